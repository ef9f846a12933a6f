/*
 * Runs an action-liveness session on camera preview frames. Preview callbacks queue raw frames, a
 * worker thread passes each one to the model, and handleFrame reacts to the step code the model
 * returns. Code 0 checks face quality, 1 runs the action prompts, 2 is an action failure, 4 feeds
 * a recorder whose file buildResult reads later, and any other new code ends the actions.
 * Per-action JPEGs, two optional videos and an optional high-resolution picture are gathered along
 * the way. The result is submitted only once livenessDone and imageDone are both set, under this
 * object's monitor. initCamera must run before startDetect, because it sets detectConfig,
 * tiltSensor and the model settings that the worker thread reads.
 */
package action.detect;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import liveness.result.ActionLivenessResult;

import recorder.FlipRecorder;
import recorder.RecorderBase;
import recorder.ResizeRecorder;
import recorder.VideoRecorder;

import detect.ui.DetectPresenter;

import liveness.LivenessCallbacks;

import model.FeatureFlags;
import model.MegLiveConfig;
import model.SessionState;

import app.model.DownloadItem;

import app.callback.RecordEntry;

import app.camera2.AppConfig;
import app.camera2.DetectErrorCode;
import app.camera2.EventLog;
import app.camera2.ImageRotator;
import app.camera2.ImageUtils;
import app.camera2.LogUtils;
import app.camera2.ModelFileWriter;
import app.camera2.Mp4Parser;
import util.ResultBuilder;
import app.camera2.TiltSensor;

import app.camera3.AbstractCamera;
import app.camera3.CameraHelper;

import app.liveness3.LivenessEnums;
import log.LivenessLogger;

import com.megvii.meglive_sdk.opengl.GLRenderer;

