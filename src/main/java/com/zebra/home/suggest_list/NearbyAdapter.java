/*
 * Feeds a RecyclerView from a list of HomeData rows. A row with non-null bannerData is drawn as an
 * auto-looping image carousel, and every other row is drawn as a user card. The adapter keeps the
 * caller's list by reference, and updateItems only sends change notifications. Attach and detach
 * callbacks start and stop the carousel and register or remove card holders with
 * OnlineStatusManager, so the online marker follows live status through onlineChanged. Card taps
 * log an analytics event, then open the profile or, for the heart button, either the fragment's
 * listener or a chat session.
 */
package com.zebra.home.suggest_list;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.BaseApplication;
import app.call.constant.AppResources;
import app.callback3.AnalyticsTracker;
import app.callback3.SessionManager;
import app.channel.ChannelHelper;
import app.image.ImageViewExtKt;
import app.log2.Logger;
import app.media.PermissionChecker;
import app.media.VerifyHelper;
import app.online.OnlineListener;
import app.online.OnlineStatusManager;
import app.picturepicker.AesCipher;
import app.recommend.DebouncedClickListener;
import app.router.AppRouter;
import app.util2.ActivityUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.listener.OnBannerListener;
import com.zebra.common.banner.ImageBannerAdapter;
import com.zebra.common.model.BannerData;
import com.zebra.common.resource.HeartButton;
import com.zebra.home.databinding.ItemBannerContainerBinding;
import com.zebra.home.databinding.ItemNearbyListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import router.Router;

import service.ServiceLocator;

import app.user.GenderUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Has two view types, chosen per row by whether bannerData is set. View type, item id and the
 * holder class picked at bind time all follow that same test, so they always agree for a given
 * row.
 */
