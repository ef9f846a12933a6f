/*
 * Renders a moment detail screen as a RecyclerView from one mixed list of objects: a MomentInfo
 * card, a MomentCommentTitle header and MomentComment rows. getItemViewType maps each item's class
 * to a type constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the item at that position back to the class the holder expects. The moment holder VH draws the
 * author, counters and one media layout (video, one image, three images or a grid). Its taps
 * either navigate through Router and ServiceLocator or report to the MomentActionListener, and a
 * successful like also posts an EventBus message. Comment rows report long presses, and the title
 * row shows the count plus a tip whose dismissal is stored in MmkvStore.
 */
package com.zebra.moment.detail;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.player.videolist.auivideofunctionlist.VideoListActivity;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.UserInfo;
import com.zebra.common.ngv.NineGridImageAdapter;
import com.zebra.common.resource.HeartButton;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.ItemCommentBinding;
import com.zebra.moment.databinding.ItemCommentTitleBinding;
import com.zebra.moment.databinding.ItemMomentListBinding;
import com.zebra.moment.model.MomentComment;
import com.zebra.moment.model.MomentCommentTitle;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentLikeResp;
import com.zebra.profile.ProfileGalleryActivity;
import com.zebra.profile.model.ProfileMedia;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import app.BaseApplication;

import app.util2.ActivityUtils;

import service.ServiceLocator;

import router.Router;

import app.api.ServiceCache;

import app.log2.Logger;

import app.media.PermissionChecker;
import app.media.VerifyHelper;

import app.image.ImageViewExtKt;

import app.online.OnlineStatusManager;

import app.callback3.SessionManager;
import app.callback3.AnalyticsTracker;
import app.callback3.UserApi;

import app.recommend.DebouncedClickListener;

import app.ui2.CustomToast;

import app.picturepicker.MmkvStore;
import app.picturepicker.EventBusUtil;
import app.picturepicker.AesCipher;

import app.message.wrapper.MessageWrappers;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

/**
 * Each holder gets the adapter's listener when it is created, so setActionListener must run before
 * the RecyclerView creates its first holders.
 */
