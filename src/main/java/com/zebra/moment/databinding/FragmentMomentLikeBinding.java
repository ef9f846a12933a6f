/*
 * Holds the two views of the fragment_moment_like layout: a RecyclerView and an empty-state text
 * view. inflate creates the layout and passes its root to bind. bind looks up rv and then
 * tv_empty, and returns a binding only when both exist. The IDs and checks match the comment
 * layout's binding, but the layout resource is different.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R;

public final class FragmentMomentLikeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyTv;

  /**
   * Stores both references unchecked. Callers that skip bind lose its check for missing views.
   */
  public FragmentMomentLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, reaches bind. The parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_moment_like, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentLikeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A missing rv ends the lookups at once, and the exception reports rv's name.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout at the top of the layout, or
      // ClassCastException follows.
      return new FragmentMomentLikeBinding((ConstraintLayout) rootView, recyclerView, emptyTv);
    }
    // Builds the package:id/entry name of the failed ID so the exception message points to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
