/*
 * Shows a card's transaction profiles as tabs over a pager, one title per profile key, using the
 * preview response passed in the launching intent. onCreate reads that response, collects the
 * titles, hands them and the response to the pager adapter, links tabs to pager, then gives each
 * tab a custom title view. With exactly one title the tab strip is hidden and a single button
 * shows that title instead.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.CardControlTabAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.LocaleHelper
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityCardControlBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CardControlActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCardControlBinding
    private lateinit var bindingToolbar: ToolbarPayUBinding

    lateinit var dashboardDetailsResponse: PreviewDetailsResponse

    /**
     * Wraps the incoming context with the saved locale before any resources are read, so getString
     * below returns the localized title; a null context is passed on as null.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { LocaleHelper.setLocale(it) })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardControlBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)

        bindingToolbar.tvToolbarTitle.text = getString(R.string.card_control)

        Utils.trackFirebaseAnalyticsEvent(this, "PayU", AppConstants.FIREBASE_EVENT.SCREEN_VIEW, AppConstants.FIREBASE_EVENT_SCREEN.CARD_CONTROL_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_VIEW, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), AppConstants.FIREBASE_CLICK_NAME.OPEN_CARD_CONTROL)

        bindingToolbar.ivHomeBack.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(this, "PayU", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.CARD_CONTROL_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), AppConstants.FIREBASE_CLICK_NAME.CLOSE_CARD_CONTROL)
            onBackPressed()
        }

        // A missing extra closes the screen at once, so the lateinit field below is only read
        // after it has been assigned.
        val response = intent.getSerializableExtra("dashboardDetailsResponse") as PreviewDetailsResponse?

        if (response == null) {
            finish()
            return
        }
        dashboardDetailsResponse = response

        val transactionProfile = dashboardDetailsResponse.dATA.transactionProfile

        // Titles keep the order of transactionProfile and entries with a null key are skipped; the
        // mediator looks titles up by pager position in this list, so it has to line up with the
        // adapter's pages.
        val tabList = ArrayList<String>()
        for (profile in transactionProfile) {
            profile.key?.let { tabList.add(it) }
        }

        val adapter = CardControlTabAdapter(this, tabList, dashboardDetailsResponse)
        binding.viewPager.adapter = adapter

        // Attach TabLayout with ViewPager2 using TabLayoutMediator
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabList[position]
        }.attach()

        // With one profile key the strip is swapped for a button labelled with that key, while the
        // pager still holds its page.
        if (tabList.size == 1){
            binding.btnTabCard.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            binding.btnTabCard.text = tabList[0]
        }

        // Runs after attach(), which is when the mediator creates the tabs; before it getTabAt
        // would return null and no custom view would be set.
        for (i in tabList.indices) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = createTabView(tabList[i])
        }

        // Marks only the first tab's text as selected; with no titles getTabAt(0) is null and the
        // safe calls make this do nothing.
        setTabSelected(binding.tabLayout.getTabAt(0), true)

    }
    private fun createTabView(title: String): View {
        val tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null)
        val tabText = tabView.findViewById<TextView>(R.id.tabText)
        tabText.text = title
        return tabView
    }

    private fun setTabSelected(tab: TabLayout.Tab?, selected: Boolean) {
        val tabView = tab?.customView
        val tabText = tabView?.findViewById<TextView>(R.id.tabText)
        tabText?.isSelected = selected
    }
}
