/*
 * Gives typed access to the five views of the merge_heart_button_1 layout, one of them a
 * LottieAnimationView. inflate merges the layout into the caller's parent and binds that parent.
 * bind looks up heartIcon, heartText, heartTextImg, lottie and view_bg in that order and throws
 * for the first one missing. The constructor takes the views in that lookup order, which differs
 * from the order the fields are declared in.
 */
package com.zebra.common.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.R;

public final class MergeHeartButton1Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View background;

  @NonNull
  public final LottieAnimationView heartAnimation;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final TextView heartText;

  @NonNull
  public final ImageView heartTextImage;

  /**
   * Parameters follow bind's lookup order, not field order. heartIcon and heartTextImage are both
   * ImageView, so swapping them compiles but binds each field to the other view.
   */
  public MergeHeartButton1Binding(@NonNull View rootView, @NonNull ImageView heartIcon,
      @NonNull TextView heartText, @NonNull ImageView heartTextImage,
      @NonNull LottieAnimationView heartAnimation, @NonNull View background) {
    this.rootView = rootView;
    this.background = background;
    this.heartAnimation = heartAnimation;
    this.heartIcon = heartIcon;
    this.heartText = heartText;
    this.heartTextImage = heartTextImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeHeartButton1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_heart_button_1, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeHeartButton1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heartIcon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.heartText;
      TextView heartText = ViewBindings.findChildViewById(rootView, id);
      if (heartText == null) {
        break missingId;
      }

      id = R.id.heartTextImg;
      ImageView heartTextImage = ViewBindings.findChildViewById(rootView, id);
      if (heartTextImage == null) {
        break missingId;
      }

      id = R.id.lottie;
      // Assigned to LottieAnimationView, so the view under the lottie id must be that class or a
      // subclass; otherwise this line throws ClassCastException.
      LottieAnimationView heartAnimation = ViewBindings.findChildViewById(rootView, id);
      if (heartAnimation == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new MergeHeartButton1Binding(rootView, heartIcon, heartText, heartTextImage,
          heartAnimation, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
