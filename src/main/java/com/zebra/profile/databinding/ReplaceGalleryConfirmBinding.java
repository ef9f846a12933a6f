/*
 * Binds the replace_gallery_confirm layout to typed fields: three TextViews (bottomSheetCancel,
 * deletePic, replacePic) and a plain View, dialogSplit, under a ConstraintLayout root. inflate
 * creates the view tree and hands it to bind. bind resolves each child by ID in a fixed order and
 * returns the binding only when all four are present.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding class for layout: {@code R.layout.replace_gallery_confirm}
 */
public final class ReplaceGalleryConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView bottomSheetCancel;

  @NonNull
  public final TextView deletePic;

  @NonNull
  public final View dialogSplit;

  @NonNull
  public final TextView replacePic;

  public ReplaceGalleryConfirmBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView bottomSheetCancel, @NonNull TextView deletePic,
      @NonNull View dialogSplit, @NonNull TextView replacePic) {
    this.rootLayout = rootLayout;
    this.bottomSheetCancel = bottomSheetCancel;
    this.deletePic = deletePic;
    this.dialogSplit = dialogSplit;
    this.replacePic = replacePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReplaceGalleryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceGalleryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.Layout2.replace_gallery_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceGalleryConfirmBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup. When a lookup returns null, the break skips the return with
    // id still set to that child; for example, a missing deletePic reports deletePic even though
    // bottomSheetCancel was found.
    int id;
    missingId: {
      id = R2.Id.bottomSheetCancel;
      TextView bottomSheetCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancel == null) {
        break missingId;
      }

      id = R2.Id.deletePic;
      TextView deletePic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deletePic == null) {
        break missingId;
      }

      id = R2.Id.dialogSplit;
      // Typed as View rather than TextView, so any view class with this ID is accepted.
      View dialogSplit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSplit == null) {
        break missingId;
      }

      id = R2.Id.replacePic;
      TextView replacePic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replacePic == null) {
        break missingId;
      }

      return new ReplaceGalleryConfirmBinding((ConstraintLayout) rootView, bottomSheetCancel,
          deletePic, dialogSplit, replacePic);
    }
    // Turns the numeric ID into its resource name for the message, so the exception reports which
    // layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
