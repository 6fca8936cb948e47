/*
 * Holds the theme as plain mutable fields: the flag that showAppTheme returns, and optional home
 * sections. Each section has a background image, text colour and more icon, while the nav bar has
 * search-box colours and icons. Every field defaults to false or null, so absent parts stay unset.
 */
package com.pellalix.viewmodel.business.bean

/**
 * The app theme sent by the backend: whether it applies, and the home page's sections.
 */
class AppThemeBean {
    var showTheme: Boolean = false
    var home: Home? = null

    fun showAppTheme(): Boolean = showTheme

    class Home {
        var navBar: NavBar? = null
        var vajraPosition: Section? = null
        var banner: Section? = null
        var categoryBar: Section? = null
        var flipCard: Section? = null
        var capsuleBanner: Section? = null
    }

    class NavBar {
        var bgImage: String? = null
        var searchBgColor: String? = null
        var searchBorderColor: String? = null
        var searchHintColor: String? = null
        var searchIconColor: String? = null
        var leftItemIcon: String? = null
        var leftItemTextColor: String? = null
        var trailerIcon: String? = null
    }

    class Section {
        var bgImage: String? = null
        var textColor: String? = null
        var moreIcon: String? = null
    }
}
