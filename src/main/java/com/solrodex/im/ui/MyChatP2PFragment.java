/*
 * Runs a one-to-one chat screen on top of the chat kit's P2P fragment: it fills the title bar with
 * unread count, online state, heart score and follow state, sends outgoing messages through
 * ImPresenter's pay-and-send, and adds local-only card and tip messages. onViewCreated wires
 * listeners, view model observers and the first fetchUserProfile, and the profile kept in
 * mUserProfileResult then decides heart-score gating for images, calls and the follow bar. Image
 * and audio files are uploaded first and sent only on upload success. A gift panel shrinks the
 * chat view while shown. Listeners added in onViewCreated are removed in onDestroyView, and the
 * socket handler is held only between onResume and onPause.
 */
package com.solrodex.im.ui;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solrodex.im.ImPresenter;
import com.solrodex.im.ZbImViewModel;
import com.solrodex.im.api.ImApi;
import com.solrodex.im.model.HeartReq;
import com.solrodex.im.ui.dialog.ImChatMoreDialog;
import com.solrodex.im.ui.dialog.ImHeartLevelDialog;
import com.solrodex.im.ui.dialog.SendImageHeartScoreNotEnoughDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.view.input.InputState;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.kit.common.utils.BarUtils;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.biz_common.vm.ResultHolder;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.common.model.HeartScoreDetailBean;
import com.zebra.common.model.UploadImage;
import com.zebra.common.model.UserInfo;
import com.zebra.common.model.UserProfile;
import com.zebra.common.online.OnlineRep;
import com.zebra.common.resource.BottomSheet;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.resource.ZbConfirmDialogKt;
import com.zebra.common.system.ConfigManager;
import com.zebra.common.ui.dialog.OpenLocationPermissionTipDialog;
import com.zebra.gift.GiftApi;
import com.zebra.gift.GiftListInfo;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.netty.client.MsgDispatcher;

import app.netty.NettyListener;

import app.core.ImMsgManager;
import app.core.ImHostCallback;

import im.attachment.ReservedAttachment1012;
import im.attachment.ReservedAttachment1011;
import im.attachment.UserCardAttachment;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupAnimation;

import com.lxj.xpopup.interfaces.SimpleCallback;

import app.util2.DisplayUtil;

import service.ServiceLocator;

import app.api.ServiceCache;

import app.model2.FileUploadResponse;

import app.log2.Logger;

import app.media.IMUtil;
import app.media.MediaUploader;
import app.media.PermissionChecker;
import app.media.PermissionHelper;
import app.media.VerifyHelper;
import app.media.PictureAvailability;
import app.media.ThrottleUtil;

import app.scheduler.Observer2;

import app.cache.ValueCache;

import app.channel.ChannelHelper;

import app.response.ResponseHandler;

import app.location.LocationUploader;

import app.online.OnlineStatusManager;
import app.online.OnlineListener;

import app.callback3.CallService;
import app.callback3.Callback2;
import app.callback3.GiftService;
import app.callback3.SessionManager;
import app.callback3.MessageApi;
import app.callback3.UserApi;

import app.message.wrapper.MessageWrappers;

import org.greenrobot.eventbus.Subscribe;

import router.Router;

import app.ui2.CustomToast;

import app.BaseApplication;

import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;
import app.picturepicker.OneEmitter;
import com.zebra.login.LoginSession;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

/**
 * 自定义会话页面
 */
public class MyChatP2PFragment extends ChatP2PFragment implements ImHostCallback, MessageBottomLayout.OnKeyboardVisibleCallback, MessageBottomLayout.OnInputHintInterceptor, MessageBottomLayout.OnMsgPreSendInterceptor, NettyListener, MessageBottomLayout.OnClickAudioCallback {

    private String TAG = "MyChatP2PFragment";

    /**
     * Peer profile from the latest fetchUserProfile callback; null until the first callback
     * arrives, and every feature that reads it (follow button, more dialog, heart-score gating,
     * calls) returns early or skips its check while it is null.
     */
    private UserProfile mUserProfileResult;
    /**
     * Created lazily on first send by preSendMsg, sendMsgByServer or the image dialog's callback,
     * and shared by all of them for pay-and-send requests.
     */
    private ImPresenter mPayPresenter;
    private SessionManager mImService;
    private OnlineListener mOnlineStateWatcher;
    private boolean mHasChatWithCurrentUser;
    /**
     * Holds the pending profile request so a new fetchUserProfile can cancel the previous one and
     * onDestroyView can cancel whatever is still running.
     */
    private Subscription mSubscription;
    /**
     * Set once the user closes the quick-message bar or sends one of its items; afterwards
     * handleQuickMsg no longer reopens the bar and the gift panel uses the taller 180dp offset.
     */
    private boolean quickMsgCloseManually;
    /**
     * True when the loaded custom message list has at least one entry; read together with
     * quickMsgCloseManually to decide whether the quick-message bar is showing.
     */
    private boolean mHasQuickMsgList;
    private UserApi mUserService;
    private UserInfo myselfUserInfo;
    private ZbImViewModel mZbImViewModel;
    private ViewModelProvider mViewModelProvider;
    /**
     * Kept in a field only so onDestroyView can pass the same instance to removeListener.
     */
    private SessionManager.SessionListener mUnreadCountChangedListener;
    private MessageApi mProfileService;
    private ZbConfirmDialog mZbConfirmDialog;
    /**
     * Null until the view model's first successful load; handleQuickMsg returns early while it is
     * null, and onMessageSend treats only a non-null empty list as having no custom messages.
     */
    private List<CustomMessage> customMsgDataList;
    /**
     * Unread count of this session at open time, subtracted once from the global count so the
     * title bar counts other chats only; the listener resets it to 0 after its first subtraction.
     */
    private int thisSessionUnreadNum;
    /**
     * Guard for openHalfRecharge so repeated triggers open at most one recharge sheet; it is reset
     * from the sheet's onDismiss.
     */
    public boolean halfRechargeShown = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The superclass creates binding and the session fields (sessionID, sessionType, mUid)
        // that every step below reads, so it must run first.
        super.onViewCreated(view, savedInstanceState);
        // 静听模式关闭
        SettingRepo.setHandsetMode(false);


        // The matching unregister is in onDestroyView; registerIfAbsent keeps a recreated view
        // from registering the same instance twice.
        EventBusUtil.registerIfAbsent(this);

        mImService = ServiceLocator.getService(SessionManager.class);
        mUserService = ServiceLocator.getService(UserApi.class);
        mViewModelProvider = new ViewModelProvider(this);
        mZbImViewModel = mViewModelProvider.get(ZbImViewModel.class);

        // The cached user may be missing; then the balance is not seeded here and the title bar
        // keeps its default head and gender until a later refresh.
        if (mUserService != null){
            myselfUserInfo = mUserService.getCachedUserInfo();
            if (myselfUserInfo != null) mZbImViewModel.setBalance(myselfUserInfo.balance);
        }

        if (myselfUserInfo != null) {
            if (myselfUserInfo.isMan()) {
                binding.chatView.getCustomIMChatTitleBar().setManHead(myselfUserInfo.getPortrait());
            }else {
                binding.chatView.getCustomIMChatTitleBar().setWomanHead(myselfUserInfo.getPortrait());
            }
            binding.chatView.getCustomIMChatTitleBar().setMeIsMan(myselfUserInfo.isMan());
        }

