/*
 * Binds the video chat screen layout into one object that exposes its buttons, text views and
 * containers as typed fields. The inflate overloads create the view tree and pass it to bind. bind
 * looks up eighteen children by id in a fixed order, casts each to its declared type and hands
 * them to the constructor along with the root, cast to FrameLayout. The balance-warning child is
 * not stored as a view: it is wrapped by ViewBalanceWarningBinding.bind, so its inner views are
 * reached through a nested binding. A missing child ends binding with an exception that names its
 * resource.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.p2p.ui.GestureContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R2;

/**
 * Every field is final and set once by the constructor, so the binding keeps the exact view
 * instances that bind found.
 */
public final class FragmentP2pVideoChatBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final ImageView avatarView;
   @NonNull
   public final ViewBalanceWarningBinding balanceWarning;
   @NonNull
   public final FrameLayout bigAnimationContainer;
   @NonNull
   public final ImageView commentView;
   @NonNull
   public final ImageView exitView;
   @NonNull
   public final ImageView followView;
   @NonNull
   public final ConstraintLayout fullScreenVideoContainer;
   @NonNull
   public final GestureContainer gestureContainer;
   @NonNull
   public final ImageView giftView;
   @NonNull
   public final TextView incomeView;
   @NonNull
   public final ConstraintLayout interactiveContainer;
   @NonNull
   public final ImageView moreView;
   @NonNull
   public final ImageView muteView;
   @NonNull
   public final TextView nameView;
   @NonNull
   public final View smallScreenVideoMask;
   @NonNull
   public final ImageView speakerView;
   @NonNull
   public final TextView timerView;
   @NonNull
   public final LinearLayout topLayout;

   /**
    * Stores the given references as they are; the parameter order matches the single call in bind,
    * so adding or removing a view means changing the fields, this constructor and that call
    * together.
    */
   public FragmentP2pVideoChatBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarView,
       @NonNull ViewBalanceWarningBinding balanceWarning,
       @NonNull FrameLayout bigAnimationContainer, @NonNull ImageView commentView,
       @NonNull ImageView exitView, @NonNull ImageView followView,
       @NonNull ConstraintLayout fullScreenVideoContainer, @NonNull GestureContainer gestureContainer,
       @NonNull ImageView giftView, @NonNull TextView incomeView,
       @NonNull ConstraintLayout interactiveContainer, @NonNull ImageView moreView,
       @NonNull ImageView muteView, @NonNull TextView nameView, @NonNull View smallScreenVideoMask,
       @NonNull ImageView speakerView, @NonNull TextView timerView,
       @NonNull LinearLayout topLayout) {
      this.rootView = rootView;
      this.avatarView = avatarView;
      this.balanceWarning = balanceWarning;
      this.bigAnimationContainer = bigAnimationContainer;
      this.commentView = commentView;
      this.exitView = exitView;
      this.followView = followView;
      this.fullScreenVideoContainer = fullScreenVideoContainer;
      this.gestureContainer = gestureContainer;
      this.giftView = giftView;
      this.incomeView = incomeView;
      this.interactiveContainer = interactiveContainer;
      this.moreView = moreView;
      this.muteView = muteView;
      this.nameView = nameView;
      this.smallScreenVideoMask = smallScreenVideoMask;
      this.speakerView = speakerView;
      this.timerView = timerView;
      this.topLayout = topLayout;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentP2pVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root takes no container layout params and stays detached until the
      // caller adds it somewhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentP2pVideoChatBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent lets the inflater produce matching layout params while false defers attachment;
      // the explicit addView below attaches only when attachToParent is true.
      View root = inflater.inflate(R2.Layout2.fragment_p2p_video_chat, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      // bind is applied to the new tree, so inflating a layout that lacks any required id throws
      // the same missing-view exception.
      return bind(root);
   }

   @NonNull
   public static FragmentP2pVideoChatBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the id of the first missing one is reported.
      int id;
      // Any null lookup falls through the nested ifs to the break and then on to the shared error
      // code; only full success returns from inside.
      missingId: {
         id = R2.Id.avatar_draweeview;
         ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (avatarView != null) {
            id = R2.Id.balance_warning_view;
            // Fetched as a plain View with no cast, because it is turned into a binding on the
            // next line instead.
            View balanceWarning = ViewBindings.findChildViewById(rootView, id);
            if (balanceWarning != null) {
               // The nested binding is created as soon as its view is found, before the remaining
               // lookups, and the constructor receives it in place of the raw view.
               ViewBalanceWarningBinding binding_balanceWarning = ViewBalanceWarningBinding.bind(balanceWarning);
               id = R2.Id.big_animation_container;
               FrameLayout bigAnimationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
               if (bigAnimationContainer != null) {
                  id = R2.Id.comment_view;
                  ImageView commentView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (commentView != null) {
                     id = R2.Id.exit_view;
                     ImageView exitView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                     if (exitView != null) {
                        id = R2.Id.follow_view;
                        ImageView followView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (followView != null) {
                           id = R2.Id.full_screen_video_container;
                           ConstraintLayout fullScreenVideoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                           if (fullScreenVideoContainer != null) {
                              id = R2.Id.gesture_container;
                              // This cast ties bind to the custom container type: replacing it in
                              // the layout with a standard layout class would throw here.
                              GestureContainer gestureContainer = (GestureContainer) ViewBindings.findChildViewById(rootView, id);
                              if (gestureContainer != null) {
                                 id = R2.Id.gift_view;
                                 ImageView giftView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                 if (giftView != null) {
                                    id = R2.Id.income_View;
                                    TextView incomeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (incomeView != null) {
                                       id = R2.Id.interactive_container;
                                       ConstraintLayout interactiveContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                       if (interactiveContainer != null) {
                                          id = R2.Id.more_view;
                                          ImageView moreView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                          if (moreView != null) {
                                             id = R2.Id.mute_view;
                                             ImageView muteView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                             if (muteView != null) {
                                                id = R2.Id.name_view;
                                                TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (nameView != null) {
                                                   id = R2.Id.small_screen_video_mask;
                                                   View smallScreenVideoMask = ViewBindings.findChildViewById(rootView, id);
                                                   if (smallScreenVideoMask != null) {
                                                      id = R2.Id.speaker_view;
                                                      ImageView speakerView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                      if (speakerView != null) {
                                                         id = R2.Id.timer_view;
                                                         TextView timerView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                         if (timerView != null) {
                                                            id = R2.Id.top_layout;
                                                            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (topLayout != null) {
                                                               // The root is cast to FrameLayout only here, after
                                                               // all eighteen children are found, so a root of
                                                               // another type shows up as ClassCastException at
                                                               // this step.
                                                               return new FragmentP2pVideoChatBinding((FrameLayout) rootView, avatarView, binding_balanceWarning, bigAnimationContainer, commentView, exitView, followView, fullScreenVideoContainer, gestureContainer, giftView, incomeView, interactiveContainer, moreView, muteView, nameView, smallScreenVideoMask, speakerView, timerView, topLayout);
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         break missingId;
      }
      // id still holds the id of the lookup that just failed; for example, if avatar_draweeview is
      // found and balance_warning_view is not, the message names balance_warning_view's resource.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException carrying the resource name is thrown instead of returning null, so
      // the @NonNull result always holds.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
