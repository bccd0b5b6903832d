/*
 * Shows the stored customer's beneficiary list, fetched from the customer-search endpoint, and
 * runs the actions offered on each row: picking a beneficiary for a transfer, deleting it behind
 * an OTP, verifying it by OTP, and validating it with a fixed 1.0 transfer. Every action builds a
 * Gson JsonObject from stored preferences and the selected beneficiary, sometimes wrapped with an
 * EPHeader in an EPCoreEntity, and posts it through VolleyJsonRequest to a URL from URLProvider. A
 * matching OnJsonResponse field handles the reply. The fields are shared state between steps:
 * selectedBeneficiaryEntity is set by a row tap before any request, RESPONSE_CODE carries a
 * generate-OTP reply into the next submit, and the transfer fields feed the receipt screen. The
 * list reloads on an UpdateBeneficiery event, after a delete, and in onActivityResult.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.CashReceiptActivity
import aldavia.easypay.com.aepsandroid.activities.FundTransferActivity
import aldavia.easypay.com.aepsandroid.adapters.BeneListAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppUtils
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.dialogs.OTPDialog
import aldavia.easypay.com.aepsandroid.entities.BeneficiaryEntity
import aldavia.easypay.com.aepsandroid.entities.DmtEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.ReceiptEntity
import aldavia.easypay.com.aepsandroid.entities.UpdateBeneficiery
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.OnOTPChange
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.OnJsonResponse

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FragmentListBene : Fragment() {
    private var recycleView: RecyclerView? = null
    private var otpDialog: OTPDialog? = null
    /**
     * Set by each of the three adapter callbacks and reset to null whenever the list is rebuilt.
     * The delete, verify, charge, transfer and name-update requests all read it with !!, so they
     * must only run after a row has been tapped.
     */
    var selectedBeneficiaryEntity: BeneficiaryEntity? = null
    /**
     * Starts at 0 and holds the "RESPONSE_CODE" of the last generate-OTP reply with RESP_CODE 200,
     * from either otpResponse or otpVerifyBeneResponse. deleteBeneficiary and verifyBeneOTP(otp)
     * send it as REQUEST_CODE.
     */
    private var RESPONSE_CODE = 0
    /**
     * The bene-validate summary dialog built in showDialogBeneValidateTransfer. It is dismissed on
     * cancel, on confirmation, when the transfer reply arrives, and from the transfer error alert.
     */
    private var alertDialog: android.app.AlertDialog? = null
    private var groupNoDateFound: Group? = null
    private var beneListAdapter: BeneListAdapter? = null
    private var mEventBus: EventBus? = null
    /**
     * DATA of the last customer-search reply parsed into DmtEntity. Its bENEFICIARYDATA feeds the
     * list, and the whole entity goes to CashReceiptActivity as a Parcelable.
     */
    private var dmtEntity: DmtEntity? = null
    /**
     * Read from the fragment arguments. "FundTransfer" makes a pick return the beneficiary to the
     * caller; any other value, or null, opens FundTransferActivity instead.
     */
    private var isFrom: String? = null
    /**
     * Taken from the first CHRG_LIST entry. payableAmount is that value plus the fixed 1.0
     * transfer; for example, a charge of 5.0 gives 6.0. That total is shown in the summary and
     * sent to the receipt screen as dmtTransferAmount.
     */
    private var chargeAmount = 0.0
    private var payableAmount = 0.0
    /**
     * These six fields are captured by transactionCall and its reply. The receipt extras can then
     * be built later, either from the "No" button or after updateBeneName succeeds.
     */
    private var receiptEntity: ReceiptEntity? = null
    private var msg: String? = null
    private var UDID: String? = null
    private var orderId: String? = null
    private var op = ""
    private var st = ""
    /**
     * Set from TXN_BENENAME only when the user accepts the name replacement, and read by
     * updateBeneName.
     */
    private var txnBeneName: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.fragment_benelist, container, false)
        // arguments!! throws if the fragment was created without arguments. A bundle without
        // "isFrom" leaves isFrom null.
        isFrom = arguments!!.getString("isFrom")
        recycleView = view.findViewById<View>(R.id.recycleView) as RecyclerView
        groupNoDateFound = view.findViewById<View>(R.id.groupNoDateFound) as Group
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bus is registered here and unregistered in onDestroyView, which ties onEvent
        // delivery to the lifetime of the view.
        mEventBus = EventBus.getDefault()
        mEventBus!!.register(this)
        // The first load runs as soon as the view exists. The list stays empty until
        // beneDataResponse calls setRecycleData.
        getBeneData()
    }

    override fun onDestroyView() {
        // The isRegistered check skips unregistering when registration never happened, for example
        // if onViewCreated was not reached.
        if (mEventBus != null && mEventBus!!.isRegistered(this)) {
            mEventBus!!.unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Posts the customer search to general/dmt-customersearch. The body holds OP, ST, AID,
     * CUSTOMER_MOBILE, userId and screenName, all read from preferences, and the reply goes to
     * beneDataResponse. Without a connection the request is not sent and only a toast appears.
     */
    fun getBeneData() {
        try {
            // The value is written before ST is read on the following lines, so ST here carries
            // it. otpCall, deleteBeneficiary and both verify requests read the same preference
            // afterwards.
            Preference.savePreference(activity, "REMDOMESTIC", "REMDOMESTIC")
            val `object` = JsonObject()
            `object`.addProperty("OP", Preference.getStringPreference(activity, "DMTNUR"))
            `object`.addProperty("ST", Preference.getStringPreference(activity, "REMDOMESTIC"))
            `object`.addProperty("AID", Preference.getStringPreference(activity, "IUSIEFU23IA"))
            `object`.addProperty(
                "CUSTOMER_MOBILE",
                Preference.getStringPreference(activity, "MobileNo")
            )
            `object`.addProperty("userId", Preference.getStringPreference(activity, "QKUEIUADE"))
            `object`.addProperty(
                "screenName",
                Preference.getStringPreference(activity, "AIU@UALDK")
            )
            val entity:EPCoreEntity<Any> = EPCoreEntity<Any>()
            entity.DATA = `object`
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(
                    activity!!, "general/dmt-customersearch"
                ), entity, beneDataResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                activity, getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }
    }

    /**
     * Delivered on the main thread, so getBeneData and the later view updates run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateBeneficiery) {
        // The reload runs only while the fragment is attached. The event is removed either way.
        if (activity != null && isAdded && !isDetached) {
            getBeneData()
        }
        // Removing the sticky copy keeps a later register in onViewCreated from receiving the same
        // event again.
        mEventBus!!.removeStickyEvent(event)
    }

    /**
     * Handles the customer-search reply. A DATA value that is missing or JSON null shows the empty
     * state. Otherwise the customer type is stored for the later KYC fields, the raw DATA JSON is
     * saved under DMT_USER, and the list is rebuilt.
     */
    private val beneDataResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val resp_code = jsonObj.getInt("RESP_CODE")
            // The activity is read when the reply arrives, because the fragment may have been
            // detached while the request was in flight. In that case nothing is updated.
            val activity: FragmentActivity? = this@FragmentListBene.activity
            if (activity != null) {
                if (!jsonObj.isNull("DATA")) {
                    val jsonObject = jsonObj.getJSONObject("DATA")
                    // SENDER_CUSTTYPE is stored as CUSTOMER_KYC_STATUS. callChargeApi and
                    // transactionCall later send that preference as KEY_KYC_STATUS.
                    if (jsonObject.has("SENDER_CUSTTYPE") && jsonObject.getString("SENDER_CUSTTYPE") != null) Preference.savePreference(
                       activity,
                        "CUSTOMER_KYC_STATUS",
                        if (jsonObject.getString("SENDER_CUSTTYPE") == null) "" else jsonObject.getString("SENDER_CUSTTYPE")
                    )
                    dmtEntity = AEPSApplication.gson.fromJson(jsonObject.toString(), DmtEntity::class.java)
                    SharedPreferenceApp.savePreference(
                        activity, AppConstants.UI.DMT_USER, jsonObject.toString()
                    )
                    setRecycleData()
                } else {
                    if (groupNoDateFound != null) groupNoDateFound!!.visibility = View.VISIBLE
                    if (recycleView != null) recycleView!!.visibility = View.GONE
                }
            }
        }

        // An empty message shows nothing. Otherwise an alert opens, but only while an activity is
        // present.
        override fun errorReceived(code: Int, message: String) {
            if (message.length > 0) {
                if (activity != null) {
                    Utils.showAlert(requireActivity(), message)
                }
            }
        }
    }

    /**
     * Requests an OTP for deleting a beneficiary, with REQUEST_FOR CUSTVERIFICATION. No BENE_ID is
     * sent. The reply goes to otpResponse, which opens the dialog whose entered code drives
     * deleteBeneficiary.
     */
    private fun otpCall() {
        try {
            val `object` = JsonObject()
            `object`.addProperty("OP", Preference.getStringPreference(activity, "DMTNUR"))
            `object`.addProperty("ST", Preference.getStringPreference(activity, "REMDOMESTIC"))
            `object`.addProperty("AID", Preference.getStringPreference(activity, "IUSIEFU23IA"))
            `object`.addProperty(
                "CUSTOMER_MOBILE",
                Preference.getStringPreference(activity, "MobileNo")
            )
            `object`.addProperty("REQUEST_FOR", "CUSTVERIFICATION")
            val entity:EPCoreEntity<Any> = EPCoreEntity<Any>()
            entity.DATA = `object`
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(
                    activity!!, "general/dmt-generateotp"
                ), entity, otpResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                activity, getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }
    }

    /**
     * Builds the delete-flow OTP dialog. Resend closes this dialog and calls otpCall, whose
     * successful reply opens a new one. An entered code is submitted through deleteBeneficiary.
     */
    private fun showOtpDialog() {
        otpDialog = OTPDialog("", object : OnOTPChange {
            override fun onCloseDialog() {}
            override fun onResendClick() {
                if (selectedBeneficiaryEntity != null) {
                    otpDialog!!.dismiss()
                    otpCall()
                }
            }

            override fun onOTPEntered(otp: String) {
                deleteBeneficiary(otp)
            }
        })
        val bundle = Bundle()
        otpDialog?.setArguments(bundle)
        // getFragmentManager()!! needs the fragment to be attached when the OTP reply arrives.
        otpDialog?.show(getFragmentManager()!!, "otp")
    }

    /**
     * Only RESP_CODE 200 stores the code and opens the dialog. Any other code in a successful
     * reply leaves the screen unchanged.
     */
    private val otpResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val resp_code = jsonObj.getInt("RESP_CODE")
            if (resp_code == 200) {
                RESPONSE_CODE = jsonObj.getInt("RESPONSE_CODE")
                showOtpDialog()
            }
        }

        override fun errorReceived(code: Int, message: String) {
            // Clears the code field of an existing dialog so the user can type again. When no
            // dialog exists, only the alert appears.
            if (otpDialog != null) otpDialog!!.clearOTP()
            Utils.showAlert(requireActivity(), message)
        }
    }

    /**
     * Sends the selected BENE_ID together with the OTP and the REQUEST_CODE saved from the
     * CUSTVERIFICATION reply. If the OTP was requested again, RESPONSE_CODE holds the newest
     * value.
     */
    private fun deleteBeneficiary(otp: String) {
        try {
            val `object` = JsonObject()
            `object`.addProperty("OP", Preference.getStringPreference(activity, "DMTNUR"))
            `object`.addProperty("ST", Preference.getStringPreference(activity, "REMDOMESTIC"))
            `object`.addProperty("AID", Preference.getStringPreference(activity, "IUSIEFU23IA"))
            `object`.addProperty(
                "CUSTOMER_MOBILE",
                Preference.getStringPreference(activity, "MobileNo")
            )
            `object`.addProperty("BENE_ID", selectedBeneficiaryEntity!!.bENEID)
            `object`.addProperty("REQUEST_CODE", RESPONSE_CODE)
            `object`.addProperty("OTP", otp)
            val entity:EPCoreEntity<Any> = EPCoreEntity<Any>()
            entity.DATA = `object`
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(
                    activity!!, "general/dmt-deletebeneficiary"
                ), entity, deleteBeneRes, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                activity, getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }
    }

    /**
     * On success the OTP dialog closes, and the list reloads only after the user taps the
     * confirmation alert.
     */
    var deleteBeneRes: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (otpDialog != null) otpDialog!!.dismiss()
            Utils.showAlert(
                requireActivity(), this@FragmentListBene.getString(R.string.bene_deleted), View.OnClickListener {
                    getBeneData()
                }
            )
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.showAlert(
                requireActivity(), message,
                View.OnClickListener {
                    // Code 420 keeps the dialog open with an empty field so another OTP can be
                    // tried. Every other error code closes it once the alert is acknowledged.
                    if (code == 420) {
                        if (otpDialog != null) otpDialog!!.clearOTP()
                    } else {
                        if (otpDialog != null) otpDialog!!.dismiss()
                    }
                }
            )
        }
    }

    /**
     * Rebuilds the list from dmtEntity. A null or empty beneficiary list shows the no-data group.
     * A new adapter is created on every call, so earlier adapters and their callbacks are dropped.
     */
    private fun setRecycleData() {
        selectedBeneficiaryEntity = null
        val dmtUserEntity = dmtEntity
        if (dmtUserEntity != null && dmtUserEntity.bENEFICIARYDATA != null
            && !dmtUserEntity.bENEFICIARYDATA.isEmpty()
        ) {
            if (groupNoDateFound != null) groupNoDateFound!!.visibility = View.GONE
            recycleView!!.visibility = View.VISIBLE
            // The adapter gets three callbacks. In order, they lead to checkIsOTPVerified (pick),
            // callChargeApi (1.0 validation) and otpCall (delete). Each one first stores the
            // tapped row as selectedBeneficiaryEntity.
            beneListAdapter = BeneListAdapter(requireActivity(),
                dmtUserEntity.bENEFICIARYDATA,
                { beneficiaryEntity ->
                    selectedBeneficiaryEntity = beneficiaryEntity
                    checkIsOTPVerified()
                },
                { beneficiaryEntity ->
                    selectedBeneficiaryEntity = beneficiaryEntity
                    callChargeApi()
                },
                { beneficiaryEntity ->
                    selectedBeneficiaryEntity = beneficiaryEntity
                    otpCall()
                }
            )
            recycleView!!.layoutManager = LinearLayoutManager(activity)
            recycleView!!.itemAnimator = DefaultItemAnimator()
            recycleView!!.adapter = beneListAdapter
        } else {
            if (groupNoDateFound != null) groupNoDateFound!!.visibility = View.VISIBLE
            recycleView!!.visibility = View.GONE
        }
    }

    /**
     * Decides whether a picked beneficiary can go straight to the transfer screen. When the DMTNUR
     * preference equals "EPDMTNUR", only ISPAYTM_BENE counts. For example, ISPAYTM_BENE false
     * opens the verify prompt even if bENEOTPVERIFIED is true. For any other DMTNUR value,
     * bENEOTPVERIFIED true proceeds and anything else opens the prompt.
     */
    private fun checkIsOTPVerified() {
        if (Preference.getStringPreference(activity, "DMTNUR") == "EPDMTNUR") {
            if (selectedBeneficiaryEntity!!.ISPAYTM_BENE == false) {
                val alert = DialogAlert(activity!!, "alert")
                alert.setMessage(getString(R.string.validate_otp_msg))
                // "Yes" starts OTP verification but leaves this alert open. "No" only closes it.
                alert.setPositiveButton(getString(R.string.yes), View.OnClickListener { verifyBeneOTP() })
                alert.setNegativeButton(
                    getString(R.string.no),
                    View.OnClickListener { alert.dismiss() })
                alert.setCancelable(false)
                alert.show()
            } else {
                sendDataToFundTransferScreen()
            }
        } else if (selectedBeneficiaryEntity != null && selectedBeneficiaryEntity!!.bENEOTPVERIFIED) {
            sendDataToFundTransferScreen()
        } else {
            val alert = DialogAlert(activity!!, "alert")
            alert.setMessage(getString(R.string.validate_otp_msg))
            alert.setPositiveButton(getString(R.string.yes), View.OnClickListener { verifyBeneOTP() })
            alert.setNegativeButton(
                getString(R.string.no),
                View.OnClickListener { alert.dismiss() })
            alert.setCancelable(false)
            alert.show()
        }
    }

    /**
     * This no-argument overload starts the verify flow. The overload taking a String submits the
     * code the user typed.
     */
    private fun verifyBeneOTP() {
        // The OTP request and the dialog start together. Unlike the delete flow, the dialog does
        // not wait for a 200, and otpVerifyBeneResponse only stores RESPONSE_CODE.
        otpCallverifyBeneOTP()
        otpDialog = OTPDialog("", object : OnOTPChange {
            override fun onCloseDialog() {}
            // Resend only asks for a new code and keeps this dialog open, unlike the delete flow,
            // which replaces its dialog.
            override fun onResendClick() {
                otpCallverifyBeneOTP()
            }

            override fun onOTPEntered(otp: String) {
                verifyBeneOTP(otp)
            }
        })
        val bundle = Bundle()
        otpDialog!!.setArguments(bundle)
        otpDialog!!.show(getFragmentManager()!!, "otp")
    }

    /**
     * In "FundTransfer" mode, the selected beneficiary is serialized to JSON under BENE_ENTRY and
     * returned with RESULT_OK, and the host finishes. Otherwise FundTransferActivity starts with
     * an empty extras bundle and the host finishes, but only when the loaded list is not empty.
     */
    private fun sendDataToFundTransferScreen() {
        if (isFrom.equals("FundTransfer")) {
            val type = object : TypeToken<BeneficiaryEntity>() {}.type
            val s = AEPSApplication.gson.toJson(selectedBeneficiaryEntity, type)
            val intent = Intent()
            intent.putExtra(AppConstants.UI.BENE_ENTRY, s)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        } else {
            val bundle = Bundle()
            val dmtUserEntity = dmtEntity
            if (dmtUserEntity != null && dmtUserEntity.bENEFICIARYDATA != null && dmtUserEntity.bENEFICIARYDATA.size > 0) {
                val intent = Intent(activity, FundTransferActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Submits the typed code to general/dmt-verifyotp, with REQUEST_FOR BENVERIFICATION and the
     * selected BENE_ID. The reply goes to otpVerifyResponse.
     */
    private fun verifyBeneOTP(otp: String) {
        try {
            val `object` = JsonObject()
            `object`.addProperty("OP", Preference.getStringPreference(activity, "DMTNUR"))
            `object`.addProperty("ST", Preference.getStringPreference(activity, "REMDOMESTIC"))
            `object`.addProperty("AID", Preference.getStringPreference(activity, "IUSIEFU23IA"))
            // RESPONSE_CODE here is the value otpVerifyBeneResponse stored from the
            // BENVERIFICATION generate-OTP reply. It stays at its old value if that reply has not
            // arrived yet.
            `object`.addProperty("REQUEST_CODE", RESPONSE_CODE)
            `object`.addProperty(
                "CUSTOMER_MOBILE",
                Preference.getStringPreference(activity, "MobileNo")
            )
            `object`.addProperty("BENE_ID", selectedBeneficiaryEntity!!.bENEID)
            `object`.addProperty("OTP", otp)
            `object`.addProperty("REQUEST_FOR", "BENVERIFICATION")
            val entity:EPCoreEntity<Any> = EPCoreEntity<Any>()
            entity.DATA = `object`
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(
                    activity!!, "general/dmt-verifyotp"
                ), entity, otpVerifyResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                activity,
                getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }
    }

    /**
     * On RESP_CODE 200 a success alert appears, and its button closes the OTP dialog. The list is
     * not reloaded here. On error the field is cleared and the dialog stays open for another try.
     */
    private val otpVerifyResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val resp_code = jsonObj.getInt("RESP_CODE")
            if (resp_code == 200) {
                Utils.showAlert(
                    requireActivity(), this@FragmentListBene.getString(R.string.bene_verified_successfully),
                    View.OnClickListener { otpDialog!!.dismiss() }
                )
            }
        }

        override fun errorReceived(code: Int, message: String) {
            // otpDialog!! relies on the dialog that verifyBeneOTP() creates right after starting
            // the OTP request.
            otpDialog!!.clearOTP()
            Utils.showAlert(requireActivity(), message)
        }
    }

    /**
     * Matches otpCall except that REQUEST_FOR is BENVERIFICATION and the reply goes to
     * otpVerifyBeneResponse, which opens no dialog.
     */
    private fun otpCallverifyBeneOTP() {
        try {
            val `object` = JsonObject()
            `object`.addProperty("OP", Preference.getStringPreference(activity, "DMTNUR"))
            `object`.addProperty("ST", Preference.getStringPreference(activity, "REMDOMESTIC"))
            `object`.addProperty("AID", Preference.getStringPreference(activity, "IUSIEFU23IA"))
            `object`.addProperty(
                "CUSTOMER_MOBILE",
                Preference.getStringPreference(activity, "MobileNo")
            )
            `object`.addProperty("REQUEST_FOR", "BENVERIFICATION")
            val entity:EPCoreEntity<Any> = EPCoreEntity<Any>()
            entity.DATA = `object`
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(
                    activity!!, "general/dmt-generateotp"
                ), entity, otpVerifyBeneResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                activity,
                getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }
    }

    /**
     * Only stores RESPONSE_CODE, for the next verifyBeneOTP(otp) submit. The dialog is already
     * open by this point.
     */
    private val otpVerifyBeneResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val resp_code = jsonObj.getInt("RESP_CODE")
            if (resp_code == 200) {
                RESPONSE_CODE = jsonObj.getInt("RESPONSE_CODE")
                val message = jsonObj.getString("RESP_MSG")
            }
        }

        override fun errorReceived(code: Int, message: String) {
            otpDialog!!.clearOTP()
            Utils.showAlert(requireActivity(), message)
        }
    }

    /**
     * Asks general charges for a 1.0 validation transfer. The header carries ST "BENEVALIDATE" and
     * TXN_AMOUNT 1.0, and the data carries KYC status, bank name and IFSC. The request goes
     * through requestDMTCharge and its reply to chargeResponse.
     */
    private fun callChargeApi() {
        try {
            val headerDetails = EPCoreEntity.EPHeader()
            headerDetails.OP = Preference.getStringPreference(activity, "DMTNUR")
            headerDetails.ST = "BENEVALIDATE"
            headerDetails.AID = Preference.getStringPreference(activity, "IUSIEFU23IA")
            headerDetails.TXN_AMOUNT = 1.0
            val dataObject = JsonObject()
            dataObject.addProperty(
                "KEY_KYC_STATUS",
                Preference.getStringPreference(activity, "CUSTOMER_KYC_STATUS")
            )
            dataObject.addProperty("BENE_BANKNAME", selectedBeneficiaryEntity!!.bENEBANKNAME)
            dataObject.addProperty("BANKIFSC_CODE", selectedBeneficiaryEntity!!.bANKIFSCCODE)
            val dataObject1 = EPCoreEntity<Any>()
            dataObject1.HEADER = headerDetails
            dataObject1.DATA = dataObject
            VolleyJsonRequest.getInstance(activity).requestDMTCharge(
                URLProvider.getInstance().getUrl(
                    activity!!, "txn/dmt-getcharges"
                ), dataObject1, chargeResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                activity, getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }
    }

    /**
     * Only the first entry of CHRG_LIST is used. An empty list leaves the amounts unchanged and
     * shows no dialog.
     */
    private val chargeResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val chargeArray = jsonObj.getJSONArray("CHRG_LIST")
            if (chargeArray != null && chargeArray.length() != 0) {
                val chargeObject = chargeArray.getJSONObject(0)
                chargeAmount = chargeObject.getDouble("chrgValue")
                // The 1 matches the fixed TXN_AMOUNT. For example, chrgValue 2.5 gives
                // payableAmount 3.5.
                payableAmount = chargeAmount + 1
                showDialogBeneValidateTransfer()
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.showAlert(
                requireActivity(), message
            ) { }
        }
    }

    /**
     * Shows the validation summary with a transfer amount of 1.0, chargeAmount and payableAmount.
     * Only the IMPS button is visible. The dialog is shown before its views are filled, and every
     * lookup uses the inflated view.
     */
    @SuppressLint("SetTextI18n")
    private fun showDialogBeneValidateTransfer() {
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(activity)
        val view: View = layoutInflater
            .inflate(R.layout.dialog_transfer_money_detail, null)
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog!!.show()
        val tvAccountNumber: TextView = view.findViewById<View>(R.id.tvAccountNumber) as TextView
        val tvBeneName: TextView = view.findViewById<View>(R.id.tvBeneName) as TextView
        val tvBankName: TextView = view.findViewById<View>(R.id.tvBankName) as TextView
        val tvTrasferAmount: TextView = view.findViewById<View>(R.id.tvTrasferAmount) as TextView
        val tvAgentCharge: TextView = view.findViewById<View>(R.id.tvAgentCharge) as TextView
        val tvTotalAmount: TextView = view.findViewById<View>(R.id.tvTotalAmount) as TextView
        val btnImps: Button = view.findViewById<View>(R.id.btnImps) as Button
        val btnNeft: Button = view.findViewById<View>(R.id.btnNeft) as Button
        val btnProceedTransfer: AppCompatButton =
            view.findViewById<View>(R.id.btnProceedTransfer) as AppCompatButton
        val btnCancelTransfer: AppCompatButton =
            view.findViewById<View>(R.id.btnCancelTransfer) as AppCompatButton
        btnImps.visibility = View.VISIBLE
        btnNeft.visibility = View.GONE
        tvAccountNumber.text = selectedBeneficiaryEntity!!.bANKACCOUNTNO
        tvBeneName.text = selectedBeneficiaryEntity!!.bENENAME
        tvBankName.text = selectedBeneficiaryEntity!!.bENEBANKNAME
        tvTrasferAmount.text =
            resources.getString(R.string.trasfer_amount) + " 1.0"
        tvAgentCharge.text =
            resources.getString(R.string.trasfer_charge) + " " + chargeAmount
        tvTotalAmount.text =
            resources.getString(R.string.total_amount) + ": " + payableAmount
        Log.e("TAG", "totalAmount: $payableAmount")
        // IMPS starts the transfer straight away, with no confirmation, and leaves the summary
        // open. transactionResponse dismisses it when the reply arrives.
        btnImps.setOnClickListener(View.OnClickListener {
            transactionCall(
                "IMPS"
            )
        })
        // Proceed first asks for confirmation using the formatted amount "1" and the beneficiary
        // name. Only after "yes" does it close the summary and send an IMPS transfer.
        btnProceedTransfer.setOnClickListener(View.OnClickListener {
            Utils.showAlert(
                requireActivity(), String.format(
                    this@FragmentListBene.getString(R.string.are_you_sure_want_trfr_money),
                    Utils.formatAmount("1"),
                    selectedBeneficiaryEntity!!.bENENAME
                ), this@FragmentListBene.getString(
                    R.string.money_transfer
                ), View.OnClickListener {
                    if (alertDialog != null) {
                        alertDialog!!.dismiss()
                        transactionCall("IMPS")
                    }
                },
                View.OnClickListener { })
        })
        btnCancelTransfer.setOnClickListener(View.OnClickListener {
            if (alertDialog != null) alertDialog!!.dismiss()
        })
    }

    /**
     * Read again on each access and sent as mobileip in the transfer body.
     */
    val ipAddress: String?
        get() = Utils.getIPAddress(true)

    /**
     * requireActivity() throws if the fragment is detached, so this may only be read while the
     * fragment is attached, as transactionCall does.
     */
    val deviceMac: String
        get() {
            val macAddress = AppUtils.getMacAddress(requireActivity())
            Log.e("FundTransferActivity", "macAddress: $macAddress")
            return macAddress
        }

    /**
     * Sends the 1.0 validation transfer to txn/dmt-moneytransfer. Both callers pass "IMPS" as the
     * transfer type. orderId, op and st are kept in fields for the receipt extras built from the
     * reply.
     */
    private fun transactionCall(from: String) {
        try {
            // Beneficiary validation always transfers a fixed amount of 1.0
            val headerDetails = EPCoreEntity.EPHeader()
            headerDetails.ST = "BENEVALIDATE"
            headerDetails.OP = Preference.getStringPreference(activity, "DMTNUR")
            headerDetails.AID = Preference.getStringPreference(activity, "IUSIEFU23IA")
            headerDetails.PAYABLE_AMOUNT = 1.0
            headerDetails.TXN_AMOUNT = 1.0
            val dataObject = JsonObject()
            // A new order id is generated from the transfer type on every call, so each attempt
            // carries its own ORDER_ID.
            orderId = Utils.dmtOrderId(from)
            op = headerDetails.OP.toString()
            st = headerDetails.ST.toString()
            dataObject.addProperty(
                "CUSTOMER_MOBILE",
                Preference.getStringPreference(activity, "MobileNo")
            )
            dataObject.addProperty("ORDER_ID", orderId)
            dataObject.addProperty(
                "KEY_KYC_STATUS",
                Preference.getStringPreference(activity, "CUSTOMER_KYC_STATUS")
            )
            dataObject.addProperty("BENE_BANKNAME", selectedBeneficiaryEntity!!.bENEBANKNAME)
            dataObject.addProperty("TRANSFER_TYPE", from)
            dataObject.addProperty("BENE_NAME", selectedBeneficiaryEntity!!.bENENAME)
            dataObject.addProperty("CN", Preference.getStringPreference(activity, "MobileNo"))
            dataObject.addProperty("BANKIFSC_CODE", selectedBeneficiaryEntity!!.bANKIFSCCODE)
            dataObject.addProperty("BANK_ACCOUNTNO", selectedBeneficiaryEntity!!.bANKACCOUNTNO)
            dataObject.addProperty("BENE_MOBILENO", selectedBeneficiaryEntity!!.bENEMOBILENO)
            dataObject.addProperty("BENE_ID", selectedBeneficiaryEntity!!.bENEID)
            // When userLatLng is null, Gson stores these properties as JSON null.
            dataObject.addProperty("latitude", AEPSApplication.userLatLng?.latitude)
            dataObject.addProperty("longitude", AEPSApplication.userLatLng?.longitude)
            dataObject.addProperty("mobileip", ipAddress)
            dataObject.addProperty("macAddress", deviceMac)
            dataObject.addProperty("devicedtl", Build.BRAND + " " + Build.MODEL)
            val dataObject1 = EPCoreEntity<Any>()
            dataObject1.HEADER = headerDetails
            dataObject1.DATA = dataObject
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(activity!!, "txn/dmt-moneytransfer"),
                dataObject1,
                transactionResponse,
                true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                activity, getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }
    }

    /**
     * Closes the summary. Without DATA nothing else happens. RESP_CODE 300 with at least one
     * TRANSACTION_DETAILS entry asks whether to adopt the bank's beneficiary name. Any other code
     * opens the receipt right away; code 300 with an empty detail list shows nothing further.
     */
    private val transactionResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (alertDialog != null && alertDialog!!.isShowing) alertDialog!!.dismiss()
            if (jsonObj.has("DATA")) {
                val jsonDataObject = jsonObj.getJSONObject("DATA")
                receiptEntity =
                    AEPSApplication.gson.fromJson(jsonDataObject.toString(), ReceiptEntity::class.java)
                msg = jsonObj.getString("RESP_MSG")
                UDID = jsonObj.getString("UDID")
                val resCode: Int = jsonObj.getInt("RESP_CODE")
                if (resCode == 300) {
                    val jsonArray: JSONArray = jsonDataObject.getJSONArray("TRANSACTION_DETAILS")
                    if (jsonArray != null && jsonArray.length() != 0) {
                        val transactionDetail: JSONObject = jsonArray.getJSONObject(0)
                        // "No" opens the receipt for request code 111. "Yes" stores the new name
                        // and calls updateBeneName, whose success opens the receipt.
                        val builder: AlertDialog.Builder = AlertDialog.Builder(context!!)
                        builder.setTitle(getString(R.string.transaction_success))
                            .setMessage(
                                "Do you want to replace beneficiary name with "
                                        + transactionDetail.getString("TXN_BENENAME")
                            )
                            .setCancelable(false)
                            .setNegativeButton(
                                getString(R.string.no)
                            ) { dialog, which ->
                                val intent = Intent(activity, CashReceiptActivity::class.java)
                                val bundle = Bundle()
                                bundle.putParcelable(
                                    "dmtEntity", dmtEntity
                                )
                                bundle.putParcelable(
                                    "receiptEntity",
                                    if (receiptEntity == null) null else receiptEntity
                                )
                                bundle.putString("RESP_MSG", msg)
                                bundle.putString("UDID", UDID)
                                bundle.putString("isFrom", "BeneValidate")
                                bundle.putString(
                                    "order_id", orderId
                                )
                                bundle.putString("op", op)
                                bundle.putString("st", st)
                                bundle.putString(
                                    "isFrom", "BeneValidate"
                                )
                                bundle.putString(
                                    "dmtTransferAmount", payableAmount.toString()
                                )
                                intent.putExtras(bundle)
                                startActivityForResult(intent, 111)
                            }
                            .setPositiveButton(
                                getString(R.string.yes)
                            ) { dialog, which ->
                                txnBeneName = transactionDetail.getString("TXN_BENENAME")
                                updateBeneName()
                            }
                        val dialog = builder.create()
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                } else {
                    val intent = Intent(activity, CashReceiptActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("dmtEntity", dmtEntity)
                    bundle.putParcelable(
                        "receiptEntity", if (receiptEntity == null) null else receiptEntity
                    )
                    bundle.putString("RESP_MSG", msg)
                    bundle.putString("UDID", UDID)
                    bundle.putString("isFrom", "BeneValidate")
                    bundle.putString("order_id", orderId)
                    bundle.putString("op", op)
                    bundle.putString("st", st)
                    bundle.putString("dmtTransferAmount", payableAmount.toString())
                    intent.putExtras(bundle)
                    // Opened with plain startActivity, so no result comes back to this fragment
                    // from this path.
                    startActivity(intent)
                }
            }
        }

        // alertDialog!! assumes the summary dialog was built earlier in this validation flow.
        override fun errorReceived(code: Int, message: String) {
            Utils.showAlert(
                requireActivity(), message
            ) {
                alertDialog!!.dismiss()
            }
        }
    }

    /**
     * Updates the beneficiary with the bank-returned name and BENEVERIFIED_STATUS "SUCCESS". The
     * header UDID comes from preferences, not from the transfer reply's UDID.
     */
    private fun updateBeneName() {
        try {
            val headerDetails = EPCoreEntity.EPHeader()
            headerDetails.REQUEST_ID = Preference.getIntPreference(activity, "REQUEST_ID")
            headerDetails.totalPrice = 0.0
            headerDetails.UDID = Preference.getStringPreference(activity, "LJRAKLIQUSUQ")
            val dataObject = JsonObject()
            dataObject.addProperty("BENE_ID", selectedBeneficiaryEntity!!.bENEID)
            dataObject.addProperty(
                "CUSTOMER_MOBILE",
                Preference.getStringPreference(activity, "MobileNo")
            )
            dataObject.addProperty("IS_BENEVERIFIED", selectedBeneficiaryEntity!!.iSBENEVERIFIED)
            dataObject.addProperty("BENEVERIFIED_STATUS", "SUCCESS")
            dataObject.addProperty("TXN_BENENAME", txnBeneName)
            dataObject.addProperty("AID", Preference.getStringPreference(activity, "IUSIEFU23IA"))
            dataObject.addProperty("OP", Preference.getStringPreference(activity, "DMTNUR"))
            dataObject.addProperty("ST", "REMDOMESTIC")
            dataObject.addProperty("screenName", "test")
            // Overwrites the op and st saved by transactionCall. The receipt opened from
            // updateBeneNameResponse therefore gets st "REMDOMESTIC" instead of "BENEVALIDATE".
            op = Preference.getStringPreference(activity, "DMTNUR")
            st = "REMDOMESTIC"
            val dataObject1 = EPCoreEntity<Any>()
            dataObject1.HEADER = headerDetails
            dataObject1.DATA = dataObject
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(
                    activity!!, "general/update-beneficiary"
                ), dataObject1, updateBeneNameResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                activity, getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }
    }

    /**
     * Only RESP_CODE 200 shows the toast and opens the receipt. Other codes do nothing.
     */
    private val updateBeneNameResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val respCode: Int = jsonObj.getInt("RESP_CODE")
            if (respCode == 200) {
                val msg: String = jsonObj.getString("RESP_MSG")
                Utils.showToast(activity, msg, FancyToast.SUCCESS)
                val intent = Intent(activity, CashReceiptActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("dmtEntity", dmtEntity)
                bundle.putParcelable(
                    "receiptEntity", if (receiptEntity == null) null else receiptEntity
                )
                // The local msg shadows the field, so the qualifier is needed to pass the
                // transfer's RESP_MSG instead of this reply's message.
                bundle.putString("RESP_MSG", this@FragmentListBene.msg)
                bundle.putString("UDID", UDID)
                bundle.putString("order_id", orderId)
                bundle.putString("op", op)
                bundle.putString("st", st)
                bundle.putString("isFrom", "BeneValidate")
                bundle.putString("dmtTransferAmount", payableAmount.toString())
                intent.putExtras(bundle)
                (activity as BaseActivity).startActivityForResult(intent, 111)
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.showAlert(
                requireActivity(), message
            ) { }
        }
    }

    /**
     * Reloads the list when the host BaseActivity's myRequestCode_M is 111. The requestCode and
     * resultCode arguments are not read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if ((getActivity() as BaseActivity).myRequestCode_M == 111) {
            getBeneData()
        }
    }
}
