/*
 * Detects whether a string looks URL percent-encoded, so that callers can decide whether to decode
 * it.
 */
package app.common

class PercentEncodingUtil {

    companion object PercentEncodingChecker {

        /**
         * 检查字符串是否为百分号编码
         * @param str 要检查的字符串
         * @return 第一个后面至少还有两个字符的百分号后跟着两个十六进制数字时返回true，否则返回false
         */
        @JvmStatic
        fun isPercentEncoded(str: String): Boolean {
            for (i in str.indices) {
                if (str[i] == '%' && i + 2 < str.length) {
                    // 只检查第一个这样的百分号后面是否跟着两个十六进制数字
                    val char1 = str[i + 1]
                    val char2 = str[i + 2]
                    // Example: "%zz%41" returns false because only the first qualifying '%' is
                    // tested, and "50%" returns false since no '%' has two characters after it.
                    return isHexDigit(char1) && isHexDigit(char2)
                }
            }
            return false
        }

        fun isHexDigit(char: Char): Boolean {
            return (char in '0'..'9') || (char in 'a'..'f') || (char in 'A'..'F')
        }
    }
    
}
