/*
 * Reads an OkHttp request body into text using the body's declared charset, or UTF-8 by default,
 * and URL-decodes the text when it appears percent-encoded.
 */
package app.common

import okio.Buffer
import okhttp3.Request
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset

/**
 * RequestBody工具类
 */
object RequestBodyUtil {
    
    fun charsetName(charset: Charset?): String {
        val fullCharsetName = charset.toString()
        val startIndex = fullCharsetName.indexOf("[")
        return if (startIndex != -1) {
            // Keeps the text between '[' and the final character, so "x[UTF-8]" gives "UTF-8"; a
            // null charset yields "null".
            fullCharsetName.substring(startIndex + 1, fullCharsetName.length - 1)
        } else {
            fullCharsetName
        }
    }
    
    /**
     * 安全地将 RequestBody 转换为字符串，忽略异常
     */
    @JvmStatic
    fun bodyToStringSafe(request: Request): String {
        return try {
            // Also swallows decoding failures, such as an IllegalArgumentException from
            // URLDecoder, by returning an empty string.
            bodyToString(request)
        } catch (e: Exception) {
            ""
        }
    }
     /**
     * 将 RequestBody 转换为字符串
     */
    @Throws(UnsupportedEncodingException::class)
    fun bodyToString(request: Request): String {
        try {
            val requestCopy = request.newBuilder().build()
            val requestBody = requestCopy.body ?: return ""
            
            val buffer = Buffer()
            // Serialises the body into an in-memory buffer; an IOException here ends in the
            // error-string branch below.
            requestBody.writeTo(buffer)
            
            // 确定字符编码
            var charset = Charset.forName("UTF-8")
            val contentType = requestBody.contentType()
            if (contentType != null) {
                 charset = contentType.charset(charset)
            }
            val bodyString = buffer.readString(charset!!)
            
            // 含百分号编码时进行URL解码
            return if (PercentEncodingUtil.isPercentEncoded(bodyString)) {
                // URLDecoder also turns '+' into a space, so a body with literal plus signs
                // changes when decoded.
                URLDecoder.decode(bodyString, charsetName(charset))
            } else {
                bodyString
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return "{\"error\": \"${e.message}\"}"
        }
    }
}
