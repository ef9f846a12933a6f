/*
 * Binds a FrameLayout item that contains one text view. inflate creates the root detached, so that
 * parent only supplies layout params, adds it when asked, and passes it to bind. bind finds the
 * text view by id, or throws with its resource name, and wraps it together with the root.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.media.AppIds;

public final class NgvItemInEditModeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvItem;

  public NgvItemInEditModeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgvItemInEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgvItemInEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the view is added at most once. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(AppIds.Layout2.ngv_item_in_edit_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgvItemInEditModeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id.
    int id;
    // The labelled block lets a failed lookup skip the return and reach the exception below, with
    // id still set to the view that was not found.
    missingId: {
      id = AppIds.Id.tvItem;
      TextView tvItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after tvItem is found, so a wrong root type surfaces
      // as ClassCastException, not as a missing-view error.
      return new NgvItemInEditModeBinding((FrameLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
