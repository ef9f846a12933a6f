/*
 * Holds typed references to the views of the activity_edit_signture layout, the signatureEdit
 * EditText and the saveButton SleTextButton, plus the root. The inflate overloads create that
 * layout and pass its root to bind. bind looks up both child views and builds the binding, or
 * throws when either is missing.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditSigntureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText signatureEdit;

  @NonNull
  public final SleTextButton saveButton;

  /**
   * When built by bind, rootView and contentLayout refer to the same view.
   */
  public ActivityEditSigntureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText signatureEdit,
      @NonNull SleTextButton saveButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.signatureEdit = signatureEdit;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSigntureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSigntureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_edit_signture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSigntureBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as contentLayout, so no lookup can fail for it; only a root that is not a
      // ConstraintLayout fails, with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.signatureEdit;
      EditText signatureEdit = ViewBindings.findChildViewById(rootView, id);
      if (signatureEdit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // A view with id tv_save that is not a SleTextButton fails with ClassCastException here
      // instead of returning null.
      SleTextButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityEditSigntureBinding((ConstraintLayout) rootView, contentLayout,
          signatureEdit, saveButton);
    }
    // If signatureEdit is missing, id still holds R.id.signatureEdit, and the tv_save lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
