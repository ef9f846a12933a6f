package com.zebra.account.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zebra.account.R2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Binding for activity_card_bag. bind requires both the indicator and the pager, and the root must
 * be a ConstraintLayout.
 */
public final class ActivityMelmeRaBinding implements OooO0o_2 {
  @o000_2
  public final ConstraintLayout rootView;

  @o000_2
  public final MagicIndicator indicator;

  @o000_2
  public final ViewPager pager;

  public ActivityMelmeRaBinding(@o000_2 ConstraintLayout rootView,
      @o000_2 MagicIndicator indicator, @o000_2 ViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ActivityMelmeRaBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ActivityMelmeRaBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.layout.activity_card_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ActivityMelmeRaBinding bind(@o000_2 View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R2.id.indicator;
      MagicIndicator indicator = (MagicIndicator) OooO_2.OooO00o(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The pager field is bound to the layout id vp, not pager. A renamed id must be changed here
      // as well.
      id = R2.id.vp;
      ViewPager pager = (ViewPager) OooO_2.OooO00o(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityMelmeRaBinding((ConstraintLayout) rootView, indicator, pager);
    }
    // Reached only when a lookup returned null. id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
