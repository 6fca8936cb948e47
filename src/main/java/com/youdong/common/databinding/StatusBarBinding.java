package com.youdong.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed reference for the status_bar layout: a view as tall as the system status bar.
 */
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
