/*
 * View binding for a reminder dialog built on a ConstraintLayout root. It exposes a content
 * container, three images, two text views and a positioning view. inflate creates the layout
 * detached, optionally adds it to a parent, and passes it to bind. bind resolves all seven
 * children by id and throws if any is missing, so a returned binding always has every field
 * populated.
 */
package com.solrodex.im.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrodex.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFraudReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View positionView;

  /**
   * Fields map one-to-one to ids: contentLayout to cl_content, closeIcon to iv_close, textIcon to
   * iv_text, topIcon to iv_top, actionText to tv_get, tipText to tv_tip, positionView to
   * view_position.
   */
  public DialogFraudReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView textIcon, @NonNull ImageView topIcon, @NonNull TextView actionText,
      @NonNull TextView tipText, @NonNull View positionView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.textIcon = textIcon;
    this.topIcon = topIcon;
    this.actionText = actionText;
    this.tipText = tipText;
    this.positionView = positionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFraudReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes attachToParent as false so bind receives the layout's own root rather than
   * the parent; the parent is added to manually afterwards.
   */
  @NonNull
  public static DialogFraudReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout2.dialog_fraud_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in a fixed order inside a labeled block. Any null breaks out early,
   * leaving id at the failing lookup's value, and execution falls through to the exception below.
   */
  @NonNull
  public static DialogFraudReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.Id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_text;
      ImageView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_top;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_get;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = ResourceIds.Id.view_position;
      // This child is typed as a plain View, so any widget class with this id satisfies the
      // lookup.
      View positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a ConstraintLayout or the
      // cast fails.
      return new DialogFraudReminderBinding((ConstraintLayout) rootView, contentLayout, closeIcon,
          textIcon, topIcon, actionText, tipText, positionView);
    }
    // Turns the numeric id into its resource name so the message names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
