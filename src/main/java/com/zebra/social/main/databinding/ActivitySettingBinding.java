/*
 * Exposes the fifteen required child views of the settings layout as typed final fields, among
 * them a SwitchCompat, several TextViews and ImageViews, and two plain Views. inflate builds the
 * tree from R.layout.activity_setting, optionally adds it to a parent, and hands it to bind. bind
 * resolves each ID in declaration order and either returns a binding over a ConstraintLayout root
 * or throws naming the first missing ID. Nothing is looked up again after construction, so the
 * fields stay tied to the one inflated tree.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.social.main.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutArrow;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final ImageView accountArrow;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ImageView arrowBlock;

  @NonNull
  public final TextView blockTv;

  @NonNull
  public final TextView dndTips;

  /**
   * Typed as SwitchCompat, so the layout must declare this ID on a view of that class; a view of
   * an unrelated type would fail the generic assignment at runtime.
   */
  @NonNull
  public final SwitchCompat doNotDisturbSwitch;

  @NonNull
  public final TextView doNotDisturbTv;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final View settingBottomBg;

  @NonNull
  public final TextView tvUploadLog;

  @NonNull
  public final TextView tvUploadStatus;

  /**
   * A plain View, so only View members are available through it.
   */
  @NonNull
  public final View versionRedDot;

  @NonNull
  public final TextView versionTv;

  /**
   * Assigns all sixteen references without checks; bind calls this only after each lookup
   * succeeded, and direct callers take on that duty.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aboutArrow,
      @NonNull TextView aboutTv, @NonNull ImageView accountArrow, @NonNull TextView accountTv,
      @NonNull ImageView arrowBlock, @NonNull TextView blockTv, @NonNull TextView dndTips,
      @NonNull SwitchCompat doNotDisturbSwitch, @NonNull TextView doNotDisturbTv,
      @NonNull TextView logoutBtn, @NonNull View settingBottomBg, @NonNull TextView tvUploadLog,
      @NonNull TextView tvUploadStatus, @NonNull View versionRedDot, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutArrow = aboutArrow;
    this.aboutTv = aboutTv;
    this.accountArrow = accountArrow;
    this.accountTv = accountTv;
    this.arrowBlock = arrowBlock;
    this.blockTv = blockTv;
    this.dndTips = dndTips;
    this.doNotDisturbSwitch = doNotDisturbSwitch;
    this.doNotDisturbTv = doNotDisturbTv;
    this.logoutBtn = logoutBtn;
    this.settingBottomBg = settingBottomBg;
    this.tvUploadLog = tvUploadLog;
    this.tvUploadStatus = tvUploadStatus;
    this.versionRedDot = versionRedDot;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored at construction, the view a caller attaches to a window
    // or a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is decided by the flag below, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by name.
    int id;
    // Each step sets id first, so after a break id names the view that was not found, and no later
    // view is searched. For example, if doNotDisturbSwitch is missing, seven lookups have passed,
    // the eighth breaks, and a missing versionTv would go unreported.
    missingId: {
      id = R.id.aboutArrow;
      ImageView aboutArrow = ViewBindings.findChildViewById(rootView, id);
      if (aboutArrow == null) {
        break missingId;
      }

      id = R.id.aboutTv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.accountArrow;
      ImageView accountArrow = ViewBindings.findChildViewById(rootView, id);
      if (accountArrow == null) {
        break missingId;
      }

      id = R.id.accountTv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.arrowBlock;
      ImageView arrowBlock = ViewBindings.findChildViewById(rootView, id);
      if (arrowBlock == null) {
        break missingId;
      }

      id = R.id.blockTv;
      TextView blockTv = ViewBindings.findChildViewById(rootView, id);
      if (blockTv == null) {
        break missingId;
      }

      id = R.id.dndTips;
      TextView dndTips = ViewBindings.findChildViewById(rootView, id);
      if (dndTips == null) {
        break missingId;
      }

      id = R.id.doNotDisturbSwitch;
      SwitchCompat doNotDisturbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbSwitch == null) {
        break missingId;
      }

      id = R.id.doNotDisturbTv;
      TextView doNotDisturbTv = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbTv == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.settingBottomBg;
      View settingBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (settingBottomBg == null) {
        break missingId;
      }

      id = R.id.tvUploadLog;
      TextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLog == null) {
        break missingId;
      }

      id = R.id.tvUploadStatus;
      TextView tvUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      id = R.id.versionRedDot;
      View versionRedDot = ViewBindings.findChildViewById(rootView, id);
      if (versionRedDot == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, aboutArrow, aboutTv,
          accountArrow, accountTv, arrowBlock, blockTv, dndTips, doNotDisturbSwitch, doNotDisturbTv,
          logoutBtn, settingBottomBg, tvUploadLog, tvUploadStatus, versionRedDot, versionTv);
    }
    // getResourceName turns the failed ID into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
