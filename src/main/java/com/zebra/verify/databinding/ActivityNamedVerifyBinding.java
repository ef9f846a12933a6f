/*
 * Gives typed, non-null access to the ten child views of the activity_named_verify layout and to
 * its ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each child by id and builds an instance only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.zebra.verify.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.verify.util.ResourceIds;

public final class ActivityNamedVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVerifyTip;

  @NonNull
  public final TextView namedVerifyBtn;

  @NonNull
  public final EditText namedVerifyIdNumberEt;

  @NonNull
  public final TextView namedVerifyIdTitle;

  @NonNull
  public final View namedVerifyInputBg;

  @NonNull
  public final EditText namedVerifyNameEt;

  @NonNull
  public final TextView namedVerifyNameTitle;

  @NonNull
  public final TextView namedVerifyTips;

  @NonNull
  public final TextView tvTip;

  public ActivityNamedVerifyBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivVerifyTip, @NonNull TextView namedVerifyBtn,
      @NonNull EditText namedVerifyIdNumberEt, @NonNull TextView namedVerifyIdTitle,
      @NonNull View namedVerifyInputBg, @NonNull EditText namedVerifyNameEt,
      @NonNull TextView namedVerifyNameTitle, @NonNull TextView namedVerifyTips,
      @NonNull TextView tvTip) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivVerifyTip = ivVerifyTip;
    this.namedVerifyBtn = namedVerifyBtn;
    this.namedVerifyIdNumberEt = namedVerifyIdNumberEt;
    this.namedVerifyIdTitle = namedVerifyIdTitle;
    this.namedVerifyInputBg = namedVerifyInputBg;
    this.namedVerifyNameEt = namedVerifyNameEt;
    this.namedVerifyNameTitle = namedVerifyNameTitle;
    this.namedVerifyTips = namedVerifyTips;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNamedVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamedVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater would
    // return the parent instead of the layout root. The parent, if any, only supplies layout
    // params, and the separate addView below does the attaching.
    View root = inflater.inflate(ResourceIds.Layout2.activity_named_verify, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws a
    // NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent view, so only one missing id is
   * reported per call. If iv_avatar and iv_verify_tip resolve but namedVerifyBtn does not, the
   * message names namedVerifyBtn and the seven lookups after it never run.
   */
  @NonNull
  public static ActivityNamedVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ResourceIds.Id.iv_avatar;
      // findChildViewById searches below rootView, not rootView itself, and returns null for an
      // absent id. A view of another class fails this typed assignment with a ClassCastException
      // instead of taking the missing-id path.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_verify_tip;
      ImageView ivVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyTip == null) {
        break missingId;
      }

      id = ResourceIds.Id.namedVerifyBtn;
      TextView namedVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyBtn == null) {
        break missingId;
      }

      id = ResourceIds.Id.namedVerifyIdNumberEt;
      EditText namedVerifyIdNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyIdNumberEt == null) {
        break missingId;
      }

      id = ResourceIds.Id.namedVerifyIdTitle;
      TextView namedVerifyIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyIdTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.namedVerifyInputBg;
      View namedVerifyInputBg = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyInputBg == null) {
        break missingId;
      }

      id = ResourceIds.Id.namedVerifyNameEt;
      EditText namedVerifyNameEt = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyNameEt == null) {
        break missingId;
      }

      id = ResourceIds.Id.namedVerifyNameTitle;
      TextView namedVerifyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyNameTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.namedVerifyTips;
      TextView namedVerifyTips = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyTips == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout and runs only after all ten
      // children were found.
      return new ActivityNamedVerifyBinding((ConstraintLayout) rootView, ivAvatar, ivVerifyTip,
          namedVerifyBtn, namedVerifyIdNumberEt, namedVerifyIdTitle, namedVerifyInputBg,
          namedVerifyNameEt, namedVerifyNameTitle, namedVerifyTips, tvTip);
    }
    // id still holds the constant of the failed lookup, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
