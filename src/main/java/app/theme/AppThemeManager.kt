/*
 * Holds one process-wide theme, built lazily from the bean saved under the "AppThemeStyle" key.
 * When that bean's showAppTheme() is true the theme is a CustomTheme layered over DefaultTheme,
 * and otherwise it is a plain DefaultTheme. applyTheme and refreshTheme replace the cached
 * instance, so UI code should call getTheme each time rather than keep the result.
 */
package app.theme

import com.pellalix.viewmodel.business.bean.AppThemeBean
import common.storage.SpHelper

/**
 * App主题管理类,单例
 */
object AppThemeManager {

    private val colorSetter: ColorSetter = DefaultColorSetter()

    private var currentTheme: ThemeStyle? = null

    /**
     * 每次需要主题的UI，需要在访问UI之前获取当前最新的主题
     */
    fun getTheme(): ThemeStyle? {
        if (currentTheme == null) {
            currentTheme = createTheme()
        }
        return currentTheme
    }

    fun getColorSetter(): ColorSetter {
        return colorSetter
    }

    /**
     * 应用当前最新主题
     */
    fun applyTheme(appThemeBean: AppThemeBean) {
        // Saved before rebuilding, because createTheme reads the bean back from storage, not from
        // the argument.
        SpHelper.setParam("AppThemeStyle", appThemeBean)
        currentTheme = createTheme()
    }

    /**
     * 创建主题
     */
    fun createTheme(): ThemeStyle {
        val themeBean = loadThemeBean()
        return if (themeBean.showAppTheme()) {
            CustomTheme(themeBean, DefaultTheme())
        } else {
            DefaultTheme()
        }
    }

    /**
     * 根据已保存的主题数据重新创建当前主题
     */
    fun refreshTheme() {
        currentTheme = createTheme()
    }

    fun loadThemeBean(): AppThemeBean {
        val theme = SpHelper.getValue("AppThemeStyle") as AppThemeBean?
        return theme ?: AppThemeBean()
    }
}
