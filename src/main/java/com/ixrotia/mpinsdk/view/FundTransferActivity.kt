/*
 * Collects a fund transfer's details from the launching intent, shows them, and turns a
 * six-character MPIN typed by the user into an encrypted, Base64-wrapped credential that is
 * returned to the caller. onCreate checks the required extras in a fixed order and finishes with a
 * failure result at the first empty one; otherwise it fills the labels, and onConfirmClick handles
 * the button. The token, password and other extras stored by onCreate are shared fields that
 * onConfirmClick later reads, so the click path depends on onCreate having run first. Every
 * result, whether success or failure, is sent with RESULT_OK and is told apart only by the status
 * extra.
 */
package com.ixrotia.mpinsdk.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import mpin.binding.FundTransferBinding
import com.fasterxml.jackson.databind.ObjectMapper
import com.ixrotia.mpinsdk.R
import crypto.CryptoUtils
import crypto.EncodingUtil
import model.CredentialRequest
import viewmodel.MpinViewModel
import java.util.Base64

class FundTransferActivity : AppCompatActivity() {

    lateinit var fundTransferBinding: FundTransferBinding

    lateinit var viewModel: MpinViewModel

    /**
     * Filled from the "tokenKey" extra. It must be at least 256 characters long, because
     * onConfirmClick takes characters 128 to 255 as the encryption key.
     */
    var token: String? = ""

    var password: String? = ""

    var mpin = ""

    var narration: String? = ""

    var fromAccount: String? = ""

    var toAccount: String? = ""

    var mode: String? = ""

    var refNo: String? = ""

    var amount: String? = ""

