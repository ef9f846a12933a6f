/*
 * Gives typed access to the two views of the merge_call_button_v3 layout, an ImageView and a
 * TextView. inflate merges the layout into the caller's parent and passes that parent to bind.
 * bind looks both views up by id and keeps them in final fields, with the parent as root.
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

public final class MergeCallButtonV3Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public MergeCallButtonV3Binding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeCallButtonV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_call_button_v3, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeCallButtonV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns a generic type, so a view found under this id that is not an
      // ImageView fails at this assignment with ClassCastException instead of yielding null.
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MergeCallButtonV3Binding(rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
