/*
 * Backs a RecyclerView with a list of ProfileMedia that the adapter owns. It inflates one
 * ItemProfileVideoBinding per row and hands each item, with the current click listener, to its
 * holder. Callers replace the whole list through refresh, which copies the given entries and asks
 * for a full rebind.
 */
package com.zebra.profile.gallery;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.databinding.ItemProfileVideoBinding;
import com.zebra.profile.model.ProfileMedia;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoVH> {
    public OnMediaClickListener listener;
    /**
     * Owned by the adapter and never reassigned; refresh fills it by copying entries into it.
     */
    public final List<ProfileMedia> items = new ArrayList<>();

    public void setListener(OnMediaClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it reach the RecyclerView
     * only after a notify call such as the one in refresh.
     */
    public List<ProfileMedia> getData() {
        return items;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Clears the item animator on the attached RecyclerView, so the full rebinds that refresh
        // triggers redraw rows without change animations.
        recyclerView.setItemAnimator(null);
    }

    /**
     * Replaces every item with the entries of data, and null leaves the list empty; for example,
     * refresh(null) on three items makes getItemCount() return 0.
     */
    public void refresh(List<ProfileMedia> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemProfileVideoBinding binding = ItemProfileVideoBinding.inflate(inflater, parent, false);
        return new VideoVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoVH holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VideoVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemProfileVideoBinding binding;

        public VideoVH(@NonNull ItemProfileVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProfileMedia media, OnMediaClickListener listener) {
            TextUtils.isEmpty(media.videoUrl);
        }

        @Override
        public void onClick(View view) {

        }

    }

    public interface OnMediaClickListener {
        void onMediaClick(ProfileMedia media);
    }

}
