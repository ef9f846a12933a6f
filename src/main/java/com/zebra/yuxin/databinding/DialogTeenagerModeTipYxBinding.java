/*
 * Holds typed references to the five child views that the dialog_teenager_mode_tip_yx layout
 * places under its ConstraintLayout root. Both inflate overloads end in bind. A caller can also
 * pass an already inflated root straight to bind. bind looks up each child by ID in a fixed order
 * and then either returns an instance with every field set or throws. All fields are final and
 * assigned once in the constructor, so a binding returned by bind never changes or holds a null
 * view.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTeenagerModeTipYxBinding implements ViewBinding {
  /**
   * getRoot returns this same view unchanged, so it is the one view a caller adds to a window or
   * dialog.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView titleText;

  public DialogTeenagerModeTipYxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView contentText, @NonNull TextView knowText,
      @NonNull TextView openText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentText = contentText;
    this.knowText = knowText;
    this.openText = openText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerModeTipYxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout's root are not resolved against
    // any container, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerModeTipYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when attachToParent is true. Passing parent only
    // supplies layout params, and the actual attach happens in the next step so that bind still
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_teenager_mode_tip_yx, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerModeTipYxBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    // Each lookup leaves this block at its first miss, with id still naming that view, and skips
    // the return below.
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView knowText = ViewBindings.findChildViewById(rootView, R.id.tv_know);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView openText = ViewBindings.findChildViewById(rootView, R.id.tv_open);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast requires the layout's root
      // element to be a ConstraintLayout, or it throws ClassCastException.
      return new DialogTeenagerModeTipYxBinding((ConstraintLayout) rootView, icon, contentText,
          knowText, openText, titleText);
    }
    // Example: if tv_know is absent, the block exits right after id was set to R.id.tv_know. The
    // message therefore names tv_know, and tv_open and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
