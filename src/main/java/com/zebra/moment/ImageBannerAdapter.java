/*
 * Shows each BannerData as one page of a carousel banner, loading its imageUrl into an ImageView
 * with rounded corners and a gray placeholder. onCreateHolder inflates the item layout and keeps
 * its image view in a BannerViewHolder, then onBindView fills that view for each position. Once
 * attached, the host RecyclerView is set to draw outside its padding.
 */
package com.zebra.moment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.zebra.moment.databinding.ItemBannerBinding;
import com.zebra.common.model.BannerData;

import java.util.List;

import androidx.annotation.NonNull;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

public class ImageBannerAdapter extends BannerAdapter<BannerData, ImageBannerAdapter.BannerViewHolder> {


    /**
     * Created from the first parent's context, then reused for every later holder.
     */
    public LayoutInflater inflater;

    public ImageBannerAdapter(List<BannerData> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
        // The 8dp corner radius is turned into pixels on each bind, so it follows the device
        // density.
        ImageViewExtKt.loadPlaceholderRoundedCorners(
                holder.imageView,
                data.imageUrl,
                AppResources.drawable.default_user_cover_gray,
                ConvertUtils.dp2px(8.0F)
        );
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        return new BannerViewHolder(ItemBannerBinding.inflate(inflater, parent, false));
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ItemBannerBinding view) {
            super(view.getRoot());
            imageView = view.bannerIv;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With clipping off, pages draw into the RecyclerView's padding area instead of being cut
        // at its edge.
        recyclerView.setClipToPadding(false);
    }

}
