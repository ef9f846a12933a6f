/*
 * Gives typed access to the views of the dialog_im_heart layout through one final field per
 * required view, so callers never look up ids themselves. Either inflate overload inflates the
 * layout, attaches it to a parent if asked, and hands the root to bind. bind finds each child by
 * id and passes them all to the constructor, or throws at the first id that is absent, so a
 * returned binding never holds a null view. bind can also be called on its own for a hierarchy
 * that is already inflated.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the views of the {@code dialog_im_heart} layout.
 */
public final class DialogImHeartBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the passed root to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivOtherHead;

  /**
   * Filled from the id rv, not from an id spelled like this field's name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDu;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvHeartLevel;

  @NonNull
  public final TextView tvHowAddHeartLevel;

  @NonNull
  public final TextView tvInteractionDay;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWarningTip;

  /**
   * Stores the references as given and does no lookups or checks, so anything it is handed ends up
   * in the fields.
   */
  public DialogImHeartBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull ImageView ivMyHead, @NonNull ImageView ivOtherHead,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDu, @NonNull TextView tvHeart,
      @NonNull TextView tvHeartLevel, @NonNull TextView tvHowAddHeartLevel,
      @NonNull TextView tvInteractionDay, @NonNull TextView tvTip, @NonNull TextView tvWarningTip) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivMyHead = ivMyHead;
    this.ivOtherHead = ivOtherHead;
    this.recyclerView = recyclerView;
    this.tvDu = tvDu;
    this.tvHeart = tvHeart;
    this.tvHeartLevel = tvHeartLevel;
    this.tvHowAddHeartLevel = tvHowAddHeartLevel;
    this.tvInteractionDay = tvInteractionDay;
    this.tvTip = tvTip;
    this.tvWarningTip = tvWarningTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static DialogImHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view the layout root; parent
    // still supplies layout params during inflation, while passing true would make inflate return
    // the parent instead.
    View root = inflater.inflate(ResourceIds.Layout2.dialog_im_heart, parent, false);
    // A caller passing true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads the views from a hierarchy that already exists, without inflating anything.
   */
  @NonNull
  public static DialogImHeartBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Each break leaves this block with id still holding the id that failed, and the return is
    // reached only when all eleven lookups succeed. For example, if iv_close is found but
    // iv_my_head is not, the block exits at the second check, the message names iv_my_head, and
    // the later ids are never tried.
    missingId: {
      id = ResourceIds.Id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_my_head;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_other_head;
      ImageView ivOtherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherHead == null) {
        break missingId;
      }

      id = ResourceIds.Id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_du;
      TextView tvDu = ViewBindings.findChildViewById(rootView, id);
      if (tvDu == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_heart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_heart_level;
      TextView tvHeartLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartLevel == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_how_add_heart_level;
      TextView tvHowAddHeartLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHowAddHeartLevel == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_interaction_day;
      TextView tvInteractionDay = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionDay == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_warning_tip;
      TextView tvWarningTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTip == null) {
        break missingId;
      }

      return new DialogImHeartBinding((ConstraintLayout) rootView, ivClose, ivMyHead, ivOtherHead,
          recyclerView, tvDu, tvHeart, tvHeartLevel, tvHowAddHeartLevel, tvInteractionDay, tvTip,
          tvWarningTip);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
