// Stand-in for the outside magic-indicator library: a title showing any view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonPagerTitleView(context: Context?) : FrameLayout(context!!), IPagerTitleView {
    private var listener: OnPagerTitleChangeListener? = null

    fun setContentView(view: View) {
        removeAllViews()
        addView(view)
    }

    fun setOnPagerTitleChangeListener(listener: OnPagerTitleChangeListener) {
        this.listener = listener
    }

    override fun onSelected(index: Int, totalCount: Int) {
        listener?.b(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        listener?.a(index, totalCount)
    }

    /** a: deselected, b: selected; the four-argument forms: leave and enter. */
    interface OnPagerTitleChangeListener {
        fun a(index: Int, totalCount: Int)
        fun b(index: Int, totalCount: Int)
        fun a(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
        fun b(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
    }
}
