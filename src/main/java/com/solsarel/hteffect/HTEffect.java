/*
 * Wraps a native effects engine behind one process-wide object that handles authorization, AI
 * processor loading, setup of renderers for textures, OES textures, raw images, buffers and
 * bitmaps, effect parameters, and lookup of local resource directories and remote resource URLs.
 * Authorization comes first, either synchronously from a license string or asynchronously through
 * AuthClient. Its outcome is recorded in one AuthStatus object that every authorization method
 * overwrites and the synchronous ones return. Image and buffer renderers create an offscreen EGL
 * pbuffer when the calling thread has no current EGL context, and their release methods free it.
 * All resource URLs are built by appending fixed suffixes to the shared EffectPaths.tag string,
 * which a successful online authorization or setResourceUrl fills.
 */
package com.solsarel.hteffect;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.solsarel.hteffect.c.BitmapUtils;
import com.solsarel.hteffect.egl.EGLPBuffer;
import com.solsarel.hteffect.library.HTNative;
import com.solsarel.hteffect.model.AuthStatus;
import com.solsarel.hteffect.model.HTAIEnum;
import com.solsarel.hteffect.model.HTFaceDetectionReport;
import com.solsarel.hteffect.model.HTFormatEnum;
import com.solsarel.hteffect.model.HTHandDetectionReport;
import com.solsarel.hteffect.model.HTPoseDetectionReport;
import com.solsarel.hteffect.model.HTPrompt;
import com.solsarel.hteffect.model.HTRotationEnum;
import com.solsarel.hteffect.net.AuthClient;
import com.solsarel.hteffect.net.AuthResult;
import com.solsarel.hteffect.net.AuthResultData;
import com.solsarel.hteffect.support.AssetCopier;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * Instances exist only through shareInstance because the constructor is private, so the context,
 * pbuffer and bitmap-renderer bookkeeping below are shared by every caller.
 */
@Keep
public class HTEffect {

    private final String TAG = "HTEffectLog";
    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the lock
     * in shareInstance.
     */
    private volatile static HTEffect instance = null;

    /**
     * Lazily creates the singleton with double-checked locking. The unlocked first check skips
     * synchronizing once the instance exists, and the second check inside the lock stops two
     * threads that both saw null from each constructing one.
     */
    @Keep
    public static HTEffect shareInstance() {
        if (instance == null) {
            synchronized (HTEffect.class) {
                if (instance == null) {
                    instance = new HTEffect();
                }
            }
        }
        return instance;
    }

    /**
     * Set by each init and auth method from the caller's context, and null until one of them runs,
     * so path getters called earlier pass a null context to EffectPaths.
     */
    private Context applicationContext;
    /**
     * Created eagerly but given a surface only by create() in initImageRenderer or
     * initBufferRenderer. The release methods set it to null, and those init methods make a new
     * one on demand.
     */
    private EGLPBuffer pBuffer;
    /**
     * True once a bitmap renderer init has returned true; the two size fields record the
     * dimensions it was built for, so processBitmap can detect a size change.
     */
    private boolean initBitmapRenderer;
    private int bitmapRendererWidth;
    private int bitmapRendererHeight;
    /**
     * A single status object shared by all authorization calls. Each call overwrites its status
     * and sometimes its prompt, so a caller holding a reference returned earlier sees the later
     * results.
     */
    private final AuthStatus initInfo;

    private HTEffect() {
        this.initBitmapRenderer = false;
        this.initInfo = new AuthStatus();
        // Only the Java wrapper is made here; no EGL surface exists until create is called.
        pBuffer = new EGLPBuffer();
    }

