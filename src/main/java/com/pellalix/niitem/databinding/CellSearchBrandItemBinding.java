/*
 * Binds the cell_search_brand_item layout to typed fields: a ConstraintLayout root, five
 * AppCompatImageViews, three AppCompatTextViews and one ShapeTextView. inflate creates the tree
 * without attaching it and hands it to bind. bind resolves twelve ids in a fixed order and throws,
 * naming the first one missing. Because every listed id must exist, the layout has to keep all
 * twelve for the binding to be built.
 */
package com.pellalix.niitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.pellalix.niitem.R;

/**
 * A view binding class for the layout: //res/layout/cell_search_brand_item.xml.
 */
public final class CellSearchBrandItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivBrandLogo;

  @NonNull
  public final AppCompatImageView ivCommissionDouble;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivLogoTag;

  @NonNull
  public final AppCompatImageView ivMainHit;

  @NonNull
  public final AppCompatTextView tvBrandName;

  /**
   * Unlike the other text fields, this one is a ShapeTextView, so code assigning it must use that
   * type.
   */
  @NonNull
  public final ShapeTextView tvBrandType;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvGoodsCount;

  /**
   * Parameter order mirrors the lookup order in bind, which is the only path shown that guarantees
   * non-null arguments.
   */
  public CellSearchBrandItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flBrandLogo, @NonNull AppCompatImageView ivBrandLogo,
      @NonNull AppCompatImageView ivCommissionDouble, @NonNull AppCompatImageView ivHot,
      @NonNull AppCompatImageView ivLogoTag, @NonNull AppCompatImageView ivMainHit,
      @NonNull AppCompatImageView ivSuperBrandDay, @NonNull AppCompatTextView tvBrandName,
      @NonNull ShapeTextView tvBrandType, @NonNull AppCompatTextView tvCountDown,
      @NonNull ShapeTextView tvCoupon, @NonNull AppCompatTextView tvGoodsCount) {
    this.rootLayout = rootLayout;
    this.ivBrandLogo = ivBrandLogo;
    this.ivCommissionDouble = ivCommissionDouble;
    this.ivHot = ivHot;
    this.ivLogoTag = ivLogoTag;
    this.ivMainHit = ivMainHit;
    this.tvBrandName = tvBrandName;
    this.tvBrandType = tvBrandType;
    this.tvCountDown = tvCountDown;
    this.tvGoodsCount = tvGoodsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * A true attachToParent with a null parent fails at addView. With false, the caller attaches the
   * returned root itself.
   */
  @NonNull
  public static CellSearchBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_search_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns missingId first, then breaks on null. For example, if fl_brand_logo
   * through iv_main_hit exist but iv_super_brand_day does not, the message ends with
   * ivSuperBrandDay and none of the later ids are checked.
   */
  @NonNull
  public static CellSearchBrandItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "flBrandLogo";
      FrameLayout flBrandLogo = rootView.findViewById(R.id.fl_brand_logo);
      if (flBrandLogo == null) {
        break missingId;
      }

      missingId = "ivBrandLogo";
      AppCompatImageView ivBrandLogo = rootView.findViewById(R.id.iv_brand_logo);
      if (ivBrandLogo == null) {
        break missingId;
      }

      missingId = "ivCommissionDouble";
      AppCompatImageView ivCommissionDouble = rootView.findViewById(R.id.iv_commission_double);
      if (ivCommissionDouble == null) {
        break missingId;
      }

      missingId = "ivHot";
      AppCompatImageView ivHot = rootView.findViewById(R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      missingId = "ivLogoTag";
      AppCompatImageView ivLogoTag = rootView.findViewById(R.id.iv_logo_tag);
      if (ivLogoTag == null) {
        break missingId;
      }

      missingId = "ivMainHit";
      AppCompatImageView ivMainHit = rootView.findViewById(R.id.iv_main_hit);
      if (ivMainHit == null) {
        break missingId;
      }

      missingId = "ivSuperBrandDay";
      AppCompatImageView ivSuperBrandDay = rootView.findViewById(R.id.iv_super_brand_day);
      if (ivSuperBrandDay == null) {
        break missingId;
      }

      missingId = "tvBrandName";
      AppCompatTextView tvBrandName = rootView.findViewById(R.id.tv_brand_name);
      if (tvBrandName == null) {
        break missingId;
      }

      missingId = "tvBrandType";
      ShapeTextView tvBrandType = rootView.findViewById(R.id.tv_brand_type);
      if (tvBrandType == null) {
        break missingId;
      }

      missingId = "tvCountDown";
      AppCompatTextView tvCountDown = rootView.findViewById(R.id.tv_count_down);
      if (tvCountDown == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      ShapeTextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvGoodsCount";
      AppCompatTextView tvGoodsCount = rootView.findViewById(R.id.tv_goods_count);
      if (tvGoodsCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new CellSearchBrandItemBinding((ConstraintLayout) rootView, flBrandLogo, ivBrandLogo,
          ivCommissionDouble, ivHot, ivLogoTag, ivMainHit, ivSuperBrandDay, tvBrandName, tvBrandType,
          tvCountDown, tvCoupon, tvGoodsCount);
    }
    // Reached only via a break, so missingId always holds a name assigned inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
