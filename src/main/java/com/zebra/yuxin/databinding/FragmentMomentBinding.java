/*
 * Gives typed access to the views of the fragment_moment layout: a message icon with its dot, a
 * publish button, and an indicator beside a ViewPager. inflate builds R.layout.fragment_moment and
 * passes the root to bind. bind looks up each child by id in order and throws a
 * NullPointerException naming the first id it cannot find, so every field of a returned binding is
 * set.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.yuxin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final MagicIndicator momentIndicator;

  @NonNull
  public final ViewPager momentVp;

  @NonNull
  public final TextView tvMsgDot;

  /**
   * Under the same id name tv_publish, this layout holds an SleTextButton; the cast in bind relies
   * on that type.
   */
  @NonNull
  public final SleTextButton tvPublish;

  public FragmentMomentBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivMsg,
      @NonNull MagicIndicator momentIndicator, @NonNull ViewPager momentVp,
      @NonNull TextView tvMsgDot, @NonNull SleTextButton tvPublish) {
    this.root = root;
    this.ivMsg = ivMsg;
    this.momentIndicator = momentIndicator;
    this.momentVp = momentVp;
    this.tvMsgDot = tvMsgDot;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params apply. If attachToParent
    // is true, parent must be non-null, since addView is then called on it before bind runs.
    View root = inflater.inflate(R.layout.fragment_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break here leaves it pointing at the missing view for the
    // message below. A view of the wrong type under a known id throws ClassCastException instead.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.momentIndicator;
      MagicIndicator momentIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (momentIndicator == null) {
        break missingId;
      }

      id = R.id.momentVp;
      ViewPager momentVp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (momentVp == null) {
        break missingId;
      }

      id = R.id.tv_msg_dot;
      TextView tvMsgDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDot == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      SleTextButton tvPublish = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, so the
      // layout's top element must be a ConstraintLayout.
      return new FragmentMomentBinding((ConstraintLayout) rootView, ivMsg, momentIndicator, momentVp,
          tvMsgDot, tvPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
