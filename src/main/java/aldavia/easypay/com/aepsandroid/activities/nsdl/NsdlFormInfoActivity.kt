/*
 * Shows an agent's NSDL branch-opening state and lets the agent raise a branch-opening request. On
 * creation it starts two independent network calls with no ordering between their responses: a
 * status check whose numeric status drives updateUi and stores payableAmount, and a poster call
 * whose returned poster value is loaded into a banner with Glide. The screen state lives in
 * nsdlStatus, which updateUi sets, and the apply button only sends a request while that state is
 * NOT_REQUESTED. payableAmount, filled by the status check, is sent as TXN_AMOUNT and passed to
 * the payment screen, whose result is handled in onActivityResult.
 */
package aldavia.easypay.com.aepsandroid.activities.nsdl

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.PackageSubscriptionActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityNsdlFormInfoBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogSuccessAlert
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.NsdlBranchOpenResponse
import aldavia.easypay.com.aepsandroid.entities.NsdlBranchStatusResponse
import aldavia.easypay.com.aepsandroid.entities.NsdlPosterResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * Screen for the NSDL branch-opening flow, with every view reached through the nullable binding.
 */
class NsdlFormInfoActivity : BaseActivity() {
    private val TAG = NsdlFormInfoActivity::class.java.simpleName
    /**
     * Set in onCreate before any listener or request runs; all later view access goes through safe
     * calls on it.
     */
    var binding: ActivityNsdlFormInfoBinding? = null
    private var payableAmount: String = "0.0"
    /**
     * Mirrors the last status passed to updateUi and gates the apply button; it starts as
     * NOT_REQUESTED until a status response arrives.
     */
    private var nsdlStatus: NsdlProcess = NsdlProcess.NOT_REQUESTED

    /**
     * Each value matches one updateUi status: 302 is NOT_REQUESTED, 301 is PENDING_PAYMENT and 300
     * is SUCCESS.
     */
    enum class NsdlProcess {
        NOT_REQUESTED, PENDING_PAYMENT, SUCCESS
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d(TAG, "onNewIntent: ${intent?.data}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setListener and the two requests, since both touch its
        // views.
        binding = ActivityNsdlFormInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setListener()
        checkInternetAndStartService()
    }

    private fun setListener() {
        binding?.btnApplyForBranch?.setOnClickListener {
            // Clicks are ignored unless the last status was 302, so a raised or paid request
            // cannot be raised again from this screen.
            if (nsdlStatus == NsdlProcess.NOT_REQUESTED) {callApiForNsdlRequest()}
        }
        binding?.ivHomeBack?.setOnClickListener { onBackPressed() }
    }

    private fun checkInternetAndStartService() {
        // Both requests are fired back to back; each checks connectivity itself, and their
        // callbacks may run in either order.
        apiCheckBranchOpenStatus()
        apiNsdlPoster()
    }

