/*
 * Holds typed references to twenty-five views of the VIP screen layout and its ConstraintLayout
 * root, including a Banner, a Barrier and three RecyclerViews. The inflate overloads inflate the
 * layout, optionally add the root to a parent, and pass it to bind; bind also works on a tree
 * inflated elsewhere. bind resolves each id in a fixed order, throws a NullPointerException naming
 * the first id it cannot find, and passes the found views to the constructor. Several fields
 * differ from their ids, such as the four tvZenteVia fields bound to tv_vip_desc ids.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * VIP页面 ViewBinding
 *
 * @see ViewBinding
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * 根视图（约束布局）
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * 轮播图组件
   */
  @NonNull
  public final Banner banner;

  /**
   * 列表底部屏障
   */
  @NonNull
  public final Barrier barrierRvBottom;

  /**
   * 封面图片
   */
  @NonNull
  public final ImageView itemCover;

  /**
   * 顶部样式图片
   */
  @NonNull
  public final ImageView ivTopStyle;

  /**
   * VIP图标
   */
  @NonNull
  public final ImageView ivVipIcon;

  /**
   * 支付用户协议文本
   */
  @NonNull
  public final TextView paymentUserAgreement;

  /**
   * 充值按钮
   */
  @NonNull
  public final TextView rechargeBtn;

  /**
   * Bound to the RecyclerView with id rv_bj. It is one of three RecyclerViews, with rvHj and rvZs,
   * that bind requires, each under its own id.
   */
  @NonNull
  public final RecyclerView rvBj;

  /**
   * Bound to id rv_hj; the view there must be a RecyclerView, or the cast in bind throws.
   */
  @NonNull
  public final RecyclerView rvHj;

  /**
   * Bound to id rv_zs, the last of the three RecyclerViews that bind looks up before titleBg.
   */
  @NonNull
  public final RecyclerView rvZs;

  /**
   * 标题背景
   */
  @NonNull
  public final View titleBg;

  /**
   * 标题文本
   */
  @NonNull
  public final TextView titleTv;

  /**
   * 顶部间距
   */
  @NonNull
  public final Space topSpace;

  /**
   * 描述文本
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * 名称文本
   */
  @NonNull
  public final TextView tvName;

  /**
   * Bound to id tv_tab_title_bj. With the hj and zs variants, it forms three TextViews that bind
   * finds separately, so each id must be present.
   */
  @NonNull
  public final TextView tvTabTitleBj;

  /**
   * Bound to id tv_tab_title_hj and required like every other field; its absence stops bind.
   */
  @NonNull
  public final TextView tvTabTitleHj;

  /**
   * Bound to id tv_tab_title_zs; it must be a TextView or the cast in bind throws.
   */
  @NonNull
  public final TextView tvTabTitleZs;

  /**
   * VIP描述标签
   */
  @NonNull
  public final TextView tvZenteViaTag;

  /**
   * Bound to id tv_vip_desc_title_bj rather than an id matching the field name, so searching the
   * layout for tvZenteViaTitleBj finds nothing.
   */
  @NonNull
  public final TextView tvZenteViaTitleBj;

  /**
   * Bound to id tv_vip_desc_title_hj; field and id names differ the same way as for
   * tvZenteViaTitleBj.
   */
  @NonNull
  public final TextView tvZenteViaTitleHj;

  /**
   * Bound to id tv_vip_desc_title_zs, the last of the three tv_vip_desc_title lookups in bind.
   */
  @NonNull
  public final TextView tvZenteViaTitleZs;

  /**
   * 标签背景
   */
  @NonNull
  public final View viewTabBg;

  /**
   * 顶部背景
   */
  @NonNull
  public final View viewTopBg;

  /**
   * Takes the root first, then the twenty-five children in the same order bind finds them. Each is
   * stored unchecked, so only instances built by bind are known to hold found views.
   */
  public ActivityVipBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backBtn,
      @NonNull Banner banner, @NonNull Barrier barrierRvBottom, @NonNull ImageView itemCover,
      @NonNull ImageView ivTopStyle, @NonNull ImageView ivVipIcon,
      @NonNull TextView paymentUserAgreement, @NonNull TextView rechargeBtn,
      @NonNull RecyclerView rvBj, @NonNull RecyclerView rvHj, @NonNull RecyclerView rvZs,
      @NonNull View titleBg, @NonNull TextView titleTv, @NonNull Space topSpace,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTabTitleBj,
      @NonNull TextView tvTabTitleHj, @NonNull TextView tvTabTitleZs,
      @NonNull TextView tvZenteViaTag, @NonNull TextView tvZenteViaTitleBj,
      @NonNull TextView tvZenteViaTitleHj, @NonNull TextView tvZenteViaTitleZs,
      @NonNull View viewTabBg, @NonNull View viewTopBg) {
    this.rootLayout = rootLayout;
    this.backBtn = backBtn;
    this.banner = banner;
    this.barrierRvBottom = barrierRvBottom;
    this.itemCover = itemCover;
    this.ivTopStyle = ivTopStyle;
    this.ivVipIcon = ivVipIcon;
    this.paymentUserAgreement = paymentUserAgreement;
    this.rechargeBtn = rechargeBtn;
    this.rvBj = rvBj;
    this.rvHj = rvHj;
    this.rvZs = rvZs;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTabTitleBj = tvTabTitleBj;
    this.tvTabTitleHj = tvTabTitleHj;
    this.tvTabTitleZs = tvTabTitleZs;
    this.tvZenteViaTag = tvZenteViaTag;
    this.tvZenteViaTitleBj = tvZenteViaTitleBj;
    this.tvZenteViaTitleHj = tvZenteViaTitleHj;
    this.tvZenteViaTitleZs = tvZenteViaTitleZs;
    this.viewTabBg = viewTabBg;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed as the constructor's first argument, which bind supplies as its
    // rootView.
    return rootLayout;
  }

  /**
   * 从布局资源创建ViewBinding实例
   * 
   * @param inflater 布局填充器
   * @return 新的ViewBinding实例
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller receives a detached root
    // and must attach it itself.
    return inflate(inflater, null, false);
  }

  /**
   * 从布局资源创建ViewBinding实例
   * 
   * @param inflater 布局填充器
   * @param parent 父视图
   * @param attachToParent 是否附加到父视图
   * @return 新的ViewBinding实例
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; a given parent only
    // supplies layout parameters at this step.
    View root = inflater.inflate(R2.layout.activity_vip, parent, false);
    // With attachToParent true, parent must be non-null. addView runs before bind, so a bind
    // failure leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将布局视图绑定到现有的根视图
   * 
   * @param rootView 根视图
   * @return 新的ViewBinding实例
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // 视图查找逻辑
    int id = R2.id.backBtn;
    // findChildViewById searches below rootView and returns null when nothing has the id. A view
    // with the id that is not an ImageView throws ClassCastException at this cast.
    ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (backBtn == null) {
      // getResourceName turns the id back into its package:type/entry name, so a missing backBtn
      // view yields a message ending in id/backBtn.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Banner is the com.youth.banner library class; the view under this id must be that class or a
    // subclass for the cast to pass.
    id = R2.id.banner;
    Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
    if (banner == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The Barrier, and later the Space, are required like every other view; removing one from the
    // layout still makes bind throw.
    id = R2.id.barrier_rv_bottom;
    Barrier barrierRvBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
    if (barrierRvBottom == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.itemCover;
    ImageView itemCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (itemCover == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.iv_top_style;
    ImageView ivTopStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivTopStyle == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.iv_vip_icon;
    ImageView ivVipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivVipIcon == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.paymentUserAgreement;
    TextView paymentUserAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (paymentUserAgreement == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.rechargeBtn;
    TextView rechargeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (rechargeBtn == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.rv_bj;
    RecyclerView rvBj = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvBj == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.rv_hj;
    RecyclerView rvHj = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvHj == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.rv_zs;
    RecyclerView rvZs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvZs == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // titleBg is taken as a plain View with no cast, so any view type under this id is accepted.
    id = R2.id.titleBg;
    View titleBg = ViewBindings.findChildViewById(rootView, id);
    if (titleBg == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.titleTv;
    TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleTv == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.topSpace;
    Space topSpace = (Space) ViewBindings.findChildViewById(rootView, id);
    if (topSpace == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.tv_desc;
    TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvDesc == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.tv_name;
    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.tv_tab_title_bj;
    TextView tvTabTitleBj = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTabTitleBj == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.tv_tab_title_hj;
    TextView tvTabTitleHj = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTabTitleHj == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.tv_tab_title_zs;
    TextView tvTabTitleZs = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTabTitleZs == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The id is tv_vip_desc_tag while the field is tvZenteViaTag; the layout must keep that id for
    // this field to be found.
    id = R2.id.tv_vip_desc_tag;
    TextView tvZenteViaTag = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvZenteViaTag == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.tv_vip_desc_title_bj;
    TextView tvZenteViaTitleBj = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvZenteViaTitleBj == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.tv_vip_desc_title_hj;
    TextView tvZenteViaTitleHj = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvZenteViaTitleHj == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.tv_vip_desc_title_zs;
    TextView tvZenteViaTitleZs = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvZenteViaTitleZs == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // viewTabBg and viewTopBg are also untyped Views, checked only for presence.
    id = R2.id.view_tab_bg;
    View viewTabBg = ViewBindings.findChildViewById(rootView, id);
    if (viewTabBg == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R2.id.view_top_bg;
    View viewTopBg = ViewBindings.findChildViewById(rootView, id);
    if (viewTopBg == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is cast only after all twenty-five lookups succeed, so a root of another type
    // throws ClassCastException here. The arguments follow the constructor's order, which matches
    // the lookup order above.
    return new ActivityVipBinding((ConstraintLayout) rootView, backBtn, banner, barrierRvBottom,
        itemCover, ivTopStyle, ivVipIcon, paymentUserAgreement, rechargeBtn, rvBj, rvHj, rvZs,
        titleBg, titleTv, topSpace, tvDesc, tvName, tvTabTitleBj, tvTabTitleHj, tvTabTitleZs,
        tvZenteViaTag, tvZenteViaTitleBj, tvZenteViaTitleHj, tvZenteViaTitleZs, viewTabBg, viewTopBg);
  }
}