    /**
     * license authorization
     * @return The result of authorization
     * 1, 2, 3: Authorization succeeded
     * -6: AI model load failed
     */
    @Keep
    public AuthStatus initHTEffect(@NonNull Context context, @NonNull String license) {
        // Keeping the application context instead of the caller's avoids holding an Activity past
        // its lifetime, and every later path lookup uses this value.
        applicationContext = context.getApplicationContext();
        AssetCopier.copyEffectAssets(applicationContext);
        initInfo.setPrompt(HTPrompt.NativeToast);
        // The native authorization result becomes the status unless one of the model loads below
        // fails.
        int status = HTNative.authorizeSDK(license, applicationContext, EffectPaths.getRootDir(applicationContext));
        // The && chain short-circuits, so once one processor fails to load the later ones are not
        // attempted. The status then becomes -6 even when authorization itself returned a success
        // code such as 1.
        if (!(loadAIProcessor(HTAIEnum.HTAIFace106.getValue())
                && loadAIProcessor(HTAIEnum.HTAIFace278.getValue())
                && loadAIProcessor(HTAIEnum.HTAIHairParser.getValue())
                && loadAIProcessor(HTAIEnum.HTAIHand.getValue())
                && loadAIProcessor(HTAIEnum.HTAIPose.getValue())
                && loadAIProcessor(HTAIEnum.HTAIPortraitMatting.getValue()))) {
            status = -6;
        }
        initInfo.setStatus(status);
        return initInfo;
    }

    @Keep
    public void initHTEffect(@NonNull Context context, @NonNull String appKey, @NonNull InitCallback callback) {
        applicationContext = context.getApplicationContext();
        //Get the screen dimensions
        applicationContext.getResources().getDisplayMetrics();
        AssetCopier.copyEffectAssets(applicationContext);
        // Returns at once. The outcome reaches the caller only through InitCallback, from one of
        // the two AuthClient.Callback methods below.
        AuthClient.getInstance().authenticate(appKey, new AuthClient.Callback() {
            @Override
            public void onResponse(int code, String response) {
                int status;
                // Placing default before the numbered cases does not change matching in Java. It
                // runs only for codes other than 200 and 401 to 406, and every branch ends in
                // break, so none falls through.
                switch (code) {
                    case 200://Success
                        Gson gson = new Gson();
                        // A body that is not valid JSON makes Gson throw here, which leaves the
                        // method before either InitCallback method is called.
                        AuthResultData data = gson.fromJson(response, AuthResult.class).getData();
                        initInfo.setPrompt(data.getPrompt());
                        // A value already in EffectPaths.tag, for example one set by
                        // setResourceUrl, takes precedence over the URL from the response.
                        if (EffectPaths.tag.isEmpty()) {
                            EffectPaths.tag = data.getUrl();
                        }
                        status = HTNative.authorizeSDK(data.getLicense(), applicationContext, EffectPaths.getRootDir(applicationContext));
                        if (!(loadAIProcessor(HTAIEnum.HTAIFace106.getValue())
                                && loadAIProcessor(HTAIEnum.HTAIFace278.getValue())
                                && loadAIProcessor(HTAIEnum.HTAIHairParser.getValue())
                                && loadAIProcessor(HTAIEnum.HTAIHand.getValue())
                                && loadAIProcessor(HTAIEnum.HTAIPose.getValue())
                                && loadAIProcessor(HTAIEnum.HTAIPortraitMatting.getValue()))) {
                            status = -6;
                        }
                        initInfo.setStatus(status);
                        break;
                    default:
                        // For any unlisted HTTP code, native code is asked to authorize with a
                        // null license, so the status comes from native code and not from the
                        // server.
                        status = HTNative.authorizeSDK(null, applicationContext, EffectPaths.getRootDir(applicationContext));
                        initInfo.setStatus(status);
                        break;
                    // Codes 401 to 406 map to fixed negative statuses without any native call, so
                    // they always end in onInitFailure; for example 404 gives -8.
                    case 401:
                        initInfo.setStatus(-1);
                        break;
                    case 402:
                        initInfo.setStatus(-4);
                        break;
                    case 403:
                        initInfo.setStatus(-2);
                        break;
                    case 404:
                        initInfo.setStatus(-8);
                        break;
                    case 405:
                        initInfo.setStatus(-3);
                        break;
                    case 406:
                        initInfo.setStatus(-7);
                        break;
                }
                // Only statuses 1, 2 and 3 count as success. For example, -6 from a failed model
                // load or -8 from HTTP 404 leads to onInitFailure.
                if (initInfo.getStatus() == 1 || initInfo.getStatus() == 2 || initInfo.getStatus() == 3) {
                    callback.onInitSuccess();
                } else {
                    callback.onInitFailure();
                }
            }

            @Override
            public void onSuccess() {
                // Authorizes with a null license like the default branch, but unlike the 200
                // branch it loads no AI processors.
                int status = HTNative.authorizeSDK(null, applicationContext, EffectPaths.getRootDir(applicationContext));
                initInfo.setStatus(status);
                if (initInfo.getStatus() == 1 || initInfo.getStatus() == 2 || initInfo.getStatus() == 3) {
                    callback.onInitSuccess();
                } else {
                    callback.onInitFailure();
                }
            }
        });
    }

