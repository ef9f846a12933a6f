/*
 * Shows a feed of moments in a RecyclerView with two row kinds: an auto-looping image banner for
 * items that carry bannerData, and a moment row for every other item. Both kinds read from one
 * list that the adapter shares with its caller. removeMomentById, updateVideoLike and updateMoment
 * search that list on an io thread, then repeat the search and write on the main thread. The VH
 * holder binds the author, text folding and media (video, one image, three images or a grid), and
 * turns taps into likes, follows, chats, reports, galleries and detail screens. BannerVH starts
 * its loop when attached to the window and stops it when detached.
 */
package com.zebra.moment.moment_list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import app.util2.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.listener.OnBannerListener;
import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.UserInfo;
import com.zebra.common.ngv.NineGridImageAdapter;
import com.zebra.common.resource.HeartButton;
import com.zebra.moment.ImageBannerAdapter;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.ItemBannerContainerBinding;
import com.zebra.moment.databinding.ItemMomentListBinding;
import com.zebra.moment.detail.MomentDetailActivity1;
import com.zebra.common.model.BannerData;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentLikeResp;
import com.zebra.profile.ProfileGalleryActivity;
import com.zebra.profile.model.ProfileMedia;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import app.BaseApplication;

import app.util2.DisplayUtil;

import service.ServiceLocator;

import router.Router;

import app.api.ServiceCache;

import app.log2.Logger;

import app.media.PermissionChecker;
import app.media.VerifyHelper;

import app.channel.ChannelHelper;

import app.online.OnlineListener;
import app.online.OnlineStatusManager;

import app.router.AppRouter;

import app.callback3.AnalyticsTracker;
import app.callback3.SessionManager;
import app.callback3.UserApi;

import app.recommend.DebouncedClickListener;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import app.ui2.CustomToast;

import app.message.wrapper.MessageWrappers;


import app.picturepicker.AesCipher;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

import rx.schedulers.Schedulers;


import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

import app.response.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row type comes from the item itself: a MomentInfo whose bannerData is non-null is drawn by
 * BannerVH, and every other item by VH.
 */
