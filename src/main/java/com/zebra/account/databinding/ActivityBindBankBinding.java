/*
 * Holds typed references to the child views of the activity_bind_bank layout: a ConstraintLayout
 * root with two EditTexts, many TextViews, four ImageViews, plain Views, two Barriers, a Group and
 * a Space. Callers either pass a LayoutInflater to inflate, which inflates the layout and hands
 * its root to bind, or pass an already inflated root straight to bind. bind looks up each child by
 * id in a fixed order, casts it to its declared type and passes all of them to the constructor, so
 * a returned instance has every field set. The first lookup that finds nothing aborts with a
 * NullPointerException naming that id.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindBankBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns; every other field is a view that
   * bind found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText accountNumEt;

  @NonNull
  public final TextView bankAccountNameTag;

  @NonNull
  public final TextView bankAccountNameTv;

  @NonNull
  public final TextView bankNumberTag;

  @NonNull
  public final TextView bankPhoneNumberTag;

  /**
   * Filled from the id barrier_label, whose spelling differs from the field name; a Barrier is a
   * ConstraintLayout helper that sits at the far edge of the views it references.
   */
  @NonNull
  public final Barrier barrierLabel;

  @NonNull
  public final View bindBankBg;

  @NonNull
  public final TextView bindConfirmBtn;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group bindIdCardGroup;

  @NonNull
  public final Space bindSpace;

  @NonNull
  public final TextView bindTips1;

  @NonNull
  public final TextView bindTips2;

  @NonNull
  public final View idCardBackBg;

  @NonNull
  public final ImageView idCardBackIcon;

  @NonNull
  public final ImageView idCardBackIv;

  @NonNull
  public final TextView idCardBackTips;

  @NonNull
  public final View idCardBackUploadBg;

  @NonNull
  public final TextView idCardBackUploadingTv;

  @NonNull
  public final View idCardPortraitBg;

  @NonNull
  public final ImageView idCardPortraitIcon;

  @NonNull
  public final ImageView idCardPortraitIv;

  @NonNull
  public final TextView idCardPortraitTips;

  @NonNull
  public final View idCardPortraitUploadBg;

  @NonNull
  public final TextView idCardPortraitUploadingTv;

  @NonNull
  public final TextView idCardTag;

  @NonNull
  public final TextView idCardTips;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Stores each argument as given and checks nothing itself, so the non-null and type guarantees
   * come only from bind or from whoever calls this constructor directly.
   */
  public ActivityBindBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountNumEt, @NonNull TextView bankAccountNameTag,
      @NonNull TextView bankAccountNameTv, @NonNull TextView bankNumberTag,
      @NonNull TextView bankPhoneNumberTag, @NonNull Barrier barrierLabel, @NonNull View bindBankBg,
      @NonNull TextView bindConfirmBtn, @NonNull Group bindIdCardGroup, @NonNull Space bindSpace,
      @NonNull TextView bindTips1, @NonNull TextView bindTips2, @NonNull View idCardBackBg,
      @NonNull ImageView idCardBackIcon, @NonNull ImageView idCardBackIv,
      @NonNull TextView idCardBackTips, @NonNull View idCardBackUploadBg,
      @NonNull TextView idCardBackUploadingTv, @NonNull View idCardPortraitBg,
      @NonNull ImageView idCardPortraitIcon, @NonNull ImageView idCardPortraitIv,
      @NonNull TextView idCardPortraitTips, @NonNull View idCardPortraitUploadBg,
      @NonNull TextView idCardPortraitUploadingTv, @NonNull TextView idCardTag,
      @NonNull TextView idCardTips, @NonNull EditText phoneNumEt, @NonNull Barrier topBarrier) {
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

  /**
   * Meets the ViewBinding contract by returning the same ConstraintLayout stored at construction,
   * typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left detached and the
   * layout params written on its root element are not applied.
   */
  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but always passes false for
    // attaching; the add happens below, after inflation, and bind runs on the root either way.
    View root = inflater.inflate(R2.layout.activity_bind_bank, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 28 required children of rootView by id, in the order the fields are declared, and
   * returns a binding only when every one is found.
   */
  @NonNull
  public static ActivityBindBankBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // id is set before each lookup so that, on a break, it names exactly the view that failed, and
    // all later lookups are skipped.
    missingId: {
      id = R2.id.accountNumEt;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of taking the missing-view path; the same holds for every cast lookup below.
      EditText accountNumEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (accountNumEt == null) {
        break missingId;
      }

      id = R2.id.bankAccountNameTag;
      TextView bankAccountNameTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameTag == null) {
        break missingId;
      }

      id = R2.id.bankAccountNameTv;
      TextView bankAccountNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameTv == null) {
        break missingId;
      }

      id = R2.id.bankNumberTag;
      TextView bankNumberTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankNumberTag == null) {
        break missingId;
      }

      id = R2.id.bankPhoneNumberTag;
      TextView bankPhoneNumberTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankPhoneNumberTag == null) {
        break missingId;
      }

      // The error message for this lookup would show the resource name barrier_label, not the
      // field name barrierLabel.
      id = R2.id.barrier_label;
      Barrier barrierLabel = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierLabel == null) {
        break missingId;
      }

      id = R2.id.bindBankBg;
      // Kept as a plain View with no cast, so any view class is accepted for this id, as it is for
      // the other View fields below.
      View bindBankBg = ViewBindings.findChildViewById(rootView, id);
      if (bindBankBg == null) {
        break missingId;
      }

      id = R2.id.bindConfirmBtn;
      TextView bindConfirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindConfirmBtn == null) {
        break missingId;
      }

      id = R2.id.bindIdCardGroup;
      Group bindIdCardGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bindIdCardGroup == null) {
        break missingId;
      }

      id = R2.id.bindSpace;
      Space bindSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bindSpace == null) {
        break missingId;
      }

      id = R2.id.bindTips1;
      TextView bindTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindTips1 == null) {
        break missingId;
      }

      id = R2.id.bindTips2;
      TextView bindTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindTips2 == null) {
        break missingId;
      }

      id = R2.id.idCardBackBg;
      View idCardBackBg = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackBg == null) {
        break missingId;
      }

      id = R2.id.idCardBackIcon;
      ImageView idCardBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idCardBackIcon == null) {
        break missingId;
      }

      id = R2.id.idCardBackIv;
      ImageView idCardBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idCardBackIv == null) {
        break missingId;
      }

      id = R2.id.idCardBackTips;
      TextView idCardBackTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idCardBackTips == null) {
        break missingId;
      }

      id = R2.id.idCardBackUploadBg;
      View idCardBackUploadBg = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackUploadBg == null) {
        break missingId;
      }

      id = R2.id.idCardBackUploadingTv;
      TextView idCardBackUploadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idCardBackUploadingTv == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitBg;
      View idCardPortraitBg = ViewBindings.findChildViewById(rootView, id);
      if (idCardPortraitBg == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitIcon;
      ImageView idCardPortraitIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idCardPortraitIcon == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitIv;
      ImageView idCardPortraitIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idCardPortraitIv == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitTips;
      TextView idCardPortraitTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idCardPortraitTips == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitUploadBg;
      View idCardPortraitUploadBg = ViewBindings.findChildViewById(rootView, id);
      if (idCardPortraitUploadBg == null) {
        break missingId;
      }

      id = R2.id.idCardPortraitUploadingTv;
      TextView idCardPortraitUploadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idCardPortraitUploadingTv == null) {
        break missingId;
      }

      id = R2.id.idCardTag;
      TextView idCardTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idCardTag == null) {
        break missingId;
      }

      id = R2.id.idCardTips;
      TextView idCardTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idCardTips == null) {
        break missingId;
      }

      id = R2.id.phoneNumEt;
      EditText phoneNumEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEt == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor only if this one also succeeds.
      id = R2.id.topBarrier;
      Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; rootView is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException even though every child was found.
      return new ActivityBindBankBinding((ConstraintLayout) rootView, accountNumEt,
          bankAccountNameTag, bankAccountNameTv, bankNumberTag, bankPhoneNumberTag, barrierLabel,
          bindBankBg, bindConfirmBtn, bindIdCardGroup, bindSpace, bindTips1, bindTips2,
          idCardBackBg, idCardBackIcon, idCardBackIv, idCardBackTips, idCardBackUploadBg,
          idCardBackUploadingTv, idCardPortraitBg, idCardPortraitIcon, idCardPortraitIv,
          idCardPortraitTips, idCardPortraitUploadBg, idCardPortraitUploadingTv, idCardTag,
          idCardTips, phoneNumEt, topBarrier);
    }
    // Example: if bankNumberTag is absent, id still holds R2.id.bankNumberTag, getResourceName
    // turns it into a qualified name of the form package:type/entry, and the message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so no partial binding is ever returned: callers get either
    // all views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
