/*
 * Shows one user's profile page and lets the viewer follow, report, chat, call or send a sollatix
 * to that user. onCreate reads the target uid from the intent and compares it with
 * AesCipher.getTimestamp() to decide whether the page is the viewer's own, binds views and
 * listeners, and calls the presenter; the page stays empty until onBusinessSuccess(UserProfile)
 * stores the profile and fills nickname, badges, tags, gallery, voice clip, looping muted video
 * and moments. The gallery pager and the indicator strip are kept on the same position, and only
 * page 0 runs the video player. Call buttons pass a chain of gates (heart score,
 * PictureAvailability, verification, coin check, permission dialog) before routing to
 * "/p2p_dispatch". EventBus events registered in onCreate patch the held profile and follow
 * button, and onDestroy clears delayed tips, the heart subscription, the page callback and both
 * players.
 */
package com.zebra.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.graphics.Insets;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alivc.player.videolist.auivideofunctionlist.VideoListActivity;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.UserInfo;
import com.zebra.common.model.UserProfile;
import com.zebra.common.resource.CallButtonV3;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.resource.ZbConfirmDialogKt;
import com.zebra.common.system.ConfigManager;
import com.zebra.profile.databinding.ActivityProfileBinding;
import com.zebra.profile.gallery.GalleryAdapter;
import com.zebra.profile.gallery.IndicatorAdapter;
import com.zebra.profile.model.ProfileMedia;
import com.zebra.profile.report.Report1Dialog;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupAnimation;

import app.BaseApplication;

import app.util2.DisplayUtil;

import service.ServiceLocator;

import router.Router;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.media.WebUrls;
import app.media.PermissionChecker;
import app.media.PermissionHelper;
import app.media.DeviceSecurity;
import app.media.PictureAvailability;
import app.media.VerifyHelper;

import app.scheduler.Observer2;

import app.image.ImageViewExtKt;

import app.cache.ValueCache;

import app.online.OnlineStatusManager;

import app.callback3.SubscriptionApi;
import app.callback3.SessionManager;
import app.callback3.UserApi;
import app.callback3.Callback2;

import app.call.player.PlayListenerAdapter;

import app.call.constant.AppResources;

import app.ui2.CustomToast;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.EventBusUtil;
import app.picturepicker.OneEmitter;
import app.picturepicker.AesCipher;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import app.recommend.DebouncedClickListener;

import app.router.AppRouter;

import app.channel.ChannelHelper;

import app.log2.Logger;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Serves as the presenter's view (the two onBusinessSuccess overloads, onBusinessFailed and
 * onSollatixStateChanged), as the shared click listener for the back, report, edit, message and
 * follow views, and as the gallery adapter's media click listener.
 */
