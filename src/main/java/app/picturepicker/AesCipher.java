/*
 * Encrypts and decrypts byte arrays and Base64 strings with AES in CFB mode without padding, using
 * a key and IV held in static fields. encrypt and decrypt first hand their bytes to initKey and
 * initIv, which set a field only while it is null, then build a fresh Cipher from those fields.
 * Because the fields persist, key and IV bytes passed on later calls are ignored until
 * resetKeyAndIv clears both. A timestamp with a plain getter and setter is kept alongside.
 */
package app.picturepicker;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.log2.Logger;

public class AesCipher {

  public static final Charset utf8Charset;

  static {
    utf8Charset = StandardCharsets.UTF_8;
  }

  /**
   * Shared by every caller; the cipher factories read it directly, so it must be set before they
   * run.
   */
  public static SecretKeySpec key;

  public static IvParameterSpec iv;

  /**
   * No cipher method reads this; only getTimestamp and setTimestamp touch it.
   */
  public static long timestamp;

  // No IV is provided, so the string helpers return null.
  public static byte[] getIvBytes() {
    return null;
  }

  // No key is provided, so the string helpers return null.
  public static byte[] getKeyBytes() {
    return null;
  }

  /**
   * Clearing both fields lets the next encrypt or decrypt call install new key and IV bytes.
   */
  public static void resetKeyAndIv() {
    AesCipher.key = null;
    iv = null;
  }

  /**
   * Returns null if any argument is null or any step throws; a missing algorithm is logged, and
   * other failures print a stack trace.
   */
  public static byte[] decrypt(byte[] keyBytes, byte[] ivBytes, byte[] data) {
    byte[] decryptedBytes = null;
    if (keyBytes != null && ivBytes != null && data != null) {
      try {
        initKey(keyBytes);
        initIv(ivBytes);
        decryptedBytes = AesCipher.createDecryptCipher().doFinal(data);

      } catch (NoSuchAlgorithmException e) {
        Logger.log("no algorithm for AES CFB decryption");

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return decryptedBytes;
  }

  public static String decryptString(String encryptedString) {
    if (encryptedString == null) {
      return null;
    }

    // NO_WRAP matches encryptString, which emits Base64 without line breaks.
    byte[] encryptedBytes = Base64.decode(encryptedString, Base64.NO_WRAP);
    byte[] decryptedBytes = decrypt(getKeyBytes(), getIvBytes(), encryptedBytes);

    if (decryptedBytes == null) {
      return null;
    }

    return new String(decryptedBytes, utf8Charset);
  }

  public static String encryptString(String string) {
    if (string == null) {
      return null;
    }

    byte[] stringBytes = string.getBytes(utf8Charset);
    byte[] encryptedBytes = encrypt(getKeyBytes(), getIvBytes(), stringBytes);
    if (encryptedBytes == null) {
      return null;
    }

    return new String(Base64.encode(encryptedBytes, Base64.NO_WRAP), utf8Charset);
  }

  public static Cipher createDecryptCipher()
      throws NoSuchAlgorithmException, NoSuchPaddingException,
      InvalidAlgorithmParameterException, InvalidKeyException {
    // CFB with no padding keeps the output as long as the input, so 5 input bytes give 5 output
    // bytes.
    Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
    cipher.init(Cipher.DECRYPT_MODE, key, iv);
    return cipher;
  }

  public static byte[] encrypt(byte[] keyBytes, byte[] ivBytes, byte[] data) {
    byte[] encryptedBytes = null;
    if (keyBytes != null && ivBytes != null && data != null) {
      try {
        initKey(keyBytes);
        initIv(ivBytes);
        encryptedBytes = createEncryptCipher().doFinal(data);

      } catch (NoSuchAlgorithmException e) {
        Logger.log("no algorithm for AES CFB encryption");

      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return encryptedBytes;
  }

  public static Cipher createEncryptCipher()
      throws NoSuchAlgorithmException, NoSuchPaddingException,
      InvalidAlgorithmParameterException, InvalidKeyException {
    Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, key, iv);
    return cipher;
  }

  public static long getTimestamp() {
    return timestamp;
  }

  // The IV is created once and kept until resetKeyAndIv() is called.
  public static void initIv(byte[] ivBytes) {
    if (iv == null) {
      iv = new IvParameterSpec(ivBytes);
    }
  }

  // The key is created once and kept until resetKeyAndIv() is called.
  public static void initKey(byte[] keyBytes) {
    if (key == null) {
      key = new SecretKeySpec(keyBytes, "AES");
    }
  }

  public static void setTimestamp(long timestamp) {
    AesCipher.timestamp = timestamp;
  }
}
