/*
 * Binds the fragment_audio_call layout to a holder whose final fields point at its views. The
 * inflate overloads create the view tree and pass its root to bind, which finds eleven views by ID
 * in a fixed order and hands them, together with the root, to the constructor. The root ends up in
 * two fields, rootView and rootLayout, which hold the same object when bind builds the holder.
 * bind throws, naming the first missing ID, if any lookup fails.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R2;

public final class FragmentAudioCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptCallHintView;

  @NonNull
  public final ImageView acceptCallView;

  @NonNull
  public final ImageView avatarDraweeview;

  @NonNull
  public final ImageView bgDraweeview;

  @NonNull
  public final TextView callHintView;

  @NonNull
  public final TextView cancelCallHintView;

  @NonNull
  public final ImageView cancelCallView;

  /**
   * Same object as rootView when built by bind, which assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Plain View type, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View maskForeground;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView notDisturbHintView;

  @NonNull
  public final ImageView notDisturbView;

  /**
   * Stores the arguments as given with no checks; a direct caller could pass a rootLayout that
   * differs from rootView, which bind never does.
   */
  public FragmentAudioCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptCallHintView, @NonNull ImageView acceptCallView,
      @NonNull ImageView avatarDraweeview, @NonNull ImageView bgDraweeview,
      @NonNull TextView callHintView, @NonNull TextView cancelCallHintView,
      @NonNull ImageView cancelCallView, @NonNull ConstraintLayout rootLayout,
      @NonNull View maskForeground, @NonNull TextView nameView,
      @NonNull TextView notDisturbHintView, @NonNull ImageView notDisturbView) {
    this.rootView = rootView;
    this.acceptCallHintView = acceptCallHintView;
    this.acceptCallView = acceptCallView;
    this.avatarDraweeview = avatarDraweeview;
    this.bgDraweeview = bgDraweeview;
    this.callHintView = callHintView;
    this.cancelCallHintView = cancelCallHintView;
    this.cancelCallView = cancelCallView;
    this.rootLayout = rootLayout;
    this.maskForeground = maskForeground;
    this.nameView = nameView;
    this.notDisturbHintView = notDisturbHintView;
    this.notDisturbView = notDisturbView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params suited to parent
    // without adding it; adding is left to the line below and happens only when attachToParent is
    // true.
    View root = inflater.inflate(R2.Layout2.fragment_audio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so leaving this block early keeps the ID of the view
    // that was not found for the error message below.
    missingId: {
      id = R2.Id.accept_call_hint_view;
      TextView acceptCallHintView = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallHintView == null) {
        break missingId;
      }

      id = R2.Id.accept_call_view;
      ImageView acceptCallView = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallView == null) {
        break missingId;
      }

      id = R2.Id.avatar_draweeview;
      ImageView avatarDraweeview = ViewBindings.findChildViewById(rootView, id);
      if (avatarDraweeview == null) {
        break missingId;
      }

      id = R2.Id.bg_draweeview;
      ImageView bgDraweeview = ViewBindings.findChildViewById(rootView, id);
      if (bgDraweeview == null) {
        break missingId;
      }

      id = R2.Id.call_hint_view;
      TextView callHintView = ViewBindings.findChildViewById(rootView, id);
      if (callHintView == null) {
        break missingId;
      }

      id = R2.Id.cancel_call_hint_view;
      TextView cancelCallHintView = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallHintView == null) {
        break missingId;
      }

      id = R2.Id.cancel_call_view;
      ImageView cancelCallView = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, because findChildViewById searches only the
      // root's descendants and would not match the root itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R2.Id.mask_foreground;
      View maskForeground = ViewBindings.findChildViewById(rootView, id);
      if (maskForeground == null) {
        break missingId;
      }

      id = R2.Id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R2.Id.not_disturb_hint_view;
      TextView notDisturbHintView = ViewBindings.findChildViewById(rootView, id);
      if (notDisturbHintView == null) {
        break missingId;
      }

      id = R2.Id.not_disturb_view;
      ImageView notDisturbView = ViewBindings.findChildViewById(rootView, id);
      if (notDisturbView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; this cast matches the one above, so rootView
      // and rootLayout refer to one ConstraintLayout.
      return new FragmentAudioCallBinding((ConstraintLayout) rootView, acceptCallHintView,
          acceptCallView, avatarDraweeview, bgDraweeview, callHintView, cancelCallHintView,
          cancelCallView, rootLayout, maskForeground, nameView, notDisturbHintView,
          notDisturbView);
    }
    // getResourceName gives the package:type/entry form, so a missing name_view yields a message
    // ending in :id/name_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
