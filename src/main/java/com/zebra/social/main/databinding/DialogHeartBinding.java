/*
 * Holds direct references to the views of the dialog_heart layout so callers reach them without
 * repeated id lookups. A binding comes either from inflate, which inflates the layout, optionally
 * attaches it to a parent and then hands the root to bind, or from calling bind on a root that was
 * inflated elsewhere. bind looks up all 36 child views by id in a fixed order, stops at the first
 * one it cannot find and throws with that id's resource name, and otherwise passes them all to the
 * constructor. The fields are final and hold the view objects found at bind time, so later changes
 * to the view tree do not update them.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.AppResources;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the layout root
 * through getRoot.
 */
public final class DialogHeartBinding implements ViewBinding {
    /**
     * bind receives the root as a plain View and casts it to NestedScrollView when calling the
     * constructor, so a root of another class fails with ClassCastException before any binding
     * exists.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final CardView chatSettingCard;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final FrameLayout chatSettingFrame;

    @NonNull
    public final Space headSpace;

    @NonNull
    public final Space heartBottomSpace;

    @NonNull
    public final TextView heartButton;

    @NonNull
    public final TextView heartChangeButton;

    @NonNull
    public final ImageView heartCloseButton;

    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of the views the
     * group references, not of a single widget.
     */
    @NonNull
    public final Group heartEmptyGroup;

    @NonNull
    public final ImageView heartIcon;

    @NonNull
    public final TextView heartLeftTips;

    @NonNull
    public final Group heartQuickMsgGroup;

    @NonNull
    public final RecyclerView heartQuickMsgList;

    @NonNull
    public final ImageView heartShadow;

    @NonNull
    public final TextView heartTips;

    @NonNull
    public final Space heartUserBottomSpace;

    @NonNull
    public final RecyclerView heartUserList;

    /**
     * Typed as plain View, so bind does no cast for this field and any view class under this id is
     * accepted; the same holds for heartWindowBg2 and the three line views.
     */
    @NonNull
    public final View heartWindowBg1;

    @NonNull
    public final View heartWindowBg2;

    @NonNull
    public final ImageView heartWindowBg2Arrow;

    @NonNull
    public final ImageView audioSelectTip;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView imageSelectTip;

    @NonNull
    public final ImageView textSelectTip;

    /**
     * bind casts these three to SleLinearLayout, so a layout that uses another class under these
     * ids throws ClassCastException there.
     */
    @NonNull
    public final SleLinearLayout audioLayout;

    @NonNull
    public final SleLinearLayout imageLayout;

    @NonNull
    public final SleLinearLayout textLayout;

    @NonNull
    public final TextView audioText;

    @NonNull
    public final TextView audioTip;

    @NonNull
    public final TextView imageTip;

    @NonNull
    public final TextView textText;

    @NonNull
    public final TextView textTip;

    @NonNull
    public final View audioLine;

    @NonNull
    public final View imageLine;

    @NonNull
    public final View textLine;

