/*
 * Sends the moment-list and greeting requests for a MomentListView, running them on the IO
 * scheduler and delivering results on the Android main thread. loadMomentList reads the offset and
 * page size from the view at call time and cancels the previous list request first, so only the
 * latest page reaches the view. Each callback checks isInactive before touching the view, and
 * onDestroy cancels any pending list request. sayHello turns several error codes into navigation,
 * an event or a verification check before reporting the failure to the view.
 */
package com.zebra.moment.moment_list;

import android.text.TextUtils;

import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.sollatix.SollatixApi;
import com.zebra.common.sollatix.SollatixReq;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.system.ConfigManager;
import com.zebra.moment.MomentContracts;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentResp;

import java.util.ArrayList;
import java.util.List;

import app.BaseApplication;

import app.api.ServiceCache;

import app.media.VerifyHelper;

import app.response.ResponseHandler;

import app.ui2.CustomToast;

import app.picturepicker.EventBusUtil;

import service.ServiceLocator;

import app.message.wrapper.MessageWrappers;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

/**
 * 动态列表接口 Presenter
 */
public class MomentListPresenter extends BaseLifecyclePresenter implements BaseContract.ItemSource<MomentInfo> {
    /**
     * Also supplies the lifecycle handed to the base presenter in the constructor.
     */
    public final MomentContracts.MomentListView view;
    /**
     * Holds only the current list request, so loadMomentList and onDestroy can cancel it.
     */
    public Subscription subscription;

    public MomentListPresenter(MomentContracts.MomentListView view) {
        super(view.getLifecycle());
        this.view = view;
    }

    @Override
    public List<MomentInfo> getItems() {
        return null;
    }

    /**
     * 打招呼
     */
    public void sayHello(long rid) {
        // When the config is disabled no request is sent and the view gets no callback.
        if (!ConfigManager.getInstance().isEnabled()) return;

        SollatixReq req = new SollatixReq();
        req.setRid(rid);
        SollatixApi sollatixApi = ServiceCache.get(SollatixApi.class);
        sollatixApi.sollatixUser(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<SollatixResultBean>() {
                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (MomentListPresenter.this.isInactive()) return;
                        String result = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        // 60003 opens the recharge route and shows the message; 20008 posts the
                        // message as a NameHolder event and clears it; 40005 opens the custom
                        // message route and shows the message; 40006 calls
                        // VerifyHelper.isVerified() with no toast; any other code just shows the
                        // message.
                        if (code == 60003) {
                            ServiceLocator.navigate(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/recharge");
                            CustomToast.showText(BaseApplication.getInstance(), result);
                        } else if (code == 20008) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(result));
                            result = "";
                        } else if (code == 40005) {
                            ServiceLocator.navigate(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/custom_message");
                            CustomToast.showText(BaseApplication.getInstance(), result);
                        } else if (code == 40006) {
                            VerifyHelper.isVerified();
                        } else {
                            CustomToast.showText(BaseApplication.getInstance(), result);
                        }
                        // Every branch ends here, and for 20008 the view gets an empty string.
                        view.onBusinessFailed(result);
                    }

                    @Override
                    public void onResponseSucceed(SollatixResultBean model) {
                        super.onResponseSucceed(model);
                        if (MomentListPresenter.this.isInactive()) return;
                        // The view is told first; the toast uses the server text, or a fixed
                        // success text when that is empty.
                        view.onBusinessSuccess(model, rid);
                        if (!TextUtils.isEmpty(model.getToast())) {
                            CustomToast.showText(BaseApplication.getInstance(), model.getToast());
                        } else {
                            CustomToast.showText(BaseApplication.getInstance(), "搭讪成功");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeAll(subscription);
    }

    public void loadMomentList(int type, long rid) {
        // Cancelling the previous request keeps a late response from an older page or refresh from
        // being applied after a newer one.
        unsubscribeAll(subscription);
        subscription = ServiceCache.get(MomentService.class).getMomentList(
                type,
                rid,
                view.getItemOffset(),
                view.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<MomentResp>() {
                    @Override
                    public void onResponseSucceed(MomentResp model) {
                        super.onResponseSucceed(model);
                        if (MomentListPresenter.this.isInactive()) return;
                        // A null body is passed on as an empty page with no banners or
                        // recommendations, so the view still ends its refresh and can show the
                        // empty state.
                        if (model == null) {
                            //接口为null的处理
                            view.onBusinessSuccess(new ArrayList<>(), null, null);
                            return;
                        }
                        view.onBusinessSuccess(model.list, model.bannerList, model.userRecommendList);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (MomentListPresenter.this.isInactive()) return;
                        String result = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        view.onBusinessFailed(result);
                    }
                });
    }

}
