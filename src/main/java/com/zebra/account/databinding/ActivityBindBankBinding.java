package com.zebra.account.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.zebra.account.R2;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Holds one final reference per view in the activity_bind_bank layout, all resolved once by bind.
 * The root is always the ConstraintLayout passed to the constructor.
 */
public final class ActivityBindBankBinding implements OooO0o_2 {
  @o000_2
  public final ConstraintLayout rootView;

  @o000_2
  public final EditText accountNumEt;

  @o000_2
  public final TextView bankAccountNameTag;

  @o000_2
  public final TextView bankAccountNameTv;

  @o000_2
  public final TextView bankNumberTag;

  @o000_2
  public final TextView bankPhoneNumberTag;

  @o000_2
  public final Barrier barrierLabel;

  @o000_2
  public final View bindBankBg;

  @o000_2
  public final TextView bindConfirmBtn;

  @o000_2
  public final Group bindIdCardGroup;

  @o000_2
  public final Space bindSpace;

  @o000_2
  public final TextView bindTips1;

  @o000_2
  public final TextView bindTips2;

  @o000_2
  public final View idCardBackBg;

  @o000_2
  public final ImageView idCardBackIcon;

  @o000_2
  public final ImageView idCardBackIv;

  @o000_2
  public final TextView idCardBackTips;

  @o000_2
  public final View idCardBackUploadBg;

  @o000_2
  public final TextView idCardBackUploadingTv;

  @o000_2
  public final View idCardPortraitBg;

  @o000_2
  public final ImageView idCardPortraitIcon;

  @o000_2
  public final ImageView idCardPortraitIv;

  @o000_2
  public final TextView idCardPortraitTips;

  @o000_2
  public final View idCardPortraitUploadBg;

  @o000_2
  public final TextView idCardPortraitUploadingTv;

  @o000_2
  public final TextView idCardTag;

  @o000_2
  public final TextView idCardTips;

  @o000_2
  public final EditText phoneNumEt;

  @o000_2
  public final Barrier topBarrier;

