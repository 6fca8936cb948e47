/*
 * Sort bar cell for a section list. It inflates three buttons whose clicks call the matching
 * listener setter. On each update it reads the sort type and rule back from the listener to redraw
 * labels and colors. The listener holds all the state and the cell holds none, so the list must
 * call updateView again after a setter changes the sort.
 */
package lib.core.business.home.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dianping.agentsdk.framework.SectionCellInterface
import com.pellalix.niitem.R
import lib.core.util.ext.ResUtil

/** The sort bar: default, sales and listing time; the current type is marked, with its rule's arrow. */
class HomeBrandActivitySortCell(val context: Context, val listener: Listener) : SectionCellInterface {
    interface Listener {
        fun getSortType(): Int

        /** 1 ascending, 2 descending. */
        fun getSortRule(): Int
        fun setComplexSort()
        fun setSaleSort()
        fun setTimeSort()
    }

    /**
     * ids, names and the actions array are parallel by index, and each index matches a sort type
     * value from getSortType.
     */
    private val ids = intArrayOf(R.id.tv_sort_default, R.id.tv_sort_sales, R.id.tv_sort_time)
    private val names = arrayOf("综合", "销量", "新品")

    override fun onCreateView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(context).inflate(R.layout.cell_home_brand_activity_sort, parent, false).apply {
            val actions = arrayOf(listener::setComplexSort, listener::setSaleSort, listener::setTimeSort)
            ids.forEachIndexed { i, id -> findViewById<View>(id)!!.setOnClickListener { actions[i]() } }
        }

    override fun updateView(view: View, section: Int, row: Int, parent: ViewGroup) {
        val type = listener.getSortType()
        // Any rule other than 1, including 0, draws the down arrow.
        val arrow = if (listener.getSortRule() == 1) "↑" else "↓"
        ids.forEachIndexed { i, id ->
            view.findViewById<TextView>(id)!!.apply {
                // Index 0 never gets an arrow. For example, type 1 with rule 2 labels the second
                // button names[1] plus ↓, while type 0 shows names[0] alone.
                text = if (i == type && i > 0) names[i] + arrow else names[i]
                setTextColor(ResUtil.getColor(if (i == type) R.color.colorC82519 else R.color.color333333))
            }
        }
    }
}
