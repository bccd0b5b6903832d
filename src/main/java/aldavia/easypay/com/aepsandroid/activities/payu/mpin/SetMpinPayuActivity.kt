/*
 * Runs the screen where a user sets a six-character MPIN or, in reset mode, enters the old one and
 * then chooses a new one, each typed into a row of six single-character boxes. Per-box watchers
 * tint filled boxes, step focus forward and back, and chain the rows old, new, then confirm, while
 * the confirm row's watcher also captures pin, confirmPin and oldPin. Submitting re-reads the
 * boxes and checks them in a fixed order; if they pass, it asks MpinPresenter for an OTP.
 * SendOTPSuccess then hands the mobile number, mode and both MPINs to the OTP screen and closes
 * this one. Around this, a looping video plays on a TextureView and the layout is drawn edge to
 * edge with a black strip under the status bar.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.mpin

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.NewOtpVerifyActivty
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.BeneficiaryListResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.MpinPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivitySetMpinPayuBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Acts as the MpinView for MpinPresenter, which receives this instance in onCreate. The progress,
 * toast, snackbar, network and SetMpinSuccess callbacks are left empty, so only showError and
 * SendOTPSuccess change what the user sees.
 */
class SetMpinPayuActivity : BaseActivity(), PayUContract.MpinView {
    /**
     * Created in onCreate and dereferenced with !! throughout, so every box setup and submit path
     * assumes onCreate has already run.
     */
    internal var binding: ActivitySetMpinPayuBinding? = null
    private var presenter: MpinPresenter? = null
    /**
     * The player and the Surface it draws to are owned by the TextureView callbacks: created when
     * the texture becomes available, and released and nulled when it is destroyed.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var videoSurface: Surface? = null
    /**
     * pin, oldPin and confirmPin are assigned from the confirm-row watcher, once all six
     * new-MPIN boxes hold one character, and read again from the boxes when the MPIN is
     * submitted. Typing in the old or new rows alone leaves these values as they were until then.
     */
    var pin = ""
    var oldPin = ""
    var confirmPin = ""
    /**
     * Mode taken from the "set" extra. "SET" chooses the set layout, while callSetMpinApi demands
     * an old MPIN only when the value equals "RESET".
     */
    var mpinReset = ""
    /**
     * Taken from the "mobile" extra and used on this screen only to be forwarded to the OTP screen
     * in SendOTPSuccess.
     */
    var mobile = ""
    private var beneficiary: BeneficiaryListResponse.DATA? = null

    private var bindingToolbar: ToolbarPayUBinding? = null


