/*
 * Binds the navigation views of the merge_custom_navigation layout inside a parent supplied by the
 * caller. inflate adds that layout's views straight into parent and then runs bind on parent, so
 * the binding's root is the caller's container rather than a view of its own. bind looks up
 * fifteen children in four groups: home, im, moment and profile. Each group has a click area, a
 * radio-button icon and a check-box label, with badges for im and profile and a header image for
 * profile. Any missing child aborts with a NullPointerException naming its id.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

public final class MergeCustomNavigationBinding implements ViewBinding {

    /**
     * Holds the view bind received. When created through inflate, this is the parent container,
     * and getRoot returns it typed only as View.
     */
    @NonNull
    public final View rootView;

    /**
     * The click targets navHomeClick, navImClick, navMomentClick and navProfileClick are kept as
     * plain View and looked up with no cast, so any view type with those ids fits.
     */
    @NonNull
    public final View homeClick;

    /**
     * Icons are AppCompatRadioButton and labels AppCompatCheckBox. bind casts to these types, so a
     * different view under those ids throws ClassCastException.
     */
    @NonNull
    public final AppCompatRadioButton homeIcon;

    @NonNull
    public final AppCompatCheckBox homeLabel;

    @NonNull
    public final View imClick;

    @NonNull
    public final AppCompatRadioButton imIcon;

    /**
     * The badges for im and profile are TextViews found under the navImRedPoint and
     * navProfileRedPoint ids.
     */
    @NonNull
    public final TextView imBadge;

    @NonNull
    public final AppCompatCheckBox imLabel;

    @NonNull
    public final View momentClick;

    @NonNull
    public final AppCompatRadioButton momentIcon;

    @NonNull
    public final AppCompatCheckBox momentLabel;

    @NonNull
    public final View profileClick;

    @NonNull
    public final ImageView profileHeader;

    @NonNull
    public final AppCompatRadioButton profileIcon;

    @NonNull
    public final TextView profileBadge;

    @NonNull
    public final AppCompatCheckBox profileLabel;

    /**
     * bind calls this only after every lookup returns non-null; direct calls get no such check.
     */
    public MergeCustomNavigationBinding(@NonNull View rootView, @NonNull View homeClick,
            @NonNull AppCompatRadioButton homeIcon,
            @NonNull AppCompatCheckBox homeLabel, @NonNull View imClick,
            @NonNull AppCompatRadioButton imIcon, @NonNull TextView imBadge,
            @NonNull AppCompatCheckBox imLabel, @NonNull View momentClick,
            @NonNull AppCompatRadioButton momentIcon, @NonNull AppCompatCheckBox momentLabel,
            @NonNull View profileClick, @NonNull ImageView profileHeader,
            @NonNull AppCompatRadioButton profileIcon, @NonNull TextView profileBadge,
            @NonNull AppCompatCheckBox profileLabel) {
        this.rootView = rootView;
        this.homeClick = homeClick;
        this.homeIcon = homeIcon;
        this.homeLabel = homeLabel;
        this.imClick = imClick;
        this.imIcon = imIcon;
        this.imBadge = imBadge;
        this.imLabel = imLabel;
        this.momentClick = momentClick;
        this.momentIcon = momentIcon;
        this.momentLabel = momentLabel;
        this.profileClick = profileClick;
        this.profileHeader = profileHeader;
        this.profileIcon = profileIcon;
        this.profileBadge = profileBadge;
        this.profileLabel = profileLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view passed to bind, not a view from the layout, because inflate attaches
        // the layout's children to parent and then binds parent.
        return rootView;
    }

    /**
     * Accepts any view whose descendants carry all fifteen ids. rootView is never cast, so its own
     * type does not matter.
     */
    @NonNull
    public static MergeCustomNavigationBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run home, im, moment, profile in field order and stop at the first null, with id
        // keeping that view's id. For example, a missing navImRedPoint ends the search after five
        // finds, and the message names navImRedPoint.
        missingId:
        {
            id = AppResources.Id.navHomeClick;
            View homeClick = ViewBindings.findChildViewById(rootView, id);
            if (homeClick != null) {
                id = AppResources.Id.navHomeIv;
                AppCompatRadioButton homeIcon = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
                if (homeIcon != null) {
                    id = AppResources.Id.navHomeTv;
                    AppCompatCheckBox homeLabel = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                    if (homeLabel != null) {
                        id = AppResources.Id.navImClick;
                        View imClick = ViewBindings.findChildViewById(rootView, id);
                        if (imClick != null) {
                            id = AppResources.Id.navImIv;
                            AppCompatRadioButton imIcon = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
                            if (imIcon != null) {
                                id = AppResources.Id.navImRedPoint;
                                TextView imBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (imBadge != null) {
                                    id = AppResources.Id.navImTv;
                                    AppCompatCheckBox imLabel = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                    if (imLabel != null) {
                                        id = AppResources.Id.navMomentClick;
                                        View momentClick = ViewBindings.findChildViewById(rootView, id);
                                        if (momentClick != null) {
                                            id = AppResources.Id.navMomentIv;
                                            AppCompatRadioButton momentIcon = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
                                            if (momentIcon != null) {
                                                id = AppResources.Id.navMomentTv;
                                                AppCompatCheckBox momentLabel = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                if (momentLabel != null) {
                                                    id = AppResources.Id.navProfileClick;
                                                    View profileClick = ViewBindings.findChildViewById(rootView, id);
                                                    if (profileClick != null) {
                                                        id = AppResources.Id.navProfileHeader;
                                                        ImageView profileHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (profileHeader != null) {
                                                            id = AppResources.Id.navProfileIv;
                                                            AppCompatRadioButton profileIcon = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
                                                            if (profileIcon != null) {
                                                                id = AppResources.Id.navProfileRedPoint;
                                                                TextView profileBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (profileBadge != null) {
                                                                    id = AppResources.Id.navProfileTv;
                                                                    AppCompatCheckBox profileLabel = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                                    if (profileLabel != null) {
                                                                        // Reached only when all fifteen lookups are
                                                                        // non-null; rootView is passed as it is, with no
                                                                        // cast.
                                                                        return new MergeCustomNavigationBinding(rootView, homeClick, homeIcon, homeLabel, imClick, imIcon, imBadge, imLabel, momentClick, momentIcon, momentLabel, profileClick, profileHeader, profileIcon, profileBadge, profileLabel);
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
            break missingId;
        }
        // getResourceName maps the last attempted id to its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MergeCustomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Parent is required because bind runs on it. A null parent fails here with a
        // NullPointerException whose message is parent, before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
        // return value is ignored, and the lookups run on parent instead.
        inflater.inflate(AppResources.Layout2.merge_custom_navigation, parent);
        return bind(parent);
    }

}
