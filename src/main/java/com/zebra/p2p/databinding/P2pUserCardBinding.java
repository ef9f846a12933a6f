/*
 * Binds a user card layout rooted in a ConstraintLayout to fourteen required child views: text
 * views, images, dividers, a RecyclerView, a Space and a background view. The inflate overloads
 * inflate the layout and pass it to bind. bind resolves each child by ID in a fixed order and
 * stops at the first absent one. A successful bind hands every resolved view to the constructor,
 * which stores them in public final fields. The root cast happens only after all lookups succeed.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R2;

public final class P2pUserCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView constellationView;

  @NonNull
  public final TextView followView;

  @NonNull
  public final TextView heightView;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final ImageView portraitView;

  @NonNull
  public final TextView signatureView;

  @NonNull
  public final ImageView signatureIconView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView nameView;

  /**
   * Takes the root plus fourteen views in the order bind looks them up. The parameters are
   * positional and many share a type, so swapping two TextViews or Views here would compile and
   * silently bind the wrong widgets.
   */
  public P2pUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageView,
      @NonNull View bgView, @NonNull TextView constellationView, @NonNull TextView followView,
      @NonNull TextView heightView, @NonNull View line1View, @NonNull View line2View,
      @NonNull ImageView moreView, @NonNull RecyclerView picRecyclerView,
      @NonNull ImageView portraitView, @NonNull TextView signatureView,
      @NonNull ImageView signatureIconView, @NonNull Space spaceView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.bgView = bgView;
    this.constellationView = constellationView;
    this.followView = followView;
    this.heightView = heightView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.moreView = moreView;
    this.picRecyclerView = picRecyclerView;
    this.portraitView = portraitView;
    this.signatureView = signatureView;
    this.signatureIconView = signatureIconView;
    this.spaceView = spaceView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.Layout2.p2p_user_card, parent, false);
    // With attachToParent true and a null parent this call fails, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pUserCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R2.Id.userCardAge;
      // Field names do not match the IDs: ageView comes from userCardAge. Search the layout by ID,
      // not by field name.
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R2.Id.userCardBg;
      // bgView, line1View and line2View are typed as plain View, so any view type under these IDs
      // binds without a cast failure.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R2.Id.userCardConstellation;
      TextView constellationView = ViewBindings.findChildViewById(rootView, id);
      if (constellationView == null) {
        break missingId;
      }

      id = R2.Id.userCardFollow;
      TextView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R2.Id.userCardHeight;
      TextView heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R2.Id.userCardLine1;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R2.Id.userCardLine2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R2.Id.userCardMore;
      ImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R2.Id.userCardPicRv;
      // The declared type is RecyclerView. A child under userCardPicRv of another class throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      RecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      id = R2.Id.userCardPortrait;
      ImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R2.Id.userCardSignature;
      TextView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R2.Id.userCardSignatureIv;
      ImageView signatureIconView = ViewBindings.findChildViewById(rootView, id);
      if (signatureIconView == null) {
        break missingId;
      }

      id = R2.Id.userCardSpace;
      // Space comes from androidx.legacy.widget, not android.widget, so the layout must use that
      // class for this cast to succeed.
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R2.Id.userName;
      // This is the last lookup: reaching the return below means all fourteen children were found.
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type surfaces only when every child
      // is present.
      return new P2pUserCardBinding((ConstraintLayout) rootView, ageView, bgView, constellationView,
          followView, heightView, line1View, line2View, moreView, picRecyclerView, portraitView,
          signatureView, signatureIconView, spaceView, nameView);
    }
    // Example: if the first three lookups succeed but userCardFollow is absent, id still holds
    // R2.Id.userCardFollow and the message names that entry. Later children are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
