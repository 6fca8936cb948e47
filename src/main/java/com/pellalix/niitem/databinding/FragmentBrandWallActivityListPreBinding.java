/*
 * Inflates or wraps the brand wall activity list layout and exposes its root, copy button, list
 * and refresh layout as typed fields. inflate passes the new view to bind. bind looks up each
 * required child by id in a fixed order. It either builds the binding or throws, naming the first
 * view it could not find.
 */
package com.pellalix.niitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellalix.niitem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout: //res/layout/fragment_brand_wall_activity_list_pre.xml.
 */
public final class FragmentBrandWallActivityListPreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView copyButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentBrandWallActivityListPreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView copyButton, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandWallActivityListPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and bind
    // casts that root.
    View root = inflater.inflate(R.layout.fragment_brand_wall_activity_list_pre, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandWallActivityListPreBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set just before each lookup, so a break leaves the name of the first absent
    // view. For example, a layout without recycler_view throws with recyclerView.
    missingId: {
      missingId = "copyButton";
      AppCompatTextView copyButton = rootView.findViewById(R.id.copy_button);
      if (copyButton == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a FrameLayout; any other root fails here
      // with ClassCastException.
      return new FragmentBrandWallActivityListPreBinding((FrameLayout) rootView, copyButton,
          recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
