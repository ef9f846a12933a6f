/*
 * Binds the layout_beauty layout: a LinearLayout root with ten required children, among them an
 * HtBarView, an SViewPager and a ScrollIndicatorView alongside a button, image views and
 * containers. bind finds each child by ID in a fixed sequence, gives up at the first one that is
 * missing and throws with that ID's resource name, and otherwise passes all ten to the
 * constructor. Both inflate overloads end in the same bind, so a binding always holds every child.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.solsarel.ht_effect.R;
import com.solsarel.ht_effect.view.HtBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor; there are no setters, so a new
   * binding is needed to point at other views.
   */
  @NonNull
  public final Button alternateIndicatorView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HtBarView htBar;

  @NonNull
  public final SViewPager htPager;

  @NonNull
  public final AppCompatImageView returnIv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final AppCompatImageView shutterIv;

  /**
   * strut is kept as a plain View, so any view class with that ID satisfies the lookup.
   */
  @NonNull
  public final View strut;

  @NonNull
  public final ScrollIndicatorView topIndicatorView;

  /**
   * tvReset is held as a LinearLayout, so a view with this ID of another class fails at its cast
   * in bind.
   */
  @NonNull
  public final LinearLayout tvReset;

  public LayoutBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull Button alternateIndicatorView, @NonNull LinearLayout container,
      @NonNull HtBarView htBar, @NonNull SViewPager htPager, @NonNull AppCompatImageView returnIv,
      @NonNull RelativeLayout rlBottom, @NonNull AppCompatImageView shutterIv, @NonNull View strut,
      @NonNull ScrollIndicatorView topIndicatorView, @NonNull LinearLayout tvReset) {
    this.rootView = rootView;
    this.alternateIndicatorView = alternateIndicatorView;
    this.container = container;
    this.htBar = htBar;
    this.htPager = htPager;
    this.returnIv = returnIv;
    this.rlBottom = rlBottom;
    this.shutterIv = shutterIv;
    this.strut = strut;
    this.topIndicatorView = topIndicatorView;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view: no parent means no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_beauty, parent, false);
    // Attaching is done by hand after inflating with attach false, so a true flag with a null
    // parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Ten lookups run in order; id is overwritten before each, so after a break it holds exactly
    // the ID that came back null, e.g. R.id.ht_pager if the first three were found and the pager
    // was not.
    missingId: {
      id = R.id.alternate_indicator_view;
      Button alternateIndicatorView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (alternateIndicatorView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ht_bar;
      HtBarView htBar = (HtBarView) ViewBindings.findChildViewById(rootView, id);
      if (htBar == null) {
        break missingId;
      }

      id = R.id.ht_pager;
      SViewPager htPager = (SViewPager) ViewBindings.findChildViewById(rootView, id);
      if (htPager == null) {
        break missingId;
      }

      id = R.id.return_iv;
      AppCompatImageView returnIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.shutter_iv;
      AppCompatImageView shutterIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shutterIv == null) {
        break missingId;
      }

      id = R.id.strut;
      View strut = ViewBindings.findChildViewById(rootView, id);
      if (strut == null) {
        break missingId;
      }

      id = R.id.top_indicator_view;
      ScrollIndicatorView topIndicatorView = (ScrollIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (topIndicatorView == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      LinearLayout tvReset = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only with all ten children present; the root's own cast to LinearLayout is checked
      // last.
      return new LayoutBeautyBinding((LinearLayout) rootView, alternateIndicatorView, container,
          htBar, htPager, returnIv, rlBottom, shutterIv, strut, topIndicatorView, tvReset);
    }
    // Resolved only on the failure path, so the name lookup is skipped when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
