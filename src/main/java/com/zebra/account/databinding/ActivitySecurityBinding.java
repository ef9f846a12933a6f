/*
 * Holds typed references to fifteen views of the security screen layout plus its ConstraintLayout
 * root, so callers reach them without repeated lookups. Control enters through either inflate
 * overload, which inflates the layout and passes the new root to bind. bind can also be called
 * directly on a view tree inflated elsewhere. It resolves each child id in a fixed order, throws a
 * NullPointerException at the first one it cannot find, then hands every found view to the
 * constructor. An instance only stores those references, and getRoot returns the root they were
 * found under.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 安全页面 ViewBinding
 *
 * @see ViewBinding
 */
public final class ActivitySecurityBinding implements ViewBinding {
  /**
   * 根视图（约束布局）
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * 删除项容器
   */
  @NonNull
  public final LinearLayout deleteItem;

  /**
   * 邀请信息组
   */
  @NonNull
  public final Group invitationGroup;

  /**
   * 邀请ID文本视图
   */
  @NonNull
  public final TextView invitationIdTv;

  /**
   * 邀请项屏障
   */
  @NonNull
  public final Barrier invitationItemBarrier;

  /**
   * 邀请项背景视图
   */
  @NonNull
  public final View invitationItemBg;

  /**
   * 邀请项底部间距
   */
  @NonNull
  public final Space invitationItemBottomSpace;

  /**
   * 邀请项分割线
   */
  @NonNull
  public final View invitationItemSplit;

  /**
   * 邀请项分割间距
   */
  @NonNull
  public final Space invitationItemSplitSpace;

  /**
   * 邀请项状态文本视图
   */
  @NonNull
  public final CheckedTextView invitationItemState;

  /**
   * 邀请项标题文本视图
   */
  @NonNull
  public final TextView invitationItemTitle;

  /**
   * 邀请图片视图
   */
  @NonNull
  public final ImageView invitationIv;

  /**
   * 邀请昵称文本视图
   */
  @NonNull
  public final TextView invitationNickName;

  /**
   * 邀请标签文本视图
   */
  @NonNull
  public final TextView invitationTag;

  /**
   * 青少年模式项容器
   */
  @NonNull
  public final LinearLayout teenagerModeItem;

  /**
   * 青少年模式开启文本视图
   */
  @NonNull
  public final TextView tvTeenagerOpen;

