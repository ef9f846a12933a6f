/*
 * Holds typed references to the eleven child views of the fragment_sign_in_suc layout, plus its
 * ConstraintLayout root. A caller either uses inflate, which inflates the layout and hands the new
 * tree to bind, or calls bind on a tree it already has. bind resolves every field by id before it
 * builds the object, so a built instance never has a null field. The fields are final and are set
 * once in the constructor.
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

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSignInSucBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNoticeMe;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSignInTip;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final View viewPosition;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Stores the given views without lookup or checks; the non-null guarantee comes from bind, not
   * from this constructor.
   */
  public FragmentSignInSucBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNoticeMe, @NonNull ImageView ivBg, @NonNull ImageView ivBlur,
      @NonNull ImageView ivCoin, @NonNull ImageView ivText, @NonNull ImageView ivTop,
      @NonNull TextView tvNumber, @NonNull TextView tvSignInTip, @NonNull TextView tvX,
      @NonNull View viewPosition, @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.btnNoticeMe = btnNoticeMe;
    this.ivBg = ivBg;
    this.ivBlur = ivBlur;
    this.ivCoin = ivCoin;
    this.ivText = ivText;
    this.ivTop = ivTop;
    this.tvNumber = tvNumber;
    this.tvSignInTip = tvSignInTip;
    this.tvX = tvX;
    this.viewPosition = viewPosition;
    this.viewWhiteBg = viewWhiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here; attachment happens below through addView. With attachToParent true, parent has to be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R2.layout.fragment_sign_in_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInSucBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first view not found, and id still holds that view's id,
    // which the error below reports. Lookups run in field order, so only the first missing id is
    // named.
    missingId: {
      id = R2.id.btn_notice_me;
      TextView btnNoticeMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeMe == null) {
        break missingId;
      }

      id = R2.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R2.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R2.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R2.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R2.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R2.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R2.id.tv_sign_in_tip;
      TextView tvSignInTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTip == null) {
        break missingId;
      }

      id = R2.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R2.id.view_position;
      View viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }

      id = R2.id.view_white_bg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new FragmentSignInSucBinding((ConstraintLayout) rootView, btnNoticeMe, ivBg, ivBlur,
          ivCoin, ivText, ivTop, tvNumber, tvSignInTip, tvX, viewPosition, viewWhiteBg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example one ending in id/iv_bg if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
