/*
 * Binds the small view_home_tab layout, an image and a title inside a ConstraintLayout. The
 * one-argument inflate passes no parent and no attach, and bind looks up iv_img and then tv_title,
 * throwing with the name of the first one absent.
 */
package com.pellalix.niitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellalix.niitem.R;

public final class ViewHomeTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  public ViewHomeTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout parameters from, so the root
    // carries only what the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The message uses the name set here, "ivImg", not the field name imageView, so a missing
      // iv_img is reported as "Missing required view with ID: ivImg".
      missingId = "ivImg";
      ImageView imageView = rootView.findViewById(R.id.iv_img);
      if (imageView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewHomeTabBinding((ConstraintLayout) rootView, imageView, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
