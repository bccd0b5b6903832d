/*
 * Collects a UPI payment address, checks it with the server and then hands the payment details to
 * UpiPaymentProcessActivity. The work runs in two steps. newInstance packs the caller's values
 * into the fragment arguments and onCreate unpacks them. onViewCreated wires a text watcher that
 * enables the button only for an address Utils.validateUPI accepts. The first button press sends
 * the address to the server through callApiForVerifyVpaId. A success response switches
 * upiProcessType to proceed, stores the server's timer minutes and shows the account name. The
 * next press asks for confirmation and then starts the payment activity through the host activity.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.upi.UpiPaymentProcessActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.dialogs.CustomAlertDialog
import aldavia.easypay.com.aepsandroid.dialogs.OnConfirmAlertDialogListener
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.ValidateVpaResponse
import aldavia.easypay.com.aepsandroid.entities.VerifyPromocodeResponse
import aldavia.easypay.com.aepsandroid.model.Subscription
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import org.json.JSONObject

class BottomsheetUpiDetailAddDialog : BottomSheetDialogFragment() {
    private val TAG = "BottomUpiDetailAddD"
    private var mContext: Context? = null
    private var mView: View? = null
    var verify: (() -> Unit)? = null
    private var edtUpiId: AppCompatEditText? = null
    private var btnProceedVerify: Button? = null
    private var progressBarUpi: ProgressBar? = null
    /**
     * Collect timer in minutes. It starts at "5" and is replaced by the value from a successful
     * verification. It appears in the confirmation text and is passed as the UPI_TIMER_TIMER
     * extra.
     */
    private var upicollecttimerminute: String = "5"
    /**
     * Trimmed copy of the address field, refreshed on every text change. Because it starts empty,
     * the button starts disabled.
     */
    private var upiID: String = ""
    /**
     * Holds the account-name views. They stay hidden until verification returns code "300".
     */
    private var groupVpaName: androidx.constraintlayout.widget.Group? = null
    private var tvUpiAssociatedWith: AppCompatTextView? = null
    private var txtError: TextInputLayout? = null
    /**
     * Public, but onCreate overwrites it from the arguments, so any value assigned before onCreate
     * is lost.
     */
    var amount: String? = null
    var deliveryAddress: String = ""
    private var subscriptionDetailsList: ArrayList<Subscription>? = null
    /**
     * Travels through the arguments as a Gson JSON string, not as a Parcelable. A null response is
     * written as Gson's "null" text, which parses back to null.
     */
    private var verifyPromocodeResponse: VerifyPromocodeResponse? = null

    companion object {
        /**
         * Stores every value in the arguments Bundle, so the fragment can restore them when it is
         * recreated from saved state.
         */
        fun newInstance(
            amount: String?,
            subscriptionDetailsList: ArrayList<Subscription>?,
            deliveryAddress: String,
            verifyPromocodeResponse: VerifyPromocodeResponse?
        ): BottomsheetUpiDetailAddDialog {
            val fragment = BottomsheetUpiDetailAddDialog()
            val args = Bundle()
            args.putString("amount", amount)
            args.putParcelableArrayList("subscriptionList", subscriptionDetailsList)
            args.putString("deliveryAddress", deliveryAddress)
            args.putString(
                "verifyPromocodeResponseJson",
                AEPSApplication.gson.toJson(verifyPromocodeResponse)
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.dialog_upi_details_dialog, container, false)
        return mView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        amount = arguments?.getString("amount")
        subscriptionDetailsList =
            arguments?.getParcelableArrayList<Subscription>("subscriptionList")
        // Falls back to an empty string, so the delivery-address extra sent later is never null.
        deliveryAddress = arguments?.getString("deliveryAddress") ?: ""
        val json = arguments?.getString("verifyPromocodeResponseJson")
        // Skips parsing when no JSON string was stored, leaving verifyPromocodeResponse null.
        if (!json.isNullOrEmpty()) {
            verifyPromocodeResponse =
                AEPSApplication.gson.fromJson(json, VerifyPromocodeResponse::class.java)
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs once the sheet view exists. Forcing STATE_EXPANDED shows the whole
        // form instead of the collapsed peek height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Throws if the Material container id is not found; that id comes from
            // BottomSheetDialog's own layout.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog's window is available by then; onViewCreated only
        // applies the insets to the content view.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // mView is the view returned from onCreateView, so these lookups use the same tree as
        // view.
        edtUpiId = mView?.findViewById(R.id.edtUpiId)
        Utils.showKeyboard(requireContext(), edtUpiId!!)
        btnProceedVerify = mView?.findViewById(R.id.btnProceedVerify)
        progressBarUpi = mView?.findViewById(R.id.progressBarUpi)
        groupVpaName = mView?.findViewById(R.id.groupVpaName)
        tvUpiAssociatedWith = mView?.findViewById(R.id.tvUpiAssociatedWith)
        txtError = mView?.findViewById(R.id.txtError)
        val json: String =
            AEPSApplication.gson.toJson(subscriptionDetailsList, object :
                TypeToken<ArrayList<Subscription>>() {}.type
            )
        Log.e(TAG, "onViewCreated: $json")
        // With upiID still empty this disables the button and dims it to half alpha before any
        // typing.
        disableEnableProceedBtn(upiID.isNotEmpty() && Utils.validateUPI(upiID))
        edtUpiId?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming stops leading or trailing spaces from failing validation. Any error
                // left from a failed verification is cleared as soon as the text changes.
                upiID = edtUpiId?.text.toString().trim()
                txtError?.visibility = View.GONE
                edtUpiId?.error = null
                txtError?.isErrorEnabled = false
                disableEnableProceedBtn(upiID.isNotEmpty() && Utils.validateUPI(upiID))
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        btnProceedVerify?.setOnClickListener {
            // Dismissal and editing are blocked from the moment of the click. The verify callbacks
            // restore cancelability on every outcome and re-enable the field except on success.
            isCancelable = false
            edtUpiId?.isEnabled = false
            // Uptime-based debounce. With clicks at 10000 ms and 10300 ms the elapsed time is 300,
            // which is within 400, so the second click is ignored. A click at 10500 ms would pass.
            val currentClickTime = SystemClock.uptimeMillis()
            val elapsedTime = currentClickTime - mLastClickTime
            mLastClickTime = currentClickTime

            // If click is fast, ignore
            if (elapsedTime <= MIN_CLICK_INTERVAL) {
                return@setOnClickListener
            }
            when (upiProcessType) {
                UpiProcessType.verifyVpa -> {
                    // Disabled so a second request cannot start while this one is pending; every
                    // callback path turns the button back on.
                    btnProceedVerify?.isEnabled = false
                    callApiForVerifyVpaId()
                    edtUpiId?.error = null
                    txtError?.visibility = View.GONE
                    txtError?.isErrorEnabled = false
                }

                UpiProcessType.proceed -> {
                    // Negative closes this sheet. Positive also closes it first, then checks the
                    // network before building the payment intent.
                    val alert =
                        CustomAlertDialog(mContext = requireContext(),
                            object : aldavia.easypay.com.aepsandroid.dialogs.OnConfirmAlertDialogListener {
                                override fun setOnNegativeClick() {
                                    dismiss()
                                }

                                override fun setOnPositiveClick() {
                                    dismiss()
                                    if (ConnectivityReviever.isNetworkConnected(requireContext())) {
                                        val upiIntent = Intent(
                                            requireContext(),
                                            UpiPaymentProcessActivity::class.java
                                        )
                                        upiIntent.putExtra(AppConstants.UI.UPI_AMOUNT, amount)
                                            .putExtra(
                                                AppConstants.UI.UPI_TIMER_TIMER,
                                                upicollecttimerminute
                                            )
                                        // Optional extras are added only when present, so the
                                        // receiving activity sees them missing rather than null.
                                        if (subscriptionDetailsList != null)
                                            upiIntent.putParcelableArrayListExtra(
                                                "subscriptionList", subscriptionDetailsList
                                            )
                                        if (verifyPromocodeResponse != null)
                                            upiIntent.putExtra(
                                                "verifyPromocodeResponse",
                                                verifyPromocodeResponse
                                            )
                                        // Read again from the field, which stays disabled after a
                                        // successful verification, so this is the verified
                                        // address.
                                        upiIntent.putExtra(
                                            AppConstants.UI.UPI_VPA_ID,
                                            edtUpiId?.text.toString().trim()
                                        )
                                        upiIntent.putExtra(
                                            "deliveryAddress",
                                            deliveryAddress
                                        )
                                        // Started on the host activity, so the ADD_MONEY_WALLET
                                        // result goes to that activity's onActivityResult and not
                                        // to this fragment.
                                        activity?.startActivityForResult(
                                            upiIntent,
                                            AppConstants.UI.ADD_MONEY_WALLET
                                        )
                                    } else {
                                        Toast.makeText(
                                            requireContext(),
                                            getString(R.string.internet_not_available),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                }
                            }
                        )
                    // The confirmation text formats wait_five_mins with the current timer value:
                    // the default "5" or whatever the server returned.
                    alert.showAlertDialog(
                        "Alert",
                        String.format(
                            getString(R.string.wait_five_mins), upicollecttimerminute
                        ),
                        resources.getString(R.string.proceed),
                        resources.getString(R.string.cancel)
                    )
                }
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the sheet be added even after the host has saved its state. A
     * remaining IllegalStateException is caught and printed instead of crashing the caller.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Besides toggling enabled, it sets alpha to 1 when enabled and 0.5 when disabled to show the
     * state.
     */
    private fun disableEnableProceedBtn(isEnabled: Boolean) {
        btnProceedVerify?.isEnabled = isEnabled
        if (isEnabled) {
            btnProceedVerify?.alpha = 1f
        } else {
            btnProceedVerify?.alpha = .5f
        }
    }

    enum class UpiProcessType {
        verifyVpa, proceed
    }

    /**
     * Starts in verifyVpa. It moves to proceed only on a "300" response and never moves back in
     * this code.
     */
    private var upiProcessType = UpiProcessType.verifyVpa
    /**
     * Time of the previous click on the shared uptime clock; zero lets the first click pass.
     */
    private var mLastClickTime: Long = 0
    private var MIN_CLICK_INTERVAL: Long = 400


    /**
     * Builds an EPCoreEntity whose header and data come from stored preferences plus the typed
     * address. It posts the entity to the validate endpoint and updates the sheet from the
     * response. When offline it only restores the controls.
     */
    private fun callApiForVerifyVpaId() {
        if (ConnectivityReviever.isNetworkConnected(requireContext())) {
            val headerObj = EPCoreEntity.EPHeader()
            // The wall-clock time in milliseconds is used as the request id.
            headerObj.REQUEST_ID = System.currentTimeMillis()
            // AID and AGENT_ID are both filled from the same stored preference key.
            headerObj.AID = Preference.getStringPreference(requireContext(), "IUSIEFU23IA")
            headerObj.AGENT_ID = Preference.getStringPreference(requireContext(), "IUSIEFU23IA")
            headerObj.UDID = Preference.getStringPreference(
                requireContext(),
                "LJRAKLIQUSUQ"
            )
            headerObj.totalPrice = 0.0
            headerObj.ST = ""
            headerObj.OP = ""
            val jObject = JsonObject()
            jObject.addProperty("userId", Preference.getStringPreference(requireContext(), "QKUEIUADE"))
            jObject.addProperty("agentId", Preference.getStringPreference(requireContext(), "KALJWIUAUD"))
            jObject.addProperty("screenName", "test")
            jObject.addProperty("vpa", edtUpiId?.text.toString().trim())
            jObject.addProperty("appVersion", Utils.getAppVersionName(requireContext()))
            // CN and mobileNumber both carry the same stored preference value.
            jObject.addProperty(
                "CN",
                Preference.getStringPreference(
                    requireContext(),
                    "PREF_AGENT_MOBILE"
                )
            )
            jObject.addProperty(
                "mobileNumber",
                Preference.getStringPreference(
                    requireContext(),
                    "PREF_AGENT_MOBILE"
                )
            )

            val ePCoreEntity = EPCoreEntity<JsonObject>().apply {
                HEADER = headerObj
                DATA = jObject
            }
            // The label is blanked so the progress bar can show in its place until a callback
            // restores it.
            btnProceedVerify?.text = ""
            progressBarUpi?.visibility = View.VISIBLE
            VolleyJsonRequest.getInstance(requireContext()).request(
                URLProvider.getInstance().getUrl(
                    requireContext(),
                    "generalv2/agent-agentRechargeRequestUpiValidate"
                ),
                ePCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The response can arrive after the sheet is gone. Without this check,
                        // getString and requireContext would throw on a detached fragment.
                        if (!isAdded)
                            return
                        isCancelable = true
                        val upiIdName = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            ValidateVpaResponse::class.java
                        )
                        // Only RESPCODE "300" counts as success; any other code, or a null parse
                        // result, takes the else branch.
                        if (upiIdName != null && upiIdName.rESPCODE == "300") {
                            btnProceedVerify?.text = getString(R.string.send_request)
                            btnProceedVerify?.isEnabled = true
                            progressBarUpi?.visibility = View.GONE
                            // From now on the button confirms and starts the payment instead of
                            // verifying again.
                            upiProcessType = UpiProcessType.proceed
                            // The server's timer replaces the "5" default before the confirmation
                            // text and intent extra use it.
                            upicollecttimerminute =
                                upiIdName.dATA.objectData.upicollecttimerminute
                            // Keeps the address locked, so what is paid matches what was verified.
                            edtUpiId?.isEnabled = false
                            tvUpiAssociatedWith?.text =
                                upiIdName.dATA.objectData.name
                            groupVpaName?.visibility = View.VISIBLE
                            groupVpaName?.requestLayout()
                        } else {
                            // On failure the mode stays verifyVpa, so the next press verifies
                            // again. The server message is shown in an alert.
                            edtUpiId?.isEnabled = true
                            progressBarUpi?.visibility = View.GONE
                            btnProceedVerify?.isEnabled = true
                            btnProceedVerify?.text = getString(R.string.verify_upi_id)
                            Utils.showAlert(requireContext(), upiIdName.rESPMSG)
                        }
                    }

                    // Transport or HTTP failure: the controls are restored as in the failure
                    // branch, but the message appears under the field in txtError instead of in an
                    // alert.
                    override fun errorReceived(code: Int, message: String) {
                        if (!isAdded)
                            return
                        edtUpiId?.isEnabled = true
                        isCancelable = true
                        progressBarUpi?.visibility = View.GONE
                        btnProceedVerify?.text = getString(R.string.verify_upi_id)
                        btnProceedVerify?.isEnabled = true
                        txtError?.visibility = View.VISIBLE
                        txtError?.error = message
                        edtUpiId?.isFocusable = true
                    }
                }, false)
        } else {
            // The progress bar was never shown and the label never blanked on this path, so only
            // the enabled states and cancelability need restoring.
            edtUpiId?.isEnabled = true
            isCancelable = true
            btnProceedVerify?.isEnabled = true
            context?.let {
                Toast.makeText(it, getString(R.string.internet_not_available), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (activity as BaseActivity).myRequestCode_M
        AppConstants.UI.ADD_MONEY_WALLET
    }
}
