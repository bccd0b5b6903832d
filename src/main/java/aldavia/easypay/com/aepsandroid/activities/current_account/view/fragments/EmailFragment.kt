/*
 * Collects an email address for the account-opening flow by offering email-shaped device accounts
 * in a bottom sheet, or by launching the Google account picker when there are none. Father's name,
 * mother's name, marital status, annual income and master data come in through the arguments and
 * are held in fields. On Next, the typed address must pass Patterns.EMAIL_ADDRESS before the
 * presenter's duplication check runs. setMailDedupeResponse then forwards those values and the
 * email to the occupation screen, or shows an error dialog. Most other contract callbacks have
 * empty bodies.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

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
import aldavia.easypay.com.aepsandroid.databinding.FragmentEmailBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.google.android.gms.common.AccountPicker

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EmailFragment : Fragment(), CurrentAccountContract.View {

  /**
   * Request code handed to startActivityForResult when the Google account picker is launched.
   */
  private val REQUEST_CODE_EMAIL = 1212
  private var _binding: FragmentEmailBinding? = null
  /**
   * Throws NullPointerException if read before onCreateView assigns _binding.
   */
  private val binding get() = _binding!!

  private var param1: String? = null
  private var param2: String? = null

  /**
   * Assigned by casting the host context in onViewCreated, so the host must implement SetTitle or
   * a ClassCastException is thrown.
   */
  lateinit var setTitle: SetTitle
  lateinit var rootView: View
  lateinit var masterDataResponse: MasterDataResponse

  /**
   * These four values are read from the arguments in onViewCreated and passed on unchanged in
   * setMailDedupeResponse.
   */
  lateinit var fatherName : String
  lateinit var motherName : String
  lateinit var marriedStatus : String
  lateinit var annual_income : String

  private var presenter: CurrentAccountPresenter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      param1 = it.getString(ARG_PARAM1)
      param2 = it.getString(ARG_PARAM2)
    }
  }



  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentEmailBinding.inflate(inflater, container, false)
    return binding.root
  }


  @SuppressLint("ResourceAsColor")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    rootView = view
    setTitle = context as SetTitle
    setTitle.setTitle(getString(R.string.additional_details))

    presenter = CurrentAccountPresenter(this)
    // Each `!!` throws if its key is missing, so the bundle that reaches this screen must carry
    // all four strings and the master data.
    fatherName = arguments?.getString("father_name")!!
    motherName  = arguments?.getString("mother_name")!!
    marriedStatus = arguments?.getString("married_status")!!
    annual_income = arguments?.getString("annual_income")!!
    // A missing or wrongly typed value becomes null through `as?`, so `!!` throws
    // NullPointerException rather than ClassCastException.
    masterDataResponse = (arguments?.getSerializable("masterDataResponse") as? MasterDataResponse)!!

    val mailAccounts = getMailAccountsList()

    // With one or more matching accounts, the sheet opens at once and the arrow can reopen it.
    // With none, the arrow is hidden and the Google picker is launched instead.
    if (mailAccounts.size > 0) {
      binding.ivDownArrow.visibility = View.VISIBLE
      // The selection callback fills the field, clears any earlier error and moves the cursor to
      // the end of the text.
      val listToSelectBottomSheetDialog = ListToSelectBottomSheetDialog(
        requireActivity(),
        mailAccounts
      ) { link: String ->
        binding.etMailIds.setText(link)
        binding.etMailIds.error = null
        binding.etMailIds.setSelection(binding.etMailIds.text.length)
      }
      // Checking isAdded and isVisible stops the same dialog instance from being shown twice.
      if (!listToSelectBottomSheetDialog.isAdded && !listToSelectBottomSheetDialog.isVisible) {
        listToSelectBottomSheetDialog.show(
          requireActivity().supportFragmentManager,
          "list"
        )
      }
      binding.ivDownArrow.setOnClickListener { view: View? ->
        if (!listToSelectBottomSheetDialog.isAdded && !listToSelectBottomSheetDialog.isVisible) {
          listToSelectBottomSheetDialog.show(
            requireActivity().supportFragmentManager,
            "list"
          )
        }
      }
    } else {
      binding.ivDownArrow.visibility = View.GONE
      extractMailDetails()
    }

    binding.etMailIds.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(editable: Editable?) {
        // This only changes how the button looks: empty text gives 0.3 and one character gives
        // 1.0. The button stays clickable, so isValid still decides what a click does.
        binding.btnNext.alpha = if (binding.etMailIds.text.length > 0) 1.0f else 0.3f
      }
    })

    binding.btnNext.setOnClickListener {
      if (isValid)
        // presenter is assigned earlier in onViewCreated, so `!!` holds once the view exists.
        presenter!!.checkMailDuplication(binding.etMailIds.text.toString())
      else
        binding.etMailIds.error = getString(R.string.enter_valid_email_id)
    }

  }


  /**
   * Keeps only the AccountManager accounts whose name matches the email pattern, in the order they
   * are returned. The list is empty when none match.
   */
  private fun getMailAccountsList(): ArrayList<String> {
    val accounts = AccountManager.get(context).accounts
    val possibleEmails = ArrayList<String>()
    for (account in accounts) {
      val emailPattern = Patterns.EMAIL_ADDRESS
      if (emailPattern.matcher(account.name).matches()) {
        val email = account.name
        possibleEmails.add(email)
      }
    }
    return possibleEmails
  }

  private fun extractMailDetails() {
    try {
      // Limits the picker to the "com.google" account type with no preselected account.
      val googlePicker: Intent = AccountPicker.newChooseAccountIntent(
        null, null,
        arrayOf("com.google"), false,
        null, null, null, null
      )
      startActivityForResult(googlePicker, REQUEST_CODE_EMAIL)
    } catch (e: ActivityNotFoundException) {

    }
  }


  val isValid: Boolean
    get() {
      val email = binding.etMailIds.text.toString()
      return if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
        true
      } else {
        false
      }
    }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when ((activity as BaseActivity).myRequestCode_M) {
      REQUEST_CODE_EMAIL -> if (resultCode == Activity.RESULT_OK) {
        // "authAccount" is the account-name extra the picker returns, and it is copied into the
        // email field.
        val address = data!!.getStringExtra("authAccount")
        binding.etMailIds.setText(address)
      }
    }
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

  /**
   * The cast requires the host activity to be an AppCompatActivity.
   */
  override fun getViewActivity(): AppCompatActivity {
    return requireActivity() as AppCompatActivity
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

  override fun setMasterData(masterDataResponse:MasterDataResponse) {

  }

  /**
   * Only the exact string "SUCCESS" moves the flow forward. Any other value, including a different
   * case, shows the "use another email" dialog.
   */
  override fun setMailDedupeResponse(msg: String) {
    if (msg == "SUCCESS"){
      val bundle = Bundle()
      bundle.putString("mother_name", motherName)
      bundle.putString("father_name", fatherName)
      bundle.putString("married_status", marriedStatus)
      bundle.putSerializable("annual_income", annual_income)
      bundle.putSerializable("email", binding.etMailIds.text.toString())
      bundle.putSerializable("masterDataResponse",masterDataResponse)
      // Navigation goes by destination id with a bundle that holds the four incoming values, the
      // current email text and the master data.
      Navigation.findNavController(rootView).navigate(R.id.nav_occupationFragment, bundle)
    }
    else{
      showError(getString(R.string.use_another_email_id))
    }
  }

  override fun setCustomerAddress(customerAddressResponse: CustomerAddressResponse) {

  }

  override fun setSummaryData(
    summaryDetailsResponse: SummaryDetailsResponse) {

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
     * Sets only param1 and param2. The keys that onViewCreated reads with `!!` must come from the
     * navigation bundle.
     */
    @JvmStatic
    fun newInstance(param1: String, param2: String) =
      EmailFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_PARAM1, param1)
          putString(ARG_PARAM2, param2)
        }
      }
  }
}
