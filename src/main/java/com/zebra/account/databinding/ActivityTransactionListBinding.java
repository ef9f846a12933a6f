/*
 * Holds the transaction list screen's root ConstraintLayout and the two child views bound to
 * empty_tv and empty_view. inflate builds the view tree and forwards the root to bind. bind
 * requires both children by id and throws a NullPointerException naming the first missing one
 * before any instance exists.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 交易记录页面 ViewBinding
 *
 * @see ViewBinding
 */
public final class ActivityTransactionListBinding implements ViewBinding {
  /**
   * 根视图（约束布局）
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * 空状态文本视图
   */
  @NonNull
  public final TextView emptyTv;

  /**
   * 空状态视图容器
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Stores the three references unchecked; bind is the path that verifies each was found.
   */
  public ActivityTransactionListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView emptyTv, @NonNull LinearLayout emptyView) {
    this.rootLayout = rootLayout;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
  }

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
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back detached and without
    // parent layout parameters.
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
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.layout.activity_transaction_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent; the
      // root is attached before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将视图绑定到现有的视图树
   * 
   * @param rootView 根视图
   * @return 新的视图绑定实例
   */
  @NonNull
  public static ActivityTransactionListBinding bind(@NonNull View rootView) {
    // 视图查找逻辑
    int id = R2.id.empty_tv;
    // empty_tv is looked up first. If it is missing, empty_view is never searched and the message
    // names only empty_tv.
    TextView emptyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (emptyTv == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.empty_view;
    LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (emptyView == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Casts the root only after both lookups pass; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new ActivityTransactionListBinding((ConstraintLayout) rootView, emptyTv, emptyView);
  }
}