    /**
     * offline license authorization
     * @return The result of authorization
     * 1, 2, 3: Authorization succeeded
     */
    @Keep
    public AuthStatus authOffline(@NonNull Context context, @NonNull String license) {
        // Takes the same steps as the synchronous initHTEffect but loads no AI processors, so the
        // status here is the native result alone and is never -6.
        applicationContext = context.getApplicationContext();
        AssetCopier.copyEffectAssets(applicationContext);
        initInfo.setPrompt(HTPrompt.NativeToast);
        int status = HTNative.authorizeSDK(license, applicationContext, EffectPaths.getRootDir(applicationContext));
        initInfo.setStatus(status);
        return initInfo;
    }

    @Keep
    public void authOnline(@NonNull Context context, @NonNull String appKey, @NonNull InitCallback callback) {
        // Mirrors the callback form of initHTEffect, except that its 200 branch skips processor
        // loading, so success depends only on the native authorization result.
        applicationContext = context.getApplicationContext();
        //Get the screen dimensions
        applicationContext.getResources().getDisplayMetrics();
        AssetCopier.copyEffectAssets(applicationContext);
        AuthClient.getInstance().authenticate(appKey, new AuthClient.Callback() {
            @Override
            public void onResponse(int code, String response) {
                int status;
                switch (code) {
                    case 200://Success
                        Gson gson = new Gson();
                        AuthResultData data = gson.fromJson(response, AuthResult.class).getData();
                        initInfo.setPrompt(data.getPrompt());
                        if (EffectPaths.tag.isEmpty()) {
                            EffectPaths.tag = data.getUrl();
                        }
                        status = HTNative.authorizeSDK(data.getLicense(), applicationContext, EffectPaths.getRootDir(applicationContext));
                        initInfo.setStatus(status);
                        break;
                    default:
                        status = HTNative.authorizeSDK(null, applicationContext, EffectPaths.getRootDir(applicationContext));
                        initInfo.setStatus(status);
                        break;
                    case 401:
                        initInfo.setStatus(-1);
                        break;
                    case 402:
                        initInfo.setStatus(-4);
                        break;
                    case 403:
                        initInfo.setStatus(-2);
                        break;
                    case 404:
                        initInfo.setStatus(-8);
                        break;
                    case 405:
                        initInfo.setStatus(-3);
                        break;
                    case 406:
                        initInfo.setStatus(-7);
                        break;
                }
                if (initInfo.getStatus() == 1 || initInfo.getStatus() == 2 || initInfo.getStatus() == 3) {
                    callback.onInitSuccess();
                } else {
                    callback.onInitFailure();
                }
            }

            @Override
            public void onSuccess() {
                int status;
                status = HTNative.authorizeSDK(null, applicationContext, EffectPaths.getRootDir(applicationContext));
                initInfo.setStatus(status);
                if (initInfo.getStatus() == 1 || initInfo.getStatus() == 2 || initInfo.getStatus() == 3) {
                    callback.onInitSuccess();
                } else {
                    callback.onInitFailure();
                }
            }
        });
    }

    /**
     * Get the SDK version
     */
    @Keep
    public String getVersion() {
        return HTNative.getVersion();
    }

