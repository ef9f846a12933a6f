package com.zebra.account.transaction.model;

import androidx.annotation.Keep;

/**
 * One exchange or withdrawal of the record list; type -15 is the local tip row.
 */
@Keep
public class ExchangeRecord {
    public int type;
    public String title;
    public String exchangeTimeMsg;
    public String exchangeTime;
    public String doneTimeMsg;
    public String doneTime;
    public String value;
    public String unit;
    public String icon;
    public String status;
    public String statusColor;
}
