/*
 * Holds typed references to the thirteen views of one inflated item_system_notice_list layout, so
 * callers reach its children without repeated ID lookups. Instances come from the inflate
 * overloads, which build the hierarchy and then delegate to bind, or from bind called directly on
 * a view inflated elsewhere. bind resolves the child IDs in a fixed order and throws at the first
 * absent one. The constructor runs only when every lookup succeeds, and the final fields never
 * change after that.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSystemNoticeListBinding implements ViewBinding {
  /**
   * The root of the layout and the object that getRoot returns, so this is the view to attach to a
   * container.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references without checking them; bind is the path that finds each one under the
   * same root before calling this.
   */
  public ItemSystemNoticeListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clImg,
      @NonNull ConstraintLayout clMsg, @NonNull ImageView ivHead, @NonNull ImageView ivImg,
      @NonNull Space spaceBottom, @NonNull Space spaceTop, @NonNull TextView tvContent,
      @NonNull TextView tvGo, @NonNull TextView tvMsgContent, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootLayout = rootLayout;
    this.clContent = clContent;
    this.clImg = clImg;
    this.clMsg = clMsg;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvMsgContent = tvMsgContent;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout parameters and the
   * view stays detached.
   */
  @NonNull
  public static ItemSystemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root still gets layout parameters for
    // that parent type, while attaching is left to the flag below; attachToParent may be true only
    // when parent is non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_system_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNoticeListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw with id still set to the view that was not found,
    // so the first missing ID in this order is reported and later IDs go unchecked; for example,
    // if cl_content is found but cl_img is not, id equals R.id.cl_img when control leaves the
    // block.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_img;
      ConstraintLayout clImg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Kept as a plain View with no cast, so a view of any type carrying this ID is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here even after every child was found.
      return new ItemSystemNoticeListBinding((ConstraintLayout) rootView, clContent, clImg, clMsg,
          ivHead, ivImg, spaceBottom, spaceTop, tvContent, tvGo, tvMsgContent, tvTime, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
