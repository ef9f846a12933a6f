/*
 * Binds the views of the dialog_heart_2 layout to typed final fields: one field per required child
 * view, plus the ConstraintLayout root. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or call bind on a view tree that was already
 * inflated. bind looks up every child by resource id in a fixed order. It builds the binding only
 * when all twenty-four children are found, and otherwise throws, naming the first id it could not
 * find. Once built, the object holds no state beyond these view references.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppResources;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * final and non-null, and each is set once by the constructor.
 */
public final class DialogHeart2Binding implements ViewBinding {
  /**
   * The layout's outer ConstraintLayout. It is the same view that was passed to bind, cast to its
   * type, and it is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNo;

  @NonNull
  public final AppCompatCheckBox cbNoShow;

  @NonNull
  public final CheckBox cbRandom;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clChooseBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView heartBtn;

  @NonNull
  public final LinearLayout heartChangeBtn;

  @NonNull
  public final TextView heartEmpty;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies that visibility
   * to each view it references in the layout.
   */
  @NonNull
  public final Group heartQuickMsgGroup;

  @NonNull
  public final RecyclerView heartUserRv;

  @NonNull
  public final ImageView ivChatSettingImage;

  @NonNull
  public final AppCompatImageView ivChooseBack;

  @NonNull
  public final ImageView ivChooseTitle;

  @NonNull
  public final ImageView ivGenderTip;

  @NonNull
  public final LinearLayout llChatSettingAudio;

  @NonNull
  public final LinearLayout llChatSettingImage;

  @NonNull
  public final LinearLayout llChatSettingText;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final TextView tvChatSettingAudio;

  @NonNull
  public final TextView tvChatSettingImage;

  @NonNull
  public final TextView tvChatSettingText;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewSplitTitle;

