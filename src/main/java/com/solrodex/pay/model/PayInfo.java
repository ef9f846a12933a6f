package com.solrodex.pay.model;

import androidx.annotation.Keep;

/**
 * What the pay client is handed: the signed order string of the channel.
 */
@Keep
public class PayInfo {
    public String orderStr;
}
