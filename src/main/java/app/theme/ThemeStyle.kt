/*
 * Declares how a theme styles the home page. There is one setter per view part, each taking the
 * view it changes, plus parseColor inherited from ColorSetter for the theme's colour strings.
 */
package app.theme

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.allen.library.shape.ShapeConstraintLayout

/**
 * The colours and background images of the themed home page views.
 */
interface ThemeStyle : ColorSetter {
    fun setNavBarBgImage(imageView: AppCompatImageView)
    /**
     * The search box's fill and its border are set by separate calls on the same
     * ShapeConstraintLayout, so a theme must apply both.
     */
    fun setSearchBgColor(shapeConstraintLayout: ShapeConstraintLayout)
    fun setLeftItemIcon(imageView: AppCompatImageView)
    fun setTrailerIcon(imageView: AppCompatImageView)
    fun setVajraBgImage(imageView: AppCompatImageView)
    fun setBannerBgImage(imageView: AppCompatImageView)
    fun setCategoryBarBgImage(imageView: AppCompatImageView)
    fun setFlipCardBgImage(imageView: AppCompatImageView)
    fun setMoreIcon(imageView: AppCompatImageView)
    fun setCapsuleBannerBgImage(imageView: AppCompatImageView)
    fun setLeftItemTextColor(textView: AppCompatTextView)
    fun setVajraTextColor(textView: AppCompatTextView)
    fun setSearchHintColor(textView: AppCompatTextView)
    fun setSearchBorderColor(shapeConstraintLayout: ShapeConstraintLayout)
    fun setSearchIconColor(imageView: AppCompatImageView)
}
