/*
 * Shows a loan applicant's personal details, pre-filled from a CVPersonalDetailsResponse passed in
 * the fragment arguments, and lets the user complete and submit them. onViewCreated fills the
 * fields, makes read-only the fields that arrived with a value, and hides the gender choice and
 * helper layouts where data is already present. On submit the checks run in a fixed chain:
 * mandatory fields, email pattern, age from date of birth, monthly income, then pincode length.
 * Only when all pass are the edited values copied back into the same response object and handed to
 * CVLoanPresenter.callSubmitDetailsAPI. The date picker writes into myCalendar, and updateLabel
 * turns it into the dd/MM/yyyy text that isValidDob later parses.
 */
package aldavia.easypay.com.aepsandroid.activities.credit_vidya.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.CVLoanPresenter
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.CreditVidyaLoanActivity
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.CVPersonalDetailsResponse
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentCredVidyaPersonalDetailsNewBinding
import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.shashank.sony.fancytoastlib.FancyToast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Also serves as a focus listener that hides llProceed while a field has focus; binding throws if
 * read before onCreateView has set _binding.
 */
class CredVidyaPersonalDetailsFragment : Fragment(), View.OnFocusChangeListener {
    private var _binding: FragmentCredVidyaPersonalDetailsNewBinding? = null
    private val binding get() = _binding!!
    var isKeyboardShowing = false
    private var presenter: CVLoanPresenter? = null
    private var gender = "Female"

    /**
     * Holds the last picked date of birth and seeds the picker; until a date is picked it holds
     * the time the fragment was created.
     */
    val myCalendar = Calendar.getInstance()
    /**
     * Copies the picked date into myCalendar; monthOfYear is zero-based like Calendar.MONTH, so it
     * is stored unchanged, e.g. picking 5 March 1990 stores month 2.
     */
    val date =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

            // Runs after all three fields are set, so the label is formatted from the complete new
            // date.
            updateLabel()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCredVidyaPersonalDetailsNewBinding.inflate(inflater, container, false)

        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity is cast to CreditVidyaLoanActivity, so hosting this fragment in any
        // other activity throws ClassCastException here.
        presenter =
            CVLoanPresenter(requireActivity() as CreditVidyaLoanActivity, "status", requireActivity())
        // The arguments must carry a serializable CVPersonalDetailsResponse under
        // "personalDetails"; missing arguments make the !! throw.
        val personalDetails =
            arguments!!.getSerializable("personalDetails") as CVPersonalDetailsResponse
        if (!personalDetails.firstName.isNullOrEmpty()) {
            // Split the full name into first, middle and last parts
            val nameArray = personalDetails.firstName?.split(" ")
            var fname = ""
            var mname = ""
            var lname = ""
            // Example: "A B C" gives first "A", middle "B", last "C"; "A C" gives "A", "", "C";
            // one word, or four or more words, puts the whole text into the first name and leaves
            // the last name empty.
            fname = if (nameArray!=null && nameArray.size == 3) {
                nameArray[0]
            } else if (nameArray!=null && nameArray.size == 2) {
                nameArray[0]
            }
            else {
                "${personalDetails.firstName}"
            }

            mname = if (nameArray!=null && nameArray.size == 3) {
                nameArray[1]
            } else if (nameArray!=null && nameArray.size == 2) {
                ""
            } else {
                ""
            }

            lname = if (nameArray!=null && nameArray.size == 3) {
                nameArray[2]
            } else if (nameArray!=null && nameArray.size == 2) {
                nameArray[1]
            } else {
                ""
            }

            // First and middle names share one field joined by a space, so a two-part name leaves
            // a trailing space that the submit handler trims away.
            binding.etFname.setText("$fname $mname")
            binding.etLname.setText(lname)
        }

        // A field that arrived filled becomes read-only; an empty one stays editable. The same
        // rule follows for PAN number, PAN name, address and pincode.
        if (binding.etFname.text.toString() == "") {
            binding.etFname.isFocusable = true
            binding.etFname.isClickable = true
        } else {
            binding.etFname.isFocusable = false
            binding.etFname.isClickable = false
        }

        // The server date arrives as dd-MM-yyyy and is shown as dd/MM/yyyy, the format isValidDob
        // and updateLabel both rely on.
        binding.etDob.setText(getFormattedDate(personalDetails.dob))
        binding.etPan.setText(personalDetails.panNumber ?: "")

