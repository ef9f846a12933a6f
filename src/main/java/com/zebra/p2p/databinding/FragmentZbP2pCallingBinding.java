/*
 * Holds direct references to the child views of the fragment_zb_p2p_calling layout, including two
 * ConstraintLayout Group helpers. Either inflate overload creates the layout and passes its root
 * to bind, which looks up fifteen required children by id and hands them to the constructor. The
 * lookup order, which the constructor's parameter order follows, differs from the order the fields
 * are declared in. Every field is final and set once, and getRoot returns the ConstraintLayout the
 * children were found under.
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
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.p2p.R;

public final class FragmentZbP2pCallingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView bgDecor;

  @NonNull
  public final TextView callHangupBtn;

  @NonNull
  public final TextView callOppositeName;

  @NonNull
  public final TextView callPriceTv;

  @NonNull
  public final TextView callTipsTv;

  @NonNull
  public final TextView genderAgeText;

  @NonNull
  public final TextView genderText;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * toggling this field shows or hides several views together.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupRecommend;

  @NonNull
  public final TextView nameText;

  /**
   * Filled from the view with id oppositeUserIv, while avatarImage comes from iv_avatar, so these
   * two fields refer to different ImageViews.
   */
  @NonNull
  public final ImageView oppositeUserAvatar;

  @NonNull
  public final ImageView recommendBgImage;

  @NonNull
  public final ImageView recommendTipImage;

  @NonNull
  public final TextureView videoTexture;

  /**
   * Parameters follow bind's lookup order, not the field order above: avatarImage is the ninth
   * argument but the first field after rootView. Several arguments share the types ImageView or
   * TextView, so a swapped pair still compiles and silently binds the wrong views.
   */
  public FragmentZbP2pCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDecor, @NonNull TextView callHangupBtn,
      @NonNull TextView callOppositeName, @NonNull TextView callPriceTv,
      @NonNull TextView callTipsTv, @NonNull Group groupNormal, @NonNull Group groupRecommend,
      @NonNull ImageView avatarImage, @NonNull ImageView recommendBgImage,
      @NonNull ImageView recommendTipImage, @NonNull ImageView oppositeUserAvatar,
      @NonNull TextView genderText, @NonNull TextView genderAgeText, @NonNull TextView nameText,
      @NonNull TextureView videoTexture) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bgDecor = bgDecor;
    this.callHangupBtn = callHangupBtn;
    this.callOppositeName = callOppositeName;
    this.callPriceTv = callPriceTv;
    this.callTipsTv = callTipsTv;
    this.genderAgeText = genderAgeText;
    this.genderText = genderText;
    this.groupNormal = groupNormal;
    this.groupRecommend = groupRecommend;
    this.nameText = nameText;
    this.oppositeUserAvatar = oppositeUserAvatar;
    this.recommendBgImage = recommendBgImage;
    this.recommendTipImage = recommendTipImage;
    this.videoTexture = videoTexture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view given to bind, typed as ConstraintLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static FragmentZbP2pCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZbP2pCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent; bind must
    // receive that root. Passing parent still lets the root take layout params for that container.
    View root = inflater.inflate(R.layout.fragment_zb_p2p_calling, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, and parent must then be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZbP2pCallingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labelled block jumps past the return with id still holding the failed
    // lookup's id. For example, if tv_gender is absent, the eleven lookups before it succeed, id
    // is R.id.tv_gender, and the exception message names that resource.
    missingId: {
      id = R.id.bgDecor;
      ImageView bgDecor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgDecor == null) {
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

      id = R.id.callTipsTv;
      TextView callTipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callTipsTv == null) {
        break missingId;
      }

      id = R.id.group_normal;
      // The cast to Group requires the view with this id to be a ConstraintLayout Group; a
      // different class throws ClassCastException rather than taking the missing-view path.
      Group groupNormal = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.group_recommend;
      Group groupRecommend = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRecommend == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_rec_bg;
      ImageView recommendBgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendBgImage == null) {
        break missingId;
      }

      id = R.id.iv_rec_tip;
      ImageView recommendTipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendTipImage == null) {
        break missingId;
      }

      id = R.id.oppositeUserIv;
      ImageView oppositeUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (oppositeUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView genderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.tvGenderAge;
      TextView genderAgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderAgeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.video_texture;
      TextureView videoTexture = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly, and the cast requires
      // bind's argument to be a ConstraintLayout.
      return new FragmentZbP2pCallingBinding((ConstraintLayout) rootView, bgDecor, callHangupBtn,
          callOppositeName, callPriceTv, callTipsTv, groupNormal, groupRecommend, avatarImage,
          recommendBgImage, recommendTipImage, oppositeUserAvatar, genderText, genderAgeText,
          nameText, videoTexture);
    }
    // getResourceName gives the package:type/name form of the id, which reads better in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
