/*
 * Packs recorded files into one AES-encrypted container and unpacks it again. packRecords writes a
 * 4-byte big-endian length, the JSON metadata, then the raw bytes of each existing file in list
 * order, all through one cipher stream. unpackRecords decrypts the whole container into a
 * temporary file beside the source, reads the length and the JSON, and then cuts the following
 * bytes into separate files using each entry's "length". Both sides build their cipher through
 * getCipher and createKeySpec, so the same key string must be used for packing and unpacking.
 */
package app.camera2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.DownloadItem;
import app.model.ItemList;

public class RecordFileCrypto {

    public static final String TAG = RecordFileCrypto.class.getSimpleName() + " --> ";

    /**
     * Used only for the key bytes; the JSON text is encoded and decoded with the platform default
     * charset on both sides.
     */
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * 转换为SecretKeySpec
     *
     * @param key 少于32个字符时用"0"填充
     */
    public static SecretKeySpec createKeySpec(String key) {
        // 不足32个字符时先补齐，再转换成AES秘钥
        key  = padKey(key,"0");
        // An ASCII key of up to 32 characters yields exactly 32 bytes, an AES-256 key; longer keys
        // or multi-byte characters give other lengths, and init then throws, which the callers
        // catch.
        final byte[] secretKey = key.getBytes(UTF8_CHARSET);
        final javax.crypto.spec.SecretKeySpec secretKeySpec = new javax.crypto.spec.SecretKeySpec(secretKey, "AES");
        return secretKeySpec;
    }

    /**
     * Returns keys of 32 or more characters unchanged; a null key throws NullPointerException at
     * key.length(). Example: "abc" plus pad "0" becomes "abc" followed by 29 zeros.
     */
    public static String padKey(String key, String pad) {
        int lenth = key.length();
        int maxLength = 32;
        if (lenth < maxLength) {
            StringBuilder sb = new StringBuilder();
            sb.append(key);
            for (int i = 0; i < maxLength - lenth; i++) {
                sb.append(pad);
            }
            key = sb.toString();
        }
        return key;
    }

