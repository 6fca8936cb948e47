// Stand-in for the outside magic-indicator library: the adapter's titles in a scrolling row.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : HorizontalScrollView(context), IPagerNavigator {
    val titleContainer = LinearLayout(context).also { addView(it) }

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            titleContainer.removeAllViews()
            for (i in 0 until (value?.getCount() ?: 0)) {
                titleContainer.addView(value!!.getTitleView(context, i) as View)
            }
        }

    /**
     * Only selection is passed on here, and the adapter's getIndicator is never called, so no
     * indicator is drawn, unlike the library's CommonNavigator, which adds the adapter's indicator
     * with the titles.
     */
    override fun onPageSelected(position: Int) {
        val count = titleContainer.childCount
        for (i in 0 until count) {
            val title = titleContainer.getChildAt(i) as IPagerTitleView
            if (i == position) title.onSelected(i, count) else title.onDeselected(i, count)
        }
    }
}
