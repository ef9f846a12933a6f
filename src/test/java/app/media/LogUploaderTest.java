package app.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zebra.moment.SignedIn;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;
import server.StubServer;

/** The log upload: the log files zipped and put through OSS as a log object. */
@RunWith(RobolectricTestRunner.class)
public class LogUploaderTest {

    /** The files this test put in the log folders. */
    private final List<File> written = new ArrayList<>();

    @After
    public void stopServer() {
        for (File f : written) f.delete();
        SignedIn.stop(null);
    }

    @Test
    public void theWholeLogFolderGoesUpWithoutTheArchives() throws Exception {
        SignedIn.as(SignedIn.MAN);
        LogUploader logs = LogUploader.getInstance();
        write(logs.cacheDir + "app.log");
        write(logs.zipDir + "logfolder_old_20240101.zip"); // an earlier day's archive
        written.add(new File(logs.zipDir, "logfolder_now_" + logs.getDayStamp() + ".zip"));

        logs.uploadLogs("now", null, false);
        SignedIn.await(() -> upload("demo-bucket/log/") != null);
        List<String> names = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(upload("demo-bucket/log/").bytes))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) names.add(e.getName());
        }
        assertTrue(names.toString(), names.contains("log/app.log"));
        for (String name : names) assertFalse(name, name.startsWith("log/zip/"));
    }

    private void write(String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write("日志".getBytes("UTF-8"));
        }
        written.add(new File(path));
    }

    static Store.Upload upload(String prefix) {
        synchronized (StubServer.store()) {
            for (Map.Entry<String, Store.Upload> e : StubServer.store().uploads.entrySet()) {
                if (e.getKey().startsWith(prefix)) return e.getValue();
            }
        }
        return null;
    }
}
