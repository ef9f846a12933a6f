package com.zebra.yuxin.databinding;

import OooO0o0.o000O0o_2;
import OooO0o0.o000_2;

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

import viewbinding.OooO0o_2;
import viewbinding.OooO_2;

/**
 * Binding for p2p_view_holder_layout. contentLayout is the same object as the ConstraintLayout
 * root, so rootView and contentLayout always refer to one view.
 */
public final class P2pViewHolderLayoutBinding implements OooO0o_2 {
    @o000_2
    public final ImageView avatarView;

    @o000_2
    public final Space conversationCenterSpace;

    @o000_2
    public final TextView conversationMessage;

    @o000_2
    public final ImageView conversationMuteIcon;

    @o000_2
    public final TextView conversationName;

    @o000_2
    public final LinearLayout conversationOnline;

    @o000_2
    public final TextView conversationTime;

    @o000_2
    public final Space conversationTopSpace;

    @o000_2
    public final TextView conversationUnread;

    @o000_2
    public final Group matchingGroup;

    @o000_2
    public final AppCompatImageView heartScoreIcon;

    @o000_2
    public final ImageView matchingIcon;

    @o000_2
    public final ConstraintLayout contentLayout;

    @o000_2
    public final TextView heartScoreText;

    @o000_2
    public final TextView matchSplit;

    @o000_2
    public final ConstraintLayout rootView;

    public P2pViewHolderLayoutBinding(@o000_2 ConstraintLayout rootView,
            @o000_2 ImageView avatarView, @o000_2 Space conversationCenterSpace,
            @o000_2 TextView conversationMessage, @o000_2 ImageView conversationMuteIcon,
            @o000_2 TextView conversationName, @o000_2 LinearLayout conversationOnline,
            @o000_2 TextView conversationTime, @o000_2 Space conversationTopSpace,
            @o000_2 TextView conversationUnread, @o000_2 Group matchingGroup,
            @o000_2 AppCompatImageView heartScoreIcon, @o000_2 ImageView matchingIcon,
            @o000_2 ConstraintLayout contentLayout, @o000_2 TextView heartScoreText,
            @o000_2 TextView matchSplit) {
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
    @o000_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. The caller adds getRoot() wherever it is
     * needed.
     */
    @o000_2
    public static P2pViewHolderLayoutBinding inflate(@o000_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, addView
     * throws a NullPointerException after inflation has already happened.
     */
    @o000_2
    public static P2pViewHolderLayoutBinding inflate(@o000_2 LayoutInflater inflater,
            @o000O0o_2 ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Passing false keeps root as the layout's
        // own view rather than parent. parent, when given, only supplies layout parameters, and
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.p2p_view_holder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView for the views in the order below. The first missing ID ends the search and
     * is the only one named in the NullPointerException.
     */
    @o000_2
    public static P2pViewHolderLayoutBinding bind(@o000_2 View rootView) {
        int id;
        // Leaves the block with the ID of the first missing view.
        missingId: {
            id = R.id.avatar_view;
            ImageView avatarView = (ImageView) OooO_2.OooO00o(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.conversation_center_space;
            Space conversationCenterSpace = (Space) OooO_2.OooO00o(rootView, id);
            if (conversationCenterSpace == null) {
                break missingId;
            }

            id = R.id.conversation_message_tv;
            TextView conversationMessage = (TextView) OooO_2.OooO00o(rootView, id);
            if (conversationMessage == null) {
                break missingId;
            }

            id = R.id.conversation_mute_iv;
            ImageView conversationMuteIcon = (ImageView) OooO_2.OooO00o(rootView, id);
            if (conversationMuteIcon == null) {
                break missingId;
            }

            id = R.id.conversation_name_tv;
            TextView conversationName = (TextView) OooO_2.OooO00o(rootView, id);
            if (conversationName == null) {
                break missingId;
            }

            id = R.id.conversationOnline;
            LinearLayout conversationOnline = (LinearLayout) OooO_2.OooO00o(rootView, id);
            if (conversationOnline == null) {
                break missingId;
            }

            id = R.id.conversation_time;
            TextView conversationTime = (TextView) OooO_2.OooO00o(rootView, id);
            if (conversationTime == null) {
                break missingId;
            }

            id = R.id.conversation_top_space;
            Space conversationTopSpace = (Space) OooO_2.OooO00o(rootView, id);
            if (conversationTopSpace == null) {
                break missingId;
            }

            id = R.id.conversation_unread_tv;
            TextView conversationUnread = (TextView) OooO_2.OooO00o(rootView, id);
            if (conversationUnread == null) {
                break missingId;
            }

            id = R.id.group_matching;
            Group matchingGroup = (Group) OooO_2.OooO00o(rootView, id);
            if (matchingGroup == null) {
                break missingId;
            }

            id = R.id.iv_heart_score;
            AppCompatImageView heartScoreIcon = (AppCompatImageView) OooO_2.OooO00o(rootView, id);
            if (heartScoreIcon == null) {
                break missingId;
            }

            id = R.id.iv_matching;
            ImageView matchingIcon = (ImageView) OooO_2.OooO00o(rootView, id);
            if (matchingIcon == null) {
                break missingId;
            }

            // The root itself serves as contentLayout, so no ID lookup is needed. A root that is
            // not a ConstraintLayout throws ClassCastException here, but only after the twelve
            // earlier views were found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tv_heart_score;
            TextView heartScoreText = (TextView) OooO_2.OooO00o(rootView, id);
            if (heartScoreText == null) {
                break missingId;
            }

            id = R.id.tv_match_split;
            TextView matchSplit = (TextView) OooO_2.OooO00o(rootView, id);
            if (matchSplit == null) {
                break missingId;
            }

            // contentLayout is passed twice: once as the root and once as the named field.
            return new P2pViewHolderLayoutBinding(contentLayout, avatarView,
                    conversationCenterSpace, conversationMessage, conversationMuteIcon,
                    conversationName, conversationOnline, conversationTime, conversationTopSpace,
                    conversationUnread, matchingGroup, heartScoreIcon, matchingIcon, contentLayout,
                    heartScoreText, matchSplit);
        }
        // The message carries the full resource name, in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
