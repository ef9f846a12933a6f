/*
 * Stores template ids and their strings for text, audio and image in MmkvStore, and reads them
 * back. Savers write each id together with its string, either all three pairs at once or one pair
 * at a time. The single getters fall back to -2 or an empty string. sollatixIds returns the three
 * ids in text, audio, image order, only for a cached user who is not a man.
 */
package app.sollatix

import app.callback3.UserApi
import app.picturepicker.MmkvStore
import com.zebra.login.LoginSession
import service.ServiceLocator
import com.zebra.common.model.UserInfo

/**
 * Every key ends with the current uid from LoginSession, so each account keeps its own set and a
 * uid change reads a different one.
 */
object SollatixCache {

    /**
     * 保存搭讪文案
     */
    fun saveAll(textId: Int,
                textStr: String,
                audioId: Int,
                audioStr: String,
                imgId: Int,
                imgStr: String) {
        // Key prefixes must match the getters and sollatixIds below, or saved values are never read
        // back.
        MmkvStore.getInstance().putInt("sollatix_text_id_" + LoginSession.getCurrentUid(), textId)
        // The uid is fetched again for each put, so the six entries land under one uid only if the
        // session stays the same during the call.
        MmkvStore.getInstance().putString("sollatix_text_str_" + LoginSession.getCurrentUid(), textStr)
        MmkvStore.getInstance().putInt("sollatix_audio_id_" + LoginSession.getCurrentUid(), audioId)
        MmkvStore.getInstance().putString("sollatix_audio_str_" + LoginSession.getCurrentUid(), audioStr)
        MmkvStore.getInstance().putInt("sollatix_img_id_" + LoginSession.getCurrentUid(), imgId)
        MmkvStore.getInstance().putString("sollatix_img_str_" + LoginSession.getCurrentUid(), imgStr)
    }

    val textId: Int
        get() {
            val uid = LoginSession.getCurrentUid()
            // Defaults to -2 when never saved, while sollatixIds reads the same keys with -1. A
            // missing id therefore differs by path.
            return MmkvStore.getInstance().getInt("sollatix_text_id_$uid", -2)
        }

    /**
     * Returns an empty string when nothing was saved for the current uid; the other string getters
     * behave the same way.
     */
    val textStr: String
        get() {
            val uid = LoginSession.getCurrentUid()
            return MmkvStore.getInstance().getString("sollatix_text_str_$uid", "")
        }

    val imgStr: String
        get() {
            val uid = LoginSession.getCurrentUid()
            return MmkvStore.getInstance().getString("sollatix_img_str_$uid", "")
        }

    /**
     * Rewrites only the image pair; the text and audio entries keep their earlier values.
     */
    fun saveImg(id: Int, imgStr: String) {
        MmkvStore.getInstance().putInt("sollatix_img_id_" + LoginSession.getCurrentUid(), id)
        MmkvStore.getInstance().putString("sollatix_img_str_" + LoginSession.getCurrentUid(), imgStr)
    }

    val imgId: Int
        get() {
            val uid = LoginSession.getCurrentUid()
            return MmkvStore.getInstance().getInt("sollatix_img_id_$uid", -2)
        }

    val audioId: Int
        get() {
            val uid = LoginSession.getCurrentUid()
            return MmkvStore.getInstance().getInt("sollatix_audio_id_$uid", -2)
        }

    val audioStr: String
        get() {
            val uid = LoginSession.getCurrentUid()
            return MmkvStore.getInstance().getString("sollatix_audio_str_$uid", "")
        }

    /**
     * Rewrites only the audio pair, leaving the text and image entries untouched.
     */
    fun saveAudio(id: Int, audioStr: String) {
        MmkvStore.getInstance().putInt("sollatix_audio_id_" + LoginSession.getCurrentUid(), id)
        MmkvStore.getInstance().putString("sollatix_audio_str_" + LoginSession.getCurrentUid(), audioStr)
    }

    /**
     * 保存搭讪文案
     */
    fun saveText(id: Int, textStr: String) {
        // Rewrites only the text pair, leaving the audio and image entries untouched.
        MmkvStore.getInstance().putInt("sollatix_text_id_" + LoginSession.getCurrentUid(), id)
        MmkvStore.getInstance().putString("sollatix_text_str_" + LoginSession.getCurrentUid(), textStr)
    }

    val sollatixIds: List<Int>
        /**
         * 获取搭讪文案模板ID,男不处理
         */
        get() {
            // A missing UserApi service or no cached user info gives an empty list rather than ids
            // filled with defaults.
            val serviceU = ServiceLocator.getService(UserApi::class.java) ?: return emptyList()
            val info: UserInfo = serviceU.getCachedUserInfo() ?: return emptyList()
            // A user flagged isMan also gets an empty list, the same result as a missing user.
            if (info.isMan) {
                return emptyList()
            }
            // The list always holds three entries, and an unsaved id shows up as -1; for example,
            // if only text id 5 was saved, the result is [5, -1, -1].
            val list: MutableList<Int> = ArrayList()
            list.add(
                    MmkvStore.getInstance().getInt(
                            "sollatix_text_id_" + LoginSession.getCurrentUid(), -1
                    )
            )
            list.add(
                    MmkvStore.getInstance().getInt(
                            "sollatix_audio_id_" + LoginSession.getCurrentUid(), -1
                    )
            )
            list.add(MmkvStore.getInstance().getInt("sollatix_img_id_" + LoginSession.getCurrentUid(), -1))
            return list
        }
}
