/*
 * Holds direct references to the child views of the framgnet_p2p_prepare_matching layout:
 * ImageViews, TextViews and three children kept only as plain View. Either inflate overload
 * creates the layout and passes its root to bind, which looks up fourteen required children by id
 * and hands them to the constructor. Here the constructor's parameter order, the lookup order and
 * the field order all match. Every field is final and set once, and getRoot returns the
 * ConstraintLayout the children were found under.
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

import com.zebra.p2p.R;

public final class FramgnetP2pPrepareMatchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivBreatheLight;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivScan;

  /**
   * matchingUser1 to matchingUser4 are four separate ImageViews, each found under its own id in
   * bind.
   */
  @NonNull
  public final ImageView matchingUser1;

  @NonNull
  public final ImageView matchingUser2;

  @NonNull
  public final ImageView matchingUser3;

  @NonNull
  public final ImageView matchingUser4;

  @NonNull
  public final TextView tvMatchTimeDesc;

  @NonNull
  public final TextView tvVideoCoin;

  @NonNull
  public final TextView tvVoiceCoin;

  /**
   * Typed as plain View, so bind applies no cast, and the layout may use any view class for this
   * id without breaking the binding.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewWave;

  @NonNull
  public final View viewWaveStroke;

  /**
   * The constructor keeps references and checks nothing; bind is the path that guarantees none of
   * these arguments is null.
   */
  public FramgnetP2pPrepareMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView ivBreatheLight, @NonNull ImageView ivMyHead,
      @NonNull ImageView ivScan, @NonNull ImageView matchingUser1,
      @NonNull ImageView matchingUser2, @NonNull ImageView matchingUser3,
      @NonNull ImageView matchingUser4, @NonNull TextView tvMatchTimeDesc,
      @NonNull TextView tvVideoCoin, @NonNull TextView tvVoiceCoin, @NonNull View viewLine,
      @NonNull View viewWave, @NonNull View viewWaveStroke) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.ivBreatheLight = ivBreatheLight;
    this.ivMyHead = ivMyHead;
    this.ivScan = ivScan;
    this.matchingUser1 = matchingUser1;
    this.matchingUser2 = matchingUser2;
    this.matchingUser3 = matchingUser3;
    this.matchingUser4 = matchingUser4;
    this.tvMatchTimeDesc = tvMatchTimeDesc;
    this.tvVideoCoin = tvVideoCoin;
    this.tvVoiceCoin = tvVoiceCoin;
    this.viewLine = viewLine;
    this.viewWave = viewWave;
    this.viewWaveStroke = viewWaveStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view given to bind, typed as ConstraintLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static FramgnetP2pPrepareMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgnetP2pPrepareMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent. bind
    // must search that root, and passing parent still gives it layout params for the container.
    View root = inflater.inflate(R.layout.framgnet_p2p_prepare_matching, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, and parent must then be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgnetP2pPrepareMatchingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labelled block jumps past the return with id still holding the failed
    // lookup's id. For example, if tv_voice_coin is absent, the ten lookups before it succeed, id
    // is R.id.tv_voice_coin, and the exception names that resource.
    missingId: {
      id = R.id.backBtn;
      // The ImageView and TextView casts throw ClassCastException if the layout uses an unrelated
      // class for the id, instead of taking the missing-view path.
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.iv_breathe_light;
      ImageView ivBreatheLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBreatheLight == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      ImageView ivMyHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.matchingUser1;
      ImageView matchingUser1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchingUser1 == null) {
        break missingId;
      }

      id = R.id.matchingUser2;
      ImageView matchingUser2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchingUser2 == null) {
        break missingId;
      }

      id = R.id.matchingUser3;
      ImageView matchingUser3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchingUser3 == null) {
        break missingId;
      }

      id = R.id.matchingUser4;
      ImageView matchingUser4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchingUser4 == null) {
        break missingId;
      }

      id = R.id.tv_match_time_desc;
      TextView tvMatchTimeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_coin;
      TextView tvVideoCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCoin == null) {
        break missingId;
      }

      id = R.id.tv_voice_coin;
      TextView tvVoiceCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCoin == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, so only a missing id can fail this lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_wave;
      View viewWave = ViewBindings.findChildViewById(rootView, id);
      if (viewWave == null) {
        break missingId;
      }

      id = R.id.view_wave_stroke;
      View viewWaveStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewWaveStroke == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, and the cast requires bind's argument to
      // be a ConstraintLayout.
      return new FramgnetP2pPrepareMatchingBinding((ConstraintLayout) rootView, backBtn,
          ivBreatheLight, ivMyHead, ivScan, matchingUser1, matchingUser2, matchingUser3,
          matchingUser4, tvMatchTimeDesc, tvVideoCoin, tvVoiceCoin, viewLine, viewWave,
          viewWaveStroke);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the missing
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
