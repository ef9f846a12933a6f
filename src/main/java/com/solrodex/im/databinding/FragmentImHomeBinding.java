/*
 * Gives typed access to the views of the fragment_im_home layout: a ConstraintLayout root and
 * twelve children, among them a MagicIndicator, a ViewPager, a constraint Group and several views
 * whose names start with imPushPermission. The inflate overloads inflate the layout, attach it
 * only when asked, and pass the root to bind. bind resolves the twelve ids in a fixed order and
 * passes them to the constructor, or throws naming the first id it could not find, so every field
 * of a returned binding is non-null.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.solrodex.im.ResourceIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the views of the {@code fragment_im_home} layout.
 */
public final class FragmentImHomeBinding implements ViewBinding {
  /**
   * bind sets this by casting the root view; a root of any other type fails with a
   * ClassCastException after all twelve lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView filterClean;

  @NonNull
  public final MagicIndicator imIndicator;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View imPushPermissionAlertBg;

  @NonNull
  public final TextView imPushPermissionAlertBtn;

  @NonNull
  public final ImageView imPushPermissionAlertClose;

  @NonNull
  public final ImageView imPushPermissionAlertIv;

  @NonNull
  public final TextView imPushPermissionAlertTv;

  /**
   * A ConstraintLayout Group, which is itself a child view found by id; bind only checks that it
   * exists and does not check which views it references.
   */
  @NonNull
  public final Group imPushPermissionGroup;

  /**
   * The field gives the pager; any adapter and any link to imIndicator are set up by the caller.
   */
  @NonNull
  public final ViewPager imVp;

  @NonNull
  public final ImageView ivSortModeSwitch;

  @NonNull
  public final LinearLayout llAction;

  /**
   * Typed as plain View, like imPushPermissionAlertBg.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * The arguments are stored in the same order as the fields, and bind passes them in that order;
   * reordering parameters here means changing the call in bind too.
   */
  public FragmentImHomeBinding(@NonNull ConstraintLayout root, @NonNull ImageView filterClean,
      @NonNull MagicIndicator imIndicator, @NonNull View imPushPermissionAlertBg,
      @NonNull TextView imPushPermissionAlertBtn, @NonNull ImageView imPushPermissionAlertClose,
      @NonNull ImageView imPushPermissionAlertIv, @NonNull TextView imPushPermissionAlertTv,
      @NonNull Group imPushPermissionGroup, @NonNull ViewPager imVp,
      @NonNull ImageView ivSortModeSwitch, @NonNull LinearLayout llAction,
      @NonNull View viewTopBg) {
    this.root = root;
    this.filterClean = filterClean;
    this.imIndicator = imIndicator;
    this.imPushPermissionAlertBg = imPushPermissionAlertBg;
    this.imPushPermissionAlertBtn = imPushPermissionAlertBtn;
    this.imPushPermissionAlertClose = imPushPermissionAlertClose;
    this.imPushPermissionAlertIv = imPushPermissionAlertIv;
    this.imPushPermissionAlertTv = imPushPermissionAlertTv;
    this.imPushPermissionGroup = imPushPermissionGroup;
    this.imVp = imVp;
    this.ivSortModeSwitch = ivSortModeSwitch;
    this.llAction = llAction;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FragmentImHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached here; with false,
    // inflate returns the layout's own root, which bind expects.
    View root = inflater.inflate(ResourceIds.Layout2.fragment_im_home, parent, false);
    // When true, parent must be non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one handed over by a
   * fragment's view creation.
   */
  @NonNull
  public static FragmentImHomeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in this order and the first null breaks out with id still set. For example, if
    // filterClean and imIndicator are found but imPushPermissionAlertBg is not, the message names
    // imPushPermissionAlertBg and the remaining nine ids are never tried.
    missingId: {
      id = ResourceIds.Id.filterClean;
      ImageView filterClean = ViewBindings.findChildViewById(rootView, id);
      if (filterClean == null) {
        break missingId;
      }

      id = ResourceIds.Id.imIndicator;
      MagicIndicator imIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imIndicator == null) {
        break missingId;
      }

      id = ResourceIds.Id.imPushPermissionAlertBg;
      View imPushPermissionAlertBg = ViewBindings.findChildViewById(rootView, id);
      if (imPushPermissionAlertBg == null) {
        break missingId;
      }

      id = ResourceIds.Id.imPushPermissionAlertBtn;
      TextView imPushPermissionAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (imPushPermissionAlertBtn == null) {
        break missingId;
      }

      id = ResourceIds.Id.imPushPermissionAlertClose;
      ImageView imPushPermissionAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (imPushPermissionAlertClose == null) {
        break missingId;
      }

      id = ResourceIds.Id.imPushPermissionAlertIv;
      ImageView imPushPermissionAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (imPushPermissionAlertIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.imPushPermissionAlertTv;
      TextView imPushPermissionAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (imPushPermissionAlertTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.imPushPermissionGroup;
      Group imPushPermissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (imPushPermissionGroup == null) {
        break missingId;
      }

      id = ResourceIds.Id.imVp;
      ViewPager imVp = ViewBindings.findChildViewById(rootView, id);
      if (imVp == null) {
        break missingId;
      }

      // The ids from here on use snake_case while the fields use camelCase; the earlier ids match
      // the field names exactly.
      id = ResourceIds.Id.iv_sort_mode_switch;
      ImageView ivSortModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSortModeSwitch == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = ResourceIds.Id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast of the root happens here,
      // last.
      return new FragmentImHomeBinding((ConstraintLayout) rootView, filterClean, imIndicator,
          imPushPermissionAlertBg, imPushPermissionAlertBtn, imPushPermissionAlertClose,
          imPushPermissionAlertIv, imPushPermissionAlertTv, imPushPermissionGroup, imVp,
          ivSortModeSwitch, llAction, viewTopBg);
    }
    // Turns the failed id into its package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
