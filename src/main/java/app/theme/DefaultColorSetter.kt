/*
 * Provides the shared view operations that both themes delegate to: image loading through
 * ImageLoader, tinting, text coloring, and color-string parsing with a fixed fallback.
 */
package app.theme

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.image.ImageLoader

/**
 * 设置UI的基本实现类，作用是提供一套统一的UI的颜色、背景图的设置
 */
class DefaultColorSetter : ColorSetter {

    companion object {
        private const val DEFAULT_COLOR = "#333333"
    }

    fun setImage(imageView: AppCompatImageView, image: Any?) {
        if (image == null) {
            // A null image clears the view; DefaultTheme uses this for backgrounds that have no
            // default picture.
            imageView.setImageDrawable(null)
        } else {
            ImageLoader.load(imageView, image)
        }
    }

    fun setImageTint(imageView: AppCompatImageView, color: Int) {
        imageView.setColorFilter(color)
    }

    fun setTextColor(textView: AppCompatTextView, color: Int) {
        textView.setTextColor(color)
    }

    /**
     * 设置文字颜色
     */
    fun setTextColorFromString(textView: AppCompatTextView, colorString: String) {
        textView.setTextColor(parseColor(colorString))
    }

    override fun parseColor(color: String?): Int {
        // Any exception from Color.parseColor, for null or "abc" for example, is caught and
        // #333333 is returned instead, so callers never see a parse failure; "#FF0000" gives
        // 0xFFFF0000.
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.parseColor(DEFAULT_COLOR)
        }
    }
}
