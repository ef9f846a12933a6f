/*
 * Binds the views of the dialog_teenager_mode_set_pwd layout to final fields: a ConstraintLayout
 * root, an ImageView, a SeparatedEditText, a plain View and three TextViews. inflate creates the
 * layout and passes its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind checks the six ids in a fixed order and stops at the first absent one with a
 * NullPointerException naming it, so a partly filled binding is never created.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kenny.separatededittext.SeparatedEditText;
import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTeenagerModeSetPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id backBtn; the field name differs from the id, which matters when searching
   * the layout for it.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * A SeparatedEditText from the com.kenny.separatededittext library; a view of another type under
   * et_pwd would cause a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SeparatedEditText etPwd;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTip;

  public DialogTeenagerModeSetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull SeparatedEditText etPwd, @NonNull View titleBg,
      @NonNull TextView titleTv, @NonNull TextView tvErrorTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.etPwd = etPwd;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.tvErrorTip = tvErrorTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerModeSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerModeSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching happens below, and only
    // when asked for.
    View root = inflater.inflate(R.layout.dialog_teenager_mode_set_pwd, parent, false);
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerModeSetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id on the failed lookup; for example, if et_pwd is missing, the message
    // names et_pwd, and titleBg, titleTv and the later ids are not searched.
    missingId: {
      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      SeparatedEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new DialogTeenagerModeSetPwdBinding((ConstraintLayout) rootView, backButton, etPwd,
          titleBg, titleTv, tvErrorTip, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