    @Keep
    public String getVersionCode() {
        return HTNative.getVersionCode();
    }

    @Keep
    public void setReourcePath(String path) {
        // Both fields are set together, and no method here sets useCustomRoot back to false.
        EffectPaths.customRootDir = path;
        EffectPaths.useCustomRoot = true;
    }

    /**
     * Whether rendering is enabled
     */
    @Keep
    public void setRenderEnable(boolean usable) {
        HTNative.setRenderEnable(usable);
    }

    /**
     * Whether to enable limit extreme special effects
     */
    @Keep
    public void setExtremeLimitEnable(boolean enable) {
        HTNative.setExtremeLimitEnable(enable);
    }

    @Keep
    public void setPortraitMattingUseGPUEnable(boolean enable) {
        HTNative.setPortraitMattingUseGPUEnable(enable);
    }

    @Keep
    public void setHairMattingUseGPUEnable(boolean enable) {
        HTNative.setHairMattingUseGPUEnable(enable);
    }

    @Keep
    public void setHandDetectUseGPUEnable(boolean enable) {
        HTNative.setHandDetectUseGPUEnable(enable);
    }

    @Keep
    public void setBodyDetectUseGPUEnable(boolean enable) {
        HTNative.setBodyDetectUseGPUEnable(enable);
    }

    @Keep
    public void setPerformancePriorityEnable(boolean enable) {
        HTNative.setPerformancePriorityEnable(enable);
    }

    @Keep
    public void setFaceDetectionCPUPowersaveEnable(boolean enable) {
        HTNative.setFaceDetecionCPUPowersaveEnable(enable);
    }

    @Keep
    public void setFaceDetectionUnitBaseEnable(boolean enable) {
        HTNative.setFaceDetectionUnitBaseEnable(enable);
    }

    @Keep
    public void setFaceDetectionDistanceLevel(int level) {
        HTNative.setFaceDetectionDistanceLevel(level);
    }

    /**
     * Whether to enable transparent rendering
     */
    @Keep
    public void setTransparencyRenderEnable(boolean isTransparency) {
        HTNative.setTransparencyRenderEnable(isTransparency);
    }

    @Keep
    public boolean loadAIProcessor(int aiType) {
        // initHTEffect relies on this result being false on failure to set the status to -6.
        return HTNative.loadAIProcessor(aiType);
    }

    /**
     * Initialize the texture processor
     */
    @Keep
    public boolean initTextureRenderer(int SrcTexture, int mode, HTRotationEnum rotation, boolean isMirror, int orient) {
        // The rotation enum is converted to its int value for the native call, while mode,
        // isMirror and orient pass through unchanged.
        return HTNative.initTextureRenderer(SrcTexture, mode, rotation.getValue(), isMirror, orient);
    }

    /**
     * Process image data
     */
    @Keep
    public void processImage(byte[] bytes) {
        // processBitmap reads its output back from the same array after this call returns.
        HTNative.processImage(bytes);
    }

    /**
     * Initialize the image processor
     *
     * @param imageFormat The incoming picture format
     * @param width       The data width
     * @param height      The data height
     */
    @Keep
    public boolean initImageRenderer(HTFormatEnum imageFormat, int width, int height, HTRotationEnum rotation, boolean isMirror, int orient) {
        // On Android, EGLContext.getEGL() returns an object implementing EGL10, which is how the
        // thread's current context is queried.
        EGL10 egl10 = (EGL10) EGLContext.getEGL();
        // If there is no EGL context, a pbuffer of the data size is created
        if (egl10.eglGetCurrentContext() == EGL10.EGL_NO_CONTEXT) {
            // Either release method nulls pBuffer, so an init after a release needs a new wrapper.
            if (pBuffer == null) {pBuffer = new EGLPBuffer();}
            pBuffer.create(width, height);
        }
        // Runs in both cases; a pbuffer is created only when the thread has no current context of
        // its own.
        return HTNative.initImageRenderer(imageFormat.getValue(), width, height, rotation.getValue(), isMirror, orient);
    }

