/*
 * Gives typed access to the views of the dialog_send_image_heart_score_not_enough layout: a
 * ConstraintLayout root, one RecyclerView and four TextViews. The inflate overloads inflate the
 * layout, attach it to the parent only on request, and delegate to bind. bind resolves the five
 * ids in order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the views of the {@code dialog_send_image_heart_score_not_enough} layout.
 */
public final class DialogSendImageHeartScoreNotEnoughBinding implements ViewBinding {
  /**
   * Set from the root view by a cast in bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A RecyclerView is only found here; any adapter or layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  public DialogSendImageHeartScoreNotEnoughBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvImg, @NonNull TextView tvContent, @NonNull TextView tvGift,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.root = root;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvGift = tvGift;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSendImageHeartScoreNotEnoughBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendImageHeartScoreNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only during inflation; attachment happens separately below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(ResourceIds.Layout2.dialog_send_image_heart_score_not_enough,
    parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendImageHeartScoreNotEnoughBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out keeps in id the last id tried. For example, if rv_img, tv_content and tv_gift
    // resolve but tv_text does not, id is tv_text and tv_title is never looked up.
    missingId: {
      id = ResourceIds.Id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once every lookup above has returned a view.
      return new DialogSendImageHeartScoreNotEnoughBinding((ConstraintLayout) rootView, rvImg,
          tvContent, tvGift, tvText, tvTitle);
    }
    // Converts the failed numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
