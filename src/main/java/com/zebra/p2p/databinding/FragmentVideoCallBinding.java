/*
 * Binds the video call layout into typed view references for its buttons, hint texts, images and
 * mask. The inflate overloads build the view tree and pass it to bind. bind looks up eleven
 * children by id in a fixed order, casts each one and passes them to the constructor; a missing
 * child raises an exception naming its id. The root appears twice in the result: rootView and
 * rootLayout are both the given root cast to ConstraintLayout.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R2;

/**
 * All fields are final and assigned once, so the binding always refers to the views found at bind
 * time.
 */
public final class FragmentVideoCallBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final TextView acceptCallHintView;
   @NonNull
   public final ImageView acceptCallView;
   @NonNull
   public final ImageView avatarView;
   @NonNull
   public final ImageView bgView;
   @NonNull
   public final TextView callHintView;
   @NonNull
   public final TextView cancelCallHintView;
   @NonNull
   public final ImageView cancelCallView;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final View maskForeground;
   @NonNull
   public final TextView nameView;
   @NonNull
   public final TextView notDisturbHintView;
   @NonNull
   public final ImageView notDisturbView;

   /**
    * Assigns the given references without checks; bind is the only shown caller and passes the
    * root twice, as rootView and as rootLayout.
    */
   public FragmentVideoCallBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView acceptCallHintView, @NonNull ImageView acceptCallView,
       @NonNull ImageView avatarView, @NonNull ImageView bgView, @NonNull TextView callHintView,
       @NonNull TextView cancelCallHintView, @NonNull ImageView cancelCallView,
       @NonNull ConstraintLayout rootLayout, @NonNull View maskForeground,
       @NonNull TextView nameView, @NonNull TextView notDisturbHintView,
       @NonNull ImageView notDisturbView) {
      this.rootView = rootView;
      this.acceptCallHintView = acceptCallHintView;
      this.acceptCallView = acceptCallView;
      this.avatarView = avatarView;
      this.bgView = bgView;
      this.callHintView = callHintView;
      this.cancelCallHintView = cancelCallHintView;
      this.cancelCallView = cancelCallView;
      this.rootLayout = rootLayout;
      this.maskForeground = maskForeground;
      this.nameView = nameView;
      this.notDisturbHintView = notDisturbHintView;
      this.notDisturbView = notDisturbView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached, with no container layout params; the caller attaches the root later.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only to build suitable layout params; attachment is left to the
      // explicit addView below, which runs only when attachToParent is true.
      View root = inflater.inflate(R2.Layout2.fragment_video_call, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      // bind runs on the new tree, so a layout missing any required id makes inflate throw as
      // well.
      return bind(root);
   }

   @NonNull
   public static FragmentVideoCallBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the id of the first missing one is reported.
      int id;
      // Every failed lookup drops out of the nested ifs to this block's end and then to the shared
      // error code; success returns from inside and skips it.
      missingId: {
         id = R2.Id.accept_call__hint_view;
         TextView acceptCallHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (acceptCallHintView != null) {
            id = R2.Id.accept_call_view;
            ImageView acceptCallView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (acceptCallView != null) {
               id = R2.Id.avatar_draweeview;
               ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
               if (avatarView != null) {
                  id = R2.Id.bg_draweeview;
                  ImageView bgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (bgView != null) {
                     id = R2.Id.call_hint_view;
                     TextView callHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (callHintView != null) {
                        id = R2.Id.cancel_call_hint_view;
                        TextView cancelCallHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (cancelCallHintView != null) {
                           id = R2.Id.cancel_call_view;
                           ImageView cancelCallView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                           if (cancelCallView != null) {
                              // Reached only after the first seven children are found; from here
                              // on, a root that is not a ConstraintLayout throws
                              // ClassCastException before the later lookups can report a missing
                              // view.
                              ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                              id = R2.Id.mask_foreground;
                              View maskForeground = ViewBindings.findChildViewById(rootView, id);
                              if (maskForeground != null) {
                                 id = R2.Id.name_view;
                                 TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                 if (nameView != null) {
                                    id = R2.Id.not_disturb_hint_view;
                                    TextView notDisturbHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (notDisturbHintView != null) {
                                       id = R2.Id.not_disturb_view;
                                       ImageView notDisturbView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                       if (notDisturbView != null) {
                                          // The root is cast to ConstraintLayout again here,
                                          // giving the same object as rootLayout.
                                          return new FragmentVideoCallBinding((ConstraintLayout) rootView, acceptCallHintView, acceptCallView, avatarView, bgView, callHintView, cancelCallHintView, cancelCallView, rootLayout, maskForeground, nameView, notDisturbHintView, notDisturbView);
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
      // id holds the id of the failed lookup; for example, if the first seven lookups succeed but
      // mask_foreground is absent, mask_foreground's resource name is used.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing rather than returning null keeps the @NonNull contract and names the absent
      // resource for the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
