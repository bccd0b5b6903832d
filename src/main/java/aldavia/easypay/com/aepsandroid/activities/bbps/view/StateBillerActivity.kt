/*
 * Runs a bill-payment screen where the user picks a state (only when the launching intent asks for
 * one), then a biller, then fills that biller's customer parameters before fetching a bill or
 * paying directly. Each pick calls BbpsServicePresenter, and its answers come back through the
 * view callbacks setStateList, setBillerList and setBillerDetails, then setFetchBillerDetails or
 * setBillPaymentResponse. The choices so far live in stateCodestr, billerCodestr, billerCustPara
 * and billerDetailsResponsemain, and the Next button reads them. A direct payment needs a cached
 * user location; when there is none, the payment waits for the location callback.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.bbps.adapter.BillerDetailsAdapter
import aldavia.easypay.com.aepsandroid.activities.bbps.adapter.BillerListAdapter
import aldavia.easypay.com.aepsandroid.activities.bbps.adapter.StateListAdapter
import aldavia.easypay.com.aepsandroid.activities.bbps.contract.BbpsContractInterface
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillPaymentResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerDetailsResponse.ObjectData.BillerDetail.CustomerParams
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerListResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplainResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplaintStatusResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ServiceTypeResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.StateResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ViewBillerResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.presenter.BbpsServicePresenter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.AppConstants.UI.Companion.BILLER_CODE
import aldavia.easypay.com.aepsandroid.common.AppConstants.UI.Companion.CATEGORY_ID
import aldavia.easypay.com.aepsandroid.common.AppConstants.UI.Companion.CATEGORY_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.UI.Companion.GET_BILLER
import aldavia.easypay.com.aepsandroid.common.AppConstants.UI.Companion.GET_STATE
import aldavia.easypay.com.aepsandroid.common.AppConstants.UI.Companion.OP
import aldavia.easypay.com.aepsandroid.common.AppConstants.UI.Companion.ST
import aldavia.easypay.com.aepsandroid.common.AppConstants.UI.Companion.STATE_CODE
import aldavia.easypay.com.aepsandroid.common.AppConstants.UI.Companion.VIEW_BILLER_ALL_OBJECT
import aldavia.easypay.com.aepsandroid.common.AppConstants.UI.Companion.VIEW_BILLER_OBJECT
import aldavia.easypay.com.aepsandroid.common.AppConstants.UI.Companion.VIEW_BILL_PAYMENT
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityStateBillerBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarBbpsBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.shashank.sony.fancytoastlib.FancyToast
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Serves as the presenter's view and as the location listener; the contract callbacks this screen
 * does not act on are left empty.
 */
class StateBillerActivity : BaseActivity(), BbpsContractInterface.View, OnUserLocationListener {

    private var stateListAdapter: StateListAdapter? = null
    private var billerListAdapter: BillerListAdapter? = null
    private var billerDetailsAdapter: BillerDetailsAdapter? = null
    private var binding: ActivityStateBillerBinding? = null
    private var bindingToolbar: ToolbarBbpsBinding? = null
    private var presenter: BbpsServicePresenter? = null
    private var stateResponse: ArrayList<StateResponse> = ArrayList()
    private var category_id = ""
    private var category_name = ""
    private var stateCodestr = ""
    private var billerCodestr = ""
    /**
     * Holds the STATE_CODE extra; only "Y" adds the state step, and any other value, including a
     * missing extra, goes straight to the billers for state "ALL".
     */
    private var isStateAvailable = ""
    /**
     * Created anew on each Next tap that takes the direct-payment path, so it is null before the
     * first such tap and the permission handler's safe calls then do nothing.
     */
    private var googleLocationReq: GooglFuesLocationService? = null
    /** Set by Next while no location is known; the first location then pays once. */
    private var payOnLocation = false
    private val TAG = StateBillerActivity::class.java.simpleName
    /**
     * Replaced whole by the details adapter's callback; Next validates and sends the list last
     * reported, which is empty until the adapter reports.
     */
    var billerCustPara: ArrayList<CustomerParams> = ArrayList()
    /**
     * Set only in setBillerDetails; Next, the location callback and the result handlers read it,
     * so none of them may run before a biller's details have arrived.
     */
    lateinit var billerDetailsResponsemain: BillerDetailsResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStateBillerBinding.inflate(layoutInflater)
        bindingToolbar = binding!!.toolbarbbps
        setContentView(binding!!.root)
        // Shows the keyboard on entry and resizes the window so the fields stay visible above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        category_id = intent.getStringExtra(CATEGORY_ID) ?: ""
        category_name = getIntent().getStringExtra(CATEGORY_NAME) ?: ""
        isStateAvailable = getIntent().getStringExtra(STATE_CODE) ?: ""

