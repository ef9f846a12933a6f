/*
 * Gives typed references to the views of the recharge product item layout, so callers read fields
 * instead of looking views up by id. Both inflate overloads build the layout and pass its root to
 * bind. bind finds the five required children by id, checks each for null and only then calls the
 * constructor. Callers that already hold an inflated view can call bind directly.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRechargeProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView coinCount;

    @NonNull
    public final ImageView saleActivityIcon;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final CheckedTextView productCheckBox;

    @NonNull
    public final TextView saleActivityText;

    public ItemRechargeProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView coinCount, @NonNull ImageView saleActivityIcon,
            @NonNull TextView priceText, @NonNull CheckedTextView productCheckBox,
            @NonNull TextView saleActivityText) {
        // Each field is final and assigned once; bind only ever passes views it has already
        // checked for null.
        this.root = rootView;
        this.coinCount = coinCount;
        this.saleActivityIcon = saleActivityIcon;
        this.priceText = priceText;
        this.productCheckBox = productCheckBox;
        this.saleActivityText = saleActivityText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRechargeProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater returns the item root
        // rather than the parent. A given parent still supplies the layout params, and the addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.item_recharge_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeProductBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return, with id still
        // holding the id that failed. For example, if coinCount is found but iv_sale_activity is
        // not, the message names iv_sale_activity.
        missingId: {
            id = R.id.coinCount;
            TextView coinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coinCount == null) {
                break missingId;
            }

            id = R.id.iv_sale_activity;
            ImageView saleActivityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (saleActivityIcon == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.productCb;
            CheckedTextView productCheckBox = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (productCheckBox == null) {
                break missingId;
            }

            id = R.id.tv_sale_activity;
            TextView saleActivityText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saleActivityText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemRechargeProductBinding((ConstraintLayout) rootView, coinCount,
                    saleActivityIcon, priceText, productCheckBox, saleActivityText);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
