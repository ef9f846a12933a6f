/*
 * Holds typed references to three TextViews and a WheelContainer from an external wheel_menu
 * widget package inside the fragment_edit_menu layout, plus its ConstraintLayout root. The inflate
 * overloads build the tree from that layout and pass it to bind, which resolves the four children
 * by id in a fixed order. A missing child stops bind with a NullPointerException naming its id, so
 * a binding returned by bind never holds a null field.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdeza.widget.wheel_menu.WheelContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.R;

public final class FragmentEditMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelEdit;

  @NonNull
  public final TextView completeEdit;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final WheelContainer wheelContainer;

  public FragmentEditMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelEdit, @NonNull TextView completeEdit, @NonNull TextView editTitle,
      @NonNull WheelContainer wheelContainer) {
    this.rootView = rootView;
    this.cancelEdit = cancelEdit;
    this.completeEdit = completeEdit;
    this.editTitle = editTitle;
    this.wheelContainer = wheelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens below so the returned root is
    // the layout's own, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides which id is reported: if completeEdit and wheelContainer are both missing,
      // the second check breaks first and names completeEdit.
      id = R.id.cancelEdit;
      TextView cancelEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelEdit == null) {
        break missingId;
      }

      id = R.id.completeEdit;
      TextView completeEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completeEdit == null) {
        break missingId;
      }

      id = R.id.editTitle;
      TextView editTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.wheelContainer;
      // A view under wheelContainer of another type throws ClassCastException instead of the
      // missing-view error.
      WheelContainer wheelContainer = (WheelContainer) ViewBindings.findChildViewById(rootView, id);
      if (wheelContainer == null) {
        break missingId;
      }

      return new FragmentEditMenuBinding((ConstraintLayout) rootView, cancelEdit, completeEdit,
          editTitle, wheelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
