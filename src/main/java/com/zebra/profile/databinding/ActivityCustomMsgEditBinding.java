/*
 * Holds typed references to the views of the activity_custom_msg_edit layout so callers can reach
 * each one without repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds twenty-three child views in a fixed order and hands them,
 * with the root cast to ConstraintLayout, to the constructor. bind returns an instance only once
 * every lookup has succeeded; a missing view stops the lookups and raises an exception instead.
 * The fields are final, so a binding keeps pointing at the views of the one tree it was built
 * from.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zebra.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field below refers to a view inside the tree whose root is rootView, and none is reassigned
 * after construction.
 */
public final class ActivityCustomMsgEditBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgAudio;

  @NonNull
  public final View bgContainer;

  @NonNull
  public final EditText etTxt;

  @NonNull
  public final ImageView ivAudioAnim;

  @NonNull
  public final ImageView ivAudioDel;

  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgBg;

  @NonNull
  public final ImageView ivImgDel;

  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAudioError;

  @NonNull
  public final TextView tvAudioLabel;

  @NonNull
  public final TextView tvAudioStatus;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvImgError;

  @NonNull
  public final TextView tvImgLabel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipLabel;

  @NonNull
  public final TextView tvTxtCount;

  @NonNull
  public final TextView tvTxtError;

  @NonNull
  public final TextView tvTxtLabel;

  public ActivityCustomMsgEditBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAudio,
      @NonNull View bgContainer, @NonNull EditText etTxt, @NonNull ImageView ivAudioAnim,
      @NonNull ImageView ivAudioDel, @NonNull ImageView ivAudioStatus, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgBg, @NonNull ImageView ivImgDel,
      @NonNull ConstraintLayout scrollContent, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAudioError, @NonNull TextView tvAudioLabel, @NonNull TextView tvAudioStatus,
      @NonNull TextView tvDelete, @NonNull TextView tvImgError, @NonNull TextView tvImgLabel,
      @NonNull TextView tvSave, @NonNull TextView tvTip, @NonNull TextView tvTipLabel,
      @NonNull TextView tvTxtCount, @NonNull TextView tvTxtError, @NonNull TextView tvTxtLabel) {
    this.rootView = rootView;
    this.bgAudio = bgAudio;
    this.bgContainer = bgContainer;
    this.etTxt = etTxt;
    this.ivAudioAnim = ivAudioAnim;
    this.ivAudioDel = ivAudioDel;
    this.ivAudioStatus = ivAudioStatus;
    this.ivImg = ivImg;
    this.ivImgBg = ivImgBg;
    this.ivImgDel = ivImgDel;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.tvAudioError = tvAudioError;
    this.tvAudioLabel = tvAudioLabel;
    this.tvAudioStatus = tvAudioStatus;
    this.tvDelete = tvDelete;
    this.tvImgError = tvImgError;
    this.tvImgLabel = tvImgLabel;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvTipLabel = tvTipLabel;
    this.tvTxtCount = tvTxtCount;
    this.tvTxtError = tvTxtError;
    this.tvTxtLabel = tvTxtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, the root passed at construction.
    return rootView;
  }

  @NonNull
  public static ActivityCustomMsgEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomMsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_custom_msg_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view makes this throw, even though the root may already have been added to
    // parent above.
    return bind(root);
  }

  /**
   * Works on any view tree built from the matching layout, for example one inflated elsewhere;
   * rootView must itself be the ConstraintLayout root.
   */
  @NonNull
  public static ActivityCustomMsgEditBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // view that was not found, which the code after the block reports.
    missingId: {
      id = R.id.bg_audio;
      // findChildViewById searches inside rootView rather than matching rootView itself, and
      // returns null when nothing has that id.
      View bgAudio = ViewBindings.findChildViewById(rootView, id);
      if (bgAudio == null) {
        break missingId;
      }

      id = R.id.bg_container;
      View bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.et_txt;
      // The result type is inferred from the variable, so a view with this id that is not an
      // EditText fails with ClassCastException rather than returning null.
      EditText etTxt = ViewBindings.findChildViewById(rootView, id);
      if (etTxt == null) {
        break missingId;
      }

      id = R.id.iv_audio_anim;
      ImageView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      id = R.id.iv_audio_del;
      ImageView ivAudioDel = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDel == null) {
        break missingId;
      }

      id = R.id.iv_audio_status;
      ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatus == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_bg;
      ImageView ivImgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBg == null) {
        break missingId;
      }

      id = R.id.iv_img_del;
      ImageView ivImgDel = ViewBindings.findChildViewById(rootView, id);
      if (ivImgDel == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ConstraintLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_audio_error;
      TextView tvAudioError = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioError == null) {
        break missingId;
      }

      id = R.id.tv_audio_label;
      TextView tvAudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLabel == null) {
        break missingId;
      }

      id = R.id.tv_audio_status;
      TextView tvAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_img_error;
      TextView tvImgError = ViewBindings.findChildViewById(rootView, id);
      if (tvImgError == null) {
        break missingId;
      }

      id = R.id.tv_img_label;
      TextView tvImgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImgLabel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipLabel;
      TextView tvTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLabel == null) {
        break missingId;
      }

      id = R.id.tv_txt_count;
      TextView tvTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtCount == null) {
        break missingId;
      }

      id = R.id.tv_txt_error;
      TextView tvTxtError = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtError == null) {
        break missingId;
      }

      id = R.id.tv_txt_label;
      TextView tvTxtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new ActivityCustomMsgEditBinding((ConstraintLayout) rootView, bgAudio, bgContainer,
          etTxt, ivAudioAnim, ivAudioDel, ivAudioStatus, ivImg, ivImgBg, ivImgDel, scrollContent,
          scrollView, tvAudioError, tvAudioLabel, tvAudioStatus, tvDelete, tvImgError, tvImgLabel,
          tvSave, tvTip, tvTipLabel, tvTxtCount, tvTxtError, tvTxtLabel);
    }
    // Runs only after a break, with id still set to the failing lookup; for example, if bg_audio
    // and bg_container are found but et_txt is not, id holds R.id.et_txt and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
