/*
 * Binds a ConstraintLayout-rooted layout that holds two TextViews, tvExplain and tvLevel. The
 * inflate overloads build the tree from item_order_lv_explain and hand it to bind. bind resolves
 * both children in order and returns a binding holding the root and both views, or throws a
 * NullPointerException.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderLvExplainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLevel;

  public ItemOrderLvExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExplain, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLvExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLvExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and the addView call afterwards does the
    // attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R2.Layout2.item_order_lv_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLvExplainBinding bind(@NonNull View rootView) {
    // On the first missing child the lookup breaks out and reports its resource name.
    int id;
    missingId: {
      // The ids are checked in this order, so if tv_explain and tv_level are both absent, only
      // tv_explain is named in the exception.
      id = R2.Id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R2.Id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ItemOrderLvExplainBinding((ConstraintLayout) rootView, tvExplain, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
