/*
 * Backs a three-column grid of up to nine photos to upload, followed by an add tile that
 * disappears once the grid is full. The images list holds the photos; getItemCount copies its size
 * into cachedImageCount, which getItemViewType then uses to tell image positions from the trailing
 * add position. Both holder types send clicks and deletes to the PhotoActionListener they were
 * given when created. addImage and removeImage send item-level change notifications, while
 * setImages rebinds everything.
 */
package com.zebra.moment.publish;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.model.UploadImage;
import com.zebra.moment.databinding.ItemMomentUploadBinding;

import java.util.ArrayList;
import java.util.List;

import app.util2.DisplayUtil;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

public class UploadMomentPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Upper bound on images; once the list reaches this size, getItemCount stops reserving a slot
     * for the add tile.
     */
    public static final int MAX_COUNT = 9;

    /**
     * Image positions come first, and at most one TYPE_ADD position follows, at the index equal to
     * the image count.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_ADD = 2;

    public final int spacing;
    public final int itemSize;

    public final ArrayList<UploadImage> images = new ArrayList<>();

    /**
     * Snapshot of images.size() taken in getItemCount and read by getItemViewType, so it is only
     * current after RecyclerView has asked for the item count since the last list change.
     */
    public int cachedImageCount;

    /**
     * Each holder copies this value when it is created, so setListener must be called before
     * holders are built for them to report clicks.
     */
    public PhotoActionListener listener;

    public UploadMomentPhotoAdapter() {
        spacing = DisplayUtil.dpToPx(4.0F);
        int paddingHorizontal = DisplayUtil.dpToPx(48.0F);
        // Fits three square cells, each with a left margin of spacing, into the narrower screen
        // side minus 48dp; e.g. 1080px at density 3 gives spacing 12 and padding 144, so (1080 -
        // 144 - 36) / 3 = 300px.
        itemSize = (DisplayUtil.getMinScreenSize() - paddingHorizontal - spacing * 3) / 3;
    }

    public void addImage(UploadImage uploadImage) {
        int curSize = images.size();
        images.add(uploadImage);
        // With 8 images the grid shows 9 items, the last being the add tile; adding the ninth
        // image keeps 9 items, so position 8 only changes from add tile to image.
        if (images.size() == MAX_COUNT) {
            notifyItemChanged(8);
        } else {
            notifyItemInserted(curSize);
        }
    }

    public void setImages(List<UploadImage> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public void removeImage(int pos) {
        if (pos < 0 || images.size() <= pos) {
            return;
        }
        // Read before the removal, because afterwards the size no longer shows whether the add
        // tile was hidden.
        boolean wasFull = images.size() == MAX_COUNT;
        images.remove(pos);
        notifyItemRemoved(pos);
        // Dropping below MAX_COUNT brings the add tile back after the last image.
        if (wasFull) {
            notifyItemInserted(MAX_COUNT - 1);
        }
    }

    public int getImageCount() {
        return images == null ? 0 : images.size();
    }

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    public UploadImage getImage(int pos) {
        try {
            // An out-of-range pos throws IndexOutOfBoundsException, which is caught so the caller
            // gets null instead.
            return images.get(pos);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        cachedImageCount = images.size();
        // one extra slot for the add button while not full
        return cachedImageCount < MAX_COUNT ? cachedImageCount + 1 : cachedImageCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < cachedImageCount) {
            return TYPE_IMAGE;
        }
        return TYPE_ADD;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add tile has nothing to bind, because its icon and click handling are fixed in
        // onCreateViewHolder.
        if (holder.getItemViewType() == TYPE_IMAGE) {
            ImageVH vh = (ImageVH) holder;
            vh.bind(images.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            ItemMomentUploadBinding binding = ItemMomentUploadBinding.inflate(LayoutInflater.from(parent.getContext()));
            View itemRoot = binding.getRoot();
            // Both item types get the same square size and the same left and top margins, so the
            // add tile lines up with the photos.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemSize, itemSize);
            layoutParams.leftMargin = spacing;
            layoutParams.topMargin = spacing;
            itemRoot.setLayoutParams(layoutParams);
            return new ImageVH(binding, listener);
        }
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setImageResource(AppResources.DrawableRes.add_pic_moment);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemSize, itemSize);
        layoutParams.leftMargin = spacing;
        layoutParams.topMargin = spacing;
        imageView.setLayoutParams(layoutParams);
        return new AddVH(imageView, listener);
    }

    public static class AddVH extends RecyclerView.ViewHolder {

        public AddVH(@NonNull View itemView, PhotoActionListener listener) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickAdd();
                }
            });
        }
    }

    public static class ImageVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ItemMomentUploadBinding binding;

        public final PhotoActionListener listener;
        public UploadImage image;

        public ImageVH(@NonNull ItemMomentUploadBinding binding, PhotoActionListener listener) {
            super(binding.getRoot());
            this.listener = listener;
            this.binding = binding;
            itemView.setOnClickListener(this);

            binding.ivDel.setOnClickListener(v -> onDeleteClick(v));
        }

        private void onDeleteClick(View v) {
            if (listener == null || image == null) {
                return;
            }
            // Uses the holder's current adapter position rather than the one it was bound at, so
            // the index stays correct after earlier removals; it can be RecyclerView.NO_POSITION
            // while the holder is being removed.
            listener.onClickDelete(image, getAbsoluteAdapterPosition());
        }

        public void bind(UploadImage image) {
            // Kept so that the click and delete handlers report the image currently shown in this
            // recycled holder.
            this.image = image;
            // A remote url takes precedence over a local uri; both loads use the same gray
            // placeholder and 8dp rounded corners.
            if (image.url != null) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.uploadIv, image.url, AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(8.0F));
            } else if (image.uri != null) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.uploadIv, image.uri, AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(8.0F));
            }
            // The cover is shown for every nonzero state, and the red delete icon only for states
            // 2 and -7.
            binding.uploadCover.setVisibility(image.state != 0 ? View.VISIBLE : View.GONE);
            if (image.state == 2 || image.state == -7) {
                binding.ivDel.setImageResource(AppResources.DrawableRes.ic_moment_photo_del_red);
            } else {
                binding.ivDel.setImageResource(AppResources.DrawableRes.ic_moment_photo_del);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClickImage(image, getAbsoluteAdapterPosition());
            }
        }
    }

    public interface PhotoActionListener {

        void onClickAdd();

        void onClickImage(UploadImage image, int pos);

        void onClickDelete(UploadImage image, int pos);
    }
}