public class NearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned for rows whose bannerData is null. It is also the value of the default
     * RecyclerView.Adapter view type, so a row whose type lookup fails still gets a card holder.
     */
    public static final int TYPE_VH = 0;
    public static final int TYPE_BANNER = 1;

    /**
     * This is the caller's own list, not a copy. A null list gives an item count of 0.
     */
    public List<com.zebra.home.suggest_list.HomeData> data;
    /**
     * Passed to each card holder on every bind, so a new listener reaches visible cards only once
     * they are rebound.
     */
    public SuggestListFragment.SuggestItemClickListener clickListener;
    /**
     * Created lazily from the first parent's context in onCreateViewHolder and reused for all
     * later inflations.
     */
    public LayoutInflater inflater;
    public AnalyticsTracker tracker;

    public SuggestListDiffCallback diffCallback;

    /**
     * Keeps the list reference it is given, so rows the caller adds later become visible after a
     * notify call. The analytics tracker is looked up once and shared with every card holder.
     */
    public NearbyAdapter(List<com.zebra.home.suggest_list.HomeData> dataList) {
        data = new ArrayList<>();
        data = dataList;
        tracker = ServiceLocator.getService(AnalyticsTracker.class);
    }

    /**
     * Returns null for a null list or a position at or past the end. For example, with 3 rows,
     * position 3 gives null and position 2 gives the last row.
     */
    public com.zebra.home.suggest_list.HomeData getItem(int position) {
        if (data == null || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    /**
     * This only sends notifications and does not read the rows passed in. The adapter holds the
     * caller's list by reference, so that list must already contain the new rows before this is
     * called. A start of 0 always triggers a full refresh. A count of 0 at any other start does
     * nothing. A positive count starting inside the current size is a range insert: with 20 rows,
     * start 10 and count 5 report rows 10 to 14 as inserted. Any other case falls back to a full
     * refresh.
     */
    public void updateItems(List<com.zebra.home.suggest_list.HomeData> newDatas, int startPosition, int itemCounts) {
        if (startPosition == 0) {
            notifyDataSetChanged();
        } else if (itemCounts == 0) {
            //无新增数据，不需要更新
            return;
        } else if (itemCounts > 0 && data.size() > startPosition) {
            notifyItemRangeInserted(startPosition, itemCounts);
        } else {
            notifyDataSetChanged();
        }
    }

    public void setClickListener(SuggestListFragment.SuggestItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        try {
            // banner rows share one fixed id
            if (data.get(position).bannerData != null) {
                // Card rows use the user's uid as their id, so the fixed banner value only
                // separates banners from cards.
                return 1000000;
            } else {
                return data.get(position).getUid();
            }
        } catch (Exception e) {
            Logger.logException(e);
            return data.get(position).getUid();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // If reading the row throws, the exception is logged and the default type 0 is used, which
        // matches TYPE_VH, so that row is bound as a card.
        try {
            if (data.get(position).bannerData != null) {
                return TYPE_BANNER;
            } else {
                return TYPE_VH;
            }
        } catch (Exception e) {
            Logger.logException(e);
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView binds through the payload overload below, which does its own work. This
        // two-argument version does a full card bind and then hands over the listener.
        if (holder instanceof VH) {
            VH vh = (VH) holder;
            vh.bind(data.get(position), position);
            ((VH) holder).setClickListener(clickListener);
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).bind(data.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so item views pick up that context's
        // theme.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Banner rows inflate the carousel container. Every other view type, including the
        // fallback 0, inflates the user card.
        if (viewType == TYPE_BANNER) {
            ItemBannerContainerBinding bannerContainerBinding = ItemBannerContainerBinding.inflate(inflater, parent, false);
            return new BannerVH(bannerContainerBinding);
        } else {
            ItemNearbyListBinding binding = ItemNearbyListBinding.inflate(inflater, parent, false);
            return new VH(binding, tracker);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attaching starts a banner's auto-loop, or subscribes a card to online-status changes for
        // its bound uid.
        if (holder instanceof VH) {
            ((VH) holder).onViewAttachedToWindow();
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detaching mirrors attaching: the carousel stops looping and the card drops its
        // OnlineStatusManager registration, so off-screen cards stop receiving status callbacks.
        if (holder instanceof VH) {
            ((VH) holder).onViewDetachedFromWindow();
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).onViewDetachedFromWindow();
        }
    }

    /**
     * @param holder   view holder
     * @param position list position
     * @param payloads payload
     * @see {@link RecyclerView.Adapter#notifyItemChanged(int, Object)}
     * @see {@link RecyclerView.Adapter#notifyItemRangeChanged(int, int, Object)}
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise bindPayload updates only what the
        // first payload asks for. The click listener is set again on both paths. Banner rows
        // ignore payloads and always rebind their whole list.
        if (holder instanceof VH) {
            if (payloads.isEmpty()) {
                ((VH) holder).bind(data.get(position), position);
            } else {
                ((VH) holder).bindPayload(data.get(position), position, payloads);
            }
            ((VH) holder).setClickListener(clickListener);
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).bind(data.get(position));
        }
    }

    /**
     * Holds one carousel. Its ImageBannerAdapter is built on the first non-empty bind and reused
     * afterwards, with later binds only swapping the data list.
     */
    public static class BannerVH extends RecyclerView.ViewHolder {
        public final ItemBannerContainerBinding binding;
        /**
         * Stays null until a bind with at least one banner item arrives. After that it is never
         * replaced.
         */
        public ImageBannerAdapter adapter;

        public BannerVH(@NonNull ItemBannerContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // With clipToPadding off, neighbouring pages can draw into the padding area. This is
            // needed for the gallery effect set below. Auto-loop switches pages every 5000 ms.
            binding.banner.getViewPager2().setClipToPadding(false);
            binding.banner.isAutoLoop(true)
                    .setLoopTime(5000)
                    .setBannerGalleryEffect(10, 10, 1.0f);
        }

        /**
         * A null or empty banner list hides the carousel and leaves any existing adapter in place.
         * A non-empty list shows the carousel and either builds the adapter and click handler or
         * pushes the new list through setDatas.
         */
        public void bind(HomeData homeData) {
            List<BannerData> bannerData = homeData.bannerData;

            if (binding == null) {
                return;
            }

            if (bannerData == null || bannerData.size() == 0) {
                binding.banner.setVisibility(View.GONE);
                return;
            }
            binding.banner.setVisibility(View.VISIBLE);

            if (adapter == null) {
                adapter = new ImageBannerAdapter(bannerData);
                binding.banner.setAdapter(adapter);
                binding.banner.setOnBannerListener((OnBannerListener<BannerData>) (data, position) -> {
                    openLink(data, position);
                });
            } else {
                binding.banner.setDatas(bannerData);
            }

            // Posting defers requestTransform until after the pending layout pass, so the page
            // transformer runs on the pages laid out for the new data.
            binding.banner.post(this::scheduleTransform);
        }

        private void scheduleTransform() {
            applyTransform();
        }

        /**
         * Any exception from requestTransform is printed and swallowed, so a failed transform
         * refresh cannot break binding.
         */
        public final void applyTransform() {
            try {
                binding.banner.getViewPager2().requestTransform();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A non-empty mroute is routed with its extra JSON, or an empty object when extra is
         * empty. If extra cannot be parsed, the JSONException stops navigation. Without mroute,
         * the item opens the "web" route with jumpUrl under "link". The item view's context is
         * cast to Activity, so the list must be hosted in an Activity context.
         */
        private void openLink(BannerData home, int pos) {
            Context context = itemView.getContext();
            if (!TextUtils.isEmpty(home.mroute)) {
                try {
                    JSONObject extra = TextUtils.isEmpty(home.extra) ? new JSONObject() : new JSONObject(home.extra);
                    AppRouter.INSTANCE.routeUri((Activity) context, home.mroute, extra, 0L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                JSONObject extra = new JSONObject();
                try {
                    extra.put("link", home.jumpUrl);
                    AppRouter.INSTANCE.routeUri((Activity) context, "web", extra, 0L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Called from the adapter's attach hook to resume auto-looping while the banner is on
         * screen.
         */
        public void onViewAttachedToWindow() {
            if (binding != null) {
                binding.banner.start();
            }
        }

        public void onViewDetachedFromWindow() {
            if (binding != null) {
                binding.banner.stop();
            }
        }
    }

    /**
     * Card holder. It caches the last bound row, uid and position, because the click handlers and
     * onlineChanged read these fields at event time rather than at bind time.
     */
    public static class VH extends RecyclerView.ViewHolder implements OnlineListener {

        public final ItemNearbyListBinding binding;
        public AnalyticsTracker tracker;

        /**
         * 0 until the first bind. onViewAttachedToWindow skips registration while it is still 0.
         */
        public long uid;
        public boolean woman;
        public HomeData data;
        /**
         * The adapter position at the last bind. It is reported as "index" in click analytics and
         * is not refreshed if rows shift without a rebind.
         */
        public int position;
        public SuggestListFragment.SuggestItemClickListener clickListener;
        public Subscription subscription;
        /**
         * The layout width of genderAgeView captured before any bind. Alternate-channel rows for
         * women shrink that view to 1 px, and other rows restore this value, so a recycled holder
         * does not keep the shrunken width.
         */
        private final int genderAgeWidth;

        public VH(@NonNull ItemNearbyListBinding binding, AnalyticsTracker tracker) {
            super(binding.getRoot());
            this.tracker = tracker;
            this.binding = binding;
            genderAgeWidth = binding.genderAgeView.getLayoutParams().width;
            // Both click listeners are set once per holder and read the data field when tapped, so
            // they always act on the most recently bound row.
            itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    // Logs the tap under module "avatar", then navigates to "/profile" with the
                    // row's uid.
                    VH.this.trackClick(data, "avatar");
                    //跳转到个人详情页
                    Router router = new Router(itemView.getContext(), "/profile");
                    router.withLong("uid", data.uid);
                    ServiceLocator.navigate(router);
                }
            });
            // Debounced, so quick repeat taps are dropped. The tap is logged as "chat" before the
            // verification gate, so blocked attempts are still counted. Any exception in the
            // handler is printed and swallowed.
            binding.itemHeartButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(@Nullable View view) {
                    super.onDebouncedClick(view);
                    try {
                        VH.this.trackClick(data, "chat");
                        Context context = itemView.getContext();
                        FragmentActivity activity = ActivityUtils.getActivity(context);
                        // Navigation stops only when an activity is found and
                        // VerifyHelper.checkVerified returns false. If no FragmentActivity can be
                        // resolved from the context, the check is skipped and the action goes
                        // ahead.
                        if (activity != null && !VerifyHelper.checkVerified(activity.getSupportFragmentManager())) {
                            return;
                        }

                        // Sollatix-type buttons go to the fragment's listener. Every other type
                        // opens a chat session directly.
                        if ((binding.itemHeartButton).getHeartType() == HeartButton.HeartButtonType.TypeSollatix) {
                            clickListener.onItemClick(data);
                        } else {
                            // The session service is looked up on each tap. If it is not
                            // registered, the tap does nothing beyond the analytics event.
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
         * Recycled holders keep the previous row's state, so the gallery images, split and
         * extra-info views are hidden first. The method then loads the cover, sets the heart type
         * and applies the channel-specific layout. The online, newcomer and level markers come
         * last and are shared by both channels.
         */
        public void bind(HomeData data, int position) {
            this.data = data;
            this.uid = data.uid;
            woman = data.isWoman();
            this.position = position;
            //画廊 view
            binding.ivPic1.setVisibility(View.GONE);
            binding.ivPic2.setVisibility(View.GONE);
            binding.ivPic3.setVisibility(View.GONE);
            binding.itemSplit.setVisibility(View.GONE);
            binding.extraInfo.setVisibility(View.GONE);
            // An empty portrait loads the default drawable as both image and placeholder. Corners
            // are rounded by 12 dp, on all corners for the alternate channel and on the top
            // corners otherwise.
            if (TextUtils.isEmpty(data.portrait)) {
                ImageViewExtKt.loadScaled(binding.itemCover,
                        AppResources.DrawableRes.default_user_cover_squre,
                        AppResources.DrawableRes.default_user_cover_squre,
                        ConvertUtils.dp2px(12.0F),
                        ChannelHelper.INSTANCE.isAltChannel() ? RoundedCornersTransformation.CornerType.ALL : RoundedCornersTransformation.CornerType.TOP);
            } else {
                ImageViewExtKt.loadScaled(binding.itemCover,
                        data.portrait,
                        AppResources.DrawableRes.default_user_cover_squre,
                        ConvertUtils.dp2px(12.0F),
                        ChannelHelper.INSTANCE.isAltChannel() ? RoundedCornersTransformation.CornerType.ALL : RoundedCornersTransformation.CornerType.TOP);
            }
            binding.itemSignature.setVisibility(View.GONE);
            // Heart type 3 is used while the first say-hello is pending, and type 2 otherwise.
            // bindPayload repeats the same rule, so a payload refresh matches a full bind.
            if (data.isFirstSayHello()) {
                binding.itemHeartButton.setButtonType(3);
            } else {
                binding.itemHeartButton.setButtonType(2);
            }

            if (ChannelHelper.INSTANCE.isAltChannel()) {
                binding.itemUserName.setText(data.nickName);
                binding.verifyBadgeNamed.setVisibility(data.namedVerify == 1 && !ChannelHelper.INSTANCE.isAltChannel() ? View.VISIBLE : View.GONE);
                ConstraintLayout.LayoutParams params;
                // Rows for women switch to the dedicated view. The generic view stays in the
                // layout at 1 px wide and INVISIBLE rather than GONE. The other branch restores
                // the captured width and makes it visible again.
                if (data.isWoman()) {
                    binding.genderAgeViewWoman.setVisibility(View.VISIBLE);
                    params = (ConstraintLayout.LayoutParams) binding.genderAgeView.getLayoutParams();
                    params.width = 1;
                    binding.genderAgeView.setLayoutParams(params);
                    binding.genderAgeView.setVisibility(View.INVISIBLE);
                    binding.genderAgeViewWoman.setAge(data.age + "");
                    binding.genderAgeViewWoman.setGender(GenderUtils.toGender(data.gender));
                } else {
                    binding.genderAgeViewWoman.setVisibility(View.GONE);
                    params = (ConstraintLayout.LayoutParams) binding.genderAgeView.getLayoutParams();
                    params.width = genderAgeWidth;
                    binding.genderAgeView.setLayoutParams(params);
                    binding.genderAgeView.setVisibility(View.VISIBLE);
                    binding.genderAgeView.setAge(data.age + "");
                    binding.genderAgeView.setGender(GenderUtils.toGender(data.gender));
                }
                if (TextUtils.isEmpty(data.signature)) {
                    binding.itemSignature.setText("TA还没有签名");
                } else {
                    binding.itemSignature.setText(data.signature);
                }
                // The affective text, or "" when it is empty. It is shown only in the men's
                // location branch below.
                String extra = TextUtils.isEmpty(data.affective) ? "" : data.affective;
                // Rows for women with photos replace the signature with up to three thumbnails at
                // 6 dp corners. With 5 photos, indexes 0 to 2 fill ivPic1 to ivPic3 and indexes 3
                // and 4 are skipped. With 1 photo, only ivPic1 is shown.
                if (data.isWoman() && data.photos != null && !data.photos.isEmpty()) {
                    binding.itemSignature.setVisibility(View.GONE);
                    for (int i = 0; i < data.photos.size(); i++) {
                        if (i == 0) {
                            binding.ivPic1.setVisibility(View.VISIBLE);
                            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivPic1, data.photos.get(i),
                                    AppResources.DrawableRes.default_user_cover,
                                    ConvertUtils.dp2px(6.0F));
                        } else if (i == 1) {
                            binding.ivPic2.setVisibility(View.VISIBLE);
                            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivPic2, data.photos.get(i),
                                    AppResources.DrawableRes.default_user_cover,
                                    ConvertUtils.dp2px(6.0F));
                        } else if (i == 2) {
                            binding.ivPic3.setVisibility(View.VISIBLE);
                            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivPic3, data.photos.get(i),
                                    AppResources.DrawableRes.default_user_cover,
                                    ConvertUtils.dp2px(6.0F));
                        }
                    }
                } else {
                    binding.itemSignature.setVisibility(View.VISIBLE);
                    binding.ivPic1.setVisibility(View.GONE);
                    binding.ivPic2.setVisibility(View.GONE);
                    binding.ivPic3.setVisibility(View.GONE);
                }
                // For men, a location moves into itemLocation and hides the signature. The
                // affective text then shows in extraInfo, with compound drawables cleared and grey
                // text, plus a split. For anyone else, the location goes into extraInfo without a
                // split.
                if (!TextUtils.isEmpty(data.location)) {
                    if (data.isMan()) {
                        binding.itemSignature.setVisibility(View.GONE);
                        binding.itemLocation.setVisibility(View.VISIBLE);
                        binding.itemLocation.setText(data.location);
                        if (!TextUtils.isEmpty(extra)) {
                            binding.extraInfo.setVisibility(View.VISIBLE);
                            binding.extraInfo.setCompoundDrawables(null, null, null, null);
                            binding.extraInfo.setCompoundDrawablePadding(0);
                            binding.extraInfo.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
                            binding.itemSplit.setVisibility(View.VISIBLE);
                            binding.extraInfo.setText(extra);
                        } else {
                            binding.itemSplit.setVisibility(View.GONE);
                            binding.extraInfo.setVisibility(View.GONE);
                        }
                    } else {
                        binding.extraInfo.setVisibility(View.VISIBLE);
                        binding.itemSplit.setVisibility(View.GONE);
                        binding.extraInfo.setText(data.location);
                    }
                } else {
                    binding.extraInfo.setVisibility(View.GONE);
                    binding.itemSplit.setVisibility(View.GONE);
                }

                // The job text and onlineSplit are shown or hidden together.
                if (!TextUtils.isEmpty(data.job)) {
                    binding.tvJob.setVisibility(View.VISIBLE);
                    binding.onlineSplit.setVisibility(View.VISIBLE);
                    binding.tvJob.setText(data.job);
                } else {
                    binding.tvJob.setVisibility(View.GONE);
                    binding.onlineSplit.setVisibility(View.GONE);
                }

            } else {
                // Outside the alternate channel, the generic gender/age view is always used. Its
                // text color is color_75b9eb for men and color_ff3ec9 otherwise. The location
                // toggles onlineSplit and itemLocation together.
                binding.genderAgeView.setVisibility(View.VISIBLE);
                binding.genderAgeView.setAge(data.age + "");
                binding.genderAgeView.setGender(GenderUtils.toGender(data.gender));
                binding.itemUserName.setText(data.nickName);
                binding.genderAgeView.setTransparentColor();
                binding.genderAgeView.showSplit();
                binding.genderAgeView.setGenderAgeTextColor(data.isMan() ? BaseApplication.getInstance().getColor(AppResources.ColorIds.color_75b9eb) : BaseApplication.getInstance().getColor(AppResources.ColorIds.color_ff3ec9));
                if (!TextUtils.isEmpty(data.location)) {
                    binding.onlineSplit.setVisibility(View.VISIBLE);
                    binding.itemLocation.setVisibility(View.VISIBLE);
                    binding.itemLocation.setText(data.location);
                } else {
                    binding.onlineSplit.setVisibility(View.GONE);
                    binding.itemLocation.setVisibility(View.GONE);
                }
            }

            // isAwayStatus decides the marker. tvOnline is touched only outside the alternate
            // channel. onlineChanged applies the same rule, so both places must change together.
            if (OnlineStatusManager.getInstance().isAwayStatus(data.online)) {
                binding.itemOnline.setVisibility(View.VISIBLE);
                if (!ChannelHelper.INSTANCE.isAltChannel()) {
                    binding.tvOnline.setVisibility(View.VISIBLE);
                }
            } else {
                binding.itemOnline.setVisibility(View.GONE);
                if (!ChannelHelper.INSTANCE.isAltChannel()) {
                    binding.tvOnline.setVisibility(View.GONE);
                }
            }

            if (data.isNewcomer()) {
                binding.newcomerCornerMarkGroup.setVisibility(View.VISIBLE);
            } else {
                binding.newcomerCornerMarkGroup.setVisibility(View.GONE);
            }

            // The level badge is shown only when an icon URL is present, and is hidden otherwise
            // so a recycled holder drops the previous user's badge.
            if (!TextUtils.isEmpty(data.levelIcon)) {
                binding.ivLevel.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadSimple(binding.ivLevel, data.levelIcon);
            } else {
                binding.ivLevel.setVisibility(View.GONE);
            }
        }

        /**
         * Only the first payload is read, and only when it is an Integer. Value 1 refreshes the
         * heart button type. Any other value, or a non-Integer first payload, leaves the view
         * unchanged. For example, notifyItemChanged(pos, 1) updates only the heart button, not the
         * whole card.
         */
        public void bindPayload(HomeData data, int position, @NonNull List<Object> payloads) {
            if (payloads.isEmpty() || !(payloads.get(0) instanceof Integer)) return;
            int value = (int) payloads.get(0);
            if (value == 1) { // 刷新按钮
                if (data.isFirstSayHello()) {
                    binding.itemHeartButton.setButtonType(3);
                } else {
                    binding.itemHeartButton.setButtonType(2);
                }
            }
        }

        /**
         * Does nothing without a tracker. It sends "recommend_list_item_click" with rid set to the
         * clicked row's uid, index set to the bound position and module set to "avatar" or "chat".
         * Failures are logged rather than thrown, so analytics cannot block navigation.
         */
        public void trackClick(HomeData homeInfo, String module) {
            if (tracker != null) {
                try {
                    Map<String, Object> params = new HashMap<>();
                    params.put("uid", AesCipher.getTimestamp());
                    params.put("rid", homeInfo.uid);
                    params.put("index", position);
                    params.put("module", module);
                    tracker.logEventWithData("recommend_list_item_click", params);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }

        /**
         * Forwards the status to PermissionChecker.check with the flags true, false, false.
         */
        public final boolean checkStatus(int status) {
            return PermissionChecker.check(status, true, false, false);
        }

        public final void goRecharge(FragmentActivity activity) {
            ServiceLocator.navigate(activity, "/recharge");
        }

        public void setClickListener(SuggestListFragment.SuggestItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * Registers for the bound uid only. Binding normally runs before attaching, so uid is
         * already set here. A holder with uid 0 is never registered.
         */
        public void onViewAttachedToWindow() {
            if (uid != 0) {
                OnlineStatusManager.getInstance().addListener(uid, this);
            }
        }

        /**
         * Cancels any live subscription and clears the field, then removes the listener for the
         * current uid, matching the registration made on attach.
         */
        public void onViewDetachedFromWindow() {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
                subscription = null;
            }
            OnlineStatusManager.getInstance().removeListener(uid, this);
        }

        /**
         * Drops events for any other uid, for example one still in flight for the user this holder
         * showed before it was rebound. Otherwise it applies the same marker rule as bind.
         */
        @Override
        public void onlineChanged(long uid, int status) {
            if (uid != this.uid) {
                return;
            }
            final boolean online = OnlineStatusManager.getInstance().isAwayStatus(status);
            binding.itemOnline.setVisibility(online ? View.VISIBLE : View.GONE);
            if (!ChannelHelper.INSTANCE.isAltChannel()) {
                binding.tvOnline.setVisibility(online ? View.VISIBLE : View.GONE);
            }
        }

    }
}
