/*
 * Runs a current-account onboarding flow as a chain of JSON requests: register the device, have
 * the server issue an SMS that the chosen SIM sends, confirm it, then read the customer's status
 * to pick the next screen. Each request wraps a header, filled from one stored preference, and a
 * data object in EPCoreEntity and posts it through VolleyJsonRequest.requestForMVP; outcomes
 * mostly reach the view through updateNumberVerificationDialog. The device and customer IDs
 * returned by the first call are saved to non-volatile preferences and read back by the later
 * calls, so callCheckDeviceVersion has to succeed first, and setContext has to run before any
 * request. The SIM slot, selected number and attempt counter are shared between the SMS step and
 * the verification calls. Separate helpers check an Aadhaar mobile hash by iterated SHA-256,
 * upload Aadhaar data with an AES-encrypted share code, verify PAN and set the MPIN flag.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.MobileNumberVerificationContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.AadharResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.MobileNumberVerificationFragment
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.util.Base64
import android.widget.Toast

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

/**
 * mContext is the hosting fragment and supplies every localized string and, through
 * requireContext, the SubscriptionManager context; view receives every outcome, and the third
 * argument of its dialog update is one of a few status strings such as failed, _retry_, pan or
 * AADHAR.
 */
class MobileNumberVerificationPresenter(
    var mContext: MobileNumberVerificationFragment,
    var view: MobileNumberVerificationContract.View
) : MobileNumberVerificationContract.Presenter {

    /**
     * Receiver for the SMS_SENT broadcast, replaced on every sendDirectSMS call; it is a field
     * because the delayed success callback unregisters it through this reference. Reading it
     * before the first send throws UninitializedPropertyAccessException.
     */
    lateinit var sendSMS: BroadcastReceiver

    /**
     * Set only through setContext; every request, preference read, toast and receiver registration
     * goes through it, so any other method called first fails on lateinit access.
     */
    lateinit var mActivity: Activity

    /**
     * SIM choice for sendDirectSMS: on a dual-SIM device 1 and 2 pick the first or second active
     * subscription, and the value also sets the leading digit of the IMEI field. The default 0
     * matches neither slot on a dual-SIM device.
     */
    var _selectedSimSlot = 0
    /**
     * Attempt counter for the SMS round: callInitiateMobileVerify accepts 1 to 3, only
     * callCompleteMobileVerify raises it when the server does not report V_STATUS V, and
     * sendDirectSMS reuses it as the PendingIntent request code.
     */
    var no_of_attempt = 1
    /**
     * Number the user picked; sent as MOBILE at device registration, stored as CUSTOMER_SIM_NUMBER
     * on success and masked in the PAN success message. Stays empty until setSelectedNumber is
     * called.
     */
    var _selectedNumber = ""

    override fun setContext(activity: Activity) {
        mActivity = activity
    }

    /**
     * Must be set before the initiate-mobile-verify response arrives, since its success callback
     * hands this field to sendDirectSMS; callCheckDeviceVersion only stores the slot it is given.
     */
    override fun setSelectedSimSlot(selectedSimSlot: Int) {
        _selectedSimSlot = selectedSimSlot
    }

    override fun setSelectedNumber(selectedNumber: String) {
        _selectedNumber = selectedNumber
    }


    /**
     * Recomputes the mobile hash locally from the SIM number, the share code, the last four
     * characters of the masked Aadhaar number and the generate date, then reports whether it
     * equals the hash from the response. The comparison is exact string equality, and sha256 here
     * yields lowercase hex, so an uppercase hash from the response never matches.
     */
    override fun checkForMobileNumberHashMatch(
        mobileHashFromResponse: String,
        simMobileNumber: String,
        sharecode: String,
        maskedAadhaarNumber: String,
        generateDate: String
    ): Boolean {


        var _simMobileNumber = simMobileNumber
        //check mobile hash......
        if (_simMobileNumber.startsWith("91") && _simMobileNumber.length == 12) {
            // Strips the prefix only for exactly 12 characters starting with 91: 919876543210
            // becomes 9876543210, while a 10-digit number, or a 13-character +919876543210, is
            // kept as is.
            _simMobileNumber = _simMobileNumber.substring(2)
        }
        var mReferenceId = ""
        // A masked number of four characters or fewer contributes nothing, leaving the reference
        // id as the generate date alone.
        mReferenceId = if (maskedAadhaarNumber.length > 4) {
            maskedAadhaarNumber.substring(maskedAadhaarNumber.length - 4)
        } else {
            ""
        }
        // Example: a masked number ending in 1234 gives 1234 followed by the generate date, so
        // index 3, read by the hash, is the last of those four digits, here 4.
        mReferenceId = mReferenceId + generateDate
        // Inputs are the number without its country prefix, the share code, and the reference id,
        // which only sets the number of rounds.
        val mHashMobileNo = calculateHashCodeForMobile(mReferenceId, _simMobileNumber, sharecode)
        // True only when both strings match exactly; an empty hash from the response matches
        // nothing that sha256 returns.
        return (mobileHashFromResponse == mHashMobileNo)


    }

    private fun calculateHashCodeForMobile(
        mReferenceId: String,
        _simMobileNumber: String,
        sha3Code: String
    ): String {
        var mobileHash = ""
        // Character 3 alone decides the rounds, and 0 still means one hash. Example: reference
        // 1234 plus the date gives 4 rounds, the hash of number plus share code and then three
        // rehashes of the hex result. A reference id shorter than four characters makes this index
        // throw StringIndexOutOfBoundsException.
        if (java.lang.String.valueOf(mReferenceId[3]) == "0") {
            mobileHash = sha256(_simMobileNumber + sha3Code)
        } else {
            // the digit at position 3 of the reference id gives the number of hash rounds
            var numPositionOfRid = Character.getNumericValue(mReferenceId[3])
            // Marks the first pass, the only one that hashes the number and share code; every
            // later pass hashes the previous result.
            var isoneTime = true
            // Letters map to 10 and above through getNumericValue and give that many rounds; a
            // character with no numeric value gives -1, so no round runs and mobileHash keeps its
            // initial value.
            while (numPositionOfRid > 0) {

                if (isoneTime) {
                    isoneTime = false
                    mobileHash = sha256(_simMobileNumber + sha3Code)

                } else {
                    // Later rounds hash the 64-character lowercase hex text, not the raw digest
                    // bytes, so the server side has to rehash the same hex string's UTF-8 bytes to
                    // agree.
                    mobileHash = sha256(mobileHash!!)

                }
                numPositionOfRid--

            }
        }
        return mobileHash!!

    }

    /**
     * Returns the SHA-256 of the UTF-8 bytes as exactly 64 lowercase hex characters, two per
     * digest byte.
     */
    private fun sha256(base: String): String {
        try {
            val digest =
                MessageDigest.getInstance("SHA-256")
            val hash =
                digest.digest(base.toByteArray(Charset.forName("UTF-8")))
            val hexString = StringBuffer()

            for (i in hash.indices) {
                // Masking with 0xff turns the signed byte into 0 to 255, so a byte of -1 gives ff
                // rather than ffffffff.
                val hex = Integer.toHexString(0xff and hash[i].toInt())
                // toHexString drops the leading zero, so 0x0a alone would be a; the added 0 keeps
                // every byte at two characters and the whole result at 64.
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }

            return hexString.toString()

        } catch (ex: Exception) {

            // Wraps checked exceptions, such as an unavailable algorithm, in an unchecked one so
            // callers need no handler.
            throw RuntimeException(ex)

        }

    }

    /**
     * First step of SIM binding: registers the device and, on RESP_CODE 300, stores the returned
     * device and customer IDs with the chosen number, subscription id and slot, then starts the
     * SMS round. Any other code or a request error ends in a failed dialog; without network a
     * toast and a failed dialog appear and nothing is sent.
     */
    override fun callCheckDeviceVersion(selectedSimSlot: Int, selectedSubscriptionId: String) {

        if (ConnectivityReviever.isNetworkConnected(mActivity)) {

            val epHeader =
                EPCoreEntity.EPHeader()
            epHeader.ST = "ACCOUNT_OPEN"
            epHeader.OP = "CURRENT"
            // AID and MID both come from the same stored preference; every request in this class
            // builds its header this way.
            epHeader.AID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            epHeader.MID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")


            val requestData = JsonObject()
            // ANDROID_ID identifies the handset in this call only; the DEVICE_ID used by later
            // requests is the one the server returns.
            requestData.addProperty(
                "DEVICE_ID", Settings.Secure.getString(
                    mActivity.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
            requestData.addProperty("OS", "ANDROID")
            requestData.addProperty(
                "OS_VERSION",
                Build.VERSION.RELEASE
            )
            requestData.addProperty("DEVICE_MAKE", Build.BRAND)
            requestData.addProperty("DEVICE_MODEL", Build.MODEL)
            requestData.addProperty("DEVICE_PRODUCT", Build.PRODUCT)
            // Serial number is always the literal unknown, and location, names and email are NA;
            // MOBILE and the build fields vary per call.
            requestData.addProperty("DEVICE_SERIAL_NUMBER", "unknown")
            requestData.addProperty("DEVICE_BRAND", Build.BRAND)
            requestData.addProperty(
                "DEVICE_SDK_VERSION",
                Build.VERSION.SDK_INT.toString()
            )
            requestData.addProperty("LONGITUDE ", "NA")
            requestData.addProperty("LATITUDE", "NA")
            requestData.addProperty("IP_ADDRESS", Utils.getIPAddress(false))
            requestData.addProperty("NICKNAME", "NA")
            requestData.addProperty("NAME", "NA")
            requestData.addProperty("FNAME", "NA")
            requestData.addProperty("MNAME", "NA")
            requestData.addProperty("LNAME", "NA")
            requestData.addProperty("EMAIL", "NA")
            // Sent empty when setSelectedNumber has not been called.
            requestData.addProperty("MOBILE", _selectedNumber)
            requestData.addProperty("GENDER", "M")


            // Header and data travel together in one entity; requestForMVP posts it to the
            // endpoint that getUrlForMvp resolves from the given name.
            val epCoreEntity =
                EPCoreEntity<Any>()
            epCoreEntity.HEADER = epHeader
            epCoreEntity.DATA = requestData


            //call bind sim api
            VolleyJsonRequest.getInstance(mActivity).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mActivity, "check-device-version"),
                epCoreEntity,
                object :
                    VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(responseData: JSONObject) {
                        // 300 is the success code for every request here that checks RESP_CODE;
                        // anything else is handled as a rejection that carries RESP_MSG.
                        if (responseData.getInt("RESP_CODE") == 300) {
                            //Success
                            val response = responseData.getJSONObject("DATA")
                            // Values are read with get and toString, so a JSON null becomes the
                            // text null, while a missing key throws JSONException.
                            val deviceId = response["DEVICE_ID"].toString()
                            val deviceUniqueId = response["DEVICE_UNIQUE_ID"].toString()
                            val customerUniqueId = response["CUSTOMER_UNIQUE_ID"].toString()

                            // These six values must be saved before callInitiateMobileVerify runs,
                            // because it and the later requests build their DATA from these
                            // preferences.
                            Preference.saveNonVolatilePreference(
                                mActivity,
                                "DEVICE_ID",
                                deviceId
                            )
                            Preference.saveNonVolatilePreference(
                                mActivity,
                                "DEVICE_UNIQUE_ID",
                                deviceUniqueId
                            )
                            Preference.saveNonVolatilePreference(
                                mActivity,
                                "CUSTOMER_UNIQUE_ID",
                                customerUniqueId
                            )
                            Preference.saveNonVolatilePreference(
                                mActivity,
                                "CUSTOMER_SIM_NUMBER",
                                _selectedNumber
                            )
                            Preference.saveNonVolatilePreference(
                                mActivity,
                                "SIM_SUBSCRIPTION_ID",
                                selectedSubscriptionId
                            )
                            // Stored as text only; the SMS step still reads the in-memory
                            // _selectedSimSlot.
                            Preference.saveNonVolatilePreference(
                                mActivity,
                                "SIM_SLOT",
                                selectedSimSlot.toString()
                            )

                            // Chains straight into the SMS round; no_of_attempt is not reset, so
                            // repeating registration continues the same count.
                            callInitiateMobileVerify()

                        } else {
                            // The numeric code goes to a toast and RESP_MSG goes to the dialog.
                            toast(
                                mActivity, mContext.getString(R.string.Response_)
                                        + responseData.getInt("RESP_CODE")
                            )
                            view.updateNumberVerificationDialog(
                                mContext.getString(
                                    R.string.problem_in_sim_binding
                                ),
                                responseData.getString("RESP_MSG"),
                                mContext.getString(R.string.failed)
                            )

                        }
                    }

                    // Request-layer errors show the same text twice, once in a toast and once in
                    // the dialog.
                    override fun errorReceived(errorCode: Int, errorResponse: String) {
                        toast(mActivity, errorResponse)
                        view.updateNumberVerificationDialog(
                            mContext.getString(
                                R.string.problem_in_sim_binding
                            ),
                            errorResponse,
                            mContext.getString(R.string.failed)
                        )

                    }
                },
                false
            )
        } else {
            Toast.makeText(
                mActivity,
                mActivity.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            view.updateNumberVerificationDialog(
                mContext.getString(R.string.problem_in_sim_binding),
                mContext.getString(R.string.network_connection_slow),
                mContext.getString(R.string.failed)
            )
        }
    }

    /**
     * Reads the customer's onboarding status and routes to the first unfinished step;
     * callCompleteMobileVerify calls it once binding succeeds. It relies on the IDs and the number
     * saved by callCheckDeviceVersion.
     */
    override fun callStagingApi() {
        // Network is checked before building anything, so without it no request is queued.
        if (ConnectivityReviever.isNetworkConnected(mActivity)) {

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.ST = "ACCOUNT_OPEN"
            epHeader.OP = "CURRENT"
            epHeader.AID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            epHeader.MID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")


            val requestData = JsonObject()
            requestData.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mActivity, "DEVICE_ID")
            )
            requestData.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mActivity, "DEVICE_UNIQUE_ID")
            )
            requestData.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mActivity, "CUSTOMER_UNIQUE_ID")
            )
            // The number stored at registration, not the in-memory _selectedNumber.
            requestData.addProperty(
                "MOBILE_NUMBER",
                Preference.getNonVolatilePreference(mActivity, "CUSTOMER_SIM_NUMBER")
            )


            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.HEADER = epHeader
            epCoreEntity.DATA = requestData

            //call get customer detail api
            VolleyJsonRequest.getInstance(mActivity).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mActivity, "get-customer-detail"),
                epCoreEntity,
                object :
                    VolleyJsonRequest.OnJsonResponse {
                    // Every flag below is read before any branch is taken, so one missing flag
                    // ends the callback before routing.
                    override fun responseReceived(responseData: JSONObject) {
                        if (responseData.getInt("RESP_CODE") == 300) {
                            //Success
                            val data = responseData.getJSONObject("DATA")
                            val accNo = data.getString("accountNumber")
                            val accIfsc = data.getString("accountIfsc")

                            // Empty values are skipped so they do not overwrite values stored
                            // earlier; getString never yields null here, since a missing key
                            // throws JSONException and a JSON null reads as the text null.
                            if (accNo != null && accNo.isNotEmpty()) {
                                Preference.saveNonVolatilePreference(
                                    mActivity,
                                    "CUSTOMER_ACCOUNT_NUMBER",
                                    accNo
                                )
                            }
                            if (accIfsc != null && accIfsc.isNotEmpty()) {
                                Preference.saveNonVolatilePreference(
                                    mActivity,
                                    "CUSTOMER_ACCOUNT_IFSC",
                                    accIfsc
                                )
                            }

                            // Each flag has to be a boolean or the string true or false;
                            // getBoolean throws JSONException for anything else.
                            val isAddFundRequired = data.getBoolean("isAddFundRequired")
                            val isAccountActivate = data.getBoolean("isAccountActivate")
                            val isPanVerified = data.getBoolean("isPanVerified")
                            val isAadhaarVerified = data.getBoolean("isAadharVerified")
                            val isFaceVerified = data.getBoolean("isFaceVerified")
                            val isAddtionalInfoRequired = data.getBoolean("isaddtionalInfoReuired")
                            val isNomineeDetailsRequired = data.getBoolean("isNomineeDetailsRequired")
                            val isGuardianRequired = data.getBoolean("isGuardianRequired")
                            val isGuraguardianDetailsRequired = data.getBoolean("isGuraguardianDetailsReuired")
                            val isEsignVerify = data.getBoolean("isEsignVerified")
                            val ismpin = data.getBoolean("isMpin")

                            // The branches are a fixed priority and only the first unmet step
                            // acts: PAN, Aadhaar, face, extra details, eSign, MPIN, activation,
                            // funding, then dashboard. Example: isPanVerified true and
                            // isAadharVerified false requests a KYC token even when every later
                            // flag is also unmet.
                            if (!isPanVerified) {
                                //go for pan verification
                                view.updateNumberVerificationDialog(
                                    mContext.getString(R.string.varify_mobile_number),
                                    mContext.getString(
                                        R.string.do_not_exit_and_press_back
                                    ), mContext.getString(
                                        R.string.pan
                                    )
                                )
                            } else if (!isAadhaarVerified) {
                                //go for aadhaar verification.....
                                //get token for qualetro sdk
                                getTokenForQualetroSDK()
                            } else if (!isFaceVerified) {
                                // The face check goes to the view; this class does not wait for
                                // its result.
                                view.openLivelinessSdk()
                            } else if (isAddtionalInfoRequired || isNomineeDetailsRequired || (isGuardianRequired && isGuraguardianDetailsRequired)) {
                                // Extra details are needed when either of the first two flags is
                                // set, or when a guardian is required and its details are too; a
                                // required guardian whose details flag is false skips this branch.
                                view.dismissFragment()
                                view.openAdditionalDetailsActivity(
                                    isAddtionalInfoRequired,
                                    isNomineeDetailsRequired,
                                    isGuardianRequired,
                                    isGuraguardianDetailsRequired
                                )
                            }else if (!isEsignVerify) {
                                //call for esign.....
                                view.dismissFragment()
                                view.openEsignActivity()
                            }else if (!ismpin) {
                                //go for generate mpin .....
                                view.openMpinActivity(
                                    Preference.getNonVolatilePreference(mActivity,"DEVICE_ID"),
                                    Preference.getNonVolatilePreference(mActivity,"DEVICE_UNIQUE_ID"),
                                    Preference.getNonVolatilePreference(mActivity,"CUSTOMER_UNIQUE_ID")
                                )
                            } else if (!isAccountActivate) {
                                // Branches that open another activity dismiss this fragment first;
                                // the PAN, Aadhaar, face, MPIN and dashboard paths do not dismiss
                                // it here.
                                view.dismissFragment()
                                view.openActivateAccountActivity()
                            } else if (isAddFundRequired) {
                                // Funding is only reached once the account is active, so an
                                // inactive account that also needs funds goes to activation first.
                                view.dismissFragment()
                                view.openAddFundsActivity()
                            } else {
                                //open dashboard
                                view.proceedToDashboard()
                            }

                        } else {
                            view.updateNumberVerificationDialog(
                                mContext.getString(R.string.problem_fatch_in_details),
                                responseData.getString("RESP_MSG"),
                                mContext.getString(R.string.failed)
                            )
                        }
                    }

                    override fun errorReceived(errorCode: Int, errorResponse: String) {
                        view.updateNumberVerificationDialog(
                            mContext.getString(R.string.problem_fatch_in_details),
                            errorResponse,
                            mContext.getString(R.string.failed)
                        )

                    }
                },
                false
            )
        } else {
            Toast.makeText(
                mActivity,
                mActivity.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            view.updateNumberVerificationDialog(
                mContext.getString(R.string.problem_in_sim_binding),
                mContext.getString(R.string.network_connection_slow),
                mContext.getString(R.string.failed)
            )
        }
    }

    /**
     * Asks the server for the verification SMS and sends it from the chosen SIM. It runs while
     * no_of_attempt is 1, 2 or 3; at 4 it shows the limit message and sends nothing. The server
     * sees which attempt this is through ATTEMPT.
     */
    fun callInitiateMobileVerify() {
        if (no_of_attempt <= 3) {
            if (ConnectivityReviever.isNetworkConnected(mActivity)) {

                val epHeader =
                    EPCoreEntity.EPHeader()
                epHeader.ST = "ACCOUNT_OPEN"
                epHeader.OP = "CURRENT"
                epHeader.AID =
                    Preference.getStringPreference(mActivity, "IUSIEFU23IA")
                epHeader.MID =
                    Preference.getStringPreference(mActivity, "IUSIEFU23IA")


                val requestData = JsonObject()
                requestData.addProperty(
                    "DEVICE_ID",
                    Preference.getNonVolatilePreference(mActivity, "DEVICE_ID")
                )
                requestData.addProperty(
                    "DEVICE_UNIQUE_ID",
                    Preference.getNonVolatilePreference(mActivity, "DEVICE_UNIQUE_ID")
                )
                requestData.addProperty(
                    "CUSTOMER_UNIQUE_ID",
                    Preference.getNonVolatilePreference(mActivity, "CUSTOMER_UNIQUE_ID")
                )
                // MEINUMBER and SERIALNO both carry the stored server DEVICE_ID.
                requestData.addProperty(
                    "MEINUMBER",
                    Preference.getNonVolatilePreference(
                        mActivity,
                        "DEVICE_ID"
                    )
                )
                // One-digit slot flag followed by DEVICE_ID: slot 1 gives 0, any other slot gives
                // 1, so slot 1 with DEVICE_ID abc sends 0abc and slot 2 sends 1abc.
                requestData.addProperty(
                    "IMEI",
                    (if (_selectedSimSlot == 1) 0 else 1).toString() +
                            (Preference.getNonVolatilePreference(mActivity, "DEVICE_ID"))
                )
                requestData.addProperty(
                    "SERIALNO",
                    Preference.getNonVolatilePreference(mActivity, "DEVICE_ID")
                )
                // Operator name is taken from the view at the moment of the request.
                requestData.addProperty(
                    "SIMOPERATOR",
                    view.getOperatorName()
                )
                requestData.addProperty(
                    "ATTEMPT",
                    no_of_attempt.toString()
                )


                val epCoreEntity =
                    EPCoreEntity<Any>()
                epCoreEntity.HEADER = epHeader
                epCoreEntity.DATA = requestData


                //call bind sim api
                VolleyJsonRequest.getInstance(mActivity).requestForMVP(
                    URLProvider.getInstance().getUrlForMvp(mActivity, "initiate-mobile-verify"),
                    epCoreEntity,
                    object :
                        VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(responseData: JSONObject) {
                            if (responseData.getInt("RESP_CODE") == 300) {
                                //Success
                                val response = responseData.getJSONObject("DATA")
                                // The server chooses both the destination and the text; the app
                                // only relays them as an SMS.
                                val sentToMobile = response["SENT_TO_MOBILE"].toString()
                                val smsText = response["SMS_TEXT"].toString()


                                // Starts the receiver chain in sendDirectSMS, which later calls
                                // callCompleteMobileVerify after a successful send.
                                sendDirectSMS(smsText, sentToMobile, _selectedSimSlot)


                            } else {
                                view.updateNumberVerificationDialog(
                                    mContext.getString(
                                        R.string.problem_in_sim_binding
                                    ),
                                    responseData.getString("RESP_MSG"),
                                    mContext.getString(R.string.failed)
                                )

                            }
                        }

                        override fun errorReceived(errorCode: Int, errorResponse: String) {
                            view.updateNumberVerificationDialog(
                                mContext.getString(
                                    R.string.problem_in_sim_binding
                                ),
                                errorResponse,
                                mContext.getString(R.string.failed)
                            )

                        }
                    },
                    false
                )
            } else {

                view.updateNumberVerificationDialog(
                    mContext.getString(
                        R.string.problem_in_sim_binding
                    ),
                    mContext.getString(R.string.network_connection_slow),
                    mContext.getString(R.string.failed)
                )
            }
        } else {
            // Reached from the fourth attempt on; no request is made and the counter is left
            // unchanged, so every later call lands here too.
            view.updateNumberVerificationDialog(
                mContext.getString(R.string.registration_failed),
                mContext.getString(R.string.limit_exceed) + "\n" +
                        mContext.getString(R.string.check_sim),
                mContext.getString(R.string.failed)
            )
        }
    }


    /**
     * Only silences the lint check; if the SMS or phone-state permissions are missing at run time
     * the platform throws SecurityException, which the catch below turns into an error toast and a
     * dismissed fragment.
     */
    @SuppressLint("MissingPermission")
    private fun sendDirectSMS(
        smsText: String,
        customerMobileNumber: String,
        sendSmsFromSim: Int
    ) {

        try {
            // Request code no_of_attempt keeps each attempt's PendingIntent distinct;
            // FLAG_IMMUTABLE still lets the SMS service report the result code the receivers read.
            val mSentPI = PendingIntent.getBroadcast(
                mActivity,
                no_of_attempt,
                Intent("SMS_SENT"),
                PendingIntent.FLAG_IMMUTABLE
            )
            // Same request code as the sent intent; the different action keeps the two
            // PendingIntents separate.
            val mDeliveredPI = PendingIntent.getBroadcast(
                mActivity,
                no_of_attempt,
                Intent("SMS_DELIVERED"),
                PendingIntent.FLAG_IMMUTABLE
            )

            // A new receiver is built on each call, so the field always refers to the latest
            // attempt's receiver.
            sendSMS = object : BroadcastReceiver() {
                override fun onReceive(arg0: Context, arg1: Intent) {
                    // Any non-success result unregisters at once, so one failure report ends this
                    // receiver; a success unregisters after the delay below.
                    if (resultCode != Activity.RESULT_OK) mActivity.unregisterReceiver(this)
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            // Waits 5000 ms on the main thread, then unregisters and asks the
                            // server to confirm. Result codes not listed below are unregistered
                            // without any message.
                            val mHandler = Handler(Looper.getMainLooper())
                            mHandler.postDelayed({
                                //close receiver...
                                mActivity.unregisterReceiver(sendSMS)
                                // Confirmation follows the sent report only; the delivery report
                                // never triggers it.
                                callCompleteMobileVerify()
                            }, 5000)
                        }

                        // Each listed SmsManager error maps to its own string, and the receiver is
                        // already unregistered when the toast shows.
                        SmsManager.RESULT_ERROR_GENERIC_FAILURE -> view
                            .showErrorToast(mActivity.getString(R.string.problem_in_sending_SMS))

                        SmsManager.RESULT_ERROR_NO_SERVICE -> view.showErrorToast(
                            mActivity.getString(
                                R.string.error_no_service
                            )
                        )

                        SmsManager.RESULT_ERROR_NULL_PDU -> view.showErrorToast(
                            mActivity.getString(
                                R.string.error_null_pdu
                            )
                        )

                        SmsManager.RESULT_ERROR_RADIO_OFF -> view.showErrorToast(
                            mActivity.getString(
                                R.string.error_radio_off
                            )
                        )
                    }
                }
            }

            // ---when the SMS has been delivered---
            val deliveredReceiver: BroadcastReceiver = object : BroadcastReceiver() {
                // Handles only the first delivery report and then unregisters; success is silent,
                // only RESULT_CANCELED shows a message and other codes show nothing.
                override fun onReceive(arg0: Context, arg1: Intent) {
                    mActivity.unregisterReceiver(this)
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                        }

                        Activity.RESULT_CANCELED -> view.showErrorToast(mActivity.getString(R.string.user_cancelled))
                    }
                }
            }

            // The app's own PendingIntents report back: not exported, as Android 14 requires the
            // choice for receivers of non-system broadcasts.
            fun register(receiver: BroadcastReceiver, action: String) =
                if (Build.VERSION.SDK_INT >= 33) mActivity.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
                else mActivity.registerReceiver(receiver, IntentFilter(action))

            // ---when the SMS has been sent---
            register(sendSMS, "SMS_SENT")


            // ---when the SMS has been delivered---
            register(deliveredReceiver, "SMS_DELIVERED")


            // requireContext throws IllegalStateException when the fragment is detached; the catch
            // below handles that like a send failure.
            val mSubscriptionManager: SubscriptionManager =
                SubscriptionManager.from(mContext.requireContext())
            // Slot choice applies only with more than one active subscription; with one or none
            // the default SmsManager sends and the chosen slot is ignored.
            if (mSubscriptionManager.activeSubscriptionInfoCount > 1) {
                val mActiveSubscriptionInfoList =
                    mSubscriptionManager.activeSubscriptionInfoList

                // Slots 1 and 2 map to positions 0 and 1 in the order the platform returns the
                // active subscriptions.
                val subscriptionInfo1 = mActiveSubscriptionInfoList[0]
                val subscriptionInfo2 = mActiveSubscriptionInfoList[1]


                // Any slot other than 1 or 2 only shows a toast; the receivers stay registered and
                // no SMS is sent.
                when (sendSmsFromSim) {
                    1 -> {
                        val mySmsManager =
                            SmsManager.getSmsManagerForSubscriptionId(subscriptionInfo1.subscriptionId)
                        // A null service center address leaves the choice to the platform; both
                        // PendingIntents report back to the receivers above.
                        mySmsManager.sendTextMessage(
                            customerMobileNumber,
                            null,
                            smsText,
                            mSentPI,
                            mDeliveredPI
                        )
                    }
                    2 -> {
                        val mySmsManager =
                            SmsManager.getSmsManagerForSubscriptionId(subscriptionInfo2.subscriptionId)
                        mySmsManager.sendTextMessage(
                            customerMobileNumber,
                            null,
                            smsText,
                            mSentPI,
                            mDeliveredPI
                        )
                    }
                    else -> {
                        toast(mActivity, mContext.getString(R.string.problem_with_sim_slot))
                    }
                }
            } else {
                // single SIM, so the default SmsManager is used
                val smsManager: SmsManager = SmsManager.getDefault()
                smsManager.sendTextMessage(
                    customerMobileNumber,
                    null,
                    smsText,
                    mSentPI,
                    mDeliveredPI
                )
            }
        } catch (ex: Exception) {

            // Any exception from registration, subscription lookup or sending ends the round here
            // with a toast and a dismissed fragment, without contacting the server.
            view.showErrorToast(mActivity.getString(R.string.problem_in_sending_SMS))
            view.dismissFragment()
        }


    }

    /**
     * Asks the server whether the SMS arrived. V_STATUS V stores SIM_BINDING_COMPLETED true and
     * moves on to callStagingApi; any other status raises no_of_attempt and shows a retry dialog.
     */
    private fun callCompleteMobileVerify() {
        if (ConnectivityReviever.isNetworkConnected(mActivity)) {

            val epHeader =
                EPCoreEntity.EPHeader()
            epHeader.ST = "ACCOUNTOPEN"
            epHeader.OP = "CURRENT"
            epHeader.AID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            epHeader.MID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")


            val requestData = JsonObject()
            requestData.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mActivity, "DEVICE_ID")
            )
            requestData.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mActivity, "DEVICE_UNIQUE_ID")
            )
            requestData.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mActivity, "CUSTOMER_UNIQUE_ID")
            )


            val epCoreEntity =
                EPCoreEntity<Any>()
            epCoreEntity.HEADER = epHeader
            epCoreEntity.DATA = requestData


            //call complete mobile verify api
            VolleyJsonRequest.getInstance(mActivity).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mActivity, "complete-mobile-verify"),
                epCoreEntity,
                object :
                    VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(responseData: JSONObject) {
                        if (responseData.getInt("RESP_CODE") == 300) {

                            val data = responseData.getJSONObject("DATA")
                            // get returns Any and == calls equals, so only a JSON string V
                            // matches.
                            if (data["V_STATUS"] == "V") {
                                Preference.savePreference(
                                    mActivity,
                                    "SIM_BINDING_COMPLETED", true
                                )

                                callStagingApi()

                            } else {

                                // The only place the counter rises, which is what eventually
                                // blocks callInitiateMobileVerify: a failing third attempt makes
                                // it 4.
                                no_of_attempt++

                                view.updateNumberVerificationDialog(
                                    mContext.getString(
                                        R.string.problem_in_registering_sim
                                    ),
                                    mContext.getString(
                                        R.string.problem_in_verifying_number
                                    ),
                                    mContext.getString(R.string._retry_)
                                )

                            }
                        } else {
                            view.updateNumberVerificationDialog(
                                mContext.getString(
                                    R.string.problem_in_sim_binding
                                ),
                                responseData.getString("RESP_MSG"),
                                mContext.getString(R.string.failed)
                            )

                        }
                    }

                    override fun errorReceived(errorCode: Int, errorResponse: String) {
                        view.updateNumberVerificationDialog(
                            mContext.getString(
                                R.string.problem_in_sim_binding
                            ),
                            errorResponse,
                            mContext.getString(R.string.failed)
                        )

                    }
                },
                false
            )
        } else {
            view.updateNumberVerificationDialog(
                mContext.getString(R.string.problem_in_sim_binding),
                mContext.getString(R.string.network_connection_slow),
                mContext.getString(R.string.failed)
            )
        }
    }

    /**
     * Sends the PAN stored with the agent's approval status for verification. Success shows a
     * congratulation with the masked number and the AADHAR status; a rejection or request error
     * resets SIM_BINDING_COMPLETED to false.
     */
    @Throws(InternetNotAvailableException::class)
    fun checkForPanVerification() {
        if (ConnectivityReviever.isNetworkConnected(mActivity)) {

            val epHeader =
                EPCoreEntity.EPHeader()
            epHeader.ST = "ACCOUNTOPEN"
            epHeader.OP = "CURRENT"
            epHeader.AID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            epHeader.MID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")


            val requestData = JsonObject()
            requestData.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mActivity, "DEVICE_ID")
            )
            requestData.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mActivity, "DEVICE_UNIQUE_ID")
            )
            requestData.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mActivity, "CUSTOMER_UNIQUE_ID")
            )

            var agentStatusCheckResponse: AgentStatusCheckResponse?
            val agentCheckStatusRespString = SharedPreferenceApp.getStringPreference(
                mActivity,
                AppConstants.UI.AGENT_APPROVE_STATUS
            )
            // The agent status is stored as JSON text and parsed with Gson; a null or empty string
            // parses to null, and each null in the chain falls back to an empty PAN.
            agentStatusCheckResponse = AEPSApplication.gson.fromJson(
                agentCheckStatusRespString,
                AgentStatusCheckResponse::class.java
            )
            requestData.addProperty(
                "PAN",
                agentStatusCheckResponse?.dATA?.objectData?.panCardNo ?: ""
            )


            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.HEADER = epHeader
            epCoreEntity.DATA = requestData


            //call verify pan detail api
            VolleyJsonRequest.getInstance(mActivity).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mActivity, "verify-pan-detail"),
                epCoreEntity,
                object :
                    VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(responseData: JSONObject) {
                        if (responseData.getInt("RESP_CODE") == 300) {
                            //Success
                            var maskedNumber = ""
                            // Masks positions length-8 up to length-2: 9876543210 has 765432
                            // replaced, giving 98*** ***10. replace swaps every occurrence of that
                            // substring, and a number under eight characters makes substring
                            // throw.
                            if (_selectedNumber.isNotEmpty()) {

                                maskedNumber = _selectedNumber.replace(
                                    _selectedNumber.substring(
                                        _selectedNumber.length - 8,
                                        _selectedNumber.length - 2
                                    ), "*** ***"
                                )

                            }

                            view.updateNumberVerificationDialog(
                                mContext.getString(R.string._congratulations_),
                                mContext.getString(
                                    R.string.successfully_registered_mobile_no
                                ) + maskedNumber + " " + mContext.getString(R.string.with_easy_pay),
                                mContext.getString(R.string.AADHAR)
                            )
                        } else {
                            //failed
                            Preference.savePreference(
                                mActivity,
                                "SIM_BINDING_COMPLETED", false
                            )

                            view.updateNumberVerificationDialog(
                                mContext.getString(
                                    R.string.unable_varify_pan
                                ),
                                responseData.getString("RESP_MSG"),
                                mContext.getString(R.string.failed)
                            )

                        }
                    }

                    override fun errorReceived(errorCode: Int, errorResponse: String) {
                        //failed
                        Preference.savePreference(
                            mActivity,
                            "SIM_BINDING_COMPLETED", false
                        )
                        view.updateNumberVerificationDialog(
                            mContext.getString(
                                R.string.problem_varify_pan
                            ),
                            errorResponse,
                            mContext.getString(R.string.failed)
                        )

                    }
                },
                false
            )
        } else {
            view.updateNumberVerificationDialog(
                mContext.getString(
                    R.string.problem_varify_pan
                ),
                mContext.getString(R.string.network_connection_slow),
                mContext.getString(R.string.failed)
            )
        }
    }

    /**
     * Sends an empty DATA object to report an Aadhaar mismatch; any response that arrives in
     * responseReceived shows the mismatch message, and RESP_CODE is not checked.
     */
    fun aadhaarNumberMismatchNotify() {
        if (ConnectivityReviever.isNetworkConnected(mActivity)) {

            val epHeader =
                EPCoreEntity.EPHeader()
            epHeader.ST = "ACCOUNTOPEN"
            epHeader.OP = "CURRENT"
            epHeader.AID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            epHeader.MID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")


            val requestData = JsonObject()


            val epCoreEntity =
                EPCoreEntity<Any>()
            epCoreEntity.HEADER = epHeader
            epCoreEntity.DATA = requestData


            //call get aadhaar match mobile api
            VolleyJsonRequest.getInstance(mActivity).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mActivity, "check-aadhar-match"),
                epCoreEntity,
                object :
                    VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        view.updateNumberVerificationDialog(
                            mContext.getString(R.string.aadhaar_upload_failed),
                            mContext.getString(R.string.use_aadhar_linked_mobile_no),
                            mContext.getString(R.string.failed)
                        )
                    }

                    override fun errorReceived(code: Int, message: String) {
                        //failed
                        view.updateNumberVerificationDialog(
                            mContext.getString(R.string.problem_in_aadhaar_failure),
                            message,
                            mContext.getString(R.string.failed)
                        )
                    }
                },
                false
            )
        } else {
            // Without network the third argument is the failure title string, not the failed label
            // used by the other paths.
            view.updateNumberVerificationDialog(
                mContext.getString(R.string.problem_in_aadhaar_failure),
                mContext.getString(R.string.network_connection_slow),
                mContext.getString(R.string.problem_in_aadhaar_failure)
            )
        }
    }

    /**
     * Uploads the Aadhaar data from the KYC step. The share code is sent both as plain text and
     * encrypted by getEncryptedPasscode; an exception there leaves this method before any request
     * is sent.
     */
    fun callUploadAadharXmlApi(aadharResponse: AadharResponse) {
        if (ConnectivityReviever.isNetworkConnected(mActivity)) {

            val epHeader =
                EPCoreEntity.EPHeader()
            epHeader.ST = "ACCOUNTOPEN"
            epHeader.OP = "CURRENT"
            epHeader.AID = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            epHeader.MID = Preference.getStringPreference(mActivity, "IUSIEFU23IA")


            val requestData = JsonObject()
            requestData.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mActivity, "DEVICE_ID")
            )
            requestData.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mActivity, "DEVICE_UNIQUE_ID")
            )
            requestData.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mActivity, "CUSTOMER_UNIQUE_ID")
            )
            requestData.addProperty("sharecode", aadharResponse.sharecode)
            requestData.addProperty(
                "encryptedsharecode",
                getEncryptedPasscode(aadharResponse.sharecode)
            )
            requestData.addProperty("zipFileBase64", aadharResponse.zipFileBase64)
            requestData.addProperty("address", aadharResponse.address)
            requestData.addProperty("dob", aadharResponse.dob)
            requestData.addProperty("emailHash", aadharResponse.emailHash)
            requestData.addProperty("genDate", aadharResponse.genDate)
            requestData.addProperty("gender", aadharResponse.gender)
            requestData.addProperty("imagebase64", aadharResponse.imagebase64)
            requestData.addProperty("isEmailVerified", aadharResponse.isEmailVerified)
            requestData.addProperty("isError", aadharResponse.isError)
            requestData.addProperty("isMobileVerified", aadharResponse.isMobileVerified)
            requestData.addProperty("isXmlVerify", aadharResponse.isXmlVerify)
            requestData.addProperty("maskedAadhaarNumber", aadharResponse.maskedAadhaarNumber)
            requestData.addProperty("mobileHash", aadharResponse.mobileHash)
            requestData.addProperty("name", aadharResponse.name)
            requestData.addProperty("code", aadharResponse.code)
            requestData.addProperty("aadhaarNumber", aadharResponse.aadhaarNumber)

            requestData.addProperty("address_careof", aadharResponse.address_careof)
            requestData.addProperty("address_house", aadharResponse.address_house)
            requestData.addProperty("address_loc", aadharResponse.address_loc)
            requestData.addProperty("address_street", aadharResponse.address_street)
            requestData.addProperty("address_landmark", aadharResponse.address_landmark)
            requestData.addProperty("address_vtc", aadharResponse.address_vtc)
            requestData.addProperty("address_pc", aadharResponse.address_pc)
            requestData.addProperty("address_po", aadharResponse.address_po)
            requestData.addProperty("address_subdist", aadharResponse.address_subdist)
            requestData.addProperty("address_dist", aadharResponse.address_dist)
            requestData.addProperty("address_state", aadharResponse.address_state)
            requestData.addProperty("address_country", aadharResponse.address_country)


            val epCoreEntity =
                EPCoreEntity<Any>()
            epCoreEntity.HEADER = epHeader
            epCoreEntity.DATA = requestData


            //call validate aadhaar api
            VolleyJsonRequest.getInstance(mActivity).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mActivity, "validate-aadhar"),
                epCoreEntity,
                object :
                    VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(responseData: JSONObject) {
                        if (responseData.getInt("RESP_CODE") == 300) {
                            val datObj = responseData.getJSONObject("DATA")
                            // Success needs both RESP_CODE 300 and DATA respcode 00; the server's
                            // response text is shown in the dialog either way.
                            if (datObj.getString("respcode") == "00") {
                                view.updateNumberVerificationDialog(
                                    mContext.getString(R.string.congratulations_aadhaar_file_uploaded),
                                    datObj.getString("response"),
                                    mContext.getString(R.string.aadhar_success)
                                )
                            } else {
                                view.updateNumberVerificationDialog(
                                    mContext.getString(R.string.aadhaar_upload_failed),
                                    datObj.getString("response"),
                                    mContext.getString(R.string.failed)
                                )

                            }


                        } else {
                            view.updateNumberVerificationDialog(
                                mContext.getString(R.string.aadhaar_upload_failed),
                                responseData.getString("RESP_MSG"),
                                mContext.getString(R.string.failed)
                            )

                        }
                    }

                    override fun errorReceived(errorCode: Int, errorResponse: String) {
                        view.updateNumberVerificationDialog(
                            mContext.getString(R.string.aadhaar_upload_failed),
                            errorResponse,
                            mContext.getString(R.string.failed)
                        )

                    }
                },
                false
            )
        } else {
            view.updateNumberVerificationDialog(
                mContext.getString(R.string.problem_in_kyc_process),
                mContext.getString(R.string.network_connection_slow),
                mContext.getString(R.string.failed)
            )
        }
    }

    /**
     * Fetches the token the view passes to its KYC SDK; callStagingApi calls it while Aadhaar is
     * still unverified.
     */
    fun getTokenForQualetroSDK() {
        if (ConnectivityReviever.isNetworkConnected(mActivity)) {

            val epHeader =
                EPCoreEntity.EPHeader()
            epHeader.ST = "ACCOUNTOPEN"
            epHeader.OP = "CURRENT"
            epHeader.AID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            epHeader.MID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")


            val requestData = JsonObject()
            requestData.addProperty(
                "DEVICE_ID",
                Preference.getNonVolatilePreference(mActivity, "DEVICE_ID")
            )
            requestData.addProperty(
                "DEVICE_UNIQUE_ID",
                Preference.getNonVolatilePreference(mActivity, "DEVICE_UNIQUE_ID")
            )
            requestData.addProperty(
                "CUSTOMER_UNIQUE_ID",
                Preference.getNonVolatilePreference(mActivity, "CUSTOMER_UNIQUE_ID")
            )


            val epCoreEntity =
                EPCoreEntity<Any>()
            epCoreEntity.HEADER = epHeader
            epCoreEntity.DATA = requestData


            //call get qualetro token api
            VolleyJsonRequest.getInstance(mActivity).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mActivity, "get-qualetro-token"),
                epCoreEntity,
                object :
                    VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(responseData: JSONObject) {
                        if (responseData.getInt("RESP_CODE") == 300) {
                            val data = responseData.getJSONObject("DATA")
                            val token = data.getString("TOKEN")
                            // The token goes straight to the view; it is not stored here.
                            view.openKycSdk(token)

                        } else {
                            view.updateNumberVerificationDialog(
                                mContext.getString(R.string.problem_getting_qualetro_token),
                                responseData.getString("RESP_MSG"),
                                mContext.getString(R.string.failed)
                            )

                        }
                    }

                    override fun errorReceived(errorCode: Int, errorResponse: String) {
                        view.updateNumberVerificationDialog(
                            mContext.getString(R.string.problem_getting_qualetro_token),
                            errorResponse,
                            mContext.getString(R.string.failed)
                        )

                    }
                },
                false
            )
        } else {
            Toast.makeText(
                mActivity,
                mActivity.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            view.updateNumberVerificationDialog(
                mContext.getString(
                    R.string.problem_getting_qualetro_token
                ),
                mContext.getString(R.string.network_connection_slow),
                mContext.getString(R.string.failed)
            )
        }
    }

    /**
     * Sends the given bundle as DATA and shows a progress dialog until a callback returns. On
     * RESP_CODE 300 the account holder, number, IFSC and customer id go to the success screen.
     */
    @Throws(InternetNotAvailableException::class)
    override fun setMpinFlag(bundle: JSONObject) {
        if (ConnectivityReviever.isNetworkConnected(mActivity)) {
            Utils.showProgressDialogApp(
                mActivity,
                mContext.getString(R.string.processing_pls_wait_for_while)
            )

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.OP = "CURRENT"
            epHeader.ST = "ACCOUNTOPEN"
            epHeader.AID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            epHeader.MID =
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")

            val epCoreEntity =
                EPCoreEntity<Any>()


            // The org.json bundle becomes a Gson JsonObject by reparsing its text; the header
            // matches the other requests.
            epCoreEntity.DATA = JsonParser().parse(bundle.toString()).asJsonObject
            epCoreEntity.HEADER = epHeader

            VolleyJsonRequest.getInstance(mActivity).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(mActivity, "set-customer-mpin-flag"),
                epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Hidden first in both callbacks, so the progress dialog closes whatever
                        // the outcome.
                        Utils.hideProgressDialogApp()
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            toast(mActivity, jsonObj.getString("RESP_MSG"))
                            val dataObj = jsonObj.getJSONObject("DATA")
                            val accountHolderName = dataObj.getString("accountHolderName")
                            val accountNumber = dataObj.getString("accountNumber")
                            val accountIfsc = dataObj.getString("accountIfsc")
                            val customerId = dataObj.getString("customerId")

                            view.proceedToAccountOpenSuccessActivity(
                                accountHolderName,
                                accountNumber,
                                accountIfsc,
                                customerId
                            )
                        } else {
                            // A failure shows DATA statusMessage as a toast and RESP_MSG in the
                            // dialog.
                            toast(mActivity, jsonObj.getJSONObject("DATA").getString("statusMessage"))
                            view.updateNumberVerificationDialog(
                                mContext.getString(R.string.problem_in_Ekyc_process),
                                jsonObj.getString("RESP_MSG"),
                                mContext.getString(R.string.failed)
                            )
                        }
                    }

                    override fun errorReceived(errorCode: Int, errorResponse: String) {
                        Utils.hideProgressDialogApp()
                        toast(mActivity, errorResponse)
                        view.updateNumberVerificationDialog(
                            mContext.getString(R.string.problem_in_Ekyc_process),
                            errorResponse,
                            mContext.getString(R.string.failed)
                        )
                    }
                },
                false
            )
        } else {
            Utils.hideProgressDialogApp()
            toast(mActivity, mContext.getString(R.string.internet_not_available))
            view.updateNumberVerificationDialog(
                mContext.getString(R.string.problem_in_Ekyc_process),
                mContext.getString(R.string.network_connection_slow),
                mContext.getString(R.string.failed)
            )

        }
    }

    /**
     * Encrypts the passcode with AES under a 16-byte key built from the configured nsdlKey and
     * returns the result as Base64 text.
     */
    @Throws(Exception::class)
    fun getEncryptedPasscode (passCode : String):String?{
        val base64Value: String
        val cipher = Cipher.getInstance("AES")
        // Starts zero-filled: key bytes past 16 are dropped and shorter keys keep zero padding, so
        // a 10-byte key fills indices 0 to 9 and leaves 10 to 15 at 0.
        var symKey: ByteArray? = ByteArray(16)

        val bytes: ByteArray =
            AEPSApplication.getConfig().nsdlKey.toByteArray(Charset.forName("UTF-8"))
        val length: Int = bytes.size
        // The count is in UTF-8 bytes, so a key with multi-byte characters reaches 16 bytes in
        // fewer characters.
        System.arraycopy(bytes, 0, symKey, 0, if (length <= 16) length else 16)
        val newVal: SecretKeySpec = SecretKeySpec(symKey, "AES")

        val stringBytes: ByteArray =
            passCode.toByteArray(charset = StandardCharsets.UTF_8)
        cipher.init(Cipher.ENCRYPT_MODE, newVal)
        // Clearing the local reference does not affect the cipher, which already holds the key
        // from init.
        symKey = null

        val encMpinVal: ByteArray = cipher.doFinal(stringBytes)
        // Base64.DEFAULT breaks long output into lines and ends it with a newline, so the returned
        // text carries those characters.
        base64Value = Base64.encodeToString(encMpinVal, Base64.DEFAULT)

        return base64Value
    }
}
