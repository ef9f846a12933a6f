/*
 * Holds references to the root and nineteen child views of the activity_recharge layout, so
 * callers can reach each view without further lookups. Both inflate overloads build the view tree
 * and pass it to bind, which searches for every child id in a fixed order and creates the holder
 * only when all of them are found. If any id is absent, bind throws and names the first one it
 * could not find. bind can also be called directly on a view inflated elsewhere, provided its root
 * is a ConstraintLayout.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the view
 * tree it was built from for its whole life.
 */
public final class ActivityRechargeBinding implements ViewBinding {
   /**
    * This is the view handed to bind itself, cast rather than searched for, and it is what getRoot
    * returns.
    */
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ImageView backBtn;
   @NonNull
   public final TextView balanceTag;
   @NonNull
   public final TextView balanceTv;
   @NonNull
   public final Space bottomSpace;
   /**
    * Looked up under the id cl_bg, so the layout id and the field name differ in form; renaming
    * either side must keep them paired in bind.
    */
   @NonNull
   public final SleConstraintLayout clBg;
   @NonNull
   public final TextView paymentUserAgreement;
   /**
    * rechargeBg, titleBg, viewBottomBg and viewRecharge are typed as plain View, so bind fetches
    * them without a cast and any view type in the layout is accepted.
    */
   @NonNull
   public final View rechargeBg;
   @NonNull
   public final TextView rechargeBtn;
   @NonNull
   public final FrameLayout rechargeContent;
   @NonNull
   public final TextView rechargeRecordBtn;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final View titleBg;
   @NonNull
   public final TextView titleTv;
   @NonNull
   public final Space topSpace;
   @NonNull
   public final TextView tvSpendNumber;
   @NonNull
   public final TextView tvSpendTip;
   @NonNull
   public final TextView tvSpendUnit;
   @NonNull
   public final View viewBottomBg;
   @NonNull
   public final View viewRecharge;

