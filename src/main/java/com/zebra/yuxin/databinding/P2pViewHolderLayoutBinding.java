/*
 * Builds a holder for the conversation-list row layout, whose root is a ConstraintLayout. It
 * exposes fifteen views: avatar, name, message, time, unread count, mute icon, online indicator,
 * two spacers, a matching group and icon, heart score icon and text, a separator text, and the
 * root again as contentLayout. Here inflate creates a standalone view tree, optionally adds it to
 * a parent, and then bind searches that tree. bind checks fourteen IDs in sequence and throws a
 * NullPointerException naming the first one not found.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class P2pViewHolderLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final Space conversationCenterSpace;

    @NonNull
    public final TextView conversationMessage;

    @NonNull
    public final ImageView conversationMuteIcon;

    @NonNull
    public final TextView conversationName;

    @NonNull
    public final LinearLayout conversationOnline;

    @NonNull
    public final TextView conversationTime;

    @NonNull
    public final Space conversationTopSpace;

    @NonNull
    public final TextView conversationUnread;

    /**
     * A ConstraintLayout Group applies visibility changes to the views it references, so toggling
     * this one shows or hides those views together.
     */
    @NonNull
    public final Group matchingGroup;

    @NonNull
    public final AppCompatImageView heartScoreIcon;

    @NonNull
    public final ImageView matchingIcon;

    /**
     * Refers to the same object as rootView; bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView heartScoreText;

    @NonNull
    public final TextView matchSplit;

    @NonNull
    public final ConstraintLayout rootView;

    public P2pViewHolderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatarView, @NonNull Space conversationCenterSpace,
            @NonNull TextView conversationMessage, @NonNull ImageView conversationMuteIcon,
            @NonNull TextView conversationName, @NonNull LinearLayout conversationOnline,
            @NonNull TextView conversationTime, @NonNull Space conversationTopSpace,
            @NonNull TextView conversationUnread, @NonNull Group matchingGroup,
            @NonNull AppCompatImageView heartScoreIcon, @NonNull ImageView matchingIcon,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView heartScoreText,
            @NonNull TextView matchSplit) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.conversationCenterSpace = conversationCenterSpace;
        this.conversationMessage = conversationMessage;
        this.conversationMuteIcon = conversationMuteIcon;
        this.conversationName = conversationName;
        this.conversationOnline = conversationOnline;
        this.conversationTime = conversationTime;
        this.conversationTopSpace = conversationTopSpace;
        this.conversationUnread = conversationUnread;
        this.matchingGroup = matchingGroup;
        this.heartScoreIcon = heartScoreIcon;
        this.matchingIcon = matchingIcon;
        this.contentLayout = contentLayout;
        this.heartScoreText = heartScoreText;
        this.matchSplit = matchSplit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static P2pViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static P2pViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent to build the root's
        // layout parameters without adding it. Attaching is left to the step below, so the same
        // root is bound either way.
        View root = inflater.inflate(R.layout.p2p_view_holder_layout, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it; with a
        // null parent this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static P2pViewHolderLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup, so when a break leaves the block it names the missing view.
        // If only tv_match_split is absent, thirteen lookups succeed and id ends as
        // tv_match_split.
        int id;
        // Leaves the block with the ID of the first missing view.
        missingId: {
            id = R.id.avatar_view;
            ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.conversation_center_space;
            Space conversationCenterSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (conversationCenterSpace == null) {
                break missingId;
            }

            id = R.id.conversation_message_tv;
            TextView conversationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationMessage == null) {
                break missingId;
            }

            id = R.id.conversation_mute_iv;
            ImageView conversationMuteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (conversationMuteIcon == null) {
                break missingId;
            }

            id = R.id.conversation_name_tv;
            TextView conversationName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationName == null) {
                break missingId;
            }

            id = R.id.conversationOnline;
            LinearLayout conversationOnline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (conversationOnline == null) {
                break missingId;
            }

            id = R.id.conversation_time;
            TextView conversationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationTime == null) {
                break missingId;
            }

            id = R.id.conversation_top_space;
            Space conversationTopSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (conversationTopSpace == null) {
                break missingId;
            }

            id = R.id.conversation_unread_tv;
            TextView conversationUnread = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationUnread == null) {
                break missingId;
            }

            id = R.id.group_matching;
            // Group is found by ID like the other children; the cast fails with ClassCastException
            // if that ID names a view of another type.
            Group matchingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (matchingGroup == null) {
                break missingId;
            }

            id = R.id.iv_heart_score;
            AppCompatImageView heartScoreIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (heartScoreIcon == null) {
                break missingId;
            }

            id = R.id.iv_matching;
            ImageView matchingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (matchingIcon == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so it needs no ID. If the root is not
            // a ConstraintLayout the cast throws ClassCastException, but only after the twelve
            // lookups above have succeeded.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tv_heart_score;
            TextView heartScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heartScoreText == null) {
                break missingId;
            }

            id = R.id.tv_match_split;
            TextView matchSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (matchSplit == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null views.
            return new P2pViewHolderLayoutBinding(contentLayout, avatarView,
                    conversationCenterSpace, conversationMessage, conversationMuteIcon,
                    conversationName, conversationOnline, conversationTime, conversationTopSpace,
                    conversationUnread, matchingGroup, heartScoreIcon, matchingIcon, contentLayout,
                    heartScoreText, matchSplit);
        }
        // The local variable shares the label's name, which Java allows because labels and
        // variables live in separate namespaces. It holds the resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
