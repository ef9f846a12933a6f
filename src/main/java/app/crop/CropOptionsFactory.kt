package app.crop

import android.graphics.Bitmap
import com.yalantis.ucrop.UCrop

/**
 * The crop settings of picked pictures: square, at most 1080 pixels a side, saved as JPEG.
 */
object CropOptionsFactory {
    private const val MAX_SIZE = 1080
    private const val QUALITY = 90

    fun createCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.withAspectRatio(1f, 1f)
        options.withMaxResultSize(MAX_SIZE, MAX_SIZE)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(QUALITY)
        return options
    }
}
