/*
 * Mediates between a detection view and a byte-processing model. attachView wraps the view in a
 * proxy and builds the model from the subclass's type argument. initCamera then creates the frame
 * queues and camera helper; later calls draw rotated preview frames, step exposure, and pack
 * recorded files into a result entry. Calls must follow attachView then initCamera, since preview
 * size, exposure and stopping the preview all read the controller. detachView clears both view and
 * model.
 */
package detect.ui;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import detect.codec.ByteProcessor;

import app.bridge.LivenessDetector;

import app.callback.RecordEntry;

import app.camera2.AppConfig;
import app.camera2.ImageRotator;
import app.camera2.LogUtils;
import app.camera2.RecordFileCrypto;

import app.camera3.CameraHelper;

import app.model.DownloadItem;

public class DetectPresenter<V extends DetectView, M extends ByteProcessor> {
    public static final String TAG = "Detect";
    public static final int MSG_FRAME_READY = 3002;
    public static final int MSG_FRAME_DONE = 3003;
    public static final int NO_EXPOSURE = 0;
    public static final int NO_VALUE = -1;
    public CameraHelper cameraController;
    public V view;
    public M model;
    /**
     * Camera rotation in degrees; renderFrame turns frames by its complement to 360.
     */
    public int rotation;
    public byte[] lastFrame = null;
    /**
     * Both queues are created in initCamera with capacity one, so each holds at most one frame.
     */
    public BlockingQueue<byte[]> frameQueue;
    public BlockingQueue<byte[]> resultQueue;
    /**
     * Counts calls while exposure is being stepped, so changes are spaced out; it is reset when a
     * limit is reached.
     */
    public long frameCount = 0L;

