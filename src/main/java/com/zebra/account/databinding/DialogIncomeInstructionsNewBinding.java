/*
 * Binds the dialog_income_instructions_new layout: inflate builds the tree, and bind casts the
 * root to SleConstraintLayout and looks up its two text views. getRoot returns that root, which is
 * also kept in the root field.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogIncomeInstructionsNewBinding implements ViewBinding {
  @NonNull
  public final SleConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root view in twice.
   */
  @NonNull
  public final SleConstraintLayout root;

  @NonNull
  public final TextView exchangeIntroTag;

  @NonNull
  public final TextView exchangeIntroTv;

  public DialogIncomeInstructionsNewBinding(@NonNull SleConstraintLayout rootView,
      @NonNull SleConstraintLayout root, @NonNull TextView exchangeIntroTag,
      @NonNull TextView exchangeIntroTv) {
    this.rootView = rootView;
    this.root = root;
    this.exchangeIntroTag = exchangeIntroTag;
    this.exchangeIntroTv = exchangeIntroTv;
  }

  @Override
  @NonNull
  public SleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncomeInstructionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncomeInstructionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the view is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_income_instructions_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncomeInstructionsNewBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Cast before any lookup, so a layout whose top element is another type fails with
      // ClassCastException before any missing-id message.
      SleConstraintLayout root = (SleConstraintLayout) rootView;

      // exchangeIntroTag is checked before exchangeIntroTv, so if both are absent only the tag's
      // id is named.
      id = R.id.exchangeIntroTag;
      TextView exchangeIntroTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeIntroTag == null) {
        break missingId;
      }

      id = R.id.exchangeIntroTv;
      TextView exchangeIntroTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeIntroTv == null) {
        break missingId;
      }

      // Reached only after both text views were found.
      return new DialogIncomeInstructionsNewBinding((SleConstraintLayout) rootView, root,
          exchangeIntroTag, exchangeIntroTv);
    }
    // id holds the id whose lookup just failed, given here in its full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
