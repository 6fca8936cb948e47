// Stand-in for the outside flexible-divider library: dividers of a size in px and a colour
// resource, below each row (horizontal) or right of each column (vertical).
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

open class FlexibleDividerDecoration(private val size: Int, color: Int, private val horizontal: Boolean) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (horizontal) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.children.forEach {
            // Every child gets a divider here, the last row or column included, unlike the
            // library, which leaves out the last divider unless the builder asks for
            // showLastDivider.
            if (horizontal) c.drawRect(it.left.toFloat(), it.bottom.toFloat(), it.right.toFloat(), (it.bottom + size).toFloat(), paint)
            else c.drawRect(it.right.toFloat(), it.top.toFloat(), (it.right + size).toFloat(), it.bottom.toFloat(), paint)
        }
    }

    abstract class Builder(private val context: Context) {
        protected var size = 1
        protected var color = 0

        fun size(px: Int) = apply { size = px }

        fun colorResId(colorRes: Int) = apply { color = ContextCompat.getColor(context, colorRes) }

        abstract fun build(): FlexibleDividerDecoration
    }
}

class HorizontalDividerItemDecoration(size: Int, color: Int) : FlexibleDividerDecoration(size, color, true) {
    class Builder(context: Context) : FlexibleDividerDecoration.Builder(context) {
        override fun build() = HorizontalDividerItemDecoration(size, color)
    }
}

class VerticalDividerItemDecoration(size: Int, color: Int) : FlexibleDividerDecoration(size, color, false) {
    class Builder(context: Context) : FlexibleDividerDecoration.Builder(context) {
        override fun build() = VerticalDividerItemDecoration(size, color)
    }
}
