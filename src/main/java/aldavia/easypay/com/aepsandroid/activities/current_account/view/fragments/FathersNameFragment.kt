/*
 * Collects the father's name, which must be at least two characters, then asks the presenter for
 * master data. When setMasterData is called back, it sends the trimmed name and the master data to
 * the mother's-name screen. The view is stored in mView during onViewCreated so that this later
 * callback can find the NavController. The fragment implements SetTitle itself with an empty body,
 * and most contract callbacks do nothing.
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
import aldavia.easypay.com.aepsandroid.databinding.FragmentFathersNameBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

/**
 * A simple [Fragment] subclass.
 * Use the [FathersNameFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FathersNameFragment : Fragment(), SetTitle, CurrentAccountContract.View {


  private var _binding: FragmentFathersNameBinding? = null
  /**
   * Throws NullPointerException if read before onCreateView assigns _binding.
   */
  private val binding get() = _binding!!

  private var param1: String? = null
  private var param2: String? = null
  /**
   * Kept from onViewCreated so setMasterData can call findNavController after the presenter
   * responds.
   */
  lateinit var mView : View
  lateinit var masterDataResponse1: MasterDataResponse

  private var presenter: CurrentAccountPresenter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // These literal keys match the ones newInstance writes.
      param1 = it.getString("param1")
      param2 = it.getString("param2")
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentFathersNameBinding.inflate(inflater, container, false)
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mView = view
    presenter = CurrentAccountPresenter(this)

    binding.txtFathersName.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(editable: Editable?) {
        // Uses the same two-character minimum as isValid, for example "A" gives 0.3 and "Al" gives
        // 1.0. The button stays clickable either way.
        binding.btnNext.alpha =
          if (binding.txtFathersName.text.toString().length > 1) 1.0f else 0.3f
      }
    })
    binding.btnNext.setOnClickListener {
      // isValid runs first and sets an error on the field when it fails, so master data is only
      // requested for an accepted name.
      if (isValid) {
        presenter!!.getMasterData()
      }
    }
  }

  /**
   * Reading this has side effects because each failing branch sets the field's error text. The
   * checks use the untrimmed text, so two spaces pass both checks even though setMasterData trims
   * them to "".
   */
  private val isValid: Boolean
    get() {
      return if (TextUtils.isEmpty(binding.txtFathersName.text.toString())) {
        binding.txtFathersName.error = getString(R.string.fathers_name)
        false
      } else if (binding.txtFathersName.text.toString().length < 2) {
        binding.txtFathersName.error = getString(R.string.name_contains_2_char)
        false
      } else {
        true
      }
    }

  /**
   * The outgoing bundle holds only father_name and masterDataResponse, and the name is trimmed
   * before it is stored.
   */
  override fun setMasterData(masterDataResponse: MasterDataResponse) {
    val bundle = Bundle()
    bundle.putString("father_name", binding.txtFathersName.text.toString().trim())
    bundle.putSerializable("masterDataResponse",masterDataResponse)
    // Navigation goes by destination id rather than through FathersNameFragmentDirections.
    Navigation.findNavController(mView).navigate(R.id.nav_mothersNameFragment, bundle)
  }

  override fun showSnackBar(message: String) {

  }

  override fun showToast(message: String) {

  }

  override fun callNext(msg: String, from: String) {
  }

  override fun showProgress() {

  }

  override fun hideProgress() {

  }

  override fun getViewActivity(): AppCompatActivity {
    return requireActivity() as AppCompatActivity
  }

  /**
   * The body is empty, so calling setTitle on this fragment has no effect.
   */
  override fun setTitle(title: String) {
  }

  override fun onNetworkStateChange(isConnect: Boolean) {

  }

  override fun setAccountOpeningData(accountOpeningFormResponse: AccountOpeningFormResponse) {

  }

  override fun proceedToAccountOpenSuccessActivity(
    accountHolderName: String,
    accountNumber: String,
    accountIfsc: String,
    customerId: String
  ) {

  }

  override fun showFragment(fragment: Fragment) {

  }

  override fun setGenerateOTPData(generateOTPResponse: GenerateOTPResponse) {

  }

  override fun setMailDedupeResponse(msg: String) {

  }

  override fun setCustomerAddress(customerAddressResponse: CustomerAddressResponse) {

  }

  override fun setSummaryData(summaryDetailsResponse: SummaryDetailsResponse) {

  }

  override fun setCardData(cardDataResponse: CardProductList) {

  }

  /**
   * The dialog cannot be cancelled, so only its OK button dismisses it.
   */
  override fun showError(message: String) {
    val dialogAlert = DialogAlert(requireActivity(), "error")
    dialogAlert.setMessage(message)
    dialogAlert.setNegativeButton(getString(R.string.ok)) { view1: View? -> dialogAlert.dismiss() }
    dialogAlert.setCancelable(false)
    dialogAlert.show()
  }

  override fun setPincodeResponse(valid:Boolean) {

  }


  companion object {

    /**
     * Stores param1 and param2 under the same literal keys that onCreate reads.
     */
    @JvmStatic
    fun newInstance(param1: String, param2: String) =
      FathersNameFragment().apply {
        arguments = Bundle().apply {
          putString("param1", param1)
          putString("param2", param2)
        }
      }
  }

}
