package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.common.Preference
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import backend.AccountEndpoints
import backend.BackendStandIn
import backend.CurrentAccountEndpoints
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J33 onboarding: the preview of the customer form the bank sent refuses a missing mandatory field
 * with the app's own message; the complete form registers the customer and opens the success step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PayUOnboardingTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun previewSubmitsTheFilledFormOnly() {
        Preference.savePreference(standIn.context, "PREF_AGENT_MOBILE", standIn.agent.mobile)
        val details = Gson().fromJson("""{"RESP_CODE":300,"DATA":{"detailsFlag":"N","aadharNumber":"234567890123",
            "basicDetails":${CurrentAccountEndpoints.payUForm()}}}""", PreviewDetailsResponse::class.java)
        val values = mapOf("firstName" to "Asha", "lastName" to "Verma", "dob" to "1990-01-15", "gender" to "Female",
            "address" to "12 MG Road, Pune", "pinCode" to "411001", "state" to "Maharashtra")
        details.dATA.basicDetails.forEach { it.paramValue = values[it.paramKey] ?: "" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val preview = PayUPreviewDetailsFragment()
        preview.arguments = Bundle().apply { putSerializable("previewDetailsResponse", details) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, preview).commitNow()
        var shown = 0
        Navigation.setViewNavController(preview.requireView(), recordingNavController { shown = it })
        preview.requireView().findViewById<CheckBox>(R.id.checkboxAgree).isChecked = true
        val proceed = preview.requireView().findViewById<View>(R.id.btn_proceed)

        proceed.performClick()
        assertEquals(host.getString(R.string.please_enter) + " PAN Number", ShadowToast.getTextOfLatestToast())
        assertFalse(AccountEndpoints.of(BackendStandIn.state()).payUCustomers.containsKey(standIn.agent.mobile))

        details.dATA.basicDetails.first { it.paramKey == "pancard" }.paramValue = "ABCPV1234K"
        proceed.performClick()
        standIn.idleUntil { shown != 0 }
        assertEquals(R.id.payUSuccessfullDilogFragment, shown)
        assertEquals("Asha", AccountEndpoints.of(BackendStandIn.state()).payUCustomers[standIn.agent.mobile]!!.firstName)
    }

    /** A NavController whose destinations only report their id to [navigated]. */
    private fun recordingNavController(navigated: (Int) -> Unit): NavController {
        val nav = NavController(standIn.context)
        val recorder = object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("record")
            override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?): NavDestination {
                if (destination.id != START) navigated(destination.id)
                return destination
            }
            override fun popBackStack() = true
        }
        nav.navigatorProvider.addNavigator("record", recorder)
        val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        for (id in listOf(START, R.id.payUSuccessfullDilogFragment)) graph.addDestination(recorder.createDestination().apply { this.id = id })
        graph.startDestination = START
        nav.graph = graph
        return nav
    }

    private companion object {
        const val START = 1
    }
}
