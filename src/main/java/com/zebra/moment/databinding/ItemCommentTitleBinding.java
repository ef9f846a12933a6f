/*
 * Wraps the item_comment_title layout: a ConstraintLayout root, three TextViews and one plain
 * View, each found by id. inflate builds the tree and hands it to bind. bind checks the four
 * children in a fixed order and throws on the first one that is absent, and otherwise passes them
 * all to the constructor.
 */
package com.zebra.moment.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R;

public final class ItemCommentTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from tv_comment_num.
   */
  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tipText;

  /**
   * A plain View from view_top, so only View-level calls are available on it.
   */
  @NonNull
  public final View topView;

  public ItemCommentTitleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView commentNumText, @NonNull TextView labelText, @NonNull TextView tipText,
      @NonNull View topView) {
    this.rootLayout = rootLayout;
    this.commentNumText = commentNumText;
    this.labelText = labelText;
    this.tipText = tipText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView below, so
    // passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_comment_num;
      TextView commentNumText = ViewBindings.findChildViewById(rootView, id);
      if (commentNumText == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.view_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemCommentTitleBinding((ConstraintLayout) rootView, commentNumText, labelText,
          tipText, topView);
    }
    // The resource name of the first missing id goes into the message, which makes a layout and
    // binding mismatch visible at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