    /**
     * Order matters here: the binding must exist before the toolbar, presenter, box watchers and
     * button are wired, and all three setup calls read the binding's box views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetMpinPayuBinding.inflate(layoutInflater)
        bindingToolbar=binding?.toolbar
        setContentView(binding!!.root)
        presenter = MpinPresenter(this)
        // Turns off system-window fitting so content draws behind the bars; the insets listener
        // below then pads the root view by the bar sizes so content does not sit under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val rootView = (findViewById<ViewGroup?>(android.R.id.content))?.getChildAt(0)

        if (rootView != null) {

            // The listener can run more than once as insets change. Padding is reapplied each
            // time, while addStatusBarScrim adds its strip once, using the top inset from the
            // first call.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Apply top inset as padding
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

                // Also add a black scrim above the view
                addStatusBarScrim(systemBars.top)

                insets
            }
            forceWhiteStatusBarIcons()
        } else {
            Log.w("BaseActivity", "Root view is null — skipping inset listener.")
        }


        // Video playback follows the texture's lifetime, so playback starts again from a fresh
        // player each time the TextureView's surface becomes available.
        binding?.textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // When the surface is available, create a Surface and set it to the MediaPlayer
                val surface = Surface(surface)
                // Releases any player and Surface left from an earlier texture before replacing
                // them, so a repeated callback does not leave the previous pair alive.
                mediaPlayer?.release()
                videoSurface?.release()
                videoSurface = surface
                mediaPlayer = MediaPlayer.create(this@SetMpinPayuActivity, R.raw.open_mpin_video)

                mediaPlayer!!.setSurface(surface)
                mediaPlayer!!.isLooping = true
                mediaPlayer!!.start()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            // Returning true tells the TextureView to release the SurfaceTexture itself. The
            // player and Surface are released first, so nothing keeps drawing into it.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.release()
                mediaPlayer = null
                videoSurface?.release()
                videoSurface = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
        // Logs the exit analytics event before onBackPressed, so the event is recorded even though
        // the screen then closes.
        bindingToolbar!!.ivHomeBack.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_SET_MPIN,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLOSE_MPIN
            )
            onBackPressed()

        }
        // A missing extra becomes "", which is not "SET", so the screen shows the reset layout
        // with the old-MPIN row.
        mpinReset = intent.getStringExtra("set") ?: ""
        mobile = intent.getStringExtra("mobile") ?: ""
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_SET_MPIN,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.OPEN_MPIN + " " + mpinReset
        )

        // In SET mode the old-MPIN row and its label are hidden and the animation is shown. Any
        // other mode reverses that and relabels the new and confirm rows as new-MPIN fields.
        if (mpinReset == "SET") {
            bindingToolbar!!.tvToolbarTitle.text = getString(R.string.set_mpin)
            binding!!.tvOldMpin.visibility = View.GONE
            binding!!.layOldMpin.visibility = View.GONE
            binding!!.lottie.visibility = View.VISIBLE
            binding!!.setMpin.text = getString(R.string.set_mpin)
            binding!!.setCMpin.text = getString(R.string.confirm_mpin)
        } else {
            bindingToolbar!!.tvToolbarTitle.text = getString(R.string.reset_mpin)
            binding!!.tvOldMpin.visibility = View.VISIBLE
            binding!!.layOldMpin.visibility = View.VISIBLE
            binding!!.lottie.visibility = View.GONE
            binding!!.setMpin.text = getString(R.string.set_new_mpin)
            binding!!.setCMpin.text = getString(R.string.confirm_new_mpin)
        }

        // The three setups attach separate watchers, key listeners and click listeners to each of
        // the eighteen boxes. The old and new rows pass focus on to the next row when complete,
        // and the confirm row hides the keyboard.
        setupOldMpinFields()
        setupMpinFields()
        setupMpinConfirmFields()

        // The button makes callSetMpinApi read the boxes afresh rather than trust values captured
        // earlier by the watchers.
        binding!!.btnSetMpin.setSafeOnClickListener {
            callSetMpinApi()
        }
    }


    /**
     * Left empty: the connectivity, toast, snackbar and progress callbacks of this MpinView have
     * no visible effect on this screen.
     */
    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun showToast(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    /**
     * Shows the message in an alert and logs it under the OTP-error click name, so every error
     * reported through this view is recorded as an OTP failure.
     */
    override fun showError(message: String) {
        Utils.showAlert(this, message)
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_SET_MPIN,
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CALL_OTP_ERROR
        )


    }

    override fun showProgress() {

    }

    override fun hideProgress() {
    }

