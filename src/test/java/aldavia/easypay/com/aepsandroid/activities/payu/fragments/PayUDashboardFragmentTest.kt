package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.payu.activity.AddMoneyActivity
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.common.Preference
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.AccountEndpoints
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J33: the payUDashboardFragment destination shows the customer's card and wallet and opens add money. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PayUDashboardFragmentTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun dashboardShowsTheWalletAndOpensAddMoneyWithTheDetails() {
        val customer = AccountEndpoints.addPayUCustomer(BackendStandIn.state(), standIn.agent.mobile, "Asha", "Verma", 1250.0)
        Preference.savePreference(standIn.context, "PREF_AGENT_MOBILE", standIn.agent.mobile)
        // The details as ShimmerEffectFragment hands them over: fetched by the app's PayU presenter.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var details: PreviewDetailsResponse? = null
        aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUPresenter(object : PayUDashboardFragmentViewAdapter(host) {
            override fun setPreviewDetailsData(previewDetailsResponse: PreviewDetailsResponse?) { details = previewDetailsResponse }
        }).getBasicDetails()
        standIn.idleUntil { details != null }
        assertEquals("Y", details!!.dATA.detailsFlag)

        val dashboard = PayUDashboardFragment()
        dashboard.arguments = Bundle().apply { putSerializable("previewDetailsResponse", details) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, dashboard).commitNow()
        val root = dashboard.requireView()
        assertEquals("Asha Verma", root.findViewById<TextView>(R.id.profile_name).text.toString())
        assertTrue(root.findViewById<TextView>(R.id.walletAmount).text.toString().endsWith("1250.00"))
        assertTrue(root.findViewById<TextView>(R.id.cardNumber).text.toString().endsWith(customer.cardNumber.takeLast(4)))

        root.findViewById<View>(R.id.layAddMoney).performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(AddMoneyActivity::class.java.name, next.component!!.className)
        assertEquals(customer.mobile, (next.getSerializableExtra("dashboardDetailsResponse") as PreviewDetailsResponse).dATA.mobile)
    }

    /** A PayU view that only answers the details; the test overrides setPreviewDetailsData. */
    private open class PayUDashboardFragmentViewAdapter(private val activity: AppCompatActivity) :
        aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract.View {
        override fun setPreviewDetailsData(previewDetailsResponse: PreviewDetailsResponse?) {}
        override fun PreviewDetailsSubmittedSuccess() {}
        override fun alreadyExist(err: String) {}
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun showSnackBar(message: String) {}
        override fun showError(message: String) = throw AssertionError(message)
        override fun showToast(message: String) {}
        override fun getViewActivity(): AppCompatActivity = activity
        override fun onNetworkStateChange(isConnect: Boolean) {}
    }
}
