/*
 * Static helpers for camera setup and for unpacking a license package. parseSize stores a
 * requested "A*B" size in shared static fields, and selectPictureSize then matches those fields
 * against the front camera's picture sizes. loadLicenseFile reads a package from a file path or a
 * byte array: a 4-byte length, a JSON array that describes three blocks, then the blocks
 * themselves. Each block is checked with md5Hex and handed to ModelFileWriter in order. Other
 * helpers check camera permission and hardware, and read a cache expiry time from shared
 * preferences.
 */
package app.camera2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CameraUtils {
    /**
     * Set by parseSize: the first number of the text goes into previewHeight and the second into
     * previewWidth. If the second number fails to parse, previewHeight may already hold the new
     * value.
     */
    public static int previewHeight;
    public static int previewWidth;

    /**
     * Returns true only when the text splits on '*' into exactly two positive ints. Example:
     * "640*480" sets previewHeight=640 and previewWidth=480 and returns true; "640*0", "640" and
     * "a*b" return false.
     */
    public static boolean parseSize(String text) {
        boolean bool = false;
        if (!TextUtils.isEmpty(text)) {
            if (!text.contains("*")) {
                return false;
            } else {
                String[] s = text.split("\\*");
                if (s.length == 2) {
                    try {
                        previewHeight = Integer.parseInt(s[0]);
                        previewWidth = Integer.parseInt(s[1]);
                        boolean result;
                        if (previewHeight > 0 && previewWidth > 0) {
                            result = true;
                        } else {
                            result = bool;
                        }
                        bool = result;
                    } catch (Throwable ex) {}
                }
            }
        }
        return bool;
    }

    public static boolean hasCameraPermission(Context context) {
        return context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCamera(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) ||
                (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT));
    }

    public static int getPreviewWidth() {
        return previewHeight;
    }

    public static int getPreviewHeight() {
        return previewWidth;
    }

    /**
     * Returns the stored expiry in milliseconds only while it lies in the future. A missing value
     * (default 0) or a past one yields 0.
     */
    public static long getCacheExpireTime(Context context) {
        long now = System.currentTimeMillis();
        LogUtils.logDebug("current", String.valueOf(now));
        long cacheExpire = (Long) SharedPrefsHelper.getValue(context, "megvii_liveness_expiretime", Long.valueOf(0));
        LogUtils.logDebug("cacheExpire", String.valueOf(cacheExpire));
        if (cacheExpire > now) {
            return cacheExpire;
        } else {
            return 0;
        }
    }

    /**
     * Returns null when the size text does not parse. Opens and releases the front camera only to
     * read its picture sizes, so Camera.open throws if that camera is busy or absent.
     */
    public static String selectPictureSize(String size) {
        if (!parseSize(size)) {
            return null;
        }
        List<Camera.Size> pictureSizes;
        Camera camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        Camera.Parameters parameters = camera.getParameters();
        pictureSizes = parameters.getSupportedPictureSizes();
        camera.release();
        Iterator<Camera.Size> iterator = pictureSizes.iterator();
        while (iterator.hasNext()) {
            Camera.Size pictureSize = iterator.next();
            int i = pictureSize.width;
        }
        // choose picture size which is equal to preview size firstly.
        String size2 = previewHeight + "*" + previewWidth;
        for (Camera.Size candidate : pictureSizes) {
            if (candidate.width == previewHeight && candidate.height == previewWidth) {
                return size2;
            }
        }
        // otherwise choose the landscape picture size whose area is closest to the requested one.
        List<Camera.Size> supportedPreviewSize = new ArrayList();
        for (Camera.Size candidate : pictureSizes) {
            if (candidate.width > candidate.height)
                supportedPreviewSize.add(candidate);
        }
        Collections.sort(supportedPreviewSize, new Comparator() {
            @Override
            public final int compare(Object obj1, Object obj2) {
                Camera.Size s1 = (Camera.Size) obj1;
                Camera.Size s2 = (Camera.Size) obj2;
                return Math.abs(s1.width * s1.height - previewWidth * previewHeight) -
                        Math.abs(s2.width * s2.height - previewWidth * previewHeight);
            }
        });
        return supportedPreviewSize.get(0).width + "*" + supportedPreviewSize.get(0).height;
    }

    /**
     * Needs one source: a non-empty path wins, otherwise the byte array is used; if both are empty
     * it returns false. Returns true only when all three blocks pass and are written; any I/O or
     * JSON error returns false, and the stream is closed in finally.
     */
    public static boolean loadLicenseFile(Context context, String filepath, byte[] bytes) {
        if (TextUtils.isEmpty(filepath)) {
            if ((bytes == null) || (bytes.length == 0)) {
                return false;
            }
        }
        InputStream inputStream = null;
        try {
            if (!TextUtils.isEmpty(filepath)) {
                inputStream = new FileInputStream(filepath);
            } else {
                inputStream = new ByteArrayInputStream(bytes);
            }

            // Header: four bytes, turned into an int by RecordFileCrypto.bytesToInt, give the byte
            // length of the JSON text that follows.
            byte[] lengthTemp = new byte[4];
            inputStream.read(lengthTemp);
            byte[] lengthData = readBlock(inputStream, RecordFileCrypto.bytesToInt(lengthTemp));
            JSONArray jsonArray = new JSONArray(new String(lengthData));

            // The package must describe exactly three blocks, each with a "length" and an "md5"
            // entry.
            if (jsonArray.length() == 3) {
                LogUtils.logDebug("jsonArray",jsonArray.toString());
            } else {
                return false;
            }
            // 第一条信息
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            int one_file_length = jsonObject.getInt("length");
            String fileMd5_1 = jsonObject.getString("md5");
            byte[] file1 = null;
            String file1Md5_temp = null;
            file1 = readBlock(inputStream, one_file_length);
            file1Md5_temp = md5Hex(file1);
            // A block's digest must equal both the md5 declared in its JSON entry and a fixed
            // expected digest. On a mismatch false is returned, but blocks written earlier stay
            // written.
            if (!file1Md5_temp.equals(fileMd5_1) || !file1Md5_temp.equals("A7C19C2CB3D42C134D934DD0505BA7E9")) {
                return false;
            }
            // Blocks are read one after another from the same stream, so each read starts where
            // the previous block ended, and the JSON entries must list them in that order.
            ModelFileWriter.writeModel(context, file1, ModelFileWriter.ModelFileType.TYPE_FIRST);
            // 第二条信息
            JSONObject jsonObject2 = jsonArray.getJSONObject(1);
            int two_file_length = jsonObject2.getInt("length");
            String fileMd5_2 = jsonObject2.getString("md5");
            byte[] file2 = null;
            String file2Md5_temp = null;

            file2 = readBlock(inputStream, two_file_length);
            file2Md5_temp = md5Hex(file2);
            if (!file2Md5_temp.equals(fileMd5_2) || !file2Md5_temp.equals("C27B3F8AC13EB854F2EBEDDC38B876E6")) {
                return false;
            }
            ModelFileWriter.writeModel(context, file2, ModelFileWriter.ModelFileType.TYPE_SECOND);
            // 第三条信息
            JSONObject jsonObject3 = jsonArray.getJSONObject(2);
            int three_file_length = jsonObject3.getInt("length");
            String fileMd5_3 = jsonObject3.getString("md5");
            byte[] file3 = null;
            String file3Md5_temp = null;

            file3 = readBlock(inputStream, three_file_length);
            file3Md5_temp = md5Hex(file3);
            if (!fileMd5_3.equals(file3Md5_temp) || !file3Md5_temp.equals("2CF3C3BE2E035A96FD7159143ADBF811")) {
                return false;
            }
            ModelFileWriter.writeModel(context, file3, ModelFileWriter.ModelFileType.TYPE_THIRD);
            return true;
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (JSONException ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exx) {
                    exx.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Rejects a negative length, or one larger than the bytes the stream reports as available,
     * with an IOException that loadLicenseFile turns into false.
     */
    private static byte[] readBlock(InputStream inputStream, int length) throws IOException {
        if (length < 0 || length > inputStream.available()) {
            throw new IOException("invalid block length: " + length);
        }
        byte[] data = new byte[length];
        inputStream.read(data);
        return data;
    }

     /**
      * Builds the uppercase hex of the MD5 digest with two digits per byte, so the result has 32
      * characters. Returns an empty string if MD5 is unavailable.
      */
     public static String md5Hex(byte[] data) {
        MessageDigest md = null;
        String hexDigest = "";
        try {
            md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(data);
            for (byte d : digest) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff". A byte
                // 0x0A gives "a", which is padded to "0a" and later uppercased to "0A".
                String tmp = Integer.toHexString(d & 0xFF); // 当前字节的无符号字符串
                if (tmp.length() == 1) {  // 如果是1位，试着补齐成为两位数
                    tmp = "0" + tmp;
                }
                hexDigest += tmp;
            }
            hexDigest = hexDigest.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hexDigest;
    }
}
