/*
 * Shows the user's UPI QR code and lets them add an amount, share or download the code, copy the
 * VPA and open its history. The VPA details come from the copy cached in AEPSApplication, or from
 * general/getQrVpaDetails. If that lookup fails with error 201, a generate panel is shown that
 * calls general/createvpaybl. Every path that obtains VPA details builds a UpiQRcodeRequest from
 * its mcc, url and vpa and passes it to the presenter's getQR, which returns a bitmap through
 * setQRCode. That bitmap, the click-chosen type and vpaDetailResponse are the shared state read by
 * the share, download and permission-result code. Analytics events mark screen enter, exit, VPA
 * generation and each generated QR.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.upiqr.view.UpiQrHistoryActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityUpiqrBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.VpaDetailsResponse
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetShareDownloadUpiQRFragment
import aldavia.easypay.com.aepsandroid.model.UpiQRcodeRequest
import aldavia.easypay.com.aepsandroid.mvp.presenter.QRActivityPresenter
import aldavia.easypay.com.aepsandroid.mvp.presenter.UpiQRActivityPresenterImpl
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.Locale

/**
 * Serves as QRActivityPresenter.View; of its overridden callbacks, only the progress pair,
 * showToast and the Bitmap setQRCode do anything.
 */
class UpiqrActivity : BaseActivity(), QRActivityPresenter.View {

    /**
     * True while the amount panel is open; updateUI and setQRCode read it to pick the hint text
     * and the QR image alpha.
     */
    private var isQrWithAmount = false
    private var binding: ActivityUpiqrBinding? = null
    private var presenter: UpiQRActivityPresenterImpl? = null
    /**
     * Holds the last non-null bitmap passed to setQRCode; share, download and the permission-grant
     * path open the bottom sheet only when it is set.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Rebuilt before every getQR call: the first argument is the trimmed amount for an amount QR,
     * or "" for the plain QR.
     */
    private var upiQRcodeRequest: UpiQRcodeRequest? = null
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult to identify the
     * storage request.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 123
    /**
     * The permission-grant branch opens the bottom sheet only while this is false; both the share
     * and download clicks reset it to false first.
     */
    private var firstTimePermission: Boolean = false
    /**
     * Set to 0 by the share icon and 1 by the download icon; it is handed to
     * BottomsheetShareDownloadUpiQRFragment, including when the sheet opens after a permission
     * prompt.
     */
    private var type: Int = 0
    /**
     * Comes from the application cache or a network response; its DATA mcc, url and vpa feed every
     * QR request, with "" in place of any null part.
     */
    private var vpaDetailResponse: VpaDetailsResponse? = null
    /**
     * Timestamp in yyyy-MM-dd HH:mm:ss; onStop measures the exit duration from whichever of
     * onStart, the generate click or setQRCode last reset it.
     */
    private var startScreenTime : String = ""
    private var toolbarBinding: ToolbarBinding? = null


    companion object {
        const val TAG = "UpiqrActivity"


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpiqrBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        toolbarBinding = binding?.toolbar
        // The presenter must exist before initViews, because initViews calls getQR at once when a
        // cached VPA is available.
        presenter = UpiQRActivityPresenterImpl(this)
        initViews()
        toolbarBinding?.tvToolbarTitle?.text = getString(R.string.qr_code)
        toolbarBinding?.ivHomeBack?.setOnClickListener { onBackPressed() }
        // Fills tvStoreName from the same preference key that initViews uses for tvQrVpaName and
        // that every UpiQRcodeRequest takes as its third argument.
        binding?.tvStoreName?.text = Preference.getStringPreference(this, "SYRIADSKJF")

    }

