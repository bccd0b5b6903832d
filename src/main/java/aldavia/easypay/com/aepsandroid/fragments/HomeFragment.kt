/*
 * Builds the Services tab from two server calls plus BBPS categories kept in shared preferences.
 * onViewCreated wires the grids, refresh and navigation buttons, shows any stored categories and
 * asks BbpsServicePresenter to fetch them when none are stored, then load() posts the services and
 * banners requests whose callbacks fill the tile grid and the slider. Every request goes through
 * the private post pair, which adds the user and agent ids from preferences, wraps the body in an
 * EPCoreEntity and passes a listener to VolleyJsonRequest. Tile taps go through openService, which
 * starts an activity, opens the Mobikwik sheets or makes a further request whose listener picks
 * the screen. The helper classes in this package read mActivity and binding, so they depend on
 * onViewCreated having run.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AadhaarPayActivity
import aldavia.easypay.com.aepsandroid.activities.AepsActivity
import aldavia.easypay.com.aepsandroid.activities.AEPSMicroAtmActivity
import aldavia.easypay.com.aepsandroid.activities.AllTransactionActivity
import aldavia.easypay.com.aepsandroid.activities.DMTSenderLoginActivity
import aldavia.easypay.com.aepsandroid.activities.MicroAtmActivity
import aldavia.easypay.com.aepsandroid.activities.MobikwikSummaryActivity
import aldavia.easypay.com.aepsandroid.activities.MobikwikWalletCreateActivity
import aldavia.easypay.com.aepsandroid.activities.bbps.adapter.ServiceTypeAdapter
import aldavia.easypay.com.aepsandroid.activities.bbps.contract.BbpsContractInterface
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillPaymentResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerListResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplainResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplaintStatusResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ServiceTypeResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.StateResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ViewBillerResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.presenter.BbpsServicePresenter
import aldavia.easypay.com.aepsandroid.activities.nsdl.NsdlFormInfoActivity
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.view.OttActivity
import aldavia.easypay.com.aepsandroid.activities.recharge.view.activity.PaytmBillActivity
import aldavia.easypay.com.aepsandroid.adapters.BannerImageAdapter
import aldavia.easypay.com.aepsandroid.adapters.MenuAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.FileDownloadManager
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLGenerator
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.LayoutMainHomeBinding
import aldavia.easypay.com.aepsandroid.databinding.MobikwikWalletBottomsheetBinding
import aldavia.easypay.com.aepsandroid.databinding.MobikwikWalletPaynowBottomsheetBinding
import aldavia.easypay.com.aepsandroid.dialogs.MVPMakeAepsTransactionDialog
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.entities.BannerDataList
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.ServiceEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The Services page of the home tab (TabFragment page 1): the service tiles of
 * getServiceCategories, the BBPS categories, the promotion banners and the NSDL branch card.
 * A tile opens its service; UPI QR and cash deposit first ask whether the agent may use them
 * (UpiDepositStatusListener), Mobikwik opens the wallet-load sheet (a number whose wallet validates is
 * confirmed and loaded, its receipt MobikwikSummaryActivity; else the wallet is created first).
 */
class HomeFragment : Fragment(), BbpsContractInterface.View {

