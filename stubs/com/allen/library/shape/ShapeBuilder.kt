// Stand-in for the outside com.allen.library shape views: a view's shape is a GradientDrawable
// background whose solid and stroke colours into(view) applies.
package com.allen.library.shape

import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeBuilder(private val strokeWidthPx: Int, private val cornerPx: Float) {
    var solidColor: Int? = null
        private set
    var strokeColor: Int? = null
        private set

    fun setShapeSolidColor(color: Int): ShapeBuilder = apply { solidColor = color }

    fun setShapeStrokeColor(color: Int): ShapeBuilder = apply { strokeColor = color }

    /** Sets the shape as the view's background. */
    fun into(view: View) {
        view.background = GradientDrawable().apply {
            cornerRadius = cornerPx
            solidColor?.let { setColor(it) }
            strokeColor?.let { setStroke(strokeWidthPx, it) }
        }
    }

    companion object {
        fun of(view: View): ShapeBuilder {
            val density = view.resources.displayMetrics.density
            return ShapeBuilder((density + 0.5f).toInt(), 4 * density)
        }
    }
}
