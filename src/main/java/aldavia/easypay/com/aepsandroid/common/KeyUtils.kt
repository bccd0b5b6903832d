package aldavia.easypay.com.aepsandroid.common

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the encrypted getconfig answer {"encKey": ..., "data": ...}. VolleyStringRequest sends
 * the device public key with the request; the server answers with a fresh key RSA-encrypted under
 * it (encKey) and the config JSON encrypted with that key (data, see EncryptionHelperVolley).
 */
class KeyUtils : KeyExtractor {

    @Throws(JSONException::class)
    override fun getActualKey(response: String): JSONObject {
        val envelope = JSONObject(response)
        val key = try {
            RSAEncryptionUtils.instance.decryptWithPrivate(envelope.getString(KEY_FIELD))
        } catch (e: JSONException) {
            throw e
        } catch (e: Exception) {
            throw JSONException("config key can't be read: ${e.message}")
        }
        val config = EncryptionHelperVolley.decrypt(envelope.getString(DATA_FIELD), key, AEPSApplication.config.algo)
            ?: throw JSONException("config can't be decrypted")
        return JSONObject(config)
    }

    companion object {
        const val KEY_FIELD = "encKey"
        const val DATA_FIELD = "data"
    }
}
