/*
 * Holds typed references to the root ConstraintLayout of activity_feedback and eight child views,
 * two of them EditText fields and one a plain View. inflate and inflateAttached inflate the layout
 * and hand its root to bind. bind looks up the eight ids in a fixed order and builds the object
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id
 * it could not find, so every field of a built instance is non-null and set once.
 */
package com.zebra.account.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView commitButton;

    @NonNull
    public final TextView consumerServiceButton;

    @NonNull
    public final TextView contactText;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View contactBackground;

    /**
     * contentEdit and phoneEdit must be EditText in the layout, or storing them in bind throws
     * ClassCastException.
     */
    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final TextView contentCounter;

    @NonNull
    public final EditText phoneEdit;

    /**
     * Bound to the id textView2, so the field name does not match the layout id.
     */
    @NonNull
    public final TextView titleText;

    /**
     * consumerServiceButton comes before commitButton here although the fields are declared the
     * other way round; both are TextView passed by position, so a swap would compile but cross the
     * two views.
     */
    public ActivityFeedbackBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView consumerServiceButton,
            @NonNull TextView commitButton,
            @NonNull TextView contactText,
            @NonNull View contactBackground,
            @NonNull EditText contentEdit,
            @NonNull TextView contentCounter,
            @NonNull EditText phoneEdit,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.consumerServiceButton = consumerServiceButton;
        this.commitButton = commitButton;
        this.contactText = contactText;
        this.contactBackground = contactBackground;
        this.contentEdit = contentEdit;
        this.contentCounter = contentCounter;
        this.phoneEdit = phoneEdit;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parentAttached, boolean attachToParent) {
        // attachToRoot is always false; when attachToParent is true, parentAttached must be
        // non-null since addView is called on it.
        View rootView = inflater.inflate(R2.layout.activity_feedback, parentAttached, false);
        if(attachToParent) {
            parentAttached.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int viewId;
        // viewId is set before each lookup, so if feedbackContentEt and textView2 were both
        // missing, the exception names feedbackContentEt, the earlier one.
        viewId = R2.id.consumerServiceBtn;
        TextView consumerServiceButton = ViewBindings.findChildViewById(rootView, viewId);
        if(consumerServiceButton != null) {
            viewId = R2.id.feedbackCommitBtn;
            TextView commitButton = ViewBindings.findChildViewById(rootView, viewId);
            if(commitButton != null) {
                viewId = R2.id.feedbackContact;
                TextView contactText = ViewBindings.findChildViewById(rootView, viewId);
                if(contactText != null) {
                    viewId = R2.id.feedbackContactBg;
                    View contactBackground = ViewBindings.findChildViewById(rootView, viewId);
                    if(contactBackground != null) {
                        viewId = R2.id.feedbackContentEt;
                        EditText contentEdit = ViewBindings.findChildViewById(rootView, viewId);
                        if(contentEdit != null) {
                            viewId = R2.id.feedbackContentNum;
                            TextView contentCounter = ViewBindings.findChildViewById(rootView, viewId);
                            if(contentCounter != null) {
                                viewId = R2.id.feedbackPhoneEt;
                                EditText phoneEdit = ViewBindings.findChildViewById(rootView, viewId);
                                if(phoneEdit != null) {
                                    viewId = R2.id.textView2;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                                    if(titleText != null) {
                                        // Reached only after all eight lookups succeed; a root
                                        // that is not a ConstraintLayout makes the cast throw.
                                        return new ActivityFeedbackBinding((ConstraintLayout) rootView, consumerServiceButton, commitButton, contactText, contactBackground, contentEdit, contentCounter, phoneEdit, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
