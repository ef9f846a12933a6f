/*
 * Binds the views of the fragment_moment_list_no_refresh layout, whose root is a NestedScrollView.
 * It exposes the empty-state views, two RecyclerViews and the empty-state publish button as final
 * fields. The inflate overloads inflate the layout and hand the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind checks five children in a fixed order and either
 * builds the binding or throws naming the first absent id.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R2;

public final class FragmentMomentListNoRefreshBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView only after all five lookups succeed, so a root of
   * another type surfaces as ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView momentRv;

  @NonNull
  public final RecyclerView rvMoreUser;

  @NonNull
  public final SleTextButton tvPublishEmpty;

  public FragmentMomentListNoRefreshBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView emptyTv, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView momentRv, @NonNull RecyclerView rvMoreUser,
      @NonNull SleTextButton tvPublishEmpty) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.momentRv = momentRv;
    this.rvMoreUser = rvMoreUser;
    this.tvPublishEmpty = tvPublishEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentListNoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. Attaching happens afterwards through
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMomentListNoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.layout.fragment_moment_list_no_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListNoRefreshBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, so the code
    // after the block reports exactly the view that was not found.
    missingId: {
      id = R2.id.empty_tv;
      TextView emptyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R2.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // momentRv and rv_more_user are checked separately; if both are absent, the message names
      // momentRv, the earlier check.
      id = R2.id.momentRv;
      RecyclerView momentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (momentRv == null) {
        break missingId;
      }

      id = R2.id.rv_more_user;
      RecyclerView rvMoreUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMoreUser == null) {
        break missingId;
      }

      id = R2.id.tv_publish_empty;
      SleTextButton tvPublishEmpty = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishEmpty == null) {
        break missingId;
      }

      // Built only when all five children were found, so no field of the binding can be null.
      return new FragmentMomentListNoRefreshBinding((NestedScrollView) rootView, emptyTv,
          emptyView, momentRv, rvMoreUser, tvPublishEmpty);
    }
    // getResourceName renders the failing numeric id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
