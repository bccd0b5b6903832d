/*
 * Shows a cash deposit summary built from intent extras, loads the agent's working balance when it
 * opens, and on proceed posts the deposit to the cash deposit endpoint. onCreate copies the extras
 * into fields, fills the labels, then calls getWalletBalance, whose reply goes to
 * mainBalanceResponse, which saves the balance in a preference and displays it. saveData builds an
 * EPCoreEntity from a header and a JSON data object using the same fields and sends it. After a
 * reply it waits one second, opens AepsTransactionStatusActivty with the parsed transaction and
 * the deposit details, and finishes. Cancel and back both restart MainActivity in a cleared task.
 */
package aldavia.easypay.com.aepsandroid.activities.deposit

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsTransactionStatusActivty
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityDepositSummaryBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.TransactionEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.ICICICashDepositResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast
import org.json.JSONException
import org.json.JSONObject

/**
 * onCreate fills the fields once, and saveData and its response callback read them later, so a
 * deposit sends exactly what the summary labels show.
 */
class DepositSummaryActivity : BaseActivity() {

    /**
     * Stays null until onCreate inflates it; each later use goes through !!, so callbacks that
     * touch the views depend on onCreate having run first.
     */
    private var binding : ActivityDepositSummaryBinding? = null
    private var mobileNo : String? = ""
    private var account_no : String = ""
    private var amount : String = ""
    private var beneficiary_name : String = ""
    private var otp : String = ""
    private var cdPkId : String = ""
    private var fingpayTransactionId : String = ""
    /**
     * Only read when building the status screen intent, where it is passed on unchanged.
     */
    private var finpayICICIAEPS = false

    /**
     * Set in saveData from header.OP before the request goes out, so the response callback can
     * forward it as the "op" extra.
     */
    private var operatorCode : String? = null
    private var orderId : String? = null

    private val gson = Gson()

