/*
 * Binds the item_comment_title layout to its four required children, three TextViews and one plain
 * View, under a ConstraintLayout root. Both inflate overloads route the new view tree through
 * bind. As a result, a binding returned by them has all four references resolved, or none is
 * returned at all.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as a View, so the lookup needs no cast whatever widget class the layout uses at this id.
   */
  @NonNull
  public final View viewTop;

  public ItemCommentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentNum, @NonNull TextView tvLabel, @NonNull TextView tvTip,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvCommentNum = tvCommentNum;
    this.tvLabel = tvLabel;
    this.tvTip = tvTip;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attaching lets parent shape the root's layout params, while
    // deferring the addView to the check below.
    View root = inflater.inflate(R.layout.item_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTitleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Ids are checked in the listed order, starting from tv_comment_num. When several are missing,
    // only the first one appears in the exception message.
    missingId: {
      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCommentTitleBinding((ConstraintLayout) rootView, tvCommentNum, tvLabel, tvTip,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
