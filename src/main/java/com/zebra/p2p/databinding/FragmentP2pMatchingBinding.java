/*
 * Holds typed references to the views of the matching-screen layout so callers do not repeat id
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds twelve
 * required children by id, casts each one to its declared type and hands them, with the root, to
 * the constructor. bind can also be called directly on a view that is already inflated. If any
 * child is missing, bind throws with that child's resource name, so a binding returned by bind has
 * every field filled.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * Every field is final and assigned once in the constructor, so a binding keeps the views it was
 * built with and does not follow later changes to the tree.
 */
public final class FragmentP2pMatchingBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ImageView backBtn;
   @NonNull
   public final ImageView breatheLightView;
   @NonNull
   public final ImageView headView;
   @NonNull
   public final ImageView scanView;
   /**
    * Declared as plain View, so no cast is applied when it is found and a view of any type with
    * this id is accepted.
    */
   @NonNull
   public final View matchingBg;
   @NonNull
   public final TextView matchingTimeTv;
   @NonNull
   public final ImageView matchingUser1;
   @NonNull
   public final ImageView matchingUser2;
   @NonNull
   public final ImageView matchingUser3;
   @NonNull
   public final ImageView matchingUser4;
   /**
    * Like matchingBg, both wave views are kept as plain View and take no cast in bind.
    */
   @NonNull
   public final View waveView;
   @NonNull
   public final View waveStrokeView;

   /**
    * Stores the given references without checking or looking anything up; bind is the path that
    * fills them all from one view tree.
    */
   public FragmentP2pMatchingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
       @NonNull ImageView breatheLightView, @NonNull ImageView headView, @NonNull ImageView scanView,
       @NonNull View matchingBg, @NonNull TextView matchingTimeTv, @NonNull ImageView matchingUser1,
       @NonNull ImageView matchingUser2, @NonNull ImageView matchingUser3,
       @NonNull ImageView matchingUser4, @NonNull View waveView, @NonNull View waveStrokeView) {
      this.root = rootView;
      this.backBtn = backBtn;
      this.breatheLightView = breatheLightView;
      this.headView = headView;
      this.scanView = scanView;
      this.matchingBg = matchingBg;
      this.matchingTimeTv = matchingTimeTv;
      this.matchingUser1 = matchingUser1;
      this.matchingUser2 = matchingUser2;
      this.matchingUser3 = matchingUser3;
      this.matchingUser4 = matchingUser4;
      this.waveView = waveView;
      this.waveStrokeView = waveStrokeView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static FragmentP2pMatchingBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root is not attached anywhere and takes no layout params
      // from a container; the caller adds it to a hierarchy itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentP2pMatchingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build layout params that fit that container,
      // and false keeps the inflater from attaching; attaching happens explicitly below, and only
      // when asked.
      View root = inflater.inflate(R2.Layout2.fragment_p2p_matching, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      // Running bind on the fresh tree means inflate fails in the same way bind does when the
      // layout lacks a required id.
      return bind(root);
   }

   @NonNull
   public static FragmentP2pMatchingBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the id of the first missing one is reported.
      int id;
      // The labeled block gives every failed lookup one shared error path out of the nested ifs; a
      // full success returns from deep inside and never reaches the break.
      missingId: {
         id = R2.Id.backBtn;
         // A view that has this id but is not an ImageView raises ClassCastException here rather
         // than the missing-view error below.
         ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (backBtn != null) {
            id = R2.Id.iv_breathe_light;
            ImageView breatheLightView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (breatheLightView != null) {
               id = R2.Id.iv_head;
               ImageView headView = (ImageView) ViewBindings.findChildViewById(rootView, id);
               if (headView != null) {
                  id = R2.Id.iv_scan;
                  ImageView scanView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (scanView != null) {
                     id = R2.Id.matchingBg;
                     View matchingBg = ViewBindings.findChildViewById(rootView, id);
                     if (matchingBg != null) {
                        id = R2.Id.matchingTimeTv;
                        TextView matchingTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (matchingTimeTv != null) {
                           id = R2.Id.matchingUser1;
                           ImageView matchingUser1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                           if (matchingUser1 != null) {
                              id = R2.Id.matchingUser2;
                              ImageView matchingUser2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                              if (matchingUser2 != null) {
                                 id = R2.Id.matchingUser3;
                                 ImageView matchingUser3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                 if (matchingUser3 != null) {
                                    id = R2.Id.matchingUser4;
                                    ImageView matchingUser4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (matchingUser4 != null) {
                                       id = R2.Id.view_wave;
                                       View waveView = ViewBindings.findChildViewById(rootView, id);
                                       if (waveView != null) {
                                          id = R2.Id.view_wave_stroke;
                                          View waveStrokeView = ViewBindings.findChildViewById(rootView, id);
                                          if (waveStrokeView != null) {
                                             // The root is cast to ConstraintLayout only at this
                                             // point, after all twelve children are found, so a
                                             // root of another type surfaces as ClassCastException
                                             // here.
                                             return new FragmentP2pMatchingBinding((ConstraintLayout) rootView, backBtn, breatheLightView, headView, scanView, matchingBg, matchingTimeTv, matchingUser1, matchingUser2, matchingUser3, matchingUser4, waveView, waveStrokeView);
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
      // id still holds the last id assigned, which belongs to the lookup that failed; for example,
      // if backBtn is found but iv_breathe_light is not, the message carries iv_breathe_light's
      // resource name.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing instead of returning null keeps the @NonNull result contract, and the message
      // tells the caller exactly which resource is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
