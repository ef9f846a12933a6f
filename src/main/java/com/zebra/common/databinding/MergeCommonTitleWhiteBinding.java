/*
 * Gives typed access to the views of the merge_common_title_white layout, found by the ids
 * backBtn, titleBg and titleTv. inflate merges the layout into the caller's parent and binds that
 * parent. bind also works on any view that already contains those ids. The fields are final and
 * are set once by the constructor.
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

public final class MergeCommonTitleWhiteBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View titleBackground;

  @NonNull
  public final TextView titleText;

  public MergeCommonTitleWhiteBinding(@NonNull View rootView, @NonNull ImageView backButton,
      @NonNull View titleBackground, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleBackground = titleBackground;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When inflate was used, this is the parent that was passed to it.
    return rootView;
  }

  @NonNull
  public static MergeCommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_common_title_white, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeCommonTitleWhiteBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, and a failed lookup leaves the block with it
    // unchanged, so the exception names that view. For example, if only titleTv is missing, the
    // first two lookups succeed and the message names titleTv.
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

      return new MergeCommonTitleWhiteBinding(rootView, backButton, titleBackground, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
