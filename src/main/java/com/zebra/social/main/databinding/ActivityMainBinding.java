/*
 * inflate creates the view tree from R.layout.activity_main and passes it to bind, which resolves
 * six child IDs one after another and returns a binding rooted at a ConstraintLayout. If any
 * lookup fails, bind throws instead, naming only the first ID that was absent.
 */
package com.zebra.social.main.databinding;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.social.main.R;

/**
 * Binding for the main screen: the content container, navigation view, sollatix menu, a button and
 * two spacing views. All are required.
 */
public final class ActivityMainBinding implements ViewBinding {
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

  /**
   * Keeps the references exactly as passed; nothing here verifies them, so the guarantee that all
   * six exist comes from bind.
   */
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
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still provides
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails at addView, so callers asking for attachment must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by name.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the failed view; if
    // mainContainer is missing, the third step breaks and main_nav, main_split_bottom and
    // main_top_space are never searched.
    missingId: {
      id = R.id.sollatixMenu;
      SollatixMenuLayout sollatixMenu = ViewBindings.findChildViewById(rootView, id);
      if (sollatixMenu == null) {
        break missingId;
      }

      // The layout IDs here mix underscore and camel-case names; each R.id reference must match
      // the layout exactly.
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

      // Reached only after all six lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, sollatixMenu, btnGarden,
          mainContainer, mainNav, mainSplitBottom, mainTopSpace);
    }
    // Turns the failed int ID into its package:type/entry name; getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
