/*
 * Wraps the dialog_task_completed layout in a holder with seven typed child views: three images, a
 * Space and three text views, plus the root ConstraintLayout. Inflation always goes through bind.
 * bind resolves every child by ID in a fixed order and stops at the first one it cannot find. The
 * holder's fields are final and are set once in the constructor. A binding can therefore only
 * exist when every listed view was present in the tree.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.social.main.R;

public final class DialogTaskCompletedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvTaskName;

  public DialogTaskCompletedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBlur, @NonNull ImageView ivClose, @NonNull Space space,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinName, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBlur = ivBlur;
    this.ivClose = ivClose;
    this.space = space;
    this.tvCoin = tvCoin;
    this.tvCoinName = tvCoinName;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToRoot false. This lets the root take layout
    // params from the parent without being added to it yet.
    View root = inflater.inflate(R.layout.dialog_task_completed, parent, false);
    // The view is added here, not by the inflater, so that bind always receives the layout's own
    // root rather than the parent. A null parent combined with true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCompletedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each id assignment comes before its lookup. When the block exits early, id therefore names
    // the view that failed. For example, if iv_bg and iv_blur are found but iv_close is not, the
    // message names iv_close.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The Space is required like the visible views. Removing it from the layout makes every bind
      // call throw, even though it draws nothing.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root type changes.
      return new DialogTaskCompletedBinding((ConstraintLayout) rootView, ivBg, ivBlur, ivClose,
          space, tvCoin, tvCoinName, tvTaskName);
    }
    // This line runs only after a break. Each break follows an assignment to id, so id always
    // holds a real view ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
