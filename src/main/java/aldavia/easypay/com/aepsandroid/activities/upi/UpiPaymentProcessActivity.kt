/*
 * Runs a UPI collect payment for either a wallet top-up or a subscription purchase, and the intent
 * decides which: a subscription list means the subscription flow. onCreate reads the intent
 * extras, sends the payment request and starts a countdown. The payment reply, a manual status
 * check, the cancel call or the end of the timer then moves the screen to a success or failure
 * panel. All three network calls share the ticket number built when the payment request is sent,
 * and each stores its parsed reply in vpaUpiPaymentResponse, which transactionError and fillDetail
 * then read. processStatus records the outcome and decides what Back does and which result goes
 * back to the caller.
 */
package aldavia.easypay.com.aepsandroid.activities.upi

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.BlumBlumShub
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityUpiPaymentProcessBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetUpiCancelTxnDialog
import aldavia.easypay.com.aepsandroid.model.Subscription
import aldavia.easypay.com.aepsandroid.model.UpiPaymentResponse
import aldavia.easypay.com.aepsandroid.network.UpiCollectJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Nothing is read from savedInstanceState, so a recreation runs onCreate again, which builds a new
 * ticket number and sends a new payment request.
 */
@SuppressLint("LongLogTag")
class UpiPaymentProcessActivity : BaseActivity() {

    private var binding: ActivityUpiPaymentProcessBinding? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Defaults to one minute (1 × 60000 ms); setTimerValues overwrites it from the intent's timer
     * extra before the first start.
     */
    private var timeCountInMilliSeconds: Long = 1 * 60000
    /**
     * Toggled by startStop, and set back to STOPPED when the countdown ends.
     */
    private var timerStatus = TimerStatus.STOPPED
    /**
     * Amount text from the intent. It is shown formatted in the subtitle and summary and sent as
     * the request amount, so it must parse as a number.
     */
    private var amountUpiTxn = ""
    private var vpaId = ""
    private var deliveryAddress = ""
    /**
     * Whole minutes as text; setTimerValues calls toInt on it, so an empty or decimal value throws
     * NumberFormatException.
     */
    private var timerTime = ""
    /**
     * Holds only the generated key; ticketNoWithEasy adds the EASY prefix and is the form sent in
     * all three requests and shown when the server returns no ticket id.
     */
    private var ticketNo = ""
    var ticketNoWithEasy = ""
    /**
     * Starts as pending. transactionError and cancelTransaction set failed, fillDetail sets
     * success, and onBackPressed switches on the value.
     */
    private var processStatus = ProcessStatus.pending
    /**
     * Created lazily by onBackPressed. The success and failure paths dismiss it, so the cancel
     * prompt does not stay over a result.
     */
    private var bottomsheetUpiCancelTxnDialog: BottomsheetUpiCancelTxnDialog? = null
    /**
     * Non-null means the subscription flow: it picks the subtitle text, the request type field and
     * the payment endpoint.
     */
    private var subscriptionDetailsList: MutableList<Subscription>? = null
    /**
     * Read only while building featureList; when it is present, a BASIC2 plan also carries the
     * payable amount and promo fields.
     */
    private var verifyPromocodeResponse: VerifyPromocodeResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpiPaymentProcessBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setSupportActionBar(binding?.toolbarUpiProcess)
        supportActionBar?.setHomeButtonEnabled(true)

        // Checked before the extras are read, so without a connection the screen closes without
        // setting a result and without sending any request.
        if (!ConnectivityReviever.isNetworkConnected(this)) {
            finish()
            return
        }
        // A missing extra leaves the list null, which selects the wallet top-up flow everywhere in
        // this class.
        subscriptionDetailsList = intent.getParcelableArrayListExtra("subscriptionList")

        // The safe cast gives null when the extra is absent or has another type.
        verifyPromocodeResponse = intent.getSerializableExtra("verifyPromocodeResponse") as? VerifyPromocodeResponse
        amountUpiTxn = intent.getStringExtra(AppConstants.UI.UPI_AMOUNT) ?: ""
        vpaId = intent.getStringExtra(AppConstants.UI.UPI_VPA_ID) ?: ""
        timerTime = intent.getStringExtra(AppConstants.UI.UPI_TIMER_TIMER) ?: ""
        deliveryAddress = intent.getStringExtra("deliveryAddress") ?: ""