public final class ActionDetectPresenter extends DetectPresenter<LivenessCallbacks.LivenessCallback, FaceEngineFacade>
    implements AbstractCamera.StateListener, AbstractCamera.PictureListener, GLRenderer.RenderListener {
    /**
     * Polls until the MP4 at filePath is in fast-start layout, for up to 40 attempts with a 50 ms
     * sleep after each negative check, so about two seconds at most. An exception counts as a used
     * attempt but skips the sleep. The method returns true on the first positive check and false
     * once the attempts run out.
     */
    public static boolean waitForFileReady(String filePath) {
        int count = 0;
        int retryCount = 40;
        boolean result = false;
        while (retryCount > 0) {
            count++;
            try {
                if (Mp4Parser.isFastStart(filePath)) {
                    result = true;
                    break;
                } else {
                    Thread.sleep(50);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            retryCount--;
        }
        // count records how many attempts were made, for example 1 when the file was ready on the
        // first check and 40 when it never was.
        LogUtils.logDebug("check", "检查完毕，result = " + result + ",count=" + count);
        return result;
    }

    public Camera.Size previewSize;
    public TiltSensor tiltSensor;
    /**
     * Both this flag and FrameProcessThread.running exist, but the worker loop reads only its own
     * field.
     */
    public volatile boolean running = false;
    public SessionState detectConfig;
    public FrameProcessThread detectThread;
    public VideoRecorder actionRecorder;
    /**
     * status is the step code from the latest frame result and lastStatus the one before it. Both
     * start at -1, so the first real step always counts as a change.
     */
    public int status = -1, lastStatus = -1;
    /**
     * The selected action and the current action index last reported in status 1. -1 means no
     * action has been seen since the last status 0.
     */
    public int selectedAction = -1, actionIndex = -1;
    /**
     * Holds the last quality code logged as fail_mirror. A code is logged again only when it
     * differs from this value.
     */
    public int lastErrorCode = -1;
    public int actionTimeout = 10;
    public int detectMode = 0;
    public long detectStartTime = 0;
    public long lastFrameTime = 0;
    public long actionStartTime = 0;
    public VideoRecorder mirrorRecorder;
    public String logTag = "";
    public boolean useColorFilter = true;
    public boolean useBeauty = false;
    public String videoPath = "";        //保存视频路径
    public int lastScore = -1;
    public String resultText = "";
    public String imageDir = "";
    public int recordMode = 0;
    public boolean hdEnabled = false;
    public boolean needHdImage = false;//是否需要高清图
    public boolean livenessDone = false, imageDone = false;
    /**
     * Raw high-resolution JPEG bytes from onPictureTaken. They stay empty until a picture is
     * taken, and buildResult embeds them only in imageMode 1.
     */
    public byte[] hdImageBytes = "".getBytes();
    public int imageMode = 1;
    public List<DownloadItem> imageResults = new ArrayList<>();
    public List<DownloadItem> hdImageResults = new ArrayList<>();
    public String hdImagePath = null;
    /**
     * A counter increased once per frame in step 4 and passed to the camera's white balance
     * setting.
     */
    public int hdFrameCount = 0;
    /**
     * Set by submitResult from the six-argument buildResult, only when there are image or video
     * items to package.
     */
    public RecordEntry encryptedResult = null;

    /**
     * Must run before startDetect. It links this presenter to the camera, rebuilds the image
     * folder, loads the model and applies the session settings.
     */
    @Override
    public final void initCamera() {
        super.initCamera();
        cameraController.stateListener = this;
        getView().onFrameProcessed(cameraController, this);
        // The megviiImage folder is deleted and recreated here, so files from an earlier session
        // never mix with this one. saveFrameImage and onPictureTaken write into it.
        File dir = getView().getContext().getFilesDir();
        File folder = new File(dir, "megviiImage");
        if (folder.exists()) {
            ModelFileWriter.deleteDir(folder);
        }
        folder.mkdirs();
        imageDir = folder.getAbsolutePath();
        detectConfig = getView().getSession();
        recordMode = detectConfig.frameIndex;
        hdEnabled = AppConfig.isHdEnabled(getView().getContext());
        // The session's height value becomes the action timeout that loadModel receives. The field
        // default of 10 is used only if this line is never reached.
        actionTimeout = detectConfig.height;
        logTag = detectConfig.status == 1 ? "liveness-sdk" : "FaceIDZFAC";
        needHdImage = AppConfig.getConfig(getView().getContext()).hdImageEnabled;
        // Without a high-resolution picture there is nothing to wait for, so the image side is
        // marked done and markLivenessDone alone can trigger submitResult.
        if (!needHdImage) {
            imageDone = true;
        }
        boolean loaded = getModel().loadModel(detectConfig.sessionId, ModelFileWriter.getModelDir(getView().getContext()),
            needHdImage, actionTimeout, detectConfig.rotation, detectConfig.pixels,
            detectConfig.previewBytes, detectConfig.resultBytes, detectConfig.frameBytes);
        // On failure the method returns early, and the remaining configuration, including
        // tiltSensor and imageMode, is not set.
        if (!loaded) {
            getView().showError(DetectErrorCode.FACE_INIT_FAIL);
            return;
        } else if (AppConfig.isFaceEnabled(getView().getContext())) {
            getModel().setFaceDetectEnabled(true);
        }
        MegLiveConfig config = detectConfig.config;
        getModel().configureParams(config.getFaceMaxOffsetScale(), config.getFaceEyeOcclusion(),
            config.getFaceMouthOcclusion(), config.getFaceYaw(), config.getFacePitch(),
            config.getFaceMaxBrightness(), config.getFaceMinBrightness(),
            config.getFaceMinSizeRatio(), config.getFaceMaxSizeRatio(),
            config.getFaceMotionBlur(), config.getFaceGaussianBlur(),
            config.getFaceCenterRectX(), config.getFaceCenterRectY(),
            config.getNeedHolding(), config.getMaxFrames(),
            config.isTipsEnabled(), config.getFrameTimeout());
        FeatureFlags configFlags = detectConfig.flags;
        getModel().setFlags(configFlags.retryCount, configFlags.livenessEnabled, configFlags.blinkEnabled, configFlags.mouthEnabled,
            configFlags.headPoseEnabled, configFlags.lightingEnabled, configFlags.motionEnabled, configFlags.maskEnabled, configFlags.reflectionEnabled);
        getModel().setOutputBuffer(AppConfig.getOutputBuffer(getView().getContext()));
        getModel().setListener(detectConfig.detectResult);
        // detectMode feeds isFaceReady: 1 skips every quality-stage frame while the device is not
        // tilted, and 0 does this only in the first 2000 ms after startDetect.
        detectMode = detectConfig.faceCount;
        tiltSensor = new TiltSensor(getView().getContext());
        // imageMode 1 embeds the high-resolution bytes in the encoded result, and imageMode 2 adds
        // the picture file to hdImageResults instead.
        imageMode = AppConfig.getConfig(getView().getContext()).imageMode;

    }

    /**
     * Builds the encoded result string. It waits for the action clip at lastRecordPath, reads it
     * and deletes it, maps the score to a result code, attaches the logged events as device info,
     * and passes everything to the model's encodeMessage. Any Throwable makes it return an empty
     * string.
     */
    public final String buildResult(final int score, DetectErrorCode errorCode) {
        try {
            File srcFile = null;
            // If the clip never reaches fast-start layout within the polling window, no video
            // bytes are attached and the file is left in place.
            if (!TextUtils.isEmpty(lastRecordPath) && waitForFileReady(lastRecordPath)) {
                srcFile = new File(lastRecordPath);
            }
            byte[] bytes = null;
            if (srcFile != null) {
                bytes = ModelFileWriter.readBytes(srcFile);
                srcFile.delete();
            }
            // Maps the score to a code. LAST_STAGE - 1 gives 0, ACTION_STAGE - 1 gives 3002, and
            // any other score keeps 3003.
            int code = 3003;
            if (score == LivenessEnums.StageEnum.LAST_STAGE - 1) {
                code = 0;
            } else if (score == LivenessEnums.StageEnum.ACTION_STAGE - 1) {
                code = 3002;
            }
            //处理结果
            String result = ResultBuilder.build(score, code, detectConfig.pixels, getView().getFrameCount());
            boolean disable = AppConfig.isDeviceInfoDisabled(getView().getContext());
            // The pass or fail event is chosen by score == 0. This is a different test from the
            // LAST_STAGE - 1 check used for the code above.
            if (score == 0) {
                LivenessLogger.setTag(logTag);
                EventLog.addEvent(LivenessLogger.buildEvent("pass_detect", detectConfig.sessionId, detectConfig.width));
            } else {
                LivenessLogger.setTag(logTag);
                EventLog.addEvent(LivenessLogger.buildEvent("failed_detect:" + errorCode.message, detectConfig.sessionId, detectConfig.width));
            }
            // Serialises every event logged so far and then clears the log, so the next session
            // starts with an empty event list.
            String deviceInfo = EventLog.toJsonString();
            EventLog.clear();
            int width = 0, height = 0;
            int[] size = AppConfig.getConfig(getView().getContext()).sizes;
            // sizes is read as [height, width]. For example {480, 640} gives width 640 and height
            // 480. Any other length leaves both at 0.
            if (size != null && size.length == 2) {
                width = size[1];
                height = size[0];
            }
            byte[] hdImageData = imageMode == 1 ? hdImageBytes : "".getBytes();
            String resultString = getModel().encodeMessage(result, score == LivenessEnums.StageEnum.LAST_STAGE - 1, disable ? "{}" : deviceInfo, "", bytes, hdImageData, width, height);
            // The high-resolution file is deleted only in imageMode 1, where its bytes were
            // already embedded. In mode 2 the file is kept because hdImageResults refers to it.
            if (imageMode == 1 && !TextUtils.isEmpty(hdImagePath)) {
                File img = new File(hdImagePath);
                if (img.exists()) {
                    img.delete();
                }
            }
            return resultString;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 保存帧图片
     */
    public final void saveFrameImage(byte[] data, int width, int height, String username, int type) {
        // Frames are saved only when recordMode is 1 or 3 and the view has a non-empty status.
        // canRecordVideo uses 1 or 2, so mode 1 keeps both images and video, 2 keeps only video
        // and 3 keeps only images.
        boolean needSave = (recordMode == 1 || recordMode == 3) && !TextUtils.isEmpty(getView().getStatus());
        if (!needSave) {
            return;
        }
        // The file name comes from the caller, for example image_2.jpg for action index 2. Saving
        // the same index twice overwrites the file, but a second item is still added to
        // imageResults.
        String path = imageDir + "/" + username + ".jpg";
        String actionName = "";
        switch (type) {//1为眨眼，2为张嘴，3为旋转，4为点头
            case 1:
                actionName = "blink";
                break;
            case 2:
                actionName = "open_mouth";
                break;
            case 3:
                actionName = "shake";
                break;
            case 4:
                actionName = "nod";
                break;
        }
        // Turns the camera rotation into a clockwise correction. Rotation 90 gives 270. On the
        // back camera startDetect has already subtracted 180, so 270 becomes 90 and gives 270,
        // while 90 becomes -90 and gives (360 + 90) % 360 = 90.
        int degrees = (360 - rotation) % 360;
        //要把得到的数据用传感器方向 对应的角度去旋转
        byte[] rotatedData = ImageRotator.rotate(data, getPreviewWidth(), getPreviewHeight(), degrees);
        // A quarter turn swaps the frame's sides, so the JPEG uses the preview height as its
        // width. For any other angle, the width and height passed in are used unchanged.
        if (degrees == 90 || degrees == 270) {
            width = getPreviewHeight();
            height = getPreviewWidth();
        }
        YuvImage image = new YuvImage(rotatedData, ImageFormat.NV21, width, height, null);
        // The item is added only if compression finishes without an IOException, so a failed write
        // leaves no entry pointing to a missing file.
        try (FileOutputStream out = new FileOutputStream(path)) {
            image.compressToJpeg(new Rect(0, 0, width, height), 100, out);
            DownloadItem item = new DownloadItem(path, "image", actionName);
            imageResults.add(item);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始检测
     */
    public final void startDetect() {
        // Starts the action recorder when a camera is present, computes the frame rotation and
        // starts the worker thread. A failure outside the recorder block is reported to the view
        // as FACE_INIT_FAIL.
        try {
            LogUtils.logDebug("ActionDetect", "startDetect...");
            if (hasCamera()) {
                try {
                    actionRecorder = new VideoRecorder(getView().getContext(), "action_wb");
                    // 构造即可，实例无需保留
                    if (useColorFilter) {
                        // Each wrapper registers itself on actionRecorder when it is built, and
                        // nullListener drops its events. This recorder's stop is handled in
                        // handleFrame when leaving step 4, not through a listener.
                        new ResizeRecorder(actionRecorder, nullListener,
                            cameraController.pictureHeight, cameraController.pictureWidth);
                    }
                    if (useBeauty) {
                        new FlipRecorder(actionRecorder, nullListener);
                    }
                    actionRecorder.prepare();
                    actionRecorder.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            detectThread = new FrameProcessThread();
            detectStartTime = System.currentTimeMillis();
            // lastFrameTime is set only here. It starts the 2000 ms window that isFaceReady
            // applies when detectMode is 0.
            lastFrameTime = System.currentTimeMillis();
            rotation = cameraController.rotation;
            if (!cameraController.isFrontCamera()) {
                // For the back camera the rotation is shifted by 180 degrees. saveFrameImage and
                // the recorders then turn it into a positive angle with (360 - rotation) % 360.
                rotation -= 180;
            }
            if (detectThread != null) {
                detectThread.running = true;
                detectThread.start();
            }
        } catch (Exception e) {
            getView().showError(DetectErrorCode.FACE_INIT_FAIL);
            e.printStackTrace();
        }
    }


    public final void stopDetect() {
        try {
            if (detectThread != null) {
                LogUtils.logDebug("ActionDetect", "stopDetect...");
                detectThread.running = false;
                // The worker usually sits blocked in frameQueue.take(). The interrupt wakes it
                // with an InterruptedException, which its catch turns into a return. Clearing
                // running alone would leave it waiting for the next frame.
                detectThread.interrupt();
                detectThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void releaseCamera() {
        try {
            if (cameraController != null) {
                // Only the preview is stopped here. The camera object stays open.
                cameraController.camera.stopPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final String getDeviceDataBase64() {
        byte[] buffer = getModel().getBuffer();
        if (buffer != null) {
            // Base64.DEFAULT inserts line breaks into long output. Null is returned when the model
            // has no buffer.
            return Base64.encodeToString(buffer, Base64.DEFAULT);
        }
        return null;
    }


    public final boolean hasPreviewFrame() {
        return lastFrame != null;
    }

    public final String getSecureDataBase64() {
        byte[] secureData = getModel().getSnapshot();
        if (secureData != null) {
            return Base64.encodeToString(secureData, Base64.DEFAULT);
        }
        return null;
    }

    /**
     * Stops the mirror recording and stores its file in videoPath for submitResult. It returns
     * false when video is not enabled, when no mirror recorder exists, or when stopping throws.
     * handleFrame uses that false to mark liveness done at once instead of waiting for the
     * recorder event.
     */
    public final boolean stopRecording() {
        if (!canRecordVideo()) {
            return false;
        }
        try {
            if (mirrorRecorder != null) {
                LogUtils.logDebug("ActionDetect", "stopRecording...");
                mirrorRecorder.stop();
                videoPath = mirrorRecorder.outputPath;
                mirrorRecorder = null;
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 活体与高清图都完成后才提交结果
    public final synchronized void markLivenessDone() {
        livenessDone = true;
        if (imageDone) {
            submitResult();
        }
    }

    public final boolean canRecordVideo() {
        return (recordMode == 1 || recordMode == 2) && !TextUtils.isEmpty(getView().getStatus());
    }

    /**
     * Reports the final step and score to the view and adds the mirror video item when recording
     * is enabled. If there are any image or video items, it packages them into encryptedResult.
     * Errors are printed and swallowed.
     */
    public final void submitResult() {
        try {
            getView().onResolutionChanged(status, -1, lastScore);
            getView().onDetectFinished();
            String uuid = getView().getStatus();
            if (!TextUtils.isEmpty(uuid)) {
                if (canRecordVideo()) {
                    DownloadItem item = new DownloadItem(videoPath, "video", "");
                    imageResults.add(item);
                }
                if ((imageResults != null && imageResults.size() > 0) || (hdImageResults != null && hdImageResults.size() > 0)) {
                    long encryptStart = System.currentTimeMillis();
                    // This is a six-argument buildResult, not the two-argument method in this
                    // class. It receives both item lists and the view's status string.
                    encryptedResult = buildResult(detectConfig.width, hdEnabled, imageResults, hdImageResults, getView().getStatus(), true);
                    LogUtils.logDebug("RecordFinish", "加密耗时：" + (System.currentTimeMillis() - encryptStart));
                }
            }
            if (getView() != null) {
                getView().setRotation(lastScore);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 处理缓存的帧数据
    public final class FrameProcessThread extends Thread {
        public boolean running = false;

        @Override
        public final void run() {
            ActionLivenessResult result;
            while (running) {
                try {
                    byte[] data = frameQueue.take();
                    if (!isFaceReady()) {
                        // A skipped frame still notifies the view with progress code 1, once per
                        // skipped frame.
                        notifyReady();
                        continue;
                    }
                    if (previewSize == null) {
                        // previewSize is set by the first onPreviewFrame call only after that
                        // frame is queued. The worker can reach the first frame before that, and
                        // then it is skipped here.
                        continue;
                    }
                    long start = System.currentTimeMillis();
                    // Before any step has been reported, each frame that gets this far logs an
                    // enter_mirror event.
                    if (status == -1) {
                        LivenessLogger.setTag(logTag);
                        EventLog.addEvent(LivenessLogger.buildEvent("enter_mirror",
                            detectConfig.sessionId, detectConfig.width));
                    }
                    result = getModel().createFrame(
                        data, previewSize.width, previewSize.height, rotation);
                    LogUtils.logError("ActionDetect", "timeConst:" + (System.currentTimeMillis() - start));
                    handleFrame(result, data);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    @Override
    public final void onPictureTaken(byte[] data) {
        LivenessLogger.setTag(logTag);
        EventLog.addEvent(LivenessLogger.buildEvent("pass_hd_image", detectConfig.sessionId, detectConfig.width));
        LivenessLogger.setTag(logTag);
        EventLog.addEvent(LivenessLogger.buildEvent("pass_liveness", detectConfig.sessionId, detectConfig.width));
        hdImagePath = imageDir + "/" + "image_" + "hd" + ".jpg";
        hdImageBytes = ImageUtils.processImage(getView().getContext(), data, hdImagePath,
            cameraController.isFrontCamera());
        // In imageMode 2 the file itself is uploaded as an item. In mode 1 only hdImageBytes is
        // used, by buildResult.
        if (imageMode == 2) {
            DownloadItem item = new DownloadItem(hdImagePath, "image", "", true);
            hdImageResults.add(item);
        }
        synchronized (this) {
            imageDone = true;
            if (livenessDone) {
                submitResult();
            }
        }

    }

    /**
     * Reacts to each model result in two stages. When the step code changes, it does the one-time
     * entry work for the new step. Then, for every frame, it does the per-frame work for the
     * current step. Step 3 ends detection, step 4 records frames, step 1 tracks action changes and
     * step 0 handles quality codes.
     */
    private void handleFrame(ActionLivenessResult result, byte[] bytes) {
        if (result != null) {
            //处理返回结果
            //检测超时
            if (actionStartTime != 0 && System.currentTimeMillis() - actionStartTime > AppConfig.getActionTimeout(getView().getContext())) {
                getView().release();
            }
            status = result.getCurrentStep();
            if (status != lastStatus) {
                //状态变化，做对应处理
                lastScore = result.getDetectResult();
                // Leaving step 4 stops the action recorder and keeps its file path for
                // buildResult. The recorder is set to null so it cannot be stopped a second time.
                if (lastStatus == 4 && hasCamera()) {
                    try {
                        if (actionRecorder != null) {
                            LogUtils.logDebug("ActionDetect", "stopRecording...");
                            actionRecorder.stop();
                            lastRecordPath = actionRecorder.outputPath;
                            actionRecorder = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (status == 0) {
                    // Returning to the quality stage resets action tracking to -1. Step 1 then
                    // treats the first action index as a change without saving an image for it.
                    actionIndex = selectedAction = -1;
                    getView().start();
                    getView().onResolutionChanged(status, actionIndex, selectedAction);
                    if (lastStatus == 1) {
                        LivenessLogger.setTag(logTag);
                        EventLog.addEvent(LivenessLogger.buildEvent("enter_mirror", detectConfig.sessionId, detectConfig.width));
                    }
                } else if (status == 1) {
                    //开始动作检测
                    if (canRecordVideo()) {
                        try {
                            LogUtils.logDebug("ActionDetect", "startRecording...");
                            mirrorRecorder = new VideoRecorder(getView().getContext(), null);
                            if (useColorFilter) {
                                new ResizeRecorder(mirrorRecorder, recorderListener,
                                    cameraController.pictureHeight, cameraController.pictureWidth);
                            }
                            if (useBeauty) {
                                new FlipRecorder(mirrorRecorder, recorderListener);
                            }
                            mirrorRecorder.prepare();
                            mirrorRecorder.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    LivenessLogger.setTag(logTag);
                    EventLog.addEvent(LivenessLogger.buildEvent("pass_mirror", detectConfig.sessionId, detectConfig.width));
                    LivenessLogger.setTag(logTag);
                    EventLog.addEvent(LivenessLogger.buildEvent("enter_action", detectConfig.sessionId, detectConfig.width));
                } else if (status == 2) {
                    //动作检测失败
                    LivenessLogger.setTag(logTag);
                    // The failure event records the last action kind and index seen in step 1, or
                    // -1 if no action was seen.
                    EventLog.addEvent(LivenessLogger.buildMessage("fail", selectedAction, actionIndex, detectConfig.sessionId));
                    LivenessLogger.setTag(logTag);
                    EventLog.addEvent(LivenessLogger.buildScoreEvent("failed_action", detectConfig.sessionId, lastScore));
                    // The model's counters replace detectConfig.pixels, which buildResult later
                    // passes to ResultBuilder.
                    detectConfig.pixels = getModel().getCounters();
                    getView().onState(lastScore);
                } else if (status == 4) {
                    actionStartTime = System.currentTimeMillis();
                } else {
                    // Any other new code, including 3, ends the actions. The current frame is
                    // saved as the image for the last action before the outcome is read.
                    saveFrameImage(bytes, getPreviewWidth(), getPreviewHeight(), "image_" + actionIndex, selectedAction);
                    lastScore = result.getDetectResult();
                    if (lastScore == LivenessEnums.StageEnum.LAST_STAGE - 1) {
                        LivenessLogger.setTag(logTag);
                        EventLog.addEvent(LivenessLogger.buildMessage("pass", selectedAction, actionIndex, detectConfig.sessionId));
                        LivenessLogger.setTag(logTag);
                        EventLog.addEvent(LivenessLogger.buildEvent("pass_action", detectConfig.sessionId, detectConfig.width));
                        if (needHdImage) {
                            LivenessLogger.setTag(logTag);
                            EventLog.addEvent(LivenessLogger.buildEvent("enter_hd_image", detectConfig.sessionId, detectConfig.width));
                            // The picture is requested asynchronously, and onPictureTaken later
                            // sets imageDone. renderFrame is given the current frame in the
                            // meantime.
                            cameraController.takePicture(this);
                            renderFrame(bytes);
                        } else {
                            LivenessLogger.setTag(logTag);
                            EventLog.addEvent(LivenessLogger.buildEvent("pass_liveness", detectConfig.sessionId, detectConfig.width));
                        }
                    } else {
                        LivenessLogger.setTag(logTag);
                        EventLog.addEvent(LivenessLogger.buildMessage("fail", selectedAction, actionIndex, detectConfig.sessionId));
                        LivenessLogger.setTag(logTag);
                        EventLog.addEvent(LivenessLogger.buildScoreEvent("failed_action", detectConfig.sessionId, lastScore));
                        LivenessLogger.setTag(logTag);
                        EventLog.addEvent(LivenessLogger.buildEvent("fail_liveness:action_failed", detectConfig.sessionId, detectConfig.width));
                        // After a failure no picture is taken, so imageDone is forced true to keep
                        // submission from waiting for a picture that will never come.
                        imageDone = true;
                    }
                    // If a mirror recording was stopped, liveness completion waits for
                    // recorderListener. Otherwise it is marked done now.
                    if (!stopRecording()) {
                        markLivenessDone();
                    }
                }
            }
            lastStatus = status;
            if (status == 3) {
                //动作检测成功，停止检测
                stopDetect();
                getView().onProgress(4, 0);
            } else if (status == 4) {
                if (actionRecorder != null) {
                    byte[] rotaData = ImageRotator.rotate(bytes, getPreviewWidth(), getPreviewHeight(), (360 - this.rotation) % 360);
                    actionRecorder.addFrame(rotaData);
                }
                cameraController.setWhiteBalance(++hdFrameCount);
                // After the high-resolution timeout measured from the start of step 4, face
                // detection in the model is turned off.
                if (System.currentTimeMillis() - actionStartTime > AppConfig.getHdTimeout(getView().getContext())) {
                    getModel().setFaceDetectEnabled(false);
                }
            } else if (status == 1) {
                if (mirrorRecorder != null && !TextUtils.isEmpty(getView().getStatus())) {
                    byte[] rotaData = ImageRotator.rotate(bytes, getPreviewWidth(), getPreviewHeight(), (360 - this.rotation) % 360);
                    mirrorRecorder.addFrame(rotaData);
                }
                int newActionIndex = result.getCurrentActionIndex();
                int newSelectedAction = result.getSelectedAction();
                // On each change of action index, the frame for the action just finished is saved
                // and logged as passed. This is skipped for the first action, while selectedAction
                // is still -1.
                if (newActionIndex != actionIndex) {
                    if (selectedAction != -1) {
                        saveFrameImage(bytes, getPreviewWidth(), getPreviewHeight(), "image_" + actionIndex,
                            selectedAction);
                        LivenessLogger.setTag(logTag);
                        EventLog.addEvent(LivenessLogger.buildMessage("pass", selectedAction, actionIndex, detectConfig.sessionId));
                    }
                    getView().onError(newActionIndex, newSelectedAction);
                    getView().onResolutionChanged(status, newActionIndex, -1);
                    actionIndex = newActionIndex;
                    selectedAction = newSelectedAction;
                }
            } else if (status == 0) {
                int errorCode = result.getQualityResult();
                // 仅错误码 5、6 时尝试调整曝光
                boolean torch = (errorCode == 5 || errorCode == 6)
                    && adjustExposure(errorCode, detectConfig.errorCode == 1 ? true : false);
                if (!torch) {
                    getView().onProgress(2, errorCode);
                }
                // The && binds before the ||, so codes 1 through 12 and 15 are logged, while 0, 13
                // and 14 are not.
                if ((errorCode > 0 && errorCode < 13 || errorCode == 15)) {
                    // Duplicates are filtered against the last logged code. The sequence 5, 0, 5
                    // logs once, because 0 does not update lastErrorCode, while 5, 6, 5 logs three
                    // times, each with a new random UUID.
                    if (lastErrorCode != errorCode) {
                        //过滤重复的错误码
                        lastErrorCode = errorCode;
                        String uuid = UUID.randomUUID().toString();
                        LivenessLogger.setTag(logTag);
                        EventLog.addEvent(LivenessLogger.buildCodedEvent("fail_mirror", detectConfig.sessionId,
                            detectConfig.width, errorCode, uuid));
                    }
                }
            }
        }
    }

    /**
     * Returns false, so the frame is skipped, only when the step is 0 and the device is not tilted
     * and either detectMode is 1 or detectMode is 0 within 2000 ms of startDetect. For example,
     * mode 0 at 1500 ms with the device level skips the frame, but the same case at 2500 ms
     * processes it.
     */
    private boolean isFaceReady() {
        return !(status == 0
            && (detectMode == 1
            || (detectMode == 0 && System.currentTimeMillis() - lastFrameTime <= 2000))
            && !tiltSensor.isTilted());
    }

    private void notifyReady() {
        getView().onProgress(1, 0);
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        // Only the first frame is kept in lastFrame, and hasPreviewFrame reports whether it
        // exists.
        if (lastFrame == null) {
            lastFrame = data;
        }
        frameQueue.offer(data);

        if (previewSize == null) {
            previewSize = camera.getParameters().getPreviewSize();
        }
    }

    @Override
    public final void detachView() {
        LogUtils.logDebug("ActionDetect", "ActionDetectPresenterImpl detach ...");
        if (tiltSensor != null) {
            tiltSensor.stop();
        }
        if (getModel() != null) {
            getModel().flush();
        }
        stopPreview();
        stopDetect();
        try {
            if (actionRecorder != null) {
                actionRecorder.stop();
                actionRecorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.detachView();
    }

    @Override
    public final void onOpened() {
        if (getView() != null) {
            // The view is mirrored only while the camera is open. Both onError and onClosed turn
            // mirroring off.
            getView().setMirrored(true);
        }
    }

    @Override
    public final void onError() {
        if (getView() != null) {
            getView().setMirrored(false);
        }
    }

    @Override
    public final void onClosed() {
        if (getView() != null) {
            getView().setMirrored(false);
        }
    }

    /**
     * Receives events from the mirror recorder's wrappers. Only a ResizeRecorder event that
     * arrives while the step is 3 marks liveness done, and the status is then reset to -1.
     */
    public final RecorderBase.Listener recorderListener = new RecorderBase.Listener() {

        @Override
        public final void onRecorderEvent(RecorderBase recorder) {
            if (recorder instanceof ResizeRecorder) {
                if (status == 3) {
                    markLivenessDone();
                    status = -1;
                }
            }
        }
    };
    /**
     * The file of the stopped action recorder. It is set when handleFrame leaves step 4, and
     * buildResult reads and deletes it.
     */
    public String lastRecordPath = null;
    /**
     * Given to the action recorder's wrappers so that their events are ignored.
     */
    public final RecorderBase.Listener nullListener = new RecorderBase.Listener() {

        @Override
        public final void onRecorderEvent(RecorderBase recorder) {
        }
    };

}
