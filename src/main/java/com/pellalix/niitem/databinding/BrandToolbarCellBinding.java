/*
 * Wraps a view tree whose root is a LinearLayout and has no named children, so bind only checks
 * that root and casts it.
 */
package com.pellalix.niitem.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrandToolbarCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public BrandToolbarCellBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BrandToolbarCellBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView up front; a non-null root that is not a
    // LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BrandToolbarCellBinding((LinearLayout) rootView);
  }
}
