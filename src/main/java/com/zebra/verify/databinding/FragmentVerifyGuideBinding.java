/*
 * Gives typed, non-null access to the ten child views of the fragment_verify_guide layout and to
 * its ConstraintLayout root. The children include a Space, several text and image views and a
 * plain View. inflate builds the view tree and passes its root to bind, which finds each child by
 * id in a fixed order. It constructs the binding only if all children are present; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.zebra.verify.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.verify.util.ResourceIds;

public final class FragmentVerifyGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView humanVerify;

  @NonNull
  public final ImageView humanVerifyLogo;

  @NonNull
  public final TextView namedVerify;

  @NonNull
  public final ImageView namedVerifyLogo;

  @NonNull
  public final TextView verifyBtn;

  @NonNull
  public final ImageView verifyClose;

  @NonNull
  public final View verifyGuideBg;

  @NonNull
  public final TextView verifyIntro;

  @NonNull
  public final TextView verifyTips;

  /**
   * Assigns the views positionally with no checks. Many parameters share TextView or ImageView, so
   * an argument swap compiles but points fields at the wrong views.
   */
  public FragmentVerifyGuideBinding(@NonNull ConstraintLayout root, @NonNull Space bottomSpace,
      @NonNull TextView humanVerify, @NonNull ImageView humanVerifyLogo,
      @NonNull TextView namedVerify, @NonNull ImageView namedVerifyLogo,
      @NonNull TextView verifyBtn, @NonNull ImageView verifyClose, @NonNull View verifyGuideBg,
      @NonNull TextView verifyIntro, @NonNull TextView verifyTips) {
    this.root = root;
    this.bottomSpace = bottomSpace;
    this.humanVerify = humanVerify;
    this.humanVerifyLogo = humanVerifyLogo;
    this.namedVerify = namedVerify;
    this.namedVerifyLogo = namedVerifyLogo;
    this.verifyBtn = verifyBtn;
    this.verifyClose = verifyClose;
    this.verifyGuideBg = verifyGuideBg;
    this.verifyIntro = verifyIntro;
    this.verifyTips = verifyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVerifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root's layout_ attributes are not applied, since the inflater has no
    // container to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a container and attachToParent false, the root gets layout params from the container
    // but is not added, which suits a caller that inserts the view itself. attachToRoot is never
    // true here, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(ResourceIds.Layout2.fragment_verify_guide, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent child, so the exception reports one id per call. For instance, with
   * bottomSpace and humanVerify present but humanVerifyLogo absent, the message names
   * humanVerifyLogo and the seven lookups after it never run.
   */
  @NonNull
  public static FragmentVerifyGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ResourceIds.Id.bottomSpace;
      // bottomSpace must be an androidx.legacy.widget.Space in the layout; a different class
      // throws a ClassCastException here instead of the missing-id error.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ResourceIds.Id.humanVerify;
      TextView humanVerify = ViewBindings.findChildViewById(rootView, id);
      if (humanVerify == null) {
        break missingId;
      }

      id = ResourceIds.Id.humanVerifyLogo;
      ImageView humanVerifyLogo = ViewBindings.findChildViewById(rootView, id);
      if (humanVerifyLogo == null) {
        break missingId;
      }

      id = ResourceIds.Id.namedVerify;
      TextView namedVerify = ViewBindings.findChildViewById(rootView, id);
      if (namedVerify == null) {
        break missingId;
      }

      id = ResourceIds.Id.namedVerifyLogo;
      ImageView namedVerifyLogo = ViewBindings.findChildViewById(rootView, id);
      if (namedVerifyLogo == null) {
        break missingId;
      }

      id = ResourceIds.Id.verifyBtn;
      TextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = ResourceIds.Id.verifyClose;
      ImageView verifyClose = ViewBindings.findChildViewById(rootView, id);
      if (verifyClose == null) {
        break missingId;
      }

      id = ResourceIds.Id.verifyGuideBg;
      View verifyGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (verifyGuideBg == null) {
        break missingId;
      }

      id = ResourceIds.Id.verifyIntro;
      TextView verifyIntro = ViewBindings.findChildViewById(rootView, id);
      if (verifyIntro == null) {
        break missingId;
      }

      id = ResourceIds.Id.verifyTips;
      TextView verifyTips = ViewBindings.findChildViewById(rootView, id);
      if (verifyTips == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all ten children have been found.
      return new FragmentVerifyGuideBinding((ConstraintLayout) rootView, bottomSpace, humanVerify,
          humanVerifyLogo, namedVerify, namedVerifyLogo, verifyBtn, verifyClose, verifyGuideBg,
          verifyIntro, verifyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
