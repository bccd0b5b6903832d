/*
 * Shows a loan offer built from agent status JSON cached in shared preferences, and lets the agent
 * continue to a web page to apply. On creation it registers with EventBus, asks for camera (and,
 * up to Android 12L, storage) permission, parses the cached response and fills the offer fields
 * from it. It also shortens the disclaimer to two lines with a tappable link that opens a bottom
 * sheet. The apply button is debounced and either requests missing permissions or opens
 * WebviewActivity with the redirect URL. firstTimePermission separates the launch-time permission
 * request from the button's request, and only a grant from the button's request continues to the
 * web page.
 */
package aldavia.easypay.com.aepsandroid.activities.fundfina

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityFundfinaLoanBinding
import aldavia.easypay.com.aepsandroid.entities.FundFinaLoanApplied
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetDisclaimer
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FundfinaLoanActivity : BaseActivity() {
    /**
     * Uptime of the previous tap on the apply button. It is updated on every tap, including
     * ignored ones, so rapid repeated tapping keeps being ignored.
     */
    private var mLastClickTime: Long = 0
    private lateinit var binding: ActivityFundfinaLoanBinding
    private lateinit var agentStatusCheckResponse: AgentStatusCheckResponse
    private lateinit var mEventBus: EventBus
    /**
     * True while the pending permission request is the one made at launch. The apply button sets
     * it to false so onRequestPermissionsResult knows whether to open the web page.
     */
    private var firstTimePermission = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundfinaLoanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mEventBus = EventBus.getDefault()
        // Makes onEvent receive FundFinaLoanApplied posts while the screen is alive. It must stay
        // paired with the unregister call in onDestroy.
        mEventBus.register(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermissions(
                *PERMISSIONS
            )
        ) {
            // Marks this as the launch request, so granting it only enables the button and does
            // not open the web page.
            firstTimePermission = true
            // Storage rationale only applies up to Android 12L
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    viewActivity,
                    Manifest.permission.CAMERA
                ) || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && ActivityCompat.shouldShowRequestPermissionRationale(
                    viewActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
            ) {
                // The rationale check is true when the user has denied before without choosing not
                // to be asked again. The dialog explains the need first, and its negative action
                // does nothing.
                Utils.showAlert(viewActivity,
                    getString(R.string.provide_camera_storage_pemission),
                    "Camera or storage Permission",
                    {
                        ActivityCompat.requestPermissions(
                            this@FundfinaLoanActivity,
                            SelfDeclarationPanVerificationActivity.PERMISSIONS,
                            PERMISSIONS_REQUEST_CODE
                        )
                    },
                    {})
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    SelfDeclarationPanVerificationActivity.PERMISSIONS,
                    PERMISSIONS_REQUEST_CODE
                )
            }
        }
        val fundFinaLoanInfoResponse: String =
            SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)

        // The cached JSON is parsed once here. The lateinit field must be set before fillDetails
        // and any click read it.
        agentStatusCheckResponse = AEPSApplication.gson!!.fromJson(
            fundFinaLoanInfoResponse,
            AgentStatusCheckResponse::class.java
        )

        // Collapses the disclaimer to two lines ending in the read-more text, which becomes the
        // link to the full disclaimer.
        makeTextViewResizable(
            binding.tvDisclaimerLbl,
            2,
            getString(R.string.read_more),
            true
        )

        binding.btnApplyLoan.setOnClickListener {
            val currentClickTime = SystemClock.uptimeMillis()
            // Worked example: a tap at uptime 1000 after one at 700 gives 300, which is at most
            // MIN_CLICK_INTERVAL (600), so it is ignored. The first tap compares against 0, so it
            // passes once the device has been up longer than 600 ms.
            val elapsedTime = currentClickTime - mLastClickTime
            mLastClickTime = currentClickTime

            // To avoid double click
            if (elapsedTime <= MIN_CLICK_INTERVAL) return@setOnClickListener
            // From here on, a permission grant comes from the button and should lead straight to
            // the web page.
            firstTimePermission = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermissions(
                    *SelfDeclarationPanVerificationActivity.PERMISSIONS
                )
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        viewActivity,
                        Manifest.permission.CAMERA
                    ) || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && ActivityCompat.shouldShowRequestPermissionRationale(
                        viewActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ))
                ) {
                    Utils.showAlert(viewActivity,
                        getString(R.string.provide_camera_storage_pemission),
                        "Camera or storage Permission",
                        {
                            ActivityCompat.requestPermissions(
                                this@FundfinaLoanActivity,
                                PERMISSIONS,
                                PERMISSIONS_REQUEST_CODE
                            )
                        },
                        {})
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS,
                        PERMISSIONS_REQUEST_CODE
                    )
                }
            } else {
                // All permissions are already held, so no request round trip is needed.
                openWebviewForApplyLoan()
            }
        }
        fillDetails()
        binding.ivHomeBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun openWebviewForApplyLoan() {
        // The URL is read from the nested fundFina object. Every level must be non-null, otherwise
        // `!!` throws NullPointerException.
        val intent = Intent(this@FundfinaLoanActivity, WebviewActivity::class.java)
        intent.putExtra(
            "loadWebUrl",
            agentStatusCheckResponse!!.dATA!!.objectData!!.fundFina!!.fundfinaRedirectURL
        )
        intent.putExtra("serviceFor", true)
        intent.putExtra("service", "FUNDFINA")
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    private fun fillDetails() {
        with(binding) {
            // Tenure is shown as the raw value followed by the localised word for days. The other
            // amounts go through Utils.formatAmount, except processingFees, which is shown as
            // received.
            tvTuner.text =
                "${agentStatusCheckResponse!!.dATA!!.objectData!!.fundFina!!.tenure} ${getString(R.string.days)}"
            tvInterestRate.text =
                Utils.formatAmount(agentStatusCheckResponse!!.dATA!!.objectData!!.fundFina!!.annualRate)
            tvInterestPayableRs.text =
                Utils.formatAmount(agentStatusCheckResponse!!.dATA!!.objectData!!.fundFina!!.interestPayable)
            tvEmiRs.text =
                Utils.formatAmount(agentStatusCheckResponse!!.dATA!!.objectData!!.fundFina!!.emi)
            tvProcessingFees.text =
                agentStatusCheckResponse!!.dATA!!.objectData!!.fundFina!!.processingFees
            tvFeesAmount.text =
                Utils.formatAmount(agentStatusCheckResponse!!.dATA!!.objectData!!.fundFina!!.processingFeesRs)
            tvLblApprovedLoanAmount.text =
                Utils.formatAmount(agentStatusCheckResponse!!.dATA!!.objectData!!.fundFina!!.loanApprovedAmount)
        }
    }

    /**
     * Stops at the first permission not granted. An empty argument list returns true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    viewActivity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Opens the web page only for a request started by the apply button and only when
            // every permission in CaptureSelfPhotoActivity.PERMISSIONS is now held.
            if (hasPermissions(*CaptureSelfPhotoActivity.PERMISSIONS) && !firstTimePermission) {
                openWebviewForApplyLoan()
            }
        }
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Only the first result is checked, which belongs to the first permission in whichever
            // array was requested. An empty array, as when the dialog is dismissed without a
            // choice, shows nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Utils.showAlert(viewActivity,
                    getString(R.string.provide_camera_storage_pemission),
                    "Camera Permission",
                    {
                        // Opens this app's system settings page, where the user can grant the
                        // permission after denying it.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts(
                            "package",
                            packageName,
                            null
                        )
                        intent.data = uri
                        startActivity(intent)
                    },
                    {})
            }
        }
    }

    fun makeTextViewResizable(
        tv: TextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean
    ) {
        // The tag keeps the text as it was before the first truncation, and it is not overwritten
        // on later calls.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        // Line positions exist only after layout, so the truncation runs on the next global
        // layout.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                // Removed at once so the listener runs one time only. Setting the text below
                // triggers another layout.
                obs.removeOnGlobalLayoutListener(this)
                val lineEndIndex: Int
                val text: String
                if (maxLine == 0) {
                    lineEndIndex = tv.layout.getLineEnd(0)
                    // maxLine 0 keeps just the first line, trimmed to make room for the expand
                    // text.
                    text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1)
                        .toString() + " " + expandText
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    // Worked example: if line index 1 ends at 80 and expandText has 9 characters,
                    // 72 characters are kept. A space and expandText are then appended, giving 82
                    // characters.
                    lineEndIndex = tv.layout.getLineEnd(maxLine - 1)

                    text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1)
                        .toString() + " " + expandText
                } else {
                    // With fewer lines than maxLine, or a negative maxLine, the whole text is kept
                    // and expandText is appended after it.
                    lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    text =
                        "${tv.text.subSequence(0, lineEndIndex)} $expandText"
                }
                tv.text = text
                // Without LinkMovementMethod, the ClickableSpan added next would not receive taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.setText(
                    addClickablePartTextViewResizable(
                        SpannableString(tv.text.toString()), tv, lineEndIndex, expandText,
                        viewMore
                    ), TextView.BufferType.SPANNABLE
                )
            }
        })
    }

    /**
     * The maxLine parameter receives the line end index and is not read. The link covers the first
     * occurrence of spanableText in the text.
     */
    private fun addClickablePartTextViewResizable(
        strSpanned: Spanned, tv: TextView,
        maxLine: Int, spanableText: String, viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        if (str.contains(spanableText)) {
            ssb.setSpan(
                object : MySpannable(true) {
                    override fun onClick(widget: View) {
                        // Each tap shows a new disclaimer bottom sheet under the "open_disclaimer"
                        // tag, with an empty callback.
                        BottomsheetDisclaimer(this@FundfinaLoanActivity, { }).show(
                            this@FundfinaLoanActivity.supportFragmentManager,
                            "open_disclaimer"
                        )
                    }
                },
                str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length,
                0
            )
        }
        return ssb
    }

    /**
     * The link style is underlined when isUnderline is true, coloured from a fixed hex string, and
     * the base onClick does nothing.
     */
    open inner class MySpannable(private var isUnderline: Boolean) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = isUnderline
            ds.color = Color.parseColor("#FD6918")
        }

        override fun onClick(widget: View) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(fundFinaLoanApplied: FundFinaLoanApplied) {
        // Clears the stored sticky copy so it is not handed to later sticky subscribers, then
        // closes this screen.
        mEventBus.removeStickyEvent(fundFinaLoanApplied)
        finish()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus no longer holds this destroyed
        // activity.
        mEventBus.unregister(this)
    }

    /**
     * Returns this activity itself as the Activity used for permission checks and dialogs.
     */
    @get:JvmName("viewActivityOf") // BaseActivity has getViewActivity()

    val viewActivity: AppCompatActivity
        get() = this

    companion object {
        const val TAG = "FundfinaLoanActivity"
        /**
         * Taps within 600 ms of the previous one are ignored.
         */
        const val MIN_CLICK_INTERVAL = 600L

        /**
         * Shared by both request sites and checked in onRequestPermissionsResult.
         */
        const val PERMISSIONS_REQUEST_CODE = 10

        /**
         * Evaluated once when the class loads. On API 23 to 32 it holds storage and camera, and on
         * API 33 or later, or below 23, it holds camera only.
         */
        var PERMISSIONS: Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA
                )
            }
    }
}
