package aldavia.easypay.com.aepsandroid.viewmodel

import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.common.Status
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import backend.RegistrationEndpoints
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J46: the insurance screens' view-model: eligibility gives the plan's premium, a wrong customer
 * OTP is refused, the right one lets the application through, and the stand-in issues and records
 * the policy, paid from the agent's wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HdfcErgoInsuranceTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        agent.balance = 5000.0
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun aVerifiedCustomerGetsAPolicy() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = HdfcArgoInsuranceViewModel()
        val customer = "9988776655"

        model.checkCustomerEligibility(screen, customer)
        AepsStandIn.until("eligibility") { model.checkInsuranceEligibility.value?.status == Status.SUCCESS }
        val premium = model.checkInsuranceEligibility.value!!.data!!.dATA.objectData.premium
        assertEquals("1498.6", premium)

        model.generateOtp(screen, customer)
        AepsStandIn.until("otp") { model.hdfcGenerateOtp.value?.status == Status.SUCCESS }
        val reqId = model.hdfcGenerateOtp.value!!.data!!.dATA.hdfcOtpReqId!!.otpreqid
        val otp = BackendStandIn.state().otpFor(customer)
        model.verifyOtp(screen, customer, if (otp == "000000") "111111" else "000000", reqId)
        AepsStandIn.until("wrong otp") { model.hdfcVerifyOtp.value?.status == Status.ERROR }
        model.verifyOtp(screen, customer, otp, reqId)
        AepsStandIn.until("otp verified") { model.hdfcVerifyOtp.value?.status == Status.SUCCESS }

        val form = JsonObject().apply {
            addProperty("Customer_Mobile", customer)
            addProperty("Customer_FirstName", "Sunita")
            addProperty("PropRisks_NomineeName", "Anil")
            addProperty("Customer_Mailing_PinCode", "400001")
            addProperty("TxnAmount", premium)
        }
        model.applyForHDFCArgo(screen, form)
        AepsStandIn.until("policy") { model.applyForHdfcArgoInsurance.value?.status == Status.SUCCESS }
        val policy = model.applyForHdfcArgoInsurance.value!!.data!!.dATA.hdfcInsuranceDetail
        val recorded = RegistrationEndpoints.state(BackendStandIn.state()).insuranceApplications
        assertEquals(1, recorded.size)
        assertEquals(recorded[0].getString("policyNumber"), policy.partnerresponsedtls.policyDetails.policyNumber)
        assertEquals(5000.0 - 1498.6, agent.balance, 0.001)
        assertTrue(policy.partnerresponsedtls.policyDetails.totalPremium > 0)
    }
}