  /**
   * Stores the references without checking them. The bind method calls this only after every
   * lookup has returned non-null.
   */
  public ActivityBindBankBinding(@o000_2 ConstraintLayout rootView,
      @o000_2 EditText accountNumEt, @o000_2 TextView bankAccountNameTag,
      @o000_2 TextView bankAccountNameTv, @o000_2 TextView bankNumberTag,
      @o000_2 TextView bankPhoneNumberTag, @o000_2 Barrier barrierLabel, @o000_2 View bindBankBg,
      @o000_2 TextView bindConfirmBtn, @o000_2 Group bindIdCardGroup, @o000_2 Space bindSpace,
      @o000_2 TextView bindTips1, @o000_2 TextView bindTips2, @o000_2 View idCardBackBg,
      @o000_2 ImageView idCardBackIcon, @o000_2 ImageView idCardBackIv,
      @o000_2 TextView idCardBackTips, @o000_2 View idCardBackUploadBg,
      @o000_2 TextView idCardBackUploadingTv, @o000_2 View idCardPortraitBg,
      @o000_2 ImageView idCardPortraitIcon, @o000_2 ImageView idCardPortraitIv,
      @o000_2 TextView idCardPortraitTips, @o000_2 View idCardPortraitUploadBg,
      @o000_2 TextView idCardPortraitUploadingTv, @o000_2 TextView idCardTag,
      @o000_2 TextView idCardTips, @o000_2 EditText phoneNumEt, @o000_2 Barrier topBarrier) {
    this.rootView = rootView;
    this.accountNumEt = accountNumEt;
    this.bankAccountNameTag = bankAccountNameTag;
    this.bankAccountNameTv = bankAccountNameTv;
    this.bankNumberTag = bankNumberTag;
    this.bankPhoneNumberTag = bankPhoneNumberTag;
    this.barrierLabel = barrierLabel;
    this.bindBankBg = bindBankBg;
    this.bindConfirmBtn = bindConfirmBtn;
    this.bindIdCardGroup = bindIdCardGroup;
    this.bindSpace = bindSpace;
    this.bindTips1 = bindTips1;
    this.bindTips2 = bindTips2;
    this.idCardBackBg = idCardBackBg;
    this.idCardBackIcon = idCardBackIcon;
    this.idCardBackIv = idCardBackIv;
    this.idCardBackTips = idCardBackTips;
    this.idCardBackUploadBg = idCardBackUploadBg;
    this.idCardBackUploadingTv = idCardBackUploadingTv;
    this.idCardPortraitBg = idCardPortraitBg;
    this.idCardPortraitIcon = idCardPortraitIcon;
    this.idCardPortraitIv = idCardPortraitIv;
    this.idCardPortraitTips = idCardPortraitTips;
    this.idCardPortraitUploadBg = idCardPortraitUploadBg;
    this.idCardPortraitUploadingTv = idCardPortraitUploadingTv;
    this.idCardTag = idCardTag;
    this.idCardTips = idCardTips;
    this.phoneNumEt = phoneNumEt;
    this.topBarrier = topBarrier;
  }

  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ActivityBindBankBinding inflate(@o000_2 LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ActivityBindBankBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted. With true, inflate would
    // return parent instead of the layout root, and bind would then search and cast the wrong
    // view. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R2.layout.activity_bind_bank, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order and fails on the first one
   * missing. A view found with an unexpected type fails at its cast with ClassCastException, not
   * with the missing-view message.
   */
  @o000_2
  public static ActivityBindBankBinding bind(@o000_2 View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names exactly the view
      // that failed. Keep this pattern when adding or reordering views.
      id = R2.id.accountNumEt;
      EditText accountNumEt = (EditText) OooO_2.OooO00o(rootView, id);
      if (accountNumEt == null) {
        break missingId;
      }

      id = R2.id.bankAccountNameTag;
      TextView bankAccountNameTag = (TextView) OooO_2.OooO00o(rootView, id);
      if (bankAccountNameTag == null) {
        break missingId;
      }

      id = R2.id.bankAccountNameTv;
      TextView bankAccountNameTv = (TextView) OooO_2.OooO00o(rootView, id);
      if (bankAccountNameTv == null) {
        break missingId;
      }

      id = R2.id.bankNumberTag;
      TextView bankNumberTag = (TextView) OooO_2.OooO00o(rootView, id);
      if (bankNumberTag == null) {
        break missingId;
      }

      id = R2.id.bankPhoneNumberTag;
      TextView bankPhoneNumberTag = (TextView) OooO_2.OooO00o(rootView, id);
      if (bankPhoneNumberTag == null) {
        break missingId;
      }

      // The layout id is barrier_label while the field is barrierLabel. Renaming one side does not
      // rename the other.
      id = R2.id.barrier_label;
      Barrier barrierLabel = (Barrier) OooO_2.OooO00o(rootView, id);
      if (barrierLabel == null) {
        break missingId;
      }

      id = R2.id.bindBankBg;
      View bindBankBg = OooO_2.OooO00o(rootView, id);
      if (bindBankBg == null) {
        break missingId;
      }

      id = R2.id.bindConfirmBtn;
      TextView bindConfirmBtn = (TextView) OooO_2.OooO00o(rootView, id);
      if (bindConfirmBtn == null) {
        break missingId;
      }

      id = R2.id.bindIdCardGroup;
      Group bindIdCardGroup = (Group) OooO_2.OooO00o(rootView, id);
      if (bindIdCardGroup == null) {
        break missingId;
      }

      id = R2.id.bindSpace;
      Space bindSpace = (Space) OooO_2.OooO00o(rootView, id);
      if (bindSpace == null) {
        break missingId;
      }

      id = R2.id.bindTips1;
      TextView bindTips1 = (TextView) OooO_2.OooO00o(rootView, id);
      if (bindTips1 == null) {
        break missingId;
      }

      id = R2.id.bindTips2;
      TextView bindTips2 = (TextView) OooO_2.OooO00o(rootView, id);
      if (bindTips2 == null) {
        break missingId;
      }

      id = R2.id.idCardBackBg;
      View idCardBackBg = OooO_2.OooO00o(rootView, id);
      if (idCardBackBg == null) {
        break missingId;
      }

      id = R2.id.idCardBackIcon;
      ImageView idCardBackIcon = (ImageView) OooO_2.OooO00o(rootView, id);
      if (idCardBackIcon == null) {
        break missingId;
      }

      id = R2.id.idCardBackIv;
      ImageView idCardBackIv = (ImageView) OooO_2.OooO00o(rootView, id);
      if (idCardBackIv == null) {
        break missingId;
      }

      id = R2.id.idCardBackTips;
      TextView idCardBackTips = (TextView) OooO_2.OooO00o(rootView, id);
      if (idCardBackTips == null) {
        break missingId;
      }

      id = R2.id.idCardBackUploadBg;
      View idCardBackUploadBg = OooO_2.OooO00o(rootView, id);
      if (idCardBackUploadBg == null) {
        break missingId;
      }

      id = R2.id.idCardBackUploadingTv;
      TextView idCardBackUploadingTv = (TextView) OooO_2.OooO00o(rootView, id);
      if (idCardBackUploadingTv == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitBg;
      View idCardPortraitBg = OooO_2.OooO00o(rootView, id);
      if (idCardPortraitBg == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitIcon;
      ImageView idCardPortraitIcon = (ImageView) OooO_2.OooO00o(rootView, id);
      if (idCardPortraitIcon == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitIv;
      ImageView idCardPortraitIv = (ImageView) OooO_2.OooO00o(rootView, id);
      if (idCardPortraitIv == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitTips;
      TextView idCardPortraitTips = (TextView) OooO_2.OooO00o(rootView, id);
      if (idCardPortraitTips == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitUploadBg;
      View idCardPortraitUploadBg = OooO_2.OooO00o(rootView, id);
      if (idCardPortraitUploadBg == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitUploadingTv;
      TextView idCardPortraitUploadingTv = (TextView) OooO_2.OooO00o(rootView, id);
      if (idCardPortraitUploadingTv == null) {
        break missingId;
      }

      id = R2.id.idCardTag;
      TextView idCardTag = (TextView) OooO_2.OooO00o(rootView, id);
      if (idCardTag == null) {
        break missingId;
      }

      id = R2.id.idCardTips;
      TextView idCardTips = (TextView) OooO_2.OooO00o(rootView, id);
      if (idCardTips == null) {
        break missingId;
      }

      id = R2.id.phoneNumEt;
      EditText phoneNumEt = (EditText) OooO_2.OooO00o(rootView, id);
      if (phoneNumEt == null) {
        break missingId;
      }

      id = R2.id.topBarrier;
      Barrier topBarrier = (Barrier) OooO_2.OooO00o(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A layout whose root is not a
      // ConstraintLayout passes every lookup and then throws ClassCastException here.
      return new ActivityBindBankBinding((ConstraintLayout) rootView, accountNumEt,
          bankAccountNameTag, bankAccountNameTv, bankNumberTag, bankPhoneNumberTag, barrierLabel,
          bindBankBg, bindConfirmBtn, bindIdCardGroup, bindSpace, bindTips1, bindTips2,
          idCardBackBg, idCardBackIcon, idCardBackIv, idCardBackTips, idCardBackUploadBg,
          idCardBackUploadingTv, idCardPortraitBg, idCardPortraitIcon, idCardPortraitIv,
          idCardPortraitTips, idCardPortraitUploadBg, idCardPortraitUploadingTv, idCardTag,
          idCardTips, phoneNumEt, topBarrier);
    }
    // Reached only via break. getResourceName turns the numeric id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
