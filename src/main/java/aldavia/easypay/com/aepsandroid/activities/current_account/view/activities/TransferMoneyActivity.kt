/*
 * Lists the beneficiaries the signed-in account can pay, filters them as the user types, and sends
 * each tap down one of three paths: OTP activation for an inactive payee, payment for an active
 * one, or a delete confirmation. Data enters through onCreate's extras and through the presenter,
 * which calls back into setBeneficiaryList, showEnterOtpDialog, showBeneDeletedMessage and
 * beneActivatedSuccessfully. The OTP sheet, its six-field GenericTextWatcher, the one-minute
 * countdown and the resendClicked flag share the enterOtpSheetDialog and countDownTimer fields.
 * Child screens launched with request codes 6003, 6004 and 6005 can close this screen, or log out,
 * through onActivityResult.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.BankAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.BeneficiaryAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.TransferMoneyContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BeneficiaryDetail
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.TransferMoneyPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityTransferMoneyBinding
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.TimeUnit

class TransferMoneyActivity : BaseActivity(), TransferMoneyContract.View {
    /**
     * Created in onCreate and read with !! everywhere else, so no callback may run before onCreate
     * has set it.
     */
    private var presenter: TransferMoneyPresenter? = null
    /**
     * True from a resend tap until the OTP sheet is dismissed or the OTP is submitted; while it is
     * set, showEnterOtpDialog reuses the open sheet instead of building a new one.
     */
    private var resendClicked = false

    var loginToken = ""
    private var binding: ActivityTransferMoneyBinding? = null
    private var dialogDeleteBene: BottomSheetDialog? = null
    private var enterOtpSheetDialog: BottomSheetDialog? = null
    /**
     * Holds the last list delivered with callFrom "API"; search results are always filtered from
     * this list, never from a previous search result.
     */
    private var beneficiaryList = ArrayList<Beneficiary>()
    /**
     * Non-null only while a countdown runs; stopTimer cancels it and sets it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set in onStart and read in onStop to compute how long the screen was visible.
     */
    private var startScreenTime: String = ""
    private var dialogSelectBank: BottomSheetDialog? = null
    private var dialogAddBene: BottomSheetDialog? = null

    var loggedInAccountDetails = CurrentAccountDetails()
    /**
     * The layout is inflated and bound before any listener is attached, because every handler
     * reaches views through binding!!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferMoneyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.ivBack.setOnClickListener {
            onBackPressed()
        }
        presenter = TransferMoneyPresenter(this)

        // The token is optional and falls back to an empty string when the extra is missing.
        loginToken = if (intent.extras != null && intent.hasExtra("loginToken")) {
            intent.extras!!.getString("loginToken")!!
        } else {
            ""
        }

        // The account details are required: with no extras the !! throws, and a value of another
        // type makes the cast throw.
        loggedInAccountDetails = intent.extras!!.get("loggedInAccountDetails") as CurrentAccountDetails

        binding!!.tvAddBene.setOnClickListener {
            selectBankDialog()
        }

        binding!!.tvAddBeneWhileNotPresent.setOnClickListener {
            selectBankDialog()
        }

        binding!!.edtSearchBene.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any non-empty query shows the presenter's filtered subset; clearing the box restores
            // the full cached list. Both calls pass "SEARCH", so neither one replaces the cached
            // list.
            override fun afterTextChanged(editable: Editable?) {
                if (binding!!.edtSearchBene.length() > 0) {
                    setBeneficiaryList(presenter!!.getFilteredList(binding!!.edtSearchBene.text.toString(), beneficiaryList), "SEARCH")
                } else {
                    setBeneficiaryList(beneficiaryList, "SEARCH")
                }
            }
        })
    }

    /**
     * Shows the add-beneficiary sheet and fills its bank spinner; setBankAdapter looks the spinner
     * up through dialogAddBene, so the sheet must already have its content set.
     */
    private fun addBeneDialog() {
        val view = layoutInflater.inflate(R.layout.add_bene_bottomsheet, null)

        dialogAddBene = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialogAddBene!!.setContentView(view)
        dialogAddBene!!.setCancelable(true)
        dialogAddBene!!.show()
        setBankAdapter()
    }

    private fun setBankAdapter() {
        // Names and icons are paired by index, so both arrays must stay the same length and in the
        // same order.
        var bankListStr = arrayOf("NSDL PAYMENTS BANK", "Other Bank")

        var bankIcons = intArrayOf(R.drawable.nsdl, R.drawable.ic_bank)

        var sp_banks = dialogAddBene!!.findViewById<Spinner>(R.id.sp_banks)!!

        // Selecting a bank triggers no action here; the spinner only displays the choice.
        sp_banks!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        var beneSpinnerAdapter = BankAdapter(this, bankIcons, bankListStr)
        sp_banks.adapter = beneSpinnerAdapter
    }

    /**
     * Offers an own-bank or other-bank beneficiary form. Choosing a row checks its radio button,
     * and 700 ms later opens the matching details screen, dismisses the sheet and finishes this
     * activity.
     */
    private fun selectBankDialog() {
        val view = layoutInflater.inflate(R.layout.select_bank_bottomsheet, null)
        dialogSelectBank = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialogSelectBank!!.setContentView(view)
        dialogSelectBank!!.setCancelable(true)
        dialogSelectBank!!.show()

        view.findViewById<ImageView>(R.id.ivCloseDialog).setOnClickListener {
            dialogSelectBank!!.dismiss()
        }

        var rbNsdl = view.findViewById<RadioButton>(R.id.rbNsdl)
        var rbOther = view.findViewById<RadioButton>(R.id.rbOther)

        view.findViewById<LinearLayout>(R.id.ll_nsdlBank).setOnClickListener {
            rbNsdl.isChecked = true
            rbOther.isChecked = false
            // The radio change stays visible for 700 ms before navigation; a second tap within
            // that window posts a second delayed launch.
            Handler(Looper.getMainLooper()).postDelayed({
                openBeneDetailsActivity()
                dialogSelectBank!!.dismiss()
                finish()
            }, 700)
        }
        view.findViewById<LinearLayout>(R.id.ll_otherBank).setOnClickListener {
            rbNsdl.isChecked = false
            rbOther.isChecked = true
            Handler(Looper.getMainLooper()).postDelayed({
                openOtherBankBeneDetailsActivity()
                dialogSelectBank!!.dismiss()
                finish()
            }, 700)
        }
    }

    /**
     * Request code 6003 marks the own-bank form, and onActivityResult recognises it. The token and
     * account details are forwarded unchanged.
     */
    private fun openBeneDetailsActivity() {
        val intent = Intent(this, BeneficiaryDetailsActivity::class.java)
        intent.putExtra("loginToken", loginToken)
        intent.putExtra("loggedInAccountDetails", loggedInAccountDetails)
        startActivityForResult(intent, 6003)
    }

    /**
     * Request code 6004 marks the other-bank form; the extras are the same as for the own-bank
     * form.
     */
    private fun openOtherBankBeneDetailsActivity() {
        val intent = Intent(this, BeneficiaryDetailsOtherBankActivity::class.java)
        intent.putExtra("loginToken", loginToken)
        intent.putExtra("loggedInAccountDetails", loggedInAccountDetails)
        startActivityForResult(intent, 6004)
    }

    /**
     * Called by the presenter with callFrom "API" and by the search box with "SEARCH". An empty
     * API list shows the full empty state with its own add link; an empty search shows only a
     * no-match message and keeps the normal add link.
     */
    override fun setBeneficiaryList(beneList: ArrayList<Beneficiary>, callFrom: String) {
        // Only API results replace the cache, so a filtered list never becomes the base for the
        // next search.
        if (callFrom == "API") {
            beneficiaryList = beneList
        }

        if (beneList.size == 0) {
            if (callFrom == "API") {
                binding!!.ivNoDetails.visibility = View.VISIBLE
                binding!!.tvNoBene.visibility = View.VISIBLE
                binding!!.tvNoBeneInstruction.visibility = View.VISIBLE
                binding!!.tvAddBeneWhileNotPresent.visibility = View.VISIBLE

                binding!!.tvAddBene.visibility = View.GONE
                binding!!.rvTransferOptions.visibility = View.GONE

                binding!!.tvNoBeneInstruction.text = getString(R.string.add_beneficiary_start_sending_money)
            } else {
                // A search with no matches: the illustration is not touched here, and the message
                // text is switched to the no-match string.
                binding!!.tvNoBene.visibility = View.VISIBLE
                binding!!.tvNoBeneInstruction.visibility = View.GONE
                binding!!.tvAddBeneWhileNotPresent.visibility = View.GONE
                binding!!.tvAddBene.visibility = View.VISIBLE
                binding!!.rvTransferOptions.visibility = View.GONE

                binding!!.tvNoBene.text = getString(R.string.no_matching_results_found)
            }
        } else {
            // A non-empty list hides every empty-state view and builds a new adapter on each call.
            binding!!.ivNoDetails.visibility = View.GONE
            binding!!.tvNoBene.visibility = View.GONE
            binding!!.tvAddBene.visibility = View.VISIBLE
            binding!!.tvNoBeneInstruction.visibility = View.GONE
            binding!!.tvAddBeneWhileNotPresent.visibility = View.GONE
            binding!!.rvTransferOptions.visibility = View.VISIBLE
            // The trailing digits of the action string are the list position
            val adapter = BeneficiaryAdapter(this, beneList) { s ->
                val position = s.takeLastWhile { it.isDigit() }.toInt()
                // The lambda captures beneList, the list being shown, so after a search the
                // position indexes the filtered list, not beneficiaryList. An action ending in 3
                // picks the fourth row on screen.
                val beneficiary = beneList[position]
                // Any action string containing OPEN opens the beneficiary; every other string is
                // treated as a delete request.
                if (s.contains("OPEN")) {
                    // Any status other than exactly ACTIVE first requires OTP activation. The
                    // payee's fields are copied into a BeneficiaryDetail, and each one is
                    // converted with toString before the presenter sends the OTP request.
                    if (beneficiary.ACNTSTATUS != "ACTIVE") {
                        var beneDetails = BeneficiaryDetail()
                        beneDetails.EMAIL = beneficiary.EMAIL.toString()
                        beneDetails.BANK_ID = beneficiary.BANKID.toString()
                        beneDetails.IFSC_CODE = beneficiary.IFSC.toString()
                        beneDetails.BANK_NAME = beneficiary.BANKNAME.toString()
                        beneDetails.ACCOUNT_NO = beneficiary.ACCOUNTNO.toString()
                        beneDetails.MOBILE = beneficiary.MOBILE.toString()
                        beneDetails.NICKNAME = beneficiary.ACNTNICKNAME.toString()
                        beneDetails.ACC_TYPE = beneficiary.ACNTNOTYPE.toString()
                        beneDetails.ACC_NAME = beneficiary.BENENAME.toString()
                        beneDetails.BRANCH = beneficiary.BRANCHNAME.toString()

                        presenter!!.generateOtpToActivateBeneficiary(beneDetails, beneficiary)
                    } else {
                        proceedToPayment(loggedInAccountDetails, beneficiary)
                    }
                } else {
                    // The position passes through the dialog to presenter.deleteBeneficiary.
                    showConfirmDeleteDialog(beneficiary, position)
                }
            }
            // A vertical layout manager is set again each time the adapter is replaced.
            binding!!.rvTransferOptions.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding!!.rvTransferOptions.adapter = adapter
        }
    }

    /**
     * The confirmation sheet shows the payee's name. Only the yes button calls the presenter; the
     * close icon and the no button just dismiss the sheet.
     */
    @SuppressLint("SetTextI18n")
    private fun showConfirmDeleteDialog(beneficiary: Beneficiary, position: Int) {
        val view = layoutInflater.inflate(R.layout.bene_delete_confirmation_bottomsheet, null)
        dialogDeleteBene = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialogDeleteBene!!.setContentView(view)
        dialogDeleteBene!!.setCancelable(true)
        dialogDeleteBene!!.show()
        view.findViewById<ImageView>(R.id.ivCloseDialog).setOnClickListener {
            dialogDeleteBene!!.dismiss()
        }
        view.findViewById<Button>(R.id.btn_yes).setOnClickListener {
            presenter!!.deleteBeneficiary(beneficiary, position)
            dialogDeleteBene!!.dismiss()
        }
        view.findViewById<Button>(R.id.btn_no).setOnClickListener {
            dialogDeleteBene!!.dismiss()
        }

        view.findViewById<TextView>(R.id.tvBeneName).text = beneficiary.BENENAME
    }

    /**
     * Exposes the token from the intent to the presenter through the view contract.
     */
    override fun getToken(): String {
        return loginToken
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Records the entry time as a formatted string and sends a screen-enter analytics event
     * carrying it.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On start trans", "TRANSMVP$startScreenTime")
        Utils.trackFirebaseAnalyticsEvent(this, "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.TRANS_MONEY_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime)
    }

    override fun onStop() {
        super.onStop()
        // The elapsed time is computed from the time saved in onStart, so that callback must run
        // first.
        val endScreenTime = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Stop", "TRANSMVP$endScreenTime")
        Utils.trackFirebaseAnalyticsEvent(this, "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.TRANS_MONEY_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime, avgTime = Utils.calculateTimeBetween(startScreenTime))
    }

    /**
     * Request code 6005 marks the payment screen. The signed-in account is passed as the payer and
     * the tapped beneficiary as the payee.
     */
    override fun proceedToPayment(beneDetailsPayer: CurrentAccountDetails, beneficiaryPayee: Beneficiary) {
        val intent = Intent(this, PaymentTransferActivity::class.java)
        intent.putExtra("beneObjectPayee", beneficiaryPayee)
        intent.putExtra("beneObjectPayer", beneDetailsPayer)
        intent.putExtra("loginToken", loginToken)
        startActivityForResult(intent, 6005)
    }

    /**
     * Refetches the whole list rather than removing the row, so the position argument is not used
     * here.
     */
    override fun showBeneDeletedMessage(position: Int) {
        presenter!!.getBeneficiaryList()
        Utils.showSnackBar(binding!!.clParent, getString(R.string.beneficiary_deleted_successfully), 0, false, this)
    }

    /**
     * After activation the user goes straight on to pay the same beneficiary.
     */
    override fun beneActivatedSuccessfully(beneficiary: Beneficiary) {
        Utils.showSnackBar(binding!!.clParent, getString(R.string.beneficiary_activated_successfully), 0, false, this)
        proceedToPayment(loggedInAccountDetails, beneficiary)
    }

    /**
     * Both buttons on this full-screen dialog just finish the activity.
     */
    override fun beneAddedFailureDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_bene_add_failure)
        dialog.show()
        dialog.findViewById<Button>(R.id.btn_goToDashboard).setOnClickListener {
            finish()
        }
        dialog.findViewById<Button>(R.id.btn_proceed).setOnClickListener {
            finish()
        }
    }

    /**
     * Builds the OTP sheet on the first request. On a repeat request after a resend tap, it only
     * restarts the countdown on the existing sheet. The sheet's listeners capture otpReqId, mobile
     * and the beneficiary from the first call.
     */
    override fun showEnterOtpDialog(otpReqId: String, mobile: String, beneDetails: BeneficiaryDetail, beneficiary: Beneficiary) {
        if (!resendClicked) {
            val view = layoutInflater.inflate(R.layout.enter_otp, null)
            enterOtpSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
            enterOtpSheetDialog!!.setContentView(view)
            enterOtpSheetDialog!!.setCancelable(true)
            // Any dismissal, whether by close icon, back press or submit, stops the countdown and
            // clears the resend flag, so the next request builds a fresh sheet.
            enterOtpSheetDialog!!.setOnDismissListener {
                stopTimer()
                resendClicked = false
            }
            enterOtpSheetDialog!!.show()
            updateUI(true)
            enterOtpSheetDialog!!.findViewById<ImageView>(R.id.ivCloseDialog)!!.setOnClickListener {
                enterOtpSheetDialog!!.dismiss()
            }
            val btnProceed = enterOtpSheetDialog!!.findViewById<Button>(R.id.btn_proceed)!!
            val edtOtpOne = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpOne)!!
            // Each field gets its own watcher. Every watcher is built after setContentView,
            // because its constructor looks all six fields up in enterOtpSheetDialog.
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
            val tvResendOtp = enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvResendOTP)!!
            // The resend link is visible only after the countdown has ended. Tapping it hides the
            // link, clears the six digits and asks the presenter for a new OTP, which reaches
            // showEnterOtpDialog again through the reuse branch.
            tvResendOtp.setOnClickListener {
                resendClicked = true
                tvResendOtp.visibility = View.INVISIBLE
                edtOtpOne.setText("")
                edtOtpTwo.setText("")
                edtOtpThree.setText("")
                edtOtpFour.setText("")
                edtOtpFive.setText("")
                edtOtpSix.setText("")
                presenter!!.generateOtpToActivateBeneficiary(beneDetails, beneficiary)
            }

            btnProceed.setOnClickListener {
                val strOtpOne = edtOtpOne.text.toString()
                val strOtpTwo = edtOtpTwo.text.toString()
                val strOtpThree = edtOtpThree.text.toString()
                val strOtpFour = edtOtpFour.text.toString()
                val strOtpFive = edtOtpFive.text.toString()
                val strOtpSix = edtOtpSix.text.toString()
                // The six single-digit fields are joined and trimmed. For example, five filled
                // fields give a length of 5 and only show the toast.
                val strFinalOtp = (strOtpOne + strOtpTwo + strOtpThree + strOtpFour
                        + strOtpFive + strOtpSix).trim()
                if (strFinalOtp.length != 6) {
                    Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_SHORT).show()
                } else {
                    // The sheet is dismissed before verification, so its listener stops the timer;
                    // resendClicked is cleared again for the same reason.
                    enterOtpSheetDialog!!.dismiss()
                    resendClicked = false
                    presenter!!.verifyOtp(otpReqId, mobile, strFinalOtp, beneficiary)
                }
            }
        } else {
            // Reached after a resend: the sheet already exists, so only the countdown, the link
            // and the field states are reset.
            updateUI(true)
        }
    }

    // Moves focus between the OTP digit fields and enables the verify button once all are filled
    inner class GenericTextWatcher(var view: EditText?) : TextWatcher {
        /**
         * These lookups run once, at construction, against whichever OTP sheet is current at that
         * moment.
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
         * Focus moves from the field that changed: one typed character moves forward, and an
         * emptied field moves back. The first field only moves forward and the sixth only moves
         * back.
         */
        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            when (view!!.id) {
                // The cursor is put at the end of the next field, so typing replaces nothing
                // before it.
                edtOtpOne.id -> if (text.length == 1) {
                    edtOtpTwo.requestFocus()
                    edtOtpTwo.setSelection(edtOtpTwo.text.length)
                }
                edtOtpTwo.id -> if (text.length == 1) {
                    edtOtpThree.requestFocus()
                    edtOtpThree.setSelection(edtOtpThree.text.length)
                } else if (text.isEmpty()) {
                    edtOtpOne.requestFocus()
                    edtOtpOne.setSelection(edtOtpOne.text.length)
                }
                edtOtpThree.id -> if (text.length == 1) {
                    edtOtpFour.requestFocus()
                    edtOtpFour.setSelection(edtOtpFour.text.length)
                } else if (text.isEmpty()) {
                    edtOtpTwo.requestFocus()
                    edtOtpTwo.setSelection(edtOtpTwo.text.length)
                }
                edtOtpFour.id -> if (text.length == 1) {
                    edtOtpFive.requestFocus()
                    edtOtpFive.setSelection(edtOtpFive.text.length)
                } else if (text.isEmpty()) {
                    edtOtpThree.requestFocus()
                    edtOtpThree.setSelection(edtOtpThree.text.length)
                }
                edtOtpFive.id -> if (text.length == 1) {
                    edtOtpSix.requestFocus()
                    edtOtpSix.setSelection(edtOtpSix.text.length)
                } else if (text.isEmpty()) {
                    edtOtpFour.requestFocus()
                    edtOtpFour.setSelection(edtOtpFour.text.length)
                }
                edtOtpSix.id -> if (text.isEmpty()) {
                    edtOtpFive.requestFocus()
                    edtOtpFive.setSelection(edtOtpFive.text.length)
                }
            }
            // The verify button is enabled, at full opacity, only while all six fields hold text.
            // Otherwise it is disabled at half opacity.
            if (edtOtpOne.text.isNotEmpty() && edtOtpTwo.text.isNotEmpty() && edtOtpThree.text.isNotEmpty()
                && edtOtpFour.text.isNotEmpty() && edtOtpFive.text.isNotEmpty()
                && edtOtpSix.text.isNotEmpty()
            ) {
                btnVerify.alpha = 1.0f
                btnVerify.isEnabled = true
            } else {
                btnVerify.alpha = 0.5f
                btnVerify.isEnabled = false
            }
        }
    }

    /**
     * true starts a countdown, hides the resend link, shows the remaining time and enables the
     * digits. false stops the timer, shows the link, hides the time and locks the digits until a
     * resend.
     */
    private fun updateUI(isSendOtpClicked: Boolean) {
        if (isSendOtpClicked) {
            startTimer()
            enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvResendOTP)!!.visibility = View.INVISIBLE
            enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvTimeLeft)!!.visibility = View.VISIBLE
            makeEditable(true)
        } else {
            stopTimer()
            enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvResendOTP)!!.visibility = View.VISIBLE
            enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvTimeLeft)!!.visibility = View.GONE
            makeEditable(false)
        }
    }

    /**
     * The fields are typed as TextView here because only isEnabled is set.
     */
    private fun makeEditable(editable: Boolean) {
        enterOtpSheetDialog!!.findViewById<TextView>(R.id.edtOtpOne)!!.isEnabled = editable
        enterOtpSheetDialog!!.findViewById<TextView>(R.id.edtOtpTwo)!!.isEnabled = editable
        enterOtpSheetDialog!!.findViewById<TextView>(R.id.edtOtpThree)!!.isEnabled = editable
        enterOtpSheetDialog!!.findViewById<TextView>(R.id.edtOtpFour)!!.isEnabled = editable
        enterOtpSheetDialog!!.findViewById<TextView>(R.id.edtOtpFive)!!.isEnabled = editable
        enterOtpSheetDialog!!.findViewById<TextView>(R.id.edtOtpSix)!!.isEnabled = editable
    }

    /**
     * Counts down 60 seconds, ticking about once a second, and writes the remaining time into
     * tvTimeLeft. When it finishes, it calls updateUI(false).
     */
    private fun startTimer() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(l: Long) {
                // Minutes minus whole hours, and seconds minus whole minutes: l = 45000 gives 0
                // and 45, shown as "00:45".
                val timeInMinutes = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(l)))
                val timer = SpannableStringBuilder()
                val timeLeftText = "    $timeInMinutes Mins"
                val strTimeLeft = SpannableString(timeLeftText)
                strTimeLeft.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@TransferMoneyActivity, R.color.black)), 0, timeLeftText.length, 0)
                timer.append(strTimeLeft)

                enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvTimeLeft)!!.setText(timer, TextView.BufferType.SPANNABLE)
            }

            // When time runs out, entry is locked and the resend link appears.
            override fun onFinish() {
                updateUI(false)
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Safe to call when no timer exists, and after it runs, countDownTimer is null.
     */
    private fun stopTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Refetches the list each time the screen returns, including after a child screen closes.
     */
    override fun onResume() {
        super.onResume()
        if (presenter != null) presenter!!.getBeneficiaryList()
    }

    /**
     * The timer is cancelled so that its ticks stop reaching the sheet once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        stopTimer()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The code that is tested comes from myRequestCode_M, not from the requestCode parameter.
        val request_M = myRequestCode_M
        if (resultCode == AppCompatActivity.RESULT_CANCELED) {
            // Only cancelled results tied to the three screens launched here are handled; every
            // other result is ignored.
            if (request_M == 6003 || request_M == 6004 || request_M == 6005) {
                // A missing intent or extra gives null, which matches neither LOGOUT nor
                // DASHBOARD.
                val exit = data?.getStringExtra("EXIT")
                // LOGOUT is passed up as a cancelled result with the same extra before this screen
                // finishes.
                if (exit == "LOGOUT") {
                    val resultIntent = Intent()
                    resultIntent.putExtra("EXIT", "LOGOUT")
                    setResult(AppCompatActivity.RESULT_CANCELED, resultIntent)
                    finish()
                }
                // DASHBOARD just finishes this screen without setting a result.
                if (exit == "DASHBOARD") {
                    finish()
                }
            }
        }
    }

}
