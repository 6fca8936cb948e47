/*
 * Binds the fragment_activity_error layout: a LinearLayout root, a SuperButton, an
 * AppCompatTextView and a nested CommonToolbarBinding. inflate builds the tree and delegates to
 * bind. bind requires three ids in order and wraps the toolbar container in its own binding before
 * continuing.
 */
package com.pellalix.niitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.pellalix.niitem.R;
import com.youdong.common.databinding.CommonToolbarBinding;

/**
 * A view binding class for the layout: //res/layout/fragment_activity_error.xml.
 */
public final class FragmentActivityErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SuperButton btHome;

  /**
   * Built by CommonToolbarBinding.bind from the ll_toolbar view, so toolbar children are reached
   * through this object.
   */
  @NonNull
  public final CommonToolbarBinding toolbarBinding;

  @NonNull
  public final AppCompatTextView tvMessage;

  public FragmentActivityErrorBinding(@NonNull LinearLayout rootLayout,
      @NonNull SuperButton btHome, @NonNull CommonToolbarBinding toolbarBinding,
      @NonNull AppCompatTextView tvMessage) {
    this.rootLayout = rootLayout;
    this.btHome = btHome;
    this.toolbarBinding = toolbarBinding;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityErrorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "btHome";
      SuperButton btHome = rootView.findViewById(R.id.bt_home);
      if (btHome == null) {
        break missingId;
      }

      missingId = "llToolbar";
      // Found as a plain View and handed to CommonToolbarBinding.bind. Because of the lookup
      // order, a missing ll_toolbar is reported before tv_message is checked.
      View llToolbar = rootView.findViewById(R.id.ll_toolbar);
      if (llToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(llToolbar);

      missingId = "tvMessage";
      AppCompatTextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentActivityErrorBinding((LinearLayout) rootView, btHome, toolbarBinding,
          tvMessage);
    }
    // Reached only through a break, naming the first of the three ids that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
