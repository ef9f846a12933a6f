/*
 * Gives typed access to the views of the dialog_main_sign_in layout: buttons and labels,
 * background and icon images, three RecyclerViews, two ConstraintLayout Groups and two plain
 * Views. Each inflate overload inflates the layout and passes the root to bind. bind checks
 * eighteen children in a fixed order, casting each one to the type its field declares. It then
 * passes them with the root to the constructor. If any child is missing, bind throws a
 * NullPointerException naming the first missing id. getRoot returns the root ConstraintLayout;
 * apart from these final references, the binding keeps no state.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMainSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNoticeMe;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so this field and
   * groupSignSuc can switch whole sets of views.
   */
  @NonNull
  public final Group groupSignIn;

  @NonNull
  public final Group groupSignSuc;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivTop;

  /**
   * The three RecyclerViews are only found here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvLast;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSignInTip;

  @NonNull
  public final TextView tvX;

  /**
   * Typed as plain View, so bind does no cast and any view class with this id is accepted.
   */
  @NonNull
  public final View viewPosition;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Stores the nineteen references in the order given; callers other than bind must supply the
   * same views the layout would.
   */
  public DialogMainSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNoticeMe, @NonNull Group groupSignIn, @NonNull Group groupSignSuc,
      @NonNull ImageView ivBg, @NonNull ImageView ivBlur, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoin, @NonNull ImageView ivText, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvLast, @NonNull RecyclerView rvTop,
      @NonNull TextView tvGet, @NonNull TextView tvNumber, @NonNull TextView tvSignInTip,
      @NonNull TextView tvX, @NonNull View viewPosition, @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.btnNoticeMe = btnNoticeMe;
    this.groupSignIn = groupSignIn;
    this.groupSignSuc = groupSignSuc;
    this.ivBg = ivBg;
    this.ivBlur = ivBlur;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivText = ivText;
    this.ivTop = ivTop;
    this.rvBottom = rvBottom;
    this.rvLast = rvLast;
    this.rvTop = rvTop;
    this.tvGet = tvGet;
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
  public static DialogMainSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root unattached and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the root when
    // attachToParent is true, so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.dialog_main_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainSignInBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // btn_notice_me is checked first, so if it and tv_x are both absent, only btn_notice_me is
      // named.
      id = R.id.btn_notice_me;
      TextView btnNoticeMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeMe == null) {
        break missingId;
      }

      id = R.id.group_sign_in;
      // A child with this id that is not a Group throws ClassCastException here rather than the
      // missing-view error.
      Group groupSignIn = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSignIn == null) {
        break missingId;
      }

      id = R.id.group_sign_suc;
      Group groupSignSuc = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSignSuc == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      // The three RecyclerViews are checked bottom, last, then top, which decides the reported id
      // when more than one is absent.
      RecyclerView rvBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_last;
      RecyclerView rvLast = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLast == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_tip;
      TextView tvSignInTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTip == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.view_position;
      // No cast, since the field is declared as View.
      View viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }

      id = R.id.view_white_bg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; rootView is cast to ConstraintLayout only
      // at this point.
      return new DialogMainSignInBinding((ConstraintLayout) rootView, btnNoticeMe, groupSignIn,
          groupSignSuc, ivBg, ivBlur, ivClose, ivCoin, ivText, ivTop, rvBottom, rvLast, rvTop,
          tvGet, tvNumber, tvSignInTip, tvX, viewPosition, viewWhiteBg);
    }
    // id still holds the lookup that failed; for example, if view_white_bg alone is missing, the
    // message ends with its id/view_white_bg resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
