package app.media;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
}
