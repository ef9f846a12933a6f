/*
 * Keeps in-memory IM state for the whole process: seen message ids, muted user ids, display names,
 * avatar URLs, user info and decoded nine-patch bitmaps, all in plain unsynchronized collections.
 * Lookups take nullable ids and return false or null for a null id. loadNinePatch serves a cached
 * bitmap at once; otherwise a NinePatchCallback downloads the image through Glide on an IO thread,
 * checks its nine-patch chunk, caches the bitmap and posts the drawable to the UI thread. reset
 * clears message ids, muted ids and user info, but names, avatar URLs and nine-patch bitmaps stay.
 */
package app.im

import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.zebra.common.model.UserInfo
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.concurrent.ExecutionException

object ImMsgManager {

    const val TAG = "ImMsgManager"

    /**
     * Filled only by addMsgIds, so entries build up across calls until reset.
     */
    val msgIds = mutableSetOf<String>()

    /**
     * parseMutedIds replaces this set rather than merging into it.
     */
    var mutedIds: MutableSet<String> = mutableSetOf()

    /**
     * Keyed by icon URL, and holds only bitmaps whose chunk passed the nine-patch check.
     */
    val ninePatchCache = mutableMapOf<String, Bitmap>()

    val displayNames = mutableMapOf<String, String>()
    val avatarUrls = mutableMapOf<String, String>()

    val userInfoCache = mutableMapOf<Long, UserInfo>()

    /**
     * Null arguments change nothing; an empty name is written and then deleted, so it removes any
     * stored name for the id.
     */
    fun putDisplayName(id: String?, name: String?) {
        if (id ==null) return
        if (name == null) return
        displayNames[id] = name
        if (name.isEmpty()) displayNames.remove(id)
    }

    fun putAvatarUrl(id: String?, url: String?) {
        if (id ==null) return
        if (url == null) return
        avatarUrls[id] = url
        if (url.isEmpty()) avatarUrls.remove(id)
    }

    fun reset() {
        msgIds.clear()
        clearMutedIds()
        userInfoCache.clear()
    }

    fun clearMutedIds() {
        mutedIds.clear()
    }

    fun isMuted(userId: String?): Boolean {
        if (userId == null) return false
        return mutedIds.contains(userId)
    }

    fun containsMsgId(msgId: String?): Boolean {
        if (msgId == null) return false
        return msgIds.contains(msgId)
    }

    /**
     * A cache hit calls back at once on the caller's thread; a null icon returns without calling
     * back at all.
     */
    fun loadNinePatch(icon: String?, callback: (Drawable?) -> Unit) {
        if (icon == null) return
        if (ninePatchCache.contains(icon)) {
            ninePatchCache[icon].let {
                if (it == null) {
                    callback(null)
                    return
                }
                val ninePatchChunk = it.getNinePatchChunk()
                if (!NinePatch.isNinePatchChunk(ninePatchChunk)) {
                    callback(null)
                    return
                }
                callback(NinePatchDrawable(it, ninePatchChunk, Rect(), null))
            }
        } else {
            ThreadUtils.executeByIo(NinePatchCallback(icon, callback))
        }
    }

    fun getAvatarUrl(userId: String?): String? {
        if(userId == null) return null
        return avatarUrls[userId]
    }

    fun getDisplayName(userId: String?): String? {
        if (userId == null) return null
        return displayNames[userId]
    }

    class NinePatchCallback (
        val icon: String,
        val callback: (Drawable?) -> Unit
    ): ThreadUtils.SimpleTask<Bitmap>() {
        /**
         * Blocks on Glide's future for the original-size file, using the current top activity as
         * the request context.
         */
        @Throws(InterruptedException::class, ExecutionException::class)
        override fun doInBackground(): Bitmap {
            val file = Glide.with(ActivityUtils.getTopActivity())
                .download(icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
            return ImageUtils.getBitmap(file)
        }

        override fun onCancel() {

        }

        override fun onFail(t: Throwable?) {

        }

        override fun onSuccess(bitmap: Bitmap?) {
            if (bitmap == null) {
                callback(null)
                return
            }
            val ninePatchChunk = bitmap.getNinePatchChunk()
            if (!NinePatch.isNinePatchChunk(ninePatchChunk)) {
                callback(null)
                return
            }
            // The bitmap is cached only after the chunk check, so an image that is not a
            // nine-patch is downloaded again on the next request.
            var drawable = NinePatchDrawable(bitmap, ninePatchChunk, Rect(), null)
            ninePatchCache[icon] = bitmap
            ThreadUtils.runOnUiThread {
                callback(drawable)
            }
        }
    }


    /**
     * Input such as "a,,b" adds "a" and "b"; empty pieces from doubled or trailing commas are
     * dropped.
     */
    fun addMsgIds(ids: String?) {
        if (ids ==null) return
        ids.split(",").filter {
            it.isNotEmpty()
        }.forEach {
            msgIds.add(it)
        }
    }

    /**
     * A null string keeps the current set; an empty string gives an empty set.
     */
    fun parseMutedIds(disableReceiveIds: String?) {
        if (disableReceiveIds == null) return
        mutedIds = disableReceiveIds.split(",").filter {
            it.isNotEmpty()
        }.toMutableSet()
    }

}