   public ActivityRechargeBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView backBtn,
      @NonNull TextView balanceTag,
      @NonNull TextView balanceTv,
      @NonNull Space bottomSpace,
      @NonNull SleConstraintLayout clBg,
      @NonNull TextView paymentUserAgreement,
      @NonNull View rechargeBg,
      @NonNull TextView rechargeBtn,
      @NonNull FrameLayout rechargeContent,
      @NonNull TextView rechargeRecordBtn,
      @NonNull NestedScrollView scrollView,
      @NonNull View titleBg,
      @NonNull TextView titleTv,
      @NonNull Space topSpace,
      @NonNull TextView tvSpendNumber,
      @NonNull TextView tvSpendTip,
      @NonNull TextView tvSpendUnit,
      @NonNull View viewBottomBg,
      @NonNull View viewRecharge
   ) {
      this.root = root;
      this.backBtn = backBtn;
      this.balanceTag = balanceTag;
      this.balanceTv = balanceTv;
      this.bottomSpace = bottomSpace;
      this.clBg = clBg;
      this.paymentUserAgreement = paymentUserAgreement;
      this.rechargeBg = rechargeBg;
      this.rechargeBtn = rechargeBtn;
      this.rechargeContent = rechargeContent;
      this.rechargeRecordBtn = rechargeRecordBtn;
      this.scrollView = scrollView;
      this.titleBg = titleBg;
      this.titleTv = titleTv;
      this.topSpace = topSpace;
      this.tvSpendNumber = tvSpendNumber;
      this.tvSpendTip = tvSpendTip;
      this.tvSpendUnit = tvSpendUnit;
      this.viewBottomBg = viewBottomBg;
      this.viewRecharge = viewRecharge;
   }

   /**
    * Works through one nested if per child view, so construction is reached only when every lookup
    * succeeded. Any null lookup drops out of the nesting to the throw at the end.
    */
   @NonNull
   public static ActivityRechargeBinding bind(@NonNull View view) {
      // id of the view that is looked up last, reported when it is missing
      int missingId = R.id.backBtn;
      // ViewBindings.findChildViewById searches below the given view, not the view itself. If a
      // view with this id exists but has another type, this cast throws ClassCastException instead
      // of the missing-view exception.
      ImageView backBtn = (ImageView)ViewBindings.findChildViewById(view, R.id.backBtn);
      if (backBtn != null) {
         // Each step stores the next id before looking it up, so on failure missingId holds
         // exactly the absent id. For example, if backBtn and balanceTag are found but balanceTv
         // is not, missingId is R.id.balanceTv when control falls out of the nesting.
         missingId = R.id.balanceTag;
         TextView balanceTag = (TextView)ViewBindings.findChildViewById(view, R.id.balanceTag);
         if (balanceTag != null) {
            missingId = R.id.balanceTv;
            TextView balanceTv = (TextView)ViewBindings.findChildViewById(view, R.id.balanceTv);
            if (balanceTv != null) {
               missingId = R.id.bottomSpace;
               Space bottomSpace = (Space)ViewBindings.findChildViewById(view, R.id.bottomSpace);
               if (bottomSpace != null) {
                  missingId = R.id.cl_bg;
                  SleConstraintLayout clBg = (SleConstraintLayout)ViewBindings.findChildViewById(view, R.id.cl_bg);
                  if (clBg != null) {
                     missingId = R.id.paymentUserAgreement;
                     TextView paymentUserAgreement = (TextView)ViewBindings.findChildViewById(view, R.id.paymentUserAgreement);
                     if (paymentUserAgreement != null) {
                        missingId = R.id.rechargeBg;
                        // This lookup needs no cast because the field is a plain View.
                        View rechargeBg = ViewBindings.findChildViewById(view, R.id.rechargeBg);
                        if (rechargeBg != null) {
                           missingId = R.id.rechargeBtn;
                           TextView rechargeBtn = (TextView)ViewBindings.findChildViewById(view, R.id.rechargeBtn);
                           if (rechargeBtn != null) {
                              missingId = R.id.rechargeContent;
                              FrameLayout rechargeContent = (FrameLayout)ViewBindings.findChildViewById(view, R.id.rechargeContent);
                              if (rechargeContent != null) {
                                 missingId = R.id.rechargeRecordBtn;
                                 TextView rechargeRecordBtn = (TextView)ViewBindings.findChildViewById(view, R.id.rechargeRecordBtn);
                                 if (rechargeRecordBtn != null) {
                                    missingId = R.id.scrollView;
                                    NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.scrollView);
                                    if (scrollView != null) {
                                       missingId = R.id.titleBg;
                                       View titleBg = ViewBindings.findChildViewById(view, R.id.titleBg);
                                       if (titleBg != null) {
                                          missingId = R.id.titleTv;
                                          TextView titleTv = (TextView)ViewBindings.findChildViewById(view, R.id.titleTv);
                                          if (titleTv != null) {
                                             missingId = R.id.topSpace;
                                             Space topSpace = (Space)ViewBindings.findChildViewById(view, R.id.topSpace);
                                             if (topSpace != null) {
                                                missingId = R.id.tv_spend_number;
                                                TextView tvSpendNumber = (TextView)ViewBindings.findChildViewById(view, R.id.tv_spend_number);
                                                if (tvSpendNumber != null) {
                                                   missingId = R.id.tv_spend_tip;
                                                   TextView tvSpendTip = (TextView)ViewBindings.findChildViewById(view, R.id.tv_spend_tip);
                                                   if (tvSpendTip != null) {
                                                      missingId = R.id.tv_spend_unit;
                                                      TextView tvSpendUnit = (TextView)ViewBindings.findChildViewById(view, R.id.tv_spend_unit);
                                                      if (tvSpendUnit != null) {
                                                         missingId = R.id.view_bottom_bg;
                                                         View viewBottomBg = ViewBindings.findChildViewById(view, R.id.view_bottom_bg);
                                                         if (viewBottomBg != null) {
                                                            missingId = R.id.view_recharge;
                                                            View viewRecharge = ViewBindings.findChildViewById(view, R.id.view_recharge);
                                                            if (viewRecharge != null) {
                                                               // The root is cast rather than searched for, so a
                                                               // layout whose top-level element is not a
                                                               // ConstraintLayout fails here with
                                                               // ClassCastException after all the child lookups
                                                               // have passed.
                                                               return new ActivityRechargeBinding(
                                                                  (ConstraintLayout)view,
                                                                  backBtn,
                                                                  balanceTag,
                                                                  balanceTv,
                                                                  bottomSpace,
                                                                  clBg,
                                                                  paymentUserAgreement,
                                                                  rechargeBg,
                                                                  rechargeBtn,
                                                                  rechargeContent,
                                                                  rechargeRecordBtn,
                                                                  scrollView,
                                                                  titleBg,
                                                                  titleTv,
                                                                  topSpace,
                                                                  tvSpendNumber,
                                                                  tvSpendTip,
                                                                  tvSpendUnit,
                                                                  viewBottomBg,
                                                                  viewRecharge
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
            }
         }
      }

      // Reached only when a lookup returned null, because every successful path returns inside the
      // nesting. getResourceName yields the full name (package, type and entry, such as one ending
      // in id/balanceTv), which makes the message readable.
      String resourceName = view.getResources().getResourceName(missingId);
      // Thrown as a NullPointerException, so callers see the same exception type as a null
      // dereference but with the missing id in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container and is not attached
      // anywhere; the caller must place getRoot itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching the view, while a non-null parent is still
      // used to build layout params for the root.
      View view = inflater.inflate(R.layout.activity_recharge, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must not be null, or this line throws
         // NullPointerException. The view is attached before bind runs, so if bind then throws,
         // the incomplete view stays in the parent.
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      // Returns the same ConstraintLayout captured at construction; it is never replaced.
      return this.root;
   }
}
