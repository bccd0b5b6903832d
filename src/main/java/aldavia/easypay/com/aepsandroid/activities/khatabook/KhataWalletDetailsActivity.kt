/*
 * Shows one khata customer's ledger: their name, initials, mobile number, transaction list and net
 * balance, all loaded from the server for the mobile number passed in the intent. onCreate calls
 * setupViews to read the extras and wire the buttons, then getWalletDetails to post the list
 * request. The `response` callback refills the shared `wallets` list behind the adapter and
 * computes the balance, which also sets `receivableAmount` for the SMS and WhatsApp reminders. A
 * report goes from the bottom sheet to getReport, then to reportResponse, which stores the PDF
 * text in `reportBase64` and passes it to openReport once storage permission is settled. Delete
 * runs activeInactiveCustomer, and a sticky UpdateKhataPaymentList event received between onStart
 * and onStop reloads the list.
 */
package aldavia.easypay.com.aepsandroid.activities.khatabook

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.adapters.KhataCustomerWalletAdapter
import aldavia.easypay.com.aepsandroid.baseframework.BaseResponse
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityKhataWalletDetailsBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetKhataCustomersReportFragment
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.model.DeleteKhataCustomer
import aldavia.easypay.com.aepsandroid.model.UpdateKhataPaymentList
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.OnJsonResponse

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Telephony
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.android.volley.VolleyLog
import com.easypay.com.aepsandroid.model.KhataCustomerWallet
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

/**
 * Every server request and outgoing link here is keyed on `mobileNo`, so the screen only works
 * once setupViews has read it from the intent.
 */
class KhataWalletDetailsActivity : BaseActivity() {
    //**************************** Variables  ************************************

    private var adapter: KhataCustomerWalletAdapter? = null
    /**
     * Inflated in onCreate before any request starts, so the network callbacks that touch views
     * always find it set.
     */
    private lateinit var binding: ActivityKhataWalletDetailsBinding
    private var repository: ApiRepo? = null
    /**
     * This same list object is handed to the adapter, so responses must clear and refill it in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private val wallets = ArrayList<KhataCustomerWallet>()
    private var name: String? = null
    /**
     * Filled from getLongExtra, so it is never null after setupViews and is 0 when the extra is
     * missing; it goes unchanged into requests and into the tel, sms and WhatsApp URIs.
     */
    private var mobileNo: Long? = null
    /**
     * Written by the list response only when the customer owes money, which is also the only case
     * that enables the SMS and WhatsApp buttons that quote it.
     */
    private var receivableAmount = 0.0
    /**
     * Kept between the report response and openReport, because when a permission prompt is shown
     * the file is written later from onRequestPermissionsResult.
     */
    private var reportBase64: String? = null
    /**
     * Request code that pairs the storage permission request with its result in
     * onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * A new sheet is built on every Report tap; the field only holds the latest one.
     */
    private var bottomSheetReport: BottomsheetKhataCustomersReportFragment? = null

