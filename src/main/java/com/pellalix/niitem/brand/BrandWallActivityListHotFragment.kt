/*
 * The hot tab of the brand wall. The category chosen in the parent fragment's shared
 * BrandWallViewModel triggers a first-page load in this tab's own BrandWallHotViewModel. Each list
 * that view model publishes refills the adapter along with the current agent role. A tapped row
 * goes to the main or branch venue handler according to its type.
 */
package com.pellalix.niItem.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.session.UserPrefs
import com.pellalix.niItem.brand.adapter.BrandActivityAdapter
import com.pellalix.niItem.brand.vm.BrandWallHotViewModel
import com.pellalix.niItem.brand.vm.BrandWallViewModel

/** Hot brands tab: the hot brand walls of the category chosen in the parent page. */
class BrandWallActivityListHotFragment : BrandWallActivityListFragment() {

    companion object {
        fun newInstance(): BrandWallActivityListHotFragment = BrandWallActivityListHotFragment()
    }

    private val adapter = BrandActivityAdapter()

    /**
     * Scoped to the parent fragment, so this tab sees the same selected category as the page. This
     * requires the fragment to have a parent fragment.
     */
    private val mBrandWallViewModel: BrandWallViewModel by viewModels({ requireParentFragment() })

    private val mHotViewModel: BrandWallHotViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBrandWallViewModel.selectedCategory.observe(viewLifecycleOwner) {
            // A null category id loads category 0. Passing isRefresh as true keeps refreshingState
            // from being raised.
            mHotViewModel.loadPage(it.categoryId ?: 0, true)
        }
        mHotViewModel.dataList.observe(viewLifecycleOwner) {
            // The role is read again for each list, so a role change shows on the next load.
            adapter.setAgentRole(UserPrefs.hasAgentRole())
            adapter.setItems(it)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val brandWall = adapter.data[position]
            // Type 0 is a main venue row. Any other type, including the branch rows' 1, goes to
            // the branch handler.
            if (brandWall.type == 0) {
                onBrandWallActivityListMainVenueClick(brandWall)
            } else {
                onBrandWallActivityListBranchVenueClick(brandWall)
            }
        }
        (view as RecyclerView).adapter = adapter
    }
}
