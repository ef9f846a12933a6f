/*
 * Gives typed access to the views of the layout_recycler_view_item layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the tree and passes it to bind. bind fetches
 * eight required children in a fixed order: a frame, a texture view, three images, a seek bar and
 * two texts. If all are present it constructs the binding; otherwise it throws, naming the first
 * missing id. The fields are final, so a binding keeps the views it was built from, and rebinding
 * needs another call to bind.
 */
package com.alivc.player.videolist.auivideolistcommon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmRoot;

  @NonNull
  public final TextureView fmRootTextureview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private LayoutRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmRoot, @NonNull TextureView fmRootTextureview,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvAuthor,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.fmRoot = fmRoot;
    this.fmRootTextureview = fmRootTextureview;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.seekbar = seekbar;
    this.tvAuthor = tvAuthor;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for that
    // container while still returning the inflated root. Attaching happens separately below, and
    // only when asked.
    View root = inflater.inflate(com.alivc.player.videolist.auivideolistcommon.R.layout.layout_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for any failed lookup. A break skips the constructor and
    // falls through to the throw, with id still set to the missing view.
    missingId: {
      id = com.alivc.player.videolist.auivideolistcommon.R.id.fm_root;
      FrameLayout fmRoot = ViewBindings.findChildViewById(rootView, id);
      if (fmRoot == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.fm_root_textureview;
      // The TextureView is looked up like any other child; this binding only holds it and does
      // nothing with its surface.
      TextureView fmRootTextureview = ViewBindings.findChildViewById(rootView, id);
      if (fmRootTextureview == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.alivc.player.videolist.auivideolistcommon.R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order. The root is cast to ConstraintLayout, which fails with
      // ClassCastException if the layout's root has another type.
      return new LayoutRecyclerViewItemBinding((ConstraintLayout) rootView, fmRoot,
          fmRootTextureview, ivBack, ivCover, ivPlay, seekbar, tvAuthor, tvVideoTitle);
    }
    // For example, if iv_cover is absent, the first three lookups pass, id holds R.id.iv_cover,
    // and the message ends with id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
