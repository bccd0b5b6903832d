/*
 * Runs an insurance application form. It prefills applicant data from an eligibility response
 * passed in the arguments, validates the entries, and takes the user through premium confirmation,
 * an OTP round trip and final submission. Each network step is a view-model call whose result
 * comes back through an observer registered in onCreate, and each SUCCESS branch starts the next
 * step: generateOtp opens the OTP dialog, verifyOtp triggers hdfcErgoInsurancePolicy, and
 * applyForHDFCArgo navigates to the receipt. isValidPincode is reset on every pincode edit and set
 * only by the server check, and isValid reads it before anything is sent.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.activities.hdfcergo.HdfcErgoTermCon
import aldavia.easypay.com.aepsandroid.baseframework.BaseFragment
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Status
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.observe
import aldavia.easypay.com.aepsandroid.databinding.FragmentHdfcArgoRegisterFormBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertMessage
import aldavia.easypay.com.aepsandroid.dialogs.OTPDialog
import aldavia.easypay.com.aepsandroid.entities.HdfcEligibilityCheckResponse
import aldavia.easypay.com.aepsandroid.entities.InsuranceOccupationResponse
import aldavia.easypay.com.aepsandroid.interfaces.OnOTPChange
import aldavia.easypay.com.aepsandroid.viewmodel.HdfcArgoInsuranceViewModel

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class HdfcArgoRegisterFormFragment : BaseFragment() {
    private var binding: FragmentHdfcArgoRegisterFormBinding? = null
    private val viewModel: HdfcArgoInsuranceViewModel by viewModels()
    /**
     * Eligibility data taken from the mobiledata argument. When it is null the form is not
     * prefilled and the confirm dialog shows a premium of 0.0.
     */
    private var hdfcEligibilityCheckResponse: HdfcEligibilityCheckResponse? = null

    private var userMobileNumber: String? = null

    private var adapterOccupation: ArrayAdapter<InsuranceOccupationResponse.DATA.ObjectData.InsuranceOccupationMaster>?=null
    /**
     * Backs adapterOccupation. The occupation observer replaces this list's contents in place, so
     * the adapter must keep this same list instance.
     */
    private val arrayListOcc = ArrayList<InsuranceOccupationResponse.DATA.ObjectData.InsuranceOccupationMaster>()

    /**
     * Id of the last occupation picked from the list. It stays 0 if the user never picks an item,
     * because isValid only checks that the field's text is non-empty.
     */
    private var occId=0
    /**
     * Set to false on every pincode edit and to true only when the view model's pincode check
     * reports a valid code.
     */
    var isValidPincode=false

    var otpDialog: OTPDialog? = null

    /**
     * Request id from the latest successful generateOtp. It is cleared when a new request starts
     * or fails, and it is passed back to verifyOtp with the entered code.
     */
    var otpId: String = ""


    companion object {
        const val TAG = "HdfcArgoRegisterFormFragment"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the same keys that HdfcArgoRegisterFormFragmentArgs writes: mobile and
            // mobiledata.
            userMobileNumber = it.getString("mobile")
            hdfcEligibilityCheckResponse =
                it.getParcelable<HdfcEligibilityCheckResponse?>("mobiledata")
        }
        // The occupation list load. On SUCCESS it swaps the list contents and refreshes the
        // adapter, and the !! on adapterOccupation requires onInit to have created that adapter
        // already.
        observe(viewModel.occupationResponse){
            when(it.status){
                Status.LOADING->{
                    Utils.showProgressDialogApp(requireContext(),getString(R.string.please_wait))
                }
                Status.ERROR->{
                    Utils.hideProgressDialogApp()
                    Utils.showAlert(requireActivity(), it.message
                        ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
                }
                Status.SUCCESS->{
                    Utils.hideProgressDialogApp()
                    arrayListOcc.clear()
                    arrayListOcc.addAll(it.data!!.dATA.objectData.insuranceOccupationMaster)
                    adapterOccupation!!.notifyDataSetChanged()
                }
            }
        }

        observe(viewModel.isValidPincode){
            // Holds the result of the server check started by checkValidPinCode. An invalid code
            // shows its error at once instead of waiting for the proceed tap.
            isValidPincode=it!!
            if (!isValidPincode){
                binding!!.tilPincode.setError(getString(R.string.enter_pincode_HDFC))
            }else{
                binding!!.tilPincode.isErrorEnabled=false
            }
        }

        // Final submission. On success it navigates to the receipt with the response and the
        // customer mobile ("" if none was passed). On error, a non-cancellable alert finishes the
        // activity once acknowledged, which ends the flow.
        observe(viewModel.applyForHdfcArgoInsurance) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.showProgressDialogApp(requireContext(),getString(R.string.appying_insurance))
                }
                Status.ERROR -> {
                    Utils.hideProgressDialogApp()
                    Utils.showAlertNonCancel(
                        requireActivity(),
                        it.message ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                    ){
                        requireActivity().finish()
                    }

                }
                Status.SUCCESS -> {
                    Utils.hideProgressDialogApp()

                    findNavController().navigate(
                        HdfcArgoRegisterFormFragmentDirections.actionHdfcArgoRegisterFormFragmentToHdfcArgoReceiptFragment(
                            it.data,userMobileNumber?:""
                        )
                    )
                }
            }
        }
        // On LOADING it clears otpId and dismisses any OTP dialog still showing, so a resend
        // leaves no stale dialog or request id. On SUCCESS it stores the new request id before
        // opening a fresh dialog, because onOTPEntered reads that id.
        observe(viewModel.hdfcGenerateOtp) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.showProgressDialogApp(requireContext(),getString(R.string.appying_insurance))
                    otpId = ""
                    if (otpDialog?.dialog != null)
                        otpDialog!!.dismiss()
                }
                Status.ERROR -> {
                    Utils.hideProgressDialogApp()
                    Utils.showAlertNonCancel(requireActivity(), it.message
                        ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time)) {
                        requireActivity().finish()
                    }
                    otpId = ""
                    if (otpDialog?.dialog != null)
                        otpDialog!!.dismiss()
                }
                Status.SUCCESS -> {
                    Utils.hideProgressDialogApp()
                    otpId = it.data!!.dATA.hdfcOtpReqId!!.otpreqid
                    showOtpDialog()
                }
            }

        }
        // OTP verification. Only its SUCCESS branch leads to submission. Its errors, like those of
        // generateOtp, finish the activity once acknowledged.
        observe(viewModel.hdfcVerifyOtp) {
            when (it.status) {
                Status.LOADING -> {
                    Utils.showProgressDialogApp(requireContext(),getString(R.string.appying_insurance))
                }
                Status.ERROR -> {
                    Utils.hideProgressDialogApp()
                    Utils.showAlertNonCancel(requireActivity(), it.message
                        ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time)) {
                        requireActivity().finish()
                    }
                }
                Status.SUCCESS -> {
                    Utils.hideProgressDialogApp()

                    // The dialog is dismissed only while the dialog fragment actually holds a
                    // dialog. onCloseDialog may already have nulled the reference, in which case
                    // the check skips the dismiss.
                    if (otpDialog?.dialog != null) {
                        otpDialog!!.dismiss()
                    }
                    hdfcErgoInsurancePolicy()
                }
            }

        }
    }

    /**
     * Builds a new OTPDialog on every call. Resend dismisses the current dialog and asks for a new
     * OTP, and that request's success path opens another dialog. Closing the dialog clears the
     * reference, so later dismiss checks skip it.
     */
    private fun showOtpDialog() {
        otpDialog = OTPDialog("", object : OnOTPChange {
            override fun onResendClick() {
                if (otpDialog!!.dialog != null)
                    otpDialog?.dialog!!.dismiss()
                val mobileNo = "9000000000"
                viewModel.generateOtp(requireContext(), mobileNo)
            }

            override fun onOTPEntered(otp: String) {
                val mobileNo = "9000000000"
                // Sends the entered code together with otpId from the last successful generate.
                viewModel.verifyOtp(requireContext(), mobileNo, otp, otpId)
            }

            override fun onCloseDialog() {
                otpDialog = null
            }
        })

        var mArgs: Bundle? = Bundle()
        otpDialog!!.arguments = mArgs
        otpDialog!!.show(requireActivity().supportFragmentManager, "otp")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_hdfc_argo_register_form, container, false
        )
        // binding becomes non-null here. Every other method dereferences it with !!, so they must
        // run after onCreateView.
        return binding!!.root
    }

    /**
     * The Disposable returned by subscribe at the end is not kept, which is why the CheckResult
     * lint is suppressed.
     */
    @SuppressLint("CheckResult")
    override fun onInit() {
        // Prefilling runs before the clearError watchers are attached, so its setText calls do not
        // fire those watchers.
        fillFormDetails()

        // Each field gets a watcher that hides its error on the next edit. An error raised by
        // isValid therefore stays only until the user types in that field.
        clearError(binding!!.tilPerAddress)
        clearError(binding!!.tilSumInsured)
        clearError(binding!!.tilSalutation)
        clearError(binding!!.tilFirstName)
        clearError(binding!!.tilLasrName)
        clearError(binding!!.tilDob)
        clearError(binding!!.tilEmail)
        clearError(binding!!.tilGender)
        clearError(binding!!.tilOccupation)
        clearError(binding!!.tilMStatus)
        clearError(binding!!.tilCommAddress)
        clearError(binding!!.tilPerAddress)
        clearError(binding!!.tilPincode)
        clearError(binding!!.tilNmame)
        clearError(binding!!.tilNrelation)
        binding!!.ivHomeBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding!!.tvTemsCon.setOnClickListener {
            startActivity(Intent(requireActivity(), HdfcErgoTermCon::class.java))
        }
        binding!!.chkSameAsCommAddress.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding!!.tilPerAddress.editText!!.setText(
                    binding!!.tilCommAddress.editText!!.text.toString().trim()
                )
                binding!!.tilPerAddress.isEnabled = false
            } else {
                binding!!.tilPerAddress.isEnabled = true
                binding!!.tilPerAddress.editText!!.setText("")
            }
        }
        binding!!.edCommAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the permanent address in step with the communication address while the box
                // is checked. Unlike the copy made when the box is checked, this text is not
                // trimmed.
                if (binding!!.chkSameAsCommAddress.isChecked)
                    binding!!.actvPerAddress.setText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // Created before fetchInsuranceOcc is called, so a SUCCESS from that fetch finds an
        // adapter to refresh.
        adapterOccupation = ArrayAdapter(requireContext(), R.layout.list_item, arrayListOcc)
        binding!!.actvOccupation.setAdapter(adapterOccupation)
        // occId is not kept when the screen is rebuilt, so the picked text is not kept either: restored
        // text would show a pick without its id and filter the list down before it is fetched.
        binding!!.actvOccupation.isSaveEnabled = false
        viewModel.fetchInsuranceOcc(requireContext())

        binding!!.actvOccupation.setOnItemClickListener { _, _, i, _ ->
            occId=(adapterOccupation!!.getItem(i)!!.occupationId)
        }

        val listSalutation =
            listOf("Mr", "Mrs","Ms")

        var adapterSalutation = ArrayAdapter(requireContext(), R.layout.list_item, listSalutation)
        binding!!.actvSalutation.setAdapter(adapterSalutation)

        val listGender =
            listOf("Male", "Female","Other")

        var adapterGender = ArrayAdapter(requireContext(), R.layout.list_item, listGender)
        binding!!.actvGender.setAdapter(adapterGender)

        val listMStatus =
            listOf("Single", "Married","Divorced")

        var adapterMStatus = ArrayAdapter(requireContext(), R.layout.list_item, listMStatus)
        binding!!.actvMStatus.setAdapter(adapterMStatus)
        binding!!.etDob.setOnClickListener {


            // Opens at the date held in myCalendar, which is today on first open, and blocks
            // future dates. The chosen date flows through date into updateLabel.
            val dobDialog = DatePickerDialog(
                requireContext(), date, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
            )
            dobDialog.getDatePicker().setMaxDate(System.currentTimeMillis())
            dobDialog.show()
        }

        binding!!.btnProceed.setOnClickListener {
            if (isValid()) {
                // Answering Yes to the yes/no question blocks the application with a not-eligible
                // alert, even when every field is valid.
                if (binding!!.rbtnYes.isChecked)
                {
                    Utils.showAlert(requireContext(),getString(R.string.you_are_nor_eligible_for_insurance))
                    return@setOnClickListener
                }

                val dialog =
                    DialogAlertMessage(requireActivity()) {
                        // proceedForInsurance runs only when the user confirms this dialog.
                        proceedForInsurance()
                    }
                // The premium shown is 0.0 when there is no eligibility response or its premium
                // text is empty. Otherwise the text is parsed, so a premium of "499" is formatted
                // from 499.0.
                var amount=0.0
                if (hdfcEligibilityCheckResponse!=null && hdfcEligibilityCheckResponse!!.dATA.objectData.premium.isNotEmpty())
                    amount= hdfcEligibilityCheckResponse!!.dATA.objectData.premium.toDouble()
                dialog.showDialog(
                    getString(R.string.premium_payment),String.format(getString(R.string.with_proceeding_you_have_to_pay), Utils.formatAmount(amount))
                )
                dialog.show()
            }
        }

        // Pincode edits are debounced and only complete 6-digit codes are validated
        Observable.create(ObservableOnSubscribe<String>{ emitter ->
            binding!!.tilPincode.editText!!
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Any edit cancels the previous server result at once. A proceed tap
                            // during the debounce window therefore fails the pincode check in
                            // isValid.
                            isValidPincode=false
                            requireActivity().runOnUiThread {
                                // Empty text is not emitted, so clearing the field leaves
                                // isValidPincode false with no server call.
                                if (s.toString().isNotEmpty()) {
                                    emitter.onNext(s.toString())
                                }
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }
                    }
                )

        }
    ).map { it.lowercase().trim() }
        .debounce(200, TimeUnit.MILLISECONDS)
        .filter {
            // Only codes of exactly six characters reach the server. If "12345" and then "123456"
            // are typed within 200 ms, only "123456" passes the debounce and the filter, and
            // "1234567" is dropped.
            it.length == 6
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                // The result comes back through the isValidPincode observer in onCreate.
                viewModel.checkValidPinCode(requireActivity(), it)
        })

    }

    /**
     * Holds the last picked date of birth, even one that updateLabel rejected, and it sets the
     * picker's starting date.
     */
    val myCalendar: Calendar = Calendar.getInstance()
    val date =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateLabel()
        }

    /**
     * Formats the picked date, parses it and today's date in the same pattern, and takes the
     * difference in whole years from Utils.getDiffYears. If the age is out of range it sets an
     * error and returns before etDob is written, so the field keeps its previous value. A parse
     * failure is only logged.
     */
    private fun updateLabel() {
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.ENGLISH)
        val sDob=sdf.format(myCalendar.time)
        val currentDate=Utils.getCurrentDate("dd/MM/yyyy")
        val sdfDob = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        try {
            val dateCurrent: Date = sdfDob.parse(currentDate)
            val dateDOB: Date = sdfDob.parse(sDob)
            val year_diff: Int = Utils.getDiffYears(dateDOB, dateCurrent)
            // A difference of 17 or 61 years is rejected; 18 and 60 are accepted.
            if (year_diff < 18 || year_diff > 60) {
                binding!!.tilDob.setError(getString(R.string.invalid_dob_1865_age))
                return
            }
            binding!!.etDob.setText(sDob)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

     fun proceedForInsurance() {
        if (hdfcEligibilityCheckResponse!!.dATA.objectData.premium.toDouble() > Preference.getStringPreference(
                requireActivity(), "ULAKLJRAEA"
            ).toDouble()
        ) {
            Utils.showAlert(
                requireContext(),
                getString(R.string.insufficient_main_balance_fund)
            ) { }
            return
        }else{
            val mobileNo="9000000000"
            viewModel.generateOtp(requireContext(),mobileNo)
        }
    }

    /**
     * Runs after OTP verification. It repeats the balance gate from proceedForInsurance, then
     * builds the JSON request from the eligibility response, the form fields and stored
     * preferences. It hands the request to applyForHDFCArgo, whose result the
     * applyForHdfcArgoInsurance observer handles.
     */
    private fun hdfcErgoInsurancePolicy() {

        var premium:Double? = hdfcEligibilityCheckResponse?.dATA?.objectData?.premium?.toDouble()
        // premium is null when there is no eligibility response, and the !! then throws before any
        // request is built.
        if (premium!! > Preference.getStringPreference(
                requireActivity(), "ULAKLJRAEA"
            ).toDouble()
        ) {
            Utils.showAlert(
                requireContext(),
                getString(R.string.insufficient_main_balance_fund)
            ) { }
            return
        }
        val payload = JsonObject()
        payload.addProperty("AID",Preference.getStringPreference(requireActivity(), "IUSIEFU23IA"))
            if (hdfcEligibilityCheckResponse!=null) {
                // Double.toString is used here, so a premium text of "499" is sent as "499.0".
                payload.addProperty("TxnAmount", premium.toString())

                payload.addProperty("Customer_FirstName", hdfcEligibilityCheckResponse?.dATA?.objectData?.firstName)
                payload.addProperty("Customer_MiddleName", hdfcEligibilityCheckResponse?.dATA?.objectData?.middleName)
                payload.addProperty("Customer_LastName", hdfcEligibilityCheckResponse?.dATA?.objectData?.lastName)
                payload.addProperty("PropRisks_NameofPerson", hdfcEligibilityCheckResponse?.dATA?.objectData?.customerfullname)
            }

            payload.addProperty("userId", Preference.getStringPreference(requireActivity(), "QKUEIUADE"))
            payload.addProperty("AID",Preference.getStringPreference(requireActivity(), "IUSIEFU23IA"))
            payload.addProperty("screenName", "test")
            payload.addProperty(
                "mobileNumber",
                Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE")
            )
            // The id is the prefix followed by the value from Utils.getCurrentTimeMilli, giving a
            // time-based id for each submission.
            payload.addProperty("TransactionID", "NSDLI" + Utils.getCurrentTimeMilli())
            payload.addProperty("Customer_Type", "Individual")

            payload.addProperty(
                "Customer_DateofBirth", binding!!.etDob.text.toString()
            )
            payload.addProperty("Customer_Email", binding!!.etEmail.text.toString())
            payload.addProperty("Customer_Mobile", userMobileNumber)
            payload.addProperty("Customer_Salutation", binding!!.actvSalutation.getText().toString())
            payload.addProperty("Customer_Gender", binding!!.actvGender.getText().toString())
            payload.addProperty(
                "Customer_Perm_Address1",
                binding!!.actvPerAddress.getText().toString()
            )
            payload.addProperty("Customer_Perm_Address2", "")
            payload.addProperty("Customer_Perm_Apartment", "")
            payload.addProperty("Customer_Perm_Apartment", "")
            payload.addProperty("Customer_Perm_Street", "")
            payload.addProperty("Customer_Perm_CityDistrictCode", "")
            payload.addProperty("Customer_Perm_CityDistrict", "")
            payload.addProperty("Customer_Perm_State", "")
            // The single pincode field fills both the permanent and the mailing pin code.
            payload.addProperty("Customer_Perm_PinCode", binding!!.etPincode.getText().toString())
            payload.addProperty("Customer_Perm_PinCodeLocality", "")
            payload.addProperty(
                "Customer_Mailing_Address1",
                binding!!.edCommAddress.getText().toString()
            )
            payload.addProperty("Customer_Mailing_Address2", "")
            payload.addProperty("Customer_Mailing_Apartment", "")
            payload.addProperty("Customer_Mailing_Street", "")
            payload.addProperty("Customer_Mailing_CityDistrictCode", "")
            payload.addProperty("Customer_Mailing_CityDistrict", "")
            payload.addProperty("Customer_Mailing_StateCode", "")
            payload.addProperty("Customer_Mailing_State", "")
            payload.addProperty("Customer_Mailing_PinCode", binding!!.etPincode.getText().toString())
            payload.addProperty("Customer_Mailing_PinCodeLocality", "")
            val currentDate=Utils.getCurrentDate("dd/MM/yyyy")
            // The policy start, proposal and payment dates are all set to today's date in
            // dd/MM/yyyy.
            payload.addProperty("Policy_Start_Date", currentDate)
            payload.addProperty("Proposal_DATE", currentDate)
            payload.addProperty("Payment_Date", currentDate)
            payload.addProperty(
                "PropRisks_DateOfBirth", binding!!.etDob.text.toString()
            )
            payload.addProperty("PropRisks_Relation", "Self")
            payload.addProperty("PropRisks_Gender", binding!!.actvGender.getText().toString())
            payload.addProperty("PropRisks_NomineeName", binding!!.etName.getText().toString())
            payload.addProperty(
                "PropRisks_NomineeRelationship",
                binding!!.etNrelation.getText().toString()
            )
            payload.addProperty(
                "PropRisks_MaritalStatus",
                binding!!.actvMStatus.getText().toString()
            )
            payload.addProperty(
                "PropRisks_Dependent",
                if (binding!!.rbtnYes.isChecked) "Yes" else "No"
            )
            // Sends 0 when no occupation was picked from the list, even though the text field may
            // be filled.
            payload.addProperty("PropRisks_OccupationID", occId.toString())
            payload.addProperty("PropRisks_PreexistingDefect", "")
        viewModel.applyForHDFCArgo(requireActivity(),payload)
    }


    /**
     * Adds a watcher that disables the layout's error on any text change. Each call adds another
     * watcher, so one field registered twice gets two watchers.
     */
    private fun clearError(til: TextInputLayout) {
        til.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                til.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Fills the mobile label, prefixed with +91. When an eligibility response is present, it also
     * fills sum insured, the names, the communication address and the premium. It then disables
     * the amount and sum insured layouts so those values cannot be edited.
     */
    private fun fillFormDetails() {
        binding!!.tvLblMobile.setText("+91 "+userMobileNumber)
        if (hdfcEligibilityCheckResponse!=null){
            binding!!.etAccountNo.setText(hdfcEligibilityCheckResponse?.dATA?.objectData?.sumInsured)
            binding!!.tilFirstName.editText!!.setText(hdfcEligibilityCheckResponse?.dATA?.objectData?.firstName)
            binding!!.tilLasrName.editText!!.setText(hdfcEligibilityCheckResponse?.dATA?.objectData?.lastName)

            val pattern = "[^A-Za-z0-9 ]".toRegex()
            // The lines are joined with no separator, and then every character other than a
            // letter, digit or space is removed. For example, "12, Main St." and "Block-B" become
            // "12 Main StBlockB". A null line is inserted as the text null.
            var address= hdfcEligibilityCheckResponse?.dATA?.objectData?.line1 +
                    hdfcEligibilityCheckResponse?.dATA?.objectData?.line2 +
                    hdfcEligibilityCheckResponse?.dATA?.objectData?.line3

            binding!!.tilCommAddress.editText!!.setText(pattern.replace(address, ""))

            binding!!.etAmount.setText(hdfcEligibilityCheckResponse?.dATA?.objectData?.premium)

            binding!!.tilAmount.isEnabled=false
            binding!!.tilSumInsured.isEnabled=false

        }
    }

    /**
     * Checks the fields from top to bottom and stops at the first failure. It sets that field's
     * error, or shows a toast for the radio buttons and checkboxes, and moves focus there, so only
     * one problem is reported per tap.
     */
    fun isValid(): Boolean {
        if (binding!!.tilSumInsured.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilSumInsured.setError(getString(R.string.pls_enter_sum_insured))
            binding!!.tilSumInsured.requestFocus()
            return false
        }
        if (binding!!.tilSumInsured.getEditText()!!.getText()
                .toString().trim().toDouble() <=0.0
        ) {
            binding!!.tilSumInsured.setError(getString(R.string.enter_valid_suminsured_amount))
            binding!!.tilSumInsured.requestFocus()
            return false
        }
        binding!!.tilSumInsured.setErrorEnabled(false)
        if (binding!!.actvSalutation.getText().toString().trim().length == 0) {
            binding!!.tilSalutation.setError(getString(R.string.pls_select_salutation))
            binding!!.tilSalutation.requestFocus()
            return false
        }
        if (binding!!.tilFirstName.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilFirstName.setError(getString(R.string.enter_fist_name))
            binding!!.tilFirstName.requestFocus()
            return false
        }
        if (binding!!.tilLasrName.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilLasrName.setError(getString(R.string.pls_enter_last_name))
            binding!!.tilLasrName.requestFocus()
            return false
        }
        if (binding!!.tilDob.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilDob.setError(getString(R.string.select_dob))
            binding!!.tilDob.requestFocus()
            return false
        }
        // Email is optional; only a non-empty entry is checked.
        if (binding!!.tilEmail.getEditText()!!.getText().toString()
                .trim().length > 0
        ) {
            if (!Utils.isValidEmailAddress(
                    binding!!.tilEmail.getEditText()!!.getText().toString()
                        .trim()
                )
            ) {
                binding!!.tilEmail.setError(getString(R.string.please_enter_valid_email))
                binding!!.tilEmail.requestFocus()
                return false
            }
        }

        if (binding!!.tilGender.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilGender.setError(getString(R.string.select_gender))
            binding!!.tilGender.requestFocus()
            return false
        }

        if (binding!!.tilOccupation.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilOccupation.setError(getString(R.string.select_occupation))
            binding!!.tilOccupation.requestFocus()
            return false
        }

        if (binding!!.tilMStatus.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilMStatus.setError(getString(R.string.marital_status))
            binding!!.tilMStatus.requestFocus()
            return false
        }

        if (binding!!.tilCommAddress.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilCommAddress.setError(getString(R.string.enter_comm_address))
            binding!!.tilCommAddress.requestFocus()
            return false
        }
        // Addresses must be at least 15 characters after trimming. "12 Main Street" has 14 and is
        // rejected.
        if (binding!!.tilCommAddress.getEditText()!!.getText().toString().trim().length < 15) {
            binding!!.tilCommAddress.setError(getString(R.string.enter_complete_address))
            binding!!.tilCommAddress.requestFocus()
            return false
        }

        if (binding!!.tilPerAddress.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilPerAddress.setError(getString(R.string.enter_permanent_address))
            binding!!.tilPerAddress.requestFocus()
            return false
        }
        if (binding!!.tilPerAddress.getEditText()!!.getText().toString().trim().length < 15) {
            binding!!.tilPerAddress.setError(getString(R.string.enter_complete_address))
            binding!!.tilPerAddress.requestFocus()
            return false
        }

        if (binding!!.tilPincode.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilPincode.setError(getString(R.string.enter_pincode))
            binding!!.tilPincode.requestFocus()
            return false
        }

        // A code that was typed but not confirmed by the server fails here. This includes a code
        // still waiting on the debounce or the server reply.
        if (!isValidPincode){
            binding!!.tilPincode.setError(getString(R.string.enter_pincode))
            binding!!.tilPincode.requestFocus()
            return false
        }
        if (binding!!.tilNmame.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilNmame.setError(getString(R.string.enter_nominee_name))
            binding!!.tilNmame.requestFocus()
            return false
        }

        if (binding!!.tilNrelation.getEditText()!!.getText().toString().trim().length == 0) {
            binding!!.tilNrelation.setError(getString(R.string.enter_nominee_relation))
            binding!!.tilNrelation.requestFocus()
            return false
        }

        // One of the two radio buttons must be chosen. Choosing Yes passes this check but is then
        // rejected by the proceed handler.
        if (!(binding!!.rbtnYes.isChecked() || binding!!.rbtnNo.isChecked())) {
            Toast.makeText(
                requireActivity(),
                getString(R.string.pls_check_yes_no),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (!binding!!.chkTemsCon.isChecked()) {
            Toast.makeText(
                requireActivity(),
                getString(R.string.pls_accept_term_con),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (!binding!!.chkSelfDecl.isChecked()) {
            Toast.makeText(requireActivity(), getString(R.string.pls_accept_self_dec), Toast.LENGTH_SHORT)
                .show()
            return false
        }

        return true
    }
}
