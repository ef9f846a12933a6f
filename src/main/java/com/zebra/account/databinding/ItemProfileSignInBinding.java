/*
 * Gives typed access to the views of the item_profile_sign_in layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID and then calls the constructor, and it can also be
 * called directly on a root inflated elsewhere. The root must be a ConstraintLayout, and the
 * layout field refers to the same root object as rootView. All fields are final and set once in
 * the constructor, so a binding keeps the views of the tree it was built from.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileSignInBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivGetSuc;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBig;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final ConstraintLayout viewBg;

  /**
   * Stores the given views without checking them; bind is the path that makes sure each one is
   * non-null before calling this.
   */
  public ItemProfileSignInBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull ConstraintLayout layout, @NonNull Guideline guideline,
      @NonNull ImageView ivGetSuc, @NonNull ImageView ivIcon, @NonNull ImageView ivIconBig,
      @NonNull TextView tvDay, @NonNull TextView tvNumber, @NonNull TextView tvX,
      @NonNull ConstraintLayout viewBg) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.layout = layout;
    this.guideline = guideline;
    this.ivGetSuc = ivGetSuc;
    this.ivIcon = ivIcon;
    this.ivIconBig = ivIconBig;
    this.tvDay = tvDay;
    this.tvNumber = tvNumber;
    this.tvX = tvX;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's XML layout attributes have no parent
    // to be turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams for the root, but attachment
    // stays false and is done by hand below, so the returned view is the inflated root and not the
    // parent.
    View root = inflater.inflate(R2.layout.item_profile_sign_in, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSignInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found; if
      // both tv_day and tv_x are absent, the message names tv_day because it is checked first.
      id = R2.id.btn_get;
      Button btnGet = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      // The root itself serves as layout; a root that isn't a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R2.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R2.id.iv_get_suc;
      ImageView ivGetSuc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGetSuc == null) {
        break missingId;
      }

      id = R2.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R2.id.iv_icon_big;
      ImageView ivIconBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconBig == null) {
        break missingId;
      }

      id = R2.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R2.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R2.id.tv_x;
      TextView tvX = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R2.id.view_bg;
      ConstraintLayout viewBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemProfileSignInBinding((ConstraintLayout) rootView, btnGet, layout, guideline,
          ivGetSuc, ivIcon, ivIconBig, tvDay, tvNumber, tvX, viewBg);
    }
    // Control only arrives here through a break, so id still holds the ID whose lookup returned
    // null; its resource name, of the form package:id/entry, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
