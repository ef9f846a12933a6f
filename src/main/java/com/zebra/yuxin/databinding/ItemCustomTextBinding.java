/*
 * Gives typed, non-null access to the views of the item_custom_text layout. The inflate methods
 * create the layout and hand its root to bind. bind finds the five required children and passes
 * them, with the root, to the constructor. bind can also be called on a view inflated elsewhere,
 * so both paths fail at the same point when a child is absent.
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

public final class ItemCustomTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView reviewText;

  public ItemCustomTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout actionLayout, @NonNull TextView contentText,
      @NonNull TextView indexText, @NonNull TextView reviewText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.actionLayout = actionLayout;
    this.contentText = contentText;
    this.indexText = indexText;
    this.reviewText = reviewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching; a non-null parent still supplies layout
    // params, and parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_custom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemCustomTextBinding((ConstraintLayout) rootView, deleteIcon, actionLayout,
          contentText, indexText, reviewText);
    }
    // Only a break leads here, so id is the ID of the child that failed, for example R.id.tv_index
    // when contentText was found but indexText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
