package com.zebra.common.model;

import androidx.annotation.Keep;

/**
 * Socket push of a changed coin balance; balance -1 when the push carries none, balanceUpdate
 * false when the push only informs and the call screen keeps its shown balance.
 */
@Keep
public class BalanceChangeMsg {
    public int balance = -1;
    public boolean balanceUpdate;

    public int getBalance() {
        return balance;
    }

    public boolean isBalanceUpdate() {
        return balanceUpdate;
    }
}
