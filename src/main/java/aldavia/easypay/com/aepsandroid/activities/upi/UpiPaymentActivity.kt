/*
 * Collects a UPI ID for adding a given amount to the wallet, checks it with the server, and then
 * hands off to UpiPaymentProcessActivity. One button does two jobs, chosen by upiProcessType. In
 * verifyVpa mode it sends the validation request. A response coded "300" switches it to proceed,
 * locks the ID field, shows the account name and stores the server's collect timer. In proceed
 * mode a confirmation dialog launches the process screen, and onActivityResult passes its outcome
 * back to this screen's caller as a "result" extra, then finishes.
 */
package aldavia.easypay.com.aepsandroid.activities.upi

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityUpiPaymentBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertMessage
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.ValidateVpaResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.google.gson.JsonObject
import org.json.JSONObject

class UpiPaymentActivity : BaseActivity() {

    companion object {
        const val TAG = "UpiPaymentActivity"
    }

    var binding: ActivityUpiPaymentBinding? = null

    /**
     * Uptime of the last tap on the proceed/verify button, whether or not that tap was acted on.
     */
    private var mLastClickTime: Long = 0
    /**
     * Minutes the collect request stays open. It starts as "5" and is replaced by the server's
     * value after a successful verification. It is then shown in the confirmation note and
     * forwarded to the process screen.
     */
    var upicollecttimerminute = "5"

    private var upiID = ""
    private var txnAmount = ""
    /**
     * Only the success branch of the validation response changes this to proceed. Nothing sets it
     * back, so a failed or errored verification leaves the button in verify mode.
     */
    private var upiProcessType: UpiProcessType = UpiProcessType.verifyVpa

    // mis-clicking prevention, using threshold of 400 ms
    private var MIN_CLICK_INTERVAL: Long = 400
    /**
     * Amount from the launching intent, or empty if the extra is absent. It feeds the toolbar
     * subtitle and is forwarded to the process screen.
     */
    var amount = ""

    /**
     * Picks what a button tap does: call the validation API, or confirm and start the payment.
     */
    enum class UpiProcessType {
        verifyVpa,
        proceed
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews, which dereferences it with !!.
        binding = ActivityUpiPaymentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.upiTxnToolBar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        initViews()
    }

