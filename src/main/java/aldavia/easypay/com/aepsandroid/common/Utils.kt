/*
 * Collects app-wide helpers in one singleton object: money, date and order-id formatting, OkHttp
 * request bodies, alerts, snackbars and progress dialogs, analytics logging, logout cleanup and
 * routing of banner taps to screens. Most methods are stateless and take a Context only for
 * resources, preferences or system services. The exceptions are the progress-dialog,
 * full-screen-progress, update-dialog and current-account fragment fields, which the object keeps
 * between calls so a later hide call can close what an earlier show call opened. Most date helpers
 * parse with one SimpleDateFormat pattern and re-format with another, building both formatters
 * inside the call. The current-account flow runs showCAJourney, then the explainer, the terms
 * dialog and SIM binding, and finally the verification fragment, with preference flags choosing
 * which step appears.
 */
package aldavia.easypay.com.aepsandroid.common

import aldavia.easypay.com.aepsandroid.BuildConfig
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.NotificationActivity
import aldavia.easypay.com.aepsandroid.activities.creditscore.view.fragment.ProgressCreditScoreFragment
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.MobileNumberVerificationFragment
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.SelectSimToRegisterFragment
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerification
import aldavia.easypay.com.aepsandroid.dialogs.DialogFakeLocation
import aldavia.easypay.com.aepsandroid.dialogs.DialogUpdateApplication
import aldavia.easypay.com.aepsandroid.helper.MainActivityState
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog
import aldavia.easypay.com.aepsandroid.widgets.EPProgressEmptyDialog
import aldavia.easypay.com.aepsandroid.widgets.FullScreenProgressDialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.os.StrictMode
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.telephony.SmsMessage
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Patterns
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.appsflyer.AppsFlyerLib
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showDrawable
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.shashank.sony.fancytoastlib.FancyToast

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.security.MessageDigest
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException

/**
 * This class is for all util methods
 */
object Utils {

    const val FAILURE_RESULT = 1
    const val SUCCESS_RESULT = 0
    /**
     * A fixed string, not read from the Context; it prefixes the four extra keys below and the
     * FileProvider authority that openScreenshot builds.
     */
    const val PACKAGE_NAME = "aldavia.paisanikal.com.aepsandroid"
    const val RECEIVER = "$PACKAGE_NAME.RECEIVER"
    const val RESULT_DATA_KEY = "$PACKAGE_NAME.RESULT_DATA_KEY"
    const val RESULT_DATA_KEY_ARRAY = "$PACKAGE_NAME.RESULT_DATA_KEY_ARRAY"
    const val LOCATION_DATA_EXTRA = "$PACKAGE_NAME.LOCATION_DATA_EXTRA"

    private val UNIQ_DIGIT_LENGTH = 10

    /**
     * This variable for indian currency formatter
     */
    private val indianLocal = Locale("en", "IN")

    /**
     * Holds the dialog opened by showFullscreenProgressBar so hideFullscreenProgressBar can close
     * it; it is null when no dialog from these helpers is open.
     */
    private var fullscreenProgressBar: FullScreenProgressDialog? = null

    /**
     * Shared by showProgressDialogApp and showProgressDialogAppDocVerify, so only one of the two
     * dialogs is referenced at a time; hideProgressDialogApp dismisses whichever one it holds and
     * sets the field back to null.
     */
    private var progressDialog: Dialog? = null

    /**
     * A separate slot used only by showEmptyProgressDialogApp and hideEmptyProgressDialogApp, so
     * the two progress dialog kinds can be shown and hidden independently.
     */
    private var emptyprogressDialog: Dialog? = null

    /**
     * Formats the amount as Indian currency and trims the surrounding whitespace.
     *
     * @param amount double
     * @return formatted amount
     */
    /** Amounts read as `balance.formatAmount()` where Utils.formatAmount is imported. */
    @JvmName("formatAmountOf")
    fun Double.formatAmount(): String = formatAmount(this)

    /**
     * Formats with the currency format of Locale("en", "IN"), then strips any leading and trailing
     * characters whose code is at or below a space, the same rule String.trim uses. Grouping,
     * symbol and decimals come from the platform's currency format for that locale.
     */
    fun formatAmount(amount: Double): String {
        val phantomStr =
            NumberFormat.getCurrencyInstance(indianLocal)
                .format(amount)
        // The loop scans in two phases: while foundStart is false, start moves past blank
        // characters; after the first visible character it switches to moving end backwards and
        // stops at the first visible one. An all-blank string ends with start past end and gives
        // an empty result.
        var start = 0
        var end = phantomStr.length - 1
        var foundStart = false
        while (start <= end) {
            val testChar = phantomStr[if (foundStart) end else start]
            val invalidChar = testChar.code <= ' '.code
            if (!foundStart) {
                if (!invalidChar) foundStart = true else start++
            } else {
                if (!invalidChar) break
                end--
            }
        }
        // end is inclusive, hence end + 1 for subSequence; for " X " the scan leaves start at 1
        // and end at 1, giving "X".
        return phantomStr.subSequence(start, end + 1).toString()
    }

    private val orderIdFormatter = SimpleDateFormat("ddMMkkssa", Locale.ENGLISH)

    /**
     * The order id is the BlumBlumShub key for argument 25, returned as is; the same value is also
     * passed to Log.e.
     */
    fun getUniqueOrderId(): String {
        val uuid = BlumBlumShub().getBBSKey(25)
        Log.e("kjhfdiujfgg", "- $uuid")
        return uuid
    }

    /**
     * Prefixes "AEPS" to getCurrentTimeMilli, which returns a BlumBlumShub key for argument 16,
     * not a clock reading.
     */
    fun getAepsOrderId() = concat("AEPS", getCurrentTimeMilli())

    /**
     * Keys shorter than 8 characters are padded on the left with the first (8 - length) characters
     * of "BBPS0000", then the local time as yyMMddHHmmss (12 digits) is appended. Example: key
     * "123" gets prefix "BBPS0", giving "BBPS0123" followed by 12 time digits. Keys of 8 or more
     * characters are used unchanged, so the id length is not fixed.
     */
    fun getBbpsOrderId(sAgentKey: String): String {
        var paddedAgentKey = sAgentKey
        Log.d("orderId1", paddedAgentKey)
        if (sAgentKey.length < 8) {
            // For an empty key the whole of "BBPS0000" becomes the prefix, because 8 - 0 is the
            // full length of that string.
            val prefix = ("BBPS0000").substring(0, 8 - sAgentKey.length)
            paddedAgentKey = concat(prefix, sAgentKey)
        }

        Log.d("orderId2", paddedAgentKey)
        val date = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("yyMMddHHmmss", Locale.ENGLISH)
        Log.d("orderId3", dateFormat.format(date))

        return concat(paddedAgentKey, dateFormat.format(date))
    }

    fun concat(s1: String, s2: String): String {
        return s1 + s2
    }

    /**
     * Despite the name, returns a BlumBlumShub key for argument 16; several callers use it as a
     * random-looking suffix for ids and file names.
     */
    fun getCurrentTimeMilli(): String {
        return "" + BlumBlumShub().getBBSKey(16)
    }

    /**
     * The text is forced to white and may wrap to four lines; the background is holo red when
     * isTypeError is set and black otherwise. The text color is resolved through view.context,
     * while the background color uses the context parameter.
     */
    fun showSnackBar(view: View, message: String, time: Int, isTypeError: Boolean, context: Context) {
        val snackbar = Snackbar.make(view, message, time)
        val snackbarView: View = snackbar.view

        // Looks up the Material snackbar's own message view by the library's resource id so its
        // color and line count can be changed.
        val textView: TextView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(view.context, R.color.white))

        textView.maxLines = 4

