/*
 * View binding for the empty brand wall cell. bind looks up the text view inside a given root and
 * wraps both, while inflate first builds the layout with no parent.
 */
package com.pellalix.niitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pellalix.niitem.R;

/**
 * A view binding class for the layout: //res/layout/cell_brand_wall_empty.xml.
 */
public final class CellBrandWallEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView emptyText;

  public CellBrandWallEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBrandWallEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout params are not applied.
    return bind(inflater.inflate(R.layout.cell_brand_wall_empty, null, false));
  }

  @NonNull
  public static CellBrandWallEmptyBinding bind(@NonNull View rootView) {
    AppCompatTextView emptyText = rootView.findViewById(R.id.empty_text);
    // A layout without empty_text fails here, at bind time, rather than at first use.
    if (emptyText == null) {
      throw new NullPointerException("Missing required view with ID: emptyText");
    }
    // The root must be a FrameLayout, or this cast throws.
    return new CellBrandWallEmptyBinding((FrameLayout) rootView, emptyText);
  }
}