    /**
     * Stores each view as given, without checking it. bind calls this only after every lookup
     * succeeded, so a binding made through bind has no null fields; a direct caller gets no such
     * check.
     */
    public DialogHeartBinding(@NonNull NestedScrollView rootView, @NonNull CardView chatSettingCard,
            @NonNull ImageView emptyIcon, @NonNull TextView emptyText,
            @NonNull FrameLayout chatSettingFrame, @NonNull Space headSpace,
            @NonNull Space heartBottomSpace, @NonNull TextView heartButton,
            @NonNull TextView heartChangeButton, @NonNull ImageView heartCloseButton,
            @NonNull Group heartEmptyGroup, @NonNull ImageView heartIcon,
            @NonNull TextView heartLeftTips, @NonNull Group heartQuickMsgGroup,
            @NonNull RecyclerView heartQuickMsgList, @NonNull ImageView heartShadow,
            @NonNull TextView heartTips, @NonNull Space heartUserBottomSpace,
            @NonNull RecyclerView heartUserList, @NonNull View heartWindowBg1,
            @NonNull View heartWindowBg2, @NonNull ImageView heartWindowBg2Arrow,
            @NonNull ImageView audioSelectTip, @NonNull ImageView imageIcon,
            @NonNull ImageView imageSelectTip, @NonNull ImageView textSelectTip,
            @NonNull SleLinearLayout audioLayout, @NonNull SleLinearLayout imageLayout,
            @NonNull SleLinearLayout textLayout, @NonNull TextView audioText,
            @NonNull TextView audioTip, @NonNull TextView imageTip, @NonNull TextView textText,
            @NonNull TextView textTip, @NonNull View audioLine, @NonNull View imageLine,
            @NonNull View textLine) {
        this.rootView = rootView;
        this.chatSettingCard = chatSettingCard;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.chatSettingFrame = chatSettingFrame;
        this.headSpace = headSpace;
        this.heartBottomSpace = heartBottomSpace;
        this.heartButton = heartButton;
        this.heartChangeButton = heartChangeButton;
        this.heartCloseButton = heartCloseButton;
        this.heartEmptyGroup = heartEmptyGroup;
        this.heartIcon = heartIcon;
        this.heartLeftTips = heartLeftTips;
        this.heartQuickMsgGroup = heartQuickMsgGroup;
        this.heartQuickMsgList = heartQuickMsgList;
        this.heartShadow = heartShadow;
        this.heartTips = heartTips;
        this.heartUserBottomSpace = heartUserBottomSpace;
        this.heartUserList = heartUserList;
        this.heartWindowBg1 = heartWindowBg1;
        this.heartWindowBg2 = heartWindowBg2;
        this.heartWindowBg2Arrow = heartWindowBg2Arrow;
        this.audioSelectTip = audioSelectTip;
        this.imageIcon = imageIcon;
        this.imageSelectTip = imageSelectTip;
        this.textSelectTip = textSelectTip;
        this.audioLayout = audioLayout;
        this.imageLayout = imageLayout;
        this.textLayout = textLayout;
        this.audioText = audioText;
        this.audioTip = audioTip;
        this.imageTip = imageTip;
        this.textText = textText;
        this.textTip = textTip;
        this.audioLine = audioLine;
        this.imageLine = imageLine;
        this.textLine = textLine;
    }

    /**
     * Returns the same object that bind received, now typed as NestedScrollView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, LayoutInflater creates no layout
     * parameters for the root, and the view stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static DialogHeartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
     */
    @NonNull
    public static DialogHeartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root itself; with true it would return
        // the parent, and bind would then search the parent's children instead. A non-null parent
        // here only supplies layout parameters for the root.
        View root = inflater.inflate(AppResources.Layout2.dialog_heart, parent, false);
        if (attachToParent) {
            // Attaching explicitly after inflating gives the same result as attachToRoot true
            // while keeping the root in hand for bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every listed view is required; none is optional, so a layout variant lacking any of them
     * cannot be bound. ViewBindings.findChildViewById searches the root's children and their
     * subtrees, not the root itself, and returns null when the root is not a ViewGroup. For
     * example, a non-group root fails at the first lookup, with cv_chat_setting reported as
     * missing. If two descendants share an id, the match under the earliest child wins.
     */
    @NonNull
    public static DialogHeartBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first required view that is missing.
        int id;
        // The labeled block replaces nested ifs: any break jumps past the return straight to the
        // error path, and id still holds the value assigned just before the failed lookup.
        // Example: if cv_chat_setting is found but emptyIv is not, id equals
        // AppResources.Id.emptyIv at the break, and the remaining 34 views are never looked up.
        missingId: {
            // Each id is assigned before its lookup so that it is current when the following break
            // fires; assigning it after the lookup would report the previous view's id instead.
            id = AppResources.Id.cv_chat_setting;
            // A view that exists under this id but has another class throws ClassCastException
            // here rather than the missing-view exception.
            CardView chatSettingCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (chatSettingCard == null) {
                break missingId;
            }

            id = AppResources.Id.emptyIv;
            ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = AppResources.Id.emptyTv;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = AppResources.Id.fl_chat_setting;
            FrameLayout chatSettingFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (chatSettingFrame == null) {
                break missingId;
            }

            id = AppResources.Id.headSpace;
            Space headSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (headSpace == null) {
                break missingId;
            }

            id = AppResources.Id.heartBottomSpace;
            Space heartBottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (heartBottomSpace == null) {
                break missingId;
            }

            id = AppResources.Id.heartBtn;
            TextView heartButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heartButton == null) {
                break missingId;
            }

            id = AppResources.Id.heartChangeBtn;
            TextView heartChangeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heartChangeButton == null) {
                break missingId;
            }

