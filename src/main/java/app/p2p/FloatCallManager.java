/*
 * Shows a pending call invite as a banner laid over the top of whichever activity is in front,
 * with a looping ringtone and vibration, and keeps that banner following the user between
 * activities. The constructor registers activity lifecycle callbacks that keep activityStack
 * (started, not yet stopped activities) up to date, re-show the banner on each activity started on
 * top of another and remove it from each stopped one. onIncomingInvite stores currentInvite and
 * shows the banner on the top activity; hang-up, accept, timeout and endInvite clear currentInvite
 * and take the banner down. currentInvite, activityStack, activityViews (activity to banner root),
 * the ring player and the vibrator are shared by all of these paths, and reportEvent reads
 * currentInvite, so events are sent before it is cleared.
 */
package app.p2p;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.system.ConfigManager;
import com.zebra.p2p.databinding.FloatP2pReceiveActivityBinding;
import com.zebra.p2p.netty_receiver.NettyInviteData;
import com.zebra.p2p.presenter.ZbAcceptPresenter;
import com.zebra.p2p.R2;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.WeakHashMap;

import app.BaseApplication;

import app.util2.AnimationUtil;
import app.util2.ActivityUtils;
import app.util2.DisplayUtil;

import service.ServiceLocator;

import app.log2.Logger;


import app.callback3.UserApi;

import app.ui2.CustomToast;

import app.picturepicker.AesCipher;

import app.media.PermissionHelper;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

import app.rtc.model.InviteEnvelope;

public class FloatCallManager {
    /**
     * Activities between onActivityStarted and onActivityStopped, in start order; peek() gives the
     * most recently started one, which is used as the target for new invites, timeouts and
     * permission prompts. Removal is by object, so an activity stopped out of order is still
     * dropped.
     */
    public final Stack<Activity> activityStack = new Stack<>();
    /**
     * Banner root currently attached to each activity's decor view, written by showFloatWindow and
     * cleared by removeFloatWindow; weak keys let a discarded activity's entry disappear without
     * an explicit remove.
     */
    public final WeakHashMap<Activity, View> activityViews = new WeakHashMap<>();
    /**
     * Resolved lazily through ServiceLocator the first time fillInviteView needs the local user's
     * portrait.
     */
    public UserApi userApi;
    @Nullable
    public volatile InviteEnvelope currentInvite;
    public Vibrator vibrator;
    public MediaPlayer ringPlayer;

    /**
     * Holder idiom: the instance is built on the first getInstance call, and that construction
     * registers the lifecycle callbacks, so BaseApplication.getInstance() must already be
     * available then.
     */
    public static final class SingletonHolder {
        public static final FloatCallManager INSTANCE = new FloatCallManager();
    }

    public static FloatCallManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns true and shows a short toast through the application context while an invite is
     * pending, so callers can refuse to start another call.
     */
    public boolean checkBusy(Context context) {
        boolean hasInvite = hasInvite();
        if (hasInvite) {
            CustomToast.createStandardToast(BaseApplication.getContext(), "当前正忙")
                    .show();
        }
        return hasInvite;
    }

    /**
     * Hands the pending invite to a presenter bound to the activity's lifecycle; the activity is
     * passed as a SoftReference. Only the null invite or null activity case is logged.
     */
    public final void acceptCall(FragmentActivity activity) {
        if (currentInvite == null|| activity == null) {
            Logger.logMessage("acceptCall failed");
            return;
        }
        if (currentInvite.invite == null) {
            return;
        }
        new ZbAcceptPresenter(activity.getLifecycle()).accept(currentInvite.invite, new SoftReference(activity));
    }

