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
 * Binding for a layout whose root is itself the FrameLayout. The rootView and rootLayout fields
 * hold the same object.
 */
public final class ViewGiftDisplayBinding implements OooO0o_2 {
  @o000_2
  public final FrameLayout rootView;

  @o000_2
  public final FrameLayout rootLayout;

  public ViewGiftDisplayBinding(@o000_2 FrameLayout rootView, @o000_2 FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @o000_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ViewGiftDisplayBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ViewGiftDisplayBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached and only added below on request. A null parent with attachToParent true
    // throws.
    View root = inflater.inflate(AppResourceIds.GiftLayoutIds.view_gift_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ViewGiftDisplayBinding bind(@o000_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. A root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new ViewGiftDisplayBinding((FrameLayout) rootView, rootLayout);
  }
}
