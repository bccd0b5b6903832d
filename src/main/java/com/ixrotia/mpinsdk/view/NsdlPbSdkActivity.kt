/*
 * Collects a six-digit MPIN on a screen whose visible section is chosen by the "action" extra, and
 * returns it to the caller as an encoded credential. onCreate reads the keys and any transaction
 * details from the launching intent and shows one layout section. bindListeners attaches a click
 * handler that validates the input according to the same action. submitMpin hashes the MPIN with
 * pwdKey, AES-encrypts it with part of tokenKey, wraps it in a JSON CredentialRequest,
 * Base64-encodes that and finishes. The action, tokenKey and pwdKey fields are set in onCreate and
 * read on each click, so onCreate must run before any submission.
 */
package com.ixrotia.mpinsdk.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import model.CredentialRequest
import com.fasterxml.jackson.databind.ObjectMapper
import com.ixrotia.mpinsdk.R
import crypto.CryptoUtils
import crypto.EncodingUtil
import viewmodel.MpinViewModel
import mpin.binding.SetChangeMpinBinding
import java.util.Base64
import java.util.regex.Pattern

class NsdlPbSdkActivity : AppCompatActivity() {
    var binding: SetChangeMpinBinding? = null
    var viewModel: MpinViewModel? = null
    /**
     * These transaction details are shown only in the FundTransfer section; each becomes null when
     * the intent carries no extras.
     */
    var narration: String? = ""
    var fromAccount: String? = ""
    var toAccount: String? = ""
    var mode: String? = ""
    var refNo: String? = ""
    var amount: String? = ""
    /**
     * mpin and confirmMpin hold the set/change entries, while enteredMpin holds the fund-transfer
     * entry; each is re-read from its field on every click.
     */
    var mpin: String = ""
    var confirmMpin: String = ""
    var enteredMpin: String = ""
    var encryptedMpin: String? = ""
    var action: String? = ""
    /**
     * tokenKey and pwdKey are read for every recognised action. submitMpin needs both to be
     * non-null and tokenKey to be at least 256 characters, or it returns a fail result.
     */
    var tokenKey: String? = ""
    var pwdKey: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nsdl_pb_sdk)
        viewModel = ViewModelProvider(this).get(MpinViewModel::class.java)
        binding!!.lifecycleOwner = this
        binding!!.setPresenter(viewModel)
        if (this.supportActionBar != null) this.supportActionBar!!.hide()

        // Action matching ignores case, so "fundtransfer" selects the same section. An empty or
        // unknown action leaves the layout's default visibility and reads no keys.
        if (intent != null) {
            action = intent.extras?.getString("action", "")
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("FundTransfer", ignoreCase = true)) {
                    tokenKey = intent.extras?.getString("tokenKey", "")
                    pwdKey = intent.extras?.getString("pwdKey", "")
                    narration = intent.extras?.getString("narration", "")
                    fromAccount = intent.extras?.getString("fromAcc", "")
                    toAccount = intent.extras?.getString("toAcc", "")
                    mode = intent.extras?.getString("mode", "")
                    refNo = intent.extras?.getString("refNo", "")
                    amount = intent.extras?.getString("amount", "")
                    // Each branch makes exactly one of the four sections visible and hides the
                    // rest, so only the matching inputs are on screen.
                    binding!!.llFundTransfer.visibility = View.VISIBLE
                    binding!!.llBillPay.visibility = View.GONE
                    binding!!.llSetChangeMpin.visibility = View.GONE
                    binding!!.llEnterMpin.visibility = View.GONE
                    binding!!.tvNaration.text = "Narration: $narration"
                    binding!!.tvFromAcc.text = "From Account: $fromAccount"
                    binding!!.tvToAcc.text = "To Account: $toAccount"
                    binding!!.tvMode.text = "Mode: $mode"
                    binding!!.tvRefNo.text = "Reference No: $refNo"
                    binding!!.tvAmount.text = "Amount: $amount"
                    binding!!.tvHeaderFundTransfer.text = action
                } else if (action.equals("ChangeMpin", ignoreCase = true) || action.equals(
                        "SetMpin",
                        ignoreCase = true
                    )
                ) {
                    // Set and change share one section and one validation path; only the header
                    // text tells them apart.
                    tokenKey = intent.extras?.getString("tokenKey", "")
                    pwdKey = intent.extras?.getString("pwdKey", "")
                    binding!!.llFundTransfer.visibility = View.GONE
                    binding!!.llBillPay.visibility = View.GONE
                    binding!!.llEnterMpin.visibility = View.GONE
                    binding!!.llSetChangeMpin.visibility = View.VISIBLE
                    binding!!.tvHeaderSetChangeMpin.text = action
                } else if (action.equals("EnterMpin", ignoreCase = true)) {
                    tokenKey = intent.extras?.getString("tokenKey", "")
                    pwdKey = intent.extras?.getString("pwdKey", "")
                    binding!!.llFundTransfer.visibility = View.GONE
                    binding!!.llBillPay.visibility = View.GONE
                    binding!!.llSetChangeMpin.visibility = View.GONE
                    binding!!.llEnterMpin.visibility = View.VISIBLE
                    binding!!.tvHeaderEnterMpin.text = action
                }
            }
        }
        // Listeners are bound after the fields are filled, because the click handler branches on
        // action.
        bindListeners()
    }

    /**
     * Only the fund-transfer button gets a listener, and on each click it uses action to decide
     * which inputs to read and which checks to run.
     */
    fun bindListeners() {
        binding!!.llBtnFundTransfer.setOnClickListener { v ->
            if (action.equals(
                    "FundTransfer",
                    ignoreCase = true
                )
            ) {
                // Fund transfer checks only that the MPIN is non-empty and six characters long
                // before submitting it.
                enteredMpin = binding!!.etFundTransfer.text.toString()
                if (TextUtils.isEmpty(enteredMpin)) {
                    Toast.makeText(this@NsdlPbSdkActivity, "MPIN cannot be blank!!", Toast.LENGTH_SHORT).show()
                } else if (!TextUtils.isEmpty(enteredMpin) && enteredMpin!!.length != 6) {
                    Toast.makeText(this@NsdlPbSdkActivity, "MPIN should be 6 digit!!", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    submitMpin(enteredMpin)
                }
            } else if (action.equals("ChangeMpin", ignoreCase = true) || action.equals(
                    "SetMpin",
                    ignoreCase = true
                )
            ) {
                // Set/change runs an ordered chain of checks: the first failure shows a toast and
                // stops, and the MPIN is submitted only when all pass. The pattern ^([0-9])\1*$
                // matches one digit repeated across the whole string, so "111111" is rejected.
                mpin = binding!!.etsetMpin.text.toString()
                confirmMpin = binding!!.etConfirmMpin.text.toString()
                if (TextUtils.isEmpty(mpin)) {
                    Toast.makeText(this@NsdlPbSdkActivity, "MPIN cannot be blank!!", Toast.LENGTH_SHORT).show()
                } else if (!TextUtils.isEmpty(mpin) && mpin!!.length != 6) {
                    Toast.makeText(this@NsdlPbSdkActivity, "MPIN should be 6 digit!!", Toast.LENGTH_SHORT).show()
                } else if (!TextUtils.isEmpty(mpin) && Pattern.compile("^([0-9])\\1*$")
                        .matcher(mpin).matches()
                ) {
                    Toast.makeText(this@NsdlPbSdkActivity, "For MPIN same digits cannot be used!!", Toast.LENGTH_SHORT)
                        .show()
                } else if (!TextUtils.isEmpty(mpin) && Pattern.compile(
                        "^(?:0?123(45?)?|1?23456?|2?34567?|3?45678?|4?56789?|(5?6)?7890?|(0?1)?2345678?(90$)?|1?23456789?|2?345678(90?)?)$"
                    )
                        .matcher(mpin).matches()
                ) {
                    // This branch is reached for ascending runs, for example "123456" via 1?23456?
                    // or "567890" via (5?6)?7890?.
                    Toast.makeText(this@NsdlPbSdkActivity, "For MPIN Consecutive digits cannot be used!!", Toast.LENGTH_SHORT)
                        .show()
                } else if (TextUtils.isEmpty(confirmMpin)) {
                    Toast.makeText(this@NsdlPbSdkActivity, "Confirm MPIN cannot be blank!!", Toast.LENGTH_SHORT)
                        .show()
                } else if (!TextUtils.isEmpty(confirmMpin) && confirmMpin!!.length != 6) {
                    Toast.makeText(this@NsdlPbSdkActivity, "Confirm MPIN should be 6 digit!!", Toast.LENGTH_SHORT)
                        .show()
                } else if (!TextUtils.isEmpty(confirmMpin) && Pattern.compile("^([0-9])\\1*$")
                        .matcher(confirmMpin).matches()
                ) {
                    Toast.makeText(this@NsdlPbSdkActivity, "For Confirm MPIN same digits cannot be used!!", Toast.LENGTH_SHORT)
                        .show()
                } else if (!TextUtils.isEmpty(confirmMpin) && Pattern.compile(
                        "^(?:0?123(45?)?|1?23456?|2?34567?|3?45678?|4?56789?|(5?6)?7890?|(0?1)?2345678?(90$)?|1?23456789?|2?345678(90?)?)$"
                    )
                        .matcher(confirmMpin).matches()
                ) {
                    Toast.makeText(this@NsdlPbSdkActivity, "For Confirm MPIN consecutive digits cannot be used!!", Toast.LENGTH_SHORT)
                        .show()
                } else if (!TextUtils.isEmpty(mpin) && !TextUtils.isEmpty(confirmMpin) && !mpin.equals(
                        confirmMpin,
                        ignoreCase = true
                    )
                ) {
                    // The comparison ignores case, which for digits amounts to an exact match. On
                    // success the mpin entry is what gets submitted.
                    Toast.makeText(this@NsdlPbSdkActivity, "Set MPIN and Confirm MPIN did not match!!", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    submitMpin(mpin)
                }
            }
        }
    }

    /**
     * Always finishes the activity. Both success and any exception set RESULT_OK, so the caller
     * must read the "status" extra ("success" or "fail") to tell them apart.
     */
    fun submitMpin(mpin: String?) {

        try {
            // The !! on mpin and pwdKey throws on null, and the catch turns that into a fail
            // result.
            encryptedMpin = CryptoUtils.sha512Hex(mpin!!, pwdKey!!)
            // Characters 128..255 of the token key are used to encrypt the MPIN
            val substringTK = tokenKey!!.substring(128, 256)
            // The substring above throws when tokenKey has fewer than 256 characters. From
            // encryptAes's result, element 0 goes to EncodingUtil.encode and element 1 is returned
            // as ivSpec.
            val resultArray = CryptoUtils.encryptAes(encryptedMpin!!, substringTK)
            val encryptedValue: String = EncodingUtil.encode(resultArray[0])

            val credentialRequestObj = CredentialRequest()
            // keyId is the same constant for every request.
            credentialRequestObj.keyId = "NJDCWIKHIWUEDINN"
            credentialRequestObj.credVal = encryptedValue

            val objectMapper = ObjectMapper()
            var jsonStr: String = objectMapper.writer().writeValueAsString(credentialRequestObj)
            // In Kotlin, "\\n" is the two-character sequence backslash-n, so these calls strip
            // escaped newline and carriage-return sequences from the JSON text, not raw line
            // breaks.
            jsonStr = jsonStr.replace("\\n", "")
            jsonStr = jsonStr.replace("\\r", "")
            // The JSON is Base64-encoded from its UTF-8 bytes, and this outer string, not
            // encryptedValue, is what the caller receives as credVal.
            val encryptedStr = Base64.getEncoder().encodeToString((jsonStr.toByteArray(charset("UTF-8"))))

            val returnIntent = Intent()
            // reasondtl is empty on success and carries the exception message on failure.
            returnIntent.putExtra("reasondtl", "")
            returnIntent.putExtra("credVal", encryptedStr)
            returnIntent.putExtra("ivSpec", resultArray[1])
            returnIntent.putExtra("status", "success")
            setResult(RESULT_OK, returnIntent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            val returnIntent = Intent()
            returnIntent.putExtra("credVal", "")
            returnIntent.putExtra("ivSpec", "")
            returnIntent.putExtra("status", "fail")
            // e.message can be null, in which case the reasondtl extra is null.
            returnIntent.putExtra("reasondtl", e.message)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }
}
