/*
 * Gives typed references to the views of the about-us layout so callers can reach them without
 * their own lookups. An instance comes from inflate, which builds the tree from
 * R.layout.activity_about_us and passes it to bind, or from bind alone for a view that is already
 * inflated. bind resolves fourteen child IDs in a fixed order and either builds the binding or
 * throws an exception naming the first ID it could not find. All fields are final and are set
 * once, in the constructor.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.social.main.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the inflated root to
   * ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutCopyRight2;

  @NonNull
  public final TextView aboutCopyRights;

  @NonNull
  public final TextView aboutLlegal;

  @NonNull
  public final ImageView aboutSlogon;

  /**
   * Typed as a plain View, so only View members are reachable through this field without a cast.
   */
  @NonNull
  public final View aboutUsBg;

  @NonNull
  public final ImageView aboutUsLogo;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final ImageView privacyArrow;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final ImageView userAgreementArrow;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final TextView versionCheck;

  @NonNull
  public final ImageView versionCheckArrow;

  @NonNull
  public final View versionRedDot;

  /**
   * Stores each reference as given and checks nothing; bind reaches this constructor only after
   * every lookup succeeded, so direct callers must supply non-null views from one hierarchy
   * themselves.
   */
  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutCopyRight2, @NonNull TextView aboutCopyRights,
      @NonNull TextView aboutLlegal, @NonNull ImageView aboutSlogon, @NonNull View aboutUsBg,
      @NonNull ImageView aboutUsLogo, @NonNull TextView appVersionTv,
      @NonNull ImageView privacyArrow, @NonNull TextView privacyTv,
      @NonNull ImageView userAgreementArrow, @NonNull TextView userAgreementTv,
      @NonNull TextView versionCheck, @NonNull ImageView versionCheckArrow,
      @NonNull View versionRedDot) {
    this.rootView = rootView;
    this.aboutCopyRight2 = aboutCopyRight2;
    this.aboutCopyRights = aboutCopyRights;
    this.aboutLlegal = aboutLlegal;
    this.aboutSlogon = aboutSlogon;
    this.aboutUsBg = aboutUsBg;
    this.aboutUsLogo = aboutUsLogo;
    this.appVersionTv = appVersionTv;
    this.privacyArrow = privacyArrow;
    this.privacyTv = privacyTv;
    this.userAgreementArrow = userAgreementArrow;
    this.userAgreementTv = userAgreementTv;
    this.versionCheck = versionCheck;
    this.versionCheckArrow = versionCheckArrow;
    this.versionRedDot = versionRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction, the view a caller attaches to a window or a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters while
    // attaching stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by name.
    int id;
    // Each step assigns id before its lookup, so after a break id holds the failed ID and later
    // views are never searched. For example, if aboutSlogon is absent, the fourth lookup breaks
    // and only that ID is reported, even if versionRedDot is missing as well.
    missingId: {
      id = R.id.aboutCopyRight2;
      TextView aboutCopyRight2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyRight2 == null) {
        break missingId;
      }

      id = R.id.aboutCopyRights;
      TextView aboutCopyRights = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyRights == null) {
        break missingId;
      }

      id = R.id.aboutLlegal;
      TextView aboutLlegal = ViewBindings.findChildViewById(rootView, id);
      if (aboutLlegal == null) {
        break missingId;
      }

      id = R.id.aboutSlogon;
      ImageView aboutSlogon = ViewBindings.findChildViewById(rootView, id);
      if (aboutSlogon == null) {
        break missingId;
      }

      id = R.id.aboutUsBg;
      View aboutUsBg = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBg == null) {
        break missingId;
      }

      id = R.id.aboutUsLogo;
      ImageView aboutUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLogo == null) {
        break missingId;
      }

      id = R.id.appVersionTv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.privacyArrow;
      ImageView privacyArrow = ViewBindings.findChildViewById(rootView, id);
      if (privacyArrow == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.userAgreementArrow;
      ImageView userAgreementArrow = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementArrow == null) {
        break missingId;
      }

      id = R.id.userAgreementTv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.versionCheck;
      TextView versionCheck = ViewBindings.findChildViewById(rootView, id);
      if (versionCheck == null) {
        break missingId;
      }

      id = R.id.versionCheckArrow;
      ImageView versionCheckArrow = ViewBindings.findChildViewById(rootView, id);
      if (versionCheckArrow == null) {
        break missingId;
      }

      id = R.id.versionRedDot;
      View versionRedDot = ViewBindings.findChildViewById(rootView, id);
      if (versionRedDot == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutCopyRight2,
          aboutCopyRights, aboutLlegal, aboutSlogon, aboutUsBg, aboutUsLogo, appVersionTv,
          privacyArrow, privacyTv, userAgreementArrow, userAgreementTv, versionCheck,
          versionCheckArrow, versionRedDot);
    }
    // Converts the int ID into its package:type/entry resource name for a readable message;
    // getResourceName throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
