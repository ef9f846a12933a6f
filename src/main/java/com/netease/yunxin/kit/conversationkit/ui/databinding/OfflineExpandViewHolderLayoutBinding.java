/*
 * Binds a ConstraintLayout row holding an avatar, a name, an expand icon and an unread marker to
 * typed fields. inflate loads the row layout and passes its root to bind. bind resolves each child
 * by id and either returns the holder or throws, naming the first missing id. The public rootView
 * field and getRoot refer to the same top-level layout object.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfflineExpandViewHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final TextView conversationNameTv;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Not looked up by id. bind fills it with the root view passed in, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewUnread;

  private OfflineExpandViewHolderLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ContactAvatarView avatarView, @NonNull TextView conversationNameTv,
      @NonNull ImageView ivExpand, @NonNull ConstraintLayout rootView,
      @NonNull View viewUnread) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.conversationNameTv = conversationNameTv;
    this.ivExpand = ivExpand;
    this.rootView = rootView;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OfflineExpandViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineExpandViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToParent must come with a non-null parent,
    // because the row is added by hand.
    View root = inflater.inflate(R.layout.offline_expand_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineExpandViewHolderLayoutBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    // Checked in the order avatar_view, conversation_name_tv, iv_expand, view_unread. Only the
    // first missing id is reported.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // This cast comes before the view_unread lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when view_unread is also absent.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // The bound root is passed twice: the first argument backs getRoot and the fifth fills the
      // public rootView field.
      return new OfflineExpandViewHolderLayoutBinding((ConstraintLayout) rootView, avatarView,
          conversationNameTv, ivExpand, rootView_, viewUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
