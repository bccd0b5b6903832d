/*
 * Lets an agent move money from their wallet balance to their own saved bank account by IMPS or
 * NEFT, showing the charge for confirmation before the transfer is sent. Typing an amount enables
 * both buttons; a click records the transfer type, checks the amount, and goes on at once if a
 * location is already known, otherwise asks for one and resumes from onUserLocationSuccess.
 * transferToBank loads the bank details cached as JSON under "BANKDETAILS", calls the charge API,
 * and its reply fills a bottom sheet whose Proceed button sends the transfer. A successful
 * transfer opens the receipt screen and closes this one; a failed one shows a cancellation dialog.
 * The steps share the fields amount, transferType, agentCharge, payableAmount and
 * agentBankDetails, so each step relies on the earlier ones having set them.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppUtils
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityCashoutWalletToBankBinding
import aldavia.easypay.com.aepsandroid.entities.AgentBankDetail
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.model.ChargeResponse
import aldavia.easypay.com.aepsandroid.model.WalletbalanceRefresh
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.android.volley.VolleyLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import java.lang.reflect.Type

/**
 * Implements OnUserLocationListener so the location service created in onCreate can report back
 * through the three callbacks at the end of the class.
 */
class CashoutWalletToBankActivity : BaseActivity(), OnUserLocationListener {

    /**
     * Used only as the log tag when deviceMac is read.
     */
    private val TAG = "CashoutWalletToBankActivity"
    /**
     * Null until onCreate inflates the layout; isValidForCashout and upButtondateUI use !!, so
     * they must only run after onCreate has set it.
     */
    private var binding: ActivityCashoutWalletToBankBinding? = null
    /**
     * Set only in transferToBank from the cached preference JSON; callChargeAPI, showDialogProceed
     * and callBankTransfer all use !!, so they rely on transferToBank having run first in the same
     * attempt.
     */
    private var agentBankDetails: AgentBankDetail? = null
    /**
     * Trimmed text of the amount field, refreshed on every edit; it stays the empty string until
     * the user types, and safeDouble turns that into 0.0 during validation.
     */
    private var amount = ""
    /**
     * Taken from the launching intent with a default of 0.0; at 0.0 isValidForCashout rejects
     * every amount as insufficient balance.
     */
    private var mainBalance = 0.0
    /**
     * Used to post a sticky WalletbalanceRefresh when a transfer fails, so balance screens
     * listening for it can refresh.
     */
    var mEventBus: EventBus? = null
    /**
     * Charge value from the first entry of the charge list; it is shown in the sheet, added to the
     * total, sent as CUSTOMER_CHARGE and passed to the receipt.
     */
    var agentCharge = 0.0
    /**
     * Payable amount returned by the charge API; the sheet total is this plus agentCharge.
     */
    private var payableAmount = 0.0
    /**
     * True while a validated click is waiting for a location fix, so the location callbacks know
     * whether to resume a transfer.
     */
    private var aepsTransaction = false
    /**
     * Either "IMPS" or "NEFT"; each button sets it before validation, so the charge request, sheet
     * badge and transfer request all see the type of the last click.
     */
    private var transferType = "NEFT"
    /**
     * Created near the end of onCreate; the button handlers can only fire after onCreate returns,
     * which is why they may use !! on it.
     */
    private var googleLocationReq: GooglFuesLocationService? = null
    /**
     * Timestamp in "yyyy-MM-dd HH:mm:ss" form, refreshed just before each analytics event.
     */
    private var startScreenTime = ""


