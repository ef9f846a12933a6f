/*
 * Binds the activity_feedback layout to final, typed view fields, so callers do not repeat
 * findViewById calls. inflate and inflateAndAttach both end in bind, or bind can be called
 * directly on a tree that is already inflated. bind looks up all eight child ids and builds the
 * binding only when every lookup succeeds. getRoot hands back the ConstraintLayout root.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView consumerServiceBtn;

  @NonNull
  public final TextView feedbackCommitBtn;

  @NonNull
  public final TextView feedbackContact;

  @NonNull
  public final View feedbackContactBg;

  @NonNull
  public final EditText feedbackContentEt;

  @NonNull
  public final TextView feedbackContentNum;

  @NonNull
  public final EditText feedbackPhoneEt;

  @NonNull
  public final TextView textView2;

  /**
   * Stores the arguments without any checks. Only bind ensures that every view is non-null and
   * comes from one inflated tree.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout root, @NonNull TextView consumerServiceBtn,
      @NonNull TextView feedbackCommitBtn, @NonNull TextView feedbackContact,
      @NonNull View feedbackContactBg, @NonNull EditText feedbackContentEt,
      @NonNull TextView feedbackContentNum, @NonNull EditText feedbackPhoneEt,
      @NonNull TextView textView2) {
    this.root = root;
    this.consumerServiceBtn = consumerServiceBtn;
    this.feedbackCommitBtn = feedbackCommitBtn;
    this.feedbackContact = feedbackContact;
    this.feedbackContactBg = feedbackContactBg;
    this.feedbackContentEt = feedbackContentEt;
    this.feedbackContentNum = feedbackContentNum;
    this.feedbackPhoneEt = feedbackPhoneEt;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params. Attaching stays false
    // here and is done by hand below, so inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup. When a lookup returns null and breaks out of the
    // labelled block, id still holds the view that was missing.
    int id;
    missingId: {
      id = R.id.consumerServiceBtn;
      TextView consumerServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (consumerServiceBtn == null) {
        break missingId;
      }

      id = R.id.feedbackCommitBtn;
      TextView feedbackCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCommitBtn == null) {
        break missingId;
      }

      id = R.id.feedbackContact;
      TextView feedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContact == null) {
        break missingId;
      }

      id = R.id.feedbackContactBg;
      View feedbackContactBg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContactBg == null) {
        break missingId;
      }

      id = R.id.feedbackContentEt;
      EditText feedbackContentEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentEt == null) {
        break missingId;
      }

      id = R.id.feedbackContentNum;
      TextView feedbackContentNum = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentNum == null) {
        break missingId;
      }

      id = R.id.feedbackPhoneEt;
      EditText feedbackPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhoneEt == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, consumerServiceBtn,
          feedbackCommitBtn, feedbackContact, feedbackContactBg, feedbackContentEt,
          feedbackContentNum, feedbackPhoneEt, textView2);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name. If feedbackContentEt is absent, the message names it and the four views found before
    // it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
