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
 * Same shape as the card bag binding but bound to activity_contacts, whose ids are
 * contactsIndicator and contactsVp. The two classes are not interchangeable.
 */
public final class ActivityContactsBinding implements OooO0o_2 {
  @o000_2
  public final ConstraintLayout rootView;

  @o000_2
  public final MagicIndicator indicator;

  @o000_2
  public final ViewPager pager;

  public ActivityContactsBinding(@o000_2 ConstraintLayout rootView,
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
  public static ActivityContactsBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ActivityContactsBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true here, inflate would return parent and bind would search the wrong
    // root. Attaching is done separately below.
    View root = inflater.inflate(R2.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ActivityContactsBinding bind(@o000_2 View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R2.id.contactsIndicator;
      MagicIndicator indicator = (MagicIndicator) OooO_2.OooO00o(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R2.id.contactsVp;
      ViewPager pager = (ViewPager) OooO_2.OooO00o(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityContactsBinding((ConstraintLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
