/*
 * Runs the add-funds screen. The user picks a preset amount chip or types an amount; a valid
 * amount of 10 to 100000 opens a UPI payment sheet. Promotion banners are read from a cached
 * preference when present, or else fetched from the server, and only business entries are shown.
 * In the onboarding flow a dashboard button fills the MPIN login SDK's static settings and starts
 * its login screen; the returned session token is handed to the current account dashboard.
 * Firebase events record screen entry and exit, and startScreenTime links onStart to onStop.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.BannerImagesAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.UpiPaymentsFragment
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAddFundsBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.dalveVan.constants.SdkConstants
import com.dalveVan.loginwithMpin.LoginWithMpinActivity
import org.json.JSONObject

class AddFundsActivity : BaseActivity() {

    private lateinit var binding: ActivityAddFundsBinding
    /**
     * The default true is replaced in onCreate by the launching intent's extra. It decides whether
     * the dashboard button is visible and whether the payment sheet's finished callback closes
     * this screen.
     */
    var isFromOnboarding =true
    /**
     * Timestamp string shared by the analytics calls: onStart sets it, onStop measures the visit
     * length from it, and banner clicks report it.
     */
    private var startScreenTime = ""

    private val TAG = "AddFundsActivity"

    /**
     * Applies the unselected chip style. Each chip listener calls this for the three other chips,
     * so after any chip tap exactly one chip shows the white and purple selected style. A null
     * view is ignored through the safe calls.
     */
    private fun inverseOtherTexts(textView: TextView?) {
        textView?.setBackground(resources.getDrawable(R.drawable.rounded_corners_add_funds))
        textView?.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddFundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if the activity was started with no extras at all. If the extras exist but
        // lack this key, getBoolean returns false, which hides the dashboard button.
        isFromOnboarding = intent.extras!!.getBoolean("isFromOnboarding")

        if (!isFromOnboarding)
            // INVISIBLE keeps the button's layout space, so the rest of the screen does not shift.
            binding.tvGoToDashboard.visibility = View.INVISIBLE

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvGoToDashboard.setOnClickListener {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("Add fund", "HOMEMVP$clickTime")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ADD_FUND_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                AppConstants.FIREBASE_CLICK_NAME.GO_DASHBOARD
            )
            // validateMpin starts the MPIN login for a result; the dashboard is only opened later,
            // from onActivityResult, once a token comes back.
            validateMpin()
        }

        // Enter amount clicked. FirebaseAnalytics
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("Add fund", "HOMEMVP$startScreenTime")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Current Account",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.ADD_FUND_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.ENTER_AMOUNT_CLICKED
        )

        // Amount chips fill the amount field and highlight the chosen one
        binding.tvAmount5000.setOnClickListener {
            binding.edtAmt.setText(getString(R.string.rupees_5000))
            binding.tvAmount5000.setBackground(resources.getDrawable(R.drawable.rounded_corners_white))
            binding.tvAmount5000.setTextColor(ContextCompat.getColor(this, R.color.app_mvp_purple))
            inverseOtherTexts(binding.tvAmount10000)
            inverseOtherTexts(binding.tvAmount20000)
            inverseOtherTexts(binding.tvAmount30000)
        }

        // Firebase Analytics for Enter amount clicked
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Current Account",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.ADD_FUND_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.ENTER_AMOUNT_CLICKED
        )

        binding.tvAmount10000.setOnClickListener {
            binding.edtAmt.setText(getString(R.string.rupees_10000))
            binding.tvAmount10000.setBackground(resources.getDrawable(R.drawable.rounded_corners_white))
            binding.tvAmount10000.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_mvp_purple
                )
            )
            inverseOtherTexts(binding.tvAmount5000)
            inverseOtherTexts(binding.tvAmount20000)
            inverseOtherTexts(binding.tvAmount30000)
        }

        // Firebase Analytics for Enter amount clicked
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Current Account",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.ADD_FUND_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.ENTER_AMOUNT_CLICKED
        )

        binding.tvAmount20000.setOnClickListener {
            binding.edtAmt.setText(getString(R.string.rupees_20000))
            binding.tvAmount20000.setBackground(resources.getDrawable(R.drawable.rounded_corners_white))
            binding.tvAmount20000.setTextColor(ContextCompat.getColor(this, R.color.app_mvp_purple))
            inverseOtherTexts(binding.tvAmount5000)
            inverseOtherTexts(binding.tvAmount10000)
            inverseOtherTexts(binding.tvAmount30000)
        }

        // Firebase Analytics for Enter amount clicked
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Current Account",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.ADD_FUND_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.ENTER_AMOUNT_CLICKED
        )

        binding.tvAmount30000.setOnClickListener {
            binding.edtAmt.setText(getString(R.string.rupees_30000_))
            binding.tvAmount30000.setBackground(resources.getDrawable(R.drawable.rounded_corners_white))
            binding.tvAmount30000.setTextColor(ContextCompat.getColor(this, R.color.app_mvp_purple))
            inverseOtherTexts(binding.tvAmount5000)
            inverseOtherTexts(binding.tvAmount10000)
            inverseOtherTexts(binding.tvAmount20000)
        }

        // This simulated tap fills the field and selects the 5000 chip. The text watcher is
        // attached after it, so this first fill sends no watcher event and does not change the
        // button's alpha.
        binding.tvAmount5000.performClick()
        binding.edtAmt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Alpha only dims the button; taps still reach its listener, where validInputs makes
            // the real decision. Each edit that leaves text sends an analytics event, so typing
            // "500" one digit at a time sends three.
            override fun afterTextChanged(s: Editable?) {
                if (binding.edtAmt.text.toString().isNotEmpty()){
                    binding.btnAddFunds.alpha = 1f
                    // Firebase Analytics for Enter amount clicked
                    val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        this@AddFundsActivity,
                        "Current Account",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.ADD_FUND_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        clickTime,
                        AppConstants.FIREBASE_CLICK_NAME.ENTER_AMOUNT_CLICKED
                    )
                }
                else {
                    binding.btnAddFunds.alpha = 0.3f
                }
            }
        })

        binding.btnAddFunds.setOnClickListener {
            // On failure validInputs has already set the field error, so the click does nothing
            // more.
            if (validInputs()) {
                // Firebase Analytics for Add Funds
                val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "Current Account",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ADD_FUND_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    clickTime,
                    AppConstants.FIREBASE_CLICK_NAME.ADD_FUND_CLICKED
                )

                // The sheet gets the raw field text, including any rupee sign, not the cleaned
                // value checked in validInputs. Its finished callback closes this screen only in
                // the onboarding flow; otherwise the user stays here.
                UpiPaymentsFragment(binding.edtAmt.text.toString(),isFromOnboarding, finished = {
                    if (isFromOnboarding){
                        finish()
                    }
                }).show(supportFragmentManager, "AddFundsActivity")
            }
        }
        // If parsing the cached banner JSON yields null, the banners are fetched over the network.
        // Otherwise the cached data is shown with no request.
        val bannersImagesResponse = AEPSApplication.gson.fromJson(
            SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_BANNER_IMAGES),
            BannerImagesResponse::class.java
        )

        if (bannersImagesResponse == null)
            getOfferDetails()
        else
            setOfferDetails(bannersImagesResponse)

        // Tapping the UPI row logs its own event and then reuses the add-funds button's handler.
        // The same validation and payment sheet therefore apply.
        binding.llUpiId.setOnClickListener {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ADD_FUND_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                AppConstants.FIREBASE_CLICK_NAME.CARD_DETAILS_CLICKED
            )
            binding.btnAddFunds.performClick()
        }
    }

    /**
     * Strips a rupee sign, then checks the range 10 to 100000 inclusive. Example: "₹5000" becomes
     * "5000", parses to 5000, and returns true. "5" fails and shows the range error. An empty
     * string fails before any parse, because the || check stops at isEmpty.
     */
    private fun validInputs(): Boolean {
        var inputAmt = binding.edtAmt.text.toString()
        if (inputAmt.contains("₹"))
            inputAmt = inputAmt.replace("₹","")
        if (inputAmt.isEmpty() || (inputAmt.toLong() < 10 || inputAmt.toLong() > 100000)) {
            binding.edtAmt.error = getString(R.string.enter_amount_between_10_to_100000)
            return false
        }
        return true
    }


    /**
     * Sends a request with CATEGORY "ALL" in DATA and an AID header read from a stored preference.
     * A progress dialog stays up until either callback hides it. With no connection only a toast
     * is shown and the offer section keeps its layout state.
     */
    fun getOfferDetails() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            Utils.showProgressDialogApp(this, getString(R.string.processing_pls_wait_for_while))
            val jsonObject = JsonObject()
            jsonObject.addProperty("CATEGORY", "ALL")
            val headerVOS = EPCoreEntity.EPHeader()
            headerVOS.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.DATA = jsonObject
            epCoreEntity.HEADER = headerVOS
            VolleyJsonRequest.getInstance(this).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(
                    this,
                    "get-promotion-banner"
                ),
                epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        // Only RESP_CODE 300 is parsed into banners. Any other code passes a
                        // freshly constructed response, so the offer section depends on that
                        // object's default data.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            val bannersImagesResponse = AEPSApplication.gson.fromJson(
                                jsonObj.toString(),
                                BannerImagesResponse::class.java
                            )
                            setOfferDetails(bannersImagesResponse)
                        } else {
                            setOfferDetails(BannerImagesResponse())
                        }
                    }

                    // On a network error only the dialog is hidden; no banners are set and the
                    // offer section is left as laid out.
                    override fun errorReceived(errorcode: Int, errorString: String) {
                        Utils.hideProgressDialogApp()
                    }
                },
                false
            )
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The !! throws if the argument is null. A null or empty data list hides the whole offer
     * section. Otherwise entries are kept only when CATEGORY equals "business", ignoring case, and
     * ACTION is not "CA". Example: {Business, PL}, {business, CA} and {retail, PL} leave only the
     * first. If the filter removes every entry, the section stays visible with an empty list.
     */
    fun setOfferDetails(bannersImagesResponse: BannerImagesResponse?) {
        val newList = ArrayList<BannerImagesResponse.DATA>()
        val data = bannersImagesResponse!!.dATA
        if (binding.rvOffers != null) {
            if (data == null || data.isEmpty()) {
                binding.rlOffers.visibility = View.GONE

            } else {
               for (images in data){
                   if (images.CATEGORY.equals("business",ignoreCase = true)){
                       if (images.ACTION != "CA")
                       newList.add(images)
                   }

               }
                // A horizontal layout makes the banners scroll sideways in one row.
                binding.rvOffers.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                Log.d("imageuuuu", "" + newList.size)
                val bannerImagesAdapter =
                    BannerImagesAdapter(this, newList) {
                        // The clicked banner value goes to bannerRedirection and to the analytics
                        // label "BANNER-" plus that value. The event carries startScreenTime from
                        // the latest onStart, not the click time.
                        Utils.bannerRedirection(it, this, TAG, startScreenTime, "BANNER-" + it)
                        // Banner click Firebase event
                        Utils.trackFirebaseAnalyticsEvent(
                            this,
                            "Current Account",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime,
                            "BANNER-" + it
                        )
                    }
                binding.rvOffers.adapter = bannerImagesAdapter
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts the screen timer again on every onStart; the click handlers above log their own
        // time, so the duration in onStop runs from here.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Start", "HOMEMVP$startScreenTime")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ADD_FUND_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // The duration runs from the last onStart. A stop and restart therefore measures each
        // visible period separately, not the time since onCreate.
        val timeBetween = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Stop", "HOMEMVP$timeBetween")

        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ADD_FUND_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * The login SDK reads its settings from static fields on SdkConstants, so they must all be set
     * before the activity starts. The user id is the stored SIM number with "91" in front: a
     * stored number N becomes "91" followed by N. Request code 2222 is what onActivityResult
     * checks for.
     */
    private fun validateMpin() {
        val myIntent = Intent(
            this,
            LoginWithMpinActivity::class.java
        )
        val channelIdLocal: String = AEPSApplication.config.nsdlChannelId
        val appIdLocal: String = AEPSApplication.config.nsdlAppId
        val appVerLocal: String = "1.3.75"
        SdkConstants.channelid = channelIdLocal
        SdkConstants.appid = appIdLocal
        SdkConstants.applversion = appVerLocal
        SdkConstants.pushnkey = ""
        SdkConstants.deviceid =
            Preference.getNonVolatilePreference(this, "DEVICE_ID")
        SdkConstants.deviceunqid =
            Preference.getNonVolatilePreference(this, "DEVICE_UNIQUE_ID")
        SdkConstants.custunqid =
            Preference.getNonVolatilePreference(this, "CUSTOMER_UNIQUE_ID")
        SdkConstants.userid =
            "91" + Preference.getNonVolatilePreference(this, "CUSTOMER_SIM_NUMBER")
        SdkConstants.CRED_TYPE = "MPIN"
        startActivityForResult(myIntent, 2222)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The appLoginToken extra is a JSON string, and the token sits at
        // mbapploginresp.sessiontokendtls.tokenkey. A missing key throws JSONException, and a null
        // extra makes the !! throw. Both land in the catch, so the screen stays open and nothing
        // is launched.
        if (myRequestCode_M == 2222 && resultCode == RESULT_OK && data != null) {
            try {
                val token = data.getStringExtra("appLoginToken")
                val respObj: JSONObject? = token?.let { JSONObject(it) }
                StringBuilder().append("NSDLRESP: ").append(respObj)
                proceedToCurrentAccountDashBoard(
                    respObj!!.getJSONObject("mbapploginresp")
                        .getJSONObject("sessiontokendtls").getString("tokenkey")
                )
                // Finishing after the dashboard starts keeps this screen out of the back stack, so
                // Back from the dashboard does not return here.
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (myRequestCode_M == 4444 && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * The dashboard receives the session token under the "loginToken" extra.
     */
    private fun proceedToCurrentAccountDashBoard(token: String) {
        val intent = Intent(this, CurrentAccountDashboardActivity::class.java)
        intent.putExtra("loginToken", token)
        startActivity(intent)
    }

}
