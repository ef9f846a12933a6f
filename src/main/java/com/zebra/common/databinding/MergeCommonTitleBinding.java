/*
 * Gives typed access to the views of the merge_common_title layout: a back button, a background
 * view and a title text. inflate adds the layout's children to the caller's parent and binds that
 * parent, so getRoot returns the parent itself. bind checks the three ids in order and stops at
 * the first one it cannot find.
 */
package com.zebra.common.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.R;

public final class MergeCommonTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as plain View, so a view of any class found under titleBg is accepted.
   */
  @NonNull
  public final View titleBackground;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order backButton, titleBackground, titleText matches the order in which bind
   * finds the views.
   */
  public MergeCommonTitleBinding(@NonNull View rootView, @NonNull ImageView backButton,
      @NonNull View titleBackground, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleBackground = titleBackground;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_common_title, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MergeCommonTitleBinding(rootView, backButton, titleBackground, titleText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
