/*
 * Runs a balance enquiry for a mobile number in two stages. First it posts a request to the
 * server, then it hands the server's encrypted payload to MainTransactionActivity and reads that
 * activity's result. Calls run in this order: isValid fills mobileNo, apiCheckBankBalance fixes
 * transactionId, op and st, the response callback stores requestId and launches the activity, and
 * onActivityResult reuses all of these in the intent for the result screen. A success result is
 * decrypted and shown in FinoTransactionActivity. A failure result is split into a status and a
 * message and routed to a failure screen.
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
import aldavia.easypay.com.aepsandroid.databinding.FragmentMicroAtmWalletBalanceBinding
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

class FragmentAepsAtmWalletBalance : Fragment() {
    /**
     * Set in onCreateView; the binding getter's `!!` throws if it is read while this is null.
     */
    private var _binding: FragmentMicroAtmWalletBalanceBinding? = null
    /**
     * Server reply parsed only when RESP_CODE is "301"; its REQUEST_ID, encData and HEADER feed
     * the activity launch.
     */
    private var response: MictoAtmBaseResponse? = null
    private val TAG = "FragmentMicroAtmWalletBalance"
    private var mobileNo: String = ""
    /**
     * Empty until a "301" reply arrives; passed to both failure screens as REQUEST_ID.
     */
    private var requestId: String = ""
    /**
     * transactionId, op and st are fixed when the request is built and copied into every result
     * intent, so the result screen shows the values of the request that produced it.
     */
    private var transactionId: String = ""
    private var op = ""
    private var st = ""

    private val binding get() = _binding!!

    companion object {

        fun getInstance() = FragmentAepsAtmWalletBalance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMicroAtmWalletBalanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The terms box is checked before the number; while unchecked, only a toast appears and
        // the input field shows no error.
        binding.btnCheckBalance.setOnClickListener {
            if (!binding.chkTerms.isChecked) {
                Toast.makeText(activity, getString(R.string.accept_terms), Toast.LENGTH_SHORT).show()
            } else if (isValid()) {
                apiCheckBankBalance()
            }
        }
        binding.aepsTxttnc.setPaintFlags(binding.aepsTxttnc.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.aepsTxttnc.setOnClickListener {
            val tnCIntent = Intent(activity, TermsAndConditionActivity::class.java)
            startActivity(tnCIntent)
        }

    }

    /**
     * Copies the field text into mobileNo as a side effect, untrimmed, and rejects it if blank or
     * shorter than 10 characters. For example, "98765" (length 5) sets the error and returns
     * false, while an 11-character value passes. A passing value leaves any earlier error showing;
     * the error is cleared only after a result comes back.
     */
    private fun isValid(): Boolean {
        mobileNo = binding.inputLayoutMicroBalance.editText!!.text.toString()
        if (mobileNo.trim().isEmpty() || mobileNo.length < 10) {
            binding.inputLayoutMicroBalance.error =
                getString(R.string.enter_mobile)
            return false
        }
        return true
    }

    /**
     * Synchronized on the fragment instance, so two overlapping calls cannot build the request and
     * write transactionId, op and st at the same time.
     */
    @Synchronized
    private fun apiCheckBankBalance() {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setST("BALANCEINFO")
            epHeader.setOP("FINOAEPS")
            epHeader.setAID(Preference.getStringPreference(activity, "IUSIEFU23IA"))
            val epPayment: PaymentEntity = PaymentEntity()
            epPayment.MODE = "CASH"
            epPayment.ID = mobileNo
            epHeader.setPAYMENT(epPayment)

            // Built as "AB", then the current time in milliseconds, then a stored preference
            // value. For example, 123 ms and a stored value "X" give "AB123X". The same stored
            // value is sent as userId below.
            transactionId =
                "AB" + Utils.getCurrentTimeMilli() + Preference.getStringPreference(activity, "QKUEIUADE")
            // Read back from the header so op and st match exactly what was set above; a null
            // getter result becomes "".
            op = epHeader.getOP() ?: ""
            st = epHeader.getST() ?: ""
            val jsonObj = JsonObject()
            jsonObj.addProperty("userId", Preference.getStringPreference(activity, "QKUEIUADE"))
            jsonObj.addProperty("screenName", Preference.getStringPreference(activity, "AIU@UALDK"))
            jsonObj.addProperty("mobileNumber", mobileNo)
            jsonObj.addProperty("IIN", "")
            jsonObj.addProperty("isAgree", true)
            jsonObj.addProperty("BiometricData", "")
            jsonObj.addProperty("ORDER_ID", transactionId)
            //Same as of mobile for balance Info
            jsonObj.addProperty("CN", mobileNo)
            val ePRequestEntity = EPCoreEntity<JsonObject>()
            ePRequestEntity.setHEADER(epHeader)
            ePRequestEntity.setDATA(jsonObj)

            // The reply arrives asynchronously in apiResponseMicroAtm; nothing after this call
            // waits for it.
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(activity, "txn/finoaeps-balnceinfo"), ePRequestEntity,
                apiResponseMicroAtm, true
            )
        } catch (e: JSONException) {
            // A JSONException is only logged and no-network shows a toast; any other exception
            // leaves this method.
            Log.d(VolleyLog.TAG, e.toString())
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(activity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }

    }

    private val apiResponseMicroAtm: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        @SuppressLint("LongLogTag")
        override fun responseReceived(jsonObj: JSONObject) {
            Log.d(TAG, "Response: " + jsonObj.toString(4))
            // Only RESP_CODE "301" moves on to the transaction activity; any other code is dropped
            // here with no message.
            if (jsonObj.getString("RESP_CODE") == "301") {
                val collectionType: Type = object : TypeToken<MictoAtmBaseResponse>() {}.getType()
                response = AEPSApplication.gson.fromJson(jsonObj.toString(), collectionType)

                requestId = response!!.rEQUESTID
                // Newlines are stripped from the data and header before they are passed as extras.
                val strDataToEncrypt: String = response!!.encData.replace("\n", "")
                val strHeaderToEncrypt: String = response!!.hEADER.replace("\n", "")
                // Started through BaseActivity with code 1234567 and this class's simple name;
                // onActivityResult checks BaseActivity.myRequestCode_M against the same code.
                val serviceIntent = Intent(activity, MainTransactionActivity::class.java)
                serviceIntent.putExtra("RequestData", strDataToEncrypt)
                serviceIntent.putExtra("HeaderData", strHeaderToEncrypt)
                serviceIntent.putExtra("ReturnTime", 1)
                (activity as BaseActivity).startActivityForResult(
                    serviceIntent,
                    1234567,
                    this@FragmentAepsAtmWalletBalance.javaClass.simpleName
                )
            }
        }

        override fun errorReceived(code: Int, message: String) {
            // Shows the server or network message in an alert; requireActivity throws if the
            // fragment is detached by then.
            Utils.showAlert(requireActivity(), message)
        }
    }

    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The match uses BaseActivity's stored code rather than the requestCode parameter, so the
        // check depends on BaseActivity recording 1234567 for this launch.
        val myRequestCode = (activity as BaseActivity).myRequestCode_M
        if (data != null && resultCode == Activity.RESULT_OK && myRequestCode == 1234567) {
            // ClientResponse marks success and ErrorDtls marks failure; a result with neither
            // extra opens no screen.
            if (data.hasExtra("ClientResponse")) {
                val strDataAfterInquriy: String = data.getStringExtra("ClientResponse") ?: ""
                val key: String = AppConstants.API_PARAM_VALUES.CLIENT_REQUEST_ENCRYPTION_KEY
                // The response has its newlines removed, then is decrypted with the fixed client
                // key. The plaintext goes to FinoTransactionActivity without being parsed here.
                val strDecryptResponse: String = AES_BC.getInstance().decryptDecode(
                    com.ralvario.finosdk.helpers.Utils.replaceNewLine(strDataAfterInquriy), key
                )
                val intent = Intent(activity, FinoTransactionActivity::class.java)
                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION_AEPS_BAL, strDecryptResponse)
                intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                intent.putExtra("op", op)
                intent.putExtra("st", st)
                startActivity(intent)
                // Clears the number and its error only after the result screen is launched, so the
                // form is empty when the user returns.
                binding.inputLayoutMicroBalance.editText!!.setText("")
                binding.inputLayoutMicroBalance.isErrorEnabled = false
                Log.d(TAG, "strDecryptResponse: $strDecryptResponse")

            } else if (data.hasExtra("ErrorDtls")) {
                val strFailedDataInquriyResponse: String = data.getStringExtra("ErrorDtls") ?: ""
                Log.e(TAG, "Fail_response: $strFailedDataInquriyResponse")
                if (strFailedDataInquriyResponse.isNotEmpty()) {
                    try {
                        // The failure text is split on "|". For example, "A|B|C" gives status "A"
                        // and message "B", and anything after the second field is ignored. A text
                        // with no "|", such as "A", yields one element and takes the else branch.
                        val details = strFailedDataInquriyResponse.split("|")
                        if (details.isNotEmpty()) {
                            if (details.size >= 2) {
                                val status = details[0]
                                val errorDtlsMsg = details[1]
                                // Date and time are taken when the result arrives, not when the
                                // request was sent, and are formatted in the device locale.
                                val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                                val transDate = sdf.format(Date())
                                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                                val transTime = timeFormat.format(Date())
                                binding.inputLayoutMicroBalance.editText!!.setText("")
                                binding.inputLayoutMicroBalance.isErrorEnabled = false
                                val intent = Intent(activity, FinoTransactionActivity::class.java)
                                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION_FAIL, "micro_aeps_atm_bal")
                                intent.putExtra("trans_date", transDate)
                                intent.putExtra("trans_time", transTime)
                                intent.putExtra("REQUEST_ID", requestId)
                                intent.putExtra("errorMsg", status)
                                intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                                intent.putExtra("op", op)
                                intent.putExtra("st", st)
                                intent.putExtra("errorDtlsMsg", errorDtlsMsg)
                                startActivity(intent)
                            } else {
                                val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                                val transDate = sdf.format(Date())
                                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                                val transTime = timeFormat.format(Date())
                                binding.inputLayoutMicroBalance.editText!!.setText("")
                                binding.inputLayoutMicroBalance.isErrorEnabled = false
                                // The single-field case opens MicroAtmTransactionDetailActivity
                                // with the fixed text "Transaction fail" instead of
                                // FinoTransactionActivity.
                                val intent = Intent(activity, MicroAtmTransactionDetailActivity::class.java)
                                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION_FAIL, "micro_aeps_atm_bal")
                                intent.putExtra("trans_date", transDate)
                                intent.putExtra("trans_time", transTime)
                                intent.putExtra("REQUEST_ID", requestId)
                                intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                                intent.putExtra("op", op)
                                intent.putExtra("st", st)
                                intent.putExtra("errorMsg", "Transaction fail")
                                intent.putExtra("errorDtlsMsg", "Transaction fail")
                                startActivity(intent)
                            }
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
            // Runs after either branch whenever the outer check passes, including when neither
            // extra is present.
            ErrorSingletone.getFreshInstance()
        }
    }

}
