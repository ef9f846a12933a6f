/*
 * Gives typed access to the views of the float_im_receive layout, whose root is a CardView. The
 * inflate overloads inflate the layout, attach it to the parent only on request, and pass the root
 * to bind. bind looks up three child ids plus an avatar CardView and reuses the root itself as a
 * second named field, so getRoot and rootCard return the same object.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solrodex.im.ResourceIds;
import com.zebra.common.ui.RoundCornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the views of the {@code float_im_receive} layout.
 */
public final class FloatImReceiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores here the same CardView as in rootCard.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Looked up by the id cl_avatar, a CardView under the root.
   */
  @NonNull
  public final CardView clAvatar;

  // The root card itself, exposed as a named view.
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  public FloatImReceiveBinding(@NonNull CardView rootView, @NonNull CardView clAvatar,
      @NonNull CardView rootCard, @NonNull RoundCornerImageView ivAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.rootCard = rootCard;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatImReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatImReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout2.float_im_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatImReceiveBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ResourceIds.Id.cl_avatar;
      CardView clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      // The cast comes after the cl_avatar lookup, so a missing cl_avatar is reported first, and a
      // root that is not a CardView then fails here with a ClassCastException rather than with the
      // missing-id message.
      CardView rootCard = (CardView) rootView;

      id = ResourceIds.Id.iv_avatar;
      RoundCornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootCard is passed twice, filling both rootView and rootCard with the same object.
      return new FloatImReceiveBinding(rootCard, clAvatar, rootCard, ivAvatar, tvContent, tvName);
    }
    // id can only name cl_avatar, iv_avatar, tv_content or tv_name here, because the root cast
    // never breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
