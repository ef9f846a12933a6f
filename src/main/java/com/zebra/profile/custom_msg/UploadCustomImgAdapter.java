/*
 * Shows uploaded images in a RecyclerView as square tiles, followed by one add tile while fewer
 * than MAX_COUNT images are held. The images list holds the data; addImage, removeImage and
 * setImages change it and send the matching RecyclerView notifications. getItemCount records the
 * image count in cachedCount, and getItemViewType compares positions with that value, so it relies
 * on getItemCount having run since the list last changed. Taps on an image tile, its delete icon
 * or the add tile go to the OnImageActionListener that was set when the view holders were created.
 */
package com.zebra.profile.custom_msg;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageViewExtKt;
import app.util2.DisplayUtil;
import app.util2.DrawableUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.model.UploadImage;
import com.zebra.profile.databinding.ItemCustomImgBinding;

import java.util.ArrayList;
import java.util.List;

public class UploadCustomImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_ADD = 2;

    /**
     * With MAX_COUNT or more images, getItemCount leaves out the add tile.
     */
    public static final int MAX_COUNT = 6;
    public final ArrayList<UploadImage> images = new ArrayList<>();
    /**
     * Image count as last read by getItemCount; getItemViewType uses it to tell image positions
     * from the add position.
     */
    public int cachedCount;
    public OnImageActionListener listener;

    public final int itemSize;
    public final int margin;

    public UploadCustomImgAdapter(){
        // Sizes are set to fit three tiles per row. With a 1080 px minimum screen side at density
        // 3, padding is 72 px and margin is 24 px, so itemSize is 1008 / 3 - 24 = 312 px.
        int padding = DisplayUtil.dpToPx(24.0F);
        int minScreenSize = DisplayUtil.getMinScreenSize() - padding;
        margin = DisplayUtil.dpToPx(8.0F);
        itemSize = minScreenSize / 3 - margin;
    }

    public void addImage(UploadImage item) {
        int insertPos = images.size();
        images.add(item);
        // Adding the sixth image turns the add tile's row at index 5 into an image, so the row
        // count stays at six and that row is marked changed. Otherwise the new image is inserted
        // where the add tile was, and the add tile moves down one place.
        if (images.size() == MAX_COUNT) {
            notifyItemChanged(MAX_COUNT - 1);
        } else {
            notifyItemInserted(insertPos);
        }
    }

    /**
     * Replaces all images with no MAX_COUNT check and redraws every row.
     */
    public void setImages(List<UploadImage> list) {
        images.clear();
        images.addAll(list);
        notifyDataSetChanged();
    }

    public void removeImage(int position) {
        if (position < 0 || images.size() <= position) {
            return;
        }
        boolean wasFull = images.size() == MAX_COUNT;
        images.remove(position);
        notifyItemRemoved(position);
        if (wasFull) {
            // The add tile comes back in the last slot once the list drops below the limit.
            notifyItemInserted(MAX_COUNT - 1);
        }
    }

    public int getImageCount() {
        return images == null ? 0 : images.size();
    }

    public void setOnImageActionListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null instead of throwing when position is out of range, after printing the stack
     * trace.
     */
    public UploadImage getImage(int position) {
        try {
            return images.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        cachedCount = images.size();
        // For example, 3 images give 4 rows with the add tile at position 3, while 6 images give 6
        // rows and no add tile.
        return cachedCount < MAX_COUNT ? cachedCount + 1 : cachedCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < cachedCount) {
            return TYPE_IMAGE;
        }
        return TYPE_ADD;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_IMAGE) {
            ((ImageVH) holder).bind(images.get(position));
        }
        // 添加按钮不用绑定数据
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            ItemCustomImgBinding binding = ItemCustomImgBinding.inflate(LayoutInflater.from(parent.getContext()));
            // Both tile types get the same square size and the same top and left margins, so the
            // grid spacing matches.
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(itemSize, itemSize);
            params.topMargin = params.leftMargin = margin;
            binding.getRoot().setLayoutParams(params);
            // The listener is captured when the holder is created, so a listener set later reaches
            // only holders created after that.
            return new ImageVH(binding, listener);
        } else {
            ImageView iv = new ImageView(parent.getContext());
            iv.setImageResource(com.zebra.profile.R.drawable.add_pic_moment);
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(itemSize, itemSize);
            params.topMargin = params.leftMargin = margin;
            iv.setLayoutParams(params);
            return new AddVH(iv, listener);
        }
    }

    public static class ImageVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemCustomImgBinding binding;
        public UploadImage image;
        public final OnImageActionListener listener;

        public ImageVH(@NonNull ItemCustomImgBinding binding, OnImageActionListener listener) {
            super(binding.getRoot());
            this.listener = listener;
            this.binding = binding;
            // Translucent black rounded cover, shown over images whose state is not 0.
            binding.uploadCover.setBackground(DrawableUtil.createRoundRectShape(0x99000000, DisplayUtil.dpToPx(8.0F)));
            itemView.setOnClickListener(this);
            binding.deleteIcon.setOnClickListener(this::onDeleteClick);
        }

        private void onDeleteClick(View view) {
            if (listener != null) {
                // The position is read at tap time, so it reflects inserts and removals made since
                // the row was bound.
                listener.onClickDelete(image, getAbsoluteAdapterPosition());
            }
        }

        public void bind(UploadImage image) {
            this.image = image;
            // A remote url is used before a local uri; when both are null, the image view is left
            // unchanged.
            if (image.url != null) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.uploadIcon, image.getUrl(), com.zebra.profile.R.drawable.default_user_cover_gray, ConvertUtils.dp2px(8.0F));
            } else if (image.uri != null) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.uploadIcon, image.uri, com.zebra.profile.R.drawable.default_user_cover_gray, ConvertUtils.dp2px(8.0F));
            }

            // State 0 shows the delete icon and hides the cover and label; any other state hides
            // the delete icon and shows the cover and label.
            binding.deleteIcon.setVisibility(image.state == 0 ? View.VISIBLE : View.GONE);
            binding.uploadCover.setVisibility(image.state != 0 ? View.VISIBLE : View.GONE);
            binding.uploadState.setVisibility(image.state == 0 ? View.GONE : View.VISIBLE);

            // Label text is set only for states 1 (under review), 2 (not approved) and -8
            // (uploading).
            if (image.state == 1) {
                binding.uploadState.setText("审核中");
            } else if (image.state == 2) {
                binding.uploadState.setText("未通过");
            } else if (image.state == -8) {
                binding.uploadState.setText("上传中");
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onClickImage(image, getAbsoluteAdapterPosition());
            }
        }
    }

    public static class AddVH extends RecyclerView.ViewHolder {

        public AddVH(@NonNull View itemView, OnImageActionListener listener) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickAdd();
                }
            });
        }
    }

    public interface OnImageActionListener {
        void onClickDelete(UploadImage item, int position);
        void onClickImage(UploadImage item, int position);
        void onClickAdd();
    }
}
