/*
 * Builds a signed credential string. signParams formats key, expiry, time and a random number into
 * a query string, signs it with HMAC-SHA1 under the secret, and Base64-encodes the signature
 * followed by that plain string.
 */
package app.verify.util;

import android.util.Base64;

import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 签名生成，注意基础 Base64 转换的时候会有一些字符换行，所以需要特殊处理一下，
 * 去掉换行符，才能正常返回签名结果
 */
public class SignatureUtil {

  /**
   * base64 编码
   */
  public static String toBase64(byte[] data) {
    // Base64.DEFAULT inserts line breaks in long output, which is why signParams strips whitespace
    // afterwards.
    return Base64.encodeToString(data, Base64.DEFAULT);
  }

  /**
   * hmac sha1 加密
   */
  public static byte[] hmacSha1(String data, String key) throws Exception {
    return hmacSha1Bytes(data.getBytes(), key);
  }

  public static byte[] hmacSha1Bytes(byte[] data, String key) throws Exception {
    Mac mac = Mac.getInstance("HmacSHA1");
    SecretKeySpec signKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
    mac.init(signKey);
    return mac.doFinal(data);
  }

  public static String signParams(String mAppKey, String mAppSecret, long mTime, long mExpireIn) {
    try {
      String original;
      Random random = new Random();
      int randomInt = Math.abs(random.nextInt());

      // Field order is key, expiry, time, then random; the expiry goes in slot b and the time in
      // slot c.
      original = String.format("a=%s&b=%d&c=%d&d=%d", mAppKey, mExpireIn, mTime, randomInt);
      byte[] signature = hmacSha1(original, mAppSecret);
      // The 20-byte HMAC-SHA1 output comes first, then the query bytes; for example, a 40-byte
      // query gives a 60-byte buffer.
      byte[] bytes = new byte[signature.length + original.getBytes().length];
      System.arraycopy(signature, 0, bytes, 0, signature.length);
      System.arraycopy(original.getBytes(), 0, bytes, signature.length, original.getBytes().length);


      // Removes the line breaks and other whitespace that DEFAULT encoding added, so the result is
      // one continuous string.
      return toBase64(bytes).replaceAll("[\\s*\t\n\r]", "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached only if signing throws, so callers must handle a null result.
    return null;
  }
}
