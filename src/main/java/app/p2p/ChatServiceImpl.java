package app.p2p;

import android.app.Activity;
import android.text.TextUtils;

import com.sankuai.waimai.router.annotation.RouterService;
import com.valvatec.social.api.AppApi;
import com.solrodex.im.model.HeartReq;
import com.zebra.biz_common.response.ModelResponseSubscriber;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import app.BaseApplication;

import app.api.ServiceCache;

import app.callback3.Callback2;
import app.callback3.SubscriptionApi;

import app.ui2.CustomToast;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a heart to one user. The page and the callback are held softly: once the page is gone the
 * result is dropped.
 */
@RouterService(interfaces = SubscriptionApi.class, key = "com.zebra.p2p.P2PChatService")
public class ChatServiceImpl implements SubscriptionApi {

    @Override
    public Subscription subscribeWithFragment(final SoftReference<Activity> activity, long uid, final SoftReference<Callback2<Void>> callback) {
        HeartReq req = new HeartReq();
        List<Long> ridList = new ArrayList<>();
        ridList.add(uid);
        req.ridList = ridList;
        return ServiceCache.get(AppApi.class).heartUser(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void unused) {
                        super.onResponseSucceed(unused);
                        Activity page = activity.get();
                        Callback2<Void> done = callback.get();
                        if (page != null && !page.isFinishing() && done != null) {
                            done.onCallback(null);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (activity.get() != null && !TextUtils.isEmpty(msg)) {
                            CustomToast.showText(BaseApplication.getInstance(), msg);
                        }
                    }
                });
    }
}
