/*
 * Binds the panel layout whose ConstraintLayout root holds two FrameLayout containers, a hint
 * TextView, two image views and a filter tip label. inflate builds the layout without attaching
 * it, optionally adds it to the given parent, then delegates to bind, which resolves the six
 * children in a fixed order. The first child that cannot be found ends the search with a
 * NullPointerException carrying that id's resource name, so every public field of a returned
 * binding is non-null.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHtPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final FrameLayout controllerView;

  @NonNull
  public final TextView interactionHint;

  @NonNull
  public final AppCompatImageView returnIv;

  @NonNull
  public final AppCompatImageView shutterIv;

  @NonNull
  public final AppCompatTextView tvFilterTip;

  public LayoutHtPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFragment, @NonNull FrameLayout controllerView,
      @NonNull TextView interactionHint, @NonNull AppCompatImageView returnIv,
      @NonNull AppCompatImageView shutterIv, @NonNull AppCompatTextView tvFilterTip) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.controllerView = controllerView;
    this.interactionHint = interactionHint;
    this.returnIv = returnIv;
    this.shutterIv = shutterIv;
    this.tvFilterTip = tvFilterTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHtPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHtPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, the view bind expects; when
    // attachToParent is true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_ht_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHtPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: if both return_iv and shutter_iv were
    // absent, the error would name return_iv, because the block is left before shutter_iv is
    // searched.
    missingId: {
      id = R.id.container_fragment;
      // findChildViewById searches the views below rootView, not rootView itself, and its generic
      // result is cast to the local variable's type, so a view with this id but another class
      // throws ClassCastException instead of giving null.
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.controller_view;
      FrameLayout controllerView = ViewBindings.findChildViewById(rootView, id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.interaction_hint;
      TextView interactionHint = ViewBindings.findChildViewById(rootView, id);
      if (interactionHint == null) {
        break missingId;
      }

      id = R.id.return_iv;
      AppCompatImageView returnIv = ViewBindings.findChildViewById(rootView, id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.shutter_iv;
      AppCompatImageView shutterIv = ViewBindings.findChildViewById(rootView, id);
      if (shutterIv == null) {
        break missingId;
      }

      id = R.id.tv_filter_tip;
      AppCompatTextView tvFilterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTip == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutHtPanelBinding((ConstraintLayout) rootView, containerFragment, controllerView,
          interactionHint, returnIv, shutterIv, tvFilterTip);
    }
    // Converts the numeric id left by the failed lookup into its readable package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
