/*
 * Wraps an inflated cell_material_brand_desc layout so callers get typed references to its two
 * image views, RecyclerView, four AppCompatTextViews and four ShapeTextViews without repeating
 * findViewById. inflate builds the view tree and hands it to bind. bind looks up every required id
 * in a fixed order and either constructs the binding or throws, naming the first id it cannot
 * find. Every field is final and set once in the constructor, so one binding instance stays tied
 * to one view tree.
 */
package com.pellalix.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.pellalix.material.R;

/**
 * A view binding class for the layout: //res/layout/cell_material_brand_desc.xml.
 */
public final class CellMaterialBrandDescBinding implements ViewBinding {
  /**
   * Same object bind received as rootView, narrowed to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivBrandLogo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvBrandCount;

  @NonNull
  public final AppCompatTextView tvBrandMaterial;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final ShapeTextView tvHour;

  @NonNull
  public final ShapeTextView tvMinutes;

  @NonNull
  public final ShapeTextView tvPre;

  @NonNull
  public final ShapeTextView tvSeconds;

  /**
   * Parameters follow the order in which bind finds the views. Going through bind guarantees that
   * none is null. A direct call gets no such check beyond the annotations.
   */
  public CellMaterialBrandDescBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivBrandLogo,
      @NonNull LinearLayout llCountDown, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvBrandCount, @NonNull AppCompatTextView tvBrandMaterial,
      @NonNull AppCompatTextView tvBrandName, @NonNull AppCompatTextView tvDesc,
      @NonNull ShapeTextView tvHour, @NonNull ShapeTextView tvMinutes, @NonNull ShapeTextView tvPre,
      @NonNull ShapeTextView tvSeconds) {
    this.rootLayout = rootLayout;
    this.ivBackground = ivBackground;
    this.ivBrandLogo = ivBrandLogo;
    this.rvList = rvList;
    this.tvBrandCount = tvBrandCount;
    this.tvBrandMaterial = tvBrandMaterial;
    this.tvBrandName = tvBrandName;
    this.tvDesc = tvDesc;
    this.tvHour = tvHour;
    this.tvMinutes = tvMinutes;
    this.tvPre = tvPre;
    this.tvSeconds = tvSeconds;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, so callers can use its layout API without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * root itself when attachToParent is set. A true flag with a null parent therefore fails at
   * addView, so parent is required in that case. The result goes through bind, so a layout lacking
   * any required id fails here as well.
   */
  @NonNull
  public static CellMaterialBrandDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_material_brand_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A break jumps out of the labeled block to the throw, with missingId still holding the last
   * name assigned. For example, if ivBackground and ivBrandLogo are found but R.id.ll_count_down
   * is not, the message ends with llCountDown. Only finding all twelve children reaches the
   * return.
   */
  @NonNull
  public static CellMaterialBrandDescBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // missingId is set before each lookup, so whichever check breaks, the variable already names
    // that view.
    missingId: {
      missingId = "ivBackground";
      AppCompatImageView ivBackground = rootView.findViewById(R.id.iv_background);
      if (ivBackground == null) {
        break missingId;
      }

      missingId = "ivBrandLogo";
      AppCompatImageView ivBrandLogo = rootView.findViewById(R.id.iv_brand_logo);
      if (ivBrandLogo == null) {
        break missingId;
      }

      missingId = "llCountDown";
      LinearLayout llCountDown = rootView.findViewById(R.id.ll_count_down);
      if (llCountDown == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "tvBrandCount";
      AppCompatTextView tvBrandCount = rootView.findViewById(R.id.tv_brand_count);
      if (tvBrandCount == null) {
        break missingId;
      }

      missingId = "tvBrandMaterial";
      AppCompatTextView tvBrandMaterial = rootView.findViewById(R.id.tv_brand_material);
      if (tvBrandMaterial == null) {
        break missingId;
      }

      missingId = "tvBrandName";
      AppCompatTextView tvBrandName = rootView.findViewById(R.id.tv_brand_name);
      if (tvBrandName == null) {
        break missingId;
      }

      missingId = "tvDesc";
      AppCompatTextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvHour";
      ShapeTextView tvHour = rootView.findViewById(R.id.tv_hour);
      if (tvHour == null) {
        break missingId;
      }

      missingId = "tvMinutes";
      ShapeTextView tvMinutes = rootView.findViewById(R.id.tv_minutes);
      if (tvMinutes == null) {
        break missingId;
      }

      missingId = "tvPre";
      ShapeTextView tvPre = rootView.findViewById(R.id.tv_pre);
      if (tvPre == null) {
        break missingId;
      }

      missingId = "tvSeconds";
      ShapeTextView tvSeconds = rootView.findViewById(R.id.tv_seconds);
      if (tvSeconds == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout. Any other root
      // type raises ClassCastException here rather than the NullPointerException below.
      return new CellMaterialBrandDescBinding((ConstraintLayout) rootView, ivBackground,
          ivBrandLogo, llCountDown, rvList, tvBrandCount, tvBrandMaterial, tvBrandName, tvDesc,
          tvHour, tvMinutes, tvPre, tvSeconds);
    }
    // Reached only through a break. The exception type is NullPointerException even though the
    // cause is an absent view, so callers catching by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
