/*
 * Wraps an inflated search history cell and exposes its LinearLayout root, clear button and
 * history list as typed fields. bind finds the clear button first, then the list, by id. If either
 * is absent it throws a NullPointerException naming the first one missing; otherwise it casts the
 * root and builds the binding.
 */
package com.pellalix.niitem.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellalix.niitem.R;

/**
 * Typed view references for s_search_history_cell.
 */
public final class SSearchHistoryCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final RecyclerView historyList;

  public SSearchHistoryCellBinding(@NonNull LinearLayout rootView, @NonNull TextView clearButton,
      @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SSearchHistoryCellBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so a break leaves missingId naming the view that was
    // not found.
    missingId: {
      missingId = "clearButton";
      TextView clearButton = rootView.findViewById(R.id.clear_button);
      if (clearButton == null) {
        break missingId;
      }

      missingId = "historyList";
      RecyclerView historyList = rootView.findViewById(R.id.history_list);
      if (historyList == null) {
        break missingId;
      }

      return new SSearchHistoryCellBinding((LinearLayout) rootView, clearButton, historyList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
