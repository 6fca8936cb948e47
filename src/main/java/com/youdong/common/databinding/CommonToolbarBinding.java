/*
 * Wraps the root LinearLayout of the common_toolbar layout as a ViewBinding. bind casts whatever
 * view it gets to LinearLayout, so a root of another type fails with ClassCastException, and
 * getRoot returns that same instance.
 */
package com.youdong.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The common toolbar included by pages (layout common_toolbar).
 */
public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CommonToolbarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and build a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CommonToolbarBinding((LinearLayout) rootView);
  }
}
