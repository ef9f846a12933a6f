/*
 * Shows an upload grid of images followed by one trailing add tile, which disappears once
 * MAX_COUNT images are present. The images list is the single source for both kinds of item:
 * getItemCount records its size in cachedSize, and getItemViewType uses that value to tell image
 * positions from the add position. addImage and removeImage issue targeted notifications so the
 * add tile turns into the eighth image and comes back when one is removed. Each holder keeps the
 * listener it was given when created, and forwards clicks on images (with their position) or on
 * the add tile to it.
 */
package com.zebra.profile.edit;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.model.UploadImage;
import com.zebra.profile.databinding.ItemGalleryUploadBinding;

import java.util.ArrayList;
import java.util.List;

import app.util2.DisplayUtil;
import app.util2.DrawableUtil;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

public class UploadGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_ADD = 2;

    public static final int MAX_COUNT = 8;

    public interface UploadActionListener {

        void onClickAdd() ;

        void onClickImage(UploadImage uploadImage, int position) ;
    }

    /**
     * Image count as of the last getItemCount call. getItemViewType compares positions with it,
     * which gives correct types because RecyclerView asks for the count before it asks for view
     * types.
     */
    public int cachedSize;

    /**
     * Side length in pixels of every square tile, image or add, fixed at construction.
     */
    public final int itemSize;

    public final int margin ;

    public final ArrayList<UploadImage> images = new ArrayList<>() ;

    public UploadActionListener listener ;

    /**
     * Divides the shortest screen side, minus 28dp of padding, into 4 columns for the target
     * channel and 5 otherwise. The margin uses the column count as a dp value. For example, if
     * 28dp is 84px and the short side is 1080px, then spacing is 996; with 5 columns a margin of
     * 15px gives 996 / 5 - 15 = 184px per tile.
     */
    public UploadGalleryAdapter() {

        final int padding = DisplayUtil.dpToPx(28F);
        final int spacing = DisplayUtil.getMinScreenSize() - padding;
        final int column = ChannelHelper.INSTANCE.isTargetChannel() ? 4 : 5 ;
        this.margin = DisplayUtil.dpToPx(column) ;
        this.itemSize = spacing / column - margin;
    }

    /**
     * With 7 images there are 8 items (7 plus the add tile). Adding the eighth image keeps the
     * count at 8, so position 7 is reported as changed from add tile to image rather than as
     * inserted.
     */
    public void addImage(UploadImage image) {
        int idx = images.size();
        images.add(image);
        if (images.size() == MAX_COUNT) {
            notifyItemChanged(MAX_COUNT - 1);
        } else {
            notifyItemInserted(idx);
        }
    }

    public void setImages(List<UploadImage> uploadImages) {
        images.clear();
        images.addAll(uploadImages);
        notifyDataSetChanged();
    }

    /**
     * 根据position移除
     */
    public void removeImage(int position){
        // Out-of-range positions, negative ones included, are ignored and trigger no notification.
        if (position >= 0 && images.size() > position){
            images.remove(position);
            notifyItemRemoved(position);
            // Dropping from MAX_COUNT images brings the add tile back at the end.
            if (images.size() == MAX_COUNT - 1) {
                notifyItemInserted(MAX_COUNT - 1);
            }
        }
    }

    /**
     * 获取目前已存在的图片个数
     */
    public int getImageCount(){
        return images == null ? 0 : images.size();
    }

    public void setListener(UploadActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null, after printing the stack trace, when the position has no image, for example
     * the add tile's position.
     */
    public UploadImage getImage(int position) {
        try {
            return images.get(position) ;
        } catch (Exception e) {
            e.printStackTrace();
            return null ;
        }
    }

    @Override
    public int getItemCount() {
        int size = images.size() ;
        cachedSize = size ;

        // Below MAX_COUNT one extra trailing item is the add tile (3 images give 4 items). At
        // MAX_COUNT or more only the images are shown.
        return size >= MAX_COUNT ? size : size + 1 ;
    }

    @Override
    public int getItemViewType(int position) {
        return position < cachedSize ? TYPE_IMAGE : TYPE_ADD ;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

       // Only image items need binding; the add tile is fully set up in onCreateViewHolder.
       if (holder.getItemViewType() == TYPE_IMAGE) {
           UploadImage image = images.get(position) ;
           ((ImageVH)holder).bind(image);
       }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both tile kinds get the same square size with only left and top margins, so they line up
        // in the grid.
        if (viewType == TYPE_IMAGE) {
            ItemGalleryUploadBinding viewBinding = ItemGalleryUploadBinding.inflate(LayoutInflater.from(parent.getContext())) ;
            View root = viewBinding.getRoot() ;
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemSize, itemSize) ;
            layoutParams.leftMargin = margin ;
            layoutParams.topMargin = margin ;
            root.setLayoutParams(layoutParams);
            // The listener is captured here, so a listener set later reaches only holders created
            // after that call.
            return new ImageVH(viewBinding, listener) ;
        }

        ImageView imageView = new ImageView(parent.getContext()) ;
        imageView.setImageResource(AppResources.DrawableRes.add_pic);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemSize, itemSize) ;
        layoutParams.leftMargin = margin ;
        layoutParams.topMargin = margin ;
        imageView.setLayoutParams(layoutParams);
        return new AddVH(imageView, listener) ;
    }

    public static class ImageVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final UploadActionListener listener ;

        public UploadImage image ;

        public final ItemGalleryUploadBinding binding ;

        public ImageVH(@NonNull ItemGalleryUploadBinding binding, UploadActionListener listener) {
            super(binding.getRoot());
            this.listener = listener ;
            this.binding = binding ;
            // Rounded backdrop with an 8dp radius for the cover shown over images that have a
            // non-zero state.
            this.binding.uploadCover.setBackground(DrawableUtil.createRoundRectShape(0x4D000000, DisplayUtil.dpToPx(8F)));
            this.itemView.setOnClickListener(this);
        }

        public void bind(UploadImage image) {
            this.image = image ;
            // A remote url takes precedence over a local uri; if both are null, the recycled view
            // keeps whatever it showed before.
            if (image.url != null) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.uploadIv, image.getUrl(), AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(8.0F));
            } else if (image.uri != null) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.uploadIv, image.uri, AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(8.0F));
            }

            // State 0 hides both the cover and the label. Label text is set only for states 1, 2
            // and -8, so any other non-zero state keeps the label's previous text.
            binding.uploadCover.setVisibility(image.state != 0 ? View.VISIBLE : View.GONE);
            binding.uploadState.setVisibility(image.state != 0 ? View.VISIBLE : View.GONE);
            if (image.state == 1) {
                binding.uploadState.setText("审核中");
            } else if (image.state == 2) {
                binding.uploadState.setText("未通过");
            }else if (image.state == -8){
                binding.uploadState.setText("上传中");
            }
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position may be RecyclerView.NO_POSITION while the adapter has pending
                // updates.
                listener.onClickImage(image, getAbsoluteAdapterPosition());
            }
        }
    }

    public static class AddVH extends RecyclerView.ViewHolder {

        public AddVH(@NonNull View itemView, UploadActionListener listener) {
            super(itemView);
            itemView.setOnClickListener((v) -> notifyAddClick(listener, v));
        }

        public static void notifyAddClick(UploadActionListener listener, View v) {
            if (listener != null) {
                listener.onClickAdd();
            }
        }
    }
}
