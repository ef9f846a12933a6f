/*
 * Binds the pickview title layout to typed fields: cancel and submit buttons, a title TextView,
 * and the RelativeLayout root. The root is exposed both as rootView and as titleBar. Both inflate
 * overloads route through bind. bind resolves the children in order and either returns a fully
 * populated binding or throws naming the first missing id. Its button ids carry a _c suffix that
 * the field names lack.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.media.AppIds;

public final class LayoutPickviewTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  public LayoutPickviewTitleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attach false makes the call return that
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(AppIds.Layout.layout_pickview_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickviewTitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The order btnCancel_c, btnSubmit_c, tvTitle decides which missing id gets reported. If all
    // three are absent, the message names btnCancel_c.
    missingId: {
      id = AppIds.Id.btnCancel_c;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppIds.Id.btnSubmit_c;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // titleBar is the root view, taken by a cast with no lookup, so it and rootView are the same
      // object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = AppIds.Id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPickviewTitleBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          titleBar, tvTitle);
    }
    // id keeps the value of the lookup that failed, and getResourceName expands it for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
