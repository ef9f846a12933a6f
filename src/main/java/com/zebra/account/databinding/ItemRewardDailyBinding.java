/*
 * Binds the item_reward_daily layout: a button, two ConstraintLayout Groups and six text views
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind, which
 * resolves the nine children by ID in a fixed order and builds the binding only if all are found.
 * A Group's visibility applies to the views it references in the layout, so groupCoin and
 * groupGoddess can show or hide those sets as units. The newcomer binding has the same fields and
 * lookups over a different layout resource.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRewardDailyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Exposed as forwardBtn but found under the ID forward.
   */
  @NonNull
  public final Button forwardBtn;

  @NonNull
  public final Group groupCoin;

  @NonNull
  public final Group groupGoddess;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvGoddessName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberGoddess;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Stores the views as given, with no checks; bind supplies a non-null value for each one.
   */
  public ItemRewardDailyBinding(@NonNull ConstraintLayout rootView, @NonNull Button forwardBtn,
      @NonNull Group groupCoin, @NonNull Group groupGoddess, @NonNull TextView tvCoinName,
      @NonNull TextView tvGoddessName, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberGoddess, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.forwardBtn = forwardBtn;
    this.groupCoin = groupCoin;
    this.groupGoddess = groupGoddess;
    this.tvCoinName = tvCoinName;
    this.tvGoddessName = tvGoddessName;
    this.tvNumber = tvNumber;
    this.tvNumberGoddess = tvNumberGoddess;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; false keeps the return value as the item root, and
    // the addView below attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R2.layout.item_reward_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDailyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failed one: if tv_number
    // and tv_task_name are both absent, tv_number is reported because it comes first.
    missingId: {
      id = R2.id.forward;
      Button forwardBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (forwardBtn == null) {
        break missingId;
      }

      id = R2.id.group_coin;
      Group groupCoin = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCoin == null) {
        break missingId;
      }

      id = R2.id.group_goddess;
      Group groupGoddess = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupGoddess == null) {
        break missingId;
      }

      id = R2.id.tv_coin_name;
      TextView tvCoinName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R2.id.tv_goddess_name;
      TextView tvGoddessName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoddessName == null) {
        break missingId;
      }

      id = R2.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R2.id.tv_number_goddess;
      TextView tvNumberGoddess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberGoddess == null) {
        break missingId;
      }

      id = R2.id.tv_task_desc;
      TextView tvTaskDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R2.id.tv_task_name;
      TextView tvTaskName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type fails with
      // ClassCastException.
      return new ItemRewardDailyBinding((ConstraintLayout) rootView, forwardBtn, groupCoin,
          groupGoddess, tvCoinName, tvGoddessName, tvNumber, tvNumberGoddess, tvTaskDesc,
          tvTaskName);
    }
    // Converts the numeric ID into its resource name, so the message reads as package:id/entry
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
