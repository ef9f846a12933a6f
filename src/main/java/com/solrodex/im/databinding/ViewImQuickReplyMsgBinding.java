/*
 * Resolves R.layout.view_im_quick_reply_msg into typed fields: a title TextView, a LinearLayout,
 * and two parallel sets suffixed 1 and 2, each with a Group, a TextView, a SleTextButton and a
 * background View. inflate creates the tree and bind looks up all ten children in a fixed order.
 * It either builds the binding with every one of them or throws, naming the first id it could not
 * find. Callers reach the top view through getRoot.
 */
package com.solrodex.im.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.solrodex.im.R;
import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewImQuickReplyMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is found by the id changeBtn, not by a name matching the field, so editing that id
   * in the layout affects this lookup.
   */
  @NonNull
  public final LinearLayout changeBtnLayout;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling
   * groupMessage1 or groupMessage2 can show or hide several views at once.
   */
  @NonNull
  public final Group groupMessage1;

  @NonNull
  public final Group groupMessage2;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final SleTextButton tvSend1;

  @NonNull
  public final SleTextButton tvSend2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  public ViewImQuickReplyMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout changeBtnLayout, @NonNull Group groupMessage1,
      @NonNull Group groupMessage2, @NonNull TextView tvMessage1, @NonNull TextView tvMessage2,
      @NonNull SleTextButton tvSend1, @NonNull SleTextButton tvSend2, @NonNull TextView tvTitle,
      @NonNull View viewBg1, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.changeBtnLayout = changeBtnLayout;
    this.groupMessage1 = groupMessage1;
    this.groupMessage2 = groupMessage2;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvSend1 = tvSend1;
    this.tvSend2 = tvSend2;
    this.tvTitle = tvTitle;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImQuickReplyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImQuickReplyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_im_quick_reply_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImQuickReplyMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run changeBtn, group_message_1, group_message_2, tv_message_1, tv_message_2,
      // tv_send_1, tv_send_2, tv_title, view_bg_1, view_bg_2. For example, with tv_send_2 and
      // view_bg_1 both absent, the message names tv_send_2.
      id = R.id.changeBtn;
      LinearLayout changeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeBtnLayout == null) {
        break missingId;
      }

      id = R.id.group_message_1;
      Group groupMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (groupMessage1 == null) {
        break missingId;
      }

      id = R.id.group_message_2;
      Group groupMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (groupMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_message_1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_message_2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_send_1;
      // If the view with this id exists but is not a SleTextButton, the assignment throws
      // ClassCastException instead of reaching the missing-view message.
      SleTextButton tvSend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSend1 == null) {
        break missingId;
      }

      id = R.id.tv_send_2;
      SleTextButton tvSend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSend2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after every child was found.
      return new ViewImQuickReplyMsgBinding((ConstraintLayout) rootView, changeBtnLayout,
          groupMessage1, groupMessage2, tvMessage1, tvMessage2, tvSend1, tvSend2, tvTitle, viewBg1,
          viewBg2);
    }
    // getResourceName turns the id of the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
