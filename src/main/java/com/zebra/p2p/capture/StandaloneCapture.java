/*
 * Puts a camera preview on a GL surface view tied to a FragmentActivity's lifecycle, and passes
 * each renderer callback on to two optional observers. The constructor registers for lifecycle
 * events and builds the view and a renderer whose callbacks all go through one dispatching
 * observer. start must succeed, which needs camera permission, before anything renders: it
 * installs the renderer once, then opens the camera through resumeRender. takePicture only raises
 * flags; the GL thread answers them in onDrawFrame by reading back the view's pixels. Pause or
 * stop while finishing, destroy, or release free the camera and the surface.
 */
package com.zebra.p2p.capture;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.hardware.Camera.CameraInfo;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.fenvonor.meme.capture.CaptureResources;
import com.fenvonor.meme.capture.MyGLSurfaceView;

import javax.microedition.khronos.opengles.GL10;

import camera.PictureTaker;
import camera.PictureCallback;
import camera.SurfaceListener;
import camera.VideoFrameObserver;
import camera.CaptureRenderer;

import gles.GlUtil;

import camera.util.BitmapUtil;

import app.log2.Logger;

public class StandaloneCapture implements LifecycleObserver, PictureTaker {
    public final static String TAG="StandaloneCapture";

    /**
     * Passed to the renderer in start and in setCameraId; getDisplayOrientation falls back to it
     * when there is no renderer.
     */
    public int cameraId = CameraInfo.CAMERA_FACING_FRONT;
    public final MyGLSurfaceView surfaceView;
    public final CaptureRenderer renderer;
    public final FragmentActivity activity;
    public SurfaceListener viewAttachListener;
    /**
     * Both listeners are volatile because setters run on the caller's thread while the GL thread
     * reads them; onFrame and onDrawFrame copy each one to a local before the null check.
     */
    public volatile VideoFrameObserver mCameraFrameListener;
    public volatile VideoFrameObserver mSenderRenderListener;
    /**
     * Set true in resumeRender once permission is present; it gates switchCamera and the error
     * retry in onActivityResume.
     */
    public boolean rendering = false;
    private boolean rendererSet;

    /**
     * A nonzero value means the renderer reported an error since the last resumeRender, which
     * resets it to 0.
     */
    public int errorCode; // No errorCode if error = 0
    /**
     * pictureRequested is the trigger that onDrawFrame consumes; pictureInProgress stays true
     * until the callback has returned, and while it does takePicture turns new requests away.
     */
    public volatile boolean pictureInProgress;
    public volatile boolean pictureRequested;
    public PictureCallback pictureCallback;
    /**
     * Set when pause or stop has already called clearResource, so onActivityDestroy does not clear
     * a second time.
     */
    public boolean activityFinishing;
    public final androidx.lifecycle.Lifecycle lifecycle;



    public StandaloneCapture(FragmentActivity context) {
        activity=context;
        lifecycle = activity.getLifecycle();
        lifecycle.addObserver(this);
        surfaceView = new MyGLSurfaceView(context);
        // The tag lets code that holds only the view find this capture object.
        surfaceView.setTag(CaptureResources.Ids.sdk_capture_interface, this);
        renderer=new CaptureRenderer(context, surfaceView, new VideoFrameObserver() {
            @Override
            public int onFrame(byte[] tex, int textureId, int width, int height, float[] projMatrix, float[] mvMatrix, long ts) {
                // A nonzero return from the camera listener is taken as a new texture id for the
                // sender. If it returns 7, the sender gets 7; if it returns 0, the sender gets the
                // original textureId.
                int ret=0;
                VideoFrameObserver camera=mCameraFrameListener;
                if (camera!=null)
                    ret=camera.onFrame(tex, textureId,width, height, projMatrix, mvMatrix, ts);
                VideoFrameObserver sender=mSenderRenderListener;
                if (sender!=null)
                    sender.onFrame(tex,(ret==0) ? textureId : ret, width, height, projMatrix, mvMatrix, ts);
                return ret;
            }
            @Override
            public void onCameraError(int error, String msg) {
                Logger.logDebug(TAG, "Camera1Renderer -> onCameraError: errorCode = "+error+", msg = "+msg);
                if (mCameraFrameListener!=null)
                    mCameraFrameListener.onCameraError(error, msg);
                if (mSenderRenderListener!=null)
                    mSenderRenderListener.onCameraError(error, msg);
                // The error is recorded before the camera is released, so onActivityResume reopens
                // it when rendering is still on.
                errorCode = error;
                if(renderer!=null)
                    renderer.releaseCamera();
            }

            @Override
            public void onSurfaceReady(GLSurfaceView view) {
                if (mCameraFrameListener!=null)
                    mCameraFrameListener.onSurfaceReady(view);
                if (mSenderRenderListener!=null)
                    mSenderRenderListener.onSurfaceReady(view);
            }

            @Override
            public void onPreviewSize(int previewWidth, int previewHeight) {
                if (mCameraFrameListener!=null)
                    mCameraFrameListener.onPreviewSize(previewWidth, previewHeight);
                if (mSenderRenderListener!=null)
                    mSenderRenderListener.onPreviewSize(previewWidth, previewHeight);
            }

            @Override
            public void onViewport(int x, int y, int previewWidth, int previewHeight) {
                if (mCameraFrameListener!=null)
                    mCameraFrameListener.onViewport(x, y, previewWidth, previewHeight);
                if (mSenderRenderListener!=null)
                    mSenderRenderListener.onViewport(x, y, previewWidth, previewHeight);
            }
            @Override
            public void onDrawFrame(GL10 gl10) {
                VideoFrameObserver camera=mCameraFrameListener;
                if (camera!=null)
                    camera.onDrawFrame(gl10);
                VideoFrameObserver sender=mSenderRenderListener;
                if (sender!=null)
                    sender.onDrawFrame(gl10);
                // Runs after both listeners have drawn, so the readback of the whole view from
                // (0,0) includes their output. The flags are reset even when no callback is set.
                if (pictureRequested){
                    pictureRequested=false;
                    if (pictureCallback!=null)
                        pictureCallback.onPictureTaken(BitmapUtil.readPixelsFromGl(0, 0,surfaceView.getWidth(), surfaceView.getHeight(),gl10));
                    // Cleared only after the callback returns, so no second request can be
                    // accepted while the bitmap is being delivered.
                    pictureInProgress=false;
                }
            }
            @Override
            public void onSurfaceDestroy() {
                if (mCameraFrameListener!=null)
                    mCameraFrameListener.onSurfaceDestroy();
                if (mSenderRenderListener!=null)
                    mSenderRenderListener.onSurfaceDestroy();
            }
        });
    }

