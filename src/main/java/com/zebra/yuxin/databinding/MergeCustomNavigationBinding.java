/*
 * Binds a bottom navigation built from the merge_custom_navigation layout, with four tabs whose
 * children are merged straight into a caller's container. Home and moment each have a click area,
 * an icon radio button and a label checkbox; im adds a red-point text, and profile adds both a red
 * point and a header image. inflate attaches the children to the parent and then calls bind on it,
 * which looks up all fifteen views by id and throws naming the first one it cannot find. The
 * resulting fields are fixed once built.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeCustomNavigationBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Plain View typed, so any view class with the navHomeClick id is accepted; the other click
     * areas work the same way.
     */
    @NonNull
    public final View navHomeClick;

    @NonNull
    public final AppCompatRadioButton navHomeIv;

    @NonNull
    public final AppCompatCheckBox navHomeTv;

    @NonNull
    public final View navImClick;

    @NonNull
    public final AppCompatRadioButton navImIv;

    @NonNull
    public final TextView navImRedPoint;

    @NonNull
    public final AppCompatCheckBox navImTv;

    @NonNull
    public final View navMomentClick;

    @NonNull
    public final AppCompatRadioButton navMomentIv;

    @NonNull
    public final AppCompatCheckBox navMomentTv;

    @NonNull
    public final View navProfileClick;

    @NonNull
    public final ImageView navProfileHeader;

    @NonNull
    public final AppCompatRadioButton navProfileIv;

    @NonNull
    public final TextView navProfileRedPoint;

    @NonNull
    public final AppCompatCheckBox navProfileTv;

    /**
     * Assigns the fifteen views as passed, without checks; bind supplies them only after every
     * lookup succeeds.
     */
    public MergeCustomNavigationBinding(@NonNull View rootView, @NonNull View navHomeClick,
            @NonNull AppCompatRadioButton navHomeIv, @NonNull AppCompatCheckBox navHomeTv,
            @NonNull View navImClick, @NonNull AppCompatRadioButton navImIv, @NonNull TextView navImRedPoint,
            @NonNull AppCompatCheckBox navImTv, @NonNull View navMomentClick,
            @NonNull AppCompatRadioButton navMomentIv, @NonNull AppCompatCheckBox navMomentTv,
            @NonNull View navProfileClick, @NonNull ImageView navProfileHeader,
            @NonNull AppCompatRadioButton navProfileIv, @NonNull TextView navProfileRedPoint,
            @NonNull AppCompatCheckBox navProfileTv) {
        this.rootView = rootView;
        this.navHomeClick = navHomeClick;
        this.navHomeIv = navHomeIv;
        this.navHomeTv = navHomeTv;
        this.navImClick = navImClick;
        this.navImIv = navImIv;
        this.navImRedPoint = navImRedPoint;
        this.navImTv = navImTv;
        this.navMomentClick = navMomentClick;
        this.navMomentIv = navMomentIv;
        this.navMomentTv = navMomentTv;
        this.navProfileClick = navProfileClick;
        this.navProfileHeader = navProfileHeader;
        this.navProfileIv = navProfileIv;
        this.navProfileRedPoint = navProfileRedPoint;
        this.navProfileTv = navProfileTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For this binding the root is the container passed to inflate or bind, not a view created
        // from the layout.
        return rootView;
    }

    @NonNull
    public static MergeCustomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked at runtime as well as by annotation, so a null parent fails here with a clear
        // message instead of inside inflate or bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this inflate call attaches the merged children directly to it, so
        // no extra wrapper view is created.
        inflater.inflate(R.layout.merge_custom_navigation, parent);
        // parent is bound as the root because the merged children now live directly inside it.
        return bind(parent);
    }

    @NonNull
    public static MergeCustomNavigationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Lookups search the views under rootView and take the first match, so the container
        // should hold only one view with each id.
        missingId: {
            // Each step assigns id before its lookup so that a break leaves id naming the missing
            // view. Checks run tab by tab: home, im, moment, then profile.
            id = R.id.navHomeClick;
            View navHomeClick = ViewBindings.findChildViewById(rootView, id);
            if (navHomeClick == null) {
                break missingId;
            }

            id = R.id.navHomeIv;
            // The variable's type decides the cast, so a view with this id that is not an
            // AppCompatRadioButton fails with a ClassCastException instead of a missing-view
            // error.
            AppCompatRadioButton navHomeIv = ViewBindings.findChildViewById(rootView, id);
            if (navHomeIv == null) {
                break missingId;
            }

            id = R.id.navHomeTv;
            AppCompatCheckBox navHomeTv = ViewBindings.findChildViewById(rootView, id);
            if (navHomeTv == null) {
                break missingId;
            }

            id = R.id.navImClick;
            View navImClick = ViewBindings.findChildViewById(rootView, id);
            if (navImClick == null) {
                break missingId;
            }

            id = R.id.navImIv;
            AppCompatRadioButton navImIv = ViewBindings.findChildViewById(rootView, id);
            if (navImIv == null) {
                break missingId;
            }

            id = R.id.navImRedPoint;
            TextView navImRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (navImRedPoint == null) {
                break missingId;
            }

            id = R.id.navImTv;
            AppCompatCheckBox navImTv = ViewBindings.findChildViewById(rootView, id);
            if (navImTv == null) {
                break missingId;
            }

            id = R.id.navMomentClick;
            View navMomentClick = ViewBindings.findChildViewById(rootView, id);
            if (navMomentClick == null) {
                break missingId;
            }

            id = R.id.navMomentIv;
            AppCompatRadioButton navMomentIv = ViewBindings.findChildViewById(rootView, id);
            if (navMomentIv == null) {
                break missingId;
            }

            id = R.id.navMomentTv;
            AppCompatCheckBox navMomentTv = ViewBindings.findChildViewById(rootView, id);
            if (navMomentTv == null) {
                break missingId;
            }

            id = R.id.navProfileClick;
            View navProfileClick = ViewBindings.findChildViewById(rootView, id);
            if (navProfileClick == null) {
                break missingId;
            }

            id = R.id.navProfileHeader;
            ImageView navProfileHeader = ViewBindings.findChildViewById(rootView, id);
            if (navProfileHeader == null) {
                break missingId;
            }

            id = R.id.navProfileIv;
            AppCompatRadioButton navProfileIv = ViewBindings.findChildViewById(rootView, id);
            if (navProfileIv == null) {
                break missingId;
            }

            id = R.id.navProfileRedPoint;
            TextView navProfileRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (navProfileRedPoint == null) {
                break missingId;
            }

            id = R.id.navProfileTv;
            AppCompatCheckBox navProfileTv = ViewBindings.findChildViewById(rootView, id);
            if (navProfileTv == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups have found their views.
            return new MergeCustomNavigationBinding(rootView, navHomeClick, navHomeIv, navHomeTv, navImClick,
                    navImIv, navImRedPoint, navImTv, navMomentClick, navMomentIv, navMomentTv,
                    navProfileClick, navProfileHeader, navProfileIv, navProfileRedPoint, navProfileTv);
        }
        // Converts the numeric id into its resource name for the exception message. For example,
        // if only navProfileTv is missing, this is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
