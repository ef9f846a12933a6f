/*
 * Drives a RecyclerView of recommended users, mixing user cards with task-guide rows that ask the
 * viewer to finish a profile step, and defines a banner holder as well. The adapter reads rows
 * from a list it shares with its caller and picks each row's holder type from its editInfo. It
 * binds the row into that holder and hands the click listener to user cards on every bind. User
 * cards register with OnlineStatusManager while attached and unregister on detach, so the online
 * marker can change without a rebind. Taps are logged to the analytics tracker where a holder does
 * so, then turned into routes through ServiceLocator or AppRouter.
 */
package com.zebra.home.suggest_list;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.listener.OnBannerListener;
import com.zebra.common.banner.ImageBannerAdapter;
import com.zebra.common.model.BannerData;
import com.zebra.common.resource.HeartButton1;
import com.zebra.home.databinding.ItemBannerContainerBinding;
import com.zebra.home.databinding.ItemHomeListTaskGuideBinding;
import com.zebra.home.databinding.ItemSuggestListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.BaseApplication;

import app.util2.ActivityUtils;

import service.ServiceLocator;

import router.Router;

import app.log2.Logger;

import app.media.PermissionChecker;
import app.media.VerifyHelper;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import app.online.OnlineStatusManager;
import app.online.OnlineListener;

import app.router.AppRouter;

import app.callback3.SessionManager;
import app.callback3.AnalyticsTracker;
import app.callback3.UserApi;

import app.recommend.DebouncedClickListener;