public class MomentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder tests only the comment codes
     * and inflates a moment card for everything else.
     */
    public static final int TYPE_COMMENT_TITLE = 2;
    public static final int TYPE_COMMENT = 3;
    public static final int TYPE_MOMENT = 1;
    /**
     * The caller's list is kept by reference and getDataList hands back the same object, so any
     * outside change to it needs a matching notify call on this adapter.
     */
    public final List<Object> items;
    /**
     * Created lazily from the first parent's context in onCreateViewHolder and reused for every
     * later inflation.
     */
    public LayoutInflater inflater;

    /**
     * Read only when a holder is constructed; holders that already exist keep the listener they
     * were given.
     */
    public MomentActionListener actionListener;

    /**
     * Only holders created after this call see the new listener; rows already on screen keep their
     * old one, possibly null.
     */
    public void setActionListener(MomentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Host callbacks: onLikeChanged fires only after the server accepts a like or unlike,
     * onDeleteMoment comes from the heart button in delete mode, and onCommentLongClick passes the
     * comment currently bound to the pressed row.
     */
    public interface MomentActionListener {
        void onMomentClick(MomentInfo moment);

        void onLikeChanged();

        void onCommentClick();

        void onDeleteMoment(MomentInfo moment);

        void onCommentLongClick(MomentComment comment);

    }

    /**
     * Looked up once in the constructor and handed to every moment holder.
     */
    public AnalyticsTracker analyticsTracker;

    /**
     * A null list is accepted; getItemCount then reports zero rows.
     */
    public MomentDetailAdapter(List<Object> items) {
        this.items = items;
        analyticsTracker = ServiceLocator.getService(AnalyticsTracker.class);
    }

    public List<Object> getDataList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // MomentInfo is tested first, then the title, then comments; an item of any other class
        // falls back to the framework default type of 0.
        Object object = items.get(position);
        if (object instanceof MomentInfo) {
            return TYPE_MOMENT;
        } else if (object instanceof MomentCommentTitle) {
            return TYPE_COMMENT_TITLE;
        } else if (object instanceof MomentComment) {
            return TYPE_COMMENT;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, and each cast assumes the item at this position is the
        // class its view type was derived from.
        if (holder instanceof VH) {
            ((VH) holder).bindMoment((MomentInfo) items.get(position));
        } else if (holder instanceof CommentTitleVH) {
            ((CommentTitleVH) holder).bindTitle((MomentCommentTitle) items.get(position));
        } else if (holder instanceof CommentVH) {
            ((CommentVH) holder).bindComment((MomentComment) items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == TYPE_COMMENT_TITLE) {
            ItemCommentTitleBinding binding = ItemCommentTitleBinding.inflate(inflater, parent, false);
            return new CommentTitleVH(binding);
        }
        if (viewType == TYPE_COMMENT) {
            ItemCommentBinding binding = ItemCommentBinding.inflate(inflater, parent, false);
            return new CommentVH(binding, actionListener);
        }
        // Every view type that is neither 2 nor 3, including the default 0, is inflated as a
        // moment card.
        ItemMomentListBinding binding = ItemMomentListBinding.inflate(inflater, parent, false);
        return new VH(binding, analyticsTracker, actionListener);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only moment holders receive attach and detach, because only VH holds a subscription to
        // release.
        if (holder instanceof VH) {
            ((VH) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof VH) {
            ((VH) holder).onViewDetachedFromWindow();
        }
    }

    /**
     * Holds one moment card; all tap handlers read the moment field, so bindMoment must have run
     * before any of them can act on data.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public MomentInfo moment;

        public final ItemMomentListBinding binding;

        public AnalyticsTracker analyticsTracker;

        public MomentActionListener listener;

        /**
         * Listeners are wired once per holder and outlive rebinds. ivLike and tvLike both end in
         * onLikeClick, the cover and the user name both open the profile, and the three fixed
         * photo views open the gallery at indexes 0, 1 and 2.
         */
        public VH(@NonNull ItemMomentListBinding binding, AnalyticsTracker analyticsTracker, MomentActionListener listener) {
            super(binding.getRoot());
            this.analyticsTracker = analyticsTracker;
            this.listener = listener;
            this.binding = binding;
            itemView.setOnClickListener(view -> onItemClick(view));
            binding.ivLike.setOnClickListener(view -> onLikeTextClick(view));
            binding.tvLike.setOnClickListener(view -> onLikeIconClick(view));
            binding.tvComment.setOnClickListener(view -> onCommentClick(view));
            //点头像
            binding.itemCover.setOnClickListener(view -> onAvatarTap(view));
            //点名字
            binding.itemUserName.setOnClickListener(view -> onAvatarClick());
            binding.ivSingleImage.setOnClickListener(view -> onCoverClick(view));
            binding.ivThird1.setOnClickListener(view -> onFirstPhotoClick(view)); // for 3 images
            binding.ivThird2.setOnClickListener(view -> onSecondPhotoClick(view));
            binding.ivThird3.setOnClickListener(view -> onThirdPhotoClick(view));
            // The bottom divider is hidden on every moment card in this adapter.
            binding.lineBottom.setVisibility(View.GONE);
        }

        private void openVideo(View view) {
            openVideoPlayer(view.getContext());
        }

        /**
         * A null corner loads with radius 0 on all corners. Any other corner gets a 6 dp
         * radius on that corner only. This always returns null.
         */
        private Unit loadImage(ImageView view, String image, Integer position, RoundedCornersTransformation.CornerType corner) {
            if (corner == null){
                app.image.ImageViewExtKt.loadScaled(view, image, 0, 0, RoundedCornersTransformation.CornerType.ALL);
            } else {
                app.image.ImageViewExtKt.loadScaled(view, image, 0, ConvertUtils.dp2px(6), corner);
            }
            // The grid cell's position is used as the gallery index; the grid is filled from
            // imagesThum while the gallery is built from images, so both lists must line up index
            // by index.
            view.setOnClickListener(view1 -> onImageClick(position, view1));
            return null;
        }

        private void onImageClick(Integer position, View view) {
            openGallery(view.getContext(), position);
        }

        /**
         * Only the moment id is passed to the report route; the chosen position and label are not
         * used.
         */
        private void reportMoment(Activity activity, int positon, String adapter) {
            Router router = new Router(activity, "/report_moment");
            router.withLong("momentId", moment.id);
            ServiceLocator.navigate(router);
        }

        /**
         * Opens the moment detail route for the bound moment's id, so moment must be non-null when
         * the card is tapped.
         */
        private void onItemClick(View view) {
            trackClick(moment, "avatar");
            android.content.Context context = itemView.getContext();
            app.channel.ChannelHelper.instance.isAltChannel();
            Router router = new Router(context, "/moment_detail");
            router.withLong("moment_id", moment.id);
            ServiceLocator.navigate(router);
        }

        private void onMoreClick(View view) {
            // Shows a one-entry popup ("举报", report) anchored to the more button; picking it calls
            // reportMoment with the top activity.
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            new XPopup.Builder(activity)
                    .atView(binding.ivMore)
                    .hasShadowBg(Boolean.FALSE)
                    .asAttachList(new String[]{"举报"}, null, (pos, tv) -> reportMoment(activity, pos, tv))
                    .show();
        }

        private void onLikeTextClick(View view) {
            onLikeClick();
        }

        private void onLikeIconClick(View view) {
            onLikeClick();
        }

        private void onFirstPhotoClick(View view) {
            openGallery(view.getContext(), 0);
        }

        private void onCommentClick(View view) {
            notifyCommentClick();
        }

        private void onAvatarTap(View view) {
            onAvatarClick();
        }

        private void onCoverClick(View view) {
            openGallery(view.getContext(), 0);
        }

        private void onSecondPhotoClick(View view) {
            openGallery(view.getContext(), 1);
        }

        private void onThirdPhotoClick(View view) {
            openGallery(view.getContext(), 2);
        }

        /**
         * A null moment returns early and leaves the previous content on screen. Every branch
         * below sets visibility both ways because holders are recycled and would otherwise keep
         * another moment's views. userInfo is dereferenced without a check, so it must be
         * non-null.
         */
        public void bindMoment(MomentInfo moment) {
            if (moment == null) {
                return;
            }
            this.moment = moment;
            UserInfo userInfo = moment.userInfo;
            // The alternate channel shows a 6 dp rounded-square avatar; otherwise the avatar is
            // loaded with the circular placeholder.
            if (app.channel.ChannelHelper.instance.isAltChannel()) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.itemCover, userInfo.portrait, app.call.constant.AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(6));
            } else {
                ImageViewExtKt.loadAvatarPlaceholder(binding.itemCover, userInfo.portrait, app.call.constant.AppResources.DrawableRes.default_user_cover_circle);
            }
            binding.itemUserName.setText(userInfo.nickName);
            // vipNickColor must be a string Color.parseColor accepts, such as "#FF0000", or the
            // call throws; an empty value falls back to the default dark color.
            if (!TextUtils.isEmpty(userInfo.vipNickColor)) {
                binding.itemUserName.setTextColor(Color.parseColor(userInfo.vipNickColor));
            } else {
                binding.itemUserName.setTextColor(ColorUtils.getColor(app.call.constant.AppResources.ColorIds.color_222222));
            }
            //vip相关
            if (!TextUtils.isEmpty(userInfo.vipIcon)) {
                binding.ivVipIcon.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadSimple(binding.ivVipIcon, userInfo.vipIcon);
            } else {
                binding.ivVipIcon.setVisibility(View.GONE);
            }
            //是否显示认证标识
            if (userInfo.namedVerify == 1 && !app.channel.ChannelHelper.instance.isAltChannel()) {
                binding.verifyBadge.setVisibility(View.VISIBLE);
            } else {
                binding.verifyBadge.setVisibility(View.GONE);
            }
            //在线状态显示
            if (OnlineStatusManager.getInstance().isAwayStatus(userInfo.online)) {
                binding.itemOnline.setVisibility(View.VISIBLE);
            } else {
                binding.itemOnline.setVisibility(View.GONE);
            }
            binding.itemTime.setText(moment.time);
            // An empty viewNum is shown as zero views; a viewNum of "12" becomes "浏览12次".
            if (TextUtils.isEmpty(moment.viewNum)) {
                binding.tvViewer.setText("浏览0次");
            } else {
                binding.tvViewer.setText("浏览" + moment.viewNum + "次");
            }
            //设置定位数据
            if (!TextUtils.isEmpty(moment.location)) {
                binding.groupLocation.setVisibility(View.VISIBLE);
                binding.tvLocation.setText(moment.location);
            } else {
                binding.groupLocation.setVisibility(View.GONE);
            }
            //处理展开
            binding.tvContent.setMaxLines(100);
            binding.tvFold.setVisibility(View.GONE);
            binding.tvContent.setText(moment.content);
            //切换关注/聊天
            if (moment.userInfo.uid == AesCipher.getTimestamp()) {
                binding.ivFollowed.setVisibility(View.GONE);
                binding.itemHeartButton.setButtonType(5);
            } else if (moment.userInfo.isFollowed()) {
                binding.ivFollowed.setVisibility(View.VISIBLE);
                binding.itemHeartButton.setButtonType(2);
            } else {
                binding.ivFollowed.setVisibility(View.GONE);
                binding.itemHeartButton.setButtonType(4);
            }
            //点赞状态
            if (moment.likeNum > 0) {
                binding.tvLike.setText(moment.likeNum + "");
            } else {
                if (app.channel.ChannelHelper.instance.isAltChannel()) {
                    binding.tvLike.setText("赞");
                } else {
                    binding.tvLike.setText("点赞");
                }
            }
            if (moment.commentNum > 0) {
                binding.tvComment.setText(moment.commentNum + "");
            } else {
                binding.tvComment.setText("评论");
            }
            int likeIcon;
            // Only liked == 1 counts as liked: it selects the filled icon and the pink text color,
            // and any other value gets the plain icon and dark text.
            if (moment.liked == 1) {
                likeIcon = app.call.constant.AppResources.DrawableRes.ic_moment_liked;
            } else {
                likeIcon = app.call.constant.AppResources.DrawableRes.ic_moment_like;
            }
            binding.ivLike.setImageResource(likeIcon);
            binding.tvLike.setTextColor(BaseApplication.getInstance().getColor(moment.liked == 1 ? app.call.constant.AppResources.ColorIds.color_fd4186 : app.call.constant.AppResources.ColorIds.color_222222));
            // Level 2 and level 1 each get their own background and icon; every other level hides
            // both views.
            if (moment.level == 2) {
                binding.ivLevelBg.setVisibility(View.VISIBLE);
                binding.ivLevelIcon.setVisibility(View.VISIBLE);
                binding.ivLevelBg.setBackgroundResource(app.call.constant.AppResources.DrawableRes.bg_moment_jx);
                binding.ivLevelIcon.setImageResource(app.call.constant.AppResources.DrawableRes.ic_moment_jx);
            } else if (moment.level == 1) {
                binding.ivLevelBg.setVisibility(View.VISIBLE);
                binding.ivLevelIcon.setVisibility(View.VISIBLE);
                binding.ivLevelBg.setBackgroundResource(app.call.constant.AppResources.DrawableRes.bg_moment_yz);
                binding.ivLevelIcon.setImageResource(app.call.constant.AppResources.DrawableRes.ic_moment_yz);
            } else {
                binding.ivLevelBg.setVisibility(View.GONE);
                binding.ivLevelIcon.setVisibility(View.GONE);
            }
            binding.groupHot.setVisibility(moment.isHot() ? View.VISIBLE : View.GONE);
            //处理几张图片和视频 不能同时存在
            if (!TextUtils.isEmpty(moment.video) && !TextUtils.isEmpty(moment.videoThumb)) {
                binding.viewImages.setVisibility(View.GONE);
                binding.ivSingleImage.setVisibility(View.GONE);
                binding.groupThirdImg.setVisibility(View.GONE);
                binding.groupVideo.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = binding.ivVideo.getLayoutParams();
                // Landscape (width greater than height) gets a 120 dp frame; square, portrait or
                // zero sizes get 220 dp.
                if (moment.width > moment.height) {
                    params.height = ConvertUtils.dp2px(120);
                } else {
                    params.height = ConvertUtils.dp2px(220);
                }
                binding.ivVideo.setLayoutParams(params);
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivVideo, moment.videoThumb,
                        app.call.constant.AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(6));
                binding.ivVideo.setOnClickListener(view -> openVideo(view));
            } else {
                List<String> images = moment.images;
                List<String> imagesThum = moment.imagesThum;
                // Both the full and thumbnail lists must be non-empty; the layout is then chosen
                // from the size of the full images list.
                boolean hasImages = images != null && !images.isEmpty() && imagesThum != null && !imagesThum.isEmpty();
                if (hasImages) {
                    binding.groupVideo.setVisibility(View.GONE);
                    //有图片
                    int size = moment.images.size();
                    // A single image is shown from the full-size URL, not the thumbnail, with the
                    // same 120/220 dp orientation rule as video.
                    if (size == 1) {
                        binding.viewImages.setVisibility(View.GONE);
                        binding.groupThirdImg.setVisibility(View.GONE);
                        binding.ivSingleImage.setVisibility(View.VISIBLE);
                        //适用单图分辨是横屏/竖屏
                        ViewGroup.LayoutParams params = binding.ivSingleImage.getLayoutParams();
                        if (moment.width > moment.height) {
                            params.height = ConvertUtils.dp2px(120);
                        } else {
                            params.height = ConvertUtils.dp2px(220);
                        }
                        binding.ivSingleImage.setLayoutParams(params);
                        ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivSingleImage, moment.images.get(0), 0, ConvertUtils.dp2px(6));
                    } else if (size == 3) {
                        //3张图片 特殊处理
                        binding.viewImages.setVisibility(View.GONE);
                        binding.ivSingleImage.setVisibility(View.GONE);
                        binding.groupThirdImg.setVisibility(View.VISIBLE);
                        ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivThird1, moment.images.get(0), 0, ConvertUtils.dp2px(6));
                        ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivThird2,moment.images.get(1), 0, ConvertUtils.dp2px(6));
                        ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivThird3, moment.images.get(2), 0, ConvertUtils.dp2px(6));
                    } else {
                        //加载多图
                        binding.viewImages.setVisibility(View.VISIBLE);
                        binding.ivSingleImage.setVisibility(View.GONE);
                        binding.groupThirdImg.setVisibility(View.GONE);
                        // Two or four images use two columns (one row of 2, or 2 by 2); any other
                        // count uses three, so five images fill three columns over two rows.
                        if (size == 2) {
                            binding.viewImages.setSpanCount(2);
                        } else if (size == 4) {
                            binding.viewImages.setSpanCount(2);
                        } else {
                            binding.viewImages.setSpanCount(3);
                        }
                        // A new grid adapter is built on each bind from the thumbnail list, and
                        // every cell goes through loadImage for its corners and click.
                        NineGridImageAdapter<String> nineAdapter = new NineGridImageAdapter<>(moment.imagesThum,
                                (imageView, image, position, corner) -> loadImage(imageView, image, position, corner));
                        binding.viewImages.setAdapter(nineAdapter);
                    }
                } else {
                    binding.viewImages.setVisibility(View.GONE);
                    binding.groupVideo.setVisibility(View.GONE);
                    binding.ivSingleImage.setVisibility(View.GONE);
                    binding.groupThirdImg.setVisibility(View.GONE);
                }
            }
            // Reset on every bind, and it checks the button's type at tap time, so it follows
            // whichever state the last bind chose.
            binding.itemHeartButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(@Nullable View v) {
                    super.onDebouncedClick(v);
                    if (binding.itemHeartButton.getHeartType() == HeartButton.HeartButtonType.TypeDelete) {
                        if (listener != null) {
                            listener.onDeleteMoment(moment);
                        }
                    } else if (binding.itemHeartButton.getHeartType() == HeartButton.HeartButtonType.TypeFollow) {
                        onFollowClick();
                    } else if (binding.itemHeartButton.getHeartType() == HeartButton.HeartButtonType.TypeChat) {
                        // Chat needs two steps: the verification check, which runs only when a
                        // FragmentActivity is found, and the price check on imPrice. A failed
                        // price check opens recharge instead. Any exception along the way is
                        // printed and the tap does nothing further.
                        try {
                            trackClick(VH.this.moment, "chat");
                            FragmentActivity activity = ActivityUtils.findFragmentActivity(itemView.getContext());
                            if (activity != null && !VerifyHelper.checkVerified(activity.getSupportFragmentManager())) {
                                return;
                            }
                            if (!checkChatPermission(VH.this.moment.userInfo.imPrice)) {
                                openRecharge(activity);
                                return;
                            }
                            SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
                            if (sessionManager != null) {
                                sessionManager.openSession(VH.this.moment.userInfo.uid, itemView.getContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            binding.ivMore.setOnClickListener(view -> onMoreClick(view));
        }

        public final boolean checkChatPermission(int price) {
            return PermissionChecker.check(price, true, false, false);
        }

        public final void openRecharge(FragmentActivity activity) {
            ServiceLocator.navigate(activity, "/recharge");
        }

        public final void notifyCommentClick() {
            if (listener != null) {
                listener.onCommentClick();
            }
        }

        /**
         * Empty body, so every trackClick call in this holder has no effect.
         */
        public void trackClick(MomentInfo moment, String type) {

        }

        /**
         * Builds the gallery from the full-size images, so moment.images must be non-null once
         * userInfo is present. The user object travels through LargeTransactionCache.putIntoIntent
         * rather than as an intent extra.
         */
        public final void openGallery(Context context, Integer currentIndex) {
            if (moment != null && moment.userInfo != null) {
                ArrayList<ProfileMedia> medias = new ArrayList<>();
                for (String image : moment.images) {
                    medias.add(new ProfileMedia(image));
                }
                android.content.Intent intent = new Intent(context, ProfileGalleryActivity.class);
                intent.putExtra("right_to_profile", true); //允许跳转到主页
                intent.putExtra("uid", moment.userInfo.uid);
                intent.putExtra("photo_index", currentIndex);
                intent.putParcelableArrayListExtra("photo_list", medias);
                LargeTransactionCache.getInstance().putIntoIntent(moment.userInfo, intent);
                context.startActivity(intent);
            }
        }

        /**
         * Copies the video id, URL and video-like fields into a VideoInfo. sayHello is set on the
         * user object that getUserInfo returns after setUserInfo, and the whole VideoInfo goes
         * through LargeTransactionCache.
         */
        public final void openVideoPlayer(Context context) {
            if (moment != null && moment.userInfo != null) {
                android.content.Intent intent = new Intent(context, VideoListActivity.class);
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setId(moment.videoId);
                videoInfo.setUrl(moment.video);
                videoInfo.videoLiked = moment.videoLiked;
                videoInfo.videoLikeNum = moment.videoLikeNum;
                videoInfo.setUserInfo(moment.userInfo);
                videoInfo.getUserInfo().sayHello = moment.sayHello;
                LargeTransactionCache.getInstance().putIntoIntent(videoInfo, intent);
                context.startActivity(intent);
            }
        }

        public final void onAvatarClick() {
            if (moment != null && moment.userInfo != null) {
                Router router = new Router(itemView.getContext(), "/profile");
                router.withLong("uid", moment.userInfo.uid);
                ServiceLocator.navigate(router);
            }
        }

        /**
         * Does not send a follow request itself. It asks UserApi for the current follow state,
         * writes 1 or 0 into isFollow and rebinds, so the heart button and followed mark are
         * recomputed from that answer.
         */
        public final void onFollowClick() {
            if (moment == null || moment.userInfo == null) return;
            UserApi userApi = ServiceLocator.getService(UserApi.class);
            if (userApi != null) {
                userApi.queryFollowState(moment.userInfo.uid, new UserApi.BooleanListener() {
                    @Override
                    public void onResult(boolean data) {
                        moment.userInfo.isFollow = data ? 1 : 0;
                        bindMoment(moment);
                    }
                });
            }
        }

        /**
         * Released and cleared in onViewDetachedFromWindow when it is set and still active.
         */
        public Subscription likeSubscription;

        /**
         * The direction comes from liked == 0: unliked moments get a like and anything else an
         * unlike. target pins the clicked moment, so the response updates that object even if the
         * holder has since been rebound to another row.
         */
        public final void onLikeClick() {
            if (moment == null) {
                return;
            }
            final boolean like = moment.liked == 0;
            final MomentInfo target = moment;
            ServiceCache.get(MomentService.class)
                    .likeMoment(moment.id, like)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResponseSubscriber<MomentLikeResp>() {
                        @Override
                        public void onResponseSucceed(MomentLikeResp data) {
                            try {
                                // The server count wins when a body arrives; otherwise the local
                                // count moves by one. For example, likeNum 0, an unlike and a null
                                // body give -1, which the next line clamps to 0.
                                long newLike = data != null ? data.likeNum : like ? target.likeNum + 1 : target.likeNum - 1;
                                newLike = Math.max(0, newLike);
                                target.likeNum = newLike;
                                target.liked = like ? 1 : 0;
                                // The row is redrawn only if this holder still shows the same
                                // moment, but the listener and the EventBus message always fire
                                // with the target's new count and state.
                                if (moment == target) bindMoment(moment);
                                if (listener != null) {
                                    listener.onLikeChanged();
                                }
                                EventBusUtil.post(new MessageWrappers.TimerState(target.id, -1L, target.likeNum, target.liked));
                            } catch (Exception e1) {
                                Logger.logException(e1);
                            }
                        }

                        @Override
                        public void onResponseFailed(int code, String msg) {
                            // The server message is always shown; for the two listed codes it also
                            // calls VerifyHelper.isVerified and hides the soft keyboard on the top
                            // activity.
                            CustomToast.showText(BaseApplication.getInstance(), msg);
                            if (code == 40006 || code == 60004) {
                                VerifyHelper.isVerified();
                                KeyboardUtils.hideSoftInput(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
                            }
                        }
                    });
        }

        /**
         * No work on attach; the card's state is set entirely in bindMoment.
         */
        public void onViewAttachedToWindow() {

        }

        /**
         * Unsubscribes only an active subscription and then clears the field, so repeated detaches
         * are harmless.
         */
        public void onViewDetachedFromWindow() {
            if (likeSubscription != null && !likeSubscription.isUnsubscribed()) {
                likeSubscription.unsubscribe();
                likeSubscription = null;
            }
        }
    }

    /**
     * Shows one comment and reports long presses to the listener captured at construction.
     */
    public static class CommentVH extends RecyclerView.ViewHolder {
        public final ItemCommentBinding binding;

        public MomentComment comment;

        public CommentVH(@NonNull ItemCommentBinding binding, MomentActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnLongClickListener(view -> onLongClick(listener, view));
        }

        /**
         * Reports whichever comment was last bound to this row, and returns true so the long press
         * is consumed.
         */
        private boolean onLongClick(MomentActionListener listener, View view) {
            if (listener != null) {
                listener.onCommentLongClick(comment);
            }
            return true;
        }

        /**
         * userInfo must be non-null; the avatar and verification badge follow the same channel
         * rules as the moment card.
         */
        public void bindComment(MomentComment comment) {
            this.comment = comment;
            BaseUser user = comment.userInfo;
            if (app.channel.ChannelHelper.instance.isAltChannel()) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.itemCover, user.portrait, app.call.constant.AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(6));
            } else {
                ImageViewExtKt.loadAvatarPlaceholder(binding.itemCover, user.portrait, app.call.constant.AppResources.DrawableRes.default_user_cover_circle);
            }
            binding.itemUserName.setText(user.nickName);
            //是否显示认证标识
            if (user.namedVerify == 1 && !app.channel.ChannelHelper.instance.isAltChannel()) {
                binding.verifyBadgeNamed.setVisibility(View.VISIBLE);
            } else {
                binding.verifyBadgeNamed.setVisibility(View.GONE);
            }
            //在线状态显示
            if (OnlineStatusManager.getInstance().isAwayStatus(user.online)) {
                binding.itemOnline.setVisibility(View.VISIBLE);
            } else {
                binding.itemOnline.setVisibility(View.GONE);
            }
            binding.tvContent.setText(comment.content);
        }
    }

    /**
     * Whether the tip shows is decided once, in the constructor, not on each bind, so a closed tip
     * stays hidden on this holder and later holders read the stored flag.
     */
    public static class CommentTitleVH extends RecyclerView.ViewHolder {

        public final ItemCommentTitleBinding binding;

        public CommentTitleVH(@NonNull ItemCommentTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The tip appears only on the alternate channel and only until the stored flag says it
            // was closed.
            if (!MmkvStore.getInstance().getBoolean("moment_comment_long_click_tip_closed", false)
                    && app.channel.ChannelHelper.instance.isAltChannel()) {
                binding.tipText.setVisibility(View.VISIBLE);
                binding.tipText.setOnClickListener(view -> onTipCloseClick(view));
            } else {
                binding.tipText.setVisibility(View.GONE);
            }
        }

        /**
         * The flag is stored before the view is hidden, so the choice persists across holders and
         * screens.
         */
        private void onTipCloseClick(View view) {
            MmkvStore.getInstance().putBoolean("moment_comment_long_click_tip_closed", true);
            binding.tipText.setVisibility(View.GONE);
        }

        public void bindTitle(MomentCommentTitle title) {
            // The count is turned into a string by concatenation, because passing a bare int to
            // setText would be treated as a resource id.
            binding.commentNumText.setText(title.commentNum + "");
        }
    }
}