    @Override
    public boolean takePicture(PictureCallback callback){
        Logger.logDebug(TAG,"takePicture");
        // Returning true means only that the request was queued; the bitmap arrives later, on the
        // GL thread, at the next onDrawFrame.
        if (renderer==null || !renderer.isPreviewing())
            return false;
        if (pictureInProgress)
            return false;
        // The callback is stored before the volatile flag is written, so the GL thread, which
        // reads the flag first, sees this callback.
        pictureCallback=callback;
        pictureInProgress=true;
        pictureRequested=true;
        return true;
    }

    public void attachToParent(ViewGroup parent, ViewGroup.LayoutParams LP) {
        Logger.logDebug(TAG,"attachToParent -> " + (parent ==null ? "null" : parent.toString()));
        // A null parent is ignored, and the same parent is a no-op that sends no listener
        // notification.
        if (parent ==null) return;
        ViewParent curr=surfaceView.getParent();
        if ((curr!=null)&&(curr==parent)){
            Logger.logDebug(TAG,"attachToParent: parent no change. parent \t"+curr);
            return;
        }
        // An Android view can have only one parent, so it is removed from its current group before
        // being added.
        if (curr instanceof ViewGroup)
            ((ViewGroup)curr).removeView(surfaceView);
        if (LP!=null)
            parent.addView(surfaceView,LP);
        else
            parent.addView(surfaceView);
        // The listener gets the renderer's current size and orientation.
        if (viewAttachListener!=null)
            viewAttachListener.onViewAttached(parent, renderer.getWidth(), renderer.getHeight(), renderer.getOrientation());
    }

    public void attachToGroup(ViewGroup g) {
        attachToParent(g, null);
    }

    /**
     * Called from release, onActivityDestroy and the pause/stop early paths; it releases the
     * camera before destroying the surface.
     */
    public final void clearResource(){
        Log.d(TAG,"clearResource");
        if (renderer!=null)
            renderer.releaseCamera();
        surfaceView.destroy();
    }
    /**
     * Unbind Camera async.
     */

    @SuppressWarnings("unused")
    public void closeCameraAsync() {
        Logger.logDebug(TAG,"closeCameraAsync");
        renderer.closeCamera();
    }
    @SuppressWarnings("unused")
    public void destroySurface(){
        Logger.logDebug(TAG,"destroySurface");
        this.surfaceView.destroy();
    }

