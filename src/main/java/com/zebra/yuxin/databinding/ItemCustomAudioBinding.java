/*
 * Binds the item_custom_audio layout, exposing two ImageViews, a LinearLayout and three TextViews
 * under a ConstraintLayout root. Callers either inflate the layout, which ends in bind, or hand an
 * existing root to bind directly. bind resolves the six children in declaration order and then
 * builds the binding. It throws a NullPointerException naming the first absent id if any lookup
 * fails.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Only the LinearLayout itself is bound; any views inside it that have no field here must be
   * found through it.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Keeps the references as given; bind is what ensures each came from the inflated layout.
   */
  public ItemCustomAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llAction, @NonNull TextView tvContent,
      @NonNull TextView tvReview, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.llAction = llAction;
    this.tvContent = tvContent;
    this.tvReview = tvReview;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than parent, which the
    // ConstraintLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.item_custom_audio, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAudioBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Example: if iv_delete and iv_play are found but ll_action is not, id still holds
    // R.id.ll_action at the break, and the remaining three lookups never run.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      return new ItemCustomAudioBinding((ConstraintLayout) rootView, ivDelete, ivPlay, llAction,
          tvContent, tvReview, tvSeconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
