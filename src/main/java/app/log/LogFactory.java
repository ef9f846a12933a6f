/*
 * Keeps one process-wide factory holding a reflected constructor of a LogBuilder implementation.
 * loadImpl must succeed first; after that, create builds a new instance per call with the given
 * tag. When nothing was loaded, reflection fails or the result is null, create falls back to noOp,
 * which ignores every call and builds an empty string.
 */
package app.log;

import java.lang.reflect.Constructor;

public class LogFactory {

    public static LogFactory getInstance() {
        // The holder class is initialized on first access, so the singleton is created lazily and
        // JVM class initialization makes that thread-safe.
        return LogFactoryHolder.instance;
    }

    /**
     * Other instances can be built, but create reads only the holder's instance, so a constructor
     * loaded elsewhere is never used by create.
     */
    public LogFactory() {
    }

    public static class LogFactoryHolder {
        public final static LogFactory instance = new LogFactory();
    }

    /**
     * On any failure, such as an unknown class or no single-String constructor, the trace is
     * printed and implConstructor keeps its previous value.
     */
    public void loadImpl(String clsName) {
        try {
            Class<?> cls = Class.forName(clsName);
            // getDeclaredConstructor also finds non-public constructors, which is why create calls
            // setAccessible before invoking it.
            implConstructor = cls.getDeclaredConstructor(String.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared state between loadImpl and create; null until a load succeeds.
     */
    public Constructor<?> implConstructor;

    public static LogBuilder create(String tag) {
        if (getInstance().implConstructor != null) {
            try {
                getInstance().implConstructor.setAccessible(true);
                // The tag is passed as the constructor's only argument; a loaded class that is not
                // a LogBuilder makes this cast throw.
                LogBuilder builder = (LogBuilder) getInstance().implConstructor.newInstance(tag);
                if (builder == null) {
                    return noOp();
                } else {
                    return builder;
                }

            } catch (Throwable e) {
                // Catching Throwable covers constructor exceptions, a failed cast and errors
                // alike, each ending in the no-op builder below.
                e.printStackTrace();
            }
        }
        return noOp();
    }

    /**
     * Each call returns a fresh anonymous builder whose chaining methods all return that same
     * instance.
     */
    public static LogBuilder noOp() {
        return new LogBuilder() {
            @Override
            public LogBuilder setCategory(String value) {
                return this;
            }

            @Override
            public LogBuilder setSource(String value) {
                return this;
            }

            @Override
            public LogBuilder addTag(String tag) {
                return this;
            }

            @Override
            public LogBuilder addStringField(String key, String value) {
                return this;
            }

            @Override
            public LogBuilder addNumber(String key, Number value) {
                return this;
            }

            @Override
            public LogBuilder addBigNumber(String key, Number value) {
                return this;
            }

            @Override
            public LogBuilder addBooleanFlag(String key, boolean value) {
                return this;
            }

            @Override
            public LogBuilder setThrowable(Throwable value) {
                return this;
            }

            @Override
            public LogBuilder addString(String key, String value) {
                return this;
            }

            @Override
            public LogBuilder addInt(String key, int value) {
                return this;
            }

            @Override
            public LogBuilder addLong(String key, long value) {
                return this;
            }

            @Override
            public LogBuilder addFloat(String key, float value) {
                return this;
            }

            @Override
            public LogBuilder addBoolean(String key, boolean value) {
                return this;
            }

            @Override
            public LogBuilder setMessage(String value) {
                return this;
            }

            @Override
            public LogBuilder addLongValue(String key, long value) {
                return this;
            }

            @Override
            public LogBuilder addFloatValue(String key, float value) {
                return this;
            }

            @Override
            public LogBuilder addIntValue(String key, int value) {
                return this;
            }

            @Override
            public LogBuilder addThrowable(String key, Throwable value) {
                return this;
            }

            @Override
            public LogBuilder clear() {
                return this;
            }

            @Override
            public String build() {
                // An empty, non-null string lets callers use the result without a null check.
                return "";
            }

            @Override
            public void flush() {
            }
        };
    }


}
