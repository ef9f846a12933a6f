/*
 * Starts and stops peer matching through P2PApi, running each request on the io scheduler and
 * delivering results on the main thread. startMatching turns a MatchCallResp into a MatchBean for
 * the callback. On failure it shows the handled error message as a toast, except for one response
 * code, whose message it sends over the event bus after a delay.
 */
package app.p2p;

import android.os.Handler;
import android.os.Looper;

import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.match.MatchBean;
import com.zebra.p2p.P2PApi;
import com.zebra.p2p.netty_receiver.MatchCallResp;

import app.BaseApplication;

import app.api.ServiceCache;

import app.callback3.Callback2;
import app.callback3.P2pMatchApi;

import app.ui2.CustomToast;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.EventBusUtil;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import app.response.ResponseHandler;

import rx.Subscription;

@RouterService(interfaces = P2pMatchApi.class)
public class P2PMatchService implements P2pMatchApi {

    /**
     * The callback always receives a MatchBean cast unchecked to T; the returned Subscription lets
     * the caller cancel the request.
     */
    @Override
    public <T> Subscription startMatching(int p2ptype, String token, Callback2<T> callback) {
        return ServiceCache.get(P2PApi.class)
                .p2pMatching(p2ptype, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<MatchCallResp>() {
                    @Override
                    public void onResponseSucceed(MatchCallResp value) {
                        super.onResponseSucceed(value);
                        // A missing response or acceptData still calls back, with a MatchBean from
                        // the no-argument constructor, so every successful response reaches the
                        // callback.
                        if (value == null || value.acceptData == null) {
                            MatchBean mock = new MatchBean();
                            callback.onCallback((T) mock);
                            return;
                        }
                        // Carries the accepted stream id, its type and the remaining match
                        // chances.
                        MatchBean bean = new MatchBean(value.acceptData.streamId, value.acceptData.type, value.matchChancesLeft);
                        callback.onCallback((T) bean);
                    }

                    @Override
                    public void onResponseFailed(int responseCode, String responseMsg) {
                        super.onResponseFailed(responseCode, responseMsg);
                        String msg = ResponseHandler.INSTANCE.handleCodeMsg(responseCode, responseMsg);
                        // For code 20008 the message is posted one second later as a NameHolder
                        // event on the main looper, and msg is cleared so no toast shows now.
                        if (responseCode == 20008) {
                            String finalMsg = msg;
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                postToast(finalMsg);
                            }, 1000);
                            msg = "";
                        }
                        // A null or empty handled message shows no toast.
                        if (msg != null && !msg.isEmpty()) {
                            CustomToast.showText(BaseApplication.getInstance(), msg);
                        }
                    }

                    private void postToast(String msg) {
                        EventBusUtil.post(new MessageWrappers.NameHolder(msg));
                    }
                });
    }

    /**
     * The stop result goes to a plain ModelResponseSubscriber; nothing is reported back to the
     * caller.
     */
    @Override
    public Subscription stopP2pMatching(long uid, int type) {
        return ServiceCache.get(P2PApi.class).stopP2pMatching(uid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber());
    }
}