    /**
     * Wires all click handlers and the amount watcher, then either shows the cached VPA's QR or
     * starts the VPA lookup.
     */
    private fun initViews() {
        binding?.tvBalance?.visibility = View.GONE
        // An empty stored value is shown as the formatted "0", so the text never ends up blank.
        val balance = Preference.getStringPreference(this, "ULAKLJRAEA")
        if (balance.isNotEmpty()) {
            binding?.tvBalance?.text = Utils.formatAmount(balance)
        } else {
            binding?.tvBalance?.text = Utils.formatAmount("0")

        }

        binding?.tvQrVpaName?.text = Preference.getStringPreference(this, "SYRIADSKJF")
        toolbarBinding?.ivHomeBack?.setOnClickListener { onBackPressed() }
        binding?.ivShareQr?.setOnClickListener {

            // Share path: type 0. Without storage permission, the sheet waits for
            // onRequestPermissionsResult.
            firstTimePermission = false
            type = 0
            if (!hasStoragePermission()) {
                // When the system asks for a rationale, an alert is shown whose positive action
                // repeats the permission request; its negative action does nothing.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Utils.showAlert(
                        this,
                        this.getString(R.string.provide_permission_storage),
                        "Storage Permission",
                        { view ->
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        },
                        { view -> })
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                // With the permission already held, the sheet opens right away, but only once a QR
                // bitmap exists. The VPA falls back to "".
                if (qrBitmap != null) {
                    val bottomSheetDialog = BottomsheetShareDownloadUpiQRFragment(
                        this,
                        type,
                        qrBitmap!!, (vpaDetailResponse?.dATA?.vpa ?: "")
                    )
                    bottomSheetDialog.show()
                }

            }

        }
        // Download path: the same flow as share, except that type is 1.
        binding?.ivDwQr?.setOnClickListener {
            firstTimePermission = false
            type = 1
            if (!hasStoragePermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Utils.showAlert(
                        this,
                        this.getString(R.string.provide_permission_storage),
                        "Storage Permission",
                        { view ->
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        },
                        { view -> })
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_STORAGE
                    )
                }
            } else {
                if (qrBitmap != null) {
                    val bottomSheetDialog = BottomsheetShareDownloadUpiQRFragment(
                        this,
                        type,
                        qrBitmap!!, (vpaDetailResponse?.dATA?.vpa ?: "")
                    )

                    bottomSheetDialog.show()
                }
            }
        }
        // Opens the amount panel and focuses the field; the current QR stays on screen, dimmed by
        // updateUI.
        binding?.btnEnterAmount?.setOnClickListener {
            isQrWithAmount = true
            updateUI()
            binding?.edtEnterAmount?.requestFocus()
        }
        // Closing the panel returns the screen to plain-QR mode. It clears and re-enables the
        // field, resets the button to generate and requests a QR with no amount.
        binding?.ivCloseAmount?.setOnClickListener {
            isQrWithAmount = false
            updateUI()
            binding?.edtEnterAmount?.setText("")
            binding?.edtEnterAmount?.isEnabled = true
            binding?.btnGenerateAmountQR?.text = getString(R.string.generate)
            upiQRcodeRequest = UpiQRcodeRequest(
                "", (vpaDetailResponse?.dATA?.mcc ?: ""), Preference.getStringPreference(
                    this@UpiqrActivity, "SYRIADSKJF"
                ), "", "", (vpaDetailResponse?.dATA?.url ?: ""), "", (vpaDetailResponse?.dATA?.vpa ?: "")
            )
            presenter?.getQR(upiQRcodeRequest!!)
        }
        binding?.btnGenerateAmountQR?.setOnClickListener {
            // The button's own text carries the state. Lowercased, a text equal to "generate" runs
            // validation and builds the amount QR; any other text, set to R.string.clear after
            // success, resets to the plain QR.
            if (binding?.btnGenerateAmountQR?.text.toString()
                    .lowercase(Locale.ENGLISH) == "generate"
            ) {
                // Checks run in order: empty, a lone ".", not above 0, then outside 1..100000.
                // Example: ".5" parses to 0.5, passes the third check, then fails the range check
                // and shows the between-1-and-100000 toast.
                if (binding?.edtEnterAmount?.text.toString().trim().isEmpty()) {
                    showToast(getString(R.string.enter_amount))

                } else if (binding?.edtEnterAmount?.text.toString().trim().isNotEmpty() && binding?.edtEnterAmount?.text.toString() == ".") {
                    showToast(getString(R.string.please_enter_valid_amount))
                } else if (binding?.edtEnterAmount?.text.toString().trim()
                        .isNotEmpty() && binding?.edtEnterAmount?.text.toString().toDouble() <= 0.0
                ) {
                    showToast(getString(R.string.please_enter_valid_amount))
                } else if (binding?.edtEnterAmount?.text.toString().toDouble() < 1
                    || binding?.edtEnterAmount?.text.toString().toDouble() > 100000
                ) {
                    showToast(
                        String.format(
                            getString(R.string.upi_amount_between), Utils.formatAmount("1"),
                            Utils.formatAmount("100000")
                        )
                    )
                } else {
                    // A valid amount goes into the request as trimmed text. The field is locked
                    // and the button flips to clear, so the next tap takes the reset branch.
                    upiQRcodeRequest = UpiQRcodeRequest(
                        binding?.edtEnterAmount?.text.toString().trim(),
                        (vpaDetailResponse?.dATA?.mcc ?: ""), Preference.getStringPreference(
                            this@UpiqrActivity, "SYRIADSKJF"
                        ), "", "", (vpaDetailResponse?.dATA?.url ?: ""), "", (vpaDetailResponse?.dATA?.vpa ?: "")
                    )
                    binding?.btnGenerateAmountQR?.text = getString(R.string.clear)
                    binding?.edtEnterAmount?.isEnabled = false
                    // The keyboard is hidden using the generate button's window token before the
                    // QR request is sent.
                    Utils.hideKeyboard(this, binding?.btnGenerateAmountQR?.windowToken!!)
                    presenter?.getQR(upiQRcodeRequest!!)
                }
            } else {
                // The clear branch requests a no-amount QR and unlocks the field, but leaves
                // isQrWithAmount and the panel as they are.
                upiQRcodeRequest = UpiQRcodeRequest(
                    "", (vpaDetailResponse?.dATA?.mcc ?: ""), Preference.getStringPreference(
                        this@UpiqrActivity, "SYRIADSKJF"
                    ), "", "", (vpaDetailResponse?.dATA?.url ?: ""), "", (vpaDetailResponse?.dATA?.vpa ?: "")
                )
                binding?.btnGenerateAmountQR?.text = getString(R.string.generate)
                binding?.edtEnterAmount?.setText("")
                binding?.edtEnterAmount?.isEnabled = true
                presenter?.getQR(upiQRcodeRequest!!)
            }
        }


        binding?.edtEnterAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // A one-character entry of "0" is cleared, so an amount cannot begin with 0. A value
            // such as "05" cannot be typed, while ".5" can be and is caught by the range check.
            override fun afterTextChanged(editableAmount: Editable?) {
                if (editableAmount != null && editableAmount.length != 0) {
                    if (editableAmount.toString().length == 1 && editableAmount.toString()
                            .startsWith("0")
                    ) {
                        editableAmount.clear()
                    }

                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // check user vpa data
        if(AEPSApplication.getUserVpa()!=null){
            // Cached VPA found: show its id, request its QR and reveal the QR views without any
            // network call.
            vpaDetailResponse = AEPSApplication.getUserVpa()
            binding?.tvQrVpaId?.text = vpaDetailResponse?.dATA?.vpa
            upiQRcodeRequest = UpiQRcodeRequest(
                "", (vpaDetailResponse?.dATA?.mcc ?: ""), Preference.getStringPreference(
                    this, "SYRIADSKJF"
                ), "", "", (vpaDetailResponse?.dATA?.url ?: ""), "", (vpaDetailResponse?.dATA?.vpa ?: "")
            )
            presenter?.getQR(upiQRcodeRequest!!)
            binding?.constraintLayoutGenerateVpa?.visibility = View.GONE
            binding?.scrollviewQr?.visibility = View.VISIBLE
            binding?.linearLayoutTradBalance?.visibility = View.VISIBLE
            binding?.toolbarUpiqr?.visibility = View.VISIBLE
        }else{
            // No cache: getVpaDetails hides the content and shows a loader until the server
            // answers.
            getVpaDetails()
        }

        // copy the vpa id to the clipboard
        binding?.ivCopy?.setOnClickListener {
            // The copy is skipped when the id text is "NA" or blank.
            if (binding?.tvQrVpaId?.text.toString().trim() != "NA" && binding?.tvQrVpaId?.text.toString().trim().isNotEmpty()){
                val clipboard: ClipboardManager =
                    this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Vpa_id", binding?.tvQrVpaId?.text?.toString()?.trim())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "VPA ID Copied", Toast.LENGTH_LONG).show()
            }
        }

        // generate a new vpa
        binding?.btnGenerateVpaId?.setOnClickListener{

            // Resets startScreenTime before logging the click, so the later exit duration starts
            // from this tap.
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,"UPI_QR",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.UPIQR_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, AppConstants.SINGULAR_CONSTANTS.GENERATE_VPA_CLICKED
            )
            generateVPA()
        }
        binding?.ivAnalysis?.setOnClickListener {

            // Opens the history screen, passing the VPA id as currently displayed.
            val intent = Intent(getViewActivity(), UpiQrHistoryActivity::class.java)
            intent.putExtra(AppConstants.UI.VPA,binding?.tvQrVpaId?.text.toString())
            startActivity(intent)

        }
    }

    /**
     * Posts an EPCoreEntity to general/createvpaybl; its header is filled from preferences and its
     * DATA holds only the AID. On RESPCODE 200, it follows the same success path as getVpaDetails.
     * Any other code shows a message and closes the screen, while a transport error keeps the
     * screen open for another try.
     */
    private fun generateVPA() {
        val header = EPCoreEntity.EPHeader()
        header.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
        header.OP = "ICICIAEPS"
        // The current epoch milliseconds serve as the request id, so two requests get the same id
        // only if sent in the same millisecond.
        header.REQUEST_ID = System.currentTimeMillis()
        header.ST = "MINISTATEMENT"
        header.TXN_AMOUNT = 0.0
        header.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
        header.totalPrice = 0.0

        val dataObject = JsonObject()
        dataObject.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
        val epCoreEntity = EPCoreEntity<JsonObject>()
        epCoreEntity.HEADER = header
        epCoreEntity.DATA = dataObject

        // The loader replaces the button, and the button is disabled so that no second create
        // request starts while one is in flight.
        binding?.lottiebtnGenerateVpaId?.visibility = View.VISIBLE
        binding?.btnGenerateVpaId?.visibility = View.INVISIBLE
        binding?.btnGenerateVpaId?.isEnabled = false
        val volleyJsonRequest = VolleyJsonRequest.getInstance(this)
        volleyJsonRequest.request(
            URLProvider.getInstance().getUrl(
                this,"general/createvpaybl"),
            epCoreEntity,
            object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    binding?.lottiebtnGenerateVpaId?.visibility = View.GONE
                    binding?.btnGenerateVpaId?.visibility = View.VISIBLE
                    binding?.btnGenerateVpaId?.isEnabled = true
                    // The raw JSON is parsed with the shared Gson instance into
                    // VpaDetailsResponse; the result is checked for null before it is used.
                    vpaDetailResponse = AEPSApplication.gson.fromJson(
                        jsonObj.toString(),
                        VpaDetailsResponse::class.java
                    )
                    if (vpaDetailResponse != null && vpaDetailResponse?.rESPCODE == 200) {
                        binding?.constraintLayoutGenerateVpa?.visibility = View.GONE
                        binding?.scrollviewQr?.visibility = View.VISIBLE
                        binding?.linearLayoutTradBalance?.visibility = View.VISIBLE
                        binding?.toolbarUpiqr?.visibility = View.VISIBLE
                        // Caching the response lets later visits take the cached path in initViews
                        // and skip the lookup.
                        AEPSApplication.setUserVpa(vpaDetailResponse)
                        binding?.tvQrVpaId?.text = vpaDetailResponse?.dATA?.vpa
                        upiQRcodeRequest = UpiQRcodeRequest(
                            "", (vpaDetailResponse?.dATA?.mcc ?: ""), Preference.getStringPreference(
                                this@UpiqrActivity, "SYRIADSKJF"
                            ), "", "", (vpaDetailResponse?.dATA?.url ?: ""), "", (vpaDetailResponse?.dATA?.vpa ?: "")
                        )
                        presenter?.getQR(upiQRcodeRequest!!)
                    } else {
                        // Shows the server's RESPMSG when present and the generic retry text
                        // otherwise, then leaves the screen.
                        showToast(if (vpaDetailResponse?.rESPMSG.isNullOrEmpty()) getString(R.string.some_thing_wants_wrong_please_try_after_some_time) else vpaDetailResponse?.rESPMSG?: "")
                        onBackPressed()
                    }
                }

                // On an error, the message falls back to the generic text and the button comes
                // back, so the user can retry.
                override fun errorReceived(error: Int, message: String) {
                    showToast(
                        if (message.isEmpty()) getString(R.string.some_thing_wants_wrong_please_try_after_some_time) else message
                    )
                    binding?.lottiebtnGenerateVpaId?.visibility = View.GONE
                    binding?.btnGenerateVpaId?.visibility = View.VISIBLE
                    binding?.btnGenerateVpaId?.isEnabled = true
                }
            }, false
        )
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    /**
     * Switches between the amount and plain layouts. Alpha 0.3 dims the old QR while an amount is
     * entered, and setQRCode restores it to 1 when a new bitmap arrives.
     */
    private fun updateUI() {
        if (isQrWithAmount) {
            binding?.tvQrVpaWntAddQrLbl?.text = getString(R.string.tap_to_generate_qr_txt)
            binding?.groupViewAmount?.visibility = View.VISIBLE
            binding?.btnEnterAmount?.visibility = View.GONE
            binding?.ivQrcode?.alpha = 0.3F

        } else {
            binding?.groupViewAmount?.visibility = View.GONE
            binding?.btnEnterAmount?.visibility = View.VISIBLE
            binding?.ivQrcode?.alpha = 1F
            binding?.tvQrVpaWntAddQrLbl?.text = getString(R.string.do_you_want_to_add_amount_to_your_qr_code_enter_the_amount_below)

        }
    }

    /**
     * Hides the QR image, without removing it from the layout, while the spinner runs.
     */
    override fun showProgress() {
        binding?.ivQrcode?.visibility = View.INVISIBLE
        binding?.progressUpi?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.ivQrcode?.visibility = View.VISIBLE
        binding?.progressUpi?.visibility = View.GONE
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * A null bitmap is ignored, so the previous QR and its labels stay. Each non-null bitmap is
     * stored, shown at full alpha and logged.
     */
    override fun setQRCode(it: Bitmap?) {
        if (it != null) {
            qrBitmap = it
            binding?.ivQrcode?.setImageBitmap(qrBitmap)
            binding?.ivQrcode?.alpha = 1F
            // This timestamp reset also moves the start of the duration reported in onStop.
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
            this,"UPI_QR",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.UPIQR_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime, AppConstants.SINGULAR_CONSTANTS.QR_CODE_GENERATED)
            // In amount mode, a non-empty field gives a label of the formatted amount plus the
            // success text; an empty field gives a prompt. Plain mode gives the add-amount hint.
            if (isQrWithAmount) {
                if (binding?.edtEnterAmount?.text.toString().trim().isNotEmpty()) {
                    binding?.tvQrVpaWntAddQrLbl?.text = "${
                        Utils.formatAmount(
                            binding?.edtEnterAmount?.text.toString()
                        )
                    } ${getString(R.string.upi_qr_generated_success)}"
                } else {
                    binding?.tvQrVpaWntAddQrLbl?.text = getString(R.string.tap_togenerate_qr_code_for_the_amount)
                }
            } else {
                binding?.tvQrVpaWntAddQrLbl?.text = getString(R.string.do_you_want_to_add_amount_to_your_qr_code_enter_the_amount_below)
            }
        }
    }

    override fun setQRCode(it: ResponseBody?) {

    }

    override fun showError(message: String) {

    }

    override fun showSnackBar(message: String) {

    }

    /**
     * Looks up an existing VPA at general/getQrVpaDetails with the same envelope as generateVPA,
     * except that the OP value differs. While the request runs, it hides every content section
     * behind lottieLoading.
     */
    private fun getVpaDetails() {
        val header = EPCoreEntity.EPHeader()
        header.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
        header.OP = "AEPS"
        header.REQUEST_ID = System.currentTimeMillis()
        header.ST = "MINISTATEMENT"
        header.TXN_AMOUNT = 0.0
        header.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
        header.totalPrice = 0.0

        val dataObject = JsonObject()
        dataObject.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
        val epCoreEntity = EPCoreEntity<JsonObject>()
        epCoreEntity.HEADER = header
        epCoreEntity.DATA = dataObject

        binding?.lottieLoading?.visibility = View.VISIBLE
        binding?.constraintLayoutGenerateVpa?.visibility = View.GONE
        binding?.scrollviewQr?.visibility = View.GONE
        binding?.linearLayoutTradBalance?.visibility = View.GONE
        binding?.toolbarUpiqr?.visibility = View.GONE
        val volleyJsonRequest = VolleyJsonRequest.getInstance(this)
        volleyJsonRequest.request(
            URLProvider.getInstance().getUrl(this, "general/getQrVpaDetails"),
            epCoreEntity,
            object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    binding?.lottieLoading?.visibility = View.GONE
                    vpaDetailResponse = AEPSApplication.gson.fromJson(
                        jsonObj.toString(),
                        VpaDetailsResponse::class.java
                    )
                    // Success mirrors generateVPA: show the content, cache the response, display
                    // the vpa and request its QR.
                    if (vpaDetailResponse != null && vpaDetailResponse?.rESPCODE == 200) {
                        binding?.constraintLayoutGenerateVpa?.visibility = View.GONE
                        binding?.scrollviewQr?.visibility = View.VISIBLE
                        binding?.linearLayoutTradBalance?.visibility = View.VISIBLE
                        binding?.toolbarUpiqr?.visibility = View.VISIBLE
                        AEPSApplication.setUserVpa(vpaDetailResponse)
                        binding?.tvQrVpaId?.text = vpaDetailResponse?.dATA?.vpa
                        upiQRcodeRequest = UpiQRcodeRequest(
                            "", (vpaDetailResponse?.dATA?.mcc ?: ""), Preference.getStringPreference(
                                this@UpiqrActivity, "SYRIADSKJF"
                            ), "", "", (vpaDetailResponse?.dATA?.url ?: ""), "", (vpaDetailResponse?.dATA?.vpa ?: "")
                        )
                        presenter?.getQR(upiQRcodeRequest!!)
                    } else {
                        // Unlike generateVPA, this path always shows the generic message and
                        // ignores RESPMSG before closing the screen.
                        showToast(getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
                        onBackPressed()
                    }
                }

                // Error 201 reveals only the generate-VPA panel, with the QR, balance and toolbar
                // sections hidden. Any other error shows the message and closes the screen.
                override fun errorReceived(error: Int, message: String) {
                    binding?.lottieLoading?.visibility = View.GONE
                     if (error == 201){ // no vpa data found
                         binding?.constraintLayoutGenerateVpa?.visibility = View.VISIBLE
                         binding?.scrollviewQr?.visibility = View.GONE
                         binding?.linearLayoutTradBalance?.visibility = View.GONE
                         binding?.toolbarUpiqr?.visibility = View.GONE
                     }else{
                         showToast(message)
                         onBackPressed()
                     }
                }
            }, false
        )
    }

    /**
     * Returns true below API 23 and on API 33 and above. Only on API 23 through 32 (up to S_V2)
     * does the result depend on the runtime WRITE_EXTERNAL_STORAGE grant. Example: on API 30
     * without the grant, it returns false and the click handlers request the permission.
     */
    fun hasStoragePermission(): Boolean {

        val currentAPIVersion = Build.VERSION.SDK_INT

        if (currentAPIVersion < android.os.Build.VERSION_CODES.M) {
            return true
        } else if (currentAPIVersion <= Build.VERSION_CODES.S_V2) {
            val permission: String = Manifest.permission.WRITE_EXTERNAL_STORAGE

            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }

    /**
     * The outcome of the storage request opened by share or download. A grant opens the sheet with
     * the type chosen by the last click. A denial shows an alert that leads to the app's settings
     * page. An empty result array matches neither branch, so nothing happens.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && !firstTimePermission
        ) {
            if (qrBitmap != null) {
                val bottomSheetDialog = BottomsheetShareDownloadUpiQRFragment(
                    this,
                    type,
                    qrBitmap!!, (vpaDetailResponse?.dATA?.vpa ?: "")
                )

                bottomSheetDialog.show()
            }

        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_DENIED
        ) {
            Utils.showAlert(
                this,
                this.getString(R.string.provide_permission_storage),
                "Storage Permission",
                { view ->
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The "package" URI built from this app's package name makes the settings
                    // intent open this app's details page.
                    val uri = Uri.fromParts("package", this@UpiqrActivity.packageName, null)
                    intent.data = uri
                    this@UpiqrActivity.startActivity(intent)
                },
                { view -> })
        }
    }

    /**
     * Each return to the foreground resets startScreenTime and logs a screen-enter event.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
        this,"UPI_QR",
        AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
        AppConstants.FIREBASE_EVENT_SCREEN.UPIQR_SCREEN,
        AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime,
        )
    }

    override fun onStop() {
        super.onStop()
        // The exit event carries the time elapsed since the latest startScreenTime reset, which
        // may be a generate click or a QR result rather than onStart.
        Utils.trackFirebaseAnalyticsEvent(
            this,"UPI_QR", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,AppConstants.FIREBASE_EVENT_SCREEN.UPIQR_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,
            null, Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
