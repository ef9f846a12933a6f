/*
 * Wraps fragment_custom_img_dialog as one object holding its root ConstraintLayout, a
 * SleTextButton and a RecyclerView. inflate builds the tree and passes it to bind. bind resolves
 * both children, addMsgBtn first, and throws on the first one it cannot find.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局 fragment_custom_img_dialog 的视图绑定
 */
public final class FragmentCustomImgDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.addMsgBtn, the same ID FragmentCustomAudioBinding uses for its button.
     */
    @NonNull
    public final SleTextButton addMessageButton;
    /**
     * Bound from R.id.rv.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentCustomImgDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SleTextButton addMessageButton,
                                          @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addMessageButton = addMessageButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomImgDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, the addView call below does,
        // and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_custom_img_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomImgDialogBinding bind(@NonNull View rootView) {
        // Records the ID under lookup so the error path can name the missing child. With addMsgBtn
        // absent, rv is never searched and addMsgBtn is reported.
        int id;
        missingId:
        {
            id = R.id.addMsgBtn;
            SleTextButton addMessageButton = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
            if (addMessageButton != null) {
                id = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // Casting the root throws ClassCastException unless the layout's root is a
                    // ConstraintLayout.
                    return new FragmentCustomImgDialogBinding((ConstraintLayout) rootView, addMessageButton, recyclerView);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
