/*
 * Binds the activity_ban_user layout: inflate creates the view tree, and bind looks up each
 * required child by id and returns an object holding typed references to all of them. If a child
 * is missing, bind throws a NullPointerException naming its resource, and the root must be a
 * ConstraintLayout.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 举报页面
 */
public final class ActivityBanUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView reportCommit;

  @NonNull
  public final TextView reportCountTv;

  @NonNull
  public final TextView reportDesTv;

  @NonNull
  public final EditText reportInputEt;

  @NonNull
  public final RecyclerView reportReasonRv;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final Space topSpace;

  /**
   * Only stores the views; bind is the path that checks that they exist.
   */
  public ActivityBanUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView reportCommit, @NonNull TextView reportCountTv, @NonNull TextView reportDesTv,
      @NonNull EditText reportInputEt, @NonNull RecyclerView reportReasonRv,
      @NonNull TextView reportTitle, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.reportCommit = reportCommit;
    this.reportCountTv = reportCountTv;
    this.reportDesTv = reportDesTv;
    this.reportInputEt = reportInputEt;
    this.reportReasonRv = reportReasonRv;
    this.reportTitle = reportTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must not be null
    // when attachToParent is true. Passing parent still lets the inflater build layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_ban_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first view that was not found.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.reportCommit;
      TextView reportCommit = ViewBindings.findChildViewById(rootView, id);
      if (reportCommit == null) {
        break missingId;
      }

      id = R.id.reportCountTv;
      TextView reportCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reportCountTv == null) {
        break missingId;
      }

      id = R.id.reportDesTv;
      TextView reportDesTv = ViewBindings.findChildViewById(rootView, id);
      if (reportDesTv == null) {
        break missingId;
      }

      id = R.id.reportInputEt;
      EditText reportInputEt = ViewBindings.findChildViewById(rootView, id);
      if (reportInputEt == null) {
        break missingId;
      }

      id = R.id.reportReasonRv;
      RecyclerView reportReasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonRv == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBanUserBinding((ConstraintLayout) rootView, closeBtn, reportCommit,
          reportCountTv, reportDesTv, reportInputEt, reportReasonRv, reportTitle, topSpace);
    }
    // getResourceName gives the full package:type/entry name used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
