/*
 * Renders a user-card chat message as a profile summary: location line, a horizontal photo strip
 * and a wrapping row of tag buttons. bindData pulls the profile out of a UserCardAttachment and
 * hands it to bindProfile, which fills the location views and then calls bindPhotos and bindTags.
 * The profile stored in the field is shared with onClick, so tapping the card or any photo opens
 * the profile page for that uid. A null profile leaves the click handler inert.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import com.solrodex.im.ResourceIds;
import com.solrodex.im.databinding.ItemImUserCard1Binding;
import com.solrodex.im.databinding.ItemUserCardPicBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.zebra.common.model.UserProfile;

import java.util.List;

import im.attachment.UserCardAttachment;

import app.util2.DisplayUtil;
import app.util2.DrawableUtil;

import service.ServiceLocator;

import router.Router;

import app.image.ImageViewExtKt;

import app.recommend.DebouncedClickListener;

import app.call.constant.AppResources;

public class UserCardViewHolder1 extends ChatBaseMessageViewHolder
        implements View.OnClickListener {

    /**
     * Only the constructor taking an ItemImUserCard1Binding assigns this; every bind method
     * dereferences it.
     */
    public ItemImUserCard1Binding binding;
    /**
     * Set on each bindProfile call, even to null; onClick and bindPhotos read it, so a null here
     * disables navigation and hides the photo strip.
     */
    public UserProfile profile;
    public Flow tagFlow;
    public ArrayMap<String, Integer> idCache;

    public UserCardViewHolder1(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    /**
     * Builds a grey, rounded-outline label, adds it to parent and returns it. Passing -1 for
     * leftDrawable skips the icon and its 2dp gap. Padding is 7dp horizontally and 3dp vertically.
     */
    public final View createTextView(ViewGroup parent, String text, int leftDrawable) {
        TextView textView = new TextView(parent.getContext());
        textView.setBackgroundResource(AppResources.DrawableRes.bg_6dp_corner_stroke_ececec);
        if (leftDrawable != -1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0);
            textView.setCompoundDrawablePadding(DisplayUtil.dpToPx(2.0f));
        }
        int p7 = DisplayUtil.dpToPx(7.0f);
        int p3 = DisplayUtil.dpToPx(3.0f);
        textView.setPadding(p7, p3, p7, p3);
        textView.setTextColor(parent.getResources().getColor(AppResources.ColorIds.color_999999));
        textView.setText(text);
        // A generated id lets a ConstraintLayout helper such as Flow reference this view.
        textView.setId(View.generateViewId());
        textView.setTextSize(14);
        parent.addView(textView);
        return textView;
    }

    /**
     * Tags are rebuilt from scratch on every bind because recycled holders still carry the
     * previous profile's buttons. The old buttons are found through the Flow's referenced ids and
     * removed from the layout before the new ones are added.
     */
    public final void bindTags(UserProfile profile) {
        int[] ids = binding.userCardTagFlow.getReferencedIds();
        if (ids != null && ids.length > 0) {
            for (int i = 0; i < ids.length; i++) {
                binding.layout.removeView(binding.layout.findViewById(ids[i]));
            }
            // Clears the Flow's id list so it no longer points at the views just removed.
            binding.userCardTagFlow.setReferencedIds(new int[]{});
        }
        List<String> tags = profile.getUserCardTags();
        binding.userCardTagFlow.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        // The profile-user icon shares the Flow's visibility, so it disappears when there are no
        // tags.
        binding.ivProfileUser.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        if (!tags.isEmpty()) {
            for (int i = 0; i < tags.size(); i++) {
                // createTagButton has already put the button in binding.layout with a fresh id.
                // Flow.addView only records that id so the Flow positions it.
                binding.userCardTagFlow.addView(createTagButton(binding.layout, tags.get(i)));
            }
        }


    }

    /**
     * Inflates a tag button with no parent and then adds it to parent explicitly. The generated id
     * is what the Flow later references.
     */
    public final View createTagButton(ViewGroup parent, String text) {
        SleTextButton button = (SleTextButton) LayoutInflater.from(parent.getContext()).inflate(ResourceIds.Layout2.item_profile_tag_12, null);
        button.setText(text);
        button.setId(View.generateViewId());
        parent.addView(button);
        return button;
    }

    /**
     * 绑定用户照片列表
     *
     */
    public final void bindPhotos() {
        // Without a profile, or with no photos, the strip and gallery icon are hidden and no
        // adapter is set.
        if (profile == null) {
            showPhotos(false);
            return;
        }

        List<String> photos = profile.getAvailablePhotos(false);
        if (photos == null || photos.isEmpty()) {
            showPhotos(false);
            return;
        }
        showPhotos(true);

        // A new layout manager and adapter are created on every bind, so a recycled holder never
        // keeps the previous card's photos.
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        binding.userCardPicRv.setLayoutManager(layoutManager);
        PhotoAdapter2 adapter = new PhotoAdapter2(photos);
        int itemWidth = DisplayUtil.dpToPx(54.0f);
        // Counts how many 54dp thumbnails fit in the shorter screen side minus 40dp, using integer
        // division. For example, at 3px per dp and a value of 1080: (1080 − 120) / 162 = 5.
        int maxVisible = (DisplayUtil.getMinScreenSize() - DisplayUtil.dpToPx(40.0f)) / itemWidth;
        // With 7 photos and 5 fitting, showMore is true. The adapter then shows 5 items and puts
        // the "more" cover on the fifth.
        boolean showMore = photos.size() > maxVisible;
        adapter.setMaxVisible(maxVisible);
        adapter.setShowMore(showMore);
        binding.userCardPicRv.setAdapter(adapter);

    }


    /**
     * 显示或隐藏照片列表
     *
     * @param show 是否显示{@code true}为显示，{@code false}为隐藏
     */
    public final void showPhotos(boolean show) {
        binding.userCardPicRv.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.ivProfileGallery.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The field is assigned before the null check, so binding a null profile also makes onClick do
     * nothing.
     */
    public final void bindProfile(UserProfile profile) {
        this.profile = profile;
        if (profile == null) {
            return;
        }
        binding.getRoot().setBackgroundDrawable(DrawableUtil.createRoundRectShape(Color.WHITE, DisplayUtil.dpToPx(12.0f)));
        // The listener is replaced on every bind. The call is forwarded to the base class's
        // itemClickListener only when one is set.
        binding.llLocationNoPermissionTip.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View v) {
                super.onDebouncedClick(v);
                if (itemClickListener != null) {
                    itemClickListener.onOpenLocationPermissionClick();
                }
            }
        });
        // The no-permission tip is hidden in both branches. Only the location icon and text depend
        // on whether a location string is present.
        if (TextUtils.isEmpty(this.profile.location)) {
            binding.ivProfileLocation.setVisibility(View.GONE);
            binding.llLocationNoPermissionTip.setVisibility(View.GONE);
            binding.profileLocation.setVisibility(View.GONE);
        } else {
            binding.llLocationNoPermissionTip.setVisibility(View.GONE);
            binding.ivProfileLocation.setVisibility(View.VISIBLE);
            binding.profileLocation.setVisibility(View.VISIBLE);
            binding.profileLocation.setText(this.profile.location);
        }
        // Photos read the profile field, while tags take the parameter; both refer to the same
        // object here.
        bindPhotos();
        bindTags(profile);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        // currentMessage is kept for the base class even when the attachment is not a user card.
        currentMessage = message;
        MsgAttachment attachment = message.getMessageData().getMessage().getAttachment();
        // Other attachment types skip binding entirely, leaving the views and profile from
        // whatever was bound before.
        if (attachment instanceof UserCardAttachment) {
            UserCardAttachment userCardAttachment = (UserCardAttachment) attachment;
            UserProfile data = userCardAttachment.getProfile();
            bindProfile(data);
        }
    }

    @Override
    public void bindData(ChatMessageBean messageBean, int position, @NonNull List<?> payloads) {

    }

    /**
     * Both the whole card and the photo RecyclerView route clicks to onClick. PhotoViewHolder adds
     * its image and cover to the same handler.
     */
    public UserCardViewHolder1(ItemImUserCard1Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(this);
        binding.userCardPicRv.setOnClickListener(this);
    }

    /**
     * Every registered view leads to the same action: open the profile page for the bound uid via
     * the router.
     */
    @Override
    public void onClick(View v) {
        if (profile == null) {
            return;
        }
        Router router = new Router(itemView.getContext(), "/profile");
        router.withLong("uid", profile.uid);
        ServiceLocator.navigate(router);
    }

    /**
     * 用户名片相册图片适配器
     */
    public class PhotoAdapter2 extends RecyclerView.Adapter<PhotoAdapter2.PhotoViewHolder> {

        /**
         * The list from getAvailablePhotos is held as given. When showMore is false, every entry
         * becomes an item.
         */
        public final List<String> photos;
        // 需要显示的最大图片数量
        public int maxVisible;
        // 是否显示查看更多
        public boolean showMore;
        /**
         * Caches the last value returned by getItemCount so onBindViewHolder can tell which
         * position is last; RecyclerView queries the count before binding.
         */
        public int itemCount;

        public PhotoAdapter2(List<String> photos) {
            this.photos = photos;
        }

        public void setMaxVisible(int maxVisible) {
            this.maxVisible = maxVisible;
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }

        @Override
        public int getItemCount() {
            // When showMore is set, bindPhotos has already ensured photos.size() exceeds
            // maxVisible, so every shown position is a valid index.
            int count = showMore ? maxVisible : (photos == null ? 0 : photos.size());
            itemCount = count;
            return count;
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
            // Only the final visible item gets the cover, and only when more photos exist than
            // fit.
            holder.bind(photos.get(position), position == itemCount - 1 && showMore);
        }

        @NonNull
        @Override
        public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PhotoViewHolder(
                    ItemUserCardPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            );
        }


        /**
         * Declared inner so its click listeners can reach the outer holder instance.
         */
        public class PhotoViewHolder extends RecyclerView.ViewHolder {

            public final ItemUserCardPicBinding binding;

            public PhotoViewHolder(ItemUserCardPicBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // 0x4D000000 is black at roughly 30% alpha, drawn with 8dp rounded corners over
                // the last thumbnail.
                binding.picMoreCover.setBackground(DrawableUtil.createRoundRectShape(0x4D000000, DisplayUtil.dpToPx(8.0f)));
                binding.picIv.setOnClickListener(UserCardViewHolder1.this);
                binding.picMoreCover.setOnClickListener(UserCardViewHolder1.this);
            }

            /**
             * Loads the URL with a default cover placeholder and 6dp rounded corners, then toggles
             * the "more" overlay.
             */
            public void bind(String url, boolean lastAndShowMore) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.picIv, url, AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(6.0F));
                binding.picMoreCover.setVisibility(lastAndShowMore ? View.VISIBLE : View.GONE);
            }
        }
    }
}
