package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.AccountEndpoints
import backend.BackendStandIn
import backend.BillsEndpoints
import backend.RegistrationEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Onboarding from the PayU tab: an agent without a PayU customer gets the intro; "Activate your
 * wallet" leads (the agent's Aadhaar known from KYC) to the preview of the bank's customer form, its
 * address details filled from the agent's KYC. Missing personal details are the app's own error; the
 * agent fills them on the edit sheet (the PAN gives the holder's name) and the customer is registered.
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
        // What the server holds: the PAN holder's name and the agent's KYC address.
        RegistrationEndpoints.state(BackendStandIn.state()).panNames["ABCPV1234K"] = "Asha Verma"
        BillsEndpoints.data(BackendStandIn.state()).addresses[standIn.agent.agentId] = "12 MG Road, Camp, Pune 411001"
        val customers = AccountEndpoints.of(BackendStandIn.state()).payUCustomers
        val route = PayUFromHome(standIn)
        val intro = route.open(R.id.payUDashboardIntroFragment)
        intro.requireView().findViewById<View>(R.id.layTransferToBank).performClick()
        AepsStandIn.dialog(R.id.btn_proceed).findViewById<View>(R.id.btn_proceed).performClick()
        val preview = route.shown(R.id.payUPreviewDetailsFragment)
        // The preview may open the personal details' edit sheet itself; closed unfilled, the app's own check refuses.
        fun sheet() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.rvEditAdditionalDetails) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        sheet()?.findViewById<View>(R.id.ivCloseDialog)?.performClick()
        preview.requireView().findViewById<CheckBox>(R.id.checkboxAgree).isChecked = true
        val proceed = preview.requireView().findViewById<View>(R.id.btn_proceed)
        proceed.performClick()
        assertEquals(preview.getString(R.string.please_enter) + " First Name", ShadowToast.getTextOfLatestToast())
        assertFalse(customers.containsKey(standIn.agent.mobile))

        // The personal details on the edit sheet: the PAN (its holder's name comes back), birth date, gender, e-mail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the edit button's tap guard
        preview.requireView().findViewById<View>(R.id.edit_personal_details).performClick()
        val rows = sheet()!!.findViewById<RecyclerView>(R.id.rvEditAdditionalDetails)
        /** The sheet's row titled [title], as its list's adapter binds it. */
        fun field(title: String): EditText {
            @Suppress("UNCHECKED_CAST")
            val adapter = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            for (i in 0 until adapter.itemCount) {
                val row = adapter.createViewHolder(rows, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
                if (row.findViewById<TextView>(R.id.lTitle).text.toString().removeSuffix(" *") == title) return row.findViewById(R.id.tvAdditionalDetail)
            }
            throw AssertionError("no row $title")
        }
        field("PAN Number").setText("ABCPV1234K")
        route.waitFor { field("First Name").text.toString() == "Asha" && field("Last Name").text.toString() == "Verma" }
        field("Date of Birth").performClick()
        (AepsStandIn.dialog { it is DatePickerDialog } as DatePickerDialog).apply {
            updateDate(1990, 0, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Gender is a choice on its row's spinner (the list scrolled to the row)
        rows.scrollToPosition(4)
        shadowOf(Looper.getMainLooper()).idle()
        val gender = rows.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("Gender", gender.findViewById<TextView>(R.id.lTitle).text.toString().removeSuffix(" *"))
        val choice = gender.findViewById<Spinner>(R.id.spOptionList)
        assertEquals(View.VISIBLE, choice.visibility) // a choice, not a free-text box
        choice.setSelection(2) // after "Select Gender" and "Male"
        shadowOf(Looper.getMainLooper()).idle()
        field("Email").setText("asha@example.com")
        sheet()!!.findViewById<View>(R.id.btn_proceed).performClick()

        proceed.performClick()
        route.shown(R.id.payUSuccessfullDilogFragment)
        assertEquals("Asha", customers[standIn.agent.mobile]!!.firstName)
    }
}
