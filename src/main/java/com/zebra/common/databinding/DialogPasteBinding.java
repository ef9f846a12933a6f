/*
 * Wraps the dialog_paste layout, whose root is itself a TextView, so the binding has no child
 * lookups. bind casts the given view and stores the same object in both rootView and pasteText.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zebra.common.R;

public final class DialogPasteBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView pasteText;

  public DialogPasteBinding(@NonNull TextView rootView, @NonNull TextView pasteText) {
    this.rootView = rootView;
    this.pasteText = pasteText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasteBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and be stored in the fields, since casting
    // null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView pasteText = (TextView) rootView;

    return new DialogPasteBinding((TextView) rootView, pasteText);
  }
}
