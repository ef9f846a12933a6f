/*
 * Shows a floating chat-message banner over the activity most recently started and hides it again
 * after a short time. The lifecycle callbacks registered in the constructor keep activityStack and
 * notifyViews in step with the visible activities. onNewMessage filters on the top activity, and
 * loadPortraitAndShow resolves an avatar URL. showNotify then attaches the banner to that
 * activity's decor view and starts a two-second timer. When the timer fires, dismissCurrent slides
 * the top activity's banner out, and dismissView finally detaches it.
 */
package com.solrodex.im;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultRegistry;
import androidx.dynamicanimation.animation.DynamicAnimation;

import com.solrodex.im.databinding.FloatImReceiveBinding;
import com.solrodex.im.ui.MyChatP2PActivity;
import com.blankj.utilcode.util.ConvertUtils;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.ConfigManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.BaseApplication;

import app.util2.DisplayUtil;
import app.util2.AnimationUtil;
import app.util2.AnimationUtil.Direction;

import service.ServiceLocator;

import app.log2.Logger;


import app.image.ImageViewExtKt;

import app.callback3.SessionManager;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import kotlin.Unit;

import app.user.avatar.UserInfoHelper;

import app.call.constant.AppResources;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 消息接收通知
 */
public class FloatImNotifier {

    /**
     * Activities are pushed when started and removed when stopped, so the top is the most recently
     * started activity that has not yet stopped; activities started before this singleton existed
     * are never tracked.
     */
    public final Stack<Activity> activityStack = new Stack<>();

    /**
     * 主页面当前状态，为2时不弹窗
     */
    public int mainState = 0;
    /**
     * 当前弹窗消息
     */
    @Nullable
    public volatile IMMessage currentMessage;
    /**
     * 各个sessionId的上次弹窗时间
     */
    public ConcurrentHashMap<String, Long> lastShowTimes = new ConcurrentHashMap<>();
    /**
     * 弹窗展示
     */
    public boolean isNotifyShowing = false;
    public boolean isReady = false;


    /**
     * Pending auto-hide timer; it stays non-null after the first banner and is replaced by every
     * showNotify call.
     */
    public Subscription timeoutSubscription = null;
    /**
     * One banner per activity; weak keys keep a finished activity from staying reachable through
     * this map.
     */
    public final WeakHashMap<Activity, View> notifyViews = new WeakHashMap<>();

    /**
     * 单例模式持有者方式
     */
    public static final class InstanceHolder {
        /**
         * Built on the first getInstance call, and the JVM's class-initialization locking makes
         * that creation happen once.
         */
        public static final FloatImNotifier INSTANCE = new FloatImNotifier();
    }

