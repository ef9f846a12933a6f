/*
 * Gives typed access to the views of merge_sollatix: image and text views, a Banner with its
 * MagicIndicator, and four ConstraintLayout Groups. inflate adds the layout's children to the
 * caller's parent and passes that parent to bind. bind looks each id up in field order and builds
 * the binding only when every lookup succeeds. The first failed lookup ends the search and becomes
 * the exception message, so one run reports at most one missing id.
 */
package com.zebra.common.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.R;

/**
 * Binding for merge_sollatix, a <merge> layout. Its views are added straight into a parent supplied
 * by the caller, so it has no root of its own, and all thirteen child references are required.
 */
public final class MergeSollatixBinding implements ViewBinding {
  /**
   * This is the parent handed to inflate or bind, and getRoot returns it, so code that reads the
   * root gets the caller's container rather than a view of this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView sollatixArrow;

  @NonNull
  public final TextView sollatixArrowText;

  /**
   * Typed ImageView, as is sollatixVoiceText, so the views under both ids must be ImageViews or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView sollatixVideoText;

  @NonNull
  public final ImageView sollatixVoiceText;

  @NonNull
  public final Banner activityBanner;

  @NonNull
  public final MagicIndicator activityBannerIndicator;

  @NonNull
  public final ImageView bgSollatixDefault;

  @NonNull
  public final ImageView bgSollatixVideo;

  @NonNull
  public final ImageView bgSollatixVoice;

  /**
   * A ConstraintLayout Group passes its visibility on to the views it references, so setting it
   * shows or hides several views at once. groupSollatixVideo, groupSollatixVoice,
   * groupActivityBanner and groupQuickSollatix are each bound like any other child.
   */
  @NonNull
  public final Group groupSollatixVideo;

  @NonNull
  public final Group groupSollatixVoice;

  @NonNull
  public final Group groupActivityBanner;

  @NonNull
  public final Group groupQuickSollatix;

  /**
   * Takes the thirteen views in the order bind finds them. The three background ImageViews sit
   * side by side and the four Groups are last, so a misordered call among them still compiles but
   * binds the wrong views.
   */
  public MergeSollatixBinding(@NonNull View rootView, @NonNull ImageView sollatixArrow,
      @NonNull TextView sollatixArrowText, @NonNull ImageView sollatixVideoText,
      @NonNull ImageView sollatixVoiceText, @NonNull Banner activityBanner,
      @NonNull MagicIndicator activityBannerIndicator, @NonNull ImageView bgSollatixDefault,
      @NonNull ImageView bgSollatixVideo, @NonNull ImageView bgSollatixVoice,
      @NonNull Group groupSollatixVideo, @NonNull Group groupSollatixVoice,
      @NonNull Group groupActivityBanner, @NonNull Group groupQuickSollatix) {
    this.rootView = rootView;
    this.sollatixArrow = sollatixArrow;
    this.sollatixArrowText = sollatixArrowText;
    this.sollatixVideoText = sollatixVideoText;
    this.sollatixVoiceText = sollatixVoiceText;
    this.activityBanner = activityBanner;
    this.activityBannerIndicator = activityBannerIndicator;
    this.bgSollatixDefault = bgSollatixDefault;
    this.bgSollatixVideo = bgSollatixVideo;
    this.bgSollatixVoice = bgSollatixVoice;
    this.groupSollatixVideo = groupSollatixVideo;
    this.groupSollatixVoice = groupSollatixVoice;
    this.groupActivityBanner = groupActivityBanner;
    this.groupQuickSollatix = groupQuickSollatix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeSollatixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull is not enforced at run time. The parent receives the
    // children and becomes the root, so nothing can be bound without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent, so the lookups that
    // follow search parent for them.
    inflater.inflate(R.layout.merge_sollatix, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeSollatixBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. For example, if the first six lookups succeed and
    // bgSollatixDefault is absent, the block is left with id still set to it and the message names
    // bgSollatixDefault, while the six later ids go unchecked.
    int id;
    missingId: {
      id = R.id.sollatixArrow;
      ImageView sollatixArrow = ViewBindings.findChildViewById(rootView, id);
      if (sollatixArrow == null) {
        break missingId;
      }

      id = R.id.sollatixArrowText;
      TextView sollatixArrowText = ViewBindings.findChildViewById(rootView, id);
      if (sollatixArrowText == null) {
        break missingId;
      }

      id = R.id.sollatixVideoText;
      ImageView sollatixVideoText = ViewBindings.findChildViewById(rootView, id);
      if (sollatixVideoText == null) {
        break missingId;
      }

      id = R.id.sollatixVoiceText;
      ImageView sollatixVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (sollatixVoiceText == null) {
        break missingId;
      }

      id = R.id.activityBanner;
      Banner activityBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityBanner == null) {
        break missingId;
      }

      id = R.id.activityBannerIndicator;
      MagicIndicator activityBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityBannerIndicator == null) {
        break missingId;
      }

      id = R.id.bgSollatixDefault;
      ImageView bgSollatixDefault = ViewBindings.findChildViewById(rootView, id);
      if (bgSollatixDefault == null) {
        break missingId;
      }

      id = R.id.bgSollatixVideo;
      ImageView bgSollatixVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgSollatixVideo == null) {
        break missingId;
      }

      id = R.id.bgSollatixVoice;
      ImageView bgSollatixVoice = ViewBindings.findChildViewById(rootView, id);
      if (bgSollatixVoice == null) {
        break missingId;
      }

      id = R.id.groupSollatixVideo;
      Group groupSollatixVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupSollatixVideo == null) {
        break missingId;
      }

      id = R.id.groupSollatixVoice;
      Group groupSollatixVoice = ViewBindings.findChildViewById(rootView, id);
      if (groupSollatixVoice == null) {
        break missingId;
      }

      id = R.id.groupActivityBanner;
      Group groupActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupActivityBanner == null) {
        break missingId;
      }

      id = R.id.groupQuickSollatix;
      Group groupQuickSollatix = ViewBindings.findChildViewById(rootView, id);
      if (groupQuickSollatix == null) {
        break missingId;
      }

      return new MergeSollatixBinding(rootView, sollatixArrow, sollatixArrowText, sollatixVideoText,
          sollatixVoiceText, activityBanner, activityBannerIndicator, bgSollatixDefault, bgSollatixVideo,
          bgSollatixVoice, groupSollatixVideo, groupSollatixVoice, groupActivityBanner,
          groupQuickSollatix);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
