/*
 * Wraps the inflated green-screen layout, exposing its root LinearLayout and three required
 * descendants: a view pager, a scrolling tab indicator and a divider view. Callers can inflate the
 * layout through inflate, which hands the new root to bind, or pass an existing root straight to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find, so every field of a returned binding is non-null.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGreenscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SViewPager htPager;

  @NonNull
  public final ScrollIndicatorView indicatorView;

  @NonNull
  public final View line;

  public LayoutGreenscreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull SViewPager htPager, @NonNull ScrollIndicatorView indicatorView, @NonNull View line) {
    this.rootView = rootView;
    this.container = container;
    this.htPager = htPager;
    this.indicatorView = indicatorView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreenscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreenscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and it makes the call return the
    // layout root rather than parent, which is the view bind needs; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_greenscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreenscreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id just searched, so the
    // code after the block can name the missing view.
    missingId: {
      // container is the root itself rather than a looked-up child; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ht_pager;
      SViewPager htPager = ViewBindings.findChildViewById(rootView, id);
      if (htPager == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      ScrollIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new LayoutGreenscreenBinding((LinearLayout) rootView, container, htPager, indicatorView,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
