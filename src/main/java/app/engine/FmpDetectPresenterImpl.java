/*
 * Runs a camera liveness session by queuing preview frames in onPreviewFrame and having
 * DetectThread take them one at a time. Each frame goes through the model's processFrame, and the
 * result is fed to handleStep, which reacts to step changes: it starts and stops recorders, saves
 * JPEG frames, takes an HD picture and logs events. Three flags, mirrorReady, hdReady and
 * detectPassed, are set by the two recorder listeners and by onPictureTaken while holding the
 * presenter's monitor, and whichever setter finds the other two already true calls flushResults.
 * initCamera must run first, because it reads session settings and starts InitRunnable to load the
 * engine under lock; startDetect then starts the white-balance recorder and the thread.
 * getDetectResult later packs files, events and the HD image into the model's result string.
 */
package app.engine;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;

import detect.ui.DetectPresenter;
import liveness.result.FmpLivenessResult;
import liveness.LivenessCallbacks;
import model.SessionState;
import recorder.RecorderBase;
import recorder.ResizeRecorder;
import recorder.FlipRecorder;
import recorder.VideoRecorder;
import app.callback.RecordEntry;
import app.camera2.AppConfig;
import app.camera2.DetectErrorCode;
import app.camera2.EventLog;
import app.camera2.ImageRotator;
import app.camera2.ImageUtils;
import app.camera2.LogUtils;
import app.camera2.ModelFileWriter;
import app.camera2.Mp4Parser;
import app.camera2.ResultMessage;
import app.camera2.TiltSensor;
import app.camera3.AbstractCamera;
import app.liveness3.LivenessEnums;
import app.liveness3.LivenessReporter;
import app.model.DownloadItem;
import com.megvii.meglive_sdk.opengl.GLRenderer;

import org.json.JSONObject;

