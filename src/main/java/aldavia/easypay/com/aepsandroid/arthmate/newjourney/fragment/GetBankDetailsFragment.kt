/*
 * Runs the bank-details step of a lending journey: the user either picks a bank account already on
 * record or types in a new one, then submits it. When the view is created, the presenter is asked
 * for the existing accounts, and its callbacks fill a list or leave the empty form in place. A
 * typed IFSC is looked up after a short delay, and the bank name that comes back is required
 * before a new account passes validation. Next chooses its data source from
 * anyExistingBankSelected and whether the add-bank container is visible, and a successful save
 * moves the host to the next fragment. Screen entry, exit and clicks are logged as analytics
 * events.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ExistingBankListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankBranchResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankMasterListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateJourneyActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.adapter.ExistingBankAdapter
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateBankDetailsPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentGetBankDetailsBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import java.io.File
import java.util.ArrayList

/**
 * Two names are shadowed on purpose: the loop variable in onBankBranch shadows its list parameter,
 * and the local userId in setSaveBankDetailsData shadows the inherited property.
 */
@Suppress("NAME_SHADOWING")
class GetBankDetailsFragment : ArthmateNewJourneyBaseFragment(),
    ArthmateJourneyContractInterface.ArthmateBankDetailsView, BackDisableFragment {
    /**
     * Inflated in onCreateView. Any use before that throws, because the property is lateinit.
     */
    private lateinit var binding: FragmentGetBankDetailsBinding

    /**
     * Built in onCreateView with this fragment as its view, so onViewCreated can call it straight
     * away.
     */
    private lateinit var presenter: ArthmateJourneyContractInterface.ArthmateBankDetailsPresenter

    private val getSelectorData: ArrayList<SelectorData> = ArrayList()

    private var selected: SelectorData? = null

    private var documentType: String = ""

    private var uri: Uri? = null

    private var file: File? = null

    private var newFile: File? = null

    /**
     * Holds the last complete 11-character IFSC typed. The debounced runnable reads it when it
     * fires, not when it is posted.
     */
    private var ifsc: String = ""

    /**
     * Empty means the current IFSC has no successful branch lookup. A new 11-character code or a
     * failed lookup clears it, and onBankBranch sets it. Validation of a new account blocks while
     * it is empty.
     */
    private var selectedBankName: String = ""
    private var base64Encoder: String = ""
    private var adapter: ExistingBankAdapter? = null
    /**
     * Bound to the main looper, so the delayed IFSC lookup runs on the UI thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private lateinit var runnable: Runnable
    /**
     * When true, validateAddBankWidget skips every form check and the save uses the adapter's
     * selected item. It becomes true when a non-empty list loads, follows each row's checked state
     * through the adapter callback, and becomes false when Add is tapped.
     */
    private var anyExistingBankSelected: Boolean = false
    private lateinit var mActivity: Activity
    /**
     * Set in onAttach and passed to the exit event in onDetach, which also uses it to compute how
     * long the screen was shown.
     */
    private var startScreenTime: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The response comes back through onExistingBankList, which decides whether the list or
        // the empty add-bank form is shown.
        presenter.getExistingBankList(userId)
        binding.apply {
            btnNext.setOnClickListener {
                var currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDate, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_NEXT)
                // Validation runs only when the user has the add form open or has an existing bank
                // chosen. Otherwise there is nothing to save, so only a toast is shown.
                if (binding.llAddBankContainer.visibility == View.VISIBLE || anyExistingBankSelected) {
                    if (validateAddBankWidget()) {

                        presenter.saveBankDetails(setSaveBankDetailsData())
                    }
                } else {
                    mActivity.toast("Please select either an existing bank or add the new bank account!")
                }

            }
        }
        // AllCaps upper-cases the typed text, and LengthFilter caps it at 11 characters, so the
        // length check below can only match a full code.
        binding.etIfscCode.filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(11))
        binding.etIfscCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Every edit cancels any pending lookup. If the user deletes a character
                    // within 400 ms, the earlier code is never sent.
                    handler.removeCallbacks(runnable)
                    if (s.toString().length == 11) {
                        binding.ifscCodeError.tvErrorMsg.visibility = View.GONE
                        selectedBankName = ""
                        Utils.hideKeyboard(context, binding.etIfscCode.windowToken)
                        // The runnable reads ifsc only after the delay, so assigning ifsc on the
                        // next line still reaches this lookup.
                        handler.postDelayed(runnable, 400)
                        ifsc = s.toString()
                    }

                }
            }

        })
        // Must be assigned before the first text change reaches afterTextChanged, since
        // removeCallbacks reads this lateinit field. Assigning it later in this same method works
        // because user edits only arrive after onViewCreated returns.
        runnable = Runnable {
            if (ifsc.isNotEmpty()) {
                presenter.getBankBranch(userId, ifsc)
            }
        }
        binding.tvAddBankDetailsBtn.setOnClickListener {
            var currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_ADD_ACCOUNT)
            binding.llAddBankContainer.show()
            anyExistingBankSelected = false
            // Clears the existing-bank selection so the save path reads the form fields instead of
            // the adapter.
            if (adapter != null && adapter!!.itemCount > 0) {
                adapter?.clearSelection()
            }
        }
        // RadioGroup reports the newly checked id. For any other id, such as -1 after the check is
        // cleared, rb stays null and the error is left alone.
        binding.rb.setOnCheckedChangeListener { _, id ->
            var  rb:CompoundButton?=null
            if (id == R.id.rbCurrentAccount) {
                var currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDate, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_CURRENT_ACCOUNT)
                rb= binding.rbCurrentAccount
            } else if (id == R.id.rbSavingAccount) {
                var currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDate, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_SAVING_ACCOUNT)
                rb=  binding.rbSavingAccount
            }
            // Hides the account-type error only when one was shown and the reported button is
            // actually checked.
            if(binding.accountSelectError.tvErrorMsg.visibility == View.VISIBLE && rb?.isChecked==true)
            {
                hideErrorTextMsg(binding.accountSelectError.tvErrorMsg)
            }
        }

    }


    override fun showNoInternet() {
        requireActivity().toast(getString(R.string.internet_not_available))
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so callers
     * get the host activity or an exception, never null.
     */
    override fun getContext(): Context {
        return requireActivity()
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    /**
     * The alert's callback finishes the host activity, ending the whole journey rather than just
     * this step.
     */
    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(requireActivity(), message) {
            getHostActivity?.finish()
        }
    }

    /**
     * An empty list leaves anyExistingBankSelected untouched, so the user must open the add form
     * before Next will proceed.
     */
    override fun onExistingBankList(response: ExistingBankListResponse) {
        if (response.data.isNotEmpty()) {
            anyExistingBankSelected = true
            // Each row change hides the add form and copies the row's checked state into the flag.
            // Unchecking a row can therefore leave neither source active.
            adapter = ExistingBankAdapter(response.data as MutableList<ExistingBankListResponse.DATA>) { bean ->
                if (binding.llAddBankContainer.visibility == View.VISIBLE) {
                    binding.llAddBankContainer.hide()
                }
                anyExistingBankSelected = bean.isChecked
            }
            binding.rvBankList.visibility = View.VISIBLE
            binding.rvBankList.adapter = adapter
            // The first account is preselected, which matches the flag being set to true above.
            adapter?.selectFirstItem()
            binding.llAddBankContainer.hide()
            binding.tvAddBankDetailsBtn.text = getString(R.string.add_another_bank)
        } else {
            binding.rvBankList.visibility = View.GONE
            binding.tvAddBankDetailsBtn.text = getString(R.string.add_account)

        }
    }

    override fun onServiceableBankList(response: GetBankMasterListResponse) {
    }

    /**
     * Each branch becomes a SelectorData of bank name and branch name, but only the first entry is
     * used. For example, [("Bank A", "Main"), ("Bank A", "City")] fills the bank name with "Bank
     * A" and shows "Bank A - Main".
     */
    override fun onBankBranch(list: MutableList<GetBankBranchResponse.DATA>) {
        val branchList: ArrayList<SelectorData> = ArrayList()
        for (list in list) {
            branchList.add(SelectorData(list.bankName, list.branchName))
        }
        if (branchList.isNotEmpty()) {
            binding.etBankName.setText(branchList[0].key)
            selectedBankName = branchList[0].key
            // The IFSC error text view is reused as an info line. It is recolored gray to set it
            // apart from real errors.
            binding.ifscCodeError.tvErrorMsg.visibility = View.VISIBLE
            binding.ifscCodeError.tvErrorMsg.text = branchList[0].key + " - " + branchList[0].value
            binding.ifscCodeError.tvErrorMsg.setTextColor(ContextCompat.getColor(requireActivity(),R.color.app_mvp_gray_dark))
        }
    }

    /**
     * The message is ignored. A successful save only advances the host's journey.
     */
    override fun onSaveBankDetails(msg: String) {
        getHostActivity?.nextFragment()

    }

    /**
     * Clearing selectedBankName makes validation stop at the bank-name check until a later lookup
     * succeeds.
     */
    override fun onIfscFailed(reason: String) {
        binding.etBankName.setText("")
        selectedBankName = ""
        showError(reason, "")
    }


    companion object {
        @JvmStatic
        fun newInstance(): GetBankDetailsFragment {
            return GetBankDetailsFragment()
        }
    }

    /**
     * Throws NullPointerException if getHostActivity is null.
     */
    override fun getViewActivity(): AppCompatActivity {
        return getHostActivity!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGetBankDetailsBinding.inflate(inflater, container, false)
        presenter = ArthmateBankDetailsPresenter(this)
        return binding.root
    }

    override fun onUploadBankStatementDoc(response: Any) {
    }


    /**
     * The checks run in the order the fields appear on screen, and the first failure wins. Each
     * failing branch hides the errors of the checks already passed and shows its own error. For
     * example, with an account type chosen and IFSC "SBIN000", the code is 7 characters long, so
     * the invalid-IFSC message shows and the account-type error is hidden.
     */
    private fun validateAddBankWidget(): Boolean {
        if (!anyExistingBankSelected) {
            return if (!isAccountTypeSelected()) {
                showErrorTextMsg(binding.accountSelectError.tvErrorMsg, getString(R.string.error_account_type))
                // Scrolls the NestedScrollView to the Add button so the account-type error is
                // brought into view.
                binding.nv.requestChildFocus(binding.tvAddBankDetailsBtn,binding.tvAddBankDetailsBtn)
                false
            } else if (binding.etIfscCode.text.toString().isEmpty()) {
                hideErrorTextMsg(binding.accountSelectError.tvErrorMsg)
                showErrorTextMsg(binding.ifscCodeError.tvErrorMsg, getString(R.string.empty_ifsc_code))

                false
            } else if (binding.etIfscCode.text.toString().length < 11) {
                hideErrorTextMsg(binding.accountSelectError.tvErrorMsg)

                showErrorTextMsg(binding.ifscCodeError.tvErrorMsg, getString(R.string.error_invalid_ifsc))

                false

            } else if (selectedBankName.isEmpty()) {
                hideErrorTextMsg(binding.accountSelectError.tvErrorMsg, binding.ifscCodeError.tvErrorMsg
                )
                showErrorTextMsg(binding.bankNameError.tvErrorMsg, getString(R.string.bank_name_error))

                false
            } else if (binding.etAccountHolderName.text.toString().isEmpty()) {
                hideErrorTextMsg(binding.ifscCodeError.tvErrorMsg,binding.accountSelectError.tvErrorMsg
                    ,binding.bankNameError.tvErrorMsg)
                showErrorTextMsg(binding.accountHolderNameError.tvErrorMsg, getString(R.string.please_enter_valid_holder_name))
               false
            } else if (binding.etAccountNumber.text.toString().isEmpty()) {
                hideErrorTextMsg(binding.ifscCodeError.tvErrorMsg,binding.accountHolderNameError.tvErrorMsg,
                    binding.accountSelectError.tvErrorMsg,binding.bankNameError.tvErrorMsg)
                showErrorTextMsg(binding.accountNumberError.tvErrorMsg, getString(R.string.empty_account_no))

                false
            } else if (binding.etReAccountNumber.text.toString().isEmpty()) {
                hideErrorTextMsg(binding.ifscCodeError.tvErrorMsg,binding.accountNumberError.tvErrorMsg,binding.accountHolderNameError.tvErrorMsg,binding.accountSelectError.tvErrorMsg,binding.bankNameError.tvErrorMsg)
                showErrorTextMsg(binding.reEnterAccountNumberError.tvErrorMsg, getString(R.string.re_enter_account_number))

                false
            } else if (!isAccountNumbersSame()) {
                hideErrorTextMsg(binding.ifscCodeError.tvErrorMsg,binding.accountHolderNameError.tvErrorMsg,binding.accountSelectError.tvErrorMsg,binding.accountNumberError.tvErrorMsg,binding.bankNameError.tvErrorMsg)
                showErrorTextMsg(binding.reEnterAccountNumberError.tvErrorMsg, getString(R.string.account_no_mismatch))

                false
            } else {
                hideErrorTextMsg(binding.accountHolderNameError.tvErrorMsg,binding.ifscCodeError.tvErrorMsg,binding.bankNameError.tvErrorMsg,binding.accountNumberError.tvErrorMsg,binding.reEnterAccountNumberError.tvErrorMsg,binding.accountSelectError.tvErrorMsg)
                true
            }
        }
        // Reached only when an existing bank is selected, where nothing on the form is checked.
        return true
    }

    private fun isAccountNumbersSame(): Boolean {
        return binding.etAccountNumber.text.toString() == binding.etReAccountNumber.text.toString()
    }

    /**
     * The fields come from the form when the add container is visible and from the adapter's
     * selected row otherwise. In the second case, the adapter must exist, because of the non-null
     * assertion.
     */
    private fun setSaveBankDetailsData(): ArthmateBankDetailsPresenter.SaveBankDetail {
        val userId = userId
        val accountNo: String
        val ifsc: String
        val bankName: String
        // Always read from the radio buttons, even for an existing bank. When neither button is
        // checked, the account type falls back to saving.
        val accountType: String = getAccountType()
        val accountHolderName: String

        if (binding.llAddBankContainer.visibility == View.VISIBLE) {
            accountNo = binding.etAccountNumber.text.toString()
            ifsc = binding.etIfscCode.text.toString()
            bankName = selectedBankName
            accountHolderName = binding.etAccountHolderName.text.toString()
        } else {
            val bean = adapter!!.getSelectedItem()
            accountNo = bean.accountNo
            ifsc = bean.ifsc
            bankName = bean.bankName
            accountHolderName = bean.agentName
        }
        return ArthmateBankDetailsPresenter.SaveBankDetail(
            userId = userId,
            accountNumber = accountNo,
            ifscCode = ifsc,
            bankName = bankName,
            accountType = accountType,
            accountHolderName = accountHolderName
        )

    }

    /**
     * Current wins whenever it is checked, and every other state, including nothing checked, maps
     * to the saving-account string.
     */
    private fun getAccountType(): String {
        return if (binding.rbCurrentAccount.isChecked) {
            "AccountType.CurrentAccount"
        } else {
            "AccountType.SavingAccount"
        }

    }

    private fun isAccountTypeSelected(): Boolean {
        return binding.rbCurrentAccount.isChecked || binding.rbSavingAccount.isChecked
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the given context when it is an Activity, and otherwise asks the fragment for its
        // activity. Analytics calls and toasts rely on mActivity being set here.
        mActivity = when (context) {
            is Activity -> context
            else -> requireActivity()
        }
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN,AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime)
    }

    /**
     * Assigns mActivity from this callback only below API 23. At API 23 and above, that is left to
     * onAttach(Context).
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }

    /**
     * Logs the exit with the entry time and the elapsed time from Utils.calculateTimeBetween. This
     * relies on onAttach having set both mActivity and startScreenTime.
     */
    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null,
            Utils.calculateTimeBetween(startScreenTime))
    }

}
