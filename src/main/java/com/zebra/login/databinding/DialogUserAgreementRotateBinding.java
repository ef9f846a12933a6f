/*
 * Binds the dialog_user_agreement_rotate layout to four text views under a ConstraintLayout root.
 * It has no ScrollView, content or welcome fields, so bind looks up only these four ids. A layout
 * lacking those other views still binds, and one lacking any of these four fails with a
 * NullPointerException naming it.
 */
package com.zebra.login.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.login.LoginResource;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserAgreementRotateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView userAgreementAccept;

  @NonNull
  public final TextView userAgreementLink;

  @NonNull
  public final TextView userAgreementRefuse;

  @NonNull
  public final TextView userAgreementTitle;

  /**
   * Holds the views exactly as given, without checks.
   */
  public DialogUserAgreementRotateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userAgreementAccept, @NonNull TextView userAgreementLink,
      @NonNull TextView userAgreementRefuse, @NonNull TextView userAgreementTitle) {
    this.rootView = rootView;
    this.userAgreementAccept = userAgreementAccept;
    this.userAgreementLink = userAgreementLink;
    this.userAgreementRefuse = userAgreementRefuse;
    this.userAgreementTitle = userAgreementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind gets the inflated root. When attachToParent is true, the root
    // is added by hand and parent must be non-null.
    View root = inflater.inflate(LoginResource.layout.dialog_user_agreement_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementRotateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // First lookup, so a missing accept view is reported ahead of any other missing id.
      id = LoginResource.id.user_agreement_accept;
      TextView userAgreementAccept = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementAccept == null) {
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

      // Cast happens after all four lookups pass; a root of another class throws a
      // ClassCastException.
      return new DialogUserAgreementRotateBinding((ConstraintLayout) rootView, userAgreementAccept,
          userAgreementLink, userAgreementRefuse, userAgreementTitle);
    }
    // The failing id is resolved to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
