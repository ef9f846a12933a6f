/*
 * Gives typed access to the views of the merge_call_button_v2 layout, which it binds by the ids
 * callIv, priceTv and priceUnit. inflate merges the layout into the caller's parent and binds that
 * parent, so getRoot returns the parent rather than a view the layout made.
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

public final class MergeCallButtonV2Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  public MergeCallButtonV2Binding(@NonNull View rootView, @NonNull ImageView callIcon,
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
  public static MergeCallButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull is not enforced at run time. The children are added to this
    // parent and it becomes the binding's root, so there is nothing to bind without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, alongside any children it already
    // has, so the lookups in bind search parent for them.
    inflater.inflate(R.layout.merge_call_button_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeCallButtonV2Binding bind(@NonNull View rootView) {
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

      return new MergeCallButtonV2Binding(rootView, callIcon, priceText, priceUnitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
