/*
 * Gives the login screen typed access to the views of its layout. The two inflate methods create
 * the layout and pass its root to bind, while bind on its own can wrap a root that is already
 * inflated. bind resolves thirteen child views by resource id, one after another, and builds the
 * binding only when all of them are present, casting the root to ConstraintLayout. The first
 * missing id is turned into its resource name and thrown inside a NullPointerException. All fields
 * are final and assigned once, in the constructor.
 */
package com.zebra.login.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.ui.NumberView;
import com.zebra.login.LoginResource;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot exposes the ConstraintLayout, while the public fields give direct, typed handles to each
 * view that was looked up.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final TextView loginByPhone;

  @NonNull
  public final TextView loginByPhoneTag;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final TextView agreementText;

  /**
   * NumberView is an app-side widget type; bind relies on the view with this id being of that
   * class, and a mismatch fails with ClassCastException.
   */
  @NonNull
  public final NumberView numberView;

  @NonNull
  public final TextView quickLogin;

  /**
   * The ScrollView is found by id like any other child, so it sits under the ConstraintLayout root
   * rather than being the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tipOne;

  @NonNull
  public final TextView tipTwo;

  @NonNull
  public final View fullView;

  @NonNull
  public final ImageView navView;

  public ActivityLoginBinding(@NonNull ConstraintLayout root, @NonNull ImageView bigImage,
      @NonNull TextView loginByPhone, @NonNull TextView loginByPhoneTag, @NonNull ImageView logo,
      @NonNull AppCompatCheckBox agreementCheckBox, @NonNull TextView agreementText,
      @NonNull NumberView numberView, @NonNull TextView quickLogin, @NonNull ScrollView scrollView,
      @NonNull TextView tipOne, @NonNull TextView tipTwo, @NonNull View fullView,
      @NonNull ImageView navView) {
    this.root = root;
    this.bigImage = bigImage;
    this.loginByPhone = loginByPhone;
    this.loginByPhoneTag = loginByPhoneTag;
    this.logo = logo;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementText = agreementText;
    this.numberView = numberView;
    this.quickLogin = quickLogin;
    this.scrollView = scrollView;
    this.tipOne = tipOne;
    this.tipTwo = tipTwo;
    this.fullView = fullView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams derived from the
    // parent but still returns the root itself, which is what bind needs. The manual addView then
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LoginResource.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Setting id before each lookup means a break carries the id that failed. If every view up to
    // quickLogin resolves but sv does not, the reported name ends in id/sv.
    missingId: {
      id = LoginResource.id.iv_big_img;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = LoginResource.id.login_by_phone;
      TextView loginByPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhone == null) {
        break missingId;
      }

      id = LoginResource.id.login_by_phone_tag;
      TextView loginByPhoneTag = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhoneTag == null) {
        break missingId;
      }

      id = LoginResource.id.login_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = LoginResource.id.login_user_agreement_cb;
      AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = LoginResource.id.login_user_agreement_tv;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = LoginResource.id.number_view;
      NumberView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = LoginResource.id.quick_login;
      TextView quickLogin = ViewBindings.findChildViewById(rootView, id);
      if (quickLogin == null) {
        break missingId;
      }

      id = LoginResource.id.sv;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = LoginResource.id.tv_tip_1;
      TextView tipOne = ViewBindings.findChildViewById(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = LoginResource.id.tv_tip_2;
      TextView tipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tipTwo == null) {
        break missingId;
      }

      id = LoginResource.id.view_full;
      View fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = LoginResource.id.view_nav;
      ImageView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Reached only when all 13 lookups have succeeded; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bigImage, loginByPhone,
          loginByPhoneTag, logo, agreementCheckBox, agreementText, numberView, quickLogin,
          scrollView, tipOne, tipTwo, fullView, navView);
    }
    // Converts the failing id to its package:id/entry resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