    /**
     * Shared listener for getWalletBalance. It acts only when RESP_CODE is 300 and DATA is present
     * and not JSON null; any other code changes nothing. For example, an effectiveBalance of
     * 1500.5 is stored as the string "1500.5" and shown as the rupee symbol, two spaces, then
     * 1500.5.
     */
    private val mainBalanceResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (jsonObj.getInt("RESP_CODE") == 300) {
                if (jsonObj.has("DATA") && jsonObj.getJSONObject("DATA") != JSONObject.NULL) {
                    val iciciBalanceData = jsonObj.getJSONObject("DATA")
                    val amount = iciciBalanceData.getDouble("effectiveBalance")
                    Preference.savePreference(
                        this@DepositSummaryActivity,
                        "ULAKLJRAEA",
                        amount.toString()
                    )

                    binding!!.walletAmt.text = "${getString(R.string.rupee_symbol)}  $amount"

                }
            }
        }

        // Failures are only logged, so the balance label keeps whatever text the layout gives it.
        override fun errorReceived(code: Int, message: String) {
            Log.d("error", message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDepositSummaryBinding.inflate(layoutInflater)

        setContentView(binding!!.root)


        // Unlike the extras below, mobileNo has no empty-string fallback, so it stays null when
        // the extra is missing and is sent that way in the deposit request.
        mobileNo = intent.getStringExtra("mobileNo")
        otp = intent.getStringExtra("otp") ?: ""
        account_no = intent.getStringExtra("account_no") ?: ""
        amount  = intent.getStringExtra("AMOUNT") ?: ""
        beneficiary_name = intent.getStringExtra("beneficiary_name") ?: ""
        fingpayTransactionId = intent.getStringExtra("fingpayTransactionId") ?: ""
        cdPkId = intent.getStringExtra("cdPkId") ?: ""

        orderId = intent.getStringExtra("order_id") ?: ""

        // The flag is true only when the extra is present and set to true; a missing extra gives
        // false.
        finpayICICIAEPS =
            (intent.hasExtra("finpay_icici_bank_aeps") && intent.getBooleanExtra("finpay_icici_bank_aeps", false))


        binding!!.txtName.text = beneficiary_name
        binding!!.txtMobile.text = mobileNo
        binding!!.txtBank.text = account_no
        binding!!.txtAmount.text = amount

        // Runs after the labels are filled; the balance shows later, when mainBalanceResponse
        // receives the reply.
        getWalletBalance()

        binding!!.btnCancel.setOnClickListener {
            takeBackToHomeScreen()
        }

        binding!!.ivBack.setOnClickListener {
            takeBackToHomeScreen()
        }

        binding!!.btnproceed.setOnClickListener {
            saveData()
        }
    }

    private fun takeBackToHomeScreen() {
        val homeIntent =
            Intent(this@DepositSummaryActivity, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the back stack, so back from MainActivity
        // cannot return to this summary or to earlier deposit screens.
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(homeIntent)
    }


    /**
     * Sends the deposit built from the fields set in onCreate. The header holds the amount as a
     * number, while the data object repeats it as the original string. JSONException and
     * InternetNotAvailableException are caught here; any other exception propagates.
     */
    private fun saveData() {
        try {
            val header = EPCoreEntity.EPHeader()
            val data = JsonObject()

            header.AID = Preference.getStringPreference(
                this,
                "IUSIEFU23IA"
            )
            // Both charge fields and totalPrice are sent as zero, so only TXN_AMOUNT carries the
            // deposit value in the header.
            header.CUSTOMER_CHARGE = 0.0
            header.PAYABLE_AMOUNT = 0.0
            header.REQUEST_ID = Preference.getIntPreference(
                this,
                "REQUEST_ID"
            )
            header.TXN_AMOUNT = amount.toDouble()
            header.UDID = Preference.getStringPreference(
                this,
                "LJRAKLIQUSUQ"
            )
            header.totalPrice = 0.0
            header.ST = "DEPOSIT"
            header.OP = "ICICIAEPS"

            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            // orderId falls back to an empty string in onCreate, so ORDER_ID is always sent,
            // possibly empty.
            data.addProperty("ORDER_ID", orderId)
            data.addProperty("IIN", "508534")
            data.addProperty("isAgree", true)
            data.addProperty("mobileNumber", mobileNo)
            data.addProperty("accountNumber", account_no)
            data.addProperty("TXN_AMOUNT", amount)
            data.addProperty("fingpayTransactionId", fingpayTransactionId)
            data.addProperty("otp", otp)
            data.addProperty("cdPkId", cdPkId)

            val core = EPCoreEntity<JsonObject>()
            core.HEADER = header
            core.DATA = data

            // Keeps the operator code for the status screen, which receives it after the
            // asynchronous reply.
            operatorCode = header.OP

            val jsonRequest = VolleyJsonRequest.getInstance(this)

            jsonRequest.request(
                URLProvider.getInstance().getUrl(
                    this,
                    "txn/icicicashDepositTxn"
                ),
                core,
                object : VolleyJsonRequest.OnJsonResponse {
                    // DATA must be a JSON object here. getJSONObject throws if it is missing or of
                    // another type, and the status screen then never opens.
                    override fun responseReceived(jsonObj: JSONObject) {
                        val transactionResponse = AEPSApplication.gson.fromJson(jsonObj.toString(), ICICICashDepositResponse::class.java)
                        val jsonObject = jsonObj.getJSONObject("DATA")
                        val transaction = gson.fromJson(
                            jsonObject.toString(),
                            TransactionEntity::class.java
                        )
                        // Delays the move to the status screen by 1000 ms. The launch is wrapped
                        // in runOnUiThread because it starts an activity and reads a view.
                        val handler = Handler()

                        handler.postDelayed({
                            runOnUiThread {
                                // Shares ivTransactionStatus under the name "aeps transaction".
                                // The status screen animates from it only if one of its views uses
                                // the same transition name.
                                val options =
                                    ActivityOptions.makeSceneTransitionAnimation(
                                        this@DepositSummaryActivity,
                                        binding!!.ivTransactionStatus,
                                        "aeps transaction"
                                    )
                                val intent = Intent(
                                    this@DepositSummaryActivity,
                                    AepsTransactionStatusActivty::class.java
                                )
                                // Carries the parsed transaction and the deposit details, so the
                                // status screen needs no second request.
                                intent.putExtra(
                                    "OBJ_TXN",
                                    transaction
                                )
                                intent.putExtra(
                                    "TYPE_SERVICE",
                                    "DEPOSIT"
                                )
                                intent.putExtra("MobileNo", mobileNo)
                                intent.putExtra("BANK_NAME", transaction.bankName)
                                intent.putExtra(
                                    "TXN_MSG",
                                    jsonObj.getString("RESP_MSG")
                                )
                                intent.putExtra(
                                    "TXN_CODE",
                                    jsonObj.getString("RESP_CODE")
                                )
                                intent.putExtra("finpay_icici_bank_aeps", finpayICICIAEPS)
                                intent.putExtra("order_id", orderId)
                                intent.putExtra("op", operatorCode)
                                intent.putExtra("account_no", account_no)
                                intent.putExtra("beneficiary_name", beneficiary_name)
                                // Uses the scene transition when it produces a bundle; otherwise
                                // the status screen opens without animation.
                                if (options.toBundle() != null && options.toBundle() != null) {
                                    startActivity(
                                        intent,
                                        options.toBundle()
                                    )
                                } else {
                                    startActivity(intent)
                                }
                                // Finishing here means back from the status screen skips this
                                // summary.
                                finish()
                            }
                        }, 1000)

                    }

                    // On failure, shows the message and closes the summary, returning the user to
                    // the previous screen with no retry.
                    override fun errorReceived(code: Int, message: String) {
                        Toast.makeText(this@DepositSummaryActivity, message, Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }, true
            )
        } catch (e: JSONException) {
            // A JSON error while building the request is only logged, and the user sees nothing.
            Log.e("JSONException", "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            // When the network check fails, a request is never sent and the screen stays open so
            // the user can press proceed again.
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }

    }

    /**
     * Requests the agent's working balance for the wallet label. Unlike saveData, the header
     * carries only identity fields, and the data object is filled from stored preferences rather
     * than from intent extras. The final argument is false here, while saveData passes true.
     */
    private fun getWalletBalance() {
        try {

            val header = EPCoreEntity.EPHeader()
            header.UDID = Preference.getStringPreference(
                this,
                "LJRAKLIQUSUQ"
            )
            header.AID = Preference.getStringPreference(
                this,
                "IUSIEFU23IA"
            )
            header.REQUEST_ID = Preference.getIntPreference(this, "REQUEST_ID")

            val data = JsonObject()
            data.addProperty(
                "userId", Preference.getStringPreference(
                    this,
                    "QKUEIUADE"
                )
            )
            data.addProperty(
                "screenName", Preference.getStringPreference(
                    this,
                    "AIU@UALDK"
                )
            )
            data.addProperty(
                "MobileNo", Preference.getStringPreference(
                    this,
                    "PREF_AGENT_MOBILE"
                )
            )
            val core = EPCoreEntity<JsonObject>()
            core.HEADER = header
            core.DATA = data

            val jsonRequest = VolleyJsonRequest.getInstance(this)

            jsonRequest.request(
                URLProvider.getInstance().getUrl(
                    this, "agentWorkingBalance"
                ), core, mainBalanceResponse, false
            )

        } catch (e: JSONException) {
            // Any JSON error while building this request is only logged, so the balance label
            // stays unchanged.
            Log.e("Exception ", "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            // When the network is unavailable the balance request is not sent, and only an error
            // toast shows.
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

}