            id = AppResources.Id.heartCloseBtn;
            ImageView heartCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heartCloseButton == null) {
                break missingId;
            }

            id = AppResources.Id.heartEmpty;
            // Fails unless the view under heartEmpty is a Group, like every other cast lookup.
            Group heartEmptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (heartEmptyGroup == null) {
                break missingId;
            }

            id = AppResources.Id.heartIcon;
            ImageView heartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heartIcon == null) {
                break missingId;
            }

            id = AppResources.Id.heartLeftTips;
            TextView heartLeftTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heartLeftTips == null) {
                break missingId;
            }

            id = AppResources.Id.heartQuickMsgGroup;
            Group heartQuickMsgGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (heartQuickMsgGroup == null) {
                break missingId;
            }

            id = AppResources.Id.heartQuickMsgRv;
            RecyclerView heartQuickMsgList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (heartQuickMsgList == null) {
                break missingId;
            }

            id = AppResources.Id.heartShadow;
            ImageView heartShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heartShadow == null) {
                break missingId;
            }

            id = AppResources.Id.heartTips;
            TextView heartTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heartTips == null) {
                break missingId;
            }

            id = AppResources.Id.heartUserBottomSpace;
            Space heartUserBottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (heartUserBottomSpace == null) {
                break missingId;
            }

            id = AppResources.Id.heartUserRv;
            RecyclerView heartUserList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (heartUserList == null) {
                break missingId;
            }

            id = AppResources.Id.heartWindowBg1;
            // No cast: the lookup's result is kept as a View, so only a missing view can fail this
            // step.
            View heartWindowBg1 = ViewBindings.findChildViewById(rootView, id);
            if (heartWindowBg1 == null) {
                break missingId;
            }

            id = AppResources.Id.heartWindowBg2;
            View heartWindowBg2 = ViewBindings.findChildViewById(rootView, id);
            if (heartWindowBg2 == null) {
                break missingId;
            }

            id = AppResources.Id.heartWindowBg2Arrow;
            ImageView heartWindowBg2Arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heartWindowBg2Arrow == null) {
                break missingId;
            }

            id = AppResources.Id.iv_chat_setting_audio_select_tip;
            ImageView audioSelectTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioSelectTip == null) {
                break missingId;
            }

            id = AppResources.Id.iv_chat_setting_image;
            ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = AppResources.Id.iv_chat_setting_image_select_tip;
            ImageView imageSelectTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSelectTip == null) {
                break missingId;
            }

            id = AppResources.Id.iv_chat_setting_text_select_tip;
            ImageView textSelectTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (textSelectTip == null) {
                break missingId;
            }

            id = AppResources.Id.ll_chat_setting_audio;
            // findChildViewById matches by id only and knows nothing about SleLinearLayout; the
            // cast is the only type check.
            SleLinearLayout audioLayout = (SleLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (audioLayout == null) {
                break missingId;
            }

            id = AppResources.Id.ll_chat_setting_image;
            SleLinearLayout imageLayout = (SleLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = AppResources.Id.ll_chat_setting_text;
            SleLinearLayout textLayout = (SleLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = AppResources.Id.tv_chat_setting_audio;
            TextView audioText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (audioText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_chat_setting_audio_tip;
            TextView audioTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (audioTip == null) {
                break missingId;
            }

            id = AppResources.Id.tv_chat_setting_image_tip;
            TextView imageTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imageTip == null) {
                break missingId;
            }

            id = AppResources.Id.tv_chat_setting_text;
            TextView textText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_chat_setting_text_tip;
            TextView textTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            id = AppResources.Id.view_line_audio;
            View audioLine = ViewBindings.findChildViewById(rootView, id);
            if (audioLine == null) {
                break missingId;
            }

            id = AppResources.Id.view_line_image;
            View imageLine = ViewBindings.findChildViewById(rootView, id);
            if (imageLine == null) {
                break missingId;
            }

            id = AppResources.Id.view_line_text;
            View textLine = ViewBindings.findChildViewById(rootView, id);
            if (textLine == null) {
                break missingId;
            }

            // Reached only when all 36 lookups succeeded. The argument order must match the
            // constructor's parameter order exactly, because many neighbours share a type, and a
            // swap would still compile while binding the wrong view to a field.
            return new DialogHeartBinding((NestedScrollView) rootView, chatSettingCard, emptyIcon,
                    emptyText, chatSettingFrame, headSpace, heartBottomSpace, heartButton,
                    heartChangeButton, heartCloseButton, heartEmptyGroup, heartIcon, heartLeftTips,
                    heartQuickMsgGroup, heartQuickMsgList, heartShadow, heartTips, heartUserBottomSpace,
                    heartUserList, heartWindowBg1, heartWindowBg2, heartWindowBg2Arrow, audioSelectTip,
                    imageIcon, imageSelectTip, textSelectTip, audioLayout, imageLayout, textLayout,
                    audioText, audioTip, imageTip, textText, textTip, audioLine, imageLine, textLine);
        }
        // Turns the numeric id into its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try/catch, and a missing view fails at bind
        // time instead of on first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
