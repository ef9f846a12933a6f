package app.config3;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bridge.SystemReflector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts between JSON and ConfigModel for the sections "files", "appList", "property" and
 * "exec", and filters a model against the device.
 */
public final class ConfigParser {
    public static ConfigModel cachedConfig;

    /**
     * Linear search. Both arguments must be non-null.
     */
    public static boolean contains(String[] strArr, String str) {
        for (int i = 0; i < strArr.length; i++) {
            if (str.equals(strArr[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * If "files" is missing or an element is not an object, parsing stops; entries parsed so far
     * are kept. optString gives "" for a missing type or path. content stays null without a
     * "content" key.
     */
    public static List<ConfigModel.FileEntry> parseFiles(JSONObject jSONObject) {
        JSONArray contentArray;
        List<ConfigModel.FileEntry> entries = new ArrayList<>();
        try {
            JSONArray fileArray = jSONObject.getJSONArray("files");
            for (int i = 0; i < fileArray.length(); i++) {
                ConfigModel.FileEntry fileEntry = new ConfigModel.FileEntry();
                JSONObject fileObject = fileArray.getJSONObject(i);
                fileEntry.type = fileObject.optString("type");
                fileEntry.path = fileObject.optString("path");
                if (fileObject.has("content")) {
                    contentArray = fileObject.getJSONArray("content");
                    List<String> content = new ArrayList<>();
                    for (int i2 = 0; i2 < contentArray.length(); i2++) {
                        content.add(contentArray.optString(i2));
                    }
                    fileEntry.content = content;
                }
                entries.add(fileEntry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entries;
    }
    /**
     * A missing "appList" gives an empty list.
     */
    public static List<String> parseAppList(JSONObject jSONObject) {
        List<String> appList = new ArrayList<>();
        try {
            JSONArray appArray = jSONObject.getJSONArray("appList");
            for (int i = 0; i < appArray.length(); i++) {
                appList.add(appArray.optString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appList;
    }

    /**
     * Each entry needs a "detail" array; the first entry without one ends parsing, keeping the
     * earlier entries.
     */
    public static List<ConfigModel.PropertyEntry> parseProperties(JSONObject jSONObject) {
        List<ConfigModel.PropertyEntry> entries = new ArrayList<>();
        try {
            JSONArray propertyArray = jSONObject.getJSONArray("property");
            for (int i = 0; i < propertyArray.length(); i++) {
                JSONObject propertyObject = propertyArray.getJSONObject(i);
                JSONArray detailArray = propertyObject.getJSONArray("detail");
                ArrayList<String> detail = new ArrayList<>();
                for (int i2 = 0; i2 < detailArray.length(); i2++) {
                    detail.add(detailArray.optString(i2));
                }
                ConfigModel.PropertyEntry propertyEntry = new ConfigModel.PropertyEntry();
                propertyEntry.name = propertyObject.optString("name");
                propertyEntry.detail = detail;
                entries.add(propertyEntry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entries;
    }

    /**
     * The first object may be null; the second must not be, or the caught exception returns only
     * the first object's sections. Sections from both are appended in order, first then second,
     * and duplicates are kept.
     */
    public static ConfigModel mergeConfig(JSONObject jSONObject, JSONObject jSONObject2) {
        ConfigModel configModel = new ConfigModel();
        try {
            if (jSONObject != null) {
                if (jSONObject.has("files")) {
                    configModel.addFiles(parseFiles(jSONObject));
                }
                if (jSONObject.has("appList")) {
                    configModel.addAppList(parseAppList(jSONObject));
                }
                if (jSONObject.has("property")) {
                    configModel.addProperties(parseProperties(jSONObject));
                }
                if (jSONObject.has("exec")) {
                    configModel.addExecs(parseExecs(jSONObject));
                }
            }
            if (jSONObject2.has("files")) {
                configModel.addFiles(parseFiles(jSONObject2));
            }
            if (jSONObject2.has("appList")) {
                configModel.addAppList(parseAppList(jSONObject2));
            }
            if (jSONObject2.has("property")) {
                configModel.addProperties(parseProperties(jSONObject2));
            }
            if (jSONObject2.has("exec")) {
                configModel.addExecs(parseExecs(jSONObject2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return configModel;
    }

    /**
     * A null model gives an empty object. Otherwise all four keys are written, with null lists
     * written as empty arrays.
     */
    public static JSONObject toJson(ConfigModel configModel) {
        JSONObject jSONObject = new JSONObject();
        if (configModel != null) {
            try {
                jSONObject.put("files", filesToJson(configModel.files));
                jSONObject.put("appList", appListToJson(configModel.appList));
                jSONObject.put("property", propertiesToJson(configModel.properties));
                jSONObject.put("exec", execsToJson(configModel.execs));
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return jSONObject;
    }

    /**
     * "content" is omitted when null or empty, so parsing the result back leaves content null.
     */
    public static JSONArray filesToJson(List<ConfigModel.FileEntry> list) {
        JSONArray jSONArray = new JSONArray();
        if (list != null) {
            try {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ConfigModel.FileEntry fileEntry = list.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("type", fileEntry.type);
                        jSONObject.put("path", fileEntry.path);
                        List<String> content = fileEntry.content;
                        if (content != null && content.size() > 0) {
                            JSONArray contentArray = new JSONArray();
                            for (int i2 = 0; i2 < content.size(); i2++) {
                                contentArray.put(i2, content.get(i2));
                            }
                            jSONObject.put("content", contentArray);
                        }
                        jSONArray.put(i, jSONObject);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jSONArray;
    }
    public static JSONArray appListToJson(List<String> list) {
        JSONArray jSONArray = new JSONArray();
        if (list != null) {
            try {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        jSONArray.put(i, list.get(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jSONArray;
    }
    /**
     * Entries with null or empty detail are skipped, but their index is kept, and put(i, ...) pads
     * the gap with null. For example, entries [a with empty detail, b] give [null, {b}].
     */
    public static JSONArray propertiesToJson(List<ConfigModel.PropertyEntry> list) {
        JSONArray jSONArray = new JSONArray();
        if (list != null) {
            try {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ConfigModel.PropertyEntry propertyEntry = list.get(i);
                        List<String> detail = propertyEntry.detail;
                        if (detail != null && detail.size() > 0) {
                            JSONObject jSONObject = new JSONObject();
                            JSONArray detailArray = new JSONArray();
                            for (int i2 = 0; i2 < detail.size(); i2++) {
                                detailArray.put(detail.get(i2));
                            }
                            jSONObject.put("name", propertyEntry.name);
                            jSONObject.put("detail", detailArray);
                            jSONArray.put(i, jSONObject);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jSONArray;
    }
    /**
     * Unlike mergeConfig, this assigns each section directly. Sections absent from the JSON stay
     * null.
     */
    public static ConfigModel parseConfig(JSONObject jSONObject) {
        ConfigModel configModel = new ConfigModel();
        try {
            if (jSONObject.has("files")) {
                configModel.files = parseFiles(jSONObject);
            }
            if (jSONObject.has("appList")) {
                configModel.appList = parseAppList(jSONObject);
            }
            if (jSONObject.has("property")) {
                configModel.properties = parseProperties(jSONObject);
            }
            if (jSONObject.has("exec")) {
                configModel.execs = parseExecs(jSONObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return configModel;
    }

    /**
     * An entry without a "detail" array ends parsing; earlier entries are kept.
     */
    public static List<ConfigModel.ExecEntry> parseExecs(JSONObject jSONObject) {
        List<ConfigModel.ExecEntry> entries = new ArrayList<>();
        try {
            JSONArray execArray = jSONObject.getJSONArray("exec");
            for (int i = 0; i < execArray.length(); i++) {
                JSONObject execObject = execArray.getJSONObject(i);
                ConfigModel.ExecEntry execEntry = new ConfigModel.ExecEntry();
                execEntry.name = execObject.optString("name");
                JSONArray detailArray = execObject.getJSONArray("detail");
                List<String> detail = new ArrayList<>();
                for (int i2 = 0; i2 < detailArray.length(); i2++) {
                    detail.add(detailArray.optString(i2));
                }
                execEntry.detail = detail;
                entries.add(execEntry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entries;
    }
    /**
     * Same skipping and null padding as propertiesToJson.
     */
    public static JSONArray execsToJson(List<ConfigModel.ExecEntry> list) {
        JSONArray jSONArray = new JSONArray();
        if (list != null) {
            try {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ConfigModel.ExecEntry execEntry = list.get(i);
                        List<String> detail = execEntry.detail;
                        if (detail != null && detail.size() > 0) {
                            JSONObject jSONObject = new JSONObject();
                            JSONArray detailArray = new JSONArray();
                            for (int i2 = 0; i2 < detail.size(); i2++) {
                                detailArray.put(detail.get(i2));
                            }
                            jSONObject.put("name", execEntry.name);
                            jSONObject.put("detail", detailArray);
                            jSONArray.put(i, jSONObject);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jSONArray;
    }

    /**
     * Mutates the given model in place and returns it; null is returned unchanged. Files and
     * properties are walked backwards so that removals do not shift entries not yet visited.
     */
    public static ConfigModel filterConfig(Context context, ConfigModel configModel) {
        if (configModel == null) {
            return configModel;
        }
        List<ConfigModel.FileEntry> files = configModel.files;
        List<String> properties;
        if (files != null && files.size() > 0) {
            for (int h = files.size() - 1; h >= 0; h--) {
                ConfigModel.FileEntry fileEntry = files.get(h);
                // type must be non-null. Type "1" is kept only if the path exists. For type "2",
                // content is replaced by the matches, or the entry is dropped when there are none.
                // Other types are kept unchanged.
                if (fileEntry.type.equals("1")) {
                    if (!SystemReflector.getInstance().fileExists(fileEntry.path)) {
                        files.remove(fileEntry);
                    }
                } else if (files.get(h).type.equals("2")) {
                    properties = SystemReflector.getInstance().findFilesByPath(fileEntry.path, fileEntry.content);
                    if (properties == null || properties.size() == 0) {
                        files.remove(fileEntry);
                    } else {
                        List<String> content = fileEntry.content;
                        if (content == null) {
                            content = new ArrayList<>();
                            fileEntry.content = content;
                        }
                        content.clear();
                        content.addAll(properties);
                    }
                }
            }
        }
        List<String> appList = configModel.appList;
        if (appList != null && appList.size() > 0) {
            // The app list is replaced by the filtered result and becomes empty when the result is
            // null or empty.
            List<String> filterAppList = SystemReflector.getInstance().filterAppList(context, appList);
            appList.clear();
            if (filterAppList != null && filterAppList.size() > 0) {
                appList.addAll(filterAppList);
            }
        }
        List<ConfigModel.PropertyEntry> propertyEntries = configModel.properties;
        if (propertyEntries != null && propertyEntries.size() > 0) {
            for (int i = propertyEntries.size() - 1; i >= 0; i--) {
                ConfigModel.PropertyEntry propertyEntry = propertyEntries.get(i);
                String name = propertyEntry.name;
                properties = propertyEntry.detail;
                if (contains(DeviceCheckKeys.roPropertyKeys, name)) {
                    // The key is turned into a property name, e.g. "RO_BUILD_TAGS" becomes
                    // "ro.build.tags". The entry is kept only if the actual value is among detail,
                    // and detail then holds just that value.
                    String systemProperty = SystemReflector.getInstance().getSystemProperty(name.toLowerCase().replace("_", "."));
                    if (properties.contains(systemProperty)) {
                        properties.clear();
                        properties.add(systemProperty);
                    } else {
                        propertyEntries.remove(propertyEntry);
                    }

                } else {
                    // Other names are resolved by getCustomProperty. The entry is dropped when the
                    // result is null or empty; otherwise detail is replaced by it.
                    List<String> customValues = SystemReflector.getInstance().getCustomProperty(context,name,properties);
                    if (customValues == null || customValues.size() <= 0) {
                        propertyEntries.remove(propertyEntry);
                    } else {
                        properties.clear();
                        properties.addAll(customValues);
                    }
                }
            }
        }
        List<ConfigModel.ExecEntry> execs = configModel.execs;
        if (execs != null && execs.size() > 0) {
            // The iterator allows removal during traversal. Only the name is passed, and detail is
            // overwritten with the result.
            Iterator it = execs.iterator();
            while (it.hasNext()) {
                ConfigModel.ExecEntry execEntry = (ConfigModel.ExecEntry) it.next();
                List<String> detail = execEntry.detail;
                List<String> execCustom = SystemReflector.getInstance().execCustom(context, execEntry.name);
                if (execCustom == null || execCustom.size() <= 0) {
                    it.remove();
                } else {
                    detail.clear();
                    detail.addAll(execCustom);
                }
            }
        }
        return configModel;
    }
}
