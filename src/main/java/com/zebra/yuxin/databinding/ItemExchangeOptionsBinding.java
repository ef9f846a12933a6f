/*
 * Binds the item_exchange_options layout to typed fields: three CheckedTextViews, an ImageView and
 * a SleTextButton beneath a ConstraintLayout root. inflate builds the layout and delegates to
 * bind, which looks the children up in a fixed order. The binding is constructed only once every
 * child is present, so holders of the object never see a missing view.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView exchangeCheckBox;

  @NonNull
  public final CheckedTextView nameOption;

  @NonNull
  public final CheckedTextView valueOption;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SleTextButton actionButton;

  /**
   * Takes views that were already found and checks none of them; bind is the path that guarantees
   * they match the layout.
   */
  public ItemExchangeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView exchangeCheckBox, @NonNull CheckedTextView nameOption,
      @NonNull CheckedTextView valueOption, @NonNull ImageView iconView,
      @NonNull SleTextButton actionButton) {
    this.rootView = rootView;
    this.exchangeCheckBox = exchangeCheckBox;
    this.nameOption = nameOption;
    this.valueOption = valueOption;
    this.iconView = iconView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation: the inflater never attaches, and addView runs only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failing view;
      // if exchangeCb is absent the block exits here and the other four are never searched.
      id = R.id.exchangeCb;
      CheckedTextView exchangeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCheckBox == null) {
        break missingId;
      }

      id = R.id.exchangeName;
      CheckedTextView nameOption = ViewBindings.findChildViewById(rootView, id);
      if (nameOption == null) {
        break missingId;
      }

      id = R.id.exchangeValue;
      CheckedTextView valueOption = ViewBindings.findChildViewById(rootView, id);
      if (valueOption == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      SleTextButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ItemExchangeOptionsBinding((ConstraintLayout) rootView, exchangeCheckBox,
          nameOption, valueOption, iconView, actionButton);
    }
    // getResourceName turns the stored id into the full resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