public final class FmpDetectPresenterImpl
        extends DetectPresenter<LivenessCallbacks.LivenessListener, EngineFacade>
        implements AbstractCamera.StateListener, AbstractCamera.PictureListener, GLRenderer.RenderListener {

    /**
     * Session settings read from the view in initCamera; actionType, timeoutSeconds, detectMode
     * and sdkName are copied from its members there.
     */
    public SessionState config;

    /**
     * Copied from config.frameIndex. Values 1 and 3 enable saving still frames
     * (isRecordingEnabled), and values 1 and 2 append the step-1 video to the media list in
     * flushResults.
     */
    public int actionType;
    /**
     * Step carried by the latest result, with -1 meaning none yet. handleStep compares it with
     * lastStep so that transition work runs once per change.
     */
    public int currentStep = -1;
    public int lastStep = -1;
    /**
     * From config.faceCount. When it is 1, isTimedOut ends the session after timeoutSeconds, and
     * the tilt gate in step 0 applies to every frame.
     */
    public int detectMode = 0;

    /**
     * Set in startDetect; isTimedOut measures elapsed time from here.
     */
    public long detectStartTime;
    /**
     * Reset in startDetect and when step 1 falls back to step 0. In detect mode 0 the tilt gate
     * applies only within 2000 ms after it.
     */
    public long lastActiveTime;
    /**
     * In seconds; overwritten from config.height in initCamera and also passed to the engine when
     * it loads.
     */
    public int timeoutSeconds = 10;

    /**
     * Both recorders get a ResizeRecorder only when this is true, and the listeners react only to
     * ResizeRecorder events; with it false, mirrorReady and hdReady are not set through the
     * listeners.
     */
    public boolean useMirror = true;
    public boolean useWbRecording = false;
    /**
     * Output path of the step-1 recorder, stored by stopRecording; stays empty until that runs.
     */
    public String videoPath = "";

    /**
     * Detect result of the step that ended liveness; getDetectResult maps it to an error id and
     * flushResults passes it to onStep.
     */
    public int errorCode = -1;
    /**
     * Last quality code logged as fail_mirror, so a code is logged only when it differs from the
     * previous logged one.
     */
    public int lastErrorCode = -1;
    public String sdkName = "";

    /**
     * Held by InitRunnable while the engine loads and by detachView while resetting the model, so
     * a reset cannot interleave with loading.
     */
    public Object lock = new Object();
    /**
     * Set when step 3 begins, 0 before that. handleStep releases the view once this is older than
     * the mirror timeout and turns white balance off after the video timeout.
     */
    public long lastMirrorTime;

    /**
     * Passed to buildResult in flushResults.
     */
    public boolean hdEnabled;
    /**
     * When false no HD picture is requested, so initCamera presets detectPassed.
     */
    public boolean hdImage;

    public Camera.Size previewSize;
    /**
     * Bytes returned by ImageUtils.processImage for the HD picture; sent with the result only when
     * resultMode is 1.
     */
    public byte[] imageBytes = "".getBytes();
    /**
     * Mode 1 sends imageBytes and deletes the HD file after getDetectResult; mode 2 instead adds
     * the HD file to imageMediaList.
     */
    public int resultMode = 1;
    /**
     * Running counter that names saved frames image_N.jpg; shared by steps 1 and 2 and never
     * reset.
     */
    public int imageCount = 0;
    /**
     * Number of step-3 frames so far; each frame passes the new count to setWhiteBalance.
     */
    public int whiteBalanceFrameCount = 0;

    public TiltSensor detector;

    /**
     * Id of the last failure event whose result had isChangeBadImage set; only logged in
     * getDetectResult.
     */
    public String mirrorId = "";

    /**
     * Replaced by startDetect and cleared by stopDetect and detachView.
     */
    public DetectThread detectThread;
    /**
     * Records rotated step-1 frames, created when step 1 begins and stopped by stopRecording.
     */
    public VideoRecorder recorder;
    /**
     * Started in startDetect, fed rotated step-3 frames, and stopped when step 3 ends or in
     * detachView.
     */
    public VideoRecorder wbRecorder;
    /**
     * Set by flushResults only when buildResult runs; stays null otherwise.
     */
    public RecordEntry recordEntry = null;

    /**
     * Listener for the step-1 recorder. A ResizeRecorder event counts only while currentStep is 2:
     * it sets mirrorReady under the presenter's monitor, flushes if hdReady and detectPassed are
     * already true, then sets currentStep to -1. Events from other recorder types are ignored.
     */
    public final RecorderBase.Listener mirrorListener = new RecorderBase.Listener() {

        @Override
        public final void onRecorderEvent(RecorderBase event) {
            if (event instanceof ResizeRecorder) {
                if (currentStep == 2) {
                    synchronized (FmpDetectPresenterImpl.this) {
                        mirrorReady = true;
                        if (hdReady && detectPassed) {
                            flushResults();
                        }
                    }
                    currentStep = -1;
                }
            }
        }
    };

    /**
     * Output path of wbRecorder, stored when step 3 ends; getDetectResult reads it as the image
     * file.
     */
    public String imagePath = null;
    /**
     * The three completion flags. Each setter checks the other two inside the same synchronized
     * block, so exactly the setter that completes the set triggers flushResults.
     */
    public boolean mirrorReady = false;
    public boolean detectPassed = false;
    public boolean hdReady = false;

    /**
     * Listener for wbRecorder. Any ResizeRecorder event marks hdReady, with no step check, and
     * flushes if mirrorReady and detectPassed are already set.
     */
    public final RecorderBase.Listener videoListener = new RecorderBase.Listener() {

        @Override
        public final void onRecorderEvent(RecorderBase event) {
            if (event instanceof ResizeRecorder) {
                synchronized (FmpDetectPresenterImpl.this) {
                    hdReady = true;
                    if (mirrorReady && detectPassed) {
                        flushResults();
                    }
                }
            }
        }
    };

    /**
     * Set in initCamera to a freshly emptied folder under the app's files directory; every saved
     * JPEG goes here.
     */
    public String cacheDir = "";

    /**
     * videoMediaList collects saved frames and, for actionType 1 or 2, the step-1 video;
     * imageMediaList holds the HD image in resultMode 2. Both go to buildResult.
     */
    public List<DownloadItem> videoMediaList = new ArrayList<>();
    public List<DownloadItem> imageMediaList = new ArrayList<>();

    public String hdImagePath = null;

    /**
     * Camera state drives view mirroring: opening sets it true, while an error or close sets it
     * false.
     */
    @Override
    public final void onOpened() {
        if (getView() != null)
            getView().setMirrored(true);
    }

    @Override
    public final void onError() {
        if (getView() != null)
            getView().setMirrored(false);
    }

    @Override
    public final void onClosed() {
        if (getView() != null)
            getView().setMirrored(false);
    }

    /**
     * Camera preview callback. Keeps the first frame for hasPreviewFrame and queues each frame for
     * DetectThread. The preview size is read from the camera once, and DetectThread skips frames
     * until it is known. Throwables are caught so the callback never propagates them.
     */
    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        try {
            if (lastFrame == null) {
                lastFrame = data;
            }
            // offer never blocks; if the queue is bounded and full, this frame is dropped.
            frameQueue.offer(data);
            if (previewSize == null) {
                previewSize = camera.getParameters().getPreviewSize();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Callback for the takePicture request made in handleStep. Logs the pass events, hands the
     * data to ImageUtils.processImage with the image_hd.jpg path and keeps the returned bytes. It
     * then sets detectPassed and flushes if both recorders have already reported.
     */
    @Override
    public final void onPictureTaken(byte[] data) {
        LivenessReporter.setTag(sdkName);
        EventLog.addEvent(LivenessReporter.createEvent("pass_hd_image", AppConfig.getSessionId(getView().getContext()), config.width));
        LivenessReporter.setTag(sdkName);
        EventLog.addEvent(LivenessReporter.createEvent("pass_liveness", AppConfig.getSessionId(getView().getContext()), config.width));
        hdImagePath = cacheDir + "/image_hd.jpg";
        imageBytes = ImageUtils.processImage(getView().getContext(), data, hdImagePath, cameraController.isFrontCamera());
        if (resultMode == 2) {
            imageMediaList.add(new DownloadItem(hdImagePath, "image", "", true));
        }
        synchronized (this) {
            detectPassed = true;
            if (mirrorReady && hdReady) {
                flushResults();
            }
        }
    }

    /**
     * Tears down in order: tilt sensor, detect thread, wbRecorder, then the model reset under lock
     * so it waits for an InitRunnable load in progress. Preview and step-1 recording stop last,
     * before the base detach. Any throwable is caught and printed.
     */
    @Override
    public final void detachView() {
        try {
            LogUtils.logDebug("FMPDetect", "FmpDetectPresenterImpl detach ...");
            if (detector != null) {
                detector.stop();
            }
            if (detectThread != null) {
                // running is cleared before the interrupt so a thread woken from take leaves its
                // loop instead of taking another frame.
                detectThread.running = false;
                detectThread.interrupt();
                detectThread = null;
            }
            try {
                if (wbRecorder != null) {
                    wbRecorder.stop();
                    wbRecorder = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            synchronized (lock) {
                if (getModel() != null) {
                    getModel().reset();
                }
            }
            stopPreview();
            stopRecording();
            super.detachView();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Wires the camera callbacks, recreates the cache folder and copies session settings into
     * fields, then starts engine setup on a new thread. Must precede startDetect, which relies on
     * cacheDir, config and detector.
     */
    @Override
    public final void initCamera() {
        super.initCamera();
        getView().onFrameProcessed(cameraController, this);
        cameraController.stateListener = this;

        File dir = new File(getView().getContext().getFilesDir(), "megviiImage");
        // Deleting and recreating the folder removes files from an earlier session, so names like
        // image_1.jpg start fresh.
        if (dir.exists())
            ModelFileWriter.deleteDir(dir);
        dir.mkdirs();
        cacheDir = dir.getAbsolutePath();
        LogUtils.logDebug("FMPDetect", "FmpDetectPresenterImpl init ...");
        this.config = getView().getSession();
        this.actionType = this.config.frameIndex;
        this.timeoutSeconds = this.config.height;
        this.detectMode = this.config.faceCount;
        // Becomes the tag set before every reported event.
        this.sdkName = this.config.status == 1 ? "liveness-sdk" : "FaceIDZFAC";
        this.detector = new TiltSensor(getView().getContext());
        this.hdEnabled = AppConfig.isHdEnabled(getView().getContext());
        this.hdImage = AppConfig.getLivenessConfig(getView().getContext()).hdImage;
        // Without HD capture onPictureTaken never runs, so detectPassed is preset and completion
        // depends on the two recorders alone.
        if (!hdImage) {
            detectPassed = true;
        }
        this.resultMode = AppConfig.getLivenessConfig(getView().getContext()).resultMode;
        // InitRunnable loads the engine while holding lock; this method returns without waiting
        // for it.
        Thread initThread = new Thread(new InitRunnable(this));
        initThread.start();
    }

    /**
     * Called for each result on DetectThread and by handleTimeout. The first block runs only when
     * the step changed and is keyed on the new step. lastStep is then updated and the second block
     * does per-frame work for the current step. Example: a step-0 result after step 1 stops the
     * step-1 recording, logs fail_still_video and enter_mirror, and restarts the view; later
     * step-0 frames only pass through the quality branch.
     */
    public final void handleStep(final FmpLivenessResult result, byte[] fmpBuffer) {
        if (result == null) {
            return;
        }
        // Once step 3 has begun, every result arriving after the mirror timeout releases the view.
        if (lastMirrorTime != 0 && System.currentTimeMillis() - lastMirrorTime > AppConfig.getMirrorTimeout(getView().getContext())) {
            getView().release();
        }
        String qualityStr = result.getFailedScore();
        if (qualityStr != null && qualityStr.contains(",")) {
            qualityStr.substring(0, qualityStr.lastIndexOf(","));
        }
        this.currentStep = result.getCurrentStep();
        LogUtils.logError("currentStep", "Exposure currentStep:" + this.currentStep);
        if (this.currentStep != this.lastStep) {
            // Leaving step 3 stops wbRecorder and keeps its output as imagePath for
            // getDetectResult.
            if (this.lastStep == 3 && hasCamera()) {
                try {
                    if (this.wbRecorder != null) {
                        LogUtils.logDebug("FMPDetect", "stopRecording...");
                        this.wbRecorder.stop();
                        imagePath = this.wbRecorder.outputPath;
                        wbRecorder = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Entering step 0 always resets view rotation, but does more only when coming from
            // step 1.
            if (this.currentStep == 0) {
                getView().setRotation(0);
                if (this.lastStep == 1) {
                    stopRecording();
                    lastActiveTime = System.currentTimeMillis();
                    getView().start();
                    getView().onState(currentStep);
                    String imageId = UUID.randomUUID().toString();
                    LivenessReporter.setTag(sdkName);
                    EventLog.addEvent(LivenessReporter.createFileEvent("fail_still_video", AppConfig.getSessionId(getView().getContext()), config.width, result.getQualityResult(), imageId));
                    LivenessReporter.setTag(sdkName);
                    EventLog.addEvent(LivenessReporter.createEvent("enter_mirror", AppConfig.getSessionId(getView().getContext()), config.width));
                    // isChangeBadImage decides whether this event's id replaces mirrorId.
                    if (result.isChangeBadImage()) {
                        mirrorId = imageId;
                    }
                }
            } else if (this.currentStep == 3) {
                lastMirrorTime = System.currentTimeMillis();
            } else if (this.currentStep == 1) {
                LivenessReporter.setTag(sdkName);
                EventLog.addEvent(LivenessReporter.createEvent("pass_mirror", AppConfig.getSessionId(getView().getContext()), config.width));
                LivenessReporter.setTag(sdkName);
                EventLog.addEvent(LivenessReporter.createEvent("still_start_video", AppConfig.getSessionId(getView().getContext()), config.width));
                try {
                    LogUtils.logDebug("FMPDetect", "startRecording...");
                    // The step-1 recorder passes null as the name, while wbRecorder uses "fmp_wb".
                    // The wrapping recorders are attached before prepare and start.
                    recorder = new VideoRecorder(getView().getContext(), null);
                    if (useMirror) {
                        new ResizeRecorder(recorder, mirrorListener, cameraController.pictureHeight, cameraController.pictureWidth);
                    }
                    if (useWbRecording) {
                        new FlipRecorder(recorder, mirrorListener);
                    }
                    recorder.prepare();
                    recorder.start();
                }catch (Exception e){
                    e.printStackTrace();
                }
                getView().setRotation(1);
                getView().onState(currentStep);
            } else {
                errorCode = result.getDetectResult();
                if (errorCode == LivenessEnums.ModeEnum.MODE_SECOND - 1) {
                    LivenessReporter.setTag(sdkName);
                    EventLog.addEvent(LivenessReporter.createEvent("fail_liveness:time_out", AppConfig.getSessionId(getView().getContext()), config.width));
                    getView().onStep(errorCode);
                    // Because line-by-line lastStep then also becomes -1, the next real step
                    // counts as a change.
                    currentStep = -1;
                } else {
                    LivenessReporter.setTag(sdkName);
                    EventLog.addEvent(LivenessReporter.createEvent("still_stop_video", AppConfig.getSessionId(getView().getContext()), config.width));
                    if (hdImage) {
                        LivenessReporter.setTag(sdkName);
                        EventLog.addEvent(LivenessReporter.createEvent("enter_hd_image", AppConfig.getSessionId(getView().getContext()), config.width));
                        cameraController.takePicture(this);
                        renderFrame(fmpBuffer);
                    } else {
                        LivenessReporter.setTag(sdkName);
                        EventLog.addEvent(LivenessReporter.createEvent("pass_liveness", AppConfig.getSessionId(getView().getContext()), config.width));
                    }
                }
            }
        }
        this.lastStep = this.currentStep;
        // Per-frame work for the step now current, after any transition handling above.
        if (this.currentStep == 2) {
            // Step 2 saves the frame as the next image and stops recording and detection.
            // stopDetect is called here on DetectThread itself: it clears running, so the loop
            // ends once this call returns.
            imageCount += 1;
            saveImage(fmpBuffer, getPreviewWidth(), getPreviewHeight(), "image_" + imageCount, "");
            stopRecording();
            stopDetect();
            getView().onProgress(4, 0);
        } else if (this.currentStep == 3) {
            if (this.wbRecorder != null) {
                // Example: rotation 270 rotates frames by 90; a back-camera rotation of -90 gives
                // (360 + 90) % 360 = 90.
                this.wbRecorder.addFrame(ImageRotator.rotate(fmpBuffer, getPreviewWidth(), getPreviewHeight(), (360 - rotation) % 360));
            }
            int count = whiteBalanceFrameCount + 1;
            whiteBalanceFrameCount = count;
            cameraController.setWhiteBalance(count);
            if (System.currentTimeMillis() - lastMirrorTime > AppConfig.getVideoTimeout(getView().getContext())) {
                // After the video timeout white balance is off, but frames keep arriving at this
                // branch.
                getModel().enableWhiteBalance(false);
            }
        } else if (this.currentStep == 0) {
            // Quality codes 5 and 6 first try adjustExposure, whose flag is true when
            // config.errorCode is 1. The view gets progress 2 for any other code, or when the
            // adjustment returns false.
            int errCode = result.getQualityResult();
            if ((errCode != 5 && errCode != 6) || !adjustExposure(errCode, config.errorCode == 1)) {
                getView().onProgress(2, errCode);
            }
            getView().onResolutionChanged(currentStep, errCode, -1);
            // Codes 1 to 12 and 15 are logged as fail_mirror when they differ from lastErrorCode.
            // Other codes leave lastErrorCode unchanged, so a sequence 3, 0, 3 logs only the first
            // 3.
            if (((errCode > 0 && errCode < 13) || errCode == 15) && lastErrorCode != errCode) {
                lastErrorCode = errCode;
                String imageId2 = UUID.randomUUID().toString();
                LivenessReporter.setTag(sdkName);
                EventLog.addEvent(LivenessReporter.createFileEvent("fail_mirror", AppConfig.getSessionId(getView().getContext()), config.width, lastErrorCode, imageId2));
                if (result.isChangeBadImage()) {
                    mirrorId = imageId2;
                }
            }
        } else if (this.currentStep == 1) {
            // The counter rises on every step-1 frame but only values 1 and 3 save a frame. The
            // count carries over between visits, so a second step-1 visit saves only if the
            // running count reaches 3 there.
            int imageCount2 = imageCount + 1;
            imageCount = imageCount2;
            if (imageCount2 == 1) {
                saveImage(fmpBuffer, getPreviewWidth(), getPreviewHeight(), "image_" + imageCount, "");
            } else if (imageCount2 == 3) {
                saveImage(fmpBuffer, getPreviewWidth(), getPreviewHeight(), "image_" + imageCount, "");
            }
            getView().onProgress(3, 0);
            if (recorder != null) {
                recorder.addFrame(ImageRotator.rotate(fmpBuffer, getPreviewWidth(), getPreviewHeight(), (360 - rotation) % 360));
            }
        }
    }

    /**
     * Returns at once unless isRecordingEnabled. Rotates the preview frame by the same angle as
     * the recorders, compresses it to cacheDir/fileName.jpg and adds it to videoMediaList with
     * lastId. w and h are used as given for 0 and 180; for 90 and 270 they become the swapped
     * preview size. Example: a 640x480 preview with rotation 90 gives rotate 270 and a 480x640
     * JPEG.
     */
    public final void saveImage(byte[] src, int w, int h, final String fileName, String lastId) {
        if (!isRecordingEnabled()) {
            return;
        }
        final String file_name = cacheDir + "/" + fileName + ".jpg";
        LogUtils.logDebug("recordFinish", "saveImage :" + file_name);
        final int rotate = (360 - rotation) % 360;
        byte[] rot = ImageRotator.rotate(src, getPreviewWidth(), getPreviewHeight(), rotate);
        if (rotate == 90 || rotate == 270) {
            w = getPreviewHeight();
            h = getPreviewWidth();
        }
        // ImageRotator output is fed as NV21. JPEG quality is 100.
        YuvImage yuvImage = new YuvImage(rot, ImageFormat.NV21, w, h, null);
        try {
            Rect rect = new Rect(0, 0, w, h);
            try (FileOutputStream out = new FileOutputStream(file_name)) {
                yuvImage.compressToJpeg(rect, 100, out);
            }
            // Added only after the JPEG is written; a failure leaves the list unchanged.
            videoMediaList.add(new DownloadItem(file_name, "image", lastId));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Stops any earlier thread, starts wbRecorder when a camera exists, then creates the new
     * thread. Timers and rotation are set before the thread starts because processFrame and the
     * timeout check read them. Any throwable shows FACE_INIT_FAIL.
     */
    public final void startDetect() {
        try {
            LogUtils.logDebug("detectTiming", "startDetect1 " + System.currentTimeMillis());
            LogUtils.logDebug("FMPDetect", "startDetect...");
            try {
                if (detectThread != null) {
                    detectThread.running = false;
                    detectThread.interrupt();
                }
            }catch (Throwable t){
                t.printStackTrace();
                getView().showError(DetectErrorCode.FACE_INIT_FAIL);
                return;
            }
            if (hasCamera()) {
                try {
                    wbRecorder = new VideoRecorder(getView().getContext(), "fmp_wb");
                    if (useMirror) {
                        new ResizeRecorder(wbRecorder, videoListener, cameraController.pictureHeight, cameraController.pictureWidth);
                    }
                    if (useWbRecording) {
                        new FlipRecorder(wbRecorder, videoListener);
                    }
                    wbRecorder.prepare();
                    wbRecorder.start();
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
            }
            detectThread = new DetectThread();
            detectStartTime = System.currentTimeMillis();
            lastActiveTime = System.currentTimeMillis();
            // For a back camera 180 is subtracted, so 90 becomes -90; the later (360 - rotation) %
            // 360 then yields 90.
            rotation = cameraController.rotation;
            if (!cameraController.isFrontCamera()) {
                rotation -= 180;
            }
            if (detectThread != null) {
                detectThread.running = true;
                detectThread.start();
            }
            LogUtils.logDebug("detectTiming", "startDetect2 " + System.currentTimeMillis());
        } catch (Throwable t) {
            t.printStackTrace();
            getView().showError(DetectErrorCode.FACE_INIT_FAIL);
        }
    }

    /**
     * Safe to call repeatedly: the null check makes later calls no-ops until startDetect creates a
     * new thread.
     */
    public final void stopDetect() {
        try {
            if (detectThread != null) {
                LogUtils.logDebug("FMPDetect", "stopDetect...");
                detectThread.running = false;
                // stopDetect comes before interrupt. The interrupt then wakes a thread blocked in
                // take, and it exits because running is already false.
                getModel().stopDetect();
                detectThread.interrupt();
                detectThread = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Base64.DEFAULT output includes line breaks.
     */
    public final String getSnapshotBase64() {
        byte[] buffer = getModel().getBestImage();
        // Returns null when the model holds no best image.
        if (buffer != null) {
            return Base64.encodeToString(buffer, Base64.DEFAULT);
        }
        return null;
    }

    /**
     * Stops the step-1 recorder and keeps its path in videoPath; nulling it makes repeated calls
     * no-ops. Called when step 1 falls back to step 0, at step 2 and in detachView.
     */
    public final void stopRecording() {
        try {
            if (recorder != null) {
                LogUtils.logDebug("FMPDetect", "stopRecording...");
                recorder.stop();
                videoPath = recorder.outputPath;
                recorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stops the camera preview; recorders and the detect thread are left running.
     */
    public final void stopRecordingDetector() {
        try {
            if (cameraController != null) {
                cameraController.camera.stopPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True once the first preview frame has arrived.
     */
    public final boolean hasPreviewFrame() {
        return lastFrame != null;
    }

    /**
     * Consumer of frameQueue. Each pass blocks on take, then checks timeout, then the tilt gate,
     * then that previewSize is known, then runs processFrame and handleStep. A frame rejected by
     * the tilt gate is dropped after notifying the view. Exceptions, including the
     * InterruptedException from stopDetect, are printed, and the loop re-checks running.
     */
    public final class DetectThread extends Thread {

        /**
         * Cleared by stopDetect and detachView before they interrupt; checked once per pass.
         */
        public boolean running = false;

        @Override
        public final void run() {
            while (running) {
                byte[] data = null;
                try {
                    data = frameQueue.take();
                    // The timeout is checked only after a frame arrives, so it is not noticed
                    // while the queue stays empty.
                    if (isTimedOut(FmpDetectPresenterImpl.this)) {
                        handleTimeout(FmpDetectPresenterImpl.this);
                        break;
                    } else {
                        if (!checkLivenessState(FmpDetectPresenterImpl.this)) {
                            notifyRecordStart(FmpDetectPresenterImpl.this);
                        } else if (previewSize == null) {
                            continue;
                        } else {
                            long startTime = System.currentTimeMillis();
                            FmpLivenessResult result = getModel().processFrame(
                                    data,
                                    previewSize.width,
                                    previewSize.height,
                                    rotation);
                            // Logged for each processed frame while no step is set yet, before
                            // handleStep updates currentStep.
                            if (FmpDetectPresenterImpl.this.currentStep == -1) {
                                LivenessReporter.setTag(sdkName);
                                EventLog.addEvent(LivenessReporter.createEvent("enter_mirror", AppConfig.getSessionId(getView().getContext()), config.width));
                            }
                            LogUtils.logError("FMPDetect", "timeConst:" + (System.currentTimeMillis() - startTime));
                            LogUtils.logError("FMPDetect", "mDetectResult:" + result.toString());
                            handleStep(result, data);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a result carrying the MODE_SECOND - 1 detect result, which handleStep's fallback
     * branch treats as a timeout, and passes no frame buffer. DetectThread breaks its loop after
     * this.
     */
    public static void handleTimeout(FmpDetectPresenterImpl presenter) {
        LogUtils.logDebug("FMPDetect", "handle time out...");
        FmpLivenessResult result = new FmpLivenessResult();
        result.markStepComplete();
        result.setDetectResult(LivenessEnums.ModeEnum.MODE_SECOND - 1);
        presenter.handleStep(result, null);
    }

    /**
     * Runs once all three completion flags are true, called by the setter that completed them.
     * Restarts the view and notifies it of the finish. If the view has a status, it builds the
     * record entry from the media lists. It ends with onStep(errorCode) in every case.
     */
    public final void flushResults() {
        this.getView().stop();
        this.getView().start();
        this.getView().onDetectFinished();
        this.getView().onResolutionChanged(this.currentStep, -1, this.errorCode);
        if (!TextUtils.isEmpty(this.getView().getStatus())) {
            int count;
            // Pads the image list to three entries by repeating the first one
            if (isRecordingEnabled() && (count = this.videoMediaList.size()) < 3 && count > 0) {
                // Example: with two saved images the loop runs once, giving [a, b, a]; an empty
                // list is not padded.
                for (int i = 0; i < 3 - count; i++) {
                    this.videoMediaList.add(this.videoMediaList.get(0));
                }
            }

            // Appended whenever actionType is 1 or 2; videoPath is still empty if stopRecording
            // never ran on a step-1 recorder.
            boolean needUpdateVideo = (this.actionType == 1
                    || this.actionType == 2) && !TextUtils.isEmpty(this.getView().getStatus());
            if (needUpdateVideo) {
                this.videoMediaList.add(new DownloadItem(this.videoPath, "video", ""));
            }
            // With both lists empty buildResult is skipped and recordEntry stays null.
            if ((this.videoMediaList != null && this.videoMediaList.size() > 0) || (this.imageMediaList != null && this.imageMediaList.size() > 0)) {
                long s = System.currentTimeMillis();
                this.recordEntry = this
                        .buildResult(this.config.width, this.hdEnabled, this.videoMediaList,
                                this.imageMediaList, this.getView().getStatus(), false);
                LogUtils.logDebug("RecordFinish", "加密耗时：" + (System.currentTimeMillis() - s));
            }
        }
        if (this.getView() != null) {
            this.getView().onStep(this.errorCode);
        }
    }

    /**
     * Gathers the wbRecorder output, plus the step-1 video when step equals MODE_FIRST - 1. Each
     * file is used only after waitForFile succeeds, then read and deleted. errorCode is mapped to
     * an error id, a pass or fail event is logged, and everything goes to getDeltaInfo. Any
     * throwable yields an empty string.
     */
    public final String getDetectResult(int step, DetectErrorCode error) {
        try {
            File image = null;
            if (!TextUtils.isEmpty(imagePath) && waitForFile(imagePath)) {
                image = new File(imagePath);
            }
            File video = null;
            if (step == LivenessEnums.ModeEnum.MODE_FIRST - 1 && waitForFile(videoPath)) {
                video = new File(videoPath);
            }
            int errId;
            // MODE_FIRST - 1 maps to 0, the timeout code MODE_SECOND - 1 to 3002, and anything
            // else to 3003.
            if (this.errorCode == LivenessEnums.ModeEnum.MODE_FIRST - 1) {
                errId = 0;
            } else if (this.errorCode == LivenessEnums.ModeEnum.MODE_SECOND - 1) {
                errId = 3002;
            } else {
                errId = 3003;
            }
            String errMsg = ResultMessage.buildMessage(this.errorCode, errId, null, -1);
            byte[] videoContent = video != null ? ModelFileWriter.readBytes(video) : null;
            if (video != null) {
                video.delete();
            }
            byte[] imageContent = image != null ? ModelFileWriter.readBytes(image) : null;
            if (image != null) {
                image.delete();
            }

            // When isNetworkAvailable returns true the delta gets "{}" instead of the event log.
            // The log is cleared afterwards in both cases.
            boolean isAli = AppConfig.isNetworkAvailable(getView().getContext());
            JSONObject jsonObject = null;
            if (step == 0) {
                LivenessReporter.setTag(sdkName);
                jsonObject = LivenessReporter.createEvent("pass_detect", AppConfig.getSessionId(getView().getContext()), config.width);
            } else {
                LivenessReporter.setTag(sdkName);
                jsonObject = LivenessReporter.createEvent("failed_detect:" + error.errorName, AppConfig.getSessionId(getView().getContext()), config.width);
            }
            EventLog.addEvent(jsonObject);
            String eventLog = EventLog.toJsonString();
            LogUtils.logError("sdkLog", eventLog);
            // Index 1 is used as width and index 0 as height; a null array or any other length
            // leaves both at 0.
            int[] previewSize = AppConfig.getLivenessConfig(getView().getContext()).previewSize;
            int width = 0, height = 0;
            if (previewSize != null && previewSize.length == 2) {
                width = previewSize[1];
                height = previewSize[0];
            }
            // This local shadows the field and stays empty unless resultMode is 1.
            byte[] imageBytes = "".getBytes();
            if (resultMode == 1) {
                imageBytes = this.imageBytes;
            }
            String result = getModel().getDeltaInfo(errMsg,
                    this.errorCode == LivenessEnums.ModeEnum.MODE_FIRST - 1,
                    videoContent != null,
                    isAli ? "{}" : eventLog, "",
                    videoContent, imageContent, imageBytes, width, height);
            EventLog.clear();
            // In resultMode 1 the HD file is deleted once its bytes are in the result; in mode 2
            // it is left for imageMediaList.
            if (resultMode == 1 && !TextUtils.isEmpty(hdImagePath)) {
                File file = new File(hdImagePath);
                if (file.exists()) {
                    file.delete();
                }
            }
            LogUtils.logError("sdkLog", mirrorId);
            return result;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return "";
    }

    // Checks the file up to 40 times, 50 ms apart
    public static boolean waitForFile(String path) {
        // Success means Mp4Parser.isFastStart returned true, so the wait is at most about 2 s (40
        // × 50 ms). An exception counts as a failed try and skips that try's sleep; count logs the
        // tries used.
        int count = 0;
        boolean result = false;
        for (int tryCount = 40; tryCount > 0; --tryCount) {
            ++count;
            try {
                result = Mp4Parser.isFastStart(path);
                if (result) break;
                Thread.sleep(50);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtils.logDebug("check", "检查完毕，result = " + result + ",count=" + count);
        return result;
    }

    /**
     * Saving still frames requires actionType 1 or 3 and a non-empty view status.
     */
    public final boolean isRecordingEnabled() {
        return (this.actionType == 1 || this.actionType == 3)
                && !TextUtils.isEmpty(this.getView().getStatus());
    }

    /**
     * These static accessors expose fields to InitRunnable and DetectThread; they read and write
     * without taking the presenter's monitor.
     */
    public static Object getLock(FmpDetectPresenterImpl presenter) {
        return presenter.lock;
    }

    public static SessionState getConfig(FmpDetectPresenterImpl presenter) {
        return presenter.config;
    }

    public static int getTimeout(FmpDetectPresenterImpl presenter) {
        return presenter.timeoutSeconds;
    }

    public static BlockingQueue getImageQueue(FmpDetectPresenterImpl presenter) {
        return presenter.frameQueue;
    }

    public static int getCurrentStep(FmpDetectPresenterImpl presenter) {
        return presenter.currentStep;
    }

    public static String getSdkName(FmpDetectPresenterImpl presenter) {
        return presenter.sdkName;
    }

    public static int getRotation(FmpDetectPresenterImpl presenter) {
        return presenter.rotation;
    }

    public static Camera.Size getPreviewSize2(FmpDetectPresenterImpl presenter) {
        return presenter.previewSize;
    }

    /**
     * Applies only in detectMode 1. Example: with timeoutSeconds 10 it returns true from 10000 ms
     * after detectStartTime.
     */
    public static boolean isTimedOut(FmpDetectPresenterImpl presenter) {
        if (presenter.detectMode == 1 && System.currentTimeMillis() - presenter.detectStartTime >= presenter.timeoutSeconds * 1000) {
            LogUtils.logDebug("FMPDetect", "time out ...");
            return true;
        }
        return false;
    }

    // In step 0, frames are only processed while the tilt sensor allows it
    public static boolean checkLivenessState(FmpDetectPresenterImpl presenter) {
        if (presenter.currentStep == 0) {
            int mode = presenter.detectMode;
            // Mode 1 always defers to the sensor, and mode 0 does so only within 2000 ms of
            // lastActiveTime. Otherwise every frame passes; for example, mode 0 at 2500 ms returns
            // true without reading the sensor.
            if (mode == 1 || mode == 0 && System.currentTimeMillis() - presenter.lastActiveTime <= 2000L) {
                return presenter.detector.isTilted();
            }
        }
        return true;
    }

    /**
     * Shows progress 1 for each frame dropped by the tilt gate.
     */
    public static void notifyRecordStart(FmpDetectPresenterImpl presenter) {
        presenter.getView().onProgress(1, 0);
    }

    public static void handleDetectResult(FmpDetectPresenterImpl presenter, FmpLivenessResult result, byte[] frameData) {
        presenter.handleStep(result, frameData);
    }

    public static void finishRecording(FmpDetectPresenterImpl presenter) {
        presenter.flushResults();
    }

    public static boolean isHdReady(FmpDetectPresenterImpl presenter) {
        return presenter.hdReady;
    }

    public static boolean isMirrorReady(FmpDetectPresenterImpl presenter) {
        return presenter.mirrorReady;
    }

    /**
     * Unlike the listeners, this sets the flag without the presenter's monitor and never calls
     * flushResults.
     */
    public static boolean setMirrorReady(FmpDetectPresenterImpl presenter) {
        presenter.mirrorReady = true;
        return true;
    }

    public static int resetStep(FmpDetectPresenterImpl presenter) {
        presenter.currentStep = -1;
        return presenter.currentStep;
    }

    public static boolean isDetectPassed(FmpDetectPresenterImpl presenter) {
        return presenter.detectPassed;
    }

    /**
     * Used by InitRunnable when the engine is disabled, so completion does not wait for the
     * wbRecorder ResizeRecorder event.
     */
    public static boolean setHdReady(FmpDetectPresenterImpl presenter) {
        presenter.hdReady = true;
        return presenter.hdReady;
    }

}
