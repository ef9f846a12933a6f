/*
 * Binds the item_square_image layout: a ConstraintLayout root holding two AppCompatImageViews and
 * one AppCompatTextView. bind looks each child up by ID in a fixed order and builds the binding
 * only when all three are found; otherwise it reports the first missing ID. Both inflate overloads
 * feed their freshly inflated root into the same bind.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSquareImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgMaker, ivPreview and tvName are fixed at construction and are non-null once bind returns.
   */
  @NonNull
  public final AppCompatImageView bgMaker;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemSquareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgMaker, @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bgMaker = bgMaker;
    this.ivPreview = ivPreview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_square_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareImageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on break, it still names the view that was not
      // found; with bg_maker missing, the later two are never searched.
      id = R.id.bg_maker;
      AppCompatImageView bgMaker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgMaker == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root cast comes last, so a
      // non-ConstraintLayout root throws ClassCastException only after the children were found.
      return new ItemSquareImageBinding((ConstraintLayout) rootView, bgMaker, ivPreview, tvName);
    }
    // getResourceName turns the int ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
