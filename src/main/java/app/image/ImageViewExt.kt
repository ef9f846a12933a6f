/*
 * Loads images into an ImageView through Glide, turning flags for circle, rounded corners, border,
 * blur and center crop into one RequestOptions chain. loadImage does all the work. It returns
 * early for a dead Activity or a URL already shown, then picks the transformations and sizes the
 * request. It attaches a listener that records the shown URL and reports the result, then starts
 * the load. Most other functions are shorthands that fix loadImage's positional arguments and
 * accept a nullable receiver, doing nothing when it is null; loadDrawable loads into callbacks
 * instead of a view.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.log2.Logger
import app.media.AppIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.CustomTarget
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Shape precedence: isCircle wins over radius, and radius applies only when non-zero; borderWidth
 * and blurRadius add to whichever shape is chosen. For example, isCircle=true with radius=8 gives
 * a plain circle and ignores the radius.
 */
fun ImageView.loadImage(
    url: Any?,
    placeholderResId: Int = 0,
    errorResId: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    radius: Int = 0,
    corner: RoundedCornersTransformation.CornerType? = null,
    borderWidth: Int = 0,
    borderColor: Int = Color.BLACK,
    blurRadius: Int = 0,
    hasCrossFade: Boolean = false,
    isOriginalSize: Boolean = false,
    skipInto: Boolean = false, // 不显示
    onSuccess: ((Drawable) -> Unit)? = null,
    onFail: (() -> Unit)? = null
) {
    if (context == null) {
        return
    }
    // Glide.with throws for a destroyed Activity, so loads for a screen that is going away return
    // before any request is built.
    if (context is Activity) {
        if ((context as Activity).isDestroyed) {
            return
        }
        if ((context as Activity).isFinishing) {
            return
        }
    }
    // The tag is written only in onResourceReady, so repeating a call with the same String URL
    // after a successful load does nothing. A failed load, or a non-String model such as an Int
    // resource id, never matches and always reloads.
    val currentTag = getTag(AppIds.Id.keyImageView)
    if (currentTag != null && currentTag is String && currentTag == url) {
        return
    }
    // The error drawable falls back to the placeholder: placeholderResId=R and errorResId=0 show R
    // both while loading and on failure.
    val options = RequestOptions().placeholder(placeholderResId).error(
        if (errorResId != 0) {
            errorResId
        } else {
            placeholderResId
        }
    )
    // The branches below test the view's scaleType, not isCenterCrop. A view already set to
    // CENTER_CROP in layout therefore gets the CenterCrop transformation even when isCenterCrop is
    // false.
    if (isCenterCrop && scaleType != ImageView.ScaleType.CENTER_CROP) {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    // Transformations run in the listed order: CenterCrop first, so the shape is cut from the
    // cropped frame, then the shape, then blur on the already shaped image.
    if (isCircle) {
        if (borderWidth > 0) {
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                if (blurRadius > 0) {
                    options.transforms(CenterCrop(), CropCircleWithBorderTransformation(borderWidth, borderColor),
                        BlurTransformation(blurRadius, 3))
                } else {
                    options.transforms(CenterCrop(), CropCircleWithBorderTransformation(borderWidth, borderColor))
                }
            } else {
                if (blurRadius > 0) {
                    options.transform(CropCircleWithBorderTransformation(borderWidth, borderColor),
                        BlurTransformation(blurRadius, 3))
                } else {
                    options.transform(CropCircleWithBorderTransformation(borderWidth, borderColor))
                }
            }
        } else {
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                if (blurRadius > 0) {
                    options.transforms(CenterCrop(), CircleCrop(), BlurTransformation(blurRadius, 3))
                } else {
                    options.transforms(CenterCrop(), CircleCrop())
                }
            } else {
                if (blurRadius > 0) {
                    options.transform(CircleCrop(), BlurTransformation(blurRadius, 3))
                } else {
                    options.transform(CircleCrop())
                }
            }
        }
    } else if (radius != 0) {
        // With a border, RoundedCornerTransformation is used and corner is not passed to it, so
        // the caller's corner choice has no effect here.
        if (borderWidth > 0) {
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                if (blurRadius > 0) {
                    options.transforms(CenterCrop(), RoundedCornerTransformation(radius, borderColor, borderWidth),
                        BlurTransformation(blurRadius, 3))
                } else {
                    options.transforms(CenterCrop(), RoundedCornerTransformation(radius, borderColor, borderWidth))
                }
            } else {
                if (blurRadius > 0) {
                    options.transform(RoundedCornerTransformation(radius, borderColor, borderWidth), BlurTransformation(blurRadius, 3))
                } else {
                    options.transform(RoundedCornerTransformation(radius,borderColor, borderWidth))
                }
            }
        } else {
            // Without a border width, only the corners selected by corner are rounded.
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                if (blurRadius > 0) {
                    options.transforms(CenterCrop(), RoundedCornersTransformation(radius, 0, corner), BlurTransformation(blurRadius, 3))
                } else {
                    options.transforms(CenterCrop(), RoundedCornersTransformation(radius, 0, corner))
                }
            } else {
                if (blurRadius > 0) {
                    options.transform(RoundedCornersTransformation(radius, 0, corner), BlurTransformation(blurRadius, 3))
                } else {
                    options.transform(RoundedCornersTransformation(radius, 0, corner))
                }
            }
        }
    } else {
        // Without a shape or blur, the only possible transformation is CenterCrop when scaleType
        // asks for it; otherwise no transformation is set.
        if (blurRadius > 0) {
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                options.transforms(CenterCrop(), BlurTransformation(blurRadius, 3))
            } else {
                options.transforms(BlurTransformation(blurRadius, 3))
            }
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            options.transforms(CenterCrop())
        }
    }
    if (isOriginalSize) {
        // Int.MIN_VALUE keeps the image at its original size
        options.override(Int.MIN_VALUE)
    }
    // Unless isOriginalSize is set, the target size is the view's measured size at call time,
    // which is 0 before the first layout pass.
    val requestBuilder = Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .override(getMeasuredWidth(), getMeasuredHeight())
        .apply(options)
    // A 700 ms cross-fade from the placeholder to the loaded image.
    if (hasCrossFade) {
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(700))
    }
    requestBuilder.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // onFail runs before the log line; returning false lets Glide put the error drawable
            // on the target as usual.
            onFail?.invoke()
            Logger.logDebug("ImageViewExt", "load image failed: url=$url, exception:${e?.message}")
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The model is stored only once a resource arrives, so this is the value later calls
            // compare against.
            setTag(
                AppIds.Id.keyImageView,
                url
            )
            onSuccess?.invoke(resource)
            // Returning false leaves Glide to set the drawable on the view itself.
            return false
        }
    })
    if (!skipInto) {
        requestBuilder.into(this)
    }
}

