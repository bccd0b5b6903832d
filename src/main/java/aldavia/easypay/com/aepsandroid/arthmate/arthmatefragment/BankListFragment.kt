/*
 * Lists the user's saved bank accounts, lets one be picked, and submits it through the presenter
 * shared with AddBankActivity. Taps on rows copy that account's fields into one reusable
 * SaveBankDetail. The Next button sends that object only if the adapter reports a checked row.
 * Results return through the ExistingBankDataPresenter callbacks, and the add-bank link asks the
 * activity for its next fragment.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.activity.AddBankActivity
import aldavia.easypay.com.aepsandroid.arthmate.contract.AddBankContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ExistingBankListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankBranchResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.adapter.ExistingBankAdapter
import aldavia.easypay.com.aepsandroid.arthmate.presenter.AddBankPresenter
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentBankListBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

class BankListFragment : Fragment(), AddBankContractInterface.ExistingBankDataPresenter {
    private lateinit var binding: FragmentBankListBinding
    private var adapter: ExistingBankAdapter? = null
    private lateinit var presenter: AddBankContractInterface.Presenter
    /**
     * One object is reused for every selection and always holds the last tapped row. It stays
     * default-constructed until a row is tapped.
     */
    private val prepareSaveBankDetailObj = AddBankPresenter.SaveBankDetail()
    private var userID: String = ""

    fun getUserID(): String {
        return userID
    }

    fun setUserID(userID: String) {
        this.userID = userID
    }

    companion object {
        fun newInstance(): BankListFragment {
            return BankListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBankListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires AddBankActivity as host and throws ClassCastException otherwise.
        presenter = (activity as AddBankActivity).presenter
        arguments?.let {
            setUserID(it.getString("ARGUMENTS") ?: "")
        }
        // The adapter must exist before the fetch, because showExistingBankList refreshes it.
        initSetupExistingAdapter()
        presenter.getExistingBankList(this, getUserID())
        binding.btnNextBank.setOnClickListener {
            // The check reads the adapter's isChecked flags, while the save sends the object
            // filled by the row callback. The two must stay in step for the right account to be
            // saved.
            val selectedBank = adapter?.getExistingList()?.filter { it.isChecked }
            if (!selectedBank.isNullOrEmpty()) {
                presenter.saveBankDetails(this, prepareSaveBankDetailObj)
            } else {
                requireActivity().toast(getString(R.string.select_bank))
            }
        }
        binding.tvAddBankDetailsBtn.setOnClickListener {
            (activity as AddBankActivity).nextFragment()
        }
    }

    private fun initSetupExistingAdapter() {
        adapter =
            ExistingBankAdapter(ArrayList<ExistingBankListResponse.DATA>()) { selectedBank ->
                prepareSaveBankDetailObj.userId = getUserID()
                prepareSaveBankDetailObj.accountNumber = selectedBank.accountNo
                prepareSaveBankDetailObj.ifscCode = selectedBank.ifsc
                prepareSaveBankDetailObj.bankName = selectedBank.bankName
                prepareSaveBankDetailObj.accountType = selectedBank.accountType
                prepareSaveBankDetailObj.accountHolderName = selectedBank.agentName
            }
        binding.rvBankList.adapter = adapter
    }

    /**
     * The list is refreshed even when empty. The button is enabled only for a non-empty list and
     * is never disabled again here.
     */
    override fun showExistingBankList(list: List<ExistingBankListResponse.DATA>) {
        adapter?.refreshList(list)
        if (list.isNotEmpty()) {
            enableBtn()
        }
    }

    override fun onSaveBankDetails(msg: String) {
        requireActivity().toast(msg)
        (activity as AddBankActivity).onSuccessBank()
    }

    private fun enableBtn() {
        binding.btnNextBank.alpha = 1f
        binding.btnNextBank.isEnabled = true
    }

  /**
   * Branch lookup is not used on this screen.
   */
  override fun onBankBranch(list: List<GetBankBranchResponse.DATA>) {}
}
