/*
 * Looks up the views of the fragment_brand_wall layout once and keeps them in final fields, so
 * callers reach each view without calling findViewById again. inflate builds the layout and hands
 * its root to bind, which is the only place the lookups happen. bind checks each required id in a
 * fixed order and stops at the first one it cannot find, so a constructed instance has every
 * stored field set.
 */
package com.pellalix.niitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pellalix.niitem.R;

public final class FragmentBrandWallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotBrandLayout;

  @NonNull
  public final LinearLayout preBrandLayout;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final AppCompatTextView tvHotBrand;

  @NonNull
  public final AppCompatTextView tvPreBrand;

  @NonNull
  public final AppCompatTextView viewHotBrand;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppCompatTextView viewPreBrand;

  public FragmentBrandWallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotBrandLayout, @NonNull LinearLayout preBrandLayout,
      @NonNull LinearLayout llRight, @NonNull RecyclerView rvCategoryList,
      @NonNull BrandToolbarCellBinding toolbar, @NonNull AppCompatTextView tvHotBrand,
      @NonNull AppCompatTextView tvPreBrand, @NonNull AppCompatTextView viewHotBrand,
      @NonNull ViewPager viewPager, @NonNull AppCompatTextView viewPreBrand) {
    this.rootView = rootView;
    this.hotBrandLayout = hotBrandLayout;
    this.preBrandLayout = preBrandLayout;
    this.rvCategoryList = rvCategoryList;
    this.tvHotBrand = tvHotBrand;
    this.tvPreBrand = tvPreBrand;
    this.viewHotBrand = viewHotBrand;
    this.viewPager = viewPager;
    this.viewPreBrand = viewPreBrand;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout parameters while
    // leaving the root detached, so the returned View is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_brand_wall, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandWallBinding bind(@NonNull View rootView) {
    String missingId;
    // Any failed lookup breaks straight to the throw below, and missingId is set before each
    // lookup so that it names the view not found. If ll_pre_brand is absent, the first lookup
    // passes and missingId holds "llPreBrand" at the break, so the message reads "Missing required
    // view with ID: llPreBrand".
    missingId: {
      missingId = "llHotBrand";
      LinearLayout hotBrandLayout = rootView.findViewById(R.id.ll_hot_brand);
      if (hotBrandLayout == null) {
        break missingId;
      }

      missingId = "llPreBrand";
      LinearLayout preBrandLayout = rootView.findViewById(R.id.ll_pre_brand);
      if (preBrandLayout == null) {
        break missingId;
      }

      missingId = "llRight";
      LinearLayout llRight = rootView.findViewById(R.id.ll_right);
      if (llRight == null) {
        break missingId;
      }

      missingId = "rvCategoryList";
      RecyclerView rvCategoryList = rootView.findViewById(R.id.rv_category_list);
      if (rvCategoryList == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar is found as a plain View and then passed to BrandToolbarCellBinding.bind to
      // get a binding over its own children.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      BrandToolbarCellBinding bindingToolbar = BrandToolbarCellBinding.bind(toolbar);

      missingId = "tvHotBrand";
      AppCompatTextView tvHotBrand = rootView.findViewById(R.id.tv_hot_brand);
      if (tvHotBrand == null) {
        break missingId;
      }

      missingId = "tvPreBrand";
      AppCompatTextView tvPreBrand = rootView.findViewById(R.id.tv_pre_brand);
      if (tvPreBrand == null) {
        break missingId;
      }

      missingId = "viewHotBrand";
      AppCompatTextView viewHotBrand = rootView.findViewById(R.id.view_hot_brand);
      if (viewHotBrand == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      missingId = "viewPreBrand";
      AppCompatTextView viewPreBrand = rootView.findViewById(R.id.view_pre_brand);
      if (viewPreBrand == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentBrandWallBinding((LinearLayout) rootView, hotBrandLayout, preBrandLayout,
          llRight, rvCategoryList, bindingToolbar, tvHotBrand, tvPreBrand, viewHotBrand,
          viewPager, viewPreBrand);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
