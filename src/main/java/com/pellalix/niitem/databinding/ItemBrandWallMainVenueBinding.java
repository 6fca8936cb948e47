/*
 * Holds the views of one brand-wall item laid out in a ConstraintLayout, each found once by id. No
 * inflate method is provided here, so the caller inflates the layout and passes its root to bind.
 * bind looks up eleven ids in a fixed order and throws NullPointerException naming the first
 * absent one.
 */
package com.pellalix.niitem.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.pellalix.niitem.R;

public final class ItemBrandWallMainVenueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBrandDay;

  @NonNull
  public final AppCompatImageView ivBrandLogo;

  @NonNull
  public final AppCompatImageView ivBrandTag;

  @NonNull
  public final AppCompatImageView ivLogoTag;

  @NonNull
  public final AppCompatImageView ivShelvesTag;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final AppCompatTextView tvBrandTime;

  @NonNull
  public final ShapeTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvLongAgo;

  public ItemBrandWallMainVenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBrandLogo, @NonNull AppCompatImageView ivBrandDay,
      @NonNull AppCompatImageView ivBrandLogo, @NonNull AppCompatImageView ivBrandTag,
      @NonNull AppCompatImageView ivLogoTag, @NonNull AppCompatImageView ivShelvesTag,
      @NonNull RecyclerView recyclerViewTag, @NonNull AppCompatTextView tvBrandName,
      @NonNull AppCompatTextView tvBrandTime, @NonNull ShapeTextView tvExpand,
      @NonNull AppCompatTextView tvLongAgo) {
    this.rootView = rootView;
    this.ivBrandDay = ivBrandDay;
    this.ivBrandLogo = ivBrandLogo;
    this.ivBrandTag = ivBrandTag;
    this.ivLogoTag = ivLogoTag;
    this.ivShelvesTag = ivShelvesTag;
    this.recyclerViewTag = recyclerViewTag;
    this.tvBrandName = tvBrandName;
    this.tvBrandTime = tvBrandTime;
    this.tvExpand = tvExpand;
    this.tvLongAgo = tvLongAgo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root passed in must be a ConstraintLayout because it is cast when the instance is built. A
   * root of another type throws ClassCastException, but only after all eleven lookups have
   * succeeded.
   */
  @NonNull
  public static ItemBrandWallMainVenueBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break names the view that was not found. If
    // fl_brand_logo through iv_logo_tag are all present but iv_shelves_tag is absent, the message
    // reads "Missing required view with ID: ivShelvesTag".
    missingId: {
      missingId = "flBrandLogo";
      FrameLayout flBrandLogo = rootView.findViewById(R.id.fl_brand_logo);
      if (flBrandLogo == null) {
        break missingId;
      }

      missingId = "ivBrandDay";
      AppCompatImageView ivBrandDay = rootView.findViewById(R.id.iv_brand_day);
      if (ivBrandDay == null) {
        break missingId;
      }

      missingId = "ivBrandLogo";
      AppCompatImageView ivBrandLogo = rootView.findViewById(R.id.iv_brand_logo);
      if (ivBrandLogo == null) {
        break missingId;
      }

      missingId = "ivBrandTag";
      AppCompatImageView ivBrandTag = rootView.findViewById(R.id.iv_brand_tag);
      if (ivBrandTag == null) {
        break missingId;
      }

      missingId = "ivLogoTag";
      AppCompatImageView ivLogoTag = rootView.findViewById(R.id.iv_logo_tag);
      if (ivLogoTag == null) {
        break missingId;
      }

      missingId = "ivShelvesTag";
      AppCompatImageView ivShelvesTag = rootView.findViewById(R.id.iv_shelves_tag);
      if (ivShelvesTag == null) {
        break missingId;
      }

      missingId = "recyclerViewTag";
      // bind only finds this RecyclerView and stores it; it sets no adapter or layout manager.
      RecyclerView recyclerViewTag = rootView.findViewById(R.id.recycler_view_tag);
      if (recyclerViewTag == null) {
        break missingId;
      }

      missingId = "tvBrandName";
      AppCompatTextView tvBrandName = rootView.findViewById(R.id.tv_brand_name);
      if (tvBrandName == null) {
        break missingId;
      }

      missingId = "tvBrandTime";
      AppCompatTextView tvBrandTime = rootView.findViewById(R.id.tv_brand_time);
      if (tvBrandTime == null) {
        break missingId;
      }

      missingId = "tvExpand";
      // findViewById's result is cast to ShapeTextView on assignment, so a view with this id of
      // another type throws ClassCastException rather than returning null.
      ShapeTextView tvExpand = rootView.findViewById(R.id.tv_expand);
      if (tvExpand == null) {
        break missingId;
      }

      missingId = "tvLongAgo";
      AppCompatTextView tvLongAgo = rootView.findViewById(R.id.tv_long_ago);
      if (tvLongAgo == null) {
        break missingId;
      }

      return new ItemBrandWallMainVenueBinding((ConstraintLayout) rootView, flBrandLogo, ivBrandDay,
          ivBrandLogo, ivBrandTag, ivLogoTag, ivShelvesTag, recyclerViewTag, tvBrandName,
          tvBrandTime, tvExpand, tvLongAgo);
    }
    // Reached only through a break, so missingId holds the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
