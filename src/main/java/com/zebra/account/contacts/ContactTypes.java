/*
 * Integer codes for the three contact lists, plus the view contract that the presenter fills with
 * paged contact rows.
 */
package com.zebra.account.contacts;

import com.zebra.account.contacts.model.ContactUser;
import com.zebra.biz_common.BaseContract;

public interface ContactTypes {
    int TYPE_FRIEND = 1;
    int TYPE_FOLLOWING = 2;
    int TYPE_FANS = 3;

    interface ContactView extends BaseContract.LifecycleListView<ContactUser> {

    }
}