    /**
     * Logs the OTP success event, then opens the OTP verification screen carrying the mobile
     * number, the source "payu", the mode and both MPINs. pin and oldPin hold what callSetMpinApi
     * read from the boxes just before it called callOTP.
     */
    override fun SendOTPSuccess() {
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_SET_MPIN,
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CALL_OTP_SUCCESS
        )
        val intent = Intent(this, NewOtpVerifyActivty::class.java)
        intent.putExtra("MobileNumber", mobile)
        intent.putExtra("from","payu")
        intent.putExtra("mpinType", mpinReset)
        intent.putExtra("mpin", pin)
        intent.putExtra("oldMpin", oldPin)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from the OTP screen
        // does not return to the MPIN boxes.
        finish()
    }

    override fun SetMpinSuccess(msg: String) {

    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Adds a black View, as tall as the top inset and full width, across the top of the decor
     * view, under the status bar that content now draws behind.
     */
    private fun addStatusBarScrim(statusBarHeight: Int) {
        val decorView = window.decorView as ViewGroup

        // Check if a scrim already exists
        if (decorView.findViewWithTag<View?>("status_scrim") != null) return

        // Create black View
        val scrimView = View(this)
        // The tag lets the lookup above find this strip later, so repeated inset callbacks add it
        // only once. Its height stays fixed at the first call's inset.
        scrimView.tag = "status_scrim"
        scrimView.setBackgroundColor(Color.BLACK)

        // Add it at the top of the window
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeight
        )
        decorView.addView(scrimView, params)
    }

    /**
     * Wires the old-MPIN row. Each box tints purple when it holds one character and passes focus
     * to the next. An emptied box reverts its tint and passes focus back. A complete row sends
     * focus to the first new-MPIN box.
     */
    private fun setupOldMpinFields() {
        val editTexts = listOf(
            binding!!.edtOMpinOne, binding!!.edtOMpinTwo, binding!!.edtOMpinThree,
            binding!!.edtOMpinFour, binding!!.edtOMpinFive, binding!!.edtOMpinSix
        )
        // Focus target once all six old boxes each hold one character.
        val nextRowEditTexts = listOf(
            binding!!.edtMpinOne, binding!!.edtMpinTwo, binding!!.edtMpinThree,
            binding!!.edtMpinFour, binding!!.edtMpinFive, binding!!.edtMpinSix
        )
        listOf(
            binding!!.edtMpinCnfOne, binding!!.edtMpinCnfTwo, binding!!.edtMpinCnfThree,
            binding!!.edtMpinCnfFour, binding!!.edtMpinCnfFive, binding!!.edtMpinCnfSix
        )
        for (i in editTexts.indices) {
            val editText = editTexts[i]

            // Add TextWatcher to handle autofocus
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // s is the box's whole text, so the forward step happens only when the box holds
                // exactly one character. The last box (index 5) has no next box and keeps focus
                // here.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.length == 1) {
                        // Change background when filled
                        editText.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this@SetMpinPayuActivity,
                                    R.color.app_mvp_purple
                                )
                            )
                        )
                        // Move focus to next EditText
                        if (i < editTexts.size - 1) {
                            editTexts[i + 1].requestFocus()
                        }
                    }
                }

                // Runs after every edit. Filling the sixth box has no forward step in
                // onTextChanged, so the row check at the end is what moves focus to the new-MPIN
                // row. Clearing box three (index 2) tints it back and focuses box two. The row
                // check then fails, so focus stays on box two.
                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 0) {
                        // Reset background color and move focus to the previous EditText
                        editText.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this@SetMpinPayuActivity,
                                    R.color.otp_background
                                )
                            )
                        )
                        if (i > 0) {
                            editTexts[i - 1].requestFocus()
                        }
                    }

                    // Check if all OTP fields are filled
                    if (editTexts.all { it.text.length == 1 }) {
                        // All fields are filled, request focus to the first field of the new mpin
                        nextRowEditTexts[0].requestFocus()
                    }
                }
            })

            // Handles delete on a box that is already empty, which produces no text change for the
            // watcher to see. Only the key-down event acts, so one press clears one box, and the
            // event is consumed even on the first box.
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && editText.text.isEmpty() && event.action == KeyEvent.ACTION_DOWN) {
                    if (i > 0) {
                        // Clearing the previous box fires its own watcher, which moves focus one
                        // box further back (index i-2). The requestFocus on the next line runs
                        // after that and returns focus to the box just cleared. For example,
                        // delete on empty box four clears box three, the watcher focuses box two,
                        // then focus returns to box three.
                        editTexts[i - 1].text.clear() // Clear the previous EditText as well
                        editTexts[i - 1].requestFocus()
                    }
                    true
                } else {
                    false
                }
            }
            // Tapping any box hides the shared error line, so a message from a failed submit
            // disappears once the user starts correcting.
            editText.setOnClickListener {
                binding!!.txtMobilErrorMpin.visibility = View.GONE
                binding!!.txtMobilErrorMpin.text = ""
            }
        }

    }

    /**
     * Same box behaviour as the old row, but a complete new-MPIN row sends focus to the first
     * confirm box. callSetMpinApi reads this row, and so does the confirm watcher once the row is
     * full.
     */
    private fun setupMpinFields() {
        val editTexts = listOf(
            binding!!.edtMpinOne, binding!!.edtMpinTwo, binding!!.edtMpinThree,
            binding!!.edtMpinFour, binding!!.edtMpinFive, binding!!.edtMpinSix
        )
        val nextRowEditTexts = listOf(
            binding!!.edtMpinCnfOne, binding!!.edtMpinCnfTwo, binding!!.edtMpinCnfThree,
            binding!!.edtMpinCnfFour, binding!!.edtMpinCnfFive, binding!!.edtMpinCnfSix
        )
        for (i in editTexts.indices) {
            val editText = editTexts[i]

            // Add TextWatcher to handle autofocus
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.length == 1) {
                        // Change background when filled
                        editText.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this@SetMpinPayuActivity,
                                    R.color.app_mvp_purple
                                )
                            )
                        )
                        // Move focus to next EditText
                        if (i < editTexts.size - 1) {
                            editTexts[i + 1].requestFocus()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 0) {
                        // Reset background color and move focus to the previous EditText
                        editText.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this@SetMpinPayuActivity,
                                    R.color.otp_background
                                )
                            )
                        )
                        if (i > 0) {
                            editTexts[i - 1].requestFocus()
                        }
                    }

                    // Check if all OTP fields are filled
                    if (editTexts.all { it.text.length == 1 }) {
                        // All fields are filled, request focus to the first field of cnf mpin
                        nextRowEditTexts[0].requestFocus()
                    }
                }
            })

            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && editText.text.isEmpty() && event.action == KeyEvent.ACTION_DOWN) {
                    if (i > 0) {
                        editTexts[i - 1].text.clear() // Clear the previous EditText as well
                        editTexts[i - 1].requestFocus()
                    }
                    true
                } else {
                    false
                }
            }
            editText.setOnClickListener {
                binding!!.txtMobilErrorMpin.visibility = View.GONE
                binding!!.txtMobilErrorMpin.text = ""
            }
        }

    }

    /**
     * Same box behaviour again for the confirm row. It has no next row, so completion hides the
     * keyboard instead, and its watcher also records the three MPIN fields.
     */
    private fun setupMpinConfirmFields() {
        val editTexts = listOf(
            binding!!.edtMpinCnfOne, binding!!.edtMpinCnfTwo, binding!!.edtMpinCnfThree,
            binding!!.edtMpinCnfFour, binding!!.edtMpinCnfFive, binding!!.edtMpinCnfSix
        )

        for (i in editTexts.indices) {
            val editText = editTexts[i]

            // Add TextWatcher to handle autofocus
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.length == 1) {
                        // Change background when filled
                        editText.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this@SetMpinPayuActivity,
                                    R.color.app_mvp_purple
                                )
                            )
                        )
                        // Move focus to next EditText
                        if (i < editTexts.size - 1) {
                            editTexts[i + 1].requestFocus()
                        }
                    }

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 0) {
                        // Reset background color and move focus to the previous EditText
                        editText.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this@SetMpinPayuActivity,
                                    R.color.otp_background
                                )
                            )
                        )
                        if (i > 0) {
                            editTexts[i - 1].requestFocus()
                        }
                    }
                    s!!.length.toString()
                    // The check covers only the six new-MPIN boxes, not the confirm boxes, so
                    // confirmPin may be captured from a partly filled confirm row. For example,
                    // new "482913" with confirm "4829" yields confirmPin "4829", which the
                    // comparison in callSetMpinApi then rejects. oldPin is captured too; in SET
                    // mode its boxes are hidden, so it is normally "".
                    val allFieldsFilled =
                        binding!!.edtMpinOne.text.length == 1 && binding!!.edtMpinTwo.text.length == 1
                                && binding!!.edtMpinThree.text.length == 1 && binding!!.edtMpinFour.text.length == 1
                                && binding!!.edtMpinFive.text.length == 1 && binding!!.edtMpinSix.text.length == 1
                    // When this holds, pin becomes exactly six characters. confirmPin and oldPin
                    // join whatever their boxes hold, and empty boxes add nothing.
                    if (allFieldsFilled) {
                        pin = collectPinFromEditTexts(
                            listOf(
                                binding!!.edtMpinOne,
                                binding!!.edtMpinTwo,
                                binding!!.edtMpinThree,
                                binding!!.edtMpinFour,
                                binding!!.edtMpinFive,
                                binding!!.edtMpinSix
                            )
                        )
                        confirmPin = collectPinFromEditTexts(
                            listOf(
                                binding!!.edtMpinCnfOne,
                                binding!!.edtMpinCnfTwo,
                                binding!!.edtMpinCnfThree,
                                binding!!.edtMpinCnfFour,
                                binding!!.edtMpinCnfFive,
                                binding!!.edtMpinCnfSix
                            )
                        )
                        oldPin = collectPinFromEditTexts(
                            listOf(
                                binding!!.edtOMpinOne,
                                binding!!.edtOMpinTwo,
                                binding!!.edtOMpinThree,
                                binding!!.edtOMpinFour,
                                binding!!.edtOMpinFive,
                                binding!!.edtOMpinSix
                            )
                        )
                    }
                    // Check if all OTP fields are filled
                    if (editTexts.all { it.text.length == 1 }) {
                        // All fields are filled, so hide the keyboard
                        hideKeyboard(editTexts[i])
                    }

                }
            })

            // Same delete handling as the other rows. Clearing a confirm box fires its watcher,
            // which re-captures the fields only if the new-MPIN row is still full.
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && editText.text.isEmpty() && event.action == KeyEvent.ACTION_DOWN) {
                    if (i > 0) {
                        editTexts[i - 1].text.clear() // Clear the previous EditText as well
                        editTexts[i - 1].requestFocus()
                    }
                    true
                } else {
                    false
                }
            }
            editText.setOnClickListener {
                binding!!.txtMobilErrorMpin.visibility = View.GONE
                binding!!.txtMobilErrorMpin.text = ""
            }
        }

    }

    /**
     * The safe cast yields null if the service is not an InputMethodManager, and then nothing
     * happens. The view's window token selects the window whose keyboard is hidden.
     */
    @SuppressLint("ServiceCast")
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Joins the boxes' texts in list order with no separator. An empty box adds nothing, so boxes
     * "4", "", "9" give "49", and callers must check length or fullness themselves.
     */
    internal fun collectPinFromEditTexts(editTexts: List<EditText>): String {
        return editTexts.joinToString("") { it.text.toString() }
    }

    /**
     * Validates the pin and confirmPin fields as last captured, without reading the boxes again.
     * It uses the same emptiness, match and pattern checks as callSetMpinApi, with no old-MPIN
     * check. Success shows a toast and makes no presenter call.
     */
    fun callReSetMpinApi() {

        if (pin.isNotEmpty() && confirmPin.isNotEmpty()) {
            if (pin != confirmPin) {
                binding!!.txtMobilErrorMpin.visibility = View.VISIBLE
                binding!!.txtMobilErrorMpin.text = getString(R.string.mpin_does_not_match)
            } else {
                if (isInvalidMpin(pin)) {
                    binding!!.txtMobilErrorMpin.visibility = View.VISIBLE
                    binding!!.txtMobilErrorMpin.text = getString(R.string.no_repetitive_mpin)
                } else {
                    Utils.showToast(this, " Reset Mpin Successfully! ", Toast.LENGTH_LONG)
                }
            }
        } else {
            binding!!.txtMobilErrorMpin.visibility = View.VISIBLE
            binding!!.txtMobilErrorMpin.text = getString(R.string.mpin_is_empty)

        }
    }

    /**
     * Reads all three rows afresh and checks in this order: old MPIN length (reset mode), presence
     * of both new values, equality, then the pattern rule. The first failure is shown in the error
     * line and stops there.
     */
    fun callSetMpinApi() {
        val newBoxes = listOf(
            binding!!.edtMpinOne, binding!!.edtMpinTwo, binding!!.edtMpinThree,
            binding!!.edtMpinFour, binding!!.edtMpinFive, binding!!.edtMpinSix
        )
        // pin is empty unless all six new boxes hold one character, so a partly filled new row is
        // reported as empty rather than compared. For example, five filled new boxes give pin ""
        // and the mpin_is_empty message.
        pin = if (newBoxes.all { it.text.length == 1 }) collectPinFromEditTexts(newBoxes) else ""
        // confirmPin keeps partial input. It must equal a six-character pin to pass, so a short
        // confirm row fails as a mismatch, e.g. "482913" against "48291".
        confirmPin = collectPinFromEditTexts(
            listOf(
                binding!!.edtMpinCnfOne, binding!!.edtMpinCnfTwo, binding!!.edtMpinCnfThree,
                binding!!.edtMpinCnfFour, binding!!.edtMpinCnfFive, binding!!.edtMpinCnfSix
            )
        )
        oldPin = collectPinFromEditTexts(
            listOf(
                binding!!.edtOMpinOne, binding!!.edtOMpinTwo, binding!!.edtOMpinThree,
                binding!!.edtOMpinFour, binding!!.edtOMpinFive, binding!!.edtOMpinSix
            )
        )
        // Only the exact value "RESET" requires a six-character old MPIN, so in SET mode the
        // hidden old row is ignored. A four-character old entry in reset mode shows mpin_is_empty.
        val isReset = mpinReset == "RESET"
        if (isReset && oldPin.length != 6) {
            binding!!.txtMobilErrorMpin.visibility = View.VISIBLE
            binding!!.txtMobilErrorMpin.text = getString(R.string.mpin_is_empty)
        } else if (pin.isNotEmpty() && confirmPin.isNotEmpty()) {
            if (pin != confirmPin) {
                binding!!.txtMobilErrorMpin.visibility = View.VISIBLE
                binding!!.txtMobilErrorMpin.text = getString(R.string.mpin_does_not_match)
            } else {
                if (isInvalidMpin(pin)) {
                    binding!!.txtMobilErrorMpin.visibility = View.VISIBLE
                    binding!!.txtMobilErrorMpin.text = getString(R.string.no_repetitive_mpin)
                } else {
                    Utils.trackFirebaseAnalyticsEvent(
                        this,
                        "PayU",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.PAYU_SET_MPIN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        AppConstants.FIREBASE_CLICK_NAME.CLICKED_CONTINUE
                    )
                    // Every check has passed: logs the continue click and asks the presenter for
                    // an OTP. pin and oldPin stay as read above, and SendOTPSuccess forwards them.
                    presenter?.callOTP()

                }
            }
        } else {
            binding!!.txtMobilErrorMpin.visibility = View.VISIBLE
            binding!!.txtMobilErrorMpin.text = getString(R.string.mpin_is_empty)

        }
    }

    /**
     * Returns true for MPINs made of one repeated character or forming a run of consecutive
     * digits. Callers pass only a non-empty pin that already equals confirmPin.
     */
    private fun isInvalidMpin(mpin: String): Boolean {
        // Check for all digits being the same
        if (mpin.all { it == mpin.first() }) {
            return true
        }

        // Check for sub-sequences
        val ascendingSequence = "1234567890"
        // Runs are found by substring search, so "234567" and "567890" match the ascending string
        // and "543210" matches the descending one. "890123" matches neither, because neither
        // string wraps around.
        val descendingSequence = "9876543210"

        // contains checks the whole mpin, so a run must cover all of its characters. "123457" is
        // therefore accepted.
        return ascendingSequence.contains(mpin) || descendingSequence.contains(mpin)
    }

}
