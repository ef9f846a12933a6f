/*
 * Runs a single shell command and reads back system properties. execShell starts "sh", sends the
 * command on the shell's stdin and closes it, then collects stdout until EOF through readStream.
 * readSystemProperty reads a property through reflection on android.os.SystemProperties. The
 * holder class only provides one shared instance.
 */
package device.security;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

public final class ShellUtils {

    /**
     * 执行命令
     */
    public static String execShell(String command) {
        Process process = null;
        BufferedOutputStream writer = null;
        BufferedInputStream inputStream = null;
        String outputString = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            writer = new BufferedOutputStream(process.getOutputStream());
            inputStream = new BufferedInputStream(process.getInputStream());
            // Redirects the shell's stderr to /dev/null before the command runs, so error text
            // never mixes into the returned output.
            writer.write("exec 2>/dev/null\n".getBytes());
            writer.write(command.getBytes());
            writer.write('\n');
            writer.flush();
            // Closing stdin sends EOF, so the shell exits after this one command and the read
            // below can finish.
            writer.close();
            // Output is read before waiting for the process to exit, and stderr is discarded by the shell.
            outputString = readStream(inputStream);
            process.waitFor();
        } catch (Exception e) {

        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (process != null) {
                process.destroy();
            }
        }
        // Null means the shell could not be started or fed, and an empty string means the command
        // printed nothing.
        return outputString;
    }


    /**
     * 读输入流
     */
    public static String readStream(BufferedInputStream reader) {
        byte[] buffer = new byte[512];
        StringBuilder output = new StringBuilder();
        try {
            int ret;
            do {
                // Reads in 512-byte chunks decoded with the platform charset until read returns
                // -1; a read error keeps whatever text was gathered before it.
                ret = reader.read(buffer);
                if (ret > 0) {
                    output.append(new String(buffer, 0, ret));
                }
            } while (ret >= 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return output.toString();
    }

    /**
     * 使用反射获取系统属性
     */
    public static String readSystemProperty(String propName) {
        String result = null;
        try {
            // Any failure, such as a missing class or method, leaves the result null.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Object object = clz.getMethod("get", String.class)
                    .invoke(null, propName);
            if (object != null) result = (String) object;
        } catch (Throwable ignore) {
        }
        return result;
    }

    private ShellUtils() {
    }

    public static final class ShellUtilsHolder {
        public static final ShellUtils instance = new ShellUtils();

        /**
         * 获取ShellUtils实例
         */
        public static ShellUtils getInstance() {
            return instance;
        }
    }

}
