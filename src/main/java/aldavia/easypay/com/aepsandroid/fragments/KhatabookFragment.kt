/*
 * Shows the agent's ledger customers in a list with totals to receive and to pay, plus text
 * search, a filter and sort sheet, and a report that is saved as a PDF and opened. onViewCreated
 * builds the repository, wires the views in setupViews and then calls getCustomers, whose Volley
 * callback refills both customer lists and recomputes the totals. customers holds the last server
 * result, and filteredCustomer holds what the adapter shows; filtering, sorting and clearing the
 * filter rebuild filteredCustomer from customers. A report result is kept as base64 text, then
 * opened at once or after storage permission is granted. Sticky EventBus events for deleted or
 * updated customers trigger a reload while the fragment is started.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.khatabook.AddCustomerActivity
import aldavia.easypay.com.aepsandroid.activities.khatabook.KhataWalletDetailsActivity
import aldavia.easypay.com.aepsandroid.adapters.KhataCustomersAdapter
import aldavia.easypay.com.aepsandroid.baseframework.BaseResponse
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentKhatabookBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.model.Customer
import aldavia.easypay.com.aepsandroid.model.DeleteKhataCustomer
import aldavia.easypay.com.aepsandroid.model.UpdateKhataCustomerList
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.VolleyLog
import com.easypay.com.aepsandroid.model.KhataAllCustomerListResponse
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast.ERROR

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class KhatabookFragment : Fragment() {

    /**
     * Set in onCreateView. binding throws while _binding is null, so callbacks that can arrive
     * when there is no view test _binding first.
     */
    private var _binding: FragmentKhatabookBinding? = null
    internal val binding get() = _binding!!
    /**
     * Built in onViewCreated from a Retrofit RestApi; the customer and report loads below go
     * through VolleyJsonRequest instead.
     */
    private lateinit var repository : ApiRepo

    /**
     * Assigned in onAttach, so it is ready before any view code runs. It is the context for
     * preferences, requests, toasts, intents and permission calls.
     */
    lateinit var mActivity : Activity

    /**
     * Created in setupViews. It is handed filteredCustomer through setData, and its own filter
     * narrows the rows for the search text.
     */
    lateinit var adapter: KhataCustomersAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var bottomSheetReport : BottomsheetKhataCustomersReportFragment

    /**
     * Filter and sort codes chosen in the filter sheet. They are passed back when the sheet
     * reopens, and the clear-filter button sets both to 0.
     */
    internal var selectedFilter :Int = 0
    internal var selectedSort :Int = 0
    /**
     * customers keeps the full server list. filteredCustomer is rebuilt from it on every filter,
     * sort or clear, so the full list is never lost.
     */
    internal var customers: ArrayList<Customer> = arrayListOf()
    internal var filteredCustomer: ArrayList<Customer> = arrayListOf()

    /**
     * Callback for getCustomers. It parses the JSON with Gson into
     * BaseResponse<KhataAllCustomerListResponse> and fills the list, the count label and the
     * totals.
     */
    private val response = object : VolleyJsonRequest.OnJsonResponse{
        override fun responseReceived(jsonObj: JSONObject) {
            val type = object : TypeToken<BaseResponse<KhataAllCustomerListResponse>?>() {}.type
            val response: BaseResponse<KhataAllCustomerListResponse> = AEPSApplication.gson.fromJson(jsonObj.toString(), type)

            // Nothing is applied unless the view currently exists.
            if(_binding!=null){
                // Only a non-empty list replaces the data. An empty or missing list shows the
                // no-data layout and leaves the previous lists and totals as they were.
                if(response.objectData?.data!=null && response.objectData?.data!!.isNotEmpty()){
                    binding.rvCustomers.visibility = View.VISIBLE
                    binding.linearNodata.visibility = View.GONE
                    // Both lists are cleared and refilled with the same items, so rows appear in
                    // server order and no earlier filter or sort is applied.
                    customers.clear()
                    filteredCustomer.clear()
                    response.objectData?.data?.let { customers.addAll(it) }
                    response.objectData?.data?.let { filteredCustomer.addAll(it) }
                    adapter.notifyDataSetChanged()
                    // getString needs the fragment attached, so the count label is set only while
                    // isAdded.
                    if(isAdded){
                        binding.tvSearch.text = String.format(getString(R.string._0_customers),filteredCustomer.size)
                    }

                    // DR balances add to receivable and CR balances add to payable, each as an
                    // absolute value; other types are skipped. Example: DR -150 and DR 50 give
                    // receivable 200, and CR 75 gives payable 75. A DR or CR customer with a null
                    // balance throws at the !!.
                    var receivable = 0.0
                    var payable = 0.0

                    filteredCustomer.forEach {
                        if(it.type == "DR"){
                            receivable += abs(it.effectiveBalance!!.toDouble())
                        }else if(it.type == "CR"){
                            payable += abs(it.effectiveBalance!!.toDouble())
                        }
                    }
                    binding.tvReceivableAmount.text = Utils.formatAmount(receivable)
                    binding.tvPayableAmount.text = Utils.formatAmount(payable)
                }else{
                    binding.linearNodata.visibility = View.VISIBLE
                    binding.rvCustomers.visibility = View.GONE
                }
            }
        }

        // A failed load only shows a toast; the list and totals keep their current contents.
        override fun errorReceived(code: Int, message: String) {
            Utils.showToast(mActivity, message, ERROR)
        }
    }
    /**
     * Holds the base64 payload of the last successful report. openReport reads it here, both right
     * away and after a permission grant.
     */
    private var reportBase64 : String? = null
    /**
     * Callback for getReport. A non-200 status or an empty payload shows the server message;
     * otherwise the payload is stored and opened once storage permission allows.
     */
    private val reportResponse = object : VolleyJsonRequest.OnJsonResponse{
        override fun responseReceived(jsonObj: JSONObject) {
            val type = object : TypeToken<BaseResponse<String>?>() {}.type
            val response: BaseResponse<String> = AEPSApplication.gson.fromJson(jsonObj.toString(), type)

            if(response.status != 200){
                Utils.showToast(mActivity, response.message, ERROR)
            }else{
                if(response.objectData!=null && response.objectData!!.isNotEmpty()){
                    reportBase64 = response.objectData!!
                    // When the permission is missing, the report is not opened here;
                    // onRequestPermissionsResult opens it if the user grants the request.
                    if (!hasReadWritePermission()) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                mActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {

                            // Show an explanation to the user *asynchronously* -- don't block
                            // this thread waiting for the user's response! After the user
                            // sees the explanation, try again to request the permission.
                            Utils.showAlert(
                                mActivity,
                                this@KhatabookFragment.getString(R.string.provide_permission_storage),
                                "Storage Permission",
                                {
                                    // Runs only when the user accepts the explanation dialog.
                                    // Declining does nothing, so the stored report stays unopened.
                                    ActivityCompat.requestPermissions(
                                        mActivity,
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        MY_PERMISSIONS_REQUEST_STORAGE
                                    )
                                },
                                {}
                            )
                        } else {

                            // No explanation needed, we can request the permission.
                            ActivityCompat.requestPermissions(
                                mActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }
                    }else{
                        openReport()
                    }
                }else{
                    Utils.showToast(mActivity, response.message, ERROR)
                }
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.showToast(mActivity, message, ERROR)
        }
    }

    /**
     * Request code for the storage permission. onRequestPermissionsResult acts only on this code.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * Timestamp of the last tracked click, sent as the time of the analytics event.
     */
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, and the root is returned for the fragment
        // manager to attach.
        _binding = FragmentKhatabookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run before getCustomers, because the response callback uses the lateinit
        // adapter that setupViews creates.
        repository = RepositoryImpl(
                restApi = AEPSApplication.provideRetrofit().create(RestApi::class.java)
        )
        setupViews()
        getCustomers()
    }

    /**
     * Sends two values read from preferences as the request body inside EPCoreEntity.DATA; the
     * result arrives in response. A JSONException is only logged, and a missing connection shows a
     * toast.
     */
    private fun getCustomers(){
        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("agentId", Preference.getStringPreference(mActivity,"KALJWIUAUD"))
            jsonObject.addProperty("AID",Preference.getStringPreference(mActivity,"IUSIEFU23IA"))
            val epCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity()
            epCoreEntity.DATA = jsonObject
            VolleyJsonRequest.getInstance(mActivity)
                    .request(URLProvider.getInstance().getUrl(mActivity,"general/getAllCustEffectiveBalanceByAgent"), epCoreEntity, response,true)
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(mActivity, getString(R.string.internet_not_available),ERROR)
        }
    }

    /**
     * Starts the count label at zero customers and both totals at 0.0 until the first response
     * fills them.
     */
    private fun setupViews() {
        binding.tvSearch.text = String.format(getString(R.string._0_customers),0)
        binding.tvPayableAmount.text = Utils.formatAmount(0.0)
        binding.tvReceivableAmount.text = Utils.formatAmount(0.0)

        binding.btnAddCustomer.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent (mActivity, module =  "Khata",eventName = FIREBASE_EVENT.CLICK_EVENT, screenName = FIREBASE_EVENT_SCREEN.KHATA_SCREEN,type=FIREBASE_EVENT.CLICK_EVENT,time=startScreenTime,clickName=FIREBASE_CLICK_NAME.BACK_TO_HOME_CLICKED)
            startActivity(Intent(mActivity, AddCustomerActivity::class.java))
        }

        binding.rvCustomers.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(mActivity)
        binding.rvCustomers.layoutManager = linearLayoutManager
        binding.rvCustomers.itemAnimator = DefaultItemAnimator()
        // A row click opens the wallet details screen, passing the customer's mobile number and
        // name as extras.
        adapter = KhataCustomersAdapter(mActivity, itemClick = { item ->
            startActivity(Intent(mActivity,KhataWalletDetailsActivity::class.java).apply {
                putExtra("mobileNo",item.customerMobileNo)
                putExtra("name",item.customerName)
            })
        })
        binding.rvCustomers.adapter = adapter
        // The adapter starts with the still-empty filteredCustomer; the response callback fills it
        // later.
        adapter.setData(filteredCustomer)

        binding.edtSearch.addTextChangedListener(object : TextWatcher{
            // This sets the label from adapter.itemCount straight away, which can still reflect
            // the previous filter.
            override fun afterTextChanged(s: Editable?) {
                binding.tvSearch.text =  String.format(getString(R.string._0_customers),adapter.itemCount)

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The filter runs asynchronously, so the label is set again from adapter.itemCount
                // once the filtered list is published.
                adapter.filter.filter(s.toString()) {
                    // The safe call keeps a late filter result from touching a destroyed view.
                    _binding?.tvSearch?.text = String.format(getString(R.string._0_customers),adapter.itemCount)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

        })
        // The search box opens only when it is hidden and at least one customer is in
        // filteredCustomer.
        binding.tvSearch.setOnClickListener {
            if(filteredCustomer.size>0 && binding.clSearch.visibility == View.GONE){
                binding.clSearch.visibility = View.VISIBLE
                Utils.showKeyboard(mActivity,binding.edtSearch)
            }
        }
        // Clearing the text fires the watcher, which filters again with an empty string. Focus
        // then moves to the filter bar and the scroll view returns to the top.
        binding.ivCloseSearch.setOnClickListener {
            binding.edtSearch.setText("")
            Utils.hideKeyboard(mActivity, binding.edtSearch.windowToken)
            binding.tvSearch.text = String.format(getString(R.string._0_customers),adapter.itemCount)
            binding.clSearch.visibility = View.GONE

            binding.clSearchFilter.requestFocus()
            binding.rvCustomers.isFocusable = false
            binding.nsvMain.fullScroll(View.FOCUS_UP)
        }
        // Restores every customer to filteredCustomer and resets both choices to 0, undoing any
        // filter and sort from the sheet.
        binding.ivCloseFilter.setOnClickListener {
            binding.clClearFilter.visibility = View.GONE
            filteredCustomer.clear()
            filteredCustomer.addAll(customers)
            adapter.setData(filteredCustomer)
            adapter.notifyDataSetChanged()
            selectedFilter = 0
            selectedSort =0
            binding.tvSearch.text = String.format(getString(R.string._0_customers),filteredCustomer.size)
        }

        binding.ivFilter.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent (mActivity, module =  "Khata",eventName = FIREBASE_EVENT.CLICK_EVENT, screenName = FIREBASE_EVENT_SCREEN.KHATA_SCREEN,type=FIREBASE_EVENT.CLICK_EVENT,time=startScreenTime,clickName=FIREBASE_CLICK_NAME.CUST_FILTER_CLICKED)
            // The callback filters first and then sorts. Each filter case rebuilds
            // filteredCustomer from customers, so choices never stack; a filter code outside these
            // cases keeps the current list and only sorts it.
            val bottomSheetFragment = BottomsheetKhataCustomerFilter(mActivity, selectedFilter, selectedSort,  filterTypeClick = { filter, sort ->
                selectedFilter = filter
                selectedSort = sort
                binding.clClearFilter.visibility = View.VISIBLE
                when(selectedFilter){
                    AppConstants.KHATA_FILTER_BY.ALL -> {
                        filteredCustomer.clear()
                        filteredCustomer.addAll(customers)
                    }
                    AppConstants.KHATA_FILTER_BY.YOU_WILL_GET -> {
                        filteredCustomer.clear()
                        filteredCustomer.addAll(customers.filter { it.type == "DR" })
                    }
                    AppConstants.KHATA_FILTER_BY.YOU_WILL_GIVE -> {
                        filteredCustomer.clear()
                        filteredCustomer.addAll(customers.filter { it.type == "CR" })
                    }
                    AppConstants.KHATA_FILTER_BY.SETTLED -> {
                        filteredCustomer.clear()
                        // Settled means no balance or a balance of exactly 0.0.
                        filteredCustomer.addAll(customers.filter { it.effectiveBalance == null  || it.effectiveBalance == 0.0 })
                    }
                }
                when(selectedSort){
                    // Most recent keeps the order the list already has, which after a filter is
                    // the server order.
                    AppConstants.KHATA_SORT_BY.MOST_RECENT -> {}
                    AppConstants.KHATA_SORT_BY.HIGHEST_AMOUNT -> {
                        // Example: balances -300, 120 and null sort as 300, 120 and 0, giving
                        // -300, 120, null.
                        if(filteredCustomer.size > 1){
                            // A customer without a balance sorts as zero.
                            filteredCustomer.sortByDescending {  abs(it.effectiveBalance?.toDouble() ?: 0.0)}
                        }
                    }
                    AppConstants.KHATA_SORT_BY.BY_NAME -> {
                        if(filteredCustomer.size > 1){
                            // Orders by the natural ordering of customerName.
                            filteredCustomer.sortBy { it.customerName }
                        }
                    }
                    // Reverses the current order. Example: server order A, B, C becomes C, B, A.
                    AppConstants.KHATA_SORT_BY.OLDEST -> {
                        filteredCustomer.reverse()
                    }
                    // Same absolute amounts as highest amount, in ascending order, so null
                    // balances come first.
                    AppConstants.KHATA_SORT_BY.LEAST_AMOUNT -> {
                        if(filteredCustomer.size > 1){
                            filteredCustomer.sortBy { abs(it.effectiveBalance?.toDouble() ?: 0.0) }
                        }
                    }
                }
                binding.tvSearch.text = String.format(getString(R.string._0_customers),filteredCustomer.size)
                adapter.setData(filteredCustomer)
                adapter.notifyDataSetChanged()
            })

            bottomSheetFragment.setCancelable(true)
            bottomSheetFragment.show(parentFragmentManager, "khata_cust_filter")
        }
        // All requests a report with empty dates. Today sends the current date as both ends. Last
        // month splits the Utils string on a space into from and to dates. A custom range passes
        // the two picked dates.
        binding.tvReport.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent (mActivity, module =  "Khata",eventName = FIREBASE_EVENT.CLICK_EVENT, screenName = FIREBASE_EVENT_SCREEN.KHATA_SCREEN,type=FIREBASE_EVENT.CLICK_EVENT,time=startScreenTime,clickName=FIREBASE_CLICK_NAME.VIEW_REPORT_CLICKED)
            bottomSheetReport = BottomsheetKhataCustomersReportFragment(mActivity, itemClicked = {item ->
                if(item == AppConstants.KHATA_REPORT.ALL){
                    getReport()
                }else if(item == AppConstants.KHATA_REPORT.TODAYS){
                    val date = Utils.getCurrentDate("dd-MMM-yyyy")
                    getReport(date,date)
                }else if(item == AppConstants.KHATA_REPORT.LASTMONTH){
                    val dates = Utils.getPreviousMonthLastDateMMM()
                    val fromDate = dates.split(" ")[0]
                    val toDate   = dates.split(" ")[1]
                    getReport(fromDate,toDate)
                }
            }, customTrans =  {dateFrom,dateTo ->
                getReport(dateFrom,dateTo)
            })
            bottomSheetReport.let { it.setCancelable(true); it.show(parentFragmentManager, "khata_cust_all_report") }
        }
    }

    /**
     * Both dates default to empty strings and are sent unchanged; the result arrives in
     * reportResponse.
     */
    internal fun getReport(fromDate:String = "",toDate:String = ""){
        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("agentId", Preference.getStringPreference(mActivity,"KALJWIUAUD"))
            jsonObject.addProperty("fromDate",fromDate)
            jsonObject.addProperty("toDate", toDate)
            val epCoreEntity: EPCoreEntity<JsonObject> = EPCoreEntity()
            epCoreEntity.DATA = jsonObject
            VolleyJsonRequest.getInstance(mActivity)
                    .request(URLProvider.getInstance().getUrl(mActivity,"general/json-getAllKhataCustReports"), epCoreEntity, reportResponse,true)
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(mActivity, getString(R.string.internet_not_available),ERROR)
        }
    }

    /**
     * Writes the stored report to the app's external Downloads folder as EP_ plus the current
     * milliseconds plus .pdf. If a file with that name already exists it is opened without being
     * written; with no stored report nothing happens.
     */
    private fun openReport(){
        if(reportBase64!=null){
            val dir = File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString())
            dir.mkdirs()
            val file = File(dir, "EP_" + Utils.getCurrentTimeMilli() + ".pdf")
            if (!file.exists()) {
                // The base64 text is turned into UTF-8 bytes and decoded with Base64.DEFAULT to
                // get the PDF bytes.
                val decodedString: ByteArray = Base64.decode(reportBase64?.toByteArray(Charset.forName("UTF8")), Base64.DEFAULT)
                // Append is false, so the file is overwritten. The stream is flushed and closed
                // before FileUtils opens the file.
                val fos = FileOutputStream (file, false)
                fos.write(decodedString)
                fos.flush()
                fos.close()
                FileUtils.openFile(mActivity, file, Uri.fromFile(file))

            }else {
                FileUtils.openFile(mActivity, file, Uri.fromFile(file))
            }
        }
    }

    /**
     * Returns true below API 23 and above API 32 without any check. Only on API 23 to 32 does the
     * result depend on WRITE_EXTERNAL_STORAGE. Example: API 33 gives true, and API 30 without the
     * grant gives false.
     */
    fun hasReadWritePermission() : Boolean{
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || !(Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 &&
                ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Only the storage request code is handled, and the report opens only if the first result is
     * granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_STORAGE -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openReport()
                }
            }

            else -> {
                // Ignore all other requests.

            }
        }
    }


    /**
     * Being sticky, the event is delivered even when it was posted before register in onStart.
     * Removing it after the reload stops a second delivery on the next start.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: DeleteKhataCustomer) {
        getCustomers()
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true)
    fun onEvent(event: UpdateKhataCustomerList) {
        getCustomers()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Registers in onStart and unregisters in onStop, so the handlers run only while started; a
     * sticky event posted while stopped is delivered on the next start.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the context when it is an Activity, otherwise the fragment's host activity.
        mActivity = if (context is Activity) context else requireActivity()
    }

    /**
     * Assigns mActivity here only below API 23; on newer versions it comes from onAttach(Context).
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }
}
