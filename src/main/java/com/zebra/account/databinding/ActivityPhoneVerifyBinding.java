/*
 * Turns the activity_phone_verify layout into typed fields. These cover a phone-number EditText,
 * an SMS-code EditText, a send TextView, divider views and two ConstraintLayout helpers. A caller
 * either inflates, which creates the tree and hands it to bind, or calls bind on a tree that
 * already exists. bind finds ten children in a fixed order and throws on the first one it cannot
 * find, so every field of a built instance is non-null.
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

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, but bind still requires it under
   * its own ID, like any other child.
   */
  @NonNull
  public final Barrier inputBottomBarrier;

  @NonNull
  public final View mccSplitLine;

  @NonNull
  public final TextView mccTv;

  @NonNull
  public final ImageView phoneInputClear;

  @NonNull
  public final View phoneNumBottomLine;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final View smsBottomLine;

  /**
   * ConstraintLayout applies a Group's visibility to every view it references. Setting visibility
   * through this field therefore reaches all of those views at once.
   */
  @NonNull
  public final Group smsGroup;

  @NonNull
  public final EditText smsNumEt;

  @NonNull
  public final TextView smsSendBtn;

  public ActivityPhoneVerifyBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier inputBottomBarrier, @NonNull View mccSplitLine, @NonNull TextView mccTv,
      @NonNull ImageView phoneInputClear, @NonNull View phoneNumBottomLine,
      @NonNull EditText phoneNumEt, @NonNull View smsBottomLine, @NonNull Group smsGroup,
      @NonNull EditText smsNumEt, @NonNull TextView smsSendBtn) {
    this.root = root;
    this.inputBottomBarrier = inputBottomBarrier;
    this.mccSplitLine = mccSplitLine;
    this.mccTv = mccTv;
    this.phoneInputClear = phoneInputClear;
    this.phoneNumBottomLine = phoneNumBottomLine;
    this.phoneNumEt = phoneNumEt;
    this.smsBottomLine = smsBottomLine;
    this.smsGroup = smsGroup;
    this.smsNumEt = smsNumEt;
    this.smsSendBtn = smsSendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params
    // without adding it. When attachToParent is true, the method adds the root itself, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so a break leaves id at the first missing view. If
    // mccTv is absent, for instance, the seven lookups after it are skipped and the error names
    // mccTv.
    missingId: {
      id = R.id.inputBottomBarrier;
      Barrier inputBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputBottomBarrier == null) {
        break missingId;
      }

      id = R.id.mccSplitLine;
      View mccSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (mccSplitLine == null) {
        break missingId;
      }

      id = R.id.mccTv;
      TextView mccTv = ViewBindings.findChildViewById(rootView, id);
      if (mccTv == null) {
        break missingId;
      }

      id = R.id.phoneInputClear;
      ImageView phoneInputClear = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputClear == null) {
        break missingId;
      }

      id = R.id.phoneNumBottomLine;
      View phoneNumBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumBottomLine == null) {
        break missingId;
      }

      // phone_num_et is the only snake_case ID in this layout, while its field is camelCase.
      // Renaming it in the layout means changing this lookup too.
      id = R.id.phone_num_et;
      EditText phoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEt == null) {
        break missingId;
      }

      id = R.id.smsBottomLine;
      View smsBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (smsBottomLine == null) {
        break missingId;
      }

      id = R.id.smsGroup;
      Group smsGroup = ViewBindings.findChildViewById(rootView, id);
      if (smsGroup == null) {
        break missingId;
      }

      id = R.id.smsNumEt;
      EditText smsNumEt = ViewBindings.findChildViewById(rootView, id);
      if (smsNumEt == null) {
        break missingId;
      }

      id = R.id.smsSendBtn;
      TextView smsSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsSendBtn == null) {
        break missingId;
      }

      // The root view is cast directly, so this throws ClassCastException if the layout's top view
      // stops being a ConstraintLayout.
      return new ActivityPhoneVerifyBinding((ConstraintLayout) rootView, inputBottomBarrier,
          mccSplitLine, mccTv, phoneInputClear, phoneNumBottomLine, phoneNumEt, smsBottomLine,
          smsGroup, smsNumEt, smsSendBtn);
    }
    // The numeric ID is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
