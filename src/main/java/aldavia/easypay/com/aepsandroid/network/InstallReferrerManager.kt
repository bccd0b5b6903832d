/*
 * Reads the install referrer once and keeps its campaign keys and timestamps in private shared
 * preferences, from which they can be rebuilt and posted to a backend endpoint.
 * checkAndSaveReferrer connects asynchronously. On an OK response it parses the referrer with
 * parseAndNormalize and stores the result together with a processed flag, so later calls return at
 * once. getSavedReferrerData rebuilds a ReferrerData from those preferences. sendToBackend,
 * markSent and isAlreadySent are independent calls, and the sent flag is written only by markSent.
 */
package aldavia.easypay.com.aepsandroid.network

import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.gson.JsonObject
import java.net.URLDecoder
import org.json.JSONObject

class InstallReferrerManager(private val context: Context) {




    private val prefs = context.getSharedPreferences("ref_prefs", Context.MODE_PRIVATE)

    private val processedKey = "install_referrer_processed"
    private val sentKey = "install_referrer_sent"

    fun checkAndSaveReferrer() {
        // The processed flag is set only after a successful save. A non-OK response or a thrown
        // exception therefore leaves it false, and the next call tries again.
        if (prefs.getBoolean(processedKey, false)) return

        val referrerClient = InstallReferrerClient.newBuilder(context).build()

        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        val resp = referrerClient.installReferrer
                        val rawReferrer = resp.installReferrer
                        val clickTs = resp.referrerClickTimestampSeconds
                        val installTs = resp.installBeginTimestampSeconds

                        val parsed = parseAndNormalize(rawReferrer)

                        // The processed flag goes into the same edit as the referrer data, so both
                        // are applied together.
                        prefs.edit()
                            .putString("raw_referrer", rawReferrer)
                            .putString("ref_params", JSONObject(parsed.first).toString())
                            .putBoolean("ref_has_meaningful", parsed.second)
                            .putLong("click_ts", clickTs)
                            .putLong("install_ts", installTs)
                            .putBoolean(processedKey, true)
                            .apply()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The client is closed whether the read and save succeed or throw.
                        referrerClient.endConnection()
                    }
                } else {
                    referrerClient.endConnection()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    fun getSavedReferrerData(): ReferrerData? {
        // The stored raw referrer is the marker of a completed save, so this returns null until
        // checkAndSaveReferrer has succeeded.
        val raw = prefs.getString("raw_referrer", null) ?: return null
        val clickTs = prefs.getLong("click_ts", 0)
        val installTs = prefs.getLong("install_ts", 0)
        val paramsJson = prefs.getString("ref_params", null)

        val map = mutableMapOf<String, String>()
        if (!paramsJson.isNullOrEmpty()) {
            // Stored values are normalized again on read, and any that turn out to be placeholders
            // are dropped.
            val json = JSONObject(paramsJson)
            json.keys().forEach { key ->
                val value = normalizeValue(json.getString(key))
                if (value != null) {
                    map[key] = value
                }
            }
        }
        val hasMeaningful = prefs.getBoolean("ref_has_meaningful", false)
        return ReferrerData(raw, map, clickTs, installTs, hasMeaningful)
    }

    private fun normalizeValue(v: String?): String? {
        if (v.isNullOrBlank()) return null
        val t = v.trim()
        // For example, " (NOT SET) " trims to "(NOT SET)", which matches ignoring case and gives
        // null. " cpc " gives "cpc".
        if (t.equals("(not set)", true) || t.equals("null", true) || t == "-") return null
        return t
    }

    private fun parseAndNormalize(referrer: String?): Pair<Map<String, String>, Boolean> {
        if (referrer.isNullOrBlank()) return Pair(emptyMap(), false)

        val map = mutableMapOf<String, String>()
        // For "utm_source=g&x&a=b=c", the part "x" has no '=' and is skipped. The limit of 2 keeps
        // the extra '=', so "a" maps to "b=c". URLDecoder also turns '+' into a space.
        val pairs = referrer.split("&")
        for (p in pairs) {
            val kv = p.split("=", limit = 2)
            if (kv.size == 2) {
                val k = URLDecoder.decode(kv[0], "UTF-8")
                val v = URLDecoder.decode(kv[1], "UTF-8")
                map[k] = v
            }
        }

        // Only these keys are kept. For "utm_source=(not set)&gclid=abc", the map keeps gclid=abc
        // and the flag becomes true. If every value is a placeholder, the result is an empty map
        // and false.
        val importantKeys = listOf("utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content", "gclid", "dclid")
        var hasMeaningful = false
        val filtered = mutableMapOf<String, String>()

        for (k in importantKeys) {
            val cleaned = normalizeValue(map[k])
            if (cleaned != null) {
                filtered[k] = cleaned
                hasMeaningful = true
            }
        }

        return Pair(filtered, hasMeaningful)
    }

    /**
     * Builds a header and a data object holding a nested "utm" object, then posts them. The
     * response and error handlers do nothing, and any exception raised while building or queuing
     * the request is printed.
     */
    fun sendToBackend(params: Map<String, String>, rawReferrer: String?, clickTs: Long, installTs: Long) {

try {


        val agentdata = EPCoreEntity.EPHeader()
        // The current time in milliseconds serves as the request id.
        agentdata.REQUEST_ID = System.currentTimeMillis()
        agentdata.UDID = Preference.getStringPreference(
            context.applicationContext,
            "LJRAKLIQUSUQ"
        )!!
        agentdata.totalPrice = 0.0
        val data = JsonObject()
        data.addProperty("userId", "")
        data.addProperty("imei", "")
        data.addProperty("screenName", "test")
        data.addProperty("CN", "")
        data.addProperty("AID", "")

        val utmJson = JsonObject()
        params.forEach { (k, v) ->
            val cleaned = normalizeValue(v)
            if (cleaned != null) {
                utmJson.addProperty(k, cleaned)
            }
        }
        // A null raw referrer is sent as an empty string. The event, platform and timestamp fields
        // are added after the params, so they replace any param with the same key.
        utmJson.addProperty("referrer", rawReferrer ?: "")
        utmJson.addProperty("event", "app_install")
        utmJson.addProperty("platform", "android")
        utmJson.addProperty("click_ts", clickTs)
        utmJson.addProperty("install_ts", installTs)

        data.add("utm", utmJson)

        val epCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity()
        epCoreEntity.HEADER = agentdata;
        epCoreEntity.DATA = data
        VolleyJsonRequest.getInstance(context)
            .request(
                URLProvider.instance!!.getUrl(context,"generalv2/agent-saveAgentUtmDetails"),
                epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                    }

                    override fun errorReceived(code: Int, message: String) {
                    }
                }, true
            )

    } catch (e: Exception) {
        e.printStackTrace()
    }

    }

    /**
     * The sent flag is separate from the processed flag and is never set by sendToBackend itself.
     */
    fun markSent() {
        prefs.edit().putBoolean(sentKey, true).apply()
    }

    fun isAlreadySent(): Boolean {
        return prefs.getBoolean(sentKey, false)
    }
}
