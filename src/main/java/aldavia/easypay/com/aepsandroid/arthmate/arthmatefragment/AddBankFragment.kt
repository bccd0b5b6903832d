/*
 * Collects a new bank account, checks it field by field and sends it to the shared presenter for
 * saving. The IFSC field is forced to upper case and capped at 11 characters. A full code triggers
 * a branch lookup after a 400 ms pause. The lookup result fills the spinner, and the spinner
 * selection supplies the bank name that validation requires. The presenter comes from the hosting
 * AddBankActivity, the user ID comes from the "ARGUMENTS" bundle key, and both save and lookup
 * results come back through the ExistingBankDataPresenter callbacks.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.activity.AddBankActivity
import aldavia.easypay.com.aepsandroid.arthmate.adapter.SpinnerAdapter
import aldavia.easypay.com.aepsandroid.arthmate.contract.AddBankContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ExistingBankListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankBranchResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.presenter.AddBankPresenter
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.getCharacterFilter
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentAddBankBinding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.fragment.app.Fragment

class AddBankFragment : Fragment(), AddBankContractInterface.ExistingBankDataPresenter {
    private lateinit var binding: FragmentAddBankBinding
    private lateinit var presenter: AddBankContractInterface.Presenter
    /**
     * The handler is bound to the main looper, so the delayed lookup runs on the UI thread and can
     * touch views and the presenter.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * This is assigned at the end of onViewCreated and reads ifsc when it runs, not when it is
     * posted.
     */
    private lateinit var runnable: Runnable
    private lateinit var spinnerAdapter: SpinnerAdapter
    /**
     * ifsc holds the last complete 11-character code. selectedBankName stays empty until a spinner
     * item is picked and is reset whenever a new full code arrives, so a bank from an older code
     * cannot be saved.
     */
    private var ifsc = ""
    private var selectedBankName = ""
    private var userID: String = ""

    fun getUserID(): String {
        return userID
    }

    fun setUserID(userID: String) {
        this.userID = userID
    }


    companion object {
        fun newInstance(): AddBankFragment {
            return AddBankFragment()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast ties this fragment to AddBankActivity; any other host throws ClassCastException
        // here.
        presenter = (activity as AddBankActivity).presenter
        arguments?.let {
            // A missing bundle or key leaves the user ID as an empty string.
            setUserID(it.getString("ARGUMENTS") ?: "")
        }
        binding.etAccountHolderName.filters =
            arrayOf(getCharacterFilter(binding.etAccountHolderName));
        binding.btnNext.setOnClickListener {
            // Checks run top to bottom and stop at the first failure, so only one error shows per
            // click. For example, with both holder name and IFSC empty, only the holder name error
            // appears.
            when {
                !isAccountTypeSelected() -> {
                    requireContext().toast(getString(R.string.error_account_type))
                }

                binding.etAccountHolderName.text.toString().isEmpty() -> {
                    binding.etAccountHolderName.error = getString(R.string.error_account_holder_name)
                    binding.etAccountHolderName.requestFocus()
                }

                binding.etIfscCode.text.toString().isEmpty() -> {
                    binding.etIfscCode.error = getString(R.string.empty_ifsc_code)
                    binding.etIfscCode.requestFocus()
                }

                // An empty bank name means no lookup result has been chosen for the current code,
                // so it is reported as an invalid IFSC.
                selectedBankName.isEmpty() -> {
                    binding.etIfscCode.error = getString(R.string.error_invalid_ifsc)
                    binding.etIfscCode.requestFocus()
                }

                // Deleting a character does not clear selectedBankName, which is reset only on a
                // new 11-character code. This length check catches a shortened code that still
                // carries an earlier bank.
                binding.etIfscCode.text.toString().length < 11 -> {
                    binding.etIfscCode.error = getString(R.string.error_invalid_ifsc)
                    binding.etIfscCode.requestFocus()
                }

                binding.etAccountNumber.text.toString().isEmpty() -> {
                    binding.etAccountNumber.error = getString(R.string.empty_account_no)
                    binding.etAccountNumber.requestFocus()
                }

                binding.etReEnterAccountNumber.text.toString().isEmpty() -> {
                    binding.etReEnterAccountNumber.error =
                        getString(R.string.re_enter_account_number)
                    binding.etReEnterAccountNumber.requestFocus()
                }

                // Reached only when both number fields are non-empty, so a mismatch here means
                // they really differ.
                !isAccountNumbersSame() -> {
                    binding.etReEnterAccountNumber.error =
                        getString(R.string.account_no_mismatch)
                    binding.etReEnterAccountNumber.requestFocus()
                }

                else -> {
                    Utils.removeErrorDrawable(
                        *arrayOf(
                            binding.etAccountHolderName,
                            binding.etIfscCode,
                            binding.etAccountNumber,
                            binding.etReEnterAccountNumber
                        )
                    )
                    // The fragment passes itself as the callback; the outcome arrives in
                    // onSaveBankDetails.
                    presenter.saveBankDetails(this,setSaveBankDetailsData())
                }
            }
        }

        // Lowercase input becomes uppercase, and anything past 11 characters is rejected. As a
        // result, a length of exactly 11 means a complete code.
        binding.etIfscCode.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(11)
        )
        // Debounces the branch lookup until a full 11-character IFSC code is entered
        binding.etIfscCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Every edit cancels any pending lookup, which gives the debounce. If a full
                    // code is pasted and one character is deleted within 400 ms, the queued lookup
                    // is dropped and nothing new is posted.
                    handler.removeCallbacks(runnable)
                    if (it.toString().length == 11) {
                        selectedBankName = ""
                        handler.postDelayed(runnable, 400)
                        ifsc = s.toString()
                    }
                }
            }
        })
        // Created after the watcher is attached but within the same call, so it exists before any
        // user typing reaches afterTextChanged.
        runnable = Runnable {
            if (ifsc.isNotEmpty()) {
                presenter.getBankBranch(ifsc, this)
            }
        }
    }
