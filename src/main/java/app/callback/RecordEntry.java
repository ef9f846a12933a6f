/*
 * Serializable holder for five strings (key, type, tag, value and message), each with a getter and
 * a setter.
 */
package app.callback;

import java.io.Serializable;

/**
 * The fields are public, so callers can read or write them directly; the accessors add no checks.
 */
public class RecordEntry implements Serializable {
    public String key;
    public String message;
    public String tag;
    public String type;
    public String value;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getKey() {
        return this.key;
    }

    public String getType() {
        return this.type;
    }

    public String getTag() {
        return this.tag;
    }

    public String getMessage() {
        return this.message;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
