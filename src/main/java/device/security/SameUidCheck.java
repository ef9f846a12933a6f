package device.security;

import android.os.Process;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Checks whether another app's process runs under this app's uid (an app cloner or a virtual
 * space hosting it).
 */
public final class SameUidCheck {

    public static final SameUidCheck instance = new SameUidCheck();

    public static SameUidCheck getInstance() {
        return instance;
    }

    /**
     * True when a process of this uid runs a command line other than this app's own processes.
     */
    public static boolean hasSameUid() {
        String uid = String.valueOf(Process.myUid());
        String own = cmdline(String.valueOf(Process.myPid())).split(":")[0];
        File[] procs = new File("/proc").listFiles();
        if (procs == null || own.isEmpty()) {
            return false;
        }
        for (File proc : procs) {
            String pid = proc.getName();
            if (!pid.matches("\\d+") || !isOfUid(pid, uid)) {
                continue;
            }
            String cmd = cmdline(pid);
            if (!cmd.isEmpty() && !cmd.startsWith(own)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isOfUid(String pid, String uid) {
        try {
            for (String line : Files.readAllLines(new File("/proc/" + pid + "/status").toPath(), StandardCharsets.UTF_8)) {
                if (line.startsWith("Uid:")) {
                    return line.substring(4).trim().split("\\s+")[0].equals(uid);
                }
            }
        } catch (IOException | RuntimeException ignored) {
        }
        return false;
    }

    private static String cmdline(String pid) {
        try {
            return new String(Files.readAllBytes(new File("/proc/" + pid + "/cmdline").toPath()), StandardCharsets.UTF_8).trim().split("\u0000")[0];
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
