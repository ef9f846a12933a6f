/*
 * Gives typed access to the views of the dialog_im_heart_how_add layout through final fields for
 * the root and five children. The inflate overloads inflate the layout, optionally attach it, and
 * pass the root to bind. bind looks up the five ids in a fixed order and builds the binding, or
 * throws naming the first missing id.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrodex.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the views of the {@code dialog_im_heart_how_add} layout.
 */
public final class DialogImHeartHowAddBinding implements ViewBinding {
  /**
   * bind fills this by casting the root view, so a root that is not a ConstraintLayout fails with
   * a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHowAddTip;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWarningTip;

  public DialogImHeartHowAddBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView tvHowAddTip, @NonNull TextView tvRule,
      @NonNull TextView tvWarningTip) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvHowAddTip = tvHowAddTip;
    this.tvRule = tvRule;
    this.tvWarningTip = tvWarningTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogImHeartHowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImHeartHowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the returned root is always the layout's
    // own view; a true flag with a null parent throws in addView.
    View root = inflater.inflate(ResourceIds.Layout2.dialog_im_heart_how_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImHeartHowAddBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // A break exits with id set to the lookup that failed. For example, if iv_bg and iv_close are
    // found but tv_how_add_tip is not, id is tv_how_add_tip and tv_rule and tv_warning_tip are not
    // tried.
    missingId: {
      id = ResourceIds.Id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_how_add_tip;
      TextView tvHowAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHowAddTip == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_warning_tip;
      TextView tvWarningTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTip == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new DialogImHeartHowAddBinding((ConstraintLayout) rootView, ivBg, ivClose, tvHowAddTip,
          tvRule, tvWarningTip);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
