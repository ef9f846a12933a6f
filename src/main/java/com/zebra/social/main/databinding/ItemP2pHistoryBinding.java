/*
 * Gives typed access to the online indicator, two icons and four text views of the
 * item_p2p_history layout. inflateAttach inflates the layout, optionally adds it to parent, and
 * hands it to bind; inflate does the same with no parent. bind looks up seven children in a fixed
 * order and builds the holder only when every one exists. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

public final class ItemP2pHistoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Stored as a plain View; its lookup has no cast, so any view type with the itemOnline id is
     * accepted.
     */
    @NonNull
    public final View online;

    @NonNull
    public final ImageView historyIcon;

    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * The view_dot lookup casts to TextView, so bind throws ClassCastException if that id is on
     * another view type.
     */
    @NonNull
    public final TextView dotView;

    public ItemP2pHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View online, @NonNull ImageView historyIcon, @NonNull ImageView callIcon, @NonNull TextView descText, @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView dotView) {
        this.root = rootView;
        this.online = online;
        this.historyIcon = historyIcon;
        this.callIcon = callIcon;
        this.descText = descText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.dotView = dotView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemP2pHistoryBinding bind(@NonNull View rootView) {

        int id;
        // id is reassigned before each of the seven lookups, so on the first null it names the
        // missing view. With tv_name absent, itemOnline through tv_desc are found, tv_time and
        // view_dot are skipped, and the message names tv_name.
        missingId: {
            id = AppResources.Id.itemOnline;
            View online = ViewBindings.findChildViewById(rootView, id);
            if (online != null) {
            id = AppResources.Id.itemP2pHistoryIv;
            ImageView historyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (historyIcon != null) {
                id = AppResources.Id.iv_call;
                ImageView callIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (callIcon != null) {
                    id = AppResources.Id.tv_desc;
                    TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (descText != null) {
                        id = AppResources.Id.tv_name;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nameText != null) {
                            id = AppResources.Id.tv_time;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (timeText != null) {
                                id = AppResources.Id.view_dot;
                                TextView dotView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (dotView != null) {
                                    // Reached only when all seven lookups succeed; the root cast
                                    // here needs the layout root to be a ConstraintLayout.
                                    return new ItemP2pHistoryBinding((ConstraintLayout) rootView, online, historyIcon, callIcon, descText, nameText, timeText, dotView);
                                }
                            }
                        }
                    }
                }
            }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemP2pHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ItemP2pHistoryBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null. With attachToRoot false it only provides layout parameters, and
        // inflate returns the layout's own root.
        View view = inflater.inflate(AppResources.Layout2.item_p2p_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
