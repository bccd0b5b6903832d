/*
 * Shows a list of banks fetched from the server and lets the user pick one before moving on to
 * FinuActivity. onCreate starts the fetch, installs an empty SelectBankAdapterIntro and keeps the
 * Next button disabled. A successful response fills the adapter, and the adapter's selection
 * callback enables the button. The Next click reads the chosen bank back from the adapter and
 * forwards it. onStart and onStop log screen entry and exit analytics that share one start
 * timestamp.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.SelectBankAdapterIntro
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.SelectAccAggBankResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONObject

class SelectBankAccountActiviryIntro : BaseActivity(), SelectBankAdapterIntro.BankSelectionListener {

    /**
     * Set in onStart and reused by the Next click event and the onStop exit event, so those events
     * report the same entry time.
     */
    private var startScreenTime: String = ""
    private var recyclerView: RecyclerView? = null
    private var adapter: SelectBankAdapterIntro? = null
    private var btnNextBank: AppCompatButton? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_bank_account_activiry_intro)

        recyclerView = findViewById<RecyclerView>(R.id.rvbankAccountList)
        val ivBackSelectBank = findViewById<ImageView>(R.id.ivHomeBackSelectBank)
        btnNextBank = findViewById<AppCompatButton>(R.id.btnNextbank)
        // The button stays dimmed and disabled until onBankSelected enables it.
        btnNextBank!!.alpha = 0.5f
        btnNextBank!!.isEnabled = false


        getBankDetailDataApi()

        // Starts with no rows, and updateData refills it once the bank list arrives; this activity
        // is passed as the listener for row selection.
        adapter = SelectBankAdapterIntro(emptyList(), this)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        recyclerView!!.adapter = adapter



        // Reads the selection from the adapter at click time rather than from onBankSelected. It
        // logs a click event tied to startScreenTime, then passes the bank name and aggregator
        // name as the extras "SelectedBank" and "selectedBankAccAgg".
        btnNextBank!!.setOnClickListener {
            val selectedBank = adapter!!.getSelectedBank()
            val bankName = selectedBank!!.bankName
            val selectedBankAccAgg = selectedBank!!.accountAggregatorName
            Log.d("SelectedBank", bankName.toString())
            Utils.trackFirebaseAnalyticsEvent(
                this@SelectBankAccountActiviryIntro,
                "Ondc Finance",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SELECT_BANK_ACCOUNT,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, AppConstants.FIREBASE_CLICK_NAME.NEXT_BUTTON_SELECT_BANK
            )

            val intent = Intent(this, FinuActivity::class.java)
            intent.putExtra("SelectedBank", bankName)
            intent.putExtra("selectedBankAccAgg", selectedBankAccAgg)
            startActivity(intent)
            // Finishing removes this screen, so Back from FinuActivity does not return here.
            finish()
        }

        ivBackSelectBank.setSafeOnClickListener {
            onBackPressed()

        }

    }

    /**
     * Sends an envelope whose header AID comes from a stored preference and whose DATA is an empty
     * JSON object. When ConnectivityReviever reports no network, no request is made and the list
     * stays empty.
     */
    private fun getBankDetailDataApi() {

        if (ConnectivityReviever.isNetworkConnected(this)) {
            val aid = Preference.getStringPreference(this, "IUSIEFU23IA")
            val requestObject = JsonObject()
            val header = EPCoreEntity.EPHeader()
            header.AID = aid
            val requestJson = EPCoreEntity<JsonObject>()
            requestJson.HEADER = header
            requestJson.DATA = requestObject

            val volleyJsonRequest = VolleyJsonRequest.getInstance(this)
            volleyJsonRequest.request(
                URLProvider.getInstance().getUrlForMvp(this, "ondc-get-account-aggregator-details"),
                requestJson,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The raw JSONObject is re-serialised and parsed with Gson into the typed
                        // response model.
                        val response =
                            Gson().fromJson(jsonObj.toString(), SelectAccAggBankResponse::class.java)
                        val respCode = response.RESPCODE

                        // Only RESPCODE 300 fills the list. Any other code leaves it empty, and
                        // the Next button stays disabled because no row can be selected.
                        if (respCode == 300) {
                            val bankDetails = response.dATA
                            adapter!!.updateData(bankDetails)
                            Log.e("bankList", bankDetails.toString())

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // The alert's callback finishes the activity, so a failed fetch closes the
                        // screen once the alert is dismissed.
                        Utils.showAlert(this@SelectBankAccountActiviryIntro, message) { finish() }
                    }
                },
                true
            )
        }
    }

    /**
     * Back always opens AggIntro explicitly instead of relying on whatever screen is under this
     * one.
     */
    override fun onBackPressed() {
        val intent = Intent(this, AggIntro::class.java)
        startActivity(intent)
        finish()
        super.onBackPressed()
    }


    /**
     * The position is not used; enabling the button is enough because the click handler asks the
     * adapter for the selection.
     */
    override fun onBankSelected(position: Int) {
        btnNextBank!!.alpha = 1.0f
        btnNextBank!!.isEnabled = true
    }

    override fun onStart() {
        super.onStart()
        // Refreshed on every start, so a screen resumed from the background gets a new entry time.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this@SelectBankAccountActiviryIntro,
            "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SELECT_BANK_ACCOUNT,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        Utils.trackFirebaseAnalyticsEvent(
            this@SelectBankAccountActiviryIntro,
            "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SELECT_BANK_ACCOUNT,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
