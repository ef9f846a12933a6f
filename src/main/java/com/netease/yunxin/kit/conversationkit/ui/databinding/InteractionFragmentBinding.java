/*
 * View binding for the interaction fragment layout. Under a ConstraintLayout root it exposes two
 * RecyclerViews, a TextView, a LinearLayout and a SmartRefreshLayout. Both inflate overloads
 * inflate the layout detached, add it to the parent only when asked and hand the root to bind.
 * bind resolves the five children by id in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.conversationkit.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InteractionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the conversation_view_layout id resolves to a RecyclerView, so code written against the
   * ConversationLayout field of the other fragment bindings does not carry over.
   */
  @NonNull
  public final RecyclerView conversationViewLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMoreUser;

  @NonNull
  public final LinearLayout viewEmpty;

  private InteractionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conversationViewLayout, @NonNull TextView emptyTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMoreUser,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.conversationViewLayout = conversationViewLayout;
    this.emptyTv = emptyTv;
    this.refreshLayout = refreshLayout;
    this.rvMoreUser = rvMoreUser;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the returned view the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.interaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order is first list, text view, refresh layout, second list, container. id always holds
    // the last lookup tried, so a missing rv_more_user, for example, is reported by that name even
    // though the first three views were found.
    missingId: {
      id = R.id.conversation_view_layout;
      RecyclerView conversationViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationViewLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_more_user;
      RecyclerView rvMoreUser = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreUser == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // All five views are non-null at this point, matching the @NonNull fields.
      return new InteractionFragmentBinding((ConstraintLayout) rootView, conversationViewLayout,
          emptyTv, refreshLayout, rvMoreUser, viewEmpty);
    }
    // Reached only through a break; the resource name of the failed id forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
