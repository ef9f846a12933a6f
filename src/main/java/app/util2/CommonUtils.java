/*
 * Static helpers for number and money formatting built on DecimalFormat, soft keyboard showing and
 * hiding, clipboard and stream handling, process name lookup, MD5 hex digests and a few text and
 * activity checks. The count formatters go through formatScaled, which prints the value with a
 * pattern and switches to a scaled value plus a unit once that text is longer than a given length.
 * Process name lookup tries Application.getProcessName, then reflection on ActivityThread, then
 * (only in getProcessNameWithFallback) /proc/<pid>/cmdline, writing each result into the shared
 * cachedProcessName. isMainProcess and getMainProcessState compare that name with the package
 * name. Keyboard helpers prefer WindowInsetsControllerCompat and fall back to InputMethodManager.
 */
package app.util2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;
import app.log2.Logger;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * CommonUtils
 */
public class CommonUtils {
    public static final String TAG = "CommonUtils";
    /**
     * Divisor used by formatDoubleWan once the plain text is longer than the requested length.
     */
    public static final double WAN_VALUE = 10000.0;
    public static final double THOUSAND_VALUE = 1000.0;
    public static final String ZERO_PATTERN = "0";
    /**
     * One optional decimal: 12.34 formats as "12.3" and 12.0 as "12"; used by formatDoubleWan and
     * formatDoubleKilo.
     */
    public static final String ONE_DECIMAL_PATTERN = "0.#";
    public static final String TWO_DECIMAL_PATTERN = "0.##";

