/*
 * Runs the navigation flow for the current-account additional details. onCreate inflates the
 * layout and its toolbar, creates a presenter for this view, and reads four boolean flags from the
 * launching intent. It then builds the navigation graph, picks its start destination from one of
 * those flags, and only after that attaches it to the controller. Hosted screens can change the
 * toolbar title through setTitle, and the presenter reaches the activity through getViewActivity.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.CurrentAccountContract
import aldavia.easypay.com.aepsandroid.activities.current_account.interfaces.SetTitle
import aldavia.easypay.com.aepsandroid.activities.current_account.model.AccountOpeningFormResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CardProductList
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomerAddressResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.GenerateOTPResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.SummaryDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.CurrentAccountPresenter
import aldavia.easypay.com.aepsandroid.databinding.ActivityAdditionalDetailsBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarCaBinding

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

class AdditionalDetailsActivity : BaseActivity(), SetTitle, CurrentAccountContract.View {
    private lateinit var binding: ActivityAdditionalDetailsBinding
    private lateinit var bindingToolbar: ToolbarCaBinding
    private var presenter: CurrentAccountPresenter? = null
    var isAdditionalDetailsRequired: Boolean = false
    var isNomineeDetailsRequired: Boolean = false
    var isGuardianRequired: Boolean = false
    var isGuardianDetailsRequired: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdditionalDetailsBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbarCA
        // The layout must be set as content before the NavHostFragment lookup below, because
        // findFragmentById can only find the fragment once its container is part of the view
        // hierarchy.
        setContentView(binding.root)
        // The presenter receives this activity as its view, so its callbacks come back to the
        // overrides below.
        presenter = CurrentAccountPresenter(this)
        // The toolbar back arrow calls onBackPressed, so it behaves the same as the system back
        // action.
        bindingToolbar.ivBack.setOnClickListener { onBackPressed() }
        // Each flag is false when the launching intent has no extra under that key. All four flags
        // are public fields, so other code that holds this activity can read them.
        isAdditionalDetailsRequired = intent.getBooleanExtra("isAdditionalDetailsRequired",false)
        isNomineeDetailsRequired =  intent.getBooleanExtra("isNomineeDetailsRequired",false)
        isGuardianRequired = intent.getBooleanExtra("isGuardianRequired",false)
        isGuardianDetailsRequired =  intent.getBooleanExtra("isGuardianDetailsRequired",false)

        // The cast throws if the container id is missing or holds a fragment of another type.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        // The graph is inflated here, not taken from the layout, so that its start destination can
        // be changed before the controller uses it.
        val graph = navInflater.inflate(R.navigation.nav_current_account)
        val navController = navHostFragment.navController
        // Start with the additional details flow when required, otherwise go straight to nominee
        graph.startDestination =  if (isAdditionalDetailsRequired)
            R.id.nav_fathersNameFragment
        else
            R.id.nav_addNomineeFragment
        // Assigning the graph starts navigation at its start destination. The start destination
        // therefore has to be chosen before this line. Changing it afterwards would not change the
        // first screen shown.
        navController.graph = graph
    }

    override fun setTitle(title: String) {
        bindingToolbar.tvToolbarTitle.text = title
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showToast(message: String) {

    }

    override fun proceedToAccountOpenSuccessActivity(
        accountHolderName: String,
        accountNumber: String,
        accountIfsc: String,
        customerId: String
    ) {

    }

    override fun callNext(msg: String, from: String) {

    }

    override fun setMasterData(masterDataResponse: MasterDataResponse) {

    }

    override fun setCustomerAddress(customerAddressResponse: CustomerAddressResponse) {

    }

    override fun setGenerateOTPData(generateOTPResponse: GenerateOTPResponse) {

    }

    override fun setSummaryData(summaryDetailsResponse: SummaryDetailsResponse) {

    }

    override fun setAccountOpeningData(accountOpeningFormResponse: AccountOpeningFormResponse) {

    }

    /**
     * Returns this activity so the presenter can use it as a context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showError(message: String) {

    }

    override fun showFragment(fragment: Fragment) {

    }

    override fun setCardData(cardDataResponse: CardProductList) {

    }

    override fun setPincodeResponse(valid: Boolean) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun setMailDedupeResponse(msg: String) {

    }
}
