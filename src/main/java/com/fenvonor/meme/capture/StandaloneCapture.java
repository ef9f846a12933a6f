/*
 * Binds a CameraRenderer and its GL surface view to a FragmentActivity lifecycle, so camera
 * preview starts, pauses and is torn down along with the activity. The constructor registers this
 * object as a lifecycle observer and gives the renderer one observer. That observer passes each
 * surface, frame and error event to two optional listeners, preview first and then sender. start
 * must run once with camera permission: it installs the renderer in on-demand mode and then calls
 * resumeRender. takePicture sets flags on the caller's thread, and the next finished frame reads
 * the pixels on the GL thread.
 */
package com.fenvonor.meme.capture;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import javax.microedition.khronos.opengles.GL10;

import app.log.LogBuilder;
import app.log.LogFactory;

import render.TakePictureCallback;
import render.SurfaceListener;
import render.VideoFrameObserver;
import render.CameraRenderer;
import render.CaptureInterface;

import gl.GlUtil;

import androidx.core.content.ContextCompat;

import camera.util.BitmapUtil;

/**
 * 提供相机能力
 * <p>
 * 目前所有工作仅在Activity生命周期内工作，所以调用端必须在activity{@link FragmentActivity}对象中初始化本类。
 */
public class StandaloneCapture implements LifecycleObserver, CaptureInterface {

    public static final String TAG = "StandaloneCapture";

    /**
     * 持有这个activity是为了获取一个context，而且也用于在 不同的时机进行过滤代码的判断。
     * <p>
     * 为了避免泄露，通过监听activity的生命周期事件进行相关销毁。
     */
    public final FragmentActivity activity;
    /**
     * Taken from the activity at construction; the same object is used both to add and to remove
     * this observer.
     */
    public final Lifecycle lifecycle;
    public final MyGLSurfaceView glSurfaceView;
    /**
     * Created once in the constructor; start attaches it to glSurfaceView, and rendererSet ensures
     * that happens at most once.
     */
    public final CameraRenderer renderer;
    /**
     * Written from the caller's thread and read on the GL thread, hence volatile; the frame
     * callbacks copy it to a local first, so it cannot turn null between the check and the call.
     */
    public volatile VideoFrameObserver previewListener;
    /**
     * Second fan-out target; it receives the preview's output texture when the preview returns a
     * non-zero one.
     */
    public volatile VideoFrameObserver senderRenderListener;
    /**
     * Given the parent view, preview width and height and camera id after attachToParent moves the
     * view, and again in reattachRenderer.
     */
    public SurfaceListener attachListener;
    /**
     * Requested camera id, default 1; setCameraId forwards it to the renderer, and start applies
     * it again before the renderer is attached.
     */
    public int cameraId = 1;
    /**
     * Set by resumeRender after the permission check passes; gates switchCamera and the error
     * retry in onActivityResume.
     */
    public boolean rendering = false;
    /**
     * Guards start so the renderer is installed on the surface view once; a second start only logs
     * and returns.
     */
    private boolean rendererSet;
    /**
     * Holds the last camera error code, 0 when none. onActivityResume restarts preview only while
     * this is non-zero, and resumeRender resets it.
     */
    public int cameraErrorCode;
    /**
     * Stays true from a granted takePicture until the frame that serves it has finished, so
     * overlapping requests are refused.
     */
    public volatile boolean pictureRequested;
    /**
     * Polled by the GL thread after each drawn frame; it is cleared there before the pixels are
     * read, so one request yields one capture.
     */
    public volatile boolean takingPicture;
    public TakePictureCallback pictureCallback;
    /**
     * Set by pause or stop once the activity is finishing; it keeps onActivityStop and
     * onActivityDestroy from clearing resources again.
     */
    public boolean activityFinishing;

