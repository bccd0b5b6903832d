/*
 * Lets a new user choose eKYC or manual registration for a mobile number. It then opens
 * RegistrationActivity with the number, any referral code and the chosen process type, and closes
 * itself. The choice starts as eKYC. updateUI keeps the two radio buttons mutually exclusive, and
 * the label and note clicks are forwarded to the matching button.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.databinding.ActivityChooseRegistrationProcessBinding

import android.content.Intent
import android.os.Bundle

class ChooseRegistrationProcessActivity : BaseActivity() {
    companion object {
        const val TAG = "ChooseRegistrationProcessActivity"
    }

    var mobileNumber = ""
    private lateinit var binding: ActivityChooseRegistrationProcessBinding

    /**
     * No code calls updateUI before the first click, so the buttons start in the checked state set
     * by the layout.
     */
    private var selectedProcess: String = AppConstants.REG_PROCESS_TYPE.REG_EKYC
    private var referCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseRegistrationProcessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing "mobileNo" extra gives "-", which is shown and passed on; an extra that is
        // present but null gives "".
        mobileNumber = if (intent != null) {
            if (intent.hasExtra("mobileNo")) {
                intent.getStringExtra("mobileNo") ?: ""
            } else {
                "-"
            }
        } else {
            "-"
        }
        // The referral code is "" when the extra is absent, and it is forwarded unchanged to
        // RegistrationActivity.
        referCode = if (intent.extras != null) {
            if (intent.hasExtra("hasReferCode")) {
                intent.getStringExtra("hasReferCode") ?: ""
            } else {
                ""
            }
        } else {
            ""
        }
        Log.e(TAG, "referralCode: $referCode")


        binding.tvRegMobileNumber.text = mobileNumber

        binding.rbtnEkycRegistration.setOnClickListener {
            selectedProcess = AppConstants.REG_PROCESS_TYPE.REG_EKYC
            updateUI()
        }
        // performClick sends label and note taps through the radio button's own listener, so the
        // selection and the UI update stay in one place.
        binding.tvLabelEKYC.setOnClickListener {
            binding.rbtnEkycRegistration.performClick()
        }
        binding.tvRegEkycNote.setOnClickListener {
            binding.rbtnEkycRegistration.performClick()
        }

        binding.rbtnManualRegistraion.setOnClickListener {
            selectedProcess = AppConstants.REG_PROCESS_TYPE.REG_MANUAL
            updateUI()
        }
        binding.tvLabelManualReg.setOnClickListener {
            binding.rbtnManualRegistraion.performClick()
        }
        binding.tvRegManualNote.setOnClickListener {
            binding.rbtnManualRegistraion.performClick()
        }

        // Goes back rather than opening a login screen directly.
        binding.btnLogin.setOnClickListener {
           onBackPressed()
        }
        binding.btnProceed.setOnClickListener {
            val intent = Intent(this, RegistrationActivity::class.java)
            intent.putExtra("mobileNo", mobileNumber)
            intent.putExtra("hasReferCode", referCode)
            // selectedProcess only ever holds these two constants, so one branch always runs and
            // this screen always finishes after starting RegistrationActivity.
            if (selectedProcess == AppConstants.REG_PROCESS_TYPE.REG_MANUAL) {
                intent.putExtra("kycProcessType", AppConstants.REG_PROCESS_TYPE.REG_MANUAL)
                startActivity(intent)
                finish()
            } else if(selectedProcess == AppConstants.REG_PROCESS_TYPE.REG_EKYC){
                intent.putExtra("kycProcessType", AppConstants.REG_PROCESS_TYPE.REG_EKYC)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Sets both buttons, so whichever one was clicked, exactly one stays checked.
     */
    private fun updateUI() {
        if (selectedProcess == AppConstants.REG_PROCESS_TYPE.REG_EKYC) {
            binding.rbtnEkycRegistration.isChecked = true
            binding.rbtnManualRegistraion.isChecked = false
        } else if (selectedProcess == AppConstants.REG_PROCESS_TYPE.REG_MANUAL) {
            binding.rbtnEkycRegistration.isChecked = false
            binding.rbtnManualRegistraion.isChecked = true
        }
    }
}
