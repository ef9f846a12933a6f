/*
 * View binding for a chat "more" menu dialog whose LinearLayout root holds two SleTextButton
 * entries. bind locates each entry by id and throws if either is missing. inflate wraps layout
 * inflation and calls bind.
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

public final class DialogImChatMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SleTextButton blackButton;

  @NonNull
  public final SleTextButton reportButton;

  /**
   * Both buttons are expected non-null; the factory methods below are what ensure that.
   */
  public DialogImChatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton blackButton, @NonNull SleTextButton reportButton) {
    this.rootView = rootView;
    this.blackButton = blackButton;
    this.reportButton = reportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent only on request, then bound.
   */
  @NonNull
  public static DialogImChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout2.dialog_im_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_black, then tv_report. A missing one exits the labeled block with its id and
   * produces a NullPointerException naming that resource.
   */
  @NonNull
  public static DialogImChatMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.Id.tv_black;
      SleTextButton blackButton = ViewBindings.findChildViewById(rootView, id);
      if (blackButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_report;
      SleTextButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; other root types fail this cast.
      return new DialogImChatMoreBinding((LinearLayout) rootView, blackButton, reportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
