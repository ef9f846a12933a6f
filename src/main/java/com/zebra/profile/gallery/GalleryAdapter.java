/*
 * Pages through profile media as full-bleed images, each cropped to fill its cell. refresh
 * replaces the backing list and redraws everything. Each bind attaches a click handler that
 * reports that item's media to the current listener. Item animations are turned off once the
 * adapter is attached.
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

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryVH> {

    /**
     * getData returns this same list, so a caller who changes it directly must also call a notify
     * method.
     */
    public final List<ProfileMedia> data = new ArrayList<>() ;

    public GalleryClickListener listener ;

    @Override
    public void onBindViewHolder(@NonNull GalleryVH holder, int position) {
        holder.bind(data.get(position), listener);
    }

    @NonNull
    @Override
    public GalleryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext()) ;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // -1 is MATCH_PARENT, so each image fills the whole page in both directions.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1) );
        return new GalleryVH(imageView);
    }

    public void setListener(GalleryClickListener listener) {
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
        // With the animator removed, changes appear immediately with no fade or move animation.
        recyclerView.setItemAnimator(null);
    }

    public void refresh(List<ProfileMedia> list) {
        data.clear();
        // A null list leaves the adapter empty.
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 回调
     */
    public interface GalleryClickListener {

        void onMediaClick(ProfileMedia media) ;

    }

    /**
     * VH
     */
    public static class GalleryVH extends RecyclerView.ViewHolder {

        public final ImageView imageView ;

        public GalleryVH(@NonNull View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView;
        }

        /**
         * The view argument is ignored; nothing is reported when no listener is set.
         */
        public static void notifyClick(GalleryClickListener listener, ProfileMedia media, View v) {
            if (listener != null) {
                listener.onMediaClick(media);
            }
        }

        public void bind(ProfileMedia media, GalleryClickListener listener) {

            ImageViewExtKt.loadPlaceholder(imageView, media.content, AppResources.DrawableRes.default_user_cover_squre);
            // The listener is read at bind time, so after setListener, items pick up the new
            // listener only when they are bound again.
            imageView.setOnClickListener((v) -> notifyClick(listener, media, v));
        }
    }
}
