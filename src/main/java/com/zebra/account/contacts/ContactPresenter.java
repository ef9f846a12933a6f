/*
 * Loads pages of contacts for a list view and keeps all loaded rows in one list that the view's
 * adapter also reads. loadContacts maps the list type to a path segment and asks the view for its
 * current offset. It runs the request on an IO thread and delivers the reply on the main thread. A
 * reply at offset zero replaces the rows and any other reply appends, and then the view is told to
 * redraw. An earlier request's subscription is dropped before a new one starts, and replies are
 * ignored once the lifecycle is inactive.
 */
package com.zebra.account.contacts;

import com.zebra.account.contacts.api.ContactService;
import com.zebra.account.contacts.model.ContactUser;
import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ListResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceCache;

import app.response.ResponseHandler;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class ContactPresenter extends BaseLifecyclePresenter implements BaseContract.ItemSource<ContactUser> {
    public final ContactTypes.ContactView view;
    /**
     * The adapter holds this same instance through getItems, so rows are changed in place and the
     * list is never replaced.
     */
    public final ArrayList<ContactUser> contacts;
    public Subscription subscription;

    public ContactPresenter(ContactTypes.ContactView view) {
        super(view.getLifecycle());

        this.view = view;
        this.contacts = new ArrayList<>();
    }

    @Override
    public List<ContactUser> getItems() {
        return contacts;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.unsubscribeAll(this.subscription);
    }

    public void loadContacts(int contactType) {
        // Drops any earlier request's subscription first, so two overlapping replies cannot both
        // write into contacts.
        this.unsubscribeAll(this.subscription);

        String type;
        if (contactType == ContactTypes.TYPE_FOLLOWING) {
            type = "follow";
        } else if (contactType == ContactTypes.TYPE_FANS) {
            type = "fans";
        } else {
            type = "friend";
        }

        this.subscription = ServiceCache.get(ContactService.class)
                .getContacts(type, this.view.getItemOffset(), PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResponseSubscriber<ContactUser>() {
                    @Override
                    public void onResponseSucceed(ListResponse<ContactUser> response) {
                        super.onResponseSucceed(response);

                        if (ContactPresenter.this.isInactive()) {
                            return;
                        }

                        // The offset is read again when the reply arrives. Zero means a refresh,
                        // so old rows are cleared first. A load-more at offset 20 keeps rows 0..19
                        // and appends the new page after them.
                        if (view.getItemOffset() == 0) {
                            contacts.clear();
                        }

                        List<ContactUser> items = response.getList();
                        if (items != null) {
                            contacts.addAll(items);
                        }
                        view.onBusinessSuccess(contacts);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);

                        // The message is built before the inactive check, but it only reaches the
                        // view while the presenter is still active.
                        final String errorMsg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        if (ContactPresenter.this.isInactive()) {
                            return;
                        }

                        view.onBusinessFailed(errorMsg);
                    }
                });
    }
}
