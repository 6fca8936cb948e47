/*
 * Wraps an already inflated view as the banner item cell. bind keeps the given view without
 * looking up any children, and getRoot returns that same view.
 */
package com.pellalix.niitem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The cell_home_child_banner_item layout. */
public final class CellHomeChildBannerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CellHomeChildBannerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeChildBannerItemBinding bind(@NonNull View rootView) {
    return new CellHomeChildBannerItemBinding(rootView);
  }
}
