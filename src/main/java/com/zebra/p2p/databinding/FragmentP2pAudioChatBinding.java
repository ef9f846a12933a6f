/*
 * Binds the views of the fragment_p2p_audio_chat layout the same way: inflate delegates to bind,
 * which looks up each required child in order and throws on the first missing id. Two entries
 * differ from a plain lookup. balance_warning_view is found as a View and then wrapped by
 * ViewBalanceWarningBinding.bind, so the field holds a nested binding rather than a view.
 * rootLayout is not searched for at all; it is the root itself cast to ConstraintLayout, so the
 * root must be of that type.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R;

/**
 * All fields are final and non-null when built through bind. getRoot and rootLayout return the
 * same object.
 */
public final class FragmentP2pAudioChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarAnimDraweeview;

  @NonNull
  public final ImageView avatarDraweeview;

  /**
   * Holds the binding for the included warning layout, not the view. Callers reach that layout's
   * children through this object's own fields.
   */
  @NonNull
  public final ViewBalanceWarningBinding balanceWarningView;

  @NonNull
  public final ImageView bgDraweeview;

  @NonNull
  public final FrameLayout bigAnimationContainer;

  @NonNull
  public final ImageView commentView;

  @NonNull
  public final ImageView exitView;

  @NonNull
  public final ImageView followView;

  @NonNull
  public final ImageView giftView;

  @NonNull
  public final TextView incomeView;

  @NonNull
  public final View maskForeground;

  /**
   * Only the view is held here; no adapter or layout manager is set, so the caller must configure
   * both before items appear.
   */
  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final ImageView minimizeView;

  @NonNull
  public final ImageView muteView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView p2pChatRoomCouponNotice;

  /**
   * Refers to the same object as rootView, because bind casts the root and passes it for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView speakerView;

  @NonNull
  public final TextView timerView;

  /**
   * Does no checks. The rootView and rootLayout arguments are expected to be the same view when
   * coming from bind.
   */
  public FragmentP2pAudioChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarAnimDraweeview, @NonNull ImageView avatarDraweeview,
      @NonNull ViewBalanceWarningBinding balanceWarningView, @NonNull ImageView bgDraweeview,
      @NonNull FrameLayout bigAnimationContainer, @NonNull ImageView commentView,
      @NonNull ImageView exitView, @NonNull ImageView followView, @NonNull ImageView giftView,
      @NonNull TextView incomeView, @NonNull View maskForeground,
      @NonNull RecyclerView messageRecyclerView, @NonNull ImageView minimizeView,
      @NonNull ImageView muteView, @NonNull TextView nameView,
      @NonNull TextView p2pChatRoomCouponNotice, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView speakerView, @NonNull TextView timerView) {
    this.rootView = rootView;
    this.avatarAnimDraweeview = avatarAnimDraweeview;
    this.avatarDraweeview = avatarDraweeview;
    this.balanceWarningView = balanceWarningView;
    this.bgDraweeview = bgDraweeview;
    this.bigAnimationContainer = bigAnimationContainer;
    this.commentView = commentView;
    this.exitView = exitView;
    this.followView = followView;
    this.giftView = giftView;
    this.incomeView = incomeView;
    this.maskForeground = maskForeground;
    this.messageRecyclerView = messageRecyclerView;
    this.minimizeView = minimizeView;
    this.muteView = muteView;
    this.nameView = nameView;
    this.p2pChatRoomCouponNotice = p2pChatRoomCouponNotice;
    this.rootLayout = rootLayout;
    this.speakerView = speakerView;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentP2pAudioChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pAudioChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned for bind. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_p2p_audio_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentP2pAudioChatBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id outside the labeled block so the error path can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.avatar_anim_draweeview;
      ImageView avatarAnimDraweeview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarAnimDraweeview == null) {
        break missingId;
      }

      id = R.id.avatar_draweeview;
      ImageView avatarDraweeview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarDraweeview == null) {
        break missingId;
      }

      id = R.id.balance_warning_view;
      // Looked up as a plain View first so a missing include is reported through the same
      // missing-id path as every other view.
      View balanceWarningView = ViewBindings.findChildViewById(rootView, id);
      if (balanceWarningView == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. Any exception thrown by that nested bind
      // propagates straight out of this method, because the labeled block only handles null
      // lookups.
      ViewBalanceWarningBinding binding_balanceWarningView = ViewBalanceWarningBinding.bind(balanceWarningView);

      id = R.id.bg_draweeview;
      ImageView bgDraweeview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgDraweeview == null) {
        break missingId;
      }

      id = R.id.big_animation_container;
      FrameLayout bigAnimationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bigAnimationContainer == null) {
        break missingId;
      }

      id = R.id.comment_view;
      ImageView commentView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.exit_view;
      ImageView exitView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.follow_view;
      ImageView followView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.gift_view;
      ImageView giftView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.income_View;
      TextView incomeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.mask_foreground;
      View maskForeground = ViewBindings.findChildViewById(rootView, id);
      if (maskForeground == null) {
        break missingId;
      }

      id = R.id.message_recyclerView;
      RecyclerView messageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.minimize_view;
      ImageView minimizeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minimizeView == null) {
        break missingId;
      }

      id = R.id.mute_view;
      ImageView muteView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (muteView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.p2p_chat_room_coupon_notice;
      TextView p2pChatRoomCouponNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pChatRoomCouponNotice == null) {
        break missingId;
      }

      // Not looked up, because the root is the layout itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before speaker_view is searched for.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.speaker_view;
      ImageView speakerView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speakerView == null) {
        break missingId;
      }

      id = R.id.timer_view;
      TextView timerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The same root object is passed as both rootView
      // and rootLayout.
      return new FragmentP2pAudioChatBinding((ConstraintLayout) rootView, avatarAnimDraweeview,
          avatarDraweeview, binding_balanceWarningView, bgDraweeview, bigAnimationContainer,
          commentView, exitView, followView, giftView, incomeView, maskForeground,
          messageRecyclerView, minimizeView, muteView, nameView, p2pChatRoomCouponNotice,
          rootLayout, speakerView, timerView);
    }
    // Converts the failing id to its resource name, such as one ending in "id/timer_view", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
