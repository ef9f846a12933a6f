/*
 * Wraps R.layout.view_gift_tip, a ConstraintLayout root with seven required children: a Barrier,
 * three ImageViews, two TextViews and a plain background View. inflate builds the tree and bind
 * resolves every child by id. bind returns a binding only when all seven are found; otherwise it
 * throws, naming the first id it could not find. Fields are final, so a binding stays tied to the
 * views it was built with, and rebinding a new tree means calling bind again.
 */
package com.solrodex.im.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrodex.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGiftTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, yet bind still requires it to be
   * present under the root with id barrier_end.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final ImageView ivGiftIconLeft;

  @NonNull
  public final ImageView ivGiftIconRight;

  @NonNull
  public final ImageView ivGiftNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View viewBg;

  public ViewGiftTipBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierEnd,
      @NonNull ImageView ivGiftIconLeft, @NonNull ImageView ivGiftIconRight,
      @NonNull ImageView ivGiftNum, @NonNull TextView tvGiftName, @NonNull TextView tvTip,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.ivGiftIconLeft = ivGiftIconLeft;
    this.ivGiftIconRight = ivGiftIconRight;
    this.ivGiftNum = ivGiftNum;
    this.tvGiftName = tvGiftName;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_gift_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run barrier_end, iv_gift_icon_left, iv_gift_icon_right, iv_gift_num, tv_gift_name,
      // tv_tip, view_bg; if both tv_tip and view_bg are absent, the message names tv_tip because
      // it is tried first.
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon_left;
      ImageView ivGiftIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon_right;
      ImageView ivGiftIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIconRight == null) {
        break missingId;
      }

      id = R.id.iv_gift_num;
      ImageView ivGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException after all lookups succeed.
      return new ViewGiftTipBinding((ConstraintLayout) rootView, barrierEnd, ivGiftIconLeft,
          ivGiftIconRight, ivGiftNum, tvGiftName, tvTip, viewBg);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