        if (binding.etPan.text.toString() == "") {
            binding.etPan.isFocusable = true
            binding.etPan.isClickable = true
        } else {
            binding.etPan.isFocusable = false
            binding.etPan.isClickable = false
        }

        binding.etPanname.setText(personalDetails.panName ?: "")

        if (binding.etPanname.text.toString() == "") {
            binding.etPanname.isFocusable = true
            binding.etPanname.isClickable = true
        } else {
            binding.etPanname.isFocusable = false
            binding.etPanname.isClickable = false
        }

        binding.etAddress.setText(personalDetails.currentAddress?:"")
        if (binding.etAddress.text.toString() == "") {
            binding.etAddress.isFocusable = true
            binding.etAddress.isClickable = true
        }else {
            binding.etAddress.isFocusable = false
            binding.etAddress.isClickable = false
        }

        binding.etPincode.setText(personalDetails.currentAddressPincode?: "")

        if (binding.etPincode.text.toString() == "") {
            binding.etPincode.isFocusable = true
            binding.etPincode.isClickable = true
        }else {
            binding.etPincode.isFocusable = false
            binding.etPincode.isClickable = false
        }

        // Email, district, state and city are filled but stay editable; address and pincode are
        // set again with the same values as above.
        binding.etEmail.setText(personalDetails.email ?: "")
        binding.etAddress.setText(personalDetails.currentAddress ?: "")
        binding.etDistrict.setText(personalDetails.currentAddressDistrict ?: "")
        binding.etState.setText(personalDetails.currentAddressState ?: "")
        binding.etCity.setText(personalDetails.currentAddressCity ?: "")
        binding.etPincode.setText(personalDetails.currentAddressPincode ?: "")

        // A null number shows as empty text, so checkMandatory flags the field instead of showing
        // "null".
        if (personalDetails.monthlyIncome == null) {
            binding.etMonthlyIncome.setText("")
        } else {
             binding.etMonthlyIncome.setText(personalDetails.monthlyIncome.toString())
        }

        if (personalDetails.desiredLoanAmount == null) {
            binding.etLoanAmount.setText("")
        } else {
             binding.etLoanAmount.setText(personalDetails.desiredLoanAmount.toString())
        }


        when {
            // Matching is case-insensitive: "M" or "male" checks Male, "F" or "female" checks
            // Female, "other" checks Other; any other value leaves no button checked.
            personalDetails.gender?.lowercase() == "male" -> {
                binding.rbMale.isChecked = true
            }
            personalDetails.gender?.lowercase() == "m" -> {
                binding.rbMale.isChecked = true
            }
            personalDetails.gender?.lowercase() == "female" -> {
                binding.rbFemale.isChecked = true
            }
            personalDetails.gender?.lowercase() == "f" -> {
                binding.rbFemale.isChecked = true
            }
            personalDetails.gender?.lowercase() == "other" -> {
                binding.rbOther.isChecked = true
            }
        }

        when {
            // The gender choice is hidden only when a male or female value is known; "other", null
            // or unrecognised values keep it visible so the user can pick.
            personalDetails.gender?.lowercase() == "female" -> {
                binding.rgGender.visibility = View.GONE
                binding.tvGender.visibility = View.GONE
            }
            personalDetails.gender?.lowercase() == "f" -> {
                binding.rgGender.visibility = View.GONE
                binding.tvGender.visibility = View.GONE
            }
            personalDetails.gender?.lowercase() == "male" -> {
                binding.rgGender.visibility = View.GONE
                binding.tvGender.visibility = View.GONE
            }
            personalDetails.gender?.lowercase() == "m" -> {
                binding.rgGender.visibility = View.GONE
                binding.tvGender.visibility = View.GONE
            }
            else -> {
                binding.rgGender.visibility = View.VISIBLE
                binding.tvGender.visibility = View.VISIBLE
            }
        }

        // tilDob stays visible when the pre-filled date is missing or gives an age outside 22 to
        // 55.
        if (!isValidDob(binding.etDob.text.toString())) {
            binding.tilDob.visibility = View.VISIBLE
        } else {
            binding.tilDob.visibility = View.GONE
        }

