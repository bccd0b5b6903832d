/*
 * Checks three parts of the common layer under Robolectric: URLProvider's URL builders, the
 * Preference and SharedPreferenceApp stores with their clearing rules, and the
 * EncryptionHelperVolley round trip keyed by a BlumBlumShub token. Before each test both URL host
 * properties point at local ports, and they are cleared after it, so host values do not carry from
 * one test to the next.
 */
package aldavia.easypay.com.aepsandroid.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CoreLayerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun pointAtLocalBackend() {
        // The two ports differ, 8080 for the normal host and 8081 for the MVP host, so each
        // assertion shows which host a builder uses.
        System.setProperty(URLProvider.PROPERTY_HOST, "http://127.0.0.1:8080/")
        System.setProperty(URLProvider.PROPERTY_HOST_MVP, "http://127.0.0.1:8081/")
    }

    @After
    fun restoreHosts() {
        System.clearProperty(URLProvider.PROPERTY_HOST)
        System.clearProperty(URLProvider.PROPERTY_HOST_MVP)
    }

    @Test
    fun eachBuilderJoinsItsOwnParts() {
        val urls = URLProvider.getInstance()
        // With the easypay base context, getUrl adds the context and mobileapp/, getContextUrl
        // adds only the context, getUrlNew adds nothing, and both MVP builders use the 8081 host;
        // for example, getUrl of agentlogout gives host + easypay/mobileapp/agentlogout.
        urls.setBaseContext(context, AppConstants.BASE_URL_CONTEXT)
        assertEquals("http://127.0.0.1:8080/easypay/mobileapp/agentlogout", urls.getUrl(context, "agentlogout"))
        assertEquals("http://127.0.0.1:8080/easypay/getconfig", urls.getContextUrl(context, "getconfig"))
        assertEquals("http://127.0.0.1:8080/getconfig", urls.getUrlNew(context, "getconfig"))
        assertEquals("http://127.0.0.1:8081/mobileapp/common/buy", urls.getUrlForMvp(context, "buy"))
        assertEquals("http://127.0.0.1:8081/mobileapp/common/buy", urls.getUrlForMvpOnly(context, "mobileapp/common/buy"))

        // The base context is kept as state by the provider: after this switch, a read through
        // URLProvider.instance gives paisanikal in place of easypay.
        urls.setBaseContext(context, AppConstants.BASE_PAISA_NIKAL_CONTECT)
        assertEquals("http://127.0.0.1:8080/paisanikal/mobileapp/agentlogout", URLProvider.instance.getUrl(context, "agentlogout"))
    }

    @Test
    fun preferencesRoundTripAndLogoutWipeKeepsNothingUnsaved() {
        Preference.savePreference(context, "IUSIEFU23IA", "AG1001")
        Preference.savePreference(context, "PREF_TUTORIAL", true)
        Preference.savePreference(context, "REQUEST_ID", 42)
        Preference.saveNonVolatilePreference(context, "DEVICE_ID", "dev-7")
        SharedPreferenceApp.savePreference(context, AppConstants.UI.AGENT_APPROVE_STATUS, "{\"a\":1}")
        assertEquals("AG1001", Preference.getStringPreference(context, "IUSIEFU23IA"))
        assertEquals("AG1001", Preference.getNormalStringPreference(context, "IUSIEFU23IA"))
        assertTrue(Preference.getBooleanPreference(context, "PREF_TUTORIAL"))
        assertEquals(42, Preference.getIntPreference(context, "REQUEST_ID"))
        assertEquals("dev-7", Preference.getNonVolatilePreference(context, "DEVICE_ID"))
        assertEquals("{\"a\":1}", SharedPreferenceApp.getStringPreference(context, AppConstants.UI.AGENT_APPROVE_STATUS))

        // A cleared string key reads back as the empty string, not null.
        Preference.clearPreference(context, "IUSIEFU23IA")
        assertEquals("", Preference.getStringPreference(context, "IUSIEFU23IA"))
        // clearAll wipes both the ordinary and the non-volatile Preference values, but the
        // SharedPreferenceApp value survives it.
        Preference.clearAll(context)
        assertFalse(Preference.getBooleanPreference(context, "PREF_TUTORIAL"))
        assertEquals("", Preference.getNonVolatilePreference(context, "DEVICE_ID"))
        assertEquals("{\"a\":1}", SharedPreferenceApp.getStringPreference(context, AppConstants.UI.AGENT_APPROVE_STATUS))
    }

    @Test
    fun symmetricLayerRoundTripsOnlyWithTheSameToken() {
        val token = BlumBlumShub().getBBSKey(16)
        assertTrue(token.matches(Regex("\\d{16}")))
        val sealed = EncryptionHelperVolley.encrypt("{\"RESP_CODE\":300}", token, "AES")
        assertEquals("{\"RESP_CODE\":300}", EncryptionHelperVolley.decrypt(sealed, token, "AES"))
        // Decrypting with another token gives null rather than an exception; prefixing 9 and
        // keeping 16 characters shifts every digit, so 1234567890123456 becomes 9123456789012345.
        assertEquals(null, EncryptionHelperVolley.decrypt(sealed, "9$token".take(16), "AES"))
    }
}
