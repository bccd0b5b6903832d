/*
 * Collects a cash deposit request made of a customer mobile number, a 12-digit account number and
 * an amount, checks it, and then hands it on to OTPVerifyActivity. On create it asks the server
 * for the agent working balance, caches the value under the ULAKLJRAEA preference and shows it.
 * The amount watcher and isValid both read that cached string back, so a balance must already be
 * stored under that key. Typing a tenth digit into the mobile field sends a customer search, but
 * only while the screen is resumed. Proceed checks connectivity, runs isValid, fills
 * DialogCashDeposit with the typed values, and the dialog's callback starts OTPVerifyActivity with
 * the fields that isValid set.
 */
package aldavia.easypay.com.aepsandroid.activities.deposit

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.OTPVerifyActivity
import aldavia.easypay.com.aepsandroid.activities.TermsAndConditionActivity
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityDepositBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogCashDeposit
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

class DepositActivity : BaseActivity(), View.OnClickListener{

    /**
     * Holds the parsed amount, set by isValid only once the text is non-empty and within the
     * wallet balance. The dialog callback sends it as the AMOUNT extra.
     */
    var amount = 0.0
    private var binding: ActivityDepositBinding?=null

    /**
     * mobileNo and accNo are filled by isValid; accNo has every space removed. The dialog callback
     * reads both as extras, so they reflect the most recent validation.
     */
    var mobileNo = ""
    var accNo = ""

