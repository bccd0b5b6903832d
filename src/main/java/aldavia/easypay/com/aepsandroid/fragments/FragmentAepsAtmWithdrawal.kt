/*
 * Runs a cash-withdrawal form: it checks the mobile number and amount, posts a withdrawal request
 * to the server, and on a reply code of 301 hands the reply's encrypted data and header to the
 * SDK's MainTransactionActivity. onActivityResult then reads what the SDK returns and opens a
 * result screen, either with the decrypted ClientResponse or with error text split out of
 * ErrorDtls. The calls must run in order: isValid fills mobileNo and amount, apiWithdrawalAmount
 * reads them and sets transactionId, op and st, and responseReceived sets requestId.
 * onActivityResult forwards all of these fields to the result screen.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.FinoTransactionActivity
import aldavia.easypay.com.aepsandroid.activities.MicroAtmTransactionDetailActivity
import aldavia.easypay.com.aepsandroid.activities.TermsAndConditionActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentMicroAtmWithdrawalMvpBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.PaymentEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.MictoAtmBaseResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.android.volley.VolleyLog
import com.ralvario.finosdk.activity.MainTransactionActivity
import com.ralvario.finosdk.encryption.AES_BC
import com.ralvario.finosdk.models.ErrorSingletone
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"

class FragmentAepsAtmWithdrawal : Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView; because binding uses !!, any view access before that point throws a
     * NullPointerException.
     */
    private var _binding: FragmentMicroAtmWithdrawalMvpBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the last parsed 301 reply; requestId is read from it.
     */
    private var response: MictoAtmBaseResponse? = null
    private val TAG = "FragmentMicroAtmWithdrawal"
    /**
     * mobileNo and amount are written by isValid and then read by apiWithdrawalAmount, so
     * validation must run before a request is built.
     */
    private var mobileNo = ""
    private var amount = ""
    private var requestId = ""
    /**
     * transactionId, op and st are set when the request is built and are sent again as extras on
     * every result screen.
     */
    private var transactionId = ""
    private var op = ""
    private var st = ""

    /**
     * Given to VolleyJsonRequest.request in apiWithdrawalAmount; its methods receive the server
     * reply or the error for the withdrawal call.
     */
    private val apiResponseMicroAtm: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            @SuppressLint("LongLogTag")
            override fun responseReceived(jsonObj: JSONObject) {
                Log.e(TAG, "Response: " + jsonObj.toString(4))

                // Only RESP_CODE "301" starts the SDK flow; any other code shows a generic
                // failure message. getString needs RESP_CODE to be present.
                if (jsonObj.getString("RESP_CODE") == "301") {
                    // The TypeToken lets gson build a MictoAtmBaseResponse from the whole reply
                    // JSON.
                    val listType: Type =
                        object : TypeToken<MictoAtmBaseResponse?>() {}.type
                    response = AEPSApplication.gson.fromJson(
                        jsonObj.toString(), listType
                    )
                    // Kept so that the failure screens in onActivityResult can pass it on as
                    // REQUEST_ID.
                    requestId = response!!.rEQUESTID!!
                    val mainTransactionIntent =
                        Intent(activity, MainTransactionActivity::class.java)
                    // Newlines are removed from both encData and the header before they are put
                    // into the SDK intent.
                    val encData = response!!.encData.replace("\n", "")
                    val header = response!!.hEADER.replace("\n", "")
                    mainTransactionIntent.putExtra("RequestData", encData)
                    mainTransactionIntent.putExtra("HeaderData", header)
                    mainTransactionIntent.putExtra("ReturnTime", 1)
                    (activity as BaseActivity?)!!.startActivityForResult(
                        mainTransactionIntent,
                        1,
                        this@FragmentAepsAtmWithdrawal.javaClass.simpleName
                    )
                } else {
                    Utils.showAlert(requireActivity(), getString(R.string.transaction_failed))
                }
            }

            override fun errorReceived(code: Int, message: String) {
                // The alert is shown only while the fragment is attached and its activity is not
                // finishing, because requireActivity throws when there is no activity.
                if (activity != null && !activity!!.isFinishing) {
                    Utils.showAlert(requireActivity(), message)
                }
            }
        }


    /**
     * Preset chips copy the amount each shows into the amount field; any other id does nothing.
     */
    override fun onClick(view: View?) {
        // The listener is registered only on the four amount chips, so view is expected to be
        // non-null here.
        when (view!!.id) {
            R.id.tvAmount500 -> binding.inputLayoutMicroAtmAmount.setText("500")
            R.id.tvAmount1000 -> binding.inputLayoutMicroAtmAmount.setText("1000")
            R.id.tvAmount2000 -> binding.inputLayoutMicroAtmAmount.setText("2000")
            R.id.tvAmount3000 -> binding.inputLayoutMicroAtmAmount.setText("3000")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMicroAtmWithdrawalMvpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvAmount3000.setOnClickListener(this)
        binding.tvAmount500.setOnClickListener(this)
        binding.tvAmount1000.setOnClickListener(this)
        binding.tvAmount2000.setOnClickListener(this)

        // The terms checkbox is checked before validation. Validation and the network call run
        // only after the terms are accepted, and an error in isValid stops the request.
        binding.btnWithdrawAmount.setOnClickListener {
            if (!binding.chkTerms.isChecked) {
                Toast.makeText(activity, getString(R.string.accepts_terms), Toast.LENGTH_SHORT)
                    .show()
            } else if (isValid()) {
                apiWithdrawalAmount()
            }
        }

        // OR-ing UNDERLINE_TEXT_FLAG into the existing flags underlines the link and keeps the
        // other paint flags.
        binding.aepsTxttnc.paintFlags =
            binding.aepsTxttnc.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.aepsTxttnc.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    TermsAndConditionActivity::class.java
                )
            )
        }
    }

    companion object {
        fun getInstance(): FragmentAepsAtmWithdrawal {
            return FragmentAepsAtmWithdrawal()
        }
    }

    /**
     * Rules are checked in order and the first failure returns false. For example, "4123456789"
     * has ten characters but starts with 4 and is rejected, while "9123456789" passes. For the
     * amount, "50" gives 50.0, which is below 100 and is rejected; "10000" passes because both
     * bounds are inclusive.
     */
    private fun isValid(): Boolean {
        mobileNo = binding.inputLayoutMicroAtmMobileNumber.text.toString()
        amount = binding.inputLayoutMicroAtmAmount.text.toString()

        // Only a minimum length of 10 is enforced here; this check sets no upper limit and does
        // not test for digits.
        if (mobileNo.trim().length == 0 || mobileNo.length < 10) {
            binding.inputLayoutMicroAtmMobileNumber.error = getString(R.string.enter_mobile)
            return false
        }
        if (mobileNo.length > 0) {
            // getNumericValue returns -1 for a non-digit, so only a leading 0 to 4 hits this
            // error.
            val value = Character.getNumericValue(mobileNo[0])
            if (value >= 0 && value < 5) {
                binding.inputLayoutMicroAtmMobileNumber.error =
                    getString(R.string.mobile_no_start_from)
                return false
            }
        }
        // A blank amount returns false without setting any error text on the field.
        if (amount.trim().length == 0) {
            return false
        }
        if (amount.isNotEmpty()) {
            val value = amount.toDouble()
            if (!(100.0 <= value && value <= 10000.0)) {
                binding.inputLayoutMicroAtmAmount.error =
                    getString(R.string.enter_min_amount)
                return false
            }
        }
        // Errors are cleared only after every check passes, so a field keeps its error text until
        // the whole form is valid.
        binding.inputLayoutMicroAtmAmount.error = null
        binding.inputLayoutMicroAtmMobileNumber.error = null
        return true
    }

    /**
     * Runs while holding this fragment's monitor, so two calls cannot build a request at the same
     * time.
     */
    @Synchronized
    private fun apiWithdrawalAmount() {
        try {
            // The header marks the request as a WITHDRAWAL for FINOAEPS, with the payable and
            // transaction amounts both equal to the entered amount.
            val epObj = EPCoreEntity.EPHeader()
            epObj.ST = "WITHDRAWAL"
            epObj.OP = "FINOAEPS"
            epObj.PAYABLE_AMOUNT = amount.toDouble()
            epObj.TXN_AMOUNT = amount.toDouble()
            epObj.AID = Preference.getStringPreference(activity, "IUSIEFU23IA")

            val pObj = PaymentEntity()
            pObj.MODE = "CASH"
            // The cash payment entry uses the customer's mobile number as its ID.
            pObj.ID = mobileNo
            epObj.PAYMENT = pObj

            // The ID is "AW", then the value from Utils.getCurrentTimeMilli, then the stored user
            // id. For example, 12345 and user "U1" give "AW12345U1".
            transactionId =
                "AW" + Utils.getCurrentTimeMilli() + Preference.getStringPreference(
                    activity,
                    "QKUEIUADE"
                )
            // Copied now so the result screens can report the operation and service type; a null
            // becomes an empty string.
            op = epObj.OP ?: ""
            st = epObj.ST ?: ""

            // The body reuses the same stored user id as the transaction ID's suffix, sends
            // ORDER_ID equal to transactionId, and sends the mobile number under both mobileNumber
            // and CN. IIN and BiometricData are sent empty.
            val dObj = JsonObject()
            dObj.addProperty(
                "userId",
                Preference.getStringPreference(activity, "QKUEIUADE")
            )
            dObj.addProperty(
                "screenName",
                Preference.getStringPreference(activity, "AIU@UALDK")
            )
            dObj.addProperty("mobileNumber", mobileNo)
            dObj.addProperty("IIN", "")
            dObj.addProperty("isAgree", true)
            dObj.addProperty("BiometricData", "")
            dObj.addProperty("ORDER_ID", transactionId)
            dObj.addProperty("CN", mobileNo)

            val requestObj = EPCoreEntity<Any>()
            requestObj.HEADER = epObj
            requestObj.DATA = dObj

            // The reply comes back through apiResponseMicroAtm, and only a 301 reply leads on to
            // the SDK.
            val vJson = VolleyJsonRequest.getInstance(activity)
            vJson.request(
                URLProvider.getInstance().getUrl(
                    activity,
                    "txn/finoaeps-withdrawal"
                ), requestObj, apiResponseMicroAtm, true
            )
        } catch (e: JSONException) {
            // A JSON error is only logged; the user sees no message.
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            // With no connection, an error toast is shown and no request is sent.
            Utils.showToast(
                activity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Read from the host activity; it decides the branch below together with resultCode.
        val myRequestCode = (activity as BaseActivity?)!!.myRequestCode_M
        // With no returned data, nothing is shown and ErrorSingletone is not refreshed.
        if (data == null) return
        // Only RESULT_OK is handled; any other result code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (myRequestCode == 1) {
                // If ClientResponse is present it wins, and ErrorDtls is then not examined.
                if (data.hasExtra("ClientResponse")) {
                    Log.e(
                        "TAG", "ClientResponse: Success"
                    )
                    val response = data.getStringExtra("ClientResponse") ?: ""
                    // The SDK helper replaces the newlines in the returned text, which is then
                    // decrypted with the client request key. The plain result is passed to
                    // FinoTransactionActivity.
                    val responseDecryption = AES_BC.getInstance().decryptDecode(
                        com.ralvario.finosdk.helpers.Utils.replaceNewLine(response),
                        AppConstants.API_PARAM_VALUES.CLIENT_REQUEST_ENCRYPTION_KEY
                    )
                    // A successful result clears both input fields.
                    binding.inputLayoutMicroAtmMobileNumber.setText("")
                    binding.inputLayoutMicroAtmAmount.setText("")
                    val intent = Intent(
                        activity,
                        FinoTransactionActivity::class.java
                    )
                    intent.putExtra(
                        AppConstants.UI.SCREEN_TRANSACTION_AEPS,
                        responseDecryption
                    )
                    intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                    intent.putExtra("op", op)
                    intent.putExtra("st", st)
                    startActivity(intent)
                } else if (data.hasExtra("ErrorDtls")) {
                    // An empty ErrorDtls opens no screen. Otherwise the text is split on "|". For
                    // example, "Declined|Low balance" gives errorMsg "Declined" and errorDtlsMsg
                    // "Low balance", and any later parts are ignored.
                    val errorResp = data.getStringExtra("ErrorDtls") ?: ""
                    Log.e(TAG, "Fail_response: $errorResp")

                    if (errorResp.isNotEmpty()) {
                        var errorDtlsMsg: String
                        var errorMsg: String

                        try {
                            // split always returns at least one element, so text without a pipe,
                            // such as "Timeout", goes to the else branch with the fixed
                            // "Transaction fail" messages.
                            val arr: List<String> = errorResp.split("|")
                            if (arr.isNotEmpty()) {
                                if (arr.size >= 2) {
                                    errorMsg = arr[0]
                                    errorDtlsMsg = arr[1]

                                    // The date and time come from the device clock when the result
                                    // arrives, formatted in the default locale.
                                    val transactionDate = SimpleDateFormat(
                                        "dd-MMM-yyyy",
                                        Locale.getDefault()
                                    ).format(Date())
                                    val transactionTime = SimpleDateFormat(
                                        "HH:mm:ss",
                                        Locale.getDefault()
                                    ).format(Date())
                                    // The amount is read before the field is cleared so it can
                                    // still be sent as wAmount. On failure the mobile number field
                                    // keeps its text.
                                    val tWAmount = binding.inputLayoutMicroAtmAmount.text.toString()
                                    binding.inputLayoutMicroAtmAmount.setText("")
                                    binding.inputLayoutMicroAtmAmount.error = null

                                    val intent = Intent(
                                        activity,
                                        FinoTransactionActivity::class.java
                                    )
                                    // This tag marks the failure as coming from the withdrawal
                                    // screen.
                                    intent.putExtra(
                                        AppConstants.UI.SCREEN_TRANSACTION_FAIL,
                                        "micro_aeps_atm_withdrawal"
                                    )
                                    intent.putExtra("trans_date", transactionDate)
                                    intent.putExtra("trans_time", transactionTime)
                                    intent.putExtra("REQUEST_ID", requestId)
                                    intent.putExtra(
                                        AppConstants.UI.TRANSACTION_ID,
                                        transactionId
                                    )
                                    intent.putExtra("op", op)
                                    intent.putExtra("st", st)
                                    intent.putExtra("errorMsg", errorMsg)
                                    intent.putExtra("wAmount", tWAmount)
                                    intent.putExtra("errorDtlsMsg", errorDtlsMsg)
                                    startActivity(intent)
                                } else {
                                    errorMsg = "Transaction fail"
                                    errorDtlsMsg = "Transaction fail"

                                    val transactionDate = SimpleDateFormat(
                                        "dd-MMM-yyyy",
                                        Locale.getDefault()
                                    ).format(Date())
                                    val transactionTime = SimpleDateFormat(
                                        "HH:mm:ss",
                                        Locale.getDefault()
                                    ).format(Date())
                                    val tWAmount = binding.inputLayoutMicroAtmAmount.text.toString()
                                    binding.inputLayoutMicroAtmAmount.setText("")
                                    binding.inputLayoutMicroAtmAmount.error = null

                                    // Text without a pipe opens MicroAtmTransactionDetailActivity,
                                    // not the FinoTransactionActivity used in the two-part case.
                                    // The extras are the same except REQUEST_ID, which is placed
                                    // later.
                                    val intent = Intent(
                                        activity,
                                        MicroAtmTransactionDetailActivity::class.java
                                    )
                                    intent.putExtra(
                                        AppConstants.UI.SCREEN_TRANSACTION_FAIL,
                                        "micro_aeps_atm_withdrawal"
                                    )
                                    intent.putExtra("trans_date", transactionDate)
                                    intent.putExtra("trans_time", transactionTime)
                                    intent.putExtra(
                                        AppConstants.UI.TRANSACTION_ID,
                                        transactionId
                                    )
                                    intent.putExtra("op", op)
                                    intent.putExtra("st", st)
                                    intent.putExtra("REQUEST_ID", requestId)
                                    intent.putExtra("wAmount", tWAmount)
                                    intent.putExtra("errorMsg", errorMsg)
                                    intent.putExtra("errorDtlsMsg", errorDtlsMsg)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            // Only the stack trace is printed, and no result screen is opened.
                            e.printStackTrace()
                        }
                    }
                }
                // Called after any RESULT_OK result with code 1 and non-null data, whether or not
                // either extra was present.
                ErrorSingletone.getFreshInstance()
            }
        }
    }

}