    /**
     * Assigned in onCreateView; BannerClickHandler also reads it to stop and restart the banner
     * slider.
     */
    lateinit var binding: LayoutMainHomeBinding
    /**
     * Assigned in onViewCreated; every network callback, sheet and helper listener reads it, so
     * none may run before that.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * Request code for the write-storage permission that BannerClickHandler asks for.
     */
    val MY_PERMISSIONS_REQUEST_STORAGE = 101
    /**
     * The tiles currently shown; the tile click looks ids up here, and each load replaces the
     * list.
     */
    private var services: List<ServiceEntity> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutMainHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity()
        // Three service tiles per row.
        binding.homeRecycler.layoutManager = GridLayoutManager(mActivity, 3)
        binding.rvCategory.layoutManager = LinearLayoutManager(mActivity)
        binding.swipToRefreshSHome.setOnRefreshListener {
            // The spinner is cleared at once, not when the reload finishes, and the refresh
            // reloads only services and banners, never the BBPS categories.
            binding.swipToRefreshSHome.isRefreshing = false
            load()
        }
        binding.txtViewAllPassbook.setOnClickListener {
            startActivity(Intent(mActivity, AllTransactionActivity::class.java))
        }
        binding.txtViewAllBBPS.setOnClickListener { startActivity(Intent(mActivity, PaytmBillActivity::class.java)) }
        binding.btnNsdlBranchOpen.setOnClickListener { startActivity(Intent(mActivity, NsdlFormInfoActivity::class.java)) }
        binding.cvNsdlForm.setOnClickListener { startActivity(Intent(mActivity, NsdlFormInfoActivity::class.java)) }
        showBbpsCategories()
        // Stored categories are shown from the cache alone; the presenter is asked only when none
        // are stored, and its setServiceTypeList callback then re-reads the store.
        if (binding.layBbps.visibility == View.GONE) BbpsServicePresenter(this).getServiceTypeList()
        load()
    }

    private fun load() {
        // Both bodies start empty because post adds the ids; the two responses may arrive in
        // either order, since each callback updates only its own views.
        post(URLGenerator.URL_GET_SERVICES, JsonObject(), ::showServices)
        post(URLGenerator.URL_BANNERS, JsonObject(), ::showBanners)
    }

    private fun showServices(json: JSONObject) {
        // A missing or non-array DATA is read as an empty list, so the grid empties and the
        // no-data text shows instead of the parse failing.
        val list = json.optJSONArray("DATA")?.toString() ?: "[]"
        // ServiceEntityListType keeps the generic element type for Gson; null entries are dropped
        // and each remaining service gets its tile icon from its category.
        services = AEPSApplication.getGson().fromJson<List<ServiceEntity?>>(list, ServiceEntityListType().type)
            .filterNotNull().onEach { it.imgRes = iconOf(it.category) }
        binding.txtNoData.visibility = if (services.isEmpty()) View.VISIBLE else View.GONE
        // The adapter reports a tile id and first() picks the first service with it in server
        // order; it throws if no shown service has that id.
        binding.homeRecycler.adapter = MenuAdapter(mActivity, services) { id -> openService(services.first { it.id == id }) }
    }

    private fun showBanners(json: JSONObject) {
        // A missing DATA object is parsed as an empty JSON object rather than skipping the parse.
        val banners = AEPSApplication.getGson().fromJson(
            json.optJSONObject("DATA")?.toString() ?: "{}", BannerDataList::class.java
        ).banner
        // The loading indicator is hidden whatever comes back; the slider card shows only when at
        // least one banner arrived, and auto-cycling starts with the new adapter.
        binding.progressBannerLoad.visibility = View.GONE
        binding.cardViewSlider.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        if (banners.isNotEmpty()) {
            // Every banner tap is routed to a BannerClickHandler bound to this fragment.
            binding.sliderViewBanners.setSliderAdapter(BannerImageAdapter(mActivity, banners, BannerClickHandler(this)))
            binding.sliderViewBanners.startAutoCycle()
        }
    }

    /** The BBPS categories BbpsServicePresenter stored; hidden until they were fetched once. */
    private fun showBbpsCategories() {
        // Holds the raw JSON of a ServiceTypeResponse; an empty string means nothing has been
        // stored yet, and parsing is skipped.
        val stored = SharedPreferenceApp.getStringPreference(mActivity, AppConstants.UI.GET_BILLER_CATEGORY)
        val response = if (stored.isEmpty()) null else
            AEPSApplication.getGson().fromJson(stored, ServiceTypeResponse::class.java)
        // A null at any level of objectData.dataList gives an empty list, which hides the BBPS
        // section.
        val list = response?.objectData?.dataList.orEmpty()
        binding.layBbps.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        if (list.isNotEmpty()) binding.rvCategory.adapter = ServiceTypeAdapter(mActivity, list)
    }

    // BbpsContractInterface.View: the categories BbpsServicePresenter fetches (and stores) show here.
    override fun setServiceTypeList(serviceTypeResponse: ServiceTypeResponse) = showBbpsCategories()
    /**
     * This and the following View callbacks have empty bodies; here the presenter is asked only
     * for the service type list.
     */
    override fun setStateList(stateResponse: StateResponse) {}
    override fun setBillerList(billerListResponse: BillerListResponse) {}
    override fun setBillerDetails(billerDetailsResponse: BillerDetailsResponse) {}
    override fun setFetchBillerDetails(viewBillerResponse: ViewBillerResponse) {}
    override fun setBillPaymentResponse(billPaymentResponse: BillPaymentResponse) {}
    override fun setComplaintList(complainResponse: ComplainResponse) {}
    override fun setComplaintStatus(complaintStatusResponse: ComplaintStatusResponse) {}
    override fun setPassbook() {}
    override fun setWalletBalance(balance: String) {}
    override fun setErrorDialog(message: String) {}
    override fun setBannerList(response: BannerImagesResponse) {}
    override fun setPassbookData(response: AllTransactionData) {}
    override fun showProgress() {}
    override fun hideProgress() {}
    override fun showSnackBar(message: String) {}
    override fun showError(message: String) {}
    override fun showToast(message: String) {}
    /**
     * Casts the host activity, so the host must be an AppCompatActivity and mActivity must already
     * be set.
     */
    override fun getViewActivity() = mActivity as AppCompatActivity
    override fun onNetworkStateChange(isConnect: Boolean) {}

    private fun openService(service: ServiceEntity) {
        // A description of "0" marks a service as not yet available; it is checked before the
        // category, so any category is blocked by it.
        if (service.description == "0") {
            Utils.showAlert(mActivity, getString(R.string.coming_soon))
            return
        }
        // Categories match exactly, while the AEPS subcategory checks ignore case. Example:
        // subcategory "Aadhaar Pay" opens AadhaarPayActivity, "MINI statement" opens AepsActivity,
        // and anything else opens the AEPS transaction dialog.
        when (service.category) {
            "AEPS" -> if (service.subcategory.contains("Aadhaar", true)) {
                startActivity(Intent(mActivity, AadhaarPayActivity::class.java)
                    .putExtra("aeps_service_type", getString(R.string.type_aadhaarpay)))
            } else if (service.subcategory.contains("Mini", true)) {
                startActivity(Intent(mActivity, AepsActivity::class.java)
                    .putExtra("aeps_service_type", getString(R.string.type_mini_icici_statement)))
            } else {
                // Shown through childFragmentManager, so the dialog belongs to this fragment
                // rather than to the activity.
                MVPMakeAepsTransactionDialog(mActivity).show(childFragmentManager, "aeps")
            }
            "DMT" -> {
                // the transfer screens send it as OP, as the other openers store it
                Preference.savePreference(mActivity, "DMTNUR", "EPDMTNUR")
                startActivity(Intent(mActivity, DMTSenderLoginActivity::class.java))
            }
            "MATM" -> startActivity(Intent(mActivity, MicroAtmActivity::class.java))
            "AEPSATM" -> startActivity(Intent(mActivity, AEPSMicroAtmActivity::class.java))
            // the recharge intro looks up the number's operator and opens the plans (RecMobileActivity) with it
            "BBPS", "RECHARGE" -> startActivity(Intent(mActivity, PaytmBillActivity::class.java))
            "UPI" -> post(URLGenerator.CHECK_UPI_DEPOSIT_STATUS, JsonObject(), UpiDepositStatusListener("upi", this))
            "CD" -> post(URLGenerator.CHECK_UPI_DEPOSIT_STATUS, JsonObject(), UpiDepositStatusListener("deposit", this))
            "MOBIKWIK" -> showMobikwikSheet()
            "OTTSUBSCRIPTION" -> startActivity(Intent(mActivity, OttActivity::class.java))
            else -> Utils.showAlert(mActivity, getString(R.string.coming_soon))
        }
    }

    /** Load money into a customer's Mobikwik wallet; a customer without a wallet gets one first. */
    private fun showMobikwikSheet() {
        val sheet = BottomSheetDialog(mActivity)
        val sheetBinding = MobikwikWalletBottomsheetBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        // The watchers only show field errors; they never block the submit button, which checks
        // the input again itself.
        sheetBinding.edtmobile.addTextChangedListener(MobikwikMobileWatcher(sheetBinding.textInputMobile, this))
        sheetBinding.edtAmount.addTextChangedListener(MobikwikAmountWatcher(sheetBinding.textInputAmount, this))
        sheetBinding.ivCloseDialog.setOnClickListener { sheet.dismiss() }
        sheetBinding.btnSubmit.setOnClickListener {
            val mobile = sheetBinding.edtmobile.text.toString().trim()
            val amount = sheetBinding.edtAmount.text.toString().trim()
            // Submit does nothing, with no message, unless the number has exactly 10 characters
            // and the amount is non-empty and not zero. Example: "0.00" stops here, "150" goes on.
            if (mobile.length != 10 || amount.isEmpty() || amount.toDouble() == 0.0) return@setOnClickListener
            val data = JsonObject()
            // post writes userId and AID into this same object, and showMobikwikPayNow sends it
            // again for the load, so both calls carry identical number and amount.
            data.addProperty("CN", mobile)
            data.addProperty("CUSTOMER_MOBILE", mobile)
            data.addProperty("TXN_AMOUNT", amount)
            post(URLGenerator.URL_VALIDATE_MOBIKWIK, data) { json ->
                sheet.dismiss()
                // RESP_CODE 300 means the wallet validated and the confirm sheet follows; any
                // other code, including a missing one that optInt reads as 0, opens wallet
                // creation with the number and amount.
                if (json.optInt("RESP_CODE") == 300) {
                    showMobikwikPayNow(mobile, amount, data)
                } else {
                    startActivity(
                        Intent(mActivity, MobikwikWalletCreateActivity::class.java)
                            .putExtra("MobileNo", mobile).putExtra("AMOUNT", amount)
                    )
                }
            }
        }
        sheet.show()
    }

    /** The customer has a wallet: the agent confirms number and amount, then the wallet is loaded. */
    private fun showMobikwikPayNow(mobile: String, amount: String, data: JsonObject) {
        val sheet = BottomSheetDialog(mActivity)
        val payBinding = MobikwikWalletPaynowBottomsheetBinding.inflate(layoutInflater)
        sheet.setContentView(payBinding.root)
        payBinding.tvMobile.text = mobile
        payBinding.tvAmount.text = amount
        payBinding.ivCloseDialog.setOnClickListener { sheet.dismiss() }
        payBinding.btnPayNow.setOnClickListener {
            // Reuses the validated body, so the amount loaded is the one validated, not re-read
            // from any field.
            post(URLGenerator.URL_LOAD_MOBIKWIK_API, data) { json ->
                sheet.dismiss()
                // Only RESP_CODE 300 opens the receipt; on any other code the sheet just closes
                // with no message. ORDER_NO is null when DATA or ORDER_ID is missing.
                if (json.optInt("RESP_CODE") == 300) startActivity(
                    Intent(mActivity, MobikwikSummaryActivity::class.java)
                        .putExtra("MobileNo", mobile).putExtra("AMOUNT", amount)
                        .putExtra("ORDER_NO", json.optJSONObject("DATA")?.optString("ORDER_ID"))
                        .putExtra("op", "MOBIKWIK").putExtra("st", "WALLETLOAD")
                )
            }
        }
        sheet.show()
    }

    /**
     * Adapts a success lambda to VolleyJsonRequest's listener; any failure hides the banner
     * progress bar, whichever request it was, and toasts the message.
     */
    private fun post(path: String, data: JsonObject, onSuccess: (JSONObject) -> Unit) =
        post(path, data, object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) = onSuccess(jsonObj)
            override fun errorReceived(code: Int, message: String) {
                binding.progressBannerLoad.visibility = View.GONE
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
            }
        })

    /**
     * Adds userId and AID from preferences into the given JsonObject itself, then sends it with a
     * header carrying the same AID. A missing connection is caught here and shown only as a toast.
     */
    private fun post(path: String, data: JsonObject, listener: VolleyJsonRequest.OnJsonResponse) {
        val header = EPCoreEntity.EPHeader()
        header.AID = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
        data.addProperty("userId", Preference.getStringPreference(mActivity, "QKUEIUADE"))
        data.addProperty("AID", header.AID)
        val request = EPCoreEntity<Any>()
        request.HEADER = header
        request.DATA = data
        try {
            VolleyJsonRequest.getInstance(mActivity)
                .request(URLProvider.getInstance().getUrl(mActivity, path), request, listener, false)
        } catch (e: InternetNotAvailableException) {
            Toast.makeText(mActivity, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only five categories have their own icon; MATM, AEPSATM, CD, MOBIKWIK, OTTSUBSCRIPTION and
     * any unknown category share the balance-info icon.
     */
    private fun iconOf(category: String) = when (category) {
        "AEPS" -> R.drawable.ic_aeps_mini_statement_mvp
        "DMT" -> R.drawable.ic_money_transfer_home
        "RECHARGE" -> R.drawable.mobile_recharge_icon
        "UPI" -> R.drawable.ic_upi_qr_mvp
        "BBPS" -> R.drawable.bbps_horizontal_logo
        else -> R.drawable.ic_balance_info
    }

    /** Storage access for banner documents; granted by default from Android 10 (scoped storage). */
    fun hasReadWritePermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    /** Downloads a banner's document. */
    fun getDownloadFile(url: String) {
        // The saved file name is the text after the URL's last slash, e.g. ".../docs/form.pdf"
        // gives "form.pdf"; the result message is toasted.
        FileDownloadManager.downloadFile(mActivity, url, url.substringAfterLast('/')) { message ->
            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
