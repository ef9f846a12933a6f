/*
 * Gives typed access to the image, two line views, audio container and two text views of the
 * item_heart_quick_msg layout. inflate delegates to inflateAttach, which inflates the layout and
 * passes the view to bind. bind looks up the six children in a fixed order and returns a holder
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

public final class ItemHeartQuickMsgBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    /**
     * Kept as a plain View and looked up with no cast, so any view type under line_audio or
     * line_image is accepted.
     */
    @NonNull
    public final View lineAudio;

    @NonNull
    public final View lineImage;

    @NonNull
    public final LinearLayout llAudio;

    @NonNull
    public final TextView audioTime;

    @NonNull
    public final TextView content;

    public ItemHeartQuickMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull View lineAudio, @NonNull View lineImage, @NonNull LinearLayout llAudio,
            @NonNull TextView audioTime, @NonNull TextView content) {
        this.root = rootView;
        this.imageView = imageView;
        this.lineAudio = lineAudio;
        this.lineImage = lineImage;
        this.llAudio = llAudio;
        this.audioTime = audioTime;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHeartQuickMsgBinding bind(@NonNull View rootView) {

        int id;
        // Each id is stored in id before its lookup, so a null result leaves id on the missing
        // view. If ll_audio is absent, lookups stop there, tv_audio_time and tv_content are never
        // searched, and the message names ll_audio.
        missingId:
        {
            id = AppResources.Id.iv_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = AppResources.Id.line_audio;
                View lineAudio = ViewBindings.findChildViewById(rootView, id);
                if (lineAudio != null) {
                    id = AppResources.Id.line_image;
                    View lineImage = ViewBindings.findChildViewById(rootView, id);
                    if (lineImage != null) {
                        id = AppResources.Id.ll_audio;
                        // This cast throws ClassCastException, not the NullPointerException below,
                        // if the view with ll_audio is not a LinearLayout.
                        LinearLayout llAudio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llAudio != null) {
                            id = AppResources.Id.tv_audio_time;
                            TextView audioTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (audioTime != null) {
                                id = AppResources.Id.tv_content;
                                TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (content != null) {
                                    // Casting rootView requires the layout root to be a
                                    // LinearLayout; unlike the children, it is checked only after
                                    // every lookup succeeds.
                                    return new ItemHeartQuickMsgBinding((LinearLayout) rootView, imageView, lineAudio, lineImage, llAudio, audioTime, content);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id of the missing view into its resource name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemHeartQuickMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ItemHeartQuickMsgBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent, which may be null, only supplies layout parameters;
        // inflateAttach attaches the view itself when asked.
        View view = inflater.inflate(AppResources.Layout2.item_heart_quick_msg, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
