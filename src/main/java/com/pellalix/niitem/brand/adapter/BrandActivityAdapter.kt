/*
 * Binds brand wall rows of two layouts. A row type of 1 picks the branch venue layout, and any
 * other type keeps the default main venue layout; convert fills each row by the same test. Main
 * rows show the name, start time, branch venue count and, for agents, the shelves tag. Branch rows
 * show only their aggregate's name.
 */
package com.pellalix.niItem.brand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellalix.niitem.R
import com.pellalix.niitem.databinding.ItemBrandWallMainVenueBinding
import com.pellalix.viewmodel.business.model.DelegateMultiBrandWallModel
import java.text.SimpleDateFormat
import java.util.Locale

/** Brand wall rows: view type 0 a main venue, 1 a branch venue. Agents see the shelves tag. */
class BrandActivityAdapter :
    BaseQuickAdapter<DelegateMultiBrandWallModel, BaseViewHolder>(R.layout.item_brand_wall_main_venue) {

    private var agentRole = false

    /**
     * Applies only to rows bound afterwards; rows already on screen are not refreshed.
     */
    fun setAgentRole(agentRole: Boolean) {
        this.agentRole = agentRole
    }

    fun setItems(items: List<DelegateMultiBrandWallModel>) = setList(items)

    override fun getDefItemViewType(position: Int): Int = data[position].type

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == 1) {
            createHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_brand_wall_branch_venue, parent, false))
        } else {
            super.onCreateDefViewHolder(parent, viewType)
        }

    override fun convert(holder: BaseViewHolder, item: DelegateMultiBrandWallModel) {
        if (item.type == 1) {
            holder.getViewOrNull<TextView>(R.id.tv_branch_name)?.text = item.brandWallAggregate?.name
            return
        }
        val wall = item.brandWallModel
        // Binds the main venue layout, which only holders made for a type other than 1 have.
        val binding = ItemBrandWallMainVenueBinding.bind(holder.itemView)
        binding.tvBrandName.text = wall.name
        // startTime is a string of seconds. A missing or non-numeric value counts as 0, which
        // shows the epoch. For example, "1700000000" becomes 1700000000000 ms before formatting.
        val seconds = wall.startTime?.toLongOrNull() ?: 0
        binding.tvBrandTime.text = SimpleDateFormat("MM月dd日 HH:mm 开抢", Locale.CHINA).format(seconds * 1000)
        val branchCount = wall.aggregateList.orEmpty().size
        // With no aggregates the expand label is hidden. With 3 aggregates it reads "3个分会场".
        binding.tvExpand.isVisible = branchCount > 0
        binding.tvExpand.text = "${branchCount}个分会场"
        binding.ivShelvesTag.isVisible = agentRole
    }
}