    /**
     * Initialize the buffer processor
     *
     * @param imageFormat The incoming data format
     * @param width       The data width
     * @param height      The data height
     */
    @Keep
    public boolean initBufferRenderer(HTFormatEnum imageFormat, int width, int height, HTRotationEnum rotation, boolean isMirror, int orient) {
        // Uses the same pbuffer handling as initImageRenderer. Both share the one pBuffer field,
        // so releasing either renderer frees a surface the other may have created.
        EGL10 egl10 = (EGL10) EGLContext.getEGL();
        // If there is no EGL context, a pbuffer of the data size is created
        if (egl10.eglGetCurrentContext() == EGL10.EGL_NO_CONTEXT) {
            if (pBuffer == null) {pBuffer = new EGLPBuffer();}
            pBuffer.create(width, height);
        }
        return HTNative.initBufferRenderer(imageFormat.getValue(), width, height, rotation.getValue(), isMirror, orient);
    }

    /**
     * Process buffer data
     */
    @Keep
    public void processBuffer(byte[] dataList) {
        HTNative.processBuffer(dataList);
    }

    @Keep
    public void releaseBufferRenderer() {
        // The native release runs before the pbuffer is freed, so the surface still exists while
        // native resources are torn down.
        HTNative.releaseBufferRenderer();
        if (pBuffer != null) {
            pBuffer.release();
            pBuffer = null;
        }
    }

    /**
     * Process your texture data
     */
    @Keep
    public int processTexture(int texture) {
        return HTNative.processTexture(texture);
    }

    /**
     * Initialize the OES texture processor
     */
    @Keep
    public boolean initTextureOESRenderer(int SrcTexture, int mode, HTRotationEnum rotation, boolean isMirror, int orient) {
        return HTNative.initTextureOESRenderer(SrcTexture, mode, rotation.getValue(), isMirror, orient);
    }

    /**
     * Process your OES texture data
     */
    @Keep
    public int processTextureOES(int texture) {
        return HTNative.processTextureOES(texture);
    }

    @Keep
    public void releaseTextureRenderer() {
        // Texture renderers never touch pBuffer, because their init methods never create one.
        HTNative.releaseTextureRenderer();
    }

    @Keep
    public void releaseImageRenderer() {
        HTNative.releaseImageRenderer();
        if (pBuffer != null) {
            pBuffer.release();
            pBuffer = null;
        }
    }

    @Keep
    public void releaseTextureOESRenderer() {
        HTNative.releaseTextureOESRenderer();
    }

    @Keep
    public void setFilter(int index, String path) {
        // Uses a strength of 50 when the caller gives none.
        HTNative.setFilter(index, path, 50);
    }

    @Keep
    public void setFilter(int index, String path, int strength) {
        HTNative.setFilter(index, path, strength);
    }

    @Keep
    public void setStyle(int index) {
        HTNative.setStyle(index);
    }

    @Keep
    public void setBeauty(int index, int strength) {
        HTNative.setBeauty(index, strength);
    }

    @Keep
    public void setReshape(int index, int strength) {
        HTNative.setReshape(index, strength);
    }

    @Keep
    public void setARItem(int index, String path) {
        HTNative.setARItem(index, path);
    }

    @Keep
    public String getARItemPathBy(int index) {
        // Indices 0 to 4 map to local directories. Any other index returns EffectPaths.tag
        // unchanged, so index 7 gives the resource URL string instead of a directory.
        switch (index) {
            case 0:
                return EffectPaths.getStickerDir(applicationContext);
            case 1:
                return EffectPaths.getMaskDir(applicationContext);
            case 2:
                return EffectPaths.getGiftDir(applicationContext);
            case 3:
                return EffectPaths.getWatermarkDir(applicationContext);
            case 4:
                return EffectPaths.get3dEffectDir(applicationContext);
            default:
                return EffectPaths.tag;
        }
    }

    @Keep
    public String getFilterPath() {
        return EffectPaths.getFilterDir(applicationContext);
    }