    /**
     * Queued so the renderer's mirror state changes on the GL thread; setFocusArea works the same
     * way.
     */
    public void setMirror(final boolean mirror) {
        if(surfaceView!=null && renderer!=null) {
            surfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.setMirror(mirror);
                }
            });
        }
    }

    /**
     * check whether the camera runtime permission is granted
     */
    public final boolean hasCameraPermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void setFocusArea(final boolean enable,final float x, final float y, final float sz) {
        if(surfaceView!=null && renderer!=null) {
            surfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.setFocusArea(enable,x,y,sz);
                }
            });
        }
    }

    public int getDisplayOrientation(){
        return (renderer!=null) ? renderer.getOrientation() : cameraId;
    }

    public GLSurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * Lifecycle observers are removed on the main thread, so calls from other threads post the
     * removal there.
     */
    @SuppressLint("RestrictedApi")
    public void release() {
        clearResource();
        if(Looper.getMainLooper().getThread()==Thread.currentThread()){
            lifecycle.removeObserver(this);
        }else{
            ArchTaskExecutor.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    if (lifecycle!=null)
                        lifecycle.removeObserver(StandaloneCapture.this);
                }
            });
        }
    }

    /**
     * Sends the attach notification again for the current parent, or for null when the view is
     * detached.
     */
    public void refreshAttachment(){
        if (hasCameraPermission() && viewAttachListener!=null){
            ViewParent parent=(surfaceView!=null) ? surfaceView.getParent() : null;
            viewAttachListener.onViewAttached((parent instanceof ViewGroup) ? (ViewGroup) parent : null, renderer.getWidth(), renderer.getHeight(), renderer.getOrientation());
        }
    }

    public void resumeRender() {
        Logger.logDebug(TAG,"resumeRender");
        if (!hasCameraPermission()){
            Logger.logDebug(TAG,"resumeRender -> no Manifest.permission.CAMERA permission");
            return;
        }
        rendering = true;
        if (renderer!=null){
            // Clearing errorCode before opening means any error after this point is a fresh one
            // that onActivityResume can retry.
            errorCode = 0;
            renderer.openCamera();
        }
    }

    public void setCameraFrameListener(VideoFrameObserver listener){
        mCameraFrameListener=listener;
    }

    public void setCameraId(int id) {
        cameraId = id;
        if (renderer!=null)
            renderer.setCameraId(id);
    }

    public void start() {
        Logger.logDebug(TAG,"start");
        if (!hasCameraPermission()){
            Logger.logDebug(TAG,"start -> no Manifest.permission.CAMERA permission");
            return;
        }
        // rendererSet is set only after setRenderer, so a start refused for missing permission can be
        // retried, and start cannot reach setRenderer a second time.
        if (rendererSet) {
            Logger.logDebug(TAG,"start -> capture already start.");
            return;
        }
        // The camera id is pushed first so the first open uses it.
        renderer.setCameraId(cameraId);
        // GLSurfaceView needs the client version before setRenderer, and the render mode only
        // after it.
        surfaceView.setEGLContextClientVersion(GlUtil.getGlesVersion(activity));
        surfaceView.setRenderer(renderer);
        rendererSet = true;
        // In when-dirty mode a frame is drawn only when one is requested, not in a continuous
        // loop.
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        resumeRender();
    }


    public void setViewAttachListener(SurfaceListener attachListener){
        viewAttachListener=attachListener;
    }

    public void setPreviewSize(int previewWidth, int previewHeight) {
        renderer.setPreviewSize(previewWidth, previewHeight);
        Logger.logDebug(TAG,"setPreviewSize -> width = "+previewWidth+", height = "+previewHeight);
    }

    public void setSenderRenderListener(VideoFrameObserver listener){
        mSenderRenderListener=listener;
        Logger.logDebug(TAG,"setSenderRenderListener -> "+(listener==null ? "null" : listener.toString()));
    }

    /**
     * Only the camera is released; the surface stays, and resumeRender can reopen the camera.
     */
    public void stop() {
        Logger.logDebug(TAG,"stop");
        renderer.releaseCamera();
    }

    public void switchCamera() {
        Logger.logDebug(TAG,"switchCamera");
        // Ignored until resumeRender has turned rendering on.
        if(renderer!=null && rendering)
            renderer.switchCamera();
    }

    /**
     * External Activity Control Methods
     * this capture will be destroyed in activity onDestroy() method
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    @SuppressWarnings("unused")
    public void onActivityDestroy(){
        Logger.logDebug(TAG,"onActivityDestroy");
        // When pause or stop already cleared resources, only the observer removal is left.
        if (!activityFinishing)
            clearResource();
        lifecycle.removeObserver(this);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    @SuppressWarnings("unused")
    public void onActivityPause() {
        // release early only when the activity is finishing
        if (surfaceView==null || activity==null || (!activity.isFinishing()))
            return;
        // Set before clearing so that a later stop or destroy skips a second release.
        activityFinishing=true;
        clearResource();
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    @SuppressWarnings("unused")
    public void onActivityResume(){
        // Reopens the camera after an error, but only once rendering has been started.
        if ((errorCode!=0)&&rendering){
            resumeRender();
        }
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    @SuppressWarnings("unused")
    public void onActivityStop() {
        // release early only when the activity is finishing
        if (activityFinishing || surfaceView==null || activity==null || (!activity.isFinishing()))
            return;
        // Reached only when pause did not already release, for example when isFinishing turned
        // true after pause.
        activityFinishing=true;
        clearResource();
    }
}
