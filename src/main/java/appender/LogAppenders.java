package appender;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The log appenders the app adds at start (ZebraApplication.initLogger).
 */
public final class LogAppenders {
    public static final List<Appender> appenders = new CopyOnWriteArrayList<>();

    public static void addAppender(Appender appender) {
        if (!appenders.contains(appender)) appenders.add(appender);
    }

    public static class Appender {
    }
}