    /**
     * Acts only when RESP_CODE is 300 and DATA is present and not null. Any other code is ignored,
     * and errors are only logged.
     */
    private val mainBalanceResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (jsonObj.getInt("RESP_CODE") == 300) {
                if (jsonObj.has("DATA")) {
                    if (jsonObj.getJSONObject("DATA") != JSONObject.NULL) {
                        val data = jsonObj.getJSONObject("DATA")
                        val effectiveBalance= data.getDouble("effectiveBalance")
                        Preference.savePreference(this@DepositActivity,
                            "ULAKLJRAEA",effectiveBalance.toString())
                        binding?.walletAmt?.text= getString(R.string.rupee_symbol)+"  "+effectiveBalance
                    }
                }
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Log.d("error", message)
        }
    }

    private val numberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires on every change that leaves exactly 10 characters: typing the tenth digit, or
            // deleting an eleventh. Each such change sends a new search.
            if(s?.length==10) {
                searchCustomer(s.toString());
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    private val searchResp = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            jsonObj.getJSONObject("DATA")
        }

        override fun errorReceived(code: Int, message: String) {

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityDepositBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Starts an asynchronous request; walletAmt and the cached balance update when
        // mainBalanceResponse runs.
        getWalletBalance()
        binding?.ivHomeBack?.setOnClickListener {
            onBackPressed()
        }
        // The four preset amounts share onClick, which writes into edtAmt and so also triggers the
        // amount watcher below.
        binding?.tvCashAmount500?.setOnClickListener(this)
        binding?.tvCashAmount1000?.setOnClickListener(this)
        binding?.tvCashAmount2000?.setOnClickListener(this)
        binding?.tvCashAmount3000?.setOnClickListener(this)
        // Ors the underline flag into the existing paint flags so that the other flags are kept.
        binding?.cashTxttnc?.setPaintFlags(binding?.cashTxttnc?.getPaintFlags()!! or Paint.UNDERLINE_TEXT_FLAG)
        binding?.cashTxttnc?.setOnClickListener {
            startActivity(Intent(this, TermsAndConditionActivity::class.java))
        }
        binding?.edtAmt?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s, and decides emptiness after trimming;
                // empty input just clears txtAmountInText.
                val et = binding?.edtAmt?.getText().toString().trim()
                if (et.length!=0) {
                    val d=s.toString().toDouble()
                    // Bounds are inclusive. Example with a cached balance of 800: 50 gives
                    // enter_min_amount, 900 gives insufficient balance, and 500 clears the error.
                    if (100<=d&&d<=10000) {
                        if (d>(Preference.getStringPreference(this@DepositActivity,"ULAKLJRAEA"))!!.toDouble()){
                            binding?.textInputLayoutAmount?.error=getString(R.string.insufficient_wallet_balance_deposit)
                            binding?.txtAmountInText?.setText("")
                        }else {
                            binding?.textInputLayoutAmount?.isErrorEnabled = false
                        }
                    }else{
                        binding?.textInputLayoutAmount?.error=getString(R.string.enter_min_amount)
                        binding?.txtAmountInText?.setText("")
                    }
                }else{
                    binding?.txtAmountInText?.setText("")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Validation runs only when the network check passes; offline, only a toast is shown.
        binding?.btnproceed?.setOnClickListener{
            if(ConnectivityReviever.isNetworkConnected(this)){
                if(isValid()){
                    // The lambda runs later, when the dialog calls it, and reads mobileNo, accNo
                    // and amount at that moment.
                    var cashDepositDialog = DialogCashDeposit(this) {
                        var intent = Intent(this@DepositActivity, OTPVerifyActivity::class.java)
                        intent.putExtra("mobileNo", mobileNo)
                        intent.putExtra("account_no", accNo)
                        intent.putExtra("AMOUNT", amount.toString())
                        intent.putExtra("kycProcessType", "deposit")
                        startActivity(intent)
                    };

                    // The dialog gets the trimmed field text, so the account number keeps any
                    // inner spaces here, unlike the accNo extra.
                    cashDepositDialog.showDialog(binding?.edtMobile?.text.toString().trim(),binding?.edtAccNo?.text.toString().trim(),
                        binding?.edtAmt?.text.toString().trim())
                    cashDepositDialog.show();
                }
            }else{
                Toast.makeText(this, getString(R.string.internet_not_available),Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Builds an EPCoreEntity whose header and body come from stored preferences, and posts it to
     * the agentWorkingBalance URL. A JSONException is logged, and an InternetNotAvailableException
     * shows an error toast.
     */
    private fun getWalletBalance() {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setUDID(Preference.getStringPreference(this@DepositActivity, "LJRAKLIQUSUQ"))
            epHeader.setAID(Preference.getStringPreference(this@DepositActivity, "IUSIEFU23IA"))
            epHeader.setREQUEST_ID(Preference.getIntPreference(this@DepositActivity, "REQUEST_ID"))

            val json=JsonObject()
            json.addProperty("userId", Preference.getStringPreference(this@DepositActivity,"QKUEIUADE"))
            json.addProperty("screenName", Preference.getStringPreference(this@DepositActivity,"AIU@UALDK"))
            json.addProperty("MobileNo", Preference.getStringPreference(this@DepositActivity,"PREF_AGENT_MOBILE"))

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(epHeader)
            epCoreEntity.setDATA(json)

            VolleyJsonRequest.getInstance(this@DepositActivity).request(URLProvider.getInstance().getUrl(this,"agentWorkingBalance"), epCoreEntity, mainBalanceResponse,false)
        } catch (e: JSONException) {
            Log.e("Exception ", "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this@DepositActivity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }


    /**
     * Each preset id puts its string resource into edtAmt; ids not listed are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCashAmount500 -> {
                binding?.edtAmt?.setText(getString(R.string._500))
            }
            R.id.tvCashAmount1000 -> {
                binding?.edtAmt?.setText(getString(R.string._1000))
            }
            R.id.tvCashAmount2000 -> {
                binding?.edtAmt?.setText(getString(R.string._2000))
            }
            R.id.tvCashAmount3000 -> {
                binding?.edtAmt?.setText(getString(R.string._3000))
            }
        }
    }

    /**
     * Checks mobile, then account, then amount, then the terms box, and returns false at the first
     * failure with the error shown on that input. Each check that passes clears its own layout
     * error.
     */
    private fun isValid():Boolean{
        mobileNo = binding?.edtMobile?.text.toString()
        // Emptiness is tested after trimming, but the length test below uses the untrimmed text,
        // so surrounding spaces count toward the 10.
        if (mobileNo.trim().length == 0) {
            binding?.textInputLayoutMobile?.error=getString(R.string.enter_mobile)
            return false
        }
        else{
            binding?.textInputLayoutMobile?.isErrorEnabled = false
        }
        if (mobileNo.length != 10) {
            binding?.textInputLayoutMobile?.error=getString(R.string.invalid_monile_number)
            return false
        }
        else{
            binding?.textInputLayoutMobile?.isErrorEnabled = false
        }
        // Rejects numbers whose first digit is 0 to 4: "5123456789" passes and "4123456789" fails.
        if (Character.getNumericValue(mobileNo[0]) in 0..4) {
            binding?.textInputLayoutMobile?.error=getString(R.string.mobile_no_start_from)
            return false
        }
        else{
            binding?.textInputLayoutMobile?.isErrorEnabled = false
        }

        // Spaces are removed before counting, so "1234 5678 9012" becomes 12 digits and passes.
        accNo = binding?.edtAccNo?.text.toString().replace(" ", "")
        if (accNo.trim().length == 0) {
            binding?.textInputLayoutAccNo?.error=getString(R.string.enter_icici_bank_acc_no)
            return false
        }
        else{
            binding?.textInputLayoutAccNo?.isErrorEnabled = false
        }
        if (accNo.length != 12) {
            binding?.textInputLayoutAccNo?.error=getString(R.string.invalid_bank_acc_no)
            return false
        }
        else{
            binding?.textInputLayoutAccNo?.isErrorEnabled = false
        }

        var amt=binding?.edtAmt?.text.toString()
        val walletbal=Preference.getStringPreference(this@DepositActivity, "ULAKLJRAEA")

        if(amt.trim().length==0){
            binding?.textInputLayoutAmount?.error=getString(R.string.enter_amount)
            return false
        }else if(amt.toDouble()>walletbal?.toDouble()!!){
            binding?.textInputLayoutAmount?.error=getString(R.string.insufficient_wallet_balance_deposit)
            return false
        }
        else{
            binding?.textInputLayoutAmount?.isErrorEnabled = false
        }
        amount=amt.toDouble()
        // Same inclusive 100 to 10000 range as the watcher; amount is already assigned even when
        // this check fails.
        if(100<=amount&&amount<=10000){
            binding?.textInputLayoutAmount?.isErrorEnabled=false
        }
        else
        {
            binding?.textInputLayoutAmount?.error=getString(R.string.enter_min_amount)
            return false
        }

        // The terms box is reported with an alert dialog rather than a field error.
        if(!binding?.cashChktnc?.isChecked()!!){
            Utils.showAlert(this@DepositActivity,getString(R.string.agree_tnc))
            return false
        }

        // Clears all three field errors once every check has passed.
        binding?.textInputLayoutMobile?.isErrorEnabled = false
        binding?.textInputLayoutAmount?.isErrorEnabled = false
        binding?.textInputLayoutAccNo?.isErrorEnabled = false

        return true
    }

    override fun onResume() {
        super.onResume()
        // The watcher is added here and removed in onPause, so it is attached at most once and
        // only while the screen is in front.
        binding?.edtMobile?.addTextChangedListener(numberWatcher)
    }

    override fun onPause() {
        super.onPause()
        binding?.edtMobile?.removeTextChangedListener(numberWatcher)
    }
    /**
     * Sends the mobile number with the stored user id and screen name, under a header whose ST and
     * OP are both "AEPS", to the customersearch URL. The response goes to searchResp, and failures
     * are handled the same way as in getWalletBalance.
     */
    private fun searchCustomer(mobileNo:String) {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setST("AEPS")
            epHeader.setOP("AEPS")
            epHeader.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))

            val data = JsonObject()
            data.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            data.addProperty("screenName", Preference.getStringPreference(this, "AIU@UALDK"))
            data.addProperty("cust_Mob", mobileNo)

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(epHeader)
            epCoreEntity.setDATA(data)

            VolleyJsonRequest.getInstance(this).request(URLProvider.getInstance().getUrl(this,"customersearch"), epCoreEntity, searchResp,true)
        } catch (e: JSONException) {
            Log.e("AepsActivity", "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }


    }
}
