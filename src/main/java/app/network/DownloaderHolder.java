/*
 * Holds process-wide static state: the current HttpConfig, set through setDownloader, and a
 * Retrofit map keyed by string.
 */
package app.network;

import java.util.HashMap;

import retrofit2.Retrofit;

public class DownloaderHolder {
    public static HttpConfig downloader;
    public static HashMap<String, Retrofit> retrofitInstances = new HashMap<>();
    public static void setDownloader(HttpConfig downloader) {
        DownloaderHolder.downloader = downloader;
    }
}
