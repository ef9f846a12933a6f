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
        JSONArray jSONArray;
        List<ConfigModel.FileEntry> arrayList = new ArrayList<>();
        try {
            JSONArray jSONArray2 = jSONObject.getJSONArray("files");
            for (int i = 0; i < jSONArray2.length(); i++) {
                ConfigModel.FileEntry fileEntry = new ConfigModel.FileEntry();
                JSONObject jSONObject2 = jSONArray2.getJSONObject(i);
                fileEntry.type = jSONObject2.optString("type");
                fileEntry.path = jSONObject2.optString("path");
                if (jSONObject2.has("content")) {
                    jSONArray = jSONObject2.getJSONArray("content");
                    List<String> arrayList2 = new ArrayList<>();
                    for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                        arrayList2.add(jSONArray.optString(i2));
                    }
                    fileEntry.content = arrayList2;
                }
                arrayList.add(fileEntry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }
    /**
     * A missing "appList" gives an empty list.
     */
    public static List<String> parseAppList(JSONObject jSONObject) {
        List<String> arrayList = new ArrayList<>();
        try {
            JSONArray jSONArray2 = jSONObject.getJSONArray("appList");
            for (int i = 0; i < jSONArray2.length(); i++) {
                arrayList.add(jSONArray2.optString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Each entry needs a "detail" array; the first entry without one ends parsing, keeping the
     * earlier entries.
     */
    public static List<ConfigModel.PropertyEntry> parseProperties(JSONObject jSONObject) {
        List<ConfigModel.PropertyEntry> arrayList = new ArrayList<>();
        try {
            JSONArray jSONArray2 = jSONObject.getJSONArray("property");
            for (int i = 0; i < jSONArray2.length(); i++) {
                JSONObject jSONObject2 = jSONArray2.getJSONObject(i);
                JSONArray jSONArray3 = jSONObject2.getJSONArray("detail");
                ArrayList<String> arrayList2 = new ArrayList<>();
                for (int i2 = 0; i2 < jSONArray3.length(); i2++) {
                    arrayList2.add(jSONArray3.optString(i2));
                }
                ConfigModel.PropertyEntry propertyEntry = new ConfigModel.PropertyEntry();
                propertyEntry.name = jSONObject2.optString("name");
                propertyEntry.detail = arrayList2;
                arrayList.add(propertyEntry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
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
        } catch (Exception e2) {
            e2.printStackTrace();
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
                        List<String> list2 = fileEntry.content;
                        if (list2 != null && list2.size() > 0) {
                            List<String> list3 = fileEntry.content;
                            JSONArray jSONArray2 = new JSONArray();
                            for (int i2 = 0; i2 < list3.size(); i2++) {
                                jSONArray2.put(i2, list3.get(i2));
                            }
                            jSONObject.put("content", jSONArray2);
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
                        List<String> list2 = propertyEntry.detail;
                        if (list2 != null && list2.size() > 0) {
                            JSONObject jSONObject = new JSONObject();
                            JSONArray jSONArray2 = new JSONArray();
                            for (int i2 = 0; i2 < list2.size(); i2++) {
                                jSONArray2.put(list2.get(i2));
                            }
                            jSONObject.put("name", propertyEntry.name);
                            jSONObject.put("detail", jSONArray2);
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
        List<ConfigModel.ExecEntry> arrayList = new ArrayList<>();
        try {
            JSONArray jSONArray2 = jSONObject.getJSONArray("exec");
            for (int i = 0; i < jSONArray2.length(); i++) {
                JSONObject jSONObject2 = jSONArray2.getJSONObject(i);
                ConfigModel.ExecEntry execEntry = new ConfigModel.ExecEntry();
                execEntry.name = jSONObject2.optString("name");
                JSONArray jSONArray3 = jSONObject2.getJSONArray("detail");
                List<String> arrayList2 = new ArrayList<>();
                for (int i2 = 0; i2 < jSONArray3.length(); i2++) {
                    arrayList2.add(jSONArray3.optString(i2));
                }
                execEntry.detail = arrayList2;
                arrayList.add(execEntry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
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
                        List<String> list2 = execEntry.detail;
                        if (list2 != null && list2.size() > 0) {
                            JSONObject jSONObject = new JSONObject();
                            JSONArray jSONArray2 = new JSONArray();
                            for (int i2 = 0; i2 < list2.size(); i2++) {
                                jSONArray2.put(list2.get(i2));
                            }
                            jSONObject.put("name", execEntry.name);
                            jSONObject.put("detail", jSONArray2);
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
        List<ConfigModel.FileEntry> list = configModel.files;
        List<String> properties;
        if (list != null && list.size() > 0) {
            for (int h = list.size() - 1; h >= 0; h--) {
                ConfigModel.FileEntry fileEntry = list.get(h);
                // type must be non-null. Type "1" is kept only if the path exists. For type "2",
                // content is replaced by the matches, or the entry is dropped when there are none.
                // Other types are kept unchanged.
                if (fileEntry.type.equals("1")) {
                    if (!SystemReflector.getInstance().fileExists(fileEntry.path)) {
                        list.remove(fileEntry);
                    }
                } else if (list.get(h).type.equals("2")) {
                    properties = SystemReflector.getInstance().findFilesByPath(fileEntry.path, fileEntry.content);
                    if (properties == null || properties.size() == 0) {
                        list.remove(fileEntry);
                    } else {
                        List<String> list2 = fileEntry.content;
                        if (list2 == null) {
                            list2 = new ArrayList<>();
                            fileEntry.content = list2;
                        }
                        list2.clear();
                        list2.addAll(properties);
                    }
                }
            }
        }
        List<String> list3 = configModel.appList;
        if (list3 != null && list3.size() > 0) {
            // The app list is replaced by the filtered result and becomes empty when the result is
            // null or empty.
            List<String> filterAppList = SystemReflector.getInstance().filterAppList(context, list3);
            list3.clear();
            if (filterAppList != null && filterAppList.size() > 0) {
                list3.addAll(filterAppList);
            }
        }
        List<ConfigModel.PropertyEntry> list4 = configModel.properties;
        if (list4 != null && list4.size() > 0) {
            for (int i = list4.size() - 1; i >= 0; i--) {
                ConfigModel.PropertyEntry propertyEntry = list4.get(i);
                String str = propertyEntry.name;
                properties = propertyEntry.detail;
                if (contains(DeviceCheckKeys.roPropertyKeys, str)) {
                    // The key is turned into a property name, e.g. "RO_BUILD_TAGS" becomes
                    // "ro.build.tags". The entry is kept only if the actual value is among detail,
                    // and detail then holds just that value.
                    String systemProperty = SystemReflector.getInstance().getSystemProperty(str.toLowerCase().replace("_", "."));
                    if (properties.contains(systemProperty)) {
                        properties.clear();
                        properties.add(systemProperty);
                    } else {
                        list4.remove(propertyEntry);
                    }

                } else {
                    // Other names are resolved by getCustomProperty. The entry is dropped when the
                    // result is null or empty; otherwise detail is replaced by it.
                    List<String> list5 = SystemReflector.getInstance().getCustomProperty(context,str,properties);
                    if (list5 == null || list5.size() <= 0) {
                        list4.remove(propertyEntry);
                    } else {
                        properties.clear();
                        properties.addAll(list5);
                    }
                }
            }
        }
        List<ConfigModel.ExecEntry> list6 = configModel.execs;
        if (list6 != null && list6.size() > 0) {
            // The iterator allows removal during traversal. Only the name is passed, and detail is
            // overwritten with the result.
            Iterator it = list6.iterator();
            while (it.hasNext()) {
                ConfigModel.ExecEntry execEntry = (ConfigModel.ExecEntry) it.next();
                String str2 = execEntry.name;
                List<String> detail = execEntry.detail;
                List<String> execCustom = SystemReflector.getInstance().execCustom(context, str2);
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