/**
 * Passes radius 0, so the rounding branch is not taken; the result carries at most blur and the
 * CenterCrop that the view's scaleType implies.
 */
fun ImageView?.loadRounded(mUrl: Any?, blurRadius: Int = 0) {
    this?.loadImage(mUrl, 0, 0, false, false, 0, RoundedCornersTransformation.CornerType.ALL, 0, Color.BLACK, blurRadius)
}

fun ImageView?.loadPlaceholderRounded(
    mUrl: Any?,
    placeholderResId: Int = 0,
    blurRadius: Int = 0
) {
    // With errorResId 0, placeholderResId is used as both placeholder and error drawable.
    this?.loadImage(mUrl, placeholderResId, 0, false, false, 0, RoundedCornersTransformation.CornerType.ALL, 0, Color.BLACK, blurRadius)
}

/**
 * Unlike its siblings, this needs a non-null receiver and leaves corner null, which the circle
 * path does not read.
 */
fun ImageView.loadCircle(mUrl: Any?) {
    loadImage(mUrl, isCircle = true)
}

fun ImageView?.loadCirclePlaceholder(mUrl: Any?, blurRadius: Int = 0) {
    this?.loadImage(mUrl, 0, 0, true, false, 0, RoundedCornersTransformation.CornerType.ALL, 0, Color.BLACK, blurRadius)
}

/**
 * isCenterCrop=true switches the view to CENTER_CROP, so CenterCrop runs before the circle, which
 * gets a border when borderWidth > 0.
 */
fun ImageView?.loadCircleCropped(mUrl: Any?, borderWidth: Int = 0, borderColor: Int = Color.BLACK) {
    this?.loadImage(mUrl, 0, 0, true, true, 0, RoundedCornersTransformation.CornerType.ALL, borderWidth, borderColor)
}

fun ImageView?.loadCircleResized(mUrl: Any?, placeholderResId: Int = 0, borderWidth: Int = 0, borderColor: Int = Color.BLACK) {
    this?.loadImage(mUrl, placeholderResId, 0, true, true, 0, RoundedCornersTransformation.CornerType.ALL, borderWidth, borderColor)
}

