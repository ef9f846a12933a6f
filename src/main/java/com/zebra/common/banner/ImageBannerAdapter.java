/*
 * Feeds a banner carousel with BannerData items, showing each item's imageUrl as a rounded image.
 * onCreateHolder inflates ItemBannerBinding and wraps it in a BannerViewHolder, onBindView loads
 * the picture into that holder's ImageView, and attaching to a RecyclerView turns off its padding
 * clipping.
 */
package com.zebra.common.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.zebra.common.databinding.ItemBannerBinding;
import com.zebra.common.model.BannerData;

import java.util.List;

import androidx.annotation.NonNull;

import app.image.ImageViewExtKt;

import com.zebra.common.R;

public class ImageBannerAdapter extends BannerAdapter<BannerData, ImageBannerAdapter.BannerViewHolder> {
    /**
     * Created from the first parent's context on the first onCreateHolder call, then reused for
     * every later holder.
     */
    public LayoutInflater inflater;

    public ImageBannerAdapter(List<BannerData> mDatas) {
        super(mDatas);
    }

    /**
     * On a screen of density 3.0 the 8 dp radius becomes 24 px; the loader draws into the
     * ImageView that BannerViewHolder took from the binding.
     */
    @Override
    public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
        // The corner radius is 8.0F passed through ConvertUtils.dp2px, and
        // R.drawable.default_user_cover is handed to the loader with the URL.
        ImageViewExtKt.loadPlaceholderRoundedCorners(holder.imageView, data.imageUrl, R.drawable.default_user_cover, ConvertUtils.dp2px(8.0F));
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        ItemBannerBinding rcvBinding = ItemBannerBinding.inflate(inflater, parent, false);
        return new BannerViewHolder(rcvBinding);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With clipping off, pages may draw inside the RecyclerView's padding instead of being cut
        // at its inner edge.
        recyclerView.setClipToPadding(false);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ItemBannerBinding binding) {
            super(binding.getRoot());
            imageView = binding.bannerImage;
        }
    }
}
