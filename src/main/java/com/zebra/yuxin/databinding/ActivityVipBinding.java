/*
 * Gathers the views of the activity_vip layout into one object of final, typed references. The
 * views include a Banner, three RecyclerViews and a tab title and a title text for each of the Bj,
 * Hj and Zs sets. The one-argument inflate calls the three-argument inflate, which inflates the
 * layout, attaches it if asked, and passes the root to bind. bind resolves twenty-five ids in a
 * fixed order under the root and returns a binding only if every one is found; otherwise it throws
 * with the name of the first absent id.
 */
package com.zebra.yuxin.databinding;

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
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come from bind or the public constructor; every field is final and set once, so the
 * binding never switches to another view.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * The layout root; it is not looked up by id but cast from the view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The Banner type must match what the layout declares under banner, since the lookup result is
   * assigned straight to this type.
   */
  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout helper, yet bind still requires it, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrierRvBottom;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final ImageView ivTopStyle;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView paymentUserAgreement;

  @NonNull
  public final TextView rechargeBtn;

  /**
   * The three lists rvBj, rvHj and rvZs are separate views, each bound from its own id.
   */
  @NonNull
  public final RecyclerView rvBj;

  @NonNull
  public final RecyclerView rvHj;

  @NonNull
  public final RecyclerView rvZs;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTabTitleBj;

  @NonNull
  public final TextView tvTabTitleHj;

  @NonNull
  public final TextView tvTabTitleZs;

  /**
   * The four tvZenteVia fields are bound from the ids tv_vip_desc_tag and tv_vip_desc_title_bj,
   * _hj and _zs; renaming a field does not change which view it holds.
   */
  @NonNull
  public final TextView tvZenteViaTag;

  @NonNull
  public final TextView tvZenteViaTitleBj;

  @NonNull
  public final TextView tvZenteViaTitleHj;

  @NonNull
  public final TextView tvZenteViaTitleZs;

  @NonNull
  public final View viewTabBg;

  @NonNull
  public final View viewTopBg;

  /**
   * Arguments are positional, and most share the type TextView or View, so swapping two of them in
   * bind still compiles but binds the wrong views; keep this order and the call in bind aligned.
   */
  public ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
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
    this.rootView = rootView;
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

  /**
   * Returns the same root on every call, the top of the hierarchy that holds every other bound
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // parent must be non-null here when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind validates the views, so if bind throws, the root is left in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the return statement casts it, and must contain
   * every id listed below.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that the throw below can still read the id that failed.
    int id;
    // Any null lookup breaks to the throw after this block, so the constructor runs only with
    // every view present.
    missingId: {
      // The ids mix camelCase and snake_case names; each must match the layout exactly, or the
      // lookup returns null.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier_rv_bottom;
      Barrier barrierRvBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierRvBottom == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.iv_top_style;
      ImageView ivTopStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopStyle == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.paymentUserAgreement;
      TextView paymentUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserAgreement == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      // Example: if the layout has no rv_hj, lookups through rv_bj succeed, id then becomes
      // R.id.rv_hj, that lookup returns null, and the lookups from rv_zs onward are never made.
      id = R.id.rv_bj;
      RecyclerView rvBj = ViewBindings.findChildViewById(rootView, id);
      if (rvBj == null) {
        break missingId;
      }

      id = R.id.rv_hj;
      RecyclerView rvHj = ViewBindings.findChildViewById(rootView, id);
      if (rvHj == null) {
        break missingId;
      }

      id = R.id.rv_zs;
      RecyclerView rvZs = ViewBindings.findChildViewById(rootView, id);
      if (rvZs == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_bj;
      TextView tvTabTitleBj = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleBj == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_hj;
      TextView tvTabTitleHj = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleHj == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_zs;
      TextView tvTabTitleZs = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleZs == null) {
        break missingId;
      }

      // Stored in the field tvZenteViaTag.
      id = R.id.tv_vip_desc_tag;
      TextView tvZenteViaTag = ViewBindings.findChildViewById(rootView, id);
      if (tvZenteViaTag == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc_title_bj;
      TextView tvZenteViaTitleBj = ViewBindings.findChildViewById(rootView, id);
      if (tvZenteViaTitleBj == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc_title_hj;
      TextView tvZenteViaTitleHj = ViewBindings.findChildViewById(rootView, id);
      if (tvZenteViaTitleHj == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc_title_zs;
      TextView tvZenteViaTitleZs = ViewBindings.findChildViewById(rootView, id);
      if (tvZenteViaTitleZs == null) {
        break missingId;
      }

      id = R.id.view_tab_bg;
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeeded; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityVipBinding((ConstraintLayout) rootView, backBtn, banner, barrierRvBottom,
          itemCover, ivTopStyle, ivVipIcon, paymentUserAgreement, rechargeBtn, rvBj, rvHj, rvZs,
          titleBg, titleTv, topSpace, tvDesc, tvName, tvTabTitleBj, tvTabTitleHj, tvTabTitleZs,
          tvZenteViaTag, tvZenteViaTitleBj, tvZenteViaTitleHj, tvZenteViaTitleZs, viewTabBg, viewTopBg);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming only the first missing id, since no later ids were
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
