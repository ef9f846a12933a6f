/*
 * Binds the dialog_user_agreement layout, either by inflating it or by calling bind on an existing
 * tree. bind looks up seven child views by id, starting with the ScrollView, and wraps them with
 * the ConstraintLayout root in one immutable holder. A missing id stops binding with a
 * NullPointerException that carries that id's resource name.
 */
package com.zebra.login.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.login.LoginResource;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * findChildViewById searches every descendant of the root, so views nested inside this
   * ScrollView are still found by bind.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView userAgreementAccept;

  @NonNull
  public final TextView userAgreementContent;

  @NonNull
  public final TextView userAgreementLink;

  @NonNull
  public final TextView userAgreementRefuse;

  @NonNull
  public final TextView userAgreementTitle;

  @NonNull
  public final TextView userAgreementWelcome;

  /**
   * Assigns the views unchecked; only bind guarantees that each one came from the layout.
   */
  public DialogUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView userAgreementAccept,
      @NonNull TextView userAgreementContent, @NonNull TextView userAgreementLink,
      @NonNull TextView userAgreementRefuse, @NonNull TextView userAgreementTitle,
      @NonNull TextView userAgreementWelcome) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.userAgreementAccept = userAgreementAccept;
    this.userAgreementContent = userAgreementContent;
    this.userAgreementLink = userAgreementLink;
    this.userAgreementRefuse = userAgreementRefuse;
    this.userAgreementTitle = userAgreementTitle;
    this.userAgreementWelcome = userAgreementWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout root and not parent.
    // attachToParent true then requires a non-null parent for the addView below.
    View root = inflater.inflate(LoginResource.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the error path. The lookup order, scrollView first,
    // decides which missing id is reported.
    missingId: {
      id = LoginResource.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = LoginResource.id.user_agreement_accept;
      TextView userAgreementAccept = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementAccept == null) {
        break missingId;
      }

      // This id and userAgreementWelcome's are camel case, unlike the snake_case ids around them,
      // so each constant must match the layout's spelling exactly.
      id = LoginResource.id.userAgreementContent;
      TextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      id = LoginResource.id.user_agreement_link;
      TextView userAgreementLink = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLink == null) {
        break missingId;
      }

      id = LoginResource.id.user_agreement_refuse;
      TextView userAgreementRefuse = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementRefuse == null) {
        break missingId;
      }

      id = LoginResource.id.user_agreement_title;
      TextView userAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTitle == null) {
        break missingId;
      }

      id = LoginResource.id.userAgreementWelcome;
      TextView userAgreementWelcome = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementWelcome == null) {
        break missingId;
      }

      // Reached only after all seven views are found; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new DialogUserAgreementBinding((ConstraintLayout) rootView, scrollView,
          userAgreementAccept, userAgreementContent, userAgreementLink, userAgreementRefuse,
          userAgreementTitle, userAgreementWelcome);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
