/*
 * Builds an insertion-ordered map holding one entry, "honorField", whose value is a JSONObject
 * that sets importance to "NORMAL". Each call returns a new map.
 */
package app.push

import org.json.JSONException
import org.json.JSONObject

object HonorPushConfig {
    @Throws(JSONException::class)
    fun buildHonorConfig(): Map<String, Any> {
        val notificationConfig = LinkedHashMap<String, Any>()
        JSONObject()
        val honorField = JSONObject().apply {
            put("importance", "NORMAL")
        }
        notificationConfig.put("honorField", honorField)
        return notificationConfig
    }
}
