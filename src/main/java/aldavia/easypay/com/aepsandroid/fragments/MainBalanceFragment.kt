/*
 * Shows the main wallet, with add-money and cash-out actions, plus AePS, micro-ATM and fino AePS
 * balance cards that each open their transfer screen. After the view is created it registers on
 * the default EventBus and loads all balances in one call through getWalletBalances, whose
 * callback fills every field and text. Events can later refresh parts: getAepsBalance's reply
 * starts getATMBalance, then getFinoAepsBalance, then getAepsICICIBalance, each step running on
 * success or error while the fragment stays added. updateUI switches every indicator between
 * loading and done.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ATMMoneyTransferActivity
import aldavia.easypay.com.aepsandroid.activities.AepsMoneyTransferActivity
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.CashoutWalletToBankActivity
import aldavia.easypay.com.aepsandroid.activities.RechargeWalletActivity
import aldavia.easypay.com.aepsandroid.activities.SelfEkycVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.videokyc.VideoKycActivity
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.BankDetailUpdated
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentMainBalanceBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutMainWalletCashOutBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertPanVerification
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerification
import aldavia.easypay.com.aepsandroid.entities.AgentBankDetail
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.WalletBalanceResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AEPSBalanceRefresh
import aldavia.easypay.com.aepsandroid.model.ATMBalanceRefresh
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.UpdateBalance
import aldavia.easypay.com.aepsandroid.model.WalletbalanceRefresh
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MainBalanceFragment : Fragment() {
    private val TAG: String = "MainBalanceFragment"
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView. The binding getter throws NullPointerException while this is null.
     */
    private var _binding: FragmentMainBalanceBinding? = null
    private var dialogAlertPanVerification: DialogAlertPanVerification? = null
    private var dialogAgentVerification: DialogAlertSelfVerification? = null
    /**
     * Recomputed in onViewCreated from the stored base-URL context. It feeds only the cash-out
     * visibility rule there.
     */
    var iseasypayc: Boolean = true;
    /**
     * These are the balances and withdrawable amounts from the latest replies. They start at 0.0
     * and are passed as extras to the transfer screens, so a tap made before any reply sends
     * zeros.
     */
    private var mainBalance = 0.0
    private var aepsBalance = 0.0
    private var atmBalance = 0.0
    private var finoaepsBalance = 0.0
    private var aepsBalanceICICI = 0.0

    private var aepsBankBalToTransfer = 0.0
    private var aepsBankBalToTransferICICI = 0.0
    private var finoaepsBankBalToTransfer = 0.0
    private var atmBankBalToTransfer = 0.0

    private val binding get() = _binding!!

    /**
     * The default EventBus. It is registered in onViewCreated and unregistered in onDestroy.
     */
    private var mEventBus: EventBus? = null

    /**
     * The included wallet layout, taken from binding.inclWallet1 in onCreateView. Every use goes
     * through safe calls, so the main-wallet views are skipped while it is null.
     */
    private var cashOutBinding: LayoutMainWalletCashOutBinding? = null

    /**
     * Shows the AePS text, hides its progress and starts getATMBalance before parsing, so the
     * chain continues whatever the reply holds. Only RESP_CODE 200 with DATA.CurrentBalance
     * updates the balance, and the withdrawable amount is read alongside it.
     */
    private val aepsBalanceResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            binding.tvAepsBalance.visibility = View.VISIBLE
            binding.aepsProgress.visibility = View.GONE
            binding.aepsProgress.smoothToHide()
            if (activity != null && isAdded && !isDetached) {
                getATMBalance()
            }

            if (jsonObj.getString("RESP_CODE") == "200") {
                if (jsonObj.has("DATA")) {
                    val child = jsonObj.getJSONObject("DATA")
                    if (child.has("CurrentBalance")) {
                        aepsBalance = child.getDouble("CurrentBalance")
                        aepsBankBalToTransfer = child.getDouble("withDrawalAmount")
                        binding.tvAepsBalance.setText(Utils.formatAmount(aepsBalance))
                    }
                }
            }
        }

        // An error still moves the chain on to the ATM balance and leaves the previous AePS value
        // on screen.
        override fun errorReceived(errorCode: Int, errorMessage: String) {
            binding.tvAepsBalance.visibility = View.VISIBLE
            binding.aepsProgress.visibility = View.GONE
            binding.aepsProgress.smoothToHide()
            if (activity != null && isAdded && !isDetached) {
                getATMBalance()
            }
        }
    }

    /**
     * This is the last link of the chain. It updates aepsBalanceICICI and its withdrawable amount
     * on RESP_CODE 200 and starts no further request.
     */
    private val aepsBalanceICICIResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            binding.tvAepsBalanceICICI.visibility = View.VISIBLE
            binding.aepsProgressICICI.visibility = View.GONE
            binding.aepsProgressICICI.smoothToHide()
            if (jsonObj.getString("RESP_CODE") == "200") {
                if (jsonObj.has("DATA")) {
                    val child = jsonObj.getJSONObject("DATA")
                    if (child.has("CurrentBalance")) {
                        aepsBalanceICICI = child.getDouble("CurrentBalance")
                        aepsBankBalToTransferICICI = child.getDouble("withDrawalAmount")
                        binding.tvAepsBalanceICICI.setText(Utils.formatAmount(aepsBalanceICICI))
                    }
                }
            }
        }

        override fun errorReceived(errorCode: Int, errorMessage: String) {
            binding.tvAepsBalanceICICI.visibility = View.VISIBLE
            binding.aepsProgressICICI.visibility = View.GONE
            binding.aepsProgressICICI.smoothToHide()
        }
    }

    /**
     * Moves the chain on to getAepsICICIBalance before parsing, then applies a RESP_CODE 200 reply
     * to the fino balance and its withdrawable amount.
     */
    private val finoaepsBalanceResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            binding.aepsFinoProgress.visibility = View.VISIBLE
            binding.tvAepsFinoBalance.visibility = View.VISIBLE
            binding.aepsFinoProgress.visibility = View.GONE
            binding.aepsFinoProgress.smoothToHide()
            if (activity != null && isAdded && !isDetached) {
                getAepsICICIBalance()
            }

            if (jsonObj.getString("RESP_CODE") == "200") {
                if (jsonObj.has("DATA")) {
                    val child = jsonObj.getJSONObject("DATA")
                    if (child.has("CurrentBalance")) {
                        finoaepsBalance = child.getDouble("CurrentBalance")
                        finoaepsBankBalToTransfer = child.getDouble("withDrawalAmount")
                        binding.tvAepsFinoBalance.setText(Utils.formatAmount(finoaepsBalance))
                    }
                }
            }
        }

        override fun errorReceived(errorCode: Int, errorMessage: String) {
            binding.tvAepsFinoBalance.visibility = View.VISIBLE
            binding.aepsFinoProgress.visibility = View.GONE
            binding.aepsFinoProgress.smoothToHide()
            if (activity != null && isAdded && !isDetached) {
                getAepsICICIBalance()
            }
        }
    }

    /**
     * Starts getFinoAepsBalance before parsing. On RESP_CODE 200 with CurrentBalance it stores the
     * ATM balance and its withdrawable amount.
     */
    private val atmBalanceResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            binding.atmProgress.visibility = View.GONE
            binding.atmProgress.hide()
            binding.tvATMBalance.visibility = View.VISIBLE
            if (activity != null && isAdded && !isDetached) {
                getFinoAepsBalance()
            }

            if (jsonObj.getString("RESP_CODE") == "200") {
                if (jsonObj.has("DATA")) {
                    val child = jsonObj.getJSONObject("DATA")
                    if (child.has("CurrentBalance")) {
                        atmBalance = child.getDouble("CurrentBalance")
                        atmBankBalToTransfer = child.getDouble("withDrawalAmount")
                        binding.tvATMBalance.setText(Utils.formatAmount(atmBalance))
                    }
                }
            }
        }

        // Unlike the other errors in the chain, this one also shows the server message as a toast
        // when an activity is present.
        override fun errorReceived(errorCode: Int, errorMessage: String) {
            binding.atmProgress.visibility = View.GONE
            binding.atmProgress.smoothToHide()
            binding.tvATMBalance.visibility = View.VISIBLE
            if (activity != null && isAdded && !isDetached) {
                getFinoAepsBalance()
            }
            if (activity != null) {
                Utils.showToast(activity, errorMessage, FancyToast.ERROR)
            }
        }
    }

    /**
     * Any reply re-enables the wallet buttons and swaps the progress for the balance. The code is
     * read as an Int and only 300 counts. The effectiveBalance is then saved and shown, and only
     * after that is getAepsBalance started. A reply with any other code ends the chain here, while
     * an error moves on to getAepsBalance.
     */
    private val mainBalanceResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            cashOutBinding?.mainProgressWallet?.visibility = View.GONE
            cashOutBinding?.mainProgressWallet?.smoothToHide()
            cashOutBinding?.linearLayoutMainWalletBalance?.visibility = View.VISIBLE
            cashOutBinding?.cardViewAddMoneyToMainWallet?.isEnabled = true
            cashOutBinding?.cardViewCashOutWalletBalance?.isEnabled = true

            if (jsonObj.getInt("RESP_CODE") == 300) {
                if (jsonObj.has("DATA")) {
                    val child = jsonObj.getJSONObject("DATA")
                    if (child != JSONObject.NULL) {
                        mainBalance = child.getDouble("effectiveBalance")
                        if (activity != null) {
                            Preference.savePreference(
                                activity,
                                "ULAKLJRAEA",
                                mainBalance.toString()
                            )
                            cashOutBinding?.tvMainWalletBalance?.text = Utils.formatAmount(
                                mainBalance
                            ).toString()
                            Log.e("Balance >>>>>>>" ,"1"+cashOutBinding?.tvMainWalletBalance?.text)
                            if (activity != null && isAdded && !isDetached) {
                                getAepsBalance()
                            }
                        }
                    }
                }
            }
        }

        override fun errorReceived(errorCode: Int, errorMessage: String) {
            cashOutBinding?.mainProgressWallet?.visibility = View.GONE
            cashOutBinding?.mainProgressWallet?.smoothToHide()
            cashOutBinding?.linearLayoutMainWalletBalance?.visibility = View.VISIBLE
            cashOutBinding?.cardViewAddMoneyToMainWallet?.isEnabled = true
            cashOutBinding?.cardViewCashOutWalletBalance?.isEnabled = true
            if (activity != null && isAdded && !isDetached) {
                getAepsBalance()
            }
        }
    }

    private val walletBalanceResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            // The loading state ends before parsing, so the indicators clear even when the reply
            // is not 200.
            updateUI(true)
            val balanceResponse = AEPSApplication.gson.fromJson(
                jsonObj.toString(),
                WalletBalanceResponse::class.java
            )

            // RESP_CODE 200 fills every balance and withdrawable field, saves the main and AePS
            // balances to preferences, and rewrites the main, AePS, ATM and fino texts. The ICICI
            // text is not touched by this reply.
            if (balanceResponse!=null && balanceResponse.rESPCODE.equals("200")) {

                mainBalance = balanceResponse.dATA.mainWallet.currentBalance
                aepsBalance = balanceResponse.dATA.iciciAndYblAeps.currentBalance
                aepsBankBalToTransfer = balanceResponse.dATA.iciciAndYblAeps.withDrawalAmount
                atmBalance = balanceResponse.dATA.microAtm.currentBalance
                atmBankBalToTransfer = balanceResponse.dATA.microAtm.withDrawalAmount
                finoaepsBalance = balanceResponse.dATA.finoAeps.currentBalance
                finoaepsBankBalToTransfer = balanceResponse.dATA.finoAeps.withDrawalAmount
                if (activity != null) {
                    Preference.savePreference(
                        activity,
                        "ULAKLJRAEA",
                        mainBalance.toString()
                    )

                    Preference.savePreference(
                        activity,
                        AppConstants.PREF_BALANCE_AEPS,
                        aepsBalance.toString()
                    )
                    cashOutBinding?.tvMainWalletBalance?.text = Utils.formatAmount(
                        mainBalance
                    ).toString()
                    Log.e("BalanceAeps >>>>>>>" ,"2  " +aepsBalance)
                    binding.tvAepsBalance.setText(Utils.formatAmount(aepsBalance))
                    binding.tvATMBalance.setText(Utils.formatAmount(atmBalance))
                    binding.tvAepsFinoBalance.setText(Utils.formatAmount(finoaepsBalance))
                }


            } else if (balanceResponse!!.rESPCODE.equals("302")) {


                // A 302 reply updates only the main wallet. All other fields keep their earlier
                // values.
                mainBalance = balanceResponse.dATA.mainWallet.currentBalance
                cashOutBinding?.tvMainWalletBalance?.text = Utils.formatAmount(
                    mainBalance
                ).toString()
                Log.e("Balance >>>>>>>" ,"3"+cashOutBinding?.tvMainWalletBalance!!.text.toString())

            }
        }

        override fun errorReceived(errorCode: Int, errorMessage: String) {
            // Both the toast and the end of the loading state wait for the fragment to be added.
            // If it is not, the indicators are left as they are.
            if (activity != null && isAdded && !isDetached) {
                Utils.showToast(context, errorMessage, FancyToast.ERROR)
                updateUI(true);
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate: ")
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is checked first because EventBus throws if the same subscriber registers
        // twice. The fragment instance stays registered across view recreations until onDestroy.
        mEventBus = EventBus.getDefault()
        if (!mEventBus!!.isRegistered(this)) mEventBus!!.register(this)
        // Starts the combined balance request, then fills every balance text with a formatted 0.0
        // as a placeholder.
        refreshValues()
        cashOutBinding?.tvMainWalletBalance?.text = Utils.formatAmount(0.0)
        binding.tvAepsBalance.setText(Utils.formatAmount(0.0))
        binding.tvATMBalance.setText(Utils.formatAmount(0.0))
        binding.tvAepsFinoBalance.setText(Utils.formatAmount(0.0))
        binding.tvCommission.setText(Utils.formatAmount(0.0))
        showBankDetails()
        cashOutBinding?.cardViewAddMoneyToMainWallet?.setOnClickListener{
            // A pending force update blocks the action and shows the update alert. Otherwise a
            // subscribed MODEL_ONE_AGENT goes straight to recharge, and others need
            // isAgentVerified, which here always includes the video-KYC check.
            if (needForceUpdate()) {
                if (activity != null && !activity!!.isFinishing) {
                    Utils.forceUpdateAlertbox(requireActivity())
                }
            } else {
                if(Preference.getBooleanPreference(requireActivity(),"SUBCRIPTION_STATUS") && Preference.getStringPreference(requireContext(),"PREF_AGENT_CODE_TO_SHOW").equals("MODEL_ONE_AGENT")){
                    startActivity(Intent(activity, RechargeWalletActivity::class.java)
                        .putExtra("aepsBalance", this.aepsBalance)
                        .putExtra("atmBalance", this.atmBalance))
                }else if (isAgentVerified()) {

                    startActivity(Intent(activity, RechargeWalletActivity::class.java)
                        .putExtra("aepsBalance", this.aepsBalance)
                        .putExtra("atmBalance", this.atmBalance))
                }
            }
        }
        cashOutBinding?.cardViewCashOutWalletBalance?.setOnClickListener{
            if (needForceUpdate()) {
                if (activity != null && !activity!!.isFinishing) {
                    Utils.forceUpdateAlertbox(requireActivity())
                }
            } else {
                var code_To_show  = Preference.getStringPreference(requireActivity(),"EASYPAY_QR_AGENT")
                var isSUbcribed   = Preference.getBooleanPreference(requireActivity(),"SUBCRIPTION_STATUS")
                // Verification is skipped when the EASYPAY_QR_AGENT preference equals that string
                // or the subscription flag is set. The extra sent is the main balance from the
                // latest reply.
                if (code_To_show.equals("EASYPAY_QR_AGENT") || isSUbcribed == true){
                    startActivity(
                        Intent(activity, CashoutWalletToBankActivity::class.java)
                            .putExtra("mainBalance", this.mainBalance)
                    )
                }else{
                    if (isAgentVerified()) {
                        startActivity(
                            Intent(activity, CashoutWalletToBankActivity::class.java)
                                .putExtra("mainBalance", this.mainBalance)
                        )
                    }
                }

            }
        }
        binding.cardATM.setOnClickListener{
            if (needForceUpdate()) {
                if (activity != null && !activity!!.isFinishing) {
                    Utils.forceUpdateAlertbox(requireActivity())
                }
            } else {
                // Passes the ATM withdrawable amount and balance. The AePS card passes the
                // YBL_AEPS wallet type and the fino card passes FINO_AEPS, both to the same AePS
                // transfer screen with their own balances.
                if(Preference.getBooleanPreference(requireActivity(),"SUBCRIPTION_STATUS") && Preference.getStringPreference(requireContext(),"PREF_AGENT_CODE_TO_SHOW").equals("MODEL_ONE_AGENT")){
                    startActivity(Intent(activity, ATMMoneyTransferActivity::class.java)
                        .putExtra("atmBankBalToTransfer", atmBankBalToTransfer)
                        .putExtra("atmBalance", atmBalance))
                }else if (isAgentVerified()) {
                    startActivity(Intent(activity, ATMMoneyTransferActivity::class.java)
                        .putExtra("atmBankBalToTransfer", atmBankBalToTransfer)
                        .putExtra("atmBalance", atmBalance))
                }
            }
        }
        binding.cardAepsInfo.setOnClickListener{
            if (needForceUpdate()) {
                if (activity != null && !activity!!.isFinishing) {
                    Utils.forceUpdateAlertbox(requireActivity())
                }
            } else {
                if(Preference.getBooleanPreference(requireActivity(),"SUBCRIPTION_STATUS") && Preference.getStringPreference(requireContext(),"PREF_AGENT_CODE_TO_SHOW").equals("MODEL_ONE_AGENT")){
                    startActivity(Intent(activity, AepsMoneyTransferActivity::class.java)
                        .putExtra("aepsBankBalToTransfer", aepsBankBalToTransfer).putExtra("aepsBalance", aepsBalance)
                        .putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.YBL_AEPS)
                    )
                }else if (isAgentVerified()) {
                    startActivity(Intent(activity, AepsMoneyTransferActivity::class.java)
                        .putExtra("aepsBankBalToTransfer", aepsBankBalToTransfer).putExtra("aepsBalance", aepsBalance)
                        .putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.YBL_AEPS)
                    )
                }
            }
        }

        binding.cardFinoAepsInfo.setOnClickListener{
            if (needForceUpdate()) {
                if (activity != null && !activity!!.isFinishing) {
                    Utils.forceUpdateAlertbox(requireActivity())
                }
            } else {
                if(Preference.getBooleanPreference(requireActivity(),"SUBCRIPTION_STATUS") && Preference.getStringPreference(requireContext(),"PREF_AGENT_CODE_TO_SHOW").equals("MODEL_ONE_AGENT")){
                    startActivity(Intent(activity, AepsMoneyTransferActivity::class.java)
                        .putExtra("aepsBankBalToTransfer", finoaepsBankBalToTransfer).putExtra("aepsBalance", finoaepsBalance)
                        .putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.FINO_AEPS)
                    )
                }else if (isAgentVerified()) {
                    startActivity(Intent(activity, AepsMoneyTransferActivity::class.java)
                        .putExtra("aepsBankBalToTransfer", finoaepsBankBalToTransfer).putExtra("aepsBalance", finoaepsBalance)
                        .putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.FINO_AEPS)
                    )
                }
            }
        }

        val App_context: String? =
            SharedPreferenceApp.getStringPreference(requireActivity(), AppConstants.BASE_URL_CONTEXT);
        // An empty stored context leaves iseasypayc true. Otherwise it is false only for the
        // single context constant compared here.
        if (App_context!!.length > 0) {
            if (App_context.equals(AppConstants.BASE_PAISA_NIKAL_CONTECT)) {
                iseasypayc = false;
            } else {
                iseasypayc = true;
            }

        } else {
            iseasypayc = true;
        }

        // Cash-out visibility works as follows: a subscribed MODEL_ONE_AGENT with iseasypayc sees
        // it, any other subscribed agent has it hidden, and unsubscribed agents always see it. For
        // example, a subscribed MODEL_ONE_AGENT under the compared context has it hidden.
        if(Preference.getBooleanPreference(requireActivity(), "SUBCRIPTION_STATUS") && Preference.getStringPreference(requireContext(),"PREF_AGENT_CODE_TO_SHOW").equals("MODEL_ONE_AGENT") && iseasypayc){
            cashOutBinding?.cardViewCashOutWalletBalance?.setVisibility(View.VISIBLE);
        }else{
            if(Preference.getBooleanPreference(requireActivity(), "SUBCRIPTION_STATUS")){
                cashOutBinding?.cardViewCashOutWalletBalance?.setVisibility(View.GONE);
            }else{
                cashOutBinding?.cardViewCashOutWalletBalance?.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the bank name from the stored BANKDETAILS JSON. A parsed object gives its bankName, a
     * null parse gives NA, and an empty preference gives the bank label followed by NA. Any
     * exception, such as malformed JSON, is printed and leaves the text unchanged.
     */
    private fun showBankDetails() {
        try {
            var ifAny = Preference.getStringPreference(requireActivity(), "BANKDETAILS")!!.isNotEmpty()
            if (ifAny == true) {
                var json: String? =
                    Preference.getStringPreference(requireActivity(), "BANKDETAILS")
                var bankDataUpdated =
                    AEPSApplication.gson.fromJson(json, AgentBankDetail::class.java)
                if (bankDataUpdated != null) {
                    cashOutBinding?.tvBankNameCashout?.text=bankDataUpdated.bankName
                }else{
                    cashOutBinding?.tvBankNameCashout?.text="NA"
                }



            } else {
                cashOutBinding?.tvBankNameCashout?.text=getString(R.string.bank)+" NA"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public entry point. It fetches only while the fragment has an activity, is added and is not
     * detached.
     */
    fun refreshValues() {
        if (activity != null && isAdded && !isDetached) {
            getWalletBalances()
        }
    }

    /**
     * Shows the loading state, then posts the combined request (OP AEPS, ST WITHDRAWAL, zero
     * amounts) to general/getagentaepsworkingbalancev2 with walletBalanceResponse. On
     * InternetNotAvailableException the loading state is undone and a toast is shown. A
     * JSONException is only logged, which leaves the indicators in loading.
     */
    private fun getWalletBalances() {
        try {
            updateUI(false);
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.setAID(Preference.getStringPreference(requireActivity(), "IUSIEFU23IA"))
            header.setCUSTOMER_CHARGE(0.0)
            header.setOP("AEPS")
            header.setPAYABLE_AMOUNT(0.0)
            header.setST("WITHDRAWAL")
            header.setREQUEST_ID(
                Preference.getIntPreference(requireActivity(), "REQUEST_ID")
            )
            header.setTotalPrice(0.0)

            val request = JsonObject()
            request.addProperty(
                "userId",
                Preference.getStringPreference(requireActivity(), "QKUEIUADE")
            )
            request.addProperty(
                "screenName",
                Preference.getStringPreference(requireActivity(), "AIU@UALDK")
            )
            request.addProperty(
                "mobileNumber",
                Preference.getStringPreference(
                    requireActivity(),
                    "PREF_AGENT_MOBILE"
                )
            )
            request.addProperty(
                "AID",
                Preference.getStringPreference(
                    requireActivity(),
                    "IUSIEFU23IA"
                )
            )
            request.addProperty(
                "OP",
                "AEPS"
            )
            request.addProperty(
                "CN",
                Preference.getStringPreference(
                    requireActivity(),
                    "PREF_AGENT_MOBILE"
                )
            )

            val finalRequest: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            finalRequest.setHEADER(header)
            finalRequest.setDATA(request)
            VolleyJsonRequest.getInstance(requireActivity()).request(
                URLProvider.getInstance()
                    .getUrl(requireActivity(), "general/getagentaepsworkingbalancev2"),
                finalRequest,
                walletBalanceResponse,
                false
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            updateUI(true)
            Utils.showToast(
                requireActivity(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    @Synchronized
    private fun getAepsICICIBalance() {
        try {
            // Hides the ICICI text behind its progress, then posts ST AEPS and OP ICICIAEPS to
            // getagentaepsworkingbalancev2, without the general/ prefix that getWalletBalances
            // uses.
            binding.tvAepsBalanceICICI.visibility = View.INVISIBLE
            binding.aepsProgressICICI.visibility = View.VISIBLE
            binding.aepsProgressICICI.smoothToShow()

            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.setST("AEPS")
            header.setOP("ICICIAEPS")
            header.setAID(
                Preference.getStringPreference(
                    requireActivity(),
                    "IUSIEFU23IA"
                )
            )

            val request = JsonObject()
            request.addProperty(
                "userId",
                Preference.getStringPreference(requireActivity(), "QKUEIUADE")
            )
            request.addProperty(
                "screenName",
                Preference.getStringPreference(requireActivity(), "AIU@UALDK")
            )

            val finalRequest: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            finalRequest.setHEADER(header)
            finalRequest.setDATA(request)
            VolleyJsonRequest.getInstance(requireActivity()).request(
                URLProvider.getInstance()
                    .getUrl(requireActivity(), "getagentaepsworkingbalancev2"),
                finalRequest,
                aepsBalanceICICIResponse,
                false
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                requireActivity(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    @Synchronized
    private fun getAepsBalance() {
        try {
            // Sends the same request shape with OP AEPS. Its reply starts the ATM, fino and ICICI
            // steps in turn.
            binding.tvAepsBalance.visibility = View.INVISIBLE
            binding.aepsProgress.visibility = View.VISIBLE
            binding.aepsProgress.smoothToShow()

            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.setST("AEPS")
            header.setOP("AEPS")
            header.setAID(
                Preference.getStringPreference(
                    requireActivity(),
                    "IUSIEFU23IA"
                )
            )

            val request = JsonObject()
            request.addProperty(
                "userId",
                Preference.getStringPreference(requireActivity(), "QKUEIUADE")
            )
            request.addProperty(
                "screenName",
                Preference.getStringPreference(requireActivity(), "AIU@UALDK")
            )

            val finalRequest: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            finalRequest.setHEADER(header)
            finalRequest.setDATA(request)
            VolleyJsonRequest.getInstance(requireActivity()).request(
                URLProvider.getInstance()
                    .getUrl(requireActivity(), "getagentaepsworkingbalancev2"),
                finalRequest,
                aepsBalanceResponse,
                false
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                requireActivity(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    @Synchronized
    private fun getATMBalance() {
        try {
            // Uses OP MICROATM. The reply moves the chain on to the fino balance.
            binding.atmProgress.visibility = View.VISIBLE
            binding.atmProgress.smoothToShow()
            binding.tvATMBalance.visibility = View.INVISIBLE

            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.setST("AEPS")
            header.setOP("MICROATM")
            header.setAID(
                Preference.getStringPreference(
                    requireActivity(),
                    "IUSIEFU23IA"
                )
            )

            val request = JsonObject()
            request.addProperty(
                "userId",
                Preference.getStringPreference(requireActivity(), "QKUEIUADE")
            )
            request.addProperty(
                "screenName",
                Preference.getStringPreference(requireActivity(), "AIU@UALDK")
            )

            val finalRequest: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            finalRequest.setHEADER(header)
            finalRequest.setDATA(request)
            VolleyJsonRequest.getInstance(requireActivity()).request(
                URLProvider.getInstance()
                    .getUrl(requireActivity(), "getagentaepsworkingbalancev2"),
                finalRequest,
                atmBalanceResponse,
                false
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                requireActivity(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Puts every indicator into loading and disables both wallet buttons, then posts to
     * agentWorkingBalance. mainBalanceResponse undoes the main-wallet part of that state and, on
     * RESP_CODE 300, starts the AePS chain.
     */
    private fun getMainBalance() {
        try {
            cashOutBinding?.mainProgressWallet?.visibility = View.VISIBLE
            cashOutBinding?.mainProgressWallet?.smoothToShow()
            binding.aepsProgress.visibility = View.VISIBLE
            binding.aepsProgress.smoothToShow()
            binding.atmProgress.visibility = View.VISIBLE
            binding.atmProgress.smoothToShow()
            binding.aepsProgressICICI.visibility = View.VISIBLE
            binding.aepsProgressICICI.smoothToShow()
            binding.aepsFinoProgress.visibility = View.VISIBLE
            binding.aepsFinoProgress.smoothToShow()
            cashOutBinding?.cardViewAddMoneyToMainWallet?.isEnabled = false
            cashOutBinding?.cardViewCashOutWalletBalance?.isEnabled = false
            cashOutBinding?.linearLayoutMainWalletBalance?.visibility = View.INVISIBLE
            binding.tvAepsBalance.visibility = View.INVISIBLE
            binding.tvAepsBalanceICICI.visibility = View.INVISIBLE
            binding.tvAepsFinoBalance.visibility = View.INVISIBLE
            binding.tvATMBalance.visibility = View.INVISIBLE
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.setUDID(
                Preference.getStringPreference(
                    requireActivity(),
                    "LJRAKLIQUSUQ"
                )
            )
            header.setAID(
                Preference.getStringPreference(
                    requireActivity(),
                    "IUSIEFU23IA"
                )
            )


            header.setREQUEST_ID(
                Preference.getIntPreference(
                    requireActivity(),
                    "REQUEST_ID"
                )
            )

            val request = JsonObject()
            request.addProperty(
                "userId",
                Preference.getStringPreference(requireActivity(), "QKUEIUADE")
            )
            request.addProperty(
                "screenName",
                Preference.getStringPreference(requireActivity(), "AIU@UALDK")
            )
            request.addProperty(
                "MobileNo",
                Preference.getStringPreference(
                    requireActivity(),
                    "PREF_AGENT_MOBILE"
                )
            )
            val finalRequest: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            finalRequest.setHEADER(header)
            finalRequest.setDATA(request)
            VolleyJsonRequest.getInstance(requireActivity()).request(
                URLProvider.getInstance()
                    .getUrl(requireActivity(), "agentWorkingBalance"),
                finalRequest,
                mainBalanceResponse,
                false
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                requireActivity(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Uses OP FINOAEPS. The reply starts getAepsICICIBalance.
     */
    private fun getFinoAepsBalance() {
        try {
            binding.tvAepsFinoBalance.visibility = View.INVISIBLE
            binding.aepsFinoProgress.visibility = View.VISIBLE
            binding.aepsFinoProgress.smoothToShow()
            val header: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            header.setST("AEPS")
            header.setOP("FINOAEPS")
            header.setAID(
                Preference.getStringPreference(
                    requireActivity(),
                    "IUSIEFU23IA"
                )
            )

            val request = JsonObject()
            request.addProperty(
                "userId",
                Preference.getStringPreference(requireActivity(), "QKUEIUADE")
            )
            request.addProperty(
                "screenName",
                Preference.getStringPreference(requireActivity(), "AIU@UALDK")
            )

            val finalRequest: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            finalRequest.setHEADER(header)
            finalRequest.setDATA(request)
            VolleyJsonRequest.getInstance(requireActivity()).request(
                URLProvider.getInstance()
                    .getUrl(requireActivity(), "getagentaepsworkingbalancev2"),
                finalRequest,
                finoaepsBalanceResponse,
                false
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                requireActivity(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * true hides every progress indicator, shows the balance texts and re-enables the add-money
     * and cash-out cards. false does the reverse, so those cards cannot be tapped while balances
     * load. The ICICI text is left to its own request.
     */
    private fun updateUI(requestCompleted: Boolean) {
        if (requestCompleted) {
            cashOutBinding?.mainProgressWallet?.visibility = View.GONE
            cashOutBinding?.mainProgressWallet?.smoothToHide()
            binding.aepsProgress.visibility = View.GONE
            binding.aepsProgress.smoothToHide()
            binding.atmProgress.visibility = View.GONE
            binding.atmProgress.smoothToHide()
            binding.aepsProgressICICI.visibility = View.GONE
            binding.aepsProgressICICI.smoothToHide()
            binding.aepsFinoProgress.visibility = View.GONE
            binding.aepsFinoProgress.smoothToHide()
            cashOutBinding?.linearLayoutMainWalletBalance?.visibility = View.VISIBLE
            cashOutBinding?.cardViewAddMoneyToMainWallet?.isEnabled = true
            cashOutBinding?.cardViewCashOutWalletBalance?.isEnabled = true
            binding.tvAepsBalance.visibility = View.VISIBLE
            binding.tvAepsFinoBalance.visibility = View.VISIBLE
            binding.tvATMBalance.visibility = View.VISIBLE
            if (cashOutBinding?.tvMainWalletBalance != null) {
                cashOutBinding?.tvMainWalletBalance!!.visibility = View.VISIBLE
                Log.e("Balance >>>>>>>" ,"4"+cashOutBinding?.tvMainWalletBalance!!.text.toString())
            }
        } else {
            cashOutBinding?.mainProgressWallet?.visibility = View.VISIBLE
            cashOutBinding?.mainProgressWallet?.smoothToShow()
            binding.aepsProgress.visibility = View.VISIBLE
            binding.aepsProgress.smoothToShow()
            binding.atmProgress.visibility = View.VISIBLE
            binding.atmProgress.smoothToShow()
            binding.aepsProgressICICI.visibility = View.VISIBLE
            binding.aepsProgressICICI.smoothToShow()
            binding.aepsFinoProgress.visibility = View.VISIBLE
            binding.aepsFinoProgress.smoothToShow()
            cashOutBinding?.cardViewAddMoneyToMainWallet?.isEnabled = false
            cashOutBinding?.cardViewCashOutWalletBalance?.isEnabled = false
            cashOutBinding?.linearLayoutMainWalletBalance?.visibility = View.INVISIBLE
            if (cashOutBinding?.tvMainWalletBalance != null) {
                cashOutBinding?.tvMainWalletBalance!!.visibility = View.INVISIBLE
                Log.e("Balance >>>>>>>" ,"5"+cashOutBinding?.tvMainWalletBalance!!.text.toString())
            }
            binding.tvAepsBalance.visibility = View.INVISIBLE
            binding.tvAepsFinoBalance.visibility = View.INVISIBLE
            binding.tvATMBalance.visibility = View.INVISIBLE

        }
    }

    /**
     * Inflates the layout for this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMainBalanceBinding.inflate(inflater, container, false)
        // Must come from this same inflation, because the wallet buttons and the main balance text
        // live in the included layout.
        cashOutBinding = binding.inclWallet1
        return binding.root
    }

    /**
     * Each handler runs on the main thread and acts only while the fragment is attached. It then
     * removes the event from the sticky store so that a later registration does not receive it
     * again. This one shows and saves the pushed main balance without a network call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(walletBalance: UpdateBalance) {
        if (activity != null && isAdded && !isDetached) {
            if (cashOutBinding?.tvMainWalletBalance != null) {
                cashOutBinding?.tvMainWalletBalance?.text = Utils.formatAmount(walletBalance.balance).toString()
                Log.e("Balance", cashOutBinding?.tvMainWalletBalance!!.text.toString())
                Log.e("Balance >>>>>>>" ,"6")
            }
            Preference.savePreference(
                activity,
                "ULAKLJRAEA",
                walletBalance.balance
            )
        }
        mEventBus!!.removeStickyEvent(walletBalance)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bankDetailUpdated: BankDetailUpdated) {
        if (activity != null && isAdded && !isDetached) {
            // Re-reads the stored bank details after they change.
            showBankDetails();
        }
        mEventBus!!.removeStickyEvent(bankDetailUpdated)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(walletBalanceRefresh: WalletbalanceRefresh) {
        if (activity != null && isAdded && !isDetached) {
            // Repeats the combined balance request.
            getWalletBalances();
        }
        mEventBus!!.removeStickyEvent(walletBalanceRefresh)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(aEPSBalanceRefresh: AEPSBalanceRefresh) {
        if (activity != null && isAdded && !isDetached) {
            // Restarts the chain from the AePS balance, which then reloads ATM, fino and ICICI.
            getAepsBalance()
        }
        mEventBus!!.removeStickyEvent(aEPSBalanceRefresh)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(aTMBalanceRefresh: ATMBalanceRefresh) {
        if (activity != null && isAdded && !isDetached) {
            // Starts from the ATM balance, so fino and ICICI follow but AePS is not reloaded.
            getATMBalance()
        }
        mEventBus!!.removeStickyEvent(aTMBalanceRefresh)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters here rather than in onDestroyView, matching the registration guard in
        // onViewCreated.
        if (mEventBus != null) mEventBus!!.unregister(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("TAG", "onConfigurationChanged")
    }

    /**
     * Returns true unless a check stops the agent, in this order: missing status, no
     * self-declaration and no PAN upload, declaration pending, missing self or face verification,
     * then unverified PAN. Those checks need the subscription flag off. The final video-KYC check
     * ignores the flag, so a subscribed agent with RESP_CODE 300 and no video KYC still goes to
     * VideoKycActivity and gets false. A null status with an active subscription gives true.
     */
    fun isAgentVerified(): Boolean {
        // Starts true. Each blocking branch sets it to false, and the single return reports it.
        var itsOrtBlock: Boolean = true
        val jsonProfile: String? = SharedPreferenceApp.getStringPreference(
            requireActivity(),
            AppConstants.UI.AGENT_APPROVE_STATUS
        )
        val agentProfile =
            AEPSApplication.gson.fromJson(jsonProfile, AgentStatusCheckResponse::class.java)
        var isSubscribed =
            Preference.getBooleanPreference(requireActivity(), "SUBCRIPTION_STATUS")
        if (!isSubscribed && agentProfile == null) {
            Toast.makeText(
                activity,
                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_LONG
            ).show()
            itsOrtBlock = false
        } else if (!isSubscribed && agentProfile != null && agentProfile.rESPCODE.equals("300") && agentProfile.dATA.objectData.isSelfDecrarion.not() && agentProfile.dATA.objectData.isPanCardUpload.not()) {
            if (activity != null) {

                val intent = Intent(activity, SelfDeclarationPanVerificationActivity::class.java).putExtra(
                    "proofNumber",
                    agentProfile.dATA.objectData.panCardNo
                )
                startActivity(intent)
            }
            itsOrtBlock = false
        } else if (!isSubscribed && agentProfile != null && agentProfile.rESPCODE.equals("300") && agentProfile.dATA.objectData.isSelfDecrarion.not() && agentProfile.dATA.objectData.isPanCardUpload == true) {
            if (activity != null) {
                Utils.showAlert(
                    requireActivity(),
                    getString(R.string.kyc_under_process_msg)
                )
            }
            itsOrtBlock = false
        } else if (!isSubscribed && agentProfile != null && agentProfile.rESPCODE.equals(
                "300"
            ) && (agentProfile.dATA.objectData.agentSelfVerification.not() || agentProfile.dATA.objectData.agentFaceAutheticationn.not())
        ) {
            if (activity != null) {
                if (dialogAgentVerification == null) {
                    // Built once and reused. The button picks e-KYC when self verification is
                    // missing, and otherwise the selfie capture. Both start through the host cast
                    // to BaseActivity with request code SELF_VERIFICATION.
                    dialogAgentVerification =
                        DialogAlertSelfVerification(activity!!).setShowAlert(getString(R.string.you_need_do_self_kyc),
                            View.OnClickListener { view ->
                                if (agentProfile.dATA.objectData.agentSelfVerification.not()) {
                                    val agentSelfVerification =
                                        Intent(activity, SelfEkycVerificationActivity::class.java)
                                    agentSelfVerification.putExtra(
                                        "AADHAAR_NUMBER",
                                        agentProfile.dATA.objectData.proofNumber
                                    )
                                    agentSelfVerification.putExtra(
                                        "agentSelfVerification",
                                        agentProfile.dATA.objectData.agentSelfVerification
                                    )
                                    agentSelfVerification.putExtra(
                                        "agentFaceAutheticationn",
                                        agentProfile.dATA.objectData.agentFaceAutheticationn
                                    )
                                    agentSelfVerification.putExtra(
                                        "isFromHome",
                                        false
                                    )
                                    (activity as BaseActivity?)!!.startActivityForResult(
                                        agentSelfVerification,
                                        AppConstants.UI.SELF_VERIFICATION
                                    );
                                } else if (agentProfile.dATA.objectData.agentFaceAutheticationn.not()) {
                                    val agentSelfieCapture =
                                        Intent(activity, CaptureSelfPhotoActivity::class.java)
                                    agentSelfieCapture.putExtra(
                                        "AADHAAR_NUMBER",
                                        agentProfile.dATA.objectData.proofNumber
                                    )
                                    agentSelfieCapture.putExtra(
                                        "agentSelfVerification",
                                        agentProfile.dATA.objectData.agentSelfVerification
                                    )
                                    agentSelfieCapture.putExtra(
                                        "agentFaceAutheticationn",
                                        agentProfile.dATA.objectData.agentFaceAutheticationn
                                    )
                                    (activity as BaseActivity?)!!.startActivityForResult(
                                        agentSelfieCapture,
                                        AppConstants.UI.SELF_VERIFICATION
                                    );
                                }
                            })
                }
                if (dialogAgentVerification != null) {
                    // Clearing the field on dismiss makes the next call rebuild the dialog from
                    // the status read at that time.
                    dialogAgentVerification!!.setOnDismissListener {
                        Log.e(TAG, "Dialog_dismissed")
                        dialogAgentVerification = null
                    }
                }
                if (dialogAgentVerification != null && !dialogAgentVerification?.isShowing!!) {
                    dialogAgentVerification!!.show()
                }
            }
            itsOrtBlock = false
        } else if (!isSubscribed && agentProfile != null && agentProfile.rESPCODE.equals("300") && agentProfile.dATA.objectData.isPanVerified.not() && activity != null) {
            var pannum= agentProfile.dATA.objectData.panCardNo
            // A missing or empty PAN number gets a toast instead of the PAN dialog.
            if (pannum!=null && pannum.isNotEmpty()) {

                if (dialogAlertPanVerification == null) {
                    dialogAlertPanVerification =
                        DialogAlertPanVerification(
                            requireActivity(),
                            agentProfile.dATA.objectData.panCardNo
                        ).setShowAlert(
                            getString(R.string.provided_pan_card_number_is_invalid_please_contact_to_paisa_nikal_customer_care_executive_in_order_to_continue_using_the_services),
                            View.OnClickListener { })
                }
                if (dialogAlertPanVerification != null && !dialogAlertPanVerification?.isShowing!!) {
                    dialogAlertPanVerification!!.show()
                }

            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.pan_invalid),
                    Toast.LENGTH_LONG
                ).show()

            }
            itsOrtBlock = false
        } else {

            if (dialogAgentVerification != null && !dialogAgentVerification?.isShowing!!) {
                dialogAgentVerification!!.dismiss()
            }
            if(dialogAlertPanVerification!=null){
                dialogAlertPanVerification?.dismiss()

            }

            // Also reached with a null status, in which case nothing happens and the result stays
            // true.
            if(agentProfile!=null && agentProfile.rESPCODE.equals("300") && agentProfile.dATA.objectData.agentVKycAutheticationn.not() ){

                var intobj= Intent(requireActivity(),VideoKycActivity::class.java);
                startActivity(intobj);
                itsOrtBlock = false
            }
        }
        return itsOrtBlock
    }

    /**
     * True only when an activity is attached, the stored version info marks isForceUpdate as the
     * string true, and its appVersion differs from the installed version name. Any difference
     * counts, not only a newer server version.
     */
    fun needForceUpdate(): Boolean {
        val activity = this.activity
        if (activity != null) {
            val appVersionInfo = AEPSApplication.appVersionInfo
            if (appVersionInfo != null && appVersionInfo.DATA.isForceUpdate()
                    .equals("true") && !appVersionInfo.DATA.appVersion
                    .equals(Utils.getAppVersionName(activity))
            ) {
                return true
            }
        }
        return false
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MainBalanceFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
