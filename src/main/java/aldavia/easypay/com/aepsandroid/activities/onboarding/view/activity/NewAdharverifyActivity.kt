/*
 * Collects a 12-digit Aadhaar number through twelve single-character EditText boxes, checks it
 * with VerhoeffAlgorithm, and only then lets the user continue to NewOtpVerifyActivty with the
 * number as an extra. onCreate inflates the binding, focuses the first box, wires the per-box
 * listeners in setupAadharFields and starts the continue button disabled. Every text change
 * re-joins all boxes. The button is enabled only once all twelve hold one character and the
 * checksum passes, and at that point updateAadharFromFields copies the joined text into
 * aadharNumber. onStart records startScreenTime, which the click and onStop analytics events
 * reuse.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.VerhoeffAlgorithm
import aldavia.easypay.com.aepsandroid.databinding.ActivityNewAdharverifyBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class NewAdharverifyActivity : BaseActivity(){
    /**
     * Filled only by updateAadharFromFields after a checksum pass. A later invalid edit leaves the
     * old value here but disables the button, so the click handler never sends it.
     */
    private var aadharNumber: String = ""
    lateinit var binding: ActivityNewAdharverifyBinding
    /**
     * Set in onStart and read by the click and onStop events; onStop measures time on screen from
     * it.
     */
    private var startScreenTime: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewAdharverifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.editText1.requestFocus()
        openKeyboard()
        setupAadharFields()
        // The button starts dimmed and disabled; the text watcher in setupAadharFields is the only
        // code that enables it.
        binding.BtnMoveToGenAadharOtp.alpha = 0.5f
        binding.BtnMoveToGenAadharOtp.isEnabled = false


        binding.BtnMoveToGenAadharOtp.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this@NewAdharverifyActivity,
                "New OnBoarding",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.NEW_AADHAR_VALIDATE_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_TO_GENRATE_AADHAR_OTP
            )
            val intent = Intent(this@NewAdharverifyActivity, NewOtpVerifyActivty::class.java)
            intent.putExtra("aadharOtpFlg","genrateAadharOtp")
            intent.putExtra("aadharNumber",aadharNumber)
            startActivity(intent)
            // Finishing removes this screen from the back stack, so Back on the OTP screen does
            // not return here.
            finish()
        }
        // Back button click
        binding.ivHomeBackAdharVerify.setSafeOnClickListener {
            finish()
        }
    }

    fun moveCursor() {
        listOf(binding.editText1, binding.editText2, binding.editText3,binding.editText4,binding.editText5,
            binding.editText6, binding.editText7, binding.editText8, binding.editText9,binding.editText10,
            binding.editText11,binding.editText12).forEach { et ->
            et.setOnClickListener {
            }
        }

    }

    private fun setupAadharFields() {
        val edits = listOf(
            binding.editText1, binding.editText2, binding.editText3,binding.editText4,binding.editText5,
            binding.editText6, binding.editText7, binding.editText8, binding.editText9,binding.editText10,
            binding.editText11,binding.editText12
        )

        edits.forEachIndexed { idx, et ->
            et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // One character in a box moves focus to the next box; the last box (index 11)
                    // has no next box.
                    if (s?.length == 1  && idx< edits.size-1) edits[idx+1].requestFocus()
                }
                override fun afterTextChanged(s: Editable?) {
                    // Emptying a box moves focus back one box, except for the first.
                    if (s?.isEmpty() == true && idx > 0) {
                        edits[idx-1].requestFocus()
                    }
                    // Joined text of all boxes, e.g. boxes 1 to 11 filled and box 12 empty gives
                    // length 11, so the length error shows and the button is disabled.
                    val number = edits.joinToString("") { it.text.toString() }
                    if (number.length < 12) {
                        binding.txtErrorInvalidAadhar.visibility = View.VISIBLE
                        binding.txtErrorInvalidAadhar.text = getString(R.string.aadhar_number_must_be_12_digits)
                        binding.BtnMoveToGenAadharOtp.alpha = 0.5f
                        binding.BtnMoveToGenAadharOtp.isEnabled = false
                        return
                    }
                    // A length of 12 is not enough on its own; the checksum runs only when each
                    // box holds exactly one character.
                    if (edits.all { it.text.length == 1 }) {
                        hideKeyboard(edits.last())
                        val isValid = VerhoeffAlgorithm.validateVerhoeff(number)
                        if (!isValid) {
                            binding.txtErrorInvalidAadhar.visibility = View.VISIBLE
                            binding.txtErrorInvalidAadhar.text = getString(R.string.invalid_aadhar_number)
                            binding.BtnMoveToGenAadharOtp.alpha = 0.5f
                            binding.BtnMoveToGenAadharOtp.isEnabled = false
                        } else {
                            binding.txtErrorInvalidAadhar.visibility = View.GONE
                            updateAadharFromFields()
                            binding.BtnMoveToGenAadharOtp.alpha = 1f
                            binding.BtnMoveToGenAadharOtp.isEnabled = true
                        }
                    } else {
                        // Reached when the joined length is at least 12 but some box does not hold
                        // exactly one character; the error is hidden and the button keeps its
                        // previous state.
                        binding.txtErrorInvalidAadhar.visibility = View.GONE
                    }
                }
            })
        }



        edits.forEachIndexed { idx, et ->
            et.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // Delete on an empty box clears the previous box and moves there, so repeated
                    // Delete walks backward. On a filled box it clears just that box. Returning
                    // true consumes the key so the EditText does not handle it again.
                    if (et.text.isEmpty() && idx > 0) {
                        edits[idx - 1].text.clear()
                        edits[idx - 1].requestFocus()
                    } else if (et.text.isNotEmpty()) {
                        et.text.clear()
                    }
                    true
                } else false
            }
            // Send focus to the first empty field
            et.setOnFocusChangeListener {  _,
                hasFocus, ->
                if (hasFocus) {
                    // Tapping box 7 while box 3 is the first empty one sends focus to box 3, so
                    // digits go in left to right; with no empty box, focus stays where it was
                    // tapped.
                    val firstEmptyIndex = edits.indexOfFirst { it.text.isEmpty() }
                    if (firstEmptyIndex != -1 && firstEmptyIndex != idx) {
                        edits[firstEmptyIndex].requestFocus()
                    }
                }
            }
        }


        // A view holds one key listener, so this replaces the one set above for editText1. Delete
        // here is always consumed, and the box is touched only when it is already empty.
        binding.editText1.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.editText1.text.isEmpty()) {
                    binding.editText1.requestFocus()
                    binding.editText1.text.clear()
                }
                true
            } else {
                false
            }
        }
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

     internal fun updateAadharFromFields() {
        val edits = listOf(
            binding.editText1, binding.editText2, binding.editText3,binding.editText4,binding.editText5,
            binding.editText6, binding.editText7, binding.editText8, binding.editText9,binding.editText10,
            binding.editText11,binding.editText12
        )
        // Trimming drops any whitespace a box might hold, so the stored number is the digits only.
        aadharNumber = edits.joinToString("") { it.text.toString().trim() }
        "Current aadhar: $aadharNumber"
    }

    private fun openKeyboard() {
        // Falls back to the content root when nothing has focus yet.
        val view = currentFocus ?: findViewById<View>(android.R.id.content)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
    override fun onStart() {
        super.onStart()
        // Stored as text in this pattern, and calculateTimeBetween in onStop parses it back.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "New OnBoarding",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.NEW_AADHAR_VALIDATE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }


    override fun onStop() {
        super.onStop()
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "New OnBoarding",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.NEW_AADHAR_VALIDATE_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
