package biz;

import app.cashier.stat.StatLog;

/**
 * The log of one payment flow; its statistics gather in statLog.
 */
public class LogFacade {
    public final StatLog statLog = new StatLog();
}
