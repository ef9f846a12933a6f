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
 * Binding for R.layout.chat_message_file_view_holder with six required children. A bind that
 * returns guarantees all six fields are non-null.
 */
public final class ChatMessageFileViewHolderBinding implements OooO0o_2 {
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

  private ChatMessageFileViewHolderBinding(@o000_2 ConstraintLayout rootView,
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
  public static ChatMessageFileViewHolderBinding inflate(@o000_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o000_2
  public static ChatMessageFileViewHolderBinding inflate(@o000_2 LayoutInflater inflater,
      @o000O0o_2 ViewGroup parent, boolean attachToParent) {
    // Attach false here and addView below keep parent for layout params only. attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.chat_message_file_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o000_2
  public static ChatMessageFileViewHolderBinding bind(@o000_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks run in field order. If several views are absent, only the first of display_name,
    // display_size, file_progress_fl, file_type_iv, progress_bar and progress_bar_inside_icon
    // appears in the exception.
    missingId: {
      id = R.id.display_name;
      TextView displayName = (TextView) OooO_2.OooO00o(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.display_size;
      TextView displaySize = (TextView) OooO_2.OooO00o(rootView, id);
      if (displaySize == null) {
        break missingId;
      }

      id = R.id.file_progress_fl;
      FrameLayout fileProgressFl = (FrameLayout) OooO_2.OooO00o(rootView, id);
      if (fileProgressFl == null) {
        break missingId;
      }

      id = R.id.file_type_iv;
      ImageView fileTypeIv = (ImageView) OooO_2.OooO00o(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The type is checked only after a view is found. A view with this ID but another class
      // throws ClassCastException, not the missing-view NullPointerException.
      CircularProgressIndicator progressBar =
          (CircularProgressIndicator) OooO_2.OooO00o(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon =
          (AppCompatImageView) OooO_2.OooO00o(rootView, id);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      return new ChatMessageFileViewHolderBinding((ConstraintLayout) rootView, displayName,
          displaySize, fileProgressFl, fileTypeIv, progressBar, progressBarInsideIcon);
    }
    // id still holds the ID whose lookup failed, resolved here to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