/**
 * A center-cropped circle with no border, no placeholder and no error drawable.
 */
fun ImageView?.loadAvatar(mUrl: Any?) {
    this?.loadImage(mUrl, 0, 0, true, true, 0, RoundedCornersTransformation.CornerType.ALL, 0, Color.BLACK)
}

fun ImageView?.loadAvatarPlaceholder(mUrl: Any?, placeholderResId: Int = 0){
    this?.loadImage(mUrl, placeholderResId, 0, true, true, 0, RoundedCornersTransformation.CornerType.ALL, 0, Color.BLACK)
}

fun ImageView?.loadCroppedRounded(
    mUrl: Any?,
    placeholderResId: Int = 0,
    radius: Int = 0,
    borderWidth: Int = 0,
    borderColor: Int = Color.BLACK
) {
    // Center-cropped first, then all four corners rounded when radius != 0, with a border when
    // borderWidth > 0.
    this?.loadImage(mUrl, placeholderResId, 0, false, true, radius, RoundedCornersTransformation.CornerType.ALL, borderWidth, borderColor)
}

/**
 * Loads a drawable for use outside any ImageView and hands it to callbacks. No transformation,
 * placeholder or size is set, and the disk strategy is AUTOMATIC rather than the ALL used by
 * loadImage.
 */
fun loadDrawable(
    context: Context,
    url: String,
    onSuccess: ((Drawable) -> Unit)? = null, // 成功回调
    onFail: (() -> Unit)? = null // 失败回调
) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                onSuccess?.invoke(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                onFail?.invoke()
            }

            // Left empty, so callers get no notice when Glide clears the request's resource.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}
fun ImageView?.loadScaled(mUrl: Any?, placeholderResId: Int = 0, radius: Int = 0, corners: RoundedCornersTransformation.CornerType? = null) {
    // The only shorthand that forwards a caller-chosen corner set; it has an effect only when
    // radius != 0.
    this?.loadImage(mUrl, placeholderResId, 0, false, false, radius, corners, 0, Color.BLACK)
}

fun ImageView?.loadPlaceholder(mUrl: Any?, placeholderResId: Int = 0) {
    this?.loadImage(mUrl, placeholderResId, 0, false, false, 0, RoundedCornersTransformation.CornerType.ALL, 0, Color.BLACK)
}

fun ImageView?.loadSimple(mUrl: Any?) {
    this?.loadImage(mUrl, 0, 0, false, false, 0, RoundedCornersTransformation.CornerType.ALL, 0, Color.BLACK)
}

fun ImageView?.loadPlaceholderRoundedCorners(
    mUrl: Any?,
    placeholderResId: Int = 0,
    radius: Int = 0
) {
    this?.loadImage(mUrl, placeholderResId, 0, false, false, radius, RoundedCornersTransformation.CornerType.ALL, 0, Color.BLACK)
}

fun ImageView?.loadRoundedSized(
    mUrl: Any?,
    placeholderResId: Int = 0,
    radius: Int = 0,
    borderWidth: Int = 0,
    borderColor: Int = Color.BLACK
) {
    this?.loadImage(mUrl, placeholderResId, 0, false, false, radius, RoundedCornersTransformation.CornerType.ALL, borderWidth, borderColor)
}

/**
 * A top-level form of loadImage for a nullable view: it does nothing when imageView is null and
 * otherwise forwards every argument in order.
 */
fun loadImageIfViewPresent(
    imageView: ImageView?,
    url: Any?,
    placeholderResId: Int = 0,
    errorResId: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    radius: Int = 0,
    corner: RoundedCornersTransformation.CornerType? = null,
    borderWidth: Int = 0,
    borderColor: Int = Color.BLACK,
    blurRadius: Int = 0,
    hasCrossFade: Boolean = false,
    isOriginalSize: Boolean = false,
    skipInto: Boolean = false,
    onSuccess: ((Drawable) -> Unit)? = null,
    onFail: (() -> Unit)? = null
) {
    if (imageView != null) {
        imageView.loadImage(
            url,
            placeholderResId,
            errorResId,
            isCircle,
            isCenterCrop,
            radius,
            corner,
            borderWidth,
            borderColor,
            blurRadius,
            hasCrossFade,
            isOriginalSize,
            skipInto,
            onSuccess,
            onFail
        )
    }
}
