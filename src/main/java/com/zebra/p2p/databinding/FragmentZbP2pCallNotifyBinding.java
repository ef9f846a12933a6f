/*
 * Holds direct references to the child views of the fragment_zb_p2p_call_notify layout, so callers
 * reach them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind, which finds each required child by id and builds the instance through the
 * constructor. bind can also be called on a root that was inflated elsewhere. Every field is final
 * and set once in the constructor, and getRoot returns the ConstraintLayout the children were
 * found under.
 */
package com.zebra.p2p.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R;

public final class FragmentZbP2pCallNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDecor;

  @NonNull
  public final TextView callAcceptBtn;

  @NonNull
  public final TextView callHangupBtn;

  @NonNull
  public final TextView callOppositeName;

  @NonNull
  public final TextView callPriceTv;

  @NonNull
  public final ImageView freeTip;

  @NonNull
  public final ImageView oppositeUserIv;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextureView videoTexture;

  /**
   * Takes views that bind has already found and checks nothing itself, so a direct caller must
   * pass the real children of rootView in this parameter order.
   */
  public FragmentZbP2pCallNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDecor, @NonNull TextView callAcceptBtn, @NonNull TextView callHangupBtn,
      @NonNull TextView callOppositeName, @NonNull TextView callPriceTv,
      @NonNull ImageView freeTip, @NonNull ImageView oppositeUserIv, @NonNull TextView tvGenderAge,
      @NonNull TextureView videoTexture) {
    this.rootView = rootView;
    this.bgDecor = bgDecor;
    this.callAcceptBtn = callAcceptBtn;
    this.callHangupBtn = callHangupBtn;
    this.callOppositeName = callOppositeName;
    this.callPriceTv = callPriceTv;
    this.freeTip = freeTip;
    this.oppositeUserIv = oppositeUserIv;
    this.tvGenderAge = tvGenderAge;
    this.videoTexture = videoTexture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view given to bind, typed as ConstraintLayout because bind casts it before
    // calling the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentZbP2pCallNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZbP2pCallNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose: with true, inflate returns the parent instead of
    // the new root, and bind would then search the wrong view. Passing parent still lets the root
    // take layout params matching that container.
    View root = inflater.inflate(R.layout.fragment_zb_p2p_call_notify, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZbP2pCallNotifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labelled block skips the return and leaves id holding the id whose
    // lookup came back null. For example, if callPriceTv is absent, the four earlier lookups
    // succeed, id is R.id.callPriceTv, and the exception names that resource.
    missingId: {
      id = R.id.bgDecor;
      ImageView bgDecor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgDecor == null) {
        break missingId;
      }

      id = R.id.callAcceptBtn;
      TextView callAcceptBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callAcceptBtn == null) {
        break missingId;
      }

      id = R.id.callHangupBtn;
      TextView callHangupBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callHangupBtn == null) {
        break missingId;
      }

      id = R.id.callOppositeName;
      TextView callOppositeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callOppositeName == null) {
        break missingId;
      }

      id = R.id.callPriceTv;
      TextView callPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callPriceTv == null) {
        break missingId;
      }

      id = R.id.free_tip;
      ImageView freeTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (freeTip == null) {
        break missingId;
      }

      id = R.id.oppositeUserIv;
      ImageView oppositeUserIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (oppositeUserIv == null) {
        break missingId;
      }

      id = R.id.tvGenderAge;
      TextView tvGenderAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.video_texture;
      TextureView videoTexture = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentZbP2pCallNotifyBinding((ConstraintLayout) rootView, bgDecor, callAcceptBtn,
          callHangupBtn, callOppositeName, callPriceTv, freeTip, oppositeUserIv, tvGenderAge,
          videoTexture);
    }
    // getResourceName gives the package:type/name form of the id, so the message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
