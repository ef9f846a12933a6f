/*
 * Binds the activity_login layout, 14 child views under a ConstraintLayout root, to final typed
 * fields. Callers either inflate through inflate or inflateAndAttach, both of which finish in
 * bind, or pass an already inflated tree to bind. bind checks each id in alphabetical order and
 * constructs the binding only when none is missing. Otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.ui.NumberView;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bgTopLeft;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final TextView loginByPhone;

  @NonNull
  public final TextView loginByPhoneTag;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final AppCompatCheckBox loginUserAgreementCb;

  @NonNull
  public final TextView loginUserAgreementTv;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final TextView quickLogin;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final View viewFull;

  @NonNull
  public final ImageView viewNav;

  /**
   * The parameters must keep the order used by the call in bind. Several adjacent ones share a
   * type, such as ImageView or TextView, so a swap would compile unnoticed.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout root, @NonNull ImageView bgTopLeft,
      @NonNull ImageView ivBigImg, @NonNull TextView loginByPhone,
      @NonNull TextView loginByPhoneTag, @NonNull ImageView loginLogo,
      @NonNull AppCompatCheckBox loginUserAgreementCb, @NonNull TextView loginUserAgreementTv,
      @NonNull NumberView numberView, @NonNull TextView quickLogin, @NonNull ScrollView sv,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull View viewFull,
      @NonNull ImageView viewNav) {
    this.root = root;
    this.bgTopLeft = bgTopLeft;
    this.ivBigImg = ivBigImg;
    this.loginByPhone = loginByPhone;
    this.loginByPhoneTag = loginByPhoneTag;
    this.loginLogo = loginLogo;
    this.loginUserAgreementCb = loginUserAgreementCb;
    this.loginUserAgreementTv = loginUserAgreementTv;
    this.numberView = numberView;
    this.quickLogin = quickLogin;
    this.sv = sv;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.viewFull = viewFull;
    this.viewNav = viewNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent-derived layout params.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is only used to shape layout params here. Attaching stays manual so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent. With attachToParent true and parent null, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Every lookup writes its id before searching, so after a break id identifies the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.bg_top_left;
      ImageView bgTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_big_img;
      ImageView ivBigImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = R.id.login_by_phone;
      TextView loginByPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhone == null) {
        break missingId;
      }

      id = R.id.login_by_phone_tag;
      TextView loginByPhoneTag = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneTag == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_user_agreement_cb;
      AppCompatCheckBox loginUserAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (loginUserAgreementCb == null) {
        break missingId;
      }

      id = R.id.login_user_agreement_tv;
      TextView loginUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (loginUserAgreementTv == null) {
        break missingId;
      }

      id = R.id.number_view;
      // The result is cast to NumberView, so a view with this id but another class fails with a
      // ClassCastException here.
      NumberView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.quick_login;
      TextView quickLogin = ViewBindings.findChildViewById(rootView, id);
      if (quickLogin == null) {
        break missingId;
      }

      id = R.id.sv;
      // sv is typed as the framework ScrollView, so swapping it for a nested scrolling container
      // in the layout would break this cast.
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.view_full;
      View viewFull = ViewBindings.findChildViewById(rootView, id);
      if (viewFull == null) {
        break missingId;
      }

      id = R.id.view_nav;
      ImageView viewNav = ViewBindings.findChildViewById(rootView, id);
      if (viewNav == null) {
        break missingId;
      }

      // This is reached only when all 14 lookups succeeded. The cast needs the layout's root
      // element to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bgTopLeft, ivBigImg,
          loginByPhone, loginByPhoneTag, loginLogo, loginUserAgreementCb, loginUserAgreementTv,
          numberView, quickLogin, sv, tvTip1, tvTip2, viewFull, viewNav);
    }
    // This runs only after a break. For example, if view_full is absent, the twelve views found
    // before it are dropped and the message names view_full by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
