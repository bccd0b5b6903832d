package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import android.view.View
import android.widget.CheckBox
import backend.AccountEndpoints
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J33 onboarding from the PayU tab: an agent without a PayU customer gets the intro; "Activate your
 * wallet" leads (the agent's Aadhaar known from KYC) to the preview of the bank's customer form. A
 * missing PAN is the app's own error; the filled form registers the customer and opens the success step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PayUOnboardingTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun customerIsRegisteredFromThePayUTab() {
        SharedPreferenceApp.savePreference(standIn.context, AppConstants.UI.AGENT_APPROVE_STATUS,
            """{"DATA":{"objectData":{"proofNumber":"234567890123"}}}""")
        SharedPreferenceApp.savePreference(standIn.context, "IS_SECURITY_CONSENT_ACCEPT", true)
        val route = PayUFromHome(standIn)
        val intro = route.open(R.id.payUDashboardIntroFragment)
        intro.requireView().findViewById<View>(R.id.layTransferToBank).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_proceed).performClick()
        val preview = route.shown(R.id.payUPreviewDetailsFragment)
        // What the agent types into the form's rows (the edit sheets write them to the same rows).
        val details = preview.requireArguments().getSerializable("previewDetailsResponse") as PreviewDetailsResponse
        val values = mapOf("firstName" to "Asha", "lastName" to "Verma", "dob" to "1990-01-15", "gender" to "Female",
            "address" to "12 MG Road, Pune", "pinCode" to "411001", "state" to "Maharashtra")
        details.dATA.basicDetails.forEach { it.paramValue = values[it.paramKey] ?: "" }
        preview.requireView().findViewById<CheckBox>(R.id.checkboxAgree).isChecked = true
        val proceed = preview.requireView().findViewById<View>(R.id.btn_proceed)

        proceed.performClick()
        assertEquals(preview.getString(R.string.please_enter) + " PAN Number", ShadowToast.getTextOfLatestToast())
        assertFalse(AccountEndpoints.of(BackendStandIn.state()).payUCustomers.containsKey(standIn.agent.mobile))

        details.dATA.basicDetails.first { it.paramKey == "pancard" }.paramValue = "ABCPV1234K"
        proceed.performClick()
        route.shown(R.id.payUSuccessfullDilogFragment)
        assertEquals("Asha", AccountEndpoints.of(BackendStandIn.state()).payUCustomers[standIn.agent.mobile]!!.firstName)
    }
}
