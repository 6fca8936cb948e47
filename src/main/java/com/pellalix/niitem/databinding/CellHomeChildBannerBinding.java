/*
 * Gives typed access to the cell_home_child_banner layout: a Banner, two ConstraintLayouts, a
 * ShapeFrameLayout, a HorizontalScrollView, three nested item bindings, an image view, two
 * LinearLayouts and a ShapeTextView. inflate creates the tree and delegates to bind. bind resolves
 * thirteen ids in order, wrapping each of the three item containers in
 * CellHomeChildBannerItemBinding as it reaches them, and throws naming the first id it cannot
 * find. The root must be a LinearLayout. Children of the items are reached through item1, item2
 * and item3 rather than by id from this class.
 */
package com.pellalix.niitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.pellalix.niitem.R;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout: //res/layout/cell_home_child_banner.xml.
 */
public final class CellHomeChildBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Resolved from R.id.banner_activity. The error label for it is bannerActivity, taken from the
   * id rather than from this field's name.
   */
  @NonNull
  public final Banner activityBanner;

  @NonNull
  public final ConstraintLayout activityBannerLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ShapeFrameLayout dotCornerLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Nested binding made by passing the view with id item_1 to CellHomeChildBannerItemBinding.bind,
   * not the raw view.
   */
  @NonNull
  public final CellHomeChildBannerItemBinding item1;

  @NonNull
  public final CellHomeChildBannerItemBinding item2;

  @NonNull
  public final CellHomeChildBannerItemBinding item3;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ShapeTextView tvChange;

  /**
   * Parameters follow the lookup order in bind, so a reordering in one place needs the same change
   * in the other.
   */
  public CellHomeChildBannerBinding(@NonNull LinearLayout rootLayout, @NonNull Banner activityBanner,
      @NonNull ConstraintLayout activityBannerLayout, @NonNull ConstraintLayout bannerLayout,
      @NonNull ShapeFrameLayout dotCornerLayout, @NonNull Guideline guideLineBottom,
      @NonNull HorizontalScrollView scrollView, @NonNull CellHomeChildBannerItemBinding item1,
      @NonNull CellHomeChildBannerItemBinding item2, @NonNull CellHomeChildBannerItemBinding item3,
      @NonNull AppCompatImageView ivBg, @NonNull LinearLayout dotLayout,
      @NonNull LinearLayout itemLayout, @NonNull ShapeTextView tvChange) {
    this.rootLayout = rootLayout;
    this.activityBanner = activityBanner;
    this.activityBannerLayout = activityBannerLayout;
    this.bannerLayout = bannerLayout;
    this.dotCornerLayout = dotCornerLayout;
    this.scrollView = scrollView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.ivBg = ivBg;
    this.dotLayout = dotLayout;
    this.itemLayout = itemLayout;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without attaching so parent only supplies layout parameters. A true attachToParent
   * needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static CellHomeChildBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_home_child_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first failure. For example, a layout lacking h_scrollview passes the six
   * earlier checks and then throws "Missing required view with ID: hScrollview", even though the
   * field is named scrollView. Reaching the return requires all thirteen ids.
   */
  @NonNull
  public static CellHomeChildBannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "bannerActivity";
      Banner activityBanner = rootView.findViewById(R.id.banner_activity);
      if (activityBanner == null) {
        break missingId;
      }

      missingId = "clActivityBanner";
      ConstraintLayout activityBannerLayout = rootView.findViewById(R.id.cl_activity_banner);
      if (activityBannerLayout == null) {
        break missingId;
      }

      missingId = "clBanner";
      ConstraintLayout bannerLayout = rootView.findViewById(R.id.cl_banner);
      if (bannerLayout == null) {
        break missingId;
      }

      missingId = "flDotCorner";
      ShapeFrameLayout dotCornerLayout = rootView.findViewById(R.id.fl_dot_corner);
      if (dotCornerLayout == null) {
        break missingId;
      }

      missingId = "guideLineBottom";
      Guideline guideLineBottom = rootView.findViewById(R.id.guide_line_bottom);
      if (guideLineBottom == null) {
        break missingId;
      }

      missingId = "hScrollview";
      HorizontalScrollView scrollView = rootView.findViewById(R.id.h_scrollview);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "item1";
      // Only the container's existence is checked here. The nested bind runs immediately after,
      // before item2 is looked up, so anything it throws surfaces ahead of a later missing id.
      View item1 = rootView.findViewById(R.id.item_1);
      if (item1 == null) {
        break missingId;
      }
      CellHomeChildBannerItemBinding item1ToBinding = CellHomeChildBannerItemBinding.bind(item1);

      missingId = "item2";
      View item2 = rootView.findViewById(R.id.item_2);
      if (item2 == null) {
        break missingId;
      }
      CellHomeChildBannerItemBinding item2ToBinding = CellHomeChildBannerItemBinding.bind(item2);

      missingId = "item3";
      View item3 = rootView.findViewById(R.id.item_3);
      if (item3 == null) {
        break missingId;
      }
      CellHomeChildBannerItemBinding item3ToBinding = CellHomeChildBannerItemBinding.bind(item3);

      missingId = "ivBg";
      AppCompatImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "llDot";
      LinearLayout dotLayout = rootView.findViewById(R.id.ll_dot);
      if (dotLayout == null) {
        break missingId;
      }

      missingId = "llItem";
      LinearLayout itemLayout = rootView.findViewById(R.id.ll_item);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "tvChange";
      ShapeTextView tvChange = rootView.findViewById(R.id.tv_change);
      if (tvChange == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type raises ClassCastException
      // instead of the exception below.
      return new CellHomeChildBannerBinding((LinearLayout) rootView, activityBanner,
          activityBannerLayout, bannerLayout, dotCornerLayout, guideLineBottom, scrollView,
          item1ToBinding, item2ToBinding, item3ToBinding, ivBg, dotLayout, itemLayout, tvChange);
    }
    // Reached only through a break, with missingId naming the first id that findViewById did not
    // find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
