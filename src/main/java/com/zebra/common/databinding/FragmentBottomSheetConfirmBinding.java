/*
 * Holds typed references to a TextView and a RecyclerView inside the fragment_bottom_sheet_confirm
 * layout, together with its ConstraintLayout root. inflate builds the tree and passes the root to
 * bind. bind finds both children by id and builds the binding only when both exist; otherwise it
 * throws a NullPointerException naming the absent id.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.R;

public final class FragmentBottomSheetConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetCancel;

  @NonNull
  public final RecyclerView bottomSheetOptionRv;

  public FragmentBottomSheetConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetCancel, @NonNull RecyclerView bottomSheetOptionRv) {
    this.rootView = rootView;
    this.bottomSheetCancel = bottomSheetCancel;
    this.bottomSheetOptionRv = bottomSheetOptionRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params without attaching, so the inflated root,
    // not parent, reaches bind; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bottomSheetCancel is checked first, so when both children are missing the message names
      // it.
      id = R.id.bottomSheetCancel;
      TextView bottomSheetCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.bottomSheetOptionRv;
      // A view under this id that is not a RecyclerView throws ClassCastException rather than the
      // missing-view error.
      RecyclerView bottomSheetOptionRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOptionRv == null) {
        break missingId;
      }

      return new FragmentBottomSheetConfirmBinding((ConstraintLayout) rootView, bottomSheetCancel,
          bottomSheetOptionRv);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
