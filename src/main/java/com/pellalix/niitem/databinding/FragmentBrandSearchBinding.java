/*
 * Binds the fragment_brand_search layout: a LinearLayout root, a SuperButton, a ClearEditText, a
 * nested SSearchHistoryCellBinding and a FrameLayout. inflate builds the tree without attaching
 * it, adds it to parent when asked, and passes it to bind. bind checks four ids in order, wrapping
 * the search_history view in its own binding, and throws naming the first one absent.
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

/**
 * A view binding class for the layout: //res/layout/fragment_brand_search.xml.
 */
public final class FragmentBrandSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SuperButton btSearch;

  @NonNull
  public final ClearEditText etSearchContent;

  /**
   * Nested binding created from the search_history view, so that view's children are accessed
   * through this field.
   */
  @NonNull
  public final SSearchHistoryCellBinding searchHistory;

  @NonNull
  public final FrameLayout searchResult;

  public FragmentBrandSearchBinding(@NonNull LinearLayout rootLayout,
      @NonNull SuperButton btSearch, @NonNull ClearEditText etSearchContent,
      @NonNull SSearchHistoryCellBinding searchHistory, @NonNull FrameLayout searchResult) {
    this.rootLayout = rootLayout;
    this.btSearch = btSearch;
    this.etSearchContent = etSearchContent;
    this.searchHistory = searchHistory;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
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
      // Only the presence of the search_history view is checked here;
      // SSearchHistoryCellBinding.bind then runs before search_result is looked up.
      if (searchHistory == null) {
        break missingId;
      }
      SSearchHistoryCellBinding searchHistoryToBinding = SSearchHistoryCellBinding.bind(searchHistory);

      missingId = "searchResult";
      FrameLayout searchResult = rootView.findViewById(R.id.search_result);
      if (searchResult == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type raises ClassCastException.
      return new FragmentBrandSearchBinding((LinearLayout) rootView, btSearch, etSearchContent,
          searchHistoryToBinding, searchResult);
    }
    // Reached only through a break. For example, if all lookups succeed except search_result, the
    // message ends with searchResult.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
