/*
 * Lets the user enter an amount to send to one beneficiary and checks it against the wallet
 * balance. It then collects a six-digit MPIN in a bottom sheet and submits the transfer. onCreate
 * reads the beneficiary and a PreviewDetailsResponse from the launching Intent, seeds the toolbar
 * balance and the `balance` field, and wires up the amount field and the Proceed button. Proceed
 * leads to OpenMpinDialog, whose digit watchers build `mpin` and, once the last field is filled,
 * call PayUBeneficiaryPresenter.addBeneficiary with "transfer". Results come back through the
 * PayUContract callbacks, and `balance` is refreshed by setPreviewDetailsData whenever
 * getBasicDetails is requested.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.DotTransformationMethod
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.BeneficiaryListResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionResponse
import aldavia.easypay.com.aepsandroid.activities.payu.mpin.SetMpinPayuActivity
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUBeneficiaryPresenter
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPayUconfirmPaymentBinding
import aldavia.easypay.com.aepsandroid.databinding.ActivityVerifyMpinBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.bottomsheet.BottomSheetDialog

class PayUConfirmPaymentActivity : BaseActivity(), PayUContract.AddBeneficiaryView, PayUContract.View {
    lateinit var binding: ActivityPayUconfirmPaymentBinding
    private lateinit var  bindingToolbar: ToolbarPayUBinding
    /**
     * Set to true when the back arrow has already logged SCREEN_EXIT, so that onStop does not log
     * a second exit event. onStop resets it to false.
     */
    private var exitLogged = false
    private var mainPresenter: PayUPresenter? = null
    /**
     * Assigned in onCreate from the Intent. The MPIN links and the "Please Set MPIN" alert read
     * its mobile number.
     */
    lateinit var dashboardDetailsResponse: PreviewDetailsResponse
    var presenter: PayUBeneficiaryPresenter? = null
    /**
     * Assigned only inside OpenMpinDialog. showError reads it only while dialogMpin is showing,
     * and that can only happen after the assignment.
     */
    private lateinit var bindingMpin: ActivityVerifyMpinBinding
    private var dialogMpin: BottomSheetDialog? = null
    /**
     * Looping video player for the MPIN sheet. It is created when the sheet's TextureView surface
     * becomes available and set to null when that surface is destroyed.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The digits joined in field order. It is rebuilt each time all six fields hold exactly one
     * character.
     */
    var mpin: String = ""
    var beneficiary: BeneficiaryListResponse.DATA? = null
    /**
     * String form of the available balance. Proceed parses it with toFloat, so it must hold a
     * number. It is replaced on every setPreviewDetailsData call.
     */
    var balance :String="0"
    companion object {
        /**
         * Passed with the top-up launch and checked in onActivityResult to decide whether to
         * refetch the balance.
         */
        const val REQUEST_WALLET_BALANCE = 1001
    }
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayUconfirmPaymentBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)

        bindingToolbar.tvToolbarTitle.text = getString(R.string.transfer_to_bank)
        bindingToolbar.layBalance.visibility = View.VISIBLE
        bindingToolbar.ivHomeBack.setOnClickListener {
            exitLogged = true
            // Logs the exit before leaving and marks exitLogged, so the onStop that follows skips
            // its own exit event.
            Utils.trackFirebaseAnalyticsEvent(this@PayUConfirmPaymentActivity, "PayU", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT , AppConstants.FIREBASE_EVENT.SCREEN_EXIT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), AppConstants.FIREBASE_CLICK_NAME.CLOSE_CONFIRM_PAYMENT)
            onBackPressed()
        }
       presenter = PayUBeneficiaryPresenter(this)
       mainPresenter= PayUPresenter(this)
        // The cast is to a non-null type, so a missing extra throws here. After onCreate finishes,
        // beneficiary is therefore set.
        beneficiary =
            intent.getSerializableExtra("beneficiary") as BeneficiaryListResponse.DATA
        val beneficiaryName = beneficiary?.beneficiaryName

         Utils.trackFirebaseAnalyticsEvent(this@PayUConfirmPaymentActivity, "PayU", AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT , AppConstants.FIREBASE_EVENT.SCREEN_VIEW, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), AppConstants.FIREBASE_CLICK_NAME.OPEN_CONFIRM_PAYMENT)

        // Same cast rule as for beneficiary. The toolbar and `balance` start from this value until
        // the first getBasicDetails result arrives.
        dashboardDetailsResponse =
            intent.getSerializableExtra("dashboardDetailsResponse") as PreviewDetailsResponse
        bindingToolbar.txtWalletBalance.text =
           getString(R.string.rupees)+  dashboardDetailsResponse.dATA?.availableBalance
        balance =   dashboardDetailsResponse.dATA?.availableBalance.toString()
        setBeneficiaryData()

        // The spinner stays on until setPreviewDetailsData turns it off. No other method shown
        // here turns it off.
        binding.swipToRefresh.setOnRefreshListener {
            binding.swipToRefresh.isRefreshing = true
            mainPresenter?.getBasicDetails()
        }
        // Opens top-up with the current details and "topup" as its source. The result is handled
        // in onActivityResult.
        bindingToolbar.cardTopUp.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(this@PayUConfirmPaymentActivity, "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT , AppConstants.FIREBASE_EVENT.CLICK_EVENT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_TOP_UP)

            val intent = Intent(this@PayUConfirmPaymentActivity, AddMoneyActivity::class.java)
            intent.putExtra("dashboardDetailsResponse", dashboardDetailsResponse)
            intent.putExtra("from", "topup")
            startActivityForResult(intent, REQUEST_WALLET_BALANCE)
        }
        // Colours the first six characters of the note black and the rest grey. The note text must
        // be at least six characters long, or setSpan rejects the range.
        val spannableString = SpannableString(binding.txtNote.text.toString())
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.black)),
            0,
            6,
            0
        )
        val greySpan = ForegroundColorSpan(resources.getColor(R.color.gray))
        spannableString.setSpan(
            greySpan,
            6,
            binding.txtNote.text.toString().length,
            0
        )
        binding.txtNote.text = spannableString
        binding.txtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(StringText: CharSequence?, start: Int, before: Int, count: Int) {
                // Strip leading zeros from the entered amount
                if (StringText != null && StringText.startsWith("0") && StringText.length > 1) {
                    // Removes all leading zeros, so "007" becomes "7" and "00" becomes empty. A
                    // single "0" is kept because the length check needs more than one character.
                    // setText fires this watcher again, but the new text no longer starts with
                    // "0", so the loop stops.
                    binding.txtAmount.setText(StringText.toString().replaceFirst("^0+".toRegex(), ""))
                    // Moves the cursor to the end, since setText would otherwise reset its
                    // position.
                    binding.txtAmount.setSelection(binding.txtAmount.text.length)
                }
            }
            override fun afterTextChanged(s: Editable?) {
            } })

       binding.btnProceed.setOnClickListener {

           Utils.trackFirebaseAnalyticsEvent(this@PayUConfirmPaymentActivity , "PayU",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT ,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT ,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT , Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                "Proceed to Transfer Amount Rs.${binding.txtAmount.text}")

            // The && checks short-circuit, so an empty field never reaches toInt. For example,
            // "250" passes, "0" fails the non-zero check and "150000" fails the 100000 limit. Each
            // failure shows the 1 to 100000 alert.
            if (binding.txtAmount.text.toString().isNotEmpty() &&
                binding.txtAmount.text.toString().toInt() != 0 &&
                binding.txtAmount.text.toString().toFloat() <= 100000) {

                val entered = binding.txtAmount.text.toString().toFloat()
                val bal = balance.toFloat()
                // With balance "320.5", entering 500 shows the insufficient-balance alert and
                // entering 300 opens the MPIN sheet. An amount equal to the balance is allowed.
                if (entered > bal) {
                    Utils.trackFirebaseAnalyticsEvent(this@PayUConfirmPaymentActivity , "PayU",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT ,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT ,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT , Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        AppConstants.FIREBASE_CLICK_NAME.ERROR_INSUFFICIENT_BALANCE)
                    Utils.showAlertAndDismiss(
                        this@PayUConfirmPaymentActivity,
                        getString(R.string.insufficient_balance_please_add_money_before_proceeding)
                    )
                } else {
                    OpenMpinDialog()
                }
            } else {
                Utils.trackFirebaseAnalyticsEvent(this@PayUConfirmPaymentActivity , "PayU",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT ,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT ,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT , Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    "Invalid Amount Rs.${binding.txtAmount.text}")
                Utils.showAlertAndDismiss(
                    this@PayUConfirmPaymentActivity,
                    getString(R.string.enter_amount_between_1_to_100000)
                )
            }
        }

    }

    /**
     * Builds and shows the MPIN bottom sheet, plays a looping video in it and wires the six digit
     * fields. The focus, typing and backspace handlers keep digits entered left to right. Filling
     * the sixth field submits the transfer with the amount and additional details from the main
     * screen.
     */
    private fun OpenMpinDialog() {
        Utils.trackFirebaseAnalyticsEvent(this@PayUConfirmPaymentActivity , "PayU",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT ,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT ,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT , Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_OPEN_MPIN)

        // The sheet shows this inflated view, and every findViewById below looks up views inside
        // it.
        val view = layoutInflater.inflate(R.layout.activity_verify_mpin,null)
        dialogMpin= BottomSheetDialog(
            this,
            R.style.BottomSheetDialogTheme)
        // Changes the soft-input mode of the activity window, not the sheet's own window.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        bindingMpin= ActivityVerifyMpinBinding.inflate(layoutInflater)
        dialogMpin?.setContentView(view)
        dialogMpin?.setCancelable(true)
        // The sheet is shown before its listeners are attached. They still take effect because
        // they are set on the same live views.
        dialogMpin?.show()

        val tvNameHeading = view.findViewById<TextView>(R.id.tvNameHeading)
        val tvForgotMpin = view.findViewById<TextView>(R.id.tvForgotMpin)
        val tvSetMpin = view.findViewById<TextView>(R.id.tvSetMpin)
        val buttonLogin = view.findViewById<AppCompatButton>(R.id.login_btnlogin)
        val ivCloseDialog = view.findViewById<ImageView>(R.id.ivCloseDialog)
        val textureView = view.findViewById<TextureView>(R.id.textureView)
        val etFirstDigit = view.findViewById<EditText>(R.id.MpinfirstDigit)
        val etSecondDigit = view.findViewById<EditText>(R.id.MpinsecondDigit)
        val etThirdDigit = view.findViewById<EditText>(R.id.MpinthirdDigit)
        val etFourthDigit = view.findViewById<EditText>(R.id.MpinfourthDigit)
        val etFiveDigit = view.findViewById<EditText>(R.id.MpinfiveDigit)
        val etSixDigit = view.findViewById<EditText>(R.id.MpinSixDigit)

        // `player` remembers the instance this listener created. On destroy, the shared
        // mediaPlayer field is cleared only if it still refers to that instance.
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var player: MediaPlayer? = null
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val surfaceTexture = Surface(surface)
                // If the surface becomes available again, the previous player is released before a
                // new one is created.
                player?.release()
                mediaPlayer = MediaPlayer.create(this@PayUConfirmPaymentActivity, R.raw.open_mpin_video)
                player = mediaPlayer
                mediaPlayer?.setSurface(surfaceTexture)
                mediaPlayer?.isLooping = true
                mediaPlayer?.start()
            }
            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {}

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                player?.release()
                // Leaves mediaPlayer alone if it already points to a different player, for example
                // one created by a later sheet.
                if (mediaPlayer === player) mediaPlayer = null
                player = null
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }

        tvNameHeading.text = "Hello, ${beneficiary?.beneficiaryName}"
        // This link opens SetMpinPayuActivity with "RESET". The forgot link below opens it with
        // "SET". Both pass the mobile number from dashboardDetailsResponse.
        tvSetMpin.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_SET_MPIN
            )
            startActivity(Intent(this, SetMpinPayuActivity::class.java).apply {
                putExtra("set", "RESET")
                putExtra("mobile", dashboardDetailsResponse.dATA?.mobile)
            })
        }
        tvForgotMpin.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_FORGOT_MPIN
            )
            startActivity(Intent(this, SetMpinPayuActivity::class.java).apply {
                putExtra("set", "SET")
                putExtra("mobile", dashboardDetailsResponse.dATA?.mobile)
            })
        }

        // The order of this list is the order of the PIN digits. Every focus jump, the backspace
        // scan and collectPinFromEditTexts depend on it.
        val digitFields = listOf(
            etFirstDigit,
            etSecondDigit,
            etThirdDigit,
            etFourthDigit,
            etFiveDigit,
            etSixDigit
        )

        // A single DotTransformationMethod instance is shared by all six fields.
        val dotTransformationMethod = DotTransformationMethod()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        digitFields.forEachIndexed { index, editText ->
            editText.transformationMethod = dotTransformationMethod
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.length == 1) {
                        // An earlier digit is still empty: send focus back to it
                        if (!digitFields.subList(0, index).all { it.text.length == 1 }) {
                            val firstEmptyIndex = digitFields.subList(0, index).indexOfFirst { it.text.isEmpty() }
                            if (firstEmptyIndex != -1) digitFields[firstEmptyIndex].requestFocus()
                            return
                        }
                        // Tints a filled field purple. Nothing shown here resets the tint when the
                        // field is cleared.
                        ViewCompat.setBackgroundTintList(
                            editText,
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this@PayUConfirmPaymentActivity,
                                    R.color.app_mvp_purple
                                )
                            )
                        )
                        // Moves focus to the next field. The last field (index 5) has no next
                        // field and keeps focus.
                        if (index < digitFields.size - 1) digitFields[index + 1].requestFocus()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // After a field is emptied, focus steps back one field. Index 0 has nowhere to
                    // go.
                    if (s?.length == 0 && index > 0) digitFields[index - 1].requestFocus()
                    // Runs on any field's change once all six fields hold one character, so `mpin`
                    // always matches the current digits.
                    if (digitFields.all { it.text.length == 1 }) {
                        mpin = collectPinFromEditTexts(digitFields)
                        // Submit the transfer once the last digit is entered
                        if (index == digitFields.size - 1) {
                            hideKeyboard(digitFields.last())
                            // Hides the keyboard first, then posts the presenter call 100 ms later
                            // on the main looper.
                            Handler(Looper.getMainLooper()).postDelayed({
                                // Any null beneficiary field is sent as an empty string. The
                                // amount and notes are read from the main screen at send time, not
                                // when the sheet opened.
                                presenter?.addBeneficiary(
                                    beneficiary?.beneficiaryName.orEmpty(),
                                    beneficiary?.bankAccountNumber.orEmpty(),
                                    beneficiary?.ifscCode.orEmpty(),
                                    "transfer",
                                    binding.tvAdditionalDetail.text.toString(),
                                    binding.txtAmount.text.toString(),
                                    mpin
                                )
                            }, 100)
                        }
                    }
                }
            })

            // Focusing a filled field jumps to the first empty field. Focusing an empty field
            // jumps to an earlier empty field if there is one, otherwise it shows the keyboard.
            // Example: with fields 1 and 2 filled, tapping field 5 moves focus to field 3.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (editText.text.length == 1) {
                        val firstEmptyIndex = digitFields.indexOfFirst { it.text.isEmpty() }
                        if (firstEmptyIndex != -1) digitFields[firstEmptyIndex].requestFocus()
                    } else {
                        val firstEmptyIndex = digitFields.indexOfFirst { it.text.isEmpty() }
                        if (firstEmptyIndex != -1 && firstEmptyIndex < index) {
                            digitFields[firstEmptyIndex].requestFocus()
                        } else {
                            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                }
            }
            // Backspace clears the last filled digit, whichever field has focus
            editText.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    // Scans from the last field backwards. With fields 1 to 4 filled, backspace in
                    // any field clears field 4 and focuses it. Returning true consumes the key, so
                    // the focused EditText does not also delete a character.
                    for (i in digitFields.size - 1 downTo 0) {
                        if (digitFields[i].text.isNotEmpty()) {
                            digitFields[i].text.clear()
                            digitFields[i].requestFocus()
                            return@setOnKeyListener true
                        }
                    }
                }
                // If every field is already empty, the key is not consumed and default handling
                // runs.
                false
            }
        }
        ivCloseDialog.setOnClickListener {
            // Dismissing the sheet leaves mpin as it was. A new sheet with fresh fields is built
            // on the next Proceed.
            dialogMpin?.dismiss()

        }
    }

    /**
     * Takes the first character of each of the first two whitespace-separated parts of the
     * beneficiary name. "Ram Lal Gupta" gives "RL", and " Ram" gives "" because its first part is
     * empty and its second part is skipped only when empty.
     */
    private fun setBeneficiaryData() {
        val beneficiary = beneficiary
        val beneficiaryName = beneficiary?.beneficiaryName.orEmpty()

        // Splits on each single whitespace character. An empty name yields one empty part, so no
        // initials are produced.
        val parts = beneficiaryName.split("\\s".toRegex())
        var initials = ""
        if (parts.isNotEmpty()) {
            if (parts[0].isNotEmpty()) {
                initials += parts[0][0]
            }
            if (parts.size > 1 && parts[1].isNotEmpty()) {
                initials += parts[1][0]
            }
        }

        binding.tvInitials.text = initials
        binding.beneName.text = beneficiary?.beneficiaryName
        binding.accountNumber.text = beneficiary?.bankAccountNumber
    }
    /**
     * Concatenates each field's text in list order. With one character per field, the result is
     * the six-character PIN.
     */
    fun collectPinFromEditTexts(digitFields: List<EditText>): String {
        val pinBuilder = StringBuilder()
        digitFields.forEach { field ->
            pinBuilder.append(field.text.toString())
        }
        return pinBuilder.toString()
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the given view's window token. HIDE_NOT_ALWAYS leaves the keyboard open if the user
        // opened it explicitly.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
    /**
     * Dismisses the MPIN sheet in both cases. Success is decided only by a non-empty txnRefNum,
     * regardless of any other field in the response.
     */
    override fun setTransferResponse(body: TransactionResponse?) {
        dialogMpin?.dismiss()
        val txnRefNum = body?.dATA?.txnRefNum
        if (txnRefNum.isNullOrEmpty()) {
            Utils.trackFirebaseAnalyticsEvent(this@PayUConfirmPaymentActivity , "PayU",
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED ,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT ,
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED , Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.MPIN_VERIFIED_TRANSACTION_ERROR)
            // Shows the server's RESPMSG, or an empty message when the body or message is null.
            Utils.showAlertAndDismiss(this, body?.RESPMSG.orEmpty())
        } else {
            Utils.trackFirebaseAnalyticsEvent(this@PayUConfirmPaymentActivity , "PayU",
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED ,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT ,
                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED , Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.MPIN_VERIFIED_TRANSACTION_SUCCESS)
            val intent = Intent(this, PayUPaymentSuccessActivity::class.java)
            // Hands the whole response to the success screen, tagged with "transferMoney" as its
            // source.
            intent.putExtra("transactionResponse", body)
            intent.putExtra("from", "transferMoney")
            startActivity(intent)
        }
    }
    /**
     * Stops the pull-to-refresh spinner and replaces both the toolbar text and `balance` with the
     * new available balance. The !! throws if the response is null.
     */
    override fun setPreviewDetailsData(previewDetailsResponse: PreviewDetailsResponse?) {
        if(binding.swipToRefresh!=null){
            binding.swipToRefresh.isRefreshing=false
        }
        bindingToolbar.txtWalletBalance.text =getString(R.string.rupees)+  previewDetailsResponse!!.dATA?.availableBalance
        balance= previewDetailsResponse.dATA?.availableBalance.toString()

    }

    /**
     * If the MPIN sheet is open, it is cleared and closed first. The exact message "Please Set
     * MPIN" then shows a non-cancellable alert that opens SetMpinPayuActivity with "SET". Any
     * other message gets a plain alert. Both failure events are logged in every case.
     */
    override fun showError(message: String) {
        if (dialogMpin?.isShowing == true) {
            bindingMpin.MpinfirstDigit.text.clear()
            bindingMpin.MpinsecondDigit.text.clear()
            bindingMpin.MpinthirdDigit.text.clear()
            bindingMpin.MpinfourthDigit.text.clear()
            bindingMpin.MpinfiveDigit.text.clear()
            bindingMpin.MpinSixDigit.text.clear()
            dialogMpin?.dismiss()
        }
        if (message == "Please Set MPIN") {
            Utils.showAlertNonCancel(this@PayUConfirmPaymentActivity, message) {
                startActivity(Intent(this, SetMpinPayuActivity::class.java).apply {
                    putExtra("set", "SET")
                    putExtra("mobile", dashboardDetailsResponse.dATA?.mobile)
                })
            }
        } else {
            Utils.showAlertAndDismiss(this, message)
        }
        Utils.trackFirebaseAnalyticsEvent(this@PayUConfirmPaymentActivity , "PayU",
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED ,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT ,
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), AppConstants.FIREBASE_CLICK_NAME.ERROR_WHEN_TRANSFER_MONEY)

        Utils.trackFirebaseAnalyticsEvent(this@PayUConfirmPaymentActivity , AppConstants.FACEBOOK_EVENTS.DM_Failed_Transaction,
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED ,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT ,
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED , Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), AppConstants.FACEBOOK_EVENTS.DM_Failed_Transaction1+" - Transfer Money")
    }

    /**
     * Intentionally does nothing in this screen.
     */
    override fun alreadyExist(message: String) {}

    /**
     * Gives the presenters this activity as their host.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun hideProgress() {
    }

    override fun onNetworkStateChange(isConnected: Boolean) {
    }

    override fun setBeneficiaryResponse(body: BeneficiaryListResponse?) {}
    override fun PreviewDetailsSubmittedSuccess() {}
    override fun showBeneDeletedMessage(position: Int) {}
    override fun showProgress() {}
    override fun showSnackBar(string: String) {}
    override fun showToast(string: String) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Refetches the details only when myRequestCode_M equals REQUEST_WALLET_BALANCE and the
        // result is RESULT_OK. setPreviewDetailsData then updates `balance`.
        if (myRequestCode_M == REQUEST_WALLET_BALANCE) {
            if(resultCode== RESULT_OK)
            mainPresenter?.getBasicDetails()
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate. The balance taken from the
        // Intent is therefore replaced as soon as the first response arrives.
        mainPresenter?.getBasicDetails()
    }
    override fun onStop() {
        // Logs the exit unless the back arrow already did. Resetting the flag afterwards means a
        // later stop, such as after returning from top-up, logs again.
        if (!exitLogged) Utils.trackFirebaseAnalyticsEvent(applicationContext , "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT ,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_CONFIRM_PAYMENT ,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT , Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CLOSE_CONFIRM_PAYMENT)
        exitLogged = false
        super.onStop()}
}