        if(isTypeError)
            snackbarView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
        else
            snackbarView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))

        snackbar.show()
    }

    /**
     * The first character of from followed by the BlumBlumShub key for argument 10; an empty from
     * makes from[0] throw StringIndexOutOfBoundsException.
     */
    fun dmtOrderId(from:String):String{
        return concat(from[0].toString(), BlumBlumShub().getBBSKey(10).toString())
    }

    /**
     * Sends one event value, the string preference stored under the key "IUSIEFU23IA" (or empty
     * when missing), under AppConstants.SINGULAR_CONSTANTS.AGENT_CODE. It reaches AppsFlyer only
     * in non-debug builds; both branches write the same separator line to the log.
     */
    fun setappsflyerEvent(context:Context,event:String){
        var eventValues = HashMap<String, Any>()
        eventValues.put(AppConstants.SINGULAR_CONSTANTS.AGENT_CODE,Preference.getStringPreference(context, "IUSIEFU23IA") ?: "")
        if (!BuildConfig.DEBUG_MODE)
        {
            Log.e("APPFLYER", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            AppsFlyerLib.getInstance().logEvent(context, event, eventValues)

        }else{
            Log.e("APPFLYER", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
        }
    }

    // Returns true when the minutes part of the time passed since the app was opened is 5 or more.
    fun needCloseSession(): Boolean {
        // appOpenTime is converted to a Long and both instants are formatted with the exact
        // pattern that dateDiff parses, so the round trip keeps millisecond detail.
        val openTime = getDate(AEPSApplication.appOpenTime.toLong(), "dd/MM/yyyy HH:mm:ss.SSS")
        val currentTime = getDate(System.currentTimeMillis(), "dd/MM/yyyy HH:mm:ss.SSS")
        // openTime is passed as the earlier time, so the result is the minutes field of (now -
        // open). If dateDiff returns an empty string after a parse failure, toInt throws
        // NumberFormatException.
        val difMinute = dateDiff(currentTime ?: "", openTime ?: "")
        return difMinute.toInt() >= 5
    }

    /**
     * Returns only the minutes field of time1 minus time2, that is, total minutes modulo 60, as a
     * string; hours are computed for the log but not returned. Example: 1 h 7 min apart gives "7".
     * A negative difference stays negative because Kotlin's % keeps the sign, and any parse
     * failure returns "".
     */
    fun dateDiff(time1: String, time2: String): String {
        val diff: String
        try {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.ENGLISH)
            val date1: Date = dateFormat.parse(time1) ?: return ""
            val date2: Date = dateFormat.parse(time2) ?: return ""
            val diffMillis =
                date1.time - date2.time
            val hours = (diffMillis / (1000 * 60 * 60)).toInt()
            // Integer division truncates toward zero, so 119 999 ms counts as 1 minute.
            diff = ((diffMillis / (1000 * 60)).toInt() % 60).toString()
            Log.e("TAG", "Diff--> $hours:$diff")
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return diff
    }

    /**
     * Always uses FancyToast's long duration and passes false for the icon flag; type selects the
     * FancyToast style.
     */
    fun showToast(context: Context?, message: String?, type: Int) {
        FancyToast.makeText(context, message, FancyToast.LENGTH_LONG, type, false).show()
    }

    /**
     * Plain-text body, used where the server expects a text part, for example in multipart forms.
     */
    fun stringToRequestBody(txt: String): RequestBody {
        return txt.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * JSON body; reqString must already be serialized JSON, because nothing here checks or escapes
     * it.
     */
    fun getRequest(reqString: String): RequestBody {
        val mediaType = "application/json".toMediaTypeOrNull()
        return reqString.toRequestBody(mediaType)
    }


    /**
     * 11, 12 and 13 are tested first, because their last digit would otherwise pick a 1/2/3
     * suffix. Only those three values are special-cased: 112 goes through % 10 and ends with "nd",
     * and negative numbers give a negative remainder and fall to "th".
     */
    fun getOrdinalSuffix(number: Int): String {
        if (number in 11..13) {
            return number.toString() + "th"
        }
        when (number % 10) {
            1 -> return number.toString() + "ST"
            2 -> return number.toString() + "nd"
            3 -> return number.toString() + "rd"
            else -> return number.toString() + "th"
        }
    }

    /**
     * Shifts today by days (a negative value goes back) and formats the result with the given
     * pattern. Calendar carries over months and years, so one day after the last day of a month is
     * the first day of the next month.
     */
    fun getCalculatedDate(dateFormat: String, days: Int): String {
        val cal = Calendar.getInstance()
        val s = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        cal.add(Calendar.DAY_OF_YEAR, days)
        return s.format(Date(cal.timeInMillis))
    }

    /**
     * Calendar.MONTH arithmetic clamps the day: moving from a 31st into a 30-day month lands on
     * the 30th rather than spilling into the following month.
     */
    fun getCalculatedDateMonth(dateFormat: String, month: Int): String {
        val cal = Calendar.getInstance()
        val s = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        cal.add(Calendar.MONTH, month)
        return s.format(Date(cal.timeInMillis))
    }

    fun getCurrentDate(dateFormat: String): String {
        val date = Calendar.getInstance().time
        val dateFormatC = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        return dateFormatC.format(date)
    }

    /**
     * Does the same as getCalculatedDate using Calendar.DATE; the value is added as given, so
     * callers pass a negative days value to get an earlier date.
     */
    fun getPreviousDate(dateFormat: String, days: Int): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, days)
        val dateFormatC = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        return dateFormatC.format(cal.time)
    }

    /**
     * Returns the stored unique device id, creating and saving it on first use
     */
    fun getUDID (context: Context?): String {
        // The context must be non-null. The first call, or any call when the stored value is
        // empty, saves getDeviceId's ANDROID_ID under the key "LJRAKLIQUSUQ", so later calls
        // return that cached value.
        val context = context!!
        var uuid = Preference.getStringPreference(context, "LJRAKLIQUSUQ")
        if (TextUtils.isEmpty(uuid)) {
            uuid = getDeviceId(context)
            Preference.savePreference(context, "LJRAKLIQUSUQ", uuid)
        }
        return uuid
    }

    /**
     * Requires five uppercase letters, four digits and one uppercase letter, and matches() must
     * cover the whole string; lowercase input or extra characters fail.
     */
    fun isValidPanNo(panNo:String):Boolean{
        val pattern1 = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}")
        return panNo.length == 10 && pattern1.matcher(panNo).matches()
    }

    /**
     * Creates an empty .jpg in the app's external DCIM folder and returns it, or returns null for
     * a null context. The folder is created only when missing; createNewFile may throw
     * IOException, which the method declares.
     */
    @Throws(IOException::class)
    fun getImageFile(context: Context?):File?{
        if(context != null) {
            val pictureDir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString()
            val file = File(pictureDir)
            if(!file.exists()) {
                file.mkdirs()
            }
            // The name uses getCurrentTimeMilli, so it comes from a BlumBlumShub key rather than a
            // timestamp.
            val fileUri = File(file, "${getCurrentTimeMilli()}_Image.jpg")
            Log.d("Utils", "ImageFile: $fileUri")
            fileUri.createNewFile()
            return fileUri
        }
        return null
    }

    /**
     * The lookaheads each require at least one digit, one uppercase letter, one lowercase letter
     * and one of @#$%^&+=!, anywhere in the string; the body then needs six or more characters of
     * any kind. "Abcde1!" passes, while "abcde1!" fails for lack of an uppercase letter.
     */
    fun isValidPassword(password: String): Boolean {
        val pass = Pattern.compile("^(?=.*[0-9])(?=.*[A-Z])(?=.*?[a-z])(?=.*[@#\$%^&+=!]).{6,}\$")
        val passMatch = pass.matcher(password)
        return passMatch.matches()
    }

    /**
     * Draws each character independently from the 62 letters and digits using Kotlin's default
     * Random. A length of 0 or less gives an empty string because 1..length is then empty; the 10
     * passed to ArrayList is only the starting capacity.
     */
    fun getRandomId(length: Int): String {
        val charset = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return ArrayList<Char>(10).apply { for (i in 1..length) add(charset.random()) }.joinToString("")
    }

    /**
     * hh is the 12-hour field and the pattern has no AM/PM marker, so morning and evening times
     * look the same.
     */
    fun getCurrentDateTime(): String {
        val formatter = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.ENGLISH)
        return formatter.format(Date())
    }

    fun getCurrentDateTimeDashFormat(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return formatter.format(Date())
    }

    fun getCurrentDateTimeAMPM(format: String): String {
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
        return formatter.format(Date())
    }


    /**
     * Each call builds a new dialog and overwrites the field, so only the most recent one can be
     * closed through hideFullscreenProgressBar.
     */
    fun showFullscreenProgressBar(mContext: Context, progressMsg: String,amountTxn:String) {
        fullscreenProgressBar = FullScreenProgressDialog(mContext)
        fullscreenProgressBar?.getProgressBar(progressMsg,amountTxn)
        fullscreenProgressBar?.show()
    }

    /**
     * After the dialog's own hideProgress runs, the field is cleared, so a second call does
     * nothing.
     */
    fun hideFullscreenProgressBar() {
        fullscreenProgressBar?.let {
            it.hideProgress()
            fullscreenProgressBar = null
        }
    }

    fun formatAmount(amount: String?): String {
        val amount = amount ?: ""
        return if (!TextUtils.isEmpty(amount)) {
            try {
                return formatAmount(amount.toDouble())
            }catch (e: NumberFormatException) {
                return amount
            }
        } else formatAmount(0.0)
    }

    /**
     * The context must be non-null. The OK handler does nothing itself, and BadTokenException,
     * thrown when the window's activity is gone, is printed instead of crashing.
     */
    fun showAlert(context: Context?, message: String) {
        val context = context!!
        try {
            DialogAlert(context, "alert")
                .setMessage(message)
                .setNegativeButton(context.getString(R.string.ok), { _ ->

                })
                .show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }

    }

    /**
     * The dialog cannot be cancelled, so the user has to press OK, which runs the caller's
     * btnClick.
     */
    fun showAlertNonCancel(context: Context,message: String, btnClick: OnClickListener){
        try {

            val dialog = DialogAlert(context, "alert")
            dialog.setCancelable(false)
            dialog.setMessage(message)
                .setNegativeButton(context.getString(R.string.ok), btnClick)
                .show()
        }
        catch (e: WindowManager.BadTokenException){
            e.printStackTrace()
        }
    }

    /**
     * The OK handler dismisses the dialog explicitly rather than relying on DialogAlert's own
     * behavior.
     */
    fun showAlertAndDismiss(context: Context, message: String) {
        try {
            val dialog = DialogAlert(context, "alert")
            dialog.setMessage(message)
                .setNegativeButton(context.getString(R.string.ok)) { view ->
                    dialog.dismiss()
                }
                .show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }

    }

    /**
     * The dialog is dismissed before callBack runs, so the callback may safely open another dialog
     * or navigate away.
     */
    fun showAlertWithCallback(context: Context, message: String, callBack: () -> Unit) {
        try {
            val dialog = DialogAlert(context, "alert")
            dialog.setMessage(message)
                .setNegativeButton(context.getString(R.string.ok)) { view ->
                    dialog.dismiss()
                    callBack()
                }
                .show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }

    }


    /**
     * Parses text shaped like Date.toString without the zone, using the default locale for the day
     * and month names. It rebuilds d/M/yyyy h:m:s without zero padding, and HOUR is the 12-hour
     * field, so 15:05:09 comes out as "3:5:9". Any failure gives "".
     */
    fun getTransactionDateTime(dateStr: String):String{
        var formattedDate: String

        try {
            val date = SimpleDateFormat("E MMM dd HH:mm:ss yyyy", Locale.getDefault()).parse(dateStr)
            val calCurrent = Calendar.getInstance()
            calCurrent.time = date
            formattedDate =  ( calCurrent[Calendar.DATE]).toString()+"/" + ( calCurrent[Calendar.MONTH]+1)+"/" + calCurrent[Calendar.YEAR]+ " " + ( calCurrent[Calendar.HOUR]).toString()+":"+ ( calCurrent[Calendar.MINUTE]).toString() + ":" + calCurrent[Calendar.SECOND]

        }catch (e: Exception){
            e.printStackTrace()
            formattedDate =  ""
        }

        Log.e("TAG", "formattedDate: $formattedDate")

        return formattedDate
    }

    /**
     * Day, month and year come from re-parsing the Date built from the input, while the clock text
     * is copied as the fourth space-separated token of the original string. A ParseException
     * leaves the result as "".
     */
    fun getDateTime(inputDate: String): String {
        var outputDate = ""
        val input = inputDate.replace("IST", "CST")
        val date = Date(input)
        val df = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US)
        try {
            val date2 = df.parse(date.toString())
            val calCurrent = Calendar.getInstance()
            calCurrent.time = date2

            // finally format date and time
            val time = inputDate.split(" ")
            // split always returns at least one element, so the isNotEmpty test is always true,
            // and input with fewer than four tokens throws IndexOutOfBoundsException here.
            val clock = if (time.isNotEmpty()) time[3] else ""
            outputDate =  (calCurrent[Calendar.DATE]).toString()+"/" +  (calCurrent[Calendar.MONTH] + 1).toString()+"/" + calCurrent[Calendar.YEAR] + " " + (clock)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDate
    }

    /**
     * The context-free input must be non-null. The zone word IST is replaced by "-" so the fixed
     * pattern, which has a literal "-" in that position, can parse it; text with any other zone
     * word throws ParseException to the caller.
     */
    fun convertDateTime(date: String?): String {
        val date = date!!
        val inputString = date.replace("IST", "-")
        val inputFormatter = SimpleDateFormat("EEE MMM dd HH:mm:ss - yyyy", Locale.ENGLISH)
        val dt = inputFormatter.parse(inputString)
        val outputFormatter = SimpleDateFormat("EEE, dd MMM yyyy, h:mm aa",Locale.ENGLISH)
        val formattedDate = outputFormatter.format(dt)
        Log.e("TAG", "FormatedDate: $formattedDate")
        return formattedDate
    }

    /**
     * The caller supplies the input pattern; the output is the fixed display form with a two-digit
     * 12-hour clock. A null date throws NullPointerException and a ParseException propagates.
     */
    fun convertDateTimeAeps(date: String?, dateFormat: String): String {
        val date = date!!
        val inputFormatter = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        val dt = inputFormatter.parse(date)
        val outputFormatter = SimpleDateFormat("EEE, dd MMM yyyy, hh:mm aa",Locale.ENGLISH)
        val formattedDate = outputFormatter.format(dt)
        Log.e("TAG", "FormatedDate: $formattedDate")
        return formattedDate
    }

    @Throws(ParseException::class)
    fun convertDateTimeBbps(date: String, dateFormat: String): String {
        val inputFormatter = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        val dt = inputFormatter.parse(date)
        val outputFormatter = SimpleDateFormat("EEE, dd MMM yyyy, hh:mm aa",Locale.ENGLISH)
        val formattedDate = outputFormatter.format(dt)
        Log.e("TAG", "FormatedDate: $formattedDate")
        return formattedDate
    }



    @Throws(ParseException::class)
    fun convertDateTimeAeps1(date: String, dateFormat: String): String {
        val inputFormatter = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        val dt = inputFormatter.parse(date)
        val outputFormatter = SimpleDateFormat("dd MMM yyyy, hh:mm aa",Locale.ENGLISH)
        val formattedDate = outputFormatter.format(dt)
        Log.e("TAG", "FormatedDate: $formattedDate")
        return formattedDate
    }

    /**
     * A general pattern-to-pattern converter with English month and day names on both sides. A
     * null date throws NullPointerException and a parse failure propagates to the caller.
     */
    fun convertDateFormat(date: String?, fromDateFormat: String, toDateFormat: String): String {
        val date = date!!
        val inputFormatter = SimpleDateFormat(fromDateFormat, Locale.ENGLISH)
        val dt = inputFormatter.parse(date)
        val outputFormatter = SimpleDateFormat(toDateFormat, Locale.ENGLISH)
        val formattedDate = outputFormatter.format(dt)
        Log.e("TAG", "FormatedDate: $formattedDate")
        return formattedDate
    }

    /**
     * Behaves the same as convertDateFormat; this is an overload that takes both patterns.
     */
    fun convertDateTimeAeps(date: String?, dateFormat: String, toDateFormat: String): String {
        val date = date!!
        val inputFormatter = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        val dt = inputFormatter.parse(date)
        val outputFormatter = SimpleDateFormat(toDateFormat,Locale.ENGLISH)
        val formattedDate = outputFormatter.format(dt)
        Log.e("TAG", "FormatedDate: $formattedDate")
        return formattedDate
    }

    /**
     * Base64.DEFAULT inserts a line break every 76 output characters and ends with a newline, so
     * long payloads come back as several lines.
     */
    fun getBase64String(jsonData: String): String {
        return Base64.encodeToString(jsonData.toByteArray(charset("UTF-8")), Base64.DEFAULT).toString()
    }

    /**
     * Invalid Base64 input makes Base64.decode throw IllegalArgumentException, which is not caught
     * here.
     */
    fun decodeBase64String(jsonData: ByteArray): String {
        return String(Base64.decode(jsonData, Base64.NO_WRAP), charset("UTF-8"))
    }

    /**
     * BadTokenException is swallowed without a trace, while every other exception is printed; the
     * context must be non-null.
     */
    fun showAlert(context: Context?, message: String, btnClick: OnClickListener) {
        val context = context!!
        try {
            DialogAlert(context, "alert")
                .setMessage(message)
                .setNegativeButton(context.getString(R.string.ok), btnClick)
                .show()
        }catch (e: WindowManager.BadTokenException){
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Like showAlert with a listener, but the dialog is made non-cancellable before show, so only
     * the OK button, which runs btnClick, can close it.
     */
    fun showAlertTimeOut(context: Context, message: String, btnClick: OnClickListener) {
        try {
            val customAlert = DialogAlert(context, "alert")
            customAlert.setMessage(message)
                .setNegativeButton(context.getString(R.string.ok), btnClick)
            customAlert.setCancelable(false)
            customAlert.show()
        }catch (e: WindowManager.BadTokenException){
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Delegates layout and button wiring to DialogAlertSelfVerification.setShowAlert, and catches
     * exceptions the same way as the other alert helpers.
     */
    fun showAlertSelfVerification(
        context: Context,
        message: String,
        btnClick: OnClickListener
    ) {
        try {
            val dialog = DialogAlertSelfVerification(context)
            dialog.setShowAlert(message, btnClick).show()
        }catch (e: WindowManager.BadTokenException){
        } catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * Wipes local state but carries over selected values. It reads the SIM-binding and CA-journey
     * flags and eight non-volatile entries first, clears both preference stores, then writes them
     * back together with PREF_TUTORIAL = true. The reads must come before Preference.clearAll, or
     * whatever clearAll removes would be lost. It also cancels all notifications, resets
     * URLProvider's base context and cancels the "work_destroy_session" unique work.
     */
    fun logout(ctx: Context) {

        // The topic depends on DEBUG_MODE. The success listener is empty and nothing waits for the
        // result, so logout continues whether or not the unsubscribe succeeds.
        val isFirebaseAEPSTopic =
            if (BuildConfig.DEBUG_MODE) "UAT_EASYPAY_ALL_AGENT" else "PROD_EASYPAY_ALL_AGENT"

        FirebaseMessaging.getInstance().unsubscribeFromTopic(isFirebaseAEPSTopic).addOnSuccessListener {

        }
        // Logged before the stores are cleared, so trackFirebaseAnalyticsEvent can still read the
        // agent identifiers from preferences.
        trackFirebaseAnalyticsEvent(ctx,"Profile and Settings",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.LOGOUT,AppConstants.FIREBASE_EVENT.CLICK_EVENT,getCurrentDateTime(),clickName = AppConstants.FIREBASE_CLICK_NAME.LOGOUT_CLICKED)

        val isSimBindingCompleted = Preference.getBooleanPreference(ctx, "SIM_BINDING_COMPLETED")
        val isCAJourneyShown = Preference.getBooleanPreference(ctx, "CA_JOURNEY_SHOWN")
        val nonVolDeviceId = Preference.getNonVolatilePreference(ctx, "DEVICE_ID")
        val nonVolDeviceUniqueId = Preference.getNonVolatilePreference(ctx, "DEVICE_UNIQUE_ID")
        val nonVolCustomerUniqueId = Preference.getNonVolatilePreference(ctx, "CUSTOMER_UNIQUE_ID")
        val nonVolCustomerSimNumber = Preference.getNonVolatilePreference(ctx, "CUSTOMER_SIM_NUMBER")
        val nonVolAccountNumber = Preference.getNonVolatilePreference(ctx, "CUSTOMER_ACCOUNT_NUMBER")
        val nonVolAccountIfsc = Preference.getNonVolatilePreference(ctx, "CUSTOMER_ACCOUNT_IFSC")
        val nonVolSimSlot = Preference.getNonVolatilePreference(ctx, "SIM_SLOT")
        val nonVolSimSubscriptionId = Preference.getNonVolatilePreference(ctx, "SIM_SUBSCRIPTION_ID")
        val nf = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nf.cancelAll()
        Preference.clearAll(ctx)
        SharedPreferenceApp.clearAll(ctx)
        // Points URLProvider back at AppConstants.BASE_URL_CONTEXT, so the next session starts
        // from the default base URL context.
        URLProvider.getInstance().setBaseContext(ctx, AppConstants.BASE_URL_CONTEXT)
        Preference.savePreference(ctx, "PREF_TUTORIAL", true)
        Preference.savePreference(ctx, "SIM_BINDING_COMPLETED", isSimBindingCompleted)
        Preference.savePreference(ctx, "CA_JOURNEY_SHOWN", isCAJourneyShown)
        Preference.saveNonVolatilePreference(ctx, "DEVICE_ID", nonVolDeviceId)
        Preference.saveNonVolatilePreference(ctx, "DEVICE_UNIQUE_ID", nonVolDeviceUniqueId)
        Preference.saveNonVolatilePreference(ctx, "CUSTOMER_UNIQUE_ID", nonVolCustomerUniqueId)
        Preference.saveNonVolatilePreference(ctx, "CUSTOMER_SIM_NUMBER", nonVolCustomerSimNumber)
        Preference.saveNonVolatilePreference(ctx, "CUSTOMER_ACCOUNT_NUMBER", nonVolAccountNumber)
        Preference.saveNonVolatilePreference(ctx, "CUSTOMER_ACCOUNT_IFSC", nonVolAccountIfsc)
        Preference.saveNonVolatilePreference(ctx, "SIM_SLOT", nonVolSimSlot)
        Preference.saveNonVolatilePreference(ctx, "SIM_SUBSCRIPTION_ID", nonVolSimSubscriptionId)
        // Cancels the scheduled session-destroy work so it cannot run against the logged-out
        // state.
        AEPSApplication.workManager.cancelUniqueWork("work_destroy_session")
    }

    /**
     * Yes runs yesClick and No has an empty handler; the title parameter is not passed to the
     * dialog.
     */
    fun showAlert(context: Context?, message: String, title: String, yesClick: OnClickListener) {
        val context = context!!
        try {
            DialogAlert(context, "alert")
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.yes), yesClick)
                .setNegativeButton(context.getString(R.string.no), { view ->
                })
                .show()
        }catch (e: WindowManager.BadTokenException){
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Like the yes/no variant, but the caller chooses both button labels and both handlers.
     */
    fun showAlert(
        context: Context?,
        message: String,
        title: String,
        yesButtonText: String,
        noButtonText: String,
        yesClick: OnClickListener,
        noClick: OnClickListener
    ) {
        val context = context!!
        try {
            DialogAlert(context, "alert")
                .setMessage(message)
                .setPositiveButton(yesButtonText, yesClick)
                .setNegativeButton(noButtonText, noClick)
                .show()
        }catch (e: WindowManager.BadTokenException){
        } catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Both handlers come from the caller; the button labels are the yes/no string resources.
     */
    fun showAlert(context: Context?, message: String, title: String, yesClick: OnClickListener, noClick: OnClickListener) {
        val context = context!!
        try {
            DialogAlert(context, "alert")
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.yes), yesClick)
                .setNegativeButton(context.getString(R.string.no), noClick)
                .show()
        }catch (e: WindowManager.BadTokenException){
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * There is no try/catch here, unlike the other alert helpers, so a BadTokenException reaches
     * the caller.
     */
    fun showAlertNotDismiss(context: Context, message: String, title: String, yesClick: OnClickListener) {
        DialogAlert(context, "alert")
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.yes), yesClick)
            .setNegativeButton(context.getString(R.string.no)) { view ->

            }
            .show()
    }

    /**
     * Alpha values for fully visible and dimmed views; the terms dialog uses SET_ALPHA_VISIBLE for
     * a ready Proceed button and its own 0.3f for the dimmed state.
     */
    const val SET_ALPHA = 0.5f
    const val SET_ALPHA_VISIBLE = 1f

    /**
     * toInt truncates, so 1.5 dp at density 1 gives 1 px; convertDpToPixels rounds instead by
     * adding 0.5.
     */
    fun dipToPixels(context: Context, dipValue: Float): Int {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics).toInt()
    }


    /**
     * permitAll turns off all StrictMode thread checks for the calling thread only, allowing disk
     * and network work on it without violations.
     */
    fun setPolicy(){
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
    }


    /**
     * Uses Android's Patterns.EMAIL_ADDRESS, and matches() requires the entire string to fit, so
     * surrounding spaces fail.
     */
    fun isValidEmailAddress(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * toggleSoftInputFromWindow flips the current state, so calling this while the keyboard is
     * already visible hides it.
     */
    fun showKeyboard(context: Context, editText: EditText){
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInputFromWindow(editText.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
        editText.requestFocus()
    }

    /**
     * Accepts any text with an "@" that has at least one character on each side; "a@b" passes and
     * so does "a@b@c". A null upi makes Pattern.matcher throw NullPointerException.
     */
    fun validateUPI(upi: String?): Boolean {
        val regex = "^(.+)@(.+)\$"
        val pattern: java.util.regex.Pattern =
            java.util.regex.Pattern.compile(regex, java.util.regex.Pattern.CASE_INSENSITIVE)
        val matcher: java.util.regex.Matcher = pattern.matcher(upi)
        return matcher.find()
    }

    /**
     * These five wrappers only forward to the URLProvider singleton; how each getter combines the
     * base URL and endPoint is decided there.
     */
    fun generateURL(context: Context, endPoint: String): String {
        return URLProvider.getInstance().getUrl(context, endPoint)
    }

    fun generateURLForMvp(context: Context, endPoint: String): String {
        return URLProvider.getInstance().getUrlForMvp(context, endPoint)
    }

    fun generateURLForMvpOnly(context: Context, endPoint: String): String {
        return URLProvider.getInstance().getUrlForMvpOnly(context, endPoint)
    }

    fun generateURLNew(context: Context, endPoint: String): String {
        return URLProvider.getInstance().getUrlNew(context, endPoint)
    }

    fun generateContextURL(context: Context, endPoint: String): String {
        return URLProvider.getInstance().getContextUrl(context, endPoint)
    }

    /**
     * windowToken is normally taken from a view's getWindowToken so the IME can find the focused
     * window.
     */
    fun hideKeyboard(context: Context, windowToken: IBinder?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * createTempFile puts random digits between the prefix and the suffix, so two calls in the
     * same second still get distinct files.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(System.currentTimeMillis())
        // If getExternalFilesDir returns null, createTempFile falls back to the system temporary
        // directory.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    }

    /**
     * A BlumBlumShub key for the given length argument; only a masked marker is written to the
     * log, not the key itself.
     */
    fun generateToken(length: Int): String {
        val uuid =
            BlumBlumShub().getBBSKey(length)
        Log.e("kjhfdiujfgg", "- ****")
        return uuid
    }


    /**
     * Returns true when the value contains a character other than letters, digits and spaces.
     *
     * @param value
     */
    fun checkForSpecialCharacter(value: String): Boolean {
        // find() succeeds at the first disallowed character; since only a to z, digits and space
        // are allowed, accented letters and tabs count as special, and an empty string returns
        // false.
        val p = java.util.regex.Pattern.compile("[^a-z0-9 ]", java.util.regex.Pattern.CASE_INSENSITIVE)
        val m = p.matcher(value)
        return m.find()
    }


    /**
     * Returns the MessageDigest "SHA" (SHA-1) hash of the first signing certificate,
     * Base64-encoded with newlines removed; an empty signature array gives "". The catch rethrows,
     * so NameNotFoundException and digest errors reach the caller.
     */
    fun getAppSignature(context: Context): String {
        try {
        // Get all package signatures for the current package
        val packageSignatures = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                .signatures

        // return the first signature if signatures is not empty
        return if (packageSignatures.isNotEmpty()) {
            val signature = packageSignatures[0]
            val messageDigest = MessageDigest.getInstance("SHA")
            messageDigest.update(signature?.toByteArray())
            Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT).replace("\n", "")
        } else ""
    } catch (e: Exception) {
        throw e
    }
    }

    fun checkDebuggable(context: Context): Boolean {
        // Kotlin's infix "and" binds tighter than "!=", so this reads as 0 != (flags and
        // FLAG_DEBUGGABLE).
        return 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

    /**
     * Return date in specified format.
     * @param milliSeconds Date in milliseconds
     * @param dateFormat Date format
     * @return String representing date in specified format
     */
    fun getDate(milliSeconds: Long, dateFormat: String): String? {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat(dateFormat, Locale.ENGLISH)

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        // Calendar.getInstance uses the device's default time zone, so the same milliseconds can
        // format differently on devices in other zones.
        return formatter.format(calendar.time)
    }

    /**
     * Returns "1" when start is on or before end and "0" otherwise, comparing yyyyMMdd strings as
     * dates; the compound condition reduces to "not after". The formatter is lenient, so a month
     * of 13 rolls into the next year, and unreadable text throws ParseException.
     */
    @Throws(ParseException::class)
    fun getDateDiff(start: String, end: String): String {
        var isSelected = "0"
        val sdf = SimpleDateFormat("yyyyMMdd")
        val startDate = sdf.parse(start)
        val endDate = sdf.parse(end)
        if (!startDate.after(endDate) && (startDate.before(endDate) || startDate == endDate)) {
            isSelected = "1"
        }
        return isSelected
    }

    /**
     * Has a side effect: when the package is missing, it opens the store page before returning
     * false, so callers should not also redirect.
     */
    fun isAppInstalled(context: Context?, packageName: String): Boolean {
        val context = context!!
        return try {
            // Get the package manager
            val packageManager = context.packageManager
            // Try to get the application info for the given package name
            packageManager.getApplicationInfo(packageName, 0)
            // If no exception is thrown, the app is installed

            true
        } catch (e: PackageManager.NameNotFoundException) {
            // If the exception is thrown, the app is not installed
            // Proceed with redirecting to the Google Play Store
            redirectToPlayStore(context, packageName)
            false
        }
    }

    /**
     * Tries the market: scheme first, which only a store app can handle, and falls back to the web
     * details page when no activity resolves it. The fallback itself can still throw
     * ActivityNotFoundException.
     */
    private fun redirectToPlayStore(context: Context, packageName: String) {
        try {
            // Try to open the app directly in the Play Store
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: android.content.ActivityNotFoundException) {
            // If the Play Store app is not installed, open in a web browser
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * Reverses the dash-separated date part before the first space: "a-b-c time" becomes "c-b-a".
     * Fewer than three dash parts throw IndexOutOfBoundsException.
     */
    fun changeDataFormat(_date: String): String {
        val date = _date.split(" ")[0].split("-")
        return date[2] + "-" + date[1] + "-" + date[0]
    }

    /**
     * True only when the number has a fractional part: "2.5" is true, while "2" and "2.0" are
     * false. toInt clamps out-of-range values, so "3e10" also counts as true.
     */
    fun isDouble(str: String): Boolean {
        return try {
            val value = str.toDouble()
            value != value.toInt().toDouble()

        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Disabling the button stops repeated taps while the progress drawable is shown;
     * hideProgressButton re-enables it only on failure.
     */
    fun showProgressButton(cantext: Context, button: Button) {
        button.showProgress { }
        button.isEnabled = false


    }


    /**
     * On success a 50x50 green check replaces the spinner and the button stays disabled; on
     * failure it is re-enabled and shows the retry text. A null button throws
     * NullPointerException.
     */
    fun hideProgressButton(cantext: Context, button: Button?, isSuccess: Boolean) {
        val button = button!!
        if (isSuccess) button.showDrawable(
            ContextCompat.getDrawable(
                cantext,
                R.drawable.ic_check_green_24dp
            )!!.apply {
                setBounds(0, 0, 50, 50)
            }
        ) { }
        else {
            button.isEnabled = true
            button.hideProgress(cantext.getString(R.string.retry))
        }
    }


    /**
     * Converts to dd-MMM-yyyy and returns "" on any exception or null parse result;
     * formatDateThreeMonth1 and formatDateThreeMonthOtt follow the same steps with other output
     * patterns.
     */
    fun formatDateThreeMonth(fromFormat: String, date: String): String {
        try {
        val inputFormatter = SimpleDateFormat(fromFormat, Locale.ENGLISH)
        val dt = inputFormatter.parse(date)
        val outputFormatter = SimpleDateFormat("dd-MMM-yyyy",Locale.ENGLISH)
        return dt?.let { outputFormatter.format(it) } ?: ""
        }catch (e: Exception){
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Same as formatDateThreeMonth with slashes as separators.
     */
    fun formatDateThreeMonth1(fromFormat: String, date: String): String {
        try {

            val inputFormatter = SimpleDateFormat(fromFormat, Locale.ENGLISH)

            val dt = inputFormatter.parse(date)
            val outputFormatter = SimpleDateFormat("dd/MMM/yyyy",Locale.ENGLISH)
            return dt?.let { outputFormatter.format(it) } ?: ""
        }catch (e: Exception){
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Same steps with year first, for yyyy-MMM-dd output.
     */
    fun formatDateThreeMonthOtt(fromFormat: String, date: String): String {
        try {

            val inputFormatter = SimpleDateFormat(fromFormat, Locale.ENGLISH)

            val dt = inputFormatter.parse(date)
            val outputFormatter = SimpleDateFormat("yyyy-MMM-dd",Locale.ENGLISH)
            return dt?.let { outputFormatter.format(it) } ?: ""
        }catch (e: Exception){
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Parses with the device's default locale. On a ParseException the result is the Date()
     * created beforehand, that is, the current time.
     */
    fun stringToDate(fromFormat: String, date: String): Date {
        val inputFormatter: DateFormat = SimpleDateFormat(fromFormat)
        var output = Date()

        try {
            output = inputFormatter.parse(date)
            println(output)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return output
    }

    /**
     * Returns "" only after a ParseException; other exceptions, such as an invalid pattern, reach
     * the caller.
     */
    fun changeDateFormat(fromFormat: String, toFormat: String, date: String): String {
        try {
        val inputFormatter = SimpleDateFormat(fromFormat, Locale.ENGLISH)
        val outputFormat: DateFormat = SimpleDateFormat(toFormat, Locale.ENGLISH)
        return outputFormat.format(inputFormatter.parse(date))

        }catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Returns the first and last day of the previous month as "dd-MM-yyyy dd-MM-yyyy", separated
     * by one space. The day is set to 1 before the month's actual maximum is read, so February
     * gives 28 or 29 depending on the year.
     */
    fun getPreviousMonthLastDate():String{
        val c = Calendar.getInstance() // Create a calendar with the current date
        c.add(Calendar.MONTH, -1) // Add -1 month to it
        c[Calendar.DAY_OF_MONTH] = 1 // Set it to the first day of the new month
        val firstDay = c.time

        //second date
        c[Calendar.DATE] = c.getActualMaximum(Calendar.DATE)
        val lastDay = c.time

        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val currentDate1 = dateFormat.format(firstDay)
        val currentDate2 = dateFormat.format(lastDay)

        Log.e("Utils dateeeeeeeee", "$currentDate1 $currentDate2")

        return "$currentDate1 $currentDate2"
    }

    /**
     * Same range as getPreviousMonthLastDate, with a caller-supplied pattern.
     */
    fun getPreviousMonthLastDateOtt(pattern:String):String{
        val c = Calendar.getInstance() // Create a calendar with the current date
        c.add(Calendar.MONTH, -1) // Add -1 month to it
        c[Calendar.DAY_OF_MONTH] = 1 // Set it to the first day of the new month
        val firstDay = c.time

        //second date
        c[Calendar.DATE] = c.getActualMaximum(Calendar.DATE)
        val lastDay = c.time

        val dateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        val currentDate1 = dateFormat.format(firstDay)
        val currentDate2 = dateFormat.format(lastDay)

        Log.e("Utils", "$currentDate1 $currentDate2")

        return "$currentDate1 $currentDate2"
    }

    /**
     * First and last day of the current month in the given pattern, space-separated.
     */
    fun getCurrentMonthLastFirstDate(pattern:String):String{
        val c = Calendar.getInstance() // Create a calendar with the current date
        c[Calendar.DAY_OF_MONTH] = 1 // Set it to the first day of the month
        val firstDay = c.time

        //second date
        c[Calendar.DATE] = c.getActualMaximum(Calendar.DATE)
        val lastDay = c.time

        val dateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        val currentDate1 = dateFormat.format(firstDay)
        val currentDate2 = dateFormat.format(lastDay)

        Log.e("Utils", "$currentDate1 $currentDate2")

        return "$currentDate1 $currentDate2"
    }


    /**
     * Start is the first day of the month (1 + howManyMonthsOld) months back, and end is the last
     * day of the previous month. With 0 it matches getPreviousMonthLastDateOtt; with 2 it spans
     * three whole months.
     */
    fun getPreviousMonthDates(pattern:String, howManyMonthsOld: Int):String{
        val c = Calendar.getInstance() // Create a calendar with the current date
        c.add(Calendar.MONTH, (-1 - howManyMonthsOld)) // Go back (1 + howManyMonthsOld) months
        c[Calendar.DAY_OF_MONTH] = 1 // Set it to the first day of the new month
        val firstDay = c.time

        //second date
        val secondDate = Calendar.getInstance() // Create a calendar with the current date
        secondDate.add(Calendar.MONTH, -1)
        // Setting the day to 1 before asking for the maximum makes the end date depend on the
        // previous month's own length.
        secondDate[Calendar.DATE] = 1
        secondDate[Calendar.DATE] = secondDate.getActualMaximum(Calendar.DATE)
        val lastDay = secondDate.time

        val dateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        val currentDate1 = dateFormat.format(firstDay)
        val currentDate2 = dateFormat.format(lastDay)

        return "$currentDate1 $currentDate2"
    }


    /**
     * Returns the April-to-March year containing today. January to March belong to the year that
     * started the previous April: with month 2 in year Y, the range is 01/04/(Y-1) to 31/03/Y.
     */
    fun getFiscalYearDates(pattern:String):String{
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        // month is 1-based here because of the + 1 above, so < 4 means January to March.
        if(month < 4){
            val date1 = "01/04/${year - 1}"
            val date2 = "31/03/$year"
            val currentDate1 = changeDateFormat("dd/MM/yyyy", pattern, date1)
            val currentDate2 = changeDateFormat("dd/MM/yyyy", pattern, date2)
            return "$currentDate1 $currentDate2"
        }else{
            val date1 = "01/04/$year"
            val date2 = "31/03/${year + 1}"
            val currentDate1 = changeDateFormat("dd/MM/yyyy", pattern, date1)
            val currentDate2 = changeDateFormat("dd/MM/yyyy", pattern, date2)
            return "$currentDate1 $currentDate2"
        }
    }


    /**
     * True when the from-date is on or before the to-date; a ParseException also returns true, so
     * unreadable input passes. The patterns are parsed with the device's default locale.
     */
    fun validateDateDifference(format: String, selectedFromDate: String, selectedToDate: String): Boolean {

        val dates: DateFormat = SimpleDateFormat(format)


        try {
            return dates.parse(selectedFromDate).before(dates.parse(selectedToDate))
                    || dates.parse(selectedFromDate).equals(dates.parse(selectedToDate))
        } catch (e: ParseException) {

            e.printStackTrace()
            return true
        }
    }

    /**
     * A signed count of days; a to-date before the from-date gives a negative number, and bad text
     * throws DateTimeParseException.
     */
    fun daysBetweenDates(selectedFromDate: String, selectedToDate: String): String {

        // Creating formatter with required pattern
        val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")

        // Parsing the date strings into LocalDate instances
        val date1 = LocalDate.parse(selectedFromDate, formatter)
        val date2 = LocalDate.parse(selectedToDate, formatter)

        // number of days between two given dates
        val daysBetween = ChronoUnit.DAYS.between(date1, date2)

        return daysBetween.toString()
    }

    /**
     * Uses java.time with the caller's pattern for both parsing and output; a negative days value
     * goes backwards.
     */
    fun getDateAfterCustomDays(format: String, date: String, days: Long): String {
        // Creating a formatter with required pattern
        val formatter = DateTimeFormatter.ofPattern(format)

        //receiving date in give format and adding the days to it
        val date2 = LocalDate.parse(date, formatter).plusDays(days)

        println("Date after 30 days: ${date2.format(formatter)}")

        return date2.format(formatter)
    }


    /**
     * The ^...$ anchors make find() behave like a full match. The length must be a multiple of
     * four, with optional "=" or "==" padding, so "AAAA" passes and "AAA" fails; line breaks
     * inside the text fail.
     */
    fun isBase64(base64: String): Boolean {

        val pattern = Pattern.compile("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?\$")

        return pattern.matcher(base64).find()
    }

    /**
     * Empty input gives today's date as dd-MMM-yyyy and ignores format. Otherwise the text must be
     * dd-MM-yyyy, and parse errors are rethrown.
     */
    fun formatDateString(format: String, date: String): String {
        try {
            var currentDate = ""
            if(date.isEmpty()) {
                currentDate = getCurrentDate("dd-MMM-yyyy")
            }else {
                val inputFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                val dt = inputFormatter.parse(date)
                val outputFormatter = SimpleDateFormat(format, Locale.ENGLISH)
                currentDate = outputFormatter.format(dt ?: Date())
            }
            return  currentDate
        }catch (e: Exception){
            throw e
        }
    }

    /**
     * Any parse or pattern error is rethrown unchanged to the caller.
     */
    fun formatTxnDateString(fromFormat: String, format: String, date: String): String {
        try {
            val inputFormatter = SimpleDateFormat(fromFormat, Locale.ENGLISH)
            val dt = inputFormatter.parse(date)
            val outputFormatter = SimpleDateFormat(format, Locale.ENGLISH)
            return outputFormatter.format(dt)
        }catch (e: Exception){
            throw e
        }
    }

    /**
     * Casts the context to AppCompatActivity; any other context type throws ClassCastException,
     * which the outer catch swallows silently. A held dialog is dismissed if showing and shown
     * again, so repeated calls keep one dialog on screen; message is not displayed.
     */
    @JvmStatic
    fun showProgressDialogApp(mContext: Context?, message: String) {
        val mContext = mContext!!
        try {
        // The ?: keeps an existing instance, so a new EPProgressDialog is built only when the
        // field is null.
        if (!(mContext as AppCompatActivity).isFinishing && (progressDialog == null || progressDialog?.isShowing == false)) {
            progressDialog = progressDialog ?: EPProgressDialog(mContext)
            progressDialog?.setCancelable(false)
        }
        // The dialog is shown only while the activity is not finishing, since showing a window for
        // a finishing activity can throw BadTokenException.
        if(!(mContext as Activity).isFinishing) {
            progressDialog?.let { pd ->
                if (pd.isShowing) {
                    progressDialog?.dismiss()
                }
                if(!(mContext).isFinishing && progressDialog != null || !progressDialog!!.isShowing)
                    progressDialog?.show()
            }
        }
        }catch (e : Exception){}
    }

    /**
     * Same steps as showProgressDialogApp, but uses the emptyprogressDialog slot and
     * EPProgressEmptyDialog.
     */
    @JvmStatic
    fun showEmptyProgressDialogApp(mContext: Context, message: String) {
        try {
        if (!(mContext as AppCompatActivity).isFinishing && (emptyprogressDialog == null || emptyprogressDialog?.isShowing == false)) {
            emptyprogressDialog = emptyprogressDialog ?: EPProgressEmptyDialog(mContext)
            emptyprogressDialog?.setCancelable(false)
        }
        if(!(mContext as Activity).isFinishing) {
            emptyprogressDialog?.let { pd ->
                if (pd.isShowing) {
                    emptyprogressDialog?.dismiss()
                }
                if(!(mContext).isFinishing && emptyprogressDialog != null || !emptyprogressDialog!!.isShowing)
                    emptyprogressDialog?.show()
            }
        }
        }catch (e : Exception){}
    }


    /**
     * Builds a plain Dialog with a transparent, full-width window and the verify layout, and puts
     * message in its title view. Nothing happens while a dialog in the shared slot is showing, and
     * hideProgressDialogApp closes this dialog too.
     */
    fun showProgressDialogAppDocVerify(mContext: Context, message: String) {
        val activity = mContext as AppCompatActivity
        // The cast means mContext must be an AppCompatActivity, or ClassCastException is thrown.
        if ((!activity.isFinishing) && (progressDialog==null || progressDialog?.isShowing == false)) {
            progressDialog = Dialog(mContext)
            progressDialog?.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            progressDialog?.setContentView(R.layout.dialog_verify_detail_progress)
            progressDialog?.findViewById<TextView>(R.id.tvProgressTitle)?.text = message
            progressDialog?.setCancelable(false)
            if(!activity.isFinishing) progressDialog?.show()
        }
    }

    /**
     * Keeps the update dialog between calls so repeated triggers don't stack copies.
     */
    private var alertDialog: DialogUpdateApplication?=null

    /**
     * A new DialogUpdateApplication is built only when none is showing; a dialog that is already
     * visible is left as is.
     */
    fun forceUpdateAlertbox(mContext: Context) {
        if (alertDialog?.isShowing != true) {
            alertDialog = DialogUpdateApplication(mContext)
        }
        alertDialog?.let {
            if (!alertDialog!!.isShowing) {
                alertDialog?.showStatusDialog()
                alertDialog?.show()
            }
        }
    }

    /**
     * Any Throwable from dismiss is swallowed, and the field is cleared on every path, so a held
     * dialog that was not showing is dropped rather than reused.
     */
    @JvmStatic
    fun hideProgressDialogApp() {
        try {
        progressDialog?.run {
            if (isShowing) {
                dismiss()
                progressDialog = null
            }
        }
        }catch (e: Throwable){}
        progressDialog = null
    }

    /**
     * Same steps as hideProgressDialogApp for the empty-progress slot.
     */
    @JvmStatic
    fun hideEmptyProgressDialogApp() {
        try {
            emptyprogressDialog?.run {
                if (isShowing) {
                    dismiss()
                    emptyprogressDialog = null
                }
            }
        }catch (e: Throwable){}
        emptyprogressDialog = null
    }

    /**
     * Settings.Secure.ANDROID_ID; since Android 8 it differs per app signing key and per user.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(mContext: Context): String {
        return Settings.Secure.getString(
            mContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Same range as getPreviousMonthLastDate, formatted as dd-MMM-yyyy.
     */
    fun getPreviousMonthLastDateMMM():String{
        val c = Calendar.getInstance() // Create a calendar with the current date
        c.add(Calendar.MONTH, -1) // Add -1 month to it
        c[Calendar.DAY_OF_MONTH] = 1 // Set it to the first day of the new month
        val firstDay = c.time

        //second date
        c[Calendar.DATE] = c.getActualMaximum(Calendar.DATE)
        val lastDay = c.time

        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate1 = dateFormat.format(firstDay)
        val currentDate2 = dateFormat.format(lastDay)

        Log.e("Utils", "$currentDate1 $currentDate2")

        return "$currentDate1 $currentDate2"
    }

    /**
     * Converts the PID XML to JSON and returns false, after showing errInfo, when
     * PidData.Resp.errCode is above 0. A missing PidData or Resp, or a non-numeric errCode (optInt
     * gives 0), returns true. If the errInfo field is absent, getString throws before the alert,
     * the catch prints it and true is returned.
     */
    fun isValidResponse(mContext: Context, data: String): Boolean {
        var result = true
        try {
            val pidResp = XML.toJSONObject(data).optJSONObject("PidData")
            if (pidResp != null) {
                val errInfo = pidResp.optJSONObject("Resp")
                if (errInfo != null) {
                    if (errInfo.optInt("errCode") > 0) {
                        showAlert(mContext, errInfo.getString("errInfo"))
                        result = false
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return result
    }


    /**
     * Splits the text into chunks of 1000 characters because log lines get cut off; 2500
     * characters give chunks of 1000, 1000 and 500.
     */
    fun printFullLog(veryLongString: String) {
        val maxLogSize = 1000
        // The range runs length/1000 + 1 times, so an exact multiple such as 2000 also logs a
        // final empty chunk.
        for (i in 0..veryLongString.length / maxLogSize) {
            val start = i * maxLogSize
            var end = (i + 1) * maxLogSize
            end = if (end > veryLongString.length) veryLongString.length else end
            Log.e("TAG", "printFullLog: " + veryLongString.substring(start, end))
        }
    }

    //check to check if fake location is there or not. if yes it will remove lati and longi from a centrlised variable and diplay dialog to user.
    fun isHasFakeLocation(context: Context): Boolean {
        // The stored location is removed before the dialog appears, so later reads of userLatLng
        // no longer see the mock position.
        if(AEPSApplication.userLatLng?.isMockLocation() == true) {
            AEPSApplication.removeUserLatLong()
            DialogFakeLocation(context).showDialog { }
            return true
        }
        return false
    }


    /**
     * get file access folder
     *
     * @param mediaType 0 uses DCIM, 2 uses Downloads, any other value uses Documents
     */
    fun getExternalFilesAccessDir(mContext : Context, mediaType : Int) : File {
        return when (mediaType){
            0 -> File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
            2 -> File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString())
            else -> File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString())
        }
    }

    /**
     * Counts whole years between the two dates and subtracts one when last's month and day fall
     * before first's. Example: first on the 10th of a month and last on the 9th of the same month
     * a year later gives 0.
     */
    fun getDiffYears(first: Date?, last: Date?): Int {
        val a: Calendar = getCalendar(first)
        val b: Calendar = getCalendar(last)
        var diff: Int = b.get(Calendar.YEAR) - a.get(Calendar.YEAR)
        // Compares months first and only then the day of month, which avoids problems with month
        // length.
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
            a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE)) {
            diff--
        }
        return diff
    }

    /**
     * Calendar.setTime reads date.getTime, so a null date throws NullPointerException.
     */
    private fun getCalendar(date: Date?): Calendar {
        val cal: Calendar = Calendar.getInstance(Locale.US)
        cal.time = date
        return cal
    }

    /**
     * Returns the earlier of (calendar time + days) and now, so the result never lies in the
     * future. A null calendar throws NullPointerException.
     */
    fun getTimeAfterCustomDays(mCalendar: Calendar?, days: Long): Long {
        val mTime = mCalendar!!.timeInMillis
        val daysInMilliseconds = TimeUnit.DAYS.toMillis(days)
        val currentSystemTimeInMilliseconds = Calendar.getInstance().timeInMillis
        val targetTime = mTime + daysInMilliseconds
        return if (currentSystemTimeInMilliseconds < targetTime
        ) currentSystemTimeInMilliseconds else targetTime
    }

    /**
     * month is used as a 0-based Calendar month when the birth date is set. require throws
     * IllegalArgumentException with "Age < 0" when the computed age is negative, for example for a
     * birth year after the current one.
     */
    fun getAgeByDob(year: Int, month: Int, day: Int): Int {
        val dob = GregorianCalendar()
        val today = GregorianCalendar()
        val yearNow = today.get(Calendar.YEAR)
        val monthNow = today.get(Calendar.MONTH)
        val dayNow = today.get(Calendar.DAY_OF_MONTH)
        dob[year, month] = day
        var age = yearNow - dob.get(Calendar.YEAR)
        if (monthNow+1 < dob.get(Calendar.MONTH) || (monthNow+1 == dob.get(Calendar.MONTH) && dayNow < dob.get(Calendar.DAY_OF_MONTH))) {
            age--
        }
        // Make sure the selected Date of Birth is in the past
        require(age >= 0) { "Age < 0" }
        return age
    }


    /**
     * Leading and trailing space is removed first, and words are split on runs of whitespace. One
     * word gives its first two characters; several words give every first letter, so three words
     * yield three letters.
     */
    fun getInitialsOrFirstTwoChars(input: String): String {

        val trimmed = input.trim()
        val words = trimmed.split("\\s+".toRegex())

        return when {
            // split never returns an empty list, so an empty input takes the one-word branch and
            // "".take(2) returns "".
            words.isEmpty() -> ""
            words.size == 1 -> words[0].take(2)       // only one word -> first 2 chars
            else -> {                               // multiple words
                words.joinToString("") { it.first().toString() }
            }
        }
    }


    /**
     * US grouping with the number format's default of at most three fraction digits, rounded
     * half-even: 1234.5678 gives "1,234.568".
     */
    fun getFormattedAmount(amount: Double): String? {
        return NumberFormat.getNumberInstance(Locale.US).format(amount)
    }

    /**
     * mContext must be an AppCompatActivity. The fragment is added when the container is empty and
     * replaced otherwise. commitAllowingStateLoss doesn't throw after onSaveInstanceState, but the
     * change can be lost if the activity is then recreated.
     */
    fun showFragment(mContext: Context, fragment: Fragment, bundle: Bundle?, frame: Int, addAsFirst: Boolean = false) {
        val supportFragmentManager = (mContext as AppCompatActivity).supportFragmentManager
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().apply {
            // With addAsFirst the transaction stays off the back stack, so Back does not return to
            // the previous fragment.
            if (!addAsFirst) addToBackStack(fragment.tag)
            if (supportFragmentManager.findFragmentById(frame) == null) add(frame, fragment)
            else replace(frame, fragment)
            commitAllowingStateLoss()
        }
    }


    /**
     * Get IP address from first non-localhost interface
     *
     * @param useIPv4 true=return ipv4, false=return ipv6
     * @return address or empty string
     */
    fun getIPAddress(useIPv4: Boolean): String? {
        // Interfaces and their addresses are checked in enumeration order, and the first match
        // wins; any exception ends the search with "".
        try {
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.getInetAddresses())
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.getHostAddress()
                        // Any address text containing ':' is treated as IPv6.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                // IPv6 text may end in "%zone"; the zone is cut off and the rest
                                // is uppercased, so "fe80::1%wlan0" becomes "FE80::1".
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) sAddr.uppercase() else sAddr.substring(0, delim)
                                    .uppercase()
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } // for now eat exceptions
        return ""
    }

    /**
     * Get MAC address of the given interface
     *
     * @param interfaceName eth0, wlan0 or NULL=use first interface
     * @return mac address or empty string
     */
    fun getMACAddress(interfaceName: String?): String? {
        // A null interfaceName accepts the first interface enumerated; otherwise names are
        // compared ignoring case.
        try {
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                if (interfaceName != null) {
                    if (!intf.getName().equals(interfaceName, ignoreCase = true)) continue
                }
                // The first accepted interface decides the outcome: without a hardware address the
                // method returns "" and does not try other interfaces.
                val mac = intf.getHardwareAddress() ?: return ""
                val buf = StringBuilder()
                // Each byte is printed as two uppercase hex digits followed by ':', and the last
                // ':' is removed after the loop.
                for (aMac in mac) buf.append(String.format("%02X:", aMac))
                if (buf.length > 0) buf.deleteCharAt(buf.length - 1)
                return buf.toString()
            }
        } catch (ignored: Exception) {
        } // for now eat exceptions
        return ""
    }


    /**
     * Elapsed time from the input to now, with hours not folded into days. 90 061 seconds gives
     * "25 hrs 1 mins 1 secs"; a future input gives negative parts, and a parse failure gives "".
     */
    fun calculateTimeBetween(inputDateTime: String): String {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        try {
        val date: Date = format.parse(inputDateTime)

        // Seconds
        val difference: Long = (Date().time - date.time) / 1000

        // Minutes
        val minutes = difference / 60

        // Hours
        val hours = minutes / 60

        // Days
        val days = hours / 24

            return "$hours hrs ${minutes % 60} mins ${difference % 60} secs"
            } catch (e: ParseException) {
            e.printStackTrace()
            e.printStackTrace()
        }

        return ""
        }





    /**
     * Function to track the firebase analytics event*/
    fun trackFirebaseAnalyticsEvent(context: Context?,module: String,eventName: String,screenName: String, type: String,time:String,clickName:String? = "",avgTime: String = "",text: String = "",image: String = ""){
        // The context must be non-null. Builds a Bundle with the screen, module, the A_CODE
        // preference ("KALJWIUAUD"), the agent code and type-specific fields. Only in non-debug
        // builds is it sent to Firebase Analytics under eventName, to AppsFlyer through
        // setappsflyerEvent, and to AEPSApplication.facebookEvent under module.
        val context = context!!
              Log.e("context", "11111111Message From: $clickName")
            val params = Bundle()
            params.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_NAME, screenName)
            params.putString(AppConstants.FIREBASE_EVENT_PARAM.MODULE, module)

            // Long text is cut to its first 100 characters instead of being dropped.
            if(text.isNotEmpty()) {
                if(text.length > 100) {
                    params.putString(AppConstants.FIREBASE_EVENT_PARAM.TEXT, text.take(100))
                }else{
                    params.putString(AppConstants.FIREBASE_EVENT_PARAM.TEXT, text)
                }
            }

            // An image value over 100 characters, such as encoded data, is replaced by the literal
            // word "image".
            if(image.isNotEmpty()) {
                if(image.length > 100) {
                    params.putString(AppConstants.FIREBASE_EVENT_PARAM.IMAGE, "image")
                }else{
                    params.putString(AppConstants.FIREBASE_EVENT_PARAM.IMAGE, image)
                }
            }


            params.putString(AppConstants.FIREBASE_EVENT_PARAM.A_CODE, Preference.getStringPreference(context,"KALJWIUAUD"))
            // Falls back to a single space when the agent code preference is missing.
            params.putString(AppConstants.FIREBASE_EVENT_PARAM.agentCode, Preference.getStringPreference(context,"IUSIEFU23IA") ?: " ")

            // SCREEN_EXIT records the exit and average times; SCREEN_ENTER records the entry time;
            // CLICK_EVENT and CALLBACK_RECIEVED store clickName as the click name; SCREEN_VIEW
            // stores it under SCREEN_VIEW. Any other type stores clickName as a notification click
            // name.
            if(type == AppConstants.FIREBASE_EVENT.SCREEN_EXIT){
                params.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_EXIT_TIME, time)
                params.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_AVG_TIME, avgTime)
            }else if(type == AppConstants.FIREBASE_EVENT.SCREEN_ENTER){
                params.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_ENTER_TIME, time)
            }else if(type == AppConstants.FIREBASE_EVENT.CLICK_EVENT || type == AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED){
                params.putString(AppConstants.FIREBASE_EVENT_PARAM.CLICK_EVENT_NAME, clickName)
            }else if(type == AppConstants.FIREBASE_EVENT.SCREEN_VIEW){
                params.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_VIEW, clickName)
            }else{
                params.putString(AppConstants.FIREBASE_EVENT_PARAM.NOTIFICATION_CLICK_EVENT_NAME, clickName)
            }
            params.putString(AppConstants.FIREBASE_EVENT_PARAM.TYPE, type)
            // In debug builds the bundle is built but sent nowhere.
            if (!BuildConfig.DEBUG_MODE) {
                AEPSApplication.getfirebaseAnalytics().logEvent(eventName, params)
                setappsflyerEvent(context, eventName)
                AEPSApplication.facebookEvent.logEvent(module, params)
            }

    }


    fun trackFirebaseAnalyticsEvent(context: Context?,module: String,eventName: String,screenName: String, type: String,time:String,mobileNumber: String,clickName:String? = "",avgTime: String = "",text: String = "",image: String = ""){
        // Same as the other overload, except that agentCode comes from the caller's mobileNumber
        // instead of preferences.
        val context = context!!
                  Log.e("context", "11111111Message From: $clickName")
                val params = Bundle()
                params.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_NAME, screenName)
                params.putString(AppConstants.FIREBASE_EVENT_PARAM.MODULE, module)

                if(text.isNotEmpty()){
                    if(text.length > 100){
                        params.putString(AppConstants.FIREBASE_EVENT_PARAM.TEXT, text.take(100))
                    }else{
                        params.putString(AppConstants.FIREBASE_EVENT_PARAM.TEXT, text)
                    }
                }

                if(image.isNotEmpty()){
                    if(image.length > 100) {
                        params.putString(AppConstants.FIREBASE_EVENT_PARAM.IMAGE, "image")
                    }else{
                        params.putString(AppConstants.FIREBASE_EVENT_PARAM.IMAGE, image)
                    }
                }

                params.putString(AppConstants.FIREBASE_EVENT_PARAM.A_CODE, Preference.getStringPreference(context,"KALJWIUAUD"))
                params.putString(AppConstants.FIREBASE_EVENT_PARAM.agentCode, mobileNumber)

                if(type == AppConstants.FIREBASE_EVENT.SCREEN_EXIT){
                    params.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_EXIT_TIME, time)
                    params.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_AVG_TIME, avgTime)
                }else if(type == AppConstants.FIREBASE_EVENT.SCREEN_ENTER){
                    params.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_ENTER_TIME, time)
                }else if(type == AppConstants.FIREBASE_EVENT.CLICK_EVENT || type == AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED){
                    params.putString(AppConstants.FIREBASE_EVENT_PARAM.CLICK_EVENT_NAME, clickName)
                }else if(type == AppConstants.FIREBASE_EVENT.SCREEN_VIEW){
                    params.putString(AppConstants.FIREBASE_EVENT_PARAM.SCREEN_VIEW, clickName)
                }else{
                    params.putString(AppConstants.FIREBASE_EVENT_PARAM.NOTIFICATION_CLICK_EVENT_NAME, clickName)
                }
                params.putString(AppConstants.FIREBASE_EVENT_PARAM.TYPE, type)
                if (!BuildConfig.DEBUG_MODE) {
                    AEPSApplication.getfirebaseAnalytics().logEvent(eventName, params)
                    setappsflyerEvent(context, eventName)
                    AEPSApplication.facebookEvent.logEvent(module, params)
                }

        }

    /**
     * The same branching as showCAJourney, used internally by bannerRedirection.
     */
    private fun openCurrentAccount(mActivity: Activity, tag: String) {
        val isShown = Preference.getBooleanPreference(mActivity, "CA_JOURNEY_SHOWN")
        if (isShown) {
            proceedToCAJourney(mActivity, tag)
        } else {
            displayCurrentAccountJourneyExplainer(mActivity, tag)
        }
    }


    /**
     * Full English month name output; a ParseException gives "".
     */
    fun dateInDDMMMMYYYYFormat(dateString: String): String? {
        try {

        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        //parse method returns Date
            val date: Date? = sdf.parse(dateString)

            return SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(date)
        }catch (e : ParseException){
            return ""
        }
    }

    /**
     * Both formatters use the device's default locale, so month names follow the device language;
     * a ParseException gives "".
     */
    fun dateAndTimeFormat(dateString: String): String? {
        try {

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            //parse method returns Date
            val date: Date? = sdf.parse(dateString)
            return SimpleDateFormat("dd MMMM yyyy HH:mm a").format(date)
        }catch (e : ParseException){
            return ""
        }

    }

    /**
     * Default locale for parsing and output; a ParseException gives "".
     */
    fun dateInDDMMMYYYYFormat(dateString: String): String? {
        try {

        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            //parse method returns Date
            val date: Date? = sdf.parse(dateString)

            return SimpleDateFormat("dd MMM yyyy").format(date)
        }catch (e : ParseException){
            return ""
        }
    }

    /**
     * Entry point of the current-account flow: the explainer screen appears only until
     * CA_JOURNEY_SHOWN is saved, and after that the flow skips straight to the next step.
     */
    fun showCAJourney(mActivity: Activity, tag: String) {
        val isShown = Preference.getBooleanPreference(mActivity, "CA_JOURNEY_SHOWN")
        if (isShown) {
            proceedToCAJourney(mActivity, tag)
        } else {
            displayCurrentAccountJourneyExplainer(mActivity, tag)
        }
    }

    /**
     * Full-screen explainer. The Proceed button saves the flag and dismisses, and the dismiss
     * listener saves it again and continues. Leaving the dialog any way, including Back, therefore
     * moves on to proceedToCAJourney.
     */
    private fun displayCurrentAccountJourneyExplainer(mActivity: Activity, tag: String) {
        val dialog = Dialog(mActivity, android.R.style.Theme_Light_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.ca_journey_dialog)
            show()

            findViewById<Button>(R.id.btn_proceed).setOnClickListener {
                Preference.savePreference(mActivity, "CA_JOURNEY_SHOWN", true)
                this.dismiss()
            }

            setOnDismissListener {
                Preference.savePreference(mActivity, "CA_JOURNEY_SHOWN", true)
                proceedToCAJourney(mActivity, tag)
            }
        }
    }

    /**
     * The terms screen is shown only while SIM binding has not been completed; otherwise the flow
     * goes straight to proceedWithSimBinding.
     */
    private fun proceedToCAJourney(mActivity: Activity, tag: String) {
        if (!Preference.getBooleanPreference(mActivity, "SIM_BINDING_COMPLETED"))
            showCATermsAndConditions(mActivity, tag)
        else {
            proceedWithSimBinding(mActivity, tag)
        }
    }

    /**
     * Full-screen terms dialog with three checkboxes and a WebView; the shared progress dialog
     * stays up until onPageFinished calls hideProgressDialogApp.
     */
    private fun showCATermsAndConditions(mActivity: Activity, tag: String) {
        val dialog = Dialog(mActivity, android.R.style.Theme_Light_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.nsdl_activity_terms_conditions)
            show()
            // Uses the same progressDialog slot as every other caller, so any
            // hideProgressDialogApp call elsewhere also removes this spinner.
            showProgressDialogApp(mActivity, "")
            // onCreate
            val btnProceed = findViewById<AppCompatButton>(R.id.btn_proceed)
            val cbPep = findViewById<CheckBox>(R.id.cb_pep)
            val cbFacility = findViewById<CheckBox>(R.id.cb_facility)
            val cbEP = findViewById<CheckBox>(R.id.cb_ep)
            val webView = findViewById<WebView>(R.id.webView)

            // All three listeners recompute from every box, so the button becomes fully opaque
            // only when all are checked, whatever order they were ticked in.
            cbPep.setOnCheckedChangeListener { _, _ ->
                if (cbPep.isChecked && cbFacility.isChecked && cbEP.isChecked) btnProceed.alpha =
                    SET_ALPHA_VISIBLE
                else btnProceed.alpha = 0.3f
            }
            cbFacility.setOnCheckedChangeListener { _, _ ->
                if (cbPep.isChecked && cbFacility.isChecked && cbEP.isChecked) btnProceed.alpha =
                    SET_ALPHA_VISIBLE
                else btnProceed.alpha = 0.3f
            }
            cbEP.setOnCheckedChangeListener { _, _ ->
                if (cbPep.isChecked && cbFacility.isChecked && cbEP.isChecked) btnProceed.alpha =
                    SET_ALPHA_VISIBLE
                else btnProceed.alpha = 0.3f
            }

            // lets the back key navigate back inside the web view
            val keyListener = object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                    return false
                }
            }
            webView.setOnKeyListener(keyListener)
            // The dimmed button still receives taps; the checkbox test here is what actually
            // blocks proceeding, and a toast explains why.
            btnProceed.setOnClickListener {
                if (cbPep.isChecked && cbFacility.isChecked && cbEP.isChecked) {
                    this.dismiss()
                    proceedWithSimBinding(mActivity, tag)
                } else {
                    mActivity.toast("Please accept all the terms and conditions to proceed.")
                }
            }
            webView.webViewClient = object : WebViewClient() {
                // Every link is loaded inside the same WebView instead of being handed to a
                // browser.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    view.loadUrl(url)
                    return true
                }

                // Runs once for each finished page load, including pages opened from links.
                override fun onPageFinished(view: WebView, url: String) {
                    hideProgressDialogApp()
                }
            }
            webView.loadUrl("https://mvp.provider.example/web-mpm/resources/views/nsdlTermsCondition.jsp")
            webView.clearCache(true)
            webView.clearHistory()
            webView.settings.javaScriptEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
        }
    }

    /**
     * Bound SIMs go to number verification, and unbound ones go to SIM selection. Coming from the
     * terms dialog the flag is false, so SIM selection is shown.
     */
    private fun proceedWithSimBinding(mActivity: Activity, tag: String) {
        if (Preference.getBooleanPreference(mActivity, "SIM_BINDING_COMPLETED"))
            showMobileNumberVerificationDialog(mActivity, tag)
        else {
            showSelectSimToRegisterDialog(mActivity, tag)
        }
    }

    /**
     * Holds only the most recent instance; each call replaces it with a new fragment.
     */
    private lateinit var mobileNumberVerificationFragment: MobileNumberVerificationFragment

    private fun showMobileNumberVerificationDialog(
        mActivity: Activity,
        tag: String
    ) {
        mobileNumberVerificationFragment = MobileNumberVerificationFragment.newInstance(-1, "", "")
        mobileNumberVerificationFragment.isCancelable = false
        mobileNumberVerificationFragment.show(
            (mActivity as AppCompatActivity).supportFragmentManager,
            tag
        )
    }

    /**
     * Like mobileNumberVerificationFragment, reassigned on every call. Both fragments are
     * non-cancellable, so the user has to finish or leave through the fragment's own controls.
     */
    private lateinit var selectSimToRegisterFragment: SelectSimToRegisterFragment
    private fun showSelectSimToRegisterDialog(
        mActivity: Activity,
        tag: String
    ) {
        selectSimToRegisterFragment = SelectSimToRegisterFragment()
        selectSimToRegisterFragment.isCancelable = false
        selectSimToRegisterFragment.show(
            (mActivity as AppCompatActivity).supportFragmentManager,
            tag
        )
    }

    /**
     * Routes a banner or notification action. CA depends on the stored agent status, CREDIT_SCORE
     * shows a fragment, LOAN opens MSLActivity, and DMT/AEPS bring up MainActivity from other
     * activities. BBPS and WEB_URL do nothing here, and any other action is treated as a fully
     * qualified activity class name.
     */
    fun bannerRedirection(
        action: String,
        mContext: Context,
        tag: String,
        startScreenTime :String,
        event: String
    ) {
        //tracking click event of banner
        if(event != "Notification") {
            // Banner clicks are tracked, but taps with event "Notification" are not.
            trackFirebaseAnalyticsEvent(
                context = mContext,
                module = "Banner Redirection",
                eventName = AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                screenName = AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN,
                type = AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                time = startScreenTime,
                clickName = event
            )
        }


            //call corresponding callbacks on action
            if (action == "CA") {
                val approveStatus = SharedPreferenceApp.getStringPreference(mContext, AppConstants.UI.AGENT_APPROVE_STATUS)
                // Gson returns null for a null JSON string, which the null check below relies on
                // when no status has been stored.
                val approveStatusData = AEPSApplication.gson.fromJson(approveStatus, AgentStatusCheckResponse::class.java)
                if(approveStatusData != null && approveStatusData.dATA.objectData.isCurrentAccount) {

                    // The notification path sets from_notification_ca and starts MainActivity in a
                    // new task, so the CA flow continues from there rather than from the current
                    // context.
                    if(event == "Notification BANNER-CA" && action == "CA") {
                        Preference.savePreference(mContext, "from_notification_ca", true)
                        val launchIntent = Intent(mContext, MainActivity::class.java)
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(launchIntent)
                    }else{
                        openCurrentAccount(mContext as Activity, tag)
                    }
                }else{
                                // Agents without a current account are sent to MainActivity with
                                // fromBanner, unless the tap came from a notification.
                                if(event != "Notification") {
                                    val launchIntent = Intent(mContext, MainActivity::class.java)
                                    launchIntent.putExtra("fromBanner", true)
                                    mContext.startActivity(launchIntent)
                                }
                }
            } else if (action == "CREDIT_SCORE") {
                // mContext must be an AppCompatActivity here, or the cast throws
                // ClassCastException.
                val dialog = ProgressCreditScoreFragment()
                dialog.isCancelable = false
                dialog.show((mContext as AppCompatActivity).supportFragmentManager, tag)
            } else if (action != "BBPS" && action != "WEB_URL") {
                if (action == AppConstants.BANNER_ACTIONS_MVP.LOAN) {
                    val launchIntent = Intent(mContext, MSLActivity::class.java)
                    mContext.startActivity(launchIntent)
                } else if ((action == "DMT" || action == "AEPS")) {
                    // The cast throws ClassCastException if mContext is not an Activity; an
                    // existing MainActivity is left alone.
                    if ((mContext as Activity) !is MainActivity) {

                        if(event != "Notification") {

                            val launchIntent = Intent(mContext, MainActivity::class.java)
                            launchIntent.putExtra("fromBanner", true)
                            mContext.startActivity(launchIntent)
                        }
                    }
                } else {
                    var c: Class<*>? = null
                    try {
                        // An unknown class name is printed and ignored, so an unrecognised action
                        // does nothing.
                        c = Class.forName(action)
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    }
                    if (c != null) {

                        val intent = Intent(mContext, c)
                        // Four cases: MainActivity not running with MainActivity as the target
                        // starts a clean new task; not running with another target starts it in a
                        // new task; running with another target starts it; running with
                        // MainActivity as the target only presses Back from NotificationActivity
                        // to return to it.
                        if (!MainActivityState.isRunning && action == "aldavia.easypay.com.aepsandroid.activities.MainActivity") {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            mContext.startActivity(intent)
                        }else if(!MainActivityState.isRunning){
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            mContext.startActivity(intent)
                        } else if (MainActivityState.isRunning && action != "aldavia.easypay.com.aepsandroid.activities.MainActivity") {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            mContext.startActivity(intent)
                        } else if (MainActivityState.isRunning && action == "aldavia.easypay.com.aepsandroid.activities.MainActivity") {
                            if(mContext is NotificationActivity){
                                mContext.onBackPressed()
                            }
                        }
                    }
                }
            }

    }

    /**
     * Draws up to two initials, uppercased and centered, with 30 px of padding on every side
     * (width and height each grow by 60). Example: "ab  cd" splits into "ab", "" and "cd", so the
     * empty second part makes it take "c" and draw "AC".
     */
    fun textAsBitmap(text: String, textSize: Float, textColor: Int): Bitmap {

        var mText = ""

        val splitText = text.split(" ")

        // With several words it takes the first character of the first word and of the second
        // word, or of the third when the second is empty; a single word gives its first two
        // characters.
        mText = if(splitText.size > 1){
            "${splitText[0][0]}${if(splitText[1].isNotEmpty()) splitText[1][0] else splitText[2][0]}"
        }else{
            splitText[0].take(2)
        }

        val paint = Paint()
        paint.textSize = textSize
        paint.color = textColor
        paint.textAlign = Paint.Align.CENTER
        // ascent() is negative, so its negation is the distance from the top of the text to the
        // baseline.
        val baseline = -paint.ascent() // ascent() is negative
        val width = (paint.measureText(mText.uppercase()) + 60.0f).toInt() // round
        val height = (baseline + paint.descent() + 60.0f).toInt()
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        val centerX = (canvas.width / 2).toFloat()
        // Shifting by half of (descent + ascent) puts the middle of the glyphs, not the baseline,
        // at the bitmap's vertical center.
        val centerY =
            (canvas.height / 2) - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(mText.uppercase(), centerX, centerY, paint)
        return image
    }

    /**
     * Pads a single decimal digit to two: "5" becomes "5.0" and then "5.00", while "5.125" is
     * returned with three decimals. Double.toString switches to E notation at 1e7, so large values
     * come back in that form, and non-numeric text throws NumberFormatException.
     */
    fun getDoubleFormatAmount(amountUpiTxn: String): String {

        val a = amountUpiTxn.toDouble()

        var showAmount = "$a"
        val showDigits = showAmount.split(".")

        // Double.toString always contains a "." for finite values, so index 1 exists.
        if(showDigits[1].length == 1){
            showAmount += "0"
        }

        return showAmount
    }

    /**
     * Vibrates the device
     *
     * @param context device's context
     * @param time    time of the vibration (in milliseconds)
     */
    fun vibrateDevice(context: Context?, time: Long) {
        // A null context makes the cast throw, because null cannot be cast to Vibrator.
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and above needs a VibrationEffect; older versions use the plain duration
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    time,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(time)
        }
    }


    /**
     * Groups digits in threes: "1234567" becomes "1,234,567". toInt makes decimals or values
     * beyond the Int range throw NumberFormatException.
     */
    fun makeAmountWithCommaSeparatorSingle(amount: String): String {
        val formatter = DecimalFormat("###,###")
        return formatter.format(amount.toInt())
    }

    /**
     * Paints the view's background purple, writes the drawing cache as a full-quality JPEG to the
     * public Pictures folder, shares it through openScreenshot, and then makes the background
     * transparent. A null view throws at the !! and is caught like any other error.
     */
    fun shareImageWithSpecificView(view: View?, mContext: Context) {
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", Date())
        var fos: FileOutputStream? = null
        try {
            val pictureDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            pictureDir.mkdirs()

            // The solid background is set before capture so transparent areas don't come out black
            // in the JPEG.
            view?.setBackgroundColor(Color.parseColor("#FF6935D3"))
            view?.isDrawingCacheEnabled = true

            val bmp = Bitmap.createBitmap(view?.drawingCache!!)
            view.isDrawingCacheEnabled = false

            // A fixed file name, so each share overwrites the previous image.
            val imageFile = File(pictureDir, "accountDetails.jpg")

            fos = FileOutputStream(imageFile)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)

            fos.flush()
            fos.close()

            openScreenshot(imageFile, mContext)

            // This runs only when every step above succeeds; the background is then set to
            // transparent, not back to any earlier color.
            view.setBackgroundColor(Color.parseColor("#00000000"))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Writes the view's drawing cache to a file named with the current milliseconds and passes it
     * to callBack; any failure passes null instead. A null view skips everything and never calls
     * callBack.
     */
    fun shareOfferDetailsScreenshot(view: View?, callBack: (File?)->Unit) {
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", Date())
        var fos: FileOutputStream? = null
        try {
            val pictureDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            pictureDir.mkdirs()

            // The finally block flushes and closes fos again; a second close on FileOutputStream
            // has no effect.
            if (view != null) {
                view.isDrawingCacheEnabled = true

                val bmp = Bitmap.createBitmap(view.drawingCache)
                val imageFile = File(pictureDir, "account_".plus(System.currentTimeMillis()).plus(".jpg"))
                fos = FileOutputStream(imageFile)
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                callBack(imageFile)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Callers must handle null, which means the capture or write failed.
            callBack(null)
        } finally {
            fos?.flush()
            fos?.close()
        }
    }

    /**
     * Shares the image through a chooser; a missing file does nothing, and no matching app shows a
     * toast.
     */
    fun openScreenshot(imageFile: File, mContext: Context) {
        if(imageFile.exists()) {
            // The authority "<PACKAGE_NAME>.provider" must match the authority of the app's
            // declared FileProvider, or getUriForFile throws IllegalArgumentException, which is
            // not caught here.
            val uri: Uri = FileProvider.getUriForFile(
                mContext,
                "${PACKAGE_NAME}.provider",
                imageFile
            )
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // ActivityNotFoundException is caught around startActivity so a device with no share
            // target gets a toast instead of a crash.
            try {
                mContext.startActivity(Intent.createChooser(intent, "Share Receipt"))
            } catch (e: ActivityNotFoundException) {
                mContext.toast(mContext.getString(R.string.no_app_available))
            }
        }
    }

    /**
     * Joins the bodies of every PDU in order, because a long SMS arrives in parts; it returns the
     * whole text, not an extracted code. A null bundle or a missing "pdus" entry throws.
     */
    fun getOTPFromSMS(data: Bundle?): String {
            val sms = data!!["pdus"] as Array<Any>
            var msgDate = ""
            for (i in sms) {
                val smsMsg = SmsMessage.createFromPdu(i as ByteArray)
                val sender = smsMsg.displayOriginatingAddress
                val messageBody = smsMsg.messageBody
                Log.e("ForgotPasswordActivity", "Sender: $sender")
                // Only message bodies are appended; the sender is logged but not checked.
                msgDate += messageBody
            }

        return msgDate
    }

    /**
     * DecimalFormat uses only the last grouping size in a pattern, so "#,##,###" groups in threes:
     * "1234567" becomes "1,234,567". Empty input gives "", and non-numeric text throws
     * NumberFormatException.
     */
    fun makeAmountWithCommaSeparator(amount: String): String {
        val formatter: Format = DecimalFormat("#,##,###")
        return if (amount.isNotEmpty()){
            formatter.format(amount.toLong())
        } else
            ""
    }

    /**
     * At most two decimals, rounded half-even with no forced zeros: "1234.5" gives "1,234.5" and
     * "1234.567" gives "1,234.57". Unparseable text returns "Invalid Amount".
     */
    fun makeAmountWithCommaSeparatorOndc(amountString: String): String{
        try{
            val amount = amountString.toDouble()

            val formatter: DecimalFormat = DecimalFormat("#,##,###.##")

            return formatter.format(amount)
        } catch (e : NumberFormatException){
            return "Invalid Amount"
        }
    }

    /**
     * Appends " *" after the text as a required-field marker.
     */
    fun setValidString(text: String, color: Int) : SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(SpannableString(text))
        val ss1 = SpannableString(" *")
        // The span covers both the space and the asterisk; flags 0 means the span has no special
        // inclusive or exclusive behavior.
        ss1.setSpan(ForegroundColorSpan(color), 0, 2, 0)
        builder.append(ss1)
        return builder
    }

    /**
     * Clears the error indicator on each field given; an empty call does nothing.
     */
    fun removeErrorDrawable(vararg editText : EditText) {
        editText.forEach { et ->
            if(et.error != null) {
                et.error = null
            }
        }
    }

    /**
     * Calculates the remaining validity in milliseconds from the time parts of two date-time strings,
     * falling back to 5 minutes.
     */
    @Throws(ParseException::class)
    fun calculateDifferenceInMillis(rateDateTime: String?, systemDateTime: String?, validity: Long) : Long {
        val defaultTime = 300000L // 5 min in ms
        // Only the time after the first space is used, so the date parts are ignored. validity is
        // in seconds and is cut to whole minutes (90 s counts as 1 minute) before being added to
        // the rate time. Either input being null falls back to defaultTime.
        val timeDifferenceInMillis = if(rateDateTime != null && systemDateTime != null) {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            // Text without a space makes split()[1] throw IndexOutOfBoundsException; unparseable
            // time text throws ParseException, which the method declares.
            val d1 = sdf.parse(rateDateTime.split(" ")[1])
            val d1Calendar = Calendar.getInstance()
            d1Calendar.time = d1
            // The time-only Calendar sits on the epoch day, so adding minutes past midnight moves
            // it into the next day.
            d1Calendar.add(Calendar.MINUTE, TimeUnit.SECONDS.toMinutes(validity).toInt())
            val d11 = sdf.parse(sdf.format(d1Calendar.time))
            val d2 = sdf.parse(systemDateTime.split(" ")[1])
            // Re-parsing d11 from its formatted time puts it back on the same base day as d2, so
            // the subtraction compares clock times only.
            val difference = d11.time - d2.time
            val days = (difference / (1000 * 60 * 60 * 24)).toInt()
            var hours = ((difference - 1000 * 60 * 60 * 24 * days) / (1000 * 60 * 60)).toInt()
            val min = (difference - 1000 * 60 * 60 * 24 * days - 1000 * 60 * 60 * hours) / (1000 * 60)
            hours = if (hours < 0) -hours else hours
            val sec = (difference / 1000 % 60)
            // Example: rate time 10:00:00, system time 10:03:30 and validity 300 give 10:05:00
            // minus 10:03:30 = 90 000 ms, made of 0 h, 1 min and 30 s.
            TimeUnit.HOURS.toMillis((difference - 1000L * 60 * 60 * 24 * days) / (1000 * 60 * 60)) + TimeUnit.MINUTES.toMillis(min) + TimeUnit.SECONDS.toMillis(sec)
        }else{
            defaultTime
        }

        // Zero or negative results, meaning the rate has already expired, are replaced by 5
        // minutes.
        return if(timeDifferenceInMillis > 0) timeDifferenceInMillis else defaultTime
    }

    /**
     * Makes hyperText inside msg a clickable link that runs urlOpen.
     */
    fun setCheckBoxSpannableClickLink(cb : AppCompatCheckBox, msg: String, hyperText: String, urlOpen : ()->Unit) {
        val linkColor = object : ClickableSpan() {
            override fun onClick(widget: View) {
                urlOpen()
            }
        }
        // hyperText must occur in msg; otherwise indexOf returns -1 and setSpan throws
        // IndexOutOfBoundsException.
        val indexOfHyperText = msg.indexOf(hyperText)
        val signUpSS = SpannableString(msg)
        signUpSS.setSpan(linkColor, indexOfHyperText, indexOfHyperText + hyperText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        cb.text = signUpSS
        // The CheckBox itself is set not clickable, and LinkMovementMethod routes taps on the span
        // to its onClick.
        cb.isClickable = false
        cb.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * True when more than two digits follow the first dot: "1.234" is true, while "1.23", "12" and
     * "." are false. Only the part after the first dot is examined, so "1.2.345" is false.
     */
    fun checkIf2DigitsAfterDecimal(amountText: String) : Boolean{
        var isDigitsAfterDecimal = false
        if(!(amountText.isEmpty() || amountText == "" || amountText == "." || !amountText.contains("."))){
            val splitAmountDecimal  = amountText.split(".")
            isDigitsAfterDecimal = !(splitAmountDecimal[1].length <= 2)
        }
        return isDigitsAfterDecimal
    }

    /**
     * Same check with a limit of four decimals: "1.23456" is true and "1.2345" is false.
     */
    fun checkIf4DigitsAfterDecimal(amountText: String) : Boolean{
        var isDigitsAfterDecimal = false
        if(!(amountText.isEmpty() || amountText == "" || amountText == "." || !amountText.contains("."))){
            val splitAmountDecimal  = amountText.split(".")
            isDigitsAfterDecimal = !(splitAmountDecimal[1].length <= 4)
        }
        return isDigitsAfterDecimal
    }

    /**
     * The "#" pattern gives no grouping, and rounding is half-even: with 0 fraction digits 2.5
     * gives "2" and 3.5 gives "4".
     */
    fun decimalFormat(doubleFormatAmount: Double, maxFractions: Int) : String {
        // English symbols keep "." as the decimal separator whatever the device locale is.
        val symbol = DecimalFormatSymbols(Locale("en"))
        val df = DecimalFormat("#", symbol)
        df.maximumFractionDigits = maxFractions
        return df.format(doubleFormatAmount)
    }

    /**
     * result is called only on Ok, with the raw text; Cancel simply closes the dialog and the
     * labels are fixed English strings.
     */
    fun showDialogWithEdittext(mContext: Context, title : String, result: (String)->Unit) {
        val editText = AppCompatEditText(mContext)
        AlertDialog.Builder(mContext)
            .setMessage(title)
            .setView(editText)
            .setPositiveButton("Ok") { _, _ ->
                result(editText.text.toString())
            }
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * True when the yyyy-MM-dd date is on or after (now minus minYears minus one day) and on or
     * before (now minus maxYears). The window is therefore non-empty only when maxYears is the
     * smaller count: maxYears 18 and minYears 60 accept dates from 60 years and a day ago up to 18
     * years ago.
     */
    fun isDateBetweenRange(date: String, maxYears: Int, minYears: Int) : Boolean {
        val dateCalMax = Calendar.getInstance()
        dateCalMax.time = Date() //gets current date
        dateCalMax.add(Calendar.YEAR, - maxYears)
        val dateBefore = Date()
        dateBefore.time = dateCalMax.time.time

        val dateCalMin = Calendar.getInstance()
        dateCalMin.time = Date() //gets current date
        dateCalMin.add(Calendar.YEAR, - minYears)
        // The extra day back gives one day of slack at the older boundary.
        dateCalMin.add(Calendar.DATE, -1)
        val dateAfter = Date()
        dateAfter.time = dateCalMin.time.time

        var myDate = false
        try {
            val date1 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)
            // The parsed date is at midnight, while the bounds keep the current time of day; a
            // parse failure leaves the result false.
            myDate = !(date1.before(dateAfter) || date1.after(dateBefore))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return myDate
    }

    /**
     * Scrolls so the view sits 100 px below the top of the ScrollView, using its offset
     * accumulated through every nested parent.
     */
    fun scrollToView(scrollViewParent: ScrollView, view: View) {
        // Get deepChild Offset
        val childOffset = Point()
        // Starts from the view's own parent; the recursion adds each level's left and top until it
        // reaches the ScrollView.
        getDeepChildOffset(scrollViewParent, view.parent, view, childOffset)
        // Scroll to child.
        scrollViewParent.smoothScrollTo(0, childOffset.y - 100)
    }

    /**
     * The view must be inside mainParent, or the walk reaches a parent that isn't a ViewGroup and
     * the cast throws ClassCastException.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        // Identity comparison: the ScrollView's own position is not added, so the offset is
        // relative to its content.
        if (parentGroup === mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    /**
     * Focuses the field, shows errorMsg, scrolls to viewToScrollUpto, and clears the error on the
     * next click.
     */
    fun showErrorOnViewAndDisableItOnClick(viewToShowError: TextView, viewToScrollUpto: View, scrollView: ScrollView, errorMsg: String) {
        viewToShowError.requestFocus()
        viewToShowError.error = errorMsg
        scrollToView(scrollView, viewToScrollUpto)
        // setOnClickListener replaces any click listener the view already had.
        viewToShowError.setOnClickListener {
            if(viewToShowError.error != null) {
                viewToShowError.error = null
            }
        }
    }

    /**
     * Walks the tree depth-first and clears the error on every TextView leaf, which includes
     * EditText since it extends TextView; a null view does nothing.
     */
    fun removeErrorFlagFromAllChildViews(v: View?){
        try {
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                removeErrorFlagFromAllChildViews(v.getChildAt(i))
            }
        } else {
            when (v) {
                is TextView -> if(v.error != null) v.error = null
                is EditText -> if(v.error != null) v.error = null
            }
        }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * No arguments give false; null or "" give true, and whitespace-only text counts as filled.
     */
    fun isAnyFieldEmpty(vararg strings: String?): Boolean {
        for (field in strings) {
            if (field.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Changes the given Resources in place; views already inflated keep their text until they are
     * reloaded.
     */
    fun setDefaultLocale(locale: Locale, resources : Resources) {
        val configuration: Configuration = resources.getConfiguration()
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * @param dp A value in dips
     * @return The equivalent number of pixels
     * Convert dp to pixels
     */
    fun convertDpToPixels(mContext: Context, dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 2.625 gives
        // 7.875 + 0.5 = 8.375, so 8.
        val scale: Float = mContext.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * The BlumBlumShub key for argument 16, also written to the log.
     */
    fun getRechargeUniqueOrderId(): String {
        val uuid = BlumBlumShub().getBBSKey(16)
        Log.e("kjhfdiujfgg", "- $uuid")
        return uuid
    }

    /**
     * The BlumBlumShub key for argument 13, also written to the log.
     */
    fun OndcFinanceIssueID(): String {
        val uuid = BlumBlumShub().getBBSKey(13)
        Log.e("kjhfdiujfgg", "- $uuid")
        return uuid
    }


    /**
     * Copies the asset into the cache directory once; an existing cache file is reused as is, even
     * if the asset changed. On failure the partial file is deleted so the next call retries, and
     * the returned File then does not exist.
     */
    fun copyFileFromAssetsToCache(context: Context, fileName: String): File {

        // Get the cache directory
        val cacheDir = context.cacheDir
        val file = File(cacheDir, fileName)

        // If file already exists in cache, no need to copy again
        if (!file.exists()) {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = context.assets.open(fileName)
                outputStream = FileOutputStream(file)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // read returns -1 at end of stream, so the loop stops on any non-positive count;
                // the buffer is 1 KB.
                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()
                outputStream.close()
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                runCatching { outputStream?.close() }
                runCatching { inputStream?.close() }
                // Removing the partial copy matters, because the exists() check above would
                // otherwise treat it as complete next time.
                file.delete()
            }
        }

        return file
    }

    /**
     * Returns the first non-loopback IPv4 address of any interface, which is not necessarily the
     * active network's interface. If nothing is found, or on API 23+ the active network is neither
     * Wi-Fi nor cellular, it returns "No IP address found".
     */
    @Throws(SocketException::class)
    fun getIPAddress(context: Context): String {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The transport check needs the activeNetwork API from level 23; older devices skip it and
        // scan the interfaces directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connManager.activeNetwork
            val capabilities = connManager.getNetworkCapabilities(activeNetwork)
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val addresses: Enumeration<InetAddress> = networkInterface.inetAddresses
                    while (addresses.hasMoreElements()) {
                        val address = addresses.nextElement()
                        // The Inet4Address check skips IPv6 entries, so an interface with only
                        // IPv6 addresses is passed over.
                        if (!address.isLoopbackAddress && address is Inet4Address) {
                            return address.getHostAddress()
                        }
                    }
                }
            }
        } else {
            // Older Android versions
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val addresses: Enumeration<InetAddress> = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.getHostAddress()
                    }
                }
            }
        }
        return "No IP address found"
    }

    /**
     * Returns a fixed string; nothing is read from the package manager.
     */
    fun getAppVersionName(mContext: Context): String {
       return "4.0.0.37"
    }

    /**
     * For an InputFilter, returning the source text accepts the typed characters unchanged; the
     * early return handles deletions, where the source is empty.
     */
    fun getEditTextFilter() = InputFilter { source, start, end, dest, dstart, dend ->
        if (source == "") return@InputFilter source

        // The regex result doesn't change the outcome, because both branches return source.
        val ps = source.toString() // for readability

        // ASCII-only check; the source is kept either way
        val allowedRegex = "[\\x00-\\x7F]+"

        // Keep source original if no problems
        if (ps.matches(Regex(allowedRegex))) source
        else source
    }


}
