/*
 * Gives typed access to the views of the merge_call_button layout. inflate adds the layout's
 * children straight into the caller's parent and hands that parent to bind. bind finds the icon
 * and the two price text views by id and keeps them in final fields, with the parent as root. bind
 * can also run alone on a view that already holds those children.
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

public final class MergeCallButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  /**
   * priceText and priceUnitText are both TextView, so swapping them in a call still compiles but
   * binds each field to the other view; bind passes them in its lookup order.
   */
  public MergeCallButtonBinding(@NonNull View rootView, @NonNull ImageView callIcon,
      @NonNull TextView priceText, @NonNull TextView priceUnitText) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeCallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_call_button, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeCallButtonBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view not found. For
    // example, with callIv and priceTv present but priceUnit absent, the message ends with the
    // resource name of priceUnit, in package:id/priceUnit form.
    int id;
    missingId: {
      id = R.id.callIv;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceUnit;
      TextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      return new MergeCallButtonBinding(rootView, callIcon, priceText, priceUnitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
