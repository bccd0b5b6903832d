/*
 * Adds a same-bank beneficiary and can send the customer on to pay them. onCreate reads the token
 * and the logged-in account, sets up the spinner and tabs, and starts on the mobile tab. On the
 * mobile tab, a 10-digit number asks the presenter for the account, and setAccountDetails fills a
 * read-only form and keeps the record in fetchedDetails. Add runs isValid, builds beneToAddDetails
 * from the form, fetchedDetails and the customer's account, and hands it to the presenter. The OTP
 * sheet, success dialog and failure dialog are the View callbacks that follow, and the success
 * dialog reads beneToAddDetails again.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.BeneficiaryDetailsContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BeneficiaryDetail
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.BeneficiaryDetailsPresenter
import aldavia.easypay.com.aepsandroid.databinding.ActivityBeneficiaryDetailsBinding

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Adds a beneficiary who banks with NSDL itself (same bank). Two ways in: by the beneficiary's
 * mobile number (the server looks the account up and fills the form) or by account number typed in.
 * Adding creates the beneficiary, activates it with an OTP to the customer's SIM, and then offers
 * the payment (PaymentTransferActivity) or a return to the dashboard. The other-bank variant is
 * BeneficiaryDetailsOtherBankActivity.
 */
class BeneficiaryDetailsActivity : BaseActivity(), BeneficiaryDetailsContract.View {

    private lateinit var binding: ActivityBeneficiaryDetailsBinding
    /**
     * Created in onCreate; later calls use !!, so none of them may run before onCreate.
     */
    private var presenter: BeneficiaryDetailsPresenter? = null

    /**
     * Empty when the extra is missing. getToken returns it, and it is forwarded to the payment
     * screen.
     */
    private var loginToken: String = ""
    /**
     * Supplies the bank ID, branch and IFSC when the lookup found none, and is the payer handed to
     * the payment screen.
     */
    var loggedInAccountDetails: CurrentAccountDetails = CurrentAccountDetails()

    /** The account found by mobile number; empty until a lookup succeeds. */
    private var fetchedDetails: BeneficiaryDetail = BeneficiaryDetail()
    /**
     * True on the mobile tab. The text watcher only looks up accounts on that tab, and isValid
     * then requires a found account.
     */
    private var searchByMobile = true

    /**
     * Both stay empty until the additional details sheet is confirmed, and both are sent with the
     * next beneficiary added.
     */
    var nickName = ""
    var mailId = ""

    private var enterOtpSheetDialog: BottomSheetDialog? = null
    /**
     * At most one timer runs: each start cancels the previous one, onFinish clears this field and
     * onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set on each valid Add tap. The success dialog reads it, so showing that dialog before any
     * Add throws.
     */
    lateinit var beneToAddDetails: BeneficiaryDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeneficiaryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = BeneficiaryDetailsPresenter(this)

        loginToken = intent.extras?.getString("loginToken") ?: ""
        // The caller must pass this extra; without it this line throws.
        loggedInAccountDetails = intent.extras!!.get("loggedInAccountDetails") as CurrentAccountDetails

