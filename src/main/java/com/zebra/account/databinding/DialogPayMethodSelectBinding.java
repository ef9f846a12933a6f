/*
 * Holds typed references to the three RelativeLayout children of the dialog_pay_method_select
 * layout and to its ConstraintLayout root. The inflate overloads inflate that layout and hand the
 * root to bind. bind looks up rl_ali, rl_cancel and rl_wx in that order and throws on the first
 * one absent, so a built instance always has all three.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPayMethodSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * Keeps the given references without checks; bind is the path that ensures they are non-null.
   */
  public DialogPayMethodSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAli, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlWx) {
    this.rootView = rootView;
    this.rlAli = rlAli;
    this.rlCancel = rlCancel;
    this.rlWx = rlWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayMethodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayMethodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_pay_method_select, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayMethodSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the failed lookup; for instance, a missing rl_cancel reports
    // R.id.rl_cancel, and rl_wx is never searched.
    missingId: {
      id = R.id.rl_ali;
      RelativeLayout rlAli = ViewBindings.findChildViewById(rootView, id);
      if (rlAli == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogPayMethodSelectBinding((ConstraintLayout) rootView, rlAli, rlCancel, rlWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