public class MomentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The caller's list is stored by reference, so removals made here also change the caller's
     * list, and any change the caller makes needs a matching notify call.
     */
    public final List<MomentInfo> moments;
    /**
     * Created on the first onCreateViewHolder from the parent's context, then reused for every
     * later row.
     */
    public LayoutInflater inflater;

    /**
     * These values must match what getItemViewType returns, because onCreateViewHolder switches on
     * them.
     */
    public static final int TYPE_MOMENT = 0;
    public static final int TYPE_BANNER = 1;

    /**
     * Looked up once in the constructor and handed to every VH created afterwards.
     */
    public AnalyticsTracker service;

    /**
     * Does nothing on an empty list. The background pass emits -1 when no item has the id. Any
     * other result makes the main-thread pass remove the first match and animate only that row.
     */
    public void removeMomentById(long momentId) {
        if (moments == null || moments.isEmpty()) return;

        try {
            Observable.create(emitter -> {
                        int position = -1;
                        for (int i = 0; i < moments.size(); i++) {
                            if (moments.get(i).id == momentId) {
                                position = i;
                                break;
                            }
                        }
                        emitter.onNext(position);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(position -> {
                        // A -1 result means the id was absent when searched, so the list is left
                        // untouched.
                        if ((Integer) position >= 0) {
                            // The list may have changed since the search, so the id is looked up again.
                            for (int i = 0; i < moments.size(); i++) {
                                if (moments.get(i).id == momentId) {
                                    moments.remove(i);
                                    notifyItemRemoved(i);
                                    break;
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The analytics service is fetched here, before any holder exists, so every VH gets the same
     * instance.
     */
    public MomentAdapter(List<MomentInfo> moments) {
        this.moments = moments;
        service = ServiceLocator.getService(AnalyticsTracker.class);
    }

    /**
     * Callbacks from moment rows to the screen that hosts the list.
     */
    public interface MomentActionListener {
        void onMomentClick(MomentInfo moment);

        /**
         * isExpand is true when the row is currently folded at three lines. position is the
         * adapter position the row had when it was last bound.
         */
        void onExpandChanged(MomentInfo moment, boolean isExpand, int position);
    }

    /**
     * Read only when a VH is created, so a listener set after rows exist never reaches those
     * holders; set it before the list is first laid out.
     */
    public MomentActionListener actionListener;

    public void setActionListener(MomentActionListener actionListener) {
        this.actionListener = actionListener;
    }


    /**
     * info.start is matched against the moment's videoId. info.end becomes videoLikeNum and
     * info.step becomes videoLiked. openVideo later copies these two values into the VideoInfo it
     * opens.
     */
    public void updateVideoLike(MessageWrappers.RangeHolder info) {
        if (moments == null || moments.isEmpty()) return;
        // A start of zero or less is not a video id and is ignored.
        if (info == null || info.start <= 0) return;

        try {
            Observable.create(emitter -> {
                        int position = -1;
                        for (int i = 0; i < moments.size(); i++) {
                            if (moments.get(i).videoId == info.start) {
                                position = i;
                                break;
                            }
                        }
                        emitter.onNext(position);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(position -> {
                        // Model items are written on the main thread, so the video is looked up there.
                        for (int i = 0; i < moments.size(); i++) {
                            if (moments.get(i).videoId == info.start) {
                                // Only the first moment with that video id is updated.
                                moments.get(i).videoLikeNum = info.end;
                                moments.get(i).videoLiked = info.step;
                                break;
                            }
                        }
                    }, e -> e.printStackTrace());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * info.momentId is matched against the moment id. commentNum, likeNum and liked feed the
     * moment's fields of the same names. Zero is a value that gets written.
     */
    public void updateMoment(MessageWrappers.TimerState info) {
        // With no items there is nothing to match, so no background work is started.
        if (moments == null || moments.isEmpty()) return;
        // A momentId of zero or less is ignored.
        if (info == null || info.momentId <= 0) return;

        try {
            // The io-thread pass only reads the list. Every write happens in the subscriber, which
            // runs on the main thread.
            Observable.create(emitter -> {
                        int position = -1;
                        for (int i = 0; i < moments.size(); i++) {
                            if (moments.get(i).id == info.momentId) {
                                position = i;
                                break;
                            }
                        }
                        emitter.onNext(position);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(position -> {
                        // The list may have changed since the search, so the id is looked up again.
                        for (int i = 0; i < moments.size(); i++) {
                            if (moments.get(i).id != info.momentId) continue;
                            MomentInfo info1 = moments.get(i);
                            // Negative values in the event leave the field unchanged.
                            if (info.commentNum >= 0) info1.commentNum = info.commentNum;
                            if (info.likeNum >= 0) info1.likeNum = info.likeNum;
                            if (info.liked >= 0) info1.liked = info.liked;
                            notifyItemChanged(i);
                            break;
                        }
                    });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty feed rather than throwing.
        return moments == null ? 0 : moments.size();
    }

    @Override
    public int getItemViewType(int position) {
        try {
            MomentInfo info = moments.get(position);
            // Returns 1, the TYPE_BANNER value, so onCreateViewHolder builds a BannerVH for this
            // row.
            if (info.bannerData != null) {
                return 1;
            }
        } catch (Exception e) {
            Logger.logException(e);
            // If the position is outside the list, the failure is logged and the row falls back to
            // the default type 0, the same as TYPE_MOMENT.
            return super.getItemViewType(position);
        }
        return TYPE_MOMENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Moment rows also receive the position, which their fold listener passes on to
        // onExpandChanged.
        if (holder instanceof VH) {
            ((VH) holder).bind(moments.get(position), position);
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).bind(moments.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // Every view type other than TYPE_BANNER falls through to a moment row.
        if (viewType == TYPE_BANNER) {
            ItemBannerContainerBinding binding = ItemBannerContainerBinding.inflate(inflater, parent, false);
            return new BannerVH(binding);
        }

        ItemMomentListBinding binding = ItemMomentListBinding.inflate(inflater, parent, false);
        // The holder keeps the listener present at this moment; see actionListener.
        return new VH(binding, service, actionListener);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only banner rows react to attach and detach. Moment rows rely on the default behaviour.
        if (holder instanceof BannerVH) {
            ((BannerVH) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stopping here keeps the loop from running while the banner is off screen. Reattaching
        // restarts it.
        if (holder instanceof BannerVH) {
            ((BannerVH) holder).onViewDetachedFromWindow();
        }
    }

    /**
     * Holds one banner view whose adapter is created on the first bind and reused afterwards.
     */
    public static class BannerVH extends RecyclerView.ViewHolder {

        public final ItemBannerContainerBinding binding;

        public ImageBannerAdapter adapter;

        public BannerVH(@NonNull ItemBannerContainerBinding bannerContainerBinding) {
            super(bannerContainerBinding.getRoot());

            binding = bannerContainerBinding;
            // With clipping off, neighbouring pages can draw into the pager's padding, which the
            // gallery effect set below needs.
            binding.homeBanner.getViewPager2().setClipToPadding(false);
            // Pages advance every 5 seconds (5 × 1000 ms) while the loop is running.
            binding.homeBanner.isAutoLoop(true)
                    .setLoopTime(5 * 1000)
                    .setBannerGalleryEffect(10, 10, 1f);
        }

        /**
         * The first bind creates the ImageBannerAdapter and click listener. Later binds of the
         * same holder only swap the data with setDatas.
         */
        public void bind(MomentInfo momentInfo) {
            List<BannerData> datas = momentInfo.bannerData;
            if (binding == null) return;

            // A null or empty banner list hides the whole view, and the rest of the bind is
            // skipped.
            if (datas == null || datas.size() == 0) {
                binding.homeBanner.setVisibility(View.GONE);
                return;
            }
            binding.homeBanner.setVisibility(View.VISIBLE);

            if (adapter == null) {
                adapter = new ImageBannerAdapter(datas);
                binding.homeBanner.setAdapter(adapter);
                binding.homeBanner.setOnBannerListener((OnBannerListener<BannerData>) (data, position) -> onBannerClick(data, position));
            } else {
                binding.homeBanner.setDatas(datas);
            }

            // Posted to the view's message queue so the page transform is requested after the
            // current bind has returned.
            binding.homeBanner.post(BannerVH.this::refreshTransform);
        }

        /**
         * A non-empty mroute is routed with extra parsed as JSON, using an empty object when extra
         * is empty. Otherwise jumpUrl is opened through the "web" route. The item view's context
         * must be an Activity because of the casts.
         */
        private void onBannerClick(BannerData data, int position) {
            Context context = itemView.getContext();

            if (!TextUtils.isEmpty(data.mroute)) {
                try {
                    // If extra is not valid JSON, JSONException is thrown before routeUri runs, so
                    // the tap only prints the stack trace.
                    AppRouter.INSTANCE.routeUri((Activity) context, data.mroute, TextUtils.isEmpty(data.extra) ? new JSONObject() : new JSONObject(data.extra), 0L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // The fallback passes jumpUrl under the "link" key.
                JSONObject object = new JSONObject();
                try {
                    object.put("link", data.jumpUrl);
                    AppRouter.INSTANCE.routeUri((Activity) context, "web", object, 0L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        private void refreshTransform() {
            applyTransform();
        }

        /**
         * Exceptions from the transform request are printed and swallowed, so a failed refresh
         * leaves the banner as it is.
         */
        public final void applyTransform() {
            try {
                binding.homeBanner.getViewPager2().requestTransform();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * The null check covers calls made before binding is assigned.
         */
        public void onViewAttachedToWindow() {
            if (binding != null) binding.homeBanner.start();
        }

        public void onViewDetachedFromWindow() {
            if (binding != null) binding.homeBanner.stop();
        }
    }

    /**
     * Click listeners that need no per-row data are set once in the constructor. Listeners that
     * capture the current position or moment are set again on each bind.
     */
    public static class VH extends RecyclerView.ViewHolder implements OnlineListener {
        public final ItemMomentListBinding binding;
        public MomentInfo moment;
        public AnalyticsTracker service;
        public MomentActionListener listener;
        /**
         * Updated on each bind. The like and follow callbacks pass it back to bind when they
         * redraw the row.
         */
        public int position;

        /**
         * The two like views share one handler, and the cover and user name both open the profile.
         */
        public VH(@NonNull ItemMomentListBinding momentListBinding, AnalyticsTracker service, MomentActionListener listener) {
            super(momentListBinding.getRoot());

            this.service = service;
            this.listener = listener;
            this.binding = momentListBinding;
            itemView.setOnClickListener(this::onItemClick);
            binding.ivLike.setOnClickListener(this::onLikeTap);
            binding.tvLike.setOnClickListener(this::onLikeIconTap);
            binding.tvComment.setOnClickListener(this::onCommentTap);
            binding.itemCover.setOnClickListener(this::onAvatarTap);
            binding.itemUserName.setOnClickListener(v -> onAvatarClick());
            binding.ivSingleImage.setOnClickListener(this::onSingleImageClick);
            binding.ivThird1.setOnClickListener(this::onFirstImageClick);
            binding.ivThird2.setOnClickListener(this::onImageTwoClick);
            binding.ivThird3.setOnClickListener(this::onImageThreeClick);
        }

        /**
         * Gallery index mapping for fixed image views: the single image and the first of three
         * open at 0, the second at 1 and the third at 2.
         */
        private void onSingleImageClick(View v) {
            openGallery(v.getContext(), 0);
        }

        private void onFirstImageClick(View v) {
            openGallery(v.getContext(), 0);
        }

        private void onImageThreeClick(View v) {
            openGallery(v.getContext(), 2);
        }

        private void onImageTwoClick(View v) {
            openGallery(v.getContext(), 1);
        }

        private void onAvatarTap(View v) {
            onAvatarClick();
        }

        private void onLikeTap(View v) {
            onLikeClick();
        }

        private void onLikeIconTap(View v) {
            onLikeClick();
        }

        private void onCommentTap(View v) {
            openCommentDetail();
        }

        /**
         * Shows a one-entry popup anchored to ivMore on the top activity. Choosing the entry opens
         * the report screen.
         */
        private void onMoreClick(View view) {
            Activity activity = ActivityUtils.getTopActivity();
            new XPopup.Builder(activity)
                    .atView(binding.ivMore)
                    .hasShadowBg(Boolean.FALSE)
                    .asAttachList(new String[]{"举报"}, null, (index, item) -> {
                        reportMoment(activity, index, item);
                    })
                    .show();
        }

        /**
         * Only moment.id is sent to the report route. The chosen index and label do not change
         * what is opened.
         */
        private void reportMoment(Activity activity, int index, String item) {
            Router router = new Router(activity, "/report_moment");
            router.withLong("momentId", moment.id);
            ServiceLocator.navigate(router);
        }

        /**
         * Image loader used by the grid adapter for each cell. It also sets that cell's click
         * listener, so a tapped cell opens the gallery at its own index.
         */
        private Unit loadImage(ImageView view, String url, Integer index, RoundedCornersTransformation.CornerType corner) {
            // A null corner means no rounding: radius 0 across all corners. Otherwise a 6dp radius
            // is applied to the given corner.
            if (corner == null) {
                ImageViewExtKt.loadScaled(view, url, 0, 0, RoundedCornersTransformation.CornerType.ALL);
            } else {
                ImageViewExtKt.loadScaled(view, url, 0, SizeUtils.dp2px(6f), corner);
            }

            view.setOnClickListener(view1 -> onImageClick(index, view1));

            return null;
        }

        private void onImageClick(Integer index, View view) {
            openGallery(view.getContext(), index);
        }

        /**
         * Only reports the request to the listener. This method does not change
         * moment.showAllText, so the row's fold state stays the same until it is rebound.
         */
        private void onExpandClick(int position, View view) {
            if (listener != null) {
                // A maxLines of 3 is what bind sets for a folded row, so true here asks to expand
                // and false asks to fold.
                listener.onExpandChanged(moment, binding.tvContent.getMaxLines() == 3, position);
            }
        }

        private void onVideoClick(View v) {
            openVideo(v.getContext());
        }

        /**
         * Opens the detail screen for moment.id. openCommentDetail opens the same screen with an
         * extra from_comment flag.
         */
        private void onItemClick(View v) {
            trackEvent(moment, "avatar");

            Context context = itemView.getContext();

            ChannelHelper.INSTANCE.isAltChannel();

            Intent intent = new Intent(context, MomentDetailActivity1.class);
            intent.putExtra("moment_id", moment.id);
            itemView.getContext().startActivity(intent);
        }

        /**
         * Ignored until the first bind. It only changes the online dot when the event's uid is
         * this row's author.
         */
        @Override
        public void onlineChanged(long uid, int onLineExtends) {
            if (moment == null) return;

            if (moment.userInfo.uid == uid) {
                int visibility = OnlineStatusManager.getInstance().isAwayStatus(onLineExtends) ? View.VISIBLE : View.GONE;
                binding.itemOnline.setVisibility(visibility);
            }
        }

        /**
         * Views are recycled, so every branch below sets visibility for each view it touches, in
         * both the shown and hidden cases. Otherwise state from a previous moment would remain.
         */
        public void bind(MomentInfo moment, int position) {
            if (moment == null) return;
            this.moment = moment;
            this.position = position;

            UserInfo userInfo = moment.userInfo;
            ChannelHelper helper = ChannelHelper.INSTANCE;
            // In the alternate channel the avatar is drawn with 6dp rounded corners and a square
            // placeholder. Otherwise it uses the circular avatar loader.
            if (helper.isAltChannel()) {
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.itemCover, userInfo.portrait, AppResources.DrawableRes.default_user_cover, SizeUtils.dp2px(6f));
            } else {
                ImageViewExtKt.loadAvatarPlaceholder(binding.itemCover, userInfo.portrait, AppResources.DrawableRes.default_user_cover_circle);
            }

            binding.itemUserName.setText(userInfo.nickName);

            // vipNickColor must be a string Color.parseColor accepts, such as #RRGGBB. Any other
            // non-empty value throws from bind.
            if (!TextUtils.isEmpty(userInfo.vipNickColor)) {
                binding.itemUserName.setTextColor(Color.parseColor(userInfo.vipNickColor));
            } else {
                binding.itemUserName.setTextColor(ColorUtils.getColor(AppResources.ColorIds.color_222222));
            }

            if (!TextUtils.isEmpty(userInfo.vipIcon)) {
                binding.ivVipIcon.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadSimple(binding.ivVipIcon, userInfo.vipIcon);
            } else {
                binding.ivVipIcon.setVisibility(View.GONE);
            }

            // The verify badge needs namedVerify exactly 1, and it is never shown in the alternate
            // channel.
            binding.verifyBadge.setVisibility((userInfo.namedVerify == 1) && !helper.isAltChannel() ? View.VISIBLE : View.GONE);

            if (OnlineStatusManager.getInstance().isAwayStatus(userInfo.online)) {
                binding.itemOnline.setVisibility(View.VISIBLE);
            } else {
                binding.itemOnline.setVisibility(View.GONE);
            }

            // The heart button is hidden only when AesCipher.getTimestamp() equals the author's
            // uid.
            if (AesCipher.getTimestamp() == userInfo.uid) {
                binding.itemHeartButton.setVisibility(View.GONE);
            } else {
                binding.itemHeartButton.setVisibility(View.VISIBLE);
            }

            binding.itemTime.setText(moment.time);

            if (!TextUtils.isEmpty(moment.location)) {
                binding.groupLocation.setVisibility(View.VISIBLE);
                binding.tvLocation.setText(moment.location);
            } else {
                binding.groupLocation.setVisibility(View.GONE);
            }

            // Expanded rows allow up to 100 lines and always show the fold label. Folded rows are
            // capped at 3 lines.
            if (moment.showAllText) {
                binding.tvContent.setMaxLines(100);
                binding.tvFold.setText("收起");
                binding.tvFold.setVisibility(View.VISIBLE);
            } else {
                binding.tvContent.setMaxLines(3);
                binding.tvFold.setText("展开");
                float width = binding.tvContent.getPaint().measureText(moment.content);
                // The label appears only when the text's single-line width exceeds three full
                // lines. Example: a 1080px short screen side with 119dp = 357px gives 3 × 723 =
                // 2169px, so 2500px of text shows the label and 2000px hides it.
                if (width > binding.tvContent.getMaxLines() * (DisplayUtil.getMinScreenSize() - DisplayUtil.dpToPx(119f))) {
                    binding.tvFold.setVisibility(View.VISIBLE);
                } else {
                    binding.tvFold.setVisibility(View.GONE);
                }
            }
            // Captures the position from this bind, which is what onExpandChanged receives.
            binding.tvFold.setOnClickListener(v -> onExpandClick(position, v));

            binding.tvContent.setText(moment.content);


            // The button type follows the follow state (2 when followed, 4 when not). The heart
            // click handler later branches on the resulting heart type.
            if (moment.userInfo.isFollowed()) {
                binding.ivFollowed.setVisibility(View.VISIBLE);
                binding.itemHeartButton.setButtonType(2);
            } else {
                binding.ivFollowed.setVisibility(View.GONE);
                binding.itemHeartButton.setButtonType(4);
            }

            // An empty or null viewNum shows a count of zero instead of being left blank.
            binding.tvViewer.setText(TextUtils.isEmpty(moment.viewNum) ? "浏览0次" : "浏览" + moment.viewNum + "次");

            // Counts of zero or less show a text label instead of a number. The label's wording
            // depends on the channel.
            binding.tvLike.setText(moment.likeNum > 0 ? ("" + moment.likeNum) : helper.isAltChannel() ? "赞" : "点赞");
            binding.tvComment.setText(moment.commentNum > 0 ? ("" + moment.commentNum) : "评论");

            // Only liked == 1 counts as liked for the icon and text colour. Any other value draws
            // the unliked state.
            int likeRes = moment.liked == 1 ? AppResources.DrawableRes.ic_moment_liked : AppResources.DrawableRes.ic_moment_like;
            binding.ivLike.setImageResource(likeRes);

            binding.tvLike.setTextColor(moment.liked == 1 ? BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186) : BaseApplication.getInstance().getColor(AppResources.ColorIds.color_222222));

            // Level 2 and level 1 each have their own background and icon. Any other level hides
            // both.
            if (moment.level == 2) {
                binding.ivLevelBg.setVisibility(View.VISIBLE);
                binding.ivLevelIcon.setVisibility(View.VISIBLE);
                binding.ivLevelBg.setBackgroundResource(AppResources.DrawableRes.bg_moment_jx);
                binding.ivLevelIcon.setImageResource(AppResources.DrawableRes.ic_moment_jx);

            } else if (moment.level == 1) {
                binding.ivLevelBg.setVisibility(View.VISIBLE);
                binding.ivLevelIcon.setVisibility(View.VISIBLE);
                binding.ivLevelBg.setBackgroundResource(AppResources.DrawableRes.bg_moment_yz);
                binding.ivLevelIcon.setImageResource(AppResources.DrawableRes.ic_moment_yz);

            } else {
                binding.ivLevelBg.setVisibility(View.GONE);
                binding.ivLevelIcon.setVisibility(View.GONE);
            }

            binding.groupHot.setVisibility(moment.isHot() ? View.VISIBLE : View.GONE);

            // Media precedence: a video wins only when both the url and the thumbnail are
            // non-empty. Then images are used, but only when both the full and the thumbnail lists
            // are non-empty. Otherwise no media is shown.
            if (!TextUtils.isEmpty(moment.video) && !TextUtils.isEmpty(moment.videoThumb)) {
                binding.viewImages.setVisibility(View.GONE);
                binding.ivSingleImage.setVisibility(View.GONE);
                binding.groupThirdImg.setVisibility(View.GONE);
                binding.groupVideo.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams params = binding.ivVideo.getLayoutParams();
                // Landscape media gets a 120dp box and anything else gets 220dp. For example,
                // 1920×1080 gives 120dp, and equal width and height give 220dp.
                params.height = moment.width > moment.height ? SizeUtils.dp2px(120f) : SizeUtils.dp2px(220f);
                binding.ivVideo.setLayoutParams(params);
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivVideo, moment.videoThumb, AppResources.DrawableRes.default_user_cover_gray, SizeUtils.dp2px(6f));
                binding.ivVideo.setOnClickListener(this::onVideoClick);
            } else {
                // Both lists must be non-empty, because the fixed views load the full images while
                // the grid loads the thumbnails.
                if (moment.images != null && !moment.images.isEmpty() && moment.imagesThum != null && !moment.imagesThum.isEmpty()) {
                    binding.groupVideo.setVisibility(View.GONE);
                    // The layout is chosen from the full image count. One and three images use
                    // dedicated views, and every other count uses the grid.
                    int size = moment.images.size();
                    if (size == 1) {
                        binding.viewImages.setVisibility(View.GONE);
                        binding.groupThirdImg.setVisibility(View.GONE);
                        binding.ivSingleImage.setVisibility(View.VISIBLE);

                        ViewGroup.LayoutParams params = binding.ivSingleImage.getLayoutParams();
                        params.height = moment.width > moment.height ? SizeUtils.dp2px(120f) : SizeUtils.dp2px(220f);
                        binding.ivSingleImage.setLayoutParams(params);
                        ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivSingleImage, moment.images.get(0), 0, SizeUtils.dp2px(6f));
                    } else if (size == 3) {
                        binding.viewImages.setVisibility(View.GONE);
                        binding.ivSingleImage.setVisibility(View.GONE);
                        binding.groupThirdImg.setVisibility(View.VISIBLE);

                        ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivThird1, moment.images.get(0), 0, SizeUtils.dp2px(6f));
                        ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivThird2, moment.images.get(1), 0, SizeUtils.dp2px(6f));
                        ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivThird3, moment.images.get(2), 0, SizeUtils.dp2px(6f));

                    } else {
                        binding.viewImages.setVisibility(View.VISIBLE);
                        binding.ivSingleImage.setVisibility(View.GONE);
                        binding.groupThirdImg.setVisibility(View.GONE);

                        // Two or four images use two columns, so four form a 2×2 block. Every
                        // other count, such as 5 or 9, uses three columns.
                        int span = 3;
                        if (size == 2) {
                            span = 2;
                        } else if (size == 4) {
                            span = 2;
                        }
                        binding.viewImages.setSpanCount(span);

                        // A new grid adapter is built on every bind, so the grid always shows the
                        // current moment's thumbnails.
                        NineGridImageAdapter<String> adapter = new NineGridImageAdapter<>(moment.imagesThum, (v, url, index, corner) -> {
                            return loadImage(v, url, index, corner);
                        });
                        binding.viewImages.setAdapter(adapter);
                    }
                } else {
                    // Clears every media view so a recycled row keeps nothing from its previous
                    // moment.
                    binding.viewImages.setVisibility(View.GONE);
                    binding.groupVideo.setVisibility(View.GONE);
                    binding.ivSingleImage.setVisibility(View.GONE);
                    binding.groupThirdImg.setVisibility(View.GONE);
                }
            }

            // Replaced on every bind. The handler reads this.moment when tapped, so it always acts
            // on the moment bound last.
            binding.itemHeartButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(@Nullable View v) {
                    super.onDebouncedClick(v);
                    // A follow-type button only re-queries the follow state. A chat-type button
                    // runs the checks below before opening a session.
                    if (binding.itemHeartButton.getHeartType() == HeartButton.HeartButtonType.TypeFollow) {
                        onFollowClick();
                    } else if (binding.itemHeartButton.getHeartType() == HeartButton.HeartButtonType.TypeChat) {
                        try {
                            trackEvent(moment, "chat");
                            FragmentActivity activity = ActivityUtils.getFragmentActivity(itemView.getContext());
                            if (activity != null) {
                                // The verification check runs only when a FragmentActivity is
                                // found. Without one, the flow goes straight to the price check.
                                if (!VerifyHelper.checkVerified(activity.getSupportFragmentManager())) {
                                    return;
                                }
                            }
                            // When the chat price cannot be covered, the recharge screen opens
                            // instead of the chat.
                            if (!canAffordChat(moment.userInfo.imPrice)) {
                                openRecharge(activity);
                                return;
                            }

                            // If no SessionManager is registered, the tap does nothing at this
                            // step.
                            SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
                            if (sessionManager != null) sessionManager.openSession(moment.userInfo.uid, itemView.getContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // The more button is wired here rather than in the constructor, unlike the other fixed
            // views.
            binding.ivMore.setOnClickListener(this::onMoreClick);
        }

        /**
         * Returns whether PermissionChecker allows a chat at the given price. A false result sends
         * the user to recharge.
         */
        public final boolean canAffordChat(int imPrice) {
            return PermissionChecker.check(imPrice, true, false, false);
        }

        /**
         * Navigates by route path, so the recharge screen is resolved through ServiceLocator.
         */
        public final void openRecharge(FragmentActivity activity) {
            ServiceLocator.navigate(activity, "/recharge");
        }

        /**
         * Identical to onItemClick except for the from_comment extra, which tells the detail
         * screen the comment count was tapped.
         */
        public final void openCommentDetail() {
            Context context = itemView.getContext();

            ChannelHelper.INSTANCE.isAltChannel();
            Intent intent = new Intent(context, MomentDetailActivity1.class);
            intent.putExtra("moment_id", moment.id);
            intent.putExtra("from_comment", true);
            itemView.getContext().startActivity(intent);
        }

        /**
         * Both the cover and the user name end here. Rows without an author do nothing.
         */
        public final void onAvatarClick() {
            if (moment == null || moment.userInfo == null) return;

            Router router = new Router(itemView.getContext(), "/profile");
            router.withLong("uid", moment.userInfo.uid);
            ServiceLocator.navigate(router);
        }

        /**
         * A liked value of 0 sends a like; any other value sends an unlike. On success the
         * server's likeNum is used. A null response falls back to ±1, clamped at 0: unliking at 0
         * gives −1 → 0. The row is then fully rebound if it still shows that moment.
         */
        public final void onLikeClick() {
            if (moment == null) return;
            // Captured so the response updates the moment that was tapped, even if the holder has
            // been rebound to another moment by the time it arrives.
            final MomentInfo target = moment;
            boolean nowLiked = moment.liked == 0;
            ServiceCache.get(MomentService.class)
                    .likeMoment(moment.id, nowLiked)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResponseSubscriber<MomentLikeResp>() {
                        @Override
                        public void onResponseSucceed(MomentLikeResp resp) {
                            long likeNum = resp != null ? resp.likeNum : (nowLiked ? target.likeNum + 1 : target.likeNum - 1);
                            target.likeNum = Math.max(0, likeNum);
                            target.liked = nowLiked ? 1 : 0;
                            if (moment == target) bind(moment, position);
                        }

                        @Override
                        public void onResponseFailed(int code, String errorMsg) {
                            String msg = ResponseHandler.INSTANCE.handleCodeMsg(code, errorMsg);
                            if (!TextUtils.isEmpty(msg)) {
                                CustomToast.showText(BaseApplication.getInstance(), msg);
                            }
                            // For these two codes only, a verification check runs and the soft
                            // keyboard on the top activity is hidden, in addition to the message.
                            if (code == 40006 || code == 60004) {
                                VerifyHelper.isVerified();
                                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                            }
                        }
                    });
        }

        /**
         * Writes the queried state into userInfo as 1 or 0, then rebinds, if the holder still shows
         * that moment, so ivFollowed and the heart type follow it. Nothing happens if no UserApi is
         * registered.
         */
        public final void onFollowClick() {
            if (moment == null || moment.userInfo == null) return;
            final MomentInfo target = moment;

            UserApi userLogic = ServiceLocator.getService(UserApi.class);
            if (userLogic != null) {
                userLogic.queryFollowState(moment.userInfo.uid, new UserApi.BooleanListener() {
                    @Override
                    public void onResult(boolean isFollow) {
                        target.userInfo.isFollow = isFollow ? 1 : 0;
                        if (VH.this.moment == target) VH.this.bind(VH.this.moment, position);
                    }
                });
            }
        }

        /**
         * clickIndex is the gallery's starting photo. It indexes moment.images, which are the full
         * images rather than the thumbnails shown in the grid.
         */
        public final void openGallery(Context context, Integer clickIndex) {
            if (moment == null || moment.userInfo == null) return;

            // Every full image is wrapped so the list can travel as a parcelable extra.
            ArrayList<ProfileMedia> mProfileMedias = new ArrayList<>();
            for (String image : moment.images) {
                mProfileMedias.add(new ProfileMedia(image));
            }

            Intent intent = new Intent(context, ProfileGalleryActivity.class);
            intent.putExtra("right_to_profile", true);
            intent.putExtra("uid", moment.userInfo.uid);
            intent.putExtra("photo_index", clickIndex);
            intent.putParcelableArrayListExtra("photo_list", mProfileMedias);

            // The author's userInfo goes through LargeTransactionCache rather than a plain extra,
            // alongside the uid and photo list.
            LargeTransactionCache.getInstance().putIntoIntent(moment.userInfo, intent);
            context.startActivity(intent);
        }

        /**
         * Builds a single VideoInfo from the moment and hands it to the video list screen through
         * LargeTransactionCache.
         */
        public final void openVideo(Context context) {
            if (moment == null || moment.userInfo == null) return;

            Intent intent = new Intent(context, VideoListActivity.class);
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setId(moment.videoId);
            videoInfo.setUrl(moment.video);
            // These two values are the ones kept current by updateVideoLike.
            videoInfo.videoLiked = moment.videoLiked;
            videoInfo.videoLikeNum = moment.videoLikeNum;
            videoInfo.setUserInfo(moment.userInfo);
            videoInfo.getUserInfo().sayHello = moment.sayHello;
            LargeTransactionCache.getInstance().putIntoIntent(videoInfo, intent);
            context.startActivity(intent);
        }

        public void trackEvent(MomentInfo item, String source) {

        }
    }
}