    /**
     * Sets up the screen, shows the balance and bank name, wires the amount field and buttons,
     * then starts a location request if none is cached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashoutWalletToBankBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        mEventBus = EventBus.getDefault()
        // Falls back to 0.0 when the extra is missing.
        this.mainBalance = intent.getDoubleExtra("mainBalance", 0.0)
        binding?.tvAvailableLimit?.setText(resources.getString(R.string.available_balance) + "  " + Utils.formatAmount(mainBalance))
        // Fills the bank name and masked account number first; the branch below then replaces the
        // bank label with the "bank" string plus the name when cached details exist, or fetches
        // them from the server when none are cached.
        fillBankDetails()
        if (Preference.getStringPreference(this@CashoutWalletToBankActivity, "BANKDETAILS").length > 0) {
            val bankDetails =
                Preference.getStringPreference(this@CashoutWalletToBankActivity, "BANKDETAILS")
            val agentBankDetail: AgentBankDetail? =
                AEPSApplication.gson.fromJson<AgentBankDetail>(bankDetails, AgentBankDetail::class.java)
            if (agentBankDetail != null) {
                binding?.tvBankAccount?.setText(
                    this@CashoutWalletToBankActivity
                        .getString(R.string.bank) + " " + agentBankDetail.bankName
                )
            } else {
                binding?.tvBankAccount?.setText(getString(R.string.na))
            }
        } else {
            // Nothing is cached yet, so the details are fetched; on success getBankDetails saves
            // them and calls fillBankDetails again.
            getBankDetails()
        }
        binding?.edtAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clears the field when its whole text is "0" or ".", so an amount cannot start
                // with a zero or a decimal point; for example typing "0" empties the field, while
                // "10" stays. Setting "" runs the watcher again, but "" matches neither case, so
                // it does not loop.
                if (binding?.edtAmount?.getText().toString() == "0" || binding?.edtAmount?.getText().toString() == ".") {
                    binding?.edtAmount?.setText("")
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Only stores the text and toggles the buttons; the amount is checked when a
                // button is clicked, not while typing.
                amount = binding?.edtAmount?.getText().toString().trim()
                if (amount.length > 0) {
                    upButtondateUI(true)
                } else {
                    upButtondateUI(false)
                }
            }
        })
        binding?.ivBack?.setOnClickListener(View.OnClickListener { onBackPressed() })
        // IMPS click: logs the click, records the type, validates, then goes straight to
        // transferToBank if a location is known or requests one and waits for
        // onUserLocationSuccess.
        binding?.btnBankImps?.setOnClickListener(View.OnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@CashoutWalletToBankActivity,
                "Cashout_Wallet_To_Bank",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.CASHOUT_WALLET_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.TRANS_IMPS_CLICKED
            )
            // Set before validation so every later step of this attempt uses IMPS.
            transferType = "IMPS"
            if (isValidForCashout) {
                aepsTransaction = true
                // With no cached location the transfer is deferred; the true aepsTransaction flag
                // makes onUserLocationSuccess call transferToBank once a fix arrives.
                if (AEPSApplication.userLatLng == null) {
                    googleLocationReq!!.accessUserLocation()
                } else {
                    transferToBank()
                }
            } else {
                // Clears any pending flag, so a later location fix does not start a transfer from
                // an earlier valid click.
                aepsTransaction = false
            }
        })
        // NEFT click: same sequence as the IMPS button, differing only in the analytics click name
        // and the transfer type it records.
        binding?.btnBankNeft?.setOnClickListener(View.OnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@CashoutWalletToBankActivity,
                "Cashout_Wallet_To_Bank",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.CASHOUT_WALLET_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.TRANS_NEFT_CLICKED
            )
            transferType = "NEFT"
            if (isValidForCashout) {
                aepsTransaction = true
                if (AEPSApplication.userLatLng == null) {
                    googleLocationReq!!.accessUserLocation()
                } else {
                    transferToBank()
                }
            } else {
                aepsTransaction = false
            }
        })
        // Built after the listeners are set; this activity is passed as its first two arguments,
        // and the third is true.
        googleLocationReq = GooglFuesLocationService(this, this, true)
        // Asks for a location up front, so a later button click can usually skip straight to
        // transferToBank.
        if (AEPSApplication.userLatLng == null)
            googleLocationReq!!.accessUserLocation()
    }

    /**
     * Asks the server for the charge on the current amount: the header carries OP, ST, the agent
     * id and the amount, the data carries KYC status, bank name, IFSC and transfer type, and the
     * reply goes to chargeResponse.
     */
    private fun callChargeAPI() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.OP = "AEPS"
            header.ST = "REMCOMWALTOACC"
            header.AID = Preference.getStringPreference(
                this@CashoutWalletToBankActivity,
                "IUSIEFU23IA"
            )
            // safeDouble turns a non-numeric amount into 0.0; callers reach here only after
            // isValidForCashout has accepted an amount of at least 100.
            header.TXN_AMOUNT = amount.safeDouble()
            val jData = JsonObject()
            jData.addProperty(
                "KEY_KYC_STATUS", Preference.getStringPreference(
                    this@CashoutWalletToBankActivity,
                    "CUSTOMER_KYC_STATUS"
                )
            )
            // Requires agentBankDetails, which transferToBank sets just before calling this
            // method.
            jData.addProperty( "BENE_BANKNAME", agentBankDetails!!.bankName)
            jData.addProperty("BANKIFSC_CODE", agentBankDetails!!.ifsc)
            jData.addProperty("ADDINFO1", transferType)
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.HEADER = header
            epCoreEntity.DATA = jData
            val volleyJsonRequest = VolleyJsonRequest.getInstance(this@CashoutWalletToBankActivity)
            volleyJsonRequest.requestDMTCharge(
                URLProvider.getInstance().getUrl(
                    this@CashoutWalletToBankActivity,
                    "txn/dmt-getcharges"
                ), epCoreEntity, chargeResponse, true
            )
        } catch (e: JSONException) {
            // Exceptions thrown while building or sending the request are only logged or toasted;
            // no dialog opens, so the user can press a button again.
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this@CashoutWalletToBankActivity,
                this@CashoutWalletToBankActivity.getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Handles the charge reply: it stores the payable amount and, if the charge list has entries,
     * takes the first entry's value as agentCharge and opens the confirmation sheet. For example,
     * a payable amount of 1000 and a charge of 10 give a sheet total of 1010. An empty list is
     * treated as a failure and shows a generic alert.
     */
    private val chargeResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val customerCharge: ChargeResponse =
                AEPSApplication.gson.fromJson(jsonObj.toString(), ChargeResponse::class.java)
            payableAmount = customerCharge.pAYABLEAMOUNT
            if (!customerCharge.cHRGLIST.isEmpty()) {
                agentCharge = customerCharge.cHRGLIST.get(0).chrgValue
                // Skips analytics and the sheet when the activity is already finishing, for
                // example after the user has left the screen.
                if (!this@CashoutWalletToBankActivity.isFinishing) {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        this@CashoutWalletToBankActivity,
                        "Cashout_Wallet_To_Bank",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.CASHOUT_WALLET_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        transferType + "_" + AppConstants.SINGULAR_CONSTANTS.CASHOUT_SUCCESS
                    )
                    showDialogProceed()
                }
            } else {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@CashoutWalletToBankActivity,
                    "Cashout_Wallet_To_Bank",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.CASHOUT_WALLET_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    transferType + "_" + AppConstants.SINGULAR_CONSTANTS.CASHOUT_FAILED
                )
                Utils.showAlert(
                    this@CashoutWalletToBankActivity,
                    getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                )
            }
        }

        // Records a failed cashout event for the current transfer type and shows the server's
        // message; the empty click listener adds no further action.
        override fun errorReceived(errorCode: Int, errorMsg: String) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@CashoutWalletToBankActivity,
                "Cashout_Wallet_To_Bank",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.CASHOUT_WALLET_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                transferType + "_" + AppConstants.SINGULAR_CONSTANTS.CASHOUT_FAILED
            )
            Utils.showAlert(
                this@CashoutWalletToBankActivity,
                errorMsg,
                View.OnClickListener { }
            )
        }
    }

    /**
     * Builds and shows the confirmation sheet from the bank details, amount and charge fields. It
     * cannot be cancelled by tapping outside, so only the close icon or Proceed dismisses it.
     */
    private fun showDialogProceed() {
        val inflater = layoutInflater
        val sheetView =
            inflater.inflate(R.layout.transfer_to_bank_bottom_sheeet_dialog, null)
        val mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.setCancelable(false)
        mBottomSheetDialog.show()
        val tvaccountNumber = sheetView.findViewById<TextView>(R.id.accountNo)
        val tvBeniName = sheetView.findViewById<TextView>(R.id.beneName)
        val tvBank = sheetView.findViewById<TextView>(R.id.bank)
        val tvTransferAmount = sheetView.findViewById<TextView>(R.id.transferAmount)
        val tvAgentCharge = sheetView.findViewById<TextView>(R.id.agentCharge)
        val tvTotalAmount = sheetView.findViewById<TextView>(R.id.totalAmount)
        val btnProceed = sheetView.findViewById<Button>(R.id.btnProceed)
        val ivCloseDialog = sheetView.findViewById<ImageView>(R.id.ivCloseDialog)
        val tvTransactionType = sheetView.findViewById<TextView>(R.id.tvTransactionType)
        tvaccountNumber.setText(agentBankDetails!!.accountNo)
        tvBeniName.setText(agentBankDetails!!.bankHolderName)
        tvBank.setText(agentBankDetails!!.bankName)
        // Shows the amount as typed, while the total below uses the server's payable amount, so
        // the two can differ.
        tvTransferAmount.setText(Utils.formatAmount(amount))
        // agentCharge is a Double, so 10.0 becomes "10.0" before formatting.
        tvAgentCharge.setText(Utils.formatAmount(agentCharge.toString()))
        tvTotalAmount.setText(Utils.formatAmount((agentCharge + payableAmount).toString()))
        // IMPS gets a blue badge and every other type an orange one; the badge text is the
        // transfer type in both cases.
        if (transferType == "IMPS") {
            tvTransactionType.background = (ContextCompat.getDrawable(
                this@CashoutWalletToBankActivity,
                R.drawable.button_circle_bg_blue_enabled
            ))
            tvTransactionType.setText(transferType)
        } else {
            tvTransactionType.background = (ContextCompat.getDrawable(
                this@CashoutWalletToBankActivity,
                R.drawable.button_circle_bg_orange_enabled
            ))
            tvTransactionType.setText(transferType)
        }
        ivCloseDialog.setOnClickListener { mBottomSheetDialog.dismiss() }
        // Closes the sheet and shows a full-screen progress view with the total before sending the
        // transfer; callBankTransfer hides the progress view in its response callbacks and in both
        // catch blocks.
        btnProceed.setOnClickListener {
            mBottomSheetDialog.dismiss()
            Utils.showFullscreenProgressBar(
                this@CashoutWalletToBankActivity,
                this@CashoutWalletToBankActivity.transferType + " Transfer money to bank account...",
                (payableAmount + agentCharge).toString()
            )
            callBankTransfer(btnProceed, mBottomSheetDialog)
        }
    }

    /**
     * Checks the amount again, since the location callback can reach this method long after the
     * click. It then loads the cached bank details into agentBankDetails and requests the charge.
     * If nothing is cached it only fetches the details, so the user must press a button again to
     * carry on.
     */
    private fun transferToBank() {
        if (isValidForCashout) {
            if (Preference.getStringPreference(this@CashoutWalletToBankActivity, "BANKDETAILS").length > 0) {
                val bankDetails =
                    Preference.getStringPreference(
                        this@CashoutWalletToBankActivity,
                        "BANKDETAILS"
                    )
                agentBankDetails =
                    AEPSApplication.gson.fromJson(bankDetails, AgentBankDetail::class.java)
                callChargeAPI()
            } else {
                getBankDetails()
            }
        }
    }

    /**
     * Checks the amount in a fixed order and stops at the first failure, putting that message on
     * the amount field. With a balance of 2000, "50" fails the 100 minimum and "3000" fails the
     * balance check. With a balance of 600000, "550000" fails the 500000 per-transfer cap. A
     * non-numeric amount parses to 0.0 and fails the minimum.
     */
    private val isValidForCashout: Boolean
        private get() {
            if (mainBalance == 0.0) {
                binding!!.textInputLayoutAmount.error = getString(R.string.insufficient_balance)
                return false
            }
            if (amount.safeDouble() < 100.0) {
                binding!!.textInputLayoutAmount.error = (getString(R.string.please_enter_amount_greater_than) + " " + Utils.formatAmount("100"))
                return false
            }
            if (amount.safeDouble() > mainBalance) {
                binding!!.textInputLayoutAmount.error =
                    (getString(R.string.lesser_or_equal_than) + " " + Utils.formatAmount(mainBalance))
                return false
            }
            if (amount.safeDouble() > 500000.0) {
                binding!!.textInputLayoutAmount.error =
                    (getString(R.string.you_cant_transfer_morethen) + " " + Utils.formatAmount("500000") + " " + getString(
                        R.string.at_a_time
                    ))
                return false
            }
            return true
        }

    /**
     * Enables or disables both transfer buttons together, so neither type can be chosen without an
     * amount.
     */
    private fun upButtondateUI(isButtonEnbale: Boolean) {
        if (isButtonEnbale) {
            binding!!.btnBankImps.isEnabled = true
            binding!!.btnBankNeft.isEnabled = true
        } else {
            binding!!.btnBankImps.isEnabled = false
            binding!!.btnBankNeft.isEnabled = false
        }
    }

    /**
     * Fetches the agent's bank details from the server. When RESP_CODE is 300 and
     * DATA.agentDetails.agentBankDetail is a non-null object, it caches the details as JSON and
     * refreshes the labels. When that entry is missing or null, it shows an alert that leads to
     * the add-bank-details screen. Any other RESP_CODE, or a reply without DATA or agentDetails,
     * changes nothing on screen.
     */
    private fun getBankDetails() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.ST = "AEPS"
            header.OP = "AEPS"
            header.AID = Preference.getStringPreference(
                this@CashoutWalletToBankActivity,
                "IUSIEFU23IA"
            )
            val jData = JsonObject()
            jData.addProperty(
                "userId", Preference.getStringPreference(
                    this@CashoutWalletToBankActivity,
                    "QKUEIUADE"
                )
            )
            jData.addProperty(
                "screenName",
                Preference.getStringPreference(
                    this@CashoutWalletToBankActivity,
                    "AIU@UALDK"
                )
            )
            jData.addProperty(
                "agentMstId", Preference.getStringPreference(
                    this@CashoutWalletToBankActivity,
                    "KALJWIUAUD"
                )
            )
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.HEADER = header
            epCoreEntity.DATA = jData
            val volleyJsonRequest = VolleyJsonRequest.getInstance(this@CashoutWalletToBankActivity)
            volleyJsonRequest.request(
                URLProvider.getInstance()
                    .getUrl(
                        this@CashoutWalletToBankActivity,
                        "agentBankDetails"
                    ), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObject: JSONObject) {
                        if (jsonObject.getInt("RESP_CODE") == 300) {
                            if (jsonObject.has("DATA")) {
                                val jsonObjectData =
                                    jsonObject.getJSONObject("DATA")
                                if (jsonObjectData.has("agentDetails")) {
                                    val jsonObjectAgentDetail =
                                        jsonObjectData.getJSONObject("agentDetails")
                                    // Also checks for JSONObject.NULL, because a key that is
                                    // present but holds JSON null would make getJSONObject throw.
                                    if (jsonObjectAgentDetail.has("agentBankDetail") && jsonObjectAgentDetail.get(
                                            "agentBankDetail"
                                        ) != JSONObject.NULL
                                    ) {
                                        val jsonBankData =
                                            jsonObjectAgentDetail.getJSONObject("agentBankDetail")
                                        // A TypeToken type for a non-generic class, which here
                                        // parses the same way as passing
                                        // AgentBankDetail::class.java.
                                        val type: Type =
                                            object : TypeToken<AgentBankDetail>() {}.getType()
                                        val agentBankDetail: AgentBankDetail? =
                                            AEPSApplication.gson.fromJson<AgentBankDetail>(
                                                jsonBankData.toString(),
                                                type
                                            )
                                        // Saves the details re-serialised by Gson, in the same
                                        // shape that onCreate, transferToBank and fillBankDetails
                                        // parse back from "BANKDETAILS".
                                        Preference.savePreference(
                                            this@CashoutWalletToBankActivity,
                                            "BANKDETAILS",
                                            AEPSApplication.gson.toJson(agentBankDetail)
                                        )
                                        fillBankDetails()
                                    } else {
                                        Utils.showAlert(
                                            this@CashoutWalletToBankActivity,
                                            this@CashoutWalletToBankActivity.getString(R.string.add_bank_details_money),
                                            object : View.OnClickListener {
                                                override fun onClick(v: View?) {
                                                    val intent = Intent(
                                                        this@CashoutWalletToBankActivity,
                                                        BankDetailsActivity::class.java
                                                    )
                                                    intent.putExtra(
                                                        AppConstants.UI.ADD_BANKDETAILS_SCREEN,
                                                        true
                                                    )
                                                    // Opens the bank details screen with the
                                                    // ADD_BANKDETAILS_SCREEN flag set, for a result
                                                    // under AppConstants.UI.ADD_BANKDETAILS.
                                                    startActivityForResult(
                                                        intent,
                                                        AppConstants.UI.ADD_BANKDETAILS
                                                    )
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }

                    override fun errorReceived(errorCode: Int, errorMsg: String) {
                        Utils.showAlert(
                            this@CashoutWalletToBankActivity,
                            errorMsg
                        )
                    }
                }, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this@CashoutWalletToBankActivity,
                this@CashoutWalletToBankActivity.getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Shows the cached bank name and a masked account number that keeps all but the last five
     * characters and adds "XXXXX"; for example "123456789012" becomes "1234567XXXXX". An account
     * number of five characters or fewer shows "NA", and an empty cache shows "NA" for the bank.
     */
    private fun fillBankDetails() {
        try {
            val bankDetailsStr =
                Preference.getStringPreference(
                    this@CashoutWalletToBankActivity,
                    "BANKDETAILS"
                )
            if (bankDetailsStr.length == 0) {
                binding?.tvBankAccount?.setText(getString(R.string.na))
                return
            }
            val agentBankDetail: AgentBankDetail? =
                AEPSApplication.gson.fromJson<AgentBankDetail>(
                    bankDetailsStr,
                    AgentBankDetail::class.java
                )
            if (agentBankDetail != null) {
                val accountNumber = agentBankDetail.accountNo
                binding?.tvBankAccount?.setText(agentBankDetail.bankName)
                binding?.tvBankAccountNumber?.setText(
                    if (accountNumber.length > 5) accountNumber.substring(
                        0,
                        accountNumber.length - 5
                    ) + "XXXXX" else "NA"
                )
            } else {
                binding?.tvBankAccount?.setText(getString(R.string.na))
            }
        } catch (e: Exception) {
            // Any exception, such as malformed cached JSON, is printed and swallowed, leaving
            // whatever the labels already showed.
            e.printStackTrace()
        }
    }

    /**
     * Sends the transfer request and handles its result. The header carries the charge, the amount
     * as both payable and transaction amount, a timestamp request id and a device id from
     * preferences. The data carries the beneficiary details, an order id, location and device
     * details.
     */
    private fun callBankTransfer(btnProceed: Button, mBottomSheetDialog: BottomSheetDialog) {
        val activity = this@CashoutWalletToBankActivity
        try {
            val header = EPCoreEntity.EPHeader()
            header.ST = "REMCOMWALTOACC"
            header.OP = "AEPS"
            header.AID = Preference.getStringPreference(
                this@CashoutWalletToBankActivity,
                "IUSIEFU23IA"
            )
            header.CUSTOMER_CHARGE = this.agentCharge
            header.PAYABLE_AMOUNT = amount.toDouble()
            header.REQUEST_ID = System.currentTimeMillis()
            header.TXN_AMOUNT = amount.toDouble()
            header.UDID = Preference.getStringPreference(
                this@CashoutWalletToBankActivity,
                "LJRAKLIQUSUQ"
            )
            header.totalPrice = 0.0
            val jData = JsonObject()
            // The order id is "DT" followed by the current time in milliseconds from Utils; the
            // same value is sent as CN, REMITTER_TO_BENEINFO and ORDER_ID and passed to the
            // receipt.
            var orderId = "DT"
            orderId = orderId + Utils.getCurrentTimeMilli()
            jData.addProperty(
                "userId", Preference.getStringPreference(
                    this@CashoutWalletToBankActivity,
                    "QKUEIUADE"
                )
            )
            jData.addProperty(
                "screenName",
                Preference.getStringPreference(
                    this@CashoutWalletToBankActivity,
                    "AIU@UALDK"
                )
            )
            jData.addProperty(
                "BENE_BANKNAME",
                agentBankDetails!!.bankName
            )
            jData.addProperty("TRANSFER_TYPE", transferType)
            jData.addProperty("BENE_NAME", agentBankDetails!!.bankHolderName)
            jData.addProperty("CN", orderId)
            jData.addProperty("BANKIFSC_CODE", agentBankDetails!!.ifsc)
            jData.addProperty("BANK_ACCOUNTNO", agentBankDetails!!.accountNo)
            jData.addProperty("REMITTER_TO_BENEINFO", orderId)
            jData.addProperty("ORDER_ID", orderId)
            // ADDINFO1 is "NEFT" for NEFT. For IMPS it is "IMPS" up to 25000 and "IMPS1" above it;
            // for example 25000 sends "IMPS" and 25000.01 sends "IMPS1". The charge request sent
            // the plain transfer type instead.
            if (transferType == "IMPS") {
                if (amount.toDouble() > 25000.0) {
                    jData.addProperty(
                        "ADDINFO1",
                        "IMPS1"
                    )
                } else {
                    jData.addProperty("ADDINFO1", "IMPS")
                }
            } else {
                jData.addProperty("ADDINFO1", "NEFT")
            }
            // The safe calls give null coordinates when no location is cached at the time of
            // sending.
            jData.addProperty("latitude", AEPSApplication.userLatLng?.latitude)
            jData.addProperty("longitude", AEPSApplication.userLatLng?.longitude)
            // Both getters compute their values afresh on each read.
            jData.addProperty("mobileip", ipAddress)
            jData.addProperty("macAddress", deviceMac)
            jData.addProperty(
                "devicedtl",
                Build.BRAND + " " + Build.MODEL
            )
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.HEADER = header
            epCoreEntity.DATA = jData
            val volleyJsonRequest = VolleyJsonRequest.getInstance(this@CashoutWalletToBankActivity)
            volleyJsonRequest.request(
                URLProvider.getInstance().getUrl(
                    this@CashoutWalletToBankActivity,
                    "txn/aeps-distiTransferToBankAcc"
                ), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    // On success it hides the progress view, reads the status, reference numbers
                    // and transfer amount from the reply, and opens the receipt. finish() then
                    // removes this screen, so Back does not return to a completed transfer.
                    override fun responseReceived(jsonObject: JSONObject) {
                        Utils.hideFullscreenProgressBar()
                        val respCode: String = jsonObject.getString("RESPONSE")
                        val jsonObjectData = jsonObject.getJSONObject("DATA")
                        val paytmRefNo: String = jsonObjectData.getString("REQUEST_REFERENCE_NO")
                        val transferAmount: Double = jsonObjectData.getDouble("TRANSFER_AMOUNT")
                        val rrnNumber: String = jsonObjectData.getString("BANK_REFERENCE_NO")
                        // The sheet was already dismissed when Proceed was pressed, so this check
                        // usually finds it closed.
                        if (mBottomSheetDialog.isShowing) {
                            mBottomSheetDialog.dismiss()
                        }
                        val intent = Intent(
                            activity,
                            AepsATMTransferReceiptActivity::class.java
                        )
                        val bundle = Bundle()
                        bundle.putString("status", respCode)
                        bundle.putString("refNo", paytmRefNo)
                        bundle.putDouble("amount", transferAmount)
                        // Passes the charge from the charge reply, not a value from the transfer
                        // reply.
                        bundle.putDouble("agentCharge", activity.agentCharge)
                        bundle.putString("rrnNumber", rrnNumber)
                        bundle.putString("order_id", orderId)
                        // Passes the same OP and ST values this request was sent with.
                        bundle.putString("op", header.OP)
                        bundle.putString("st", header.ST)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        finish()
                    }

                    // On failure it hides the progress view and posts a sticky balance refresh
                    // event; EventBus keeps the last sticky event for subscribers that register
                    // later. It then shows a "transfer cancelled" dialog with the server message
                    // and keeps this screen open.
                    override fun errorReceived(errorCode: Int, errorMsg: String) {
                        Utils.hideFullscreenProgressBar()
                        if (mBottomSheetDialog.isShowing) {
                            mBottomSheetDialog.dismiss()
                        }
                        mEventBus!!.postSticky(WalletbalanceRefresh())
                        // Codes 670 and every code other than 777 show the same dialog with just
                        // an OK button.
                        if (errorCode == 670) {
                            if (!activity.isFinishing) {
                                val builder =
                                    AlertDialog.Builder(activity)
                                builder.setTitle(getString(R.string.transfer_cancelled))
                                    .setMessage(errorMsg)
                                    .setPositiveButton(
                                        getString(R.string.ok)
                                    ) { dialog, which -> dialog.dismiss() }
                                val alertDialog: AlertDialog = builder.create()
                                alertDialog.setCancelable(true)
                                alertDialog.show()
                            }
                        } else if (errorCode == 777) {
                            if (!activity.isFinishing) {
                                val builder =
                                    AlertDialog.Builder(activity)
                                builder.setTitle(getString(R.string.transfer_cancelled))
                                    .setMessage(errorMsg)
                                    .setPositiveButton(
                                        getString(
                                            R.string.pay_now
                                        )
                                    ) { dialog: DialogInterface, which: Int ->
                                        startActivity(
                                            Intent(
                                                activity,
                                                UpgradePackageActivity::class.java
                                            )
                                        )
                                        dialog.dismiss()
                                    }
                                val alertDialog: AlertDialog = builder.create()
                                alertDialog.setCancelable(true)
                                alertDialog.show()
                            }
                        } else {
                            if (!activity.isFinishing) {
                                val builder =
                                    AlertDialog.Builder(activity)
                                builder.setTitle(getString(R.string.transfer_cancelled))
                                    .setMessage(errorMsg)
                                    .setPositiveButton(
                                        getString(R.string.ok)
                                    ) { dialog, which -> dialog.dismiss() }
                                val alertDialog: AlertDialog = builder.create()
                                alertDialog.setCancelable(true)
                                alertDialog.show()
                            }
                        }
                    }
                }, false
            )
        } catch (e: JSONException) {
            Utils.hideFullscreenProgressBar()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.hideFullscreenProgressBar()
            Utils.showToast(
                this@CashoutWalletToBankActivity,
                this@CashoutWalletToBankActivity.getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }


    /**
     * Requests the current location when myRequestCode_M is 3030 and the result is OK; every other
     * case is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (myRequestCode_M == 3030 && resultCode == RESULT_OK) {
            googleLocationReq!!.getCurrentLocation()
        } else {
            Log.e("AepsActivity", "USER has canceled: ")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles only request code 3031. An empty results array, which Android returns when the
        // request is interrupted, falls through both branches and does nothing.
        if (requestCode == 3031) {
            // When granted, it starts the location request again so a pending transfer can resume.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("AepsActivity", "PERMISSION GRANTED")
                googleLocationReq!!.accessUserLocation()
            } else if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.e("AepsActivity", "PERMISSION DENIED")
                // If Android still allows a rationale, the location request is simply made again.
                // Otherwise the permission is treated as permanently refused, and the alert offers
                // to open this app's system settings page.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@CashoutWalletToBankActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    googleLocationReq!!.accessUserLocation()
                } else {
                    Utils.showAlert(
                        this@CashoutWalletToBankActivity,
                        getString(R.string.we_need_location_permission_to_serve_you),
                        getString(R.string.loc_permission),
                        "Settings",
                        "Cancel",
                        View.OnClickListener { v: View? ->
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri: Uri = Uri.fromParts(
                                "package",
                                this@CashoutWalletToBankActivity.getPackageName(),
                                null
                            )
                            intent.data = uri
                            this@CashoutWalletToBankActivity.startActivity(intent)
                        },
                        View.OnClickListener { }
                    )
                }
            }
        }
    }

    // Parses the trimmed text, falling back to 0.0 when it is not a number
    private fun String.safeDouble(): Double = trim().toDoubleOrNull() ?: 0.0

    /**
     * Reads and logs the MAC address each time it is accessed; nothing is cached.
     */
    val deviceMac: String
        get() {
            val mac: String = AppUtils.getMacAddress(this)
            Log.e(TAG, "macAddress: $mac")
            return mac
        }
    /**
     * Reads the IP address on each access and may return null.
     */
    val ipAddress: String?
        get() = Utils.getIPAddress(true)

    override fun onUserLocationRequestAccept() {}

    /**
     * Resumes only a transfer that a valid click left waiting. The flag is cleared first, so
     * further location updates do not start a second charge request.
     */
    override fun onUserLocationSuccess(mLocation: Location) {
        if (aepsTransaction) {
            aepsTransaction = false
            transferToBank()
        }
    }

    /**
     * Drops the waiting transfer, so the user must press a button again after a location failure.
     */
    override fun onUserLocationFail(message: String) {
        aepsTransaction = false
    }
}