/**
 * A success toast is shown first, then the host activity is told the bank was saved.
 */
override fun onSaveBankDetails(msg: String) {
    requireActivity().toast(msg)
    (activity as AddBankActivity).onSuccessBank()
}


    /**
     * Each branch row becomes a SelectorData whose value is its bankName. Duplicate bank names
     * across branches are kept as separate entries.
     */
    override fun onBankBranch(list: List<GetBankBranchResponse.DATA>) {
        val spinnerList = ArrayList<SelectorData>()
        list.forEachIndexed { _, data ->
            spinnerList.add(
                SelectorData(
                    data.bankName,
                    data.bankName
                )
            )
        }
        initSpinnerAdapter(spinnerList)
    }

    /**
     * Each lookup builds a fresh adapter and listener, replacing those from the previous code.
     */
    private fun initSpinnerAdapter(list: List<SelectorData>) {
        spinnerAdapter =
            SpinnerAdapter(
                requireActivity(),
                R.layout.spinner_item_arthmet,
                kotlin.collections.ArrayList<SelectorData>(list.map { it }),
                false
            )
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_arthmet)
        binding.spinnerMvp.adapter = spinnerAdapter
        binding.spinnerMvp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // This is the only place that sets a non-empty bank name. A Spinner normally also
                // reports its initial item after layout, so the first bank can become selected
                // without a tap.
                selectedBankName = (parent?.selectedItem as SelectorData).value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * This screen does not show existing accounts, so the callback is ignored.
     */
    override fun showExistingBankList(list: List<ExistingBankListResponse.DATA>) {}
    private fun isAccountTypeSelected(): Boolean {
        return binding.rbCurrentAccount.isChecked || binding.rbSavingAccount.isChecked
    }

    /**
     * Exact string comparison with no trimming, so "123 " and "123" count as different.
     */
    private fun isAccountNumbersSame(): Boolean {
        return binding.etAccountNumber.text.toString() == binding.etReEnterAccountNumber.text.toString()
    }

    /**
     * Field values are read at click time, after validation has passed.
     */
    private fun setSaveBankDetailsData(): AddBankPresenter.SaveBankDetail {
        return AddBankPresenter.SaveBankDetail(
            userId = getUserID(),
            accountNumber = binding.etAccountNumber.text.toString(),
            ifscCode = binding.etIfscCode.text.toString(),
            bankName = selectedBankName,
            accountType = getAccountType(),
            accountHolderName = binding.etAccountHolderName.text.toString(),

            )
    }

    private fun getAccountType(): String {
        // Validation guarantees one radio button is checked; current account wins, otherwise
        // saving is assumed.
        return if (binding.rbCurrentAccount.isChecked) "AccountType.CurrentAccount" else "AccountType.SavingAccount"
    }
}
