package com.zebra.account.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the dialog_favorable_recharge_chance layout. The root is a ConstraintLayout; tapping it closes the dialog.
 */
public final class DialogFavorableRechargeChanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root again, under the name of its id root_layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView sendCoinText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalCoinText;

  @NonNull
  public final Group imGroup;

  @NonNull
  public final TextView imCountText;

  @NonNull
  public final Group videoGroup;

  @NonNull
  public final TextView videoSecondsText;

  @NonNull
  public final TextView rechargeButton;

  private DialogFavorableRechargeChanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull ConstraintLayout contentLayout, @NonNull TextView sendCoinText, @NonNull TextView priceText, @NonNull TextView totalCoinText, @NonNull Group imGroup, @NonNull TextView imCountText, @NonNull Group videoGroup, @NonNull TextView videoSecondsText, @NonNull TextView rechargeButton) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.sendCoinText = sendCoinText;
    this.priceText = priceText;
    this.totalCoinText = totalCoinText;
    this.imGroup = imGroup;
    this.imCountText = imCountText;
    this.videoGroup = videoGroup;
    this.videoSecondsText = videoSecondsText;
    this.rechargeButton = rechargeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavorableRechargeChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavorableRechargeChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_favorable_recharge_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavorableRechargeChanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.send_coin_text;
      TextView sendCoinText = ViewBindings.findChildViewById(rootView, id);
      if (sendCoinText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.total_coin_text;
      TextView totalCoinText = ViewBindings.findChildViewById(rootView, id);
      if (totalCoinText == null) {
        break missingId;
      }

      id = R.id.im_group;
      Group imGroup = ViewBindings.findChildViewById(rootView, id);
      if (imGroup == null) {
        break missingId;
      }

      id = R.id.im_count_text;
      TextView imCountText = ViewBindings.findChildViewById(rootView, id);
      if (imCountText == null) {
        break missingId;
      }

      id = R.id.video_group;
      Group videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.video_seconds_text;
      TextView videoSecondsText = ViewBindings.findChildViewById(rootView, id);
      if (videoSecondsText == null) {
        break missingId;
      }

      id = R.id.recharge_button;
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      return new DialogFavorableRechargeChanceBinding((ConstraintLayout) rootView, closeButton, contentLayout, sendCoinText, priceText, totalCoinText, imGroup, imCountText, videoGroup, videoSecondsText, rechargeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