    private fun apiNsdlPoster() {
        // Fetches the banner poster; on success the poster value is loaded into ivNsdlBanners and
        // the progress bar is hidden either way.
        if (ConnectivityReviever.isNetworkConnected(this)) {
            val aepsRequestHeader = EPCoreEntity.EPHeader().apply {
                // The header is built the same way in all three requests, with a millisecond
                // timestamp as REQUEST_ID.
                REQUEST_ID = System.currentTimeMillis()
                AID = Preference.getStringPreference(getViewActivity(), "IUSIEFU23IA")
                AGENT_ID = Preference.getStringPreference(getViewActivity(), "IUSIEFU23IA")
                UDID = Preference.getStringPreference(getViewActivity(), "LJRAKLIQUSUQ")
                totalPrice = 0.0
                ST = ""
                OP = ""
            }
            val body = JsonObject().apply {
                addProperty("userId", Preference.getStringPreference(getViewActivity(), "QKUEIUADE"))
                addProperty("AID", Preference.getStringPreference(getViewActivity(), "IUSIEFU23IA"))
                addProperty("screenName", "test")
                addProperty("CN", Preference.getStringPreference(getViewActivity(), "PREF_AGENT_MOBILE"))
                addProperty("mobileNumber", Preference.getStringPreference(getViewActivity(), "PREF_AGENT_MOBILE"))
                // Only this request sends the app language, so the poster returned can depend on
                // the chosen language.
                addProperty("language", ContextWrapper.getLanguage(getViewActivity()))
            }

            val aepsRequest = EPCoreEntity<Any>().apply {
                setHEADER(aepsRequestHeader)
                setDATA(body)
            }

            VolleyJsonRequest.getInstance(getViewActivity()).request(
                URLProvider.getInstance().getUrl(getViewActivity(), "generalv2/agent-agentNsdlBranchOpeningDetailsPoster"),
                aepsRequest,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val nsdlBranchOpeningDetailsPoster = AEPSApplication.getGson().fromJson(jsonObj.toString(), NsdlPosterResponse::class.java)
                        // The banner is loaded only when the response parses and its RESP code is
                        // the string "300"; any other code leaves the banner untouched.
                        if (nsdlBranchOpeningDetailsPoster != null && nsdlBranchOpeningDetailsPoster.rESPCODE == "300") {
                            // Catches exceptions raised while building the Glide request,
                            // including the non-null assertion on the banner view, and only logs
                            // them.
                            try {
                                Glide.with(this@NsdlFormInfoActivity.getViewActivity())
                                    .load(nsdlBranchOpeningDetailsPoster.dATA.objectData.agentNsdlBranchOpeningDetailsPoster)
                                    .listener(object : RequestListener<Drawable> {
                                        // Returning false lets Glide go on to show the error
                                        // drawable after hiding the progress bar.
                                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                            binding?.progressBarNsdl?.visibility = View.GONE
                                            return false
                                        }

                                        // Returning false lets Glide place the drawable into the
                                        // view itself.
                                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                            binding?.progressBarNsdl?.visibility = View.GONE
                                            return false
                                        }
                                    })
                                    .placeholder(R.color.gray_light_2)
                                    .error(R.color.gray_light_2)
                                    .skipMemoryCache(true)
                                    .into(binding?.ivNsdlBanners!!)
                            } catch (e: java.lang.Exception) {
                                Log.d(TAG, "responseReceived: $e")
                            }
                        }
                    }

