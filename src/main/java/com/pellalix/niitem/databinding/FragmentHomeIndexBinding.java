/*
 * Gathers the views of the fragment_home_index layout into final fields after checking that each
 * required id is present. inflate builds the layout detached, adds it to the parent only when
 * asked, and then delegates to bind, where all lookups take place. The view under status_bar is
 * wrapped in a StatusBarBinding, so its children are reached through that nested binding. bind
 * stops at the first absent view in lookup order and throws NullPointerException naming it.
 */
package com.pellalix.niitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.pellalix.niitem.R;
import com.youdong.common.databinding.StatusBarBinding;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBrand;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Banner searchMarquee;

  @NonNull
  public final StatusBarBinding statusBar;

  @NonNull
  public final AppCompatTextView tvDefaultSearchHint;

  public FragmentHomeIndexBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageFilterView ivAvatar,
      @NonNull AppCompatImageView ivBrand, @NonNull AppCompatImageView ivExpand,
      @NonNull ShapeLinearLayout llSearch, @NonNull LinearLayout llTopBar,
      @NonNull MagicIndicator magicIndicator, @NonNull AppCompatImageView magicIndicatorBg,
      @NonNull Banner searchMarquee, @NonNull StatusBarBinding statusBar,
      @NonNull AppCompatTextView tvDefaultSearchHint) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBrand = ivBrand;
    this.ivExpand = ivExpand;
    this.llTopBar = llTopBar;
    this.magicIndicator = magicIndicator;
    this.searchMarquee = searchMarquee;
    this.statusBar = statusBar;
    this.tvDefaultSearchHint = tvDefaultSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned View as the layout's root, which bind
    // later casts to LinearLayout; adding it to the parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_index, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeIndexBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so a break leaves it naming the view that was not
    // found. If iv_brand is absent, fl_container and iv_avatar are found first, then the break
    // leaves "ivBrand" and the message reads "Missing required view with ID: ivBrand".
    missingId: {
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageFilterView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivBrand";
      AppCompatImageView ivBrand = rootView.findViewById(R.id.iv_brand);
      if (ivBrand == null) {
        break missingId;
      }

      missingId = "ivExpand";
      AppCompatImageView ivExpand = rootView.findViewById(R.id.iv_expand);
      if (ivExpand == null) {
        break missingId;
      }

      missingId = "llSearch";
      ShapeLinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "llTopBar";
      LinearLayout llTopBar = rootView.findViewById(R.id.ll_top_bar);
      if (llTopBar == null) {
        break missingId;
      }

      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      missingId = "magicIndicatorBg";
      AppCompatImageView magicIndicatorBg = rootView.findViewById(R.id.magic_indicator_bg);
      if (magicIndicatorBg == null) {
        break missingId;
      }

      missingId = "searchMarquee";
      Banner searchMarquee = rootView.findViewById(R.id.search_marquee);
      if (searchMarquee == null) {
        break missingId;
      }

      missingId = "statusBar";
      // status_bar is looked up as a plain View and only then wrapped, so a missing id is reported
      // here before StatusBarBinding.bind is reached.
      View statusBar = rootView.findViewById(R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }
      StatusBarBinding binding_statusBar = StatusBarBinding.bind(statusBar);

      missingId = "tvDefaultSearchHint";
      AppCompatTextView tvDefaultSearchHint = rootView.findViewById(R.id.tv_default_search_hint);
      if (tvDefaultSearchHint == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentHomeIndexBinding((LinearLayout) rootView, flContainer, ivAvatar, ivBrand,
          ivExpand, llSearch, llTopBar, magicIndicator, magicIndicatorBg, searchMarquee,
          binding_statusBar, tvDefaultSearchHint);
    }
    // Reached only through a break, so missingId holds the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
