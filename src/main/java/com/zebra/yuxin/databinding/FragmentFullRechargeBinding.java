/*
 * Holds typed references to the ten views that the fragment_full_recharge layout places under its
 * ConstraintLayout root: two RadioButtons, five TextViews, a Barrier, a Space and a RecyclerView.
 * Both inflate overloads end in bind, which resolves each view by ID in constructor order. bind
 * then either returns an instance with all eleven fields set or throws, naming the first missing
 * ID. Field names do not follow the IDs' suffixes: alipayTv is bound as a RadioButton and
 * alipayView as a TextView. So match by ID, not by name, when editing the layout.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFullRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton alipayRadio;

  @NonNull
  public final TextView alipayText;

  /**
   * A Barrier is a ConstraintLayout helper placed by the edges of the views it references. Holding
   * it lets code change those references at runtime.
   */
  @NonNull
  public final Barrier paymentBarrier;

  /**
   * This Space is androidx.legacy.widget.Space, not android.widget.Space. The element at
   * bottomSpace must be that class or a subclass, or the lookup's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView payWayText;

  @NonNull
  public final TextView rechargeRatioTips;

  @NonNull
  public final RecyclerView rechargeRecycler;

  @NonNull
  public final TextView rechargeTitleText;

  @NonNull
  public final RadioButton wechatRadio;

  @NonNull
  public final TextView wechatText;

  public FragmentFullRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton alipayRadio, @NonNull TextView alipayText,
      @NonNull Barrier paymentBarrier, @NonNull Space bottomSpace, @NonNull TextView payWayText,
      @NonNull TextView rechargeRatioTips, @NonNull RecyclerView rechargeRecycler,
      @NonNull TextView rechargeTitleText, @NonNull RadioButton wechatRadio,
      @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.alipayRadio = alipayRadio;
    this.alipayText = alipayText;
    this.paymentBarrier = paymentBarrier;
    this.bottomSpace = bottomSpace;
    this.payWayText = payWayText;
    this.rechargeRatioTips = rechargeRatioTips;
    this.rechargeRecycler = rechargeRecycler;
    this.rechargeTitleText = rechargeTitleText;
    this.wechatRadio = wechatRadio;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching waits for addView below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_full_recharge, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullRechargeBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alipayTv;
      // alipayTv must be a RadioButton or a subclass in the layout, despite its Tv suffix. A plain
      // TextView there makes this assignment throw ClassCastException. wechatTv follows the same
      // rule.
      RadioButton alipayRadio = ViewBindings.findChildViewById(rootView, R.id.alipayTv);
      if (alipayRadio == null) {
        break missingId;
      }

      id = R.id.alipayView;
      // Any TextView subclass at alipayView, including a RadioButton, passes this lookup.
      TextView alipayText = ViewBindings.findChildViewById(rootView, R.id.alipayView);
      if (alipayText == null) {
        break missingId;
      }

      id = R.id.barrierPayment;
      Barrier paymentBarrier = ViewBindings.findChildViewById(rootView, R.id.barrierPayment);
      if (paymentBarrier == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, R.id.bottomSpace);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWayText = ViewBindings.findChildViewById(rootView, R.id.payWay);
      if (payWayText == null) {
        break missingId;
      }

      id = R.id.rechargeRatioTips;
      TextView rechargeRatioTips = ViewBindings.findChildViewById(rootView, R.id.rechargeRatioTips);
      if (rechargeRatioTips == null) {
        break missingId;
      }

      id = R.id.rechargeRv;
      RecyclerView rechargeRecycler = ViewBindings.findChildViewById(rootView, R.id.rechargeRv);
      if (rechargeRecycler == null) {
        break missingId;
      }

      id = R.id.rechargeTitle;
      TextView rechargeTitleText = ViewBindings.findChildViewById(rootView, R.id.rechargeTitle);
      if (rechargeTitleText == null) {
        break missingId;
      }

      id = R.id.wechatTv;
      RadioButton wechatRadio = ViewBindings.findChildViewById(rootView, R.id.wechatTv);
      if (wechatRadio == null) {
        break missingId;
      }

      id = R.id.wechatView;
      TextView wechatText = ViewBindings.findChildViewById(rootView, R.id.wechatView);
      if (wechatText == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentFullRechargeBinding((ConstraintLayout) rootView, alipayRadio, alipayText,
          paymentBarrier, bottomSpace, payWayText, rechargeRatioTips, rechargeRecycler,
          rechargeTitleText, wechatRadio, wechatText);
    }
    // Example: if rechargeRv is missing but the six views before it exist, id equals
    // R.id.rechargeRv here. getResourceName turns that ID into the package:id/rechargeRv form used
    // in the message, and rechargeTitle, wechatTv and wechatView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
