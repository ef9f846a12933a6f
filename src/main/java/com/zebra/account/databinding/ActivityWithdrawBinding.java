package com.zebra.account.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zebra.account.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Holds the root and eighteen views of R.layout.activity_withdraw. The fields come in alipay and
 * bank pairs: group, tip, check box, icon, label and bind text. All are final and set only in the
 * constructor.
 */
public final class ActivityWithdrawBinding implements OooO0o_2 {
  @o000_2
  public final ConstraintLayout rootLayout;

  @o000_2
  public final Group alipayGroup;

  @o000_2
  public final Group bankGroup;

  @o000_2
  public final TextView alipayTipText;

  @o000_2
  public final TextView bankTipText;

  @o000_2
  public final CheckedTextView alipayCheckBox;

  @o000_2
  public final ImageView alipayIcon;

  @o000_2
  public final TextView alipayText;

  @o000_2
  public final CheckedTextView bankCheckBox;

  @o000_2
  public final ImageView bankIcon;

  @o000_2
  public final TextView bankText;

  @o000_2
  public final TextView bindAlipayText;

  @o000_2
  public final TextView bindBankText;

  @o000_2
  public final TextView withdrawButton;

  @o000_2
  public final TextView consumeText;

  @o000_2
  public final TextView currencyText;

  @o000_2
  public final TextView realValueText;

  @o000_2
  public final TextView valueText;

  @o000_2
  public final TextView wayText;

  /**
   * The parameter order must match the argument order in bind. Most parameters are TextView, so
   * swapping two of them still compiles but wires the wrong view into a field.
   */
  public ActivityWithdrawBinding(@o000_2 ConstraintLayout rootLayout,
      @o000_2 Group alipayGroup, @o000_2 Group bankGroup, @o000_2 TextView alipayTipText,
      @o000_2 TextView bankTipText, @o000_2 CheckedTextView alipayCheckBox,
      @o000_2 ImageView alipayIcon, @o000_2 TextView alipayText,
      @o000_2 CheckedTextView bankCheckBox, @o000_2 ImageView bankIcon,
      @o000_2 TextView bankText, @o000_2 TextView bindAlipayText, @o000_2 TextView bindBankText,
      @o000_2 TextView withdrawButton, @o000_2 TextView consumeText,
      @o000_2 TextView currencyText, @o000_2 TextView realValueText,
      @o000_2 TextView valueText, @o000_2 TextView wayText) {
    this.rootLayout = rootLayout;
    this.alipayGroup = alipayGroup;
    this.bankGroup = bankGroup;
    this.alipayTipText = alipayTipText;
    this.bankTipText = bankTipText;
    this.alipayCheckBox = alipayCheckBox;
    this.alipayIcon = alipayIcon;
    this.alipayText = alipayText;
    this.bankCheckBox = bankCheckBox;
    this.bankIcon = bankIcon;
    this.bankText = bankText;
    this.bindAlipayText = bindAlipayText;
    this.bindBankText = bindBankText;
    this.withdrawButton = withdrawButton;
    this.consumeText = consumeText;
    this.currencyText = currencyText;
    this.realValueText = realValueText;
    this.valueText = valueText;
    this.wayText = wayText;
  }

  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @o000_2
  public static ActivityWithdrawBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ActivityWithdrawBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and the add happens below. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ActivityWithdrawBinding bind(@o000_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that after a break it names the view that failed.
    // Moving an assignment below its lookup would report the previous id instead.
    missingId: {
      id = R.id.alipayWithdrawGroup;
      // Lookups run in this fixed order and stop at the first null, so when several ids are absent
      // only one is reported. Fixing it may reveal the next.
      Group alipayGroup = (Group) OooO_2.OooO00o(rootView, id);
      if (alipayGroup == null) {
        break missingId;
      }

      id = R.id.bankWithdrawGroup;
      Group bankGroup = (Group) OooO_2.OooO00o(rootView, id);
      if (bankGroup == null) {
        break missingId;
      }

      id = R.id.tv_tip_alipay;
      TextView alipayTipText = (TextView) OooO_2.OooO00o(rootView, id);
      if (alipayTipText == null) {
        break missingId;
      }

      id = R.id.tv_tip_bank;
      TextView bankTipText = (TextView) OooO_2.OooO00o(rootView, id);
      if (bankTipText == null) {
        break missingId;
      }

      id = R.id.withdrawAlipayCb;
      // A view under withdrawAlipayCb that is not a CheckedTextView throws ClassCastException here
      // rather than taking the break. Every typed lookup below behaves the same way.
      CheckedTextView alipayCheckBox = (CheckedTextView) OooO_2.OooO00o(rootView, id);
      if (alipayCheckBox == null) {
        break missingId;
      }

      id = R.id.withdrawAlipayIcon;
      ImageView alipayIcon = (ImageView) OooO_2.OooO00o(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.withdrawAlipayTv;
      TextView alipayText = (TextView) OooO_2.OooO00o(rootView, id);
      if (alipayText == null) {
        break missingId;
      }

      id = R.id.withdrawBankCb;
      CheckedTextView bankCheckBox = (CheckedTextView) OooO_2.OooO00o(rootView, id);
      if (bankCheckBox == null) {
        break missingId;
      }

      id = R.id.withdrawBankIcon;
      ImageView bankIcon = (ImageView) OooO_2.OooO00o(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.withdrawBankTv;
      TextView bankText = (TextView) OooO_2.OooO00o(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.withdrawBindAlipay;
      TextView bindAlipayText = (TextView) OooO_2.OooO00o(rootView, id);
      if (bindAlipayText == null) {
        break missingId;
      }

      id = R.id.withdrawBindBank;
      TextView bindBankText = (TextView) OooO_2.OooO00o(rootView, id);
      if (bindBankText == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      TextView withdrawButton = (TextView) OooO_2.OooO00o(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.withdrawConsumeTv;
      TextView consumeText = (TextView) OooO_2.OooO00o(rootView, id);
      if (consumeText == null) {
        break missingId;
      }

      id = R.id.withdrawCurrency;
      TextView currencyText = (TextView) OooO_2.OooO00o(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.withdrawRealValueTv;
      TextView realValueText = (TextView) OooO_2.OooO00o(rootView, id);
      if (realValueText == null) {
        break missingId;
      }

      id = R.id.withdrawValueTv;
      TextView valueText = (TextView) OooO_2.OooO00o(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.withdrawWay;
      TextView wayText = (TextView) OooO_2.OooO00o(rootView, id);
      if (wayText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top view is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, alipayGroup, bankGroup,
          alipayTipText, bankTipText, alipayCheckBox, alipayIcon, alipayText, bankCheckBox, bankIcon,
          bankText, bindAlipayText, bindBankText, withdrawButton, consumeText, currencyText,
          realValueText, valueText, wayText);
    }
    // Only one id is named, so with many required views a layout may need several rounds of fixes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
