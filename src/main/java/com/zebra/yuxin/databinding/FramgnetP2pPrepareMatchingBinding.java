/*
 * Holds direct references to the views of the framgnet_p2p_prepare_matching layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up fifteen required children by id in a fixed order and
 * passes them, with the root, to the constructor. Every field is final and set once. If the layout
 * lacks any of those ids, bind throws instead of returning a partly filled binding.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FramgnetP2pPrepareMatchingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A Guideline draws nothing but is still bound, so bind fails if the layout drops it.
   */
  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final ImageView ivBreatheLight;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivScan;

  /**
   * The four matchingUser image views are looked up and stored separately; nothing here groups
   * them into a collection.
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

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewWave;

  @NonNull
  public final View viewWaveStroke;

  /**
   * Only stores the references it is given and does no lookup or null checking itself, so a caller
   * other than bind must supply views that match the layout.
   */
  public FramgnetP2pPrepareMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull Guideline guideLineCenter,
      @NonNull ImageView ivBreatheLight, @NonNull ImageView ivMyHead, @NonNull ImageView ivScan,
      @NonNull ImageView matchingUser1, @NonNull ImageView matchingUser2,
      @NonNull ImageView matchingUser3, @NonNull ImageView matchingUser4,
      @NonNull TextView tvMatchTimeDesc, @NonNull TextView tvVideoCoin,
      @NonNull TextView tvVoiceCoin, @NonNull View viewLine, @NonNull View viewWave,
      @NonNull View viewWaveStroke) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.guideLineCenter = guideLineCenter;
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
    // Returns the same ConstraintLayout that bind received, so this is the view to add to a window
    // or parent.
    return rootView;
  }

  @NonNull
  public static FramgnetP2pPrepareMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container at inflate time and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgnetP2pPrepareMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater use parent to
    // build the root's layout params without adding the root. Attachment is done separately below.
    View root = inflater.inflate(R.layout.framgnet_p2p_prepare_matching, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    // bind works the same on a detached or newly attached root, since it searches only beneath
    // that root.
    return bind(root);
  }

  @NonNull
  public static FramgnetP2pPrepareMatchingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the view that was not found. Example: if backBtn is found but guideLineCenter is
    // not, the throw below names guideLineCenter and the later ids are never checked.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.iv_breathe_light;
      ImageView ivBreatheLight = ViewBindings.findChildViewById(rootView, id);
      if (ivBreatheLight == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.matchingUser1;
      ImageView matchingUser1 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser1 == null) {
        break missingId;
      }

      id = R.id.matchingUser2;
      ImageView matchingUser2 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser2 == null) {
        break missingId;
      }

      id = R.id.matchingUser3;
      ImageView matchingUser3 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser3 == null) {
        break missingId;
      }

      id = R.id.matchingUser4;
      ImageView matchingUser4 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser4 == null) {
        break missingId;
      }

      id = R.id.tv_match_time_desc;
      TextView tvMatchTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_coin;
      TextView tvVideoCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCoin == null) {
        break missingId;
      }

      id = R.id.tv_voice_coin;
      TextView tvVoiceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCoin == null) {
        break missingId;
      }

      id = R.id.view_line;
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

      // Reached only when all fifteen lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new FramgnetP2pPrepareMatchingBinding((ConstraintLayout) rootView, backBtn,
          guideLineCenter, ivBreatheLight, ivMyHead, ivScan, matchingUser1, matchingUser2,
          matchingUser3, matchingUser4, tvMatchTimeDesc, tvVideoCoin, tvVoiceCoin, viewLine,
          viewWave, viewWaveStroke);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