    public static FloatImNotifier getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The callbacks are registered once, because the instance is a process-wide singleton.
     */
    public FloatImNotifier() {
        // 注册Application的Activity生命周期回调
        BaseApplication.getApp().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // The banner goes away instantly, before the activity leaves the stack, so a later
                // dismissCurrent never targets a stopped activity.
                removeNotifyFor(activity);
                activityStack.remove(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // If the activity already stopped, its map entry is gone and this finds no view to
                // dismiss.
                removeNotifyFor(activity);
            }
        });
    }

    /**
     * 聊天消息通知显示、交互设置
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void show(Activity activity, boolean needAnim, IMMessage unreadMessage) {
        // A null message is ignored, because every later step reads the message.
        if (unreadMessage == null) {
            return;
        }
        loadPortraitAndShow(activity, needAnim, unreadMessage);
    }

    public final void showNotify(Activity activity, boolean needAnim, IMMessage unreadMessage, Drawable drawable) {
        // A live timer means an earlier banner may still be attached, so every tracked banner is
        // removed instantly. The keys are copied first because removeNotify edits the map during
        // the loop. The old timer is then cancelled so it cannot dismiss the new banner early.
        if (null != timeoutSubscription) {
            for (Activity shown : new ArrayList<>(notifyViews.keySet())) {
                removeNotify(shown, false);
            }
            timeoutSubscription.unsubscribe();
        }
        // The decor view is a FrameLayout, which matches the FrameLayout params set in
        // bindAndAddView, and it places the banner above the activity's own content.
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();

        final FloatImReceiveBinding binding = FloatImReceiveBinding.inflate(activity.getLayoutInflater());
        View notifyView = binding.getRoot();
        // The plain tag holds a cleaner with no fields set; the animations use keyed tags, so they
        // do not overwrite it.
        notifyView.setTag(new NotifyViewCleaner());

        bindAndAddView(contentView, binding, notifyView, needAnim, unreadMessage, drawable);
        // Registering the view replaces any earlier entry for this activity. Each call then starts
        // a fresh two-second timer, which fires on the main thread.
        notifyViews.put(activity, notifyView);

        // 弹窗隐藏定时器：每次新的弹窗重新计时
        timeoutSubscription = Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimeoutElapsed);
    }

    /**
     * Both adapters return Unit so they can serve as the Kotlin callbacks passed to loadDrawable.
     */
    private Unit showWithoutDrawable(Activity activity, boolean needAnim, IMMessage comeMsg) {
        showNotify(activity, needAnim, comeMsg, null);
        return null;
    }

    private Unit showWithDrawable(Activity activity, boolean needAnim, IMMessage comeMsg, Drawable drawable) {
        showNotify(activity, needAnim, comeMsg, drawable);
        return null;
    }

    /**
     * The callback extension JSON is read first; the remote extension map is only checked when the
     * callback extension is null or empty. A JSON parse failure is logged and leaves the portrait
     * empty.
     */
    public final void loadPortraitAndShow(Activity activity, boolean needAnim, IMMessage comeMsg) {
        String portrait = "";
        if (comeMsg.getCallbackExtension() != null && comeMsg.getCallbackExtension().length() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(comeMsg.getCallbackExtension());
                if (jsonObject.has("portrait")) {
                    portrait = jsonObject.getString("portrait");
                }
            } catch (JSONException e) {
                Logger.logException(e);
            }
        } else if (comeMsg.getRemoteExtension() != null && comeMsg.getRemoteExtension().size() > 0) {
            try {
                if (comeMsg.getRemoteExtension().containsKey("portrait")) {
                    // A non-String portrait value fails the cast, and that failure is rethrown
                    // rather than logged.
                    portrait = (String) comeMsg.getRemoteExtension().get("portrait");
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // Appends the resize query to a non-empty URL that lacks one: "a.jpg" becomes
        // "a.jpg?x-oss-process=image/resize,h_100,m_lfit"; a URL that already contains it is left
        // unchanged.
        if (portrait != null && portrait.length() > 0 && !portrait.contains("x-oss-process=image/resize")) {
            portrait = portrait + "?x-oss-process=image/resize,h_100,m_lfit";
        }

        TextUtils.isEmpty(portrait);

        // Either way the banner appears only after the load finishes. On failure no drawable is
        // passed, so bindAndAddView looks the avatar up by sender account instead.
        if (portrait != null && portrait.length() > 0) {
            ImageViewExtKt.loadDrawable(activity, portrait, (drawable) -> showWithDrawable(activity, needAnim, comeMsg, drawable),
                    () -> showWithoutDrawable(activity, needAnim, comeMsg));
        } else {
            showNotify(activity, needAnim, comeMsg, null);
        }
    }

    public final void bindAndAddView(ViewGroup contentView, FloatImReceiveBinding binding, View notifyView, boolean needAnim, IMMessage unreadMessage, Drawable drawable) {
        // A click listener makes the banner clickable, so taps on its background are consumed and
        // do not reach the activity beneath.
        notifyView.setOnClickListener(FloatImNotifier::onClickNoop);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        // The banner is centred at the top, 44dp below the window edge, with 16dp on each side.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.topMargin = DisplayUtil.dpToPx(44.0F);
        layoutParams.leftMargin = layoutParams.rightMargin = DisplayUtil.dpToPx(16.0F);

        if (needAnim) {
            // The banner stays invisible until its first layout, because its height is unknown
            // before then.
            notifyView.setAlpha(0f);
            notifyView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // remove listener first, only run once
                            notifyView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // Moves the banner away by its own height, in the direction given by
                            // TOP_TO_BOTTOM's sign, and then animates it back. The in-animation is
                            // kept under its tag key so dismissView can cancel it.
                            try {
                                // content view height
                                float translationY = notifyView.getHeight() * Direction.TOP_TO_BOTTOM.getSign();
                                notifyView.setTranslationY(translationY);
                                notifyView.setAlpha(1f);

                                DynamicAnimation animation = AnimationUtil.createHeightSlide(notifyView, Direction.TOP_TO_BOTTOM, 0.5f,
                                        3000f, 0);
                                notifyView.setTag(com.netease.yunxin.kit.conversationkit.ui.R.id.tag_key_of_animation_in, animation);
                                AnimationUtil.startAnimations(animation);
                            } catch (Exception e) {
                                Logger.logException(e);
                            }
                        }
                    }
            );
        }
        // The view is added after the listener is registered, so the layout pass it triggers runs
        // the slide-in.
        contentView.addView(notifyView, layoutParams);

        try {
            // Empty content is replaced by an image or audio label according to message type;
            // other types with empty content show empty text. Non-empty content with subtype 4 is
            // replaced by the gift label.
            String tag = unreadMessage.getContent();
            if (TextUtils.isEmpty(tag)) {
                if (unreadMessage.getMsgType() == MsgTypeEnum.image) {
                    tag = notifyView.getContext().getString(R.string.msg_type_image_notifier);
                } else if (unreadMessage.getMsgType() == MsgTypeEnum.audio) {
                    tag = notifyView.getContext().getString(R.string.msg_type_audio_notifier);
                }
            } else {
                if (unreadMessage.getSubtype() == 4) {
                    tag = notifyView.getContext().getString(R.string.msg_type_gift_notifier);
                }
            }

            // 姓名/內容
            binding.tvName.setText(unreadMessage.getFromNick());
            binding.tvContent.setText(tag);

            // Tapping the banner's content opens the message's session.
            binding.rootView.setOnClickListener((view) -> {
                openSession(unreadMessage, binding, view);
            });

            // A drawable from the portrait load is used as is. Otherwise the sender's info is
            // loaded asynchronously and drawn with the default cover as placeholder and 8dp
            // rounded corners.
            if (drawable != null) {
                binding.ivAvatar.setImageDrawable(drawable);
            } else {
                UserInfoHelper.loadUserInfo(unreadMessage.getFromAccount(), new UserInfoHelper.UserInfoCallback() {
                    @Override
                    public void onResult(@NonNull UserInfo userInfo) {
                        try {
                            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivAvatar, userInfo.getPortrait(), AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(8.0F));
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Binding failures are only logged; the banner was already attached, so it stays on
            // screen and is still cleared by the timer.
            Logger.logException(e);
        }
    }

    /**
     * Session id "3" opens the system notice page. Any other id is parsed as a long, so a
     * non-numeric id throws, is logged, and the tap does nothing. With no SessionManager service
     * the tap does nothing as well.
     */
    public static void openSession(IMMessage unreadMessage, FloatImReceiveBinding binding, View view) {
        try {
            if (unreadMessage.getSessionId().equals("3")) {
                ServiceLocator.navigate(binding.getRoot().getContext(), "/system_notice");
            } else {
                SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
                if (sessionManager != null) {
                    sessionManager.openSession(Long.parseLong(unreadMessage.getSessionId()), view.getContext());
                }
            }
        } catch (Exception exception) {
            Logger.logException(exception);
        }
    }

    public static void onClickNoop(View v) {
    }

    /**
     * The view is detached whether the slide-out finished or was cancelled.
     */
    private void onSlideOutEnd(View notifyView, DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
        dismissView(notifyView);
    }

    /**
     * 定时隐藏
     */
    private void onTimeoutElapsed(Long aLong) {
        dismissCurrent();
    }

    /**
     * The three steps run in their own try blocks, so a failure in one still lets the rest run. A
     * view with no ViewGroup parent skips the removal but still runs its cleaner and cancels its
     * animations.
     */
    public final void dismissView(View notifyView) {
        try {
            // remove a view from its parent
            ViewParent parent = notifyView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(notifyView);
            }

            Object tag = notifyView.getTag();
            if (tag instanceof NotifyViewCleaner) {
                ((NotifyViewCleaner) tag).unregister();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        try {
            Object animationOfOut = notifyView.getTag(com.netease.yunxin.kit.conversationkit.ui.R.id.tag_key_of_animation_out);
            if (animationOfOut instanceof DynamicAnimation) {
                ((DynamicAnimation) animationOfOut).cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Object animationOfIn = notifyView.getTag(com.netease.yunxin.kit.conversationkit.ui.R.id.tag_key_of_animation_in);
            if (animationOfIn instanceof DynamicAnimation) {
                ((DynamicAnimation) animationOfIn).cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the handles needed to drop one key from an ActivityResultRegistry by reflection and
     * from the key and code maps. The cleaner that showNotify attaches has none of these fields
     * set.
     */
    @Deprecated
    public static class NotifyViewCleaner {
        /**
         * ActivityResultRegistry中的requestKey
         */
        public String key = null;
        public int requestCode;
        public Map<Integer, String> codeToKey = null;
        public Map<String, Integer> keyToCode = null;
        public Map<String, Object> extras;
        public Method unregisterMethod = null;
        public ActivityResultRegistry registry = null;

        /**
         * The reflective unregister call runs only when both the method and the key are set. The
         * map cleanup runs separately, so it still happens if that call throws.
         */
        public void unregister() {
            if (unregisterMethod != null && key != null) {
                try {
                    unregisterMethod.invoke(registry, key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                if (codeToKey != null) {
                    codeToKey.remove(requestCode);
                }

                if (key != null && keyToCode != null) {
                    keyToCode.remove(key);
                }

                if (extras != null && key != null) {
                    if (extras.containsKey(key)) {
                        extras.remove(key);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void release() {
    }

    /**
     * 清除消息提示数据
     */
    public void clear() {
        // Resets the per-session timestamps and both flags; banners on screen and the pending
        // timer are not touched.
        if (lastShowTimes != null) {
            lastShowTimes.clear();
        }
        isNotifyShowing = false;
        isReady = false;
    }

    /**
     * 该session距上次弹窗是否已超过配置的间隔
     */
    public final boolean canShow(IMMessage message) {
        // A session with no recorded time may always show. Otherwise the gap must be strictly
        // greater than the configured interval: last shown at 10,000 ms, now 13,000 ms, interval
        // 5,000 ms gives 3,000 > 5,000, which is false.
        String sessionId = message.getSessionId();
        long currentTimeMillis = System.currentTimeMillis();
        Long lastShowTime = lastShowTimes.get(sessionId);
        if (lastShowTime == null) {
            return true;
        }
        return currentTimeMillis - lastShowTime > ConfigManager.getInstance().getManHomeMsgPopInterval();
    }

    public void removeNotifyFor(Activity activity) {
        removeNotify(activity, false);
    }

    /**
     * Returns false only for a null activity or an empty map; it returns true even when this
     * activity has no banner.
     */
    public boolean removeNotify(Activity activity, boolean needAnim) {
        if (activity == null || notifyViews.isEmpty()) {
            return false;
        }

        Logger.logFormat("removeNotify() %s", needAnim);
        // The view is looked up before its entry is removed. With animation, the entry is gone at
        // once, but the view stays attached until the slide-out ends.
        dismissNotifyView(needAnim, notifyViews.get(activity));
        notifyViews.remove(activity);
        return true;
    }

    public final void dismissNotifyView(boolean needAnim, View notifyView) {
        if (notifyView != null) {
            if (needAnim) {
                slideOutView(notifyView);
            } else {
                dismissView(notifyView);
            }
        }
    }

    /**
     * Skipped when no activity is tracked, or when the top activity is the P2P chat whose account
     * id equals the message's session id. Also skipped when a MainActivity is in state 2, or on
     * splash, login, dispatch or match screens. Screens are matched by substring of the local
     * class name.
     */
    public void onNewMessage(IMMessage comeMsg) {
        if (comeMsg == null) return;

        if (activityStack.isEmpty()) {
            return;
        }

        Activity peek = activityStack.peek();
        if (peek == null) {
            return;
        }
        try {
            if (peek instanceof MyChatP2PActivity) {
                if (TextUtils.equals(comeMsg.getSessionId(), ((MyChatP2PActivity) peek).getChatAccountId())) {
                    return;
                }
            }
            if (peek.getLocalClassName().contains("MainActivity")) {
                if (mainState == 2) return;
            }

            if (peek.getLocalClassName().contains("SplashActivity")
                    || peek.getLocalClassName().contains("LoginActivity")
                    || peek.getLocalClassName().contains("ZbP2pDispatchActivity")
                    || peek.getLocalClassName().contains("ZbP2pMatchSucActivity")
            ) {
                return;
            }


            // Messages that pass every filter are shown with the slide-in animation.
            this.show(peek, true, comeMsg);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void slideOutView(View notifyView) {
        // Passes the negated sum of the banner height and its 44dp top margin. For example, a
        // 200px banner with a 132px margin at density 3 gives -332.
        DynamicAnimation animationOut = AnimationUtil.createHeightSlideIn(notifyView, Direction.FROM_ORIGIN, 200f, -notifyView.getHeight() - DisplayUtil.dpToPx(44.0F));
        // The view is detached once this animation ends.
        animationOut.addEndListener((animation, canceled, value, velocity) -> onSlideOutEnd(notifyView, animation, canceled, value, velocity));

        // Stored under its tag key so dismissView can cancel a slide-out that is still running.
        notifyView.setTag(com.netease.yunxin.kit.conversationkit.ui.R.id.tag_key_of_animation_out, animationOut);
        AnimationUtil.startAnimations(animationOut);
    }

    /**
     * Only the top activity's banner is slid out; banners tracked on other activities stay until
     * those activities stop or a new banner replaces them.
     */
    public void dismissCurrent() {
        try {
            currentMessage = null;
            if (activityStack.isEmpty()) {
                return;
            }
            Activity peek = activityStack.peek();
            this.removeNotify(peek, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