        // Helper layouts for name, email, state, district and city are shown only when their field
        // arrived empty.
        if (binding.etFname.text.toString().isEmpty()) {
            binding.tilFname.visibility = View.VISIBLE
        } else {
            binding.tilFname.visibility = View.GONE
        }

        if (binding.etLname.text.toString().isEmpty()) {
            binding.tilLname.visibility = View.VISIBLE
        } else {
            binding.tilLname.visibility = View.GONE
        }

        if (binding.etEmail.text.toString().isEmpty()) {
            binding.tilEmail.visibility = View.VISIBLE
        } else {
            binding.tilEmail.visibility = View.GONE
        }

        if (binding.etState.text.toString().isEmpty()) {
            binding.tilState.visibility = View.VISIBLE
        } else {
            binding.tilState.visibility = View.GONE
        }

        if (binding.etDistrict.text.toString().isEmpty()) {
            binding.tilDistrict.visibility = View.VISIBLE
        } else {
            binding.tilDistrict.visibility = View.GONE
        }

        if (binding.etCity.text.toString().isEmpty()) {
            binding.tilCity.visibility = View.VISIBLE
        } else {
            binding.tilCity.visibility = View.GONE
        }

        // checkedRadioButtonId is -1 when nothing is checked, so the gender error, shown on
        // rbFemale, clears as soon as any button is picked.
        binding.rgGender.setOnCheckedChangeListener { _, _ ->

            if (binding.rgGender.checkedRadioButtonId <= 0) {
                binding.rbFemale.error = getString(R.string._select_gender)
            } else {
                binding.rbFemale.error = null
            }
        }

