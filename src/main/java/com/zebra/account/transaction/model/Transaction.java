package com.zebra.account.transaction.model;

import androidx.annotation.Keep;

/**
 * One income or spending entry; timestamp in seconds; type -15 is the local tip row.
 */
@Keep
public class Transaction {
    public int type;
    public String title;
    public long timestamp;
    public String value;
    public String unit;
    public String icon;
}
