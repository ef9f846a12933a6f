package com.zebra.gift.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import viewbinding.OooO0o_2;

import app.gift.AppResourceIds;

/**
 * Binding for a layout whose root is itself the FrameLayout, so rootView and rootLayout are the
 * same object.
 */
public final class ViewGiftAnimBinding implements OooO0o_2 {
  @o000_2
  public final FrameLayout rootView;

  @o000_2
  public final FrameLayout rootLayout;

  public ViewGiftAnimBinding(@o000_2 FrameLayout rootView, @o000_2 FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @o000_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ViewGiftAnimBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ViewGiftAnimBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added explicitly below. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResourceIds.GiftLayoutIds.view_gift_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ViewGiftAnimBinding bind(@o000_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new ViewGiftAnimBinding((FrameLayout) rootView, rootLayout);
  }
}
