/*
 * Sets the built-in appearance for the themed home-page views from packaged drawables and color
 * resources, without reading any bean data. CustomTheme calls a setter here whenever its own value
 * is missing, so each method sets its view completely on its own. Image work goes through
 * delegate, and ColorSetter members not overridden here are forwarded to it.
 */
package app.theme

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.allen.library.shape.ShapeConstraintLayout
import com.youdong.common.R
import common.util.ResUtils

/**
 * 默认主题，设置UI颜色、背景图。 除非UI一直是固定的否则不要在
 * 业务代码中直接设置UI的颜色和和背景图，而应该交给主题来处理。
 */
class DefaultTheme(private val delegate: DefaultColorSetter = DefaultColorSetter()) :
    ThemeStyle,
    ColorSetter by delegate {

    override fun setNavBarBgImage(imageView: AppCompatImageView) {
        // Passing null clears any image loaded earlier, so switching back from a custom theme
        // removes a server background instead of leaving it in place.
        delegate.setImage(imageView, null)
    }

    override fun setSearchBgColor(shapeConstraintLayout: ShapeConstraintLayout) {
        // Safe calls skip the update when the layout has no shapeBuilder; otherwise the fill is
        // set and reapplied with into.
        shapeConstraintLayout.shapeBuilder?.apply {
            setShapeSolidColor(ResUtils.getColor(R.color.colorF5F5F5))
        }?.into(shapeConstraintLayout)
    }

    override fun setLeftItemIcon(imageView: AppCompatImageView) {
        delegate.setImage(imageView, R.drawable.icon_sy_pplb)
    }

    override fun setTrailerIcon(imageView: AppCompatImageView) {
        delegate.setImage(imageView, R.drawable.icon_home_yg)
    }

    override fun setVajraBgImage(imageView: AppCompatImageView) {
        delegate.setImage(imageView, null)
    }

    override fun setBannerBgImage(imageView: AppCompatImageView) {
        delegate.setImage(imageView, null)
    }

    override fun setCategoryBarBgImage(imageView: AppCompatImageView) {
        delegate.setImage(imageView, null)
    }

    override fun setFlipCardBgImage(imageView: AppCompatImageView) {
        delegate.setImage(imageView, null)
    }

    override fun setMoreIcon(imageView: AppCompatImageView) {
        delegate.setImage(imageView, R.drawable.icon_sy_plxl)
    }

    override fun setCapsuleBannerBgImage(imageView: AppCompatImageView) {
        delegate.setImage(imageView, null)
    }

    override fun parseColor(color: String?): Int {
        return delegate.parseColor(color)
    }

    override fun setLeftItemTextColor(textView: AppCompatTextView) {
        delegate.setTextColor(textView, ResUtils.getColor(R.color.color333333))
    }

    override fun setVajraTextColor(textView: AppCompatTextView) {
        delegate.setTextColor(textView, ResUtils.getColor(R.color.color333333))
    }

    override fun setSearchBorderColor(shapeConstraintLayout: ShapeConstraintLayout) {
        shapeConstraintLayout.shapeBuilder?.apply {
            // Uses the same color resource as setSearchIconColor, so by default the search border
            // and the search icon share one color.
            setShapeStrokeColor(ResUtils.getColor(R.color.colorC82519))
        }?.into(shapeConstraintLayout)
    }

    override fun setSearchHintColor(textView: AppCompatTextView) {
        delegate.setTextColor(textView, ResUtils.getColor(R.color.color999999))
    }

    override fun setSearchIconColor(imageView: AppCompatImageView) {
        delegate.setImageTint(imageView, ResUtils.getColor(R.color.colorC82519))
    }
}
