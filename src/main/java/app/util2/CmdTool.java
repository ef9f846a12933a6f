/*
 * Runs a shell command with Runtime.exec and returns its text output; pingHost only builds a ping
 * command and hands it to execCommand. execCommand and execCommandLines both read standard output
 * line by line until it ends or more than period milliseconds have passed since the process
 * started. When no standard output was collected, they take the first line of standard error
 * instead. The process and both readers are released in finally blocks, so the process is
 * destroyed as soon as reading stops.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import meta.CmdAnnotation;

/**
 * CmdTool
 */
public class CmdTool {
    public static final String LOG_TAG = "CmdTool";

    /**
     * ping host
     *
     * @param times  ping 次数
     * @param period ping 结果执行时长
     * @return 直接返回 ping 结果
     */
    @CmdAnnotation
    public static String pingHost(String host, int times, long period) throws IOException {
        // With times 4 and host localhost the command is "ping -c 4 localhost"; period bounds how
        // long lines are collected, after which the process is destroyed even if ping has not
        // finished.
        String result = execCommand("ping -c " + times + " " + host, period);
        return result;
    }

    @CmdAnnotation
    public static String execCommand(String command, long period) throws IOException {
        String result = "";
        Process process = null;
        BufferedReader reader = null;
        BufferedReader errorReader = null;
        try {
            process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            long startTime = System.currentTimeMillis();
            // The time limit is checked only after a line arrives, so a process that prints
            // nothing keeps readLine blocked; a line read past the limit is still kept before the
            // loop stops.
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    Log.d(LOG_TAG, line);
                    result += line + "\n";
                    if ((System.currentTimeMillis() - startTime) > period) {
                        break;
                    }
                    continue;
                }
                // Standard error is read only when standard output gave nothing, and only its
                // first line; if that stream is empty too, readLine gives null and null is
                // returned.
                if (TextUtils.isEmpty(result)) {
                    result = errorReader.readLine();
                }
                break;
            }
        } catch (IOException e) {
            // A failed exec or read becomes the return value as the exception message instead of
            // being thrown; only a close failure in the finally block escapes as IOException.
            Log.e(LOG_TAG, "exeCmd: ", e);
            result = e.getMessage();
        } finally {
            if (reader != null) {
                reader.close();
            }
            if (errorReader != null) {
                errorReader.close();
            }
            if (process != null) {
                process.destroy();
            }
        }
        Log.d(LOG_TAG, "cmd output \t " + result);
        return result;
    }

    @CmdAnnotation
    public static String execCommandLines(String command, long period) throws IOException {
        // Unlike execCommand, lines are joined with "\n" only between them, so there is no
        // trailing newline, and a null stderr line or exception message becomes an empty string
        // rather than null.
        StringBuilder result = null;
        Process process = null;
        BufferedReader reader = null;
        BufferedReader errorReader = null;
        try {
            process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            long startTime = System.currentTimeMillis();
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    if (result == null) {
                        result = new StringBuilder(line);
                    } else {
                        result.append("\n").append(line);
                    }
                    if ((System.currentTimeMillis() - startTime) > period) {
                        break;
                    }
                    continue;
                }
                if (result == null || TextUtils.isEmpty(result.toString())) {
                    String errorLine = errorReader.readLine();
                    result = new StringBuilder(errorLine == null ? "" : errorLine);
                }
                break;
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "exeCmd: ", e);
            result = new StringBuilder(e.getMessage() == null ? "" : e.getMessage());
        } finally {
            if (reader != null) {
                reader.close();
            }
            if (errorReader != null) {
                errorReader.close();
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result.toString();
    }

}
