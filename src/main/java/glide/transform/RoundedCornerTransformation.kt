package glide.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 圆角加描边：radius 圆角，borderColor 描边颜色，borderWidth 描边宽度
 */
class RoundedCornerTransformation(
    private val radius: Int,
    private val borderColor: Int,
    private val borderWidth: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width
        val h = toTransform.height
        val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        if (borderWidth > 0) {
            val half = borderWidth / 2f
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.color = borderColor
            border.strokeWidth = borderWidth.toFloat()
            rect.inset(half, half)
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), border)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius,$borderColor,$borderWidth".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornerTransformation &&
        other.radius == radius && other.borderColor == borderColor && other.borderWidth == borderWidth

    override fun hashCode(): Int = ID.hashCode() + radius * 31 + borderColor * 17 + borderWidth

    companion object {
        private const val ID = "glide.transform.RoundedCornerTransformation"
    }
}
