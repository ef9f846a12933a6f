/*
 * Matches caller-supplied candidate strings against several runtime sources: lines of a file, the
 * libraries mapped into this process, classes the system class loader can load, and the current
 * call stack. It also tests whether a package is installed. Each finder returns the subset of the
 * candidate list that matched, and read failures are swallowed so that partial or empty results
 * come back instead of exceptions. The class keeps no state, and its holder exists only to provide
 * a single instance.
 */
package device.security;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LibraryChecks {

    /**
     * 检查文件内容是否包含指定内容
     * <p>
     * fileName 文件名字
     * list 列表字符串
     */
    public static List<String> findMatchingEntries(String fileName, List<String> list) {

        BufferedReader reader = null;
        Set<String> outputSet = new HashSet<>();
        List<String> outputArray = new ArrayList<>();
        try {
            reader = new BufferedReader(new FileReader(fileName));
            String line = null;

            while ((line = reader.readLine()) != null) {
                for (String name : list) {
                    if (line.contains(name)) {
                        outputSet.add(name);
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        outputArray.addAll(outputSet);
        return outputArray;
    }

    /**
     * 读取/proc/[pid]/maps和指定内容进行比较 检查已加载的libs
     */
    public static List<String> findLoadedLibraries(List<String> list) {
        Set<String> dangerousLoadModules = new HashSet<>();
        BufferedReader reader = null;
        List<String> outputArray = new ArrayList<>();
        int myPid = android.os.Process.myPid();
        String substring;
        try {
            // Reads this process's own memory map, where each mapping line ends with the backing
            // file path.
            reader = new BufferedReader(new FileReader("/proc/" + myPid + "/maps"));

            String line = null;
            while ((line = reader.readLine()) != null) {
                if (!line.endsWith(".so") && !line.endsWith(".jar"))
                    continue;
                // The last space-separated token is the path, so "... r-xp ...
                // /system/lib64/libc.so" yields "/system/lib64/libc.so".
                substring = line.substring(line.lastIndexOf(" ") + 1);
                dangerousLoadModules.add(substring);
            }
            reader.close();
            // Candidates are substring-matched against every collected path, and each candidate is
            // added at most once, in input order; an error while reading leaves the result empty.
            for (int i = 0; i < list.size(); i++) {
                Iterator<String> dangerousLoadModulesIterator = dangerousLoadModules.iterator();
                while (dangerousLoadModulesIterator.hasNext()) {
                    substring = dangerousLoadModulesIterator.next();
                    if (substring.contains(list.get(i))) {
                        outputArray.add(list.get(i));
                        break;
                    }
                }
            }
        } catch (Exception ex) {

        }
        return outputArray;
    }

    /**
     * 获取该包名是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Any package known to the PackageManager counts, and only NameNotFoundException is
            // turned into false.
            context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 加载指定类名的类
     *
     * @return 返回加载到的类
     */
    public static List<String> findLoadableClasses(List<String> list) {
        List<String> outputArray = new ArrayList<>();

        boolean result = false;
        for (int i = 0; i < list.size(); i++) {
            try {
                // The flag is set before loading and reset only on ClassNotFoundException, so a
                // class that loads but cannot be instantiated is still reported.
                result = true;
                // 尝试获取类对象
                Class<?> cls = ClassLoader.getSystemClassLoader().loadClass(list.get(i));
                // 尝试实例化该类
                cls.newInstance();

            } catch (ClassNotFoundException e) {
                result = false;
            } catch (InstantiationException e) {
            } catch (IllegalAccessException e) {
            } catch (Throwable e) {
            }
            if (result) {
                outputArray.add(list.get(i));
            }

        }
        return outputArray;
    }

    /**
     * 栈回溯取类名
     */
    public static List<String> findStackClasses(List<String> list) {
        List<String> outputArray = new ArrayList<>();
        try {
            // Throwing and catching at once captures the current call stack, which includes every
            // caller of this method.
            throw new Exception("gg");
        } catch (Exception e) {
            for (int i = 0; i < list.size(); i++) {
                StackTraceElement[] stes = e.getStackTrace();
                for (StackTraceElement ele : stes) {
                    // Names must equal the fully qualified class name exactly, and each candidate
                    // is reported once even if it appears in several frames.
                    if (ele.getClassName().equals(list.get(i))) {
                        outputArray.add(list.get(i));
                        break;
                    }
                }
            }

            return outputArray;
        }
    }

    private LibraryChecks() {
    }

    public static final class LibraryChecksHolder {
        public static final LibraryChecks instance = new LibraryChecks();

        /**
         * 获取LibraryChecks实例
         */
        public static LibraryChecks getInstance() {
            return instance;
        }
    }
}