        // The checks are nested, so only the first failing one shows its toast and field error;
        // later checks are not run.
        binding.submitPersonalInfo.setOnClickListener { _ ->
            if (checkMandatory()) {
                if (isValidEmail(binding.etEmail.text.toString())) {
                    if (isValidDob(binding.etDob.text.toString())) {
                        if (isValidIncome(binding.etMonthlyIncome.text.toString())) {
                            // The pincode must have at least six characters; checkMandatory has
                            // already rejected an empty one.
                            if (binding.etPincode.text.toString().length > 5) {
                                personalDetails.firstName =
                                    binding.etFname.text.toString().trim()
                                personalDetails.lastName =
                                    binding.etLname.text.toString().trim()
                                personalDetails.panName =
                                    binding.etPanname.text.toString().trim()
                                personalDetails.gender = getGender()
                                personalDetails.dob = binding.etDob.text.toString().trim()
                                personalDetails.email =
                                    binding.etEmail.text.toString().trim()
                                personalDetails.panNumber = binding.etPan.text.toString().trim()
                                // Both conversions expect digits only; checkMandatory has ensured
                                // the fields are non-empty and isValidIncome has already parsed
                                // the income.
                                personalDetails.monthlyIncome =
                                    binding.etMonthlyIncome.text.toString().toLong()
                                personalDetails.desiredLoanAmount =
                                    binding.etLoanAmount.text.toString().toLong()
                                personalDetails.currentAddress =
                                    binding.etAddress.text.toString().trim()
                                personalDetails.currentAddressCity =
                                    binding.etCity.text.toString().trim()
                                personalDetails.currentAddressDistrict =
                                    binding.etDistrict.text.toString().trim()
                                personalDetails.currentAddressState =
                                    binding.etState.text.toString().trim()
                                personalDetails.currentAddressPincode =
                                    binding.etPincode.text.toString().trim()
                                // The object read from the arguments is edited in place and
                                // submitted; presenter is always set in onViewCreated before this
                                // listener can fire.
                                presenter!!.callSubmitDetailsAPI(personalDetails)
                            } else {
                                Utils.showToast(
                                    activity,
                                    getString(R.string.invalid_pincode),
                                    Toast.LENGTH_SHORT
                                )
                                binding.tilPincode.error = getString(R.string.invalid_pincode)
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.income_greater_20000), Toast.LENGTH_SHORT)
                            binding.tilMonthlyIncome.error = getString(R.string.income_greater_20000)
                        }
                    } else {
                        Utils.showToast(activity, getString(R.string.age_between_22_55), Toast.LENGTH_SHORT)
                        binding.tilDob.error = getString(R.string.age_between_22_55)
                        binding.tilDob.visibility = View.VISIBLE
                    }
                } else {
                    Utils.showToast(activity, resources.getString(R.string.invalid_mail_id), Toast.LENGTH_SHORT)
                    binding.tilEmail.error = resources.getString(R.string.invalid_mail_id)
                }
            } else {
                // This branch passes FancyToast.ERROR as the third argument, where the other
                // branches pass a Toast length.
                Utils.showToast(
                    requireContext(), getString(R.string.all_fields_mandatory),
                    FancyToast.ERROR
                )
            }
        }

        // Tapping the date field opens the picker; the chosen date reaches etDob through the date
        // listener and updateLabel.
        binding.etDob.setOnClickListener {
            openDatePicker()
        }
    }

    /**
     * Returns an empty string for a null or empty date; otherwise Utils.changeDateFormat converts
     * dd-MM-yyyy to dd/MM/yyyy.
     */
    private fun getFormattedDate(dob: String?): String {
        var formattedDate = ""
        if (!dob.isNullOrEmpty()) {
            formattedDate = Utils.changeDateFormat("dd-MM-yyyy","dd/MM/yyyy",dob)
        }
        return formattedDate
    }

    /**
     * The threshold is inclusive: "20000" passes and "19999" fails; text that is not an integer
     * within Int range makes toInt throw NumberFormatException.
     */
    private fun isValidIncome(income: String): Boolean {
        return income.toInt() >= 20000
    }

    /**
     * Expects dd/MM/yyyy: "15/08/1990" gives day 15, month 8, year 1990 for Utils.getAgeByDob, and
     * the age must be 22 to 55 inclusive. Null or empty text returns false; text with fewer than
     * three slash parts throws.
     */
    private fun isValidDob(dob: String?): Boolean {
        var returnType = false
        if (!dob.isNullOrEmpty()) {
            val year = dob.split("/")[2].toInt()
            val month = dob.split("/")[1].toInt()
            val day = dob.split("/")[0].toInt()
            val age = Utils.getAgeByDob(year, month, day)
            returnType = age in 22..55
        }
        return returnType
    }

    /**
     * Checks run Male, Female, Other and the last checked one wins; with nothing checked the
     * result is "Female", though checkMandatory has already required a checked button before
     * submit calls this.
     */
    private fun getGender(): String {
        var gender = "Male"
        gender = if (binding.rbMale.isChecked) "Male" else "Female"
        gender = if (binding.rbFemale.isChecked) "Female" else gender
        gender = if (binding.rbOther.isChecked) "Other" else gender
        return gender
    }

    /**
     * isValid is computed first, then every empty field is marked with the shared message, so all
     * missing fields are flagged at once rather than only the first.
     */
    private fun checkMandatory(): Boolean {
        val isValid = (binding.etFname.text.toString().isNotEmpty()
                && binding.etLname.text.toString().isNotEmpty()
                && binding.etPanname.text.toString().isNotEmpty()
                && binding.etDob.text.toString().isNotEmpty()
                && binding.etPan.text.toString().isNotEmpty()
                && binding.etEmail.text.toString().isNotEmpty()
                && binding.etAddress.text.toString().isNotEmpty()
                && binding.etDistrict.text.toString().isNotEmpty()
                && binding.etState.text.toString().isNotEmpty()
                && binding.etLoanAmount.text.toString().isNotEmpty()
                && binding.etMonthlyIncome.text.toString().isNotEmpty()
                && binding.etCity.text.toString().isNotEmpty()
                && binding.etPincode.text.toString().isNotEmpty()
                && (binding.rbFemale.isChecked || binding.rbMale.isChecked || binding.rbOther.isChecked))
        val message = getString(R.string.mandatory_field)
        if (binding.etFname.text.toString().isEmpty()) binding.tilFname.error =
            message else binding.tilFname.error = null
        if (binding.etLname.text.toString().isEmpty()) binding.tilLname.error =
            message else binding.tilLname.error = null
        if (binding.etPanname.text.toString().isEmpty()) binding.tilPanName.error =
            message else binding.tilPanName.error = null
        if (binding.etDob.text.toString().isEmpty()) binding.tilDob.error =
            message else binding.tilDob.error = null
        // PAN number shares tilPanName with PAN name; since this check runs second, its result
        // decides that layout's error.
        if (binding.etPan.text.toString().isEmpty()) binding.tilPanName.error =
            message else binding.tilPanName.error = null
        if (binding.etEmail.text.toString().isEmpty()) binding.tilEmail.error =
            message else binding.tilEmail.error = null
        if (binding.etAddress.text.toString().isEmpty()) binding.tilCurrentAddress.error =
            message else binding.tilCurrentAddress.error = null
        if (binding.etDistrict.text.toString().isEmpty()) binding.tilDistrict.error =
            message else binding.tilDistrict.error = null
        if (binding.etState.text.toString().isEmpty()) binding.tilState.error =
            message else binding.tilState.error = null
        if (binding.etLoanAmount.text.toString().isEmpty()) binding.tilRequiredLoanAmt.error =
            message else binding.tilRequiredLoanAmt.error = null
        if (binding.etMonthlyIncome.text.toString().isEmpty()) binding.tilMonthlyIncome.error =
            message else binding.tilMonthlyIncome.error = null
        if (binding.etCity.text.toString().isEmpty()) binding.tilCity.error =
            message else binding.tilCity.error = null
        if (binding.etPincode.text.toString().isEmpty()) binding.tilPincode.error =
            message else binding.tilPincode.error = null
        // Gender has no text layout, so its error is shown on rbFemale, based on whether any radio
        // button in rgGender is checked.
        if (binding.rgGender.checkedRadioButtonId <= 0) {
            binding.rbFemale.error = getString(R.string.select_gender)
        } else {
            binding.rbFemale.error = null
        }
        return isValid
    }

    /**
     * Uses Android's built-in email regex; matches() requires the whole text to match, so leading
     * or trailing spaces fail.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * @purpose to Open Date Picker
     */
    private fun openDatePicker() {


        // The picker opens at myCalendar's date, which is the fragment's creation time at first
        // and the last picked date after that.
        val datePickerDialog =
            DatePickerDialog(
            context!!, date, myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
        )
        // Latest selectable date lies about 18 years before today
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 568025136000L
        datePickerDialog.show()
    }

    /**
     * Formats myCalendar as dd/MM/yyyy into etDob and clears the DOB error; the date-of-birth
     * check itself is left to isValidDob at submit.
     */
    private fun updateLabel() {
        val myFormat = "dd/MM/yyyy"
        val sdf_new = SimpleDateFormat(myFormat, Locale.ENGLISH)
        val strDate = sdf_new.format(myCalendar.time)
        val date = Utils.getCurrentDate("dd/MM/yyyy")
        val sdf = SimpleDateFormat(
            "dd/MM/yyyy",
            Locale.ENGLISH
        )
        val front = SimpleDateFormat("yyyy/MM/dd",
            Locale.ENGLISH
        )
        // A ParseException from parsing today's date or strDate jumps to the catch before etDob is
        // set, leaving the previous text in place.
        try {
            val d2 = sdf.parse(date)
            val yearDiff = Utils.getDiffYears(sdf.parse(strDate), d2)
            "year_diff: $yearDiff"
            binding.etDob.setText(strDate)
            binding.tilDob.error = null
            val parsedDate = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(strDate)
            SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(parsedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * While any field this listener is attached to has focus, the proceed bar is hidden; it
     * returns when focus leaves.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.llProceed.visibility = View.GONE
        } else binding.llProceed.visibility = View.VISIBLE
    }

    /**
     * Only prints the keyboard state to standard output; no view changes.
     */
    fun onKeyboardVisibilityChanged(opened: Boolean) {
        print("keyboard $opened")
    }

    /**
     * Shows the address and pincode layouts and makes both fields editable, including in touch
     * mode, reversing the read-only state that onViewCreated sets when they arrive filled.
     */
    fun showAddress() {
        binding.tilCurrentAddress.visibility = View.VISIBLE
        binding.tilPincode.visibility = View.VISIBLE
        binding.etPincode.isFocusable = true
        binding.etPincode.isFocusableInTouchMode = true
        binding.etPincode.isClickable = true
        binding.etAddress.isFocusable = true
        binding.etAddress.isClickable = true
        binding.etAddress.isFocusableInTouchMode = true
    }
}
