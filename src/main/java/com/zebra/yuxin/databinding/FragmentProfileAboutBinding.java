/*
 * Binds the views of the fragment_profile_about layout, whose root is a NestedScrollView rather
 * than a ConstraintLayout, to typed, final fields. inflate creates the layout and passes the root
 * to bind. bind resolves eleven required children by id in a fixed sequence and throws as soon as
 * one is missing. If all are found, the constructor stores them, and getRoot returns the scroll
 * view.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileAboutBinding implements ViewBinding {
    /**
     * The view given to bind, cast to NestedScrollView; getRoot returns this field, so its type
     * sets the return type there.
     */
    @NonNull
    public final NestedScrollView root;

    /**
     * From R.id.profileConstraintLayout, the first id bind checks.
     */
    @NonNull
    public final ConstraintLayout profileLayout;
    /**
     * From R.id.rv_profile_verify_tag; it is checked second to last, after every text and Flow
     * lookup.
     */
    @NonNull
    public final RecyclerView verifyTagList;
    @NonNull
    public final TextView expandVerifyText;
    @NonNull
    public final TextView infoIdText;
    @NonNull
    public final TextView infoTagText;
    @NonNull
    public final TextView interestTagText;
    /**
     * interestFlow and tagFlow are ConstraintLayout Flow helpers from R.id.profileInterestFlow and
     * R.id.profileTagFlow; each lookup still requires them to be present.
     */
    @NonNull
    public final Flow interestFlow;
    @NonNull
    public final TextView signTagText;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final Flow tagFlow;
    /**
     * From R.id.profileVerifyTag, whose lookup comes just before the list and the expand text.
     */
    @NonNull
    public final TextView verifyTagText;

    /**
     * The parameter order matches the order of the lookups in bind; fields are assigned by name,
     * so the declaration order above does not matter.
     */
    public FragmentProfileAboutBinding(@NonNull NestedScrollView root, @NonNull ConstraintLayout profileLayout, @NonNull TextView infoIdText, @NonNull TextView infoTagText, @NonNull Flow interestFlow, @NonNull TextView interestTagText, @NonNull TextView signTagText, @NonNull TextView signatureText, @NonNull Flow tagFlow, @NonNull TextView verifyTagText, @NonNull RecyclerView verifyTagList, @NonNull TextView expandVerifyText) {
        this.root = root;
        this.profileLayout = profileLayout;
        this.infoIdText = infoIdText;
        this.infoTagText = infoTagText;
        this.interestFlow = interestFlow;
        this.interestTagText = interestTagText;
        this.signTagText = signTagText;
        this.signatureText = signatureText;
        this.tagFlow = tagFlow;
        this.verifyTagText = verifyTagText;
        this.verifyTagList = verifyTagList;
        this.expandVerifyText = expandVerifyText;
    }

    @NonNull
    public static FragmentProfileAboutBinding bind(@NonNull View view) {
        // id is overwritten before every lookup, so after a failed check it holds the id that came
        // back null.
        int id;
        id = R.id.profileConstraintLayout;
        // The lookup searches view's descendants and returns null when no view carries the id; the
        // value is cast to the local's type, so a view of another type under this id throws
        // ClassCastException.
        ConstraintLayout profileLayout = ViewBindings.findChildViewById(view, id);
        if (profileLayout != null) {
            id = R.id.profileInfoId;
            TextView infoIdText = ViewBindings.findChildViewById(view, id);
            if (infoIdText != null) {
                id = R.id.profileInfoTag;
                TextView infoTagText = ViewBindings.findChildViewById(view, id);
                if (infoTagText != null) {
                    id = R.id.profileInterestFlow;
                    Flow interestFlow = ViewBindings.findChildViewById(view, id);
                    if (interestFlow != null) {
                        id = R.id.profileInterestTag;
                        TextView interestTagText = ViewBindings.findChildViewById(view, id);
                        if (interestTagText != null) {
                            id = R.id.profileSignTag;
                            TextView signTagText = ViewBindings.findChildViewById(view, id);
                            if (signTagText != null) {
                                id = R.id.profileSignature;
                                TextView signatureText = ViewBindings.findChildViewById(view, id);
                                if (signatureText != null) {
                                    id = R.id.profileTagFlow;
                                    Flow tagFlow = ViewBindings.findChildViewById(view, id);
                                    if (tagFlow != null) {
                                        id = R.id.profileVerifyTag;
                                        TextView verifyTagText = ViewBindings.findChildViewById(view, id);
                                        if (verifyTagText != null) {
                                            id = R.id.rv_profile_verify_tag;
                                            RecyclerView verifyTagList = ViewBindings.findChildViewById(view, id);
                                            if (verifyTagList != null) {
                                                id = R.id.tvVerifyInfoExpand;
                                                TextView expandVerifyText = ViewBindings.findChildViewById(view, id);
                                                if (expandVerifyText != null) {
                                                    // Reached only when all eleven lookups succeed; view
                                                    // must be a NestedScrollView or this cast throws.
                                                    return new FragmentProfileAboutBinding((NestedScrollView) view, profileLayout, infoIdText, infoTagText, interestFlow, interestTagText, signTagText, signatureText, tagFlow, verifyTagText, verifyTagList, expandVerifyText);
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
        // Example: if the profile layout and both info texts are found but profileInterestFlow is
        // not, id equals R.id.profileInterestFlow and the message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given, with attach set to false, so the inflater can make layout params for
        // the root; attaching is handled separately below.
        View root = inflater.inflate(R.layout.fragment_profile_about, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // The lookups happen after attaching, so on a missing view the root remains in parent when
        // the exception is thrown.
        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
