/*
 * Binds the views of the fragment_suggest_list layout to typed, final fields. inflate builds the
 * layout and passes its root to bind. bind finds eight required children by id in order and throws
 * at the first missing one. Otherwise it hands them, with the ConstraintLayout root, to the
 * constructor.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once, so an instance keeps referring to the tree it was bound
 * to.
 */
public final class FragmentSuggestListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The three views whose fields start with guide or closeGuide come from ids with task_guide in
     * their names: iv_close_task_guide, iv_task_guide_icon and tv_task_guide_desc.
     */
    @NonNull
    public final ImageView closeGuideImage;
    @NonNull
    public final TextView guideDescText;
    @NonNull
    public final ImageView guideIconImage;
    /**
     * From R.id.ll_task_guide, typed as SleLinearLayout; a plain LinearLayout under that id would
     * fail the cast in bind.
     */
    @NonNull
    public final SleLinearLayout guideLayout;
    /**
     * The ids empty_view, empty_tv, suggestRv and swipe_refresh_view are also bound in
     * FragmentNearbyListBinding.
     */
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView suggestList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The parameters follow the lookup order in bind; fields are assigned by name, so their
     * declaration order has no effect.
     */
    public FragmentSuggestListBinding(@NonNull ConstraintLayout root, @NonNull TextView emptyText, @NonNull LinearLayout emptyView, @NonNull ImageView closeGuideImage, @NonNull ImageView guideIconImage, @NonNull SleLinearLayout guideLayout, @NonNull RecyclerView suggestList, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView guideDescText) {
        this.root = root;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
        this.closeGuideImage = closeGuideImage;
        this.guideIconImage = guideIconImage;
        this.guideLayout = guideLayout;
        this.suggestList = suggestList;
        this.refreshLayout = refreshLayout;
        this.guideDescText = guideDescText;
    }

    @NonNull
    public static FragmentSuggestListBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so a fall-through leaves it on the first missing view.
        int id;
        id = R.id.empty_tv;
        // The lookup searches view's descendants and returns null if the id is absent; the result
        // is cast to the local's type, so a wrong widget type throws ClassCastException.
        TextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText != null) {
            id = R.id.empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView != null) {
                id = R.id.iv_close_task_guide;
                ImageView closeGuideImage = ViewBindings.findChildViewById(view, id);
                if (closeGuideImage != null) {
                    id = R.id.iv_task_guide_icon;
                    ImageView guideIconImage = ViewBindings.findChildViewById(view, id);
                    if (guideIconImage != null) {
                        id = R.id.ll_task_guide;
                        SleLinearLayout guideLayout = ViewBindings.findChildViewById(view, id);
                        if (guideLayout != null) {
                            id = R.id.suggestRv;
                            RecyclerView suggestList = ViewBindings.findChildViewById(view, id);
                            if (suggestList != null) {
                                id = R.id.swipe_refresh_view;
                                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                                if (refreshLayout != null) {
                                    id = R.id.tv_task_guide_desc;
                                    TextView guideDescText = ViewBindings.findChildViewById(view, id);
                                    if (guideDescText != null) {
                                        // Reached only when all eight lookups succeed; view must
                                        // be a ConstraintLayout for this cast.
                                        return new FragmentSuggestListBinding((ConstraintLayout) view, emptyText, emptyView, closeGuideImage, guideIconImage, guideLayout, suggestList, refreshLayout, guideDescText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup succeeds up to swipe_refresh_view but tv_task_guide_desc is
        // missing, id equals R.id.tv_task_guide_desc and the message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuggestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach set to false so the inflater can derive layout params;
        // attaching happens next.
        View root = inflater.inflate(R.layout.fragment_suggest_list, parent, false);
        if (attachToParent) {
            // A true attachToParent requires parent to be non-null, since addView is called on it.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view leaves the root in parent when the
        // exception is thrown.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
