/*
 * Binds R.layout.view_im_unread_badge, whose root is itself a TextView, so the binding exposes
 * only that root and looks up no children. inflate creates the view and bind wraps it after a null
 * check.
 */
package com.solrodex.im.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrodex.im.R;

import androidx.viewbinding.ViewBinding;

public final class ViewImUnreadBadgeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ViewImUnreadBadgeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImUnreadBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImUnreadBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent below, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_im_unread_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImUnreadBadgeBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException with message rootView, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    return new ViewImUnreadBadgeBinding((TextView) rootView);
  }
}
