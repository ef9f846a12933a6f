package com.netease.yunxin.kit.chatkit.ui.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Binding for chat_file_pin_view_holder: six required child views under a ConstraintLayout root.
 * Fields are final and set only by bind.
 */
public final class ChatFilePinViewHolderBinding implements OooO0o_2 {
  @o000_2
  private final ConstraintLayout rootView;

  @o000_2
  public final TextView displayName;

  @o000_2
  public final TextView displaySize;

  @o000_2
  public final FrameLayout fileProgressFl;

  @o000_2
  public final ImageView fileTypeIv;

  @o000_2
  public final CircularProgressIndicator progressBar;

  @o000_2
  public final AppCompatImageView progressBarInsideIcon;

  private ChatFilePinViewHolderBinding(@o000_2 ConstraintLayout rootView,
      @o000_2 TextView displayName, @o000_2 TextView displaySize,
      @o000_2 FrameLayout fileProgressFl, @o000_2 ImageView fileTypeIv,
      @o000_2 CircularProgressIndicator progressBar,
      @o000_2 AppCompatImageView progressBarInsideIcon) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.displaySize = displaySize;
    this.fileProgressFl = fileProgressFl;
    this.fileTypeIv = fileTypeIv;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
  }

  @Override
  @o000_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o000_2
  public static ChatFilePinViewHolderBinding inflate(@o000_2 LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ChatFilePinViewHolderBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Never attaches here; attaching, if asked for, happens below after inflation.
    View root = inflater.inflate(R.layout.chat_file_pin_view_holder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ChatFilePinViewHolderBinding bind(@o000_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before testing the result, so on exit id names the first absent view in
    // lookup order. If display_size and progress_bar are both absent, only display_size is
    // reported.
    missingId: {
      id = R.id.display_name;
      TextView displayName = OooO_2.OooO00o(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.display_size;
      TextView displaySize = OooO_2.OooO00o(rootView, id);
      if (displaySize == null) {
        break missingId;
      }

      id = R.id.file_progress_fl;
      FrameLayout fileProgressFl = OooO_2.OooO00o(rootView, id);
      if (fileProgressFl == null) {
        break missingId;
      }

      id = R.id.file_type_iv;
      ImageView fileTypeIv = OooO_2.OooO00o(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = OooO_2.OooO00o(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon = OooO_2.OooO00o(rootView, id);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // passes all checks and then throws ClassCastException.
      return new ChatFilePinViewHolderBinding((ConstraintLayout) rootView, displayName, displaySize,
          fileProgressFl, fileTypeIv, progressBar, progressBarInsideIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
