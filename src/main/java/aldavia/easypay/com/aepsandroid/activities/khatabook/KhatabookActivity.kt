/*
 * Lists an agent's ledger customers fetched from a server endpoint, with search, a filter and sort
 * sheet, totals for the amounts to receive and to give, and a downloadable PDF report.
 * getCustomers posts the agent identifiers through VolleyJsonRequest, and the response callback
 * refills customers (the full list) and filteredCustomer (the list the adapter shows), then sums
 * balances by "DR" and "CR" type. The filter sheet callback rebuilds filteredCustomer from
 * customers and sorts it in place, while clearing the filter copies customers back. getReport
 * leads to reportResponse, which stores the Base64 PDF, checks storage permission and calls
 * openReport directly or after the permission callback. Sticky EventBus events for deleted or
 * updated customers trigger a fresh fetch while the activity is registered between onStart and
 * onStop.
 */
package aldavia.easypay.com.aepsandroid.activities.khatabook

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.adapters.KhataCustomersAdapter
import aldavia.easypay.com.aepsandroid.baseframework.BaseResponse
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityKhatabookBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarTitleWithBackBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetKhataCustomerFilter
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetKhataCustomersReportFragment
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.model.Customer
import aldavia.easypay.com.aepsandroid.model.DeleteKhataCustomer
import aldavia.easypay.com.aepsandroid.model.UpdateKhataCustomerList
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyLog
import com.easypay.com.aepsandroid.model.KhataAllCustomerListResponse
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen state lives in plain fields that the click listeners and network callbacks mutate in
 * place, so every change to the lists must be followed by adapter notification and a refresh of
 * the count text.
 */
class KhatabookActivity : BaseActivity() {

    lateinit var binding: ActivityKhatabookBinding

    private lateinit var bindingToolbar: ToolbarTitleWithBackBinding

    /**
     * Current filter and sort choices, passed back into the filter sheet so it opens with the
     * active selection; the clear-filter button resets them to ALL and MOST_RECENT.
     */
    var selectedFilter: Int = AppConstants.KHATA_FILTER_BY.ALL
    var selectedSort: Int = AppConstants.KHATA_SORT_BY.MOST_RECENT
    /**
     * Unfiltered customers from the last successful fetch, kept in server order, so filtering can
     * always restart from the complete list.
     */
    var customers: ArrayList<Customer> = ArrayList()
    /**
     * Filtered and sorted view of customers that is passed to the adapter and whose size drives
     * the "customers" count label.
     */
    var filteredCustomer: ArrayList<Customer> = ArrayList()
    private var bottomSheetReport: BottomsheetKhataCustomersReportFragment? = null

    lateinit var adapter: KhataCustomersAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var repository: ApiRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKhatabookBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolBar
        setContentView(binding.root)

