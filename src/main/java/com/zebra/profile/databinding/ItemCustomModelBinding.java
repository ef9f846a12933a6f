/*
 * Holds the root and eleven children of one inflated item layout: image views, text views, two
 * plain views and a ConstraintLayout Group. inflate creates the tree from the layout resource and
 * forwards its root to bind; bind resolves each child by id in declaration order and constructs
 * the holder only after all eleven lookups succeed. Any missing child ends binding with a
 * NullPointerException that names the first absent id, so callers get either a complete holder or
 * none.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomModelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View bgAudio;

    /**
     * A Group references other views by id and applies its visibility to them; here it is bound as
     * a child view like the others.
     */
    @NonNull
    public final Group groupAudio;

    @NonNull
    public final ImageView ivAudioAnim;

    @NonNull
    public final ImageView ivAudioStatus;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvAudioStatus;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvProcess;

    @NonNull
    public final View viewLine;

    /**
     * Assigns the references unchecked; only bind verifies their presence before calling this.
     */
    public ItemCustomModelBinding(@NonNull ConstraintLayout root, @NonNull View bgAudio,
            @NonNull Group groupAudio, @NonNull ImageView ivAudioAnim, @NonNull ImageView ivAudioStatus,
            @NonNull ImageView ivEdit, @NonNull ImageView ivImage, @NonNull TextView tvAudioStatus,
            @NonNull TextView tvContent, @NonNull TextView tvLabel, @NonNull TextView tvProcess,
            @NonNull View viewLine) {
        this.root = root;
        this.bgAudio = bgAudio;
        this.groupAudio = groupAudio;
        this.ivAudioAnim = ivAudioAnim;
        this.ivAudioStatus = ivAudioStatus;
        this.ivEdit = ivEdit;
        this.ivImage = ivImage;
        this.tvAudioStatus = tvAudioStatus;
        this.tvContent = tvContent;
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
    public static ItemCustomModelBinding bind(@NonNull View view) {
        int id;
        // Each lookup that returns null breaks out of this labeled block with id left at that
        // child's id. If bg_audio and group_audio resolve but iv_audio_anim does not, id equals
        // R2.id.iv_audio_anim and the eight remaining lookups are skipped.
        missingId: {
            id = R2.id.bg_audio;
            View bgAudio = ViewBindings.findChildViewById(view, id);
            if (bgAudio == null) {
                break missingId;
            }

            id = R2.id.group_audio;
            // findChildViewById returns whatever type the call site expects, so a view with this
            // id that is not a Group fails the implicit cast with ClassCastException.
            Group groupAudio = ViewBindings.findChildViewById(view, id);
            if (groupAudio == null) {
                break missingId;
            }

            id = R2.id.iv_audio_anim;
            ImageView ivAudioAnim = ViewBindings.findChildViewById(view, id);
            if (ivAudioAnim == null) {
                break missingId;
            }

            id = R2.id.iv_audio_status;
            ImageView ivAudioStatus = ViewBindings.findChildViewById(view, id);
            if (ivAudioStatus == null) {
                break missingId;
            }

            id = R2.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(view, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R2.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(view, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R2.id.tv_audio_status;
            TextView tvAudioStatus = ViewBindings.findChildViewById(view, id);
            if (tvAudioStatus == null) {
                break missingId;
            }

            id = R2.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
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

            // Casting the root means this binding only fits layouts whose root is a
            // ConstraintLayout.
            return new ItemCustomModelBinding((ConstraintLayout) view, bgAudio, groupAudio, ivAudioAnim,
                    ivAudioStatus, ivEdit, ivImage, tvAudioStatus, tvContent, tvLabel, tvProcess, viewLine);
        }
        // The label and this local can share the name missingId because Java keeps labels and
        // variables in separate namespaces.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCustomModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the item root; parent, when given, only supplies
        // layout params.
        View root = inflater.inflate(R2.layout2.item_custom_model, parent, false);
        // Attaching after inflation keeps bind working on the item root whichever way the flag is
        // set.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
