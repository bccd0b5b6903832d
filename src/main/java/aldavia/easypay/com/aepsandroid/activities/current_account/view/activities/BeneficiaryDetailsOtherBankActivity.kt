/*
 * Runs the screen that adds a payee held at another bank. Typing an 11-character IFSC asks the
 * presenter for branch details; setIfscDetails stores the result and shows the branch. Pressing
 * Add runs isValid, builds a BeneficiaryDetail from the fields and the stored IFSC details, and
 * passes it to presenter.addNewBene. The contract View methods below show the outcomes: a six-box
 * OTP bottom sheet with a 60-second countdown, a success or failure dialog, or a toast. From the
 * success dialog the user can open PaymentTransferActivity, and a LOGOUT result from it is passed
 * back to this screen's caller.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.BeneficiaryDetailsOtherBankContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BeneficiaryDetail
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.model.IfscResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.BeneficiaryDetailsOtherBankPresenter
import aldavia.easypay.com.aepsandroid.databinding.ActivityBeneficiaryOtherBankDetailsBinding

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.concurrent.TimeUnit

class BeneficiaryDetailsOtherBankActivity : BaseActivity(), BeneficiaryDetailsOtherBankContract.View {

    private lateinit var binding: ActivityBeneficiaryOtherBankDetailsBinding
    private var presenter: BeneficiaryDetailsOtherBankPresenter? = null

    /**
     * Assigned only in setIfscDetails. The Add handler reads it only after isValid passes, and
     * that needs a non-empty branch text, which setIfscDetails sets in the same step, so the
     * lateinit is initialised by then.
     */
    lateinit var currentIfscFetchedDetails: IfscResponse

    /**
     * Empty when no token extra was passed. getToken returns it and proceedToPayment forwards it.
     */
    private var loginToken: String = ""

    private var dialogAdditionalDetails: BottomSheetDialog? = null

    /**
     * Replaced in onCreate by the required intent extra, then used as the payer when proceeding to
     * payment.
     */
    var loggedInAccountDetails: CurrentAccountDetails = CurrentAccountDetails()

    /**
     * Blank unless the user presses Proceed in the additional-details sheet. The values persist
     * across reopenings of that sheet and go into NICKNAME and EMAIL on Add.
     */
    var nickName = ""
    var mailId = ""

    /**
     * Holds the current OTP sheet. updateUI, makeEditable, GenericTextWatcher and the timer's
     * onTick all look up views through it with !!, so they may run only after showEnterOtpDialog
     * has assigned it.
     */
    private var enterOtpSheetDialog: BottomSheetDialog? = null
    /**
     * At most one countdown is live, because startTimer cancels any previous one before creating a
     * new one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set in the Add handler before addNewBene is called, so the success dialog can read the
     * submitted values.
     */
    lateinit var beneToAddDetails: BeneficiaryDetail
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeneficiaryOtherBankDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before any listener is attached, so the presenter!! calls in those listeners
        // always find it.
        presenter = BeneficiaryDetailsOtherBankPresenter(this)

        loginToken = if (intent.extras != null && intent.hasExtra("loginToken")) {
            intent.extras!!.getString("loginToken") ?: ""
        } else ""

        // The caller must supply this extra. Without any extras the !! throws, and a missing key
        // makes the cast fail.
        loggedInAccountDetails = intent.extras!!.get("loggedInAccountDetails") as CurrentAccountDetails

        // Account types (the generated layout carries no entries for the spinner).
        binding.spAcctType.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.ca_account_types))
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Opens the optional nickname/email sheet. Those fields are not checked by isValid.
        binding.tvAddMoreDetails.setOnClickListener { showAdditionalDetailsDialog() }


        binding.edtIfsc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only a length of exactly 11 starts a lookup. Typing the 11th character fires one
            // request and shows the progress bar, which setIfscDetails hides again. Any other
            // length clears and hides the branch text, which then makes isValid reject the IFSC.
            override fun afterTextChanged(s: Editable?) {
                if (binding.edtIfsc.text.length == 11) {
                    binding.pbGetIfscDetails.visibility = View.VISIBLE
                    presenter!!.getIfscDetails(binding.edtIfsc.text.toString())
                } else {
                    binding.tvBranchName.text = ""
                    binding.tvBranchName.visibility = View.GONE
                }
            }
        })

        binding.btnAddBene.setOnClickListener {
            if (isValid()) {
                beneToAddDetails = BeneficiaryDetail()

                beneToAddDetails.MOBILE = binding.edtMobileNumber.text.toString()
                beneToAddDetails.ACC_NAME = binding.edtBeneficiaryName.text.toString()
                beneToAddDetails.ACCOUNT_NO = binding.edtAccountNumber.text.toString()
                beneToAddDetails.ACC_TYPE = binding.spAcctType.selectedItem.toString()
                beneToAddDetails.ACCOUNT_NO = binding.edtAccountNumber.text.toString()
                beneToAddDetails.NICKNAME = nickName
                beneToAddDetails.EMAIL = mailId
                // Copies bank name, bank id, branch and IFSC from the last successful lookup, not
                // from the text currently in the IFSC field.
                beneToAddDetails.BANK_NAME = currentIfscFetchedDetails.BANK_NAME
                beneToAddDetails.BANK_ID = currentIfscFetchedDetails.BANK_ID
                beneToAddDetails.BRANCH = currentIfscFetchedDetails.BRANCH
                beneToAddDetails.IFSC_CODE = currentIfscFetchedDetails.IFSC_CODE

                // The hint of tvBranchName carries the IFSC_ID stored by setIfscDetails, so it is
                // sent alongside the detail object.
                presenter!!.addNewBene(beneToAddDetails, binding.tvBranchName.hint.toString())
            }
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure. That field gets an error and
     * focus, so only one error shows at a time. For example, a one-letter name fails at once and
     * nothing after it is checked.
     */
    private fun isValid(): Boolean {
        if (binding.edtBeneficiaryName.text.isNotEmpty() && binding.edtBeneficiaryName.text.toString().length >= 2) {
            // If the IFSC is not 11 characters, or its branch text is empty, control drops out of
            // these nested ifs to the IFSC error below.
            if (binding.edtIfsc.text.isNotEmpty() && binding.edtIfsc.text.length == 11) {
                if (binding.tvBranchName.text.isNotEmpty()) {
                    // Length is counted in characters. A 9-digit number is rejected, while 10 to
                    // 18 characters pass.
                    if (binding.edtAccountNumber.text.isNotEmpty() && binding.edtAccountNumber.text.length in 10..18) {
                        if (binding.edtConfirmAccountNumber.text.isNotEmpty() &&
                            binding.edtConfirmAccountNumber.text.length in 10..18
                        ) {
                            val confirmAccNumber = binding.edtConfirmAccountNumber.text.toString()

                            // Exact string match, so "0123456789" and "123456789 " do not match
                            // even though both may pass the length check.
                            if (confirmAccNumber == binding.edtAccountNumber.text.toString()) {
                                return true
                            } else {
                                binding.edtConfirmAccountNumber.error = getString(R.string.acc_no_confirm_acc_no_not_match)
                                binding.edtConfirmAccountNumber.requestFocus()
                                return false
                            }
                        }
                        // Reached when the confirm field is empty or its length falls outside 10
                        // to 18.
                        binding.edtConfirmAccountNumber.error = getString(R.string._enter_valid_acc_no)
                        binding.edtConfirmAccountNumber.requestFocus()
                        return false
                    }
                    binding.edtAccountNumber.error = getString(R.string._enter_valid_acc_no)
                    binding.edtAccountNumber.requestFocus()
                    return false
                }
            }
            // An IFSC without fetched branch details counts as invalid too
            binding.edtIfsc.error = getString(R.string.enter_valid_ifsc_code_)
            binding.edtIfsc.requestFocus()
            return false
        } else {
            binding.edtBeneficiaryName.error = getString(R.string.please_enter_valid_beneficiary_name)
            binding.edtBeneficiaryName.requestFocus()
            return false
        }
    }

    /**
     * Inflates a fresh sheet on each call, prefilled from nickName and mailId. Edits are kept only
     * when Proceed is pressed; closing or cancelling discards them.
     */
    private fun showAdditionalDetailsDialog() {
        val view = layoutInflater.inflate(R.layout.additional_details_bottomsheet, null)

        dialogAdditionalDetails = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialogAdditionalDetails?.setContentView(view)
        dialogAdditionalDetails?.setCancelable(true)
        dialogAdditionalDetails?.show()

        val ivClose = view.findViewById<ImageView>(R.id.ivCloseDialog)
        ivClose.setOnClickListener { dialogAdditionalDetails?.dismiss() }

        val edtNickName = view.findViewById<EditText>(R.id.edtBeneficiaryNickname)
        edtNickName.setText(nickName)

        val edtMail = view.findViewById<EditText>(R.id.edt_Email)
        edtMail.setText(mailId)

        val btnProceed = view.findViewById<Button>(R.id.btn_proceed)
        btnProceed.setOnClickListener {
            nickName = edtNickName.text.toString()
            mailId = edtMail.text.toString()
            dialogAdditionalDetails?.dismiss()
        }
    }

    override fun getToken(): String {
        return loginToken
    }

    /**
     * Fills the full-screen success dialog from beneToAddDetails. beneId comes from the caller and
     * is used only when the user proceeds to payment.
     */
    override fun beneAddedSuccessfullyDialog(beneId: String) {
        val beneAddSuccess = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        beneAddSuccess.setContentView(R.layout.dialog_bene_added_successfully)
        beneAddSuccess.show()

        beneAddSuccess.findViewById<TextView>(R.id.tv_name).text = beneToAddDetails.ACC_NAME
        beneAddSuccess.findViewById<TextView>(R.id.tv_number).text = beneToAddDetails.MOBILE
        beneAddSuccess.findViewById<TextView>(R.id.tv_accNumber).text = beneToAddDetails.ACCOUNT_NO
        beneAddSuccess.findViewById<TextView>(R.id.tv_bankName).text = beneToAddDetails.BANK_NAME
        beneAddSuccess.findViewById<TextView>(R.id.tv_ifscCode).text = beneToAddDetails.IFSC_CODE

        // Takes the first character of the first two whitespace-split words. "AB CD" gives "AC".
        // "AB  CD" splits into "AB", "" and "CD", giving just "A". A name with no spaces gives a
        // single letter.
        var initial = ""
        val mBeneNameSplit = beneToAddDetails.ACC_NAME.split("\\s".toRegex())
        if (mBeneNameSplit.isNotEmpty()) {
            if (mBeneNameSplit[0].isNotEmpty()) {
                initial += mBeneNameSplit[0][0]
            }
            if (mBeneNameSplit.size > 1) {
                if (mBeneNameSplit[1].isNotEmpty()) {
                    initial += mBeneNameSplit[1][0]
                }
            }
        }

        beneAddSuccess.findViewById<TextView>(R.id.tvInitials).text = initial

        val ivShowDetails = beneAddSuccess.findViewById<ImageView>(R.id.iv_showDetails)
        // Toggles the account-details block. The icon switches to expand_less when the block is
        // hidden and to expand_more when it is shown.
        ivShowDetails.setOnClickListener {
            val llAcctDetails = beneAddSuccess.findViewById<LinearLayout>(R.id.ll_acctDetails)
            if (llAcctDetails.visibility == View.VISIBLE) {
                ivShowDetails.setImageResource(R.drawable.ic_baseline_expand_less_24)
                llAcctDetails.visibility = View.GONE
            } else {
                ivShowDetails.setImageResource(R.drawable.ic_baseline_expand_more_24)
                llAcctDetails.visibility = View.VISIBLE
            }
        }

        val btnDashboard = beneAddSuccess.findViewById<Button>(R.id.btn_goToDashboard)
        // Closes the dialog and this activity, returning to whatever started it.
        btnDashboard.setOnClickListener {
            beneAddSuccess.dismiss()
            finish()
        }

        val btnProceed = beneAddSuccess.findViewById<Button>(R.id.btn_proceed)
        // Builds the payee from the submitted details plus the server-side beneId, starts the
        // payment screen, then closes this screen.
        btnProceed.setOnClickListener {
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

    /**
     * Dashboard closes this screen. Proceed only dismisses the dialog, leaving the filled form in
     * place for another attempt.
     */
    override fun beneAddedFailureDialog() {
        val failureDialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        failureDialog.setContentView(R.layout.dialog_bene_add_failure)
        failureDialog.show()

        val btnDashboard = failureDialog.findViewById<Button>(R.id.btn_goToDashboard)
        btnDashboard.setOnClickListener {
            failureDialog.dismiss()
            finish()
        }

        failureDialog.findViewById<Button>(R.id.btn_proceed).setOnClickListener { failureDialog.dismiss() }
    }

    /**
     * Shows the OTP sheet for activating the new payee. otpReqId, beneAcctId, mobile and beneId
     * are kept in closures for the resend and verify calls.
     */
    override fun showEnterOtpDialog(otpReqId: String, beneAcctId: String, mobile: String,
                                    beneDetails: BeneficiaryDetail, beneId: String) {

        val view = layoutInflater.inflate(R.layout.enter_otp, null)

        enterOtpSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        enterOtpSheetDialog?.setContentView(view)
        enterOtpSheetDialog?.setCancelable(true)
        // The identity check stops the timer only when the sheet being dismissed is still the
        // current one, so dismissing an older sheet cannot cancel the countdown of a newer one.
        enterOtpSheetDialog?.setOnDismissListener { dialog -> if (dialog === enterOtpSheetDialog) stopTimer() }
        enterOtpSheetDialog?.show()

        // Starts the 60-second countdown, hides Resend and enables the six boxes.
        updateUI(true)

        val btnClose = enterOtpSheetDialog!!.findViewById<ImageView>(R.id.ivCloseDialog)
        btnClose!!.setOnClickListener { enterOtpSheetDialog?.dismiss() }

        val btnVerify = enterOtpSheetDialog!!.findViewById<Button>(R.id.btn_proceed)!!

        val edtOtpOne = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpOne)!!
        // Each watcher looks up all six boxes and the verify button when it is constructed, so it
        // must be created after setContentView on the current sheet.
        edtOtpOne.addTextChangedListener(GenericTextWatcher(edtOtpOne))

        val edtOtpTwo = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpTwo)!!
        edtOtpTwo.addTextChangedListener(GenericTextWatcher(edtOtpTwo))

        val edtOtpThree = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpThree)!!
        edtOtpThree.addTextChangedListener(GenericTextWatcher(edtOtpThree))

        val edtOtpFour = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpFour)!!
        edtOtpFour.addTextChangedListener(GenericTextWatcher(edtOtpFour))

        val edtOtpFive = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpFive)!!
        edtOtpFive.addTextChangedListener(GenericTextWatcher(edtOtpFive))

        val edtOtpSix = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpSix)!!
        edtOtpSix.addTextChangedListener(GenericTextWatcher(edtOtpSix))

        val tvResendOtp = enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvResendOTP)

        // Asks for a new OTP, clears all six boxes and restarts the countdown. Clearing fires the
        // watchers, which move focus backward and disable Verify again.
        tvResendOtp!!.setOnClickListener {
            presenter!!.generateOtpToActivateBeneficiary(beneDetails, beneAcctId, beneId)
            tvResendOtp.visibility = View.INVISIBLE

            edtOtpOne.setText("")
            edtOtpTwo.setText("")
            edtOtpThree.setText("")
            edtOtpFour.setText("")
            edtOtpFive.setText("")
            edtOtpSix.setText("")

            updateUI(true)
        }

        btnVerify.setOnClickListener {
            // Joins the six boxes in order. trim removes only leading and trailing whitespace.
            val getOtpStr = (edtOtpOne.text.toString() + edtOtpTwo.text.toString() + edtOtpThree.text.toString() +
                    edtOtpFour.text.toString() + edtOtpFive.text.toString() + edtOtpSix.text.toString()).trim()

            // Six characters are required. For example, if box three holds a space, the joined
            // text can still be 6 characters long and pass this check.
            if (getOtpStr.length != 6) {
                Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_SHORT).show()
            } else {
                // Dismissing first also stops the countdown through the dismiss listener, before
                // verification is requested.
                enterOtpSheetDialog?.dismiss()
                presenter!!.verifyOtp(otpReqId, beneAcctId, mobile, getOtpStr, beneId)
            }
        }
    }

    /**
     * true starts a countdown, hides Resend and unlocks the boxes. false stops the countdown,
     * shows Resend, hides the remaining-time label and locks the boxes.
     */
    private fun updateUI(isOtpResent: Boolean) {
        if (isOtpResent) {
            startTimer()
            enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvResendOTP)!!.visibility = View.INVISIBLE
            makeEditable(true)
        } else {
            stopTimer()
            enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvResendOTP)!!.visibility = View.VISIBLE
            enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvTimeLeft)!!.visibility = View.GONE
            makeEditable(false)
        }
    }

    /**
     * Looks up each box through the current sheet on every call, so it works only while
     * enterOtpSheetDialog is set.
     */
    private fun makeEditable(enabled: Boolean) {
        enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpOne)!!.isEnabled = enabled
        enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpTwo)!!.isEnabled = enabled
        enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpThree)!!.isEnabled = enabled
        enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpFour)!!.isEnabled = enabled
        enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpFive)!!.isEnabled = enabled
        enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpSix)!!.isEnabled = enabled

    }

    // Moves focus between the OTP digit fields and enables verify once all six are filled
    inner class GenericTextWatcher(var view: EditText?) : TextWatcher {

        /**
         * These views are resolved once, so the watcher stays tied to the sheet that existed when
         * it was built.
         */
        val btnVerify = enterOtpSheetDialog!!.findViewById<Button>(R.id.btn_proceed)!!
        val edtOtpOne = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpOne)!!
        val edtOtpTwo = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpTwo)!!
        val edtOtpThree = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpThree)!!
        val edtOtpFour = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpFour)!!
        val edtOtpFive = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpFive)!!
        val edtOtpSix = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpSix)!!

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * One character in a box moves focus to the next box; an empty box moves focus to the
         * previous one. The first box never moves back and the sixth never moves forward. The
         * cursor is placed at the end of the focused box's text.
         */
        override fun afterTextChanged(editable: Editable?) {
            val str = editable.toString()
            when (view!!.id) {
                edtOtpOne.id -> {
                    if (str.length == 1) {
                        edtOtpTwo.requestFocus()
                        edtOtpTwo.setSelection(edtOtpTwo.text.length)
                    }
                }
                edtOtpTwo.id -> {
                    if (str.length == 1) {
                        edtOtpThree.requestFocus()
                        edtOtpThree.setSelection(edtOtpThree.text.length)
                    } else if (str.isEmpty()) {
                        edtOtpOne.requestFocus()
                        edtOtpOne.setSelection(edtOtpOne.text.length)
                    }
                }
                edtOtpThree.id -> {
                    if (str.length == 1) {
                        edtOtpFour.requestFocus()
                        edtOtpFour.setSelection(edtOtpFour.text.length)
                    } else if (str.isEmpty()) {
                        edtOtpTwo.requestFocus()
                        edtOtpTwo.setSelection(edtOtpTwo.text.length)
                    }
                }
                edtOtpFour.id -> {
                    if (str.length == 1) {
                        edtOtpFive.requestFocus()
                        edtOtpFive.setSelection(edtOtpFive.text.length)
                    } else if (str.isEmpty()) {
                        edtOtpThree.requestFocus()
                        edtOtpThree.setSelection(edtOtpThree.text.length)
                    }
                }
                edtOtpFive.id -> {
                    if (str.length == 1) {
                        edtOtpSix.requestFocus()
                        edtOtpSix.setSelection(edtOtpSix.text.length)
                    } else if (str.isEmpty()) {
                        edtOtpFour.requestFocus()
                        edtOtpFour.setSelection(edtOtpFour.text.length)
                    }
                }
                edtOtpSix.id -> {
                    if (str.isEmpty()) {
                        edtOtpFive.requestFocus()
                        edtOtpFive.setSelection(edtOtpFive.text.length)
                    }
                }
            }

            // Rechecked after every change to any box, so Verify is enabled and fully opaque only
            // while all six boxes are non-empty, and half-transparent and disabled otherwise.
            if (edtOtpOne.text.isNotEmpty() &&
                edtOtpTwo.text.isNotEmpty() &&
                edtOtpThree.text.isNotEmpty() &&
                edtOtpFour.text.isNotEmpty() &&
                edtOtpFive.text.isNotEmpty() &&
                edtOtpSix.text.isNotEmpty()
            ) {

                btnVerify.alpha = 1f
                btnVerify.isEnabled = true
            } else {
                btnVerify.alpha = 0.5f
                btnVerify.isEnabled = false
            }
        }
    }

    private fun startTimer() {
        stopTimer()
        // 60000 ms in total with a tick every 1000 ms. The previous timer is cancelled first, so a
        // resend never leaves two countdowns updating the label.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes without whole hours, and seconds without whole minutes. For example,
                // 59000 ms gives 0 and 59, shown as "00:59", and 60000 gives "01:00".
                val timerTime: String = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )

                val sb = SpannableStringBuilder()
                // The leading spaces pad the time inside the label. The span colours the whole
                // text black.
                val spanString = SpannableString("    $timerTime Mins")
                spanString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@BeneficiaryDetailsOtherBankActivity, R.color.black)),
                    0, spanString.length, 0
                )

                sb.append(spanString)

                enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvTimeLeft)!!.setText(sb, TextView.BufferType.SPANNABLE)
            }

            override fun onFinish() {
                // When time runs out, the boxes are locked and Resend is shown.
                updateUI(false)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Safe to call repeatedly: it cancels and clears the timer only when one exists.
     */
    private fun stopTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * Handles the IFSC lookup result and always hides the progress bar. A non-empty IFSC_ID counts
     * as found.
     */
    override fun setIfscDetails(ifscResponse: IfscResponse) {
        binding.pbGetIfscDetails.visibility = View.INVISIBLE

        if (ifscResponse.IFSC_ID.isNotEmpty()) {
            currentIfscFetchedDetails = ifscResponse

            binding.tvBranchName.visibility = View.VISIBLE
            binding.tvBranchName.text = ifscResponse.BANK_NAME + " - " + ifscResponse.BRANCH
            // The hint stores IFSC_ID so the Add handler can pass it to addNewBene.
            binding.tvBranchName.hint = ifscResponse.IFSC_ID
        } else {
            // On a miss the stored details are replaced with an empty IfscResponse and the branch
            // text is cleared, so isValid rejects the IFSC.
            currentIfscFetchedDetails = IfscResponse()
            binding.tvBranchName.visibility = View.GONE
            binding.tvBranchName.text = ""
            binding.tvBranchName.hint = ""
        }
    }

    private fun showBeneficiaryDetails(beneDetails: BeneficiaryDetail) {
        binding.tvMobileNumber.visibility = View.VISIBLE
        binding.rlNumber.visibility = View.VISIBLE

        binding.tvBeneficiaryName.visibility = View.VISIBLE
        binding.edtBeneficiaryName.visibility = View.VISIBLE
        binding.edtBeneficiaryName.setText(beneDetails.ACC_NAME)

        binding.tvAccountNumber.visibility = View.VISIBLE
        binding.rlAccNumber.visibility = View.VISIBLE
        binding.edtAccountNumber.setText(beneDetails.ACCOUNT_NO)

        binding.tvConfirmAccountNumber.visibility = View.VISIBLE
        binding.edtConfirmAccountNumber.visibility = View.VISIBLE

        binding.tvAccountType.visibility = View.VISIBLE
        binding.spAcctType.visibility = View.VISIBLE

        binding.spAcctType.setSelection((binding.spAcctType.adapter as ArrayAdapter<String>)
            .getPosition(beneDetails.ACC_TYPE))

        binding.spAcctType.isEnabled = false

        binding.tvAddMoreDetails.visibility = View.VISIBLE
    }

    override fun proceedToPayment(beneDetailsPayer: CurrentAccountDetails,
                                  beneficiaryPayee: Beneficiary) {
        // Request code 6005 is the one onActivityResult checks for this screen.
        val intent = Intent(this, PaymentTransferActivity::class.java)
        intent.putExtra("beneObjectPayee", beneficiaryPayee)
        intent.putExtra("beneObjectPayer", beneDetailsPayer)
        intent.putExtra("loginToken", loginToken)
        startActivityForResult(intent, 6005)
    }

    override fun showMessage(msg: String, type: Int) {
        // type is passed straight through as FancyToast's style argument.
        FancyToast.makeText(this, msg, Toast.LENGTH_LONG, type, false).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only cancelled results are examined; every other result code is ignored here.
        if (resultCode != Activity.RESULT_CANCELED) return

        if (requestCode == 6005) {

            // A LOGOUT exit from the payment screen is passed up to this screen's caller as a
            // cancelled result with the same extra, and this screen closes.
            if (data?.getStringExtra("EXIT") == "LOGOUT") {
                val intent = Intent()
                intent.putExtra("EXIT", "LOGOUT")
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Cancels the countdown so no further tick or finish touches the OTP sheet after the
        // activity is gone.
        stopTimer()
        super.onDestroy()
    }

    override fun getViewActivity(): AppCompatActivity = this
}