        setSupportActionBar(binding.khatabookToolbar)
        binding.khatabookToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        repository =
            RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java))

        bindingToolbar.tvTitle.text = resources.getString(R.string.customer_khata)
        bindingToolbar.ivCloseDialog.setOnClickListener {
            finish()
        }

        setupViews()
        getCustomers()
    }

    /**
     * Requests the agent's customers with their effective balances; the result arrives later in
     * the response callback. It is called from onCreate and from both EventBus handlers, so each
     * delete or update event reloads the whole list.
     */
    private fun getCustomers() {
        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty(
                "agentId",
                Preference.getStringPreference(this, "KALJWIUAUD")
            )
            jsonObject.addProperty(
                "AID",
                Preference.getStringPreference(this, "IUSIEFU23IA")
            )

            val request = EPCoreEntity<JsonObject>()
            request.setDATA(jsonObject)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance()
                    .getUrl(this, "general/getAllCustEffectiveBalanceByAgent"), request, response, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            // A missing network connection surfaces as a toast instead of a request, leaving the
            // current list unchanged.
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }


    private fun setupViews() {
        // Zero count and zero totals are shown until the first response replaces them.
        binding.tvSearch.text = String.format(getString(R.string._0_customers), 0)
        binding.tvPayableAmount.text = Utils.formatAmount(0.0)
        binding.tvReceivableAmount.text = Utils.formatAmount(0.0)

        binding.btnAddCustomer.setOnClickListener {
            startActivity(Intent(this, AddCustomerActivity::class.java))
        }

        binding.rvCustomers.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(this)
        binding.rvCustomers.layoutManager = linearLayoutManager
        binding.rvCustomers.itemAnimator = DefaultItemAnimator()

        // A tapped row opens the wallet details screen, identified by the customer's mobile number
        // and name extras.
        adapter = KhataCustomersAdapter(this) {
            startActivity(
                Intent(this, KhataWalletDetailsActivity::class.java).apply {
                    putExtra("mobileNo", it.customerMobileNo)
                    putExtra("name", it.customerName)
                }
            )
        }
        binding.rvCustomers.adapter = adapter
        adapter.setData(filteredCustomer)

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Adapter filtering runs asynchronously, so the count is refreshed in the completion
            // callback once the filtered results have been published to the adapter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s.toString()) {
                    binding.tvSearch.text = String.format(getString(R.string._0_customers), adapter.itemCount)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvSearch.text = String.format(getString(R.string._0_customers), adapter.itemCount)
            }
        })

        // The search panel opens only when there is at least one customer to search and the panel
        // is not already visible.
        binding.tvSearch.setOnClickListener {
            if (filteredCustomer.size > 0) {
                if (binding.clSearch.visibility == View.GONE) {
                    binding.clSearch.visibility = View.VISIBLE
                    Utils.showKeyboard(this, binding.edtSearch)
                }
            }
        }

        binding.ivCloseSearch.setOnClickListener {
            // Clearing the text also fires the TextWatcher with an empty query, which re-filters
            // the adapter back to its unfiltered rows.
            binding.edtSearch.setText("")
            Utils.hideKeyboard(this, binding.edtSearch.windowToken)
            binding.tvSearch.text = String.format(getString(R.string._0_customers), adapter.itemCount)
            binding.clSearch.visibility = View.GONE
            // Focus moves to the filter bar and the list stops taking focus, so the nested scroll
            // view can jump back to the top without the RecyclerView pulling it down.
            binding.clSearchFilter.requestFocus()
            binding.rvCustomers.isFocusable = false
            binding.nsvMain.fullScroll(View.FOCUS_UP)
        }

        // Restores the full list and default selections, so the next filter sheet opens on ALL and
        // MOST_RECENT.
        binding.ivCloseFilter.setOnClickListener {
            binding.clClearFilter.visibility = View.GONE
            filteredCustomer.clear()
            filteredCustomer.addAll(customers)
            adapter.setData(filteredCustomer)
            adapter.notifyDataSetChanged()
            selectedFilter = AppConstants.KHATA_FILTER_BY.ALL
            selectedSort = AppConstants.KHATA_SORT_BY.MOST_RECENT

            binding.tvSearch.text = String.format(getString(R.string._0_customers), filteredCustomer.size)
        }

        // The sheet's callback first rebuilds filteredCustomer from customers by the chosen
        // filter, then sorts that list in place, and finally pushes it to the adapter.
        binding.ivFilter.setOnClickListener {
            val f = BottomsheetKhataCustomerFilter(
                this@KhatabookActivity,
                selectedFilter,
                selectedSort
            ) { filter, sort ->
                selectedFilter = filter
                selectedSort = sort
                binding.clClearFilter.visibility = View.VISIBLE

                // Filter Types
                if (selectedFilter == AppConstants.KHATA_FILTER_BY.ALL) {
                    filteredCustomer.clear()
                    filteredCustomer.addAll(customers)
                } else if (selectedFilter == AppConstants.KHATA_FILTER_BY.YOU_WILL_GET) {
                    filteredCustomer.clear()
                    // "DR" balances are amounts the agent will receive and "CR" amounts the agent
                    // will give; the same mapping drives the totals in the response callback.
                    filteredCustomer.addAll(customers.filter { it.type == "DR" })
                } else if (selectedFilter == AppConstants.KHATA_FILTER_BY.YOU_WILL_GIVE) {
                    filteredCustomer.clear()
                    filteredCustomer.addAll(customers.filter { it.type == "CR" })
                } else if (selectedFilter == AppConstants.KHATA_FILTER_BY.SETTLED) {
                    filteredCustomer.clear()
                    // A settled customer has a zero or missing balance, whatever its type.
                    filteredCustomer.addAll(customers.filter { it.effectiveBalance == 0.0 || it.effectiveBalance == null })
                }

                // Filter by sorting
                if (selectedSort == AppConstants.KHATA_SORT_BY.MOST_RECENT) {
                    // By Default Most Recent dates first
                } else {
                    if (selectedSort == AppConstants.KHATA_SORT_BY.HIGHEST_AMOUNT) {
                        if (filteredCustomer.size > 1) {
                            // Sorts by size regardless of sign, for example balances -500, 200 and
                            // null become -500, 200, null, because null counts as 0 and abs(-500)
                            // is largest.
                            filteredCustomer.sortByDescending { abs(it.effectiveBalance ?: 0.0) }
                        }
                    } else if (selectedSort == AppConstants.KHATA_SORT_BY.BY_NAME) {
                        if (filteredCustomer.size > 1) {
                            // sortBy is stable, so customers with equal names keep their server
                            // order.
                            filteredCustomer.sortBy { it.customerName }
                        }
                    } else if (selectedSort == AppConstants.KHATA_SORT_BY.OLDEST) {
                        // The server list comes most recent first, so reversing it gives oldest
                        // first; reverse is harmless on empty or single-item lists, so no size
                        // check is needed.
                        filteredCustomer.reverse()
                    } else if (selectedSort == AppConstants.KHATA_SORT_BY.LEAST_AMOUNT) {
                        if (filteredCustomer.size > 1) {
                            // Ascending by absolute balance, for example null, 200 and -500 order
                            // as 0, 200, 500.
                            filteredCustomer.sortBy { abs(it.effectiveBalance ?: 0.0) }
                        }
                    }
                }
                binding.tvSearch.text = String.format(getString(R.string._0_customers), filteredCustomer.size)
                adapter.setData(filteredCustomer)
                adapter.notifyDataSetChanged()
            }
            f.isCancelable = true
            f.show(supportFragmentManager, "khata_cust_filter")
        }

        // The report sheet offers preset ranges through its first callback and a custom from and
        // to range through its second; both end in getReport.
        binding.tvReport.setOnClickListener {
            bottomSheetReport = BottomsheetKhataCustomersReportFragment(
                this@KhatabookActivity,
                { type ->
                    if (type == AppConstants.KHATA_REPORT.ALL) {
                        // ALL sends empty from and to dates.
                        getReport()
                    } else if (type == AppConstants.KHATA_REPORT.TODAYS) {
                        val date = Utils.getCurrentDate("dd-MMM-yyyy")
                        // Today's report uses the same dd-MMM-yyyy date for both ends of the
                        // range.
                        getReport(date, date)
                    } else if (type == AppConstants.KHATA_REPORT.LASTMONTH) {
                        val lastMonthDates = Utils.getPreviousMonthLastDateMMM()
                        // The helper returns the previous month's start and end dates in one
                        // space-separated string; the first token becomes fromDate and the second
                        // toDate.
                        val fromDate = lastMonthDates.split(" ")[0]
                        val toDate = lastMonthDates.split(" ")[1]
                        getReport(fromDate, toDate)
                    }
                },
                { formDate, toDate ->
                    getReport(formDate, toDate)
                }
            )
            bottomSheetReport?.isCancelable = true
            bottomSheetReport?.show(supportFragmentManager, "khata_cust_all_report")
        }
    }

    /**
     * Parses the customer list with a TypeToken so Gson can build the generic BaseResponse
     * wrapper. A non-empty list replaces both lists and recomputes totals; an empty or missing
     * list shows the no-data view and zeros.
     */
    private val response = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val type: Type = object : TypeToken<BaseResponse<KhataAllCustomerListResponse>?>() {}.type
            val data: BaseResponse<KhataAllCustomerListResponse> =
                AEPSApplication.gson.fromJson(jsonObj.toString(), type)
            if (data.objectData?.data.isNullOrEmpty().not()) {
                binding.rvCustomers.visibility = View.VISIBLE
                binding.linearNodata.visibility = View.GONE
                customers.clear()
                filteredCustomer.clear()

                data.objectData?.data?.let { customers.addAll(it) }
                data.objectData?.data?.let { filteredCustomer.addAll(it) }

                adapter.notifyDataSetChanged()
                binding.tvSearch.text = String.format(getString(R.string._0_customers), filteredCustomer.size)

                var receiveMoney = 0.0
                var giveMoney = 0.0
                filteredCustomer.forEach {
                    if (it.type == "DR") {
                        // Totals use absolute values, so sign does not matter: DR balances -300
                        // and 200 give 500 receivable, and a CR balance of -150 gives 150 payable.
                        receiveMoney += abs(it.effectiveBalance!!)
                    } else if (it.type == "CR") {
                        giveMoney += abs(it.effectiveBalance!!)
                    }
                }
                binding.tvReceivableAmount.text = Utils.formatAmount(receiveMoney)
                binding.tvPayableAmount.text = Utils.formatAmount(giveMoney)
            } else {
                binding.linearNodata.visibility = View.VISIBLE
                binding.rvCustomers.visibility = View.GONE
                customers.clear()
                filteredCustomer.clear()
                adapter.notifyDataSetChanged()
                binding.tvSearch.text = String.format(getString(R.string._0_customers), 0)
                binding.tvReceivableAmount.text = Utils.formatAmount(0.0)
                binding.tvPayableAmount.text = Utils.formatAmount(0.0)
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.showToast(this@KhatabookActivity, message, FancyToast.ERROR)
        }
    }

    /**
     * Handles the report response, whose payload is a Base64 PDF string. Only status 200 with a
     * non-empty payload proceeds; any other case shows the server message.
     */
    private val reportResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val type: Type = object : TypeToken<BaseResponse<String>?>() {}.type
            val data: BaseResponse<String> = AEPSApplication.gson.fromJson(jsonObj.toString(), type)
            if (data.status != null && data.status == 200) {
                if (data.objectData.isNullOrEmpty().not()) {
                    // Stored before the permission check so that openReport can still find the
                    // payload when it is called later from onRequestPermissionsResult.
                    reportBase64 = data.objectData
                    if (hasReadWritePermission().not()) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this@KhatabookActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            // When Android says a rationale is due, an alert is shown first; its
                            // positive action requests the permission and its negative action does
                            // nothing.
                            Utils.showAlert(
                                this@KhatabookActivity,
                                getString(R.string.provide_permission_storage), "Storage Permission",
                                { ActivityCompat.requestPermissions(this@KhatabookActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE) },
                                { },
                            )
                        } else {
                            ActivityCompat.requestPermissions(this@KhatabookActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
                        }
                    } else {
                        openReport()
                    }
                } else {
                    Utils.showToast(this@KhatabookActivity, data.message, FancyToast.ERROR)
                }
            } else {
                Utils.showToast(this@KhatabookActivity, data.message, FancyToast.ERROR)
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.showToast(this@KhatabookActivity, message, FancyToast.ERROR)
        }
    }

    /**
     * Default empty strings are what the ALL report option sends; other callers pass formatted
     * dates that are forwarded as given.
     */
    fun getReport(fromDate: String = "", toDate: String = "") {
        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty(
                "agentId",
                Preference.getStringPreference(this, "KALJWIUAUD")
            )
            jsonObject.addProperty("fromDate", fromDate)
            jsonObject.addProperty("toDate", toDate)

            val request = EPCoreEntity<JsonObject>()
            request.setDATA(jsonObject)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance()
                    .getUrl(this, "general/json-getAllKhataCustReports"), request, reportResponse,
                true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Decodes the stored report into a PDF under the app's external Downloads directory and opens
     * it. It does nothing while reportBase64 is null.
     */
    private fun openReport() {
        reportBase64?.let {
            val pdfFolder = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString())
            pdfFolder.mkdirs()

            // The file name is built from the current time in milliseconds, so each report
            // normally gets a new file rather than reusing an older one.
            val outputFile = File(pdfFolder, "EP_" + Utils.getCurrentTimeMilli() + ".pdf")

            if (outputFile.exists().not()) {
                val pdfAsBytes = Base64.decode(
                    it.toByteArray(Charset.forName("UTF8")),
                    Base64.DEFAULT
                )
                try {
                    // Append is false so any existing content is replaced, and use closes the
                    // stream even if the write throws.
                    FileOutputStream(outputFile, false).use { os ->
                        os.write(pdfAsBytes)
                        os.flush()
                    }

                    FileUtils.openFile(this, outputFile, Uri.fromFile(outputFile))
                } catch (e: IOException) {
                    Log.e(VolleyLog.TAG, "openReport: IOException", e)
                }
            } else {
                FileUtils.openFile(this, outputFile, Uri.fromFile(outputFile))
            }
        }
    }

    /**
     * Runtime permissions do not exist below API 23, so those versions return true. From API 23
     * through 32 (S_V2) the WRITE_EXTERNAL_STORAGE grant is checked, and from API 33 on the method
     * returns true without a check.
     */
    fun hasReadWritePermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * Request code used for both storage permission requests and matched in
     * onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            // Only one permission is requested, so the first result decides. On denial nothing
            // opens, but reportBase64 is kept.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openReport()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here delivers any pending sticky event of the subscribed types right away,
        // so changes posted while this screen was stopped still trigger a reload.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * After reloading, the sticky event is removed; otherwise it would be delivered again on every
     * onStart and cause a fetch each time the screen returns.
     */
    @Subscribe(sticky = true)
    fun onEvent(status: DeleteKhataCustomer) {
        getCustomers()
        EventBus.getDefault().removeStickyEvent(status)
    }

    @Subscribe(sticky = true)
    fun onEvent(status: UpdateKhataCustomerList) {
        getCustomers()
        EventBus.getDefault().removeStickyEvent(status)
    }

    /**
     * Last report payload received; it stays set after opening, so a later permission grant or
     * repeat call decodes the same report.
     */
    private var reportBase64: String? = null
}
