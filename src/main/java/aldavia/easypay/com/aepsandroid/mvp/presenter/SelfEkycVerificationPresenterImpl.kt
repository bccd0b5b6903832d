/*
 * Runs a self eKYC and two-factor flow for a view. It asks the backend for a wadh value, hands
 * that value to an external fingerprint capture app, and sends captured biometric data to one of
 * several verification endpoints. Each request method works the same way: it builds an
 * EPCoreEntity from an EPHeader and a JsonObject filled from stored preferences and the view,
 * checks connectivity, shows a progress dialog, and calls the ApiRepository with a success
 * callback and an error callback that both hide the dialog first. The only state kept between
 * calls is is2FA, which getRDHashData sets and captureFinger reads later.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.apihelper.ApiRepository
import aldavia.easypay.com.aepsandroid.apihelper.RestApiImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.fragments.EkycAddressFragment
import aldavia.easypay.com.aepsandroid.mantradevice.model.PidOptions
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import android.content.Intent
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

/**
 * Every context, string resource and fragment manager used here comes from view.getViewActivity(),
 * including inside the response callbacks, so the view must still return a usable activity when a
 * response arrives.
 */
class SelfEkycVerificationPresenterImpl(var view : SelfVerificationPresenter.View) : SelfVerificationPresenter {

    /**
     * One RestApiImpl per presenter is shared by every request method, so replacing it changes the
     * backend for all of them.
     */
    private var repository: ApiRepository = RestApiImpl()

    /**
     * Overwritten by each getRDHashData call, so if two requests overlap, captureFinger uses the
     * flag from the most recent call, not necessarily the one whose response is being handled.
     */
    var is2FA: Boolean = false

