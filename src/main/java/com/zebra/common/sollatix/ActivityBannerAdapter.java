/*
 * Adapts a list of ActivityBannerBean items to the banner carousel. onCreateHolder builds one
 * holder per page from the item_activity_banner binding, and onBindView loads each item's image
 * into that holder's ImageView with 8dp rounded corners. onAttachedToRecyclerView changes padding
 * clipping on the RecyclerView the banner hosts.
 */
package com.zebra.common.sollatix;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageViewExtKt;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.zebra.common.databinding.ItemActivityBannerBinding;

import java.util.List;

public class ActivityBannerAdapter extends BannerAdapter<ActivityBannerBean, ActivityBannerAdapter.BannerViewHolder> {

    /**
     * The list goes to BannerAdapter as given; SollatixMenuLayout later swaps contents through
     * Banner.setDatas instead of building a new adapter.
     */
    public ActivityBannerAdapter(List<ActivityBannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ActivityBannerBean data, int position, int Size) {
        // Sollatix items load from getImgRes and the rest from getImage; both use the same
        // placeholder and corner arguments.
        if (data.isSollatix()) {
            ImageViewExtKt.loadPlaceholderRoundedCorners(holder.bannerIv, data.getImgRes(), 0,
                    ConvertUtils.dp2px(8));
        } else {
            ImageViewExtKt.loadPlaceholderRoundedCorners(holder.bannerIv, data.getImage(), 0,
                    ConvertUtils.dp2px(8));
        }
    }

    /**
     * Created from the first parent's context and reused for every later holder.
     */
    public LayoutInflater layoutInflater;

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        return new BannerViewHolder(ItemActivityBannerBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With padding clipping off, pages can draw into the RecyclerView's padding instead of
        // being cut at the padding edge.
        recyclerView.setClipToPadding(false);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerIv;

        /**
         * Only the image view is kept from the binding; the binding root becomes the holder's
         * itemView.
         */
        public BannerViewHolder(@NonNull ItemActivityBannerBinding textBinding) {
            super(textBinding.getRoot());
            bannerIv = textBinding.bannerIv;
        }
    }

}
