/*
 * Drives the Arthmate journey screen under Robolectric against a backend held in the test process.
 * setUp registers the lender and opens an application for a new agent. The test then starts
 * ArthmateJourneyActivity on that application, waits for the offer fragment's tenure list to load
 * and reload, taps the first row and confirms. It checks the result on the shared backend record
 * (tenure and amount) and by the fragment host switching to the proof upload fragment.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ModifyLoanOfferFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.UploadBusinessAndResidenceProofFragment
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config

/**
 * The Arthmate v2 offer step: the journey resumed after offer generation shows the lender's offer with one EMI
 * row a tenure; confirming the recommended one keeps amount and tenure on the application
 * and moves on to the business and residence proofs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ArthmateOfferTest {
    /**
     * Backend application record shared by setUp and the test; its tenure and loanAmount are the
     * fields the confirmation writes.
     */
    private lateinit var app: LoanEndpoints.Application

    @Before
    fun setUp() {
        val agent = LoanStandIn.start()
        // The lender code is static, so the value set here holds for every screen the test starts
        // afterwards.
        MSLActivity.LENDER_CODE = "ARTHMATE"
        // The 150000.0 registered here is the amount the test later expects on the confirmed
        // application.
        LoanEndpoints.addLender(BackendStandIn.state(), "ARTHMATE", "Arthmate", "BUSINESS_LOAN", 150000.0)
        app = LoanEndpoints.of(BackendStandIn.state()).open(agent, "ARTHMATE")
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun confirmedOfferIsKeptAndTheJourneyGoesOn() {
        val intent = Intent(AepsStandIn.context, ArthmateJourneyActivity::class.java)
            .putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(app.userId.toString(), 2))
        val journey = Robolectric.buildActivity(ArthmateJourneyActivity::class.java, intent).setup().get()
        val offer = journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView) as ModifyLoanOfferFragment
        val tenures = offer.requireView().findViewById<RecyclerView>(R.id.rvBankList)
        // Three tenure rows must be there before the amount bar's delayed reload is run.
        AepsStandIn.until("tenure rows") { tenures.adapter?.itemCount == 3 }
        // The amount bar's first move reloads the offer after half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After the reload the list must hold three rows again before its row views are used.
        AepsStandIn.until("reloaded rows") { tenures.adapter?.itemCount == 3 }
        // The list is measured and laid out by hand, 1080 by 3000, so that its view holders exist;
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        tenures.measure(0, 0); tenures.layout(0, 0, 1080, 3000)
        val recommended = tenures.findViewHolderForAdapterPosition(0)!!.itemView
        (recommended.findViewById<View>(R.id.rootView) ?: recommended).performClick()

        offer.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // Tenure starts empty, so a non-empty value marks the moment the confirmation reached the
        // backend.
        AepsStandIn.until("confirmed offer") { app.tenure.isNotEmpty() }
        assertEquals("12", app.tenure)
        assertEquals(150000.0, app.loanAmount, 0.0)
        AepsStandIn.until("proof step") {
            journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView) is UploadBusinessAndResidenceProofFragment
        }
    }
}
