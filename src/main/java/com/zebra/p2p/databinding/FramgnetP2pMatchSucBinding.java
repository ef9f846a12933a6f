/*
 * Holds direct references to the child views of the framgnet_p2p_match_suc layout, including two
 * Guideline helpers and an SleTextButton. Either inflate overload creates the layout and passes
 * its root to bind, which looks up eight required children by id and hands them to the
 * constructor. The constructor takes them in lookup order, which is not the order of the field
 * declarations. Every field is final and set once, and getRoot returns the ConstraintLayout the
 * children were found under.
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
import androidx.constraintlayout.widget.Guideline;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R;

public final class FramgnetP2pMatchSucBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton acceptButton;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn and only serves as an anchor for
   * other views' constraints.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView leftHeadImage;

  @NonNull
  public final ImageView rightHeadImage;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView successTipImage;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Parameters follow bind's lookup order: acceptButton is the eighth argument but the first field
   * after rootView. Both Guidelines and the four ImageViews share types, so swapping two of them
   * still compiles.
   */
  public FramgnetP2pMatchSucBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline topGuideline,
      @NonNull ImageView leftHeadImage, @NonNull ImageView rightHeadImage,
      @NonNull ImageView starImage, @NonNull ImageView successTipImage,
      @NonNull SleTextButton acceptButton, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bottomGuideline = bottomGuideline;
    this.cancelText = cancelText;
    this.leftHeadImage = leftHeadImage;
    this.rightHeadImage = rightHeadImage;
    this.starImage = starImage;
    this.successTipImage = successTipImage;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view given to bind, typed as ConstraintLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static FramgnetP2pMatchSucBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgnetP2pMatchSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, not the parent; bind needs
    // that root, and passing parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.framgnet_p2p_match_suc, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, and parent must then be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgnetP2pMatchSucBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labelled block skips the return with id still holding the failed
    // lookup's id. For example, if tv_accept is absent, the six lookups before it succeed, id is
    // R.id.tv_accept, and the exception names that resource.
    missingId: {
      id = R.id.guideLineBottom;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      ImageView leftHeadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      ImageView rightHeadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView starImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.iv_suc_tip;
      ImageView successTipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successTipImage == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      SleTextButton acceptButton = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FramgnetP2pMatchSucBinding((ConstraintLayout) rootView, bottomGuideline,
          topGuideline, leftHeadImage, rightHeadImage, starImage, successTipImage, acceptButton,
          cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
