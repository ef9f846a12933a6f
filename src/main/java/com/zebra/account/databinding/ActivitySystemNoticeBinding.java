/*
 * Holds the system notice screen's root ConstraintLayout together with a PageRefreshLayout and two
 * RecyclerViews found inside it. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds the three children by id, throws a NullPointerException naming the first id
 * it cannot find, and otherwise builds the instance, which only keeps the references.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 系统消息页面 ViewBinding
 *
 * @see ViewBinding
 */
public final class ActivitySystemNoticeBinding implements ViewBinding {
  /**
   * 根视图（约束布局）
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * 分页刷新布局
   */
  @NonNull
  public final PageRefreshLayout pageRefresh;

  /**
   * 列表视图
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * 标签栏列表视图
   */
  @NonNull
  public final RecyclerView rvTabs;

  /**
   * Stores the root and three children unchecked; only instances built by bind are known to hold
   * found views.
   */
  public ActivitySystemNoticeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull PageRefreshLayout pageRefresh, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvTabs) {
    this.rootLayout = rootLayout;
    this.pageRefresh = pageRefresh;
    this.rvList = rvList;
    this.rvTabs = rvTabs;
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
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToParent false, so the returned root is detached and has no parent
    // layout parameters.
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
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from it while
    // inflate still returns the root itself; attachment happens only through addView.
    View root = inflater.inflate(R2.layout.activity_system_notice, parent, false);
    if (attachToParent) {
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
  public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
    // 视图查找逻辑
    int id = R2.id.page_refresh;
    // The view under page_refresh must be a PageRefreshLayout or this cast throws. A missing id
    // instead reaches the null check and its exception.
    PageRefreshLayout pageRefresh = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
    if (pageRefresh == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.rv_list;
    RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // If rv_tabs is absent, the message ends in id/rv_tabs and no binding is returned, even though
    // both earlier lookups succeeded.
    id = R2.id.rv_tabs;
    RecyclerView rvTabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvTabs == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is cast to ConstraintLayout only after all three lookups succeed, so a root of
    // another type throws ClassCastException here.
    return new ActivitySystemNoticeBinding((ConstraintLayout) rootView, pageRefresh, rvList,
        rvTabs);
  }
}