                    // Shows the server's error body as an alert; the progress bar is not hidden on
                    // this path.
                    override fun errorReceived(errorCode: Int, body: String) {
                        Utils.showAlert(this@NsdlFormInfoActivity.getViewActivity(), body)
                    }
                },
                true
            )
        } else {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    private fun callApiForNsdlRequest() {
        // Raises the branch-opening request as UNPAID with the current payableAmount, so it relies
        // on the status check having already stored the amount.
        if (ConnectivityReviever.isNetworkConnected(this)) {
            val aepsRequestHeader = EPCoreEntity.EPHeader().apply {
                REQUEST_ID = System.currentTimeMillis()
                AID = Preference.getStringPreference(getViewActivity(), "IUSIEFU23IA")
                AGENT_ID = Preference.getStringPreference(getViewActivity(), "IUSIEFU23IA")
                UDID = Preference.getStringPreference(getViewActivity(), "LJRAKLIQUSUQ")
                totalPrice = 0.0
                ST = ""
                OP = ""
            }
            val body = JsonObject().apply {
                addProperty("userId", Preference.getStringPreference(getViewActivity(), "QKUEIUADE"))
                addProperty("AID", Preference.getStringPreference(getViewActivity(), "IUSIEFU23IA"))
                addProperty("screenName", "test")
                addProperty("TXN_AMOUNT", payableAmount)
                addProperty("planName", "NSDL_BRANCH_OPENING")
                addProperty("paymentStatus", "UNPAID")
                // The ticket number is a millisecond timestamp from Utils, so each click sends a
                // new value.
                addProperty("ticketNo", Utils.getCurrentTimeMilli())
                addProperty("CN", Preference.getStringPreference(getViewActivity(), "PREF_AGENT_MOBILE"))
                addProperty("mobileNumber", Preference.getStringPreference(getViewActivity(), "PREF_AGENT_MOBILE"))
            }

            val aepsRequest = EPCoreEntity<Any>().apply {
                setHEADER(aepsRequestHeader)
                setDATA(body)
            }

            VolleyJsonRequest.getInstance(getViewActivity()).request(URLProvider.getInstance().getUrl(getViewActivity(), "generalv2/agent-createRequestForNsdlBranchOpen"), aepsRequest, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    val nsdlBranchOpenResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), NsdlBranchOpenResponse::class.java)
                    if (nsdlBranchOpenResponse == null) {Toast.makeText(getViewActivity(), getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_LONG).show()
                    } else {
                        // Only a status of 200 moves the screen to the pending-payment state by
                        // calling updateUi(301); any other status leaves the screen and nsdlStatus
                        // as they were.
                        if (nsdlBranchOpenResponse.dATA.status == 200) {
                            updateUi(301)
                        }
                    }
                }

                // Request failures show the error body; nsdlStatus stays NOT_REQUESTED, so the
                // button can be pressed again.
                override fun errorReceived(errorCode: Int, body: String) {
                    Utils.showAlert(getViewActivity(), body)
                }
            }, true)
        } else {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the payment screen with request code 111 and an empty subscription list, passing
     * payableAmount as a Double; for example "499.0" becomes 499.0.
     */
    private fun goForPayment() {
        val subscriptionList: ArrayList<Parcelable> = ArrayList()
        val intent = Intent(getViewActivity(), PackageSubscriptionActivity::class.java)
        intent.putExtra("amount", payableAmount.toDouble()) //payment amount
        intent.putExtra("transactionType", "NSDL_BRANCH_PAY")
        intent.putParcelableArrayListExtra("subscriptionList", subscriptionList)
        startActivityForResult(intent, 111)
    }

    private fun apiCheckBranchOpenStatus() {
        // Unlike the other two requests, a missing connection here closes the screen, since no
        // state could be shown without this status.
        if (ConnectivityReviever.isNetworkConnected(this)) {
            val aepsRequestHeader = EPCoreEntity.EPHeader().apply {
                REQUEST_ID = System.currentTimeMillis()
                AID = Preference.getStringPreference(getViewActivity(), "IUSIEFU23IA")
                AGENT_ID = Preference.getStringPreference(getViewActivity(), "IUSIEFU23IA")
                UDID = Preference.getStringPreference(getViewActivity(), "LJRAKLIQUSUQ")
                totalPrice = 0.0
                ST = ""
                OP = ""
            }
            val body = JsonObject().apply {
                addProperty("userId", Preference.getStringPreference(getViewActivity(), "QKUEIUADE"))
                addProperty("AID", Preference.getStringPreference(getViewActivity(), "IUSIEFU23IA"))
                addProperty("screenName", "test")
                addProperty("CN", Preference.getStringPreference(getViewActivity(), "PREF_AGENT_MOBILE"))
                addProperty("mobileNumber", Preference.getStringPreference(getViewActivity(), "PREF_AGENT_MOBILE"))
            }

            val aepsRequest = EPCoreEntity<Any>().apply {
                setHEADER(aepsRequestHeader)
                setDATA(body)
            }

            VolleyJsonRequest.getInstance(getViewActivity()).request(
                URLProvider.getInstance().getUrl(getViewActivity(), "agent/checkStatusForAgentNsdlBranchOpening"), aepsRequest,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val nsdlBranchOpenResponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), NsdlBranchStatusResponse::class.java)
                        if (nsdlBranchOpenResponse == null) {
                            Toast.makeText(getViewActivity(), getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_LONG).show()
                        } else {
                            // Stores the amount before updateUi so a later apply click or payment
                            // uses the server's value instead of the "0.0" default.
                            payableAmount = nsdlBranchOpenResponse.dATA.objectData.tXNAMOUNT!!
                            Log.d(TAG, "payableAmount: $payableAmount")
                            // The status progress bar is hidden on both the success and the error
                            // path before the view state is chosen.
                            binding?.progressBarStatus?.visibility = View.GONE
                            updateUi(nsdlBranchOpenResponse.dATA.status)
                        }
                    }

                    // The error code itself is fed to updateUi, so an error code of 300, 301 or
                    // 302 still selects that state, while any other code leaves all four views
                    // hidden.
                    override fun errorReceived(errorCode: Int, body: String) {
                        binding?.progressBarStatus?.visibility = View.GONE
                        updateUi(errorCode)
                    }
                }, false)
        } else {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Hides all four views first, then shows the ones for the given status; a status outside 300
     * to 302 keeps everything hidden and leaves nsdlStatus unchanged. For example, updateUi(302)
     * shows the button with the apply text and its label and sets NOT_REQUESTED, which enables
     * clicks.
     */
    private fun updateUi(status: Int) {
        binding?.gpPendingPayment?.visibility = View.GONE
        binding?.gpSuccess?.visibility = View.GONE
        binding?.tvApplylbl?.visibility = View.GONE
        binding?.btnApplyForBranch?.visibility = View.GONE
        when (status) {
            300 -> { // Already Paid & Approved
                nsdlStatus = NsdlProcess.SUCCESS
                binding?.gpPendingPayment?.visibility = View.GONE
                binding?.gpSuccess?.visibility = View.VISIBLE
            }
            301 -> { // Request Raised but Pending for payment
                // PENDING_PAYMENT blocks the apply button guard in setListener just as SUCCESS
                // does.
                nsdlStatus = NsdlProcess.PENDING_PAYMENT
                binding?.gpPendingPayment?.visibility = View.GONE
                binding?.gpSuccess?.visibility = View.VISIBLE
            }
            302 -> { // No Request is raised / New form is required
            nsdlStatus = NsdlProcess.NOT_REQUESTED
                binding?.btnApplyForBranch?.visibility = View.VISIBLE
                binding?.btnApplyForBranch?.text = getString(R.string.applynow)
                binding?.tvApplylbl?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns this activity, which the preference, network, Glide and dialog calls use as their
     * context.
     */
    override fun getViewActivity(): AppCompatActivity { return this }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the result of the payment screen; only a RESULT_OK result leads to any dialog or
        // state change.
        super.onActivityResult(requestCode, resultCode, data)
        if (myRequestCode_M == 111 && resultCode == Activity.RESULT_OK) {
            // A wallet payment counts as successful without checking the status extra, moving the
            // screen to the paid state with a non-cancelable success dialog.
            if (data?.getStringExtra("paymentType") == "wallet") {
                updateUi(300)
                val dialogAlert = DialogSuccessAlert(getViewActivity())
                dialogAlert.isCancelable(false)
                dialogAlert.showDialog(getString(R.string.payment_successful),
                    getString(R.string.payment_for_branch_open), true
                ) {
                }
                dialogAlert.show()
            } else {
                // For other payment types only a status extra of "success" marks the branch as
                // paid.
                if (data?.getStringExtra("status") == "success") {
                    updateUi(300)
                    val dialogAlert = DialogSuccessAlert(getViewActivity())
                    dialogAlert.isCancelable(false)
                    dialogAlert.showDialog(
                        getString(R.string.payment_successful),
                        getString(R.string.payment_for_branch_open),
                        true
                    ) {
                    }
                    dialogAlert.show()
                } else {
                    // A failed payment only shows a failure dialog; updateUi is not called, so the
                    // screen keeps its previous state.
                    val dialogAlert = DialogSuccessAlert(getViewActivity())
                    dialogAlert.isCancelable(false)
                    dialogAlert.showDialog(
                        getString(R.string.payment_failed),
                        getString(R.string.payment_for_branch_open_failed),
                        false
                    ) {
                    }
                    dialogAlert.show()
                }
            }
        }
    }

}
