/*
 * Shows the outcome screen for a payment, reading amount, payment mode, status and reference from
 * the launching intent and picking the title, icon and balance text by status. On "success" it
 * shows a progress view and, one second later, sends a balance request. The request's callback
 * hides the progress, writes the formatted effectiveBalance into the status text and posts a
 * sticky UpdateBalance event. Other known statuses show a balance read from a stored preference
 * instead. Both the OK and back buttons post a sticky WalletbalanceRefresh before leaving, and the
 * date and time shown come from the device clock when the screen opens.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPayUmoneySuccessBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.UpdateBalance
import aldavia.easypay.com.aepsandroid.model.WalletbalanceRefresh
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class PayUmoneySuccessFailActivity : BaseActivity() {

    private var binding: ActivityPayUmoneySuccessBinding? = null

    /**
     * Starts at "0.0" so formatting always gets a numeric string, even before onCreate reads the
     * intent.
     */
    private var amount = "0.0"
    private var paymentMode: String? = null
    private var status: String? = null
    private var refId: String? = null
    private var mEventBus: EventBus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayUmoneySuccessBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        mEventBus = EventBus.getDefault()
        // Each missing extra falls back to a default: "0.0" for amount and an empty string for the
        // rest, so the text views below never receive null from these reads.
        amount = if (intent.getStringExtra("amount") != null) {
            intent.getStringExtra("amount")!!
        } else {
            "0.0"
        }
        paymentMode = if (intent.getStringExtra("paymentMode") != null) {
            intent.getStringExtra("paymentMode")
        } else {
            ""
        }
        status = if (intent.getStringExtra("status") != null) {
            intent.getStringExtra("status")
        } else {
            ""
        }

        refId = if (intent.getStringExtra("refId") != null) {
            intent.getStringExtra("refId")!!
        } else {
            ""
        }
        // Comparisons ignore case, so "SUCCESS" matches too; any other value, including an empty
        // one, leaves the title, icon and status text as the layout defines them.
        if (status.equals("success", true)) {
            binding?.tvTitle?.text = getString(R.string.recharge_successfull)
            if(binding?.aepsProgress !=null){
                binding?.aepsProgress?.visibility = View.VISIBLE
                binding?.aepsProgress?.smoothToShow()
            }
            // Refresh the wallet balance shortly after a successful payment
            val handler = Handler()
            // The request goes out 1000 ms after onCreate; the progress view stays visible until
            // the response or error callback hides it.
            handler.postDelayed({
                updateBalance()
            }, 1000)


            binding?.ivPaymentStatus?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_withdrawal_success
                )
            )


        } else if (status.equals("fail", true)) {
            // Hides the progress view, which shows only on the success path.
            if(binding?.aepsProgress !=null){
                binding?.aepsProgress?.smoothToHide()
                binding?.aepsProgress?.visibility = View.GONE
            }
            binding?.tvTitle?.text = getString(R.string.transaction_failed)
            // No request is made on this path, so the balance shown is the stored preference
            // string, formatted.
            binding?.tvStatus?.text= Utils.formatAmount(Preference.getStringPreference(this,"ULAKLJRAEA"))
            binding?.ivPaymentStatus?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_withdrawal_failed
                )
            )

        }else if (status.equals("cancel", true)){
            // "cancel" gets the same title, balance text and icon as "fail".
            if(binding?.aepsProgress !=null){
                binding?.aepsProgress?.smoothToHide()
                binding?.aepsProgress?.visibility = View.GONE
            }
            binding?.tvTitle?.text = getString(R.string.transaction_failed)
            binding?.tvStatus?.text= Utils.formatAmount(Preference.getStringPreference(this,"ULAKLJRAEA"))
            binding?.ivPaymentStatus?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_withdrawal_failed
                )
            )

        }else if (status.equals("pending", true)){
            if(binding?.aepsProgress !=null){
                binding?.aepsProgress?.smoothToHide()
                binding?.aepsProgress?.visibility = View.GONE
            }
            // "pending" has its own title and icon but shows the same stored balance as the
            // failure paths.
            binding?.tvTitle?.text = getString(R.string.transaction_pending)
            binding?.tvStatus?.text= Utils.formatAmount(Preference.getStringPreference(this,"ULAKLJRAEA"))
            binding?.ivPaymentStatus?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_pending
                )
            )
        }
        // These run for every status, including unrecognised ones.
        binding?.tvAmount?.text = Utils.formatAmount(amount)
        binding?.tvRef?.text = refId
        binding?.tvPaymentMode?.text = paymentMode

        binding?.btnOk?.setOnClickListener {
            // A sticky event stays held by EventBus after posting, so a subscriber that registers
            // later still receives the refresh request.
            mEventBus?.postSticky(WalletbalanceRefresh())
            onBackPressed()

        }
        binding?.ivback?.setOnClickListener {
            mEventBus?.postSticky(WalletbalanceRefresh())
            onBackPressed()

        }

        // LocalDateTime needs API 26 or higher; older devices format the same pattern with
        // SimpleDateFormat. Splitting on the single space gives the "dd/MM/yyyy" part at index 0
        // and the "HH:mm:ss" part at index 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val list =
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"))
                    .split(" ")
            binding?.tvTransDate?.text = list[0]
            binding?.tvTransTime?.text = list[1]
        } else {
            val date = Date()
            // Without an explicit locale, SimpleDateFormat uses the device's default locale.
            val df = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date).split(" ")
            binding?.tvTransDate?.text = df[0]
            binding?.tvTransTime?.text = df[1]
        }


    }

    /**
     * Builds a request entity with a header of identifiers and a request id taken from
     * preferences, plus a data object holding userId, screenName and MobileNo. It resolves the
     * endpoint for "agentWorkingBalance" through URLProvider and sends it with
     * updateCustomerBalanceRes as the callback.
     */
    private fun updateBalance() {
        try {
            val urlCode = "agentWorkingBalance"
            val header = EPCoreEntity.EPHeader()
            header.setUDID(Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            header.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            header.setREQUEST_ID(Preference.getIntPreference(this, "REQUEST_ID"))

            val dataObj = JsonObject()
            dataObj.addProperty(
                "userId",
                Preference.getStringPreference(this, "QKUEIUADE")
            )
            dataObj.addProperty(
                "screenName",
                Preference.getStringPreference(this, "AIU@UALDK")
            )
            dataObj.addProperty(
                "MobileNo",
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            )

            val requestEntity = EPCoreEntity<Any>()
            requestEntity.setHEADER(header)
            requestEntity.setDATA(dataObj)

            val volleyJsonRequest = VolleyJsonRequest.getInstance(this)
            val endPointUrl = URLProvider.getInstance().getUrl(this, urlCode)
            volleyJsonRequest.request(endPointUrl, requestEntity, updateCustomerBalanceRes, false)

        } catch (e: JSONException) {
            // A JSON error is only logged; the screen stays as it was.
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (et: InternetNotAvailableException) {
            // Without a connection, a toast is shown and no request is sent.
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }

    }

    /**
     * Receives the balance response on behalf of updateBalance; both paths hide the progress view
     * when it exists.
     */
    private val updateCustomerBalanceRes: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
               if(binding?.aepsProgress!=null){
                   binding?.aepsProgress?.smoothToHide()
                   binding?.aepsProgress?.visibility = View.GONE
               }

                // Only RESP_CODE 300 counts as a balance result; any other code leaves the status
                // text unchanged and posts nothing.
                if (jsonObj.getInt("RESP_CODE") == 300) {
                    // The value is read as Any and converted with toString, so a numeric or a
                    // string balance both work; for example, 1250.5 becomes "1250.5" before
                    // formatting.
                    val `object`: Any = jsonObj.getJSONObject("DATA").get("effectiveBalance")
                    val updateBalance = UpdateBalance()
                    updateBalance.balance = `object`.toString()
                    binding?.tvStatus?.text= Utils.formatAmount(`object`.toString())
                    // Sticky posting keeps the new balance available to subscribers that register
                    // after this screen closes.
                    mEventBus?.postSticky(updateBalance)
                }
            }

            override fun errorReceived(responseStatusCode: Int, errorMessage: String) {
                // Shows the server or network error message as a toast, then hides the progress
                // view.
                Utils.showToast(this@PayUmoneySuccessFailActivity, errorMessage, FancyToast.ERROR)
                if(binding?.aepsProgress!=null){
                    binding?.aepsProgress?.smoothToHide()
                    binding?.aepsProgress?.visibility = View.GONE
                }
            }
        }
}
