// Stand-in for the outside com.chad.library adapter library: a RecyclerView adapter over a list,
// one row layout (or one per view type), an empty view and item clicks.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: ArrayList()
        private set

    private var emptyLayout: FrameLayout? = null
    private var onItemClickListener: OnItemClickListener? = null

    protected abstract fun convert(holder: VH, item: T)

    /** Called once for each holder made. */
    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    /** The view type of a data row. */
    protected open fun getDefItemViewType(position: Int): Int = 0

    /** Makes the holder of a data row: by default the adapter's layout. */
    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    @Suppress("UNCHECKED_CAST")
    protected fun createHolder(view: View): VH = BaseViewHolder(view) as VH

    fun setList(list: Collection<T>?) {
        val copy = ArrayList(list.orEmpty())
        data = copy
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setEmptyView(view: View) {
        val layout = emptyLayout ?: FrameLayout(view.context).also { emptyLayout = it }
        layout.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view)
        notifyDataSetChanged()
    }

    fun hasEmptyView(): Boolean = emptyLayout != null

    private fun showsEmptyView() = emptyLayout != null && data.isEmpty()

    /**
     * Counts only the empty view or the data rows. The library's BaseQuickAdapter also counts
     * header, footer and load-more rows, which this stub does not have.
     */
    override fun getItemCount(): Int = if (showsEmptyView()) 1 else data.size

    override fun getItemViewType(position: Int): Int =
        if (showsEmptyView()) EMPTY_VIEW else getDefItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == EMPTY_VIEW) {
            val layout = emptyLayout!!
            (layout.parent as? ViewGroup)?.removeView(layout)
            layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return createHolder(layout)
        }
        val holder = onCreateDefViewHolder(parent, viewType)
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, position)
        }
        onItemViewHolderCreated(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType != EMPTY_VIEW) convert(holder, data[position])
    }

    companion object {
        const val EMPTY_VIEW = 0x10000555
    }
}
