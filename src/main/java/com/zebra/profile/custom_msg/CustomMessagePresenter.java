/*
 * Loads, adds, updates and deletes a user's custom chat messages through ProfileApi and reports
 * each result to a CustomMessageView. Every request subscribes on the io scheduler and delivers on
 * the Android main thread. Its callbacks return early once isInactive() is true, so an inactive
 * screen gets no callback. The presenter owns one list, handed out by getItems() so an adapter can
 * render it directly; loads replace its contents in place and deletes remove from it. Each request
 * kind keeps its own Subscription field, and onDestroy passes all four to unsubscribeAll.
 */
package com.zebra.profile.custom_msg;

import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.profile.ProfileApi;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class CustomMessagePresenter extends BaseLifecyclePresenter
        implements BaseContract.ItemSource<CustomMessage> {

    public final CustomMessageContract.CustomMessageView view;
    /**
     * Shared with the view's adapter through getItems(), so it is changed only in place (clear,
     * addAll, remove) and the adapter sees every change through the same reference.
     */
    public final ArrayList<CustomMessage> messages;

    public Subscription updateSubscription;
    /**
     * One field serves both loadNormalMessages and loadHelloMessages, so starting either one
     * passes the other's pending load to unsubscribeAll.
     */
    public Subscription loadSubscription;
    public Subscription addSubscription;
    public Subscription deleteSubscription;

    public CustomMessagePresenter(CustomMessageContract.CustomMessageView view) {
        super(view.getLifecycle());
        this.view = view;
        this.messages = new ArrayList<>();
    }

    public void deleteMessage(int position, CustomMessage message) {
        // Any earlier delete still held in the field goes to unsubscribeAll before the field is
        // overwritten, so its reference is not simply dropped.
        unsubscribeAll(deleteSubscription);
        deleteSubscription = ServiceCache.get(ProfileApi.class)
                .deleteCustomMessage(message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void model) {
                        super.onResponseSucceed(model);
                        if (isInactive()) {
                            return;
                        }
                        // remove(Object) drops the first element equal to the deleted message. The
                        // position reported to the view is the one the caller passed in, not one
                        // looked up here.
                        messages.remove(message);
                        view.onDeleteSuccess(position, message, false);
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (isInactive()) {
                            return;
                        }
                        String message = ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMessage);
                        view.onDeleteFailed(errorCode, message);
                    }
                });
    }

    public void addMessage(CustomMessage customMessage) {
        unsubscribeAll(addSubscription);
        addSubscription = ServiceCache.get(ProfileApi.class).addCustomMessage(customMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<CustomMessage>() {
                    @Override
                    public void onResponseSucceed(CustomMessage model) {
                        super.onResponseSucceed(model);
                        if (isInactive()) {
                            return;
                        }
                        if (model != null) {
                            // The index is read before anything is inserted: with 3 messages
                            // loaded, the new one is reported at index 3. The list itself is not
                            // appended here, and a null model skips the view callback entirely.
                            int index = messages.size();
                            // Copies the server-assigned id back onto the caller's object, while
                            // the view receives the server's returned model.
                            customMessage.customMsgId = model.customMsgId;
                            view.onAddSuccess(index, model);
                        }
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (isInactive()) {
                            return;
                        }
                        String message = ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMessage);
                        view.onAddFailed(errorCode, message);
                    }
                });
    }

    public void loadNormalMessages() {
        unsubscribeAll(loadSubscription);
        loadSubscription = ServiceCache.get(ProfileApi.class).getCustomMsgDataList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<CustomMsgData>() {
                    @Override
                    public void onResponseSucceed(CustomMsgData model) {
                        super.onResponseSucceed(model);
                        if (isInactive()) return;
                        // A null response or a missing normal list leaves the current messages and
                        // the view untouched, with neither a success nor a failure callback.
                        if (model == null || model.normalList == null) {
                            return;
                        }
                        // The list is cleared and refilled rather than replaced, because the
                        // adapter holds this same list reference.
                        messages.clear();
                        messages.addAll(model.normalList);
                        view.onBusinessSuccess(model.normalList);
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (isInactive()) {
                            return;
                        }
                        String message = ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMessage);
                        view.onBusinessFailed(message);
                    }
                });
    }

    public void updateMessage(CustomMessage customMessage) {
        unsubscribeAll(updateSubscription);
        updateSubscription = ServiceCache.get(ProfileApi.class).updateCustomMessage(customMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<CustomMessage>() {
                    @Override
                    public void onResponseSucceed(CustomMessage model) {
                        super.onResponseSucceed(model);
                        if (isInactive()) {
                            return;
                        }
                        // Reports the object that was sent, not the server's response model, which
                        // is ignored.
                        view.onUpdateSuccess(customMessage);
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (isInactive()) {
                            return;
                        }
                        String message = ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMessage);
                        view.onUpdateFailed(errorCode, message);
                    }
                });
    }

    /**
     * Calls the same endpoint as loadNormalMessages but takes only helloList from the response,
     * with the same null handling and in-place replacement.
     */
    public void loadHelloMessages() {
        unsubscribeAll(loadSubscription);
        loadSubscription = ServiceCache.get(ProfileApi.class).getCustomMsgDataList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<CustomMsgData>() {
                    @Override
                    public void onResponseSucceed(CustomMsgData model) {
                        super.onResponseSucceed(model);
                        if (isInactive()) return;
                        if (model == null || model.helloList == null) return;
                        messages.clear();
                        messages.addAll(model.helloList);
                        view.onBusinessSuccess(model.helloList);
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (isInactive()) {
                            return;
                        }
                        String message = ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMessage);
                        view.onBusinessFailed(message);
                    }
                });
    }

    /**
     * Returns the live list, not a copy, so callers that keep it see later loads and deletes.
     */
    @Override
    public List<CustomMessage> getItems() {
        return messages;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers all four request fields, including whichever load was last started by either load
        // method.
        unsubscribeAll(deleteSubscription, addSubscription, loadSubscription, updateSubscription);
    }
}
