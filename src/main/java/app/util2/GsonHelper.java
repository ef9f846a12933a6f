package app.util2;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Static wrappers around one shared Gson. Every failure is caught, logged as a warning and
 * returned as null, so callers cannot tell bad input from a JSON null.
 */
public class GsonHelper {
    public final static String TAG = "GsonHelper";
    public static Gson gson;
    
    public static Gson getGson() {
        ensureGson();
        return gson;
    }
    
    public static void ensureGson() {
        // Created lazily on the first call and reused afterwards. There is no locking.
        if (gson == null) {
            gson = new Gson();
        }
    }
    
    public static <T> T fromJsonArray(final JsonArray jsonArray, final Type type) {
        // A null array or type returns null without touching Gson.
        if ((jsonArray != null) && (type != null)) {
            ensureGson();
            try {
                return gson.fromJson(jsonArray, type);
            } catch (Throwable e) {
                Log.w(TAG, "fromJson: ", e);
            }
        }
        
        return null;
    }
    
    public static <T> T fromJsonObject(final JsonObject nameValue, final Class<T> clz) {
        if ((nameValue != null) && (clz != null)) {
            ensureGson();
            try {
                return gson.fromJson(nameValue, clz);
            } catch (Throwable e) {
                Log.w(TAG, "fromJson: ", e);
            }
        }
        
        return null;
    }
    
    public static <T> T fromJsonReader(final JsonReader nameValue, final Type type) {
        if ((nameValue != null) && (type != null)) {
            ensureGson();
            try {
                return gson.fromJson(nameValue, type);
            } catch (Throwable e) {
                Log.w(TAG, "fromJson: ", e);
            }
        }
        
        return null;
    }
    
    /**
     * Deserializes a JSON structure with name/value pairs into its equivalent Java object.
     *
     * @param jsonString          The raw JSON string to be deserialized into the object of type {@code clz}.
     * @param clz                 The class of T
     * @param <T>                 The type of the desired object
     *
     * @return                    An object of type {@code clz} constructed from the {@code jsonString}.
     */
    public static <T> T fromJsonString(final String jsonString, final Class<T> clz) {
        ensureGson();
        // Both null and "" return null before parsing. A null clz is passed on to Gson, and
        // whatever that throws is caught.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            return gson.fromJson(jsonString, clz);
        } catch (Throwable e) {
            Log.w(TAG, "fromJson: ", e);
        }
        return null;
    }
    
    public static <T> T fromReader(final Reader in, final Class<T> clz) {
        if ((in != null) && (clz != null)) {
            ensureGson();
            try {
                return gson.fromJson(in, clz);
            } catch (Throwable e) {
                Log.w(TAG, "fromJson: ", e);
            }
        }
        
        return null;
    }
    
    public static <T> T fromJsonStringType(final String jsonString, final Type type) {
        // Only null is rejected here. An empty string still goes to Gson, unlike in
        // fromJsonString.
        if ((jsonString == null) || (type == null)) {
            return null;
        }
        ensureGson();
        try {
            return gson.fromJson(jsonString, type);
        } catch (Throwable e) {
            Log.w(TAG, "fromJson: ", e);
        }
        return null;
    }
    
    /**
     * Deserializes a JSON string into a list of the given type.
     *
     * @param jsonString the raw JSON string
     * @param type       the list type to deserialize into
     * @param <T>        the element type
     *
     * @return the parsed list, or an empty list when {@code jsonString} is null
     */
    public static <T> ArrayList<T> fromJsonList(final String jsonString, final Type type) {
        // The empty list is returned for null input and also when parsing throws.
        ArrayList<T> result = new ArrayList<>();
        ensureGson();
        if (jsonString == null) {
            return result;
        }
        try {
            // The parsed value is cast to ArrayList inside the try. If type yields some other
            // collection, the cast fails, the error is caught and the empty list is kept.
            ArrayList<T> parsed = gson.fromJson(jsonString, type);
            if (parsed != null) {
                result = parsed;
            }
        } catch (Throwable e) {
            Log.w(TAG, "fromJsonArray: ", e);
        }
        return result;
    }
    
    public static <T> String toJson(final T obj) {
        ensureGson();
        // Gson itself would turn null into the text "null". This method returns a Java null
        // instead.
        if (obj == null) {
            return null;
        }
        try {
            return gson.toJson(obj);
        } catch (Throwable e) {
            Log.w(TAG, "toJson: ", e);
        }
        return null;
    }
}
