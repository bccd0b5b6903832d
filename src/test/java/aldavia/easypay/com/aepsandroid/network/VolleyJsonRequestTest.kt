/*
 * Drives VolleyJsonRequest and its companion classes under Robolectric, with the test acting as
 * the server through an RSA pair of its own. Setup installs a package signature, a device id and
 * an online network, publishes the server public key through AEPSApplication.config, then loads it
 * with initPublicKey. Outgoing tests build a request, cancel it at once, and open its encKey
 * header and body with the server private key. Incoming tests encrypt answers under the device
 * public key from RSAEncryptionUtils and hand them to the parsers.
 */
package aldavia.easypay.com.aepsandroid.network

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.EncryptionHelperVolley
import aldavia.easypay.com.aepsandroid.common.KeyUtils
import aldavia.easypay.com.aepsandroid.common.RSAEncryptionUtils
import aldavia.easypay.com.aepsandroid.entities.ConfigResponse
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import android.content.Context
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.android.volley.NetworkResponse
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import javax.crypto.Cipher
import kotlin.jvm.internal.Ref

/** Plays the server side of the protocol against the app's request layer. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VolleyJsonRequestTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh 2048-bit pair;
     * serverDecrypt uses its private half.
     */
    private val server: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val device = RSAEncryptionUtils.instance

    @Before
    fun loadServerKeys() {
        // A device build is signed; the test package gets a signature for the digest header.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        info.signatures = arrayOf(Signature("cafebabe"))
        shadowOf(context.packageManager).installPackage(info)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // The same Base64 key, with no line breaks, goes into both dATA and data of the config.
        // initPublicKey is called only after that assignment, so it has the key to load.
        val serverKey = Base64.encodeToString(server.public.encoded, Base64.NO_WRAP)
        AEPSApplication.config = ConfigResponse(dATA = serverKey, data = serverKey)
        VolleyJsonRequest.getInstance(context).initPublicKey()
    }

    /**
     * Reverses the device-side RSA step: the text is decoded from Base64 with DEFAULT flags,
     * decrypted with PKCS#1 v1.5 padding under the server private key, and read back as a string.
     */
    private fun serverDecrypt(text: String): String = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
        init(Cipher.DECRYPT_MODE, server.private)
        String(doFinal(Base64.decode(text, Base64.DEFAULT)))
    }

    private fun encryptFor(key: PublicKey?, text: String) = device.encryptWithPublic(key, text)

    @Test
    fun requestCarriesTheStampedEnvelopeEncryptedUnderTheTokenItSendsInEncKey() {
        val entity = EPCoreEntity<JsonObject>().apply {
            HEADER = EPCoreEntity.EPHeader().apply { AID = "AG1001"; OP = "AEPS"; ST = "AEPS" }
            DATA = JsonObject().apply { addProperty("amount", "100") }
        }
        val sent = VolleyJsonRequest.getInstance(context).request("http://127.0.0.1:9/x", entity,
            object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {}
                override fun errorReceived(code: Int, message: String) {}
            }, showProgDialog = false)!!
        // The request is cancelled at once, so Volley delivers nothing to the empty listener; only
        // the built headers and body are read below.
        sent.cancel()
        val headers = sent.headers
        // encKey holds the token under the server RSA key, and that token then opens both the AES
        // body and encKey2.
        val token = serverDecrypt(headers["encKey"]!!)
        val envelope = JSONObject(EncryptionHelperVolley.decrypt(String(sent.body), token, "AES")!!)
        val header = envelope.getJSONObject("HEADER")
        assertEquals("AG1001", header.getString("AID"))
        // request() wrote REQUEST_ID back into entity.HEADER, and the envelope must carry that
        // same value as a number.
        assertEquals(entity.HEADER.REQUEST_ID!!.toLong(), header.getLong("REQUEST_ID"))
        assertTrue(header.getString("UDID").isNotEmpty())
        assertEquals("100", envelope.getJSONObject("DATA").getString("amount"))
        // encKey2 carries the device public key in PKCS8 PEM form, the key the reply tests below
        // encrypt their tokens with.
        assertEquals(device.getPublicKey(RSAEncryptionUtils.PKCS8_PEM),
            EncryptionHelperVolley.decrypt(headers["encKey2"], token, "AES"))
    }

    @Test
    fun requestsSentAtOnceOnVolleysThreadsEachCarryTheirOwnToken() {
        val listener = object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {}
            override fun errorReceived(code: Int, message: String) {}
        }
        val requests = (1..2).map {
            Thread.sleep(2) // each request's token is the time it was made
            VolleyJsonRequest.getInstance(context).request("http://127.0.0.1:9/$it", EPCoreEntity<JsonObject>(), listener,
                showProgDialog = false)!!.also { sent -> sent.cancel() }
        }
        // HashMap copies each header map once, and the two tokens must already differ before the
        // threads start.
        val tokens = requests.map { serverDecrypt(HashMap(it.headers)["encKey"]!!) }
        assertTrue(tokens[0] != tokens[1])
        val mixed = java.util.concurrent.atomic.AtomicInteger()
        // As Volley's network dispatchers do: each copies its request's headers into the connection.
        requests.mapIndexed { i, sent ->
            Thread {
                // Each thread copies and decrypts its own request's headers 200 times. A token
                // other than the one recorded above, or any exception, counts as mixed, and the
                // test expects none.
                repeat(200) {
                    try {
                        if (serverDecrypt(HashMap(sent.headers)["encKey"]!!) != tokens[i]) mixed.incrementAndGet()
                    } catch (e: Exception) {
                        mixed.incrementAndGet()
                    }
                }
            }.apply { start() }
        }.forEach { it.join() }
        assertEquals(0, mixed.get())
    }

    @Test
    fun replyIsDecryptedWithTheKeyFromEncKeyAndMustEchoTheRequestId() {
        val request = VolleyJsonRequest.getInstance(context)
        // The parser gets the expected id through this LongRef: 1700000000123 matches the first
        // reply below and 1700000000999 does not.
        val requestId = Ref.LongRef().apply { element = 1700000000123L }
        val parser = VolleyJsonRequestRequest("http://127.0.0.1:9/x", request, requestId, "1234567890123456", "",
            { }, { })
        val devicePublic = device.stringToPublicKey(device.getPublicKey(RSAEncryptionUtils.PKCS8_PEM))
        // Builds a reply as the server would: a 16-character token encrypts the JSON body with
        // AES, and the token itself is RSA-encrypted under the device public key into the encKey
        // header.
        fun reply(id: Long): NetworkResponse {
            val token = "6543210987654321"
            val body = EncryptionHelperVolley.encrypt("{\"REQUEST_ID\":$id,\"RESP_CODE\":300}", token, "AES")
            return NetworkResponse(200, body.toByteArray(), false, 0,
                listOf(com.android.volley.Header("encKey", encryptFor(devicePublic, token))))
        }
        val ok = parser.parseNetworkResponse(reply(1700000000123L))!!
        assertTrue(ok.isSuccess)
        assertEquals(300, ok.result!!.getInt("RESP_CODE"))
        val replayed = parser.parseNetworkResponse(reply(1700000000999L))!!
        // A reply whose REQUEST_ID differs from the expected one comes back as an error whose
        // network response has status code 322, not as a result.
        assertEquals(322, replayed.error!!.networkResponse.statusCode)
    }

    @Test
    fun encryptedConfigIsReadWithTheDeviceKey() {
        val token = "1111222233334444"
        val devicePublic = device.stringToPublicKey(device.getPublicKey(RSAEncryptionUtils.PKCS8_PEM))
        val answer = JSONObject()
            .put("encKey", encryptFor(devicePublic, token))
            .put("data", EncryptionHelperVolley.encrypt("{\"appVersion\":\"4.0.0.37\",\"isForceUpdate\":\"false\"}", token, "AES"))
        // getActualKey takes the whole JSON text; the assertions show it opened encKey with the
        // device key and used the token to turn data into a JSONObject.
        val config = KeyUtils().getActualKey(answer.toString())
        assertEquals("4.0.0.37", config.getString("appVersion"))
        assertEquals("false", config.getString("isForceUpdate"))
    }
}
