/*
 * Keeps typed references to the views of the activity_main layout, so callers do not repeat id
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * required child by id and then creates the holder through the constructor. Callers that already
 * have an inflated tree can call bind directly. All fields are final, so the holder shows the tree
 * as it was when bind ran.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.valvatec.social.view.CustomNavigationView;
import com.zebra.common.sollatix.SollatixMenuLayout;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns. bind casts its argument to ConstraintLayout only
   * after every lookup has succeeded, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SollatixMenuLayout sollatixMenu;

  @NonNull
  public final Button btnGarden;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final CustomNavigationView mainNav;

  @NonNull
  public final View mainSplitBottom;

  @NonNull
  public final Space mainTopSpace;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SollatixMenuLayout sollatixMenu, @NonNull Button btnGarden,
      @NonNull FrameLayout mainContainer, @NonNull CustomNavigationView mainNav,
      @NonNull View mainSplitBottom, @NonNull Space mainTopSpace) {
    this.rootView = rootView;
    this.sollatixMenu = sollatixMenu;
    this.btnGarden = btnGarden;
    this.mainContainer = mainContainer;
    this.mainNav = mainNav;
    this.mainSplitBottom = mainSplitBottom;
    this.mainTopSpace = mainTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element are dropped and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent only supplies layout
    // params and the addView below attaches the view. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one checked,
      // sollatixMenu, is named.
      id = R.id.sollatixMenu;
      SollatixMenuLayout sollatixMenu = ViewBindings.findChildViewById(rootView, id);
      if (sollatixMenu == null) {
        break missingId;
      }

      id = R.id.btn_garden;
      Button btnGarden = ViewBindings.findChildViewById(rootView, id);
      if (btnGarden == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_nav;
      CustomNavigationView mainNav = ViewBindings.findChildViewById(rootView, id);
      if (mainNav == null) {
        break missingId;
      }

      id = R.id.main_split_bottom;
      View mainSplitBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainSplitBottom == null) {
        break missingId;
      }

      id = R.id.main_top_space;
      Space mainTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (mainTopSpace == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, sollatixMenu, btnGarden,
          mainContainer, mainNav, mainSplitBottom, mainTopSpace);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // view. For example, when sollatixMenu is found but btn_garden is not, the message ends in
    // id/btn_garden.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
