/*
 * Shows gold buy and sell transaction history in two tabs over a view pager fed by
 * DigiTransactionsPagerAdapter. onCreate switches to English, inflates the layout and calls init.
 * init creates the presenter, attaches the adapter on page 0, then adds the Buy and Sell tabs and
 * their listener. Selecting a tab moves the pager to the matching page and logs an analytics click
 * event. onStop restores the locale captured when the activity was constructed.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldContract
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldPresenter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.digi_gold_adapters.DigiTransactionsPagerAdapter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments.DGBuyTransactionsFragment
import aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments.DGSellTransactionsFragment
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentDigiGoldTransactionsBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class DigiGoldTransactionsActivity: BaseActivity(),
    View.OnClickListener, DigiGoldContract.DigiGoldView {

    /**
     * Created with this activity as both the context and the view it reports back to.
     */
    private var presenter: DigiGoldContract.DigiGoldPresenter? = null

    /**
     * Set to a new fragment instance on each tab selection; this class does not hand that instance
     * to the pager or the fragment manager.
     */
    private var currentFragment: Fragment? = null
    private var binding: FragmentDigiGoldTransactionsBinding?= null

    private var pagerAdapter: DigiTransactionsPagerAdapter? = null
    lateinit var fragment: Fragment

    private val defaultLocale = Locale.getDefault()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setDefaultLocale(Locale("en"), resources)
        binding = FragmentDigiGoldTransactionsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        init()
    }

    /**
     * The adapter is attached before the tabs are built, so page 0 exists when the first tab
     * becomes selected.
     */
    fun init() {
        presenter = DigiGoldPresenter(this, this)

        pagerAdapter = DigiTransactionsPagerAdapter(supportFragmentManager)
        binding?.viewPagerDigiGoldTransactions?.adapter = pagerAdapter
        // Page 0 matches the Buy tab, which is added first.
        binding?.viewPagerDigiGoldTransactions?.currentItem = 0

        setupTabs()
    }

    /**
     * TabLayout selects the first tab added when none is selected yet. Because the listener is
     * registered only after both tabs are added, that automatic selection logs no analytics event,
     * and only later selections are tracked.
     */
    private fun setupTabs() {
        binding?.tablayoutDigiGoldTransactions?.run { addTab(newTab().setText(getString(R.string.buy))) }
        binding?.tablayoutDigiGoldTransactions?.run { addTab(newTab().setText(getString(R.string.sell))) }

        binding?.tablayoutDigiGoldTransactions?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions follow the order the tabs were added, 0 for Buy and 1 for Sell. A null
                // tab matches neither branch, so nothing happens.
                when (tab?.position) {

                    0 -> {
                        // With only two pages, a limit of 1 keeps the other page alive while this
                        // one is shown. This value is set only when the Buy tab is selected.
                        binding?.viewPagerDigiGoldTransactions?.offscreenPageLimit = 1
                        binding?.viewPagerDigiGoldTransactions?.currentItem = 0
                        currentFragment = DGBuyTransactionsFragment()

                        // Uses the same timestamp pattern as the other gold screens, so analytics
                        // times are recorded in one format.
                        var currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(this@DigiGoldTransactionsActivity,
                            "DigiGold",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_ALL_TRANSACTIONS_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT, currentDateTime,
                            AppConstants.FIREBASE_CLICK_NAME.DG_ALL_TRANSACTIONS_BUY_TAB_CLICKED)

                    }

                    1 -> {
                        // Moves the pager to page 1, the Sell page, to match the tab position.
                        binding?.viewPagerDigiGoldTransactions?.currentItem = 1
                        currentFragment = DGSellTransactionsFragment()
                        var currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(this@DigiGoldTransactionsActivity,
                            "DigiGold",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_ALL_TRANSACTIONS_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT, currentDateTime,
                            AppConstants.FIREBASE_CLICK_NAME.DG_ALL_TRANSACTIONS_SELL_TAB_CLICKED)
                    }
                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun setRates(rate: String, sellRate: String) {
        TODO("Not yet implemented")
    }

    override fun setDetailsToFragmentView(response: Any, blockId: String) {
        TODO("Not yet implemented")
    }

    override fun callRatesProcedure() {
        TODO("Not yet implemented")
    }

    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        TODO("Not yet implemented")
    }

    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    override fun showToast(message: String) {
        TODO("Not yet implemented")
    }

    /**
     * Shows the message through the project's toast helper.
     */
    override fun showError(message: String) {
        toast(this, message)
    }

    override fun showSnackBar(message: String) {
        TODO("Not yet implemented")
    }

    override fun getViewActivity(): AppCompatActivity {
        TODO("Not yet implemented")
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /**
     * On the Sell page with an empty fragment back stack, the activity finishes directly. In every
     * other case the default back handling runs, which pops an entry if the stack has one.
     */
    override fun onBackPressed() {
        val stackCount = supportFragmentManager.backStackEntryCount

        if (binding?.viewPagerDigiGoldTransactions?.currentItem==1&&stackCount == 0) {
            finish()
        } else super.onBackPressed()
    }

    override fun onStop() {
        // The locale is restored before super.onStop, so it is already back to the captured
        // default when the rest of the stop sequence runs.
        Utils.setDefaultLocale(defaultLocale, resources)
        super.onStop()
    }
}
