package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import backend.BackendState
import com.google.gson.Gson

/**
 * The loan tests' world: AepsStandIn's (stand-in, config, a logged-in agent), the Facebook SDK the
 * screens' analytics need, and the agent status the lending screens read (as the home page stores it).
 */
object LoanStandIn {
    fun start(status: AgentStatusCheckResponse = AgentStatusCheckResponse()): BackendState.Agent {
        val agent = AepsStandIn.start()
        initAnalytics()
        SharedPreferenceApp.savePreference(AepsStandIn.context, AppConstants.UI.AGENT_APPROVE_STATUS, Gson().toJson(status))
        return agent
    }

    fun initAnalytics() {
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(AepsStandIn.context)
    }
}

// ---- loans: the marketplace as the home page's lending tile opens it ----
object LoanHome {
    /** An agent status offering Arthmate (lender code [lenderCode]), as the lending tile and MSLActivity read it. */
    fun arthmateStatus(lenderCode: String = "ARTHMATE") = AgentStatusCheckResponse().apply {
        dATA.objectData.isArthmateIconShow = true
        dATA.objectData.arthmate = AgentStatusCheckResponse.Arthmate(isAirthMateApproved = true, lenderCode = lenderCode)
    }

    /** Logs [agent] in, taps the Business page's "Loan" tile and builds the marketplace it opens. */
    fun marketplace(agent: BackendState.Agent): aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity {
        val home = HomePage(agent)
        home.login()
        // Screens the home page started on its own while it loaded are not the tile's.
        val started = org.robolectric.Shadows.shadowOf(home.home)
        while (started.peekNextStartedActivity() != null) started.nextStartedActivity
        val opened = home.open("Loan", aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment::class.java, "rvLending")
        return home.start(opened, aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity::class.java)
    }

    /** Opens the marketplace's business loans and taps "Apply" on the lender named [lenderName]. */
    fun apply(market: aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity, lenderName: String) {
        // The tile ignores taps within a second of the last one (SafeClickListener).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        market.findViewById<android.view.View>(aldavia.easypay.com.aepsandroid.R.id.clBusinessLoan).performClick()
        val lenders = market.findViewById<androidx.recyclerview.widget.RecyclerView>(aldavia.easypay.com.aepsandroid.R.id.rvLenders)
        AepsStandIn.until("business lenders") { lenders.adapter != null }
        lenders.measure(0, 0); lenders.layout(0, 0, 1080, 4000)
        val row = (0 until lenders.adapter!!.itemCount).map { lenders.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<android.widget.TextView>(aldavia.easypay.com.aepsandroid.R.id.textView6).text == lenderName }
        row.findViewById<android.view.View>(aldavia.easypay.com.aepsandroid.R.id.btnApplyNow).performClick()
    }
}

// ---- loans: the Business page's ONDC cards and the marketplace's own tiles ----
object LoanCards {
    /** Logs [agent] in, taps the Business page's view [field] (LyOndcFinance, lyMyloan) and gives the [type] screen it starts. */
    fun tapBusiness(agent: BackendState.Agent, field: String, type: Class<out android.app.Activity>): android.content.Intent {
        val main = HomePage(agent).login()
        val pages = main.supportFragmentManager.fragments.first { it is aldavia.easypay.com.aepsandroid.fragments.TabFragment }
        pages.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(aldavia.easypay.com.aepsandroid.R.id.pagertabs).setCurrentItem(0, false)
        fun page() = pages.childFragmentManager.fragments.firstOrNull { it is aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment && it.view != null }
        AepsStandIn.until("Business page") { page() != null }
        // The cards ignore taps within a second of the last one (SafeClickListener).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        StartJobsTest().field<android.view.View>(StartJobsTest().binding(page()!!), field).performClick()
        return started(main, type)
    }

    /** Waits for [screen] to start a [type] screen and gives its intent (other started screens are passed over). */
    fun started(screen: android.app.Activity, type: Class<out android.app.Activity>): android.content.Intent {
        var found: android.content.Intent? = null
        AepsStandIn.until(type.simpleName) {
            generateSequence { org.robolectric.Shadows.shadowOf(screen).nextStartedActivity }
                .forEach { if (it.component?.className == type.name) found = it }
            found != null
        }
        return found!!
    }

    /** Taps [view] once its SafeClickListener accepts taps again, and lets what it posts run. */
    fun tap(view: android.view.View) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        view.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
