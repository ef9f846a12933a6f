package com.zebra.biz_common;

import android.content.Intent;

/**
 * Hands a call invitation to the call screen through the intent (the object stays in memory,
 * the intent carries its key).
 */
public class InviteIntentHelper {
    private static final InviteIntentHelper INSTANCE = new InviteIntentHelper();

    public static InviteIntentHelper getInstance() {
        return INSTANCE;
    }

    public void putInviteData(Object inviteData, Intent intent) {
        LargeTransactionCache.getInstance().putIntoIntent(inviteData, intent);
    }
}
