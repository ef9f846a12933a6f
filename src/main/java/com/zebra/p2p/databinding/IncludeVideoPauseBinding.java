/*
 * Binds a ConstraintLayout-rooted layout and its two required children: an ImageView under ID logo
 * and an AppCompatTextView under ID tips. Both inflate overloads funnel into bind. It casts the
 * root, looks up the children in a fixed order, and then either builds the binding or throws,
 * naming the first child it could not find.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R2;

public final class IncludeVideoPauseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pauseLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView tips;

  public IncludeVideoPauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pauseLayout, @NonNull ImageView logo,
      @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.pauseLayout = pauseLayout;
    this.logo = logo;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while false defers
    // attaching to the explicit addView below.
    View root = inflater.inflate(R2.Layout2.include_video_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoPauseBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // The root doubles as pauseLayout. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than a missing-ID message.
      ConstraintLayout pauseLayout = (ConstraintLayout) rootView;

      id = R2.Id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R2.Id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new IncludeVideoPauseBinding((ConstraintLayout) rootView, pauseLayout, logo, tips);
    }
    // Only the first missing child is reported. If logo and tips are both absent, the message
    // names logo, because the block exits at its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
