/*
 * Provides a typed holder for the item_custom_audio_heart_dialog layout: a ConstraintLayout root
 * and one text view. inflate creates the tree and passes it to bind. bind finds the text view by
 * ID or throws with the ID's resource name.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.social.main.R;

public final class ItemCustomAudioHeartDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  public ItemCustomAudioHeartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAudioHeartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAudioHeartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets the parent's layout params without being added. The
    // next lines add it only when asked.
    View root = inflater.inflate(R.layout.item_custom_audio_heart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAudioHeartDialogBinding bind(@NonNull View rootView) {
    // With a single child to check, no labeled block is needed. The failure path is handled inline
    // right after the lookup.
    int id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
          // This runs only when tv_content is absent below the root. The integer ID is turned into
          // its resource name for the message.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }


      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemCustomAudioHeartDialogBinding((ConstraintLayout) rootView,
          tvContent);

  }
}
