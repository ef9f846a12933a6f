/*
 * Binds the discount dialog layout, whose root must be a ConstraintLayout, to typed fields for a
 * close button, two images, three text views and a background view. Both inflate overloads create
 * the layout and pass the new root to bind. bind resolves the seven child IDs in order and builds
 * the binding only when all are present; otherwise it throws and names the first missing ID.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDiscountFreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCloseButton;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView notNowText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View backgroundView;

  public DialogDiscountFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCloseButton, @NonNull ImageView labelIcon,
      @NonNull ImageView textIcon, @NonNull TextView confirmText, @NonNull TextView notNowText,
      @NonNull TextView tipText, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.labelIcon = labelIcon;
    this.textIcon = textIcon;
    this.confirmText = confirmText;
    this.notNowText = notNowText;
    this.tipText = tipText;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is not attached, and layout_ attributes on the layout's root get
    // no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that the root's LayoutParams are generated from it. Attaching is left
    // to the step below, so this call returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_discount_free, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountFreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogCloseBtn;
      ImageView dialogCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView labelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.iv_txt;
      ImageView textIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView notNowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notNowText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Read as a plain View with no cast, so this ID may be on any view type.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of another type therefore
      // throws ClassCastException at this point, not the missing-view error.
      return new DialogDiscountFreeBinding((ConstraintLayout) rootView, dialogCloseButton, labelIcon,
          textIcon, confirmText, notNowText, tipText, backgroundView);
    }
    // id still holds the ID whose lookup failed, so the message names that view and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
