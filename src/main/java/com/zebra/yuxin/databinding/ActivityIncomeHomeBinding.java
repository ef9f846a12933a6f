/*
 * Binds the activity_income_home layout, 25 child views plus a ConstraintLayout root, to final
 * typed fields. The flow matches the other bindings: inflate passes a null parent to
 * inflateAndAttach, which inflates, may attach, and then calls bind. bind resolves each id in a
 * fixed, alphabetical order and throws at the first one it cannot find. The binding is built only
 * when every view is present. Some fields come from snake_case ids, for example R.id.cl_bg feeds
 * clBg and R.id.tv_spend_tip feeds tvSpendTip. Renaming an id in the layout therefore renames the
 * field that callers use.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.zebra.yuxin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIncomeHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final SleConstraintLayout clBg;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView exchangeDetailBtn;

  /**
   * A ConstraintLayout Group is still a View, so bind finds it and requires it like any visible
   * widget.
   */
  @NonNull
  public final Group exchangeIntroGroup;

  @NonNull
  public final TextView exchangeIntroTag;

  @NonNull
  public final TextView exchangeIntroTv;

  @NonNull
  public final TextView incomeBalanceTag;

  @NonNull
  public final Space incomeBottomSpace;

  @NonNull
  public final ImageView incomeDecor1;

  @NonNull
  public final TextView incomeDetailBtn;

  @NonNull
  public final View incomeHomeCardBg;

  @NonNull
  public final Space incomeHomeCardSpace;

  @NonNull
  public final TextView incomeHomeValue;

  @NonNull
  public final MagicIndicator incomeIndicator;

  @NonNull
  public final ViewPager incomeVp;

  @NonNull
  public final ImageView ivInstructions;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvExchangeAmountTip;

  @NonNull
  public final TextView tvSpendNumber;

  @NonNull
  public final TextView tvSpendTip;

  /**
   * The argument order must match the single call in bind. Many neighbouring parameters share the
   * type TextView or Space, so a swapped pair would still compile and silently bind the wrong
   * views.
   */
  public ActivityIncomeHomeBinding(@NonNull ConstraintLayout root, @NonNull ImageView backBtn,
      @NonNull Space bottomSpace, @NonNull SleConstraintLayout clBg,
      @NonNull TextView exchangeBtn, @NonNull TextView exchangeDetailBtn,
      @NonNull Group exchangeIntroGroup, @NonNull TextView exchangeIntroTag,
      @NonNull TextView exchangeIntroTv, @NonNull TextView incomeBalanceTag,
      @NonNull Space incomeBottomSpace, @NonNull ImageView incomeDecor1,
      @NonNull TextView incomeDetailBtn, @NonNull View incomeHomeCardBg,
      @NonNull Space incomeHomeCardSpace, @NonNull TextView incomeHomeValue,
      @NonNull MagicIndicator incomeIndicator, @NonNull ViewPager incomeVp,
      @NonNull ImageView ivInstructions, @NonNull NestedScrollView nsv, @NonNull View titleBg,
      @NonNull TextView titleTv, @NonNull Space topSpace, @NonNull TextView tvExchangeAmountTip,
      @NonNull TextView tvSpendNumber, @NonNull TextView tvSpendTip) {
    // Every field is final and is set only here, so a binding never changes which views it refers
    // to after construction.
    this.root = root;
    this.backBtn = backBtn;
    this.bottomSpace = bottomSpace;
    this.clBg = clBg;
    this.exchangeBtn = exchangeBtn;
    this.exchangeDetailBtn = exchangeDetailBtn;
    this.exchangeIntroGroup = exchangeIntroGroup;
    this.exchangeIntroTag = exchangeIntroTag;
    this.exchangeIntroTv = exchangeIntroTv;
    this.incomeBalanceTag = incomeBalanceTag;
    this.incomeBottomSpace = incomeBottomSpace;
    this.incomeDecor1 = incomeDecor1;
    this.incomeDetailBtn = incomeDetailBtn;
    this.incomeHomeCardBg = incomeHomeCardBg;
    this.incomeHomeCardSpace = incomeHomeCardSpace;
    this.incomeHomeValue = incomeHomeValue;
    this.incomeIndicator = incomeIndicator;
    this.incomeVp = incomeVp;
    this.ivInstructions = ivInstructions;
    this.nsv = nsv;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
    this.tvExchangeAmountTip = tvExchangeAmountTip;
    this.tvSpendNumber = tvSpendNumber;
    this.tvSpendTip = tvSpendTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityIncomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params. Use
    // inflateAndAttach with a container when those matter.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeHomeBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root itself. Attaching, when
    // asked for, happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_income_home, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but this line needs it non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the throw after the block can read whichever id
    // failed last.
    int id;
    // Java keeps labels in their own namespace, so this label and the String of the same name
    // below do not clash.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // with the right id but another class throws ClassCastException at this assignment, not a
      // missing-view error.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      // clBg is typed as SleConstraintLayout, so the view under cl_bg must be that class for the
      // assignment to succeed.
      SleConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      TextView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.exchangeDetailBtn;
      TextView exchangeDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailBtn == null) {
        break missingId;
      }

      id = R.id.exchangeIntroGroup;
      Group exchangeIntroGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIntroGroup == null) {
        break missingId;
      }

      id = R.id.exchangeIntroTag;
      TextView exchangeIntroTag = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIntroTag == null) {
        break missingId;
      }

      id = R.id.exchangeIntroTv;
      TextView exchangeIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIntroTv == null) {
        break missingId;
      }

      id = R.id.incomeBalanceTag;
      TextView incomeBalanceTag = ViewBindings.findChildViewById(rootView, id);
      if (incomeBalanceTag == null) {
        break missingId;
      }

      id = R.id.incomeBottomSpace;
      Space incomeBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (incomeBottomSpace == null) {
        break missingId;
      }

      id = R.id.incomeDecor1;
      ImageView incomeDecor1 = ViewBindings.findChildViewById(rootView, id);
      if (incomeDecor1 == null) {
        break missingId;
      }

      id = R.id.incomeDetailBtn;
      TextView incomeDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (incomeDetailBtn == null) {
        break missingId;
      }

      id = R.id.incomeHomeCardBg;
      View incomeHomeCardBg = ViewBindings.findChildViewById(rootView, id);
      if (incomeHomeCardBg == null) {
        break missingId;
      }

      id = R.id.incomeHomeCardSpace;
      Space incomeHomeCardSpace = ViewBindings.findChildViewById(rootView, id);
      if (incomeHomeCardSpace == null) {
        break missingId;
      }

      id = R.id.incomeHomeValue;
      TextView incomeHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (incomeHomeValue == null) {
        break missingId;
      }

      id = R.id.incomeIndicator;
      // MagicIndicator and ViewPager are found here only as views. Linking the indicator to the
      // pager is left to whoever uses the binding.
      MagicIndicator incomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (incomeIndicator == null) {
        break missingId;
      }

      id = R.id.incomeVp;
      ViewPager incomeVp = ViewBindings.findChildViewById(rootView, id);
      if (incomeVp == null) {
        break missingId;
      }

      id = R.id.iv_instructions;
      ImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_exchange_amount_tip;
      TextView tvExchangeAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_spend_number;
      TextView tvSpendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendNumber == null) {
        break missingId;
      }

      id = R.id.tv_spend_tip;
      TextView tvSpendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendTip == null) {
        break missingId;
      }

      // This is reached only when all 25 lookups returned non-null. The root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new ActivityIncomeHomeBinding((ConstraintLayout) rootView, backBtn, bottomSpace,
          clBg, exchangeBtn, exchangeDetailBtn, exchangeIntroGroup, exchangeIntroTag,
          exchangeIntroTv, incomeBalanceTag, incomeBottomSpace, incomeDecor1, incomeDetailBtn,
          incomeHomeCardBg, incomeHomeCardSpace, incomeHomeValue, incomeIndicator, incomeVp,
          ivInstructions, nsv, titleBg, titleTv, topSpace, tvExchangeAmountTip, tvSpendNumber,
          tvSpendTip);
    }
    // id holds the first id that failed. If only tv_spend_tip is missing, the 24 earlier lookups
    // succeed and are discarded, and the message names tv_spend_tip through its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
