/*
 * Opens image picking from the camera, the system picker or the library gallery, and hands the
 * chosen media to a callback the caller supplies. Each picker gets the same compress engine, and
 * most get a crop engine too. Results pass through listener classes that forward the list
 * unchanged and ignore cancellation. Compression turns each item's path into a Uri and runs Luban
 * over them. Per-index callbacks then mark each item as compressed or not, and the list is
 * returned once the callback for the final index arrives. Cropping runs through UCrop and writes a
 * CROP_-prefixed .jpg into an app-specific Sandbox folder, with Glide loading images only while
 * the activity is alive.
 */
package app.crop

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import top.zibin.luban.OnCompressListener
import top.zibin.luban.Luban
import app.media.GlideImageEngine
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File

object PictureHelper {

    /**
     * Returns the Sandbox folder under the app's external files directory, creating it first if
     * absent. The trailing separator lets callers append a file name directly.
     */
    fun getSandboxDir(context: Context): String {
        val externalFilesDir = context.getExternalFilesDir("")
        val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
        if (!customFile.exists()) customFile.mkdirs()
        return customFile.absolutePath + File.separator
    }

    /**
     * Camera capture for images with both the compress and the crop engine attached.
     */
    fun pickCameraImage(activity: Activity, onSelectedPicsCallback: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .setCropEngine(ImageCropEngine())
            .forResult(CameraResultListener(onSelectedPicsCallback))
    }

    /**
     * System picker in single-selection mode; WebP images skip cropping but are still offered for
     * compression.
     */
    fun pickSystemImage(activity: Activity, onSelectedPicsCallback: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(ImageCompressEngine())
            .setCropEngine(ImageCropEngine())
            .setSkipCropMimeType(PictureMimeType.ofWEBP())
            .forSystemResult(SystemResultListener(onSelectedPicsCallback))
    }

    /**
     * The library's own gallery, limited to one image and loaded through GlideImageEngine, with
     * the camera tile hidden; GIF and WebP images skip cropping.
     */
    fun pickGalleryImage(activity: Activity, crop: Boolean, onSelectedPicsCallback: (List<LocalMedia>) -> Unit) {
        val selectionModel = PictureSelector.create(activity)
            .openGallery(SelectMimeType.TYPE_IMAGE)
            .setLanguage(0)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .setImageEngine(GlideImageEngine.getInstance())
            .setCompressEngine(ImageCompressEngine())
            .isDisplayCamera(false)
            .setSkipCropMimeType(
                PictureMimeType.ofGIF(),
                PictureMimeType.ofWEBP()
            )

        // The crop engine is attached only when crop is true, so with crop false the picked image
        // is only compressed.
        if (crop) {
            selectionModel.setCropEngine(ImageCropEngine())
        }

        selectionModel.forResult(GalleryResultListener(onSelectedPicsCallback))
    }

    /**
     * Same system-picker setup as pickSystemImage but with no crop engine, so no image is cropped.
     */
    fun pickSystemImageNoCrop(activity: Activity, onSelectedPicsCallback: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(ImageCompressEngine())
            .setSkipCropMimeType(PictureMimeType.ofWEBP())
            .forSystemResult(SystemGalleryResultListener(onSelectedPicsCallback))
    }

    /**
     * Every result listener here forwards the result list to the callback as is; onCancel does
     * nothing, so a cancelled pick never calls the callback.
     */
    class SystemResultListener(val callback: (List<LocalMedia>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            callback.invoke(result)
        }

        override fun onCancel() {}
    }

    class GalleryResultListener(val callback: (List<LocalMedia>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            callback.invoke(result)
        }

        override fun onCancel() {}
    }

    class CameraResultListener(val callback: (List<LocalMedia>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            callback.invoke(result)
        }

        override fun onCancel() {

        }
    }

    class SystemGalleryResultListener(val callback: (List<LocalMedia>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            callback.invoke(result)
        }

        override fun onCancel() {

        }
    }

    class ImageCompressEngine : CompressEngine {
        override fun onStartCompress(context: Context?, list: java.util.ArrayList<LocalMedia>, listener: OnCallbackListener<java.util.ArrayList<LocalMedia>>) {
            val list_uri = java.util.ArrayList<Uri>()


            // Content-scheme and http paths are parsed as URIs unchanged; any other path is
            // treated as a local file.
            for (media in list) {
                val path = media.availablePath
                val uri = if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)) {
                    Uri.parse(path)
                } else {
                    Uri.fromFile(File(path))
                }
                list_uri.add(uri)
            }


            // With no items Luban would never call back, so the unchanged list is returned at once
            // to keep the picker from waiting.
            if (list_uri.isEmpty()) {
                listener.onCall(list)
                return
            }