        if (mImService != null) {

            // The outer try keeps a failure in the unread query from stopping the rest of the
            // setup; the inner try covers queryRecentContact returning null, which leaves
            // thisSessionUnreadNum at 0 so the full total is shown.
            try {
                int totalUnreadCount = mImService.getUnreadCount((AppCompatActivity) getActivity());
                try {
                    RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(sessionID, sessionType);
                    thisSessionUnreadNum = recentContact.getUnreadCount();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // getUnreadCount returns a count that includes this session's unread messages,
                // and the title bar should exclude them. The subtraction only happens when the
                // total is strictly greater: total 7 with 3 here shows 4, but total 3 with 3 here
                // stays 3.
                if (totalUnreadCount > thisSessionUnreadNum) {
                    totalUnreadCount -= thisSessionUnreadNum;
                }
                binding.chatView.getCustomIMChatTitleBar().setUnreadCount(totalUnreadCount);
            } catch (Exception e) {
                Logger.logException(e);
            }

            mUnreadCountChangedListener = new SessionManager.SessionListener() {
                @Override
                public void onStatusChanged(int unreadCount) {
                    // The live count is only corrected once: with 10 unread and 3 in this session
                    // the bar shows 7 and thisSessionUnreadNum drops to 0, so later updates are
                    // shown as given. A count below the stored value is shown unchanged.
                    if (unreadCount >= thisSessionUnreadNum && thisSessionUnreadNum > 0){
                        unreadCount -= thisSessionUnreadNum;
                        thisSessionUnreadNum = 0;
                    }
                    // A final copy is needed for the inner class; the emitter delivers onNext
                    // where the view can be touched, and the getView check skips it once the view
                    // is gone.
                    int count = unreadCount;
                    OneEmitter.emitOne(new Observer2<Integer>() {
                        @Override
                        public void onNext(Integer integer) {
                            super.onNext(integer);
                            if (getView() == null) {
                                return;
                            }
                            binding.chatView.getCustomIMChatTitleBar().setUnreadCount(count);
                        }
                    });
                }
            };
            mImService.addListener((AppCompatActivity) getActivity(), mUnreadCountChangedListener);

            // Acts only once the peer profile has loaded and isFollow is not 2, the same value
            // refreshUserInfo uses to hide the follow guide bar, and hides that bar right away
            // without waiting for a reply.
            binding.chatView.getCustomIMChatTitleBar().setFollowButtonClickAction(v -> {
                if (mUserProfileResult == null) {
                    return;
                }

                if (mUserProfileResult.isFollow != 2) {
                    if (mUserService != null) {
                        mUserService.unfollowUser(mUid);
                    }
                    binding.chatView.getCustomIMChatTitleBar().hideFollowGuideBar();
                }
            });

            // Updates the online dot only while the view exists; online == 1 is the only value
            // treated as online.
            mOnlineStateWatcher = new OnlineListener() {
                @Override
                public void onlineChanged(long uid, int online) {
                    if (getView() == null) {
                        return;
                    }
                    binding.chatView.getCustomIMChatTitleBar().setOnline(online == 1);
                }
            };
            // Registers the listener, asks the manager to track this uid, then seeds the dot from
            // the manager's current state so it is right before the first change arrives.
            OnlineStatusManager.getInstance().addListener(mUid, mOnlineStateWatcher);
            OnlineStatusManager.getInstance().watchUid(mUid);
            binding.chatView.getCustomIMChatTitleBar().setOnline(OnlineStatusManager.getInstance().isUidOnline(mUid));
        }
        // This fragment implements all four input callbacks, so the input view routes send
        // interception, audio clicks, keyboard visibility and hint updates back here.
        binding.chatView.getInputView().setOnMsgPreSendInterceptor(this);
        binding.chatView.getInputView().setOnClickAudioCallback(this);
        binding.chatView.getInputView().setOnKeyboardVisibleCallback(this);
        binding.chatView.getInputView().setOnInputHintInterceptor(this);
        binding.chatView.getInputView().addOnGlobalLayoutListener(binding.getRoot().getViewTreeObserver());

        // Quick-message items sent from the input view go through this fragment's sendMsgByServer,
        // which adds pay handling on top of the superclass call.
        binding.chatView.getInputView().setOnSendMsgByServerCallback(this::sendMsgByServer);

        if (binding.chatView.getRechargeButton() != null) {
            binding.chatView.getRechargeButton().setOnClickListener(v -> {
                openHalfRecharge();
            });
        }

        // On arrival the profile is stored, checked for a banned account, drawn into the title
        // bar, and finally turned into the profile card message; the getView check drops results
        // that arrive after the view is destroyed.
        fetchUserProfile(mUid, new Callback2<UserProfile>() {
            @Override
            public void onCallback(UserProfile profile) {
                if (getView() == null) {
                    return;
                }
                mUserProfileResult = profile;
                handleForbidden(profile);
                refreshUserInfo(profile);

                addUserCardMessage(mUserProfileResult);
            }
        });

        // Shows the remaining card count as input hint, e.g. a balance of 5 gives the hint ending
        // in " 5"; zero, null or the target channel all clear the hint.
        mZbImViewModel.getBalanceLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null && !ChannelHelper.INSTANCE.isTargetChannel()) {
                    if (integer > 0) {
                        binding.chatView.setInputHintText("畅聊卡剩余 " + integer);
                    } else {
                        binding.chatView.setInputHintText("");
                    }
                } else {
                    binding.chatView.setInputHintText("");
                }
            }
        });
        // Loads the values the balance and message-count LiveData read; onInputHintUpdate returns
        // false until both are set.
        mZbImViewModel.refreshData();

        binding.chatView.getCustomIMChatTitleBar().setBackButtonClickAction(v -> requireActivity().onBackPressed());

        binding.chatView.getCustomIMChatTitleBar().setNickNameClickAction(v -> goToProfile(mUid));

        // The tap only requests the score; the dialog is shown by the heartScoreLiveData observer
        // when the result comes back.
        binding.chatView.getCustomIMChatTitleBar().setHeartScoreClickAction(v -> mZbImViewModel.requestHeartScore(mUid));

        binding.chatView.getCustomIMChatTitleBar().setMoreClickAction(v -> showMoreDialog());

        // Both portraits are needed for the dialog, so the result is dropped if either the own
        // cached user or the peer profile is still missing.
        mZbImViewModel.heartScoreLiveData.observe(getViewLifecycleOwner(), heartScoreDetailBean -> {
            if (myselfUserInfo == null){
                myselfUserInfo = mUserService.getCachedUserInfo();
            }
            if (myselfUserInfo == null || mUserProfileResult == null)return;
            showHeartScoreDetailDialog(heartScoreDetailBean, mUserProfileResult.getPortrait(), myselfUserInfo.getPortrait());
        });

        // Fires after blockUser or unblockUser from the more dialog; the local profile's black
        // flag is updated so the next more dialog opens in the new state, and the toast sits four
        // fifths of the way down the screen.
        mZbImViewModel.blackLiveData.observe(getViewLifecycleOwner(),aBoolean -> {
            if (mUserProfileResult == null) return;
            mUserProfileResult.setBlack(aBoolean);
            new CustomToast(BaseApplication.getInstance(),
                    aBoolean ? "拉黑成功" : "该用户已从黑名单移除",
                    Gravity.TOP,
                    0,
                    ScreenUtils.getScreenHeight() / 5 * 4).show();
        });

        // Only successful loads replace customMsgDataList, so a failed reload keeps the previous
        // list and quick-message bar.
        mZbImViewModel.getCustomMsgLiveData().observe(
                getViewLifecycleOwner(),
                new Observer<ResultHolder<List<CustomMessage>>>() {
                    @Override
                    public void onChanged(ResultHolder<List<CustomMessage>> listResultHolder) {
                        if (listResultHolder.status == ResultHolder.ResultStatus.SUCCESS){
                            customMsgDataList = listResultHolder.data;
                            handleQuickMsg();
                        }
                    }
                });
        mZbImViewModel.loadCustomMessages(mUid);


        // post runs after layout, so the check below sees 0 first and stores the maximum screen
        // size; the measured chat height replaces it once the posted block runs. The catch covers
        // only a failure of post itself.
        try {
            binding.chatView.post(() -> chatViewPreHeight = binding.chatView.getBottom() - binding.chatView.getTop());
        }catch (Exception e){
            if (getContext() != null) {
                chatViewPreHeight = DisplayUtil.getMaxScreenSize() - BarUtils.getStatusBarHeight(getContext()) - BarUtils.getNavBarHeight(getContext());
            }
        }
        // Gives showGiftPanelView a non-zero base height even if the panel opens before the posted
        // measurement runs.
        if (chatViewPreHeight == 0){
            chatViewPreHeight = DisplayUtil.getMaxScreenSize();
        }
        requestGiftList();

        checkLocationPermission();
    }


    /**
     * Shows the tip only when location permission is missing, the build is the target channel and
     * remote config enables it.
     */
    private void checkLocationPermission(){
        if (LocationUploader.INSTANCE.hasLocationPermission() || !(ChannelHelper.INSTANCE.isTargetChannel()) || !ConfigManager.getInstance().isLocationShowControl()) {
            return;
        }

        String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        if (today == null) {
            return;
        }

        // The key holds the last day the tip was shown for the logged-in uid, so each user sees
        // the tip at most once per calendar day; the date is saved right after the dialog is
        // shown.
        String lastTime = MmkvStore.getInstance().getString("open_location_permission_tip_today_" + LoginSession.getCurrentUid());
        if (!today.equals(lastTime)) {
            // 弹出开启定位权限提示弹窗
            showOpenLocationPermissionTipDialog();
            MmkvStore.getInstance().putString("open_location_permission_tip_today_" + LoginSession.getCurrentUid(), today);
        }
    }

    private void showOpenLocationPermissionTipDialog() {
        OpenLocationPermissionTipDialog tipDialog
                = new OpenLocationPermissionTipDialog(requireActivity());
        // The dialog's open button goes to onOpenLocationPermissionClick, which fetches and
        // uploads the location and then refreshes the profile card; returning null satisfies the
        // Kotlin Unit callback.
        tipDialog.setOpenCallback(() -> {
            onOpenLocationPermissionClick();
            return null;
        });

        new XPopup.Builder(requireContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(tipDialog)
                .show();
    }

    @Override
    public boolean onInputHintUpdate(EditText editText, String text) {
        if (mZbImViewModel != null) {
            Integer msgCount = mZbImViewModel.getMsgCountLiveData().getValue();
            if (msgCount == null) {
                return false;
            }
            Integer balance = mZbImViewModel.getBalanceLiveData().getValue();
            if (balance == null) {
                return false;
            }
            return msgCount > 0 && balance <= 0;
        }
        return false;
    }


    /**
     * Any exception, such as requireContext on a detached fragment, is swallowed, so a tap simply
     * does nothing in that case.
     */
    private void goToProfile(long uid) {
        Router router = null;
        try {
            router = new Router(requireContext(), "/profile");
            router.withLong("uid", uid);
            ServiceLocator.navigate(router);
        }catch (Exception e) {
        }
    }

    private void showHeartScoreDetailDialog(HeartScoreDetailBean heartScoreDetailBean, String friendPortrait, String myPortrait) {
        ImHeartLevelDialog heartLevelDialog = new ImHeartLevelDialog(requireActivity(), heartScoreDetailBean, friendPortrait, myPortrait);
        // isDestroyOnDismiss lets each tap build a fresh dialog with the current score instead of
        // reusing an old one.
        new XPopup.Builder(requireContext())
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                .asCustom(heartLevelDialog)
                .show();
    }

    // 显示更多弹框
    private void showMoreDialog(){
        // Needs the loaded profile for the current black flag and the title bar's more view as
        // anchor; without either the tap is ignored.
        try {
            if (mUserProfileResult == null){
                return;
            }
            if (binding.chatView.getCustomIMChatTitleBar().getMoreView() == null){
                return;
            }
            Activity topAct = ActivityUtils.getTopActivity();
            ImChatMoreDialog moreDialog = new ImChatMoreDialog(topAct, mUid, mUserProfileResult.black());
            // The dialog reports the new wanted black state; the view model carries it out and
            // blackLiveData then updates the profile and shows the toast.
            moreDialog.setBlackCallback((value)->{
                if (value) {
                    mZbImViewModel.blockUser(mUid);
                }else {
                    mZbImViewModel.unblockUser(mUid);
                }
                return null;
            });
            // The popup is anchored to the more button and shifted 10 pixels left;
            // isDestroyOnDismiss means each open builds a new dialog with the current black flag.
            new XPopup.Builder(requireContext())
                    .atView(binding.chatView.getCustomIMChatTitleBar().getMoreView())
                    .offsetX(-10)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(Boolean.FALSE)
                    .asCustom(moreDialog)
                    .show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void handleSendMsgCount(int msgCount) {
        super.handleSendMsgCount(msgCount);
    }

    /**
     * Called after a successful pay via onPaySuccess; for women with a loaded but empty custom
     * message list it checks once per uid whether any greeting content exists and prompts to set
     * one.
     */
    public void onMessageSend() {
        obtainUserService();
        // obtainUserService may still leave mUserService null if the locator has no UserApi; this
        // line needs it to be present.
        UserInfo userInfo = mUserService.getCachedUserInfo();
        if (userInfo != null && userInfo.isWoman() && (customMsgDataList != null && customMsgDataList.isEmpty()) && !MmkvStore.getInstance().getBoolean("show_set_normal_" + LoginSession.getCurrentUid(), false)) {
            // The flag is saved before the request, so the check runs at most once per uid even if
            // the request fails or the callback finds content.
            MmkvStore.getInstance().putBoolean("show_set_normal_" + LoginSession.getCurrentUid(), true);
            if (mProfileService == null) {
                mProfileService = ServiceLocator.getService(MessageApi.class);
            }
            if (mProfileService != null) {
                mProfileService.getLatestCustomMsgData(new Callback2<CustomMsgData>() {
                    @Override
                    public void onCallback(CustomMsgData data) {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        }
                        // The prompt is shown only when the text, voice and image lists are all
                        // null or empty; any single item suppresses it.
                        if (data != null) {
                            boolean hasItem = false;
                            if (data.textList != null && !data.textList.isEmpty()) {
                                hasItem = true;
                            }
                            if (data.voiceList != null && !data.voiceList.isEmpty()) {
                                hasItem = true;
                            }
                            if (data.imageList != null && !data.imageList.isEmpty()) {
                                hasItem = true;
                            }
                            if (!hasItem) {
                                showSetNormalStrDialog();
                            }
                        }
                    }
                });
            }
        }
    }

    private void obtainUserService() {
        if (mUserService == null) {
            mUserService = ServiceLocator.getService(UserApi.class);
        }
    }

    /**
     * Without a MessageApi nothing is requested and the callback never fires; otherwise a
     * still-running previous request is cancelled so only the newest one can call back.
     */
    private void fetchUserProfile(long uid, Callback2<UserProfile> callback) {
        if (mProfileService == null) {
            mProfileService = ServiceLocator.getService(MessageApi.class);
        }
        if (mProfileService != null) {
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
            }
            mSubscription = mProfileService.getUserProfile(uid, callback);
        }
    }

    /**
     * Status 2 clears the message list and shows a dialog that cannot be cancelled and whose only
     * button finishes the activity, so the chat cannot be used further.
     */
    private void handleForbidden(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        try {
            if (userInfo.status == 2) {
                binding.chatView.getMessageListView().clearMessageList();
                ZbConfirmDialog dialog = new ZbConfirmDialog();
                dialog.setCloseButtonVisible(false)
                        .setCancelButtonVisible(false)
                        .setTitleVisible(false)
                        .setMessage("该用户因违规已被系统封禁")
                        .setMessageVisible(true)
                        .setConfirmButtonVisible(true)
                        .setConfirmButtonText("好的")
                        .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        })
                        .setCancelable(false);
                dialog.show(getChildFragmentManager(), "forbidden_dialog");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shown on the top activity because the callback may arrive after focus moved; back and
     * outside taps are disabled, so the user must confirm or close.
     */
    private void showSetNormalStrDialog(){
        Activity topAct = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt kt = new ZbConfirmDialogKt(topAct);
        kt.setSingleConfirmButtonText("立即设置")
                .setSingleConfirmButtonVisible(true)
                .setTitleVisible(false)
                .setMessage("去设置自定义打招呼语，更容易获得回复呦")
                .setCloseButtonVisible(true)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Opens the custom message settings page at its first tab.
                        Router router = new Router(ActivityUtils.getTopActivity(), "/custom_message");
                        router.withInt("index", 0);
                        ServiceLocator.navigate(router);
                    }

                    @Override
                    public void onConfirmWithNoMore(boolean noShowAgain) {

                    }

                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
        new XPopup.Builder(topAct)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(kt)
                .show();
    }

    /**
     * Dismisses any dialog still shown from an earlier call before creating a new one, so at most
     * one is visible.
     */
    private void showUnfollowDialog() {
        if (mZbConfirmDialog != null && mZbConfirmDialog.getDialog() != null) {
            mZbConfirmDialog.getDialog().dismiss();
        }
        mZbConfirmDialog = new ZbConfirmDialog();
        mZbConfirmDialog
                .setTitleVisible(true)
                .setTitle("是否取消关注")
                .setMessageVisible(false)
                .setCloseButtonVisible(false)
                .setCancelButtonVisible(true)
                .setCancelButtonText("否")
                .setConfirmButtonVisible(true)
                .setConfirmButtonText("是");
        mZbConfirmDialog.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                if (mUserService != null) {
                    mUserService.kickUser(mUid);
                }
            }
        });
        mZbConfirmDialog.show(getChildFragmentManager(), "offline_notice");
    }

    /**
     * Sends the chosen word to this chat's peer as a one-element recipient list flagged as a P2P
     * chat; the request runs on the IO scheduler and results come back on the main thread.
     */
    public void requestHeart(int wordId) {
        HeartReq heartReq = new HeartReq();
        heartReq.wordId = wordId;
        List<Long> list = new ArrayList<>();
        list.add(mUid);
        heartReq.ridList = list;
        heartReq.isP2pChat = true;

        ServiceCache.get(ImApi.class).heartUser(heartReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void o) {
                        super.onResponseSucceed(o);
                        // After a successful send the quick hello area is switched off and the
                        // quick-message bar is redrawn.
                        shouldShowQuickHelloModel = false;
                        handleQuickMsg();
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMsg) {
                        super.onResponseFailed(errorCode, errorMsg);
                        String dialogContent = ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMsg);

                        // Error 20008 is forwarded as an event carrying the handled message; other
                        // errors become a toast, falling back to a generic failure text when the
                        // handled message is empty.
                        if (errorCode == 20008) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(dialogContent));
                        }else {
                            CustomToast.showText(BaseApplication.getInstance(), !TextUtils.isEmpty(dialogContent) ? dialogContent : "发送失败");
                        }
                    }
                });
    }

    @Override
    public void handleQuickMsg() {
        // Does nothing until the custom message list has loaded once, so calls before that are
        // dropped, not queued.
        if (customMsgDataList == null) {
            return;
        }
        InputState inputState = binding.chatView.getInputView().getInputState();
        mHasQuickMsgList = customMsgDataList != null && !customMsgDataList.isEmpty();
        // The bar is only opened when no keyboard or panel is open, and the post waits for layout
        // so scrollToEnd sees the final list height.
        if (inputState == InputState.none) {
            binding.chatView.post(() -> {
                binding.chatView.scrollToEnd();
                showQuickMsg(!quickMsgCloseManually && mHasQuickMsgList);
            });
        }
        // Closing the bar sets quickMsgCloseManually so later refreshes keep it closed.
        binding.chatView.setupQuickMsg(customMsgDataList, v -> {
            showQuickMsg(false);
            quickMsgCloseManually = true;
        }, item -> {
            // Taps within 500ms of the previous one are ignored to avoid double sends; the input
            // is collapsed through onOtherPanelShow before the item is sent by id.
            if (ThrottleUtil.isThrottled(500L)) return;
            onOtherPanelShow();
            sendMsgByServer(item.customMsgId);
            quickMsgCloseManually = true;
            binding.chatView.showQuickMsg(false);
        });
    }

    private void showQuickMsg(boolean show) {
        binding.chatView.showQuickMsg(show);
    }

    @Override
    public void onPreSend(String msg, ChatMessageBean messageBean, IMMessage imMessage, ChatBaseFragment.SendMsgAsyncCallback callback) {
        // Text messages carry no file and a duration of 0, and go to the current peer through the
        // shared pre-send path.
        preSendMsg(mUid, null, 0L, msg, imMessage, ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT, callback);
    }

    @Override
    public void preSendMsg(long toUid, File contentFile, long duration, String msg, IMMessage imMessage, int chatMessageType, ChatBaseFragment.SendMsgAsyncCallback callback) {
        // mUserService is read without a null check here; it is set in onViewCreated, which runs
        // before any send.
        UserInfo userInfo = mUserService.getCachedUserInfo();

        logEvent("SendMsg", "preSendMsg, toUid:" + toUid + ", msg:" + msg + ", nimLoginStatus:" + NIMClient.getStatus().toString());
        // Logs in to IM again for the current uid when the client is not logged in; the send
        // continues without waiting for the login.
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            IMUtil.resetIm(LoginSession.getCurrentUid());
        }
        // Without a cached own user nothing is sent: the user info is fetched instead and the user
        // has to send again.
        if (userInfo != null) {
            if (mPayPresenter == null) {
                mPayPresenter = new ImPresenter(this);
            }
            // Image and audio messages return here and send only from the upload callback, so the
            // profile refetch below runs only for text or when the own user is missing.
            if (chatMessageType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_IMAGE) {
                uploadImageFile(toUid, contentFile, msg, chatMessageType, imMessage, callback);
                return;
            } else if (chatMessageType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_AUDIO) {
                uploadAudioFile(toUid, contentFile, duration, msg, chatMessageType, imMessage, callback);
                return;
            }
            doSend(toUid, msg, null, 0L, imMessage, chatMessageType, callback);
        } else {
            logEvent("SendMsg", "preSendMsg - userInfo is null, go fetchUserInfo, toUid:" + toUid + ", msg:" + msg);
            mUserService.fetchCurrentUserInfo(null);
        }
        // Refetches the peer profile if the first fetch never delivered, so heart-score checks and
        // the title bar can recover; unlike onViewCreated this callback does not check the view or
        // add the profile card.
        if (mUserProfileResult == null) {
            logEvent("SendMsg", "preSendMsg - mUserProfileResult is null, fetchUserProfile, toUid:" + toUid + ", msg:" + msg);
            fetchUserProfile(mUid, new Callback2<UserProfile>() {
                @Override
                public void onCallback(UserProfile profile) {
                    mUserProfileResult = profile;
                    handleForbidden(profile);
                    refreshUserInfo(profile);
                }
            });
        }
    }

    /*
        上传并发送语音文件
    */
    private void uploadAudioFile(long toUid, File contentFile, long duration, String msg, int chatMessageType, // 基础和文件消息的参数
                                 IMMessage imMessage,
                                 ChatBaseFragment.SendMsgAsyncCallback callback
    ) {
        // A null file returns without calling the callback, so the pending message gets no result
        // from this path.
        if (contentFile == null) return;
        new MediaUploader<FileUploadResponse>(BaseApplication.getApp()) {
            @Override
            @NonNull
            public Observable<ResultResponse<FileUploadResponse>> createRequest(MultipartBody.Part part, Map<String, String> params) {
                return ServiceCache.get(ImApi.class).uploadImAudio(part);
            }
        }.uploadAudio(Uri.fromFile(contentFile), new MediaUploader.UploadCallback<FileUploadResponse>() {
            @Override
            public void onSuccess(FileUploadResponse responseBody) {
                doSend(toUid, msg, contentFile, duration, imMessage, chatMessageType, callback);
            }

            @Override
            public void onFailed(long code, String errorMsg) {
                // When the fragment is leaving, the failure is handed to ImMsgManager instead of
                // the view model, and no toast is shown.
                if (isRemoving() || isDetached()) {
                    ImMsgManager.INSTANCE.insertAudioFailure(toUid, contentFile, duration, imMessage, (int)code);
                    return;
                }

                // Code 30008 stores the audio in the list as an illegal message with -1 as its
                // third argument; a toast follows for every failure, using the server text when it
                // is not empty.
                if (code == 30008) {
                    viewModel.insertIllegalAudio(imMessage, contentFile, -1, duration);
                }

                CustomToast.showText(BaseApplication.getInstance(),
                        TextUtils.isEmpty(errorMsg) ? "语音发送失败" : errorMsg);
            }
        });

    }

    /*
        上传并发送图片文件
     */
    private void uploadImageFile(long toUid, File contentFile, String msg, int chatMessageType, // 基础和文件消息的参数
                                 IMMessage imMessage,
                                 ChatBaseFragment.SendMsgAsyncCallback callback
    ) {
        // Same flow as uploadAudioFile but with the image upload endpoint and no duration.
        if (contentFile == null) return;
        new MediaUploader<FileUploadResponse>(BaseApplication.getApp()) {
            @Override
            @NonNull
            public Observable<ResultResponse<FileUploadResponse>> createRequest(MultipartBody.Part part, Map<String, String> params) {
                return ServiceCache.get(ImApi.class).uploadImImage(part);
            }
        }.uploadImage(Uri.fromFile(contentFile), new MediaUploader.UploadCallback<FileUploadResponse>() {
            @Override
            public void onSuccess(FileUploadResponse responseBody) {
                // The image goes out with duration 0 once the upload has finished.
                doSend(toUid, msg, contentFile, 0L, imMessage, chatMessageType, callback);
            }

            @Override
            public void onFailed(long code, String errorMsg) {
                // Failures after the fragment starts leaving go to ImMsgManager with the int-cast
                // code, and no toast is shown.
                if (isRemoving() || isDetached()) {
                    ImMsgManager.INSTANCE.insertImageFailure(toUid, contentFile, imMessage, (int)code);
                    return;
                }

                // Code 30008 marks the image as illegal in the message list with -1; the toast is
                // shown for every failure.
                if (code == 30008) {
                    viewModel.insertIllegalImage(imMessage, contentFile, -1);
                }

                CustomToast.showText(BaseApplication.getInstance(),
                        TextUtils.isEmpty(errorMsg) ? "图片发送失败" : errorMsg);
            }
        });
    }

    /**
     * Every outgoing message ends here: the presenter pays and sends, then reports through the
     * callback whether sending was allowed.
     */
    private void doSend(long toUid, String msg, File contentFile, Long duration, IMMessage imMessage, int chatMessageType, ChatBaseFragment.SendMsgAsyncCallback callback) {
        // The caller's callback is handed the original imMessage, not the sentMessage the
        // presenter returns.
        SoftReference<ChatBaseFragment.SendMsgAsyncCallback> sendcallback = new SoftReference<>((send, sentMessage, reason, code, msg2, msg3) -> {
            if (callback != null) {
                callback.onEnableSendMsg(send, imMessage, reason, code, msg2,msg3);
            }

            // A refused send deletes the pending message from the list; code 40002 opens the half
            // recharge sheet and 40006 runs the verify check, each also hiding the keyboard.
            if (!send) {  // 直接支付未通过
                logEvent("SendMsg", "preSendMsg enable is false, code: " + code + " toUid:" + toUid + ", msg:" + msg);
                viewModel.deletePostMessageSend(new IMMessageInfo(imMessage));
                if (code == 40002) {
                    openHalfRecharge();
                    KeyboardUtils.hideSoftInput(requireActivity());
                } else if (code == 40006) {
                    VerifyHelper.isVerified();
                    KeyboardUtils.hideSoftInput(requireActivity());
                }
            }
        });
        mPayPresenter.payAndSendIm(imMessage, toUid, chatMessageType, msg, contentFile, duration, sendcallback);
    }

    /**
     * Lets the free call tip be offered only on the first keyboard hide of this fragment instance.
     */
    private boolean isFirstHide = true;

    /**
     * 键盘隐藏回调
     */
    @Override
    public void onKeyboardHide(InputState keyboardVisibility) {
        // Animates only for a null, input or none state; other states skip both the animation and
        // the tip.
        if (keyboardVisibility == null || keyboardVisibility == InputState.input || keyboardVisibility == InputState.none) {
            doKeyboardHide();
            try {
                // The MMKV flag makes the tip show at most once per install, and only when the own
                // user has free video minutes and config enables it. A null myselfUserInfo throws
                // into the catch before isFirstHide is cleared, so the check runs again on the
                // next hide.
                if (isFirstHide && !MmkvStore.getInstance().getBoolean("free_time_tip_msg_showed", false) && myselfUserInfo.videoFreeMinutes > 0 && ConfigManager.getInstance().isShow1v1CallFreeTip()) {
                    binding.freeTip.setVisibility(View.VISIBLE);
                    binding.freeTip.setOnClickListener(view -> {
                        binding.freeTip.setVisibility(View.GONE);
                    });
                    binding.tvFreeTip.setText(ConfigManager.getInstance().getP2pMsgTip());
                    MmkvStore.getInstance().putBoolean("free_time_tip_msg_showed", true);
                }
                isFirstHide = false;
            }catch (Exception e){
                Logger.logException(e);
            }
        }
    }

    /**
     * 键盘显示回调
     */
    @Override
    public void onKeyboardShow() {
        // Drops any pending delayed keyboard-hide action so it cannot undo the opening animation.
        removeCallbacks(mDelayHideKeyboardAction);
        doKeyboardShow();

        try {
            // Opening the keyboard also hides the free call tip and the free heart tip.
            binding.freeTip.setVisibility(View.GONE);
            binding.chatView.hideFreeHeartTip();
        }catch (Exception e){
            Logger.logException(e);
        }
    }

    /**
     * 其他面板显示回调
     */
    @Override
    public void onOtherPanelShow() {
        // Same handling as onKeyboardShow, since a panel also takes the space below the list.
        removeCallbacks(mDelayHideKeyboardAction);
        doKeyboardShow();

        try {
            binding.freeTip.setVisibility(View.GONE);
            binding.chatView.hideFreeHeartTip();
        }catch (Exception e){
            Logger.logException(e);
        }
    }

    /**
     * 其他面板隐藏回调
     */
    @Override
    public void onOtherPanelHide() {
        // Animates the closing panel and clears both tips, like the other panel callbacks.
        doKeyboardHide();

        try {
            binding.freeTip.setVisibility(View.GONE);
            binding.chatView.hideFreeHeartTip();
        }catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void beforeCustomActionClick(View view, String actionId) {
        // Any custom action tap first clears both tips so they do not cover the action's UI.
        try {
            binding.freeTip.setVisibility(View.GONE);
            binding.chatView.hideFreeHeartTip();
        }catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public boolean checkAllowHeartScore() {
        UserApi userService = ServiceLocator.getService(UserApi.class);
        boolean isWoman = userService != null && userService.getCachedUserInfo() != null && userService.getCachedUserInfo().isWoman();


        if (mUserProfileResult != null && isWoman && ConfigManager.getInstance().isBelowMinIMHeartScore(mUserProfileResult.heartScore)) {
            showHeartNotEnoughDialog(ConfigManager.getInstance().getMinIMHeartScore());
            return false;
        }
        return true;
    }

    @Override
    public void onCustomActionClick(View view, String actionId) {
        super.onCustomActionClick(view, actionId);

        // The gift action is handled here alone and returns before the heart-score checks below.
        if (TextUtils.equals("gift_action", actionId)) {
            onClickGift();
            return;
        }

        UserApi userService = ServiceLocator.getService(UserApi.class);
        boolean isWoman = userService != null && userService.getCachedUserInfo() != null && userService.getCachedUserInfo().isWoman();

        // The image check applies to both genders, unlike checkAllowHeartScore; a loaded profile
        // below the IM minimum opens the image-unlock dialog instead of the picker.
        if ("p2p_send_image".equals(actionId)) {
            if (mUserProfileResult != null &&  ConfigManager.getInstance().isBelowMinIMHeartScore(mUserProfileResult.heartScore)) {
                showHeartNotEnoughDialogImage(ConfigManager.getInstance().getMinIMHeartScore());
            } else {
                // 点击了发送图片
                startSelectImage();
            }
        } else {
            // Call actions need the chat config's input menu and a loaded profile; otherwise the
            // tap does nothing.
            if (chatConfig != null && chatConfig.chatInputMenu != null && mUserProfileResult != null) {
                // For women, a heart score below the call minimum shows the dialog and stops the
                // call; men are not checked here.
                if ("p2p_video_call".equals(actionId) || "p2p_voice_call".equals(actionId)) {
                    if (mUserProfileResult != null && ConfigManager.getInstance().isBelowMinHeartScore(mUserProfileResult.heartScore) && isWoman) {
                        showHeartNotEnoughDialog(ConfigManager.getInstance().getMinHeartScore());
                        return;
                    }
                }
                if (TextUtils.equals("p2p_video_call", actionId)) {
                    // sessionID is passed as the peer id string together with the profile's video
                    // or voice price.
                    onClickVideoCall(requireContext(), sessionID, mUserProfileResult.videoPrice);
                } else if (TextUtils.equals("p2p_voice_call", actionId)) {
                    onClickVoiceCall(requireContext(), sessionID, mUserProfileResult.voicePrice);
                }
            }
        }
    }

    /**
     * Call type 2 is used for video. With a CallService the call is handed over; without one the
     * permission path parses sessionID as a long, and a parse failure is caught.
     */
    private void onClickVideoCall(Context context, String toUid, int price) {
        try {
            CallService callService = ServiceLocator.getService(CallService.class);
            if (callService != null) {
                callService.onPairResult(2, toUid, price, "chat");
            } else {
                checkPermissionToCall(context, 2, Long.parseLong(toUid), price);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as onClickVideoCall with call type 1 for voice.
     */
    private void onClickVoiceCall(Context context, String toUid, int price) {
        try {
            CallService callService = ServiceLocator.getService(CallService.class);
            if (callService != null) {
                callService.onPairResult(1, toUid, price, "chat");
            } else {
                checkPermissionToCall(context, 1, Long.parseLong(toUid), price);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the own profile, not the peer's, because the dialog offers the user's own photos;
     * the callback ignores results once the fragment is leaving or the profile is null.
     */
    private void showHeartNotEnoughDialogImage(double heartScore){
        if (mProfileService == null) {
            mProfileService = ServiceLocator.getService(MessageApi.class);
        }
        UserApi api = ServiceLocator.getService(UserApi.class);
        // api is read without a null check, so this path expects UserApi to be registered.
        mProfileService.getUserProfile(api.getCurrentUid(), new Callback2<UserProfile>() {
            @Override
            public void onCallback(UserProfile profile) {
                if (isRemoving() || isDetached() || profile == null) {
                    return;
                }
                realShowHeartNotEnoughDialogImage(heartScore, profile.photoList);
            }
        });
    }

    private void realShowHeartNotEnoughDialogImage(double heartScore, List<UploadImage> imageList) {
        Activity topAct = ActivityUtils.getTopActivity();
        SendImageHeartScoreNotEnoughDialog dialog = new SendImageHeartScoreNotEnoughDialog(
                topAct,
                "心动值达到" + heartScore + "才能解锁该功能，文字聊天和送礼物可以提高心动值哦~",
                mUid,
                imageList
        );
        // Picking a photo sends it by media id through the presenter; a refused send shows its
        // error 500ms later and only while the fragment is still added.
        dialog.setSendImgMsgCallback(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long mediaId) {
                if (mPayPresenter == null) {
                    mPayPresenter = new ImPresenter(MyChatP2PFragment.this);
                }
                mPayPresenter.sendImgMsg(mUid, mediaId, new SoftReference<>(new SendMsgAsyncCallback() {
                    @Override
                    public void onEnableSendMsg(boolean send, IMMessage imMessage, int reason, int code, String msg2, String msg) {
                        if (!send) {
                            ThreadUtils.runOnUiThreadDelayed(() -> showSendError(code), 500L);
                        }
                    }

                    private void showSendError(int code) {
                        if (!isAdded()) return;
                        // 直接支付失败
                        if (code == 40002) {
                            openHalfRecharge();
                            KeyboardUtils.hideSoftInput(requireActivity());
                        } else if (code == 40006) {
                            VerifyHelper.isVerified();
                            KeyboardUtils.hideSoftInput(requireActivity());
                        } else if (code == 40035) {
                            VerifyHelper.isVerified();
                            KeyboardUtils.hideSoftInput(requireActivity());
                        }
                    }
                }));
                return null;
            }
        });
        // The 500ms delay lets this dialog dismiss before the gift panel opens, and isAdded skips
        // it if the fragment left in between.
        dialog.setGiftCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            onClickGift();
                        }
                    }
                }, 500L);
                return null;
            }
        });
        // The text option has nothing to do beyond closing the dialog, so it returns null.
        dialog.setTextCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
        new XPopup.Builder(topAct)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    /**
     * The heartScore is printed as a double in the message, so a minimum of 10 shows as 10.0.
     */
    private void showHeartNotEnoughDialog(double heartScore){
        Activity topAct = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt kt = new ZbConfirmDialogKt(topAct);
        kt.setCancelButtonText("文字聊")
                .setConfirmButtonText("送礼物")
                .setMessage("心动值达到" + heartScore + "才能解锁该功能，文字聊天和送礼物可以提高心动值哦~")
                .setCloseButtonVisible(false)
                .setTitleVisible(false)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Like the image dialog, the gift panel opens 500ms later and only if the
                        // fragment is still added.
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isAdded()) {
                                    onClickGift();
                                }
                            }
                        }, 500L);
                    }
                    @Override
                    public void onConfirmWithNoMore(boolean noShowAgain) {
                    }
                    @Override
                    public void onCancel() {}
                    @Override
                    public void onClose() {}
                });
        new XPopup.Builder(topAct)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(kt)
                .show();
    }

    private void openHalfRecharge() {
        // Returns while a sheet is already shown; the flag is set after show and cleared in
        // onDismiss, so the next trigger after closing opens a new sheet.
        if (halfRechargeShown) {
            return;
        }
        BottomSheet bottomSheet = new BottomSheet(requireActivity());
        // The sheet hosts whatever fragment the locator registers under the half recharge key.
        bottomSheet.setBusinessFragment(ServiceLocator.getService(Fragment.class, "half_recharge"));
        new XPopup.Builder(requireContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Closing the sheet posts an event so other parts can react to the
                        // recharge ending.
                        super.onDismiss(popupView);
                        halfRechargeShown = false;
                        EventBusUtil.post(new MessageWrappers.RechargeClosedEvent());
                    }
                })
                .hasShadowBg(false)
                .isViewMode(true)
                .asCustom(bottomSheet)
                .show();
        halfRechargeShown = true;
    }

    private void openRecharge() {
        ServiceLocator.navigate(getActivity(), "/recharge");
    }

    /**
     * Draws a loaded profile into the title bar and shared caches; a null profile clears the heart
     * level, score and head instead.
     */
    private void refreshUserInfo(UserProfile userProfile) {
        if (userProfile != null) {
            // 添加用户在线状态监视
            OnlineRep onlineRep = new OnlineRep(userProfile.uid, userProfile.online);
            List<OnlineRep> onlineRepList =  new ArrayList<>();
            onlineRepList.add(onlineRep);
            OnlineStatusManager.getInstance().dispatchStatuses(onlineRepList);

            // The peer's heart score is cached by uid, and the portrait is broadcast as an event,
            // for code outside this fragment.
            ValueCache.INSTANCE.putValue(userProfile.uid, userProfile.heartScore);
            EventBusUtil.post(new MessageWrappers.TokenHolder(userProfile.getPortrait()));
            binding.chatView.getCustomIMChatTitleBar().setTitle(userProfile.getNick());

            if (userProfile.isMan()) {
                binding.chatView.getCustomIMChatTitleBar().setManHead(userProfile.getPortrait());
            }else {
                binding.chatView.getCustomIMChatTitleBar().setWomanHead(userProfile.getPortrait());
            }

            binding.chatView.getCustomIMChatTitleBar().setHeartLevelUrl(userProfile.heartLevelUrl);
            binding.chatView.getCustomIMChatTitleBar().setHeartValue(userProfile.heartScore);

            if (mZbImViewModel != null) {
                // The price goes to the view model, which this fragment uses for message count and
                // balance state.
                mZbImViewModel.setImPrice(userProfile.imPrice);
            }

            // isFollow 2 hides the follow guide bar; other values show it only for a female peer
            // and otherwise leave it as it was.
            if (userProfile.isFollow == 2){
                binding.chatView.getCustomIMChatTitleBar().hideFollowGuideBar();
            }else if (userProfile.isWoman()) {
                binding.chatView.getCustomIMChatTitleBar().showFollowGuideBar();
            }

            binding.chatView.setFreeHeartTip(userProfile.freeMsgTips);
        }else {
            binding.chatView.getCustomIMChatTitleBar().setHeartLevelUrl("");
            binding.chatView.getCustomIMChatTitleBar().setHeartValue(0);
            binding.chatView.getCustomIMChatTitleBar().setManHead("");
        }


    }

    private void showFreeMsgTips(boolean isFreeVideo) {
        showFreeMsgTipsInternal(isFreeVideo);
    }

    // 显示免费消息数
    private void showFreeMsgTipsInternal(boolean isFreeVideo) {
        // When the user service is missing it is looked up and the method returns, so tips only
        // update on a later call.
        if (mUserService == null) {
            obtainUserService();
            return;
        }

        if (myselfUserInfo == null) {
            myselfUserInfo = mUserService.getCachedUserInfo();
        }

        // The free message tip shows only for a male own user with isFreeVideo true.
        binding.chatView.showFreeMsgTips(myselfUserInfo != null && myselfUserInfo.isMan() && isFreeVideo);
    }

    @SuppressLint("DefaultLocale")
    private void updateFreeMsgCount(int freeMsgCount) {
        // Formats the count into the tip line, e.g. 3 gives the text with %d replaced by 3.
        binding.chatView.setFreeMsgTip(String.format("免费消息：%d条", freeMsgCount));
    }

    @SuppressLint("DefaultLocale")
    private void updateBalance(int balanceCount) {
        // Shares the tip line with updateFreeMsgCount, so the last call of either decides what is
        // shown.
        binding.chatView.setFreeMsgTip(String.format("余额：%d金币", balanceCount));
    }

    private void refreshBalance(Integer balance) {
        Integer cachedBalance = mZbImViewModel.getBalanceLiveData().getValue();
        // Only overwrites when no balance is cached yet, or the cached value is 0 and a new value
        // is given, e.g. cached 0 with new 20 updates, cached 5 keeps the tip.
        if(cachedBalance == null || (cachedBalance == 0 && balance != null)){
            updateBalance(balance);
        }
    }

    /**
     * Builds a local profile card message and prepends it; each guard drops the card when the view
     * is gone, the profile is missing, the profile says not to show it, or the lifecycle is
     * destroyed.
     */
    private void addUserCardMessage(UserProfile pUserProfileResult) {
        if (getView() == null) {
            return;
        }

        if (pUserProfileResult == null) {
            return;
        }

        if (!pUserProfileResult.isShowProfileCard()) {
            return;
        }

        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        UserCardAttachment attachment = new UserCardAttachment();
        attachment.setUid(mUid);
        attachment.setProfile(pUserProfileResult);
        // The message is built with the SDK's builder but added only to the local list.
        IMMessage message = MessageBuilder.createCustomMessage(sessionID, sessionType, "[用户小卡片]", attachment);

        // Setting the time 1ms before the last message keeps the card's timestamp inside the
        // loaded range; on an empty list the lookup throws and the builder's own time stays.
        try {
            IMMessageInfo messageData = binding.chatView.getMessageListView().getMessageAdapter().getLastMessage().getMessageData();
            if (messageData != null) {
                ((IMMessageImpl) message).setTime(messageData.getMessage().getTime() - 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        ChatMessageBean chatMessageModel = new ChatMessageBean(new IMMessageInfo(message));

        ArrayList<ChatMessageBean> messages = new ArrayList<>();
        messages.add(chatMessageModel);
        // addMessageListForward places the card in the list as if it came from a forward load.
        binding.chatView.addMessageListForward(messages);
    }

    @Override
    public boolean enableLoadMoreForward(ChatMessageBean firstMessage) {
        return true;
    }

    @Override
    public void onMessageListForwardUpdated(boolean complete) {
        super.onMessageListForwardUpdated(complete);
        // An incomplete forward update triggers the check for the verify tip message.
        if (!complete) {
            tryAddOtherAlreadyVerifyMessage();
        }
    }

    private void tryAddOtherAlreadyVerifyMessage() {
        try {
            // Women skip the tip; so does nothing happen for them, while a null own user still
            // goes on to the check.
            if (myselfUserInfo != null && myselfUserInfo.isWoman()){
                return;
            }
            List<ChatMessageBean> data = binding.chatView.getMessageListView().getMessageAdapter().getMessageList();
            if (data != null) {
                // 检查是否存在对方已实名认证的消息
                boolean has = false;
                // Looks for any message with subtype 12 and adds the tip only if none is found, so
                // repeated updates do not add it twice.
                for (int i = 0; i < data.size(); i++) {
                    ChatMessageBean item = data.get(i);
                    int subtype = item.getMessageData().getMessage().getSubtype();
                    if (subtype == 12) {
                        has = true;
                        break;
                    }
                }
                if (!has) {
                    addOtherAlreadyVerifyMessage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            addOtherAlreadyVerifyMessage();
        }
    }

    private void addOtherAlreadyVerifyMessage() {
        Log.i(TAG, "addOtherAlreadyVerifyMessage: ");
        ReservedAttachment1012 reservedAttachment = new ReservedAttachment1012();
        // The tip text comes from config and is used both as the push content and as the message
        // content.
        IMMessage message = MessageBuilder.createCustomMessage(sessionID, sessionType, ConfigManager.getInstance().getOtherAlreadyVerifyMsgTip(), reservedAttachment);
        message.setContent(ConfigManager.getInstance().getOtherAlreadyVerifyMsgTip());
        try {
            // Timed 1ms after the last message and appended, so the tip sorts to the end of the
            // list; with no last message the lookup throws and the builder's time stays.
            IMMessageInfo lastMessage = binding.chatView.getMessageListView().getMessageAdapter().getLastMessage().getMessageData();
            if (lastMessage != null) {
                ((IMMessageImpl) message).setTime(lastMessage.getMessage().getTime() + 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        ChatMessageBean chatMessageModel = new ChatMessageBean(new IMMessageInfo(message));

        binding.chatView.appendMessage(chatMessageModel);
    }

    private void addQuickReplyMsgMessage() {
        // Uses the last message time minus 1ms but appends, so the message sits at the end with a
        // timestamp just before the previous one.
        ReservedAttachment1011 reservedAttachment = new ReservedAttachment1011();
        IMMessage message = MessageBuilder.createCustomMessage(sessionID, sessionType, "[快捷回复语]", reservedAttachment);
        try {
            IMMessageInfo messageData = binding.chatView.getMessageListView().getMessageAdapter().getLastMessage().getMessageData();
            if (messageData != null) {
                ((IMMessageImpl) message).setTime(messageData.getMessage().getTime() - 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        ChatMessageBean chatMessageModel = new ChatMessageBean(new IMMessageInfo(message));

        binding.chatView.appendMessage(chatMessageModel);
    }

    private void doKeyboardShow() {
        beginDelayedTransition();
    }

    private void doKeyboardHide() {
        beginDelayedTransition();
    }

    /**
     * Animates the chat view's layout changes over 300ms; onClickGift waits the same 300ms after
     * collapsing the input before showing the panel.
     */
    private void beginDelayedTransition() {
        TransitionSet transition = new AutoTransition();
        transition.setDuration(300);
        TransitionManager.beginDelayedTransition(binding.chatView, transition);
    }

    private Runnable mDelayHideKeyboardAction;

    /**
     * Needs the fragment's root view, because callbacks are removed from its message queue;
     * without a view nothing is removed.
     */
    private void removeCallbacks(Runnable... actions) {
        if (getView() == null) {
            return;
        }
        if (actions != null) {
            for (Runnable runnable : actions) {
                getView().removeCallbacks(runnable);
            }
        }
    }

    @Override
    public ViewModelProvider getViewModelProvider() {
        return mViewModelProvider;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.StatefulFlag pUserProfileResult) {
        if (pUserProfileResult != null)
        {
            if (pUserProfileResult.duration != mUid) {
                return;
            }
        }else {
            return;
        }

        try {
            Integer state = pUserProfileResult.state;
            // A missing state counts as 1; a disabled event sets isFollow to 0, an enabled one
            // sets it to the state.
            if (state == null) state = 1;

            if (mUserProfileResult != null){
                mUserProfileResult.isFollow = pUserProfileResult.enabled ? state : 0;
            }

            // Only an enabled event hides the follow guide bar; a disabled one leaves it as it is.
            if (pUserProfileResult.enabled) {
                binding.chatView.getCustomIMChatTitleBar().hideFollowGuideBar();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.LongHolder pUserProfileResult) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.EnabledFlag event) {
        // userService is used without a null check; the tip is shown only for women, and others
        // always get it hidden.
        UserApi userService = ServiceLocator.getService(UserApi.class);
        UserInfo userInfo = userService.getCachedUserInfo();
        if (userInfo != null && userInfo.isWoman()) {
            binding.chatView.showNextUnreadTip(event.enabled);
        }else {
            binding.chatView.showNextUnreadTip(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.FlagHolder event) {
        // Passes the event's flag straight to the chat view's network state display.
        binding.chatView.setNetWorkState(event.flag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.ErrorSignal event) {
        hideGiftPanelView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.StartSignal event) {
        onClickGift();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.ResetSignal result) {
        openHalfRecharge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.RefreshSignal result) {
        if (isRemoving() || isDetached()) {
            return;
        }

        binding.chatView.getInputView().actionGiftUpdateDot(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.IdleSignal pUserProfileResult) {
        if (mUserProfileResult == null){
            return;
        }
        UserApi userService = ServiceLocator.getService(UserApi.class);
        boolean isWoman = userService != null && userService.getCachedUserInfo() != null && userService.getCachedUserInfo().isWoman();
        if (isWoman && ConfigManager.getInstance().isBelowMinHeartScore(mUserProfileResult.heartScore)){
            showHeartNotEnoughDialog(ConfigManager.getInstance().getMinHeartScore());
        }else {
            onClickVideoCall(requireContext(), sessionID, mUserProfileResult.videoPrice);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.HeartScoreEvent event) {
        // Applies only to this chat's peer, updating both the cached profile score and the title
        // bar.
        if (mUid == event.message.getUid()) {
            if (mUserProfileResult != null) {
                mUserProfileResult.heartScore = event.message.getHeartScore();
            }

            binding.chatView.getCustomIMChatTitleBar().setHeartValue(event.message.getHeartScore());
            binding.chatView.getCustomIMChatTitleBar().setHeartLevelUrl(event.message.getHeartScoreUrl());
        }
    }

    private void startCall(Context context, int callType, long toUid) {
        // Verification needs a fragment manager; the top activity's one is preferred when it is a
        // FragmentActivity, else the child manager is used.
        Activity topActivity = ActivityUtils.getTopActivity();
        FragmentManager fragmentManager = getChildFragmentManager();
        if (topActivity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity)topActivity).getSupportFragmentManager();
        }
        // An unverified user stops here with the keyboard hidden.
        if (!VerifyHelper.checkVerified(fragmentManager)) {
            KeyboardUtils.hideSoftInput(requireActivity());
            return;
        }

        // Routes to the dispatch page with dispatch target 2, the call type (1 voice, 2 video) and
        // the chat source.
        Router router = new Router(context, "/p2p_dispatch");
        router.withLong("uid", toUid);
        router.withInt("dispatch_to", 2);
        router.withInt("calling_type", callType);

        // 额外参数
        router.withString("source", "chat");

        router.navigate();
    }


    @Override
    public void onPaySuccess() {
        onMessageSend();
    }


    private void checkPermissionToCall(Context context, int callType, long toUid, int balance) {
        // Returns without calling when PictureAvailability.isSupported is true for the activity.
        if (PictureAvailability.isSupported(getActivity())) {
            return;
        }

        // The price is passed as the balance argument with voice or video chosen by the call type;
        // a false result sends the user to the full recharge page.
        boolean hasPermission = PermissionChecker.check(balance, false,
                callType == 1,
                callType == 2);
        if (!hasPermission) {
            openRecharge();
            return;
        }

        // 请求权限
        new PermissionHelper<>().requestWithAlert((Activity) context, callType == 2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int errorDialogDenyCount) {
                startCall(context, callType, toUid);
            }
        });
    }

    /**
     * Looked up lazily by each gift method and kept once found; null means gift features do
     * nothing.
     */
    private GiftService giftService;

    private void onReceiveActionGift(String giftActionInfoStr) {
        if (giftService == null) {
            giftService = ServiceLocator.getService(GiftService.class);
        }
        if (giftService == null) {
            return;
        }
        // Hands the raw socket text to the gift service unparsed.
        giftService.onReceiveGift(giftActionInfoStr);
    }



    /**
     * Full chat view height with no gift panel; showGiftPanelView subtracts from it and
     * hideGiftPanelView restores it.
     */
    private int chatViewPreHeight;
    private void onClickGift() {
        // 界面释放， 不处理界面
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
            return;
        }
        if (giftService == null) {
            giftService = ServiceLocator.getService(GiftService.class);
        }
        if (giftService == null) return;

        // Any old panel is destroyed before a new one is built, so only one panel view exists at a
        // time.
        giftService.destroyGiftPanelView();
        View giftPanelView = giftService.getGiftPanelView(getActivity(), false, mUid, 0L);
        if (giftPanelView == null) return;

        try {
            // With the keyboard or another panel open, the input is collapsed first and the panel
            // is shown 300ms later, matching the collapse animation.
            if (binding.chatView.getInputView().getInputState() != InputState.none) {
                binding.chatView.getInputView().hideCurrentInput();
                binding.chatView.postDelayed(() -> showGiftPanelView(giftPanelView), 300L);
            } else {
                showGiftPanelView(giftPanelView);
            }
        } catch (Exception e) {
            Logger.logDebug("MyChatP2PFragment", "onClickGift showPanel exception: " + e);
        }
    }

    private boolean isGiftPanelShowing = false;
    private void showGiftPanelView(View giftPanelView) {
        try {
            // 界面释放， 不处理界面
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
                return;
            }
            // The panel is fixed at 388dp tall and fills the width.
            giftPanelView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dpToPx(388.0F)
            ));

            binding.containerGiftPanel.removeAllViews();
            binding.containerGiftPanel.addView(giftPanelView);
            binding.containerGift.setClickable(true);
            isGiftPanelShowing = true;

            // 快捷弹层显示时高度为140，否则正常弹层为180。
            int chatViewCurHeight = chatViewPreHeight - DisplayUtil.dpToPx(!quickMsgCloseManually && mHasQuickMsgList ? 140.0F : 180.0F);

            Logger.logDebug("MyChatP2PFragment", "onClickGift showPanel preHeight=" + chatViewPreHeight + ", newHeight=" + chatViewCurHeight);

            binding.chatView.getLayoutParams().height = chatViewCurHeight;
            // Tapping outside the panel closes it.
            binding.containerGift.setOnClickListener(v -> {
                hideGiftPanelView();
            });
        } catch (Exception e) {
            Logger.logDebug("MyChatP2PFragment", "showGiftPanelViewexception: " + e);
        }
    }

    private void hideGiftPanelView() {
        try {
            // 界面释放， 不处理界面
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
                return;
            }
            Logger.logDebug("MyChatP2PFragment", "hideGiftPanelView start, chatViewPreHeight: " + chatViewPreHeight);
            isGiftPanelShowing = false;

            // Restores the saved height, so chatViewPreHeight must not change while the panel is
            // open.
            binding.chatView.getLayoutParams().height = chatViewPreHeight;
            binding.containerGift.setClickable(false);
            // giftService is normally set here by onClickGift; if it is still null the call throws
            // into the catch.
            giftService.destroyGiftPanelView();
            binding.containerGiftPanel.removeAllViews();
        } catch (Exception e) {
            Logger.logDebug("MyChatP2PFragment", "hideGiftPanelView exception: " + e);
        }
    }

    private void pauseGiftDisplay() {
        if (giftService == null) {
            giftService = ServiceLocator.getService(GiftService.class);
        }
        if (giftService == null) return;

        // Only removes the display view; resumeGiftDisplay builds it again.
        giftService.destroyGiftDisplayView();
    }

    private void resumeGiftDisplay() {
        if (giftService == null) {
            giftService = ServiceLocator.getService(GiftService.class);
        }
        if (giftService == null) return;

        // Destroys any old display view first so resume never leaves two attached.
        giftService.destroyGiftDisplayView();

        View giftDisplayView = giftService.getGiftDisplayView(getActivity(), mUid, 0L);
        if (giftDisplayView == null) return;

        try {
            binding.containerGiftDisplay.removeAllViews();
            binding.containerGiftDisplay.addView(giftDisplayView);
        }catch (Exception e){
            Logger.logDebug("MyChatP2PFragment", "resumeGiftDisplay exception: " + e);
        }
    }

    /**
     * Fetches the gift list only to set the gift action's red dot; failures change nothing.
     */
    public void requestGiftList() {
        ServiceCache.get(GiftApi.class)
                .fetchGiftList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<GiftListInfo>() {
                    @Override
                    public void onResponseSucceed(GiftListInfo giftListInfo) {
                        super.onResponseSucceed(giftListInfo);
                        // Skips the dot update when the fragment is leaving, since the view may
                        // already be gone.
                        if (isRemoving() || isDetached()) {
                            return;
                        }

                        if (giftListInfo != null) {
                            binding.chatView.getInputView().actionGiftUpdateDot(giftListInfo.showBagDot());
                        }
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMsg){
                        super.onResponseFailed(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void sendMsgByServer(int id) {
        // The superclass handles its part of the send before the pay request below.
        super.sendMsgByServer(id);

        if (mPayPresenter == null) {
            mPayPresenter = new ImPresenter(this);
        }
        mPayPresenter.sendMsgByServer(mUid, id, new SoftReference<>(new SendMsgAsyncCallback() {
            @Override
            public void onEnableSendMsg(boolean send, IMMessage imMessage,  int reason, int code, String msg2, String msg) {
                // A successful send reloads the custom messages while the quick bar is still open
                // and the own user is known, refreshing the bar's content.
                if (send && !quickMsgCloseManually && myselfUserInfo != null) {
                    mZbImViewModel.loadCustomMessages(mUid);
                }

                if (!send) {
                    // Errors are shown 500ms later and dropped if the fragment is no longer added.
                    ThreadUtils.runOnUiThreadDelayed(() -> showSendError(code), 500L);
                }
            }

            private void showSendError(int code) {
                if (!isAdded()) return;
                // 40002 opens the half recharge sheet; 40006 and 40035 both run the verify check;
                // each hides the keyboard.
                if (code == 40002) {
                    openHalfRecharge();
                    KeyboardUtils.hideSoftInput(requireActivity());
                } else if (code == 40006) {
                    VerifyHelper.isVerified();
                    KeyboardUtils.hideSoftInput(requireActivity());
                } else if (code == 40035) {
                    VerifyHelper.isVerified();
                    KeyboardUtils.hideSoftInput(requireActivity());
                }
            }
        }));
    }

    @Override
    public void onOpenLocationPermissionClick() {
        // Chains three async steps: get location, upload it, then refetch the peer profile; each
        // step returns early once the fragment is leaving.
        LocationUploader.INSTANCE.tryGetLocation((lat, lon) -> {
            if (isDetached() || isRemoving()) {
                return null;
            }
            LocationUploader.INSTANCE.uploadLocation(
                    String.valueOf(lat), String.valueOf(lon),
                    () -> {
                        if (isDetached() || isRemoving()) {
                            return null;
                        }
                        // 开启后，重新获取数据刷新
                        fetchUserProfile(mUid, new Callback2<UserProfile>() {
                            @Override
                            public void onCallback(UserProfile profile) {
                                if (isDetached() || isRemoving()) {
                                    return;
                                }
                                if (profile != null) {
                                    try {
                                        // Only a card that is the first message in the list is
                                        // updated; its attachment gets the new profile and item 0
                                        // is redrawn.
                                        mUserProfileResult = profile;
                                        ChatMessageBean firstMsgInfo = binding.chatView.getMessageListView().getMessageAdapter().getFirstMessage();
                                        if (firstMsgInfo != null
                                                && firstMsgInfo.getMessageData() != null
                                                && firstMsgInfo.getMessageData().getMessage() != null
                                                && firstMsgInfo.getMessageData().getMessage().getAttachment() != null
                                                && firstMsgInfo.getMessageData().getMessage().getAttachment() instanceof UserCardAttachment
                                        ) {
                                            UserCardAttachment attachment = (UserCardAttachment) firstMsgInfo.getMessageData().getMessage().getAttachment();
                                            attachment.setProfile(mUserProfileResult);

                                            if (binding.chatView.getMessageListView().getMessageAdapter().getItemCount() > 0) {
                                                binding.chatView.getMessageListView().getMessageAdapter().notifyItemChanged(0);
                                            }
                                        }
                                    } catch (Exception e) {
                                        Logger.logDebug(TAG, "onOpenLocationPermissionClick 获取位置后刷新 view 报错:" + (e != null ? e.getMessage() : "null"));
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        return null;
                    });
            return null;
        });
    }

    private void tryOpenLocationPermission() {
        // Starts a location request and ignores the result.
        LocationUploader.INSTANCE.tryGetLocation(new Function2<Double, Double, Unit>() {
            @Override
            public Unit invoke(Double lat, Double lon) {
                return null;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the gift display view and stops socket gift events while paused; onResume
        // restores both.
        pauseGiftDisplay();

        MsgDispatcher.getInstance().removeHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeGiftDisplay();

        // Registers for gift socket events only while resumed, so gifts received while paused do
        // not reach this screen.
        MsgDispatcher.getInstance().addHandler(1, "action_receive_gift", this);
    }

    @Override
    public void onReceiveNettyText(String text, String action, int count, long taskTimeMs) {
        // Actions other than the gift one are ignored.
        if (action == null) return;

        if (action.equals("action_receive_gift")) {
            onReceiveActionGift(text);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops location updates and removes the layout listener added in onViewCreated; these and
        // the transition cleanup use binding, so they run before the superclass teardown.
        LocationUploader.INSTANCE.stopLocationUpdates();
        binding.chatView.getInputView().removeOnGlobalLayoutListener(binding.getRoot().getViewTreeObserver());
        try {
            TransitionManager.endTransitions(binding.chatView);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroyView();
        // Cancels a pending profile request so its callback cannot touch the destroyed view.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mImService != null) {
            if (mUnreadCountChangedListener != null) {
                mImService.removeListener(mUnreadCountChangedListener);
            }
        }
        // Removes the online listener and the EventBus registration added in onViewCreated, so no
        // event reaches the fragment after its view is gone.
        OnlineStatusManager.getInstance().removeListener(mUid, mOnlineStateWatcher);
        EventBusUtil.unregisterIfPresent(this);
    }


    @Override
    public boolean onBackPressed() {
        // A back press while the gift panel is showing only closes the panel and is consumed.
        if (isGiftPanelShowing) {
            hideGiftPanelView();
            return true;
        }
        return super.onBackPressed();
    }
}
