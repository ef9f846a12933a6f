/*
 * Holds typed references to the fragment_moment layout: a message icon with a dot, a tab
 * indicator, a ViewPager and a publish button. Both inflate overloads delegate to bind. bind
 * checks the five children in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws with the name of the first missing ID.
 */
package com.zebra.moment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.freddy.silhouette.widget.button.SleTextButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.moment.R;

public final class FragmentMomentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView msgDotTv;

  /**
   * Bound to R.id.tv_publish, but typed as SleTextButton. The view in the layout must be that
   * class for the lookup to return it.
   */
  @NonNull
  public final SleTextButton publishBtn;

  /**
   * Keeps the arguments exactly as passed. Non-null values are ensured by bind, not by this
   * constructor.
   */
  public FragmentMomentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView msgIv,
      @NonNull MagicIndicator indicator, @NonNull ViewPager pager, @NonNull TextView msgDotTv,
      @NonNull SleTextButton publishBtn) {
    this.rootView = rootView;
    this.msgIv = msgIv;
    this.indicator = indicator;
    this.pager = pager;
    this.msgDotTv = msgDotTv;
    this.publishBtn = publishBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root and not the parent.
    // Attaching, when requested, is done by addView on the next lines.
    View root = inflater.inflate(R.layout.fragment_moment, parent, false);
    // attachToParent being true requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_msg;
      ImageView msgIv = ViewBindings.findChildViewById(rootView, id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.momentIndicator;
      // Bound to R.id.momentIndicator, and the pager to R.id.momentVp. A layout that uses other
      // IDs makes bind throw.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.momentVp;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_msg_dot;
      TextView msgDotTv = ViewBindings.findChildViewById(rootView, id);
      if (msgDotTv == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      SleTextButton publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      // Throws ClassCastException unless the top element is a ConstraintLayout.
      return new FragmentMomentBinding((ConstraintLayout) rootView, msgIv, indicator, pager,
          msgDotTv, publishBtn);
    }
    // Reached only by a break. It reports the ID the lookup was on when it failed, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
