/*
 * Shows a strip of thumbnails for profile media, using a video holder or an image holder depending
 * on each item's isVideo flag. A single SparseBooleanArray, keyed by position, is shared by the
 * adapter and every holder to record which thumbnail is selected; position 0 starts selected.
 * select changes the selection from outside, while an image holder's click changes it from inside
 * and then reports it. Video clicks only report and leave the selection alone. For the target
 * channel, selection is shown by overlay alpha and no image is loaded here; otherwise the overlay
 * is shown or hidden and a rounded thumbnail is loaded.
 */
package com.zebra.profile.gallery;

import androidx.annotation.NonNull;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.databinding.ItemProfileIndicatorBinding;
import com.zebra.profile.databinding.ItemProfileVideoBinding;
import com.zebra.profile.model.ProfileMedia;

import java.util.ArrayList;
import java.util.List;

import app.util2.DisplayUtil;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

public class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_VIDEO = 1 ;

    public static final int TYPE_IMAGE = 2 ;

    public final List<ProfileMedia> data = new ArrayList<>() ;
    /**
     * Deselected keys stay in the array with the value false. Code that changes the selection
     * keeps at most one key set to true, and lookups use indexOfValue(true) to find it.
     */
    public final SparseBooleanArray selection = new SparseBooleanArray() ;

    public IndicatorSelectListener listener ;

    public IndicatorAdapter() {
        selection.put(0, true) ;
    }

    /**
     * With {0:true}, select(3) sets key 0 to false and notifies it, then sets 3 to true and
     * notifies it, leaving {0:false, 3:true}. Calling select(3) again returns without changes.
     * Positions are not range-checked.
     */
    public void select(int position) {

        int idx = selection.indexOfValue(true) ;
        if (idx != -1) {
            int key = selection.keyAt(idx) ;
            if (key == position) {
                return;
            }
            selection.put(key, false) ;
            notifyItemChanged(key);
        }

        selection.put(position, true) ;
        notifyItemChanged(position);
    }

    public void setListener(IndicatorSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Throws for a position outside data, since the list is indexed directly.
        return data.get(position).isVideo ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class decides how to bind, and matches the view type chosen in
        // onCreateViewHolder.
        if (holder instanceof GalleryVH) {
            ((GalleryVH) holder).bind(data.get(position), position);
        }else if (holder instanceof GalleryVideoVH) {
            ((GalleryVideoVH) holder).bind(data.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_VIDEO) {
            ItemProfileVideoBinding binding = ItemProfileVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) ;
            // Holders share the adapter's selection array and keep the listener set at creation
            // time.
            return new GalleryVideoVH(binding, selection, listener) ;
        }

        ItemProfileIndicatorBinding binding = ItemProfileIndicatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GalleryVH(binding, selection, listener);
    }

    public void refresh(List<ProfileMedia> list) {
        data.clear();
        // The selection is not reset here, so the previously selected position stays selected for
        // the new list.
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * vh
     */
    public static class GalleryVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView imageView ;
        public final int cornerRadius ;
        public final int spacing ;
        public final View overlay ;
        public final IndicatorSelectListener listener ;
        public final SparseBooleanArray selection ;
        public int position ;
        public ProfileMedia media ;
        public String contentUrl ;

        public GalleryVH(@NonNull ItemProfileIndicatorBinding binding,  SparseBooleanArray selection, IndicatorSelectListener listener) {
            super(binding.getRoot());
            this.selection = selection ;
            imageView = binding.indicatorIcon ;
            overlay = binding.indicatorPoint ;
            cornerRadius = DisplayUtil.dpToPx(8F);
            spacing = DisplayUtil.dpToPx(2F) ;
            itemView.setOnClickListener(this);
            this.listener = listener ;
        }

        /**
         * The position is saved so that later clicks and state changes refer to the item this
         * holder last showed.
         */
        public void bind(ProfileMedia media, int position) {
            this.media = media ;
            String content = media.content ;
            this.position = position ;
            this.contentUrl = content ;
            applyState(content, position);
        }

        /**
         * For the target channel, a selected item has a fully opaque overlay and any other item is
         * half transparent. Otherwise the overlay is visible only when the item is selected, and
         * the thumbnail is loaded with 8dp corners.
         */
        public final void applyState(String content, int position) {
            if (selection.get(position)) {
                if (ChannelHelper.INSTANCE.isTargetChannel()) {
                    overlay.setAlpha(1F);
                } else {
                    overlay.setVisibility(View.VISIBLE);
                }
            } else {
                if (ChannelHelper.INSTANCE.isTargetChannel()) {
                    overlay.setAlpha(0.5F);
                } else {
                    overlay.setVisibility(View.INVISIBLE);
                }
            }

            if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(imageView, content, AppResources.DrawableRes.default_user_cover, cornerRadius);
            }
        }

        /**
         * Despite its name, this method also clears a different selected key and asks the bound
         * adapter to redraw that item. When it returns false, no key is left set to true, ready
         * for onClick to select this one.
         */
        public boolean isCurrentSelected() {

            int idx = selection.indexOfValue(true) ;
            if (idx != -1) {
                int key = selection.keyAt(idx) ;
                if (key == position) {
                    return true;
                }
                selection.put(key, false) ;

                RecyclerView.Adapter adapter = getBindingAdapter() ;
                if (adapter != null) adapter.notifyItemChanged(key);
            }

            return false;
        }

        @Override
        public void onClick(View v) {

            // Clicking the thumbnail that is already selected does nothing and reports nothing.
            if (isCurrentSelected()) return;

            selection.put(position, true) ;

            if (listener != null) {
                listener.onIndicatorSelected(position, media, false);
            }
            // This holder is restyled directly instead of being notified, while the previously
            // selected item was refreshed through the adapter.
            applyState(contentUrl, position);
        }
    }

    /**
     * 视频的VH
     *
     */
    public static class GalleryVideoVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView imageView ;
        public final int cornerRadius ;
        public final int spacing ;
        public final View overlay ;
        public final IndicatorSelectListener listener ;
        public final SparseBooleanArray selection ;
        public final View labelView;
        public int position ;
        public ProfileMedia media ;

        public GalleryVideoVH(@NonNull ItemProfileVideoBinding binding,  SparseBooleanArray selection, IndicatorSelectListener listener) {
            super(binding.getRoot());
            this.selection = selection ;
            imageView = binding.profileIndicatorIcon ;
            overlay = binding.profileIndicatorPoint ;
            cornerRadius = DisplayUtil.dpToPx(8F);
            spacing = DisplayUtil.dpToPx(2F) ;
            itemView.setOnClickListener(this);
            this.listener = listener ;
            labelView = binding.playIcon;
        }

        public void bind(ProfileMedia media, int position) {
            this.media = media ;
            String content = media.content ;
            this.position = position ;
            applyState(content, position);
        }

        /**
         * Same styling as the image holder, except that outside the target channel the play label
         * is hidden while the item is selected and shown otherwise.
         */
        public final void applyState(String content, int position) {
            if (selection.get(position)) {
                if (ChannelHelper.INSTANCE.isTargetChannel()) {
                    overlay.setAlpha(1F);
                } else {
                    overlay.setVisibility(View.VISIBLE);
                    labelView.setVisibility(View.GONE);
                }
            } else {
                if (ChannelHelper.INSTANCE.isTargetChannel()) {
                    overlay.setAlpha(0.5F);
                } else {
                    overlay.setVisibility(View.INVISIBLE);
                    labelView.setVisibility(View.VISIBLE);
                }
            }

            if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(imageView, content, AppResources.DrawableRes.default_user_cover, cornerRadius);
            }
        }

        @Override
        public void onClick(View v) {

            // Reports the click with video set to true but does not change the selection itself.
            if (listener != null) {
                listener.onIndicatorSelected(position, media, true);
            }
        }
    }

    /**
     * 指示器选择回调
     */
    public interface IndicatorSelectListener {

        void onIndicatorSelected(int position, ProfileMedia media, boolean video) ;
    }
}
