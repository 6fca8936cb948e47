/*
 * Checks under Robolectric that each listed generated binding can inflate or bind its layout with
 * the activity's inflater and yields a non-null root. Included layouts are reached through the
 * outer binding's field, such as statusBar, item1, searchHistory or toolbarBinding, so those
 * includes are covered too.
 */
package com.pellalix.niItem

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellalix.material.databinding.CellMaterialBrandDescBinding
import com.pellalix.niitem.R
import com.pellalix.niitem.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingBindsItsLayout() {
        // The activity is launched on a route with no page only to get a themed context; what
        // happens to the route is not checked.
        val activity = TestSupport.launch("/no/page").get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        // Bindings without an inflate method are built by calling bind on a layout inflated
        // directly. attachToParent is false throughout, so the one FrameLayout stays empty and
        // serves every entry.
        listOf(
            FragmentHomeIndexBinding.inflate(inflater, parent, false).statusBar,
            ViewHomeTabBinding.inflate(inflater),
            CellHomeChildBannerBinding.inflate(inflater, parent, false).item1,
            CellKingKongBinding.inflate(inflater, parent, false),
            FragmentBrandWallBinding.inflate(inflater, parent, false),
            BrandToolbarCellBinding.bind(inflater.inflate(R.layout.brand_toolbar_cell, parent, false)),
            ItemBrandWallMainVenueBinding.bind(inflater.inflate(R.layout.item_brand_wall_main_venue, parent, false)),
            FragmentItemSearchBinding.inflate(inflater, parent, false).searchHistory,
            FragmentBrandSearchBinding.inflate(inflater, parent, false),
            FragmentActivityErrorBinding.inflate(inflater, parent, false).toolbarBinding,
            CellSearchBrandItemBinding.inflate(inflater, parent, false),
            CellMaterialBrandDescBinding.inflate(inflater, parent, false)
        ).forEach { assertNotNull(it.root) }
    }
}
