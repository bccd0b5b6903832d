/*
 * Shows a money transfer screen from a current account to a chosen beneficiary and drives the
 * transfer in three stages. The user enters an amount and the local checks run. A presenter
 * initiates the transaction and calls back openTransferSdk, which launches the external
 * FundTransferActivity. When that activity returns, onActivityResult passes its credentials to the
 * presenter's confirmTransaction, and the presenter is then expected to call
 * showFundAddedSuccessfullyDialog. paymentMode and initiateIftResponseCurrent are shared across
 * these stages, so the response must be stored before the confirmation or the success dialog reads
 * it.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.PaymentTransferContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Beneficiary
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.model.InitiateIftResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.PaymentTransferPresenter
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPaymentTransferBinding
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ixrotia.mpinsdk.view.FundTransferActivity

/**
 * Acts as the View in the PaymentTransferContract: the presenter pulls the token and the hosting
 * activity through getToken and getViewActivity, and pushes results back through openTransferSdk
 * and showFundAddedSuccessfullyDialog.
 */
class PaymentTransferActivity : BaseActivity(), PaymentTransferContract.View {
    private var binding: ActivityPaymentTransferBinding? = null
    private var presenter: PaymentTransferPresenter? = null
    /**
     * Empty unless the launching intent carries a "loginToken" extra; handed to the presenter
     * through getToken.
     */
    var loginToken = ""
    /**
     * One of "IFT", "IMPS" or "NEFT"; it picks which limit pair isInLimit checks and is sent both
     * to the presenter and to the transfer activity.
     */
    var paymentMode = ""
    var beneObjectPayee: Beneficiary = Beneficiary()
    /**
     * Request code that ties the READ_PHONE_STATE request to its result in
     * onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_PHONE_STATE = 1010
    /**
     * Assigned only in openTransferSdk; reading it earlier, in onActivityResult or the success
     * dialog, throws because it is lateinit.
     */
    lateinit var initiateIftResponseCurrent: InitiateIftResponse
    var beneObjectPayer: CurrentAccountDetails = CurrentAccountDetails()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_transfer)
        // The binding is attached to the first child of the content frame, which is the root view
        // that setContentView just inflated.
        binding = ActivityPaymentTransferBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        presenter = PaymentTransferPresenter(this)
        loginToken = if ((intent.extras != null) && (intent.hasExtra("loginToken"))) {
            intent.extras!!.getString("loginToken")!!
        } else {
            ""
        }
        // Both objects are required: if the extras are missing or hold another type, the !! or the
        // cast throws and the screen fails to open.
        beneObjectPayee = intent.extras!!["beneObjectPayee"] as Beneficiary
        beneObjectPayer = intent.extras!!["beneObjectPayer"] as CurrentAccountDetails

        setInitialDetails()
        // Back is routed through onBackPressed, so it behaves the same as the system back key.
        binding!!.ivBack.setOnClickListener { onBackPressed() }
        // Transfers to an account of the same bank go as IFT, others allow IMPS or NEFT
        if (beneObjectPayee.IFSC == "NSPB0000002")
            {
                paymentMode = "IFT"
                binding!!.tvMode.visibility = View.GONE
                binding!!.llModes.visibility = View.GONE
            }
        else
            {
                // IMPS is the default for other banks, and the mode selector is shown so the user
                // can switch to NEFT.
                paymentMode = "IMPS"
                binding!!.tvMode.visibility = View.VISIBLE
                binding!!.llModes.visibility = View.VISIBLE
            }

        // The IMPS and NEFT buttons act as a two-way toggle: each click sets the mode and swaps
        // the filled and outlined backgrounds and text colours between the two views.
        binding!!.tvImps.setOnClickListener {
            paymentMode = "IMPS"
            binding!!.tvImps.background = ContextCompat.getDrawable(this, R.drawable.bg_background_purple)
            binding!!.tvNeft.background = ContextCompat.getDrawable(this, R.drawable.drawable_mvp_border_purple)
            binding!!.tvImps.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding!!.tvNeft.setTextColor(ContextCompat.getColor(this, R.color.app_mvp_purple))
        }

        binding!!.tvNeft.setOnClickListener {
            paymentMode = "NEFT"
            binding!!.tvNeft.background = ContextCompat.getDrawable(this, R.drawable.bg_background_purple)
            binding!!.tvImps.background = ContextCompat.getDrawable(this, R.drawable.drawable_mvp_border_purple)
            binding!!.tvNeft.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding!!.tvImps.setTextColor(ContextCompat.getColor(this, R.color.app_mvp_purple))
        }

        // Runs the local amount checks first, then the phone state permission, then the SIM check,
        // and initiates the transaction only if every step passes.
        binding!!.btnProceed.setOnClickListener {
            if (isValid()) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // The click ends here while the permission is pending;
                    // onRequestPermissionsResult clicks the button again once it is granted.
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.READ_PHONE_STATE),
                        MY_PERMISSIONS_REQUEST_PHONE_STATE
                    )
                } else {
                    val subscription =
                        SubscriptionManager.from(this).activeSubscriptionInfoList
                    if (subscription.size != 0) {
                        // The SIM in the registered slot must still be the registered one
                        val slot = Preference.getNonVolatilePreference(this, "SIM_SLOT")
                        // The stored slot is parsed as an index into the active subscriptions. For
                        // example, slot "1" with two active SIMs takes the second entry, and its
                        // subscriptionId as a string is compared with the stored id. A non-numeric
                        // or out-of-range slot yields null, so the comparison fails unless the
                        // stored id matches that null.
                        if (Preference.getNonVolatilePreference(this, "SIM_SUBSCRIPTION_ID")
                            != slot.toIntOrNull()?.let { subscription.getOrNull(it) }?.subscriptionId?.toString()
                        ) {
                            // On a mismatch the alert's first action closes the screen, so no
                            // transaction is started with a different SIM.
                            Utils.showAlert(
                                this,
                                getString(R.string.insert_registered_sim),
                                getString(R.string.new_sim_detected),
                                { finish() },
                                { }
                            )
                        } else {
                            presenter!!.initiateTransaction(
                                beneObjectPayee,
                                beneObjectPayer,
                                binding!!.edtAmt.text.toString(),
                                paymentMode
                            )
                        }
                    } else {
                        // With no active subscriptions at all, the same alert is shown with the
                        // no-SIM message.
                        Utils.showAlert(
                            this,
                            getString(R.string.insert_registered_sim),
                            getString(R.string.no_sim_found),
                            { finish() },
                            { }
                        )
                    }
                }
            }

        }
    }

    /**
     * Fills the header and the collapsible account block from the two intent objects and wires the
     * expand and collapse toggle.
     */
    private fun setInitialDetails() {
        val userName = beneObjectPayee.BENENAME
        var initials = ""
        // Builds up to two initials from whitespace-split words. For example, "Alpha Beta Gamma"
        // gives "AB". A leading space makes words[0] empty, so " Alpha" gives only "A". A null
        // name becomes "" and produces no initials.
        val words = userName.orEmpty().split("\\s".toRegex())
        if (words.isNotEmpty()) {
            if (words[0].isNotEmpty()) initials += words[0][0]
            if (words.size > 1) {
                if (words[1].isNotEmpty()) initials += words[1][0]
            }
        }

        binding!!.tvInitials.text = initials
        binding!!.tvBalance.text = getString(R.string.rupee_symbol) + beneObjectPayer.AVAILABLE_BALANCE
        binding!!.tvName.text = beneObjectPayee.BENENAME
        // The +91 prefix is added only when a mobile number exists; otherwise the field is left
        // blank.
        binding!!.tvNumber.text = if (!beneObjectPayee.MOBILE.isNullOrEmpty()) "+91 ${beneObjectPayee.MOBILE}" else ""
        binding!!.tvAccNumber.text = beneObjectPayee.ACCOUNTNO
        binding!!.tvBankName.text = beneObjectPayee.BANKNAME
        binding!!.tvIfscCode.text = beneObjectPayee.IFSC

        // The arrow icon follows the block's state: expand_more when collapsed and expand_less
        // when open.
        binding!!.ivShowDetails.setOnClickListener {
            if (binding!!.llAcctDetails.visibility == View.VISIBLE) {
                binding!!.ivShowDetails.setImageResource(R.drawable.ic_baseline_expand_more_24)
                binding!!.llAcctDetails.visibility = View.GONE
            } else {
                binding!!.ivShowDetails.setImageResource(R.drawable.ic_baseline_expand_less_24)
                binding!!.llAcctDetails.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Checks the amount in order: format, then balance, then mode limits. It stops at the first
     * failure, and each failure sets an error on the amount field.
     */
    private fun isValid(): Boolean {

        if (binding!!.edtAmt.text.toString().isEmpty() ||
            binding!!.edtAmt.text.toString().count { ".".contains(it) } > 1 ||
            (binding!!.edtAmt.text.toString().toDoubleOrNull() ?: 0.0) <= 0
        ) {
            binding!!.edtAmt.error = getString(R.string.enter_valid_amount)
            return false
        }

        if (binding!!.edtAmt.text.toString().toDouble() > beneObjectPayer.AVAILABLE_BALANCE) {
            binding!!.edtAmt.error = getString(R.string.amount_not_more_than_available_balance)
            return false
        }

        // isInLimit sets its own error message, so nothing else is needed here.
        if (!isInLimit(binding!!.edtAmt.text.toString(), binding!!.edtAmt)) {
            return false
        }
        return true
    }
    /**
     * Compares the amount with the minimum and maximum for the current paymentMode. For example,
     * in NEFT mode with a minimum of 1, an amount of 0.5 fails with the amount_more_than text
     * followed by 1. A mode outside the three known ones passes unchecked.
     */
    private fun isInLimit(inFormula: String, s: EditText): Boolean {
        if (paymentMode == "NEFT" && inFormula.toDouble() < beneObjectPayer.NEFT_PER_TXN_MIN_LIMIT) {
            binding!!.edtAmt.error = getString(R.string.amount_more_than) + beneObjectPayer.NEFT_PER_TXN_MIN_LIMIT
            return false
        }else if (paymentMode == "NEFT" && inFormula.toDouble() > beneObjectPayer.NEFT_PER_TXN_MAX_LIMIT) {
            binding!!.edtAmt.error = getString(R.string.amount_less_than) + beneObjectPayer.NEFT_PER_TXN_MAX_LIMIT
            return false
        }else if (paymentMode == "IMPS" && inFormula.toDouble() < beneObjectPayer.IMPS_PER_TXN_MIN_LIMIT) {
            binding!!.edtAmt.error = getString(R.string.amount_more_than) + beneObjectPayer.IMPS_PER_TXN_MIN_LIMIT
            return false
        }else if (paymentMode == "IMPS" && inFormula.toDouble() > beneObjectPayer.IMPS_PER_TXN_MAX_LIMIT) {
            binding!!.edtAmt.error = getString(R.string.amount_less_than) + beneObjectPayer.IMPS_PER_TXN_MAX_LIMIT
            return false
        }else if (paymentMode == "IFT" && inFormula.toDouble() < beneObjectPayer.IFT_PER_TXN_MIN_LIMIT) {
            binding!!.edtAmt.error = getString(R.string.amount_more_than) + beneObjectPayer.IFT_PER_TXN_MIN_LIMIT
            return false
        }else if (paymentMode == "IFT" && inFormula.toDouble() > beneObjectPayer.IFT_PER_TXN_MAX_LIMIT) {
            binding!!.edtAmt.error = getString(R.string.amount_less_than) + beneObjectPayer.IFT_PER_TXN_MAX_LIMIT
            return false
        }
        return true
    }

    /**
     * Supplies the login token to the presenter for its requests.
     */
    override fun getToken(): String {
        return loginToken
    }

    /**
     * Called by the presenter after initiation. It keeps the response and launches the transfer
     * activity with the keys, accounts, mode, reference number and amount. The !! means a null
     * response throws.
     */
    override fun openTransferSdk(initiateIftResponse: InitiateIftResponse?) {
        initiateIftResponseCurrent = initiateIftResponse!!
        val intent1 = Intent(this, FundTransferActivity::class.java)
        intent1.putExtra("tokenKey", initiateIftResponse.TOKEN_KEY)
        intent1.putExtra(
            "pwdKey",
            initiateIftResponse.PASSWORD_KEY
        )
        var narration = binding!!.edtRemark.text.toString()
        // An empty remark falls back to the narration "Transfer".
        if (narration.isEmpty())
            {
                narration = "Transfer"
            }
        intent1.putExtra("narration", narration)
        intent1.putExtra("fromAcc", beneObjectPayer.ACCOUNT_NO)
        intent1.putExtra("toAcc", beneObjectPayee.ACCOUNTNO)
        intent1.putExtra("mode", paymentMode)
        intent1.putExtra("refNo", initiateIftResponseCurrent.TXN_REF_NO)
        intent1.putExtra("amount", binding!!.edtAmt.text.toString())
        // Request code 101 is the value onActivityResult checks before it reads the transfer
        // result.
        startActivityForResult(intent1, 101)
    }

    /**
     * Shows a full-screen receipt after confirmation, built from the beneficiary, the stored
     * initiation response and the amount still in the field, and vibrates for 500 ms.
     */
    override fun showFundAddedSuccessfullyDialog(txnRefNo: String) {
        val paymentSuccessDialog =
            Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        paymentSuccessDialog.setContentView(R.layout.payment_success_dialog)
        paymentSuccessDialog.show()
        Utils.vibrateDevice(this, 500L)

        paymentSuccessDialog.findViewById<TextView>(R.id.tv_paidTo).text = beneObjectPayee.BENENAME
        paymentSuccessDialog.findViewById<TextView>(R.id.tv_accountNumber).text = beneObjectPayee.ACCOUNTNO
        paymentSuccessDialog.findViewById<TextView>(R.id.tv_bank).text = beneObjectPayee.BANKNAME
        // The receipt shows TXN_REF_NO as the transaction id and RESPONSE_REF_NO as the RRN.
        paymentSuccessDialog.findViewById<TextView>(R.id.tv_transId).text = initiateIftResponseCurrent.TXN_REF_NO
        paymentSuccessDialog.findViewById<TextView>(R.id.tv_rrnId).text = initiateIftResponseCurrent.RESPONSE_REF_NO
        paymentSuccessDialog.findViewById<TextView>(R.id.tv_amtTrans).text = getString(R.string.rupee_symbol) + binding!!.edtAmt.text.toString()
        paymentSuccessDialog.findViewById<TextView>(R.id.tv_transMode).text = paymentMode
        val invoiceDate = paymentSuccessDialog.findViewById<TextView>(R.id.tv_transDate)
        invoiceDate.text = Utils.getCurrentDate("dd/MM/yyyy")
        // Proceed returns RESULT_CANCELED with EXIT=DASHBOARD to the caller and closes this
        // screen.
        paymentSuccessDialog.findViewById<Button>(R.id.btn_proceed).setOnClickListener {
            paymentSuccessDialog.dismiss()
            val intent: Intent = Intent()
            intent.putExtra("EXIT", "DASHBOARD")
            setResult(RESULT_CANCELED, intent)
            finish()
        }
        paymentSuccessDialog.findViewById<ImageView>(R.id.btnShareInvoiceOther).setOnClickListener {
            // The shared text reports TXN_ID as the transaction id and reuses the date already
            // shown in the dialog.
            val sharedData = "Paid to : ${beneObjectPayee.BENENAME}\nAccount Number : ${beneObjectPayee.ACCOUNTNO}\nBank : ${beneObjectPayee.BANKNAME}" +
                                "\nTransaction ID : ${initiateIftResponseCurrent.TXN_ID}\nAmount Transferred : ${binding!!.edtAmt.text}" +
                                "\nMode of Transfer : $paymentMode\nDate : ${invoiceDate.text}"
            shareData(sharedData)
        }

    }
    /**
     * Sends the text through the system share chooser as text/plain.
     */
    private fun shareData(dataToShare: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, dataToShare)
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, null))
    }

    /**
     * Handles the transfer activity's result. The branch runs only when the base activity's
     * myRequestCode_M equals 101.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (super.myRequestCode_M == 101) {
            when (resultCode) {
                RESULT_OK -> {
                    if (data != null) {
                        try {
                            // The transfer activity reports its outcome through these extras;
                            // credVal and ivSpec are passed on to confirmTransaction.
                            val strStatus = data.getStringExtra("status")
                            val strReason = data.getStringExtra("reasondtl")
                            val credVal = data.getStringExtra("credVal")
                            val ivSpec = data.getStringExtra("ivSpec")

                            // A "fail" status, in any letter case, only shows the reason. Any
                            // other status, including a missing one, goes on to confirmation.
                            if (strStatus.equals("fail", ignoreCase = true)) {
                                Toast.makeText(this, strReason, Toast.LENGTH_SHORT).show()
                            } else {
                                // Confirmation reuses the ids from the stored initiation response,
                                // with TOKEN_KEY passed as both credSalt and credId. Missing
                                // strings become "".
                                presenter!!.confirmTransaction(
                                        payeeIfsc = beneObjectPayee.IFSC.orEmpty(),
                                        credVal = credVal.orEmpty(),
                                        ivSpec = ivSpec.orEmpty(),
                                        credSalt = initiateIftResponseCurrent.TOKEN_KEY,
                                        responseRefNo = initiateIftResponseCurrent.RESPONSE_REF_NO,
                                        txnRefNo = initiateIftResponseCurrent.TXN_REF_NO,
                                        txnId = initiateIftResponseCurrent.TXN_ID,
                                        credId = initiateIftResponseCurrent.TOKEN_KEY
                                )
                            }
                        } catch (ex: Exception) {
                            // Any exception while reading the result or confirming is shown as a
                            // toast instead of crashing the screen.
                            Toast.makeText(this, ex.message.toString(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
                // Any result code other than OK or CANCELED is ignored.
                RESULT_CANCELED -> Toast.makeText(this, getString(R.string.cancel_journey), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handles only the phone-state request code; results with empty grantResults are ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_PHONE_STATE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Re-clicking Proceed repeats validation and continues to the SIM check now that the
            // permission is held.
            binding!!.btnProceed.performClick()
        } else if (requestCode == MY_PERMISSIONS_REQUEST_PHONE_STATE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // On denial the alert offers to open this app's details page in system settings, where
            // the permission can be granted by hand.
            Utils.showAlert(
                    this, getString(R.string.phone_state_permissoin),
                    getString(R.string.phone_state_permission), {
                        val i = Intent(
                                "android.settings.APPLICATION_DETAILS_SETTINGS"
                        )
                        i.data = Uri.fromParts("package", packageName, null)
                        startActivity(i)
                    }, {}
            )
        }
    }
    /**
     * Gives the presenter the activity as its context.
     */
    override fun getViewActivity(): AppCompatActivity = this
}