    public StandaloneCapture(FragmentActivity activity) {
        this.activity = activity;
        this.lifecycle = activity.getLifecycle();
        this.lifecycle.addObserver(this);
        glSurfaceView = new MyGLSurfaceView(activity);
        // Tagging the view with this object lets code that holds only the view look up its capture
        // instance.
        glSurfaceView.setTag(CaptureResources.Ids.sdk_capture_interface, this);
        // This anonymous observer is the renderer's only route back into this class; each method
        // forwards to previewListener and then to senderRenderListener, skipping whichever is
        // null.
        renderer = new CameraRenderer(activity, glSurfaceView, new VideoFrameObserver() {
            @Override
            public void onSurfaceDestroy() {
                if (previewListener != null) {
                    previewListener.onSurfaceDestroy();
                }
                if (senderRenderListener != null) {
                    senderRenderListener.onSurfaceDestroy();
                }
            }

            @Override
            public void onSurfaceCreated(GLSurfaceView view) {
                if (previewListener != null) {
                    previewListener.onSurfaceCreated(view);
                }
                if (senderRenderListener != null) {
                    senderRenderListener.onSurfaceCreated(view);
                }
            }

            @Override
            public void onSurfaceChanged(int width, int height) {
                if (previewListener != null) {
                    previewListener.onSurfaceChanged(width, height);
                }
                if (senderRenderListener != null) {
                    senderRenderListener.onSurfaceChanged(width, height);
                }
            }

            @Override
            public void onDrawFrameFinished(GL10 gl) {
                VideoFrameObserver preview = previewListener;
                if (preview != null) {
                    preview.onDrawFrameFinished(gl);
                }
                VideoFrameObserver sender = senderRenderListener;
                if (sender != null) {
                    sender.onDrawFrameFinished(gl);
                }
                // Runs on the GL thread after both listeners have drawn, so the captured pixels
                // include their output.
                if (takingPicture) {
                    takingPicture = false;
                    if (pictureCallback != null) {
                        // Reads the whole surface, from origin 0,0 to the view's current width and
                        // height, using the GL context bound to this thread.
                        pictureCallback.onPictureTaken(BitmapUtil.readPixelsFromGl(
                                0,
                                0,
                                glSurfaceView.getWidth(),
                                glSurfaceView.getHeight(),
                                gl
                        ));
                    }
                    // Cleared only after the callback returns, or at once when no callback is set,
                    // so takePicture keeps refusing new requests until delivery is done.
                    pictureRequested = false;
                }
            }

            @Override
            public int onProcessFrame(byte[] data, int textureId, int width, int height, float[] matrix, float[] coordinateMatrix, long timestamp) {
                // 0 means the preview produced no new texture. If the preview returns 7, the
                // sender gets texture 7 and 7 is returned; if the preview is absent or returns 0,
                // the sender gets the camera texture and 0 is returned.
                int newTexture = 0;
                VideoFrameObserver preview = previewListener;
                if (preview != null) {
                    newTexture = preview.onProcessFrame(data, textureId, width, height, matrix, coordinateMatrix, timestamp);
                }
                VideoFrameObserver sender = senderRenderListener;
                if (sender != null) {
                    sender.onProcessFrame(data, newTexture != 0 ? newTexture : textureId, width, height, matrix, coordinateMatrix, timestamp);
                }
                return newTexture;
            }

            @Override
            public void onCameraError(int errcode, String errmsg) {
                LogFactory.create(TAG)
                        .addStringField("sub-flow", "Camera1Renderer")
                        .addString("sub-flow", "onCameraError")
                        .addString("flow-msg", errmsg)
                        .addIntValue("error-code", errcode)
                        .flush();

                if (previewListener != null) {
                    previewListener.onCameraError(errcode, errmsg);
                }
                if (senderRenderListener != null) {
                    senderRenderListener.onCameraError(errcode, errmsg);
                }
                // Recorded before the camera is stopped, so a later resume can tell that an error
                // ended the preview.
                cameraErrorCode = errcode;
                if (renderer != null) {
                    renderer.stopCamera();
                }
            }

            @Override
            public void onFrameSizeChanged(int i, int i1, int width, int height) {
                if (previewListener != null) {
                    previewListener.onFrameSizeChanged(i, i1, width, height);
                }
                if (senderRenderListener != null) {
                    senderRenderListener.onFrameSizeChanged(i, i1, width, height);
                }
            }
        });
    }

