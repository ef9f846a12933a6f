/*
 * Groups app-wide constants under nested types: regex patterns, video cache paths, URI schemes,
 * network timeouts, Intent extra keys and an int-constant annotation. VideoCache alone has logic,
 * because its static block reads the application's directories. It therefore needs
 * BaseApplication's instance set before the class is first touched.
 */
package app;

import android.os.Environment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class Constants {

    public interface Marker {

    }


    public interface RegexPattern {

        /**
         * Requires http or https, a host of 1 to 256 allowed characters, a dot and a 1 to 6
         * character suffix ending on a word boundary, then any path or query characters.
         */
        String urlPattern = "(http|https)://[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)";

        String emailPattern = "\\S+?@[^(\\\\p{Punct})]([a-zA-Z0-9]+)\\.[^(\\p{Punct})&&\\S]+[[^(\\\\p{Punct})]([a-zA-Z0-9]+)\\.[^(\\p{Punct})&&\\S]+]*";

        /**
         * Expects two digit groups joined by an underscore, then word characters, one character,
         * and a letter extension. "12_34abc.mp4" gives groups 12 and 34.
         */
        String fileNamePattern = "(\\d+)_(\\d+)[a-zA-Z_0-9]+.[a-zA-Z]+";
        /**
         * Matches 32 letters or digits, any one character, then a letter extension, as in a
         * 32-character hash name followed by ".png".
         */
        String md5Pattern = "[a-zA-Z0-9]{32}." + "[a-zA-Z]+";

        /**
         * Reads the summary line of ping output. For "rtt min/avg/max/mdev = 10.1/20.2/30.3/4.4
         * ms", group 1 is "/mdev", groups 2 to 4 are 10.1, 20.2 and 30.3, and group 6 is 4.4. Each
         * number needs at least two digits.
         */
        String pingResultPattern = ".*min/avg/max(/\\S+).*\\s+" +
                "(\\d+\\.?\\d+)/" +//min
                "(\\d+\\.?\\d+)/" +//avg
                "(\\d+\\.?\\d+)(/(\\d+\\.?\\d+))?";
//max/mdev

        String ipv4Pattern = "[0-9]{1,3}+\\.[0-9]{1,3}+\\.[0-9]{1,3}+\\.[0-9]{1,3}+";

        /**
         * The first two alternatives are UTF-16 surrogate-pair ranges for supplementary-plane
         * symbols. The third covers U+2600 to U+27FF in the basic plane.
         */
        String emojiPattern = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]";

    }


    /**
     * The static block runs once, the first time this class is used, and resolves the cache
     * directory through up to three fallbacks.
     */
    public static class VideoCache {
        public static String cacheDir = null;

        static {
            // The first choice is the external cache dir. If that throws, the code builds the
            // external app-data cache path by hand. If that also fails, it uses the internal cache
            // dir.
            try {
                cacheDir = BaseApplication.getApp().getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    cacheDir = Environment.getExternalStorageDirectory() + "/Android/data/" + BaseApplication.getApp().getPackageName() + "/cache/";
                } catch (Exception e1) {
                    e1.printStackTrace();
                    cacheDir = BaseApplication.getApp().getCacheDir().toString();
                }
            }
        }

        /**
         * Static initializers run in textual order, so this line sees cacheDir already resolved by
         * the block above.
         */
        public static final String videosDir = (cacheDir + "/videos/");

    }

    public interface UriScheme {
        String fileScheme = "file://";
        String assetsScheme = "assets://";
        String androidResourceScheme = "android.resource://";
        String httpScheme = "http://";
        String httpsScheme = "https://";
    }


    public interface Timeout {

        /**
         * Both values are in milliseconds: 30,000 to connect and 5,000 to read.
         */
        long connectTimeoutMs = 30L * 1000;
        long readTimeoutMs = 5 * 1000;
    }

    /**
     * These are the string keys for Intent and Bundle extras. The sending and the receiving side
     * must use the same key.
     */
    public interface IntentKeys {
        String videoPathKey = "video_path";
        String fragmentClassKey = "fragment_class_key";
        String fragmentDataKey = "fragment_data_key";
        String fragmentTagKey = "fragment_tag_key";
        String resultOkKey = "result_ok_key";
        String positionExtraKey = "position_extra_key";
        String requestKey = "request_key";
        String localVideoPathKey = "local_video_path";
        String localImagePathKey = "local_image_path";
        String priceKey = "price_key";
        String hasPayKey = "has_pay";
        String positionKey = "position_key";
        String widthPixelKey = "width_pixel";
        String extraKey = "extra_key";
        String heightPixelKey = "height_pixel";
        String productMapKey = "product_map";
        String depositKey = "deposit_key";
        String depositIdKey = "deposit_id";
        String packTypeKey = "pack_type";
        String videoRatioKey = "video_ratio";
        String urlKey = "url";
        String selectTabKey = "select_tab";
        String autoFinishKey = "auto_finish";
        String videoCoverKey = "video_cover";
        String activityHandleBackpressKey = "activity_handle_backpress";
        String activityLandscapeKey = "activity_landscape";
        String intentFromKey = "intent_from";
        String imagesKey = "IMAGES";
        String intentStreamIdKey = "intent_stream_id";
        String passThroughKey = "passThrough";
    }

    /**
     * With SOURCE retention the annotation is dropped when compiling. It only marks which elements
     * take one of the int constants 1 to 7.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface Flags {
        int kindOne = 1;
        int kindTwo = 2;
        int kindThree = 3;
        int kindFour = 4;
        int kindFive = 5;
        int kindSix = 6;
        int kindSeven = 7;
    }
}
