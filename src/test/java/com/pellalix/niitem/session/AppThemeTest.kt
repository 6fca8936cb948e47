/*
 * Checks AppThemeManager and CustomTheme by letting a theme style plain views, then reading back
 * what it set. bean builds an AppThemeBean from showTheme and a lambda that fills the nav bar
 * values. solid and tint read or build the fill colour and icon filter that the assertions
 * compare. The activity only supplies a context for the views.
 */
package com.pellalix.niItem.session

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.theme.AppThemeManager
import app.theme.CustomTheme
import app.theme.DefaultTheme
import com.allen.library.shape.ShapeConstraintLayout
import com.pellalix.niItem.TestSupport
import com.pellalix.niitem.R
import com.pellalix.viewmodel.business.bean.AppThemeBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    private val activity = TestSupport.launch("/no/page").get()
    private val image = AppCompatImageView(activity)
    private val text = AppCompatTextView(activity)
    private val shape = ShapeConstraintLayout(activity)

    private fun bean(show: Boolean, navBar: AppThemeBean.NavBar.() -> Unit) = AppThemeBean().apply {
        showTheme = show
        home = AppThemeBean.Home().apply { this.navBar = AppThemeBean.NavBar().apply(navBar) }
    }

    /**
     * Reads the fill colour of the GradientDrawable that the theme put on shape. The !! fails if
     * no fill was set.
     */
    private fun solid() = (shape.background as GradientDrawable).color!!.defaultColor

    /**
     * The filter expected on an icon tinted with color in SRC_ATOP mode.
     */
    private fun tint(color: Int) = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

    @Test
    fun applyThemeSavesTheBeanAndBuildsTheThemeItAsksFor() {
        // Before any applyTheme the default theme is in use.
        assertTrue(AppThemeManager.getTheme() is DefaultTheme)
        AppThemeManager.applyTheme(bean(true) { searchBgColor = "#00FF00" })
        assertTrue(AppThemeManager.getTheme() is CustomTheme)
        // After a refresh the custom theme still applies the saved bean's colour.
        AppThemeManager.refreshTheme()
        AppThemeManager.getTheme()!!.setSearchBgColor(shape)
        assertEquals(Color.GREEN, solid())
        // A bean with showTheme false switches back to the default theme and is still saved, as
        // loadThemeBean shows.
        AppThemeManager.applyTheme(bean(false) { searchBgColor = "#00FF00" })
        assertTrue(AppThemeManager.getTheme() is DefaultTheme)
        assertEquals(false, AppThemeManager.loadThemeBean().showAppTheme())
    }

    @Test
    fun customValuesStyleTheirViews() {
        // The second argument is the theme whose values are used when the bean gives none.
        val theme = CustomTheme(bean(true) {
            searchBorderColor = "#0000FF"; searchHintColor = "#FF0000"; searchIconColor = "#00FF00"
            leftItemIcon = "https://img.test/left.png"
        }, DefaultTheme())
        theme.setSearchBorderColor(shape)
        assertNotNull(shape.background)
        assertEquals(Color.BLUE, shape.shapeBuilder!!.strokeColor)
        theme.setSearchHintColor(text)
        assertEquals(Color.RED, text.currentTextColor)
        theme.setSearchIconColor(image)
        assertEquals(tint(Color.GREEN), image.colorFilter)
        theme.setLeftItemIcon(image)
        // The icon comes from a URL through Glide, so the check is Glide's target tag on the view,
        // not a drawable.
        assertNotNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }

    @Test
    fun emptyValuesFallBackToTheDefaultThemeAndMalformedColoursTo333333() {
        // An empty value falls back to the DefaultTheme's value (#F5F5F5 for the search
        // background). Malformed colours such as "#12" and "red-ish" become #333333.
        val theme = CustomTheme(bean(true) { searchBgColor = ""; leftItemTextColor = "#12"; searchHintColor = "red-ish" }, DefaultTheme())
        theme.setSearchBgColor(shape)
        assertEquals(Color.parseColor("#F5F5F5"), solid())
        theme.setLeftItemTextColor(text)
        assertEquals(Color.parseColor("#333333"), text.currentTextColor)
        theme.setSearchHintColor(text)
        assertEquals(Color.parseColor("#333333"), text.currentTextColor)
        // The vajra text colour is not set in this bean, and #333333 is expected.
        theme.setVajraTextColor(text)
        assertEquals(Color.parseColor("#333333"), text.currentTextColor)
        theme.setSearchIconColor(image)
        // The icon colour and the more and trailer icons, none set in the bean, are expected from
        // the defaults shown here.
        assertEquals(tint(Color.parseColor("#C82519")), image.colorFilter)
        theme.setMoreIcon(image)
        assertEquals(R.drawable.icon_sy_plxl, shadowOf(image.drawable).createdFromResId)
        theme.setTrailerIcon(image)
        assertEquals(R.drawable.icon_home_yg, shadowOf(image.drawable).createdFromResId)
        theme.setNavBarBgImage(image)
        // No nav bar image leaves the view without a drawable.
        assertNull(image.drawable)
    }
}
