/*
 * Lets the user pick or add a bank account for the MSL lending flow and then moves on to a web
 * view. onCreate sets up the view binding and a presenter, and asks the presenter for the user's
 * bank list; the MslView callbacks below receive the presenter's results. setUserResponseToView
 * stores that list in bankDetails and chooses which panels show. The radio buttons copy the
 * matching account's number and IFSC into accNo and ifscCode, while the add-new link clears them
 * and sets validationRequired, so btnAddBank reads the typed fields instead. After an add or a
 * skip, getWebViewUrl leads to showMslWebView, which opens WebviewActivity and finishes this
 * screen.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.msl.MslContract
import aldavia.easypay.com.aepsandroid.activities.msl.MslPresenter
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationCreationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslUserBankDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityMslBankDetailsBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class MslBankDetailsActivity : BaseActivity(), MslContract.MslView {
    /**
     * Assigned in onCreate; every access uses ?., so any call that runs before then does nothing
     * rather than throwing.
     */
    private var binding: ActivityMslBankDetailsBinding? = null
    private var presenter: MslContract.MslPresenter? = null
    /**
     * Last bank list received in setUserResponseToView; null until then, so the radio listeners
     * and btnSelectAcc treat the account list as empty until it arrives.
     */
    private var bankDetails: MslUserBankDetailsResponse? = null
    /**
     * When true, btnAddBank validates and reads the typed account and IFSC fields. When false, it
     * sends accNo and ifscCode as already chosen. setUserResponseToView, the two radio listeners
     * and tvNewAddAcc all set it.
     */
    var validationRequired: Boolean = false
    val TAG: String = "MslBankDetailsActivity"
    /**
     * Chosen or typed account number; an empty string means nothing is chosen, which btnAddBank
     * tests before calling addBank.
     */
    var accNo: String = ""
    var ifscCode: String = ""
    /**
     * Taken once when the activity object is built and used as the timestamp for the skip and
     * add-bank events, whereas btnSelectAcc logs a fresh time on each click.
     */
    val startScreenTime: String = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msl_bank_details)

        // The binding's root is what ends up on screen, since this later setContentView replaces
        // the layout set just above.
        binding = ActivityMslBankDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        presenter = MslPresenter(this, this)
        // Until this request's result reaches setUserResponseToView, bankDetails stays null.
        presenter?.getBank()

        // On any change, hides the new-account form and shows the add link. When checked, takes
        // the entry whose accountType is exactly "Current ACC"; if several match, the last wins,
        // and if none match, accNo and ifscCode keep their earlier values. Unchecking rbEP keeps
        // the two buttons exclusive; that fires rbEP's listener with isChecked false, which only
        // resets visibility.
        binding?.rbCA?.setOnCheckedChangeListener { _, isChecked ->
            binding?.clNewBankDetails?.visibility = View.GONE
            binding?.tvNewAddAcc?.visibility = View.VISIBLE
            if (isChecked) {
                bankDetails?.data?.forEach {
                    if (it.accountType == "Current ACC") {
                        accNo = it.accountNo ?: ""
                        ifscCode = it.ifsc ?: ""
                        validationRequired = false
                    }
                }
                binding?.rbEP?.isChecked = false
            }
        }

        // Mirror of the rbCA listener for the "EP SAVING ACC" entry; it unchecks rbCA in turn.
        binding?.rbEP?.setOnCheckedChangeListener { _, isChecked ->
            binding?.clNewBankDetails?.visibility = View.GONE
            binding?.tvNewAddAcc?.visibility = View.VISIBLE
            if (isChecked) {
                bankDetails?.data?.forEach {
                    if (it.accountType == "EP SAVING ACC") {
                        accNo = it.accountNo ?: ""
                        ifscCode = it.ifsc ?: ""
                        validationRequired = false
                    }
                }
                binding?.rbCA?.isChecked = false
            }
        }

        // With no stored accounts, only the new-account form is shown. In every case it swaps the
        // open-account panel for the bank-details panel and logs a click event stamped with the
        // current time.
        binding?.btnSelectAcc?.setOnClickListener {
            if (bankDetails?.data.isNullOrEmpty()) {
                binding?.linearLayoutEPAccount?.visibility = View.GONE
                binding?.linearLayoutNSDL?.visibility = View.GONE
                binding?.tvAccDetail?.visibility = View.GONE
                binding?.tvNewAddAcc?.visibility = View.GONE
                binding?.clNewBankDetails?.visibility = View.VISIBLE
            }
            binding?.svOpenAcc?.visibility = View.GONE
            binding?.svBankDetails?.visibility = View.VISIBLE
            var currentDate: String = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_BANK_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_SELECT_BANK_CLICKED
            )
        }

        // Same panel swap as btnSelectAcc, without the empty-list handling or analytics.
        binding?.tvOpenNow?.setOnClickListener {
            binding?.svOpenAcc?.visibility = View.GONE
            binding?.svBankDetails?.visibility = View.VISIBLE
        }

        // Reads the stored agent status JSON and parses it with Gson. Only a parsed response whose
        // isCurrentAccount is true redirects to the "CA" banner. A null parse result or a false
        // flag shows the not-eligible alert instead. The last argument embeds the clicked View's
        // toString.
        binding?.ivDontHaveAcc?.setOnClickListener {
            val approvedStatus = SharedPreferenceApp.getStringPreference(
                this,
                AppConstants.UI.AGENT_APPROVE_STATUS
            )
            val currentResp = AEPSApplication.gson.fromJson(
                approvedStatus,
                AgentStatusCheckResponse::class.java
            )

            if (currentResp != null && currentResp.dATA.objectData.isCurrentAccount) {
                var currentDate: String = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.bannerRedirection("CA", this, this.TAG, currentDate, "BANNER-$it")
            } else {
                val dialogAalert = DialogAlert(this, "error")
                dialogAalert.setMessage(getString(R.string.not_eligible_for_current_account))
                dialogAalert.setNegativeButton(getString(R.string.ok)) { _ ->
                    dialogAalert.dismiss()
                }
                dialogAalert.setCancelable(true)
                dialogAalert.show()
            }
        }

        // Clears any selection and unchecks both radios, so btnAddBank can no longer send a
        // previously picked account. Setting validationRequired makes the next add use the typed
        // fields.
        binding?.tvNewAddAcc?.setOnClickListener {
            accNo = ""
            ifscCode = ""
            binding?.rbEP?.isChecked = false
            binding?.rbCA?.isChecked = false
            binding?.clNewBankDetails?.visibility = View.VISIBLE
            binding?.tvNewAddAcc?.visibility = View.GONE

            validationRequired = true
        }

        // Skips adding an account and asks for the web view URL straight away.
        binding?.btnSkip?.setOnClickListener {
            presenter?.getWebViewUrl()
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_BANK_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_SKIP_BANK_CLICKED
            )
        }

        binding?.btnSkipBankDetails?.setOnClickListener {
            presenter?.getWebViewUrl()
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_BANK_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_SKIP_BANK_CLICKED
            )
        }

        var validationSuccess = false
        // Typed path: the account fields are checked first, and accNo is stored before the IFSC
        // check, so a failing IFSC leaves accNo holding the typed value while ifscCode stays as it
        // was. Selected path: both values must be non-empty, or a toast asks the user to choose.
        // The analytics event is logged on every click, whether or not addBank was called.
        binding?.btnAddBank?.setOnClickListener {
            if (validationRequired) {
                if (isValidAccNo()) {
                    accNo = binding?.etAccNo?.text.toString()
                    if (isValidIfsc()) {
                        ifscCode = binding?.etIfsc?.text.toString()
                        presenter?.addBank(accNo, ifscCode)
                        validationSuccess = true
                    }
                }
            } else {
                if (accNo != "" && ifscCode != "") {
                    presenter?.addBank(accNo, ifscCode)
                    validationSuccess = true
                } else {
                    toast(this, getString(R.string.select_or_add_bank_account))
                }
            }

            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_BANK_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_ADD_BANK_CLICKED
            )
        }

        binding?.ivBack?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Checks only the trimmed length: empty gives one error, and any length other than 11 gives
     * another. The characters are not checked, so "ABCD0123456" passes and "ABC" fails. Success
     * clears the field's error.
     */
    private fun isValidIfsc(): Boolean {
        if (binding?.etIfsc?.text.toString().trim().isEmpty()) {
            binding?.etIfsc?.error = getString(R.string.please_enter_ifsc_code)
            return false
        } else {
            binding?.etIfsc?.error = null
        }

        if (binding?.etIfsc?.text.toString().trim().length != 11) {
            binding?.etIfsc?.error = getString(R.string.enter_ifsc_code)
            return false
        } else {
            binding?.etIfsc?.error = null
        }

        return true
    }

    /**
     * Both account fields must be at least 6 characters after trimming, which also covers empty
     * input, and must match after trimming; for example "123456" and " 123456 " are equal. The
     * first failing field gets focus and its error, and any exception counts as invalid.
     */
    private fun isValidAccNo(): Boolean {
        try {
            if (binding?.etAccNo?.text.toString().trim().isEmpty() || binding?.etAccNo?.text.toString().trim().length < 6) {
                binding?.etAccNo?.requestFocus()
                binding?.etAccNo?.error =
                    getString(R.string.please_enter_6_digit_account_number)
                return false
            } else {
                binding?.etAccNo?.error = null
            }

            if (binding?.etReenterAccNo?.text.toString().trim().isEmpty() || binding?.etReenterAccNo?.text.toString().trim().length < 6) {
                binding?.etReenterAccNo?.error =
                    getString(R.string.please_enter_confirm_account_number)
                binding?.etReenterAccNo?.requestFocus()
                return false
            } else {
                binding?.etReenterAccNo?.error = null
            }

            val account = binding?.etAccNo?.text.toString().trim()
            val reenteredAccount = binding?.etReenterAccNo?.text.toString().trim()
            if (account != reenteredAccount) {
                binding?.etReenterAccNo?.error =
                    getString(R.string.account_number_did_not_matched)
                binding?.etReenterAccNo?.requestFocus()
                return false
            } else {
                binding?.etReenterAccNo?.error = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * The from argument is ignored; every error is shown as a toast.
     */
    override fun showError(message: String, from: String) {
        toast(this, message)
    }

    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }

    /**
     * Shows the message and closes the screen, returning to whatever is below it.
     */
    override fun showErrorAndFinish(message: String) {
        toast(this, message)
        finish()
    }

    /**
     * Casts the result to MslUserBankDetailsResponse, so any other type throws. A non-empty list
     * shows both account rows and expects a selection. An empty or null list sets
     * validationRequired and shows the open-account panel. The size switch below then refines
     * which rows and panels show.
     */
    override fun setUserResponseToView(userResponse: Any, respcode: Int?) {
        bankDetails = userResponse as MslUserBankDetailsResponse
        if (!userResponse.data.isNullOrEmpty()) {
            binding?.tvAccDetail?.visibility = View.GONE
            binding?.linearLayoutEPAccount?.visibility = View.VISIBLE
            binding?.linearLayoutNSDL?.visibility = View.VISIBLE
            validationRequired = false
        } else {
            validationRequired = true
            binding?.svOpenAcc?.visibility = View.VISIBLE
            binding?.svBankDetails?.visibility = View.GONE
            binding?.tvAccDetail?.visibility = View.GONE
            binding?.linearLayoutEPAccount?.visibility = View.GONE
            binding?.linearLayoutNSDL?.visibility = View.GONE
        }
        // A null list matches no branch. A list longer than 2 also matches none, so both rows stay
        // visible without their text being set.
        when (userResponse.data?.size) {
            0 -> {
                binding?.linearLayoutEPAccount?.visibility = View.GONE
                binding?.linearLayoutNSDL?.visibility = View.GONE
            }

            // With one account, its accountType decides the row. An EP account shows the EP row
            // and hides the Current row. A Current account shows its row and the bank-details
            // panel. Any other type, or a missing number, falls back to the open-account panel.
            1 -> {
                if (userResponse.data[0].accountType == "EP SAVING ACC") {

                    //For EP SAVING ACC
                    if (!userResponse.data[0].accountNo.isNullOrEmpty()) {
                        binding?.linearLayoutEPAccount?.visibility = View.VISIBLE
                        binding?.linearLayoutNSDL?.visibility = View.GONE
                        // The mask keeps the last 4 characters after "XXXXXXX", so "123456789012"
                        // shows as "XXXXXXX9012".
                        var epAcc =
                            userResponse.data[0].accountNo!!.substring(userResponse.data[0].accountNo!!.length - 4)
                        "setUserResponseToView:EP SAVING acccccccc $epAcc  ${userResponse.data[0]}.accountNo"
                        binding?.tvEPAccType?.text =
                            getString(R.string.bank_account_linked_easypay)
                        binding?.tvEPAccNo?.text = "XXXXXXX$epAcc"
                    } else {
                        binding?.linearLayoutEPAccount?.visibility = View.GONE
                    }
                } else {
                    binding?.linearLayoutEPAccount?.visibility = View.GONE
                    //For Current ACC
                    if (userResponse.data[0].accountType == "Current ACC") {
                        if (!userResponse.data[0].accountNo.isNullOrEmpty()) {
                            binding?.linearLayoutNSDL?.visibility = View.VISIBLE
                            binding?.svOpenAcc?.visibility = View.GONE
                            binding?.svBankDetails?.visibility = View.VISIBLE
                            var acc =
                                userResponse.data[0].accountNo!!.substring(userResponse.data[0].accountNo!!.length - 4)
                            binding?.tvNSDLAccType?.text = userResponse.data[0].accountType
                            binding?.tvNSDLAccNo?.text = "XXXXXXX$acc"
                            "setUserResponseToView:Current acccccccc $acc  ${userResponse.data[0]}.accountNo"
                        } else {
                            binding?.linearLayoutNSDL?.visibility = View.GONE
                            binding?.svOpenAcc?.visibility = View.VISIBLE
                            binding?.svBankDetails?.visibility = View.GONE
                        }
                    } else {
                        binding?.linearLayoutNSDL?.visibility = View.GONE
                        binding?.svOpenAcc?.visibility = View.VISIBLE
                        binding?.svBankDetails?.visibility = View.GONE
                    }
                }
            }

            // With two accounts, the check goes by position: index 0 must be the EP account and
            // index 1 the Current account. If the order is reversed, both rows hide and the
            // open-account panel shows.
            2 -> {
                //For EP SAVING ACC
                if (userResponse.data[0].accountType == "EP SAVING ACC") {
                    if (!userResponse.data[0].accountNo.isNullOrEmpty()) {
                        binding?.linearLayoutEPAccount?.visibility = View.VISIBLE
                        var epAcc =
                            userResponse.data[0].accountNo!!.substring(userResponse.data[0].accountNo!!.length - 4)
                        "setUserResponseToView:EP SAVING acccccccc $epAcc  ${userResponse.data[0]}.accountNo"
                        binding?.tvEPAccType?.text =
                            getString(R.string.bank_account_linked_easypay)
                        binding?.tvEPAccNo?.text = "XXXXXXX$epAcc"
                    } else {
                        binding?.linearLayoutEPAccount?.visibility = View.GONE
                    }

                } else {
                    binding?.linearLayoutEPAccount?.visibility = View.GONE
                }

                //For Current ACC
                if (userResponse.data[1].accountType == "Current ACC") {
                    // Only a Current account with a number switches to the bank-details panel.
                    // Otherwise the open-account panel is shown, even when the EP row above is
                    // visible.
                    if (!userResponse.data[1].accountNo.isNullOrEmpty()) {
                        binding?.linearLayoutNSDL?.visibility = View.VISIBLE
                        binding?.svOpenAcc?.visibility = View.GONE
                        binding?.svBankDetails?.visibility = View.VISIBLE
                        var acc =
                            userResponse.data[1].accountNo!!.substring(userResponse.data[1].accountNo!!.length - 4)
                        binding?.tvNSDLAccType?.text = userResponse.data[1].accountType
                        binding?.tvNSDLAccNo?.text = "XXXXXXX$acc"
                        "setUserResponseToView:Current acccccccc $acc  ${userResponse.data[1]}.accountNo"
                    } else {
                        binding?.linearLayoutNSDL?.visibility = View.GONE
                        binding?.svOpenAcc?.visibility = View.VISIBLE
                        binding?.svBankDetails?.visibility = View.GONE
                    }
                } else {
                    binding?.linearLayoutNSDL?.visibility = View.GONE
                    binding?.svOpenAcc?.visibility = View.VISIBLE
                    binding?.svBankDetails?.visibility = View.GONE
                }
            }
        }
    }

    override fun showApplication(application: String, userResponse: MslApplicationResponse?) {
        TODO("Not yet implemented")
    }

    /**
     * Does nothing when ssoWebUrl is null or empty. Otherwise it passes the URL and the MSL
     * service flags to WebviewActivity under request code 1111, then finishes this screen.
     */
    override fun showMslWebView(response: Any, respcode: Int?) {
        if (!(response as MslApplicationCreationResponse).DATA?.ssoWebUrl.isNullOrEmpty()) {
            runOnUiThread {
                val intent = Intent(this, WebviewActivity::class.java)
                intent.putExtra("loadWebUrl", response.DATA?.ssoWebUrl)
                intent.putExtra("serviceFor", true)
                intent.putExtra("service", "MSL")
                startActivityForResult(intent, 1111)
                finish()
            }
        }
    }

    override fun showLoanApproved(response: Any, respcode: Int?) {
        TODO("Not yet implemented")
    }

    private fun showAccounts(accList: List<MslUserBankDetailsResponse.DATABank>) {
    }

    override fun NoLenderFound() {

    }

    override fun setLeadDetails(message: String) {
    }

    override fun setLendersToView(
        allLendersResponse: AllLendersResponse,
        resCode: Int,
        from: String
    ) {

    }

    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {

    }

    override fun showProcessing(response: Any, respcode: Int?) {
        // Shown after a bank is added. The user cannot dismiss the sheet. After 4000 ms, or on its
        // button, it closes and fetches the web view URL, which leads to showMslWebView.
        val view = layoutInflater.inflate(R.layout.bottomsheet_bank_added_successful_msl, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        val handler = Handler()
        val goOn = Runnable {
            dialog.dismiss()
            presenter?.getWebViewUrl()
        }
        view.findViewById<View>(R.id.btn_retry).setOnClickListener {
            // Removing the pending callback before running it by hand keeps getWebViewUrl from
            // being called a second time when the 4000 ms timer would later fire.
            handler.removeCallbacks(goOn)
            goOn.run()
        }
        handler.postDelayed(goOn, 4000)
    }

    /**
     * With more than one back-stack entry, super pops one; otherwise the activity finishes. ivBack
     * routes its clicks here too.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

}
