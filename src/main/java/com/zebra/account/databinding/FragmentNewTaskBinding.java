/*
 * Binds the fragment_new_task layout, a task list with an image title and a completion panel made
 * of coin images, an icon, texts and a constraint Group, to typed fields. inflate builds the view
 * tree and passes its root to bind. bind checks ten child ids in a fixed order and throws on the
 * first absent one. It takes the root itself for the container field without any lookup, so
 * rootValue and container always refer to the same object.
 */
package com.zebra.account.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewTaskBinding implements ViewBinding {
    /**
     * The root, returned by getRoot; it is the same ConstraintLayout that is stored in container.
     */
    @NonNull
    public final ConstraintLayout rootValue;

    @NonNull
    public final ConstraintLayout completeLayout;

    /**
     * Not found by id: bind stores the root here, so this field can never be the cause of a
     * missing-view error.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * A constraint Group, found by the id group_complete_task like any other child, so it must be
     * present in the layout.
     */
    @NonNull
    public final Group completeTaskGroup;

    @NonNull
    public final ImageView lineBlurBg;

    @NonNull
    public final ImageView lineVertical;

    @NonNull
    public final ImageView coinLeft;

    @NonNull
    public final ImageView coinRight;

    @NonNull
    public final ImageView completeIcon;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView completeTaskText;

    @NonNull
    public final TextView completeTaskRewardDesc;

    /**
     * Takes rootValue and container as separate parameters, but bind passes the same view for
     * both.
     */
    public FragmentNewTaskBinding(@NonNull ConstraintLayout rootValue,
            @NonNull ConstraintLayout completeLayout,
            @NonNull ConstraintLayout container,
            @NonNull Group completeTaskGroup,
            @NonNull ImageView lineBlurBg,
            @NonNull ImageView lineVertical,
            @NonNull ImageView coinLeft,
            @NonNull ImageView coinRight,
            @NonNull ImageView completeIcon,
            @NonNull ImageView titleImage,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView completeTaskText,
            @NonNull TextView completeTaskRewardDesc) {
        this.rootValue = rootValue;
        this.completeLayout = completeLayout;
        this.container = container;
        this.completeTaskGroup = completeTaskGroup;
        this.lineBlurBg = lineBlurBg;
        this.lineVertical = lineVertical;
        this.coinLeft = coinLeft;
        this.coinRight = coinRight;
        this.completeIcon = completeIcon;
        this.titleImage = titleImage;
        this.recyclerView = recyclerView;
        this.completeTaskText = completeTaskText;
        this.completeTaskRewardDesc = completeTaskRewardDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootValue;
    }

    @NonNull
    public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root that bind
        // expects; parent only shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_new_task, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewTaskBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup breaks out of this block, id names the
        // view that was missing.
        missingId: {
            // Checked first, so when cl_complete is absent it is the view named in the error, even
            // if later ids are missing too.
            id = R.id.cl_complete;
            ConstraintLayout completeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (completeLayout == null) {
                break missingId;
            }

            // The root is cast directly and not searched for, so nothing is checked here; a root
            // that is not a ConstraintLayout throws ClassCastException at this line, before any
            // later lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.group_complete_task;
            Group completeTaskGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (completeTaskGroup == null) {
                break missingId;
            }

            id = R.id.iv_line_blur_bg;
            ImageView lineBlurBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lineBlurBg == null) {
                break missingId;
            }

            id = R.id.iv_line_vertical;
            ImageView lineVertical = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lineVertical == null) {
                break missingId;
            }

            id = R.id.iv_new_task_complete_coin_left;
            ImageView coinLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coinLeft == null) {
                break missingId;
            }

            id = R.id.iv_new_task_complete_coin_right;
            ImageView coinRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coinRight == null) {
                break missingId;
            }

            id = R.id.iv_new_task_complete_icon;
            ImageView completeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (completeIcon == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            // The id rv is searched only under this root, so another layout that uses the same id
            // does not affect it.
            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_complete_task;
            TextView completeTaskText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (completeTaskText == null) {
                break missingId;
            }

            id = R.id.tv_complete_task_reward_desc;
            TextView completeTaskRewardDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (completeTaskRewardDesc == null) {
                break missingId;
            }

            // The root appears twice in this call, once cast as rootValue and once as the
            // container that was already cast above.
            return new FragmentNewTaskBinding((ConstraintLayout) rootView, completeLayout, container,
                    completeTaskGroup, lineBlurBg, lineVertical, coinLeft, coinRight, completeIcon,
                    titleImage, recyclerView, completeTaskText, completeTaskRewardDesc);
        }
        // If, for example, tv_complete_task is the first absent view, the message is "Missing
        // required view with ID: " followed by its resource name, of the form
        // package:id/tv_complete_task.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
