/*
 * Holds typed references to the views of the complete-info layout, so callers need no per-view
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up thirty-six child
 * views by resource id in a fixed order. Only when every one is present does it build the binding,
 * with the given root cast to ConstraintLayout. The first absent id ends the lookup and is
 * reported by name inside a NullPointerException. Every field is final and assigned once, in the
 * constructor.
 */
package com.zebra.login.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.login.LoginResource;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot, while activity
 * code reads the public final fields directly as view handles.
 */
public final class ActivityCompleteInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind obtains by casting the view it was given; unlike every
   * other field, it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView birthday;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than content, and its position follows
   * the views it references in the layout, so it is bound here only as a handle.
   */
  @NonNull
  public final Barrier birthdayBarrier;

  @NonNull
  public final View birthdayBg;

  @NonNull
  public final TextView birthdayError;

  @NonNull
  public final TextView birthdayTag;

  @NonNull
  public final SleTextButton commitButton;

  /**
   * Each gender option is represented by two views, this RadioButton and the CheckedTextView
   * beside it, so code that changes or reads the selection can reach each option through two
   * separate fields.
   */
  @NonNull
  public final RadioButton femaleCheckBox;

  @NonNull
  public final CheckedTextView femaleText;

  @NonNull
  public final TextView genderNotice;

  @NonNull
  public final TextView genderTag;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView headerError;

  @NonNull
  public final ImageView headerUpload;

  @NonNull
  public final EditText invitation;

  @NonNull
  public final View invitationBg;

  @NonNull
  public final TextView invitationTag;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RadioButton maleCheckBox;

  @NonNull
  public final CheckedTextView maleText;

  @NonNull
  public final Barrier nickBarrier;

  @NonNull
  public final View nickBg;

  @NonNull
  public final ImageView nickChange;

  @NonNull
  public final TextView nickError;

  @NonNull
  public final EditText nickInput;

  @NonNull
  public final TextView nickTag;

  /**
   * A ConstraintLayout Group applies visibility to the views it references as a unit; which views
   * those are is decided by the layout, not by this class.
   */
  @NonNull
  public final Group reviewGroup;

  @NonNull
  public final ImageView reviewIcon;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView cameraIconBig;

  @NonNull
  public final ImageView coinLeft;

  @NonNull
  public final ImageView coinRight;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView headGuideTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final View tipBg;

  public ActivityCompleteInfoBinding(@NonNull ConstraintLayout root, @NonNull TextView birthday,
      @NonNull Barrier birthdayBarrier, @NonNull View birthdayBg, @NonNull TextView birthdayError,
      @NonNull TextView birthdayTag, @NonNull SleTextButton commitButton,
      @NonNull RadioButton femaleCheckBox, @NonNull CheckedTextView femaleText,
      @NonNull TextView genderNotice, @NonNull TextView genderTag, @NonNull ImageView header,
      @NonNull TextView headerError, @NonNull ImageView headerUpload, @NonNull EditText invitation,
      @NonNull View invitationBg, @NonNull TextView invitationTag, @NonNull ImageView logo,
      @NonNull RadioButton maleCheckBox, @NonNull CheckedTextView maleText,
      @NonNull Barrier nickBarrier, @NonNull View nickBg, @NonNull ImageView nickChange,
      @NonNull TextView nickError, @NonNull EditText nickInput, @NonNull TextView nickTag,
      @NonNull Group reviewGroup, @NonNull ImageView reviewIcon, @NonNull TextView reviewText,
      @NonNull ImageView cameraIcon, @NonNull ImageView cameraIconBig, @NonNull ImageView coinLeft,
      @NonNull ImageView coinRight, @NonNull ImageView taskIcon, @NonNull TextView headGuideTip,
      @NonNull TextView title, @NonNull View tipBg) {
    this.root = root;
    this.birthday = birthday;
    this.birthdayBarrier = birthdayBarrier;
    this.birthdayBg = birthdayBg;
    this.birthdayError = birthdayError;
    this.birthdayTag = birthdayTag;
    this.commitButton = commitButton;
    this.femaleCheckBox = femaleCheckBox;
    this.femaleText = femaleText;
    this.genderNotice = genderNotice;
    this.genderTag = genderTag;
    this.header = header;
    this.headerError = headerError;
    this.headerUpload = headerUpload;
    this.invitation = invitation;
    this.invitationBg = invitationBg;
    this.invitationTag = invitationTag;
    this.logo = logo;
    this.maleCheckBox = maleCheckBox;
    this.maleText = maleText;
    this.nickBarrier = nickBarrier;
    this.nickBg = nickBg;
    this.nickChange = nickChange;
    this.nickError = nickError;
    this.nickInput = nickInput;
    this.nickTag = nickTag;
    this.reviewGroup = reviewGroup;
    this.reviewIcon = reviewIcon;
    this.reviewText = reviewText;
    this.cameraIcon = cameraIcon;
    this.cameraIconBig = cameraIconBig;
    this.coinLeft = coinLeft;
    this.coinRight = coinRight;
    this.taskIcon = taskIcon;
    this.headGuideTip = headGuideTip;
    this.title = title;
    this.tipBg = tipBg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root type
   * without casting; it is the same object passed to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new root receives no
   * LayoutParams from a container and is left detached.
   */
  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets LayoutInflater derive the root's LayoutParams from
    // the parent and still return the inflated root itself; attaching here would make inflate
    // return the parent, and bind would then be handed the wrong view.
    View root = inflater.inflate(LoginResource.layout.activity_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 36 ids resolve. A view that has the right id but a different
   * class fails at the typed assignment with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id in the outer variable before looking it up, so a break leaves
    // exactly that id behind. For example, if birthday and birthdayBarrier resolve but birthdayBg
    // does not, id holds info_complete_birthday_bg when control reaches the error path.
    missingId: {
      id = LoginResource.id.info_complete_birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_birthday_barrier;
      Barrier birthdayBarrier = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBarrier == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_birthday_bg;
      View birthdayBg = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBg == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_birthday_error;
      TextView birthdayError = ViewBindings.findChildViewById(rootView, id);
      if (birthdayError == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_birthday_tag;
      TextView birthdayTag = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTag == null) {
        break missingId;
      }

      // Lookups follow field order, not position in the layout, so when several views are missing
      // only the earliest one in this sequence is reported.
      id = LoginResource.id.infoCompleteCommitBtn;
      SleTextButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_female_cb;
      RadioButton femaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckBox == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_female_tv;
      CheckedTextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_gender_notice;
      TextView genderNotice = ViewBindings.findChildViewById(rootView, id);
      if (genderNotice == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_gender_tag;
      TextView genderTag = ViewBindings.findChildViewById(rootView, id);
      if (genderTag == null) {
        break missingId;
      }

      id = LoginResource.id.infoCompleteHeader;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_header_error;
      TextView headerError = ViewBindings.findChildViewById(rootView, id);
      if (headerError == null) {
        break missingId;
      }

      id = LoginResource.id.infoCompleteHeaderUpload;
      ImageView headerUpload = ViewBindings.findChildViewById(rootView, id);
      if (headerUpload == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_invitation;
      EditText invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_invitation_bg;
      View invitationBg = ViewBindings.findChildViewById(rootView, id);
      if (invitationBg == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_invitation_tag;
      TextView invitationTag = ViewBindings.findChildViewById(rootView, id);
      if (invitationTag == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_male_cb;
      RadioButton maleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (maleCheckBox == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_male_tv;
      CheckedTextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_nick_barrier;
      Barrier nickBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nickBarrier == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_nick_bg;
      View nickBg = ViewBindings.findChildViewById(rootView, id);
      if (nickBg == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_nick_change;
      ImageView nickChange = ViewBindings.findChildViewById(rootView, id);
      if (nickChange == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_nick_error;
      TextView nickError = ViewBindings.findChildViewById(rootView, id);
      if (nickError == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_nick_et;
      EditText nickInput = ViewBindings.findChildViewById(rootView, id);
      if (nickInput == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_nick_tag;
      TextView nickTag = ViewBindings.findChildViewById(rootView, id);
      if (nickTag == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_review_group;
      Group reviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewGroup == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_review_iv;
      ImageView reviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewIcon == null) {
        break missingId;
      }

      id = LoginResource.id.info_complete_review_tv;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = LoginResource.id.iv_camera;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = LoginResource.id.iv_camera_big;
      ImageView cameraIconBig = ViewBindings.findChildViewById(rootView, id);
      if (cameraIconBig == null) {
        break missingId;
      }

      id = LoginResource.id.iv_new_task_complete_coin_left;
      ImageView coinLeft = ViewBindings.findChildViewById(rootView, id);
      if (coinLeft == null) {
        break missingId;
      }

      id = LoginResource.id.iv_new_task_complete_coin_right;
      ImageView coinRight = ViewBindings.findChildViewById(rootView, id);
      if (coinRight == null) {
        break missingId;
      }

      id = LoginResource.id.iv_new_task_complete_icon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = LoginResource.id.tv_head_guide_tip;
      TextView headGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (headGuideTip == null) {
        break missingId;
      }

      id = LoginResource.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = LoginResource.id.view_bg_tip;
      View tipBg = ViewBindings.findChildViewById(rootView, id);
      if (tipBg == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast assumes the layout's top element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityCompleteInfoBinding((ConstraintLayout) rootView, birthday, birthdayBarrier,
          birthdayBg, birthdayError, birthdayTag, commitButton, femaleCheckBox, femaleText,
          genderNotice, genderTag, header, headerError, headerUpload, invitation, invitationBg,
          invitationTag, logo, maleCheckBox, maleText, nickBarrier, nickBg, nickChange, nickError,
          nickInput, nickTag, reviewGroup, reviewIcon, reviewText, cameraIcon, cameraIconBig,
          coinLeft, coinRight, taskIcon, headGuideTip, title, tipBg);
    }
    // Turns the numeric id back into its full resource name, of the form package:id/entry, so the
    // message names the view instead of giving an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing was dereferenced, so any
    // code that catches a missing layout view has to expect that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
