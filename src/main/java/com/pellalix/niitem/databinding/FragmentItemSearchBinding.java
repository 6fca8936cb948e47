/*
 * Binds the fragment_item_search layout: a search button, a ClearEditText input, a nested
 * search-history binding and a FrameLayout for results, each found by id and held in a final
 * field. inflate creates the layout detached and passes its root to bind. bind checks the four ids
 * in order and throws, naming the first one absent.
 */
package com.pellalix.niitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.pellalix.niitem.R;
import com.pellalix.nikit.view.ClearEditText;

public final class FragmentItemSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperButton btSearch;

  @NonNull
  public final ClearEditText etSearchContent;

  @NonNull
  public final SSearchHistoryCellBinding searchHistory;

  @NonNull
  public final FrameLayout searchResult;

  public FragmentItemSearchBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btSearch,
      @NonNull ClearEditText etSearchContent, @NonNull SSearchHistoryCellBinding searchHistory,
      @NonNull FrameLayout searchResult) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.etSearchContent = etSearchContent;
    this.searchHistory = searchHistory;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemSearchBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the id being sought. If bt_search is found but et_search_content is not,
    // the break leaves "etSearchContent" for the message.
    missingId: {
      missingId = "btSearch";
      SuperButton btSearch = rootView.findViewById(R.id.bt_search);
      if (btSearch == null) {
        break missingId;
      }

      missingId = "etSearchContent";
      ClearEditText etSearchContent = rootView.findViewById(R.id.et_search_content);
      if (etSearchContent == null) {
        break missingId;
      }

      missingId = "searchHistory";
      View searchHistory = rootView.findViewById(R.id.search_history);
      if (searchHistory == null) {
        break missingId;
      }
      // The history area is wrapped by its own binding, so its inner views are reached through
      // searchHistory rather than fields of this class.
      SSearchHistoryCellBinding binding_searchHistory = SSearchHistoryCellBinding.bind(searchHistory);

      missingId = "searchResult";
      FrameLayout searchResult = rootView.findViewById(R.id.search_result);
      if (searchResult == null) {
        break missingId;
      }

      return new FragmentItemSearchBinding((LinearLayout) rootView, btSearch, etSearchContent,
          binding_searchHistory, searchResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
