/*
 * Acts as an entry screen that reads an action and its extras from the launching intent and
 * forwards a matching request to NsdlPbSdkActivity under request code 200. It then relays that
 * screen's result back to its own caller. Whatever the action, onCreate also parses a built-in
 * expiry date and passes it to checkSdkVersion, which compares it with today. When the expiry date
 * is past, checkSdkVersion shows a blocking dialog whose OK button ends this activity with a
 * failure result. The caller therefore gets its answer either from onActivityResult or from
 * sendFailureResult.
 */
package com.ixrotia.mpinsdk.view

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import mpin.binding.SplashBinding
import com.ixrotia.mpinsdk.R
import viewmodel.MpinViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NsdlSplashActivity : AppCompatActivity() {
    lateinit var  binding: SplashBinding
    lateinit var viewModel: MpinViewModel
    /**
     * Becomes null when the launching intent has no extras, and the isEmpty check then treats it
     * the same as an empty action.
     */
    var action: String? = ""
    /**
     * Only the FundTransfer branch fills these fields, and it uses them only to copy their values
     * into the child intent.
     */
    var narration: String? = ""
    var fromAcc: String? = ""
    var toAcc: String? = ""
    var mode: String? = ""
    var refNo: String? = ""
    var amount: String? = ""
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       binding = DataBindingUtil.setContentView(this, R.layout.activity_nsdl_splash)
       viewModel = ViewModelProvider(this).get(MpinViewModel::class.java)
       // Setting the lifecycle owner lets the layout observe LiveData exposed through the bound
       // view model.
       binding.lifecycleOwner = this
       binding.setViewModel(viewModel)
       supportActionBar?.hide()

       if (intent != null) {
            action = intent.extras?.getString("action", "")
            // Matching is case-insensitive, so "fundtransfer" also selects the transfer branch.
            // Any other non-empty action yields null, no child screen is started, and this
            // activity stays open.
            if (!TextUtils.isEmpty(action)) {
                val i: Intent? = if (action.equals("FundTransfer", ignoreCase = true)) {
                    // the passed keys are read but the fixed ones below are forwarded
                    intent.extras?.getString("tokenKey", "")
                    intent.extras?.getString("pwdKey", "")
                    val tokenKey = "TOKEN_KEY_PLACEHOLDER"
                    val pwdKey = "PWD_KEY_PLACEHOLDER"

                    narration = intent.extras?.getString("narration", "")
                    fromAcc = intent.extras?.getString("fromAcc", "")
                    toAcc = intent.extras?.getString("toAcc", "")
                    mode = intent.extras?.getString("mode", "")
                    refNo = intent.extras?.getString("refNo", "")
                    amount = intent.extras?.getString("amount", "")

                    // The transfer request adds the six payment fields to the three extras that
                    // every branch sends.
                    Intent(this, NsdlPbSdkActivity::class.java).apply {
                        putExtra("tokenKey", tokenKey)
                        putExtra("pwdKey", pwdKey)
                        putExtra("action", this@NsdlSplashActivity.action)
                        putExtra("narration", narration)
                        putExtra("fromAcc", fromAcc)
                        putExtra("toAcc", toAcc)
                        putExtra("mode", mode)
                        putExtra("refNo", refNo)
                        putExtra("amount", amount)
                    }
                } else if (action.equals("SetMpin", ignoreCase = true) ||
                        action.equals("ChangeMpin", ignoreCase = true)) {
                    intent.extras?.getString("tokenKey", "")
                    intent.extras?.getString("pwdKey", "")
                    val tokenKey = "TOKEN_KEY_PLACEHOLDER"
                    val pwdKey = "PWD_KEY_PLACEHOLDER"

                    Intent(this, NsdlPbSdkActivity::class.java).apply {
                        putExtra("tokenKey", tokenKey)
                        putExtra("pwdKey", pwdKey)
                        putExtra("action", this@NsdlSplashActivity.action)
                    }
                } else if (action.equals("EnterMpin", ignoreCase = true)) {
                    intent.extras?.getString("tokenKey", "")
                    intent.extras?.getString("pwdKey", "")
                    val tokenKey = "TOKEN_KEY_PLACEHOLDER"
                    val pwdKey = "PWD_KEY_PLACEHOLDER"

                    Intent(this, NsdlPbSdkActivity::class.java).apply {
                        putExtra("tokenKey", tokenKey)
                        putExtra("pwdKey", pwdKey)
                        putExtra("action", this@NsdlSplashActivity.action)
                    }
                } else {
                    null
                }

                // onActivityResult checks for request code 200 to recognise the child's answer.
                i?.let { startActivityForResult(it, 200) }
            }

            val channelid: String? = intent.getStringExtra("channelid")
            val appid: String? = intent.getStringExtra("appid")
            val applversion: String? = intent.getStringExtra("applversion")
            val appregflg: String? = intent.getStringExtra("appregflg")
            val pushnkey: String? = intent.getStringExtra("pushnkey")
            val deviceid: String? = intent.getStringExtra("deviceid")
            val deviceunqid: String? = intent.getStringExtra("deviceunqid")
            val custunqid: String? = intent.getStringExtra("custunqid")
        }

       // The expiry check runs on every launch, after any child screen has been started. A parse
       // failure is caught here, and the check is then skipped.
       try {
           val expiryDate = "2022-Dec-23"
           // Locale.US keeps the English month abbreviation in the pattern parseable whatever the
           // device language is.
           val sdf = SimpleDateFormat("yyyy-MMM-dd", Locale.US)
           val parsedDate = sdf.parse(expiryDate)
           checkSdkVersion(parsedDate)
       } catch (e: Exception) {
           e.printStackTrace()
       }
    }

    /**
     * Works out the number of whole days from now to the expiry date and picks a branch on it. A
     * negative count treats the SDK as expired, a count from 0 to 29 as nearing expiry, and 30 or
     * more takes neither branch.
     */
    fun checkSdkVersion(versionExpiryDate: Date?) {
        val builder = AlertDialog.Builder(this)

        val getCurrentDateCal = Calendar.getInstance()
        val getExpiryDateCal = Calendar.getInstance()

        val todayDate = Calendar.getInstance()
        val year = todayDate[Calendar.YEAR]
        val month = todayDate[Calendar.MONTH]
        val day = todayDate[Calendar.DATE]
        // Only year, month and day are reset to today's values, so the current time of day is
        // kept, while the parsed expiry sits at midnight.
        getCurrentDateCal[year, month] = day

        getExpiryDateCal.time = versionExpiryDate

        val currentDateInMillis = getCurrentDateCal.timeInMillis
        val expiryDateInMillis = getExpiryDateCal.timeInMillis

        val millisInDay = 1000L * 60 * 60 * 24 // milliseconds in a day
        // Long division truncates toward zero. At 10:00 on the expiry day the gap is -10 hours,
        // which gives 0. At 10:00 the next day the gap is -34 hours, which gives -1, the first
        // negative result.
        val daysBetween = (expiryDateInMillis - currentDateInMillis) / millisInDay

        if (daysBetween < 0) {
            builder.setTitle("Older Version SDK!")
            builder.setMessage("Hi, it seems you are using an old version of SDK, please implement the latest version")
            // The dialog is not cancelable, so OK is the only way out of it, and OK finishes this
            // activity with a failure result.
            builder.setCancelable(false)

            builder.setPositiveButton(
                "OK"
            ) { dialog, which ->
                sendFailureResult(this, dialog, which)
            }

            val alertDialog = builder.create()
            alertDialog.show()
        } else if (daysBetween < 30) {
            builder.setTitle("Version Expires Soon!")
            builder.setMessage("Hi, there is a new version of this SDK with enhanced functionalities. Please implement the latest version")
            builder.setCancelable(true)

            builder.setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                dismissDialog(dialog, which)
            })

        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Reports the failure with RESULT_OK, so a caller must read the status extra, here FAIL,
     * rather than the result code. The other identifying extras are sent as empty strings.
     */
    private fun sendFailureResult(context: NsdlSplashActivity, dialog: DialogInterface, which: Int) {
        val sendIntent = Intent()
        sendIntent.putExtra("isError", "true")
        sendIntent.putExtra("reasondtl", "Please update the SDK !!")
        sendIntent.putExtra("mobileno", "")
        sendIntent.putExtra("reqdate", "")
        sendIntent.putExtra("unqcustrefid", "")
        sendIntent.putExtra("chanunqrefno", "")
        sendIntent.putExtra("partnerid", "")
        sendIntent.putExtra("chanid", "")
        sendIntent.putExtra("status", "FAIL")
        context.setResult(Activity.RESULT_OK, sendIntent)
        context.finish()
    }

    /**
     * Only a RESULT_OK answer to request 200 is forwarded, with status, reasondtl, credVal and
     * ivSpec copied unchanged, so absent ones are passed on as null. A cancelled result with any
     * request code is passed on as cancelled with an empty intent. Other result codes leave this
     * activity open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && resultCode==Activity.RESULT_OK) {

            val status = data?.getStringExtra("status")
            val reasonDtl = data?.getStringExtra("reasondtl")
            val credVal = data?.getStringExtra("credVal")
            val ivSpec = data?.getStringExtra("ivSpec")
            val resultIntent = Intent()
            resultIntent.putExtra("status", status)
            resultIntent.putExtra("reasondtl", reasonDtl)
            resultIntent.putExtra("credVal", credVal)
            resultIntent.putExtra("ivSpec", ivSpec)
            setResult(Activity.RESULT_OK,resultIntent)
            finish()
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
    }
}
