/*
 * Holds the current sort state for a page section and turns taps on the sort cell into sort
 * requests. The cell reads getSortType and getSortRule to draw itself and calls the set*Sort
 * methods. Those methods only post a new model under KEY_SORT and leave the fields unchanged. The
 * fields change only when a model arrives under KEY_UPDATE in onCreate's subscription, which then
 * redraws the section. So a tap takes effect in the cell only after some other listener echoes the
 * state back.
 */
package com.pellalix.niItem.home_index.agent

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dianping.agentsdk.framework.DriverInterface
import com.dianping.agentsdk.framework.PageContainerInterface
import com.dianping.agentsdk.framework.SectionCellInterface
import com.dianping.agentsdk.framework.UpdateAgentType
import com.dianping.agentsdk.framework.WhiteBoard
import com.pellalix.niItem.home_index.model.HomeBrandActivitySortUIModel
import com.youdong.common.base.NiLightAgent
import lib.core.business.home.cell.HomeBrandActivitySortCell

class HomeBrandActivitySortAgent(
    fragment: Fragment?,
    bridge: DriverInterface?,
    pageContainer: PageContainerInterface<*>?
) : NiLightAgent(fragment, bridge, pageContainer), HomeBrandActivitySortCell.Listener {
    companion object {
        const val KEY_UPDATE = "KeyUpdate"
        const val KEY_SORT = "KeySort"
    }

    private var mSortType: Int = 0 //0:默认 1:商品销量 2:上架时间

    /**
     * Starts at 0 and is only replaced by values arriving under KEY_UPDATE. The set*Sort methods
     * request 0, 1 or 2.
     */
    private var mSortRule: Int = 0

    override fun getSectionCellInterface(): SectionCellInterface {
        return HomeBrandActivitySortCell(context, this)
    }

    override fun getSortType(): Int {
        return mSortType
    }

    override fun getSortRule(): Int {
        return mSortRule
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        whiteBoard?.getObservable(KEY_UPDATE)
            ?.subscribe {
                // Values of any other type are ignored, so neither the state nor the cell changes.
                if (it is HomeBrandActivitySortUIModel) {
                    mSortType = it.sortType
                    mSortRule = it.sortRule
                    updateAgentCell(UpdateAgentType.UPDATE_SECTION, 0, 0, 1)
                }
            }
    }

    /**
     * Requests type 0 with rule 0 whatever the current state.
     */
    override fun setComplexSort() {
        whiteBoard?.putParcelable(
            KEY_SORT,
            HomeBrandActivitySortUIModel(0, 0)
        )
    }

    /**
     * Switching to sales sort from any other type requests rule 2. While already on type 1, it
     * alternates: rule 1 becomes 2, and any other rule becomes 1. For example, starting from
     * default, taps give (1,2), then (1,1), then (1,2), each after the update has come back.
     */
    override fun setSaleSort() {
        val sortRule = if (mSortType == 0) {
            2
        } else if (mSortType == 1) {
            if (mSortRule == 1) {
                2
            } else {
                1
            }
        } else {
            2
        }
        whiteBoard?.putParcelable(
            KEY_SORT,
            HomeBrandActivitySortUIModel(1, sortRule)
        )
    }

    /**
     * This mirrors setSaleSort for type 2. Coming from type 0 or 1 it requests rule 2. On type 2,
     * rule 1 becomes 2 and any other rule becomes 1.
     */
    override fun setTimeSort() {
        val sortRule = if (mSortType == 0) {
            2
        } else if (mSortType == 1) {
            2
        } else {
            if (mSortRule == 1) {
                2
            } else {
                1
            }
        }
        whiteBoard?.putParcelable(
            KEY_SORT,
            HomeBrandActivitySortUIModel(2, sortRule)
        )
    }
}
