/*
 * Holds references to the root and nine children of one inflated item layout, among them an
 * IMEEditTextView, four TextViews, a Barrier and a Space. inflate creates the tree from the layout
 * resource and passes its root to bind, which looks each child up by id in a fixed order and
 * constructs the holder only when all nine are found. A single missing child aborts binding with
 * an exception naming that id, and the final fields are set once and never reassigned.
 */
package com.zebra.profile.databinding;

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

import com.ixdeza.widget.IMEEditTextView;
import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomMessageEtBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView curTextCount;

    @NonNull
    public final Barrier customMsgBarrier;

    @NonNull
    public final ImageView customMsgDelete;

    @NonNull
    public final IMEEditTextView customMsgEt;

    @NonNull
    public final Space customMsgSpace;

    @NonNull
    public final TextView maxTextLen;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvProcess;

    @NonNull
    public final View viewLine;

    /**
     * Stores the references as given without checks; bind is the path that confirms they exist
     * before calling it.
     */
    public ItemCustomMessageEtBinding(@NonNull ConstraintLayout root, @NonNull TextView curTextCount,
            @NonNull Barrier customMsgBarrier, @NonNull ImageView customMsgDelete,
            @NonNull IMEEditTextView customMsgEt, @NonNull Space customMsgSpace, @NonNull TextView maxTextLen,
            @NonNull TextView tvLabel, @NonNull TextView tvProcess, @NonNull View viewLine) {
        this.root = root;
        this.curTextCount = curTextCount;
        this.customMsgBarrier = customMsgBarrier;
        this.customMsgDelete = customMsgDelete;
        this.customMsgEt = customMsgEt;
        this.customMsgSpace = customMsgSpace;
        this.maxTextLen = maxTextLen;
        this.tvLabel = tvLabel;
        this.tvProcess = tvProcess;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCustomMessageEtBinding bind(@NonNull View view) {
        int id;
        // Lookups run in field order and the first null breaks here, skipping the rest. For
        // example, if curTextCount, customMsgBarrier and customMsgDelete are found but customMsgEt
        // is not, id is left at R2.id.customMsgEt and customMsgSpace through viewLine are never
        // searched.
        missingId: {
            id = R2.id.curTextCount;
            TextView curTextCount = ViewBindings.findChildViewById(view, id);
            if (curTextCount == null) {
                break missingId;
            }

            id = R2.id.customMsgBarrier;
            Barrier customMsgBarrier = ViewBindings.findChildViewById(view, id);
            if (customMsgBarrier == null) {
                break missingId;
            }

            id = R2.id.customMsgDelete;
            ImageView customMsgDelete = ViewBindings.findChildViewById(view, id);
            if (customMsgDelete == null) {
                break missingId;
            }

            id = R2.id.customMsgEt;
            // The lookup result is cast to IMEEditTextView at this assignment, so a view with this
            // id of another class throws ClassCastException instead of reaching the null check.
            IMEEditTextView customMsgEt = ViewBindings.findChildViewById(view, id);
            if (customMsgEt == null) {
                break missingId;
            }

            id = R2.id.customMsgSpace;
            Space customMsgSpace = ViewBindings.findChildViewById(view, id);
            if (customMsgSpace == null) {
                break missingId;
            }

            id = R2.id.maxTextLen;
            TextView maxTextLen = ViewBindings.findChildViewById(view, id);
            if (maxTextLen == null) {
                break missingId;
            }

            id = R2.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(view, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R2.id.tv_process;
            TextView tvProcess = ViewBindings.findChildViewById(view, id);
            if (tvProcess == null) {
                break missingId;
            }

            id = R2.id.view_line;
            View viewLine = ViewBindings.findChildViewById(view, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a layout with a different root type
            // fails here.
            return new ItemCustomMessageEtBinding((ConstraintLayout) view, curTextCount, customMsgBarrier,
                    customMsgDelete, customMsgEt, customMsgSpace, maxTextLen, tvLabel, tvProcess, viewLine);
        }
        // getResourceName turns the int id into its package:type/entry name so the message says
        // which child is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCustomMessageEtBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_ attributes on the inflated root are not applied, so the
        // caller must size or attach it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomMessageEtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent but
        // still returns the item root; attaching happens separately below.
        View root = inflater.inflate(R2.layout2.item_custom_message_et, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
