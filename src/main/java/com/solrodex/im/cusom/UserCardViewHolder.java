/*
 * Shows a user profile card carried by a UserCardAttachment: a rounded background, avatar,
 * signature, a row of tags laid out by a ConstraintLayout Flow, and a horizontal strip of photos.
 * bindData pulls the profile from the attachment, and bindProfile stores it and then fills each
 * part from it. Tapping the card, the photo list, any photo or the cover opens the profile route
 * with the user's uid through ServiceLocator.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.im.databinding.ItemImUserCardBinding;
import com.solrodex.im.databinding.ItemUserCardPicBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.zebra.common.model.UserProfile;

import java.util.List;
import java.util.Map;

import im.attachment.UserCardAttachment;

import app.BaseApplication;

import app.util2.DisplayUtil;
import app.util2.DrawableUtil;

import service.ServiceLocator;

import router.Router;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

public class UserCardViewHolder extends ChatBaseMessageViewHolder implements View.OnClickListener {
    public ItemImUserCardBinding binding;
    /**
     * Set by bindProfile. While it is null, onClick does nothing and updatePhotos only hides the
     * strip.
     */
    public UserProfile profile;
    /**
     * Alias for binding.userCardTagFlow, set in the constructor.
     */
    public Flow tagFlow;

    public ArrayMap<String, Integer> tagIcons;

    public UserCardViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    /**
     * Builds one tag chip and adds it to the container; the caller must still register it with the
     * Flow. An icon of -1 means text only; otherwise the drawable sits to the left of the text
     * with a 2dp gap.
     */
    public final View createTagView(ViewGroup container, String text, int icon) {
        TextView tv = new TextView(container.getContext());
        tv.setBackgroundResource(AppResources.DrawableRes.bg_6dp_corner_stroke_ececec);
        if (icon != -1) {
            tv.setCompoundDrawablesWithIntrinsicBounds(icon, 0,
                    0, 0);
            tv.setCompoundDrawablePadding(DisplayUtil.dpToPx(2.0F));
        }
        int hor = DisplayUtil.dpToPx(7.0F);
        int ver = DisplayUtil.dpToPx(3.0F);
        tv.setPadding(hor, ver, hor, ver);
        tv.setTextColor(container.getResources().getColor(AppResources.ColorIds.color_999999));
        tv.setText(text);
        // A generated id is needed because the Flow references its views by id, and updateTags
        // later finds them by id to remove them.
        tv.setId(View.generateViewId());
        tv.setTextSize(14);
        container.addView(tv);
        return tv;
    }

    public final void updatePhotos() {
        if (profile == null) {
            setPhotosVisible(false);
            return;
        }

        List<String> photos = profile.getAvailablePhotos(false);
        if (photos == null || photos.isEmpty()) {
            setPhotosVisible(false);
            return;
        }

        setPhotosVisible(true);
        binding.userCardPicRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        PhotoAdapter2 adapter = new PhotoAdapter2(photos);

        int picWidth = DisplayUtil.dpToPx(58.0F);
        // Worked example: photos are 58dp wide, and 48dp of the narrower screen side is left out.
        // At density 3 with a 1080px side, (1080 - 144) / 174 = 5 by integer division, so five
        // photos fit.
        int maxVisible = (DisplayUtil.getMinScreenSize() - DisplayUtil.dpToPx(48.0F)) / picWidth;
        // With seven photos limited is true, so the adapter shows only five and puts the cover on
        // the fifth.
        boolean limited = photos.size() > maxVisible;

        adapter.setMaxVisible(maxVisible);
        adapter.setLimited(limited);
        binding.userCardPicRv.setAdapter(adapter);
    }

    public final void updateTags(UserProfile profile) {
        // Tag views are added to the root layout on every bind. The previous ones must be removed
        // and the Flow's reference list cleared, or a recycled holder would pile up old tags.
        int[] ids = tagFlow.getReferencedIds();
        if (ids != null && ids.length > 0) {
            for (int i = 0; i < ids.length; i++) {
                binding.getRoot().removeView(binding.getRoot().findViewById(ids[i]));
            }
            tagFlow.setReferencedIds(new int[0]);
        }
        Map<String, String> tags = profile.getImTags();
        // With no tag map the card shows no tags at all, not even the age chip.
        if (tags == null)
            return;
        // 性别图标 & 年龄
        tagFlow.addView(createTagView(binding.getRoot(), profile.age + "", profile.gender == 0 ? AppResources.DrawableRes.ic_gender_female_gray_999999_16dp : AppResources.DrawableRes.ic_gender_male_gray_999999_16dp));
        // Entries follow the age chip added above, in the map's iteration order; only the values
        // are shown.
        for (Map.Entry<String, String> tag : tags.entrySet()) {
            String key = tag.getKey();
            tagFlow.addView(createTagView(binding.getRoot(), tag.getValue(), -1));
        }
    }

    public final void setPhotosVisible(boolean visible) {
        binding.userCardPicRv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setSignatureVisible(boolean visible) {
        binding.userCardSignature.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void bindProfile(UserProfile profile) {
        this.profile = profile;
        if (profile == null)
            return;

        // The background is white on the target channel and the f5f5f5 colour resource elsewhere,
        // with 12dp corners.
        binding.getRoot().setBackgroundDrawable(DrawableUtil.createRoundRectShape(ChannelHelper.INSTANCE.isTargetChannel() ? Color.WHITE : BaseApplication.getInstance().getColor(AppResources.ColorIds.color_f5f5f5), DisplayUtil.dpToPx(12.0F)));
        ImageViewExtKt.loadPlaceholderRoundedCorners(binding.userCardPortrait, profile.getAvatar(), AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(10.0F));
        binding.userCardSignature.setText(profile.signature);
        setSignatureVisible(!TextUtils.isEmpty(profile.signature));
        // Tags and photos come last because both read the profile stored at the top of this
        // method.
        updateTags(this.profile);
        updatePhotos();
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean previousData) {
        currentMessage = data;
        MsgAttachment attachment = data.getMessageData().getMessage().getAttachment();
        // Other attachment types leave the holder showing whatever profile it held before.
        if (attachment instanceof UserCardAttachment) {
            bindProfile(((UserCardAttachment) attachment).getProfile());
        }
    }

    @Override
    public void bindData(ChatMessageBean data, int position, @NonNull List<?> payloads) {
    }

    @Override
    public void onClick(View v) {
        if (profile == null)
            return;
        Router router = new Router(itemView.getContext(), "/profile");
        router.withLong("uid", profile.uid);
        ServiceLocator.navigate(router);
    }

    /**
     * Adapter for the photo strip. lastItemCount holds the count last reported, so
     * onBindViewHolder can tell which position is the last one. The setters must run before
     * setAdapter so that the first count is correct.
     */
    public class PhotoAdapter2 extends RecyclerView.Adapter {
        public int lastItemCount;
        public int maxVisible;
        public boolean limited;
        public final List<String> photos;

        public PhotoAdapter2(List<String> photos) {
            this.photos = photos;
        }

        public void setMaxVisible(int maxVisible) {
            this.maxVisible = maxVisible;
        }

        public void setLimited(boolean limited) {
            this.limited = limited;
        }

        @Override
        public int getItemCount() {
            // When limited, the count is maxVisible, which is below photos.size(), so every bound
            // position has a photo.
            return lastItemCount = limited ? maxVisible : photos != null ? photos.size() : 0;
        }

        /**
         * Only the last visible item of a limited strip shows the cover; with maxVisible 5 that is
         * position 4.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((PhotoViewHolder) holder).bind(photos.get(position), position == (lastItemCount - 1) && limited);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PhotoViewHolder(ItemUserCardPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public class PhotoViewHolder extends RecyclerView.ViewHolder {
            public final ItemUserCardPicBinding binding;

            public PhotoViewHolder(ItemUserCardPicBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.binding.picMoreCover.setBackground(DrawableUtil.createRoundRectShape(0x4D000000, DisplayUtil.dpToPx(8.0F)));
                // Taps on a photo or on the cover go to the outer holder's onClick, which opens
                // the profile.
                this.binding.picIv.setOnClickListener(UserCardViewHolder.this);
                this.binding.picMoreCover.setOnClickListener(UserCardViewHolder.this);
            }

            public void bind(String photo, boolean hasMore) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.picIv, photo, AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(6.0F));
                binding.picMoreCover.setVisibility(hasMore ? View.VISIBLE : View.GONE);
            }
        }
    }

    public UserCardViewHolder(ItemImUserCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        tagFlow = binding.userCardTagFlow;
        binding.getRoot().setOnClickListener(this);
        binding.userCardPicRv.setOnClickListener(this);
    }
}
