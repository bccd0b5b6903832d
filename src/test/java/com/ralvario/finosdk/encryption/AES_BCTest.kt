package com.ralvario.finosdk.encryption

import com.ralvario.finosdk.helpers.Constants2
import com.ralvario.finosdk.helpers.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A ClientRes encrypted for the client comes back as the app's fragments read it: line breaks
 * stripped with Utils.replaceNewLine, then decrypted with the client request key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AES_BCTest {

    private val clientRes = """{"TxnStatus":"success","TxnAmt":"500","AvailableBalance":"1200.50","RRN":"412345678901","CardNumber":"XXXXXXXXXXXX1234"}"""

    @Test
    fun clientResponseDecryptsOnlyWithTheKeyItWasEncryptedWith() {
        val aes = AES_BC.getInstance()
        val encrypted = aes.encryptEncode(clientRes, Constants2.CLIENT_REQUEST_ENCRYPTION_KEY)
        assertTrue("Base64 output breaks lines", encrypted.contains("\n"))

        val oneLine = Utils.replaceNewLine(encrypted)
        assertEquals(clientRes, aes.decryptDecode(oneLine, Constants2.CLIENT_REQUEST_ENCRYPTION_KEY))

        val wrongKey = runCatching { aes.decryptDecode(oneLine, Constants2.CLIENT_HEADER_ENCRYPTION_KEY) }
        assertTrue(wrongKey.isFailure || wrongKey.getOrNull() != clientRes)
    }
}
