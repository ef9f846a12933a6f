/*
 * Runs a one-to-one call flow in a single activity by swapping matching, calling and chatting
 * fragments into one container, chosen by an integer intent extra. A match or invite result stores
 * the call's price data and joins an RTC channel. When the engine reports that the expected peer
 * joined, onOppositeEntered works out the price and free minutes and shows the audio or video chat
 * fragment. Tokens come from the intent or from TokenPresenter, which also serves the engine's
 * refresh requests. The shared fields callPriceData, peerUserInfo, matchingUsers and chatting
 * carry state between these callbacks, and chatting makes sure only one chat fragment is ever
 * shown.
 */
package com.zebra.p2p.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.common.model.UserInfo;
import com.zebra.p2p.databinding.ActivityP2pDispatchBinding;
import com.zebra.p2p.netty_receiver.InviteCallResp;
import com.zebra.p2p.netty_receiver.MatchCallResp;
import com.zebra.p2p.netty_receiver.NettyInviteData;
import com.zebra.p2p.presenter.TokenRequester;
import com.zebra.p2p.presenter.TokenPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import service.ServiceLocator;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.listener.InsetListener;
import app.listener.BackPressListener;

import match.MatchManager;

import app.callback3.UserApi;

import app.p2p.AnalyticsReporter;
import com.zebra.p2p.R;

import app.rtc.api.RtcEngine2;

import app.call.invite.CallPriceData;

import app.call.callback.MatchCallListener;

import app.picturepicker.AesCipher;


import app.log2.Logger;

import app.media.DeviceSecurity;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Receives match results through MatchCallListener and engine events through the two RtcEngine2
 * listener interfaces, and all of them feed the shared call state below.
 */
