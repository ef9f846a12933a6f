/*
 * Loads and primes the liveness engine on a background thread started by initCamera, holding the
 * presenter's lock so detachView's model reset waits for it. Steps run in a fixed order: load with
 * session values, apply face-quality parameters, set buffers, start detection and process one
 * blank frame. It then either enables white balance or marks hdReady, and finally resets the view.
 * A failed load or any throwable shows FACE_INIT_FAIL.
 */
package app.engine;

import app.camera2.AppConfig;
import app.camera2.DetectErrorCode;
import app.camera2.ModelFileWriter;
import model.MegLiveConfig;

public final class InitRunnable implements Runnable {

    public final FmpDetectPresenterImpl presenter;

    public InitRunnable(FmpDetectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override public final void run() {
        try {
            synchronized (FmpDetectPresenterImpl.getLock(presenter)) {
                // The getModel() results are discarded; the engine calls go through EngineFacade's
                // static methods.
                presenter.getModel();
                boolean loaded = EngineFacade.initAndLoad(
                        FmpDetectPresenterImpl.getConfig(presenter).sessionId,
                        ModelFileWriter.getModelPath(presenter.getView().getContext()),
                        FmpDetectPresenterImpl.getTimeout(presenter),
                        FmpDetectPresenterImpl.getConfig(presenter).timestamp,
                        FmpDetectPresenterImpl.getConfig(presenter).previewBytes,
                        FmpDetectPresenterImpl.getConfig(presenter).resultBytes,
                        FmpDetectPresenterImpl.getConfig(presenter).frameBytes);
                // A failed load stops setup before any parameters are applied, and the view is
                // not reset.
                if (!loaded) {
                    // The view is left unreset, so it stays on the error.
                    presenter.getView().showError(DetectErrorCode.FACE_INIT_FAIL);
                    return;
                }
                MegLiveConfig config = FmpDetectPresenterImpl.getConfig(presenter).config;
                presenter.getModel();
                EngineFacade.configureParams(
                        config.getFaceMaxOffsetScale(),
                        config.getFaceEyeOcclusion(),
                        config.getFaceMouthOcclusion(),
                        config.getFaceYaw(),
                        config.getFacePitch(),
                        config.getFaceMaxBrightness(),
                        config.getFaceMinBrightness(),
                        config.getFaceMinSizeRatio(),
                        config.getFaceMaxSizeRatio(),
                        config.getFaceMotionBlur(),
                        config.getFaceGaussianBlur(),
                        config.getFaceCenterRectX(),
                        config.getFaceCenterRectY(),
                        config.getNeedHolding(),
                        config.getMaxFrames(),
                        config.isTipsEnabled(),
                        config.getFrameTimeout());
                presenter.getModel();
                EngineFacade.setBuffer(
                        AppConfig.getBufferCount(presenter.getView().getContext()),
                        AppConfig.getBufferSizes(presenter.getView().getContext()));
                presenter.getModel();
                EngineFacade.startDetect();
                presenter.getModel();
                // A zero-filled buffer sized for a 640x480 4:2:0 frame (460800 bytes) at rotation
                // 90 is processed once before real frames arrive.
                EngineFacade.processFrame(
                        new byte[640 * 480 * 3 / 2],
                        640,
                        480,
                        90);
                if (AppConfig.isEngineEnabled(presenter.getView().getContext())) {
                    presenter.getModel();
                    EngineFacade.enableWhiteBalance(true);
                } else {
                    // With the engine disabled no white balance runs, so hdReady is set here.
                    FmpDetectPresenterImpl.setHdReady(presenter);
                }

                // Reached only after every engine step has succeeded.
                presenter.getView().reset();
            }
        } catch (Throwable t) {
            presenter.getView().showError(DetectErrorCode.FACE_INIT_FAIL);
            t.printStackTrace();
        }
    }
}
