/*
 * Wraps the back-confirm dialog layout in one object that exposes its root and thirteen child
 * views. Callers get an instance from either inflate overload, both of which pass the inflated
 * root to bind, or they call bind directly on a view they already hold. bind resolves every child
 * by ID before construction, so a returned instance never holds a null field.
 */
package com.zebra.social.main.databinding;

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

import resources.AppResources;

public final class DialogBackConfirmImBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAge;

  /**
   * Declared as ImageView, not TextView, so only image APIs are available through it even though
   * the name suggests text.
   */
  @NonNull
  public final ImageView tvFinish;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderSplit;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationSplit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final View viewBg;

  /**
   * Stores each view as given with no checks of its own; bind is the path that null-checks every
   * one first.
   */
  public DialogBackConfirmImBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvAge, @NonNull ImageView tvFinish,
      @NonNull TextView tvGender, @NonNull TextView tvGenderSplit, @NonNull TextView tvGo,
      @NonNull TextView tvLeave, @NonNull TextView tvLocation, @NonNull TextView tvLocationSplit,
      @NonNull TextView tvName, @NonNull TextView tvTip, @NonNull TextView tvUnread,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAge = tvAge;
    this.tvFinish = tvFinish;
    this.tvGender = tvGender;
    this.tvGenderSplit = tvGenderSplit;
    this.tvGo = tvGo;
    this.tvLeave = tvLeave;
    this.tvLocation = tvLocation;
    this.tvLocationSplit = tvLocationSplit;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvUnread = tvUnread;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackConfirmImBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackConfirmImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own top view.
    // Attaching happens afterward through addView, only when asked, and needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_back_confirm_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackConfirmImBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its resource name is reported.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing ID is reported
    // even if several are absent.
    missingId: {
      id = AppResources.Id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = AppResources.Id.tv_finish;
      // The lookup result is assigned to ImageView, so a view with this ID of another type fails
      // with ClassCastException rather than yielding null.
      ImageView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = AppResources.Id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = AppResources.Id.tv_gender_split;
      TextView tvGenderSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderSplit == null) {
        break missingId;
      }

      id = AppResources.Id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = AppResources.Id.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = AppResources.Id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = AppResources.Id.tv_location_split;
      TextView tvLocationSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSplit == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = AppResources.Id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = AppResources.Id.view_bg;
      // Typed as plain View, so any view type with this ID is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast still throws ClassCastException
      // if the top element is not a ConstraintLayout.
      return new DialogBackConfirmImBinding((ConstraintLayout) rootView, ivAvatar, tvAge, tvFinish,
          tvGender, tvGenderSplit, tvGo, tvLeave, tvLocation, tvLocationSplit, tvName, tvTip,
          tvUnread, viewBg);
    }
    // getResourceName turns the numeric ID into a package:type/name string. For example, if tv_go
    // is absent, tv_age through tv_gender_split were found, id equals AppResources.Id.tv_go, and
    // the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