    /**
     * First step of a capture: on success it continues straight into captureFinger with the
     * returned wadh, on failure it shows a toast, and when offline it shows a toast and sends no
     * request.
     */
    override fun getRDHashData(deviceSelected: String, devicePackageName: String, is2FA: Boolean) {
        val epHeader =  EPCoreEntity.EPHeader()
        val jsonParam = JsonObject()
        // Stored before the request because captureFinger runs from the response callback and only
        // receives wadh and the package name.
        this.is2FA = is2FA
        epHeader.ST = "AEPS"
        epHeader.OP = "AEPS"
        // AID is sent empty here, while the later requests read it from preferences.
        epHeader.AID = ""
        jsonParam.addProperty("userId", Preference.getStringPreference(view.getViewActivity(), "QKUEIUADE"))
        jsonParam.addProperty("screenName", Preference.getStringPreference(view.getViewActivity(), "AIU@UALDK"))
        jsonParam.addProperty("device_Id", deviceSelected)
        jsonParam.addProperty("cust_Mob", Preference.getStringPreference(view.getViewActivity(),
                "PREF_AGENT_MOBILE"))
        val epCoreEntity = EPCoreEntity<JsonObject>()
        epCoreEntity.HEADER = epHeader
        epCoreEntity.DATA = jsonParam
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            Utils.showProgressDialogApp(view.getViewActivity(), view.getViewActivity().getString(R.string.wait_for_while_processing))
            repository.getRDHashData(view.getViewActivity(), epCoreEntity, { t ->
                Utils.hideProgressDialogApp()
                // Reads DATA.wadh from the response; if t is null, the !! throws a
                // NullPointerException inside the callback, and captureFinger is never reached.
                val wadh = t?.getJSONObject("DATA")!!.get("wadh").toString()
                // The progress dialog is already hidden at this point, so the capture app opens
                // over a clear screen.
                captureFinger(wadh, devicePackageName)
            }, { error ->
                Utils.hideProgressDialogApp()
                Utils.showToast(view.getViewActivity(), error, FancyToast.ERROR)
            })
        } else {
            Utils.showToast(view.getViewActivity(), view.getViewActivity().getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Builds PID options from wadh and is2FA and starts the device app with an explicit intent.
     * The capture result arrives in the activity's onActivityResult under
     * EkycAddressFragment.FINGERSCAN_CODE, not in this class.
     */
    private fun captureFinger(wadh: String, devicePackageName: String) {
        // Any exception while building the options or starting the capture is logged and shown to
        // the user as an error message.
        try {
            val pidOptions = PidOptions.getPIDOptions(wadh, "2", is2FA)
            // When getPIDOptions returns null, no intent is sent and the user sees no message.
            if (pidOptions != null) {
                Log.e("PidOptions", pidOptions)
                val intent = Intent()
                // Restricting the intent to the selected device package means that if that app is
                // missing or does not handle the capture action, startActivityForResult throws
                // ActivityNotFoundException, which the catch below handles.
                intent.setPackage(devicePackageName)
                intent.action = "in.gov.uidai.rdservice.fp.CAPTURE"
                intent.putExtra("PID_OPTIONS", pidOptions)
                view.getViewActivity().startActivityForResult(intent, EkycAddressFragment.FINGERSCAN_CODE)
            }
        } catch (e: Exception) {
            Log.e("Error", e.toString())
            // The same RD-service-not-found message is shown for any exception, including one
            // raised while building the options.
            Utils.showToast(view.getViewActivity(), view.getViewActivity().getString(R.string.STR_RD_SERVICE_NOT_FOUND), FancyToast.ERROR)
        }

    }

    /**
     * Sends the captured fingerData with the Aadhaar number from the view. On success the raw
     * response goes to view.onAaadharDetailFetch; on error a toast is shown.
     */
    @Throws(InternetNotAvailableException::class)
    override fun getCustomerDetails(fingerData: String) {
        val epHeader =  EPCoreEntity.EPHeader()
        epHeader.ST = "AEPS"
        epHeader.OP = "AEPS"
        epHeader.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
        epHeader.AGENT_ID = Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD")
        val jsonParam = JsonObject()
        jsonParam.addProperty("userId", Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD"))
        // screenName is a fixed "test" here and in the later requests, while getRDHashData reads
        // it from preferences.
        jsonParam.addProperty("screenName", "test")
        jsonParam.addProperty("CUSTOMER_AADHARNUMBER", view.getAadharNo())
        jsonParam.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(view.getViewActivity(),
            "PREF_AGENT_MOBILE"))
        jsonParam.addProperty("DEVICE_DATAXML", fingerData)
        // Apart from DEVICE_DATAXML, every device field is an empty string or a fixed value, so
        // only the fingerData argument changes between calls.
        jsonParam.addProperty("DEVICE_CERTEXPIRYDATE", "")
        jsonParam.addProperty("DEVICE_FINGERDATA", "1~RightThumb")
        jsonParam.addProperty("DEVICE_HMACXML", "")
        jsonParam.addProperty("DEVICE_SERIALNUMBER", "")
        jsonParam.addProperty("DEVICE_SESSIONKEY", "")
        jsonParam.addProperty("DEVICE_TIMESTAMP", "")
        jsonParam.addProperty("DEVICE_TYPE", "1")
        jsonParam.addProperty("DEVICE_VERSIONNUMBER", "")
        val epCoreEntity = EPCoreEntity<JsonObject>()
        epCoreEntity.HEADER = epHeader
        epCoreEntity.DATA = jsonParam
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            Utils.showProgressDialogApp(view.getViewActivity(), view.getViewActivity().getString(R.string.verifying_aadhar_doc))
            repository.getAadharDetail(view.getViewActivity(), epCoreEntity, { t ->
                Utils.hideProgressDialogApp()
                view?.onAaadharDetailFetch(t)
            }, { error ->
                Utils.hideProgressDialogApp()
                Utils.showToast(view.getViewActivity(), error, FancyToast.ERROR)
            })
        } else {
            Utils.showToast(view.getViewActivity(), view.getViewActivity().getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * op goes into the header OP, and check2FAfor is passed unchanged to the repository. On
     * success the response text goes to view.check2FactorFlag; on error a warning bottom sheet is
     * shown.
     */
    @Throws(InternetNotAvailableException::class)
    override fun NSDL2FactorAuth(fingerData: String, op: String, check2FAfor: String) {
        // Prefixes whatever Utils.getCurrentTimeMilli returns with EP, so a return value of 42
        // gives the order ID EP42.
        val orderID = "EP" + Utils.getCurrentTimeMilli()

        val epHeader =  EPCoreEntity.EPHeader()
        epHeader.ST = "BALANCEINFO"
        epHeader.OP = op
        epHeader.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
        epHeader.AGENT_ID = Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD")
        val jsonParam = JsonObject()
        jsonParam.addProperty("userId", Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD"))
        jsonParam.addProperty("screenName", "test")
        jsonParam.addProperty("isAgree", true)
        jsonParam.addProperty("IIN", "607094")
        jsonParam.addProperty("AadharNumber", view.getAadharNo())
        jsonParam.addProperty("ORDER_ID", orderID)
        jsonParam.addProperty("mobileNumber", Preference.getStringPreference(view.getViewActivity(),
                "PREF_AGENT_MOBILE"))
        // If userLatLng is null, Gson stores JSON null for latitude and longitude, so both keys
        // are still present in the request.
        jsonParam.addProperty("latitude", AEPSApplication.userLatLng?.latitude)
        jsonParam.addProperty("longitude", AEPSApplication.userLatLng?.longitude)
        jsonParam.addProperty("BiometricData", fingerData)
        val epCoreEntity = EPCoreEntity<JsonObject>()
        epCoreEntity.HEADER = epHeader
        epCoreEntity.DATA = jsonParam
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            Utils.showProgressDialogApp(view.getViewActivity(), view.getViewActivity().getString(R.string.verifying_aadhar_doc))
            repository.getNSDL2FactorAuth(view.getViewActivity(), epCoreEntity, check2FAfor, { t ->
                Utils.hideProgressDialogApp()
                view.check2FactorFlag(t.toString())
            }, { error ->
                val errMsg = if (error == "") "Failed" else error
                Utils.hideProgressDialogApp()
                // The tag passed to show() is the name this sheet is registered under in the
                // activity's fragment manager.
                MVPBottomsheetDialog.newInstance("warning", "Two factor authentication", errMsg, {}).show(view.getViewActivity().supportFragmentManager, "SelfEkycVerificationActivity")
            })
        } else {
            Utils.showToast(view.getViewActivity(), view.getViewActivity().getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Same request and callbacks as NSDL2FactorAuth, except that AID is also added to DATA and the
     * call goes to getFingpay2FactorAuth.
     */
    @Throws(InternetNotAvailableException::class)
    override fun fingpay2FactorAuth(fingerData: String, op: String, check2FAfor:String) {
        val orderID = "EP" + Utils.getCurrentTimeMilli()

        val epHeader =  EPCoreEntity.EPHeader()
        epHeader.ST = "BALANCEINFO"
        epHeader.OP = op
        epHeader.AID = Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA")
        epHeader.AGENT_ID = Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD")
        val jsonParam = JsonObject()
        jsonParam.addProperty("userId", Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD"))
        jsonParam.addProperty("screenName","test")
        // Reads the same preference key as the header AID, so both fields carry the same value.
        jsonParam.addProperty("AID", Preference.getStringPreference(view.getViewActivity(), "IUSIEFU23IA"))
        jsonParam.addProperty("isAgree", true)
        jsonParam.addProperty("IIN", "607094")
        jsonParam.addProperty("AadharNumber", view.getAadharNo())
        jsonParam.addProperty("ORDER_ID", orderID)
        jsonParam.addProperty("mobileNumber", Preference.getStringPreference(view.getViewActivity(),
            "PREF_AGENT_MOBILE"))
        jsonParam.addProperty("latitude", AEPSApplication.userLatLng?.latitude)
        jsonParam.addProperty("longitude", AEPSApplication.userLatLng?.longitude)
        jsonParam.addProperty("BiometricData", fingerData)
        val epCoreEntity = EPCoreEntity<JsonObject>()
        epCoreEntity.HEADER = epHeader
        epCoreEntity.DATA = jsonParam
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            Utils.showProgressDialogApp(view.getViewActivity(), view.getViewActivity().getString(R.string.verifying_aadhar_doc))
            repository.getFingpay2FactorAuth(view.getViewActivity(), epCoreEntity, check2FAfor, { t ->
                Utils.hideProgressDialogApp()
                view.check2FactorFlag(t.toString())
            }, { error ->
                Utils.hideProgressDialogApp()
                MVPBottomsheetDialog.newInstance("warning", "Two factor authentication", error, {}).show(view.getViewActivity().supportFragmentManager, "SelfEkycVerificationActivity")
            })
        } else {
            Utils.showToast(view.getViewActivity(), view.getViewActivity().getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Has no override, so it is not a member of SelfVerificationPresenter and can only be called
     * through this concrete class. Unlike the other Aadhaar request, errors go to view.AadharError
     * rather than a toast.
     */
    @Throws(InternetNotAvailableException::class)
    fun ICICIEKYCBiometric(fingerData: String) {
        val epHeader =  EPCoreEntity.EPHeader()
        epHeader.AGENT_ID = Preference.getStringPreference(view.getViewActivity(),
                "KALJWIUAUD")
        // The app version is read with getNormalStringPreference from the application instance,
        // while every other key here uses getStringPreference with the activity.
        epHeader.APP_VERSION = Preference.getNormalStringPreference(AEPSApplication.getInstance(), "app_version_info")
        // All amount fields in the header are set to zero, because this request moves no money.
        epHeader.CUSTOMER_CHARGE = 0.0
        epHeader.PAYABLE_AMOUNT = 0.0
        // REQUEST_ID is stored as an Int preference and widened to Long for the header.
        epHeader.REQUEST_ID = Preference.getIntPreference(view.getViewActivity(), "REQUEST_ID").toLong()
        epHeader.TXN_AMOUNT = 0.0
        epHeader.UDID = Preference.getStringPreference(view.getViewActivity(),
                "LJRAKLIQUSUQ")
        epHeader.totalPrice = 0.0

        val jsonParam = JsonObject()
        jsonParam.addProperty("screenName","test")
        jsonParam.addProperty("MobileNo", Preference.getStringPreference(view.getViewActivity(),
            "PREF_AGENT_MOBILE"))
        jsonParam.addProperty("AID", Preference.getStringPreference(view.getViewActivity(),
            "IUSIEFU23IA"))
        jsonParam.addProperty("aadharNumber", view.getAadharNo())
        jsonParam.addProperty("BiometricData", fingerData)
        // primaryKeyId and encodeFPTxnId come from preferences; nothing in this class writes them,
        // so they must already be stored before this call.
        jsonParam.addProperty("primaryKeyId", Preference.getStringPreference(view.getViewActivity(), "primaryKeyId"))
        jsonParam.addProperty("encodeFPTxnId", Preference.getStringPreference(view.getViewActivity(), "encodeFPTxnId"))
        jsonParam.addProperty("requestRemarks","test")
        val epCoreEntity = EPCoreEntity<JsonObject>()
        epCoreEntity.HEADER = epHeader
        epCoreEntity.DATA = jsonParam
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            Utils.showProgressDialogApp(view.getViewActivity(), view.getViewActivity().getString(R.string.verifying_aadhar_doc))
            repository.getAadharDetailICICI(view.getViewActivity(), epCoreEntity, { t ->
                Utils.hideProgressDialogApp()
                view?.onAaadharDetailFetch(t)
            }, { error ->
                Utils.hideProgressDialogApp()
                view.AadharError(error)
            })
        } else {
            Utils.showToast(view.getViewActivity(), view.getViewActivity().getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Unlike the other methods, this one checks connectivity before building the request, so
     * nothing is built when offline. On success the response goes to view.onOtpSent.
     */
    override fun sendOtpToUser() {
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            val epHeader =  EPCoreEntity.EPHeader()
            // REQUEST_ID is the current time in milliseconds, where ICICIEKYCBiometric reads it
            // from preferences.
            epHeader.REQUEST_ID = System.currentTimeMillis()
            // UDID comes from Utils.getUDID, where ICICIEKYCBiometric reads it from a stored
            // preference.
            epHeader.UDID = Utils.getUDID(view.getViewActivity())
            epHeader.AGENT_ID = Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD")
            epHeader.totalPrice = 0.0
            val jsonParam = JsonObject()
            jsonParam.addProperty("userId", Preference.getStringPreference(view.getViewActivity(), "KALJWIUAUD"))
            jsonParam.addProperty("screenName","test")
            // amount is sent as an empty string because an OTP request carries no amount.
            jsonParam.addProperty("amount","")
            jsonParam.addProperty("primaryContactNo", Preference.getStringPreference(view.getViewActivity(), "PREF_AGENT_MOBILE"))
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.HEADER = epHeader
            epCoreEntity.DATA = jsonParam
            Utils.showProgressDialogApp(view.getViewActivity(), view.getViewActivity().getString(R.string.wait_for_while_processing))
            repository.getSendOtp(view.getViewActivity(), epCoreEntity, { t ->
                Utils.hideProgressDialogApp()
                view?.onOtpSent(t)
            }, { error ->
                Utils.hideProgressDialogApp()
                Utils.showToast(view.getViewActivity(), error, FancyToast.ERROR)

            })
        } else {
            Utils.showToast(view.getViewActivity(), view.getViewActivity().getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }
}
