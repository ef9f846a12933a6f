/*
 * Binds the mode-selection layout, a LinearLayout root holding five text buttons. inflate creates
 * the layout detached, optionally adds it to a parent, then calls bind, which searches below the
 * root for each button in a fixed order. A missing button stops the search with a
 * NullPointerException carrying its resource name, so all fields of a returned binding are
 * non-null, and container refers to the same object as getRoot.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnArprops;

  @NonNull
  public final AppCompatTextView btnBeauty;

  @NonNull
  public final AppCompatTextView btnFilter;

  @NonNull
  public final AppCompatTextView btnGesture;

  @NonNull
  public final AppCompatTextView btnPortrait;

  @NonNull
  public final LinearLayout container;

  public LayoutModeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnArprops,
      @NonNull AppCompatTextView btnBeauty, @NonNull AppCompatTextView btnFilter,
      @NonNull AppCompatTextView btnGesture, @NonNull AppCompatTextView btnPortrait,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btnArprops = btnArprops;
    this.btnBeauty = btnBeauty;
    this.btnFilter = btnFilter;
    this.btnGesture = btnGesture;
    this.btnPortrait = btnPortrait;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root instead of parent; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just searched; for example, a
    // missing btn_filter is reported even if btn_gesture and btn_portrait are also absent, since
    // the search stops there.
    missingId: {
      id = R.id.btn_arprops;
      AppCompatTextView btnArprops = ViewBindings.findChildViewById(rootView, id);
      if (btnArprops == null) {
        break missingId;
      }

      id = R.id.btn_beauty;
      AppCompatTextView btnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      AppCompatTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_gesture;
      AppCompatTextView btnGesture = ViewBindings.findChildViewById(rootView, id);
      if (btnGesture == null) {
        break missingId;
      }

      id = R.id.btn_portrait;
      AppCompatTextView btnPortrait = ViewBindings.findChildViewById(rootView, id);
      if (btnPortrait == null) {
        break missingId;
      }

      // container takes the root itself, assigned only once all buttons are found; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new LayoutModeBinding((LinearLayout) rootView, btnArprops, btnBeauty, btnFilter,
          btnGesture, btnPortrait, container);
    }
    // Converts the id left by the failed lookup into its package:type/name resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