    @Keep
    public String getAISegEffectPath() {
        return EffectPaths.getAiSegDir(applicationContext);
    }

    @Keep
    public String getChromaKeyingPath() {
        return EffectPaths.getGsSegDir(applicationContext);
    }

    @Keep
    public String getGestureEffectPath() {
        return EffectPaths.getGestureDir(applicationContext);
    }

    /**
     * Returns null until an init or auth method has run.
     */
    public Context getContext() {
        return applicationContext;
    }

    @Keep
    public String getFilterUrl() {
        // Appends to EffectPaths.tag with no separator added, so the tag needs its own trailing
        // slash. For example, tag "base/" gives "base/filter/".
        return EffectPaths.tag + "filter/";
    }

    @Keep
    public String getARItemUrlBy(int index) {
        // Uses the same index scheme as getARItemPathBy. Indices outside 0 to 4 return the bare
        // tag.
        switch (index) {
            case 0:
                return EffectPaths.tag + "sticker/";
            case 1:
                return EffectPaths.tag + "mask/";
            case 2:
                return EffectPaths.tag + "gift/";
            case 3:
                return EffectPaths.tag + "watermark/";
            case 4:
                return EffectPaths.tag + "3d_effect/";
            default:
                return EffectPaths.tag;
        }
    }

    @Keep
    public String getResourceUrl() {
        return EffectPaths.tag;
    }

    @Keep
    public String getAISegEffectUrl() {
        return EffectPaths.tag + "aiseg_effect/";
    }

    @Keep
    public String getChromaKeyingUrl() {
        return EffectPaths.tag + "gsseg_effect/";
    }

    @Keep
    public String getGestureEffectUrl() {
        return EffectPaths.tag + "gesture_effect/";
    }

    public String getMakeupUrl(int index) {
        // Indices 0 to 6 pick a makeup part; for example, 3 gives tag + "makeup/eyeshadow/". Any
        // other index returns an empty string, unlike getARItemUrlBy, which falls back to the tag.
        switch (index) {
            case 0:
                return EffectPaths.tag + "makeup/lipstick/";
            case 1:
                return EffectPaths.tag + "makeup/eyebrow/";
            case 2:
                return EffectPaths.tag + "makeup/blush/";
            case 3:
                return EffectPaths.tag + "makeup/eyeshadow/";
            case 4:
                return EffectPaths.tag + "makeup/eyeline/";
            case 5:
                return EffectPaths.tag + "makeup/eyelash/";
            case 6:
                return EffectPaths.tag + "makeup/pupils/";
            default:
                return "";
        }
    }

    public String getMakeupUrl() {
        return EffectPaths.tag + "makeup/";
    }

    public String getMakeupPath(int index) {
        // Local counterpart of getMakeupUrl(int) with the same indices. These paths get a leading
        // slash and no trailing one, while the URLs end in a slash.
        switch (index) {
            case 0:
                return EffectPaths.getMakeupDir(applicationContext) + "/lipstick";
            case 1:
                return EffectPaths.getMakeupDir(applicationContext) + "/eyebrow";
            case 2:
                return EffectPaths.getMakeupDir(applicationContext) + "/blush";
            case 3:
                return EffectPaths.getMakeupDir(applicationContext) + "/eyeshadow";
            case 4:
                return EffectPaths.getMakeupDir(applicationContext) + "/eyeline";
            case 5:
                return EffectPaths.getMakeupDir(applicationContext) + "/eyelash";
            case 6:
                return EffectPaths.getMakeupDir(applicationContext) + "/pupils";
            default:
                return "";
        }
    }

    public String getMakeupPath() {
        return EffectPaths.getMakeupDir(applicationContext);
    }

    @Keep
    public void setResourceUrl(String url) {
        // Overwrites the tag unconditionally. A 200 auth response fills the tag only when it is
        // empty, so a value set here before authorization survives it.
        EffectPaths.tag = url;
    }