    /**
     * Set in onConfirmClick to the sha512Hex output; this value, not the raw MPIN, is what gets
     * encrypted.
     */
    var encryptedMpin = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fundTransferBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_fund_transfer)

        viewModel = ViewModelProvider(this).get(MpinViewModel::class.java)

        fundTransferBinding.lifecycleOwner = this

        fundTransferBinding.setPresenter(viewModel)

        supportActionBar?.hide()

        try {
            if (intent != null) {

                // getString returns "" for a missing key, while a null extras bundle makes the
                // whole expression null; TextUtils.isEmpty treats both cases as missing.
                token = intent.extras?.getString("tokenKey", "")

                password = intent.extras?.getString("pwdKey", "")

                narration = intent.extras?.getString("narration", "")

                fromAccount = intent.extras?.getString("fromAcc", "")

                toAccount = intent.extras?.getString("toAcc", "")

                mode = intent.extras?.getString("mode", "")

                refNo = intent.extras?.getString("refNo", "")

                amount = intent.extras?.getString("amount", "")

                // Checking stops at the first empty value, so the caller learns of only one
                // missing extra per launch. For example, with both pwdKey and amount absent, the
                // reason is "pwdKey is missing!!".
                if (TextUtils.isEmpty(token)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("reasondtl", "tokenKey is missing!!")
                    returnIntent.putExtra("status", "FAIL")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else if (TextUtils.isEmpty(password)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("reasondtl", "pwdKey is missing!!")
                    returnIntent.putExtra("status", "FAIL")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else if (TextUtils.isEmpty(narration)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("reasondtl", "Narration is missing!!")
                    returnIntent.putExtra("status", "FAIL")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else if (TextUtils.isEmpty(fromAccount)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("reasondtl", "FromAccount is missing!!")
                    returnIntent.putExtra("status", "FAIL")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else if (TextUtils.isEmpty(toAccount)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("reasondtl", "ToAccount is missing!!")
                    returnIntent.putExtra("status", "FAIL")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else if (TextUtils.isEmpty(mode)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("reasondtl", "Mode is missing!!")
                    returnIntent.putExtra("status", "FAIL")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else if (TextUtils.isEmpty(refNo)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("reasondtl", "RefNo is missing!!")
                    returnIntent.putExtra("status", "FAIL")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else if (TextUtils.isEmpty(amount)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("reasondtl", "Amount is missing!!")
                    returnIntent.putExtra("status", "FAIL")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {

                    // Throws (skipping the labels below) when the token is shorter than 128 characters
                    token?.substring(0, 128)

                    fundTransferBinding.tvNaration.setText("Narration : " + narration)

                    fundTransferBinding.tvFromAcc.setText("From Account : " + fromAccount)

                    fundTransferBinding.tvToAcc.setText("To Account : " + toAccount)

                    fundTransferBinding.tvMode.setText("Mode : " + mode)

                    fundTransferBinding.tvRefNo.setText("Reference No : " + refNo)

                    fundTransferBinding.tvAmount.setText("Amount : " + amount)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val returnIntent = Intent()
            returnIntent.putExtra("reasondtl", e.message)
            returnIntent.putExtra("status", "FAIL")
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

        // Runs even after a failure branch has called finish(), since finish() only schedules the
        // activity to close.
        setClickListeners()
    }

    fun setClickListeners(){
        fundTransferBinding.llFundTransfer.setOnClickListener { onConfirmClick(this, it) }
    }

    companion object{
        /**
         * Receives the activity itself and reads and writes its fields directly, so it works on
         * the state that onCreate stored.
         */
        fun onConfirmClick(context: FundTransferActivity, v: View) {
            context.mpin = context.fundTransferBinding.etFundTransfer.text.toString()
            if (TextUtils.isEmpty(context.mpin)) {
                Toast.makeText(context, "MPIN cannot be blank!!", Toast.LENGTH_SHORT).show()
                return
            } else if (!TextUtils.isEmpty(context.mpin) && context.mpin.length != 6) {
                Toast.makeText(context, "MPIN should be 6 digit!!", Toast.LENGTH_SHORT).show()
                return
            }
            val mpin = context.mpin
            try {
                context.encryptedMpin = CryptoUtils.sha512Hex(mpin, context.password)
                // Uses the second 128-character block of the token. A token shorter than 256
                // characters throws here and ends in the fail result below.
                val substringTK = context.token!!.substring(128, 256)
                val resultArray: Array<String?> = CryptoUtils.encryptAes(context.encryptedMpin, substringTK)
                // Element 0 of the AES result is encoded into the credential, and element 1 is
                // returned separately as ivSpec.
                val encryptedValue: String = EncodingUtil.encode(resultArray[0])
                val credentialRequestObj = CredentialRequest()
                // The same fixed key identifier is sent with every credential; nothing here
                // derives it from the token.
                credentialRequestObj.keyId = "NJDCWIKHIWUEDINN"
                credentialRequestObj.credVal = encryptedValue
                var jsonStr: String = ObjectMapper().writer().writeValueAsString(credentialRequestObj)
                // The Kotlin literals "\\n" and "\\r" are backslash sequences, so this removes
                // escaped line breaks inside JSON string values rather than raw newlines.
                jsonStr = jsonStr.replace("\\n", "").replace("\\r", "")
                // Kotlin's toByteArray uses UTF-8, and the standard Base64 encoder adds padding,
                // so the caller must decode with the standard alphabet before parsing the JSON.
                val tagB64Encoded: String = Base64.getEncoder().encodeToString(jsonStr.toByteArray())
                val returnIntent = Intent()
                returnIntent.putExtra("credVal", tagB64Encoded)
                returnIntent.putExtra("ivSpec", resultArray[1])
                // Success uses lowercase "success", and the catch below uses "fail", while
                // onCreate failures use "FAIL"; a caller comparing status must allow for the
                // differences in case.
                returnIntent.putExtra("status", "success")
                context.setResult(Activity.RESULT_OK, returnIntent)
                context.finish()
            } catch (e: Exception) {
                e.printStackTrace()
                val returnIntent = Intent()
                // Empty credVal and ivSpec are still sent, so the caller always finds these keys.
                returnIntent.putExtra("credVal", "")
                returnIntent.putExtra("ivSpec", "")
                returnIntent.putExtra("status", "fail")
                returnIntent.putExtra("reasondtl", e.message)
                context.setResult(Activity.RESULT_OK, returnIntent)
                context.finish()
            }
        }
    }
}
