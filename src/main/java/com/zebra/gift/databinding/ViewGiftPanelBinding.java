/*
 * View binding for the view_gift_panel layout, a ConstraintLayout root with thirteen looked-up
 * children: a ViewPager with a RecycleBlockIndicator, several TextViews, a nested ConstraintLayout
 * and plain Views. bind resolves the children in a fixed order, and the first one it cannot find
 * aborts the binding with a NullPointerException naming that id. panelLayout is not looked up at
 * all; it is the root itself, so it always holds the same object as rootView when built through
 * bind.
 */
package com.zebra.gift.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zebra.common.viewpagerindicator.RecycleBlockIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.gift.AppResourceIds;

public final class ViewGiftPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecycleBlockIndicator indicator;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager pager;

  /**
   * This is the same root view as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final TextView bagText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView dataEmptyText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final View bagDot;

  /**
   * This is a nested ConstraintLayout with its own id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final View titleBg;

  /**
   * The constructor stores the arguments as given and checks nothing. rootView and panelLayout are
   * only guaranteed to be the same view when the binding is built through bind.
   */
  public ViewGiftPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecycleBlockIndicator indicator,
      @NonNull View line, @NonNull ViewPager pager, @NonNull ConstraintLayout panelLayout,
      @NonNull TextView bagText, @NonNull TextView balanceText, @NonNull TextView balanceLabel,
      @NonNull TextView dataEmptyText, @NonNull TextView giftText, @NonNull TextView rechargeText,
      @NonNull TextView sendText, @NonNull View bagDot, @NonNull ConstraintLayout bgLayout,
      @NonNull View titleBg) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so bind always gets the inflated root. A null
    // parent with attachToParent true throws on addView.
    View root = inflater.inflate(AppResourceIds.GiftLayoutIds.view_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftPanelBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The first missing view stops the chain, so only that one id is reported even if later ones
      // are missing too.
      id = AppResourceIds.LiveRoomIds.indicator;
      RecycleBlockIndicator indicator = (RecycleBlockIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and reused as panelLayout. A root that is not a
      // ConstraintLayout throws ClassCastException before the remaining children are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = AppResourceIds.LiveRoomIds.tv_bag;
      // Each TextView cast throws ClassCastException if a view of another type carries the id,
      // instead of producing the missing-view error.
      TextView bagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bagText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_balance;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_balance_label;
      TextView balanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_data_empty;
      TextView dataEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataEmptyText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_gift;
      TextView giftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_recharge;
      TextView rechargeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.tv_send;
      TextView sendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.view_bag_dot;
      // bagDot, like line and titleBg, is kept as a plain View, so any widget type with this id is
      // accepted.
      View bagDot = ViewBindings.findChildViewById(rootView, id);
      if (bagDot == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.view_bg;
      // The cast requires the view with this id to be a ConstraintLayout.
      ConstraintLayout bgLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = AppResourceIds.LiveRoomIds.view_title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      return new ViewGiftPanelBinding((ConstraintLayout) rootView, indicator, line,
          pager, rootLayout, bagText, balanceText, balanceLabel, dataEmptyText, giftText,
          rechargeText, sendText, bagDot, bgLayout, titleBg);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
