/*
 * Binds the layout_bar layout, a LinearLayout root with two text views, two plain views, an image
 * view and a SeekBar. bind searches for each child by ID in declaration order, stops at the first
 * absent one and throws with its resource name; when all six are found it builds the binding.
 * inflate funnels a freshly inflated root into that bind.
 */
package com.solsarel.ht_effect.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solsarel.ht_effect.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView htBubbleTV;

  /**
   * htMiddleV and htProgressV are typed as plain View, so bind takes them without a cast and any
   * view class with those IDs is accepted.
   */
  @NonNull
  public final View htMiddleV;

  @NonNull
  public final TextView htNumberTV;

  @NonNull
  public final View htProgressV;

  @NonNull
  public final AppCompatImageView htRenderEnableIV;

  @NonNull
  public final SeekBar htSeekBar;

  public LayoutBarBinding(@NonNull LinearLayout rootView, @NonNull TextView htBubbleTV,
      @NonNull View htMiddleV, @NonNull TextView htNumberTV, @NonNull View htProgressV,
      @NonNull AppCompatImageView htRenderEnableIV, @NonNull SeekBar htSeekBar) {
    this.rootView = rootView;
    this.htBubbleTV = htBubbleTV;
    this.htMiddleV = htMiddleV;
    this.htNumberTV = htNumberTV;
    this.htProgressV = htProgressV;
    this.htRenderEnableIV = htRenderEnableIV;
    this.htSeekBar = htSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done separately so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // holding the ID that failed; a view found under the right ID but of another class throws
    // ClassCastException at its cast instead.
    missingId: {
      id = R.id.htBubbleTV;
      TextView htBubbleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (htBubbleTV == null) {
        break missingId;
      }

      id = R.id.htMiddleV;
      View htMiddleV = ViewBindings.findChildViewById(rootView, id);
      if (htMiddleV == null) {
        break missingId;
      }

      id = R.id.htNumberTV;
      TextView htNumberTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (htNumberTV == null) {
        break missingId;
      }

      id = R.id.htProgressV;
      View htProgressV = ViewBindings.findChildViewById(rootView, id);
      if (htProgressV == null) {
        break missingId;
      }

      id = R.id.htRenderEnableIV;
      AppCompatImageView htRenderEnableIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (htRenderEnableIV == null) {
        break missingId;
      }

      id = R.id.htSeekBar;
      SeekBar htSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (htSeekBar == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast to LinearLayout is checked only now.
      return new LayoutBarBinding((LinearLayout) rootView, htBubbleTV, htMiddleV, htNumberTV,
          htProgressV, htRenderEnableIV, htSeekBar);
    }
    // For example, if htSeekBar alone is missing, id is R.id.htSeekBar here and the message names
    // that ID after the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
