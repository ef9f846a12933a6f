package crash.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The app's start installs the crash handler: a thread's crash is written to the exception folder and passed on. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void aCrashIsLoggedWithTheDeviceLinesAndPassedOn() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        Throwable[] passedOn = new Throwable[1];
        CrashHandler.getInstance().defaultHandler = (thread, e) -> passedOn[0] = e;

        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        thread.start();
        thread.join();

        assertEquals("boom", passedOn[0].getMessage());
        File[] logs = new File(app.getExternalCacheDir(), "exception").listFiles();
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().startsWith("crash-"));
        // the parser reads it back: the key=value lines and the exception in the message, its frames as the trace
        Throwable parsed = CrashLogParser.getInstance().parseFile(logs[0]).getCause();
        assertTrue(parsed.getMessage(), parsed.getMessage().contains("versionName="));
        assertTrue(parsed.getMessage().contains("IllegalStateException: boom"));
        assertTrue(parsed.getStackTrace().length > 0);
    }
}
