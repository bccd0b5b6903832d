package aldavia.easypay.com.aepsandroid.common

import org.json.JSONException
import org.json.JSONObject

/** Turns the raw getconfig answer into the config object. */
interface KeyExtractor {
    @Throws(JSONException::class)
    fun getActualKey(response: String): JSONObject
}