    /**
     * Returns true only if the model was instantiated, and the activity finishes on false. The
     * view field ends up holding the proxy, not the object passed in.
     */
    public boolean attachView(V view) {
        LogUtils.logLong("DetectBasePresenter attach view ....");
        // Calls through the proxy are dropped once the view has been detached
        this.view = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(), view.getClass().getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
                return DetectPresenter.this.view == null ? null : method.invoke(view, args);
            }
        });
        // The model is instantiated from the subclass's second type argument
        Type superClass = this.getClass().getGenericSuperclass();
        // This cast holds only when the runtime class directly extends DetectPresenter with
        // concrete type arguments; the model class needs an accessible no-argument constructor.
        Class<M> modelClass = (Class) ((ParameterizedType) superClass).getActualTypeArguments()[1];

        try {
            this.model = modelClass.newInstance();
            return true;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Throwable th) {

        }

        // Every caught failure ends here with false, including any other Throwable, which is
        // dropped without logging.
        return false;
    }

    public void stopPreview() {
        try {
            // Exceptions, including the one raised when initCamera has not run yet, are printed
            // and ignored.
            this.cameraController.camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Status 6 steps exposure down and status 5 steps it up, one unit per change, only when
     * exposureEnable is set and a controller exists. The range array is read as current, max, min
     * in that order. Returns true while the limit is not yet reached, even on calls that write no
     * step; other statuses return false.
     */
    public boolean adjustExposure(int status, boolean exposureEnable) {

        boolean isExposureChanged = false;
        if (this.cameraController != null && exposureEnable) {
            try {
                int[] exposureValues = cameraController.camera.getExposureCompensationRange();
                int currExposure = exposureValues[0];
                int maxExposure = exposureValues[1];
                int minExposure = exposureValues[2];
                LogUtils.logDebug(TAG, "currentExposure==" + currExposure);
                LogUtils.logDebug(TAG, "maxExposure==" + maxExposure);
                LogUtils.logDebug(TAG, "minExposure==" + minExposure);

                if (status == 6) {
                    if (currExposure > minExposure) {
                        // The post-increment writes a step on the first call and then every fifth:
                        // at frameCount 0 a step is written, 1 to 4 skip, 5 writes again.
                        if (frameCount++ % 5L == 0) {
                            cameraController.setExposureCompensation(currExposure - 1);
                        }
                        isExposureChanged = true;
                    } else {
                        // Restarting the counter at the limit means the first step after leaving
                        // it is applied at once.
                        frameCount = 0;
                        isExposureChanged = false;
                    }
                } else if (status == 5) {
                    if (currExposure < maxExposure) {
                        if (frameCount++ % 5L == 0) {
                            cameraController.setExposureCompensation(currExposure + 1);
                        }
                        isExposureChanged = true;
                    } else {
                        frameCount = 0;
                        isExposureChanged = false;
                    }
                }

            } catch (Exception e) {
                // Failures reading or setting exposure leave the result false, since the flag is
                // set only after the set call returns.
                e.printStackTrace();
            }
        }

        return isExposureChanged;
    }

    public void detachView() {
        LogUtils.logLong("DetectBasePresenter detach.....");
        // Once cleared, the proxy drops further calls, and renderFrame returns early on the null
        // view.
        this.view = null;
        this.model = null;
    }

    /**
     * Zero until initCamera has created the controller; the same holds for the height.
     */
    public int getPreviewWidth() {
        return this.cameraController != null ? this.cameraController.pictureWidth : 0;
    }

    public int getPreviewHeight() {
        return this.cameraController != null ? this.cameraController.pictureHeight : 0;
    }

    public M getModel() {
        return this.model;
    }

    public V getView() {
        return this.view;
    }

    public boolean hasCamera() {
        return AppConfig.hasCamera(this.getView().getContext());
    }

    /**
     * Must follow a successful attachView, because it reads the activity through the view proxy.
     * It does not start the preview; startCamera does.
     */
    public void initCamera() {
        frameQueue = new LinkedBlockingDeque(1);
        resultQueue = new LinkedBlockingDeque(1);
        this.cameraController = new CameraHelper(view.getActivity());
    }

    /**
     * Gives false instead of throwing when the camera fails to start or initCamera has not run.
     */
    public boolean startCamera() {
        try {
            this.cameraController.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Example: rotation 90 gives orientation 270, so a 640 by 480 preview is drawn as 480 by 640.
     * Rotation 0 gives (360 - 0) % 360 = 0 and keeps the size.
     */
    public void renderFrame(byte[] rgbData) {
        V frameView = this.getView();
        if (frameView == null) {
            return;
        }
        int ow = this.getPreviewWidth();
        int oh = this.getPreviewHeight();
        int orientation = (360 - this.rotation) % 360;
        byte[] rgbOri = ImageRotator.rotate(rgbData, this.getPreviewWidth(), this.getPreviewHeight(), orientation);
        if (orientation != 90 && orientation != 270) {
            frameView.drawFrame(rgbOri, ow, oh);
        } else {
            frameView.drawFrame(rgbOri, this.getPreviewHeight(), this.getPreviewWidth());
        }

        // A redraw is requested only after the frame has been handed to the view.
        frameView.refreshView();
    }

    /**
     * Packs recorded files into archives under the app's files directory in livenessFile, stores
     * the archive paths in a RecordEntry and deletes the source files. Both lists must be
     * non-null; empty lists leave the entry with at most the preview size message.
     */
    public RecordEntry buildResult(int livenessMode, boolean packType, List<DownloadItem> recordList, List<DownloadItem> recordHDList, String certifyId, boolean isSavePng) {
        File hdFile = null;
        File frameFile = null;
        File dirFile = new File(this.getView().getContext().getFilesDir(), "livenessFile");
        String saveHdFile = dirFile.getAbsolutePath();
        String livenessType = "";
        // Modes 1 to 3 select the type label passed to the packer; any other mode passes an empty
        // string.
        if (livenessMode == 1) {
            livenessType = "still";
        } else if (livenessMode == 2) {
            livenessType = "meglive";
        } else if (livenessMode == 3) {
            livenessType = "flash";
        }

        RecordEntry recordEntry = new RecordEntry();
        // The message joins the first two configured preview size values with *, so 640 and 480
        // give 640*480.
        if (LivenessDetector.getInstance().reportPreviewSize) {
            int[] livenessInputs = AppConfig.getInstance(this.getView().getContext()).previewSize;
            recordEntry.setMessage(livenessInputs[0] + "*" + livenessInputs[1]);
        }

        int i;
        if (recordList.size() > 0) {
            List<DownloadItem> videoList;
            List<DownloadItem> imageList;
            // In split mode, video items go to one archive stored as the entry's value and all
            // other types to another stored as its type. Otherwise a single archive is stored as
            // its key. A null packer result leaves that field unset.
            if (packType) {
                videoList = new ArrayList();
                imageList = new ArrayList();

                for (DownloadItem downloadItem : recordList) {
                    if ("video".equals(downloadItem.getType())) {
                        videoList.add(downloadItem);
                    } else {
                        imageList.add(downloadItem);
                    }
                }

                if (videoList.size() > 0) {
                    frameFile = RecordFileCrypto.packRecords(livenessType, videoList, saveHdFile, "liveness_video_file.megvii", certifyId);
                    if (frameFile != null) {
                        recordEntry.setValue(frameFile.getAbsolutePath());
                    }
                }

                if (imageList.size() > 0) {
                    frameFile = RecordFileCrypto.packRecords(livenessType, imageList, saveHdFile, "liveness_image_file.megvii", certifyId);
                    if (frameFile != null) {
                        recordEntry.setType(frameFile.getAbsolutePath());
                    }

                }
            } else {
                frameFile = RecordFileCrypto.packRecords(livenessType, recordList, saveHdFile, "liveness_file.megvii", certifyId);
                if (frameFile != null) {
                    recordEntry.setKey(frameFile.getAbsolutePath());
                }

            }

            // Image sources are always deleted and video sources only when isSavePng is set; this
            // runs whatever the packer returned.
            for (i = 0; i < recordList.size(); ++i) {
                frameFile = null;
                if ("image".equals(recordList.get(i).getType())) {
                    frameFile = new File(recordList.get(i).getPath());
                } else if (isSavePng && "video".equals(recordList.get(i).getType())) {
                    frameFile = new File(recordList.get(i).getPath());
                }

                if (frameFile != null && frameFile.exists()) {
                    frameFile.delete();
                }
            }
        }

        // HD items get their own archive, stored as the entry's tag, and only their image sources
        // are deleted.
        if (recordHDList.size() > 0) {
            frameFile = RecordFileCrypto.packRecords(livenessType, recordHDList, saveHdFile, "liveness_imageHD_file.megvii", certifyId);
            if (frameFile != null) {
                recordEntry.setTag(frameFile.getAbsolutePath());
            }

            for (i = 0; i < recordHDList.size(); ++i) {
                if ("image".equals(recordHDList.get(i).getType())) {
                    hdFile = new File(recordHDList.get(i).getPath());
                    if (hdFile.exists()) {
                        hdFile.delete();
                    }
                }
            }
        }
        return recordEntry;
    }

}
