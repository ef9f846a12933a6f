/*
 * Binds the item_p2p_history layout. inflate builds the layout and passes its root to bind, which
 * looks up seven child IDs in order and hands the views to the constructor. If any lookup fails,
 * it throws with the name of the first missing ID.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemP2pHistoryBinding implements ViewBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so any view class at this ID satisfies the lookup, but only View methods
   * are usable without a cast.
   */
  @NonNull
  public final View itemOnline;

  @NonNull
  public final ImageView itemP2pHistoryIcon;

  @NonNull
  public final TextView time;

  /**
   * Typed as TextView, so the view at view_dot must be a TextView or a subclass, or the assignment
   * from the lookup throws ClassCastException.
   */
  @NonNull
  public final TextView viewDot;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameter order follows the lookup order in bind, not the field order. description, name and
   * time are all TextView, so swapped arguments would still compile.
   */
  public ItemP2pHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View itemOnline,
      @NonNull ImageView itemP2pHistoryIcon, @NonNull ImageView callIcon,
      @NonNull TextView description, @NonNull TextView name, @NonNull TextView time,
      @NonNull TextView viewDot) {
    this.rootView = rootView;
    this.itemOnline = itemOnline;
    this.itemP2pHistoryIcon = itemP2pHistoryIcon;
    this.callIcon = callIcon;
    this.description = description;
    this.name = name;
    this.time = time;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemP2pHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemP2pHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root comes back instead of the parent;
    // attaching happens only under attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_p2p_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemP2pHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the first missing ID; if tv_desc
    // is absent, tv_name and the later IDs are never looked up.
    missingId: {
      id = R.id.itemOnline;
      View itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.itemP2pHistoryIv;
      ImageView itemP2pHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemP2pHistoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_dot;
      TextView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemP2pHistoryBinding((ConstraintLayout) rootView, itemOnline, itemP2pHistoryIcon,
          callIcon, description, name, time, viewDot);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