    /**
     * 加密
     *
     * @param encryptData 待加密的数据
     * @param key         秘钥
     * @return byte[] 返回加密的的数据
     */
    public static byte[] encrypt(byte[] encryptData, String key) {
        try {
            // Any failure, including a bad key length or wrong padding on input, is printed and
            // turned into a null return.
            final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, createKeySpec(key));
            return cipher.doFinal(encryptData);
        } catch (Exception e) {
            printException(e);
        }
        return null;
    }

    /**
     * 解密
     *
     * @param decryptData 待解密的数据
     * @param key         秘钥
     * @return byte[] 返回解密的的数据
     */
    public static byte[] decrypt(byte[] decryptData, String key) {
        try {
            final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, createKeySpec(key));
            return cipher.doFinal(decryptData);
        } catch (Exception e) {
            printException(e);
        }
        return null;
    }

    /**
     * Only items whose getLabel path exists are written, and their JSON entries are added in the
     * same order as their bytes, which is what lets unpackRecords split the data by length alone.
     */
    public static File packRecords(String liveType, List<DownloadItem> dataList, String recordRootPath, String recordName, String androidId) {
        List<File> files = new ArrayList<>();
        File file = null;
        JSONArray jsonFiles = null;
        CipherOutputStream Cipher_outputStream = null;
        FileInputStream dataInputStream = null;

        try {
            JSONObject jsonRecord = new JSONObject();
            jsonRecord.put("livenessType", liveType);
            jsonFiles = new JSONArray();
            for (DownloadItem downloadItem : dataList) {
                final File recordFile = new File(downloadItem.getLabel());
                if (recordFile.exists()) {
                    files.add(recordFile);
                    JSONObject jsonFile = new JSONObject();
                    jsonFile.put("length", recordFile.length());
                    // The key names differ from the getters: "fileType" comes from getFilePath,
                    // "actionType" from getDownloadUrl and "isImageHD" from isEnabled.
                    jsonFile.put("fileType", downloadItem.getFilePath());
                    jsonFile.put("actionType", downloadItem.getDownloadUrl());
                    jsonFile.put("isImageHD", downloadItem.isEnabled());
                    jsonFiles.put(jsonFile);
                }
            }
            jsonRecord.put("file", jsonFiles);
            LogUtils.logDebug("RecordFinish","jsonRecord=" + jsonRecord.toString());
            final File recordDir = new File(recordRootPath);
            // 记录文件不存在则创建
            if (!recordDir.exists()) {
                recordDir.mkdirs();
            }

            // Deleting an existing file first means the output is always a fresh container.
            file = new File(recordDir, recordName);

            // 文件存在，先删除
            if (file.exists()) {
                file.delete();
            }

            final Cipher cipher = getCipher(androidId, Cipher.ENCRYPT_MODE);
            Cipher_outputStream = new CipherOutputStream(new FileOutputStream(file), cipher);

            // 写入记录json的长度
            byte[] jsonData = jsonRecord.toString().getBytes();
            LogUtils.logError("RecordFinish", "de jsonLength :" + jsonData.length);
            LogUtils.logError("RecordFinish", "de jsonString :" + jsonRecord.toString());
            int jsonLength = jsonData.length;
            byte[] length = new byte[4];
            // Big-endian split, read back by bytesToInt. Example: a 300-byte JSON gives 0x00,
            // 0x00, 0x01, 0x2C.
            length[0] = (byte) (jsonLength >>> 24);
            length[1] = (byte) (jsonLength >>> 16);
            length[2] = (byte) (jsonLength >>> 8);
            length[3] = (byte) jsonLength;
            // The length prefix is encrypted along with the JSON, so nothing in the file is
            // readable without the key.
            Cipher_outputStream.write(length);

            // 写入记录json内容
            Cipher_outputStream.write(jsonData);

            // 写入动作或照片文件字节
            final byte[] dataBuff = new byte[1024*100];
            int len;

            for (File f : files) {
                dataInputStream = new FileInputStream(f);
                // Each file is copied in chunks of up to 100 KB until read returns -1.
                while ((len = dataInputStream.read(dataBuff)) > 0) {
                    Cipher_outputStream.write(dataBuff, 0, len);
                }
                closeQuietly(dataInputStream);
            }


            Cipher_outputStream.flush();
            // Closing the cipher stream runs the final cipher step and writes the last padded
            // block; without it the tail of the data would be missing.
            Cipher_outputStream.close();

        } catch (Exception e) {
            // Any error returns null, regardless of how much was already written.
            printException(e);
            if (dataInputStream != null) {
                closeQuietly(dataInputStream);
            }
            if (Cipher_outputStream != null) {
                closeQuietly(Cipher_outputStream);
            }
            return null;
        }
        return file;
    }

    public static Cipher getCipher(String key, int encryptMode) {
        try {
            final SecretKeySpec secretKeySpec = createKeySpec(key);
            final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(encryptMode, secretKeySpec);
            return cipher;
        } catch (Exception e) {
            printException(e);
        }
        return null;
    }

    /**
     * The returned item list's count is set to 1000 when the "file" array was extracted, and to
     * 3000 when the array is absent or the JSON fails to parse. It is set to 2000 on an I/O error
     * and otherwise stays at 2000.
     */
    public static ItemList unpackRecords(File srcFile, String key) {
        FileOutputStream outputStream = null;
        CipherOutputStream cipherOutputStream = null;
        FileInputStream tempInputStream = null;
        File desFile = null;

        ItemList itemList = new ItemList();
        int count = 2000;


        try {
            final Cipher cipher = getCipher(key, Cipher.DECRYPT_MODE);

            FileInputStream recordInputStream = new FileInputStream(srcFile);
            final byte[] dataBuff = new byte[1024*100];
            int len = 0;

            String rootPath = srcFile.getParent();

            // 先将整个记录文件解密到临时文件
            desFile = new File(rootPath, "temp");
            if (desFile.exists()) {
                desFile.delete();
            }

            cipherOutputStream = new CipherOutputStream(new FileOutputStream(desFile), cipher);
            while ((len = recordInputStream.read(dataBuff)) >= 0) {
                cipherOutputStream.write(dataBuff, 0, len);
            }
            cipherOutputStream.flush();

            // Closing runs the final decryption step, which strips the padding, so the temp file
            // must be closed before it is read.
            cipherOutputStream.close();
            closeQuietly(recordInputStream);

            tempInputStream = new FileInputStream(desFile);

            // 读取记录json的长度和内容
            final byte[] lengthData = new byte[4];
            tempInputStream.read(lengthData);

            // The first four decrypted bytes give the JSON size; the file bytes begin right after
            // the JSON.
            final byte[] jsonData = new byte[bytesToInt(lengthData)];
            tempInputStream.read(jsonData);

            final JSONObject jsonObject = new JSONObject(new String(jsonData));

            String livenessType = String.valueOf(jsonObject.optString("livenessType"));
            itemList.setTitle(livenessType);
            final JSONArray files = jsonObject.optJSONArray("file");

            if (null != files) {
                DownloadItem[] downloadItems = new DownloadItem[files.length()];
                for (int i = 0; i < files.length(); i++) {
                    final JSONObject jsonRecord = files.getJSONObject(i);
                    final String filetype = jsonRecord.optString("fileType", "");
                    final String actiontype = jsonRecord.optString("actionType", "");
                    final boolean isImageHD = jsonRecord.optBoolean("isImageHD", false);
                    final int length = jsonRecord.optInt("length");
                    int dataLength = length;

                    final String fileName;
                    // Names are chosen by type: an HD image becomes imageHD.jpg, any other image
                    // becomes image plus its array index plus one (the third entry gives
                    // image3.jpg), and every non-image entry maps to video.mp4.
                    if("image".equals(filetype)) {
                        if (isImageHD) {
                            fileName = "imageHD.jpg";
                        } else {
                            fileName = "image" + (i + 1) + ".jpg";
                        }
                    } else {
                        fileName = "video.mp4";
                    }
                    // 根据此文件类型创建文件
                    File file = new File(rootPath, fileName);
                    if(file.exists()){
                        boolean result = file.delete();
                        LogUtils.logError("recordFinish","file delete "+file.getPath()+":"+result);
                    }
                    outputStream = new FileOutputStream(file);
                    byte[] tempBuff;
                    // tempBuff starts at min(100 KB, length) and is never larger than the bytes
                    // still owed to this entry, so a read cannot consume bytes of the next file.
                    if (dataBuff.length < length) {
                        tempBuff = new byte[dataBuff.length];
                    } else {
                        tempBuff = new byte[length];
                    }
                    // 按剩余长度分块读取
                    while ((len = tempInputStream.read(tempBuff)) >= 0) {
                        outputStream.write(tempBuff, 0, len);
                        dataLength -= len;
                        // Example with length 250000: two reads of 102400 leave 45200, the buffer
                        // shrinks to 45200 and the next read brings the count to zero. A zero
                        // length gives a zero-size buffer, a read of 0 and an empty file.
                        if (dataLength == 0) {
                            break;
                        } else if (dataLength < dataBuff.length) {
                            tempBuff = new byte[dataLength];
                        }
                    }
                    outputStream.flush();
                    outputStream.close();

                    downloadItems[i] = new DownloadItem(file.getAbsolutePath(), filetype, actiontype);
                }

                itemList.setItems(downloadItems);
                itemList.setCount(1000);
            } else {
                itemList.setCount(3000);
            }

            closeQuietly(tempInputStream);
            // On success the temporary plaintext copy is removed before returning.
            if (desFile.exists()) {
                desFile.delete();
            }
            return itemList;
        } catch (IOException e) {
            count = 2000;
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
            count = 3000;
        }catch(Exception e){
            printException(e);
        }

        // On failure, open streams and the temporary file are cleaned up here before the count
        // code is stored.
        if (outputStream != null) {
            closeQuietly(outputStream);
        }
        if (tempInputStream != null) {
            closeQuietly(tempInputStream);
        }
        if (desFile != null && desFile.exists()) {
            desFile.delete();
        }

        itemList.setCount(count);

        return itemList;
    }

    public static int bytesToInt(byte[] b) {

        // Masking each byte with 0xFF stops sign extension; without it, a byte of 0x80 would turn
        // into 0xFFFFFF80 and corrupt the upper bits. Requires an array of at least four bytes.
        return  (b[0] & 0xFF) << 24   |
                (b[1] & 0xFF) << 16   |
                (b[2] & 0xFF) << 8    |
                (b[3] & 0xFF) << 0      ;
    }

    public static void printException(Exception e) {
        e.printStackTrace();
        e.toString();
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            // A null argument throws NullPointerException, which is caught and printed, so callers
            // check for null first.
            closeable.close();
        } catch (Exception e) {
            printException(e);
        }
    }
}
