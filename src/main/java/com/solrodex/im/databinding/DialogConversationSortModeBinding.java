/*
 * View binding for a sort-mode dialog, holding a LinearLayout root and three SleTextButton
 * options. inflate builds the view tree and bind resolves each required child by id, failing fast
 * if any is absent.
 */
package com.solrodex.im.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solrodex.im.ResourceIds;
import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConversationSortModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SleTextButton defaultButton;

  @NonNull
  public final SleTextButton heartButton;

  @NonNull
  public final SleTextButton onlineStatusButton;

  /**
   * All references are assumed non-null; bind is the path that guarantees this before
   * constructing.
   */
  public DialogConversationSortModeBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton defaultButton, @NonNull SleTextButton heartButton,
      @NonNull SleTextButton onlineStatusButton) {
    this.rootView = rootView;
    this.defaultButton = defaultButton;
    this.heartButton = heartButton;
    this.onlineStatusButton = onlineStatusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationSortModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached, and added to parent afterwards only when attachToParent
   * is true.
   */
  @NonNull
  public static DialogConversationSortModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout2.dialog_conversation_sort_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_default, tv_heart and tv_online_status in that order. The first one not found
   * stops the search, and its resource name goes into the exception message.
   */
  @NonNull
  public static DialogConversationSortModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.Id.tv_default;
      SleTextButton defaultButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_heart;
      SleTextButton heartButton = ViewBindings.findChildViewById(rootView, id);
      if (heartButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_online_status;
      SleTextButton onlineStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a different root type throws
      // ClassCastException here.
      return new DialogConversationSortModeBinding((LinearLayout) rootView, defaultButton,
          heartButton, onlineStatusButton);
    }
    // id still holds the value assigned just before the failing lookup, which identifies exactly
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