    @Keep
    public Bitmap processBitmap(Bitmap bitmap) {
        // The renderer is initialized with the bitmap's size and reused for later bitmaps of the
        // same size until releaseBitmapRenderer; a bitmap of another size reinitializes it. If
        // init returns false, the flag stays false and the next call retries.
        if (initBitmapRenderer && (bitmap.getWidth() != bitmapRendererWidth || bitmap.getHeight() != bitmapRendererHeight)) {
            releaseBitmapRenderer();
        }
        if (!initBitmapRenderer) {
            // Bitmaps are always fed as RGBA with no rotation or mirroring, and orient 5 is passed
            // as it stands. The recorded size is stored even when init returns false.
            initBitmapRenderer = initImageRenderer(HTFormatEnum.HTFormatRGBA, bitmap.getWidth(), bitmap.getHeight(), HTRotationEnum.HTRotationClockwise0, false, 5);
            bitmapRendererWidth = bitmap.getWidth();
            bitmapRendererHeight = bitmap.getHeight();
        }
        // Pixels travel through one byte array: processImage receives srcData, and the returned
        // bitmap is built from that same array at the input's width and height.
        byte[] srcData = BitmapUtils.bitmapToBytes(bitmap);
        processImage(srcData);
        return BitmapUtils.bytesToBitmap(bitmap.getWidth(), bitmap.getHeight(), srcData);
    }

    @Keep
    public void releaseBitmapRenderer() {
        // The flag is cleared first so the next processBitmap always reinitializes.
        // releaseImageRenderer also frees the shared pbuffer.
        initBitmapRenderer = false;
        releaseImageRenderer();
    }

    public void setMakeup(int index, String resourcePath, int strength) {
        HTNative.setMakeup(index, resourcePath, strength);
    }

    @Keep
    public HTFaceDetectionReport[] getFaceDetectionReport() {
        // Returns whatever array native code produces; nothing is cached here, so each call
        // queries the native side again.
        return HTNative.getFaceDetectionReport();
    }

    @Keep
    public HTHandDetectionReport[] getHandDetectionReport() {
        return HTNative.getHandDetectionReport();
    }

    public HTPoseDetectionReport[] getBodyDetectionReport() {
        // The body-named public method calls the native pose report, returning
        // HTPoseDetectionReport entries.
        return HTNative.getPoseDetectionReport();
    }

    @Keep
    public int isFullBody() {
        return HTNative.isFullBody();
    }

    @Keep
    public int isTracking() {
        return HTNative.isTracking();
    }

    @Keep
    public void setAISegEffect(String path) {
        // The public AI segmentation name forwards to the native portrait matting call.
        HTNative.setPortraitMattingEffect(path);
    }

    @Keep
    public void setChromaKeyingParams(int channel, int value) {
        HTNative.setChromaKeyingParams(channel, value);
    }

    @Keep
    public void setChromaKeyingScene(String path) {
        HTNative.setChromaKeyingScene(path);
    }

    @Keep
    public void setChromaKeyingCurtain(String path) {
        HTNative.setChromaKeyingCurtain(path);
    }

    @Keep
    public void setGestureEffect(String path) {
        HTNative.setGestureEffect(path);
    }

    @Keep
    public void setHairStyling(int index, int strength) {
        HTNative.setHairStyling(index, strength);
    }

    public void setBodyBeauty(int index, int strength) {
        HTNative.setBodyBeauty(index, strength);
    }

    @Keep
    public void setWatermarkParam(float angle, float transparency, float minWid, float maxWid, float offsetRow, float offsetCol, float intervalRow, float intervalCol) {
        HTNative.setWatermarkParam(angle, transparency, minWid, maxWid, offsetRow, offsetCol, intervalRow, intervalCol);
    }

    public void removeAIProcessor(int aiType) {
        // Counterpart to loadAIProcessor, taking the same int aiType values that initHTEffect
        // derives from HTAIEnum.
        HTNative.removeAIProcessor(aiType);
    }

    public void setWatermarkTransparency(int value) {
        HTNative.setWatermarkTransparency(value);
    }

    @Keep
    public interface InitCallback {
        void onInitSuccess();

        void onInitFailure();
    }
}
