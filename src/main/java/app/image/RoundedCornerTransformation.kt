package app.image

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Scales the image to [width] x [height] (when both are set) and rounds its corners by [radius]. */
class RoundedCornerTransformation(private val radius: Int, private val height: Int, private val width: Int) :
    BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val sized = if (width > 0 && height > 0) TransformationUtils.centerCrop(pool, toTransform, width, height) else toTransform
        return TransformationUtils.roundedCorners(pool, sized, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornerTransformation$radius/$height/$width".toByteArray())
    }

    override fun equals(other: Any?) = other is RoundedCornerTransformation &&
        other.radius == radius && other.height == height && other.width == width

    override fun hashCode() = "RoundedCornerTransformation$radius/$height/$width".hashCode()
}
