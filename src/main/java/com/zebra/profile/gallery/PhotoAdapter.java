/*
 * Pages through profile photos, each scaled to fit entirely inside a full-size cell. refresh swaps
 * in a new list, and each bind attaches a click handler that passes that item's media to the
 * current listener. Item animations are turned off when the adapter is attached.
 */
package com.zebra.profile.gallery;

import androidx.annotation.NonNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.model.ProfileMedia;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.GalleryVH> {

    /**
     * getData exposes this live list; direct changes to it need a matching notify call.
     */
    public final List<ProfileMedia> data = new ArrayList<>() ;

    public PhotoClickListener listener ;

    @Override
    public void onBindViewHolder(@NonNull GalleryVH holder, int position) {
        holder.bind(data.get(position), listener) ;
    }

    @NonNull
    @Override
    public GalleryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext()) ;
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // -1 is MATCH_PARENT, so each photo cell fills the RecyclerView.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        return new GalleryVH(imageView) ;
    }

    public void setListener(PhotoClickListener listener) {
        this.listener = listener;
    }

    public List<ProfileMedia> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null); // 禁用动画
    }

    public void refresh(List<ProfileMedia> list) {
        data.clear();
        // A null list empties the adapter.
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public interface PhotoClickListener {

        void onPhotoClick(ProfileMedia media) ;
    }


    public static class GalleryVH extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public GalleryVH(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView ;
        }

        /**
         * The view argument is unused, and the click is dropped when no listener is set.
         */
        public static void notifyClick(PhotoClickListener listener, ProfileMedia media, View v) {
            if (listener != null) {
                listener.onPhotoClick(media);
            }
        }

        public void bind(ProfileMedia media, PhotoClickListener listener) {
            ImageViewExtKt.loadPlaceholder(imageView, media.content, AppResources.DrawableRes.default_user_cover_squre);
            // The listener is captured at bind time, so a new listener reaches an item only after
            // that item is bound again.
            imageView.setOnClickListener((v) -> notifyClick(listener, media, v));
        }
    }
}