  /**
   * Stores each reference as given, with no check. bind is the path that guarantees none of them
   * is null, so any other caller of this constructor must ensure that itself.
   */
  public DialogHeart2Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbNo,
      @NonNull AppCompatCheckBox cbNoShow, @NonNull CheckBox cbRandom,
      @NonNull ConstraintLayout clChoose, @NonNull ConstraintLayout clChooseBottom,
      @NonNull ConstraintLayout clTop, @NonNull TextView heartBtn,
      @NonNull LinearLayout heartChangeBtn, @NonNull TextView heartEmpty,
      @NonNull Group heartQuickMsgGroup, @NonNull RecyclerView heartUserRv,
      @NonNull ImageView ivChatSettingImage, @NonNull AppCompatImageView ivChooseBack,
      @NonNull ImageView ivChooseTitle, @NonNull ImageView ivGenderTip,
      @NonNull LinearLayout llChatSettingAudio, @NonNull LinearLayout llChatSettingImage,
      @NonNull LinearLayout llChatSettingText, @NonNull RecyclerView rvChoose,
      @NonNull TextView tvChatSettingAudio, @NonNull TextView tvChatSettingImage,
      @NonNull TextView tvChatSettingText, @NonNull View viewSplit, @NonNull View viewSplitTitle) {
    this.rootView = rootView;
    this.cbNo = cbNo;
    this.cbNoShow = cbNoShow;
    this.cbRandom = cbRandom;
    this.clChoose = clChoose;
    this.clChooseBottom = clChooseBottom;
    this.clTop = clTop;
    this.heartBtn = heartBtn;
    this.heartChangeBtn = heartChangeBtn;
    this.heartEmpty = heartEmpty;
    this.heartQuickMsgGroup = heartQuickMsgGroup;
    this.heartUserRv = heartUserRv;
    this.ivChatSettingImage = ivChatSettingImage;
    this.ivChooseBack = ivChooseBack;
    this.ivChooseTitle = ivChooseTitle;
    this.ivGenderTip = ivGenderTip;
    this.llChatSettingAudio = llChatSettingAudio;
    this.llChatSettingImage = llChatSettingImage;
    this.llChatSettingText = llChatSettingText;
    this.rvChoose = rvChoose;
    this.tvChatSettingAudio = tvChatSettingAudio;
    this.tvChatSettingImage = tvChatSettingImage;
    this.tvChatSettingText = tvChatSettingText;
    this.viewSplit = viewSplit;
    this.viewSplitTitle = viewSplitTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout attributes therefore have no parent to build
   * LayoutParams from, and the view is not attached anywhere.
   */
  @NonNull
  public static DialogHeart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false still lets the inflater build LayoutParams from parent,
    // while the call returns the layout's own root. Inflating with true would return parent
    // instead, which bind could not use.
    View root = inflater.inflate(AppResources.Layout2.dialog_heart_2, parent, false);
    // parent is dereferenced only here, so attaching needs a non-null parent. When attachToParent
    // is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view tree inflated elsewhere, including the tree produced by the
   * inflate overloads above.
   */
  @NonNull
  public static DialogHeart2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives failures a single exit. Each null check breaks out to the throw
    // below, and success returns from inside the block. Control therefore reaches the throw only
    // after a break, and id then holds the id whose lookup failed.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only that miss is reported. For
      // example, if cb_no is found and cb_no_show is not, id stays at cb_no_show's id and the
      // remaining twenty-two ids are never checked.
      id = AppResources.Id.cb_no;
      // The result type is inferred from the variable. A view of a different class under this id
      // would fail here with a ClassCastException rather than come back as null.
      CheckBox cbNo = ViewBindings.findChildViewById(rootView, id);
      if (cbNo == null) {
        break missingId;
      }

      id = AppResources.Id.cb_no_show;
      AppCompatCheckBox cbNoShow = ViewBindings.findChildViewById(rootView, id);
      if (cbNoShow == null) {
        break missingId;
      }

      id = AppResources.Id.cb_random;
      CheckBox cbRandom = ViewBindings.findChildViewById(rootView, id);
      if (cbRandom == null) {
        break missingId;
      }

      id = AppResources.Id.cl_choose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = AppResources.Id.cl_choose_bottom;
      ConstraintLayout clChooseBottom = ViewBindings.findChildViewById(rootView, id);
      if (clChooseBottom == null) {
        break missingId;
      }

      id = AppResources.Id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = AppResources.Id.heartBtn;
      TextView heartBtn = ViewBindings.findChildViewById(rootView, id);
      if (heartBtn == null) {
        break missingId;
      }

      id = AppResources.Id.heartChangeBtn;
      LinearLayout heartChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (heartChangeBtn == null) {
        break missingId;
      }

      id = AppResources.Id.heartEmpty;
      TextView heartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (heartEmpty == null) {
        break missingId;
      }

      id = AppResources.Id.heartQuickMsgGroup;
      // The Group is found like any other child, because it is a view in the tree with its own id.
      Group heartQuickMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (heartQuickMsgGroup == null) {
        break missingId;
      }

      id = AppResources.Id.heartUserRv;
      RecyclerView heartUserRv = ViewBindings.findChildViewById(rootView, id);
      if (heartUserRv == null) {
        break missingId;
      }

      id = AppResources.Id.iv_chat_setting_image;
      ImageView ivChatSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSettingImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_choose_back;
      AppCompatImageView ivChooseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseBack == null) {
        break missingId;
      }

      id = AppResources.Id.iv_choose_title;
      ImageView ivChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseTitle == null) {
        break missingId;
      }

      id = AppResources.Id.iv_gender_tip;
      ImageView ivGenderTip = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderTip == null) {
        break missingId;
      }

      id = AppResources.Id.ll_chat_setting_audio;
      LinearLayout llChatSettingAudio = ViewBindings.findChildViewById(rootView, id);
      if (llChatSettingAudio == null) {
        break missingId;
      }

      id = AppResources.Id.ll_chat_setting_image;
      LinearLayout llChatSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (llChatSettingImage == null) {
        break missingId;
      }

      id = AppResources.Id.ll_chat_setting_text;
      LinearLayout llChatSettingText = ViewBindings.findChildViewById(rootView, id);
      if (llChatSettingText == null) {
        break missingId;
      }

      id = AppResources.Id.rv_choose;
      RecyclerView rvChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvChoose == null) {
        break missingId;
      }

      id = AppResources.Id.tv_chat_setting_audio;
      TextView tvChatSettingAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSettingAudio == null) {
        break missingId;
      }

      id = AppResources.Id.tv_chat_setting_image;
      TextView tvChatSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSettingImage == null) {
        break missingId;
      }

      id = AppResources.Id.tv_chat_setting_text;
      TextView tvChatSettingText = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSettingText == null) {
        break missingId;
      }

      id = AppResources.Id.view_split;
      // Typed as a plain View, so a widget of any class under this id satisfies the lookup.
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      id = AppResources.Id.view_split_title;
      View viewSplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind expects to be given the layout's outer
      // ConstraintLayout itself. Passing a view of any other type fails here with a
      // ClassCastException.
      return new DialogHeart2Binding((ConstraintLayout) rootView, cbNo, cbNoShow, cbRandom,
          clChoose, clChooseBottom, clTop, heartBtn, heartChangeBtn, heartEmpty, heartQuickMsgGroup,
          heartUserRv, ivChatSettingImage, ivChooseBack, ivChooseTitle, ivGenderTip,
          llChatSettingAudio, llChatSettingImage, llChatSettingText, rvChoose, tvChatSettingAudio,
          tvChatSettingImage, tvChatSettingText, viewSplit, viewSplitTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