    public static void copyToClipboard(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Any failure from the clipboard service below, including a null context or manager, is
        // caught, logged through Logger and otherwise ignored.
        Context context = AppUtils.getAppContextSafe();
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", str);
            cm.setPrimaryClip(mClipData);
        } catch (Exception e) {
            Logger.log(e);
        }

    }

    /**
     * Only the first run of digits counts, so "abc12x34" gives 12 and "-3.5" gives 3, as signs and
     * points are not part of the run; text with no digit gives 0, and a run too long for a long
     * makes Long.valueOf throw NumberFormatException.
     */
    public static long parseNumberLong(String text) {
        String value = extractFirstDigits(text);
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        return Long.valueOf(value);
    }

    public static String bytesToHex(byte[] digest) {
        if (digest == null) return "";
        StringBuffer sb = new StringBuffer();
        for (byte b : digest) {
            // Masking with 0xFF turns a negative byte into 0–255, and the padding zero keeps each
            // byte at two characters, so bytes {0x0A, -1} give "0aff" in lowercase.
            int v = b & 0xFF;
            if (v < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }


    public static void setActivitySoftInputMode(Activity activity, int mode) {
        if (activity != null) {
            Window window = activity.getWindow();
            setWindowSoftInputMode(window, mode);
        }
    }

    public static void setWindowSoftInputMode(Window window, int mode) {
        if (window != null) {
            window.setSoftInputMode(mode);
        }
    }

    public static void closeInputStream(InputStream stream) {
        // Close errors are printed and swallowed, so this can sit in a finally block without its
        // own try.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void setFragmentSoftInputMode(Fragment fragment, int mode) {
        // getActivity may return null for a detached fragment, which setActivitySoftInputMode then
        // ignores.
        if (fragment == null) return;
        setActivitySoftInputMode(fragment.getActivity(), mode);
    }

    public static void closeOutputStream(OutputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void closeReader(Reader reader) {
        try {
            if (reader != null) {
                reader.close();
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Both times are moved to hour, minute, second and millisecond zero in the default time zone.
     * The result is start minus end in milliseconds, so it is negative when start is earlier.
     */
    public static long daysBetween(long start, long end) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(end);
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        // Example: a start at 23:59 and an end at 00:01 of the same day both truncate to the same
        // midnight and give 0, while a start exactly one day after the end gives 86400000 when no
        // daylight-saving change lies between.
        long diff = calendar.getTimeInMillis() - calendar2.getTimeInMillis();
        return diff;
    }

    public static String formatTenThousand(long count, String pattern, String unit) {
        // Four is the length limit: 9999 stays plain, while 12345 is divided by ten thousand.
        return formatScaled(count, 4, pattern, unit);
    }

    public static String formatThousand(long count, String pattern, String unit) {
        return formatScaled(count, 3, pattern, unit);
    }

    /**
     * The length test counts every character of the formatted text, grouping separators and minus
     * sign included. Example with pattern "0.#", digits 4 and unit "w": 9999 prints "9999" and is
     * returned as is; 12345 prints five characters, so 1.2345 is formatted to "1.2" and "1.2w" is
     * returned. -1234 is also five characters and becomes "-0.1w".
     */
    public static String formatScaled(long count, int digits, String pattern, String unit) {
        NumberFormat formatter = new DecimalFormat(pattern);
        String valueString = formatter.format(count);
        if (valueString.length() <= digits) {
            return valueString;
        }
        return formatter.format(count / Math.pow(10, digits)) + unit;
    }

    @Deprecated
    public static String formatDoubleWan(int length, double value) {
        NumberFormat formatter = new DecimalFormat(ONE_DECIMAL_PATTERN);
        // length is a character budget: with length 4, 8888 stays "8888", while 123456 becomes
        // 12.3456 and prints "12.3"; no unit is appended here.
        String s = formatter.format(value);
        if (s.length() > length) {
            s = formatter.format(value / WAN_VALUE);
        }
        return s;
    }

    /**
     * 按位数缩放格式化
     *
     * @param count           原始值
     * @param thousandPattern 千位缩放时的格式
     * @param millionPattern  百万位缩放时的格式
     * @param thousandUnit    千位缩放时的单位
     * @param millionUnit     百万位缩放时的单位
     */
    public static String formatCount(long count, String thousandPattern, String millionPattern, String thousandUnit, String millionUnit) {
        // String.valueOf of a long has no dot, so m[0] is the whole number. A minus sign counts
        // toward the length, so -100 (four characters) takes the thousand branch and comes back
        // scaled, as "-0.1" plus the unit for pattern "0.#".
        String m[] = String.valueOf(count).split("\\.");
        String countString = m[0];
        // Up to three characters the raw digits come back without any pattern. Seven or more, as
        // in 1234567, go to formatScaled with 6, giving "1.2m" for pattern "0.#" and unit "m".
        if (countString.length() <= 3) {
            return countString;
        }
        //千位
        if (countString.length() <= 6) {
            // Four to six characters, as in 45678, are scaled by a thousand: 45.678 through "0.#"
            // with unit "k" gives "45.7k".
            return formatScaled(count, 3, thousandPattern, thousandUnit);
        }
        //百万位
        return formatScaled(count, 6, millionPattern, millionUnit);
    }

    public static String formatDoubleKilo(int length, double value) {
        NumberFormat formatter = new DecimalFormat(ONE_DECIMAL_PATTERN);
        String s = formatter.format(value);
        // Same budget rule as formatDoubleWan but dividing by a thousand: with length 3, 4500
        // becomes "4.5".
        if (s.length() > length) {
            s = formatter.format(value / THOUSAND_VALUE);
        }
        return s;
    }

    /**
     * 通用格式化
     */
    public static String formatDecimal(double number, String pattern) {
        String s = null;
        // Zero bypasses the pattern and always comes back as "0": with "0.00", zero gives "0"
        // while 1 gives "1.00".
        if (number == 0) {
            s = "0";
        } else {
            DecimalFormat format = new DecimalFormat(pattern);
            s = format.format(number);
        }
        return s;
    }

    //格式化money
    public static String formatMoney(double money) {
        String s = null;
        // The zero check gives 0 as "0". Other values get grouping and two decimals, so 1234.5
        // gives "1,234.50" and 0.5 gives "0.50".
        if (money == 0) {
            s = ZERO_PATTERN;
        } else {
            // Grouping and exactly two decimals: 1234.567 gives "1,234.57".
            DecimalFormat format = new DecimalFormat("#,##0.00");
            s = format.format(money);
        }
        return s;

    }

    /**
     * Created on first use by formatIntWithCommas or formatLongWithCommas and reused by both
     * afterwards; "#,###" turns 1234567 into "1,234,567".
     */
    public static DecimalFormat thousandsFormat;

    /**
     * 数量格式化
     */
    public static String formatIntWithCommas(int count) {
        String s = null;
        if (count == 0) {
            s = ZERO_PATTERN;
        } else {
            if (thousandsFormat == null) {
                thousandsFormat = new DecimalFormat("#,###");
            }
            s = thousandsFormat.format(count);
        }
        return s;
    }

    @Nullable
    public static InputMethodManager getInputMethodManager(@NonNull View view) {
        // Null when the view's context cannot supply an InputMethodManager.
        return ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
    }

    public static View getContentView(final Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            // The android.R.id.content frame holds the layout set by setContentView as its first
            // child; getChildAt gives null if the frame has no children.
            final ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            return contentView.getChildAt(0);
        } else {
            return null;
        }
    }

    /**
     * 数量格式化
     */
    public static String formatLongWithCommas(long count) {
        String s = null;
        if (count == 0) {
            s = ZERO_PATTERN;
        } else {
            if (thousandsFormat == null) {
                thousandsFormat = new DecimalFormat("#,###");
            }
            s = thousandsFormat.format(count);
        }
        return s;
    }

    /**
     * 数量格式化, keeping up to two decimals: 12.5 gives "12.5".
     */
    public static String formatDouble(double count) {
        // Grouping applies too, and the third decimal is rounded away: 1234567.891 gives
        // "1,234,567.89"; zero returns "0" through formatDecimal.
        return formatDecimal(count, "#,###.##");
    }

    /**
     * Shared by getProcessName and getProcessNameWithFallback; each lookup step overwrites it, and
     * only a non-empty value lets later calls skip the lookup.
     */
    public static String cachedProcessName;

    public static String getProcessNameByReflection() {
        String processName = null;
        try {
            // ActivityThread.currentProcessName()
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method declaredMethod = activityThreadClass.getDeclaredMethod("currentProcessName");
            declaredMethod.setAccessible(true);
            // The target is static, so invoke gets a null receiver; a result that is not a String,
            // null included, leaves processName null.
            Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    public static String getProcessNameFromApplication() {
        String processName = null;
        // Application.getProcessName exists only from API 28, so older devices get null and the
        // callers move on to the next source.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        }
        return processName;
    }

    public static String extractFirstDigits(String input) {
        // Without the UNICODE_CHARACTER_CLASS flag, \d matches only ASCII 0–9, so the returned run
        // is always a plain decimal string for Long.valueOf.
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return matcher.group(0);
        } else {
            return "";
        }
    }

    /**
     * Uses the app cache directory first, then external storage plus the package name, and appends
     * "/nim/" only when one of them gave a path; a cache dir X gives "X/nim/", and the result is
     * empty when both fail.
     */
    public static String getStoragePath(Context context) {
        String path = "";
        if (context.getCacheDir() != null) {
            path = context.getCacheDir().getAbsolutePath();
        } else {
            Log.e(TAG, "loadStorageState context.getCacheDir() == null");
        }

        if (TextUtils.isEmpty(path)) {
            if (Environment.getExternalStorageDirectory() != null) {
                path = Environment.getExternalStorageDirectory().getPath() + "/" + context.getPackageName();
            } else {
                Log.e(TAG, "loadStorageState Environment.getExternalStorageDirectory() == null");
            }
        }

        if (!TextUtils.isEmpty(path)) {
            path = path + "/nim/";
        }

        return path;
    }

    public static String getProcessNameFromFile() {
        String processName = null;
        BufferedReader reader = null;
        try {
            int pid = android.os.Process.myPid();
            // cmdline holds the arguments separated by NUL bytes; ISO-8859-1 maps each byte to one
            // char.
            String file = "/proc/" + pid + "/cmdline";
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "iso-8859-1"));
            StringBuilder processNameSB = new StringBuilder();
            int c;
            // read returns 0 at the first NUL and -1 at the end of the stream, so the loop keeps
            // only the first argument, the process name; any failure gives null.
            while ((c = reader.read()) > 0) {
                processNameSB.append((char) c);
            }
            processName = processNameSB.toString();
        } catch (Exception e) {
            processName = null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return processName;
    }

    /**
     * Same cached chain as getProcessNameWithFallback but without the /proc step; returns the
     * reflection result, possibly null or empty, when both sources fail.
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            Log.d(TAG, "get processName from Cache = " + cachedProcessName);
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameFromApplication();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            Log.d(TAG, "get processName from Application = " + cachedProcessName);
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameByReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            Log.d(TAG, "get processName from ActivityThread = " + cachedProcessName);
            return cachedProcessName;
        }

        return cachedProcessName;
    }

    public static String getProcessNameWithFallback(Context context) {
        // 若已经缓存，直接返回缓存结果
        if (!TextUtils.isEmpty(cachedProcessName)) {
            Log.d(TAG, "get processName from Cache = " + cachedProcessName);
            return cachedProcessName;
        }

        // 方案一：Application.getProcessName()，API 28 及以上可用
        cachedProcessName = getProcessNameFromApplication();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            Log.d(TAG, "get processName from Application = " + cachedProcessName);
            return cachedProcessName;
        }

        // 方案二：反射 ActivityThread.currentProcessName()，隐藏 API
        cachedProcessName = getProcessNameByReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            Log.d(TAG, "get processName from ActivityThread = " + cachedProcessName);
            return cachedProcessName;
        }

        // 方案三：解析 /proc/pid/cmdline 文件
        cachedProcessName = getProcessNameFromFile();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            Log.d(TAG, "get processName from File = " + cachedProcessName);
            return cachedProcessName;
        }

        // Reached when all three sources give null or empty; the cache keeps that value, so the
        // next call runs the whole chain again.
        Log.d(TAG, "get processName from ActivityManager = " + cachedProcessName);
        return cachedProcessName;
    }



    public static Uri getResourceUri(Context context, int id) {
        Resources resources = context.getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + resources.getResourcePackageName(id)
                + '/' + resources.getResourceTypeName(id)
                + '/' + resources.getResourceEntryName(id));
    }

    /**
     * 判断是否包含中日韩等字符。
     */
    public static boolean containsCJKCharacters(String text) {
        boolean hasCJKCharacters = false;
        // Each alternative matches one character of the Han, Hangul, Katakana, Hiragana, Bopomofo,
        // Tibetan or Yi scripts or the CJK Symbols and Punctuation block, so a single hit such as
        // "abc中" gives true; a regex failure or null text is logged and gives false.
        String regex = "\\p{Han}|\\p{InCJK_Symbols_and_Punctuation}|\\p{Hangul}|\\p{Katakana}|\\p{Hiragana}|\\p{Bopomofo}|\\p{Tibetan}|\\p{Yi}";
        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);
            hasCJKCharacters = matcher.find();
        } catch (Exception ex) {
            Log.w("CommonUtils", "hasCJKCharacters: ", ex);
        }
        return hasCJKCharacters;
    }

    public static boolean hasTaskForActivity(Context context, Class<? extends Activity> activity) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                String activityClazz = activity.getName();
                List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
                if (tasks != null && !tasks.isEmpty()) {
                    for (ActivityManager.AppTask task : tasks) {
                        ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                        // Any app task holding more than one activity returns true at once; a
                        // single-activity task counts only when its base activity is the given
                        // class. Exceptions, such as a null baseActivity, are printed and give
                        // false.
                        if (taskInfo.numActivities > 1) {
                            return true;
                        } else if (taskInfo.baseActivity.getClassName().equals(activityClazz)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static void hideKeyboard(EditText view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(@NonNull View view) {
        hideSoftInputWithDelegate(view, true);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInputWithDelegate(@NonNull View view, boolean enableAnim) {
        // With enableAnim the insets controller hides the IME and the method returns; with no
        // controller, or enableAnim false, the InputMethodManager path runs instead and does
        // nothing if no manager is found.
        if (enableAnim) {
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
            if (controller != null) {
                controller.hide(WindowInsetsCompat.Type.ime());
                return;
            }
        }
        // 降级方案：使用传统 InputMethodManager
        InputMethodManager imm = getInputMethodManager(view);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideActivitySoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token identifies the activity window regardless of which view has
        // focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 集合是否为空
     */
    public static boolean isCollectionEmpty(Collection list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean isKeyboardShowing(Activity activity) {
        boolean result = false;
        if (activity != null && !activity.isFinishing()) {
            Rect rect = new Rect();
            final View contentView = getContentView(activity);
            if (contentView != null) {
                contentView.getWindowVisibleDisplayFrame(rect);
                int height = contentView.getRootView().getHeight();
                int diff = height - rect.height();
                // The keyboard counts as shown when the visible frame is shorter than the root
                // view by over 30% of the root height: a 2000 px root with a 1200 px frame gives
                // 800 > 600, true; a 1900 px frame gives 100, false.
                result = diff > height * 0.3;
            }
        }
        return result;
    }

    /**
     * 校验身份证
     */
    public static boolean isIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        // Accepts exactly 17 digits followed by a digit or X, with a lowercase x let through by
        // toUpperCase; no checksum or date is checked, so any 18-digit string passes.
        return idCard.toUpperCase().matches("(^\\d{17}([0-9]|X)$)");
    }

    /**
     * 指定字体的TextView 显示 text 是否超过了指定宽度 maxWidth
     */
    public static boolean isTextExceedingWidth(String text, int textSize, int maxWidth) {
        boolean result = false;
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        Paint paint = new Paint();
        paint.setTextSize(textSize);
        try {
            // breakText returns how many leading characters fit within maxWidth pixels at
            // textSize, which Paint takes as pixels with the default typeface; fewer than the full
            // length means the text overflows, and any exception leaves false.
            int size = paint.breakText(text, true, maxWidth, null);
            if (text.length() > size) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 判断当前进程是否为主进程
     * 基于包名比较的跨进程判断方法
     *
     * @param context 上下文
     * @return true 表示当前进程是主进程，false 表示不是
     */
    public static boolean isMainProcess(Context context) {
        // A null context and an unknown process name both give false, so failure looks like a
        // secondary process; getMainProcessState keeps those cases apart.
        if (context == null) {
            return false;
        }
        // 获取应用包名
        String packageName = context.getApplicationContext().getPackageName();
        // 获取当前进程名（依赖 getProcessNameWithFallback 的多方案兜底）
        String processName = getProcessNameWithFallback(context);
        // 主进程的进程名等于包名，因此直接比较
        return packageName.equals(processName);
    }


    /**
     * 判定是否为主进程
     *
     * @param context 上下文
     * @return 进程状态  -1 获取进程失败 1 主进程 0 不为主进程
     */
    public static int getMainProcessState(Context context) {
        if (context == null) {
            Log.d(TAG, " isMainProcessPure context == null");
            return -1;
        }

        String packageName = context.getApplicationContext().getPackageName();
        // Uses getProcessName, which skips the /proc fallback, so -1 can occur here where
        // isMainProcess would still find a name.
        String processName = getProcessName(context);
        if (TextUtils.isEmpty(processName)) {
            Log.d(TAG, " isMainProcessPure can not get processName");
            return -1;
        }
        Log.d(TAG, " isMainProcessPure packageName = " + packageName + ",processName = " + processName);

        return packageName.equals(processName) ? 1 : 0;
    }

    /**
     * 显示键盘
     */
    public static void showSoftInput(@NonNull View view) {
        showSoftInputWithDelegate(view, true);
    }

    /**
     * 显示键盘
     */
    public static void showSoftInputWithDelegate(@NonNull View view, boolean enableAnim) {
        if (enableAnim) {
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
            if (controller != null) {
                controller.show(WindowInsetsCompat.Type.ime());
                return;
            }
        }
        // 降级方案：使用传统 InputMethodManager
        InputMethodManager imm = getInputMethodManager(view);
        // SHOW_IMPLICIT marks the request as implicit, which the system may decline or undo more
        // readily than an explicit one.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }


    public static void showKeyboard(EditText view) {
        if (view == null) {
            return;
        }
        try {
            Context context = view.getContext();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 makes an explicit show request; any exception from the service lookup or call
            // is printed and ignored.
            imm.showSoftInput(view, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算 MD5
     */
    public static String md5Hex(byte[] data) {
        StringBuffer sb = new StringBuffer();
        try {
            // The 16-byte digest becomes 32 lowercase hex characters through bytesToHex; if no MD5
            // provider exists the buffer stays empty and "" is returned.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(data);
            sb.append(CommonUtils.bytesToHex(digest));
        } catch (NoSuchAlgorithmException e) {
        }
        return sb.toString();
    }

    /**
     * 是否在栈顶
     */
    public static Boolean isTopActivity(final String className, Activity activity) {
        if (activity == null || activity.isFinishing()) return Boolean.FALSE;
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // getRunningTasks(1) asks only for the most recent task, so className is compared with
            // that task's top activity alone.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
                return TextUtils.equals(tasks.get(0).topActivity.getClassName(), className);
            }
        }
        return Boolean.FALSE;
    }

    /**
     * 拼接特殊样式
     */
    public static void appendSpan(SpannableStringBuilder ssb, CharSequence text, Object span) {
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span's start take the style while
        // text added at its end does not, so later appends stay unstyled.
        ssb.append(text, span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