@RouterUri(path = "/p2p_dispatch")
public class ZbP2pDispatchActivity extends AppCompatActivity implements MatchCallListener,
        RtcEngine2.RtcEventListener, RtcEngine2.FirstVideoDecodedListener {
    public static final String TAG = "ZbP2pDispatchActivity";

    /**
     * These are the values of the dispatch_to extra read in onCreate. A missing extra (-1)
     * finishes the activity, and any other unknown value reaches the default branch, which only
     * reports an error.
     */
    public static final int DISPATCH_MATCHING = 1;
    public static final int DISPATCH_CALLING = 2;
    public static final int DISPATCH_CHATTING = 3;

    /**
     * -1 means unset, and showMatchingFragment, showPrepareMatchingFragment and
     * showMatchSucFragment do nothing while it stays -1.
     */
    public int matchingType = -1;
    public static final String KEY_UID = "uid";
    public static final String KEY_MATCHING_TYPE = "matching_type";
    public static final String KEY_CALLING_TYPE = "calling_type";

    /**
     * 1 selects the audio chat fragment and 2 the video one. A value of -1 makes
     * showCallingFragment and showChattingFragment finish the activity, and onOppositeEntered
     * overwrites it with callPriceData.type.
     */
    public int callingType = -1;
    public long callingUid = -1;

    /**
     * Set to true once a chat fragment is shown and never reset, so later onOppositeEntered or
     * showChattingFragment calls return early.
     */
    public boolean chatting;

    public ZbP2pDispatchViewModel viewModel;
    /**
     * Each of these holds the most recently attached fragment that implements the interface.
     * onAttachFragment replaces them, and nothing clears them.
     */
    public BackPressListener backPressListener;
    public InsetListener insetListener;
    /**
     * Stored even when no InsetListener is attached yet, so a later fragment can read the last
     * known status bar and navigation bar insets.
     */
    public int topInset;
    public int bottomInset;

    /**
     * Created lazily by requestNewToken and bound to this activity's lifecycle.
     */
    public TokenPresenter tokenPresenter;

    /**
     * Set only by match and invite results. Its being non-null is what lets onUserJoined and
     * onOppositeEntered act, so the chatting dispatch path, which never sets it, does not go
     * through onOppositeEntered.
     */
    public CallPriceData callPriceData;
    /**
     * Written by initAndJoinRtc and onNewToken. requestNewToken reads channelId, so a channel must
     * be set before a token is requested.
     */
    public long channelId;
    public String token;
    public boolean userJoined = false;
    public String source = "";
    public UserInfo peerUserInfo;
    /**
     * Holds the candidates from the latest match result, searched by uid in onUserJoined while the
     * peer is still unknown.
     */
    public final List<UserInfo> matchingUsers = new ArrayList<>();
    public RtcEngine2 rtcEngine;
    public boolean newRechargeBoy;

    public static final String KEY_DISPATCH_TO = "dispatch_to";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        ActivityP2pDispatchBinding binding = ActivityP2pDispatchBinding.inflate(getLayoutInflater());
        ConstraintLayout rootView = binding.getRoot();
        setContentView(rootView);

        Intent intent = getIntent();
        // A missing extra gives -1, which finishes the activity before any view model, matching or
        // RTC setup.
        int dispatchTo = intent.getIntExtra(KEY_DISPATCH_TO, -1);
        if (dispatchTo == -1) {
            Logger.logDebug(TAG, "finish for unknown dispatch to");
            finish();
            return;
        }

        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        ViewCompat.setOnApplyWindowInsetsListener(rootView, this::applyInsets);

        viewModel = new ViewModelProvider(this).get(ZbP2pDispatchViewModel.class);

        // MatchManager receives -1 too when the extra is missing.
        matchingType = intent.getIntExtra(KEY_MATCHING_TYPE, -1);
        MatchManager.INSTANCE.setMatchingType(matchingType);

        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        source = intent.getStringExtra("source");

        // These early returns also skip the cancelMatching call at the end of onCreate.
        UserApi userService = ServiceLocator.getService(UserApi.class);
        if (userService == null) {
            finish();
            return;
        }

        UserInfo myUserInfo = userService.getCachedUserInfo();
        if (myUserInfo == null) {
            finish();
            return;
        }

        switch (dispatchTo) {
            case DISPATCH_MATCHING:
                showMatchingFragment();
                break;
            case DISPATCH_CALLING:
                callingType = intent.getIntExtra(KEY_CALLING_TYPE, -1);
                callingUid = intent.getLongExtra(KEY_UID, -1);
                showCallingFragment();
                break;
            case DISPATCH_CHATTING:
                callingType = intent.getIntExtra(KEY_CALLING_TYPE, -1);
                // The invite payload comes through LargeTransactionCache for this intent rather
                // than from a plain extra, and a null result finishes the activity.
                NettyInviteData info = (NettyInviteData) LargeTransactionCache.getInstance().takeFromIntent(intent, true);
                if (info == null) {
                    Logger.logDebug(TAG, "BIZ_TYPE_CHATTING userInfo is null");
                    finish();
                    return;
                }
                // These locals shadow the channelId and token fields, and initAndJoinRtc copies
                // them into the fields. callingType 2 turns on video mode.
                long channelId = intent.getLongExtra("stream_id", -1);
                long uid = intent.getLongExtra("uid", -1);
                String token = intent.getStringExtra("token");

                peerUserInfo = info;
                newRechargeBoy = info.getNewDepositBoy();
                // The RTC join starts before the chat fragment is shown. This path leaves
                // callPriceData null, so trackRtcEvent sends no room or stream ids.
                initAndJoinRtc(token, channelId, callingType == 2);
                showChattingFragment(info, channelId, uid, token, info.price,
                        info.getFreeMinutes(), info.getOneDiscountMinutes());
                break;
            default:
                Logger.reportError("unknown dispatch to code.");
                break;
        }

        // Runs after every switch branch, including the default branch and an invalid calling
        // dispatch that has already called finish, but not after the early returns above.
        MatchManager.INSTANCE.cancelMatching();
    }

    /**
     * Returning CONSUMED stops the insets from reaching child views, so fragments learn them only
     * through InsetListener or the stored fields.
     */
    private WindowInsetsCompat applyInsets(View view,
                                     WindowInsetsCompat insets) {
        setTopInset(insets.getInsets(
                WindowInsetsCompat.Type.statusBars()).top);
        setBottomInset(insets.getInsets(
                WindowInsetsCompat.Type.navigationBars()).bottom);

        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Stores the value first, so a fragment that attaches later still sees it, then forwards it to
     * the current listener if there is one.
     */
    public final void setTopInset(int inset) {
        topInset = inset;
        if (insetListener != null) {
            insetListener.onTopInsetChanged(inset);
        }
    }

    public final void setBottomInset(int inset) {
        bottomInset = inset;
        if (insetListener != null) {
            insetListener.onBottomInsetChanged(inset);
        }
    }

    public final void showMatchingFragment() {
        if (matchingType == -1) {
            Logger.logDebug(TAG, "showMatchingFragment return for invalid matching type");
            return;
        }

        showFragment(ZbP2pMatchingFragment.newInstance(matchingType));
    }

    public final void showPrepareMatchingFragment() {
        if (matchingType == -1) {
            Logger.logDebug(TAG, "showPrepareMatchingFragment return for invalid matching type");
            return;
        }

        showFragment(ZbP2pPrepareMatchingFragment.Companion.newInstance(matchingType));
    }

    public final void showMatchSucFragment() {
        if (matchingType == -1) {
            Logger.logDebug(TAG, "showPrepareMatchingFragment return for invalid matching type");
            return;
        }

        showFragment(ZbP2pMatchSucFragment.Companion.newInstance(matchingType));
    }

    /**
     * Both values must be set. For example, a calling dispatch without a uid extra leaves
     * callingUid at -1, and the activity finishes.
     */
    public final void showCallingFragment() {
        if (callingType == -1 || callingUid == -1) {
            Logger.logDebug(TAG, "finish for invalid parameter mCallingType "
                    + callingType + callingUid);
            finish();
            return;
        }

        showFragment(ZbCallingFragment.newInstance(callingType, callingUid, source));
    }

    /**
     * replace keeps exactly one fragment in the container. commitAllowingStateLoss lets the commit
     * happen after the state is saved, where commit would throw, at the cost of the change
     * possibly being lost on restore.
     */
    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // A fragment that implements both interfaces fills both slots, and each new attach
        // overrides the previous one.
        if (fragment instanceof BackPressListener) {
            backPressListener = (BackPressListener) fragment;
        }
        if (fragment instanceof InsetListener) {
            insetListener = (InsetListener) fragment;
        }
        Logger.logDebug(TAG, "onAttachFragment fragment: " + fragment);
    }

    @Override
    public void onBackPressed() {

        // A listener that returns true consumes the back press. If it returns false, the default
        // behaviour runs, as it does when no listener is attached.
        if (backPressListener != null) {
            Logger.logDebug(TAG, "mWrapperCallback.onBackPressed");
            if (!backPressListener.onBackPress()) {
                Logger.logDebug(TAG, "mWrapperCallback.onBackPressed -- super.onBackPressed()");
                super.onBackPressed();
            }
        } else {
            Logger.logDebug(TAG, "super.onBackPressed()");
            super.onBackPressed();
        }
    }

    /**
     * Ignores a null response. It leaves peerUserInfo unset so onUserJoined can pick the peer from
     * the refreshed matchingUsers list. A type of 2 joins in video mode.
     */
    @Override
    public void onMatchCallResult(MatchCallResp resp) {
        if (null == resp) {
            return;
        }
        this.callPriceData = resp.acceptData;

        matchingUsers.clear();
        matchingUsers.addAll(resp.matchingUsers);

        CallPriceData callAcceptData = resp.acceptData;
        initAndJoinRtc(callAcceptData.agoraToken, callAcceptData.streamId,
                callAcceptData.type == 2);
    }

    /**
     * An invite names the peer up front, so onUserJoined's first branch matches the joining uid
     * against oppositeUserInfo.
     */
    public void onInviteCallResult(InviteCallResp resp) {
        if (null == resp) {
            return;
        }
        this.callPriceData = resp.acceptData;
        this.peerUserInfo = resp.oppositeUserInfo;
        newRechargeBoy = callPriceData.isNewRechargeBoy();
        CallPriceData callAcceptData = resp.acceptData;
        initAndJoinRtc(callAcceptData.agoraToken, callAcceptData.streamId,
                callAcceptData.type == 2);
    }

    /**
     * Needs both callPriceData and peerUserInfo, and does nothing once chatting is true. This
     * makes repeated onUserJoined calls harmless.
     */
    public void onOppositeEntered() {
        if (chatting) {
            Logger.logDebug(TAG, "onOppositeEntered return for isChatting");
            return;
        }

        if (callPriceData == null || peerUserInfo == null) {
            Logger.logDebug(TAG, "onOppositeEntered return for info null");
            return;
        }

        boolean isVideo = callPriceData.type == 2;
        // Video calls use the video free minutes and keep the one-discount minutes. Voice calls
        // use the voice free minutes, and their discount minutes are forced to 0.
        long balanceFreeMinutes = isVideo ? callPriceData.videoFreeMinutes : callPriceData.voiceFreeMinutes;
        long oneDiscountMinutes = isVideo ? callPriceData.oneDiscountMinutes : 0L;
        UserApi userService = ServiceLocator.getService(UserApi.class);
        if (null == userService) {
            Logger.logDebug(TAG, "onOppositeEntered return for userService null");
            return;
        }

        UserInfo myUserInfo = userService.getCachedUserInfo();
        if (myUserInfo == null) {
            Logger.logDebug(TAG, "onOppositeEntered return for myUserInfo null");
            return;
        }

        // A woman is charged by her own price, and anyone else by the peer's price. For example, a
        // video call (type 2) where isWoman is false uses peerUserInfo.videoPrice.
        int price = myUserInfo.isWoman() ? (isVideo ? myUserInfo.videoPrice :
                myUserInfo.voicePrice) : (isVideo ? peerUserInfo.videoPrice : peerUserInfo.voicePrice);

        // Copied from the call data so that showChattingFragment picks the fragment that matches
        // the call.
        callingType = callPriceData.type;
        // roomId goes in as the uid, but showChattingFragment replaces it with peerUserInfo.uid
        // whenever that uid is positive.
        showChattingFragment(peerUserInfo, callPriceData.streamId,
                callPriceData.roomId, callPriceData.agoraToken,
                price, (int)balanceFreeMinutes, (int)oneDiscountMinutes);
        Logger.logDebug(TAG, "onOppositeEntered showChattingFragment done");
        trackRtcEvent("opposite_entered");
    }

    public final void showChattingFragment(UserInfo userInfo, long channelId, long uid, String token,
                                           int price, int freeMinutes, int oneDiscountMinutes) {
        if (callingType == -1) {
            Logger.logDebug(TAG, "finish for invalid parameter mCallingType = " + callingType);
            finish();
            return;
        }

        if (chatting) {
            return;
        }

        ZbBaseP2pChatFragment chatFragment = null;
        // Type 1 builds the audio fragment with the discount forced to 0, and type 2 builds the
        // video one. Any other type leaves chatFragment null, so nothing is shown and chatting
        // stays false.
        if (callingType == 1) {
            chatFragment = new ZebraAudioChatFragment();
            oneDiscountMinutes = 0;
        } else if (callingType == 2) {
            chatFragment = new ZebraVideoChatFragment();
        }

        // For example, with roomId 500 passed as uid and a peer uid of 42, the fragment receives
        // 42. A uid of 0 or less keeps the passed value.
        if (userInfo != null && userInfo.uid > 0) {
            uid = userInfo.uid;
        }

        if (chatFragment != null) {
            chatFragment.setOppositeUserInfo(userInfo);
            chatFragment.setOppositeUid(uid);
            chatFragment.setP2pChatType(callingType);
            chatFragment.setToken(token);
            chatFragment.setPrice(price);
            chatFragment.setUserJoined(userJoined);
            chatFragment.setFreeMinutes(freeMinutes, oneDiscountMinutes);
            chatFragment.setChannelId(channelId);
            chatFragment.setNewRechargeBoy(newRechargeBoy);

            // The balance is set only when both the user service and the cached user exist.
            // Otherwise the fragment keeps its own default.
            UserApi userService = ServiceLocator.getService(UserApi.class);
            if (null != userService) {
                UserInfo cachedUserInfo = userService.getCachedUserInfo();
                if(null != cachedUserInfo){
                    chatFragment.setBalance(cachedUserInfo.balance);
                }
            }
            // The flag is set before the fragment transaction, so any re-entrant call made during
            // showFragment returns at the chatting check.
            chatting = true;
            showFragment(chatFragment);
        }
    }


    /**
     * Uses the channelId field, so callers must have gone through initAndJoinRtc first. The
     * presenter is created once and reused for later refreshes.
     */
    public void requestNewToken(TokenRequester.TokenCallback callback) {
        if (tokenPresenter == null) {
            tokenPresenter = new TokenPresenter(getLifecycle());
        }
        Logger.logDebug(TAG, "requestNewToken start");
        tokenPresenter.requestTokenIfNeeded(true, channelId, callback);
    }

    /**
     * Creates a new engine on every call and overwrites the previous reference. The listeners and
     * token provider are registered before the join so that no callback is missed.
     */
    public void initAndJoinRtc(String token, long channelId, boolean isVideo) {
        Logger.logDebug(TAG, "initAndJoinRtc start channel: " + channelId);
        trackRtcEvent("init_start");
        this.token = token;
        this.channelId = channelId;

        this.rtcEngine = RtcEngine2.RtcEngineFactory.create();

        rtcEngine.initialize(this, false);

        rtcEngine.setRemoteMaskColor(0.11764706F, 0.11764706F, 0.11764706F);
        rtcEngine.setLocalMaskColor(0.11764706F, 0.11764706F, 0.11764706F);
        rtcEngine.setVideoMode(isVideo);
        rtcEngine.setTokenProvider(this::handleRequestToken);
        rtcEngine.addEventListener(this);
        rtcEngine.setFirstFrameListener(this);
        // A null or empty token defers the join to onNewToken once the server returns a token.
        // Otherwise the engine joins at once, using the channel id as a string.
        if (TextUtils.isEmpty(this.token)) {
            Logger.logDebug(TAG, "initAndJoinRtc requestNewToken start");
            requestNewToken(this::onNewToken);
        } else {
            Logger.logDebug(TAG, "initAndJoinRtc p2PEngine.join");
            rtcEngine.joinChannel(this.token, String.valueOf(this.channelId),
                    (int) AesCipher.getTimestamp());
        }
    }

    /**
     * Called by the engine when it needs a token. It fetches a new one and hands it back through
     * the receiver instead of rejoining.
     */
    private void handleRequestToken(RtcEngine2.TokenProvider.TokenReceiver receiver) {
        Logger.logDebug(TAG, "onRequestTokenListener onRequestToken");
        requestNewToken(s -> onRefreshAgoraToken(receiver, s));
    }

    /**
     * A null receiver drops the token. The log shows only whether the token was empty, never the
     * token itself.
     */
    public static void onRefreshAgoraToken(RtcEngine2.TokenProvider.TokenReceiver receiver, String token) {
        Logger.logDebug(TAG, "onRefreshAgoraToken token: " + (TextUtils.isEmpty(token) ? "empty" : "<hidden>"));
        if (receiver != null) {
            receiver.deliverToken(token);
        }
    }

    /**
     * Joins with whatever token arrived, even an empty one. It also stores that token so later
     * reads of the field see it.
     */
    private void onNewToken(final String token) {
        Logger.logDebug(TAG, "initAndJoinRtc onRefreshAgoraToken token: "
                + (TextUtils.isEmpty(token) ? "empty" : "<hidden>"));
        this.token = token;
        this.rtcEngine.joinChannel(this.token, String.valueOf(this.channelId),
                (int) AesCipher.getTimestamp());
    }

    /**
     * Only records analytics; state changes wait for onUserJoined.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid) {
        trackRtcEvent("join_channel_success");
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        // Peer already known (invite or chatting flow). Each branch marks userJoined, which
        // the chat fragment receives.
        if (null != callPriceData && null != peerUserInfo && peerUserInfo.uid == uid) {
            userJoined = true;
            onOppositeEntered();
            return;
        }

        // Match flow: the peer is still unknown, so the first candidate whose uid equals the
        // joined uid becomes the peer. A uid that is not in the list is ignored.
        if (callPriceData != null && peerUserInfo == null) {
            if (matchingUsers != null && !matchingUsers.isEmpty()) {
                for (UserInfo userInfo : matchingUsers) {
                    if (userInfo != null && userInfo.uid == uid) {
                        peerUserInfo = userInfo;
                        userJoined = true;
                        onOppositeEntered();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Passes the ids to the view model and flips its live data to true. LiveData.setValue must be
     * called on the main thread.
     */
    @Override
    public void onFirstRemoteVideoDecoded(String id, String tag) {
        Logger.logDebug(TAG, "onFirstRemoteVideoDecoded uid=" + id + " streamId=" + tag);
        viewModel.setDispatchTag(tag);
        viewModel.setDispatchNo(id);
        viewModel.getDispatchLiveData().setValue(true);
    }

    /**
     * Failures are logged rather than thrown, so analytics can never break the call flow. rid and
     * streamId are added only while callPriceData exists.
     */
    public final void trackRtcEvent(String type) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", type);
            params.put("uid", AesCipher.getTimestamp());
            if (null != callPriceData) {
                params.put("rid", callPriceData.roomId);
                params.put("streamId", callPriceData.streamId);
            }
            AnalyticsReporter.trackEvent("rtc_event", params);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Releases only the most recently created engine.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rtcEngine != null) {
            Logger.logDebug(TAG, "onDestroy p2PEngine:" + rtcEngine);
            rtcEngine.destroy();
        }
    }

    /**
     * Runs the developer-mode check on every resume, not only on first start.
     */
    @Override
    public void onResume() {
        super.onResume();
        DeviceSecurity.showDeveloperModeWarning(this);
    }
}
