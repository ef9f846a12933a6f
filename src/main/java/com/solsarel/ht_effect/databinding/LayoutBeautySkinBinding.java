/*
 * Binds the layout_beauty_skin layout: a LinearLayout root with fourteen required children,
 * including a group of image views and the same bar, pager and indicator types that
 * LayoutBeautyBinding holds. bind fetches each child by ID in declaration order and either builds
 * the binding with all of them or throws naming the first ID not found. The inflate overloads
 * supply the root to that bind, so construction always ends there.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.solsarel.ht_effect.R;
import com.solsarel.ht_effect.view.HtBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBeautySkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * divide and line are typed as plain View and need no cast, so any view class under those IDs is
   * accepted.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final HtBarView htBar;

  @NonNull
  public final SViewPager htPager;

  @NonNull
  public final ScrollIndicatorView indicatorView;

  /**
   * ivBlue, ivClean, ivGreen, ivRed and the three ivSelected views are all plain ImageView, looked
   * up one by one in bind.
   */
  @NonNull
  public final ImageView ivBlue;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivGreen;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivSelected1;

  @NonNull
  public final ImageView ivSelected2;

  @NonNull
  public final ImageView ivSelected3;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Arguments map one-to-one onto the fields by position; since seven share the type ImageView,
   * the compiler cannot catch two of them passed in swapped order.
   */
  public LayoutBeautySkinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull View divide, @NonNull HtBarView htBar, @NonNull SViewPager htPager,
      @NonNull ScrollIndicatorView indicatorView, @NonNull ImageView ivBlue,
      @NonNull ImageView ivClean, @NonNull ImageView ivGreen, @NonNull ImageView ivRed,
      @NonNull ImageView ivSelected1, @NonNull ImageView ivSelected2,
      @NonNull ImageView ivSelected3, @NonNull View line, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.container = container;
    this.divide = divide;
    this.htBar = htBar;
    this.htPager = htPager;
    this.indicatorView = indicatorView;
    this.ivBlue = ivBlue;
    this.ivClean = ivClean;
    this.ivGreen = ivGreen;
    this.ivRed = ivRed;
    this.ivSelected1 = ivSelected1;
    this.ivSelected2 = ivSelected2;
    this.ivSelected3 = ivSelected3;
    this.line = line;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and the given parent for layout params; the view is added below
    // only if requested.
    View root = inflater.inflate(R.layout.layout_beauty_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautySkinBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Fourteen lookups run in sequence; each sets id first, so a break leaves id on the view that
    // was not found, and none of the later views are searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.ht_bar;
      HtBarView htBar = (HtBarView) ViewBindings.findChildViewById(rootView, id);
      if (htBar == null) {
        break missingId;
      }

      id = R.id.ht_pager;
      SViewPager htPager = (SViewPager) ViewBindings.findChildViewById(rootView, id);
      if (htPager == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      ScrollIndicatorView indicatorView = (ScrollIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_blue;
      ImageView ivBlue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlue == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_green;
      ImageView ivGreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGreen == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      // The three selection image views are fetched by separate IDs, iv_selected1 to iv_selected3,
      // and each one is required.
      id = R.id.iv_selected1;
      ImageView ivSelected1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected1 == null) {
        break missingId;
      }

      id = R.id.iv_selected2;
      ImageView ivSelected2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected2 == null) {
        break missingId;
      }

      id = R.id.iv_selected3;
      ImageView ivSelected3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned views; the root cast to LinearLayout runs
      // last.
      return new LayoutBeautySkinBinding((LinearLayout) rootView, container, divide, htBar, htPager,
          indicatorView, ivBlue, ivClean, ivGreen, ivRed, ivSelected1, ivSelected2, ivSelected3,
          line, topView);
    }
    // Example: with top_view absent but all else present, id ends as R.id.top_view after thirteen
    // successful lookups, and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