        bindingToolbar!!.toolBarTitle.setText(category_name + " " + getString(R.string.bbps))
        bindingToolbar!!.ivHomeBack.setOnClickListener {
            onBackPressed()
        }

        presenter = BbpsServicePresenter(this)

        // With a state step, the biller section stays hidden until a state is picked in
        // setStateList or returned in onActivityResult.
        if (isStateAvailable == "Y") {
            binding!!.layState.visibility = View.VISIBLE
            presenter!!.getStateList(category_id)
        } else {
            binding!!.layState.visibility = View.GONE
            stateCodestr = "ALL"
            binding!!.layBillerList.visibility = View.VISIBLE
            presenter!!.getBillerList(category_id, stateCodestr)
        }

        binding!!.tvStateChange.setOnClickListener {

            // Clearing fires the state watcher, which hides the biller section and clears the
            // chosen biller.
            binding!!.actSearchSate1.text?.clear()

        }

        binding!!.tvBillerChange.setOnClickListener {
            // Clearing fires the biller watcher, which shows the biller list again and hides the
            // parameter fields.
            binding!!.edtSearchBiller.text.clear()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding!!.actSearchSate1.focusable
            }

        }
        binding!!.actSearchSate1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
                // The list is filtered only from two characters; a single character leaves the
                // previous filter in place.
                if ((cs?.length ?: 0) >= 2) {
                    stateListAdapter?.getFilter()?.filter(cs.toString())
                }
            }

            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun afterTextChanged(arg0: Editable?) {
                // The list reappears only while the text has at most three characters; longer text
                // keeps the list's current visibility.
                if ((arg0?.length ?: 0) <= 3) {
                    binding!!.rvStateList.visibility = View.VISIBLE
                }

                // Any change of state text drops the biller section and its text, so a biller
                // picked for the old state cannot stay; the clear also fires the biller watcher.
                binding!!.layBillerList.visibility = View.GONE
                binding!!.edtSearchBiller.text.clear()
                binding!!.rvBillerDetails.visibility = View.GONE
                binding!!.textInputLayoutState.isErrorEnabled = false

            }
        })

        binding!!.edtSearchBiller.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
                billerListAdapter?.getFilter()
                // Filters on every change, including the empty text left after a clear.
                billerListAdapter?.getFilter()?.filter(cs.toString())
            }

            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
            }

            override fun afterTextChanged(arg0: Editable?) {
                if ((arg0?.length ?: 0) <= 3) {
                    binding!!.rvBillerList.visibility = View.VISIBLE
                }

                // Editing the biller text hides the parameter fields until setBillerDetails shows
                // them again.
                binding!!.textInputLayoutBiller.isErrorEnabled = false
                binding!!.rvBillerDetails.visibility = View.GONE
            }
        })

        binding!!.btnNext.setOnClickListener {
            if (isValid()) {
                // "1" marks that a parameter failed; only "0" lets Next go on to fetch or pay.
                var isMandatoryField = "0"

                // Stops at the first failing parameter. Example: if the first entry is mandatory
                // with fillStatus "0", one toast names it and nothing is sent.
                for (i in 0..billerCustPara.size - 1) {
                    if (billerCustPara.get(i).mandatory == "Y") {

                        if (billerCustPara.get(i).fillStatus == "0") {
                            // Takes the name from the response's parameter list at the same index
                            // i, so both lists must keep the same order.
                            Toast.makeText(this, getString(R.string.select_) + billerDetailsResponsemain.objectData!!.billerDetail!!.customerParams!!.get(i).paramName, Toast.LENGTH_SHORT).show()
                            isMandatoryField = "1"
                            break
                        } else if (billerCustPara.get(i).fillStatus == "1") {

                            if (billerCustPara.get(i).regex != "") {
                                if (billerCustPara.get(i).validRegex == "0") {
                                    Toast.makeText(this, getString(R.string.Invalid) + billerDetailsResponsemain.objectData!!.billerDetail!!.customerParams!!.get(i).paramName, Toast.LENGTH_SHORT).show()
                                    isMandatoryField = "1"
                                    break
                                }
                            }
                        }
                    } else {
                        // An optional parameter is checked only when filled; an empty optional one
                        // passes.
                        if (billerCustPara.get(i).fillStatus == "1") {

                            if (billerCustPara.get(i).regex != "") {
                                if (billerCustPara.get(i).validRegex == "0") {
                                    Toast.makeText(this, getString(R.string.Invalid) + billerDetailsResponsemain.objectData!!.billerDetail!!.customerParams!!.get(i).paramName, Toast.LENGTH_SHORT).show()
                                    isMandatoryField = "1"
                                    break
                                }
                            }
                        }
                    }
                }


                if (isMandatoryField == "0") {
                    // Bills that must be fetched go through the presenter, whose answer opens
                    // ViewBillerActivity in setFetchBillerDetails.
                    if (billerDetailsResponsemain.objectData?.billerDetail?.billfetchRequired == "Y") {
                        presenter!!.getFetchBillerDetails(billerCustPara, category_id, billerCodestr, billerDetailsResponsemain.objectData?.billerDetail?.OP!!, billerDetailsResponsemain.objectData?.billerDetail?.ST!!);

                    } else {
                        binding!!.btnNext.setText(R.string.proceed_to_payment);
                        binding!!.btnNext.visibility = View.VISIBLE
                        googleLocationReq = GooglFuesLocationService(this, this, true)
                        // No cached location yet: the payment is deferred to onUserLocationSuccess
                        // instead of being sent now.
                        if (AEPSApplication.userLatLng == null) {
                            payOnLocation = true
                            googleLocationReq!!.accessUserLocation()
                        } else {
                            // Disabled so repeated taps cannot send more payments;
                            // setBillPaymentResponse, showError or the error dialog's button turns
                            // it back on.
                            binding!!.btnNext.setEnabled(false)
                            presenter!!.directBillPayment(billerDetailsResponsemain, billerCustPara, category_id, billerCodestr)

                        }
                    }
                }
            }
        }
    }

    /**
     * Checks only that the state and biller texts are non-empty, not that they came from a list
     * pick; it marks the first empty field and clears both errors once both pass.
     */
    private fun isValid(): Boolean {
        if (isStateAvailable == "Y") {
            if (TextUtils.isEmpty(binding!!.actSearchSate1.text.toString().trim())) {
                binding!!.textInputLayoutState.error = getString(R.string.please_select_state)
                return false
            }
        }

        if (TextUtils.isEmpty(binding!!.edtSearchBiller.text.toString().trim())) {
            binding!!.textInputLayoutBiller.error = getString(R.string.please_select_biller)

            return false
        }

        binding!!.textInputLayoutState.isErrorEnabled = false
        binding!!.textInputLayoutBiller.isErrorEnabled = false

        return true
    }

    /**
     * Pattern.matches needs the whole value to match, so the pattern "[0-9]{10}" rejects
     * "12345678901" for its eleventh digit.
     */
    private fun isValidMobile(pattern: String, value: String): Boolean {
        var check = false
        if (Pattern.matches(pattern, value)) {
            check = true
        }
        return check
    }

    /**
     * Receives the balance asked for in setBillerDetails for billers paid directly.
     */
    override fun setWalletBalance(balance: String) {
        bindingToolbar!!.toolBarBalance.setText(getString(R.string.available_balance) + " : " + getString(R.string.rupee_symbol) + " " + balance.toString())
    }

    override fun setStateList(stateResponse: StateResponse) {
        val stateList = stateResponse.objectData.statesList
        binding!!.rvStateList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Picking a state stores its code and asks for that state's billers.
        stateListAdapter = StateListAdapter(this, stateList) {
            stateCodestr = it.stateCode
            var stateName = it.stateName
            binding!!.edtSearchBiller.visibility = View.VISIBLE
            binding!!.actSearchSate1.isFocusable
            binding!!.rvStateList.visibility = View.GONE
            // setText fires the state watcher, which hides the biller section; the visibility set
            // after getBillerList restores it, so that order matters. A name of three letters or
            // fewer makes the watcher show the state list again.
            binding!!.actSearchSate1.setText(stateName)
            binding!!.textInputLayoutState.isErrorEnabled = false
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "BBPS",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                FIREBASE_CLICK_NAME.BBPS_STATE_SELECTED+stateName

            )
            // The billers arrive later in setBillerList.
            presenter!!.getBillerList(category_id, stateCodestr)
            if (stateCodestr.isNotEmpty()) {
                binding!!.layBillerList.visibility = View.VISIBLE
            } else {
                binding!!.layBillerList.visibility = View.GONE
                Utils.showToast(this, getString(R.string.select_state), FancyToast.ERROR)
            }
        }
        binding!!.rvStateList.setAdapter(stateListAdapter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replaces the passed request code with the one kept by BaseActivity's getMyRequestCode_M,
        // and only that value picks the branch below.
        val requestCode = super.getMyRequestCode_M()


        // A cancelled result or one without data changes nothing.
        if (data != null && resultCode == Activity.RESULT_OK) {
            // Both results use the extras "biller_code" and "biller_name"; for GET_STATE the code
            // is kept as the state code.
            if (requestCode == GET_BILLER) {
                val billerCode = data?.getStringExtra("biller_code").toString()
                val billerName = data.getStringExtra("biller_name")
                binding!!.edtSearchBiller.setText(billerName)
                billerCodestr = billerCode
                presenter!!.getBillerDetails(category_id, billerCodestr)
            }

            if (requestCode == GET_STATE) {
                stateCodestr = data?.getStringExtra("biller_code").toString()
                val stateName = data.getStringExtra("biller_name")
                binding!!.edtSearchBiller.visibility = View.VISIBLE
                // setText fires the state watcher, which hides the biller section; the check below
                // shows it again for a non-empty code.
                binding!!.actSearchSate1.setText(stateName)
                presenter!!.getBillerList(category_id, stateCodestr)

                if (stateCodestr.isNotEmpty()) {
                    binding!!.layBillerList.visibility = View.VISIBLE
                } else {
                    binding!!.layBillerList.visibility = View.GONE
                    Utils.showToast(this, getString(R.string.select_state), FancyToast.ERROR)

                }
            }
        }
    }

    override fun setBillerList(billerListResponse: BillerListResponse) {
        val billerList = billerListResponse.objectData.billerList
        // Each answer gets a new adapter, so a new list replaces the old one and its filter.
        binding!!.rvBillerList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        billerListAdapter = BillerListAdapter(this, billerList) {
            val billerCode = it.epBillerCode
            val billerName = it.billerName
            // setText fires the biller watcher, which filters by the chosen name and may show the
            // list; the next line hides it.
            binding!!.edtSearchBiller.setText(billerName)
            binding!!.rvBillerList.visibility = View.GONE
            binding!!.textInputLayoutBiller.isErrorEnabled = false
            billerCodestr = billerCode
            Utils.trackFirebaseAnalyticsEvent(
                this, "BBPS", FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                FIREBASE_CLICK_NAME.BBPS_BILLER_SELECTED+billerName
            )
            // The parameter fields are built when the answer reaches setBillerDetails.
            presenter!!.getBillerDetails(category_id, billerCode)
        }
        binding!!.rvBillerList.setAdapter(billerListAdapter)
    }

    override fun setBillerDetails(billerDetailsResponse: BillerDetailsResponse) {
        binding!!.rvBillerDetails.visibility = View.VISIBLE
        binding!!.btnNext.visibility = View.VISIBLE
        billerDetailsResponsemain = billerDetailsResponse
        // The `!!` throws when the answer has no biller detail.
        val billerDetails = billerDetailsResponse.objectData?.billerDetail!!.customerParams
        binding!!.rvBillerDetails.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Uses the same "Y" test as Next, so the button label matches the path Next will take.
        if (billerDetailsResponsemain.objectData?.billerDetail?.billfetchRequired == "Y") {
            binding!!.btnNext.setText(R.string.fetch_bill);
            bindingToolbar!!.toolBarBalance.visibility = View.GONE
        } else {
            binding!!.btnNext.setText(R.string.proceed_to_payment);
            bindingToolbar!!.toolBarBalance.visibility = View.VISIBLE
            // The balance is shown only for direct payments, where it comes back through
            // setWalletBalance.
            presenter?.getWalletBalance()
        }

        billerDetailsAdapter = BillerDetailsAdapter(this, billerDetails) {
            // The adapter hands over the whole parameter list on each report, kept for Next.
            billerCustPara = it
        }
        binding!!.rvBillerDetails.setAdapter(billerDetailsAdapter)
    }

    override fun setFetchBillerDetails(billerDetailsResponse: ViewBillerResponse) {
        val activity = Intent(this, ViewBillerActivity::class.java)
        // Passes the entered parameters and the fetched bill together with the biller's OP and ST
        // so the next screen can pay.
        activity.putExtra(VIEW_BILLER_OBJECT, billerCustPara)
        activity.putExtra(VIEW_BILLER_ALL_OBJECT, billerDetailsResponse)
        activity.putExtra(OP, billerDetailsResponsemain.objectData?.billerDetail?.OP)
        activity.putExtra(ST, billerDetailsResponsemain.objectData?.billerDetail?.ST)
        activity.putExtra(CATEGORY_ID, category_id)
        activity.putExtra(BILLER_CODE, billerCodestr)
        startActivity(activity)
    }

    /**
     * Passbook, complaint, service-type and banner callbacks are left empty on this screen.
     */
    override fun setPassbook() {

    }

    override fun setPassbookData(response: AllTransactionData) {

    }

    override fun setBillPaymentResponse(response: BillPaymentResponse) {
        // Re-enables Next, which was disabled when the payment was sent.
        binding!!.btnNext.setEnabled(true)
        val activity = Intent(this, BbpsTransactionStatusActivity::class.java)
        activity.putExtra(VIEW_BILL_PAYMENT, response)
        activity.putExtra("TYPE_SERVICE", "BBPS")
        activity.putExtra("op", billerDetailsResponsemain.objectData?.billerDetail?.OP)
        activity.putExtra("st", billerDetailsResponsemain.objectData?.billerDetail?.ST)
        startActivity(activity)
    }

    override fun setComplaintList(response: ComplainResponse) {

    }

    override fun setComplaintStatus(response: ComplaintStatusResponse) {

    }

    override fun setServiceTypeList(response: ServiceTypeResponse) {

    }

    override fun setBannerList(response: BannerImagesResponse) {

    }

    /**
     * Not cancelable, so only the OK button closes it, and that button re-enables Next.
     */
    override fun setErrorDialog(message: String) {
        val alert = DialogAlert(this, "error")
        alert.setMessage(message)
        alert.setNegativeButton(
            getString(R.string.ok)
        ) {
            binding!!.btnNext.setEnabled(true)
            alert.dismiss()
        }
        alert.setCancelable(false)
        alert.show()

    }

    /**
     * Progress, snackbar, network and toast callbacks are left empty on this screen.
     */
    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showSnackBar(message: String) {

    }

    override fun showError(message: String) {
        // Re-enables Next so a failed payment can be tried again.
        binding!!.btnNext.setEnabled(true)
        Utils.showToast(this, message, FancyToast.ERROR)
    }


    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun onNetworkStateChange(isInternetAvailable: Boolean) {
    }

    override fun showToast(message: String) {
    }

    override fun onUserLocationSuccess(location: Location) {

        // The same fetch check as Next, so this callback pays only for billers that are paid
        // directly, and only once for the taps on Next made while the location was pending.
        if (payOnLocation && billerDetailsResponsemain.objectData?.billerDetail?.billfetchRequired != "Y") {
            // Cleared before paying so later location reports do not send the payment again.
            payOnLocation = false
            // Same lock as Next's direct path; the payment result or an error releases it.
            binding!!.btnNext.setEnabled(false)
            presenter!!.directBillPayment(billerDetailsResponsemain, billerCustPara, category_id, billerCodestr)
        }
    }

    override fun onUserLocationRequestAccept() {

    }

    override fun onUserLocationFail(failMessage: String) {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled; any other passes to the base class alone.
        if (requestCode == 3031) {
            // firstOrNull is null when the grant array is empty, which matches neither branch and
            // does nothing.
            when (grantResults.firstOrNull()) {
                PackageManager.PERMISSION_GRANTED -> {
                    Log.e(TAG, "PERMISSION GRANTED")
                    googleLocationReq?.accessUserLocation()

                }
                PackageManager.PERMISSION_DENIED -> {
                    Log.e(TAG, "PERMISSION DENIED")
                    // When the system will still show its rationale, the location request is
                    // started again; otherwise the user is sent to the settings page.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        googleLocationReq?.accessUserLocation()
                    } else {
                        // Lets the user grant the permission from the app's system settings page
                        Utils.showAlert(this,
                            getString(R.string.we_need_location_permission_to_serve_you), getString(
                                R.string.loc_permission
                            ), "Settings", "Cancel",
                            {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri: Uri = Uri.fromParts("package", getPackageName(), null)
                                intent.data = uri
                                startActivity(intent)
                            },
                            {
                            })
                    }
                }

            }
        }
    }

}