        if (subscriptionDetailsList!=null){
            binding?.toolbarUpiProcess?.subtitle=String.format(getString(R.string.payment_of), Utils.formatAmount(amountUpiTxn))
        }else{
            binding?.toolbarUpiProcess?.subtitle=String.format(getString(R.string.add_money_to_wallet), Utils.formatAmount(amountUpiTxn))
        }

        binding?.tvUpiIdVpa?.text=vpaId
        binding?.tvDontHitBack?.text=Html.fromHtml(resources.getString(R.string.do_not_hit_back_button_until_the_transaction_is_complete))

        // Must run before the status and cancel calls are used, since it creates ticketNoWithEasy,
        // which they send as ticketNumber.
        callApiForUpiPay()
        // timerStatus starts as STOPPED, so this call starts the countdown rather than stopping
        // it.
        startStop()
        binding?.btnContinue?.setOnClickListener {
            // onFinish shows Continue after the timeout; a click asks the status endpoint about
            // the same ticket.
            checkStatusUpiPayment()
        }

        // Done goes through onBackPressed, so the result sent back follows processStatus.
        binding?.btnDone?.setOnClickListener { onBackPressed() }
    }

    /**
     * Asks the server for the current state of the payment tied to ticketNoWithEasy. A reply with
     * RESPCODE "300" is handled as success through fillDetail; any other parsed reply shows its
     * RESPMSG and goes through transactionError. A transport error only shows an alert and leaves
     * the screen and timer unchanged. With no connection, only a toast appears.
     */
    private fun checkStatusUpiPayment() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            header.AGENT_ID = Preference.getStringPreference(this, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
            // Every request in this class sends these header fields as fixed values: price 0.0 and
            // empty ST and OP.
            header.totalPrice = 0.0
            header.ST = ""
            header.OP = ""

            val jsonObject = JsonObject()
            jsonObject.addProperty(
                "userId", Preference.getStringPreference(
                    this,
                    "QKUEIUADE"
                )
            )
            jsonObject.addProperty(
                "agentId", Preference.getStringPreference(
                    this,
                    "KALJWIUAUD"
                )
            )
            jsonObject.addProperty("screenName", "test")
            jsonObject.addProperty("ticketNumber", ticketNoWithEasy)
            // Uses the same null check as callApiForUpiPay, so the type names the flow that
            // created the ticket.
            if (subscriptionDetailsList!=null){
                jsonObject.addProperty("type", "subscriptionRechargeRequest")
            }else{
                jsonObject.addProperty("type", "rechargeRequest")
            }
            jsonObject.addProperty("appVersion", Utils.getAppVersionName(this))
            jsonObject.addProperty("CN", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            jsonObject.addProperty("mobileNumber", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))

            val epCoreEntity: EPCoreEntity<JsonObject?> = EPCoreEntity()
            epCoreEntity.HEADER = header
            epCoreEntity.DATA = jsonObject

            // Both callbacks hide this dialog before doing anything else.
            Utils.showProgressDialogApp(this,getString(R.string.checking_upi_payment_status))

            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance()
                    .getUrl(this, "generalv2/agent-agentAccountRechargeRequestUpiStatusUpdate"),
                epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()

                        // The parsed reply replaces the stored one, so fillDetail and
                        // transactionError read this response rather than an earlier one.
                        vpaUpiPaymentResponse=AEPSApplication.gson.fromJson(jsonObj.toString(),UpiPaymentResponse::class.java)
                        if(vpaUpiPaymentResponse!=null &&
                            vpaUpiPaymentResponse?.rESPCODE=="300"){
                            VolleyJsonRequest.getInstance(this@UpiPaymentProcessActivity).cancelReq()
                            bottomsheetUpiCancelTxnDialog?.dismiss()
                            // Stopping the timer before fillDetail keeps onFinish from later
                            // replacing the success panel with the timeout failure.
                            stopCountDownTimer()
                            fillDetail()
                        }else{
                            binding?.tvErrorNote?.text=vpaUpiPaymentResponse?.rESPMSG
                            transactionError()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        Utils.showAlertNonCancel(this@UpiPaymentProcessActivity, message) {}
                    }
                }, false
            )
        } else {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    private var vpaUpiPaymentResponse:UpiPaymentResponse?=null

    private fun callApiForUpiPay() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            header.AGENT_ID = Preference.getStringPreference(this, "KALJWIUAUD")
            header.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
            header.totalPrice = 0.0
            header.ST = ""
            header.OP = ""

            val jsonObject = JsonObject()
            jsonObject.addProperty(
                "userId", Preference.getStringPreference(
                    this,
                    "QKUEIUADE"
                )
            )
            jsonObject.addProperty(
                "agentId", Preference.getStringPreference(
                    this,
                    "KALJWIUAUD"
                )
            )
            jsonObject.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            jsonObject.addProperty("screenName", "test")
            ticketNo =
                BlumBlumShub().getBBSKey(10).uppercase(Locale.getDefault())
            // The prefixed form is the one sent here and later shown, so the status and cancel
            // calls use ticketNoWithEasy, not ticketNo.
            ticketNoWithEasy = "EASY"+ticketNo
            jsonObject.addProperty("ticketNo", ticketNoWithEasy)
            // throws if the amount is not a number
            amountUpiTxn.toDouble()
            jsonObject.addProperty("rechargeReqAmount", Utils.getDoubleFormatAmount(amountUpiTxn))
            jsonObject.addProperty("rechargeMethod", "638")
            jsonObject.addProperty("rechargeDesc", "")
            jsonObject.addProperty("vpa", vpaId)
            jsonObject.addProperty("appVersion", Utils.getAppVersionName(this))
            jsonObject.addProperty("CN", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            jsonObject.addProperty("mobileNumber", Preference.getStringPreference(this,
                "PREF_AGENT_MOBILE"))

            val url:String
            if (subscriptionDetailsList!=null){
                val featureList=JsonArray()
                // orEmpty only satisfies the nullable type; the enclosing null check already
                // ensures a list.
                for (i in subscriptionDetailsList.orEmpty()){
                    val eachPlanFeature=JsonObject()
                    val baseAmount=i.planPrice
                    eachPlanFeature.addProperty("subscriptionId",i.subscriptionId)
                    eachPlanFeature.addProperty("createdDt",i.createdDt)
                    eachPlanFeature.addProperty("updatedDt",i.updatedDt)
                    eachPlanFeature.addProperty("status",i.status)
                    eachPlanFeature.addProperty("createdby",i.createdby)
                    eachPlanFeature.addProperty("updatedby",i.updatedby)
                    eachPlanFeature.addProperty("featureName",i.featureName)
                    eachPlanFeature.addProperty("planPrice",i.planPrice)
                    eachPlanFeature.addProperty("planName",i.planName)
                    eachPlanFeature.addProperty("defaultSelect",i.defaultSelect)
                    eachPlanFeature.addProperty("planType",i.planType)
                    // The same delivery address from the intent is copied into every entry.
                    eachPlanFeature.addProperty("deliveryAddress",deliveryAddress)
                    // Promo and payable fields go only on BASIC plans, or on BASIC2 plans when a
                    // promo response was passed in. For example, a BASIC2 plan with no promo
                    // response is sent without payableAmount. A BASIC plan with no promo response
                    // still gets the three promo properties, added as JSON nulls.
                    if (i.planType=="BASIC" || (i.planType=="BASIC2" && verifyPromocodeResponse!=null)){
                        eachPlanFeature.addProperty("payableAmount",amountUpiTxn)
                        eachPlanFeature.addProperty("promocode",verifyPromocodeResponse?.dATA?.promoCode)
                        eachPlanFeature.addProperty("discountAmount",verifyPromocodeResponse?.dATA?.discountAmount)
                        eachPlanFeature.addProperty("promocodeId",verifyPromocodeResponse?.dATA?.id)
                    }
                    featureList.add(eachPlanFeature)
                }
                jsonObject.add("featureList",featureList)
                url="generalv2/agent-agentSubscriptionWithUPI"
            }else{
                url="generalv2/agent-agentAccountRechargeRequestWithUPI"
            }
            val epCoreEntity: EPCoreEntity<JsonObject?> = EPCoreEntity()
            epCoreEntity.HEADER = header
            epCoreEntity.DATA = jsonObject

            UpiCollectJsonRequest.getInstance(this).apiRequestUpi(
                URLProvider.getInstance()
                    .getUrl(this, url),
                epCoreEntity, object : UpiCollectJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        vpaUpiPaymentResponse=AEPSApplication.gson.fromJson(jsonObj.toString(),UpiPaymentResponse::class.java)
                        if(vpaUpiPaymentResponse!=null &&
                            vpaUpiPaymentResponse?.rESPCODE=="300"){
                            // Once the payment is confirmed, this cancels the collect helper's
                            // request, then closes the prompt and stops the timer before the
                            // success panel is filled.
                            UpiCollectJsonRequest.getInstance(this@UpiPaymentProcessActivity).cancelReq()
                            bottomsheetUpiCancelTxnDialog?.dismiss()
                            stopCountDownTimer()
                            fillDetail()
                        }else{
                            binding?.tvErrorNote?.text=vpaUpiPaymentResponse?.rESPMSG
                            transactionError()
                        }


                    }

                    override fun errorReceived(jsonObject: JSONObject) {
                        // The error body is parsed so that transactionError can show the date,
                        // ticket id and status text it carries.
                        vpaUpiPaymentResponse=AEPSApplication.gson.fromJson(jsonObject.toString(),UpiPaymentResponse::class.java)
                        transactionError()
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // No body arrives here, so transactionError works with whatever reply was
                        // stored before. On the first attempt that is null, and only the panels
                        // and the amount change.
                        transactionError()
                    }
                }, false
            )
        } else {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Switches to the result panel as a failure. When the reply has objectData, the server's date,
     * ticket id and status message are shown, and RESPONSE picks the animation. Without
     * objectData, the local ticket is shown and an animation plays only if RESPONSE contains
     * "fail". With no stored reply at all, only the visibility changes and the total amount are
     * applied.
     */
    private fun transactionError() {
        stopCountDownTimer()
        processStatus = ProcessStatus.failed
        binding?.btnContinue?.visibility = View.GONE
        binding?.clPaymentHowItWorks?.visibility = View.GONE
        binding?.constraintLayoutUpiProcess?.visibility = View.GONE
        VolleyJsonRequest.getInstance(this).cancelReq()
        binding?.constraintLayoutUpiSuccess?.visibility = View.VISIBLE
        binding?.btnDone?.visibility = View.VISIBLE
        bottomsheetUpiCancelTxnDialog?.dismiss()
        if (vpaUpiPaymentResponse?.dATA?.objectData!=null) {

            val addMoneyToWalletResponseObj = vpaUpiPaymentResponse?.dATA?.objectData?.tXNDATE
            if (vpaUpiPaymentResponse!=null){
                if (addMoneyToWalletResponseObj!=null && addMoneyToWalletResponseObj!="") {
                    // Reformats server time given as yyyy-MM-dd HH:mm:ss into weekday, day, month,
                    // year and a 12-hour clock with AM/PM.
                    val date = Utils.convertDateTimeAeps(addMoneyToWalletResponseObj,"yyyy-MM-dd HH:mm:ss",
                        "EEE, dd MMM yyyy, hh:mm:ss aa")
                    binding?.tvBaseAmount?.text = date
                } else {
                    // A missing or empty server date falls back to the device's current time in
                    // the same display pattern.
                    binding?.tvBaseAmount?.text  = Utils.getCurrentDateTimeAMPM("EEE, dd MMM yyyy, hh:mm:ss aa")
                }
                // The summary views are reused for other data: tvBaseAmount holds the date,
                // tvConvenienceFee the VPA and tvGst the ticket id.
                binding?.tvConvenienceFee?.text = vpaId
                binding?.tvErrorNote?.text = vpaUpiPaymentResponse?.dATA?.statusMessage
                // The case-insensitive checks run in this order, so a text containing both words
                // counts as fail, and text with neither also shows the failed animation.
                when {
                    vpaUpiPaymentResponse!!.rESPONSE.contains("fail", true) -> {
                        playAnimation("fail")
                    }
                    vpaUpiPaymentResponse!!.rESPONSE.contains("pending", true) -> {
                        playAnimation("pending")
                    }
                    else -> {
                        playAnimation("fail")
                    }
                }
                binding?.tvGst?.text =  vpaUpiPaymentResponse?.dATA?.objectData?.tICKETID
            }
        }else{
            if (vpaUpiPaymentResponse!=null)
            {
                // This branch runs only when objectData is null, so the date here is always empty
                // and the current time is shown.
                val addMoneyToWalletResponseObj = vpaUpiPaymentResponse?.dATA?.objectData?.tXNDATE?:""
                if (addMoneyToWalletResponseObj=="") {
                    binding?.tvBaseAmount?.text  = Utils.getCurrentDateTimeAMPM("EEE, dd MMM yyyy, hh:mm:ss aa")
                } else {
                    if (vpaUpiPaymentResponse!=null) {
                        binding?.tvBaseAmount?.text = Utils.convertDateTimeAeps(
                            addMoneyToWalletResponseObj,"yyyy-MM-dd HH:mm:ss",
                            "EEE, dd MMM yyyy, hh:mm:ss aa")
                    }
                }
                binding?.tvConvenienceFee?.text = vpaId
                // The server sent no ticket id on this path, so the locally generated ticket is
                // displayed.
                binding?.tvGst?.text =  ticketNoWithEasy

                // For any other RESPONSE text, the animation view keeps whatever the layout or an
                // earlier call set.
                if (vpaUpiPaymentResponse!!.rESPONSE.contains("fail", true)) {
                    playAnimation("fail")
                }
            }
        }
        // Runs in every case, including when no reply is stored.
        binding?.tvTotalAmount?.text = Utils.formatAmount(amountUpiTxn)
    }

    override fun onPause() {
        super.onPause()
        // The cancel prompt closes when the screen leaves the foreground; Back shows it again
        // while the payment is pending.
        if (bottomsheetUpiCancelTxnDialog!=null && bottomsheetUpiCancelTxnDialog?.isVisible == true)
            bottomsheetUpiCancelTxnDialog?.dismiss()
    }

    /**
     * Shows the success panel. The detail views are filled only when a reply is stored, and here
     * the server's transaction date is reformatted without the current-time fallback that
     * transactionError uses.
     */
    private fun fillDetail() {
        playAnimation("success")
        processStatus = ProcessStatus.success
        binding?.constraintLayoutUpiProcess?.visibility = View.GONE
        binding?.constraintLayoutUpiSuccess?.visibility = View.VISIBLE
        binding?.btnContinue?.visibility = View.GONE
        binding?.btnDone?.visibility = View.VISIBLE
        binding?.clPaymentHowItWorks?.visibility = View.GONE
        binding?.tvErrorNote?.visibility = View.GONE
        if (vpaUpiPaymentResponse!=null) {
            binding?.tvBaseAmount?.text = Utils.convertDateTimeAeps(vpaUpiPaymentResponse?.dATA?.objectData?.tXNDATE,"yyyy-MM-dd HH:mm:ss",
                    "EEE, dd MMM yyyy, hh:mm:ss aa")
            binding?.tvConvenienceFee?.text = vpaId
            binding?.tvGst?.text = vpaUpiPaymentResponse?.dATA?.objectData?.tICKETID
            binding?.tvTotalAmount?.text = Utils.formatAmount(amountUpiTxn)
        }
    }

    private fun reset() {
        stopCountDownTimer()
        startCountDownTimer()
    }

    /**
     * From STOPPED, it loads the duration and starts the timer; from STARTED, it stops the timer.
     */
    private fun startStop() {
        if (timerStatus == TimerStatus.STOPPED) {

            setTimerValues()
            setProgressBarValues()


            timerStatus = TimerStatus.STARTED
            startCountDownTimer()

        } else {

            timerStatus = TimerStatus.STOPPED
            stopCountDownTimer()

        }
    }

    private fun setTimerValues() {
        // For example, "3" gives 3 × 60 × 1000 = 180000 ms; the 1000L keeps the product a Long.
        val time = timerTime.toInt()

        // timerTime is given in minutes
        timeCountInMilliSeconds = time * 60 * 1000L
    }

    private fun startCountDownTimer() {

        // Ticks every 1000 ms, and each tick redraws the remaining time as mm:ss.
        countDownTimer = object : CountDownTimer(timeCountInMilliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                binding?.textTimer?.text = hmsTimeFormatter(millisUntilFinished).toString()


            }

            // On timeout the label resets to the full duration, the status becomes STOPPED and the
            // screen is marked failed. Continue is still offered so the user can query the server,
            // and Done is hidden, so Back is the way out.
            override fun onFinish() {

                binding?.textTimer?.text = hmsTimeFormatter(timeCountInMilliSeconds).toString()
                setProgressBarValues()
                binding?.constraintLayoutUpiSuccess?.visibility = View.VISIBLE
                timerStatus = TimerStatus.STOPPED
                cancelTransaction()
                binding?.btnDone?.visibility = View.GONE
                binding?.btnContinue?.visibility = View.VISIBLE
            }

        }
        countDownTimer?.start()
    }

    /**
     * Shows the timeout failure: the failed animation and red status text, the detail block hidden
     * and the failed note shown. No request is sent to the server.
     */
    private fun cancelTransaction() {
        playAnimation("fail")
        processStatus = ProcessStatus.failed
        VolleyJsonRequest.getInstance(this).cancelReq()
        binding?.constraintLayoutUpiProcess?.visibility = View.GONE
        binding?.constraintLayoutUpiSuccess?.visibility = View.VISIBLE
        binding?.constraintDetail?.visibility = View.GONE
        binding?.tvSuccessStatus?.text = getString(R.string.upi_payment_has_been_failed)
        binding?.tvSuccessStatus?.setTextColor(ContextCompat.getColor(this, R.color.red))
        binding?.tvFailedNote?.visibility = View.VISIBLE
        bottomsheetUpiCancelTxnDialog?.dismiss()
    }

    private fun stopCountDownTimer() {
        // The safe call makes this a no-op when no timer has been created yet.
        countDownTimer?.cancel()
    }

    /**
     * Formats the minutes within the hour and the seconds within the minute, dropping whole hours.
     * For 125000 ms, 2 minutes minus 0 gives 02 and 125 s minus 120 s gives 05, so the text is
     * 02:05; 3725000 ms also gives 02:05.
     */
    private fun hmsTimeFormatter(milliSeconds: Long): String {

        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        )

    }

    private fun setProgressBarValues() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps onTick and onFinish from running against a destroyed activity.
        stopCountDownTimer()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's Up button follows the same outcome-based logic as Back.
        onBackPressed()
        return true
    }

    /**
     * While pending, the cancel prompt is shown instead of leaving, and its confirm action calls
     * the decline endpoint. Success returns RESULT_OK and failure returns RESULT_CANCELED, each
     * with a matching result extra.
     */
    override fun onBackPressed() {
        when (processStatus) {
            ProcessStatus.pending -> {
                if (bottomsheetUpiCancelTxnDialog==null) {
                    bottomsheetUpiCancelTxnDialog = BottomsheetUpiCancelTxnDialog(this) {
                        callApiForCancelUpiPaymentProcess()
                    }
                }
                // Showing a fragment instance that is already added would throw, so repeated Back
                // presses do nothing while the prompt is up.
                if (bottomsheetUpiCancelTxnDialog!=null && !bottomsheetUpiCancelTxnDialog!!.isAdded){
                    bottomsheetUpiCancelTxnDialog!!.show(supportFragmentManager, "cancel_upi")
                }
            }
            ProcessStatus.success -> {
                val returnIntent = Intent()
                returnIntent.putExtra("result", "success")
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
            ProcessStatus.failed -> {
                val returnIntent = Intent()
                returnIntent.putExtra("result", "failed")
                setResult(Activity.RESULT_CANCELED, returnIntent)
                finish()
            }
        }

    }

    /**
     * Asks the server to decline the pending payment for ticketNoWithEasy. A RESPCODE "300" reply
     * is handled as a payment that could not be cancelled: an alert says so and the success panel
     * is filled. Other replies go through transactionError.
     */
    private fun callApiForCancelUpiPaymentProcess() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            header.AGENT_ID = Preference.getStringPreference(this, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
            header.totalPrice = 0.0
            header.ST = ""
            header.OP = ""

            val jsonObject = JsonObject()
            jsonObject.addProperty(
                "userId", Preference.getStringPreference(
                    this,
                    "QKUEIUADE"
                )
            )
            jsonObject.addProperty(
                "agentId", Preference.getStringPreference(
                    this,
                    "KALJWIUAUD"
                )
            )
            jsonObject.addProperty("screenName", "test")
            if (subscriptionDetailsList!=null){
                jsonObject.addProperty("type", "subscriptionRechargeRequest")
            }else{
                jsonObject.addProperty("type", "rechargeRequest")
            }
            jsonObject.addProperty("ticketNumber", ticketNoWithEasy)
            jsonObject.addProperty("appVersion", Utils.getAppVersionName(this))
            jsonObject.addProperty("CN", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            jsonObject.addProperty("mobileNumber", Preference.getStringPreference(this,
                "PREF_AGENT_MOBILE"))

            val epCoreEntity: EPCoreEntity<JsonObject?> = EPCoreEntity()
            epCoreEntity.HEADER = header
            epCoreEntity.DATA = jsonObject

            Utils.showProgressDialogApp(this,getString(R.string.canceling_payment))

            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance()
                    .getUrl(this, "generalv2/agent-agentAccountRechargeRequestUpiDecline"),
                epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        VolleyJsonRequest.getInstance(this@UpiPaymentProcessActivity).cancelReq()
                        bottomsheetUpiCancelTxnDialog?.dismiss()
                        vpaUpiPaymentResponse=AEPSApplication.gson.fromJson(jsonObj.toString(),UpiPaymentResponse::class.java)
                        if (vpaUpiPaymentResponse!=null && vpaUpiPaymentResponse!!.rESPCODE=="300"){
                            Utils.showAlertNonCancel(
                                this@UpiPaymentProcessActivity,
                                getString(R.string.could_not_able_cancel_upi_payment)
                            ){}
                            stopCountDownTimer()
                            fillDetail()
                        }else{
                            binding?.tvErrorNote?.text=vpaUpiPaymentResponse?.rESPMSG
                            transactionError()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        // Codes 201 and 202 show the declined-transaction text; any other code
                        // shows the server's message.
                        val msg = when (code) {
                            201, 202 -> getString(R.string.transaction_hasbeen_decline)
                            else -> message
                        }

                        // Closing the alert sets a cancelled result but neither finishes the
                        // activity nor changes processStatus, so the screen stays pending.
                        Utils.showAlertNonCancel(this@UpiPaymentProcessActivity, msg) {
                            val returnIntent = Intent()
                            returnIntent.putExtra("result", "failed")
                            setResult(Activity.RESULT_CANCELED, returnIntent)
                        }

                    }
                }, false
            )
        } else {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    enum class TimerStatus {
        STARTED,
        STOPPED
    }

    /**
     * Only "fail", "pending" and "success" change the animation; any other value replays the
     * current one. "success" leaves the view size as it is.
     */
    private fun playAnimation(status: String) {
        // The animation view is made visible on every call, before the status text is set.
        binding?.lottieSuccess?.visibility = View.VISIBLE
        when (status) {
            "fail" -> {
                binding?.lottieSuccess?.setAnimation(R.raw.payment_failed)
                binding?.lottieSuccess?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.lottieSuccess?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.tvSuccessStatus?.text = getString(R.string.upi_payment_has_been_failed)
                binding?.tvSuccessStatus?.setTextColor(ContextCompat.getColor(this, R.color.red))
            }
            "pending" -> {
                binding?.lottieSuccess?.setAnimation(R.raw.pending)
                binding?.lottieSuccess?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.lottieSuccess?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.tvSuccessStatus?.text = getString(R.string.upi_payment_is_pending)
                binding?.tvSuccessStatus?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.orange_pending
                    )
                )
            }
            "success" -> {
                binding?.lottieSuccess?.setAnimation(R.raw.success_transaction)
                binding?.tvSuccessStatus?.text = getString(R.string.payment_successful)
                binding?.tvSuccessStatus?.setTextColor(ContextCompat.getColor(this, R.color.colorGreen))
            }
        }
        binding?.lottieSuccess?.playAnimation()
    }

    /**
     * onBackPressed handles each of these three values in its own branch.
     */
    enum class ProcessStatus {
        pending,
        failed,
        success
    }

    companion object {
        const val TAG = "UpiPaymentProcessActivity"
    }
}
