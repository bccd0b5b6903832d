/*
 * Hosts the dashboard's bottom-navigation screens. onCreate inflates the layout, finds the
 * navigation host fragment and binds the bottom bar to its NavController, so choosing a tab swaps
 * the destination shown there. Along the way it derives iseasypayc from the stored base-URL
 * context. It also uses the stored subscription status to set the notification, help and badge
 * views of a separately inflated toolbar binding, whose notification and help icons open
 * NotificationActivity and MainHelpActivity.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.ui.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.NotificationActivity
import aldavia.easypay.com.aepsandroid.activities.help.MainHelpActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.databinding.ActivityMvpdashboardBinding
import aldavia.easypay.com.aepsandroid.databinding.MvpToolbarBinding

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView

class MVPDashboardActivity : BaseActivity() {

    private lateinit var binding: ActivityMvpdashboardBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * False only when the stored base-URL context equals BASE_PAISA_NIKAL_CONTECT; onCreate
     * recomputes it every time the activity is created.
     */
    var iseasypayc = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMvpdashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbarBinding = MvpToolbarBinding.inflate(layoutInflater)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_mvpdashboard) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        inflater.inflate(R.navigation.mvp_dashboard_navigation)

        val navController = navHostFragment.navController
        // An empty string takes the outer else and keeps the default, the same result as any
        // non-matching value.
        val url = SharedPreferenceApp.getStringPreference(this, AppConstants.BASE_URL_CONTEXT)
        if (url.isNotEmpty()) {
            if (url == AppConstants.BASE_PAISA_NIKAL_CONTECT) {
                iseasypayc = false
            } else {
                iseasypayc = true
            }
        } else {
            iseasypayc = true
        }

        // Any subscribed agent gets the same result from the first two branches: notification,
        // help and badge hidden. Only without a subscription are notification and help made
        // visible; the badge keeps whatever visibility the layout gives it.
        if (
            Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS") &&
            Preference.getStringPreference(this, "PREF_AGENT_CODE_TO_SHOW") == "MODEL_ONE_AGENT" &&
            iseasypayc
        ) {
            toolbarBinding.imgNotification.visibility = View.GONE
            toolbarBinding.imgHelp.visibility = View.GONE
            toolbarBinding.rlBadge.visibility = View.GONE
        } else if(Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS")) {
            toolbarBinding.imgNotification.visibility = View.GONE
            toolbarBinding.imgHelp.visibility = View.GONE
            toolbarBinding.rlBadge.visibility = View.GONE
        } else {
            toolbarBinding.imgNotification.visibility = View.VISIBLE
            toolbarBinding.imgHelp.visibility = View.VISIBLE
        }
        toolbarBinding.imgNotification.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        toolbarBinding.imgHelp.setOnClickListener {
            startActivity(Intent(this, MainHelpActivity::class.java))
        }

        val bottomNavBar: BottomNavigationView = binding.bottomNavigationView
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.

        val topLevelDestinationIds = setOf(
            R.id.shimmerEffectFragment,
            R.id.nav_home,
            R.id.nav_userAccountFragment

        )
        // The three ids count as top-level, so none of them gets an Up arrow; with no drawer and a
        // fallback that returns false, Up from them is reported as not handled.
        appBarConfiguration =
            AppBarConfiguration.Builder(
                topLevelDestinationIds
            )
                // no drawer
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        // Selecting an item navigates to the destination with the same id, and the checked item
        // follows later destination changes.
        bottomNavBar.setupWithNavController(navController)

    }

}
