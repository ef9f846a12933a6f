/*
 * Gives typed access to the four views of the merge_gender_and_age layout, three TextViews and one
 * ImageView. inflate merges the layout into the caller's parent and binds that parent. bind looks
 * up the four ids in order and throws for the first one that is absent. All fields are final and
 * are filled only through the constructor.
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

public final class MergeGenderAndAgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView genderAgeSplit;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  /**
   * genderAgeSplit, ageText and genderText are all TextView, so a call that mixes up their order
   * still compiles but binds the wrong views; keep it aligned with bind.
   */
  public MergeGenderAndAgeBinding(@NonNull View rootView, @NonNull TextView genderAgeSplit,
      @NonNull ImageView genderIcon, @NonNull TextView ageText, @NonNull TextView genderText) {
    this.rootView = rootView;
    this.genderAgeSplit = genderAgeSplit;
    this.genderIcon = genderIcon;
    this.ageText = ageText;
    this.genderText = genderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeGenderAndAgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_gender_and_age, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeGenderAndAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup. If itemGenderAgeSplit is missing, the other three ids are never
      // checked and only this one is reported.
      id = R.id.itemGenderAgeSplit;
      TextView genderAgeSplit = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeSplit == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      return new MergeGenderAndAgeBinding(rootView, genderAgeSplit, genderIcon, ageText,
          genderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
