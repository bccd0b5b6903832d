/*
 * Runs one UPI collect request for a current-account recharge and waits for its outcome with an
 * on-screen countdown. onCreate sends the request through callAddFundsApi and starts the timer.
 * Whichever comes first decides the result: a server reply, an error, the timer running out, or
 * the user cancelling through back press. The result is kept in processStatus and shown in one
 * reused bottom sheet built from dialogView. The active and pendingDialog flags hold that sheet
 * back until the activity is visible. On success the flow either goes through MPIN login into the
 * dashboard when isFromOnboarding, or returns RESULT_OK.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.BlumBlumShub
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityUpiCollectWaitBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.model.UpiPaymentResponse
import aldavia.easypay.com.aepsandroid.network.UpiCollectJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.dalveVan.constants.SdkConstants
import com.dalveVan.loginwithMpin.LoginWithMpinActivity

import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Shows the wait screen and owns both network calls, the countdown and the result sheet. Every
 * callback runs on this activity and changes its fields directly.
 */
class UpiCollectWaitActivity : BaseActivity() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * The default is 1000 * 60 * 5 = 300000 ms, but setTimerValues replaces it from the timerTime
     * extra before the timer starts.
     */
    private var timeCountInMilliSeconds: Long = (1000 * 60 * 5).toLong()
    private var dialogSuccessFund: BottomSheetDialog? = null
    /**
     * Lets startStop switch between starting and stopping the timer. onFinish sets it back to
     * STOPPED.
     */
    private var timerStatus = TimerStatus.STOPPED
    lateinit var dialogView: View
    private var timerTime = ""
    var rechargeReqAmount = "0"
    /**
     * Chooses what success leads to: true sends the user to MPIN login, false returns RESULT_OK to
     * the caller. It stays true unless the intent says otherwise.
     */
    private var isFromOnboarding = true
    /**
     * Set when the recharge request is built and sent again as ticketNumber by the cancel call, so
     * both calls refer to the same request.
     */
    var ticketNoWithNSDL = ""

    enum class TimerStatus {
        STARTED,
        STOPPED
    }

    /**
     * pending lasts until a reply, an error or a cancel comes in. onBackPressed and
     * showFundAddedDialog branch on this value.
     */
    enum class ProcessStatus {
        pending,
        failed,
        success
    }

    /**
     * Set when a result arrives while the activity is not visible, so onResume can show the sheet
     * later.
     */
    var pendingDialog = false
    /**
     * True between onStart and onStop, meaning the result sheet may be shown right away.
     */
    var active = false
    private var binding : ActivityUpiCollectWaitBinding? = null
    private var processStatus = ProcessStatus.pending
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpiCollectWaitBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        binding?.ivBack?.setOnClickListener {
            onBackPressed()
        }

        val vpa = intent.getStringExtra("vpa")
        // The amount may already carry a leading rupee sign. callAddFundsApi removes it and
        // showFundAddedDialog adds it.
        rechargeReqAmount = intent.getStringExtra("rechargeReqAmount")
        timerTime = intent.getStringExtra("timerTime")
        isFromOnboarding = intent.getBooleanExtra("isFromOnboarding", true)
        // The result sheet is inflated once here. showFundAddedDialog fills the same views for
        // both success and failure, and it is made non-cancelable.
        dialogView = layoutInflater.inflate(R.layout.add_fund_success_bottomsheet, null)
        dialogSuccessFund = BottomSheetDialog(this,R.style.BottomSheetDialogTheme)
        dialogSuccessFund!!.setContentView(dialogView)
        dialogSuccessFund!!.setCancelable(false)

        // The request is sent before the countdown starts. If there is no network, only a toast
        // appears and the timer still runs down to cancelTransaction.
        callAddFundsApi(vpa, rechargeReqAmount)

        // timerStatus starts as STOPPED, so this first call always starts the countdown.
        startStop()

        binding?.btnRetry?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Builds the header and body from stored preferences and posts them. RESP_CODE 300 leads to
     * success. Any other code, and both error callbacks, go through transactionError.
     */
    private fun callAddFundsApi(vpa: String?, rechargeReqAmount: String) {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            val header = EPCoreEntity.EPHeader()
            header.setOP("CURRENT")
            header.setST("ACCOUNTOPEN")
            // AID and MID are both set from the same stored preference.
            header.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            header.setMID(Preference.getStringPreference(this, "IUSIEFU23IA"))

            val params = JsonObject()
            // These device and customer ids use the same non-volatile keys that validateMpin later
            // copies into SdkConstants.
            params.addProperty("DEVICE_ID",  Preference.getNonVolatilePreference(this, "DEVICE_ID"))
            params.addProperty("DEVICE_UNIQUE_ID",  Preference.getNonVolatilePreference(this, "DEVICE_UNIQUE_ID"))
            params.addProperty("CUSTOMER_UNIQUE_ID",  Preference.getNonVolatilePreference(this, "CUSTOMER_UNIQUE_ID"))

            params.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            params.addProperty("agentId", Preference.getStringPreference(this, "KALJWIUAUD"))
            params.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            params.addProperty("accountNumber",  Preference.getNonVolatilePreference(this, "CUSTOMER_ACCOUNT_NUMBER"))
            params.addProperty("ifsc",  Preference.getNonVolatilePreference(this, "CUSTOMER_ACCOUNT_IFSC"))
            params.addProperty("screenName", "test")
            // The ticket is "EASYNSDL", then the current time in milliseconds, then getBBSKey(5).
            // It is kept in the field for the cancel request.
            ticketNoWithNSDL = "EASYNSDL" + Utils.getCurrentTimeMilli() + BlumBlumShub().getBBSKey(5)
            params.addProperty("ticketNo", ticketNoWithNSDL)
            // Strips the rupee sign by dropping the first character: "₹250" gives "250", and "250"
            // is passed unchanged, before formatting.
            params.addProperty("rechargeReqAmount", Utils.getDoubleFormatAmount(if (rechargeReqAmount.contains("\u20b9")) rechargeReqAmount.substring(1,rechargeReqAmount.length) else rechargeReqAmount))
            params.addProperty("rechargeMethod", "638")
            params.addProperty("rechargeDesc", "")
            params.addProperty("vpa", vpa)
            params.addProperty("appVersion", Utils.getAppVersionName(this))
            params.addProperty("CN", Preference.getStringPreference(this,"PREF_AGENT_MOBILE"))
            params.addProperty("mobileNumber", Preference.getStringPreference(this,"PREF_AGENT_MOBILE"))
            val entity = EPCoreEntity<Any>()
            entity.header = header
            entity.data = params

            UpiCollectJsonRequest.getInstance(this).apiRequestUpi(
                URLProvider.getInstance().getUrl(this, "generalv2/agent-agentCurrentAccountRechargeRequestWithUPI"), entity,
                object : UpiCollectJsonRequest.OnJsonResponse {
                    // getString throws if RESP_MSG is missing from the error object.
                    override fun errorReceived(jsonObj: JSONObject) {
                        transactionError(jsonObj.getString("RESP_MSG"))
                    }

                    override fun errorReceived(code: Int, message: String) {
                        transactionError(message)
                    }

                    override fun responseReceived(jsonObj: JSONObject) {
                        // Only code 300 counts as success. The timer is stopped first so onFinish
                        // cannot also fire cancelTransaction.
                        if (jsonObj.getInt("RESP_CODE")==300) {
                            processStatus = ProcessStatus.success
                            stopCountDownTimer()
                            showFundAddedDialog(processStatus, "")
                        } else {
                            transactionError(jsonObj.optString("RESP_MSG"))
                        }
                    }
            }, false)

        } else {
            toast(this,getString(R.string.internet_not_available))
        }
    }

    /**
     * Stops the timer before marking the request failed so the timeout path does not run as well.
     * It then cancels VolleyJsonRequest work and shows the failure sheet with msg.
     */
    private fun transactionError(msg : String) {
        stopCountDownTimer()
        processStatus = ProcessStatus.failed
        VolleyJsonRequest.getInstance(this).cancelReq()
        showFundAddedDialog(processStatus, msg)
    }

    /**
     * Fills the shared result sheet for status and shows it now if the activity is visible, or
     * marks it pending otherwise. The device vibrates in both cases.
     */
    private fun showFundAddedDialog(status: ProcessStatus, responseMessage: String) {
        processStatus = status
        // The prefix is added only when missing, so later calls do not double it: "250" becomes
        // "₹250".
        if (!rechargeReqAmount.contains("\u20b9")) rechargeReqAmount = "\u20b9$rechargeReqAmount"

        // The show is skipped if the sheet is already on screen, as happens when a second result
        // arrives.
        if (dialogSuccessFund != null && !dialogSuccessFund!!.isShowing && active) {
            pendingDialog = false
            dialogSuccessFund!!.show()
        }

        // Show the dialog once the activity is visible again
        if (!active) {
            pendingDialog = true
        }
        Utils.vibrateDevice(this, 500)

        val tvHeader = dialogView.findViewById<TextView>(R.id.tvHeader)
        val tvInstruction = dialogView.findViewById<TextView>(R.id.tv_instruction)
        val rlRedirect = dialogView.findViewById<RelativeLayout>(R.id.rl_redirect)
        val ivStatus = dialogView.findViewById<LottieAnimationView>(R.id.ivStatusImage)
        val btnOk = dialogView.findViewById<Button>(R.id.btnOk)

        when (status) {
            ProcessStatus.success -> {
                tvHeader.text =
                    "$rechargeReqAmount ${getString(R.string.added_successfully)}"

                // On cancel, success follows the same two routes as the Proceed button, but
                // without its one-second delay.
                dialogSuccessFund!!.setOnCancelListener {
                    if (isFromOnboarding) validateMpin() else {
                        setResult(RESULT_OK)
                        dialogSuccessFund!!.dismiss()
                        finish()
                    }
                }

                rlRedirect.visibility = View.GONE
                btnOk.visibility = View.VISIBLE
                btnOk.text = getString(R.string.proceed)
                ivStatus.setAnimation(R.raw.ic_mvp_successfull_money_added)
            }
            // Failure puts the server or local message under the header and turns the button into
            // a plain OK.
            ProcessStatus.failed -> {
                tvHeader.text =
                    "${getString(R.string.transaction_failed_for)}$rechargeReqAmount"
                ivStatus.setAnimation(R.raw.ic_mvp_failed_transaction)
                tvInstruction.text = responseMessage
                rlRedirect.visibility = View.GONE
                btnOk.visibility = View.VISIBLE
                btnOk.text = getString(R.string.ok)
            }
            else -> {

            }
        }

        // Replaced on each call, so the button acts on the status of the latest call.
        btnOk.setOnClickListener {
            if (status == ProcessStatus.success) {
                btnOk.visibility = View.GONE
                rlRedirect.visibility = View.VISIBLE
                // Shows the redirect layout for 1000 ms before leaving, either to MPIN login or
                // back to the caller with RESULT_OK.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    if (isFromOnboarding) validateMpin() else {
                        setResult(RESULT_OK)
                        dialogSuccessFund!!.dismiss()
                        finish()
                    }
                }, (1000).toLong())
            } else {
                // Closes without setting a result, so the caller receives whatever result was set
                // before, if any.
                dialogSuccessFund?.dismiss()
                finish()
            }

        }
    }

    /**
     * Fills the static SdkConstants fields that LoginWithMpinActivity reads, then starts it with
     * request code 2222. Its token is handled in onActivityResult.
     */
    private fun validateMpin() {
        val intent = Intent(this, LoginWithMpinActivity::class.java)
        SdkConstants.channelid = AEPSApplication.getConfig().nsdlChannelId
        SdkConstants.appid = AEPSApplication.getConfig().nsdlAppId
        SdkConstants.applversion = "1.3.75"
        SdkConstants.pushnkey = ""
        SdkConstants.deviceid = Preference.getNonVolatilePreference(this, "DEVICE_ID")
        SdkConstants.deviceunqid = Preference.getNonVolatilePreference(this, "DEVICE_UNIQUE_ID")
        SdkConstants.custunqid = Preference.getNonVolatilePreference(this, "CUSTOMER_UNIQUE_ID")
        // The stored SIM number is prefixed with "91" to form the user id.
        SdkConstants.userid = "91${Preference.getNonVolatilePreference(this, "CUSTOMER_SIM_NUMBER")}"
        SdkConstants.CRED_TYPE = "MPIN"
        startActivityForResult(intent, 2222)
    }

    /**
     * Toggles the countdown. From STOPPED it loads the duration and starts, otherwise it cancels.
     * onCreate calls it once while the timer is STOPPED.
     */
    private fun startStop() {
        if (timerStatus === TimerStatus.STOPPED) {
            setTimerValues()
            setProgressBarValues()
            timerStatus = TimerStatus.STARTED
            startCountDownTimer()
        } else {
            timerStatus = TimerStatus.STOPPED
            stopCountDownTimer()
        }
    }

    /**
     * Cancelling the timer also pauses the waiting animation. This is a no-op if no timer was
     * created.
     */
    private fun stopCountDownTimer() {
        countDownTimer?.cancel()
        binding?.lottieApp?.pauseAnimation()
    }

    /**
     * A timerTime that is not a whole number makes toInt throw NumberFormatException here.
     */
    private fun setTimerValues() {
        // timerTime is given in minutes
        timeCountInMilliSeconds = timerTime.toInt() * 60 * 1000L
    }

    private fun setProgressBarValues() {

    }

    /**
     * Ticks once per second and shows the time left as mm:ss. On finish the whole request counts
     * as declined.
     */
    private fun startCountDownTimer() {
        binding?.lottieApp?.playAnimation()
        countDownTimer = object : CountDownTimer(timeCountInMilliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.tvTextTimer?.text = (hmsTimeFormatter(millisUntilFinished))
            }

            // Resets the shown text to the full duration before showing the decline alert.
            override fun onFinish() {
                binding?.tvTextTimer?.text =
                    (hmsTimeFormatter(timeCountInMilliSeconds))
                setProgressBarValues()
                timerStatus = TimerStatus.STOPPED

                cancelTransaction()
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Timeout path: cancels VolleyJsonRequest work and shows a non-cancellable alert. Its button
     * returns RESULT_CANCELED with result "failed".
     */
    private fun cancelTransaction() {
        VolleyJsonRequest.getInstance(this).cancelReq()
        Utils.showAlertNonCancel(
            this,
            getString(R.string.transaction_hasbeen_decline)
        ) { v: View? ->
            val returnIntent = Intent()
            returnIntent.putExtra("result", "failed")
            setResult(RESULT_CANCELED, returnIntent)
            finish()
        }
    }

    /**
     * Shows minutes and seconds left over after whole hours. 125000 ms gives 2 minutes and 125 -
     * 120 = 5 seconds, so "02:05". Any whole hours are left out of the text.
     */
    private fun hmsTimeFormatter(milliSeconds: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (myRequestCode_M == 2222 && resultCode == RESULT_OK && data != null) {
            try {
                // The MPIN screen returns a JSON string. The token sits at
                // mbapploginresp.sessiontokendtls.tokenkey.
                val NSDLResp: String = data.getStringExtra("appLoginToken")
                val jsonObject = JSONObject(NSDLResp)

                // A missing key or invalid JSON throws before the dashboard starts. The catch
                // below then shows the message, and this screen stays open.
                proceedToCurrentAccountDashBoard(jsonObject.getJSONObject("mbapploginresp")
                    .getJSONObject("sessiontokendtls")
                    .getString("tokenkey")
                )

                // Finishes only after the dashboard has been started with the token.
                finish()

            } catch (err: Exception) {
                err.printStackTrace()
                toast(this,err.message)
            }
        }
    }

    private fun proceedToCurrentAccountDashBoard(token: String) {
        startActivity(
            Intent(this, CurrentAccountDashboardActivity::class.java)
                .putExtra("loginToken", token)
        )
    }

    /**
     * Both the back arrow and the retry button land here as well. While pending, back asks for
     * confirmation. Once a result exists, it returns "success" with RESULT_OK or "failed" with
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        when (processStatus) {
            ProcessStatus.pending -> {
                showConfirmCancelDialog()
            }
            ProcessStatus.success -> {
                val returnIntent = Intent()
                returnIntent.putExtra("result", "success")
                setResult(RESULT_OK, returnIntent)
                finish()
            }
            ProcessStatus.failed -> {
                val returnIntent = Intent()
                returnIntent.putExtra("result", "failed")
                setResult(RESULT_CANCELED, returnIntent)
                finish()
            }
        }
    }

    /**
     * Asks the server to decline the UPI request that ticketNoWithNSDL identifies, with a progress
     * dialog shown while the call runs. The timer keeps running until a reply arrives.
     */
    private fun callApiForCancelUpiPaymentProcess() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            val header = EPCoreEntity.EPHeader()
            // The current time in milliseconds serves as the request id.
            header.setREQUEST_ID(System.currentTimeMillis())
            header.setAID(
                Preference.getStringPreference(
                    this,
                    "IUSIEFU23IA"
                )
            )
            header.setAGENT_ID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            header.setUDID(
                Preference.getStringPreference(
                    this,
                    "LJRAKLIQUSUQ"
                )
            )
            // A zero price and empty service and operation codes are sent for the decline call.
            header.setTotalPrice(0.0)
            header.setST("")
            header.setOP("")
            val params = JsonObject()
            params.addProperty(
                "userId",
                Preference.getStringPreference(this, "QKUEIUADE")
            )
            params.addProperty("agentId", Preference.getStringPreference(this, "KALJWIUAUD"))
            params.addProperty("screenName", "test")
            params.addProperty("type", "rechargeRequest")
            params.addProperty("ticketNumber", ticketNoWithNSDL)
            params.addProperty("appVersion", Utils.getAppVersionName(this))
            params.addProperty(
                "CN",
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            )
            params.addProperty(
                "mobileNumber",
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            )
            val entity = EPCoreEntity<Any>()
            entity.header = header
            entity.data = params
            // Hidden again in both callbacks below.
            Utils.showProgressDialogApp(this, getString(R.string.canceling_payment))
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance()
                    .getUrl(this, "generalv2/agent-agentAccountRechargeRequestUpiDecline"),
                entity,
                object :
                    VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()

                        // Any other queued work is cancelled and an open result sheet is closed
                        // before the reply is read.
                        VolleyJsonRequest.getInstance(this@UpiCollectWaitActivity).cancelReq()
                        dialogSuccessFund?.dismiss()

                        val response = AEPSApplication.getGson().fromJson(
                            jsonObj.toString(),
                            UpiPaymentResponse::class.java
                        )

                        // A missing body or any code other than "300" is reported as failed with
                        // an empty message. With "300" the user gets the
                        // could_not_able_cancel_upi_payment alert and the timer stops.
                        if (response == null || response.rESPCODE != "300") {
                            transactionError("")
                        } else {
                            Utils.showAlertNonCancel(
                                this@UpiCollectWaitActivity,
                                getString(R.string.could_not_able_cancel_upi_payment)
                            ) { v: View? -> }
                            stopCountDownTimer()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()

                        var msg = message

                        // Codes 201 and 202 show the standard declined text instead of the server
                        // message.
                        if (code == 201 || code == 202) {
                            msg = getString(R.string.transaction_hasbeen_decline)
                        }

                        showFundAddedDialog(ProcessStatus.failed, msg)
                    }
                }, false
            )
        } else {
            Toast.makeText(
                this,
                getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Confirms the cancel before calling the decline API. Only Yes sends the call; No and the
     * close icon just dismiss the sheet while the countdown continues.
     */
    private fun showConfirmCancelDialog() {
        val view = this.layoutInflater.inflate(R.layout.bene_delete_confirmation_bottomsheet, null)
        val dialog = BottomSheetDialog(this,R.style.BottomSheetDialogTheme)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
        (view.findViewById(R.id.iv_status) as ImageView).visibility = View.GONE
        (view.findViewById(R.id.tvHeader) as TextView).text =
            resources.getString(R.string.are_you_sure_you_want_to_cancel_payment)
        (view.findViewById(R.id.tvBeneName) as TextView).visibility = View.GONE
        (view.findViewById(R.id.tvInstruction) as TextView).text =
            resources.getString(R.string.on_cancelling_the_payment_the_payment_request_will_get_cancelled_only_if_you_have_not_completed_the_payment_on_upi_bank_app)
        (view.findViewById(R.id.btn_yes) as Button).text =
            resources.getString(R.string.yes_cancel)
        (view.findViewById(R.id.btn_no) as Button).text =
            resources.getString(R.string.no)
        (view.findViewById(R.id.btn_yes) as Button).setOnClickListener(View.OnClickListener { v: View? ->
            callApiForCancelUpiPaymentProcess()
            // Dismissed right after the call is sent. Its progress dialog and result appear on
            // their own afterwards.
            dialog.dismiss()
        })
        (view.findViewById(R.id.btn_no) as Button).setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })
        (view.findViewById(R.id.ivCloseDialog) as ImageView).setOnClickListener(
            View.OnClickListener { v: View? -> dialog.dismiss() })
    }

    /**
     * Marks the activity visible so showFundAddedDialog can show the sheet right away.
     */
    override fun onStart() {
        super.onStart()
        active = true

    }

    /**
     * From now until onStart, results are held as pending.
     */
    override fun onStop() {
        super.onStop()
        active = false
    }

    /**
     * Shows a result that arrived while the activity was hidden, if the sheet is not already
     * showing.
     */
    override fun onResume() {
        super.onResume()

        if (pendingDialog) {
            if (dialogSuccessFund != null && !dialogSuccessFund!!.isShowing)
                dialogSuccessFund!!.show()
        }
    }

}
