/*
 * Holds typed references to the twelve views that the fragment_custom_audio layout places under
 * its ConstraintLayout root. Both inflate overloads end in bind, which resolves each view by ID in
 * the order of the constructor arguments. bind then either returns an instance with all thirteen
 * fields set or throws, naming the first ID it could not find. Three of the views are typed only
 * as View, so code using them gets no subtype methods without its own cast. The other nine are
 * checked against their declared classes at lookup.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCustomAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton addMsgButton;

  /**
   * This is a ConstraintLayout found under the root, and it is a different object from rootView.
   * Constraint changes made on one do not affect children laid out by the other.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView recordIcon;

  /**
   * Because this is typed as View, bind accepts any view class at record_button_wave. Only the ID
   * is checked, and the same holds for recordView and shadowView.
   */
  @NonNull
  public final View recordButtonWave;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView audioSecondsText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView longPressTipText;

  @NonNull
  public final View recordView;

  @NonNull
  public final View shadowView;

  public FragmentCustomAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton addMsgButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView recordIcon, @NonNull View recordButtonWave,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView audioSecondsText, @NonNull TextView cancelText,
      @NonNull TextView completeText, @NonNull TextView longPressTipText, @NonNull View recordView,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.addMsgButton = addMsgButton;
    this.bottomLayout = bottomLayout;
    this.recordIcon = recordIcon;
    this.recordButtonWave = recordButtonWave;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.audioSecondsText = audioSecondsText;
    this.cancelText = cancelText;
    this.completeText = completeText;
    this.longPressTipText = longPressTipText;
    this.recordView = recordView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the layout params of the layout's root are built from it. Attaching is
    // still deferred to addView below, so the returned binding always wraps the new root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_custom_audio, parent, false);
    // A true attachToParent with a null parent fails here, before bind runs, because addView needs
    // a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomAudioBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    // The lookup order only decides which ID is reported when several are absent. It does not
    // change the result when every view exists.
    missingId: {
      id = R.id.addMsgBtn;
      // If addMsgBtn exists but is not an SleTextButton, this assignment throws ClassCastException
      // instead of taking the missing-ID path. The same applies to each typed lookup below.
      SleTextButton addMsgButton = ViewBindings.findChildViewById(rootView, R.id.addMsgBtn);
      if (addMsgButton == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.cl_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, R.id.iv_record);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.record_button_wave;
      View recordButtonWave = ViewBindings.findChildViewById(rootView, R.id.record_button_wave);
      if (recordButtonWave == null) {
        break missingId;
      }

      id = R.id.refresh;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_audio_seconds;
      TextView audioSecondsText = ViewBindings.findChildViewById(rootView, R.id.tv_audio_seconds);
      if (audioSecondsText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView completeText = ViewBindings.findChildViewById(rootView, R.id.tv_complete);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tv_long_press_tip;
      TextView longPressTipText = ViewBindings.findChildViewById(rootView, R.id.tv_long_press_tip);
      if (longPressTipText == null) {
        break missingId;
      }

      id = R.id.view_record;
      View recordView = ViewBindings.findChildViewById(rootView, R.id.view_record);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, R.id.view_shadow);
      if (shadowView == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The root of the layout must be a
      // ConstraintLayout for this cast to pass.
      return new FragmentCustomAudioBinding((ConstraintLayout) rootView, addMsgButton,
          bottomLayout, recordIcon, recordButtonWave, refreshLayout, recyclerView,
          audioSecondsText, cancelText, completeText, longPressTipText, recordView, shadowView);
    }
    // Example: with tv_cancel and view_shadow both absent, the block breaks at tv_cancel. Only
    // that name appears in the message, and view_shadow is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
