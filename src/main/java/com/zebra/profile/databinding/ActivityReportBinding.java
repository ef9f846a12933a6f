/*
 * Gives typed access to every child view of the activity_report layout, so callers read fields
 * instead of repeating lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind finds each of 19 required children by ID in a fixed order, then either returns a fully
 * filled binding or throws an exception that names the first child it could not find. Callers that
 * already have an inflated view can call bind directly. Every field is final and set only by the
 * constructor, so an instance never changes which views it points to.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Each field below maps
 * to one required child, and each is set from a lookup that bind has already checked for null.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView imgCountTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final AppCompatImageView ivBg1;

  @NonNull
  public final AppCompatImageView ivBg2;

  @NonNull
  public final AppCompatImageView ivBg3;

  @NonNull
  public final ImageView ivDel1;

  @NonNull
  public final ImageView ivDel2;

  @NonNull
  public final ImageView ivDel3;

  @NonNull
  public final TextView reportCommit;

  @NonNull
  public final TextView reportCountTv;

  @NonNull
  public final TextView reportDesTv;

  @NonNull
  public final TextView reportImgTv;

  @NonNull
  public final EditText reportInputEt;

  @NonNull
  public final RecyclerView reportReasonRv;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final Space topSpace;

  public ActivityReportBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeBtn,
      @NonNull TextView imgCountTv, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull AppCompatImageView ivBg1,
      @NonNull AppCompatImageView ivBg2, @NonNull AppCompatImageView ivBg3,
      @NonNull ImageView ivDel1, @NonNull ImageView ivDel2, @NonNull ImageView ivDel3,
      @NonNull TextView reportCommit, @NonNull TextView reportCountTv,
      @NonNull TextView reportDesTv, @NonNull TextView reportImgTv, @NonNull EditText reportInputEt,
      @NonNull RecyclerView reportReasonRv, @NonNull TextView reportTitle,
      @NonNull Space topSpace) {
    this.root = root;
    this.closeBtn = closeBtn;
    this.imgCountTv = imgCountTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivDel1 = ivDel1;
    this.ivDel2 = ivDel2;
    this.ivDel3 = ivDel3;
    this.reportCommit = reportCommit;
    this.reportCountTv = reportCountTv;
    this.reportDesTv = reportDesTv;
    this.reportImgTv = reportImgTv;
    this.reportInputEt = reportInputEt;
    this.reportReasonRv = reportReasonRv;
    this.reportTitle = reportTitle;
    this.topSpace = topSpace;
  }

  /**
   * Returns the same object that bind cast rootView to, so it is the layout's own root and never a
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent and no attach, so the inflated root gets no layout params from a container.
   * The caller must add the returned root to a view hierarchy.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. Attaching is turned
    // off here and done in the next step, so that inflate returns the layout's root rather than
    // the parent, and bind sees the real root.
    View root = inflater.inflate(R2.Layout2.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException if any of the 19 children is missing. It also casts rootView to
   * ConstraintLayout, so a root of another class fails with a ClassCastException even when every
   * child is found. Each lookup is assigned to a typed local, so a view of the wrong class under a
   * matching ID also throws a ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with that child's ID in id.
    int id;
    missingId: {
      // Example: if closeBtn is found but imgCountTv is not, id already holds the imgCountTv ID
      // when the break runs, so the message names imgCountTv and not closeBtn.
      id = R2.Id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R2.Id.imgCountTv;
      TextView imgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (imgCountTv == null) {
        break missingId;
      }

      // The resource IDs keep underscores (iv_1, iv_bg_1, iv_del_1) while the fields drop them
      // (iv1, ivBg1, ivDel1), so search the layout by the ID name.
      id = R2.Id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R2.Id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R2.Id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R2.Id.iv_bg_1;
      AppCompatImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R2.Id.iv_bg_2;
      AppCompatImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R2.Id.iv_bg_3;
      AppCompatImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R2.Id.iv_del_1;
      ImageView ivDel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDel1 == null) {
        break missingId;
      }

      id = R2.Id.iv_del_2;
      ImageView ivDel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDel2 == null) {
        break missingId;
      }

      id = R2.Id.iv_del_3;
      ImageView ivDel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDel3 == null) {
        break missingId;
      }

      id = R2.Id.reportCommit;
      TextView reportCommit = ViewBindings.findChildViewById(rootView, id);
      if (reportCommit == null) {
        break missingId;
      }

      id = R2.Id.reportCountTv;
      TextView reportCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reportCountTv == null) {
        break missingId;
      }

      id = R2.Id.reportDesTv;
      TextView reportDesTv = ViewBindings.findChildViewById(rootView, id);
      if (reportDesTv == null) {
        break missingId;
      }

      id = R2.Id.reportImgTv;
      TextView reportImgTv = ViewBindings.findChildViewById(rootView, id);
      if (reportImgTv == null) {
        break missingId;
      }

      id = R2.Id.reportInputEt;
      EditText reportInputEt = ViewBindings.findChildViewById(rootView, id);
      if (reportInputEt == null) {
        break missingId;
      }

      id = R2.Id.reportReasonRv;
      RecyclerView reportReasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonRv == null) {
        break missingId;
      }

      id = R2.Id.reportTitle;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R2.Id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Many neighbouring arguments share a
      // type, so a swap here would still compile; the order must match the constructor's parameter
      // order.
      return new ActivityReportBinding((ConstraintLayout) rootView, closeBtn, imgCountTv, iv1, iv2,
          iv3, ivBg1, ivBg2, ivBg3, ivDel1, ivDel2, ivDel3, reportCommit, reportCountTv,
          reportDesTv, reportImgTv, reportInputEt, reportReasonRv, reportTitle, topSpace);
    }
    // getResourceName turns the numeric ID into its package:type/entry name to give a readable
    // message. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to catch a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
