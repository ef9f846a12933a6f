/*
 * Provides typed access to the fragment_beauty_options layout, whose only required child is a
 * RecyclerView under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * finds the list by ID, or throws naming the ID when the list is absent.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.social.main.R;

public final class FragmentBeautyOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView beautyOptionsRv;

  public FragmentBeautyOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView beautyOptionsRv) {
    this.rootView = rootView;
    this.beautyOptionsRv = beautyOptionsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the root picks up the parent's layout params but stays
    // detached. Attaching happens only on request, on the next line.
    View root = inflater.inflate(R.layout.fragment_beauty_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.beautyOptionsRv;
      RecyclerView beautyOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (beautyOptionsRv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. If that changes,
      // this line throws ClassCastException.
      return new FragmentBeautyOptionsBinding((ConstraintLayout) rootView, beautyOptionsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
