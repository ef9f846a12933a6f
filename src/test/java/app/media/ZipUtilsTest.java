package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Archives of a folder and their extraction. */
public class ZipUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aFileInASubfolderUnzipsIntoItsFolder() throws Exception {
        File sub = tmp.newFolder("logs", "day");
        Files.write(new File(sub, "app.log").toPath(), "日志".getBytes(StandardCharsets.UTF_8));
        String zip = new File(tmp.getRoot(), "logs.zip").getPath();
        ZipUtils.zipPath(new File(tmp.getRoot(), "logs").getPath(), zip);

        File out = tmp.newFolder("out");
        ZipUtils.unzip(zip, out.getPath());
        assertEquals("日志", new String(Files.readAllBytes(new File(out, "logs/day/app.log").toPath()), StandardCharsets.UTF_8));
    }

    /** Whether this process holds the file open (Linux: /proc/self/fd). */
    private static boolean isOpen(File file) throws IOException {
        Path path = file.toPath().toRealPath();
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).equals(path)) return true;
            } catch (IOException closedMeanwhile) {
            }
        }
        return false;
    }

    @Test
    public void zippingAFolderLeavesNoFileOfItOpen() throws Exception {
        File log = new File(tmp.newFolder("logs"), "app.txt");
        Files.write(log.toPath(), "log".getBytes(StandardCharsets.UTF_8));
        ZipUtils.zipPath(log.getParent(), new File(tmp.getRoot(), "logs.zip").getPath());
        assertFalse(isOpen(log));
        ZipUtils.zipTxtFiles(log.getParent(), new File(tmp.getRoot(), "texts.zip").getPath());
        assertFalse(isOpen(log));
    }

    @Test
    public void anArchiveHeldInAStringUnzipsToItsText() throws Exception {
        byte[] zip = ZipUtils.zipToBytes("a.txt", "日志");
        assertEquals("日志", new ZipUtils().unzipString(new String(zip, StandardCharsets.ISO_8859_1)));
    }
}
