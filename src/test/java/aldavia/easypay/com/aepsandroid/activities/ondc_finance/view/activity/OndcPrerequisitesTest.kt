/*
 * Checks the two steps before the enquiry form. The first is the intro's list of prerequisites,
 * where Next stays disabled until every checkbox is ticked. The second is the bank choice, whose
 * Next hands the chosen bank and its aggregator to FinuActivity. Each screen loads its rows
 * itself, so each test waits for the rows before touching them. The bank list is then measured and
 * laid out by hand so its first row can be clicked.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Before the enquiry form: the intro lists the loan's prerequisites and enables Next only when
 * every one is ticked; the account-aggregator step lists the banks whose statements can be shared
 * and hands the chosen bank and its aggregator to the aggregator screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OndcPrerequisitesTest {

    @Before
    fun setUp() {
        // Only starts the backend; neither test needs to hold on to the returned agent.
        LoanStandIn.start()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /**
     * Each row of the container is expected to hold a view with id R.id.checkbox; findViewById
     * returns the first such view in that row.
     */
    private fun checkboxes(container: LinearLayout): List<CheckBox> =
        (0 until container.childCount).map { container.getChildAt(it).findViewById<CheckBox>(R.id.checkbox) }

    @Test
    fun nextOnlyWhenEveryPrerequisiteIsTicked() {
        // The intro screen is built with no intent and fills the container with one row per
        // prerequisite.
        val intro = Robolectric.buildActivity(ONDCFinanceIntroActivity::class.java).setup().get()
        val container = intro.findViewById<LinearLayout>(R.id.llCheckboxContainer)
        val next = intro.findViewById<View>(R.id.btnNextEnqForm)
        // Four prerequisite rows are expected.
        AepsStandIn.until("prerequisites") { container.childCount == 4 }
        // No box is ticked yet, so Next must be disabled.
        assertFalse(next.isEnabled)
        val boxes = checkboxes(container)
        // With three of the four boxes ticked, Next must still be disabled.
        boxes.dropLast(1).forEach { it.performClick() }
        assertFalse(next.isEnabled)
        // Ticking the fourth box must enable Next.
        boxes.last().performClick()
        assertTrue(next.isEnabled)
    }

    @Test
    fun chosenBankGoesToTheAggregator() {
        val screen = Robolectric.buildActivity(SelectBankAccountActiviryIntro::class.java).setup().get()
        val banks = screen.findViewById<RecyclerView>(R.id.rvbankAccountList)
        // Waits for at least one bank, because the list is filled after the screen starts.
        AepsStandIn.until("aggregator banks") { (banks.adapter?.itemCount ?: 0) > 0 }
        // Next stays disabled until a bank is chosen.
        assertFalse(screen.findViewById<View>(R.id.btnNextbank).isEnabled)
        // The list is measured and laid out so that position 0 has a view holder to click.
        banks.measure(0, 0); banks.layout(0, 0, 1080, 2000)
        val row = banks.findViewHolderForAdapterPosition(0)!!.itemView
        // Reads the bank name before the click, so it can be compared with the extra passed to the
        // next screen.
        val bankName = row.findViewById<TextView>(R.id.tvBankNameONDC).text.toString()
        // The click goes to the row's layBank layout, not to the whole item view.
        row.findViewById<View>(R.id.layBank).performClick()
        screen.findViewById<View>(R.id.btnNextbank).performClick()
        // Takes the intent started for FinuActivity after Next is pressed.
        val next = AepsStandIn.nextScreen(screen, FinuActivity::class.java)
        assertEquals(bankName, next.getStringExtra("SelectedBank"))
        // The aggregator handed on for this bank is "Finvu".
        assertEquals("Finvu", next.getStringExtra("selectedBankAccAgg"))
    }
}