    /**
     * Adds root to decorView as a top banner (full width minus 16dp per side, 44dp below the top)
     * and fills two sets of views, the call* set and the tvRec* recommend set, from the invite;
     * which set stays visible depends on isFemale and the free-minute config below.
     */
    public final void fillInviteView(NettyInviteData invite, boolean isVideo, ViewGroup decorView, FloatP2pReceiveActivityBinding binding, ConstraintLayout root, boolean withAnimation) {
        // Consumes clicks so they do not reach the views below the float window
        root.setOnClickListener(view -> onFloatClick(view));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.topMargin = DisplayUtil.dpToPx(44.0F);
        layoutParams.leftMargin = layoutParams.rightMargin = DisplayUtil.dpToPx(16.0F);
        // The banner is hidden with alpha 0 until its first layout, because only then is its
        // height known. The one-shot listener then offsets it by its own height in the direction's
        // sign, makes it visible and starts the slide, storing the animation under
        // tag_key_of_animation_in so removeFloatView can cancel it.
        if (withAnimation) {
            root.setAlpha(0);
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    root.setTranslationY(root.getHeight()*AnimationUtil.Direction.TOP_TO_BOTTOM.getSign());
                    root.setAlpha(1);
                    DynamicAnimation animation = AnimationUtil.createHeightSlide(root,AnimationUtil.Direction.TOP_TO_BOTTOM,0.5f,3000.0F,0);
                    root.setTag(R2.Id.tag_key_of_animation_in, animation);
                    AnimationUtil.startAnimations(animation);
                }
            });
        }
        decorView.addView(root, layoutParams);
        // Every text, icon and price choice below branches on this flag, which is true only when
        // invite.gender is 0.
        boolean isFemale = invite.gender == 0;
        if (isVideo) {
            binding.callType.setText(isFemale ? "邀你视频聊天：" : "邀你视频通话...");
            binding.tvRecCallType.setText(isFemale ? "邀你视频聊天：" : "邀你视频通话...");
        } else {
            binding.callType.setText(isFemale ? "邀你语音通话：" : "邀你语音通话...");
            binding.tvRecCallType.setText(isFemale ? "邀你语音通话：" : "邀你语音通话...");
        }
        ImageViewExtKt.loadRoundedSized(binding.callIv, invite.getAvatar(), AppResources.DrawableRes.ic_default_header_80dp, ConvertUtils.dp2px(15.0F), ConvertUtils.dp2px(3.0F), Color.WHITE);
        if (invite.getNewDepositBoy()) {
            binding.ivNewRechargeBoyCorner.setVisibility(View.VISIBLE);
        }
        // Avatar and portrait loading for the recommend layout is isolated here, so a failure such
        // as a missing cached user info is logged and the name, age and price fields are still
        // filled.
        try {
            ImageViewExtKt.loadRoundedSized(binding.ivRecLeft, invite.getAvatar(), AppResources.DrawableRes.ic_default_header_80dp, ConvertUtils.dp2px(15.0F), ConvertUtils.dp2px(3.0F), Color.WHITE);
            if (invite.getNewDepositBoy()) {
                binding.ivNewRechargeBoyCornerRec.setVisibility(View.VISIBLE);
            }
            if (userApi == null) {
                userApi = ServiceLocator.getService(UserApi.class);
            }
            ImageViewExtKt.loadRoundedSized(binding.ivRecRight, userApi.getCachedUserInfo().getPortrait(), AppResources.DrawableRes.ic_default_header_80dp, ConvertUtils.dp2px(15.0F), ConvertUtils.dp2px(3.0F), Color.WHITE);
        }catch (Exception e){
            Logger.logException(e);
        }
        binding.callerName.setText(invite.nickName);
        binding.tvRecName.setText(invite.nickName);
        binding.callAge.setText(invite.age + "");
        binding.callAge.setCompoundDrawablesRelativeWithIntrinsicBounds(isFemale ? AppResources.DrawableRes.ic_gender_female_call : AppResources.DrawableRes.ic_gender_male_call, 0, 0, 0);
        binding.tvRecAge.setText(invite.age + "");
        binding.tvRecAge.setCompoundDrawablesRelativeWithIntrinsicBounds(isFemale ? AppResources.DrawableRes.ic_gender_female_call : AppResources.DrawableRes.ic_gender_male_call, 0, 0, 0);
        if (isFemale) {
            // %d is replaced by invite.price, so a price of 30 shows as "30金币 / 分钟"; the
            // DefaultLocale suppression on showFloatWindow covers this format call.
            binding.callPrice.setText(String.format("%d金币 / 分钟", invite.price));
            binding.callPrice.setVisibility(View.VISIBLE);
            binding.tvRecCallPrice.setText(String.format("%d金币 / 分钟", invite.price));
        } else {
            binding.callPrice.setVisibility(View.GONE);
            binding.tvRecCallPrice.setVisibility(View.GONE);
        }
        try {
            // Video calls use videoFreeMinutes and may also count oneDiscountMinutes; voice calls
            // use voiceFreeMinutes and never count a discount. Example: voice, voiceFreeMinutes 0,
            // oneDiscountMinutes 5 gives 0 and 0, so convertible is false and no tip is shown.
            int videoFreeMinutes = isVideo ? invite.videoFreeMinutes : invite.voiceFreeMinutes;
            int oneDiscountMinutes = isVideo ? invite.oneDiscountMinutes : 0;
            boolean convertible = (videoFreeMinutes > 0) || (oneDiscountMinutes > 0);
            if (convertible && ConfigManager.getInstance().isShow1v1CallFreeTip()) {
                if (isFemale) {
                    binding.freeTip.setVisibility(View.VISIBLE);
                    // When both counts are positive, the free-minutes badge is chosen over the
                    // one-discount badge.
                    binding.freeTip.setImageResource(videoFreeMinutes > 0 ? AppResources.DrawableRes.ic_discount_free_notifier : AppResources.DrawableRes.ic_discount_one_notifier);
                } else {
                    // In the other branch the banner switches to the recommend layout: the config
                    // text replaces the call type, the call* views and background are hidden and
                    // groupRecommend is shown; -1 as a colour int is opaque white.
                    String tag = ConfigManager.getInstance().getCallReceiverFemaleTip();
                    binding.tvRecCallType.setText(tag);
                    binding.tvRecCallType.setVisibility(View.VISIBLE);
                    binding.tvRecCallPrice.setVisibility(View.VISIBLE);
                    binding.callType.setVisibility(View.GONE);
                    binding.callPrice.setVisibility(View.GONE);
                    binding.tvRecCallType.setTextColor(-1);
                    binding.groupRecommend.setVisibility(View.VISIBLE);
                    binding.callBg.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static void onFloatClick(View view) {
    }

    public boolean hasInvite() {
        return currentInvite != null;
    }

    /**
     * Each call inflates a fresh banner, restarts the ring and vibration (also when re-shown on a
     * newly started activity), tags the root with a FloatViewTag for release on removal and
     * records the root in activityViews. type 2 is read as a video call. Does nothing when there
     * is no invite.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void showFloatWindow(Activity activity, boolean withAnimation){
        if (currentInvite == null) {
            return;
        }
        NettyInviteData invite = currentInvite.invite;
        boolean isVideo = currentInvite.type == 2;
        startRingAndVibrate();
        final View decorView = activity.getWindow().getDecorView();
        FloatP2pReceiveActivityBinding floatP2pReceiveActivityBinding = FloatP2pReceiveActivityBinding.inflate(activity.getLayoutInflater());
        ConstraintLayout root = floatP2pReceiveActivityBinding.getRoot();
        FloatViewTag tag = new FloatViewTag();
        root.setTag(tag);
        fillInviteView(invite, isVideo, (ViewGroup) decorView, floatP2pReceiveActivityBinding, root, withAnimation);
        // Order matters: reportEvent and rejectCall both read currentInvite, so it is cleared
        // last; the ring stops first so it does not outlast the banner.
        floatP2pReceiveActivityBinding.callHangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRingAndVibrate();
                reportEvent("half_call_reject");
                // removeFloatWindow returns false for a null activity or an empty map, and in that
                // case the root captured here is dismissed directly.
                if (!removeFloatWindow(activity, true)) {
                    dismissView(true, root);
                }
                rejectCall(ActivityUtils.asFragmentActivity(activity));
                currentInvite = null;
            }
        });
        // The permission prompt goes to the top of activityStack, which can differ from the
        // activity the banner was added to; with an empty stack the click only stops the ring and
        // reports the event.
        floatP2pReceiveActivityBinding.callAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRingAndVibrate();
                reportEvent("half_call_accept");
                PermissionHelper permissionHelper = new PermissionHelper<>();
                if (activityStack.isEmpty()) {
                    return;
                }
                Activity topActivity = activityStack.peek();
                permissionHelper.requestWithAlert(topActivity, isVideo, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        ((ViewGroup) decorView).removeView(root);
                        acceptCall(ActivityUtils.asFragmentActivity(activity));
                        currentInvite = null;
                        tag.release();
                    }
                });

            }
        });
        // Recorded so removeFloatWindow and removeFloatFor can later find this root for the
        // activity.
        activityViews.put(activity, root);
        reportEvent("half_call_show");
    }


    /**
     * Runs once through the singleton; the callbacks stay registered with the application for its
     * whole life.
     */
    public FloatCallManager() {
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                Logger.logDebug("ActivityLifecycleCallback", "onActivityCreated -- " + activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                Logger.logDebug("ActivityLifecycleCallback", "onActivityStarted -- " + activity);
                // Only a second or later started activity re-shows the banner; starting into an
                // empty stack (size becomes 1) does not go through showOnNewActivity.
                activityStack.add(activity);
                if (activityStack.size() > 1) {
                    showOnNewActivity(activity);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Logger.logDebug("ActivityLifecycleCallback", "onActivityResumed -- " + activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                Logger.logDebug("ActivityLifecycleCallback", "onActivityPaused -- " + activity);

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                Logger.logDebug("ActivityLifecycleCallback", "onActivityStopped -- " + activity);
                // The banner is removed without animation because the activity is leaving the
                // screen. Once no activity is started the ring and vibration stop, while
                // currentInvite is kept.
                removeFloatFor(activity);
                activityStack.remove(activity);
                if (activityStack.isEmpty()) {
                    stopRingAndVibrate();
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                Logger.logDebug("ActivityLifecycleCallback", "onActivityDestroyed -- " + activity);
            }
        });
    }

    public void onEmptyHook() {

    }

    /**
     * Bundle of optional references that release() clears when the banner goes away. Each step
     * checks its own fields for null, so unset fields are skipped, and exceptions are printed
     * without stopping the other steps.
     */
    @Deprecated
    public static class FloatViewTag {
        public String tagName = null;
        public ArrayList<String> names = null;
        public Map<Integer, String> intTags = null;
        public Map<String, Integer> nameIds = null;
        public Method cleanupMethod = null;
        public ActivityResultRegistry resultRegistry = null;
        public int requestKey;
        public Map<String, Object> extras;

        public void release() {
            if (cleanupMethod!=null && tagName!=null) {
                try {
                    // The reflective call passes tagName to cleanupMethod with resultRegistry as
                    // the receiver.
                    cleanupMethod.invoke(resultRegistry, tagName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (intTags!=null) {
                    intTags.remove(requestKey);
                }
                if (tagName!=null && nameIds !=null) {
                    nameIds.remove(tagName);
                }
                if (extras!=null && tagName!=null) {     // 移除多余的结果
                    if (extras.containsKey(tagName)) {
                        extras.remove(tagName);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from onActivityStarted; refreshFloatWindow checks for a pending invite, and no
     * slide-in is used.
     */
    public void showOnNewActivity(Activity activity) {
        refreshFloatWindow(activity, false);
    }

    public final void rejectCall(FragmentActivity activity) {
        if (currentInvite == null|| activity == null || currentInvite.invite == null) {
            return;
        }
        new ZbAcceptPresenter(activity.getLifecycle()).reject(currentInvite.invite, true);
    }

    /**
     * Works on a view already detached, thanks to the parent check; it then releases the
     * FloatViewTag and cancels any stored slide-out or slide-in animation, each in its own try so
     * one failure does not skip the other.
     */
    public final void removeFloatView(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        Object tag = view.getTag();
        if (tag instanceof FloatViewTag) {
            ((FloatViewTag) tag).release();
        }
        try {
            tag = view.getTag(R2.Id.tag_key_of_animation_out);
            if (tag instanceof DynamicAnimation) {
                ((DynamicAnimation) tag).cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            tag = view.getTag(R2.Id.tag_key_of_animation_in);
            if (tag instanceof DynamicAnimation) {
                ((DynamicAnimation) tag).cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Non-animated removal used when an activity stops or before a new invite replaces the banner.
     */
    public void removeFloatFor(Activity activity) {
        removeFloatWindow(activity, false);
    }

    /**
     * Requires both the envelope and its invite, since showFloatWindow reads currentInvite.invite
     * to fill the banner.
     */
    public void refreshFloatWindow(Activity activity, boolean withAnimation) {
        if (currentInvite != null && currentInvite.invite != null) {
            showFloatWindow(activity, withAnimation);
        }
    }

    /**
     * Returns true whenever the activity is non-null and the map has any entry, even when this
     * activity has no banner, since dismissView ignores a null lookup; the entry is removed right
     * away even while the slide-out still runs.
     */
    public boolean removeFloatWindow(Activity activity, boolean withAnimation) {
        if (activity == null || activityViews.isEmpty()) {
            return false;
        }
        Logger.logFormat("removeNotify() %s", withAnimation);
        dismissView(withAnimation, activityViews.get(activity));
        activityViews.remove(activity);
        return true;
    }

    /**
     * withAnimation defers removeFloatView to the end of the slide-out; otherwise the view is
     * removed at once.
     */
    public final void dismissView(boolean withAnimation, View view) {
        if (view != null) {
            if (withAnimation) {
                animateOut(view);
            } else {
                removeFloatView(view);
            }
        }
    }

    /**
     * The invite fields are added only while currentInvite is set, which is why callers report
     * before clearing it; any failure, including in the tracker, is logged so reporting never
     * breaks the call flow.
     */
    public final void reportEvent(String type) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("type", type);
            params.put("uid", AesCipher.getTimestamp());
            if (currentInvite != null && currentInvite.invite != null) {
                params.put("rid", currentInvite.invite.uid);
                params.put("callSource", currentInvite.invite.callSource);
                params.put("callType", currentInvite.invite.callType);
                params.put("sex", currentInvite.invite.gender);
                params.put("oneDiscountTime", currentInvite.invite.oneDiscountMinutes);
                params.put("videoTime", currentInvite.invite.videoFreeMinutes);
                params.put("voiceTime", currentInvite.invite.voiceFreeMinutes);
            }
            AnalyticsReporter.trackEvent("call_notify", params);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The slide target is the view's height plus 44dp, the banner's top margin, so it ends fully
     * above the window. The end listener removes the view even when the animation is cancelled,
     * and the animation is stored under tag_key_of_animation_out so removeFloatView can cancel it.
     */
    public final void animateOut(View view) {
        DynamicAnimation animation = AnimationUtil.createHeightSlideIn(view, AnimationUtil.Direction.FROM_ORIGIN, 200.0f, -view.getHeight() - DisplayUtil.dpToPx(44.0F));
        animation.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float endValue, float velocity) {
                removeFloatView(view);
            }
        });
        view.setTag(R2.Id.tag_key_of_animation_out, animation);
        AnimationUtil.startAnimations(animation);
    }

    /**
     * Rewinds without starting, so a new invite's ring, started later by showFloatWindow, plays
     * from the beginning.
     */
    public final void resetRingtone() {
        try {
            if (ringPlayer!=null){
                ringPlayer.seekTo(0);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The player is created once and set to loop, and start() is skipped while it is already
     * playing. In the vibrate pattern the first value is the delay and the rest alternate on and
     * off durations in milliseconds; repeat index 0 loops the whole pattern until cancel().
     */
    public final void startRingAndVibrate() {
        try {
            if (ringPlayer == null) {
                ringPlayer = MediaPlayer.create(BaseApplication.getContext(), AppResources.RawRes.ring);
                ringPlayer.setLooping(true);
            }
            if (!ringPlayer.isPlaying()) {
                ringPlayer.start();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        try {
            if (vibrator == null) {
                vibrator = (Vibrator) BaseApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            }
            long[] pattern = {1000, 50, 50, 100, 50};
            vibrator.vibrate(pattern, 0);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * pause() keeps the player for reuse, so the next start resumes where it stopped unless
     * resetRingtone rewinds it first.
     */
    public final void stopRingAndVibrate() {
        try {
            if (ringPlayer != null) {
                ringPlayer.pause();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        try {
            if (vibrator != null) {
                vibrator.cancel();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * An invite that arrives with no started activity is dropped without touching currentInvite.
     * Otherwise it replaces any current invite: the old banner on the top activity is removed
     * without animation, the ring is rewound and the new banner slides in.
     */
    public void onIncomingInvite(InviteEnvelope invite) {
        if (invite == null||activityStack.isEmpty()) return;
        Activity activity = activityStack.peek();
        if (activity==null) return;
        currentInvite = invite;
        removeFloatFor(activity);
        resetRingtone();
        refreshFloatWindow(activity, true);
    }

    public void onInviteTimeout() {
        endInvite(true);
    }

    /**
     * Does nothing without a pending invite. A timeout reports both the timeout and end events,
     * and both are sent before currentInvite is cleared so they carry the invite's fields. Only
     * the top activity's banner is slid out.
     */
    public void endInvite(boolean isTimeout){
        try {
            if (currentInvite==null) return;
            stopRingAndVibrate();
            if (isTimeout) {
                reportEvent("half_call_timeout");
            }
            reportEvent("half_call_end");
            currentInvite = null;
            if (activityStack.isEmpty()) {
                return;
            }
            removeFloatWindow(activityStack.peek(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
