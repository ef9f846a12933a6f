/*
 * Wraps R.layout.view_im_unread_red_point_badge, whose root is a plain View with no children
 * bound, so getRoot is the only handle. inflate builds that view and bind wraps it after a null
 * check.
 */
package com.solrodex.im.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrodex.im.R;

import androidx.viewbinding.ViewBinding;

public final class ViewImUnreadRedPointBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewImUnreadRedPointBadgeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImUnreadRedPointBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImUnreadRedPointBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_im_unread_red_point_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImUnreadRedPointBadgeBinding bind(@NonNull View rootView) {
    // No cast follows, so any View type at the root is accepted; only a null root is refused, with
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewImUnreadRedPointBadgeBinding(rootView);
  }
}
