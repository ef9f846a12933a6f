/*
 * Wraps the dialog_custom_text_add layout as one object holding its root ConstraintLayout and
 * seven child views. Both inflate overloads end in bind, which looks up every child by ID and
 * throws on the first one that is absent. An instance returned from bind therefore never has a
 * null field, and getRoot returns the same root object bind received.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 dialog_custom_text_add 的视图绑定
 */
public final class DialogCustomTextAddBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWords;
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    public DialogCustomTextAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
                                      @NonNull TextView tvAdd, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
                                      @NonNull TextView tvWords, @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.tvWords = tvWords;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
     * not turned into layout params.
     */
    @NonNull
    public static DialogCustomTextAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomTextAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attaching is never left to the inflater here. A non-null parent still supplies layout
        // params for the root, and attaching, when asked for, happens below.
        View root = inflater.inflate(R.layout.dialog_custom_text_add, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomTextAddBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a failed lookup it still holds the ID of the
        // missing view.
        int id;
        // Labeled block: the return inside is the only way out with a result, and any null lookup
        // falls through to the break.
        missingId:
        {
            // Children are checked in field order, and checking stops at the first null. With
            // et_content and tv_add present but tv_cancel absent, id is R.id.tv_cancel at the
            // break, so the message names tv_cancel. A view of the wrong class makes its cast
            // throw ClassCastException instead.
            id = R.id.et_content;
            EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etContent != null) {
                id = R.id.tv_add;
                TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAdd != null) {
                    id = R.id.tv_cancel;
                    TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCancel != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            id = R.id.tv_words;
                            TextView tvWords = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvWords != null) {
                                id = R.id.view_line_1;
                                View viewLine1 = ViewBindings.findChildViewById(rootView, id);
                                if (viewLine1 != null) {
                                    id = R.id.view_line_2;
                                    View viewLine2 = ViewBindings.findChildViewById(rootView, id);
                                    if (viewLine2 != null) {
                                        // This cast throws ClassCastException when the layout's
                                        // root is not a ConstraintLayout.
                                        return new DialogCustomTextAddBinding((ConstraintLayout) rootView, etContent, tvAdd, tvCancel,
                                                tvTitle, tvWords, viewLine1, viewLine2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Resolves the numeric ID to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
