/*
 * Gives typed access to the views of the activity_phone_login layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds all sixteen child views by id and hands them, with the root cast to ConstraintLayout,
 * to the constructor. A binding exists only when every id is found; the first absent one aborts
 * with a NullPointerException naming it. All fields are final, so a binding never changes after it
 * is built.
 */
package com.zebra.login.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.kenny.separatededittext.SeparatedEditText;
import com.zebra.login.LoginResource;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the same object given to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView login;

  @NonNull
  public final Space loginByPhoneTopSpace;

  @NonNull
  public final AppCompatCheckBox loginUserAgreementCb;

  @NonNull
  public final TextView loginUserAgreementTv;

  @NonNull
  public final ImageView phoneLoginClear;

  @NonNull
  public final EditText phoneLoginCode;

  @NonNull
  public final TextView phoneLoginCountryNum;

  @NonNull
  public final View phoneLoginLine;

  @NonNull
  public final EditText phoneLoginPhoneNum;

  /**
   * If the view under this id is not a SeparatedEditText, the typed assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final SeparatedEditText phoneLoginSmsNum;

  @NonNull
  public final Space phoneLoginSpace;

  @NonNull
  public final TextView phoneLoginTitle;

  @NonNull
  public final TextView smsSendBtn;

  @NonNull
  public final TextView tvHint;

  public ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView ivLogo, @NonNull TextView login, @NonNull Space loginByPhoneTopSpace,
      @NonNull AppCompatCheckBox loginUserAgreementCb, @NonNull TextView loginUserAgreementTv,
      @NonNull ImageView phoneLoginClear, @NonNull EditText phoneLoginCode,
      @NonNull TextView phoneLoginCountryNum, @NonNull View phoneLoginLine,
      @NonNull EditText phoneLoginPhoneNum, @NonNull SeparatedEditText phoneLoginSmsNum,
      @NonNull Space phoneLoginSpace, @NonNull TextView phoneLoginTitle,
      @NonNull TextView smsSendBtn, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.ivLogo = ivLogo;
    this.login = login;
    this.loginByPhoneTopSpace = loginByPhoneTopSpace;
    this.loginUserAgreementCb = loginUserAgreementCb;
    this.loginUserAgreementTv = loginUserAgreementTv;
    this.phoneLoginClear = phoneLoginClear;
    this.phoneLoginCode = phoneLoginCode;
    this.phoneLoginCountryNum = phoneLoginCountryNum;
    this.phoneLoginLine = phoneLoginLine;
    this.phoneLoginPhoneNum = phoneLoginPhoneNum;
    this.phoneLoginSmsNum = phoneLoginSmsNum;
    this.phoneLoginSpace = phoneLoginSpace;
    this.phoneLoginTitle = phoneLoginTitle;
    this.smsSendBtn = smsSendBtn;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params and the root is left
    // detached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Passing parent still lets the inflater build layout params for
    // the root. Attaching by hand below keeps bind receiving the layout root, since an attaching
    // inflate would return the parent instead.
    View root = inflater.inflate(LoginResource.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each successful lookup falls through toward the return, and any null result breaks out to
    // the error path with id still set. Lookups run in the written order, so if both back_btn and
    // tv_hint are missing, only back_btn is reported.
    missingId: {
      id = LoginResource.id.back_btn;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when no view has the id.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = LoginResource.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = LoginResource.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = LoginResource.id.login_by_phone_top_space;
      Space loginByPhoneTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneTopSpace == null) {
        break missingId;
      }

      id = LoginResource.id.login_user_agreement_cb;
      AppCompatCheckBox loginUserAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (loginUserAgreementCb == null) {
        break missingId;
      }

      id = LoginResource.id.login_user_agreement_tv;
      TextView loginUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (loginUserAgreementTv == null) {
        break missingId;
      }

      id = LoginResource.id.phone_login_clear;
      ImageView phoneLoginClear = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginClear == null) {
        break missingId;
      }

      id = LoginResource.id.phone_login_code;
      EditText phoneLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginCode == null) {
        break missingId;
      }

      id = LoginResource.id.phone_login_country_num;
      TextView phoneLoginCountryNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginCountryNum == null) {
        break missingId;
      }

      id = LoginResource.id.phone_login_line;
      View phoneLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLine == null) {
        break missingId;
      }

      id = LoginResource.id.phone_login_phone_num;
      EditText phoneLoginPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginPhoneNum == null) {
        break missingId;
      }

      id = LoginResource.id.phone_login_sms_num;
      SeparatedEditText phoneLoginSmsNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginSmsNum == null) {
        break missingId;
      }

      id = LoginResource.id.phone_login_space;
      Space phoneLoginSpace = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginSpace == null) {
        break missingId;
      }

      id = LoginResource.id.phone_login_title;
      TextView phoneLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginTitle == null) {
        break missingId;
      }

      id = LoginResource.id.sms_send_btn;
      TextView smsSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsSendBtn == null) {
        break missingId;
      }

      id = LoginResource.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root of any other class throws a
      // ClassCastException here.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, backBtn, ivLogo, login,
          loginByPhoneTopSpace, loginUserAgreementCb, loginUserAgreementTv, phoneLoginClear,
          phoneLoginCode, phoneLoginCountryNum, phoneLoginLine, phoneLoginPhoneNum,
          phoneLoginSmsNum, phoneLoginSpace, phoneLoginTitle, smsSendBtn, tvHint);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message ends
    // in a name such as id/phone_login_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
