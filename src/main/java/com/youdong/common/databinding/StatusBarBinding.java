/*
 * Holds the root view of the status_bar layout as a ViewBinding with no child references. The
 * constructor is private, so bind is the only way to build one; it takes any View type and does no
 * null check or cast.
 */
package com.youdong.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The status_bar layout. */
public final class StatusBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StatusBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarBinding bind(@NonNull View rootView) {
    return new StatusBarBinding(rootView);
  }
}
