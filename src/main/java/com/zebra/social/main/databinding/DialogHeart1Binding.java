/*
 * Gives typed access to 33 views of the dialog_heart_1 layout: the root plus 32 children fetched
 * by id. inflate builds the tree without attaching it, adds it to a parent only on request, and
 * passes the root to bind. bind looks the children up one at a time in a fixed order and goes one
 * nesting level deeper after each success, so the binding is built only when every lookup
 * succeeds. The first id that finds nothing ends the walk, and the shared id variable carries that
 * id out to an exception that names it.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.social.main.R;

public final class DialogHeart1Binding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout. It is the only field not found by id, and
     * getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from the child with id cl_content; unlike in DialogGuideNewUserTaskBinding, this is a
     * separate view from the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Filled from id cl_top, the second lookup, so it is sought only after cl_content has been
     * found.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Filled from id cv_chat_setting; bind casts the match to CardView, so the layout must declare
     * that type or a subclass under this id.
     */
    @NonNull
    public final CardView chatSettingCard;

    /**
     * Filled from id fl_chat_setting and cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout chatSettingFrame;

    /**
     * Filled from id heartBtn; typed as TextView, so the element in the layout may be any TextView
     * subclass, Button included.
     */
    @NonNull
    public final TextView heartButton;

    /**
     * Filled from id heartChangeBtn; the cast requires a LinearLayout or subclass under that id.
     */
    @NonNull
    public final LinearLayout heartChangeButton;

    /**
     * Filled from id heartCloseBtn and cast to ImageView.
     */
    @NonNull
    public final ImageView heartCloseButton;

    /**
     * Filled from id heartEmpty; the field name differs from the id, so search the layout by the
     * id, not by this name.
     */
    @NonNull
    public final TextView heartEmptyText;

    /**
     * Filled from id heartQuickMsgGroup. A ConstraintLayout Group draws nothing itself; setting
     * its visibility changes every view it references in the layout.
     */
    @NonNull
    public final Group heartQuickMsgGroup;

    /**
     * Filled from id heartUserRv. Nothing in this class sets a layout manager or adapter, so
     * callers must attach both before the list can show rows.
     */
    @NonNull
    public final RecyclerView heartUserList;

    /**
     * Filled from id iv_chat_setting_audio_indicator; this field and the next two come from the
     * three audio ImageView ids, looked up in this order.
     */
    @NonNull
    public final ImageView chatAudioIndicator;

    /**
     * Filled from id iv_chat_setting_audio_select_tip.
     */
    @NonNull
    public final ImageView chatAudioSelectTip;

    /**
     * Filled from id iv_chat_setting_audio_tip_arrow.
     */
    @NonNull
    public final ImageView chatAudioTipArrow;

    /**
     * Filled from id iv_chat_setting_image, the first of four ImageView lookups for the image ids.
     */
    @NonNull
    public final ImageView chatImage;

    /**
     * Filled from id iv_chat_setting_image_indicator.
     */
    @NonNull
    public final ImageView chatImageIndicator;

    /**
     * Filled from id iv_chat_setting_image_select_tip.
     */
    @NonNull
    public final ImageView chatImageSelectTip;

    /**
     * Filled from id iv_chat_setting_image_tip_arrow.
     */
    @NonNull
    public final ImageView chatImageTipArrow;

    /**
     * Filled from id iv_chat_setting_text_indicator, the first of three ImageView lookups for the
     * text ids.
     */
    @NonNull
    public final ImageView chatTextIndicator;

    /**
     * Filled from id iv_chat_setting_text_select_tip.
     */
    @NonNull
    public final ImageView chatTextSelectTip;

    /**
     * Filled from id iv_chat_setting_text_tip_arrow.
     */
    @NonNull
    public final ImageView chatTextTipArrow;

    /**
     * Filled from id iv_gender_tip, the last ImageView lookup before the three SleLinearLayout
     * ones.
     */
    @NonNull
    public final ImageView genderTip;

    /**
     * Filled from id ll_chat_setting_audio; bind casts to SleLinearLayout from an imported widget
     * library, so the layout must use that class or a subclass under this id, and a plain
     * LinearLayout would fail the cast.
     */
    @NonNull
    public final SleLinearLayout chatAudioLayout;

    /**
     * Filled from id ll_chat_setting_image, under the same SleLinearLayout type rule.
     */
    @NonNull
    public final SleLinearLayout chatImageLayout;

    /**
     * Filled from id ll_chat_setting_text, under the same SleLinearLayout type rule.
     */
    @NonNull
    public final SleLinearLayout chatTextLayout;

    /**
     * Filled from id tv_chat_setting_audio and cast to TextView.
     */
    @NonNull
    public final TextView chatAudioText;

    /**
     * Filled from id tv_chat_setting_audio_tip but cast to LinearLayout, so the element under that
     * id must be a LinearLayout or subclass.
     */
    @NonNull
    public final LinearLayout chatAudioTip;

    /**
     * Filled from id tv_chat_setting_image_tip, also cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout chatImageTip;

    /**
     * Filled from id tv_chat_setting_text; it ends in Label while the audio counterpart ends in
     * Text, but both are TextViews.
     */
    @NonNull
    public final TextView chatTextLabel;

    /**
     * Filled from id tv_chat_setting_text_tip, also cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout chatTextTip;

    /**
     * Filled from id view_line_audio; bind applies no cast to the three line views, so the layout
     * may use any View type for them.
     */
    @NonNull
    public final View lineAudio;

    /**
     * Filled from id view_line_image.
     */
    @NonNull
    public final View lineImage;

    /**
     * Filled from id view_line_text.
     */
    @NonNull
    public final View lineText;

    public DialogHeart1Binding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ConstraintLayout topLayout,
        @NonNull CardView chatSettingCard,
        @NonNull FrameLayout chatSettingFrame,
        @NonNull TextView heartButton,
        @NonNull LinearLayout heartChangeButton,
        @NonNull ImageView heartCloseButton,
        @NonNull TextView heartEmptyText,
        @NonNull Group heartQuickMsgGroup,
        @NonNull RecyclerView heartUserList,
        @NonNull ImageView chatAudioIndicator,
        @NonNull ImageView chatAudioSelectTip,
        @NonNull ImageView chatAudioTipArrow,
        @NonNull ImageView chatImage,
        @NonNull ImageView chatImageIndicator,
        @NonNull ImageView chatImageSelectTip,
        @NonNull ImageView chatImageTipArrow,
        @NonNull ImageView chatTextIndicator,
        @NonNull ImageView chatTextSelectTip,
        @NonNull ImageView chatTextTipArrow,
        @NonNull ImageView genderTip,
        @NonNull SleLinearLayout chatAudioLayout,
        @NonNull SleLinearLayout chatImageLayout,
        @NonNull SleLinearLayout chatTextLayout,
        @NonNull TextView chatAudioText,
        @NonNull LinearLayout chatAudioTip,
        @NonNull LinearLayout chatImageTip,
        @NonNull TextView chatTextLabel,
        @NonNull LinearLayout chatTextTip,
        @NonNull View lineAudio,
        @NonNull View lineImage,
        @NonNull View lineText
    ) {
        // Each field is final, so these are its only assignments; the views they point to stay
        // mutable.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.chatSettingCard = chatSettingCard;
        this.chatSettingFrame = chatSettingFrame;
        this.heartButton = heartButton;
        this.heartChangeButton = heartChangeButton;
        this.heartCloseButton = heartCloseButton;
        this.heartEmptyText = heartEmptyText;
        this.heartQuickMsgGroup = heartQuickMsgGroup;
        this.heartUserList = heartUserList;
        this.chatAudioIndicator = chatAudioIndicator;
        this.chatAudioSelectTip = chatAudioSelectTip;
        this.chatAudioTipArrow = chatAudioTipArrow;
        this.chatImage = chatImage;
        this.chatImageIndicator = chatImageIndicator;
        this.chatImageSelectTip = chatImageSelectTip;
        this.chatImageTipArrow = chatImageTipArrow;
        this.chatTextIndicator = chatTextIndicator;
        this.chatTextSelectTip = chatTextSelectTip;
        this.chatTextTipArrow = chatTextTipArrow;
        this.genderTip = genderTip;
        this.chatAudioLayout = chatAudioLayout;
        this.chatImageLayout = chatImageLayout;
        this.chatTextLayout = chatTextLayout;
        this.chatAudioText = chatAudioText;
        this.chatAudioTip = chatAudioTip;
        this.chatImageTip = chatImageTip;
        this.chatTextLabel = chatTextLabel;
        this.chatTextTip = chatTextTip;
        this.lineAudio = lineAudio;
        this.lineImage = lineImage;
        this.lineText = lineText;
    }

    /**
     * Builds a binding from an already inflated dialog_heart_1 tree. Each lookup runs only after
     * the previous one succeeded, so all 32 children must be present for the constructor call to
     * be reached; otherwise control drops out of every open if-block to the throw at the end.
     */
    @NonNull
    public static DialogHeart1Binding bind(@NonNull View rootView) {
        // id is reassigned right before each lookup, so at any exit it holds the last id sought,
        // which is the one that failed; dropping an assignment would make the error name the wrong
        // view.
        int id = R.id.cl_content;
        // findChildViewById returns null for an absent id, which skips the branch below; a view of
        // another class under the id fails the cast with ClassCastException instead.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            // id now cl_top
            id = R.id.cl_top;
            // Reached only when cl_content was found; the same find-then-check pattern repeats for
            // each of the remaining 31 ids.
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout != null) {
                // cv_chat_setting
                id = R.id.cv_chat_setting;
                // A missing card here leaves the 29 later ids unchecked; the error reports
                // cv_chat_setting alone.
                CardView chatSettingCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (chatSettingCard != null) {
                    // fl_chat_setting
                    id = R.id.fl_chat_setting;
                    // The FrameLayout cast runs only if an element with fl_chat_setting exists.
                    FrameLayout chatSettingFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (chatSettingFrame != null) {
                        // heartBtn
                        id = R.id.heartBtn;
                        // Example: if heartBtn is absent this returns null, the if below is
                        // skipped, nothing after it is looked up, and the exception names heartBtn
                        // even if later ids are missing as well.
                        TextView heartButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (heartButton != null) {
                            // heartChangeBtn
                            id = R.id.heartChangeBtn;
                            LinearLayout heartChangeButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (heartChangeButton != null) {
                                // heartCloseBtn
                                id = R.id.heartCloseBtn;
                                // Eighth lookup; it has the same failure modes as the ones before
                                // it.
                                ImageView heartCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (heartCloseButton != null) {
                                    // heartEmpty
                                    id = R.id.heartEmpty;
                                    // The local is named heartEmptyText while the id is
                                    // heartEmpty; the thrown message always uses the id.
                                    TextView heartEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (heartEmptyText != null) {
                                        // heartQuickMsgGroup
                                        id = R.id.heartQuickMsgGroup;
                                        // A Group is fetched like any other view, so a missing
                                        // Group stops the binding just as a missing visible view
                                        // would.
                                        Group heartQuickMsgGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                        if (heartQuickMsgGroup != null) {
                                            // heartUserRv
                                            id = R.id.heartUserRv;
                                            // Tenth lookup; after it come the ImageView,
                                            // SleLinearLayout, TextView, LinearLayout and plain
                                            // View lookups, in that order.
                                            RecyclerView heartUserList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (heartUserList != null) {
                                                // iv_chat_setting_audio_indicator
                                                id = R.id.iv_chat_setting_audio_indicator;
                                                // First of the twelve ImageView lookups; each needs
                                                // an ImageView or subclass under its id.
                                                ImageView chatAudioIndicator =
                                                    (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (chatAudioIndicator != null) {
                                                    // iv_chat_setting_audio_select_tip
                                                    id = R.id.iv_chat_setting_audio_select_tip;
                                                    ImageView chatAudioSelectTip =
                                                        (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (chatAudioSelectTip != null) {
                                                        // iv_chat_setting_audio_tip_arrow
                                                        id = R.id.iv_chat_setting_audio_tip_arrow;
                                                        ImageView chatAudioTipArrow =
                                                            (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (chatAudioTipArrow != null) {
                                                            // iv_chat_setting_image
                                                            id = R.id.iv_chat_setting_image;
                                                            // The image-row ids are sought only after all three
                                                            // audio-row ImageViews were found.
                                                            ImageView chatImage =
                                                                (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (chatImage != null) {
                                                                // iv_chat_setting_image_indicator
                                                                id = R.id.iv_chat_setting_image_indicator;
                                                                ImageView chatImageIndicator =
                                                                    (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (chatImageIndicator != null) {
                                                                    // iv_chat_setting_image_select_tip
                                                                    id = R.id.iv_chat_setting_image_select_tip;
                                                                    ImageView chatImageSelectTip =
                                                                        (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (chatImageSelectTip != null) {
                                                                        // iv_chat_setting_image_tip_arrow
                                                                        id = R.id.iv_chat_setting_image_tip_arrow;
                                                                        ImageView chatImageTipArrow =
                                                                            (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (chatImageTipArrow != null) {
                                                                            // iv_chat_setting_text_indicator
                                                                            id = R.id.iv_chat_setting_text_indicator;
                                                                            // The text-row ids follow the image-row ones; the
                                                                            // order here sets which missing id is reported when
                                                                            // several are absent.
                                                                            ImageView chatTextIndicator =
                                                                                (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (chatTextIndicator != null) {
                                                                                // iv_chat_setting_text_select_tip
                                                                                id = R.id.iv_chat_setting_text_select_tip;
                                                                                ImageView chatTextSelectTip =
                                                                                    (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (chatTextSelectTip != null) {
                                                                                    // iv_chat_setting_text_tip_arrow
                                                                                    id = R.id.iv_chat_setting_text_tip_arrow;
                                                                                    ImageView chatTextTipArrow =
                                                                                        (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (chatTextTipArrow != null) {
                                                                                        // iv_gender_tip
                                                                                        id = R.id.iv_gender_tip;
                                                                                        // Last ImageView lookup before the SleLinearLayout
                                                                                        // casts.
                                                                                        ImageView genderTip =
                                                                                            (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (genderTip != null) {
                                                                                            // ll_chat_setting_audio
                                                                                            id = R.id.ll_chat_setting_audio;
                                                                                            // The cast to the library class fails with
                                                                                            // ClassCastException if the layout declares a
                                                                                            // different class under this id.
                                                                                            SleLinearLayout chatAudioLayout =
                                                                                                (SleLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (chatAudioLayout != null) {
                                                                                                // ll_chat_setting_image
                                                                                                id = R.id.ll_chat_setting_image;
                                                                                                SleLinearLayout chatImageLayout =
                                                                                                    (SleLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (chatImageLayout != null) {
                                                                                                    // ll_chat_setting_text
                                                                                                    id = R.id.ll_chat_setting_text;
                                                                                                    SleLinearLayout chatTextLayout =
                                                                                                        (SleLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (chatTextLayout != null) {
                                                                                                        // tv_chat_setting_audio
                                                                                                        id = R.id.tv_chat_setting_audio;
                                                                                                        // The TextView and LinearLayout lookups that follow
                                                                                                        // alternate types, so each id must match its own
                                                                                                        // cast.
                                                                                                        TextView chatAudioText =
                                                                                                            (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (chatAudioText != null) {
                                                                                                            // tv_chat_setting_audio_tip
                                                                                                            id = R.id.tv_chat_setting_audio_tip;
                                                                                                            LinearLayout chatAudioTip =
                                                                                                                (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            // Reached only after tv_chat_setting_audio was
                                                                                                            // found; a missing tip here stops all later lookups.
                                                                                                            if (chatAudioTip != null) {
                                                                                                                // tv_chat_setting_image_tip
                                                                                                                id = R.id.tv_chat_setting_image_tip;
                                                                                                                LinearLayout chatImageTip =
                                                                                                                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (chatImageTip != null) {
                                                                                                                    // tv_chat_setting_text
                                                                                                                    id = R.id.tv_chat_setting_text;
                                                                                                                    // TextView cast; the field it fills is
                                                                                                                    // chatTextLabel.
                                                                                                                    TextView chatTextLabel =
                                                                                                                        (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (chatTextLabel != null) {
                                                                                                                        // tv_chat_setting_text_tip
                                                                                                                        id = R.id.tv_chat_setting_text_tip;
                                                                                                                        LinearLayout chatTextTip =
                                                                                                                            (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (chatTextTip != null) {
                                                                                                                            // view_line_audio
                                                                                                                            id = R.id.view_line_audio;
                                                                                                                            // No cast here, so unlike earlier lookups this step
                                                                                                                            // can fail only by finding nothing.
                                                                                                                            View lineAudio =
                                                                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (lineAudio != null) {
                                                                                                                                // view_line_image
                                                                                                                                id = R.id.view_line_image;
                                                                                                                                View lineImage =
                                                                                                                                    ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (lineImage != null) {
                                                                                                                                    // view_line_text
                                                                                                                                    id = R.id.view_line_text;
                                                                                                                                    // Last of the 32 lookups; success here is the only
                                                                                                                                    // path to the constructor call.
                                                                                                                                    View lineText =
                                                                                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (lineText != null) {
                                                                                                                                        // The root is cast to ConstraintLayout only now, so
                                                                                                                                        // a wrong root type surfaces only after all children
                                                                                                                                        // are found and never hides a missing-child error,
                                                                                                                                        // while DialogGuideNewUserTaskBinding casts its root
                                                                                                                                        // first.
                                                                                                                                        return new DialogHeart1Binding(
                                                                                                                                            (ConstraintLayout) rootView,
                                                                                                                                            contentLayout,
                                                                                                                                            topLayout,
                                                                                                                                            chatSettingCard,
                                                                                                                                            chatSettingFrame,
                                                                                                                                            heartButton,
                                                                                                                                            heartChangeButton,
                                                                                                                                            heartCloseButton,
                                                                                                                                            heartEmptyText,
                                                                                                                                            heartQuickMsgGroup,
                                                                                                                                            heartUserList,
                                                                                                                                            chatAudioIndicator,
                                                                                                                                            chatAudioSelectTip,
                                                                                                                                            chatAudioTipArrow,
                                                                                                                                            chatImage,
                                                                                                                                            chatImageIndicator,
                                                                                                                                            chatImageSelectTip,
                                                                                                                                            chatImageTipArrow,
                                                                                                                                            chatTextIndicator,
                                                                                                                                            chatTextSelectTip,
                                                                                                                                            chatTextTipArrow,
                                                                                                                                            genderTip,
                                                                                                                                            chatAudioLayout,
                                                                                                                                            chatImageLayout,
                                                                                                                                            chatTextLayout,
                                                                                                                                            chatAudioText,
                                                                                                                                            chatAudioTip,
                                                                                                                                            chatImageTip,
                                                                                                                                            chatTextLabel,
                                                                                                                                            chatTextTip,
                                                                                                                                            lineAudio,
                                                                                                                                            lineImage,
                                                                                                                                            lineText
                                                                                                                                        );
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
            }
        }
        // Reached whenever some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name, so the message ends with id/ and the entry name, for
        // example id/heartEmpty when that view was the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Because of this throw, bind never returns null: callers get a complete binding or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent, so LayoutInflater cannot turn the root's layout_ attributes into
     * LayoutParams; whoever shows the returned root decides its size.
     */
    @NonNull
    public static DialogHeart1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHeart1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater returns the parent rather
        // than the inflated view, and bind would then get the wrong root. Passing parent still
        // lets the root's layout_ attributes become LayoutParams.
        View view = inflater.inflate(R.layout.dialog_heart_1, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it; the
        // view is added before bind runs.
        if (attachToParent) {
            parent.addView(view);
        }
        // The binding's root is always the inflated view itself, never parent.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object bind received; hand this to whatever displays the layout.
        return rootLayout;
    }

}
