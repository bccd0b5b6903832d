/*
 * Hosts the bank-details step: it reads a user id from the launching intent, logs a screen-enter
 * analytics event, then shows fragments one after another in a single frame. Each call to
 * nextFragment advances a step counter, so the first call shows BankListFragment and every later
 * call shows AddBankFragment, both given the user id under the "ARGUMENTS" key. The presenter gets
 * this activity as its view and can read the id back through getIdUser. onSuccessBank moves on to
 * the application status screen, and onDestroy logs a screen-exit event timed from the stored
 * start time.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.AddBankFragment
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.BankListFragment
import aldavia.easypay.com.aepsandroid.arthmate.contract.AddBankContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ApplicationStatus
import aldavia.easypay.com.aepsandroid.arthmate.presenter.AddBankPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityAddBankBinding
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AddBankActivity : BaseActivity(), AddBankContractInterface.AddBankPresenterView {
    /**
     * Set in onCreate before any listener or fragment call reads it, so the later !! accesses
     * depend on onCreate having run.
     */
    private var binding: ActivityAddBankBinding? = null
    /**
     * Step counter for nextFragment; it starts at 0 so the first increment selects step 1, the
     * bank list.
     */
    private var currentFragment: Int = 0
    lateinit var presenter: AddBankContractInterface.Presenter
    /**
     * Read from the "ARGUMENTS" extra in onCreate; a missing string there becomes an empty id.
     */
    lateinit var userId: String
    /**
     * Screen-entry timestamp in yyyy-MM-dd HH:mm:ss, reused in onDestroy as the exit event's start
     * and as the base for time spent.
     */
    private var startScreenTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBankBinding.inflate(layoutInflater)
        val bundle = intent.extras
        if (bundle != null) {
            userId = bundle.getString("ARGUMENTS") ?: ""
        }
        binding!!.ivBack.setOnClickListener { onBackPressed() }

        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ADD_BANK_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )

        setContentView(binding!!.root)
        // The presenter receives this activity as its view; getIdUser and getViewActivity below
        // are what it can query.
        presenter = AddBankPresenter(this)
        nextFragment()
    }


    /**
     * Example: the first call gives step 1 and BankListFragment, the second gives 2 and
     * AddBankFragment, and a third gives 3, which also falls into else and shows a new
     * AddBankFragment.
     */
    fun nextFragment() {
        currentFragment++
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)

        when (currentFragment) {

            1 -> {
                val fragment = BankListFragment.newInstance()
                // Only the first step passes the extra true flag to Utils.showFragment; the second
                // step uses that method's default.
                Utils.showFragment(
                    this,
                    fragment, bundle, binding!!.fragmentFrame.id, true
                )
            }
            else -> {
                val fragment = AddBankFragment.newInstance()
                Utils.showFragment(
                    this,
                    fragment, bundle, binding!!.fragmentFrame.id
                )
            }
        }


    }

    override fun onSaveBankDetails() {
    }

    override fun showNoInternet() {
        toast(getString(R.string.internet_not_available))
    }

    /**
     * The from tag is ignored here; every error becomes a toast.
     */
    override fun showError(message: String, from: String) {
        toast(message)
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun getIdUser(): String {
        return userId
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Passes the user id and the bank-details status to ApplicationStatusActivity, then finishes
     * so Back does not return to the bank form.
     */
    fun onSuccessBank() {
        val intent = Intent(
            this,
            ApplicationStatusActivity::class.java
        )
        intent.putExtra(
            "ARGUMENTS",
            ApplicationStatusActivity.Arguments(
                userId,
                ApplicationStatus.BANK_DETAILS_P
            )
        )
        startActivity(intent)
        finish()

    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ADD_BANK_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
