/*
 * Holds typed references to the eight child views of the dialog_open_location_permission_tip
 * layout, plus its ConstraintLayout root. The inflate overloads build the tree and route it
 * through bind. bind looks up each child by id in a fixed order and builds the binding only when
 * all of them are present; otherwise it throws a NullPointerException naming the first absent id.
 * One child is typed as SleTextButton from an external widget library, and two are kept as plain
 * View, so for those two bind checks only that they exist, not their type.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.R;

public final class DialogOpenLocationPermissionTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final SleTextButton tvOpen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewWave120;

  @NonNull
  public final View viewWave90;

  public DialogOpenLocationPermissionTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull ImageView ivMap,
      @NonNull TextView tvDesc, @NonNull SleTextButton tvOpen, @NonNull TextView tvTitle,
      @NonNull View viewWave120, @NonNull View viewWave90) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivMap = ivMap;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.viewWave120 = viewWave120;
    this.viewWave90 = viewWave90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater, so bind receives the
    // layout's root; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_open_location_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenLocationPermissionTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: if iv_head and tv_title are both missing, the check on
      // iv_head comes first and its name is reported.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_open;
      // The view under tv_open must be a SleTextButton or a subclass of it; any other type throws
      // ClassCastException here.
      SleTextButton tvOpen = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_wave_120;
      // There is no cast here, so a view of any type under this id is accepted.
      View viewWave120 = ViewBindings.findChildViewById(rootView, id);
      if (viewWave120 == null) {
        break missingId;
      }

      id = R.id.view_wave_90;
      View viewWave90 = ViewBindings.findChildViewById(rootView, id);
      if (viewWave90 == null) {
        break missingId;
      }

      return new DialogOpenLocationPermissionTipBinding((ConstraintLayout) rootView, ivClose, ivHead,
          ivMap, tvDesc, tvOpen, tvTitle, viewWave120, viewWave90);
    }
    // id still holds the id of the failed lookup when control arrives here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