    /**
     * 截屏画面
     * <p>
     * 如果当前正在预览，在下一帧渲染后保存一张当前相机的画面，异步回调
     *
     * @param callback 回调的目标
     * @return 返回申请结果
     */
    @Override
    public boolean takePicture(TakePictureCallback callback) {
        LogFactory.create(TAG)
                .addStringField("sub-flow", "takePicture")
                .flush();
        // Refused while the renderer is not previewing, since no frame would arrive to serve the
        // request; also refused while an earlier request is still pending.
        if (renderer == null || !renderer.isPreviewing()) {
            return false;
        }
        if (pictureRequested) {
            return false;
        }
        // The callback is stored before the volatile flags are written, so a GL thread that sees
        // takingPicture also sees this callback.
        pictureCallback = callback;
        pictureRequested = true;
        takingPicture = true;
        return true;
    }

    /**
     * 添加画面到father中
     *
     * @param father 期望添加的父窗體
     * @param params 布局参数，可为null
     */
    public void attachToParent(ViewGroup father, ViewGroup.LayoutParams params) {
        LogFactory.create(TAG)
                .addStringField("sub-flow", "attachToParent")
                .addString("new-parent", father == null ? "null" : father.toString())
                .flush();
        if (father == null) return;

        ViewParent parent = glSurfaceView.getParent();
        // Re-adding to the same parent is skipped, and the attach listener is not notified again.
        if (parent != null && parent == father) {
            Log.w(TAG, "attachToParent: parent no change. parent \t" + parent);
            return;
        }
        // A view can have only one parent, so it is removed from its old one before being added to
        // the new one.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(glSurfaceView);
        }
        if (params != null) {
            father.addView(glSurfaceView, params);
        } else {
            father.addView(glSurfaceView);
        }
        // Fires only after a real move, with the renderer's current preview size and camera id.
        if (attachListener != null)
            attachListener.onAttached(father, renderer.getPreviewWidth(), renderer.getPreviewHeight(), renderer.getCameraId());
    }

    public void attachTo(ViewGroup father) {
        attachToParent(father, null);
    }

    /**
     * Shared teardown for destroy and the finishing-activity lifecycle callbacks; the camera is
     * stopped before the surface it draws to is destroyed.
     */
    public final void clearResource() {
        Log.d(TAG, "clearResource");
        if (renderer != null) {
            renderer.stopCamera();
        }
        glSurfaceView.destroy();
    }

    /**
     * closeCameraAsync 申请断开相机，子线程异步断开
     */
    public void closeCameraAsync() {
        LogFactory.create(TAG)
                .addStringField("sub-flow", "closeCameraAsync")
                .flush();
        this.renderer.closeCameraAsync();
    }

    /**
     * 销毁其管理的surface对象，释放对应的内存
     */
    public void destroySurface() {
        LogFactory.create(TAG)
                .addStringField("sub-flow", "destroySurface")
                .flush();
        // Leaves the camera alone, unlike clearResource, which also stops it.
        glSurfaceView.destroy();
    }

    /**
     * 是否需要镜像变化
     */
    public void setMirrored(final boolean isMirrored) {
        if (null != glSurfaceView && null != renderer) {
            // queueEvent runs the change on the GL thread that draws the frames instead of on the
            // caller's thread.
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.setMirrored(isMirrored);
                }
            });
        }
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public void setTransform(final boolean isMirrored, final float scaleX, final float scaleY, final float degree) {
        if (null != glSurfaceView && null != renderer) {
            // Uses the same GL-thread hand-off as setMirrored, carrying the mirror flag, both
            // scale factors and the rotation value together.
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.setTransform(isMirrored, scaleX, scaleY, degree);
                }
            });
        }
    }

    public int getDisplayOrientation() {
        // Reports the renderer's camera id, and falls back to the stored cameraId only when there
        // is no renderer.
        return renderer != null ? renderer.getCameraId() : cameraId;
    }

    /**
     * @return 当前渲染所使用的 surface view.{@code GLSurfaceView}
     */
    public GLSurfaceView getSurfaceView() {
        return glSurfaceView;
    }

    /**
     * 实体对象进入销毁流程，这是不可逆操作，调用后本类内所有对象将不可用，所有回调监听者返回结果并不可预期。
     */
    @SuppressLint("RestrictedApi")
    public void destroy() {
        clearResource();
        // Resources are freed on the calling thread, but Lifecycle observers must be removed on
        // the main thread, so calls made off the main thread post the removal there.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            lifecycle.removeObserver(this);
        } else {
            ArchTaskExecutor.getInstance()
                    .postToMainThread(() -> {
                        if (lifecycle != null) {
                            lifecycle.removeObserver(StandaloneCapture.this);
                        }
                    });
        }
    }

    /**
     * 有相机权限时，将当前父容器与渲染参数重新通知给attach监听者
     */
    public void reattachRenderer() {
        // Without camera permission the listener is not called at all.
        if (!hasCameraPermission()) {
            return;
        }
        if (attachListener != null) {
            // Unlike attachToParent, this notifies even when the view has no ViewGroup parent, and
            // passes null as the parent.
            ViewParent parent = glSurfaceView != null ? glSurfaceView.getParent() : null;
            attachListener.onAttached(
                    (ViewGroup) (parent instanceof ViewGroup ? parent : null),
                    renderer.getPreviewWidth(),
                    renderer.getPreviewHeight(),
                    renderer.getCameraId()
            );
        }
    }

    /**
     * 申请恢复渲染
     * <p>
     * 如果{@link Manifest.permission#CAMERA}权限不存在，渲染请求不会生效。调用端可以在 {@link androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback}中监听获取权限后再调用本函数
     */
    public void resumeRender() {
        Log.i(TAG, "resumeRender()");
        LogBuilder logBuilder = LogFactory.create(TAG)
                .addStringField("sub-flow", "resumeRender");
        // Returns before rendering or the error code is touched, so a call without permission
        // leaves state unchanged until the caller retries.
        if (!hasCameraPermission()) {
            Log.w(TAG, "resumeRender: no Manifest.permission.CAMERA permission");
            logBuilder.addStringField("flow-msg", "no permission");
            logBuilder.flush();
            return;
        }
        logBuilder.flush();
        // Set even when there is no renderer, which arms switchCamera and the resume retry.
        rendering = true;
        if (renderer != null) {
            // Cleared before startPreview, so an error reported while preview starts is recorded
            // fresh.
            cameraErrorCode = 0;
            renderer.startPreview();
        }
    }

    public void setPreviewListener(VideoFrameObserver previewListener) {
        this.previewListener = previewListener;
    }

    public void setCameraId(int cameraId) {
        // Kept here as well as forwarded, so start can apply it again.
        this.cameraId = cameraId;
        if (renderer != null) {
            renderer.setCameraId(cameraId);
        }
    }

    /**
     * 启动视频采集与渲染
     * <p>
     * 如果{@link Manifest.permission#CAMERA}权限不存在，启动不会生效。调用端必须在 {@link androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback}中监听权限状态
     */
    public void start() {
        LogBuilder logBuilder = LogFactory.create(TAG)
                .addStringField("sub-flow", "start");
        if (!hasCameraPermission()) {
            Log.w(TAG, "start: no Manifest.permission.CAMERA permission");
            logBuilder.addStringField("flow-msg", "no permission");
            logBuilder.flush();
            return;
        }
        logBuilder.flush();
        // GLSurfaceView accepts setRenderer only once, hence this guard.
        if (rendererSet) {
            Log.w(TAG, "capture already start.");
            return;
        }
        renderer.setCameraId(cameraId);
        // The EGL client version must be set before setRenderer, which is why this step comes
        // first.
        glSurfaceView.setEGLContextClientVersion(GlUtil.getGlEsVersion(activity));
        glSurfaceView.setRenderer(renderer);
        rendererSet = true;
        // GLSurfaceView requires the render mode to be set after setRenderer; in this mode a frame
        // is drawn only when a render is requested.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);// 按需调用
        // Permission was already checked above, so resumeRender goes straight to marking rendering
        // and starting preview.
        resumeRender();
    }

    public void setAttachListener(SurfaceListener attachListener) {
        this.attachListener = attachListener;
    }

    /**
     * 设置预览采集数据大小
     */
    public void setPreviewSize(int width, int height) {
        this.renderer.setPreviewSize(width, height);
        LogFactory.create(TAG)
                .clear()
                .setMessage("setPreviewSize")
                .addInt("width", width)
                .addInt("height", height)
                .flush();
    }

    /**
     * 渲染画面数据获取，并对其进行业务处理.
     *
     * @param senderRenderListener 处理业务的的对象。
     */
    public void setSenderRenderListener(VideoFrameObserver senderRenderListener) {
        // The volatile write takes effect from the next frame callback on the GL thread; passing
        // null stops the forwarding.
        this.senderRenderListener = senderRenderListener;
        LogFactory.create(TAG)
                .addStringField("sub-flow", "setSenderRenderListener")
                .addString("new-sender", senderRenderListener == null ? "null" : senderRenderListener.toString())
                .flush();
    }

    /**
     * 停止渲染
     */
    public void stop() {
        LogFactory.create(TAG)
                .addStringField("sub-flow", "stop")
                .flush();
        // Only the camera is stopped; the surface view and the rendering flag stay as they are, so
        // resumeRender can restart preview.
        renderer.stopCamera();
    }

    /**
     * 切换相机
     */
    public void switchCamera() {
        LogFactory.create(TAG)
                .addStringField("sub-flow", "switchCamera")
                .flush();
        // Ignored until start() or resumeRender has set rendering.
        if (renderer != null && rendering) {
            renderer.switchCamera();
        }
    }

    /**
     * 监听本类实体所使用的activity对象的生命周期<br>
     * 所调用的{@link FragmentActivity}被销毁的时候调用， 停止相关工作，并清理资源
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        LogFactory.create(TAG)
                .addStringField("sub-flow", "onActivityDestroy")
                .flush();
        // Skips teardown when pause or stop already cleared resources for a finishing activity; in
        // every case the observer is removed, which ends the lifecycle callbacks.
        if (!activityFinishing) {
            clearResource();
        }
        lifecycle.removeObserver(this);
    }

    /**
     * 监听本类实体所使用的activity对象的生命周期<br>
     * 所调用的{@link FragmentActivity}即将暂停的时候被调用，若activity正在结束则清理资源
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        if (glSurfaceView == null) {
            return;
        }

        // Only a finishing activity triggers teardown; an ordinary pause keeps the camera and the
        // surface.
        if (activity != null && activity.isFinishing()) {
            activityFinishing = true;
            clearResource();
        }
    }

    /**
     * 监听本类实体所使用的activity对象的生命周期<br>
     * 所调用的{@link FragmentActivity}恢复前台的时候被调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        // Retries preview only when an error stopped the camera after rendering began; any
        // non-zero code with rendering true leads to resumeRender, which sets the code back to 0.
        if (cameraErrorCode != 0 && rendering) {
            resumeRender();
        }
    }

    /**
     * 监听本类实体所使用的activity对象的生命周期,所调用的{@link FragmentActivity}被切后台的时候调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onActivityStop() {
        // Returns at once once onActivityPause has already torn down for a finishing activity, so
        // clearResource runs once across these two hooks.
        if (activityFinishing || glSurfaceView == null) {
            return;
        }

        if (activity != null && activity.isFinishing()) {
            activityFinishing = true;
            clearResource();
        }
    }
}
