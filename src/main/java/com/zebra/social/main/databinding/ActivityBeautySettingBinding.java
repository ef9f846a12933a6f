/*
 * Wraps the beauty-setting layout in typed fields for its eleven required children, among them a
 * DiscreteSeekBar, two ConstraintLayout Groups, a MagicIndicator and a ViewPager. inflate builds
 * the tree from R.layout.activity_beauty_setting, attaches it only on request, then hands it to
 * bind. bind resolves the IDs in the order the fields are declared and returns a binding rooted at
 * a ConstraintLayout, or throws naming the first ID it did not find. The instance holds no other
 * state.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.ixdeza.widget.seekbar.DiscreteSeekBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.social.main.R;

public final class ActivityBeautySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView beautyResetBtn;

  @NonNull
  public final DiscreteSeekBar beautySeekBar;

  /**
   * A ConstraintLayout Group draws nothing itself; it is looked up like any other child, so its ID
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Group beautySeekGroup;

  @NonNull
  public final View beautySettingBg;

  @NonNull
  public final Group beautySettingGroup;

  @NonNull
  public final MagicIndicator beautySettingIndicator;

  @NonNull
  public final ViewPager beautySettingVp;

  /**
   * Its layout ID is capture_container; the field uses the camel-case form of that name.
   */
  @NonNull
  public final FrameLayout captureContainer;

  @NonNull
  public final TextView leftValue;

  @NonNull
  public final TextView rightValue;

  /**
   * Assigns the references unchecked; only bind guarantees that each one was found under the same
   * root.
   */
  public ActivityBeautySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView beautyResetBtn,
      @NonNull DiscreteSeekBar beautySeekBar, @NonNull Group beautySeekGroup,
      @NonNull View beautySettingBg, @NonNull Group beautySettingGroup,
      @NonNull MagicIndicator beautySettingIndicator, @NonNull ViewPager beautySettingVp,
      @NonNull FrameLayout captureContainer, @NonNull TextView leftValue,
      @NonNull TextView rightValue) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.beautyResetBtn = beautyResetBtn;
    this.beautySeekBar = beautySeekBar;
    this.beautySeekGroup = beautySeekGroup;
    this.beautySettingBg = beautySettingBg;
    this.beautySettingGroup = beautySettingGroup;
    this.beautySettingIndicator = beautySettingIndicator;
    this.beautySettingVp = beautySettingVp;
    this.captureContainer = captureContainer;
    this.leftValue = leftValue;
    this.rightValue = rightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root neither receives container layout parameters nor is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching is done separately below, and
    // only when asked for.
    View root = inflater.inflate(R.layout.activity_beauty_setting, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautySettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by name.
    int id;
    // Every step sets id before searching, so a break leaves id on the missing view and skips all
    // later lookups; if beautySeekBar is absent, backBtn and beautyResetBtn were found and the
    // remaining eight views are never searched.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.beautyResetBtn;
      TextView beautyResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (beautyResetBtn == null) {
        break missingId;
      }

      id = R.id.beautySeekBar;
      DiscreteSeekBar beautySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekBar == null) {
        break missingId;
      }

      id = R.id.beautySeekGroup;
      Group beautySeekGroup = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekGroup == null) {
        break missingId;
      }

      id = R.id.beautySettingBg;
      View beautySettingBg = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingBg == null) {
        break missingId;
      }

      id = R.id.beautySettingGroup;
      Group beautySettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingGroup == null) {
        break missingId;
      }

      id = R.id.beautySettingIndicator;
      MagicIndicator beautySettingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingIndicator == null) {
        break missingId;
      }

      id = R.id.beautySettingVp;
      ViewPager beautySettingVp = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingVp == null) {
        break missingId;
      }

      // The lookup uses the underscore ID while the field is camel case; renaming the ID in the
      // layout changes this R.id reference.
      id = R.id.capture_container;
      FrameLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.leftValue;
      TextView leftValue = ViewBindings.findChildViewById(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      id = R.id.rightValue;
      TextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityBeautySettingBinding((ConstraintLayout) rootView, backBtn,
          beautyResetBtn, beautySeekBar, beautySeekGroup, beautySettingBg, beautySettingGroup,
          beautySettingIndicator, beautySettingVp, captureContainer, leftValue, rightValue);
    }
    // getResourceName gives the package:type/entry form of the ID that failed, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