  public ActivitySecurityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout deleteItem, @NonNull Group invitationGroup,
      @NonNull TextView invitationIdTv, @NonNull Barrier invitationItemBarrier,
      @NonNull View invitationItemBg, @NonNull Space invitationItemBottomSpace,
      @NonNull View invitationItemSplit, @NonNull Space invitationItemSplitSpace,
      @NonNull CheckedTextView invitationItemState, @NonNull TextView invitationItemTitle,
      @NonNull ImageView invitationIv, @NonNull TextView invitationNickName,
      @NonNull TextView invitationTag, @NonNull LinearLayout teenagerModeItem,
      @NonNull TextView tvTeenagerOpen) {
    // The fields are final, so a binding keeps pointing at the same view objects; a re-inflated
    // layout needs a new binding.
    this.rootLayout = rootLayout;
    this.deleteItem = deleteItem;
    this.invitationGroup = invitationGroup;
    this.invitationIdTv = invitationIdTv;
    this.invitationItemBarrier = invitationItemBarrier;
    this.invitationItemBg = invitationItemBg;
    this.invitationItemBottomSpace = invitationItemBottomSpace;
    this.invitationItemSplit = invitationItemSplit;
    this.invitationItemSplitSpace = invitationItemSplitSpace;
    this.invitationItemState = invitationItemState;
    this.invitationItemTitle = invitationItemTitle;
    this.invitationIv = invitationIv;
    this.invitationNickName = invitationNickName;
    this.invitationTag = invitationTag;
    this.teenagerModeItem = teenagerModeItem;
    this.tvTeenagerOpen = tvTeenagerOpen;
  }

  /**
   * Returns the root that bind received, already typed as ConstraintLayout, so callers need no
   * further cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * 从布局资源创建视图绑定实例
   * 
   * @param inflater 布局填充器
   * @return 新的视图绑定实例
   */
  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is inflated without parent
    // layout parameters and left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  /**
   * 从布局资源创建视图绑定实例
   * 
   * @param inflater 布局填充器
   * @param parent 父视图
   * @param attachToParent 是否附加到父视图
   * @return 新的视图绑定实例
   */
  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies layout parameters for the root's layout_ attributes, and the returned value stays
    // the inflated root rather than the parent; attaching is left to the explicit addView below.
    View root = inflater.inflate(R2.layout.activity_security, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * 将视图绑定到现有的视图树
   * 
   * @param rootView 根视图
   * @return 新的视图绑定实例
   */
  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // 视图查找逻辑
    int id = R2.id.deleteItem;
    // findChildViewById searches the views below rootView, so an id carried only by rootView
    // itself would not match. A view with this id that is not a LinearLayout throws
    // ClassCastException here, before the null check.
    LinearLayout deleteItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    // A null result means no view below the root has this id. The method stops at the first such
    // id, so later ids are not checked and only one missing view is reported.
    if (deleteItem == null) {
      // Turns the current id back into its package:type/entry resource name, e.g. one ending in
      // id/deleteItem, which is appended to the exception text. The id variable is reassigned
      // before each lookup, so the message always names the view that failed.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Each following block repeats the same find, null check and throw for one id, in the order
    // the constructor takes its arguments.
    id = R2.id.invitationGroup;
    Group invitationGroup = (Group) ViewBindings.findChildViewById(rootView, id);
    if (invitationGroup == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.invitationIdTv;
    TextView invitationIdTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (invitationIdTv == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.invitationItemBarrier;
    Barrier invitationItemBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
    if (invitationItemBarrier == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.invitationItemBg;
    // Bound as a plain View, so no cast is applied and any view type under this id is accepted.
    View invitationItemBg = ViewBindings.findChildViewById(rootView, id);
    if (invitationItemBg == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.invitationItemBottomSpace;
    Space invitationItemBottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
    if (invitationItemBottomSpace == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.invitationItemSplit;
    View invitationItemSplit = ViewBindings.findChildViewById(rootView, id);
    if (invitationItemSplit == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.invitationItemSplitSpace;
    Space invitationItemSplitSpace = (Space) ViewBindings.findChildViewById(rootView, id);
    if (invitationItemSplitSpace == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.invitationItemState;
    // Requires a CheckedTextView; a plain TextView under this id fails the cast.
    CheckedTextView invitationItemState =
        (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
    if (invitationItemState == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.invitationItemTitle;
    TextView invitationItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (invitationItemTitle == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.invitationIv;
    ImageView invitationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (invitationIv == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.invitationNickName;
    TextView invitationNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (invitationNickName == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.invitationTag;
    TextView invitationTag = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (invitationTag == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.teenagerModeItem;
    LinearLayout teenagerModeItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (teenagerModeItem == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The layout id is tv_teenager_open while the field is tvTeenagerOpen, so the layout must keep
    // that id for this view to be found.
    id = R2.id.tv_teenager_open;
    TextView tvTeenagerOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTeenagerOpen == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Casts rootView to ConstraintLayout only after all fifteen children are found; a root of
    // another type throws ClassCastException here.
    return new ActivitySecurityBinding((ConstraintLayout) rootView, deleteItem, invitationGroup,
        invitationIdTv, invitationItemBarrier, invitationItemBg, invitationItemBottomSpace,
        invitationItemSplit, invitationItemSplitSpace, invitationItemState, invitationItemTitle,
        invitationIv, invitationNickName, invitationTag, teenagerModeItem, tvTeenagerOpen);
  }
}
