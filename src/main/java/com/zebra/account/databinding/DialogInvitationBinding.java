/*
 * Binds the dialog_invitation layout, whose root is a ConstraintLayout, to six typed child views,
 * including an EditText for input and TextViews for the title, confirm button and error tips.
 * inflate creates the tree and hands it to bind. bind looks each child up in a fixed order and
 * builds the binding only if all are present; otherwise it throws with the first missing id. No
 * separate root field exists; getRoot returns rootView.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInvitationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the androidx.legacy Space, so the view under bottomSpace in the layout must be that
   * class or the cast in bind fails.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final EditText invitationInputEt;

  @NonNull
  public final TextView invitationTitleTv;

  /**
   * Takes already-found views and only stores them; it does no lookup or null check of its own.
   */
  public DialogInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
      @NonNull ImageView closeBtn, @NonNull TextView confirmBtn, @NonNull TextView errorTips,
      @NonNull EditText invitationInputEt, @NonNull TextView invitationTitleTv) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.errorTips = errorTips;
    this.invitationInputEt = invitationInputEt;
    this.invitationTitleTv = invitationTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's layout_ attributes go unresolved until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the manual addView below runs only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.errorTips;
      TextView errorTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.invitationInputEt;
      // A view with this id that is not an EditText makes the cast throw ClassCastException
      // instead of the missing-view error.
      EditText invitationInputEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (invitationInputEt == null) {
        break missingId;
      }

      id = R.id.invitationTitleTv;
      TextView invitationTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitationTitleTv == null) {
        break missingId;
      }

      // rootView is cast only here, after all six lookups succeed, so a missing child is reported
      // even if the root type is wrong.
      return new DialogInvitationBinding((ConstraintLayout) rootView, bottomSpace, closeBtn,
          confirmBtn, errorTips, invitationInputEt, invitationTitleTv);
    }
    // id holds the failing lookup's id; for example, if errorTips alone is absent, the message
    // names its id/errorTips resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
