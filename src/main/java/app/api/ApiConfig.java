/*
 * Fixed HTTP client timeouts in milliseconds (20 s connect, 120 s read and write) and the API base
 * address.
 */
package app.api;

public class ApiConfig {

    public static final long CONNECT_TIMEOUT_MS = 20 * 1000;

    public static final long READ_TIMEOUT_MS = 120 * 1000;

    public static final long WRITE_TIMEOUT_MS = 120 * 1000;

    // 接口地址
    public static final String BASE_URL = "https://www.app.example";

}
