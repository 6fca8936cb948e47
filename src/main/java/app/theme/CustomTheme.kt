/*
 * Applies server-supplied theme values from an AppThemeBean to home-page views, falling back item
 * by item to DefaultTheme. Each setter reads one nested field of the bean through safe calls, so a
 * null bean or any null level counts as unset. Unset or empty values go to defaultTheme, and all
 * others are loaded as images or parsed as colors through delegate. ColorSetter members not
 * overridden here are forwarded to delegate by interface delegation.
 */
package app.theme

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.allen.library.shape.ShapeConstraintLayout
import com.pellalix.viewmodel.business.bean.AppThemeBean

/**
 * 自定义主题，设置UI颜色、背景图。 除非UI一直是固定的否则不要在
 * 业务代码中直接设置UI的颜色和和背景图，而应该交给主题来处理。
 *
 * 把颜色代理给[delegate]。背景图和部分颜色直接调用[delegate]的方法进行设置。
 * 部分背景图和颜色采用后台返回的值来进行设置，后台没有设置的时候调用[defaultTheme]来作为最后的默认值
 */
class CustomTheme(private val bean: AppThemeBean?,
                  private val defaultTheme: DefaultTheme,
                  private val delegate: DefaultColorSetter = DefaultColorSetter())
    : ThemeStyle,
    ColorSetter by delegate {

    override fun setNavBarBgImage(imageView: AppCompatImageView) {
        val url = bean?.home?.navBar?.bgImage
        // Only null or "" falls back; any other string, even one that is not a usable URL, is
        // passed to setImage and so to ImageLoader.
        if (url.isNullOrEmpty()) {
            defaultTheme.setNavBarBgImage(imageView)
        } else {
            delegate.setImage(imageView, url)
        }
    }

    override fun setSearchBgColor(shapeConstraintLayout: ShapeConstraintLayout) {
        val color = bean?.home?.navBar?.searchBgColor
        if (color.isNullOrEmpty()) {
            defaultTheme.setSearchBgColor(shapeConstraintLayout)
        } else {
            // If shapeBuilder is null the whole chain is skipped and the view keeps its current
            // fill; otherwise the builder's solid color is set and applied back to the same layout
            // with into.
            shapeConstraintLayout.shapeBuilder?.apply { setShapeSolidColor(delegate.parseColor(color)) }?.into(shapeConstraintLayout)
        }
    }

    override fun setLeftItemIcon(imageView: AppCompatImageView) {
        val url = bean?.home?.navBar?.leftItemIcon
        if (url.isNullOrEmpty()) {
            defaultTheme.setLeftItemIcon(imageView)
        } else {
            delegate.setImage(imageView, url)
        }
    }

    override fun setTrailerIcon(imageView: AppCompatImageView) {
        val url = bean?.home?.navBar?.trailerIcon
        if (url.isNullOrEmpty()) {
            defaultTheme.setTrailerIcon(imageView)
        } else {
            delegate.setImage(imageView, url)
        }
    }

    override fun setVajraBgImage(imageView: AppCompatImageView) {
        val url = bean?.home?.vajraPosition?.bgImage
        if (url.isNullOrEmpty()) {
            defaultTheme.setVajraBgImage(imageView)
        } else {
            delegate.setImage(imageView, url)
        }
    }

    override fun setBannerBgImage(imageView: AppCompatImageView) {
        val url = bean?.home?.banner?.bgImage
        if (url.isNullOrEmpty()) {
            defaultTheme.setBannerBgImage(imageView)
        } else {
            delegate.setImage(imageView, url)
        }
    }

    override fun setCategoryBarBgImage(imageView: AppCompatImageView) {
        val url = bean?.home?.categoryBar?.bgImage
        if (url.isNullOrEmpty()) {
            defaultTheme.setCategoryBarBgImage(imageView)
        } else {
            delegate.setImage(imageView, url)
        }
    }

    override fun setFlipCardBgImage(imageView: AppCompatImageView) {
        val url = bean?.home?.flipCard?.bgImage
        if (url.isNullOrEmpty()) {
            defaultTheme.setFlipCardBgImage(imageView)
        } else {
            delegate.setImage(imageView, url)
        }
    }

    override fun setMoreIcon(imageView: AppCompatImageView) {
        val url = bean?.home?.categoryBar?.moreIcon
        if (url.isNullOrEmpty()) {
            defaultTheme.setMoreIcon(imageView)
        } else {
            delegate.setImage(imageView, url)
        }
    }

    override fun setCapsuleBannerBgImage(imageView: AppCompatImageView) {
        val url = bean?.home?.capsuleBanner?.bgImage
        if (url.isNullOrEmpty()) {
            defaultTheme.setCapsuleBannerBgImage(imageView)
        } else {
            delegate.setImage(imageView, url)
        }
    }

    /**
     * Forwards to delegate, so an invalid string resolves to the fallback color defined there.
     */
    override fun parseColor(color: String?): Int {
        return delegate.parseColor(color)
    }

    override fun setLeftItemTextColor(textView: AppCompatTextView) {
        val color = bean?.home?.navBar?.leftItemTextColor
        if (color.isNullOrEmpty()) {
            defaultTheme.setLeftItemTextColor(textView)
        } else {
            // setTextColorFromString parses with the same delegate.parseColor, so this gives the
            // same result as the setTextColor path used by the other text setters.
            delegate.setTextColorFromString(textView, color)
        }
    }

    override fun setVajraTextColor(textView: AppCompatTextView) {
        val color = bean?.home?.vajraPosition?.textColor
        if (color.isNullOrEmpty()) {
            defaultTheme.setVajraTextColor(textView)
        } else {
            // A non-empty but unparsable value does not reach defaultTheme: for example "blue1"
            // makes parsing fail inside delegate, and the text becomes #333333 rather than the
            // default theme's color333333 resource.
            delegate.setTextColor(textView, delegate.parseColor(color))
        }
    }

    override fun setSearchHintColor(textView: AppCompatTextView) {
        val color = bean?.home?.navBar?.searchHintColor
        if (color.isNullOrEmpty()) {
            defaultTheme.setSearchHintColor(textView)
        } else {
            delegate.setTextColor(textView, delegate.parseColor(color))
        }
    }

    override fun setSearchBorderColor(shapeConstraintLayout: ShapeConstraintLayout) {
        val color = bean?.home?.navBar?.searchBorderColor
        if (color.isNullOrEmpty()) {
            defaultTheme.setSearchBorderColor(shapeConstraintLayout)
        } else {
            // Follows the same null-builder rule as setSearchBgColor, but sets the stroke color
            // instead of the fill; an invalid string such as "#12" yields #333333 instead of the
            // default border color.
            shapeConstraintLayout.shapeBuilder?.apply { setShapeStrokeColor(delegate.parseColor(color)) }?.into(shapeConstraintLayout)
        }
    }

    override fun setSearchIconColor(imageView: AppCompatImageView) {
        val color = bean?.home?.navBar?.searchIconColor
        if (color.isNullOrEmpty()) {
            defaultTheme.setSearchIconColor(imageView)
        } else {
            // Tints with setColorFilter, which recolors the icon's existing drawable instead of
            // replacing the content the way the image setters do.
            delegate.setImageTint(imageView, delegate.parseColor(color))
        }
    }
}