            // Luban skips files of 100 KB or less, and the filter keeps remote and non-image paths
            // out of compression. Output files are named by createCompressName.
            Luban.with(context)
                .load(list_uri)
                .ignoreBy(100)
                .filter { path -> isCompressible(path) }
                .setRenameListener { path -> createCompressName(path) }
                .setCompressListener(CompressResultListener(list, listener))
                .launch()
        }

        /**
         * Compression callback listener
         */
        private class CompressResultListener(private val list: java.util.ArrayList<LocalMedia>, private val listener: OnCallbackListener<java.util.ArrayList<LocalMedia>>) : OnCompressListener {
            override fun onError(index: Int, error: Throwable) {
                // An index of -1 identifies no item, so nothing is updated and the list is not
                // returned from this call.
                if (index != -1) {
                    val media = list[index]
                    media.isCompressed =  false;
                    media.compressPath = null;
                    media.sandboxPath = null
                    // The list goes back only on the callback for index size - 1; callbacks for
                    // other indexes just update their own item.
                    if (index == list.size - 1) {
                        listener.onCall(list)
                    }
                }

            }

            override fun onSuccess(index: Int, compressFile: File) {
                val media = list[index]
                // A missing file or an empty path leaves the item as it was, but the final index
                // still completes the list.
                if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                    media.isCompressed = true;
                    media.compressPath = compressFile.absolutePath;
                    // sandboxPath copies compressPath only when SdkVersionUtils.isQ() is true;
                    // otherwise it is null.
                    media.sandboxPath = if (SdkVersionUtils.isQ()) media.compressPath else null
                }

                if (index == list.size - 1) {
                    listener.onCall(list)
                }


            }

            override fun onStart() {}
        }

        companion object {
            /**
             * Determine if there is compression
             *
             * @param path The path of the image
             * @return `true` If compression is required, true is returned, and `false` is returned when compression is not required
             */
            private fun isCompressible(path: String): Boolean {
                // Paths with an image extension are compressed, and http paths are always skipped,
                // so remote images pass through untouched.
                return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
            }

            /**
             * Creates the file name of a compressed image
             */
            fun createCompressName(path: String): String {
                // indexOf finds the first dot in the file name, so "img.png" gives ".png" and "a.b.png" gives
                // ".b.png". A file name with no dot falls back to ".jpg".
                var dotIndex = path.indexOf(".", path.lastIndexOf("/") + 1)

                var extension = if (dotIndex != -1) {
                    path.substring(dotIndex)
                } else {
                    ".jpg"
                }

                // The name comes from DateUtils.getCreateFileName with the CMP_ prefix, plus the
                // extension found above; for example, "/x/img.png" ends in ".png".
                return DateUtils.getCreateFileName("CMP_") + extension
            }
        }
    }

    class ImageCropEngine : CropEngine {
        /**
         * Crops the current item into a new .jpg in the Sandbox folder and passes UCrop the
         * available paths of every item in dataSource.
         */
        override fun onStartCrop(fragment: Fragment, currentLocalMedia: LocalMedia, dataSource: ArrayList<LocalMedia>, requestCode: Int) {
            val availablePath = currentLocalMedia.availablePath
            val sourceUri = if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)) {
                Uri.parse(availablePath)
            } else {
                Uri.fromFile(File(availablePath))
            }
            val destinationUri = Uri.fromFile(
                File(
                    getSandboxDir(fragment.requireContext()),
                    DateUtils.getCreateFileName("CROP_") + ".jpg"
                )
            )
            val options = CropOptionsFactory.createCropOptions()

            // Paths are gathered in dataSource order, so positions match the media list.
            val dataCropSource = ArrayList<String>()
            for (media in dataSource) {
                dataCropSource.add(media.availablePath)
            }
            val uCrop = UCrop.of(sourceUri, destinationUri, dataCropSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    // Skips the load once the hosting activity is finishing or destroyed;
                    // thumbnails are requested at 180 by 180 pixels.
                    if (!ActivityGuard.isAlive(context)) return
                    Glide.with(context).load(url).override(180, 180).into(imageView)
                }

                override fun loadImage(context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>) {
                    // When the activity is gone this returns without invoking call, so UCrop gets
                    // neither a bitmap nor null.
                    if (!ActivityGuard.isAlive(context)) return
                    Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource : Bitmap,
                                transition : Transition<in Bitmap>?
                            ) {
                                call.onCall(resource)
                            }

                            override fun onLoadFailed(drawable: Drawable?) {
                                // A failed load reports null, so the caller can tell it apart from
                                // a loaded bitmap.
                                call.onCall(null)
                            }

                            // Nothing is released here, because the bitmap was already handed to
                            // call in onResourceReady.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        }
                    )
                }
            })
            // The crop result is delivered back to the fragment under the requestCode passed in.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }
}
