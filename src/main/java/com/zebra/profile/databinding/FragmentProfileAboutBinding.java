/*
 * Holds typed references to the views in the fragment_profile_about layout so callers can reach
 * them without doing their own lookups. Either inflate overload leads to bind. bind casts the root
 * to NestedScrollView, looks up eleven child views by id in a fixed order, and passes them all to
 * the constructor. A missing id stops the lookups with a NullPointerException that names that id.
 * Every field is final and set once, so a binding reflects the view tree as it stood when bind
 * ran.
 */
package com.zebra.profile.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileAboutBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills this field and scrollView with the same NestedScrollView
     * object.
     */
    @NonNull
    public final NestedScrollView rootScroll;

    /**
     * Same object as rootScroll, because bind passes the cast root view for both parameters.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout profileConstraintLayout;

    /**
     * Looked up under the id profileInfoId, whose name differs from this field's name.
     */
    @NonNull
    public final TextView profileInfo;

    @NonNull
    public final TextView profileInfoTag;

    @NonNull
    public final Flow profileInterestFlow;

    @NonNull
    public final TextView profileInterestTag;

    @NonNull
    public final TextView profileSignTag;

    @NonNull
    public final TextView profileSignature;

    @NonNull
    public final Flow profileTagFlow;

    @NonNull
    public final TextView profileVerifyTag;

    /**
     * Looked up under the id rv_profile_verify_tag.
     */
    @NonNull
    public final RecyclerView verifyTagList;

    /**
     * Looked up under the id tvVerifyInfoExpand.
     */
    @NonNull
    public final TextView verifyInfoExpand;

    /**
     * Assigns the views exactly as given and does no checks of its own. The non-null guarantee
     * comes from bind, which refuses to construct a binding while any lookup is null.
     */
    public FragmentProfileAboutBinding(@NonNull NestedScrollView rootScroll,
            @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout profileConstraintLayout, @NonNull TextView profileInfo,
            @NonNull TextView profileInfoTag, @NonNull Flow profileInterestFlow,
            @NonNull TextView profileInterestTag, @NonNull TextView profileSignTag,
            @NonNull TextView profileSignature, @NonNull Flow profileTagFlow,
            @NonNull TextView profileVerifyTag, @NonNull RecyclerView verifyTagList,
            @NonNull TextView verifyInfoExpand) {
        this.rootScroll = rootScroll;
        this.scrollView = scrollView;
        this.profileConstraintLayout = profileConstraintLayout;
        this.profileInfo = profileInfo;
        this.profileInfoTag = profileInfoTag;
        this.profileInterestFlow = profileInterestFlow;
        this.profileInterestTag = profileInterestTag;
        this.profileSignTag = profileSignTag;
        this.profileSignature = profileSignature;
        this.profileTagFlow = profileTagFlow;
        this.profileVerifyTag = profileVerifyTag;
        this.verifyTagList = verifyTagList;
        this.verifyInfoExpand = verifyInfoExpand;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScroll;
    }

    @NonNull
    public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout params from,
        // and nothing is attached. The caller must supply params when it adds the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that the parent only supplies layout params and the call
        // returns the inflated root rather than the parent. Attaching, when it is asked for, is
        // then done by the addView below.
        View root = inflater.inflate(R2.Layout2.fragment_profile_about, parent, false);
        if (attachToParent) {
            // A caller that passes attachToParent true must also pass a non-null parent. Otherwise
            // this call throws a NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileAboutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // A successful run returns from inside this block. The lines after it therefore run only
        // after a break, when id still holds the id that was not found.
        missingId: {
            // The cast comes before any lookup, so a root that is not a NestedScrollView fails
            // with a ClassCastException before any child is searched.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R2.Id.profileConstraintLayout;
            // Each lookup searches beneath rootView, and the order of these checks decides which
            // id is reported when several are absent. For example, if both profileSignTag and
            // profileTagFlow are missing, the message names profileSignTag because the search
            // stops at the first break.
            ConstraintLayout profileConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (profileConstraintLayout == null) {
                break missingId;
            }

            id = R2.Id.profileInfoId;
            TextView profileInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileInfo == null) {
                break missingId;
            }

            id = R2.Id.profileInfoTag;
            TextView profileInfoTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileInfoTag == null) {
                break missingId;
            }

            id = R2.Id.profileInterestFlow;
            Flow profileInterestFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (profileInterestFlow == null) {
                break missingId;
            }

            id = R2.Id.profileInterestTag;
            TextView profileInterestTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileInterestTag == null) {
                break missingId;
            }

            id = R2.Id.profileSignTag;
            TextView profileSignTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileSignTag == null) {
                break missingId;
            }

            id = R2.Id.profileSignature;
            TextView profileSignature = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileSignature == null) {
                break missingId;
            }

            id = R2.Id.profileTagFlow;
            Flow profileTagFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (profileTagFlow == null) {
                break missingId;
            }

            id = R2.Id.profileVerifyTag;
            TextView profileVerifyTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileVerifyTag == null) {
                break missingId;
            }

            id = R2.Id.rv_profile_verify_tag;
            RecyclerView verifyTagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (verifyTagList == null) {
                break missingId;
            }

            id = R2.Id.tvVerifyInfoExpand;
            TextView verifyInfoExpand = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (verifyInfoExpand == null) {
                break missingId;
            }

            // The root is passed twice, once for rootScroll and once for scrollView.
            return new FragmentProfileAboutBinding(scrollView, scrollView,
                    profileConstraintLayout, profileInfo, profileInfoTag, profileInterestFlow,
                    profileInterestTag, profileSignTag, profileSignature, profileTagFlow,
                    profileVerifyTag, verifyTagList, verifyInfoExpand);
        }
        // Converts the numeric id into its full resource name so the exception message shows a
        // readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
