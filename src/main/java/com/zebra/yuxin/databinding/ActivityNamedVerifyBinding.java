/*
 * Gathers the views of the activity_named_verify layout into one immutable holder. inflate creates
 * the tree and passes it to bind. bind resolves ten required children by id in a fixed order and
 * passes them, with the root, to the constructor. getRoot returns that root for use as content.
 * Each field is final and non-null once built, because a failed lookup ends in an exception and
 * never in a partly filled holder.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNamedVerifyBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind casts its argument to ConstraintLayout only after all ten
   * lookups succeed, so a wrong root type shows up as ClassCastException rather than as a
   * missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVerifyTip;

  @NonNull
  public final TextView namedVerifyBtn;

  @NonNull
  public final EditText namedVerifyIdNumberEt;

  @NonNull
  public final TextView namedVerifyIdTitle;

  @NonNull
  public final View namedVerifyInputBg;

  @NonNull
  public final EditText namedVerifyNameEt;

  @NonNull
  public final TextView namedVerifyNameTitle;

  @NonNull
  public final TextView namedVerifyTips;

  @NonNull
  public final TextView tvTip;

  /**
   * Performs no checks of its own. Going through bind is what ensures that every argument was
   * found under the same root.
   */
  public ActivityNamedVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivVerifyTip,
      @NonNull TextView namedVerifyBtn, @NonNull EditText namedVerifyIdNumberEt,
      @NonNull TextView namedVerifyIdTitle, @NonNull View namedVerifyInputBg,
      @NonNull EditText namedVerifyNameEt, @NonNull TextView namedVerifyNameTitle,
      @NonNull TextView namedVerifyTips, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVerifyTip = ivVerifyTip;
    this.namedVerifyBtn = namedVerifyBtn;
    this.namedVerifyIdNumberEt = namedVerifyIdNumberEt;
    this.namedVerifyIdTitle = namedVerifyIdTitle;
    this.namedVerifyInputBg = namedVerifyInputBg;
    this.namedVerifyNameEt = namedVerifyNameEt;
    this.namedVerifyNameTitle = namedVerifyNameTitle;
    this.namedVerifyTips = namedVerifyTips;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamedVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached, and the layout
    // params in its XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamedVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false generates the root's layout params for that
    // parent without adding it. It also makes inflate return the root rather than the parent, so
    // bind receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_named_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamedVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so on a break id names exactly the view that was not
    // found. Moving an assignment after its lookup would report the previous view instead.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_verify_tip;
      ImageView ivVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyTip == null) {
        break missingId;
      }

      id = R.id.namedVerifyBtn;
      TextView namedVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyBtn == null) {
        break missingId;
      }

      id = R.id.namedVerifyIdNumberEt;
      EditText namedVerifyIdNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyIdNumberEt == null) {
        break missingId;
      }

      id = R.id.namedVerifyIdTitle;
      TextView namedVerifyIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyIdTitle == null) {
        break missingId;
      }

      id = R.id.namedVerifyInputBg;
      // This lookup is typed as plain View, so a view of any class with this id is accepted. In
      // the typed lookups, a view found with a different class than the variable fails with
      // ClassCastException at the assignment.
      View namedVerifyInputBg = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyInputBg == null) {
        break missingId;
      }

      id = R.id.namedVerifyNameEt;
      EditText namedVerifyNameEt = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyNameEt == null) {
        break missingId;
      }

      id = R.id.namedVerifyNameTitle;
      TextView namedVerifyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyNameTitle == null) {
        break missingId;
      }

      id = R.id.namedVerifyTips;
      TextView namedVerifyTips = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyTips == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityNamedVerifyBinding((ConstraintLayout) rootView, ivAvatar, ivVerifyTip,
          namedVerifyBtn, namedVerifyIdNumberEt, namedVerifyIdTitle, namedVerifyInputBg,
          namedVerifyNameEt, namedVerifyNameTitle, namedVerifyTips, tvTip);
    }
    // getResourceName returns the package:type/entry form. For example, if every view except
    // tv_tip is present, id is R.id.tv_tip and the message ends with id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
