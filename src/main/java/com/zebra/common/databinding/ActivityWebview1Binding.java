/*
 * Binds the activity_webview1 layout: a ConstraintLayout root with two Space views, an ImageView
 * and a WebView taken from com.tencent.smtt.sdk, not android.webkit. Both inflate overloads end in
 * bind, which looks up the four children in turn and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.tencent.smtt.sdk.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.R2;

public final class ActivityWebview1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  /**
   * Not a separate child: bind sets it to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivGardenLoading;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final WebView webViewPromotion;

  /**
   * The parameter order differs from the field order (ivGardenLoading and topSpace come before
   * contentLayout), so callers must follow this signature and not the field list.
   */
  public ActivityWebview1Binding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
      @NonNull ImageView ivGardenLoading, @NonNull Space topSpace,
      @NonNull ConstraintLayout contentLayout, @NonNull WebView webViewPromotion) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ivGardenLoading = ivGardenLoading;
    this.topSpace = topSpace;
    this.contentLayout = contentLayout;
    this.webViewPromotion = webViewPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R2.Layout2.activity_webview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebview1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run bottomSpace, iv_garden_loading, topSpace, then web_view_promotion; only the
    // first one not found is named in the error.
    missingId: {
      id = R2.Id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R2.Id.iv_garden_loading;
      ImageView ivGardenLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGardenLoading == null) {
        break missingId;
      }

      id = R2.Id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reuses the root cast instead of a lookup, so contentLayout can never be the view reported
      // missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R2.Id.web_view_promotion;
      WebView webViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (webViewPromotion == null) {
        break missingId;
      }

      return new ActivityWebview1Binding((ConstraintLayout) rootView, bottomSpace, ivGardenLoading,
          topSpace, contentLayout, webViewPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
