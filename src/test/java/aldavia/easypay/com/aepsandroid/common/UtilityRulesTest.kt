/*
 * Pins the behaviour of small input helpers: Verhoeff checking of Aadhaar numbers, the
 * digit-grouping text watcher, amount extraction and masking, the name character filter, and
 * XML-to-JSON conversion of a PID response.
 */
package aldavia.easypay.com.aepsandroid.common

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class UtilityRulesTest {

    @Test
    fun verhoeffAcceptsValidAadhaarAndRejectsTyposAndTranspositions() {
        assertTrue(VerhoeffAlgorithm.validateVerhoeff("2363"))
        assertTrue(VerhoeffAlgorithm.validateVerhoeff("499218765431"))
        // Changing only the last digit, from 1 to 5, must fail.
        assertFalse(VerhoeffAlgorithm.validateVerhoeff("499218765435"))
        // Swapping the adjacent digits 21 to 12 must fail as well.
        assertFalse(VerhoeffAlgorithm.validateVerhoeff("499128765431"))
        // The spaced form that the watcher produces is rejected, so a grouped number has to lose
        // its spaces before validation.
        assertFalse(VerhoeffAlgorithm.validateVerhoeff("4992 1876 5431"))
    }

    @Test
    fun aadhaarWatcherGroupsDigitsInFours() {
        val field = EditText(ApplicationProvider.getApplicationContext())
        field.addTextChangedListener(CustomTextWatcher(field))
        // Twelve digits become three groups of four joined by single spaces.
        field.setText("499218765434")
        assertEquals("4992 1876 5434", field.text.toString())
    }

    @Test
    fun amountHelpersKeepOnlyDigitsAndMaskKeepsLastFour() {
        val field = EditText(ApplicationProvider.getApplicationContext())
        field.setText("₹1,50,000")
        assertEquals("150000", getAmountOnly(field))
        assertEquals("150000", field.amountOnly)
        // Masking keeps the last four characters and stars the rest; a four-character value comes
        // back unchanged.
        assertEquals("********9012", mask("123456789012"))
        assertEquals("9012", mask("9012"))
    }

    @Test
    fun nameFilterDropsChunksWithDigitsOrSymbols() {
        val field = EditText(ApplicationProvider.getApplicationContext())
        field.filters = arrayOf(getCharacterFilter(field))
        field.setText("Ravi Kumar")
        // The filter checks each append, so both the digit and the symbol are dropped and the name
        // stays as it was set.
        field.append("7")
        field.append("@")
        assertEquals("Ravi Kumar", field.text.toString())
    }

    @Test
    fun xmlToJsonExposesPidResponseErrorAttributes() {
        val json = XML.toJSONObject(
            "<PidData><Resp errCode=\"710\" errInfo=\"Capture timed out\"/><Data type=\"X\">abc</Data></PidData>"
        )
        val resp = json.getJSONObject("PidData").getJSONObject("Resp")
        assertEquals(710, resp.optInt("errCode"))
        assertEquals("Capture timed out", resp.getString("errInfo"))
        assertEquals("abc", json.getJSONObject("PidData").getJSONObject("Data").getString("content"))
    }
}
