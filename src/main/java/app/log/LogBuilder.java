/*
 * Declares a chainable builder for structured log entries: every setter and adder returns a
 * LogBuilder so calls can be strung together, and build ends a chain by returning the entry as a
 * String. The interface fixes no format or validation.
 */
package app.log;

/**
 * 链式日志构建器，实现类由 LogFactory 通过反射创建。
 */
public interface LogBuilder {

    LogBuilder setCategory(String value);
    LogBuilder setSource(String value);
    LogBuilder addTag(String tag);

    LogBuilder addStringField(String key, String value);
    LogBuilder addNumber(String key, Number value);
    LogBuilder addBigNumber(String key, Number value);
    LogBuilder addBooleanFlag(String key, boolean value);

    LogBuilder setThrowable(Throwable value);

    LogBuilder addString(String key, String value);
    LogBuilder addInt(String key, int value);
    LogBuilder addLong(String key, long value);
    LogBuilder addFloat(String key, float value);
    LogBuilder addBoolean(String key, boolean value);

    LogBuilder setMessage(String value);

    /**
     * These three take the same parameter types as addLong, addFloat and addInt; the contract
     * draws no line between the pairs, so each implementation decides.
     */
    LogBuilder addLongValue(String key, long value);
    LogBuilder addFloatValue(String key, float value);
    LogBuilder addIntValue(String key, int value);
    LogBuilder addThrowable(String key, Throwable value);

    LogBuilder clear();

    String build();

    void flush();
}