    private fun initViews() {
        amount = intent.getStringExtra(AppConstants.UI.UPI_AMOUNT) ?: ""
        // upiID is still empty here, so the button starts disabled and dimmed until a valid ID is
        // typed.
        disableEnableProceedBtn(upiID!!.isNotEmpty() && Utils.validateUPI(upiID))
        // Reads the same extra as amount, so both hold the same value.
        txnAmount = if (intent.hasExtra(AppConstants.UI.UPI_AMOUNT)) {
            intent.getStringExtra(AppConstants.UI.UPI_AMOUNT) ?: ""
        } else {
            ""
        }

        binding?.upiTxnToolBar?.subtitle = String.format(
            getString(R.string.add_money_to_wallet),
            Utils.formatAmount(amount)
        )

        binding?.edtUpiId?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-reading and trimming on every change keeps upiID in step with the field.
                // Clearing the error removes any message left by a failed server call.
                upiID = binding?.edtUpiId?.text.toString().trim()
                binding?.inputLayoutUpiId?.isErrorEnabled = false
                disableEnableProceedBtn(upiID!!.isNotEmpty() && Utils.validateUPI(upiID))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding!!.btnProceedVerify.setOnClickListener btnProceedVerify@{

            // Example: taps at 1000 ms and 1300 ms give an elapsed time of 300, which is at most
            // 400, so the second tap is ignored. The stored time is updated even for ignored taps,
            // so a rapid series stays suppressed until there is a gap of at least 401 ms.
            val currentClickTime = SystemClock.uptimeMillis()
            val elapsedTime = currentClickTime - mLastClickTime
            mLastClickTime = currentClickTime

            // fire only on one click
            if (elapsedTime <= MIN_CLICK_INTERVAL) {
                return@btnProceedVerify
            }

            when (upiProcessType) {
                UpiProcessType.verifyVpa -> callApiForVerifyVpaId()
                UpiProcessType.proceed ->
                {
                    val dialogAlertMessage = DialogAlertMessage(
                        this@UpiPaymentActivity
                    ) {
                        // This lambda runs when the dialog is confirmed, so connectivity is
                        // checked again at that moment rather than when the dialog opened.
                        if (ConnectivityReviever.isNetworkConnected(this@UpiPaymentActivity)) {
                            val intent = Intent(this@UpiPaymentActivity, UpiPaymentProcessActivity::class.java)
                                .putExtra(AppConstants.UI.UPI_AMOUNT, amount)
                                .putExtra(AppConstants.UI.UPI_TIMER_TIMER, upicollecttimerminute)
                                .putExtra(AppConstants.UI.UPI_VPA_ID, binding?.edtUpiId?.text.toString().trim())
                            // The outcome comes back through onActivityResult under
                            // ADD_MONEY_WALLET.
                            startActivityForResult(intent, AppConstants.UI.ADD_MONEY_WALLET)
                        } else {
                            Toast.makeText(
                                this@UpiPaymentActivity,
                                getString(R.string.internet_not_available),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    dialogAlertMessage.showDialog(
                        "Alert",
                        String.format(getString(R.string.choose_proceed_note_test), upicollecttimerminute)
                    )
                    dialogAlertMessage.show()
                }
            }
        }
    }

    /**
     * Builds a request from a header of stored agent and device identifiers plus a data object
     * holding the typed ID. It posts this to the validation endpoint and updates the UI in one of
     * two callbacks. REQUEST_ID is the current epoch time in milliseconds.
     */
    private fun callApiForVerifyVpaId() {
        val isConnected = ConnectivityReviever.isNetworkConnected(this)
        if (isConnected) {
            val ePheader = EPCoreEntity.EPHeader()
            ePheader.REQUEST_ID = System.currentTimeMillis()
            ePheader.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            ePheader.AGENT_ID = Preference.getStringPreference(this, "IUSIEFU23IA")
            ePheader.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
            ePheader.totalPrice = 0.0
            ePheader.ST = ""
            ePheader.OP = ""

            val data = JsonObject()
            data.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            data.addProperty("agentId", Preference.getStringPreference(this, "KALJWIUAUD"))
            data.addProperty("screenName", "test")
            data.addProperty("vpa", binding!!.edtUpiId.text.toString().trim())
            data.addProperty("appVersion", Utils.getAppVersionName(this))
            data.addProperty("CN", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            data.addProperty("mobileNumber", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))

            val request = EPCoreEntity<JsonObject>()
            request.HEADER = ePheader
            request.DATA = data
            // The empty button label and visible spinner mark the request as in flight. Each
            // callback hides the spinner and sets a label again.
            binding?.btnProceedVerify?.text = ""
            binding!!.progressBarUpi.visibility = View.VISIBLE
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.instance.getUrl(this, "generalv2/agent-agentRechargeRequestUpiValidate"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val gson = AEPSApplication.gson
                        val response = gson.fromJson(jsonObj.toString(), ValidateVpaResponse::class.java)

                        // Only RESP_CODE "300" counts as success. Any other code shows the server
                        // message and keeps verify mode, so the next tap retries.
                        if (response != null && response.rESPCODE == "300") {
                            binding?.btnProceedVerify?.text = getString(R.string.send_request)
                            binding!!.btnProceedVerify.isEnabled = true
                            binding!!.progressBarUpi.visibility = View.GONE
                            upiProcessType = UpiProcessType.proceed
                            // The server's timer replaces the default of 5 minutes before the
                            // confirmation note uses it.
                            upicollecttimerminute = response.dATA.objectData.upicollecttimerminute
                            // Locks the verified ID so it cannot change before it is sent to the
                            // process screen.
                            binding!!.edtUpiId.isEnabled = false
                            binding!!.tvUpiAssociatedWith.text = response.dATA.objectData.name
                            binding!!.groupVpaName.visibility = View.VISIBLE
                            binding!!.groupVpaName.requestLayout()
                        } else {
                            binding!!.progressBarUpi.visibility = View.GONE
                            binding!!.btnProceedVerify.isEnabled = true
                            binding!!.btnProceedVerify.text = getString(R.string.verify_upi_id)
                            Utils.showAlert(this@UpiPaymentActivity, response.rESPMSG)
                        }
                    }

                    // A transport or HTTP failure puts the message under the input and re-enables
                    // both the field and the button for a retry.
                    override fun errorReceived(code: Int, errorMessage: String) {
                        binding!!.edtUpiId.isEnabled = true
                        binding!!.progressBarUpi.visibility = View.GONE
                        binding!!.btnProceedVerify.text = getString(R.string.verify_upi_id)
                        binding!!.btnProceedVerify.isEnabled = true
                        binding!!.inputLayoutUpiId.error = errorMessage
                    }
                },
                false
            )
        } else {
            // When offline, no request is built and the mode stays unchanged.
            binding!!.edtUpiId.isEnabled = true
            Toast.makeText(
                this,
                getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Enabled state and opacity change together, so a disabled button is drawn at half opacity.
     */
    private fun disableEnableProceedBtn(enabledProceedBtn: Boolean) {
        binding?.btnProceedVerify?.isEnabled = enabledProceedBtn
        if (enabledProceedBtn) {
            binding?.btnProceedVerify?.alpha = 1f
        } else {
            binding?.btnProceedVerify?.alpha = (0.5f)
        }
    }

    /**
     * The toolbar up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var requestCode = requestCode
        // The comparison below uses the base class's myRequestCode_M, not the code passed to this
        // method.
        requestCode = super.myRequestCode_M

        if (requestCode == AppConstants.UI.ADD_MONEY_WALLET) {
            // Result codes other than OK and CANCELED fall through, and this screen stays open.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val returnIntent = Intent()
                    returnIntent.putExtra("result", "success")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
                Activity.RESULT_CANCELED -> {
                    val returnIntent = Intent()
                    returnIntent.putExtra("result", "failed")
                    setResult(Activity.RESULT_CANCELED, returnIntent)
                    finish()
                }
            }
        }
    }


}
