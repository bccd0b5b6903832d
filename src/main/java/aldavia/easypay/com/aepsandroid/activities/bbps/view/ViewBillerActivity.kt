/*
 * Shows a fetched bill passed in by the previous screen and lets the user confirm the amount, or
 * change it for billers that accept ad hoc amounts, before paying through the presenter. onCreate
 * reads the bill, the customer params and the routing strings from the intent extras, fills the
 * labels and a two-column params grid, and requests the wallet balance for the toolbar. Next pays
 * at once when AEPSApplication.userLatLng is set. Otherwise it requests a location, and
 * payOnLocation lets onUserLocationSuccess finish the payment. setBillPaymentResponse opens the
 * transaction status screen.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.bbps.adapter.ViewBillerAdapter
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
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityViewBillerBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarBbpsBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.shashank.sony.fancytoastlib.FancyToast

class ViewBillerActivity : BaseActivity(), BbpsContractInterface.View, OnUserLocationListener {
    private lateinit var bindingToolbar: ToolbarBbpsBinding
    private lateinit var binding: ActivityViewBillerBinding
    private var viewBillerAdapter: ViewBillerAdapter? = null
    private var presenter: BbpsServicePresenter? = null
    var viewBillerResponseAll: ViewBillerResponse? = null
    private val TAG = "ViewBillerActivity"
    /**
     * These are the customer params from the previous screen. They are passed unchanged to
     * billPayment together with the edited bill.
     */
    var billerDetails: ArrayList<BillerDetailsResponse.ObjectData.BillerDetail.CustomerParams> = ArrayList()
    private var category_id = ""
    private var billerCodestr: String = ""
    private var operatorCode: String = ""
    private var serviceType: String = ""
    /**
     * This is set only from the intent extras and is read straight after in onCreate, so the
     * screen needs VIEW_BILLER_ALL_OBJECT in its extras.
     */
    lateinit var prebillerDetailsResponse: ViewBillerResponse
    var billPaymentResponseArr: ArrayList<BillPaymentResponse> = ArrayList()
    private lateinit var googleLocationReq: GooglFuesLocationService
    /** Set by Next while no location is known; the first location then pays once. */
    private var payOnLocation = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewBillerBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)
        presenter = BbpsServicePresenter(this)
        presenter?.getWalletBalance()
        bindingToolbar.toolBarBalance.visibility = View.VISIBLE
        if (intent.extras != null) {
            billerDetails = intent.extras?.getSerializable(AppConstants.UI.VIEW_BILLER_OBJECT) as ArrayList<BillerDetailsResponse.ObjectData.BillerDetail.CustomerParams>
            prebillerDetailsResponse = intent.extras?.getSerializable(AppConstants.UI.VIEW_BILLER_ALL_OBJECT) as ViewBillerResponse
            // These four strings are read with !!, so a missing CATEGORY_ID, BILLER_CODE, OP or ST
            // extra throws here.
            category_id = intent.extras?.getString(AppConstants.UI.CATEGORY_ID)!!
            billerCodestr = intent.extras?.getString(AppConstants.UI.BILLER_CODE)!!
            operatorCode = intent.extras?.getString(AppConstants.UI.OP)!!
            serviceType = intent.extras?.getString(AppConstants.UI.ST)!!
        }


        binding.tvBillerTitle.text = prebillerDetailsResponse.objectData.billerName
        binding.tvCustomerName.text = ": ${prebillerDetailsResponse.objectData.customerName}"
        binding.tvBillNo.text = prebillerDetailsResponse.objectData.serviceNumber
        // The text is the rupee symbol, a space, then the amount; for a txnAmount of 250 that is
        // the symbol followed by " 250". The Next handler strips this same prefix off again.
        binding.tvAmount.setText("${getString(R.string.rupee_symbol)} ${prebillerDetailsResponse.objectData.txnAmount}")
        // Only a billerAcceptAdhoc of exactly "Y" makes the amount editable. Any other value,
        // including "y" or null, keeps the fetched amount fixed.
        binding.tvAmount.isEnabled = prebillerDetailsResponse.objectData.billerAcceptAdhoc == "Y"

        var customerParams: ArrayList<ViewBillerResponse.ObjectData.CustomerParams> = ArrayList()
        customerParams = prebillerDetailsResponse.objectData.customerParams

        val mLayoutManager = GridLayoutManager(this, 2)
        binding.rvFetchBillerDetails.layoutManager = mLayoutManager
        // With no customer params, the whole section holding the grid is hidden rather than shown
        // empty.
        if (customerParams.size == 0) {
            binding.layView.visibility = View.GONE
        } else {
            binding.layView.visibility = View.VISIBLE
        }


        // The row click handler is empty, so the grid only displays the params.
        viewBillerAdapter = ViewBillerAdapter(this, customerParams) {}
        binding.rvFetchBillerDetails.adapter = viewBillerAdapter

        bindingToolbar.ivHomeBack.setOnClickListener { onBackPressed() }
        binding.btnNext.setOnClickListener {
            // The amount is read without the rupee symbol it is shown with, so a biller taking any
            // amount is paid what was typed; an empty or non-numeric amount is refused.
            val amount = binding.tvAmount.text.toString().removePrefix(getString(R.string.rupee_symbol)).trim()
            // Grouping commas count as non-numeric: "1,250" gives null and is refused, while
            // "1250.50" parses and goes on.
            if (amount.toDoubleOrNull() == null) {
                Utils.showToast(this, getString(R.string.enter_amount), FancyToast.ERROR)
            } else {
                // The trimmed text is written back, not the parsed number, so billPayment sends
                // the amount as typed; "250.0" stays "250.0".
                prebillerDetailsResponse.objectData.txnAmount = amount
                // A new location service is built on each tap and kept in the field so the
                // permission handler can reuse it.
                googleLocationReq = GooglFuesLocationService(this, this, true)
                // Without a known location, payment continues in onUserLocationSuccess
                if (AEPSApplication.userLatLng == null) {
                    payOnLocation = true
                    // Each tap made while waiting starts another location request, but the flag
                    // makes the payment run only once.
                    googleLocationReq.accessUserLocation()
                    return@setOnClickListener
                }
                // With a location already cached, the payment starts at once without any location
                // request.
                presenter?.billPayment(prebillerDetailsResponse, billerDetails, category_id, billerCodestr, operatorCode, serviceType)
            }
        }
    }

    override fun setWalletBalance(balance: String) {
        // The toolbar text is the available_balance string, " : ", the rupee symbol, a space and
        // the balance exactly as the presenter passed it.
        bindingToolbar.toolBarBalance.text = getString(R.string.available_balance) + " : " + getString(R.string.rupee_symbol) + " " + balance
    }

    override fun setBillerList(billerListResponse: BillerListResponse) {

    }

    override fun setBillerDetails(billerDetailsResponse: BillerDetailsResponse) {

    }

    override fun setFetchBillerDetails(viewBillerResponse: ViewBillerResponse) {
        viewBillerResponseAll = viewBillerResponse
    }

    override fun setBillPaymentResponse(billPaymentResponse: BillPaymentResponse) {
        // The status screen gets the payment response, the fixed type "BBPS", and op and st under
        // lower-case keys. This screen is not finished, so it stays on the back stack beneath.
        val intent = Intent(this, BbpsTransactionStatusActivity::class.java)
        intent.putExtra(AppConstants.UI.VIEW_BILL_PAYMENT, billPaymentResponse)
        intent.putExtra("TYPE_SERVICE", "BBPS")
        intent.putExtra("op", operatorCode)
        intent.putExtra("st", serviceType)
        startActivity(intent)
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun hideProgress() {

    }

    override fun showProgress() {

    }

    override fun setErrorDialog(message: String) {
        // Not cancelable: the dialog stays open until OK is pressed.
        val dialog = DialogAlert(this, "error")
        dialog.setMessage(message)
        dialog.setNegativeButton(getString(R.string.ok)) { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun showError(message: String) {
        // Errors sent through showError appear as an error toast, while setErrorDialog shows a
        // dialog the user must dismiss.
        Utils.showToast(this, message, FancyToast.ERROR)
    }

    override fun showToast(message: String) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun setBannerList(response: BannerImagesResponse) {

    }

    override fun setServiceTypeList(serviceTypeResponse: ServiceTypeResponse) {

    }

    override fun setStateList(stateResponse: StateResponse) {

    }

    override fun setPassbook() {

    }

    override fun setPassbookData(response: AllTransactionData) {

    }

    override fun setComplaintList(complainResponse: ComplainResponse) {

    }

    override fun setComplaintStatus(complaintStatusResponse: ComplaintStatusResponse) {

    }

    override fun onUserLocationSuccess(location: Location) {
        // This continues the payment that the Next button put off because no location was known,
        // once for the taps on Next made while it was pending. The received location is not used
        // directly here.
        if (!payOnLocation) return
        // The flag is cleared before paying, so later location updates do not start a second
        // payment.
        payOnLocation = false
        presenter?.billPayment(prebillerDetailsResponse, billerDetails, category_id, billerCodestr, operatorCode, serviceType)
    }

    override fun onUserLocationFail(failMessage: String) {

    }

    override fun onUserLocationRequestAccept() {

    }


    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // location permission request
            3031 -> {
                // The permission answer can arrive before Next has built the location service in
                // this instance. It is created here so the lateinit read below does not throw.
                if (!::googleLocationReq.isInitialized) {
                    googleLocationReq = GooglFuesLocationService(this, this, true)
                }
                // 0 and -1 are Android's PERMISSION_GRANTED and PERMISSION_DENIED. An empty
                // grantResults, as when the request is interrupted, gives null and neither branch
                // runs.
                when (grantResults.firstOrNull()) {
                    0 -> {
                        Log.e(TAG, "PERMISSION GRANTED")
                        // The location request starts again after a grant. If it yields a
                        // location, a pending payOnLocation lets onUserLocationSuccess complete
                        // the payment.
                        googleLocationReq.accessUserLocation()
                    }
                    -1 -> {
                        Log.e(TAG, "PERMISSION DENIED")
                        // When Android still allows explaining the request, the location request
                        // is simply made again. When it does not, as after the user chose not to
                        // be asked again, the user is offered the settings screen instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            googleLocationReq.accessUserLocation()
                        } else {
                            Utils.showAlert(this, getString(R.string.we_need_location_permission_to_serve_you), getString(R.string.loc_permission), "Settings", "Cancel",
                                    {
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        // The package URI opens this app's own details page, where
                                        // the permission can be turned on by hand. The Cancel
                                        // action does nothing.
                                        intent.data = Uri.fromParts("package", packageName, null)
                                        startActivity(intent)
                                    },
                                    { }
                            )
                        }
                    }
                }
            }
        }
    }
}