    //*************************** Overrides Functions ********************************

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the binding must exist before setupViews touches views, and setupViews
        // must set mobileNo before getWalletDetails sends it.
        super.onCreate(savedInstanceState)
        binding = ActivityKhataWalletDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.khatabookToolbar)
        binding.khatabookToolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        setupViews()
        getWalletDetails()
    }

    private fun setupViews() {
        repository = RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java))
        name = intent.getStringExtra("name")
        // getLongExtra returns the default 0, never null, which is why the later `mobileNo!!`
        // calls cannot throw.
        mobileNo = intent.getLongExtra("mobileNo", 0)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.tvName.text = name.toString()
        binding.tvMobile.text = mobileNo.toString()

        // Initials: first letter of up to the first two words of the name
        val splitted = name?.split(" ")
        if (splitted != null) {
            var nameStr = ""
            splitted.forEach {
                // Stops after two letters; for example "ravi kumar singh" gives "RK". Empty pieces
                // from repeated spaces add nothing because firstOrNull returns null.
                if (nameStr.length < 2) {
                    nameStr += it.firstOrNull()?.uppercaseChar() ?: ""
                }
            }
            binding.tvNameShort.text = nameStr
        }

        binding.rvWalletDetails.setHasFixedSize(true)
        val mLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.rvWalletDetails.layoutManager = mLayoutManager
        binding.rvWalletDetails.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        // The adapter gets the shared `wallets` list; the list response keeps it current.
        adapter = KhataCustomerWalletAdapter(this, wallets)
        binding.rvWalletDetails.adapter = adapter

        // "DR" marks money given to the customer; the list response counts DR entries as money the
        // customer owes.
        binding.btnYouGive.setOnClickListener {
            val intent = Intent(this@KhataWalletDetailsActivity, KhataAddNewPaymentActivity::class.java)
            intent.putExtra("mobileNo", mobileNo!!)
            intent.putExtra("type", "DR")
            intent.putExtra("name", name)
            startActivity(intent)
        }
        // "CR" marks money received from the customer, counted against the DR total when the
        // balance is computed.
        binding.btnYouGot.setOnClickListener {
            val intent = Intent(this@KhataWalletDetailsActivity, KhataAddNewPaymentActivity::class.java)
            intent.putExtra("mobileNo", mobileNo!!)
            intent.putExtra("type", "CR")
            intent.putExtra("name", name)
            startActivity(intent)
        }
        binding.tvSms.setOnClickListener {
            openSmsApp()
        }
        binding.tvWhatsapp.setOnClickListener {
            openWhatsApp()
        }
        binding.ivBack.root.setOnClickListener {
            onBackPressed()
        }
        binding.tvReport.setOnClickListener {
            // The sheet takes two callbacks: the first handles the preset options, the second a
            // custom from/to date pair.
            bottomSheetReport = BottomsheetKhataCustomersReportFragment(
                this,
                { option ->
                    if (option == AppConstants.KHATA_REPORT.ALL) {
                        // No arguments, so both dates go out as empty strings.
                        getReport()
                    } else if (option == AppConstants.KHATA_REPORT.TODAYS) {
                        // Today's date is used as both bounds, giving a single-day report.
                        val dateStr = Utils.getCurrentDate("dd-MMM-yyyy")
                        getReport(dateStr, dateStr)
                    } else if (option == AppConstants.KHATA_REPORT.LASTMONTH) {
                        val dateStr = Utils.getPreviousMonthLastDateMMM()
                        // The helper's result is split on spaces; the first piece becomes fromDate
                        // and the second toDate, so it must hold at least two space-separated
                        // parts.
                        val splittedStr = dateStr.split(" ")
                        getReport(splittedStr[0], splittedStr[1])
                    }
                },
                { frmDate, toDate ->
                    getReport(frmDate, toDate)
                }
            )
            bottomSheetReport?.isCancelable = true
            bottomSheetReport?.show(supportFragmentManager, "khata_cust_all_report")
        }
    }

    /**
     * Builds the report request for this customer and returns at once; the PDF arrives later
     * through reportResponse. Empty dates are sent as they are.
     */
    fun getReport(fromDate: String = "", toDate: String = "") {
        try {
            val request = JsonObject().apply {
                // The agent id comes from stored preferences, the same value used by every request
                // on this screen.
                addProperty("agentId", Preference.getStringPreference(this@KhataWalletDetailsActivity, "KALJWIUAUD"))
                addProperty("fromDate", fromDate)
                addProperty("toDate", toDate)
                addProperty("customerName", name)
                addProperty("mobileNo", mobileNo)
            }
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setDATA(request)

            val volleyJsonRequest: VolleyJsonRequest = VolleyJsonRequest.getInstance(this)
            volleyJsonRequest.request(
                URLProvider.getInstance().getUrl(this, "general/json-getKhataCustReport"),
                epCoreEntity, reportResponse, true
            )

        } catch (e: JSONException) {
            // A JSON error is only logged, so the user sees nothing.
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            // The no-internet exception is turned into an error toast and no request is sent.
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Does nothing until a report has been received. It decodes the stored Base64 text into a PDF
     * in the app's own downloads folder and hands it to FileUtils to open.
     */
    private fun openReport() {
        if (reportBase64 != null) {
            val pdfFolder = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString())
            // Creates the folder if it is missing; the result is ignored because an existing
            // folder is fine.
            pdfFolder.mkdirs()
            val pdfFile = File(
                pdfFolder,
                "EP_" + Utils.getCurrentTimeMilli() + ".pdf"
            )
            // The name carries the current time in milliseconds, so each call normally makes a new
            // file and takes the decode branch; if the name already exists, that file is opened as
            // it is.
            if (!pdfFile.exists()) {
                val pdfBytes = Base64.decode(
                    reportBase64!!.toByteArray(
                        Charset.forName("UTF8")
                    ),
                    Base64.DEFAULT
                )
                // false means overwrite, not append, so a reused name never holds two PDFs.
                val fos = FileOutputStream(pdfFile, false)
                fos.write(pdfBytes)
                fos.flush()
                fos.close()
                FileUtils.openFile(this, pdfFile, Uri.fromFile(pdfFile))
            } else {
                FileUtils.openFile(this, pdfFile, Uri.fromFile(pdfFile))
            }
        }
    }

    //--------------------------------------- Permission Check -----------------------------------

    fun hasReadWritePermission(): Boolean {
        // Returns true below Android 6, where permissions are granted at install, and on Android
        // 13 and later, where WRITE_EXTERNAL_STORAGE is not checked. Only versions in between ask
        // for a runtime grant.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                true
            } else {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            }
        } else true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only this screen's storage request is handled. One permission is requested, so only the
        // first result is checked; on denial nothing happens and the report text stays in
        // `reportBase64`.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openReport()
            }
        }
    }


    /**
     * Handles the report reply: success needs status 200 and non-empty data, which is the Base64
     * PDF.
     */
    private val reportResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val typeToken = object : com.google.gson.reflect.TypeToken<BaseResponse<String>>() {}.type
            val responseData = AEPSApplication.gson.fromJson<BaseResponse<String>>(jsonObj.toString(), typeToken)

            if (responseData.status == 200 && !responseData.objectData.isNullOrEmpty()) {
                reportBase64 = responseData.objectData

                // With permission already held the PDF opens at once; otherwise the request below
                // leads back to openReport through onRequestPermissionsResult.
                if (!hasReadWritePermission()) {
                    // If the system wants a rationale, an alert explains it first and its positive
                    // button asks for permission; the negative button does nothing. Otherwise
                    // permission is asked for directly.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@KhataWalletDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        Utils.showAlert(
                            this@KhataWalletDetailsActivity,
                            getString(R.string.provide_permission_storage),
                            "Storage Permission",
                            { dialog ->
                                ActivityCompat.requestPermissions(
                                    this@KhataWalletDetailsActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    MY_PERMISSIONS_REQUEST_STORAGE
                                )
                            },
                            { dialog -> }
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            this@KhataWalletDetailsActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_STORAGE
                        )
                    }
                } else {
                    openReport()
                }
            } else {
                // Also reached when the status is 200 but the data is empty, so the server message
                // is shown in both cases.
                Utils.showToast(this@KhataWalletDetailsActivity, responseData.message, FancyToast.ERROR)
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.showToast(this@KhataWalletDetailsActivity, message, FancyToast.ERROR)
        }
    }

    /**
     * Opens the SMS app on the customer's number with a +91 prefix and a reminder body.
     * `receivableAmount` is a Double joined as text, so 400 shows as "400.0".
     */
    private fun openSmsApp() {
        Telephony.Sms.getDefaultSmsPackage(this)
        val smsIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("sms:+91$mobileNo")
        )
        smsIntent.putExtra(
            "sms_body", "Dear sir/madam, your payment of Rs. " + receivableAmount +
                    " is pending. Please make payment as soon as possible"
        )
        startActivity(smsIntent)
    }

    private fun openWhatsApp() {
        try {
            val message =
                "Dear sir/madam, your payment of Rs. " + receivableAmount + " is pending. Please make payment as soon as possible"
            // Here the country code is joined without a plus sign, unlike the SMS Uri.
            val mobile = "91$mobileNo"
            val sendIntent = Intent(Intent.ACTION_VIEW)
            sendIntent.data = Uri.parse("http://api.whatsapp.com/send?phone=$mobile&text=$message")
            startActivity(sendIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //*********************************** Service  ************************************

    private fun getWalletDetails() {
        try {
            // The progress bar is hidden again in both callbacks of `response`.
            binding.progressBar.visibility = View.VISIBLE
            val request = JsonObject().apply {
                addProperty("CUSTOMER_MOBILE", mobileNo)
                // Both date bounds are sent empty here, unlike getReport, which may send a range.
                addProperty("toDate", "")
                addProperty("fromDate", "")
                addProperty("agentId", Preference.getStringPreference(this@KhataWalletDetailsActivity, "KALJWIUAUD"))
                addProperty("AID", Preference.getStringPreference(this@KhataWalletDetailsActivity, "IUSIEFU23IA"))
            }
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setDATA(request)

            val volleyJsonRequest: VolleyJsonRequest = VolleyJsonRequest.getInstance(this)
            volleyJsonRequest.request(
                URLProvider.getInstance()
                    .getUrl(this, "general/accountManagement-list-transaction-v1.0"),
                epCoreEntity, response, false
            )

        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Handles the list reply: it refills the list, then sums the amounts to decide who owes whom
     * and how the reminder buttons look.
     */
    private val response = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            binding.progressBar.visibility = View.GONE
            val typeToken = object : com.google.gson.reflect.TypeToken<BaseResponse<List<KhataCustomerWallet>>>() {}.type
            val responseData = AEPSApplication.gson.fromJson<BaseResponse<List<KhataCustomerWallet>>>(jsonObj.toString(), typeToken)

            if (!responseData.objectData.isNullOrEmpty()) {
                binding.rvWalletDetails.visibility = View.VISIBLE
                binding.linearNodata.visibility = View.GONE
                // Cleared and refilled in place, then the adapter is told, so the view and the
                // totals below use the same data.
                wallets.clear()
                wallets.addAll(responseData.objectData!!)

                adapter?.notifyDataSetChanged()
                var salesAmount = 0.0
                var purchaseAmount = 0.0

                // DR entries are summed into salesAmount and CR entries into purchaseAmount, both
                // with abs, so the stored sign is ignored; entries with a null amount or another
                // type are skipped. Example: DR 500, DR -200 and CR 300 give 700 against 300,
                // shown as "you will receive" 400 with the reminders enabled.
                for (wallet in wallets) {
                    if (wallet.amount != null) {
                        val amount: Double = wallet.amount!!.toDouble()

                        if (wallet.txnType == "DR") {
                            salesAmount += abs(amount)
                        } else if (wallet.txnType == "CR") {
                            purchaseAmount += abs(amount)
                        }
                    }
                }
                // The customer owes the difference: shown in red, reminders enabled, and the
                // amount saved for their text.
                if (salesAmount > purchaseAmount) {
                    binding.tvSms.alpha = 1f
                    binding.tvWhatsapp.alpha = 1f
                    binding.tvSms.isEnabled = true
                    binding.tvWhatsapp.isEnabled = true
                    binding.tvYouWilGive.text = getString(R.string.you_will_receive)
                    binding.tvCurrentBal.setTextColor(ContextCompat.getColor(this@KhataWalletDetailsActivity, R.color.dark_red))
                    receivableAmount = salesAmount - purchaseAmount
                    binding.tvCurrentBal.text = Utils.formatAmount(receivableAmount)
                } else if (purchaseAmount > salesAmount) {
                    binding.tvSms.isEnabled = false
                    binding.tvWhatsapp.isEnabled = false
                    binding.tvSms.alpha = .5f
                    binding.tvWhatsapp.alpha = .5f
                    binding.tvYouWilGive.text = getString(R.string.you_will_give)
                    binding.tvCurrentBal.setTextColor(ContextCompat.getColor(this@KhataWalletDetailsActivity, R.color.colorGreenDark))
                    binding.tvCurrentBal.text = Utils.formatAmount(purchaseAmount - salesAmount)
                } else {
                    binding.tvSms.isEnabled = false
                    binding.tvWhatsapp.isEnabled = false
                    binding.tvSms.alpha = .5f
                    binding.tvWhatsapp.alpha = .5f
                    binding.tvYouWilGive.text = getString(R.string.settled_up)
                    binding.tvCurrentBal.setTextColor(ContextCompat.getColor(this@KhataWalletDetailsActivity, R.color.black))
                    binding.tvCurrentBal.text = Utils.formatAmount(0.0)
                }
            } else {
                binding.tvSms.isEnabled = false
                binding.tvWhatsapp.isEnabled = false
                binding.tvSms.alpha = .5f
                binding.tvWhatsapp.alpha = .5f
                binding.tvYouWilGive.text = getString(R.string.settled_up)
                binding.tvCurrentBal.setTextColor(ContextCompat.getColor(this@KhataWalletDetailsActivity, R.color.black))
                binding.tvCurrentBal.text = Utils.formatAmount(0.0)
                binding.linearNodata.visibility = View.VISIBLE
                binding.rvWalletDetails.visibility = View.GONE
            }
        }

        // On error only the spinner and a toast change; the list already shown stays.
        override fun errorReceived(code: Int, message: String) {
            binding.progressBar.visibility = View.GONE
            Utils.showToast(this@KhataWalletDetailsActivity, message, FancyToast.ERROR)
        }
    }

    /**
     * Sends a mapping-status update with status 2 for this customer and agent; it is reached only
     * from the delete confirmation.
     */
    private fun activeInactiveCustomer() {
        try {
            val request = JsonObject().apply {
                addProperty("status", 2)
                addProperty("customerMobile", mobileNo)
                addProperty("agentId", Preference.getStringPreference(this@KhataWalletDetailsActivity, "KALJWIUAUD"))
                addProperty("AID", Preference.getStringPreference(this@KhataWalletDetailsActivity, "IUSIEFU23IA"))
            }
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setDATA(request)

            val volleyJsonRequest: VolleyJsonRequest = VolleyJsonRequest.getInstance(this)
            volleyJsonRequest.request(
                URLProvider.getInstance().getUrl(
                        this,
                        "general/accountManagement-updateAgentCustomerMappingStatus"
                    ),
                epCoreEntity,
                object : OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val typeToken = object : com.google.gson.reflect.TypeToken<BaseResponse<Any>>() {}.type
                        val responseData = AEPSApplication.gson.fromJson<BaseResponse<Any>>(jsonObj.toString(), typeToken)
                        // Both 200 and 300 count as success. The DeleteKhataCustomer event is
                        // posted sticky so a subscriber that registers later still gets it, and
                        // then the screen closes.
                        if (responseData.status == 200 || responseData.status == 300) {
                            EventBus.getDefault().postSticky(DeleteKhataCustomer())
                            finish()
                        } else {
                            Utils.showToast(this@KhataWalletDetailsActivity, responseData.message, FancyToast.ERROR)
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.showToast(this@KhataWalletDetailsActivity, message, FancyToast.ERROR)
                    }

                }, true
            )

        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu supplies the call and delete items handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_customer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId

        if (id == R.id.call) {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed and the user
            // still places the call.
            val uri: Uri = Uri.parse("tel:$mobileNo")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)
        } else if (id == R.id.delete) {
            // The positive button runs the status update, and the negative does nothing.
            Utils.showAlert(
                this,
                getString(R.string.delete_confirmation),
                "",
                { dialog -> activeInactiveCustomer() },
                { dialog -> })
        }
        // The super result is returned even for items handled above, so the handled items are also
        // passed on.
        return super.onOptionsItemSelected(item)
    }

    /**************************** Override and Event Bus functions ****************************/

    override fun onStart() {
        super.onStart()
        // Registered only while started, so events reach onEvent just while the screen is visible;
        // a sticky event posted meanwhile arrives on the next register.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Reloads the list and then removes the sticky event, so the next onStart does not deliver it
     * again and refetch a second time.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: UpdateKhataPaymentList) {
        getWalletDetails()
        EventBus.getDefault().removeStickyEvent(event)
    }
}
