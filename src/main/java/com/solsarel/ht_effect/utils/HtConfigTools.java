package com.solsarel.ht_effect.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.solsarel.ht_effect.model.HtAISegmentationConfig;
import com.solsarel.ht_effect.model.HtEffectFilterConfig;
import com.solsarel.ht_effect.model.HtGestureConfig;
import com.solsarel.ht_effect.model.HtGiftConfig;
import com.solsarel.ht_effect.model.HtMakeupConfig;
import com.solsarel.ht_effect.model.HtMakeupStyleConfig;
import com.solsarel.ht_effect.model.HtMaskConfig;
import com.solsarel.ht_effect.model.HtStickerConfig;
import com.solsarel.ht_effect.model.HtThreedConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The panel's item lists, one JSON file each under files/ht_config. get* answers null while a
 * list has never been saved; load* reads on a worker thread and answers an empty list then.
 */
public class HtConfigTools {

    private static final HtConfigTools instance = new HtConfigTools();

    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File dir;

    public static HtConfigTools getInstance() {
        return instance;
    }

    public void init(Context context) {
        dir = new File(context.getFilesDir(), "ht_config");
        dir.mkdirs();
    }

    private File file(String name) {
        return dir == null ? null : new File(dir, name + ".json");
    }

    private <T> T readOrThrow(String name, Class<T> type) throws IOException {
        File f = file(name);
        if (f == null || !f.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        }
    }

    private <T> T read(String name, Class<T> type) {
        try {
            return readOrThrow(name, type);
        } catch (Exception e) {
            return null;
        }
    }

    private void write(String name, String json) {
        File f = file(name);
        if (f == null) {
            return;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8)) {
            writer.write(json);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private interface Items<C, T> {
        List<T> of(C config);
    }

    private <C, T> void load(String name, Class<C> type, Items<C, T> items, HtConfigCallBack<List<T>> callBack) {
        new Thread(() -> {
            List<T> result = new ArrayList<>();
            try {
                C config = readOrThrow(name, type);
                if (config != null && items.of(config) != null) {
                    result.addAll(items.of(config));
                }
            } catch (Exception e) {
                callBack.onError(e);
                return;
            }
            mainHandler.post(() -> callBack.onSuccess(result));
        }, "HtConfigTools").start();
    }

    public HtEffectFilterConfig getEffectFilterList() {
        return read("effect_filter", HtEffectFilterConfig.class);
    }

    public void loadEffectFilters(HtConfigCallBack<List<HtEffectFilterConfig.HtEffectFilter>> callBack) {
        load("effect_filter", HtEffectFilterConfig.class, HtEffectFilterConfig::getHtEffectFilter, callBack);
    }

    public HtAISegmentationConfig getSegmentationList() {
        return read("aiseg_effect", HtAISegmentationConfig.class);
    }

    public void loadSegmentations(HtConfigCallBack<List<HtAISegmentationConfig.HtAISegmentation>> callBack) {
        load("aiseg_effect", HtAISegmentationConfig.class, HtAISegmentationConfig::getHtAisegEffect, callBack);
    }

    public void saveSegmentationConfig(String json) {
        write("aiseg_effect", json);
    }

    public HtGestureConfig getGestureList() {
        return read("gesture", HtGestureConfig.class);
    }

    public void saveGestureConfig(String json) {
        write("gesture", json);
    }

    public HtGiftConfig getGiftList() {
        return read("gift", HtGiftConfig.class);
    }

    public void saveGiftConfig(String json) {
        write("gift", json);
    }

    /**
     * The list of the makeup type currently selected (HtMakeupConfig.getType()).
     */
    public HtMakeupConfig getMakeupList() {
        return read("makeup_" + HtMakeupConfig.getType(), HtMakeupConfig.class);
    }

    public void saveMakeupConfig(int type, String json) {
        write("makeup_" + type, json);
    }

    public HtMakeupStyleConfig getMakeupStyleList() {
        return read("makeup_style", HtMakeupStyleConfig.class);
    }

    public void saveMakeupStyleConfig(String json) {
        write("makeup_style", json);
    }

    public HtMaskConfig getMaskList() {
        return read("mask", HtMaskConfig.class);
    }

    public void saveMaskConfig(String json) {
        write("mask", json);
    }

    public HtStickerConfig getStickerList() {
        return read("sticker", HtStickerConfig.class);
    }

    public void saveStickerConfig(String json) {
        write("sticker", json);
    }

    public HtThreedConfig getThreedList() {
        return read("threed", HtThreedConfig.class);
    }

    public void saveThreedConfig(String json) {
        write("threed", json);
    }
}