        // setAccountDetails later selects the entry that matches the looked-up account type among
        // these strings.
        binding.spAcctType.adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.ca_account_types)
        )

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvAddMoreDetails.setOnClickListener { showAdditionalDetailsDialog() }
        binding.btnMobileNumber.setOnClickListener { selectTab(true) }
        binding.btnAccountNumber.setOnClickListener { selectTab(false) }
        // The screen opens on the mobile tab with the account form hidden.
        selectTab(true)

        binding.edtMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A complete 10-digit number starts the lookup; any other length drops what was found.
            override fun afterTextChanged(s: Editable?) {
                // On the account tab the number is just part of the form and starts no lookup.
                if (!searchByMobile) return
                // Example: the tenth digit of 9876543210 starts a lookup, and so does any later
                // edit that leaves 10 characters, each as a new request. Deleting a digit clears a
                // found account and hides the form.
                if (binding.edtMobileNumber.text.length == 10) {
                    binding.pbGetDetails.visibility = View.VISIBLE
                    presenter!!.getAccountDetails(binding.edtMobileNumber.text.toString())
                } else if (fetchedDetails.ACCOUNT_NO.isNotEmpty()) {
                    fetchedDetails = BeneficiaryDetail()
                    hideBeneficiaryDetails()
                }
            }
        })

        binding.btnAddBene.setOnClickListener {
            if (isValid()) {
                // A fresh object is made on each tap, so an earlier attempt leaves nothing behind.
                beneToAddDetails = BeneficiaryDetail()
                beneToAddDetails.MOBILE = binding.edtMobileNumber.text.toString()
                beneToAddDetails.ACC_NAME = binding.edtBeneficiaryName.text.toString()
                beneToAddDetails.ACCOUNT_NO = binding.edtAccountNumber.text.toString()
                // An empty spinner gives an empty account type.
                beneToAddDetails.ACC_TYPE = binding.spAcctType.selectedItem?.toString() ?: ""
                beneToAddDetails.NICKNAME = nickName
                beneToAddDetails.EMAIL = mailId
                // Same bank: the bank, branch and IFSC are the looked-up ones, else the customer's own.
                beneToAddDetails.BANK_ID = fetchedDetails.BANK_ID.ifEmpty { loggedInAccountDetails.BANK_ID }
                // Without a lookup, the bank name is the fixed same-bank name string.
                beneToAddDetails.BANK_NAME = fetchedDetails.BANK_NAME.ifEmpty { getString(R.string.ca_same_bank_name) }
                beneToAddDetails.BRANCH = fetchedDetails.BRANCH.ifEmpty { loggedInAccountDetails.BRANCH_NAME }
                beneToAddDetails.IFSC_CODE = fetchedDetails.IFSC_CODE.ifEmpty { loggedInAccountDetails.IFSC }
                presenter!!.addNewBene(beneToAddDetails)
            }
        }
    }

    /** Mobile tab: lookup fills the form. Account tab: the form is typed in. */
    private fun selectTab(byMobile: Boolean) {
        searchByMobile = byMobile
        binding.btnMobileNumber.isSelected = byMobile
        binding.btnAccountNumber.isSelected = !byMobile
        binding.tvMobileNumber.visibility = View.VISIBLE
        binding.rlNumber.visibility = View.VISIBLE
        // Every tab switch drops any looked-up account.
        fetchedDetails = BeneficiaryDetail()
        if (byMobile) {
            // The mobile tab only hides the form, and the fields keep their text. A number that is
            // already 10 digits long is not looked up again until it changes, so isValid rejects
            // it until then.
            hideBeneficiaryDetails()
        } else {
            // The account tab opens an editable, empty form but keeps the mobile number, which
            // isValid still requires.
            showForm(true)
            binding.edtBeneficiaryName.setText("")
            binding.edtAccountNumber.setText("")
            binding.edtConfirmAccountNumber.setText("")
        }
    }

    /**
     * editable false is the lookup case, where name, account number and type are locked. The
     * confirm field stays enabled in both cases.
     */
    private fun showForm(editable: Boolean) {
        for (field in listOf(binding.tvBeneficiaryName, binding.edtBeneficiaryName, binding.tvAccountNumber,
            binding.rlAccNumber, binding.edtAccountNumber, binding.tvConfirmAccountNumber,
            binding.edtConfirmAccountNumber, binding.tvAccountType, binding.spAcctType, binding.tvAddMoreDetails)) {
            field.visibility = View.VISIBLE
        }
        binding.edtBeneficiaryName.isEnabled = editable
        binding.edtAccountNumber.isEnabled = editable
        binding.spAcctType.isEnabled = editable
    }

    private fun hideBeneficiaryDetails() {
        for (field in listOf(binding.tvBeneficiaryName, binding.edtBeneficiaryName, binding.tvAccountNumber,
            binding.rlAccNumber, binding.tvConfirmAccountNumber, binding.edtConfirmAccountNumber,
            binding.tvAccountType, binding.spAcctType, binding.tvAddMoreDetails)) {
            field.visibility = View.GONE
        }
    }

    /** First failing field gets the error and focus. */
    private fun isValid(): Boolean {
        // Requires ten digits starting with 6 to 9 on either tab: 9876543210 passes, while
        // 5876543210 and 987654321 fail.
        if (!binding.edtMobileNumber.text.toString().matches(Regex("[6-9][0-9]{9}"))) {
            binding.edtMobileNumber.error = getString(R.string.please_enter_valid_mobile_number)
            binding.edtMobileNumber.requestFocus()
            return false
        }
        if (searchByMobile && fetchedDetails.ACCOUNT_NO.isEmpty()) {
            binding.edtMobileNumber.error = getString(R.string.ca_no_account_for_mobile)
            binding.edtMobileNumber.requestFocus()
            return false
        }
        // The name is trimmed first, so " A " with a single letter fails.
        if (binding.edtBeneficiaryName.text.toString().trim().length < 2) {
            binding.edtBeneficiaryName.error = getString(R.string.please_enter_valid_beneficiary_name)
            binding.edtBeneficiaryName.requestFocus()
            return false
        }
        // Counts raw characters: a 9-digit account fails, and 10 to 18 characters pass.
        if (binding.edtAccountNumber.text.length !in 10..18) {
            binding.edtAccountNumber.error = getString(R.string._enter_valid_acc_no)
            binding.edtAccountNumber.requestFocus()
            return false
        }
        // Exact text match, so a trailing space makes the two numbers differ.
        if (binding.edtConfirmAccountNumber.text.toString() != binding.edtAccountNumber.text.toString()) {
            binding.edtConfirmAccountNumber.error = getString(R.string.acc_no_confirm_acc_no_not_match)
            binding.edtConfirmAccountNumber.requestFocus()
            return false
        }
        return true
    }

    /** "Success" fills the form from the bank's record; anything else is the reason shown. */
    override fun setAccountDetails(beneDetails: BeneficiaryDetail, msg: String) {
        binding.pbGetDetails.visibility = View.INVISIBLE
        // Needs both the exact text "Success" and a non-empty account number; any other answer
        // clears the form.
        if (msg == "Success" && beneDetails.ACCOUNT_NO.isNotEmpty()) {
            fetchedDetails = beneDetails
            showForm(false)
            binding.edtBeneficiaryName.setText(beneDetails.ACC_NAME)
            binding.edtAccountNumber.setText(beneDetails.ACCOUNT_NO)
            binding.edtConfirmAccountNumber.setText(beneDetails.ACCOUNT_NO)
            val types = binding.spAcctType.adapter as ArrayAdapter<*>
            // Matches the account type ignoring case. If nothing matches, the spinner keeps its
            // current selection.
            for (i in 0 until types.count) {
                if (types.getItem(i).toString().equals(beneDetails.ACC_TYPE, true)) binding.spAcctType.setSelection(i)
            }
        } else {
            fetchedDetails = BeneficiaryDetail()
            hideBeneficiaryDetails()
            // A message made only of digits is replaced by the no-account text, and any other
            // message is shown as sent.
            showMessage(if (msg.matches(Regex("[0-9]+"))) getString(R.string.ca_no_account_for_mobile) else msg,
                FancyToast.ERROR)
        }
    }

    private fun showAdditionalDetailsDialog() {
        // The sheet opens showing the current nickname and email.
        val view = layoutInflater.inflate(R.layout.additional_details_bottomsheet, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
        view.findViewById<ImageView>(R.id.ivCloseDialog).setOnClickListener { dialog.dismiss() }
        val edtNickName = view.findViewById<EditText>(R.id.edtBeneficiaryNickname)
        edtNickName.setText(nickName)
        val edtMail = view.findViewById<EditText>(R.id.edt_Email)
        edtMail.setText(mailId)
        // Values are saved only on proceed; closing the sheet any other way discards the edits.
        view.findViewById<Button>(R.id.btn_proceed).setOnClickListener {
            nickName = edtNickName.text.toString()
            mailId = edtMail.text.toString()
            dialog.dismiss()
        }
    }

    override fun getToken(): String = loginToken

    override fun beneAddedSuccessfullyDialog(beneAcctId: String, beneId: String) {
        val beneAddSuccess = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        beneAddSuccess.setContentView(R.layout.dialog_bene_added_successfully)
        beneAddSuccess.show()

        beneAddSuccess.findViewById<TextView>(R.id.tv_name).text = beneToAddDetails.ACC_NAME
        beneAddSuccess.findViewById<TextView>(R.id.tv_number).text = beneToAddDetails.MOBILE
        beneAddSuccess.findViewById<TextView>(R.id.tv_accNumber).text = beneToAddDetails.ACCOUNT_NO
        beneAddSuccess.findViewById<TextView>(R.id.tv_bankName).text = beneToAddDetails.BANK_NAME
        beneAddSuccess.findViewById<TextView>(R.id.tv_ifscCode).text = beneToAddDetails.IFSC_CODE
        // Builds initials from the first two words: "abc def ghi" gives "AD", and a blank name
        // gives an empty string.
        beneAddSuccess.findViewById<TextView>(R.id.tvInitials).text = beneToAddDetails.ACC_NAME.trim()
            .split(Regex("\\s+")).take(2).mapNotNull { it.firstOrNull() }.joinToString("").uppercase(Locale.ROOT)

        // The dashboard button closes the screen without setting a result.
        beneAddSuccess.findViewById<Button>(R.id.btn_goToDashboard).setOnClickListener {
            beneAddSuccess.dismiss()
            finish()
        }
        // Proceed builds the payee from the added details plus the beneId passed in, opens the
        // payment screen and closes this one.
        beneAddSuccess.findViewById<Button>(R.id.btn_proceed).setOnClickListener {
            val beneficiary = Beneficiary()
            beneficiary.ACCOUNTNO = beneToAddDetails.ACCOUNT_NO
            beneficiary.BANKNAME = beneToAddDetails.BANK_NAME
            beneficiary.IFSC = beneToAddDetails.IFSC_CODE
            beneficiary.BENENAME = beneToAddDetails.ACC_NAME
            beneficiary.MOBILE = beneToAddDetails.MOBILE
            beneficiary.BENEID = beneId
            proceedToPayment(loggedInAccountDetails, beneficiary)
            beneAddSuccess.dismiss()
            finish()
        }
    }

    override fun beneAddedFailureDialog() {
        val failureDialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        failureDialog.setContentView(R.layout.dialog_bene_add_failure)
        failureDialog.show()
        failureDialog.findViewById<Button>(R.id.btn_goToDashboard).setOnClickListener {
            failureDialog.dismiss()
            finish()
        }
        // Proceed only closes the dialog, leaving the form filled for another try.
        failureDialog.findViewById<Button>(R.id.btn_proceed).setOnClickListener { failureDialog.dismiss() }
    }

    /** Six one-digit fields; verify closes the sheet and hands the joined OTP to the presenter. */
    override fun showEnterOtpDialog(otpReqId: String, beneAcctId: String, mobile: String,
                                    beneDetails: BeneficiaryDetail, beneId: String) {
        val view = layoutInflater.inflate(R.layout.enter_otp, null)
        val sheet = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        enterOtpSheetDialog = sheet
        sheet.setContentView(view)
        sheet.setCancelable(true)
        sheet.show()

        // The order of this list is the order of the OTP digits.
        val fields = listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour,
            R.id.edtOtpFive, R.id.edtOtpSix).map { view.findViewById<EditText>(it) }
        val btnVerify = view.findViewById<Button>(R.id.btn_proceed)
        val tvResendOtp = view.findViewById<TextView>(R.id.tvResendOTP)
        val tvTimeLeft = view.findViewById<TextView>(R.id.tvTimeLeft)
        view.findViewById<ImageView>(R.id.ivCloseDialog).setOnClickListener { sheet.dismiss() }

        fields.forEachIndexed { index, field ->
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    val length = editable?.length ?: 0
                    // Typing a digit moves focus right and deleting one moves it left; for
                    // example, clearing the fourth box returns focus to the third.
                    if (length == 1 && index < fields.size - 1) fields[index + 1].requestFocus()
                    if (length == 0 && index > 0) fields[index - 1].requestFocus()
                    // Verify is enabled and fully opaque only when all six boxes hold text;
                    // otherwise it is dimmed to half opacity.
                    val complete = fields.all { it.text.isNotEmpty() }
                    btnVerify.isEnabled = complete
                    btnVerify.alpha = if (complete) 1f else 0.5f
                }
            })
        }

        // Can be restarted: it cancels any running timer and unlocks the boxes before counting 60
        // seconds in one-second ticks.
        fun startCountdown() {
            countDownTimer?.cancel()
            tvResendOtp.visibility = View.INVISIBLE
            tvTimeLeft.visibility = View.VISIBLE
            fields.forEach { it.isEnabled = true }
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 59,000 ms left shows "00:59 Mins", and 60,000 ms shows "01:00
                    // Mins".
                    tvTimeLeft.text = String.format(Locale.ENGLISH, "    %02d:%02d Mins",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
                }

                // When time runs out, the boxes are locked and resend is offered.
                override fun onFinish() {
                    countDownTimer = null
                    tvResendOtp.visibility = View.VISIBLE
                    tvTimeLeft.visibility = View.GONE
                    fields.forEach { it.isEnabled = false }
                }
            }.start()
        }
        startCountdown()

        tvResendOtp.setOnClickListener {
            // Resend closes this sheet, and entry resumes only when a new showEnterOtpDialog call
            // opens another.
            sheet.dismiss()
            countDownTimer?.cancel()
            presenter!!.generateOtpToActivateBeneficiary(beneDetails, beneAcctId, beneId)
        }

        btnVerify.setOnClickListener {
            // A box holding more than one character makes the total length differ from 6, and the
            // OTP is rejected with a toast.
            val otp = fields.joinToString("") { it.text.toString() }.trim()
            if (otp.length != 6) {
                Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_SHORT).show()
            } else {
                // The timer is stopped and the sheet closed before verifying, so no late tick
                // touches the sheet.
                countDownTimer?.cancel()
                sheet.dismiss()
                presenter!!.verifyOtp(otpReqId, beneAcctId, mobile, otp, beneId)
            }
        }
    }

    override fun proceedToPayment(beneDetailsPayer: CurrentAccountDetails, beneficiaryPayee: Beneficiary) {
        // The payment screen receives the payee, the payer account and the login token.
        val intent = Intent(this, PaymentTransferActivity::class.java)
        intent.putExtra("beneObjectPayee", beneficiaryPayee)
        intent.putExtra("beneObjectPayer", beneDetailsPayer)
        intent.putExtra("loginToken", loginToken)
        startActivityForResult(intent, 6005)
    }

    override fun showMessage(msg: String, type: Int) {
        FancyToast.makeText(this, msg, Toast.LENGTH_LONG, type, false).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only cancelled results are examined; any other result code is ignored.
        if (resultCode != Activity.RESULT_CANCELED) return
        // A LOGOUT exit from the payment screen is passed on to this screen's caller.
        if (myRequestCode_M == 6005 && data?.getStringExtra("EXIT") == "LOGOUT") {
            val intent = Intent()
            intent.putExtra("EXIT", "LOGOUT")
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
    }

    override fun onDestroy() {
        // Stops the timer so no tick updates the views of a sheet whose activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun getViewActivity(): AppCompatActivity = this
}
