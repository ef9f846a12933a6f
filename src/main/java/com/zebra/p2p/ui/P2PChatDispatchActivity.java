/*
 * Starts a one-to-one call screen whose setup depends on the integer dispatch type in the
 * launching intent. onCreate reads the opposite user and picks a presenter: the pip presenter for
 * incoming calls, the incoming presenter for mini or cancel calls, and the outgoing presenter for
 * direct or quick calls. When both presenter and user exist, it sets the call type, container and
 * user on the presenter and then calls beginCall. Teardown releases the presenter and resets the
 * shared CallChainHelper and CallState singletons. The screen is kept on only between onStart and
 * onStop.
 */
package com.zebra.p2p.ui;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.BaseApplication;
import app.call2.BaseCallPresenter;
import app.call2.IncomingCallPresenter;
import app.call2.OutgoingCallPresenter;
import app.call2.PipCallPresenter;
import app.p2p.CallChainHelper;
import app.p2p.CallState;
import app.p2p.CallStateHolder;
import com.zebra.p2p.R2;
import app.ui2.CustomToast;
import app.util2.DisplayUtil;
import app.widget.statusbar.StatusBarUtils;

import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.p2p.model.P2PUser;

/**
 * 负责根据调用方式改变窗口逻辑的窗口
 */
public class P2PChatDispatchActivity extends AppCompatActivity {

    public P2PUser oppositeUser;

    public static final String OPPOSITE_USER_KEY = "opposite_user";
    /**
     * The value read under this key picks both the presenter and the call type; the activity
     * finishes at once when it is absent.
     */
    public static final String DISPATCH_TYPE_KEY = "dispatch_type";
    /**
     * TYPE_P2P_DIRECT and TYPE_MINI_CALL map to call type 1; every other handled type maps to call
     * type 2.
     */
    public static final int TYPE_P2P_DIRECT = 1;
    public static final int TYPE_P2P_QUICK = 2;
    public static final int TYPE_MINI_CALL = 3;
    public static final int TYPE_CANCEL_CALL = 4;
    public static final int TYPE_INCOMING_CALL = 5;

    public static final String ORIGIN_STREAM_ID_KEY = "origin_stream_id";
    public static final String FREE_MINUTES_KEY = "free_minutes_key";
    public static final String IS_CALLER_KEY = "is_caller";

    /**
     * Chosen in onCreate from the dispatch type. It stays null for a type no case handles, and
     * then no call begins. onDestroy calls release on it whenever it is set.
     */
    public BaseCallPresenter chatDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatusBar(getWindow(), true);
        DisplayUtil.setImmersive(this);
        // The default of -1 stands for a missing extra, so the activity finishes before any layout
        // is set.
        int type = getIntent().getIntExtra(DISPATCH_TYPE_KEY, -1);
        if (type == -1) {
            finish();
            return;
        } else {
            setContentView(R2.Layout2.activity_p2p_chat_dispatch);
        }
        // This may be null; only the incoming-call case falls back to LargeTransactionCache, and a
        // null user means no call begins.
        oppositeUser = getIntent().getParcelableExtra(OPPOSITE_USER_KEY);
        switch (type) {
            case TYPE_INCOMING_CALL: {
                if (oppositeUser == null) {
                    oppositeUser = (P2PUser) LargeTransactionCache.getInstance()
                            .takeFromIntent(getIntent(), true);
                }
                final PipCallPresenter presenter = new PipCallPresenter(this);
                boolean isCaller = getIntent().getBooleanExtra(IS_CALLER_KEY, false);//判断是否为拨打方
                presenter.setCaller(isCaller);
                // Free minutes are read only for the caller, and they default to 0 when the extra
                // is absent.
                if (isCaller) {
                    presenter.setFreeMinutes(getIntent().getIntExtra(FREE_MINUTES_KEY, 0));
                }
                // The stream id defaults to 0 when the origin stream id extra is missing.
                presenter.setStreamId(getIntent().getLongExtra(ORIGIN_STREAM_ID_KEY, 0));
                chatDelegate = presenter;
                break;
            }
            case TYPE_MINI_CALL:
            case TYPE_CANCEL_CALL: {
                // finish() only schedules teardown, so the return is what stops the rest of
                // onCreate. chatDelegate stays null here, so onDestroy calls no release.
                if (CallStateHolder.hasCallUid()) {
                    CustomToast.createStandardToastRes(BaseApplication.getInstance(),
                            R2.Strings.chat_prompt_callcancel1).show();
                    finish();
                    CallStateHolder.clearCallUid();
                    return;
                } else {
                    chatDelegate = new IncomingCallPresenter(this);
                }
                break;
            }
            case TYPE_P2P_DIRECT: {
                chatDelegate = new OutgoingCallPresenter(this);
                break;
            }
            case TYPE_P2P_QUICK: {
                chatDelegate = new OutgoingCallPresenter(this);
                break;
            }
        }
        // If either value is null, no call starts and the activity is not finished here, so it
        // stays open showing only its layout.
        if (chatDelegate != null && oppositeUser != null) {
            // For example, TYPE_MINI_CALL gives setCallType(1), while TYPE_INCOMING_CALL falls to
            // the default and gives setCallType(2).
            switch (type) {
                case TYPE_P2P_DIRECT:
                case TYPE_MINI_CALL: {
                    chatDelegate.setCallType(1);
                    break;
                }
                default: {
                    chatDelegate.setCallType(2);
                    break;
                }
            }
            chatDelegate.setContainerId(R2.Id.content_container);
            chatDelegate.setOppositeUser(oppositeUser);
            chatDelegate.beginCall();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != chatDelegate) {
            chatDelegate.release();
        }
        // This runs even when onCreate returned early, so an aborted dispatch still resets the
        // shared call state.
        CallChainHelper.getInstance().reset();
        CallState.getInstance().setState(0);
        CallState.getInstance().setId(-1L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the activity is finishing, the call state is cleared here as well as in onDestroy,
        // so the idle values (state 0, id -1) take effect before destruction.
        if (isFinishing()) {
            CallState.getInstance().setState(0);
            CallState.getInstance().setId(-1L);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keep-screen-on is tied to visibility: it is added in onStart and cleared again in
        // onStop.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is applied again whenever focus comes back, because dialogs or system UI
        // may have shown the bars.
        if (hasFocus) {
            DisplayUtil.setImmersive(this);
        }
    }

    /**
     * The empty body swallows the back key, so the back button cannot leave the call screen.
     */
    @Override
    public void onBackPressed() {

    }
}
