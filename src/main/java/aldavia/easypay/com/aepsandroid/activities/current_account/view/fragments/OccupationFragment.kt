/*
 * Final "Additional Details" step: it reads the father's and mother's names, marital status,
 * annual income, email and master data from its arguments and lets the user pick an occupation
 * from the master data's list in a bottom sheet. All of these values go to
 * CurrentAccountPresenter.sendDetails. As the contract's view, it hears back through callNext,
 * which opens the add-nominee screen, or showError, which shows an alert; its other view callbacks
 * are empty. The occupation field's tag carries the id chosen in the sheet, and any later typing
 * clears it, so Next proceeds only after a selection.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.CurrentAccountContract
import aldavia.easypay.com.aepsandroid.activities.current_account.interfaces.SetTitle
import aldavia.easypay.com.aepsandroid.activities.current_account.model.AccountOpeningFormResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CardProductList
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomerAddressResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.GenerateOTPResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.SummaryDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.CurrentAccountPresenter
import aldavia.easypay.com.aepsandroid.databinding.FragmentOccupationBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class OccupationFragment : Fragment(),CurrentAccountContract.View {
    private var param1: String? = null
    private var param2: String? = null
    private var _binding: FragmentOccupationBinding? = null
    /**
     * Created in onViewCreated with this fragment as its view, so sendDetails must not be called
     * before then.
     */
    private var presenter: CurrentAccountPresenter? = null
    private val binding get() = _binding!!
    lateinit var setTitle: SetTitle
    /**
     * Kept so callNext, which the presenter invokes later, can locate the nav controller.
     */
    lateinit var rootView: View


    /**
     * These five are filled from arguments in onViewCreated, and each !! there throws if its key
     * is missing.
     */
    lateinit var fatherName: String
    lateinit var motherName: String
    lateinit var marriedStatus: String
    lateinit var annual_income: String
    lateinit var email: String
    lateinit var masterDataResponse: MasterDataResponse


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOccupationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView=view
        setTitle=context as SetTitle
        setTitle.setTitle("Additional Details")
        presenter = CurrentAccountPresenter(this)

        fatherName = arguments?.getString("father_name")!!
        motherName = arguments?.getString("mother_name")!!
        marriedStatus=arguments?.getString("married_status")!!
        annual_income=arguments?.getString("annual_income")!!
        email=arguments?.getString("email")!!


        // Throws a NullPointerException if the master data is absent or not a MasterDataResponse.
        masterDataResponse = (arguments?.getSerializable("masterDataResponse") as? MasterDataResponse)!!



        var jobList: ArrayList<MasterDataResponse.DATA.CUSTOMER_OCCUPATION> = java.util.ArrayList<MasterDataResponse.DATA.CUSTOMER_OCCUPATION>()

        // Replaces the empty list created above; the !! throws if the master data has no
        // occupation list.
        jobList = masterDataResponse?.dATA?.cUSTOMEROCCUPATION!!
        if (jobList.size > 0) {
            binding.ivDownArrow.visibility = View.VISIBLE
            // Sets the text before the tag on purpose. setText triggers afterTextChanged, which
            // nulls the tag, so setting the id first would lose it.
            val listBtmSheet = ListToSelectBottomSheetOccupationDialog(requireActivity(), jobList
            ) { title: String, id: String ->
                binding.etOccupation.setText(title)
                binding.etOccupation.tag = id
                binding.etOccupation.error = null
                binding.etOccupation.setSelection(binding.etOccupation.text.length)
            }

            // The sheet opens right away when occupations exist. The guard avoids showing the same
            // dialog fragment twice, which the fragment manager rejects.
            if (!listBtmSheet.isAdded && !listBtmSheet.isVisible) {
                listBtmSheet.show(requireActivity().supportFragmentManager, "list")
            }
            binding.ivDownArrow.setOnClickListener {
                if (!listBtmSheet.isAdded && !listBtmSheet.isVisible) {
                    listBtmSheet.show(requireActivity().supportFragmentManager, "list")
                }
            }
        }else{
            // With no occupations the sheet never opens and the tag is never set, so every Next
            // tap ends in the invalid-occupation toast.
            binding.ivDownArrow.visibility = View.GONE
        }

        binding.etOccupation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Any edit, typed or from the sheet's setText, clears the id; only the sheet
                // callback sets it again afterwards.
                binding.etOccupation.tag = null
                binding.btnNext.alpha = if (binding.etOccupation.text.isNotEmpty()) 1.0f else 0.3f
            }
        })

        binding.btnNext.setOnClickListener {
                val occupationName=binding.etOccupation.text.toString()


            // Non-empty text is required, and the tag must hold an id from a sheet
            // selection.
            if(occupationName.isNotEmpty() && binding.etOccupation.tag != null){

                // The tag's string form is the occupation id. The result comes back through
                // callNext or showError.
                presenter!!.sendDetails(fatherName,motherName,marriedStatus,annual_income,email,binding.etOccupation.tag!!.toString())

            }else
            {
                Toast.makeText(requireActivity(),getString(R.string.enter_valid_occupation),Toast.LENGTH_SHORT).show()

            }


        }
   }

    /**
     * msg and from are unused. Only the master data travels on; the collected personal details are
     * not put into the bundle.
     */
    override fun callNext(msg: String, from: String) {
        val bundle= Bundle()
        bundle.putSerializable("masterDataResponse", masterDataResponse)
        Navigation.findNavController(rootView).navigate(R.id.nav_addNomineeFragment,bundle)
    }

    override fun showError(message: String) {
        // Not cancelable, so the alert closes only through its OK button.
        val alert = DialogAlert(requireActivity(), "error"
        )
        alert.setMessage(message)
        alert.setNegativeButton(
            getString(R.string.ok)
        ) { alert.dismiss() }
        alert.setCancelable(false)
        alert.show()


    }

    /**
     * This and the callbacks below do nothing here, so presenter calls to them have no visible
     * effect on this screen.
     */
    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showToast(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun showFragment(fragment: Fragment) {
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun getViewActivity(): AppCompatActivity {
        // Throws ClassCastException if the host is not an AppCompatActivity.
        return requireActivity() as AppCompatActivity
    }

    override fun proceedToAccountOpenSuccessActivity(
        accountHolderName: String,
        accountNumber: String,
        accountIfsc: String,
        customerId: String
    ) {
    }

    override fun setMailDedupeResponse(msg: String) {
    }

    override fun setMasterData(masterDataResponse: MasterDataResponse) {
    }

    override fun setAccountOpeningData(accountOpeningFormResponse: AccountOpeningFormResponse) {
    }

    override fun setSummaryData(summaryDetailsResponse: SummaryDetailsResponse) {
    }

    override fun setCardData(cardDataResponse: CardProductList) {
    }

    override fun setCustomerAddress(customerAddressResponse: CustomerAddressResponse) {
    }

    override fun setGenerateOTPData(generateOTPResponse: GenerateOTPResponse) {
    }

    override fun setPincodeResponse(valid: Boolean) {
    }
}
