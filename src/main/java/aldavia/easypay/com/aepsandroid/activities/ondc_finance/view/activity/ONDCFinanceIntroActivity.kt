/*
 * Shows the ONDC finance intro screen: it loads a banner, fetches prerequisite statements and
 * shows each as a checkbox row, and enables Next only while every row is checked. Pressing Next
 * fetches the enquiry form, stores it in ResponseDataHolderForm and opens the income,
 * employment-type or full form screen, depending on which values the form already holds.
 * checkboxList links the row builder to the button-state check. startScreenTime, set in onStart,
 * is reused by the click and exit analytics events. Each request is wrapped in an EPCoreEntity
 * header/data envelope and sent through VolleyJsonRequest, and only a status of 300 is acted on.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.FormDataResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.InputParam
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCIntroSCreenResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.GetLenderServiceableResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcfinanceIntroBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutCheckBoxBinding
import aldavia.easypay.com.aepsandroid.dialogs.CommonInfoDialog
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.helper.ResponseDataHolderForm
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class ONDCFinanceIntroActivity : BaseActivity() {

    private lateinit var binding: ActivityOndcfinanceIntroBinding
    private var dialog: Dialog? = null
    private var ondcIntroScreenResponse: ONDCIntroSCreenResponse? = null
    /**
     * Filled by prepareCheckbox in the order of the server data and read by
     * updateNextButtonStatus; nothing in this class clears it.
     */
    private val checkboxList = ArrayList<CheckBox>()
    /**
     * Stays empty until onStart sets it to a "yyyy-MM-dd HH:mm:ss" timestamp, which is then passed
     * as the time of every analytics event here and as the start of the interval measured in
     * onStop.
     */
    private var startScreenTime = ""
    companion object {
        var LENDER_CODE = ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOndcfinanceIntroBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // This looks up the same view as binding.btnNextEnqForm, so the enabled state set in
        // updateNextButtonStatus applies to this button and its click listener.
        val btnNext = findViewById<Button>(R.id.btnNextEnqForm)
        val iv_back = findViewById<ImageView>(R.id.ivHomeBack)

        Glide.with(this)
            .load("https://cdn.app-host.example/ondc_personal_loan/ONDC_LOAN.jpeg")
            .into(binding.ondcbannerImg)

        // Disabled views get no clicks, so this runs only after every prerequisite box is checked
        // or when there are no boxes at all.
        btnNext.setOnClickListener {


            Utils.trackFirebaseAnalyticsEvent(
                this, module = "Ondc Finance",
                eventName = AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                screenName = AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_INTROSCREEN,
                type = AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                time = startScreenTime,
                clickName = AppConstants.FIREBASE_CLICK_NAME.NEXT_BUTTON_ODNC_INTRO

            )


            generateONDCForm()


        }

        // Runs once per creation; the rows show up only when the response arrives, so Next keeps
        // its layout state until then.
        generateIntroScreenCheckbox()


        iv_back.setOnClickListener {
            onBackPressed()
        }
    }

    private fun generateONDCForm() {


        try {

            // The value stored under this preference key goes into both AID and MID; the request
            // body stays an empty object, so the header alone identifies the caller.
            var strAid = Preference.getStringPreference(this, "IUSIEFU23IA")

            val jsonObject = JsonObject()

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = strAid
            epHeader.MID = strAid


            val epCoreEntity = EPCoreEntity<JsonObject?>()
            epCoreEntity.HEADER = epHeader
            epCoreEntity.DATA = jsonObject

            VolleyJsonRequest.getInstance(this)

                .request(
                    URLProvider.getInstance().getUrlForMvp(
                        this@ONDCFinanceIntroActivity,
                        "ondc-lending-get-enquiry-form"
                    ),


                    epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {

                            val jsonString = jsonObj.toString()

                            val response =
                                Gson().fromJson(jsonString, FormDataResponse::class.java)
                            // Any other status, like errorReceived below, leaves the user on this
                            // screen with no message shown.
                            if (response.status == 300) {

                                val jsonString = Gson().toJson(response)

                                Log.e("FormjsonString", jsonString)



                                // The form is stored before any screen is started, so it is
                                // already in place when the next screen opens.
                                ResponseDataHolderForm.formDataResponse = response

                                // find returns null when the key is missing, which makes
                                // paramValue null and counts as blank in the checks below.
                                val employmentTypeParam =
                                    response.data.inputParams.find { it.paramKey == "employmentType" }
                                val incomeParam =
                                    response.data.inputParams.find { it.paramKey == "income" }


                                val income = incomeParam?.paramValue


                                // Income is checked before employment type. Example: income
                                // "25000" and employmentType "" skip this branch and open
                                // OndcEmpType; a blank or missing income opens the slider whatever
                                // the employment type.
                                if (income.isNullOrBlank()
                                ) {


                                    // Add a new intent to navigate to OndcIncomeSlider activity

                                    val intent = Intent(
                                        this@ONDCFinanceIntroActivity,
                                        OndcIncomeSlider::class.java
                                    )

                                    startActivity(intent)
                                    finish()


                                } else if (employmentTypeParam?.paramValue.isNullOrBlank()) {
                                    val intent = Intent(
                                        this@ONDCFinanceIntroActivity,
                                        OndcEmpType::class.java
                                    )
                                    // Unlike the other two branches this one does not call
                                    // finish(), so pressing back on the employment-type screen
                                    // returns here.
                                    startActivity(intent)

                                } else {
                                    val intent = Intent(
                                        this@ONDCFinanceIntroActivity,
                                        ONDCFinanceForm::class.java
                                    )
                                    startActivity(intent)
                                    finish()

                                }

                            }

                        }

                        override fun errorReceived(code: Int, msg: String) {
                            Log.e("errorfromFormAPI", "errorfromFormAPI")

                        }
                    },
                    true, true
                )
        } catch (e: JSONException) {
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    private fun generateIntroScreenCheckbox() {

        try {

            // Only AID is set for this request, while the enquiry-form request also sets MID to
            // the same value.
            val strAid = Preference.getStringPreference(this, "IUSIEFU23IA")

            val jsonObject = JsonObject()

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = strAid


            val epCoreEntity = EPCoreEntity<JsonObject?>()
            epCoreEntity.HEADER = epHeader
            epCoreEntity.DATA = jsonObject

            VolleyJsonRequest.getInstance(this)

                .request(
                    URLProvider.getInstance().getUrlForMvp(
                        this@ONDCFinanceIntroActivity,
                        "ondc-get-loan-prerequisite-details"
                    ),
                    epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            ondcIntroScreenResponse = Gson().fromJson(
                                jsonObj.toString(),
                                ONDCIntroSCreenResponse::class.java
                            )

                            // A 300 response with null dATA builds no rows and leaves the Next
                            // button untouched.
                            if (ondcIntroScreenResponse?.RESPCODE == 300) {
                                ondcIntroScreenResponse?.dATA?.let { prepareCheckbox(it) }
                            }
                        }

                        override fun errorReceived(code: Int, msg: String) {
                            Log.e("errorfromFormAPI", "errorfromFormAPI")

                        }
                    },
                    true, true
                )
        } catch (e: JSONException) {
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Inflates one row per item. An item with a hyperTextWord gets a clickable link, and one with
     * infoText gets an info icon that opens a dialog. Every checkbox is registered so that a click
     * re-checks the Next button state.
     */
    private fun prepareCheckbox(data: List<ONDCIntroSCreenResponse.DATA>) {

        for (datum in data) {


            // This local binding hides the activity's binding field, which is why the container
            // below is reached through this@ONDCFinanceIntroActivity.
            val binding = LayoutCheckBoxBinding.inflate(LayoutInflater.from(this@ONDCFinanceIntroActivity))

            val checkbox = binding.checkbox

            // With a non-empty word, the header text is shown with that word as a link. Tapping it
            // calls getServicableBankDetails, using hyperTextURL as the endpoint and the word
            // itself as lenderCode.
            if (datum.hyperTextWord.length > 0) {
                Utils.setCheckBoxSpannableClickLink(
                    binding.checkbox,
                    datum.header, datum.hyperTextWord, {


                        Log.e("hyperTextWord", datum.hyperTextWord.toString())
                        getServicableBankDetails(datum.hyperTextURL, datum.hyperTextWord)
                    })

            } else {
                binding.checkbox.text = datum.header
            }

            // The icon is shown and given a click action only when infoText is non-empty, and it
            // is hidden otherwise.
            if(datum.infoText.length > 0){
                binding.ivInfoIcon.show()
                binding.ivInfoIcon.setOnClickListener {
                    CommonInfoDialog.showCommonInfoDialog(this@ONDCFinanceIntroActivity, getString(R.string.info), datum.infoText)
                }
            }else{
                binding.ivInfoIcon.hide()
            }

            binding.checkbox.setOnClickListener {
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.IO) {
                        CoroutineScope(Dispatchers.Main).launch {
                        }
                    }
                }
            }

            // Each click recomputes the state from the whole list rather than from this box alone.
            checkbox.setOnClickListener {
                updateNextButtonStatus()
            }


            // The checkbox is added to the list before its row is attached, so the final status
            // check counts every row.
            checkboxList.add(checkbox)
            this@ONDCFinanceIntroActivity.binding.llCheckboxContainer.addView(binding.root)
        }

        // If data is empty, all() on an empty list returns true, so Next becomes enabled at full
        // opacity.
        updateNextButtonStatus()
    }

    /**
     * Does nothing at all when there is no network: no progress dialog and no message. When
     * connected, it shows a progress dialog that both callbacks dismiss.
     */
    fun getServicableBankDetails(endPoint: String, lenderName: String) {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            Utils.showProgressDialogApp(
                this, getString(R.string.processing_pls_wait_for_while)

            )
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(this, "IUSIEFU23IA")

            val reqJson = JsonObject()

            reqJson.addProperty("lenderCode", lenderName)
            // versionCode is always sent as the fixed value 278, next to the lender word from the
            // tapped link.
            reqJson.addProperty("versionCode", 278)


            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.DATA = reqJson
            epCoreEntity.HEADER = epHeader


            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrlForMvp(this@ONDCFinanceIntroActivity, endPoint),
                epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val lenderServicableResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            GetLenderServiceableResponse::class.java
                        )

                        // The dialog is hidden only after the JSON has been parsed; errorReceived
                        // hides it too, so both ways out of the request close it.
                        Utils.hideProgressDialogApp()

                    }

                    override fun errorReceived(code: Int, msg: String) {
                        Utils.hideProgressDialogApp()
                    }
                },
                false
            )
        }
    }

    /**
     * Example: three rows with two checked gives allChecked false, a disabled button and alpha
     * 0.5; checking the third gives true and alpha 1.0.
     */
    private fun updateNextButtonStatus() {
        // Enable the "Next" button if all checkboxes are checked
        val allChecked = checkboxList.all { it.isChecked }
        binding.btnNextEnqForm.isEnabled = allChecked
        binding.btnNextEnqForm.alpha = if (allChecked) 1.0f else 0.5f
    }

    override fun onStart() {
        super.onStart()
        // The time is reset on every start, so each visit to the foreground is measured on its own
        // from here to the next onStop.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        // Track event to Firebase when the activity starts
        Utils.trackFirebaseAnalyticsEvent(
            this, module = "Ondc Finance",
            eventName = AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            screenName = AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_INTROSCREEN,
            type = AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            time = startScreenTime


        )
    }

    /**
     * avgTime is measured from the startScreenTime recorded in the most recent onStart.
     */
    override fun onStop() {
        super.onStop()

        // Track event to Firebase when the activity stops
        Utils.trackFirebaseAnalyticsEvent(
            this,
            module = "Ondc Finance",
            eventName = AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            screenName = AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_INTROSCREEN,
            type = AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            time = startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)

        )

    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog?.isShowing == true) {
        }
    }
}