@RouterUri(path = "/profile1")
public class ProfileActivity extends AppCompatActivity implements ProfileContract.SollatixView,
        View.OnClickListener, GalleryAdapter.GalleryClickListener {
    
    /**
     * Uid of the user being viewed; read in onCreate from the "uid" extra, stored either as an int
     * or as a long.
     */
    public long targetUid; 
    /**
     * True when targetUid equals the value AesCipher.getTimestamp() returns; bindViews and
     * hideUnmatchedViews read it, so it must be set before bindViews runs.
     */
    public boolean isSelf; 
    public ActivityProfileBinding binding; 
    public GalleryAdapter galleryAdapter; 
    public IndicatorAdapter indicatorAdapter; 
    /**
     * Created lazily by the first playVoice call and set back to null by stopVoice, but only when
     * it was playing at that moment.
     */
    public AudioPlayer voicePlayer; 
    /**
     * Non-null only after initVideoPlayer ran for a profile with both video and videoThumb;
     * releasePlayer sets it back to null.
     */
    public AliPlayer videoPlayer; 
    @Nullable
    public UserProfile profile; 
    /**
     * Runs the delayed visit tip and its auto-hide on the main thread; onDestroy drops every
     * pending callback on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper()); 
    /**
     * Last state applied by setVideoPlaying; the method compares against it so repeated calls with
     * the same value do nothing.
     */
    public boolean isVideoPlaying = false; 
    public ViewPager2.OnPageChangeCallback pageChangeCallback; 
    /**
     * Handle from subscribeHeart, kept so onDestroy can unsubscribe it if it is still active.
     */
    public Subscription heartSubscription; 
    public ProfilePresenter presenter; 
    // Set once the viewed profile has the same gender as the current user
    public boolean hideOtherInfo;                                                 
    /**
     * Filled lazily by updateFreeMinutes; hideUnmatchedViews reads it without fetching it again.
     */
    public UserApi userService; 
    public ViewPager2 galleryPager; 
    public RecyclerView indicatorRecycler; 
    public Group onlineGroup; 
    public TextView nicknameView; 
    public CallButtonV3 voiceCallButton; 
    public CheckedTextView voiceButton; 
    public Flow userTagsFlow; 
    public Flow locationTagsFlow; 
    public Flow infoTagsFlow; 
    public ConstraintLayout rootLayout; 
    public VerifyBadge genderAgeBadge; 
    public TextView signatureView; 
    public CallButtonV3 videoCallButton; 
    /**
     * Replaced by a new PermissionHelper on every showCallDialog call.
     */
    public PermissionHelper<ProfileActivity> callDialogHelper; 
    public ZbConfirmDialog dialog; 

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw under the system bars; applyWindowInsets then pushes the top spacer
        // and bottom area clear of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();
        setContentView(root);

        ViewCompat.setOnApplyWindowInsetsListener(root, this::applyWindowInsets);
        
        Intent intent = getIntent();
        // A missing int extra gives -1, and so does a uid stored as a long, because the typed
        // Bundle getter falls back to the default on a type mismatch. Example: a long 42 in the
        // intent gives -1 here, then 42 from getLongExtra. With no "uid" extra at all, the long
        // default makes the page the viewer's own.
        int tmpUid = intent.getIntExtra("uid", -1);
        targetUid = tmpUid == -1 ? intent.getLongExtra("uid", AesCipher.getTimestamp()) : tmpUid;
        isSelf = (targetUid == AesCipher.getTimestamp());
        bindViews(binding);
        binding.profileReport.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // The presenter is created before the request on the next line because it is that
        // request's receiver. Views stay empty until onBusinessSuccess(UserProfile) sets profile.
        presenter = new ProfilePresenter(this);

        presenter.onUserLiked(targetUid);
        // Registers the @Subscribe onEvent methods at the end of the class; onDestroy undoes this.
        EventBusUtil.registerIfAbsent(this); 
    }

    /**
     * Copies the status-bar top inset into topSpace's top margin and the navigation-bar bottom
     * inset into profileBottomArea's bottom margin. Returning CONSUMED stops child views from
     * applying the same insets a second time.
     */
    private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systembars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp =
                (ViewGroup.MarginLayoutParams) binding.topSpace.getLayoutParams();
        mlp.topMargin = systembars.top;

        Insets navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        ViewGroup.MarginLayoutParams mlp2 =
                (ViewGroup.MarginLayoutParams) binding.profileBottomArea.getLayoutParams();
        mlp2.bottomMargin = navBars.bottom;
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Stores the binding's views in fields and wires every click listener. Visibility here depends
     * on isSelf and on the cached user's gender, so isSelf must already be set.
     */
    public final void bindViews(ActivityProfileBinding binding) {
        binding.backBtn.setOnClickListener(this);
        binding.profileReport.setOnClickListener(this);

        onlineGroup = binding.groupOnline;

        galleryPager = binding.profileGallery;
        indicatorRecycler = binding.profileIndicator;
        // Needs galleryPager and indicatorRecycler assigned just above, since setupGallery
        // configures both.
        setupGallery();

        nicknameView = binding.profileNickName;
        voiceButton = binding.profileFollow;
        genderAgeBadge = binding.genderAgeBadge;
        signatureView = binding.profileSignature;
        userTagsFlow = binding.profileTagFlow;
        locationTagsFlow = binding.profileLocationFlow;
        infoTagsFlow = binding.profileInfoFlow;
        rootLayout = binding.profileConstraintLayout;

        View editButton = binding.profileEdit;
        editButton.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        if (isSelf) {
            editButton.setOnClickListener(this);
        }

        videoCallButton = binding.profileMsg;
        voiceCallButton = binding.profileFollowButton;

        videoCallButton.setOnClickListener(this);
        voiceCallButton.setOnClickListener(this);

        // The level icon opens a web page. Its link is the male rank URL plus the current time in
        // milliseconds and rid=targetUid as query parameters, passed to AppRouter as a JSON "link"
        // field. A JSONException from put leaves the click without effect.
        binding.ivLevel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View v) {
                super.onDebouncedClick(v);
                JSONObject param = new JSONObject();
                try {
                    param.put("link", WebUrls.getMaleRankUrl()+"?timemills="
                            + TimeUtils.getNowMills() + "&rid=" + targetUid);
                    AppRouter.INSTANCE.routeUri(ProfileActivity.this, "web", param, 0L);
                } catch (JSONException e) {
                }
            }
        });

        // The sollatix button gets only this debounced listener, not the shared onClick. Female
        // viewers are sent to chat and other viewers send a sollatix, the same split onClick
        // makes.
        binding.profileSollatix.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View v) {
                super.onDebouncedClick(v);
                UserInfo cachedUserInfo = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
                if (cachedUserInfo.isWoman()) {
                    openChat();
                } else {
                    sendSollatix();
                }
            }
        });

        // Tapping the success overlay's background dismisses the overlay.
        binding.viewSollatixSucBg.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View v) {
                super.onDebouncedClick(v);
                binding.groupSollatixSuc.setVisibility(View.GONE);
            }
        });

        // The overlay's go button opens the chat first and then hides the overlay.
        binding.tvSollatixSucGo.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View v) {
                super.onDebouncedClick(v);
                openChat();
                binding.groupSollatixSuc.setVisibility(View.GONE);
            }
        });

        // The listener only calls super, but having one makes the cover clickable, so taps on it
        // are consumed and do not reach views underneath.
        binding.viewWait5sBgCover.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(@Nullable View v) {
                super.onDebouncedClick(v);
            }
        });

        // Your own page never shows the sollatix, message or follow buttons.
        binding.profileSollatix.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        binding.profileMsg.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        voiceCallButton.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // profileFollow goes through onClick, which treats it like profileFollowButton and calls
        // toggleFollow.
        voiceButton.setOnClickListener(this);

        UserInfo userInfo = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
        // Female viewers get no separate message button. The sollatix button is relabelled "私聊"
        // (private chat), and its click opens the chat instead of sending an sollatix, as in the
        // listener above.
        if (userInfo.isWoman()) {
            binding.profileMsg.setVisibility(View.GONE);
            binding.tvSollatix.setText("私聊");
            binding.ivSollatix.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null profile clears the views and returns; any exception also clears them and is logged.
     */
    public final void buildAvatars() {
        try {
            if (profile == null) {
                clearProfileViews();
                return;
            }
            // The list holds six entries that alternate between the viewed user's avatar and the
            // viewer's, starting with the viewed user's.
            List<String> avatars = new ArrayList<>();
            String targetAvatar = profile.getAvatar();
            UserInfo currentUser = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
            String userAvatar = currentUser.getAvatar();
            
            avatars.add(targetAvatar);
            avatars.add(userAvatar);
            avatars.add(targetAvatar);
            avatars.add(userAvatar);
            avatars.add(targetAvatar);
            avatars.add(userAvatar);

        } catch (Exception e) {
            clearProfileViews();
            Logger.logException(e);
        }
    }

    public final void clearProfileViews() {
    }

    public final void updateFreeTime(int freeMinutes, int discountMins) {
    }

    /**
     * Takes the video free minutes and one-off discount minutes from the cached user and passes
     * them to updateFreeTime. It also fills userService as a side effect, which hideUnmatchedViews
     * later relies on. Failures are only logged.
     */
    public final void updateFreeMinutes() {
        try {
            if (userService == null) {
                userService = ServiceLocator.getService(UserApi.class);
            }
            updateFreeTime(userService.getCachedUserInfo().videoFreeMinutes,
                    userService.getCachedUserInfo().oneDiscountMinutes);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onBusinessSuccess(UserProfile p) {
        // Results that arrive after the activity is finishing or destroyed are dropped, and a null
        // result keeps whatever profile was held before.
        if (isFinishing() || isDestroyed() || p == null) {
            return;
        }
        profile = p;
        // Caches the viewed user's heart score under their uid before anything else can fail.
        ValueCache.INSTANCE.putValue(profile.uid, profile.heartScore);
        // Must run before hideUnmatchedViews below, because it is what sets userService.
        updateFreeMinutes();

        setOnlineStatus(p.online);
        nicknameView.setText(p.nickName);
        // gender == 1 is passed as the badge's boolean, and the age goes in as text, e.g. 25
        // becomes "25".
        genderAgeBadge.setGenderAge(p.gender == 1, p.age + "");
        // A followed profile shows "已关注" (following) in grey with no icon; otherwise it shows "关注"
        // (follow) in dark text with the icon. onEvent(StatefulFlag) applies the same two looks
        // later.
        if (profile.isFollowed()) {
            voiceCallButton.setIconVisible(false);
            voiceCallButton.setName("已关注");
            voiceCallButton.setNameColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
        } else {
            voiceCallButton.setIconVisible(true);
            voiceCallButton.setName("关注");
            voiceCallButton.setNameColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_222222));
        }
        // The verify group shows only when namedVerify is exactly 1; any other value hides it.
        binding.groupVerify.setVisibility(p.namedVerify == 1 ? View.VISIBLE : View.GONE);
        // Empty or null signatures hide the whole signature group, label included.
        boolean hasSignature = !TextUtils.isEmpty(p.signature);
        signatureView.setText(p.signature);
        binding.profileSignatureGroup.setVisibility(hasSignature ? View.VISIBLE : View.GONE);

        // Only a first-hello profile re-applies the sollatix visibility here; otherwise the button
        // keeps what bindViews set.
        if (profile.isFirstSayHello()) {
            binding.profileSollatix.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        }

        boolean userIsNewMan = profile.isMan();
        // The level icon is loaded only for male profiles that have a non-empty levelIcon; this
        // code never sets it back to hidden.
        if (userIsNewMan && (!TextUtils.isEmpty(profile.levelIcon))) {
            binding.ivLevel.setVisibility(View.VISIBLE);
            ImageViewExtKt.loadSimple(binding.ivLevel, profile.levelIcon);
        }

        // A failure while building tags is printed and skipped, so the gallery and the rest of the
        // page still fill.
        try {
            showTags(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<String> paths = null;
        List<String> thumbPaths = null;
        // Your own profile uses the full photo list plus a separate thumbnail list. Another user's
        // profile uses getAvailablePhotos for both lists, so pager and indicator show the same
        // URLs.
        if (AesCipher.getTimestamp() == p.uid) {
            paths = p.getPhotos();
            thumbPaths = p.getThumPhotos();
        } else {
            paths = p.getAvailablePhotos();
            thumbPaths = p.getAvailablePhotos();
        }
        List<ProfileMedia> medias = new ArrayList<>();
        List<ProfileMedia> thumbMedias = new ArrayList<>();
        // A null list gives an empty media list instead of failing.
        if (paths != null) {
            for (String path : paths) {
                medias.add(new ProfileMedia(path));
            }
        }
        if (thumbPaths != null) {
            for (String thumbPath : thumbPaths) {
                thumbMedias.add(new ProfileMedia(thumbPath));
            }
        }
        // The video is placed at index 0 of both lists only when video and videoThumb are both
        // non-empty and the channel check passes. initVideoPlayer needs the same conditions, so
        // page 0 is the video exactly when videoPlayer exists. Example: a non-target channel with
        // useStaging true gets neither.
        if (!TextUtils.isEmpty(profile.video) && !TextUtils.isEmpty(profile.videoThumb)) {
            if (ChannelHelper.INSTANCE.isTargetChannel() || (!ChannelHelper.INSTANCE.isTargetChannel() && !ConfigManager.useStaging)) {
                medias.add(0, new ProfileMedia(true, profile.videoThumb, profile.video));
                thumbMedias.add(0, new ProfileMedia(true, profile.videoThumb, profile.video));
            }
        }
        galleryAdapter.refresh(medias);
        indicatorAdapter.refresh(thumbMedias);

        boolean shouldUsePrize = false;
        try {
            shouldUsePrize = ConfigManager.getInstance().getConfig().showProfileCallPrize;
        } catch (Exception e) {
            Logger.logException(e);
        }

        // Shown after the gallery is filled, so the page renders behind the banned-user dialog.
        showForbiddenDialog(p);

        // Same channel check as the gallery's video entry. When it fails, neither the video player
        // nor the voice group is set up, and groupAudio keeps its layout visibility.
        if (ChannelHelper.INSTANCE.isTargetChannel() || (!ChannelHelper.INSTANCE.isTargetChannel() && !ConfigManager.useStaging)) {
            initVideoPlayer();
            showVoice();
        }
        showMoments();
        // Must run after updateFreeMinutes above has set userService.
        hideUnmatchedViews();
        if (ServiceLocator.getService(UserApi.class).getCachedUserInfo().isMan()) {
            // Male viewers see the visit tip 5000 ms after the profile loads; onDestroy cancels it
            // if the page closes first.
            handler.postDelayed(this::showVisitTips, 5000);
        }
    }

    /**
     * Only status == 2 triggers the dialog. It is not cancelable, has no close or cancel button,
     * titled "该用户因违规已被系统封禁" (banned by the system for violations) and has one "好的" (OK) button
     * that finishes the activity. Exceptions while showing it are logged.
     */
    public final void showForbiddenDialog(UserProfile profile) {
        try {
            if (profile.status == 2) {
                ZbConfirmDialog forbiddenDialog = new ZbConfirmDialog();
                forbiddenDialog.setCloseButtonVisible(false)
                        .setCancelButtonVisible(false)
                        .setTitle("该用户因违规已被系统封禁")
                        .setMessageVisible(false)
                        .setConfirmButtonVisible(true)
                        .setConfirmButtonText("好的")
                        .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        })
                        .setCancelable(false);
                forbiddenDialog.show(getSupportFragmentManager(), "forbidden_dialog");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * On another user's page, hides the call group, follow button, bottom area and shadow, then
     * sets hideOtherInfo, which makes openMomentList and onMediaClick return early. It returns
     * first when the genders differ, so only same-gender viewing, or a null profile, gets the
     * restriction.
     */
    public final void hideUnmatchedViews() {
        if (isSelf) {
            return;
        }
        try {
            // If userService were still null, the resulting NullPointerException is caught below
            // and nothing is hidden.
            if (profile != null && userService.getCachedUserInfo().gender != profile.gender) {
                return;
            }
            binding.profileCallGroup.setVisibility(View.GONE);
            binding.profileFollowButton.setVisibility(View.GONE);
            binding.profileBottomArea.setVisibility(View.GONE);
            binding.profileShadow.setVisibility(View.GONE);
            hideOtherInfo = true;
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onBusinessFailed(String error) {}

    /**
     * A non-empty moment list makes the container visible and clickable and fills thumbnail slots
     * 1 to 3, plus slot 4 outside the target channel. Each video moment shows its play icon; other
     * moments set it INVISIBLE, which keeps its space. A null or empty list hides the container.
     */
    public final void showMoments() {
        if (profile != null && profile.momentList != null && !profile.momentList.isEmpty()) {
            binding.containerMoment.setOnClickListener(this::onMomentClicked);
            binding.containerMoment.setVisibility(View.VISIBLE);
            try {
                // Slots are filled in order, and a short list stops at the first missing index
                // through the caught IndexOutOfBoundsException. Example: two moments fill slots 1
                // and 2, then get(2) throws, so slot 3 keeps its previous state.
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivMoment1,
                        profile.momentList.get(0).getThum(),
                        0,
                        ConvertUtils.dp2px(6.0F));
                binding.ivMoment1.setVisibility(View.VISIBLE);
                binding.ivPlay1.setVisibility(profile.momentList.get(0).isVideo() ? View.VISIBLE : View.INVISIBLE);
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivMoment2,
                        profile.momentList.get(1).getThum(),
                        0,
                        ConvertUtils.dp2px(6.0F));
                binding.ivMoment2.setVisibility(View.VISIBLE);
                binding.ivPlay2.setVisibility(profile.momentList.get(1).isVideo() ? View.VISIBLE : View.INVISIBLE);
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivMoment3,
                        profile.momentList.get(2).getThum(),
                        0,
                        ConvertUtils.dp2px(6.0F));
                binding.ivMoment3.setVisibility(View.VISIBLE);
                binding.ivPlay3.setVisibility(profile.momentList.get(2).isVideo() ? View.VISIBLE : View.INVISIBLE);
                if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                    ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivMoment4,
                            profile.momentList.get(3).getThum(),
                            0,
                            ConvertUtils.dp2px(6.0F));
                    binding.ivMoment4.setVisibility(View.VISIBLE);
                    binding.ivPlay4.setVisibility(profile.momentList.get(3).isVideo() ? View.VISIBLE : View.INVISIBLE);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        } else {
            binding.containerMoment.setVisibility(View.GONE);
        }
    }

    private void onMomentClicked(View view) {
        openMomentList();
    }

    /**
     * Opens "/moment_list" with rid = the profile's uid. It does nothing before the profile loads
     * or when hideOtherInfo is set.
     */
    public final void openMomentList() {
        if (profile == null) {
            return;
        }
        if (hideOtherInfo) {
            return;
        }
        Router momentRouter = new Router(this, "/moment_list");
        momentRouter.withLong("rid", profile.uid);
        ServiceLocator.navigate(momentRouter);
    }


    /**
     * Shows the voice group only for a non-empty voice URL with voiceLength above 0, and then
     * binds the tap to playVoice.
     */
    public final void showVoice() {
        if (profile == null) {
            return;
        }
        if (TextUtils.isEmpty(profile.voice) || profile.voiceLength <= 0) {
            binding.groupAudio.setVisibility(View.GONE);
            return;
        }

        binding.groupAudio.setVisibility(View.VISIBLE);
        // The length is shown with a trailing double quote, e.g. 12 becomes 12".
        binding.tvAudioStatus.setText(profile.voiceLength > 0 ? profile.voiceLength + "\"" : "");
        binding.bgAudio.setOnClickListener(this::onVoiceClicked);
    }

    private void showVisitTips(){
        // The tip is skipped while the sollatix-success overlay is showing.
        // onBusinessSuccess(SollatixResultBean) likewise hides the tip when it shows that overlay.
        if (binding.groupSollatixSuc.getVisibility() == View.GONE && profile != null){
            // Fills the tip with the profile's visitTips text, star rating and portrait, then
            // schedules the hide after 5000 ms on the same handler.
            binding.groupWait5sTip.setVisibility(View.VISIBLE);
            binding.tvWait5sTip.setText(profile.visitTips);
            binding.rbWait5s.setRating(profile.star);
            ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivWait5sAvatar,profile.getPortrait(), 0, ConvertUtils.dp2px(8.0F));
            handler.postDelayed(() -> hideVisitTips(), 5000);
        }
    }

    private void hideVisitTips(){
        binding.groupWait5sTip.setVisibility(View.GONE);
    }

    private void onVoiceClicked(View view) {
        playVoice();
    }

    /**
     * Toggles voice playback. The player is created on first use, and its listener puts the play
     * icon back on completion or error. Tapping while playing stops playback and shows the play
     * icon.
     */
    public final void playVoice() {
        if (profile == null || TextUtils.isEmpty(profile.voice)) {
            return;
        }
        if (voicePlayer == null) {
            voicePlayer = new AudioPlayer(this);
            voicePlayer.setOnPlayListener(new PlayListenerAdapter() {
                @Override
                public void onCompletion() {
                    binding.ivAudioStatus.setImageResource(AppResources.DrawableIds.ic_audio_play);
                }

                @Override
                public void onError(String msg) {
                    binding.ivAudioStatus.setImageResource(AppResources.DrawableIds.ic_audio_play);
                }
            });
        }

        try {
            if (voicePlayer.isPlaying()) {
                voicePlayer.stop();
                binding.ivAudioStatus.setImageResource(AppResources.DrawableIds.ic_audio_play);
            } else if (!TextUtils.isEmpty(profile.voice)) {
                // The data source and start call run inside onNext of the OneEmitter.emitOneOnIo
                // observer. The icon below changes to stop right after the emit call returns,
                // without waiting for playback to begin.
                OneEmitter.emitOneOnIo(new Observer2<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        voicePlayer.setDataSource(profile.voice);
                        voicePlayer.start(AudioManager.STREAM_MUSIC);
                    }
                });
                binding.ivAudioStatus.setImageResource(AppResources.DrawableIds.ic_audio_stop);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Stops and drops the player only if it is playing; an idle player stays referenced.
     */
    public final void stopVoice() {
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.stop();
            voicePlayer = null;
        }
    }

    /**
     * Builds a muted, looping, auto-playing AliPlayer for the profile video. It does nothing
     * unless both video and videoThumb are non-empty. Player callbacks only log, except errors,
     * which also stop the player.
     */
    public final void initVideoPlayer() {
        if (profile == null || TextUtils.isEmpty(profile.video) || TextUtils.isEmpty(profile.videoThumb)) {
            return;
        }

        // Built on the application instance, not the activity.
        videoPlayer = AliPlayerFactory.createAliPlayer(BaseApplication.getInstance());
        videoPlayer.setTraceId(DeviceSecurity.getDeviceId());
    
        videoPlayer.setOnErrorListener(info -> onPlayerError(info));

        videoPlayer.setOnPreparedListener(() -> onPlayerPrepared());
    
        videoPlayer.setOnCompletionListener(() -> onPlayerCompletion());

        videoPlayer.setOnInfoListener(infoBean -> onPlayerInfo(infoBean));

        videoPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Logger.logWarn("AliPlayer", "onLoadingBegin");
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                Logger.logWarn("AliPlayer", "onLoadingProgress percent:" + percent + ", netSpeed:" + netSpeed);
            }

            @Override
            public void onLoadingEnd() {
                Logger.logWarn("AliPlayer", "onLoadingEnd");
            }
        });

        videoPlayer.setOnStateChangedListener(newState -> onPlayerStateChanged(newState));

        // The player draws into a Surface wrapping the TextureView's SurfaceTexture. That Surface
        // is attached when the texture becomes available and detached and released when the
        // texture is destroyed. Size changes are passed on through surfaceChanged.
        binding.videoTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface playerSurface;

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureAvailable");
                if (videoPlayer != null) {
                    playerSurface = new Surface(surface);
                    videoPlayer.setSurface(playerSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureSizeChanged");
                if (videoPlayer != null) {
                    videoPlayer.surfaceChanged();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureDestroyed");
                if (videoPlayer != null) {
                    videoPlayer.setSurface(null);
                }
                if (playerSurface != null) {
                    playerSurface.release();
                    playerSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });

        // Made visible before prepare so the texture can become available and hand the player a
        // surface.
        binding.videoTexture.setVisibility(View.VISIBLE);

        // Aspect fill crops the video to cover the whole view without distorting it.
        videoPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        videoPlayer.setAutoPlay(true);
        videoPlayer.setLoop(true);
        videoPlayer.setMute(true);

        UrlSource source = new UrlSource();
        source.setUri(profile.video);
        videoPlayer.setDataSource(source);
        videoPlayer.prepare();
        // isVideoPlaying starts false, so this first call really starts the player and keeps the
        // texture visible.
        setVideoPlaying(true);
    }
    
    /**
     * Stops and releases the player and clears the field; once the field is null, later calls from
     * onPause and onDestroy do nothing.
     */
    public final void releasePlayer() {
        try {
            if (videoPlayer != null) {
                videoPlayer.stop();
                videoPlayer.release();
                videoPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onPlayerCompletion() {
        Logger.logWarn("AliPlayer", "onCompletion");
    }

    public static void onPlayerPrepared() {
        Logger.logWarn("AliPlayer", "onPrepared");
    }

    /**
     * Logs the info code with its extra value and message at trace level instead of warn.
     */
    public static void onPlayerInfo(InfoBean infoBean) {
        InfoCode code = infoBean.getCode();
        long value = infoBean.getExtraValue();
        String msg = infoBean.getExtraMsg();
        Logger.logTrace("AliPlayer", "onInfo code:" + code + ", value:" + value + ", msg:" + msg);
    }

    public static void onPlayerStateChanged(int newState) {
        Logger.logWarn("AliPlayer", "onStateChanged state:" + newState);
    }

    /**
     * Logs the error code and message, then stops the player if it still exists.
     */
    private void onPlayerError(ErrorInfo errorInfo) {
        ErrorCode code = errorInfo.getCode();
        String msg = errorInfo.getMsg();
        Logger.logWarn("AliPlayer", "onError code: " + code + ", msg: " + msg);
        if (videoPlayer != null) {
            videoPlayer.stop();
        }
    }

    @Override
    public void onMediaClick(@Nullable ProfileMedia media) {
        if (hideOtherInfo) {
            return;
        }
        if (media == null || profile == null) {
            return;
        }
        // 视频打开单列播放
        if (media.isVideo) {
            // The VideoInfo is built from the profile's video id, URL, like state and like count,
            // and goes through LargeTransactionCache instead of a regular extra.
            Intent intent = new Intent(ProfileActivity.this, VideoListActivity.class);
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setId(profile.videoId);
            videoInfo.setUrl(profile.video);
            videoInfo.videoLiked = profile.videoLiked;
            videoInfo.videoLikeNum = profile.videoLikeNum;
            videoInfo.setUserInfo(profile);
            LargeTransactionCache.getInstance().putIntoIntent(videoInfo, intent);
            startActivity(intent);
        } else {
            // Builds the list of non-video items and finds the tapped one's position among them.
            // Example: gallery [video, A, B, C] and a tap on B give images [A, B, C] with
            // selectedIndex 1. With no content match the index stays 0, and with duplicate content
            // the last match wins.
            if (galleryAdapter != null && galleryAdapter.getData() != null) {
                int selectedIndex = 0;
                int imageIndex = 0;
                List<ProfileMedia> images = new ArrayList<>();
                for (ProfileMedia item : galleryAdapter.getData()) {
                    if (!item.isVideo) {
                        if (TextUtils.equals(item.content, media.content)) {
                            selectedIndex = imageIndex;
                        }
                        images.add(item);
                        imageIndex++;
                    }
                }
                Intent intent = new Intent(this, ProfileGalleryActivity.class);
                intent.putExtra("uid", profile.uid);
                intent.putExtra("photo_index", selectedIndex);
                intent.putParcelableArrayListExtra("photo_list", new ArrayList<>(images));

                // The profile travels through LargeTransactionCache; uid, index and photo list go
                // as normal extras.
                LargeTransactionCache.getInstance().putIntoIntent(profile, intent);
                startActivity(intent);
            }
        }
    }

    /**
     * Connects pager, indicator strip and video playback. Pager moves update the indicator and
     * play the video only on position 0, and indicator taps move the pager. A double tap on an
     * indicator acts like a media click.
     */
    public final void setupGallery() {
        galleryPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps up to three pages on each side of the current page alive.
        galleryPager.setOffscreenPageLimit(3);
        galleryAdapter = new GalleryAdapter();
        galleryPager.setAdapter(galleryAdapter);
        galleryAdapter.setListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        indicatorRecycler.setLayoutManager(manager);
        indicatorAdapter = new IndicatorAdapter();
        indicatorAdapter.setListener(new IndicatorAdapter.IndicatorSelectListener() {
            @Override
            public void onIndicatorSelected(int index, @Nullable ProfileMedia data, boolean doubleClick) {
                if (doubleClick && data != null) {
                    onMediaClick(data);
                } else {
                    // setCurrentItem also fires onPageSelected, which applies the same sync again;
                    // setVideoPlaying ignores the repeated value.
                    galleryPager.setCurrentItem(index);
                    setVideoPlaying(index == 0);
                }
            }
        });
        indicatorRecycler.setAdapter(indicatorAdapter);

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // onPageSelected and the idle state below both apply the same sync. The repeat is
                // harmless because setVideoPlaying skips unchanged values, and without a video
                // videoPlayer is null so position 0 does nothing.
                indicatorRecycler.scrollToPosition(position);
                indicatorAdapter.select(position);
                setVideoPlaying(position == 0);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    int position = galleryPager.getCurrentItem();
                    indicatorRecycler.scrollToPosition(position);
                    indicatorAdapter.select(position);
                    setVideoPlaying(position == 0);
                }
            }
        };
        galleryPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * The online group is shown when OnlineStatusManager reports the status as away, and hidden
     * otherwise.
     */
    public final void setOnlineStatus(int status) {
        boolean awayStatus = OnlineStatusManager.getInstance().isAwayStatus(status);
        onlineGroup.setVisibility(awayStatus ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds tag buttons inside rootLayout and lists them in the Flow helpers. The target
     * channel uses one flow with getAllTags; other channels use separate location, user and info
     * flows, each hidden along with its icon when its list is empty.
     */
    public final void showTags(UserProfile profile) {
        if (ChannelHelper.INSTANCE.isTargetChannel()) {
            // Each call adds new views with fresh ids, so the previous buttons are first removed
            // from rootLayout and the flow's ids cleared; otherwise tags would pile up on every
            // profile refresh.
            int[] userTagList = userTagsFlow.getReferencedIds();
            if (userTagList != null && userTagList.length > 0) {
                for (int tagId : userTagList) {
                    rootLayout.removeView(rootLayout.findViewById(tagId));
                }
                userTagsFlow.setReferencedIds(new int[0]);
            }

            List<String> tags = profile.getAllTags();
            if (tags != null && !tags.isEmpty()) {
                for (int i = 0; i < tags.size(); i++) {
                    View btn = addTagButton(rootLayout, tags.get(i));
                    userTagsFlow.addView(btn);
                }
            }
        }else{
            int[] locationTagList = locationTagsFlow.getReferencedIds();
            if (locationTagList != null && locationTagList.length > 0) {
                for (int tagId : locationTagList) {
                    rootLayout.removeView(rootLayout.findViewById(tagId));
                }
                locationTagsFlow.setReferencedIds(new int[0]);
            }

            int[] userTagList = userTagsFlow.getReferencedIds();
            if (userTagList != null && userTagList.length > 0) {
                for (int tagId : userTagList) {
                    rootLayout.removeView(rootLayout.findViewById(tagId));
                }
                userTagsFlow.setReferencedIds(new int[0]);
            }

            int[] infoTagList = infoTagsFlow.getReferencedIds();
            if (infoTagList != null && infoTagList.length > 0) {
                for (int tagId : infoTagList) {
                    rootLayout.removeView(rootLayout.findViewById(tagId));
                }
                infoTagsFlow.setReferencedIds(new int[0]);
            }

            // The three lists are used without null checks; an exception here ends showTags and is
            // caught in onBusinessSuccess.
            List<String> locationTags = profile.getLocationTags();
            locationTagsFlow.setVisibility(locationTags.isEmpty()?View.GONE:View.VISIBLE);
            binding.ivProfileLocation.setVisibility(locationTags.isEmpty()?View.GONE:View.VISIBLE);
            if (!locationTags.isEmpty()) {
                for (int i = 0; i < locationTags.size(); i++) {
                    View btn = addTagButton(rootLayout, locationTags.get(i));
                    locationTagsFlow.addView(btn);
                }
            }

            List<String> userTags = profile.getUserTags();
            userTagsFlow.setVisibility(userTags.isEmpty() ? View.GONE : View.VISIBLE);
            binding.ivProfileUser.setVisibility(userTags.isEmpty() ? View.GONE : View.VISIBLE);
            if (!userTags.isEmpty()) {
                for (int i = 0; i < userTags.size(); i++) {
                    View btn = addTagButton(rootLayout, userTags.get(i));
                    userTagsFlow.addView(btn);
                }
            }

            List<String> infoTags = profile.getInfoTags();
            infoTagsFlow.setVisibility(infoTags.isEmpty() ? View.GONE : View.VISIBLE);
            binding.ivProfileInfo.setVisibility(infoTags.isEmpty() ? View.GONE : View.VISIBLE);
            if (!infoTags.isEmpty()) {
                for (int i = 0; i < infoTags.size(); i++) {
                    View btn = addTagButton(rootLayout, infoTags.get(i));
                    infoTagsFlow.addView(btn);
                }
            }
        }
    }

    /**
     * Wraps a 16sp grey, centred TextView in a 28 dp tall vertical LinearLayout and adds it to
     * parent. The wrapper gets no generated id, so unlike the tag and info views it cannot be
     * listed in a Flow.
     */
    public final View addCenterLabel(ViewGroup parent, String text) {
        LinearLayout label = new LinearLayout(parent.getContext());
        label.setOrientation(LinearLayout.VERTICAL);
        label.setGravity(Gravity.CENTER);
        label.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ConvertUtils.dp2px(28.0F)));
        TextView labelTv = new TextView(parent.getContext());
        labelTv.setTextSize(16);
        labelTv.setTextColor(Color.parseColor("#999999"));
        labelTv.setText(text);
        labelTv.setGravity(Gravity.CENTER_HORIZONTAL);
        label.addView(labelTv);
        parent.addView(label);
        return label;
    }

    /**
     * Builds a vertical pair with a 14sp grey title over a 16sp dark value with 6 dp top padding.
     * It gives the pair a generated id so constraint helpers can reference it.
     */
    public final View addInfoItem(ViewGroup parent, String title, String value) {
        LinearLayout infoItem = new LinearLayout(parent.getContext());
        infoItem.setOrientation(LinearLayout.VERTICAL);
        infoItem.setGravity(Gravity.CENTER_HORIZONTAL);
        // Each item takes a third of ScreenUtils.getAppScreenWidth() less 50 dp, truncated by integer
        // division. If getAppScreenWidth() returns 1080 and dpToPx(50) returns 150, each item is 310 px
        // wide.
        int width = ScreenUtils.getAppScreenWidth() - DisplayUtil.dpToPx(50);
        infoItem.setLayoutParams(new LinearLayout.LayoutParams( width/3, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView titleTv = new TextView(parent.getContext());
        titleTv.setTextSize(14);
        titleTv.setTextColor(Color.parseColor("#999999"));
        titleTv.setText(title);
        titleTv.setGravity(Gravity.CENTER_HORIZONTAL);
        infoItem.addView(titleTv);
        TextView valueTv = new TextView(parent.getContext());
        valueTv.setTextSize(16);
        valueTv.setTextColor(Color.parseColor("#222222"));
        valueTv.setText(value);
        valueTv.setGravity(Gravity.CENTER_HORIZONTAL);
        valueTv.setPadding(0, DisplayUtil.dpToPx(6), 0, 0);
        infoItem.addView(valueTv);
        infoItem.setId(View.generateViewId());
        parent.addView(infoItem);
        return infoItem;
    }

    public final View addTagButton(ViewGroup parent, String text) {
        // Inflated without a parent, so the layout's root layout_* attributes are not applied and
        // parent.addView supplies default params. The view is added to rootLayout before a Flow
        // references it, because a Flow only arranges children of its own ConstraintLayout, found
        // by id.
        SleTextButton tag = (SleTextButton) LayoutInflater.from(ProfileActivity.this).inflate(R.layout.item_profile_tag,null);
        tag.setText(text);
        tag.setId(View.generateViewId());
        parent.addView(tag);
        return tag;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.backBtn) {
            finish();
        } else if (viewId == R.id.profileReport) {
            reportUser();
        } else if (viewId == R.id.profileEdit) {
            openEditProfile();
        } else if (viewId == R.id.profileMsg) {
            openChat();
        } else if (viewId == R.id.profileSollatix) {
            UserInfo cachedUserInfo = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
            if (cachedUserInfo.isWoman()) {
                openChat();
            } else {
                sendSollatix();
            }
        } else if (viewId == R.id.profileFollow || viewId == R.id.profileFollowButton) {
            toggleFollow();
        }
    }

    /**
     * Starts or pauses the video and shows the texture only while playing. It returns early on an
     * unchanged value, or when profile or player is missing, in which case the flag is not
     * updated, so a later call can still act. Example: moving to page 2 pauses and hides the
     * texture, and returning to page 0 starts and shows it.
     */
    public final void setVideoPlaying(boolean playing) {
        if (isVideoPlaying == playing) {
            return;
        }
        if (profile == null || videoPlayer == null) {
            return;
        }
        try {
            if (playing) {
                videoPlayer.start();
            } else {
                videoPlayer.pause();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // The flag and texture visibility are updated even when start or pause threw and was
        // logged.
        isVideoPlaying = playing;
        binding.videoTexture.setVisibility(isVideoPlaying ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests a heart subscription for the viewed user, holding both the activity and the
     * callback through SoftReference. On success the callback sets hasHeart to 1, posts
     * LongIntPair(uid, 1), clears the handle and shows "心动成功，去聊天吧" (heart sent, go chat).
     */
    public final void subscribeHeart() {
        if (profile == null) {
            return;
        }
        SubscriptionApi subscriptionApi = ServiceLocator.getService(SubscriptionApi.class);
        if (subscriptionApi != null) {
            SoftReference<Activity> activityRef = new SoftReference<>(this);
            SoftReference<Callback2<Void>> callbackRef = new SoftReference<>(new Callback2<Void>() {
                @Override
                public void onCallback(Void unused) {
                    if (profile != null) {
                        profile.hasHeart = 1;
                    }
                    EventBusUtil.post(new MessageWrappers.LongIntPair(profile.uid, 1));
                    heartSubscription = null;
                    CustomToast.createStandardToast(BaseApplication.getInstance(), "心动成功，去聊天吧").show();
                }
            });
            heartSubscription = subscriptionApi.subscribeWithFragment(activityRef, profile.uid, callbackRef);
        }
    }

    /**
     * Needs a loaded profile and a passed verification check, then passes the viewed uid to
     * presenter.onUserBlocked.
     */
    public final void sendSollatix() {
        if (profile == null) {
            return;
        }
        if (!VerifyHelper.checkVerified(getSupportFragmentManager())) {
            return;
        }

        presenter.onUserBlocked(profile.getUid());
    }

    /**
     * Opens a chat session with the viewed user once the profile is loaded and verification
     * passes; a missing SessionManager skips it, and exceptions are printed.
     */
    public final void openChat() {
        if (profile == null) {
            return;
        }
        if (!VerifyHelper.checkVerified(getSupportFragmentManager())) {
            return;
        }
        try {
            SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
            if (sessionManager != null) {
                sessionManager.openSession(profile.uid, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void tryOpenChat() {
        if (profile == null) {
            return;
        }
        openChat();
    }

    /**
     * Routes to "/recharge" with the triggering source in "from" and targetUid as "sessionID".
     */
    public final void openRecharge(String source) {
        Router rechargeRouter = new Router(this, "/recharge");
        rechargeRouter.withString("from", source);
        rechargeRouter.withLong("sessionID", targetUid);
        ServiceLocator.navigate(rechargeRouter);
    }

    /**
     * Voice-call gates in order: a female viewer facing a heart score below 1 gets the heart
     * dialog; PictureAvailability.isSupported returning true stops here; then profile,
     * verification and a coin check against voicePrice. Only a pass on all of them opens the
     * permission dialog for call type 1. Example: woman viewer, heartScore 0 gives the heart
     * dialog and no call.
     */
    public final void onVoiceCallClicked() {
        UserApi userServ = ServiceLocator.getService(UserApi.class);
        boolean isWomanUser = false;
        if (userServ.getCachedUserInfo() != null && userServ.getCachedUserInfo().isWoman()) {
            isWomanUser = true;
        }
        if (profile != null && profile.heartScore < 1 && isWomanUser) {
            showHeartDialog();
            return;
        }
        if (PictureAvailability.isSupported(this)) {
            return;
        }

        if (profile == null) {
            return;
        }

        if (!VerifyHelper.checkVerified(getSupportFragmentManager())) {
            return;
        }

        // Failing the coin check sends the viewer to recharge with source "voice_call".
        if (!canStartCall(profile.voicePrice, true, false)) {
            openRecharge("voice_call");
            return;
        }

        showCallDialog(1);
    }

    /**
     * Same gate order as the voice call, but with a null check on the user service, videoPrice for
     * the coin check, "video_call" as the recharge source, and call type 2.
     */
    public final void onVideoCallClicked() {
        UserApi userServ = ServiceLocator.getService(UserApi.class);
        boolean isWomanUser = false;
        if (userServ != null) {
            if (userServ.getCachedUserInfo() != null && userServ.getCachedUserInfo().isWoman()) {
                isWomanUser = true;
            }
        }
        if (profile != null && profile.heartScore < 1 && isWomanUser) {
            showHeartDialog();
            return;
        }
        if (PictureAvailability.isSupported(this)) {
            return;
        }

        if (profile == null) {
            return;
        }

        if (!VerifyHelper.checkVerified(getSupportFragmentManager())) {
            return;
        }

        if (!canStartCall(profile.videoPrice, false, true)) {
            openRecharge("video_call");
            return;
        }

        showCallDialog(2);
    }

    /**
     * Passes the price as the minimum coins, with false as the second flag, to
     * PermissionChecker.check; a false result makes the callers open recharge.
     */
    public final boolean canStartCall(int minCoins, boolean isVoice, boolean isVideo) {
        return PermissionChecker.check(minCoins, false, isVoice, isVideo);
    }

    /**
     * The boolean marks type 2 as video for the permission request. Whatever result the helper
     * returns, onCallDialogResult passes only callType on to dispatchCall.
     */
    public final void showCallDialog(int callType) {
        callDialogHelper = new PermissionHelper<ProfileActivity>();
        callDialogHelper.requestWithAlert(ProfileActivity.this, callType == 2, result -> {
            onCallDialogResult(callType, result);
        });
    }

    /**
     * Shown on the top activity through XPopup, with back-press and outside-touch dismissal turned
     * off. The message includes the configured minimum heart score, and both "送礼物" (send gift) and
     * "文字聊" (text chat) lead to openChat.
     */
    public final void showHeartDialog() {
        Activity topActivity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt heartDialog = new ZbConfirmDialogKt(topActivity);
        heartDialog.setCancelButtonText("文字聊")
                .setConfirmButtonText("送礼物")
                .setMessage("心动值达到" + ConfigManager.getInstance().getMinHeartScoreRaw() + "才能解锁该功能，文字聊天和送礼物可以提高心动值哦~")
                .setCloseButtonVisible(false)
                .setTitleVisible(false)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        openChat();
                    }

                    @Override
                    public void onConfirmWithNoMore(boolean noMore) {
                    }

                    @Override
                    public void onCancel() {
                        //文字聊
                        openChat();
                    }

                    @Override
                    public void onClose() {
                    }
                });

        XPopup.Builder popupBuilder = new XPopup.Builder(topActivity);
        popupBuilder
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(heartDialog)
                .show();
    }

    private void onCallDialogResult(int callType, int result) {
        dispatchCall(callType);
    }

    /**
     * Checks profile and verification once more, then routes to "/p2p_dispatch" with the uid,
     * dispatch_to 2 and the calling type, which is 1 from the voice path and 2 from the video
     * path.
     */
    public final void dispatchCall(int callingType) {
        if (profile == null) {
            return;
        }

        if (!VerifyHelper.checkVerified(getSupportFragmentManager())) {
            return;
        }

        Router callRouter = new Router(this, "/p2p_dispatch");
        callRouter.withLong("uid", profile.uid);
        callRouter.withInt("dispatch_to", 2);
        callRouter.withInt("calling_type", callingType);
        callRouter.navigate();
    }

    /**
     * Opens the report dialog with the current black state and the uid; its result goes to
     * onBlockResult. It does nothing before the profile loads.
     */
    public final void reportUser() {
        if (profile == null) {
            return;
        }
        Report1Dialog popup = new Report1Dialog(this, profile.black(), profile.getUid());
        popup.setBlackCallback(black -> onBlockResult(black));
        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        popupBuilder.asCustom(popup)
                .show();
    }

    /**
     * true goes to presenter.onUserFollowed and false to presenter.onUserUnfollowed. The dialog
     * only exists once profile is set, so profile is non-null here. Returning null satisfies the
     * Kotlin Unit return type.
     */
    private Unit onBlockResult(Boolean black) {
        if (black) {
            presenter.onUserFollowed(profile.getUid());
        } else {
            presenter.onUserUnfollowed(profile.getUid());
        }
        return null;
    }

    /**
     * A followed profile calls userApi.kickUser, otherwise userApi.unfollowUser, both with the
     * viewed uid. No views change here; the label and profile.isFollow change in
     * onEvent(StatefulFlag).
     */
    public final void toggleFollow() {
        if (profile == null) {
            return;
        }
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        if (profile.isFollowed()) {
            if (userApi != null) {
                userApi.kickUser(profile.uid);
            }
        } else {
            if (userApi != null) {
                userApi.unfollowUser(profile.uid);
            }
        }
    }

    public final void openEditProfile() {
        ServiceLocator.navigate(this, "/edit_profile");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
        if (isFinishing()) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        // Restarts the player whenever one exists, without checking isVideoPlaying.
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        
        EventBusUtil.unregisterIfPresent(this);
        
        if (heartSubscription != null && !heartSubscription.isUnsubscribed()) {
            heartSubscription.unsubscribe();
        }
        galleryPager.unregisterOnPageChangeCallback(pageChangeCallback);
        stopVoice();
        releasePlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.StatefulFlag event) {
        if (profile != null) {
            if (event.duration == profile.uid) {
                if (event.enabled) {
                    profile.isFollow = 1;
                    voiceCallButton.setIconVisible(false);
                    voiceCallButton.setName("已关注");
                    voiceCallButton.setNameColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
                } else {
                    profile.isFollow = 0;
                    android.widget.Toast custom_toast = CustomToast.createStandardToast(BaseApplication.getInstance(), "已取消关注");
                    custom_toast.show();
                    voiceCallButton.setIconVisible(true);
                    voiceCallButton.setName("关注");
                    voiceCallButton.setNameColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_222222));
                }
            }
        }
    }

    @Override
    public void onSollatixStateChanged(boolean black) {
        if (profile != null) {
            profile.setBlack(black);
        }
        // The y offset divides before multiplying, so a 2400 px screen gives 2400 / 5 * 4 = 1920.
        CustomToast custom_toast = new CustomToast(BaseApplication.getInstance(), black ? "拉黑成功" : "该用户已从黑名单移除", Gravity.TOP, 0, ScreenUtils.getScreenHeight() / 5 * 4);
        custom_toast.show();
    }

    @Override
    public void onBusinessSuccess(SollatixResultBean result) {
        if (profile != null) {
            List<Long> changed = new ArrayList<>();
            changed.add(profile.uid);
            EventBusUtil.post(new MessageWrappers.IdBatch(changed));
        }
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        UserInfo userInfo = userApi.getCachedUserInfo();
        if (userInfo.isWoman()){
            if (profile != null){
                profile.sayHello = 1;
            }
        }
        // The wait tip gives way to the sollatix-success overlay.
        if (binding.groupWait5sTip.getVisibility() == View.VISIBLE){
            binding.groupWait5sTip.setVisibility(View.GONE);
        }
        if (binding.groupSollatixSuc.getVisibility() == View.GONE){
            binding.groupSollatixSuc.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.HeartScoreEvent event) {
        if (targetUid == event.message.getUid()) {
            if (profile != null) {
                profile.heartScore = event.message.getHeartScore();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.TripleInt event) {
        if (event == null) {
            return;
        }
        updateFreeTime(event.second, event.third);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.RangeHolder event) {
        if (event != null && profile != null) {
            if (event.start == profile.videoId) {
                //更新点赞、点踩状态
                profile.videoLiked = event.step;
                //更新赞数
                profile.videoLikeNum = event.end;
            }
        }
    }
}
