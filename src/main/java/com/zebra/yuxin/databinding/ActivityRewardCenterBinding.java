/*
 * Holds references to the root and sixteen child views of the activity_reward_center layout,
 * including two RecyclerViews, a refresh container and a ConstraintLayout Group. The inflate
 * overloads build the layout and pass it to bind. bind finds each child by id in a fixed order and
 * builds the holder only when none is missing, otherwise it throws naming the first absent id. The
 * fields are final, so a binding always refers to the tree it was bound from.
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
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardCenterBinding implements ViewBinding {
   /**
    * Not searched for: this is the view passed to bind, cast to ConstraintLayout, and the value
    * getRoot returns.
    */
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ImageView backBtn;
   @NonNull
   public final TextView curBalance;
   @NonNull
   public final TextView curBalanceTip;
   @NonNull
   public final View dailyBg;
   @NonNull
   public final TextView dailyTasks;
   /**
    * A Group is a ConstraintLayout helper that applies visibility to the views it references. Here
    * it is looked up and stored like any other child, under the id group_newcomer.
    */
   @NonNull
   public final Group groupNewcomer;
   @NonNull
   public final ImageView itemCover;
   @NonNull
   public final ImageView ivCoin;
   @NonNull
   public final View newcomerBg;
   @NonNull
   public final TextView newcomerTasks;
   /**
    * Found under the id page_refresh; the snake-case id and the camel-case field must stay paired
    * in bind.
    */
   @NonNull
   public final PageRefreshLayout pageRefresh;
   @NonNull
   public final RecyclerView rvDaily;
   @NonNull
   public final RecyclerView rvNewcomer;
   @NonNull
   public final View titleBg;
   @NonNull
   public final TextView titleTv;
   @NonNull
   public final Space topSpace;

   public ActivityRewardCenterBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView backBtn,
      @NonNull TextView curBalance,
      @NonNull TextView curBalanceTip,
      @NonNull View dailyBg,
      @NonNull TextView dailyTasks,
      @NonNull Group groupNewcomer,
      @NonNull ImageView itemCover,
      @NonNull ImageView ivCoin,
      @NonNull View newcomerBg,
      @NonNull TextView newcomerTasks,
      @NonNull PageRefreshLayout pageRefresh,
      @NonNull RecyclerView rvDaily,
      @NonNull RecyclerView rvNewcomer,
      @NonNull View titleBg,
      @NonNull TextView titleTv,
      @NonNull Space topSpace
   ) {
      this.root = root;
      this.backBtn = backBtn;
      this.curBalance = curBalance;
      this.curBalanceTip = curBalanceTip;
      this.dailyBg = dailyBg;
      this.dailyTasks = dailyTasks;
      this.groupNewcomer = groupNewcomer;
      this.itemCover = itemCover;
      this.ivCoin = ivCoin;
      this.newcomerBg = newcomerBg;
      this.newcomerTasks = newcomerTasks;
      this.pageRefresh = pageRefresh;
      this.rvDaily = rvDaily;
      this.rvNewcomer = rvNewcomer;
      this.titleBg = titleBg;
      this.titleTv = titleTv;
      this.topSpace = topSpace;
   }

   /**
    * Each nested if guards one lookup, and the constructor is reached only when all sixteen
    * succeed. A null at any depth skips the rest and ends at the throw below.
    */
   @NonNull
   public static ActivityRewardCenterBinding bind(@NonNull View view) {
      // id of the view that is looked up last, reported when it is missing
      int missingId = R.id.backBtn;
      // The lookup searches beneath view, not view itself. A view with this id but another type
      // makes the cast throw ClassCastException rather than the missing-view error.
      ImageView backBtn = (ImageView)ViewBindings.findChildViewById(view, R.id.backBtn);
      if (backBtn != null) {
         // Setting the next id before each lookup keeps missingId aligned with the view being
         // searched. For example, if dailyBg is absent, missingId is R.id.dailyBg when the nesting
         // unwinds.
         missingId = R.id.curBalance;
         TextView curBalance = (TextView)ViewBindings.findChildViewById(view, R.id.curBalance);
         if (curBalance != null) {
            missingId = R.id.curBalanceTip;
            TextView curBalanceTip = (TextView)ViewBindings.findChildViewById(view, R.id.curBalanceTip);
            if (curBalanceTip != null) {
               missingId = R.id.dailyBg;
               View dailyBg = ViewBindings.findChildViewById(view, R.id.dailyBg);
               if (dailyBg != null) {
                  missingId = R.id.dailyTasks;
                  TextView dailyTasks = (TextView)ViewBindings.findChildViewById(view, R.id.dailyTasks);
                  if (dailyTasks != null) {
                     missingId = R.id.group_newcomer;
                     Group groupNewcomer = (Group)ViewBindings.findChildViewById(view, R.id.group_newcomer);
                     if (groupNewcomer != null) {
                        missingId = R.id.itemCover;
                        ImageView itemCover = (ImageView)ViewBindings.findChildViewById(view, R.id.itemCover);
                        if (itemCover != null) {
                           missingId = R.id.iv_coin;
                           ImageView ivCoin = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_coin);
                           if (ivCoin != null) {
                              missingId = R.id.newcomerBg;
                              View newcomerBg = ViewBindings.findChildViewById(view, R.id.newcomerBg);
                              if (newcomerBg != null) {
                                 missingId = R.id.newcomerTasks;
                                 TextView newcomerTasks = (TextView)ViewBindings.findChildViewById(view, R.id.newcomerTasks);
                                 if (newcomerTasks != null) {
                                    missingId = R.id.page_refresh;
                                    PageRefreshLayout pageRefresh = (PageRefreshLayout)ViewBindings.findChildViewById(view, R.id.page_refresh);
                                    if (pageRefresh != null) {
                                       missingId = R.id.rvDaily;
                                       RecyclerView rvDaily = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvDaily);
                                       if (rvDaily != null) {
                                          missingId = R.id.rvNewcomer;
                                          RecyclerView rvNewcomer = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvNewcomer);
                                          if (rvNewcomer != null) {
                                             missingId = R.id.titleBg;
                                             View titleBg = ViewBindings.findChildViewById(view, R.id.titleBg);
                                             if (titleBg != null) {
                                                missingId = R.id.titleTv;
                                                TextView titleTv = (TextView)ViewBindings.findChildViewById(view, R.id.titleTv);
                                                if (titleTv != null) {
                                                   missingId = R.id.topSpace;
                                                   Space topSpace = (Space)ViewBindings.findChildViewById(view, R.id.topSpace);
                                                   if (topSpace != null) {
                                                      // The root is cast, not searched for, so a
                                                      // non-ConstraintLayout root fails here with
                                                      // ClassCastException only after every child was
                                                      // found.
                                                      return new ActivityRewardCenterBinding(
                                                         (ConstraintLayout)view, backBtn, curBalance, curBalanceTip, dailyBg, dailyTasks, groupNewcomer, itemCover, ivCoin, newcomerBg, newcomerTasks, pageRefresh, rvDaily, rvNewcomer, titleBg, titleTv, topSpace
                                                      );
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reachable after a failed lookup. getResourceName turns the numeric id into its full
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root is neither attached nor given layout params from a
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false stops the inflater from attaching the view; a non-null parent still supplies layout
      // params for the root.
      View view = inflater.inflate(R.layout.activity_reward_center, parent, false);
      if (attachToParent) {
         // Needs a non-null parent when attachToParent is true, or it throws NullPointerException.
         // Because attaching happens before bind, a failed bind leaves the view attached.
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      // Always the ConstraintLayout captured at construction.
      return this.root;
   }
}
