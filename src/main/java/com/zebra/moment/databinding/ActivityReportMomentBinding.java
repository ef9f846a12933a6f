/*
 * Holds typed references to the six parts of the activity_report_moment layout: the close button,
 * the commit text, the reason list, the title, the top spacer and the label. Inflating always goes
 * through bind, which checks each child by ID before the constructor runs. A failed lookup throws
 * and names the missing ID.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R;

public final class ActivityReportMomentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Bound to R.id.reportCommit. The reason list and the title are likewise bound to IDs that
   * differ from their field names.
   */
  @NonNull
  public final TextView commitTv;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView labelTv;

  /**
   * Assigns the fields unchecked. Only bind's lookups ensure that none of them is null.
   */
  public ActivityReportMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView commitTv, @NonNull RecyclerView reasonRv,
      @NonNull TextView titleTv, @NonNull Space topSpace, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.commitTv = commitTv;
    this.reasonRv = reasonRv;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's own root rather than the parent. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_report_moment, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportMomentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The first ID that is not found ends the block, so later lookups are skipped and only that
    // one ID is reported.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.reportCommit;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.reportReasonRv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      // The cast requires the top element to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityReportMomentBinding((ConstraintLayout) rootView, closeBtn, commitTv,
          reasonRv, titleTv, topSpace, labelTv);
    }
    // Converts the numeric ID into a readable package:id/entry name for the exception message,
    // such as one ending in id/reportReasonRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
