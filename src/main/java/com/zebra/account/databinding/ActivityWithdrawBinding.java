/*
 * Binds the activity_withdraw layout, a payment-method choice between an Alipay row and a bank row
 * plus amount, currency and action views, to typed fields. inflate builds the tree and hands its
 * root to bind. bind resolves eighteen child ids in a fixed order and stops at the first one that
 * is absent. Only when all are found does it call the constructor, whose nineteen arguments must
 * line up with the field order. getRoot returns the ConstraintLayout that bind cast from the
 * inflated root.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so the
   * Alipay widgets can be shown or hidden together without touching each one.
   */
  @NonNull
  public final Group alipayGroup;

  /**
   * Works like alipayGroup for the bank widgets; the two groups are separate, so showing one does
   * not hide the other unless code does both.
   */
  @NonNull
  public final Group bankGroup;

  @NonNull
  public final TextView alipayTipText;

  @NonNull
  public final TextView bankTipText;

  /**
   * A CheckedTextView does not toggle on click by itself; its checked state changes only when code
   * calls setChecked or toggle, so any exclusive choice between the two payment boxes is up to the
   * caller.
   */
  @NonNull
  public final CheckedTextView alipayCheckBox;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final TextView alipayText;

  @NonNull
  public final CheckedTextView bankCheckBox;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView bindAlipayText;

  @NonNull
  public final TextView bindBankText;

  @NonNull
  public final TextView withdrawButton;

  @NonNull
  public final TextView consumeText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView realValueText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView wayText;

  /**
   * Most parameters share the TextView type, so a swapped argument in bind would still compile but
   * would wire a field to the wrong view; keep this order in step with the call in bind.
   */
  public ActivityWithdrawBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group alipayGroup, @NonNull Group bankGroup, @NonNull TextView alipayTipText,
      @NonNull TextView bankTipText, @NonNull CheckedTextView alipayCheckBox,
      @NonNull ImageView alipayIcon, @NonNull TextView alipayText,
      @NonNull CheckedTextView bankCheckBox, @NonNull ImageView bankIcon,
      @NonNull TextView bankText, @NonNull TextView bindAlipayText, @NonNull TextView bindBankText,
      @NonNull TextView withdrawButton, @NonNull TextView consumeText,
      @NonNull TextView currencyText, @NonNull TextView realValueText,
      @NonNull TextView valueText, @NonNull TextView wayText) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts; attaching happens
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alipayWithdrawGroup;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no child carries the id.
      Group alipayGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (alipayGroup == null) {
        break missingId;
      }

      id = R.id.bankWithdrawGroup;
      Group bankGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bankGroup == null) {
        break missingId;
      }

      id = R.id.tv_tip_alipay;
      TextView alipayTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alipayTipText == null) {
        break missingId;
      }

      id = R.id.tv_tip_bank;
      TextView bankTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankTipText == null) {
        break missingId;
      }

      id = R.id.withdrawAlipayCb;
      CheckedTextView alipayCheckBox = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (alipayCheckBox == null) {
        break missingId;
      }

      id = R.id.withdrawAlipayIcon;
      ImageView alipayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.withdrawAlipayTv;
      TextView alipayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alipayText == null) {
        break missingId;
      }

      id = R.id.withdrawBankCb;
      CheckedTextView bankCheckBox = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (bankCheckBox == null) {
        break missingId;
      }

      id = R.id.withdrawBankIcon;
      ImageView bankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.withdrawBankTv;
      TextView bankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.withdrawBindAlipay;
      TextView bindAlipayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindAlipayText == null) {
        break missingId;
      }

      id = R.id.withdrawBindBank;
      TextView bindBankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindBankText == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      TextView withdrawButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.withdrawConsumeTv;
      TextView consumeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumeText == null) {
        break missingId;
      }

      id = R.id.withdrawCurrency;
      TextView currencyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.withdrawRealValueTv;
      TextView realValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (realValueText == null) {
        break missingId;
      }

      id = R.id.withdrawValueTv;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.withdrawWay;
      TextView wayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wayText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, alipayGroup, bankGroup,
          alipayTipText, bankTipText, alipayCheckBox, alipayIcon, alipayText, bankCheckBox, bankIcon,
          bankText, bindAlipayText, bindBankText, withdrawButton, consumeText, currencyText,
          realValueText, valueText, wayText);
    }
    // id holds the lookup that broke out; for example, if withdrawBtn is missing, the twelve
    // lookups before it pass and the message names the withdrawBtn resource, with later ids never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
