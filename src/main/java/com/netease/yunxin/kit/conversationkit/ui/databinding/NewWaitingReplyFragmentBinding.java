/*
 * Binds the views of the waiting-reply fragment layout to typed final fields. inflate loads the
 * layout and hands its root to bind. bind looks up five required descendants by id and either
 * builds the holder or throws, naming the first id it could not find. Callers keep the returned
 * object, read the public fields, and use getRoot as the fragment's content view.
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

public final class NewWaitingReplyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private NewWaitingReplyFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static NewWaitingReplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params cannot be resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWaitingReplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent's type without adding the view. Attachment is done by hand below, so bind always
    // receives the layout root rather than the parent. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.new_waiting_reply_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWaitingReplyFragmentBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order, so when several ids are absent the exception names the earliest
    // one, with conversation_view_layout checked before empty_tv.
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

      // The cast requires the bound view to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new NewWaitingReplyFragmentBinding((ConstraintLayout) rootView, conversationViewLayout,
          emptyTv, refreshLayout, rvMoreUser, viewEmpty);
    }
    // getResourceName returns the full package:id/name form, so the message pinpoints which layout
    // id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
