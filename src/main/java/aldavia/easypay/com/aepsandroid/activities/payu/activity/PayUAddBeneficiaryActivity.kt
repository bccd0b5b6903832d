/*
 * Shows a form for adding a bank beneficiary and sends it to a presenter that reports back through
 * the view callbacks in this class. Tapping the type selector opens a bank/UPI choice, and picking
 * one reveals that type's form and the Next button. While the user types, the holder name is
 * capitalized word by word and the confirm field is checked against the account number. Next
 * checks the bank fields in order and then calls presenter.addBeneficiary. A success callback
 * opens a success dialog screen and an error callback shows an alert, and both end with finish().
 * Analytics events are logged for screen view, exit, the Next click and each callback.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.BeneficiaryListResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUBeneficiaryPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityPayUaddBeneficiaryBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import kotlin.math.min

class PayUAddBeneficiaryActivity : BaseActivity(), PayUContract.AddBeneficiaryView {

    /**
     * Taken from the inflated layout in onCreate, and the later !! uses rely on that assignment
     * coming first.
     */
    private var bindingToolbar: ToolbarPayUBinding? = null
    /**
     * Set by the back arrow so that onStop does not log a second exit event, and cleared again in
     * onStop.
     */
    private var exitLogged = false
    private lateinit var binding: ActivityPayUaddBeneficiaryBinding
    private lateinit var presenter: PayUBeneficiaryPresenter
    var beneType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayUaddBeneficiaryBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)
        bindingToolbar!!.tvToolbarTitle.text = getString(R.string.add_beneficiary)
        // The flag is set before onBackPressed(), which is what leads to onStop running, so the
        // following onStop sees it and skips its own exit event.
        bindingToolbar!!.ivHomeBack.setOnClickListener {
            exitLogged = true
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_ADD_BENEFICIARY,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLOSE_ADDBENEFICIARY
            )
            onBackPressed()
        }
        // The presenter receives this activity as its view, so its results come back through
        // setBeneficiaryResponse or showError.
        presenter = PayUBeneficiaryPresenter(this)
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_ADD_BENEFICIARY,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.OPEN_ADDBENEFICIARY
        )
        // Opens the type list and hides both forms and Next, so a type must be picked again before
        // the form can be submitted.
        binding.laySelectBene.setOnClickListener {
               beneType = "Bank"
                binding.imgExpandB.visibility = View.GONE
                binding.imgExpandMoreB.visibility = View.VISIBLE
                binding.layBeneType.visibility = View.VISIBLE
                binding.layBank.visibility = View.GONE
                binding.layUPI.visibility = View.GONE
                binding.btnNext.visibility = View.GONE

        }

        // Collapses the type list without choosing a type, and any form hidden by the selector tap
        // stays hidden.
        binding.imgExpandMoreB.setOnClickListener {
                beneType = "UPI"
                binding.imgExpandB.visibility = View.VISIBLE
                binding.imgExpandMoreB.visibility = View.GONE
                binding.layBeneType.visibility = View.GONE

        }



        binding.rbtnBank.setOnClickListener {
            // Unchecks the other option by hand so that only one type stays checked.
            binding.rbtnUpi.isChecked = false
                binding.txtBeneficiaryType.text = getString(R.string.bank_)
                binding.imgExpandB.visibility = View.VISIBLE
                binding.layBank.visibility = View.VISIBLE
                binding.layUPI.visibility = View.GONE
                binding.imgExpandMoreB.visibility = View.GONE
                binding.layBeneType.visibility = View.GONE
                binding.btnNext.visibility = View.VISIBLE
        }
        binding.rbtnUpi.setOnClickListener {
            // Same mutual unchecking as the bank option, in the other direction.
            binding.rbtnBank.isChecked = false
                binding.txtBeneficiaryType.text = getString(R.string.upi)
                binding.imgExpandB.visibility = View.VISIBLE
                binding.layUPI.visibility = View.VISIBLE
                binding.layBank.visibility = View.GONE
                binding.imgExpandMoreB.visibility = View.GONE
                binding.layBeneType.visibility = View.GONE
                binding.btnNext.visibility = View.VISIBLE
        }
        val asterisk = SpannableString(" *")
        asterisk.setSpan(ForegroundColorSpan(Color.RED), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //BANK
        binding.lAccountHolderName.text = appendRedAsterisk(binding.lAccountHolderName.text.toString())
        // Each required bank label, including the holder-name label above, gets a red " *". These
        // are the same four fields that Next rejects when empty.
        binding.lAccountNumber.text = appendRedAsterisk(binding.lAccountNumber.text.toString())
        binding.lCAccountNumber.text = appendRedAsterisk(binding.lCAccountNumber.text.toString())
        binding.lIfscCode.text = appendRedAsterisk(binding.lIfscCode.text.toString())

        // Rewrites the holder name so that each word starts with a capital.
        binding.edtAccountHolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field has nothing to capitalize, and returning here also skips the
                // rewrite below.
                if (s.isNullOrEmpty()) return
                val original = s.toString()
                // Capitalize the first letter of each space-separated word
                val capitalized = original
                    .split(" ")
                    .joinToString(" ") { word ->
                        if (word.isNotEmpty()) {
                            // Splitting on single spaces keeps empty pieces, so "ab  cd" becomes
                            // "Ab  Cd" with the double space kept. Only the first character
                            // changes, so the rest of each word keeps its case.
                            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                        } else {
                            word
                        }
                    }
                // The rewrite happens only when the text changed, and the listener is detached
                // around setText so its own edit does not call this method again. The caret moves
                // to the end even if the user typed in the middle.
                if (capitalized != original) {
                    binding.edtAccountHolderName.removeTextChangedListener(this)
                    binding.edtAccountHolderName.setText(capitalized)
                    binding.edtAccountHolderName.setSelection(capitalized.length)
                    binding.edtAccountHolderName.addTextChangedListener(this)
                }
            }
        })


        // Runs only when the confirm field changes. Editing the account number afterwards does not
        // re-run this check.
        binding.edtCAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val first = binding.edtAccountNumber.text.toString()
                val second = binding.edtCAccountNumber.text.toString()

                if (second.isNotEmpty()) {
                    // Compares the confirm text with the same-length start of the account number.
                    // For account "123456", "123" hides the error and "124" shows it. "1234567" is
                    // compared with "123456", so a longer entry shows it.
                    val maxLength = min(second.length, first.length)
                    val firstPart = first.substring(0, maxLength)

                    if (second == firstPart) {
                        binding.lAccountNumberError.visibility = View.GONE
                    } else {
                        binding.lAccountNumberError.visibility = View.VISIBLE
                    }
                } else {
                    binding.lAccountNumberError.visibility = View.GONE
                }
            }
        })
        // The checks run in order and only the first failing one shows its toast.
        binding.btnNext.setOnClickListener {

            if (binding.edtAccountHolderName.text.toString().isEmpty())
                toast(this, getString(R.string.error_account_holder_name))
            else if (binding.edtAccountNumber.text.toString().isEmpty())
                toast(this, getString(R.string.enter_account_number))
            else if (binding.edtCAccountNumber.text.toString().isEmpty())
                toast(this, getString(R.string.confirm_account_number))
            else if (binding.edtIfscCode.text.toString().isEmpty())
                toast(this, getString(R.string.empty_ifsc_code))
            else if (binding.edtAccountNumber.text.toString() != binding.edtCAccountNumber.text.toString()){
                toast(this, getString(R.string.acc_no_confirm_acc_no_not_match))
            } else {
                binding.lAccountNumberError.visibility = View.GONE
                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "PayU",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_ADD_BENEFICIARY,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_ADD_BENE
                )
                // Sends the holder name, account number and IFSC with the literal "addBene" and
                // three empty strings. The outcome arrives asynchronously through the view
                // callbacks.
                presenter.addBeneficiary(
                    binding.edtAccountHolderName.text.toString(),
                binding.edtAccountNumber.text.toString(),
                binding.edtIfscCode.text.toString(),"addBene","","",""
                )
            }
        }

    }

    /**
     * Colors both the space and the star. For "IFSC Code" (length 9), the span covers 9 to 11. The
     * exclusive flags keep text later inserted at either edge uncolored.
     */
    private fun appendRedAsterisk(text: String): CharSequence {
        val spannable = SpannableStringBuilder()
        spannable.append(text)
        val start = spannable.length
        spannable.append(" *")
        val end = spannable.length
        spannable.setSpan(
            ForegroundColorSpan(Color.RED),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Calling finish() after starting the dialog screen removes this form from the back stack, and
     * "from" tells that screen which flow opened it.
     */
    private fun BeneficiaryAddedSuccessfully() {
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_ADD_BENEFICIARY,
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.ADD_BENE_SUCCESS
        )
        val intent = Intent(
            this@PayUAddBeneficiaryActivity,
            PayUSuccessfullDialogActivity::class.java
        )
        intent.putExtra("from", "AddBene")
        startActivity(intent)
        finish()
    }

    override fun showToast(message: String) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    /**
     * The alert cannot be cancelled, and dismissing it closes the screen, so the entered data is
     * dropped.
     */
    override fun showError(message: String) {
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_ADD_BENEFICIARY,
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.ADD_BENE_ERROR
        )
        Utils.showAlertNonCancel(this, message) {
            finish()
        }
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    /**
     * Gives the presenter an activity to work with.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Every call is treated as success, whether or not the response is null, and no response field
     * is read.
     */
    override fun setBeneficiaryResponse(beneficiaryListResponse: BeneficiaryListResponse?) {
        BeneficiaryAddedSuccessfully()

    }

    override fun setTransferResponse(transactionResponse: TransactionResponse?) {

    }

    override fun showBeneDeletedMessage(position: Int) {
    }

    /**
     * This logs an exit whenever the screen stops, including going to the background, not only
     * when it is closed. The back arrow logs its own exit before leaving, and this one is then
     * skipped.
     */
    override fun onStop() {
        // Uses the application context rather than the activity when logging here.
        if (!exitLogged) Utils.trackFirebaseAnalyticsEvent(
            applicationContext,
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_ADD_BENEFICIARY,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CLOSE_ADDBENEFICIARY
        )
        // Cleared so that a later stop, for example after the user returns from the background,
        // logs its exit again.
        exitLogged = false
        super.onStop()
    }
}
