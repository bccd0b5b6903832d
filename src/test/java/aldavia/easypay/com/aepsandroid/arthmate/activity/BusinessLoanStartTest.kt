package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Arthmate business loan starts from the agent's lending profile (name, mobile, PAN,
 * offer limits) and the master lists its steps offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BusinessLoanStartTest {
    @Before
    fun setUp() {
        LoanStandIn.start().apply {
            name = "Ravi Kumar"
            shopName = "Ravi Kirana"
            panNo = "ABCDE1234F"
        }
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun profilePrefillsTheApplication() {
        val screen = Robolectric.buildActivity(BusinessLoanActivity::class.java).setup().get()
        AepsStandIn.until("lending profile") { screen.userInputDetails.firstName == "Ravi" }
        assertEquals("Kumar", screen.userInputDetails.lastName)
        assertEquals("ABCDE1234F", screen.userInputDetails.panCard)
        assertEquals("Ravi Kirana", screen.userInputDetails.shopName)
        // Each list is unset (throws) until its core-control answer arrives.
        AepsStandIn.until("qualification list") {
            runCatching { screen.getHeaderList(CoreControlsEnum.Qualification).isNotEmpty() }.getOrDefault(false)
        }
    }
}
