/*
 * Binds the cell_king_kong layout, exposing its ConstraintLayout root, one AppCompatImageView and
 * one RecyclerView. inflate builds the tree and passes it to bind. bind requires both child ids
 * and throws, naming the first one that is absent.
 */
package com.pellalix.niitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellalix.niitem.R;

/**
 * A view binding class for the layout: //res/layout/cell_king_kong.xml.
 */
public final class CellKingKongBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivKingKongBg;

  @NonNull
  public final RecyclerView rvList;

  public CellKingKongBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivKingKongBg, @NonNull RecyclerView rvList) {
    this.rootLayout = rootLayout;
    this.ivKingKongBg = ivKingKongBg;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly after
   * inflating without attaching.
   */
  @NonNull
  public static CellKingKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_king_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids are absent, only ivKingKongBg is reported, because the search stops at the first
   * failed lookup. Success also requires the root to be a ConstraintLayout for the cast below.
   */
  @NonNull
  public static CellKingKongBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "ivKingKongBg";
      AppCompatImageView ivKingKongBg = rootView.findViewById(R.id.iv_king_kong_bg);
      if (ivKingKongBg == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      return new CellKingKongBinding((ConstraintLayout) rootView, ivKingKongBg, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
