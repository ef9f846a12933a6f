package com.zebra.account.contacts.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zebra.common.model.UserInfo;

/**
 * A user of the follow, fans or friends list.
 */
@Keep
public class ContactUser extends UserInfo {

    /**
     * The signature, or an empty text when there is none and placeholder is false.
     */
    public String getSignature(boolean placeholder) {
        if (!TextUtils.isEmpty(signature) || !placeholder) {
            return signature == null ? "" : signature;
        }
        return "-";
    }
}
