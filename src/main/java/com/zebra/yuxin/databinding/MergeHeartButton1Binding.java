/*
 * Collects the five child views of the heart-button layout into one holder of final fields.
 * inflate adds the layout's views straight into a caller-supplied parent, then passes that parent
 * to bind. bind looks each child up by ID in a fixed order and throws a NullPointerException
 * naming the first ID that is absent, so no partly filled holder is ever returned.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeHeartButton1Binding implements ViewBinding {
    @NonNull
    public final ImageView heartIcon;

    @NonNull
    public final TextView heartText;

    @NonNull
    public final ImageView heartTextImg;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View rootView;

    public MergeHeartButton1Binding(@NonNull View rootView, @NonNull ImageView heartIcon,
            @NonNull TextView heartText, @NonNull ImageView heartTextImg,
            @NonNull LottieAnimationView lottie, @NonNull View viewBg) {
        this.rootView = rootView;
        this.heartIcon = heartIcon;
        this.heartText = heartText;
        this.heartTextImg = heartTextImg;
        this.lottie = lottie;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeHeartButton1Binding bind(@NonNull View view) {
        // Set before each lookup, so after a break it still holds the ID that failed and the
        // message below names that resource.
        int id;
        // Leaves the block with the ID of the first missing view.
        missingId: {
            id = R.id.heartIcon;
            // The cast throws ClassCastException if the view found under this ID is not an
            // ImageView; only a null result leads to the missing-view error.
            ImageView heartIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (heartIcon == null) {
                break missingId;
            }

            id = R.id.heartText;
            TextView heartText = (TextView) ViewBindings.findChildViewById(view, id);
            if (heartText == null) {
                break missingId;
            }

            id = R.id.heartTextImg;
            ImageView heartTextImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (heartTextImg == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(view, id);
            if (viewBg == null) {
                break missingId;
            }

            return new MergeHeartButton1Binding(view, heartIcon, heartText, heartTextImg, lottie, viewBg);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MergeHeartButton1Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Annotations are not checked at run time, so a null parent is rejected explicitly. The
        // views are added into parent and bound from it, so without a parent there is nothing to
        // search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this form of inflate attaches the new views to parent. Its return
        // value is not kept, and the lookups in bind then run over everything under parent.
        inflater.inflate(R.layout.merge_heart_button_1, parent);
        return bind(parent);
    }
}
