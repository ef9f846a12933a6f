/*
 * Binds the views of the dialog_main_sign_in_new layout to typed, final fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves twelve child ids in a fixed order and stops at the first one that is absent, so an
 * instance exists only when every field refers to a real view. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMainSignInNewBinding implements ViewBinding {
  /**
   * The inflated layout's own root, returned by getRoot; every other field is a view found under
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that takes its position from the edge of the views it
   * references; it is not a visible view of its own.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides those views together.
   */
  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivBtnBg;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResultTip;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvResultTip;

  /**
   * Stores the given views as they are, with no checks; bind is the path that guarantees each
   * argument is non-null and comes from the same layout.
   */
  public DialogMainSignInNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout clContent,
      @NonNull Group groupResult, @NonNull ImageView ivBg, @NonNull ImageView ivBlur,
      @NonNull ImageView ivBtnBg, @NonNull ImageView ivCenter, @NonNull ImageView ivClose,
      @NonNull ImageView ivResultTip, @NonNull ImageView ivTop, @NonNull TextView tvBtn,
      @NonNull TextView tvResultTip) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.clContent = clContent;
    this.groupResult = groupResult;
    this.ivBg = ivBg;
    this.ivBlur = ivBlur;
    this.ivBtnBg = ivBtnBg;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivResultTip = ivResultTip;
    this.ivTop = ivTop;
    this.tvBtn = tvBtn;
    this.tvResultTip = tvResultTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogMainSignInNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainSignInNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_main_sign_in_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainSignInNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // holding the lookup that failed; for example, if iv_close is absent, id equals R.id.iv_close
    // and the seven lookups before it have already succeeded.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_btn_bg;
      ImageView ivBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBg == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_result_tip;
      ImageView ivResultTip = ViewBindings.findChildViewById(rootView, id);
      if (ivResultTip == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_result_tip;
      TextView tvResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // twelve lookups succeed.
      return new DialogMainSignInNewBinding((ConstraintLayout) rootView, barrierBottom, clContent,
          groupResult, ivBg, ivBlur, ivBtnBg, ivCenter, ivClose, ivResultTip, ivTop, tvBtn,
          tvResultTip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
