package app.liveness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.megvii.action.fmp.liveness.lib.jni.MegActionLiveDetector;
import com.megvii.action.fmp.liveness.lib.jni.MegFMPLiveDetector;
import com.megvii.action.fmp.liveness.lib.jni.MegFlashLiveDetector;

import org.junit.Test;

/** A detector whose model data fails to load gives its handle back and can be set up again. */
public class DetectorModelLoadTest {

    /** Native detectors that create handle 7 and load the model from the second try on. */
    static class Silent extends MegFMPLiveDetector {
        int loads, released;

        @Override public long nativeCreateSilentHandle(String licensePath, int detectMethodType, long timeout, String licensePickupBody) {
            return 7L;
        }

        @Override public boolean nativeLoadSilentModel(long handle, byte[] megfaceData, byte[] manualInfoData, byte[] photoSimilarityData) {
            return ++loads > 1;
        }

        @Override public void nativeSilentRelease(long handle) {
            released++;
        }
    }

    static class Action extends MegActionLiveDetector {
        int loads, released;

        @Override public long nativeCreateActionHandle(boolean randomActionCount, boolean checkLicense, int actionDegree, int actionCount, String licensePath, int[] actions, String licensePickupBody) {
            return 7L;
        }

        @Override public boolean nativeLoadActionModel(long handle, byte[] megfaceData, byte[] manualInfoData, byte[] photoSimilarityData) {
            return ++loads > 1;
        }

        @Override public void nativeActionRelease(long handle) {
            released++;
        }
    }

    static class Flash extends MegFlashLiveDetector {
        int loads, released;

        @Override public long nativeCreateFlashHandle(String licensePath, int detectLevel, long flashEyeDistanceMin, long flashEyeDistanceMax, long flashTimeout, float faceCenterRatio, String tipsConfig, float similarityLow, float similarityHigh, String debugImagePath, int detectMethodType, String backendUrl) {
            return 7L;
        }

        @Override public boolean nativeLoadFlashModel(long handle, byte[] modelBytes, byte[] modelBytesSub, byte[] plusModelBytesSub) {
            return ++loads > 1;
        }

        @Override public void nativeFlashRelease(long handle) {
            released++;
        }
    }

    @Test
    public void failedModelLoadReleasesTheHandleAndAllowsANewStart() {
        byte[] model = new byte[16];

        SilentDetector silent = new SilentDetector();
        Silent silentJni = new Silent();
        silent.mDetector = silentJni;
        assertFalse(silent.initAndLoad("license", "", 1, 10L, model, model, model));
        assertEquals(1, silentJni.released);
        assertEquals(null, silent.detect(new byte[4], 2, 2, 0));
        assertTrue(silent.initAndLoad("license", "", 1, 10L, model, model, model));

        ActionDetector action = new ActionDetector();
        Action actionJni = new Action();
        action.mDetector = actionJni;
        assertFalse(action.initAndLoad("license", "", true, 1, 1, new int[]{1}, model, model, model));
        assertEquals(1, actionJni.released);
        assertTrue(action.initAndLoad("license", "", true, 1, 1, new int[]{1}, model, model, model));

        FlashDetector flash = new FlashDetector();
        Flash flashJni = new Flash();
        flash.mDetector = flashJni;
        assertFalse(flash.initAndLoad("license", "", 1, 0L, 1L, 10L, 0.5f, "", 0.1f, 0.9f, "", model, model, model, 1));
        assertEquals(1, flashJni.released);
        assertTrue(flash.initAndLoad("license", "", 1, 0L, 1L, 10L, 0.5f, "", 0.1f, 0.9f, "", model, model, model, 1));
    }
}
