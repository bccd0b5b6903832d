package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.help.MainHelpActivity
import aldavia.easypay.com.aepsandroid.adapters.BottomNavigationHomeAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLGenerator
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.databinding.ActivityMainDashboardBinding
import aldavia.easypay.com.aepsandroid.fragments.MainBalanceFragment
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import aldavia.easypay.com.aepsandroid.fragments.UserAccountFragment
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Home host. The bottom navigation switches the pages of viewPagerDashboard: home (TabFragment:
 * Business and Services), wallet (MainBalanceFragment), PayU (a nav host on
 * mvp_dashboard_navigation, whose start is ShimmerEffectFragment and which the PayU fragments
 * navigate in; its controller also serves the home pages' graph links) and account
 * (UserAccountFragment).
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainDashboardBinding
    private var introCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPagerDashboard.offscreenPageLimit = PAGES
        val payUHost = NavHostFragment.create(R.navigation.mvp_dashboard_navigation)
        binding.viewPagerDashboard.adapter = BottomNavigationHomeAdapter(
            this, supportFragmentManager,
            arrayListOf(TabFragment(), MainBalanceFragment(), payUHost, UserAccountFragment())
        )
        // The home pages navigate to the graph's activity destinations (refer and earn) with
        // Navigation.findNavController(view): the graph's controller is set on the root for them.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f === payUHost) Navigation.setViewNavController(binding.main, payUHost.navController)
            }
        }, false)

        // The paisa-nikal brand has its own menu; the others the MVP one.
        val paisaNikal = SharedPreferenceApp.getStringPreference(this, AppConstants.BASE_URL_CONTEXT) ==
            AppConstants.BASE_PAISA_NIKAL_CONTECT
        binding.bottomNavigationView.menu.clear()
        binding.bottomNavigationView.inflateMenu(if (paisaNikal) R.menu.menu_main_new else R.menu.menu_main_mvp)
        binding.bottomNavigationView.setOnItemSelectedListener { item -> showTab(item.itemId) }

        val toolbar = binding.toolbar
        toolbar.txtAgentName.text = Preference.getStringPreference(this, "PREF_AGENT_NAME")
        toolbar.imgNotification.setOnClickListener { startActivity(Intent(this, NotificationActivity::class.java)) }
        toolbar.imgHelp.setOnClickListener { startActivity(Intent(this, MainHelpActivity::class.java)) }
        if (Preference.getBooleanPreference(this, "IntroScreen")) hideIntro()

        // A notification tap (through MpinLogin when a session was active) names the screen to open.
        val target = intent.getStringExtra("activity")
        if (intent.getBooleanExtra("fromNotification", false) && !target.isNullOrEmpty()) {
            try {
                startActivity(Intent(this, Class.forName(target)).putExtras(intent))
            } catch (e: ClassNotFoundException) {
                startActivity(Intent(this, NotificationActivity::class.java).putExtras(intent))
            }
        }
        // A PayU deep link (Splash) opens the PayU tab.
        if (intent.getStringExtra("deeplinkfor").orEmpty().contains("payu")) {
            updateMainTab(R.id.shimmerEffectFragment)
        }
        fetchAgentStatus()
    }

    /**
     * The agent's service status (routing, KYC gates, offered products): kept under
     * AGENT_APPROVE_STATUS for the screens that read it, and sent to the business page.
     */
    private fun fetchAgentStatus() {
        val header = EPCoreEntity.EPHeader()
        header.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
        val data = JsonObject()
        data.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
        data.addProperty("AID", header.AID)
        val request = EPCoreEntity<Any>()
        request.HEADER = header
        request.DATA = data
        try {
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, URLGenerator.AGENT_SERVICE_STATUS_API), request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        SharedPreferenceApp.savePreference(this@MainActivity, AppConstants.UI.AGENT_APPROVE_STATUS, jsonObj.toString())
                        EventBus.getDefault().postSticky(AEPSApplication.gson.fromJson(jsonObj.toString(), AgentStatusCheckResponse::class.java))
                    }

                    override fun errorReceived(code: Int, message: String) {}
                }, false
            )
            // The agent's AEPS route and two-factor state, which the business page and the self
            // eKYC of the AEPS gate read from AEPS_AVAILABLE_BILLER.
            val aeps = EPCoreEntity<Any>()
            aeps.HEADER = EPCoreEntity.EPHeader().apply { AID = header.AID }
            aeps.DATA = JsonObject().apply { addProperty("ST", "WITHDRAWAL"); addProperty("AID", header.AID) }
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, URLGenerator.URL_CHECK_AGENT_AEPS_STATUSV2), aeps,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) =
                        SharedPreferenceApp.savePreference(this@MainActivity, AppConstants.UI.AEPS_AVAILABLE_BILLER, jsonObj.toString())

                    override fun errorReceived(code: Int, message: String) {}
                }, false
            )
        } catch (e: InternetNotAvailableException) {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /** Shows the page of a bottom-navigation item; false for an item without a page. */
    private fun showTab(itemId: Int): Boolean {
        val page = when (itemId) {
            R.id.nav_home -> PAGE_HOME
            R.id.nav_wallet -> PAGE_WALLET
            R.id.shimmerEffectFragment -> PAGE_PAYU
            R.id.nav_userAccountFragment, R.id.nav_profile -> PAGE_ACCOUNT
            R.id.nav_transaction -> {
                startActivity(Intent(this, AllTransactionActivity::class.java))
                return false
            }
            else -> return false
        }
        binding.viewPagerDashboard.setCurrentItem(page, false)
        // the home toolbar on the pages that use it; the PayU page's screens have their own headers
        binding.toolbar.root.visibility = if (page == PAGE_PAYU) View.GONE else View.VISIBLE
        return true
    }

    /**
     * Selects the tab that holds [destinationId]. The PayU page's own moves (its intro or dashboard, which it
     * reaches while loading next to the page shown) stay on that page and select nothing.
     */
    fun updateMainTab(destinationId: Int) {
        if (destinationId == R.id.payUDashboardIntroFragment || destinationId == R.id.payUDashboardFragment) return
        val itemId = destinationId
        if (binding.bottomNavigationView.menu.findItem(itemId) != null) {
            binding.bottomNavigationView.selectedItemId = itemId
        } else {
            showTab(itemId)
        }
    }

    /** The wallet page (balances). */
    fun navigateToBalance() {
        if (binding.bottomNavigationView.menu.findItem(R.id.nav_wallet) != null) {
            binding.bottomNavigationView.selectedItemId = R.id.nav_wallet
        } else {
            binding.viewPagerDashboard.setCurrentItem(PAGE_WALLET, false)
        }
    }

    /** Step of the first-run introduction; the tab and toolbar hints close with the last step. */
    fun updateIntroCount(count: Int) {
        introCount = count
        if (introCount >= INTRO_STEPS) hideIntro()
    }

    private fun hideIntro() {
        binding.viewIntroTablayout.root.visibility = View.GONE
        binding.viewIntroToolbar.root.visibility = View.GONE
    }

    override fun onBackPressed() {
        if (binding.viewPagerDashboard.currentItem != PAGE_HOME) {
            updateMainTab(R.id.nav_home)
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    companion object {
        private const val PAGES = 4
        private const val PAGE_HOME = 0
        private const val PAGE_WALLET = 1
        private const val PAGE_PAYU = 2
        private const val PAGE_ACCOUNT = 3
        private const val INTRO_STEPS = 3
    }
}