import app.picturepicker.AesCipher;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.call.constant.AppResources;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class SuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list reference passed to the constructor. The adapter itself never assigns it
     * again, so callers change this list and then call updateItems or a notify method.
     */
    public List<HomeData> items = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * Copied into each VH on every bind; the heart button hands the row to it for Sollatix button
     * types.
     */
    public SuggestListFragment.SuggestItemClickListener listener;

    public static final int VIEW_TYPE_SUGGEST = 0;       // 普通推荐列表项
    public static final int VIEW_TYPE_BANNER = 1;   // 轮播图容器
    public static final int VIEW_TYPE_TASK_GUIDE = 2;   // 任务引导项

    /**
     * Looked up once from ServiceLocator and given to every VH created. trackClick skips logging
     * when it is null.
     */
    public AnalyticsTracker tracker;
    public SuggestListDiffCallback diffCallback;

    /**
     * Keeps the given list as is, so a null list gives a count of zero rows.
     */
    public SuggestAdapter(List<HomeData> items) {
        this.items = items;
        tracker = ServiceLocator.getService(AnalyticsTracker.class);
    }

    /**
     * Returns null instead of throwing when the list is missing or the position is at or past its
     * end.
     */
    public HomeData getItem(int position) {
        if (items != null && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * prePos 0 means the list was rebuilt from the top, so everything is refreshed. preCnt 0 means
     * nothing was added and no notification is sent. Example: prePos 20, preCnt 10, items.size()
     * 30 reports rows 20 to 29 as inserted. If items.size() is not above prePos, or preCnt is
     * negative, the whole list is refreshed.
     */
    public void updateItems(List<HomeData> newItems, int prePos, int preCnt) {
        if (prePos == 0) {
            notifyDataSetChanged();
        } else {
            //新增为空不处理
            if (preCnt == 0) {
                return;
            }
            // Only notifications are sent here, so items must already hold the appended rows; the
            // size test compares items.size() with prePos.
            if (preCnt > 0 && items.size() > prePos) {
                notifyItemRangeInserted(prePos, preCnt);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * User card holder. It keeps the bound row, uid and position so its click handlers and
     * trackClick use the most recent bind. It implements OnlineListener so status changes reach it
     * while it is attached.
     */
    public static class VH extends RecyclerView.ViewHolder implements OnlineListener {
        public final ItemSuggestListBinding binding;

        /**
         * Set by bind and used as the OnlineStatusManager key. Zero means nothing has been bound
         * yet, so attaching skips registration.
         */
        public long userId;
        public boolean woman;
        /**
         * Unsubscribed and cleared when the view detaches.
         */
        public Subscription subscription;
        public SuggestListFragment.SuggestItemClickListener listener;
        public AnalyticsTracker tracker;
        public HomeData data;
        /**
         * Adapter position from the last bind, sent as "index" with click events.
         */
        public int position;

        public VH(@NonNull ItemSuggestListBinding binding, AnalyticsTracker tracker) {
            super(binding.getRoot());
            this.tracker = tracker;
            this.binding = binding;
            // Tapping the card opens the profile for the data field, so it always targets the row
            // bound most recently.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackClick(data, "avatar");
                    Router router = new Router(itemView.getContext(), "/profile");
                    router.withLong("uid", data.uid);
                    ServiceLocator.navigate(router);
                }
            });

            // The "chat" click is logged before the verification check, so it is recorded even
            // when verification then stops the action. When no FragmentActivity can be found from
            // the context, the check is skipped and the click goes on. Any exception in this chain
            // is printed and swallowed.
            binding.itemHeartButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(@Nullable View v) {
                    super.onDebouncedClick(v);
                    try {
                        trackClick(data, "chat");

                        FragmentActivity activity = ActivityUtils.getFragmentActivity(itemView.getContext());
                        if (activity != null && !VerifyHelper.checkVerified(activity.getSupportFragmentManager())) {
                            return;
                        }

                        // Sollatix types hand the item to the adapter listener. Any other type opens
                        // a chat session directly. listener is the one copied in onBindViewHolder.
                        if (binding.itemHeartButton.getHeartType() == HeartButton1.HeartButton1Type.TypeSollatix
                                || binding.itemHeartButton.getHeartType() == HeartButton1.HeartButton1Type.TypeSollatixAnim) {
                            listener.onItemClick(data);
                        } else {
                            SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
                            if (sessionManager != null) {
                                sessionManager.openSession(data.uid, itemView.getContext());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        /**
         * Fully rebinds a recycled card. Each row-dependent view is either reset first or set in
         * every branch, so values from the row bound before don't carry over.
         */
        public void bind(HomeData data, int position) {
            this.data = data;
            this.userId = data.uid;
            woman = data.isWoman();
            this.position = position;

            //先移除所有图片
            binding.ivPic1.setVisibility(View.GONE);
            binding.ivPic2.setVisibility(View.GONE);
            binding.ivPic3.setVisibility(View.GONE);
            // Dividers start hidden; only the alt-channel branch turns them back on.
            binding.viewInfoSplit3.setVisibility(View.GONE);
            binding.viewInfoSplit4.setVisibility(View.GONE);

            // With no portrait, the default square cover loads with 8dp corners, rounded on all
            // corners for the alt channel and only on top otherwise. With a portrait, the alt
            // channel uses a rounded square and other channels a circle placeholder.
            if (TextUtils.isEmpty(data.portrait)) {
                ImageViewExtKt.loadScaled(binding.itemCover, AppResources.DrawableRes.default_user_cover_squre, AppResources.DrawableRes.default_user_cover_squre, ConvertUtils.dp2px(8), ChannelHelper.isAltChannel() ? RoundedCornersTransformation.CornerType.ALL : RoundedCornersTransformation.CornerType.TOP);
            } else {
                if (ChannelHelper.isAltChannel()) {
                    ImageViewExtKt.loadPlaceholderRoundedCorners(binding.itemCover, data.portrait, AppResources.DrawableRes.default_user_cover_squre, ConvertUtils.dp2px(8));
                } else {
                    ImageViewExtKt.loadAvatarPlaceholder(binding.itemCover, data.portrait, AppResources.DrawableRes.default_user_cover_circle);
                }
            }

            binding.tvInfo1.setText(data.age + "");
            // Heart button type is 4 for a first greeting with the dynamic style, 3 for any other
            // first greeting, and 2 once greeted. bindPartial repeats this mapping, so keep both
            // in step.
            if (data.isFirstSayHello()) {
                if (data.isSayHelloDynamic()) {
                    binding.itemHeartButton.setButtonType(4);
                } else {
                    binding.itemHeartButton.setButtonType(3);
                }
            } else {
                binding.itemHeartButton.setButtonType(2);
            }
            if (data.isNewcomer()) {
                binding.newcomerCornerMarkGroup.setVisibility(View.VISIBLE);
            } else {
                binding.newcomerCornerMarkGroup.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(data.signature)) {
                binding.itemSignature.setText("这个人很懒，什么都没留下~");
            } else {
                binding.itemSignature.setText(data.signature);
            }
            // A VIP nickname colour string replaces the default colour. The else branch restores
            // the default, which recycled holders need.
            if (!TextUtils.isEmpty(data.vipNickColor)) {
                binding.itemUserName.setTextColor(Color.parseColor(data.vipNickColor));
            } else {
                binding.itemUserName.setTextColor(ColorUtils.getColor(AppResources.ColorIds.color_222222));
            }
            if (!TextUtils.isEmpty(data.vipIcon)) {
                binding.ivVipIcon.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadSimple(binding.ivVipIcon, data.vipIcon);
            } else {
                binding.ivVipIcon.setVisibility(View.GONE);
            }
            // Alt-channel layout: tvInfo2 always shows the constellation, and tvInfo3 shows the
            // first present of height, affective, edu and job. tvInfo4 shows the next present
            // field after the one tvInfo3 took. index records that choice (1 height, 2 affective,
            // 3 edu, 4 job, 0 none) so the tvInfo4 tests only accept later fields.
            if (ChannelHelper.isAltChannel()) {
                binding.itemUserName.setText(data.nickName);
                binding.tvInfo2.setText(data.constellation);
                // 4 stays when job fills tvInfo3, so every tvInfo4 test fails and tvInfo4 is
                // hidden.
                int index = 4;
                if (data.height > 0) {
                    binding.tvInfo3.setText(data.height + "CM");
                    binding.viewInfoSplit3.setVisibility(View.VISIBLE);
                    binding.tvInfo3.setVisibility(View.VISIBLE);
                    index = 1;
                } else if (!TextUtils.isEmpty(data.affective)) {
                    binding.tvInfo3.setText(data.affective);
                    binding.viewInfoSplit3.setVisibility(View.VISIBLE);
                    binding.tvInfo3.setVisibility(View.VISIBLE);
                    index = 2;
                } else if (!TextUtils.isEmpty(data.edu)) {
                    binding.tvInfo3.setText(data.edu);
                    binding.viewInfoSplit3.setVisibility(View.VISIBLE);
                    binding.tvInfo3.setVisibility(View.VISIBLE);
                    index = 3;
                } else if (!TextUtils.isEmpty(data.job)) {
                    binding.tvInfo3.setText(data.job);
                    binding.viewInfoSplit3.setVisibility(View.VISIBLE);
                    binding.tvInfo3.setVisibility(View.VISIBLE);
                } else {
                    binding.viewInfoSplit3.setVisibility(View.GONE);
                    binding.tvInfo3.setVisibility(View.GONE);
                    index = 0;
                }
                // Example: height 170, empty affective, edu set. tvInfo3 shows "170CM" with index
                // 1. Affective fails as empty, and edu passes index<=2 and fills tvInfo4. With
                // height 0 and affective "single", tvInfo3 shows "single" with index 2, and
                // tvInfo4 skips affective and moves on to edu or job.
                if (!TextUtils.isEmpty(data.affective) && index <= 1) {
                    binding.tvInfo4.setText(data.affective);
                    binding.viewInfoSplit4.setVisibility(View.VISIBLE);
                    binding.tvInfo4.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(data.edu) && index <= 2) {
                    binding.tvInfo4.setText(data.edu);
                    binding.viewInfoSplit4.setVisibility(View.VISIBLE);
                    binding.tvInfo4.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(data.job) && index <= 3) {
                    binding.tvInfo4.setText(data.job);
                    binding.viewInfoSplit4.setVisibility(View.VISIBLE);
                    binding.tvInfo4.setVisibility(View.VISIBLE);
                } else {
                    binding.viewInfoSplit4.setVisibility(View.GONE);
                    binding.tvInfo4.setVisibility(View.GONE);
                }

                // Thumbnails appear only when there are at least three posts. The loop maps
                // indices 0 to 2 onto the three image views, and any later post gets no view. With
                // fewer than three posts, all thumbnails are hidden.
                if (data.goodPost != null && data.goodPost.size() >= 3) {
                    for (int i = 0; i < data.goodPost.size(); i++) {
                        // Copied into a final local so each listener opens its own post.
                        final int finalPosition = i;
                        // Reads goodPost at tap time from the row passed to this bind, and opens
                        // the moment detail for that post's postId.
                        DebouncedClickListener postListener = new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(@Nullable View v) {
                                super.onDebouncedClick(v);
                                Context context = itemView.getContext();
                                if (ChannelHelper.isAltChannel()) {
                                    Router router = new Router(context, "/moment_detail");
                                    router.withInt("moment_id", data.goodPost.get(finalPosition).postId);
                                    ServiceLocator.navigate(router);
                                } else {
                                    Router router = new Router(context, "/moment_detail");
                                    router.withInt("moment_id", data.goodPost.get(finalPosition).postId);
                                    ServiceLocator.navigate(router);
                                }
                            }
                        };

                        if (i == 0) {
                            binding.ivPic1.setVisibility(View.VISIBLE);
                            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivPic1, data.goodPost.get(i).url, AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(6));
                            binding.ivPic1.setOnClickListener(postListener);
                        } else if (i == 1) {
                            binding.ivPic2.setVisibility(View.VISIBLE);
                            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivPic2, data.goodPost.get(i).url, AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(6));
                            binding.ivPic2.setOnClickListener(postListener);
                        } else if (i == 2) {
                            binding.ivPic3.setVisibility(View.VISIBLE);
                            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivPic3, data.goodPost.get(i).url, AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(6));
                            binding.ivPic3.setOnClickListener(postListener);
                        }
                    }
                } else {
                    binding.ivPic1.setVisibility(View.GONE);
                    binding.ivPic2.setVisibility(View.GONE);
                    binding.ivPic3.setVisibility(View.GONE);
                }

            } else {
                // Outside the alt channel, the dividers are never touched, so they stay hidden
                // from the reset above.
                binding.itemUserName.setText(data.nickName);
                // Women's rows use only tvInfo2 and tvInfo3, chosen from height (lowercase "cm"),
                // affective and constellation; tvInfo4 is always hidden. Example: height 0,
                // affective "single", constellation "Leo". tvInfo2 shows "single" with index 2.
                // tvInfo3 skips affective because index>1 and shows "Leo".
                if (data.isWoman()) {
                    // 3 stays when the constellation fills tvInfo2, so neither tvInfo3 test passes
                    // and tvInfo3 is hidden.
                    int index = 3;
                    if (data.height > 0) {
                        binding.tvInfo2.setText(data.height + "cm");
                        binding.tvInfo2.setVisibility(View.VISIBLE);
                        index = 1;
                    } else if (!TextUtils.isEmpty(data.affective)) {
                        binding.tvInfo2.setText(data.affective);
                        binding.tvInfo2.setVisibility(View.VISIBLE);
                        index = 2;
                    } else if (!TextUtils.isEmpty(data.constellation)) {
                        binding.tvInfo2.setText(data.constellation);
                        binding.tvInfo2.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvInfo2.setVisibility(View.GONE);
                        index = 0;
                    }
                    if (!TextUtils.isEmpty(data.affective) && index <= 1) {
                        binding.tvInfo3.setText(data.affective);
                        binding.tvInfo3.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(data.constellation) && index <= 2) {
                        binding.tvInfo3.setText(data.constellation);
                        binding.tvInfo3.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvInfo3.setVisibility(View.GONE);
                    }
                    binding.tvInfo4.setVisibility(View.GONE);
                } else {
                    // Other rows show the constellation in tvInfo2. tvInfo3 and tvInfo4 follow the
                    // same height, affective, edu, job order and index rules as the alt channel,
                    // but without dividers.
                    binding.tvInfo2.setText(data.constellation);
                    binding.tvInfo2.setVisibility(View.VISIBLE);
                    int index = 4;
                    if (data.height > 0) {
                        binding.tvInfo3.setText(data.height + "CM");
                        binding.tvInfo3.setVisibility(View.VISIBLE);
                        index = 1;
                    } else if (!TextUtils.isEmpty(data.affective)) {
                        binding.tvInfo3.setText(data.affective);
                        binding.tvInfo3.setVisibility(View.VISIBLE);
                        index = 2;
                    } else if (!TextUtils.isEmpty(data.edu)) {
                        binding.tvInfo3.setText(data.edu);
                        binding.tvInfo3.setVisibility(View.VISIBLE);
                        index = 3;
                    } else if (!TextUtils.isEmpty(data.job)) {
                        binding.tvInfo3.setText(data.job);
                        binding.tvInfo3.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvInfo3.setVisibility(View.GONE);
                        index = 0;
                    }
                    if (!TextUtils.isEmpty(data.affective) && index <= 1) {
                        binding.tvInfo4.setText(data.affective);
                        binding.tvInfo4.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(data.edu) && index <= 2) {
                        binding.tvInfo4.setText(data.edu);
                        binding.tvInfo4.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(data.job) && index <= 3) {
                        binding.tvInfo4.setText(data.job);
                        binding.tvInfo4.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvInfo4.setVisibility(View.GONE);
                    }
                }
            }

            // itemOnline shows when isAwayStatus is true for the row's status, and onlineChanged
            // applies the same rule later. onlineSplitName is only toggled outside the alt
            // channel.
            if (OnlineStatusManager.getInstance().isAwayStatus(data.online)) {
                binding.itemOnline.setVisibility(View.VISIBLE);
                if (!ChannelHelper.isAltChannel()) {
                    binding.onlineSplitName.setVisibility(View.VISIBLE);
                }
            } else {
                binding.itemOnline.setVisibility(View.GONE);
                if (!ChannelHelper.isAltChannel()) {
                    binding.onlineSplitName.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(data.levelIcon)) {
                binding.ivLevel.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadSimple(binding.ivLevel, data.levelIcon);
            } else {
                binding.ivLevel.setVisibility(View.GONE);
            }
        }

        /**
         * Logs "recommend_list_item_click" with the given row's uid as "rid", the holder's last
         * bound position as "index" and the module name. The "uid" key carries the value of
         * AesCipher.getTimestamp(). Failures while building or sending the event are logged, not
         * thrown.
         */
        public void trackClick(HomeData data, String module) {
            if (tracker != null) {
                try {
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", AesCipher.getTimestamp());
                    map.put("rid", data.uid);
                    map.put("index", position);
                    map.put("module", module);
                    tracker.logEventWithData("recommend_list_item_click", map);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

        }

        /**
         * Payload path: only a first payload equal to the Integer 1 does anything. It refreshes
         * only the heart button type, using the same mapping as bind. Any other payload leaves the
         * card as it was.
         */
        public void bindPartial(HomeData data, int position, @NonNull List<Object> payloads) {
            if (!payloads.isEmpty() && payloads.get(0) instanceof Integer && (Integer) payloads.get(0) == 1) {
                if (data.isFirstSayHello()) {
                    if (data.isSayHelloDynamic()) {
                        binding.itemHeartButton.setButtonType(4);
                    } else {
                        binding.itemHeartButton.setButtonType(3);
                    }
                } else {
                    binding.itemHeartButton.setButtonType(2);
                }
            }
        }

        public final boolean formatCount(int count) {
            return PermissionChecker.check(count, true, false, false);
        }

        public final void goToRecharge(FragmentActivity activity) {
            ServiceLocator.navigate(activity, "/recharge");
        }

        public void setListener(SuggestListFragment.SuggestItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Registers only when userId is non-zero, which needs an earlier bind. Called from the
         * adapter's own attach hook.
         */
        public void onViewAttachedToWindow() {
            if (userId != 0) {
                OnlineStatusManager.getInstance().addListener(userId, this);
            }
        }

        /**
         * Releases the subscription and removes this listener so a detached card gets no more
         * status updates. Removal is keyed by the current userId.
         */
        public void onViewDetachedFromWindow() {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
                subscription = null;
            }

            OnlineStatusManager.getInstance().removeListener(userId, this);
        }

        /**
         * Acts only when the update is for the bound user; the visibility rule matches the one in
         * bind.
         */
        @Override
        public void onlineChanged(long uid, int status) {
            if (uid == userId) {
                boolean isOnline = OnlineStatusManager.getInstance().isAwayStatus(status);
                binding.itemOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);
                if (!ChannelHelper.isAltChannel()) {
                    binding.onlineSplitName.setVisibility(isOnline ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Banner holder built around an auto-looping image carousel. The constructor configures the
     * carousel once; bind supplies and refreshes its data.
     */
    public static class BannerVH extends RecyclerView.ViewHolder {
        public final ItemBannerContainerBinding binding;
        public ImageBannerAdapter adapter;

        public BannerVH(@NonNull ItemBannerContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Turning off clipping to padding lets pages draw into the pager's padding area.
            binding.banner.getViewPager2().setClipToPadding(false);
            // While started, pages advance every 5000 ms. Start and stop follow the holder's
            // attach and detach.
            binding.banner.isAutoLoop(true)
                    .setLoopTime(5000)
                    .setBannerGalleryEffect(10, 10, 1f);
        }

        /**
         * With no mroute, jumpUrl is sent to the "web" route under the key "link". Otherwise
         * mroute is used, with extra parsed as JSON or an empty object when extra is empty. The
         * context is cast to Activity, so the holder must sit in an Activity. A JSONException, for
         * example from malformed extra, is printed and the tap does nothing.
         */
        private void onBannerClick(BannerData data, int position) {
            Context context = itemView.getContext();
            if (TextUtils.isEmpty(data.mroute)) {
                JSONObject json = new JSONObject();
                try {
                    json.put("link", data.jumpUrl);
                    AppRouter.INSTANCE.routeUri((Activity) context, "web", json, 0L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    AppRouter.INSTANCE.routeUri((Activity) context, data.mroute, !TextUtils.isEmpty(data.extra) ? new JSONObject(data.extra) : new JSONObject(), 0L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        private void postTransform() {
            applyTransform();
        }

        /**
         * The ImageBannerAdapter and click listener are created once per holder, and later binds
         * only swap the data. After a non-empty bind, a transform request is posted to the view's
         * queue so it runs after this bind returns.
         */
        public void bind(HomeData data) {
            List<BannerData> bannerList = data.bannerData;
            if (binding == null) {
                return;
            }

            // An empty or missing list hides the banner; a list shows it again.
            if (bannerList == null || bannerList.size() == 0) {
                binding.banner.setVisibility(View.GONE);
            } else {
                binding.banner.setVisibility(View.VISIBLE);
                if (adapter == null) {
                    adapter = new ImageBannerAdapter(bannerList);
                    binding.banner.setAdapter(adapter);
                    binding.banner.setOnBannerListener((OnBannerListener<BannerData>) (data1, pos) -> {
                        onBannerClick(data1, pos);
                    });
                } else {
                    binding.banner.setDatas(bannerList);
                }
                binding.banner.post(() -> {
                    postTransform();
                });
            }
        }

        /**
         * Asks ViewPager2 to re-run its page transforms; exceptions are printed and ignored.
         */
        public final void applyTransform() {
            try {
                binding.banner.getViewPager2().requestTransform();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Resumes auto-looping when the banner comes on screen.
         */
        public void onViewAttachedToWindow() {
            if (binding != null) {
                binding.banner.start();
            }
        }

        /**
         * Stops auto-looping when the banner leaves the screen.
         */
        public void onViewDetachedFromWindow() {
            if (binding != null) {
                binding.banner.stop();
            }
        }
    }

    /**
     * Task-guide holder: a single tappable prompt whose look and text depend on editInfo.
     */
    public static class TaskGuideVH extends RecyclerView.ViewHolder {
        public final ItemHomeListTaskGuideBinding binding;

        public TaskGuideVH(@NonNull ItemHomeListTaskGuideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * editInfo 1 asks for a real portrait, 2 for basic profile data and 3 for interest tags.
         * Any other value leaves the views as they were last bound. isMan is false when no cached
         * user exists, so those viewers get the non-man reward text.
         */
        public void bind(HomeData data) {
            UserApi userApi = ServiceLocator.getService(UserApi.class);
            boolean isMan = userApi.getCachedUserInfo() != null && !userApi.getCachedUserInfo().isWoman();
            int editInfo = data.editInfo;
            if (editInfo == 1) {
                binding.backgroundView.setBackgroundResource(AppResources.DrawableRes.bg_8dp_corner_edfff1);
                binding.icon.setImageResource(AppResources.DrawableRes.ic_home_list_task_guide_1);
                binding.descText.setText(isMan ? "上传真人头像  获得1次免费视频体验" : "上传真人头像  获得更多曝光机会");
                binding.descText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_1bad7c));
            } else if (editInfo == 2) {
                binding.backgroundView.setBackgroundResource(AppResources.DrawableRes.bg_8dp_corner_ffe9d9);
                binding.icon.setImageResource(AppResources.DrawableRes.ic_home_list_task_guide_2);
                binding.descText.setText(isMan ? "完善基础资料  获得金币奖励" : "完善基础资料  获得钻石奖励");
                binding.descText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_cb8119));
            } else if (editInfo == 3) {
                binding.backgroundView.setBackgroundResource(AppResources.DrawableRes.bg_8dp_corner_d8eaff);
                binding.icon.setImageResource(AppResources.DrawableRes.ic_home_list_task_guide_3);
                binding.descText.setText("选择兴趣标签  获得精准匹配");
                binding.descText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_186ac3));
            }

            // Replaced on every bind so the tap opens "/edit_profile" with this row's editInfo.
            binding.getRoot().setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(@Nullable View v) {
                    super.onDebouncedClick(v);

                    Router router = new Router(itemView.getContext(), "/edit_profile");
                    router.withInt("editInfo", data.editInfo);
                    ServiceLocator.navigate(router);

                }
            });
        }

        public void onViewAttachedToWindow() {
        }

        public void onViewDetachedFromWindow() {
        }
    }

    /**
     * Used from the next bind on; cards already bound keep the old listener until they are
     * rebound.
     */
    public void setListener(SuggestListFragment.SuggestItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        try {
            if (items.get(position).editInfo > 0) {
                return 1000000;
            } else {
                return items.get(position).getUid();

            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return items.get(position).getUid();
    }

    @Override
    public int getItemViewType(int position) {
        // editInfo above zero marks a task-guide row. On an exception, RecyclerView's default type
        // 0 is returned, which equals VIEW_TYPE_SUGGEST.
        try {
            if (items.get(position).editInfo > 0) {
                return VIEW_TYPE_TASK_GUIDE;  // 返回特殊类型
            } else {
                return VIEW_TYPE_SUGGEST;  // 返回普通类型
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener is handed over after bind, so each card uses the adapter's current
        // listener.
        if (holder instanceof VH) {
            VH itemHolder = (VH) holder;
            itemHolder.bind(items.get(position), position);
            itemHolder.setListener(listener);
        } else if (holder instanceof BannerVH) {
            BannerVH bannerHolder = (BannerVH) holder;
            bannerHolder.bind(items.get(position));
        } else if (holder instanceof TaskGuideVH) {
            TaskGuideVH taskGuideVH = (TaskGuideVH) holder;
            taskGuideVH.bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Any type other than VIEW_TYPE_TASK_GUIDE gets a user card, VIEW_TYPE_BANNER included.
        if (viewType == VIEW_TYPE_TASK_GUIDE) {
            ItemHomeListTaskGuideBinding binding = ItemHomeListTaskGuideBinding.inflate(inflater, parent, false);
            return new TaskGuideVH(binding);
        } else {
            ItemSuggestListBinding binding = ItemSuggestListBinding.inflate(inflater, parent, false);
            return new VH(binding, tracker);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof VH) {
            VH itemHolder = (VH) holder;
            itemHolder.onViewAttachedToWindow();
        } else if (holder instanceof BannerVH) {
            BannerVH bannerHolder = (BannerVH) holder;
            bannerHolder.onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof VH) {
            VH itemHolder = (VH) holder;
            itemHolder.onViewDetachedFromWindow();
        } else if (holder instanceof BannerVH) {
            BannerVH bannerVH = (BannerVH) holder;
            bannerVH.onViewDetachedFromWindow();
        }
    }

    /**
     * Empty payloads mean a full bind, and non-empty payloads go to bindPartial. The listener is
     * handed over again in both cases. Banner and task-guide rows always rebind fully, whatever
     * the payloads.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof VH) {
            if (payloads.isEmpty()) {
                ((VH) holder).bind(items.get(position), position);
            } else {
                // 局部更新
                ((VH) holder).bindPartial(items.get(position), position, payloads);
            }
            ((VH) holder).setListener(listener);
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).bind(items.get(position));
        } else if (holder instanceof TaskGuideVH) {
            ((TaskGuideVH) holder).bind(items.get(position));
        }
    }
}
