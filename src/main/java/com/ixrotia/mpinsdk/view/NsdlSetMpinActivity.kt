/*
 * Collects and confirms a new six-digit MPIN and returns it to the caller as an encrypted, encoded
 * credential. onCreate stores tokenKey and pwdKey from the launching intent, then binds the
 * proceed button. The click handler validates both entries in a fixed order, and once all checks
 * pass it hashes, encrypts, JSON-wraps and Base64-encodes the MPIN before finishing with a result
 * intent. Apart from the two input fields, the keys set in onCreate are the only state the handler
 * reads.
 */
package com.ixrotia.mpinsdk.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import model.CredentialRequest
import com.fasterxml.jackson.databind.ObjectMapper
import com.ixrotia.mpinsdk.R
import crypto.CryptoUtils
import crypto.EncodingUtil
import mpin.binding.SetMpinBinding
import viewmodel.MpinViewModel
import java.util.Base64
import java.util.regex.Pattern

class NsdlSetMpinActivity : AppCompatActivity() {
    var binding: SetMpinBinding? = null
    var viewModel: MpinViewModel? = null

    /**
     * tokenKey and pwdKey are null when the intent has no extras; the submit step's !! then throws
     * and the catch returns a fail result.
     */
    var tokenKey: String? = ""
    var pwdKey: String? = ""
    var encryptedMpin: String? = ""
    var mpin: String = ""
    var confirmMpin: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nsdl_set_mpin)
        viewModel = ViewModelProvider(this).get(MpinViewModel::class.java)
        binding!!.lifecycleOwner = this
        binding!!.setPresenter(viewModel)
        if (this.supportActionBar != null) this.supportActionBar!!.hide()
        // Errors while reading the intent are printed and swallowed, so bindListeners still runs
        // and the screen stays usable.
        try {
            if (intent != null) {
                tokenKey = intent.extras?.getString("tokenKey", "")
                pwdKey = intent.extras?.getString("pwdKey", "")
                val randomTK = tokenKey?.substring(0, 128)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bindListeners()
    }

    fun bindListeners() {

        // Each click re-reads both fields; the first failing check shows a toast and nothing is
        // submitted.
        binding!!.btnSetMpinProceed.setOnClickListener { v ->

            mpin = binding!!.etsetMpin.text.toString()
            confirmMpin = binding!!.etConfirmMpin.text.toString()

            if (TextUtils.isEmpty(mpin)) {
                Toast.makeText(this@NsdlSetMpinActivity, "MPIN cannot be blank!!", Toast.LENGTH_SHORT).show()
            } else if (!TextUtils.isEmpty(mpin) && mpin!!.length != 6) {
                Toast.makeText(this@NsdlSetMpinActivity, "MPIN should be 6 digit!!", Toast.LENGTH_SHORT).show()
            } else if (!TextUtils.isEmpty(mpin) && Pattern.compile("^([0-9])\\1*$")
                    .matcher(mpin)
                    .matches()
            ) {
                // This branch is reached for one digit repeated, for example "444444", which
                // matches ^([0-9])\1*$.
                Toast.makeText(this@NsdlSetMpinActivity, "For MPIN same digits cannot be used!!", Toast.LENGTH_SHORT).show()
            } else if (!TextUtils.isEmpty(mpin) && Pattern.compile(
                    "^(?:0?123(45?)?|1?23456?|2?34567?|3?45678?|4?56789?|(5?6)?7890?|(0?1)?2345678?(90$)?|1?23456789?|2?345678(90?)?)$"
                )
                    .matcher(mpin).matches()
            ) {
                // This branch is reached for ascending runs such as "345678", matched by 3?45678?.
                Toast.makeText(this@NsdlSetMpinActivity, "For MPIN Consecutive digits cannot be used!!", Toast.LENGTH_SHORT)
                    .show()
            } else if (TextUtils.isEmpty(confirmMpin)) {
                Toast.makeText(this@NsdlSetMpinActivity, "Confirm MPIN cannot be blank!!", Toast.LENGTH_SHORT).show()
            } else if (!TextUtils.isEmpty(confirmMpin) && confirmMpin!!.length != 6
            ) {
                Toast.makeText(this@NsdlSetMpinActivity, "Confirm MPIN should be 6 digit!!", Toast.LENGTH_SHORT).show()
            } else if (!TextUtils.isEmpty(confirmMpin) && Pattern.compile("^([0-9])\\1*$")
                    .matcher(confirmMpin).matches()
            ) {
                Toast.makeText(this@NsdlSetMpinActivity, "For Confirm MPIN same digits cannot be used!!", Toast.LENGTH_SHORT)
                    .show()
            } else if (!TextUtils.isEmpty(confirmMpin) && Pattern.compile(
                    "^(?:0?123(45?)?|1?23456?|2?34567?|3?45678?|4?56789?|(5?6)?7890?|(0?1)?2345678?(90$)?|1?23456789?|2?345678(90?)?)$"
                )
                    .matcher(confirmMpin).matches()
            ) {
                Toast.makeText(this@NsdlSetMpinActivity, "For Confirm MPIN consecutive digits cannot be used!!", Toast.LENGTH_SHORT)
                    .show()
            } else if (!TextUtils.isEmpty(mpin) && !TextUtils.isEmpty(confirmMpin) && !mpin.equals(
                    confirmMpin,
                    ignoreCase = true
                )
            ) {
                // The mismatch check comes last, so a badly formed confirmation reports its own
                // format error before any mismatch message.
                Toast.makeText(this@NsdlSetMpinActivity, "Set MPIN and Confirm MPIN did not match!!", Toast.LENGTH_SHORT)
                    .show()
            } else {
                val passwordString = mpin
                try {
                    // The hash uses pwdKey. A tokenKey shorter than 256 characters makes the
                    // substring below throw, which lands in the fail branch.
                    encryptedMpin = CryptoUtils.sha512Hex(passwordString, pwdKey!!)
                    // Characters 128..255 of the token key are used to encrypt the MPIN
                    val substringTK = tokenKey!!.substring(128, 256)
                    val resultArray = CryptoUtils.encryptAes(encryptedMpin!!, substringTK)
                    val encryptedValue: String = EncodingUtil.encode(resultArray[0])

                    val credentialRequestObj = CredentialRequest()
                    credentialRequestObj.keyId = "NJDCWIKHIWUEDINN"
                    credentialRequestObj.credVal = encryptedValue

                    val objectMapper = ObjectMapper()
                    var jsonStr: String = objectMapper.writer().writeValueAsString(credentialRequestObj)
                    // These calls remove the literal backslash-n and backslash-r sequences from
                    // the JSON text.
                    jsonStr = jsonStr.replace("\\n", "")
                    jsonStr = jsonStr.replace("\\r", "")

                    val encryptedStr = Base64.getEncoder()
                        .encodeToString(((jsonStr.toByteArray(charset("UTF-8")))))

                    val returnIntent = Intent()
                    returnIntent.putExtra("credVal", encryptedStr)
                    // Element 1 of encryptAes's result is returned to the caller as ivSpec,
                    // alongside credVal.
                    returnIntent.putExtra("ivSpec", resultArray[1])
                    returnIntent.putExtra("status", "success")
                    // Success and failure both set RESULT_OK; the caller tells them apart by the
                    // status extra.
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val returnIntent = Intent()
                    returnIntent.putExtra("credVal", "")
                    returnIntent.putExtra("ivSpec", "")
                    returnIntent.putExtra("status", "fail")
                    // The fail result here carries no reasondtl extra, only empty credVal and
                    // ivSpec.
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }
        }
    }
}
