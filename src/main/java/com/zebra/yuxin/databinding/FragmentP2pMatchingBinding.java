/*
 * Binds the views of the fragment_p2p_matching layout to typed, final fields. inflate creates the
 * layout and passes its root to bind. bind resolves thirteen required children by id, one after
 * another, and throws on the first id it cannot find. Only when all thirteen resolve does it call
 * the constructor, which stores them beside the ConstraintLayout root that getRoot returns.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are set once and never reassigned, so one instance always refers to the same inflated
 * tree.
 */
public final class FragmentP2pMatchingBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot hands back this reference
     * unchanged.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * backButton is found under R.id.backBtn, the first id bind tries.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView breatheLight;
    /**
     * A Guideline from R.id.guideLineCenter; the lookup still requires it, so it must exist in the
     * layout like any drawn view.
     */
    @NonNull
    public final Guideline guideLine;
    /**
     * Typed as plain View, so the lookup under R.id.matchingBg accepts any widget type.
     */
    @NonNull
    public final View matchingBackground;
    @NonNull
    public final ImageView headImage;
    /**
     * The four user images come from four separate ids, matchingUser1 through matchingUser4, and
     * each one is required on its own.
     */
    @NonNull
    public final ImageView user1Image;
    @NonNull
    public final ImageView user2Image;
    @NonNull
    public final ImageView user3Image;
    @NonNull
    public final ImageView user4Image;
    @NonNull
    public final ImageView scanImage;
    /**
     * From R.id.matchingTimeTv; the lookup only checks that this id is present and is a TextView.
     */
    @NonNull
    public final TextView timeText;
    /**
     * waveView comes from R.id.view_wave and waveStrokeView from R.id.view_wave_stroke; both are
     * plain Views.
     */
    @NonNull
    public final View waveView;
    @NonNull
    public final View waveStrokeView;

    /**
     * The parameters follow the order in which bind looks the views up, not the order of the field
     * declarations; assignment is by name, so reordering the fields above needs no change here.
     */
    public FragmentP2pMatchingBinding(@NonNull ConstraintLayout root, @NonNull ImageView backButton, @NonNull Guideline guideLine, @NonNull ImageView breatheLight, @NonNull ImageView headImage, @NonNull ImageView scanImage, @NonNull View matchingBackground, @NonNull TextView timeText, @NonNull ImageView user1Image, @NonNull ImageView user2Image, @NonNull ImageView user3Image, @NonNull ImageView user4Image, @NonNull View waveView, @NonNull View waveStrokeView) {
        this.root = root;
        this.backButton = backButton;
        this.guideLine = guideLine;
        this.breatheLight = breatheLight;
        this.headImage = headImage;
        this.scanImage = scanImage;
        this.matchingBackground = matchingBackground;
        this.timeText = timeText;
        this.user1Image = user1Image;
        this.user2Image = user2Image;
        this.user3Image = user3Image;
        this.user4Image = user4Image;
        this.waveView = waveView;
        this.waveStrokeView = waveStrokeView;
    }

    @NonNull
    public static FragmentP2pMatchingBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so on failure it still holds the id that came back
        // null.
        int id;
        id = R.id.backBtn;
        // Each lookup searches the descendants of view and yields null when the id is absent; the
        // value is cast to the declared local type, so a different widget under the id fails with
        // ClassCastException rather than null.
        ImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.guideLineCenter;
            Guideline guideLine = ViewBindings.findChildViewById(view, id);
            if (guideLine != null) {
                id = R.id.iv_breathe_light;
                ImageView breatheLight = ViewBindings.findChildViewById(view, id);
                if (breatheLight != null) {
                    id = R.id.iv_head;
                    ImageView headImage = ViewBindings.findChildViewById(view, id);
                    if (headImage != null) {
                        id = R.id.iv_scan;
                        ImageView scanImage = ViewBindings.findChildViewById(view, id);
                        if (scanImage != null) {
                            id = R.id.matchingBg;
                            View matchingBackground = ViewBindings.findChildViewById(view, id);
                            if (matchingBackground != null) {
                                id = R.id.matchingTimeTv;
                                TextView timeText = ViewBindings.findChildViewById(view, id);
                                if (timeText != null) {
                                    id = R.id.matchingUser1;
                                    ImageView user1Image = ViewBindings.findChildViewById(view, id);
                                    if (user1Image != null) {
                                        id = R.id.matchingUser2;
                                        ImageView user2Image = ViewBindings.findChildViewById(view, id);
                                        if (user2Image != null) {
                                            id = R.id.matchingUser3;
                                            ImageView user3Image = ViewBindings.findChildViewById(view, id);
                                            if (user3Image != null) {
                                                id = R.id.matchingUser4;
                                                ImageView user4Image = ViewBindings.findChildViewById(view, id);
                                                if (user4Image != null) {
                                                    id = R.id.view_wave;
                                                    View waveView = ViewBindings.findChildViewById(view, id);
                                                    if (waveView != null) {
                                                        id = R.id.view_wave_stroke;
                                                        View waveStrokeView = ViewBindings.findChildViewById(view, id);
                                                        if (waveStrokeView != null) {
                                                            // Reached only when all thirteen lookups succeed; a
                                                            // view that is not a ConstraintLayout makes this
                                                            // cast throw.
                                                            return new FragmentP2pMatchingBinding((ConstraintLayout) view, backButton, guideLine, breatheLight, headImage, scanImage, matchingBackground, timeText, user1Image, user2Image, user3Image, user4Image, waveView, waveStrokeView);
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
        // Example: if matchingUser1 and matchingUser2 are found but matchingUser3 is not, id
        // equals R.id.matchingUser3 and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentP2pMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentP2pMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching is off lets the inflater size the root from parent's
        // layout params; attaching happens only in the next step.
        View root = inflater.inflate(R.layout.fragment_p2p_matching, parent, false);
        if (attachToParent) {
            // A true attachToParent requires parent to be non-null, since addView is called on it
            // unguarded.
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the root stays attached to parent when
        // the exception is thrown.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
