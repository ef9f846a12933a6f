/*
 * Turns the activity_recharge layout, whose root is a ConstraintLayout, into fifteen typed fields.
 * These include balance and spend text views, a record button, a recharge button, a payment
 * agreement text, a FrameLayout content slot, a NestedScrollView and two Space spacers. inflate
 * creates the tree and passes it to bind, and bind can also be pointed at a tree inflated
 * elsewhere. bind checks the fourteen children in order and builds an instance only once every one
 * is found, so no field of an instance is null.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView balanceTag;

  @NonNull
  public final TextView balanceTv;

  /**
   * A Space draws nothing, but it must still carry its ID for bind to succeed.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView paymentUserAgreement;

  @NonNull
  public final View rechargeBg;

  @NonNull
  public final TextView rechargeBtn;

  /**
   * This holder has no fields for any views placed inside this container, so they can only be
   * reached through it.
   */
  @NonNull
  public final FrameLayout rechargeContent;

  @NonNull
  public final TextView rechargeRecordBtn;

  /**
   * The scroll container is required like the rest. bind does not care which children sit inside
   * it, because findChildViewById searches all descendants of rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvSpendNumber;

  @NonNull
  public final TextView tvSpendTip;

  @NonNull
  public final TextView tvSpendUnit;

  @NonNull
  public final View viewRecharge;

  public ActivityRechargeBinding(@NonNull ConstraintLayout root, @NonNull TextView balanceTag,
      @NonNull TextView balanceTv, @NonNull Space bottomSpace, @NonNull TextView paymentUserAgreement,
      @NonNull View rechargeBg, @NonNull TextView rechargeBtn,
      @NonNull FrameLayout rechargeContent, @NonNull TextView rechargeRecordBtn,
      @NonNull NestedScrollView scrollView, @NonNull Space topSpace,
      @NonNull TextView tvSpendNumber, @NonNull TextView tvSpendTip, @NonNull TextView tvSpendUnit,
      @NonNull View viewRecharge) {
    this.root = root;
    this.balanceTag = balanceTag;
    this.balanceTv = balanceTv;
    this.bottomSpace = bottomSpace;
    this.paymentUserAgreement = paymentUserAgreement;
    this.rechargeBg = rechargeBg;
    this.rechargeBtn = rechargeBtn;
    this.rechargeContent = rechargeContent;
    this.rechargeRecordBtn = rechargeRecordBtn;
    this.scrollView = scrollView;
    this.topSpace = topSpace;
    this.tvSpendNumber = tvSpendNumber;
    this.tvSpendTip = tvSpendTip;
    this.tvSpendUnit = tvSpendUnit;
    this.viewRecharge = viewRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, because attach is false. With
    // attachToParent true the root is added in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup. If balanceTag and balanceTv
    // resolve but bottomSpace does not, id holds R.id.bottomSpace at the break and the remaining
    // eleven lookups never run.
    missingId: {
      id = R.id.balanceTag;
      TextView balanceTag = ViewBindings.findChildViewById(rootView, id);
      if (balanceTag == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.paymentUserAgreement;
      TextView paymentUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserAgreement == null) {
        break missingId;
      }

      id = R.id.rechargeBg;
      View rechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBg == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.rechargeContent;
      FrameLayout rechargeContent = ViewBindings.findChildViewById(rootView, id);
      if (rechargeContent == null) {
        break missingId;
      }

      id = R.id.rechargeRecordBtn;
      TextView rechargeRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecordBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The last four IDs are snake_case while their fields are camelCase. A rename in the layout
      // has to be matched in these lookups.
      id = R.id.tv_spend_number;
      TextView tvSpendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendNumber == null) {
        break missingId;
      }

      id = R.id.tv_spend_tip;
      TextView tvSpendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendTip == null) {
        break missingId;
      }

      id = R.id.tv_spend_unit;
      TextView tvSpendUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendUnit == null) {
        break missingId;
      }

      id = R.id.view_recharge;
      View viewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (viewRecharge == null) {
        break missingId;
      }

      // The root is cast rather than found by ID, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, balanceTag, balanceTv,
          bottomSpace, paymentUserAgreement, rechargeBg, rechargeBtn, rechargeContent,
          rechargeRecordBtn, scrollView, topSpace, tvSpendNumber, tvSpendTip, tvSpendUnit,
          viewRecharge);
    }
    // The ID kept from the failed lookup becomes its full resource name, so the message points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
