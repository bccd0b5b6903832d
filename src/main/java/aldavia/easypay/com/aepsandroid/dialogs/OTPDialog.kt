/*
 * Runs an OTP entry dialog: onCreateView wires the submit, resend and close controls to the
 * optional listener and starts a countdown that keeps resend disabled for sixty seconds. The
 * binding and timer live in fields shared by the click handlers, the timer callbacks and clearOTP.
 * onDestroyView clears both, so a late callback finds a null binding and does nothing. clearOTP
 * does nothing before onCreateView or after onDestroyView.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.DialogOtpBinding
import aldavia.easypay.com.aepsandroid.interfaces.OnOTPChange
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Asks for the OTP the server sent. Submit hands a non-empty OTP to the listener; resend is
 * offered once the countdown ends; close tells the listener and dismisses.
 * type names the calling flow ("DMTLogin", "AddBene", "SelectBene", …).
 */
class OTPDialog(val type: String = "", private val listener: OnOTPChange? = null) : DialogFragment() {

    private var binding: DialogOtpBinding? = null
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogOtpBinding.inflate(inflater, container, false)
        this.binding = binding
        // Back press and outside touches do not close the dialog; within this class only the close
        // icon calls dismiss, and it tells the listener first.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.varifyotpBtnsubmit.setOnClickListener {
            val otp = binding.varifyotpEdtotp.text.toString().trim()
            // Trimming comes first, so " 123 " counts as 3 characters and is rejected, while
            // "1234" passes.
            if (otp.length < MIN_OTP_LENGTH) {
                binding.varifyotpEdtotp.error = getString(R.string.enter_valid_otp)
                binding.varifyotpEdtotp.requestFocus()
            } else {
                // This handler does not dismiss the dialog, so a wrong OTP can be retried after
                // clearOTP.
                listener?.onOTPEntered(otp)
            }
        }
        binding.varifyotpBtnresend.setOnClickListener {
            // The countdown is not restarted here, so once the first minute passes the resend
            // button stays enabled.
            clearOTP()
            listener?.onResendClick()
        }
        binding.dialogotpImgclose.setOnClickListener {
            listener?.onCloseDialog()
            dismiss()
        }
        startTimer()
        return binding.root
    }

    private fun startTimer() {
        val binding = binding ?: return
        binding.varifyotpBtnresend.isEnabled = false
        binding.varifyotpBtnresend.alpha = 0.5f
        // Any earlier timer is cancelled so two timers never write into the same text view.
        timer?.cancel()
        timer = object : CountDownTimer(RESEND_AFTER_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                // With 59,400 ms left, seconds is 59 and the text reads "00:59"; at sixty seconds
                // the value never needs more than two digits.
                this@OTPDialog.binding?.varifyotpTxttime?.text = String.format("00:%02d", seconds)
            }

            override fun onFinish() {
                // The field is read again because the view may already be destroyed when the timer
                // finishes.
                val b = this@OTPDialog.binding ?: return
                b.varifyotpTxttime.text = "00:00"
                b.varifyotpBtnresend.isEnabled = true
                b.varifyotpBtnresend.alpha = 1f
            }
        }.start()
    }

    /** Empties the OTP field, e.g. after a wrong OTP. */
    fun clearOTP() {
        binding?.varifyotpEdtotp?.setText("")
    }

    override fun onDestroyView() {
        // The timer is cancelled before the binding is dropped, so no further ticks are scheduled
        // against a destroyed view.
        timer?.cancel()
        timer = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val MIN_OTP_LENGTH = 4
        private const val RESEND_AFTER_MS = 60_000L
    }
}
