/*
 * Collects a customer's name and email to open a wallet for the mobile number and amount passed in
 * by the launching intent, using a two-step server exchange. Tapping submit on a valid form sends
 * an OTP-generation request. When that reply carries RESP_CODE 1502, an OTPDialog opens, and the
 * code entered there is sent with the form data in a wallet-creation request. Both requests build
 * an EPCoreEntity from stored preferences and the amount, and send it through VolleyJsonRequest
 * with a listener field that handles the reply. The name and email fields are filled only on
 * submit, so the creation request relies on submit having run first.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityMobikwikWalletCreateBinding
import aldavia.easypay.com.aepsandroid.dialogs.OTPDialog
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.OnOTPChange
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import com.android.volley.VolleyLog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

class MobikwikWalletCreateActivity : BaseActivity() {
    private var mobile: String? = null
    private var amount: String? = null
    var edt1: TextInputEditText? = null
    var otpDialog: OTPDialog? = null
    private var context: Context? = null
    private var alertOtp: AlertDialog? = null
    private var binding: ActivityMobikwikWalletCreateBinding? = null
    /**
     * Set from the trimmed text fields on each submit tap, then read by isValid and by
     * callCreateWalletApi.
     */
    private var name: String? = null
    private var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobikwikWalletCreateBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mobile = intent.getStringExtra("MobileNo")
        amount = intent.getStringExtra("AMOUNT")
        binding!!.edtMobile.setText(mobile)
        binding!!.edtAmount.setText(amount)
        context = this
        binding!!.mobikwikCreateToolBar.tvTitle.text = getString(R.string.wallet_creation)
        binding!!.mobikwikCreateToolBar.ivCloseDialog.setOnClickListener { finish() }
        // Live feedback only: the name error appears as soon as the field becomes empty and clears
        // otherwise. Submit is gated separately by isValid.
        binding!!.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    binding!!.inputName.error =
                        getString(R.string.please_enter_name)
                } else {
                    binding!!.inputName.error = null
                }
            }
        })
        // Three cases: non-empty but rejected by Utils.isValidEmailAddress gives the invalid-email
        // message, empty gives the enter-email message, and anything else clears the error.
        binding!!.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty() && !Utils.isValidEmailAddress(s.toString())) {
                    binding!!.inputEmail.error =
                        getString(R.string.please_enter_valid_email)
                } else if (s.isEmpty()) {
                    binding!!.inputEmail.error =
                        getString(R.string.please_enter_email)
                } else {
                    binding!!.inputEmail.error = null
                }
            }
        })
        binding!!.btnSubmit.setOnClickListener {
            name = binding!!.edtName.text.toString().trim()
            email = binding!!.edtEmail.text.toString().trim()
            if (isValid) {
                callGenerateOTPApi()
            }
        }
    }

    /**
     * Called from submit, from the OTP dialog's resend and from the alert's resend button. Only
     * JSONException and InternetNotAvailableException are caught; the second shows an error toast.
     */
    fun callGenerateOTPApi() {
        try {
            val header =
                EPCoreEntity.EPHeader()
            val requestData = JsonObject()

            //HEADER
            header.setAID(Preference.getStringPreference(context, "IUSIEFU23IA"))
            // The customer charge is fixed at zero, so the payable, transaction and total amounts
            // are all the parsed amount. For example, "500" gives 500.0 in each field.
            header.setCUSTOMER_CHARGE(
                java.lang.Double.valueOf(0.0))
            header.setPAYABLE_AMOUNT(
                java.lang.Double.valueOf(amount!!.toDouble()))
            header.setREQUEST_ID(
                Preference.getIntPreference(context, "REQUEST_ID"))
            header.setTXN_AMOUNT(
                java.lang.Double.valueOf(amount!!.toDouble()))
            header.setUDID(Preference.getStringPreference(context, "LJRAKLIQUSUQ"))
            header.setTotalPrice(
                java.lang.Double.valueOf(amount!!.toDouble()))
            header.setOP("MOBNUW")
            header.setST("WALLET")

            //Data
            requestData.addProperty(
                "userId",
                Preference.getStringPreference(
                    context,
                    "QKUEIUADE"
                )
            )
            requestData.addProperty(
                "screenName",
                Preference.getStringPreference(
                    context,
                    "AIU@UALDK"
                )
            )
            // The data block carries amount as the raw string while the header carries the parsed
            // double. The mobile number goes out twice, as CN and CUSTOMER_MOBILE.
            requestData.addProperty("TXN_AMOUNT", amount)
            requestData.addProperty("CN", mobile)
            requestData.addProperty("CUSTOMER_MOBILE", mobile)
            requestData.addProperty("AID", Preference.getStringPreference(context, "IUSIEFU23IA"))
            val requestCore = EPCoreEntity<Any>()
            requestCore.setHEADER(header)
            requestCore.setDATA(requestData)
            VolleyJsonRequest.getInstance(context)
                .request(
                    URLProvider.getInstance().getUrl(
                        context,
                        "generalv3/mobikwik-walletGenrateotp"
                    ),
                    requestCore,
                    generateOtpMobikwikResponse,
                    true
                )
        } catch (e: JSONException) {
            Log.e(
                VolleyLog.TAG,
                "JSONException",
                e
            )
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                context,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Only RESP_CODE 1502 opens the OTP dialog; a successful reply with any other code changes
     * nothing on screen. getInt throws JSONException if the key is missing.
     */
    private val generateOtpMobikwikResponse: VolleyJsonRequest.OnJsonResponse = object: VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val RESP_CODE: Int = jsonObj.getInt("RESP_CODE")
            if (RESP_CODE == 1502) {
                // Resend dismisses the current dialog before requesting a new OTP. A new 1502
                // reply then builds a fresh OTPDialog that replaces this reference, and
                // onCloseDialog sets the reference to null.
                otpDialog = OTPDialog("", object : OnOTPChange {
                    override fun onResendClick() {
                        if (otpDialog!!.dialog != null) {
                            otpDialog!!.dialog!!.dismiss()
                        }
                        callGenerateOTPApi()
                    }

                    override fun onOTPEntered(otp: String) {
                        callCreateWalletApi(otp)
                    }

                    override fun onCloseDialog() {
                        otpDialog = null
                    }
                })
                // The dialog gets an empty arguments bundle and is shown under the fragment tag
                // "otp".
                val args = Bundle()
                otpDialog!!.arguments = args
                otpDialog!!.show(supportFragmentManager, "otp")
            }
        }

        // The server or transport message is shown as it arrives in an alert, and the form stays
        // open for another try.
        override fun errorReceived(code: Int, message: String) {
            Utils.showAlert(context!!, message)
        }
    }

    /**
     * Builds a non-cancelable alert from alert_otp_mobikwik. Verify rejects an empty trimmed OTP
     * with a toast and otherwise sends the creation request. Resend asks for a new OTP, and cancel
     * dismisses the alert and clears alertOtp.
     */
    private fun showOTPDialog() {
        val alertDialog2 = AlertDialog.Builder(context!!)
        val viewAlert = layoutInflater.inflate(R.layout.alert_otp_mobikwik, null)
        alertDialog2.setView(viewAlert)
        alertOtp = alertDialog2.create()
        alertOtp!!.setCancelable(false)
        alertOtp!!.show()
        edt1 = viewAlert.findViewById(R.id.edt1)
        val btnVerify = viewAlert.findViewById<Button>(R.id.btnVerify)
        val btnResend = viewAlert.findViewById<Button>(R.id.btnResend)
        val btncancel = viewAlert.findViewById<ImageView>(R.id.btncancel)
        btncancel.setOnClickListener {
            alertOtp!!.dismiss()
            alertOtp = null
        }
        btnResend.setOnClickListener { callGenerateOTPApi() }
        btnVerify.setOnClickListener {
            val otp = edt1!!.text.toString().trim()
            if (otp.isEmpty()) {
                Toast.makeText(
                    context!!,
                    getString(R.string.please_enter_otp),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                callCreateWalletApi(otp)
            }
        }
    }

    /**
     * The header follows the OTP request except that it sets no customer charge or payable amount
     * and uses ST "WALLETCREATE". The data block adds name, email, the entered OTP and fixed PC
     * and OPN codes.
     */
    fun callCreateWalletApi(otp: String) {
        try {
            val header =
                EPCoreEntity.EPHeader()
            val requestData = JsonObject()

            //HEADER
            header.setAID(Preference.getStringPreference(context, "IUSIEFU23IA"))
            header.setREQUEST_ID(
                Preference.getIntPreference(context, "REQUEST_ID"))
            header.setTXN_AMOUNT(
                java.lang.Double.valueOf(amount!!.toDouble()))
            header.setUDID(Preference.getStringPreference(context, "LJRAKLIQUSUQ"))
            header.setTotalPrice(
                java.lang.Double.valueOf(amount!!.toDouble()))
            header.setOP("MOBNUW")
            header.setST("WALLETCREATE")

            //Data
            requestData.addProperty(
                "userId",
                Preference.getStringPreference(
                    context,
                    "QKUEIUADE"
                )
            )
            requestData.addProperty(
                "screenName",
                Preference.getStringPreference(
                    context,
                    "AIU@UALDK"
                )
            )
            requestData.addProperty("TXN_AMOUNT", amount)
            requestData.addProperty("NAME", name)
            requestData.addProperty("CN", mobile)
            requestData.addProperty("CUSTOMER_MOBILE", mobile)
            requestData.addProperty("CUSTOMER_EMAIL", email)
            requestData.addProperty("OTP", otp)
            requestData.addProperty("PC", "MOBKNA")
            requestData.addProperty("OPN", "MOBIKWIKWALLET")
            // One generated id fills both ORDER_ID and PAYMENT_ID, so the two always match. Each
            // call makes a new id, so entering the OTP again sends a different order id.
            val uniqueOrderId = Utils.getUniqueOrderId()
            requestData.addProperty("ORDER_ID", uniqueOrderId)
            requestData.addProperty("PAYMENT_ID", uniqueOrderId)
            val requestCore = EPCoreEntity<Any>()
            requestCore.setHEADER(header)
            requestCore.setDATA(requestData)
            VolleyJsonRequest.getInstance(context)
                .request(
                    URLProvider.getInstance().getUrl(
                        context,
                        "txn/mobikwik-createWallet"
                    ),
                    requestCore,
                    createWalletMobikwikResponse,
                    true
                )
        } catch (e: JSONException) {
            Log.e(
                VolleyLog.TAG,
                "JSONException",
                e
            )
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                context,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Success is only RESP_CODE 300: a toast, then dismissal of the OTP dialog if one exists, then
     * finish. Any other code leaves the screen unchanged.
     */
    private val createWalletMobikwikResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val RESP_CODE: Int = jsonObj.getInt("RESP_CODE")
            if (RESP_CODE == 300) {
                Utils.showToast(
                    context,
                    "User created",
                    FancyToast.SUCCESS
                )
                otpDialog?.dismiss()
                finish()
            }
        }

        // The OTP input is cleared before the alert so that the user types a fresh code for the
        // retry.
        override fun errorReceived(code: Int, message: String) {
            otpDialog!!.clearOTP()
            Utils.showAlert(context!!, message)
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field error is set per tap.
     * For example, name "x" with email "abc" passes the name check, then fails the email check
     * with the valid-email message.
     */
    private val isValid: Boolean
        get() {
            if (name == null || name!!.isEmpty()) {
                binding!!.inputName.error = getString(R.string.please_enter_name)
                return false
            }
            if (email == null || email!!.isEmpty()) {
                binding!!.inputEmail.error =
                    getString(R.string.please_enter_email)
                return false
            } else if (!(!email!!.isNotEmpty() || Utils.isValidEmailAddress(email.toString()))) {
                binding!!.inputEmail.error =
                    getString(R.string.please_enter_valid_email)
                return false
            }
            return true
        }

    /**
     * The home/up item goes through onBackPressed, which finishes the screen, and the event is
     * still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Acts only on intents whose action is "otp", compared without regard to case, and reads the
     * "message" extra only when it is non-null and non-empty.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action.equals("otp", ignoreCase = true)) {
                var message = intent.getStringExtra("message")
                if (message != null && message.isNotEmpty()) {
                    val messageLength = message.length
                }
            }
        }
    }
}
