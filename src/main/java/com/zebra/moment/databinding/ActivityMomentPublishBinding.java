/*
 * Holds typed references to the views of the activity_moment_publish layout: the text editor, the
 * video preview controls, the photo list and the header. Both inflate overloads end in bind, which
 * finds every child by ID before it builds the object. Because of this, every instance that exists
 * has all sixteen references set. If the layout lacks any listed ID, bind throws instead of
 * returning a partial binding.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R;

public final class ActivityMomentPublishBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Barrier barrierBottom;

  /**
   * Bound to R.id.et_content. Field names here follow the view type, not the resource ID, so look
   * in bind for the ID to search the layout by.
   */
  @NonNull
  public final EditText contentEt;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one shows or hides those views together.
   */
  @NonNull
  public final Group videoGroup;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final ImageView videoBgIv;

  @NonNull
  public final ImageView videoDelIv;

  @NonNull
  public final ImageView videoPlayIv;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView alertTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView publishTv;

  /**
   * Stores the references as given, with no checks. The lookups in bind are what keep every field
   * non-null.
   */
  public ActivityMomentPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull Barrier barrierBottom, @NonNull EditText contentEt,
      @NonNull Group videoGroup, @NonNull ImageView videoIv, @NonNull ImageView videoBgIv,
      @NonNull ImageView videoDelIv, @NonNull ImageView videoPlayIv,
      @NonNull RecyclerView photoRv, @NonNull ScrollView scrollView, @NonNull TextView titleTv,
      @NonNull Space topSpace, @NonNull TextView alertTv, @NonNull TextView countTv,
      @NonNull TextView publishTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.barrierBottom = barrierBottom;
    this.contentEt = contentEt;
    this.videoGroup = videoGroup;
    this.videoIv = videoIv;
    this.videoBgIv = videoBgIv;
    this.videoDelIv = videoDelIv;
    this.videoPlayIv = videoPlayIv;
    this.photoRv = photoRv;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
    this.alertTv = alertTv;
    this.countTv = countTv;
    this.publishTv = publishTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityMomentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, the inflater would return the parent instead
    // of the new root, and bind would then search the wrong view. The parent is still passed so
    // the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_moment_publish, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentPublishBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. The code after the block runs only through a break, because the success path
    // returns.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.group_video;
      Group videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.iv_video_bg;
      ImageView videoBgIv = ViewBindings.findChildViewById(rootView, id);
      if (videoBgIv == null) {
        break missingId;
      }

      id = R.id.iv_video_del;
      ImageView videoDelIv = ViewBindings.findChildViewById(rootView, id);
      if (videoDelIv == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView photoRv = ViewBindings.findChildViewById(rootView, id);
      if (photoRv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element of the view passed in is not a
      // ConstraintLayout.
      return new ActivityMomentPublishBinding((ConstraintLayout) rootView, backBtn, barrierBottom,
          contentEt, videoGroup, videoIv, videoBgIv, videoDelIv, videoPlayIv, photoRv, scrollView,
          titleTv, topSpace, alertTv, countTv, publishTv);
    }
    // getResourceName returns a name of the form package:id/entry. For example, a missing text
    // field gives a message ending in id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
