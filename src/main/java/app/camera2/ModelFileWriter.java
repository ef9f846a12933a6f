package app.camera2;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Files of the liveness SDK: its model folder, its pending log file, the device id and the
 * random seed of the licence request (made once, then kept).
 */
public final class ModelFileWriter {

    private static final String LOG_FILE = "megvii_liveness_log";

    /**
     * The three model files of a licence package, in the order the package holds them.
     */
    public enum ModelFileType {
        TYPE_FIRST("model_1.bin"),
        TYPE_SECOND("model_2.bin"),
        TYPE_THIRD("model_3.bin");

        final String fileName;

        ModelFileType(String fileName) {
            this.fileName = fileName;
        }
    }

    public static void writeModel(Context context, byte[] data, ModelFileType type) {
        try (FileOutputStream out = new FileOutputStream(new File(getModelDir(context), type.fileName))) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getModelDir(Context context) {
        File dir = new File(context.getFilesDir(), "megvii_model");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getModelPath(Context context) {
        return new File(getModelDir(context), "faceidmodel.bin").getAbsolutePath();
    }

    public static byte[] readBytes(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Keeps the latest log text for the next upload.
     */
    public static void write(Context context, String text) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), LOG_FILE))) {
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The log text kept by write, or "" when there is none.
     */
    public static String readAll(Context context) {
        byte[] bytes = readBytes(new File(context.getFilesDir(), LOG_FILE));
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static void deleteDir(File dir) {
        delete(dir);
    }

    public static String getDeviceId(Context context) {
        return (String) SharedPrefsHelper.getValue(context, "megvii_liveness_device_id", "");
    }

    public static void saveDeviceId(Context context, String deviceId) {
        SharedPrefsHelper.putValue(context, "megvii_liveness_device_id", deviceId);
    }

    public static String getAuthSeed(Context context) {
        String seed = (String) SharedPrefsHelper.getValue(context, "megvii_liveness_auth_seed", "");
        if (TextUtils.isEmpty(seed)) {
            seed = UUID.randomUUID().toString();
            SharedPrefsHelper.putValue(context, "megvii_liveness_auth_seed", seed);
        }
        return seed;
    }
}
