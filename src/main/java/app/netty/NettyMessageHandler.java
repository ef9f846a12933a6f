package app.netty;

import android.text.TextUtils;

import com.ac.netty.msg.NettyMsgBody;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.zebra.common.model.AwardFreeTimeMsg;
import com.zebra.common.model.BalanceChangeMsg;
import com.zebra.common.model.HeartScoreMsg;
import com.zebra.common.model.SystemNoticeMsg;
import com.zebra.common.model.TaskCompletedMsg;
import com.zebra.common.model.UserInfo;
import com.zebra.common.online.OnlineRep;
import com.zebra.login.LoginSession;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.Collections;

import app.BaseApplication;
import app.log2.Logger;
import app.media.ActionKeys;
import app.online.OnlineStatus;
import app.online.OnlineStatusManager;
import app.message.wrapper.MessageWrappers;
import app.ui2.CustomToast;
import app.util2.GsonHelper;

/**
 * The app-wide socket pushes (registered for every action of type 1): system notices, finished
 * tasks, heart-score changes and free-time awards go out as events; toasts are shown; a changed
 * balance updates the signed-in user; a log request goes to Main, which uploads the logs; a home
 * refresh reloads the home tab; a user's presence goes to the online statuses the lists show. Call
 * and screen pushes are handled by their own listeners.
 */
public class NettyMessageHandler implements NettyListener<Object> {
    private static final String TAG = "NettyMessageHandler";

    @Override
    public void onReceiveNettyText(String text, String action, int type, long groupId) {
        if (action == null) {
            return;
        }
        try {
            switch (action) {
                case ActionKeys.systemNotice: {
                    SystemNoticeMsg notice = data(text, new TypeToken<NettyMsgBody<SystemNoticeMsg>>() {
                    }.getType());
                    if (notice != null) {
                        EventBus.getDefault().post(new MessageWrappers.SystemNoticeEvent(notice));
                    }
                    break;
                }
                case ActionKeys.taskCompleted:
                case ActionKeys.newUserTask: {
                    TaskCompletedMsg task = data(text, new TypeToken<NettyMsgBody<TaskCompletedMsg>>() {
                    }.getType());
                    if (task != null) {
                        EventBus.getDefault().post(new MessageWrappers.TaskCompletedEvent(task));
                    }
                    break;
                }
                case ActionKeys.heartScore: {
                    HeartScoreMsg heart = data(text, new TypeToken<NettyMsgBody<HeartScoreMsg>>() {
                    }.getType());
                    if (heart != null) {
                        EventBus.getDefault().post(new MessageWrappers.HeartScoreEvent(heart));
                    }
                    break;
                }
                case ActionKeys.awardFreeTimes: {
                    AwardFreeTimeMsg award = data(text, new TypeToken<NettyMsgBody<AwardFreeTimeMsg>>() {
                    }.getType());
                    if (award != null) {
                        EventBus.getDefault().post(new MessageWrappers.FreeTimeAward(award));
                    }
                    break;
                }
                case ActionKeys.toast: {
                    String message = data(text, new TypeToken<NettyMsgBody<String>>() {
                    }.getType());
                    if (!TextUtils.isEmpty(message)) {
                        ThreadUtils.runOnUiThread(() -> CustomToast.showText(BaseApplication.getInstance(), message));
                    }
                    break;
                }
                case ActionKeys.changeBalance: {
                    BalanceChangeMsg balance = data(text, new TypeToken<NettyMsgBody<BalanceChangeMsg>>() {
                    }.getType());
                    UserInfo me = LoginSession.getUserInfo();
                    if (balance != null && balance.getBalance() >= 0 && me != null) {
                        me.balance = balance.getBalance();
                        EventBus.getDefault().post(new MessageWrappers.LongHolder(balance.getBalance()));
                    }
                    break;
                }
                case ActionKeys.uploadLog:
                    EventBus.getDefault().post(new MessageWrappers.TimestampHolder(System.currentTimeMillis()));
                    break;
                case ActionKeys.homeRefresh:
                    // the home tab reloads its current list on this signal
                    EventBus.getDefault().post(new MessageWrappers.SkipSignal());
                    break;
                case ActionKeys.userOnline:
                case ActionKeys.userOffline:
                case ActionKeys.userState: {
                    OnlineRep rep = data(text, new TypeToken<NettyMsgBody<OnlineRep>>() {
                    }.getType());
                    if (rep != null) {
                        if (!ActionKeys.userState.equals(action)) {
                            rep.setStatus(ActionKeys.userOnline.equals(action) ? OnlineStatus.ONLINE : OnlineStatus.OFFLINE);
                        }
                        ThreadUtils.runOnUiThread(() -> OnlineStatusManager.getInstance().dispatchStatuses(Collections.singletonList(rep)));
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.logWarn(TAG, action + ": " + e.getMessage());
        }
    }

    private static <T> T data(String text, Type type) {
        NettyMsgBody<T> body = GsonHelper.fromJsonStringType(text, type);
        return body == null ? null : body.getData();
    }
}
