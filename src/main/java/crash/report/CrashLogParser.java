/*
 * Reads crash log files back into exception objects. parseFile adds key=value lines and the first
 * other line to the message text, then hands each remaining line to parseStackLine. That method
 * turns frame lines into StackTraceElement entries and turns other lines into a cause or a marker
 * frame. The result is a RuntimeException wrapping a WrappedException that carries the collected
 * text as its message and the parsed frames as its stack trace. processPendingLogsAsync runs
 * processExceptionDir on a background pool, which parses and then deletes each .log file in the
 * exception directory.
 */
package crash.report;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.BaseApplication;

public class CrashLogParser {

    public static final String TAG = "CrashLogParser";

    /**
     * volatile is required for the double-checked locking in getInstance, so that no thread sees a
     * partly built instance.
     */
    public static volatile CrashLogParser instance;

    public static CrashLogParser getInstance() {
        if (null == instance){
            synchronized (CrashLogParser.class){
                if (null == instance){
                    instance = new CrashLogParser();
                }
            }
        }

        return instance;
    }

    public static final String STACK_LINE_REGEX = "(\\s)*at*(\\s)*(\\S+)\\.(\\S+)(\\s+\\+\\s+\\d+)?\\((\\S+.java)?(Unknown Source|Native Method)?:?(\\d+)?\\)*\\s*";
    public static final int GROUP_CLASS = 3;
    public static final int GROUP_METHOD = 4;
    public static final int GROUP_FILE = 6;
    public static final int GROUP_NATIVE = 7;
    public static final int GROUP_LINE = 8;

    public static final Pattern STACK_PATTERN = Pattern.compile(STACK_LINE_REGEX);

    public static final String KEY_VALUE_PATTERN_STRING = ".*=.*";
    public static final Pattern KEY_VALUE_PATTERN = Pattern.compile(KEY_VALUE_PATTERN_STRING);

    /**
     * 解析stack trace的信息
     */
    public final Throwable parseStackLine(boolean firstCause, String stackLine, ArrayList<StackTraceElement> stackTraceElements) {
        Throwable throwable = null;
        try {
            Matcher stackMatcher = STACK_PATTERN.matcher(stackLine);
            if (stackMatcher.find()) {
                String fileName = stackMatcher.group(GROUP_FILE);
                String lineNumber = stackMatcher.group(GROUP_LINE);
                String nativeFlag = stackMatcher.group(GROUP_NATIVE);
                // "Native Method" maps to -2 and a missing number maps to -1, the values
                // StackTraceElement uses for native and unknown lines.
                if (TextUtils.equals(nativeFlag, "Native Method")){
                    lineNumber = "-2";
                }else if (TextUtils.isEmpty(lineNumber)){
                    lineNumber = "-1";
                }

                // parseInt throws for digits beyond int range, and the catch then drops that line.
                stackTraceElements.add(new StackTraceElement(stackMatcher.group(GROUP_CLASS), stackMatcher.group(GROUP_METHOD), fileName, Integer.parseInt(lineNumber)));
            } else {
                if (!firstCause) {
                    throwable = new Throwable(stackLine);
                } else {
                    stackTraceElements.add(new StackTraceElement("----------^", "^----------", stackLine.trim(), 0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return throwable;
    }

    /**
     * 从log文件中解析异常信息
     */
    public final RuntimeException parseFile(File logFile) {
        // Returns null for a null or missing file, and also when reading fails.
        if (null == logFile || !logFile.exists()) {
            return null;
        }

        RuntimeException runtimeException = null;
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(logFile)));

            ArrayList<StackTraceElement> stackTraceElements = new ArrayList<>();
            Throwable cause = null;
            StringBuilder causeStringBuilder = new StringBuilder();
            String line;
            boolean hasReadMessage = false;
            // Turns true after the first unmatched line is taken as a cause, so later unmatched
            // lines become marker frames.
            boolean firstCause = false;
            while ((line = reader.readLine()) != null) {
                if (TextUtils.isEmpty(line)) {
                    continue;
                }

                // find() with ".*=.*" matches any line that contains "=", so device info lines,
                // and any other line with "=", go into the message text.
                Matcher matcher = KEY_VALUE_PATTERN.matcher(line);
                if (matcher.find()) {
                    causeStringBuilder.append('\n');
                    causeStringBuilder.append(line);
                    continue;
                }

                // The first line that is neither empty nor key=value is taken as the exception
                // header, for example "java.lang.IllegalStateException: boom".
                if (!hasReadMessage) {
                    causeStringBuilder.append('\n');
                    causeStringBuilder.append(line);
                    causeStringBuilder.append('\n');
                    hasReadMessage = true;
                    continue;
                }

                cause = parseStackLine(firstCause, line, stackTraceElements);
                if (null != cause) {
                    causeStringBuilder.append('\n');
                    causeStringBuilder.append(cause.toString());
                    causeStringBuilder.append('\n');
                    firstCause = true;
                }
            }

            // The stack trace must be writable, or the setStackTrace call below would have no
            // effect.
            cause = new WrappedException(causeStringBuilder.toString(), cause, true, true);

            StackTraceElement[] stackTrace = new StackTraceElement[stackTraceElements.size()];
            stackTraceElements.toArray(stackTrace);
            cause.setStackTrace(stackTrace);

            runtimeException = new RuntimeException(cause);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return runtimeException;
    }

    public final void processExceptionDir(){
        // The suffix and directory must match where CrashHandler writes its logs.
        final String LOG_SUFFIX = ".log";
        final String path = BaseApplication.getApp().getExternalCacheDir() + "//exception/";
        File dir = new File(path);

        if (!dir.exists() || !dir.isDirectory()){
            return;
        }

        // listFiles returns null on an I/O error, which is handled below.
        File[] listFiles = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name.endsWith(LOG_SUFFIX)) {
                    return true;
                }
                return false;
            }
        });

        if (null == listFiles){
            return;
        }

        for (File target : listFiles){
            parseFile(target);

            // Each file is deleted after parsing whether or not parsing succeeded, so each log is
            // handled once.
            target.delete();
        }
    }

    /**
     * Does nothing when the application instance is not yet available; exceptions from the scan
     * are printed rather than thrown on the pool thread.
     */
    public void processPendingLogsAsync(){
        BaseApplication app = BaseApplication.getApp();
        if (null == app){
            return;
        }

        app.getAppExecutors().getBackgroundPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    processExceptionDir();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
