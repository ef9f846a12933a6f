package com.zebra.gift.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zebra.common.viewpagerindicator.RecycleBlockIndicator;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

import app.gift.AppResourceIds;

/**
 * Binding for the gift panel layout. After bind, every field refers to a view found under the
 * root.
 */
public final class ViewGiftPanelBinding implements OooO0o_2 {
  @o000_2
  public final ConstraintLayout rootView;

  @o000_2
  public final RecycleBlockIndicator indicator;

  @o000_2
  public final View line;

  @o000_2
  public final ViewPager pager;

  /**
   * Holds the same ConstraintLayout as rootView.
   */
  @o000_2
  public final ConstraintLayout panelLayout;

  @o000_2
  public final TextView bagText;

  @o000_2
  public final TextView balanceText;

  @o000_2
  public final TextView balanceLabel;

  @o000_2
  public final TextView dataEmptyText;

  @o000_2
  public final TextView giftText;

  @o000_2
  public final TextView rechargeText;

  @o000_2
  public final TextView sendText;

  @o000_2
  public final View bagDot;

  @o000_2
  public final ConstraintLayout bgLayout;

  @o000_2
  public final View titleBg;

  /**
   * Stores references as given, with no checks. bind is the path that verifies each view exists.
   */
  public ViewGiftPanelBinding(@o000_2 ConstraintLayout rootView,
      @o000_2 RecycleBlockIndicator indicator,
      @o000_2 View line, @o000_2 ViewPager pager, @o000_2 ConstraintLayout panelLayout,
      @o000_2 TextView bagText, @o000_2 TextView balanceText, @o000_2 TextView balanceLabel,
      @o000_2 TextView dataEmptyText, @o000_2 TextView giftText, @o000_2 TextView rechargeText,
      @o000_2 TextView sendText, @o000_2 View bagDot, @o000_2 ConstraintLayout bgLayout,
      @o000_2 View titleBg) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.line = line;
    this.pager = pager;
    this.panelLayout = panelLayout;
    this.bagText = bagText;
    this.balanceText = balanceText;
    this.balanceLabel = balanceLabel;
    this.dataEmptyText = dataEmptyText;
    this.giftText = giftText;
    this.rechargeText = rechargeText;
    this.sendText = sendText;
    this.bagDot = bagDot;
    this.bgLayout = bgLayout;
    this.titleBg = titleBg;
  }

  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ViewGiftPanelBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ViewGiftPanelBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attachment happens only through the addView below. The parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(AppResourceIds.GiftLayoutIds.view_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ViewGiftPanelBinding bind(@o000_2 View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Lookups run in this fixed order and stop at the first absent view. Only that id is reported,
    // so later missing views surface one at a time.
    missingId: {
      id = AppResourceIds.LiveRoomIds.indicator;
      // A found view of the wrong type fails with ClassCastException rather than the missing-view
      // error.
      RecycleBlockIndicator indicator = (RecycleBlockIndicator) OooO_2.OooO00o(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.line;
      View line = OooO_2.OooO00o(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.pager;
      ViewPager pager = (ViewPager) OooO_2.OooO00o(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root needs no lookup. If it is not a ConstraintLayout, this cast throws before the
      // remaining checks run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = AppResourceIds.LiveRoomIds.tv_bag;
      TextView bagText = (TextView) OooO_2.OooO00o(rootView, id);
      if (bagText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_balance;
      TextView balanceText = (TextView) OooO_2.OooO00o(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_balance_label;
      TextView balanceLabel = (TextView) OooO_2.OooO00o(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_data_empty;
      TextView dataEmptyText = (TextView) OooO_2.OooO00o(rootView, id);
      if (dataEmptyText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_gift;
      TextView giftText = (TextView) OooO_2.OooO00o(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_recharge;
      TextView rechargeText = (TextView) OooO_2.OooO00o(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_send;
      TextView sendText = (TextView) OooO_2.OooO00o(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.view_bag_dot;
      View bagDot = OooO_2.OooO00o(rootView, id);
      if (bagDot == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.view_bg;
      ConstraintLayout bgLayout = (ConstraintLayout) OooO_2.OooO00o(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.view_title_bg;
      View titleBg = OooO_2.OooO00o(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. All these types are View
      // subclasses, so several swaps would still compile. rootView is passed twice, once as
      // rootView and once as panelLayout.
      return new ViewGiftPanelBinding((ConstraintLayout) rootView, indicator, line,
          pager, rootLayout, bagText, balanceText, balanceLabel, dataEmptyText, giftText,
          rechargeText, sendText, bagDot, bgLayout, titleBg);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
