/*
 * Lets the user pick a monthly income on a seek bar, in steps of 5,000 between 30,000 and
 * 2,000,000, and shows it as a rupee amount. The value is stored as a string in the shared
 * ResponseDataHolderForm. Both the seek bar listener and the text watcher on the amount view write
 * through updateIncomeSelected. The Next button reads the shared form data to choose between
 * OndcEmpType and ONDCFinanceForm. The entry time recorded in onStart is sent with the Next click
 * event and with the onStop exit event.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcIncomeSliderBinding
import aldavia.easypay.com.aepsandroid.helper.ResponseDataHolderForm
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

class OndcIncomeSlider : BaseActivity() {

    private lateinit var binding: ActivityOndcIncomeSliderBinding

    /**
     * Bounds of the selectable income; the seek bar's range and each step are derived from them.
     */
    val minValue = 30000
    val maxValue = 2000000

    /**
     * Set in onStart, so the click and exit events sent later carry the time this visit began.
     */
    private var startScreenTime = ""
    var incomeValue: String = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOndcIncomeSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read once here, and the Next button uses this reference when clicked.
        val formDataResponse = ResponseDataHolderForm.formDataResponse

//         Initialize our views
        val btnNext = findViewById<AppCompatButton>(R.id.OndcSLiderbtnNext)
        val sbIncomeSlider = findViewById<SeekBar>(R.id.OndcincomeSlider)
        val etMonthlyIncome = findViewById<TextView>(R.id.OndcetMonthlyIncome)
        // One progress unit is 5,000, so (2,000,000 - 30,000) / 5,000 gives a top progress of 394.
        sbIncomeSlider.max = (maxValue - minValue) / 5000
        sbIncomeSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0 gives 30,000, and progress 394 gives 30,000 + 1,970,000 = 2,000,000,
                // so the cap on the next line equals the top step.
                val sliderValue = minValue + (progress * 5000)
                val selectAmountValue = sliderValue.coerceAtMost(maxValue)
                // Setting this text fires the watcher below before the next line runs, so the
                // value passed on the next line is the one left in the holder.
                etMonthlyIncome.text = getString(R.string.rupees) + Utils.makeAmountWithCommaSeparator(sliderValue.toString())
                updateIncomeSelected(selectAmountValue)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        etMonthlyIncome.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text that is not a plain whole number, such as one with the rupee sign or comma
                // separators, is stored as 0.
                val value = s.toString().toIntOrNull() ?: 0
                updateIncomeSelected(value)
            }

        })
        binding.ivHomeBackondcIncomeslider.setOnClickListener { onBackPressed() }

        btnNext.setSafeOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Ondc Finance",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_INCOMESLIDER_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.NEXT_BUTTON_INCOMESLIDER
            )

            // Looks up the companyName entry in the form's input parameters. A missing response,
            // list, entry or value, or an empty value, sends the user to OndcEmpType; otherwise
            // the user goes to ONDCFinanceForm.
            val companyName = formDataResponse?.data?.inputParams?.firstOrNull { it.paramKey == "companyName" }?.paramValue
            if (companyName.isNullOrEmpty()) {
                val intent = Intent(this, OndcEmpType::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, ONDCFinanceForm::class.java)
                startActivity(intent)
            }
            // Finishes this screen so it is not left under the next one.
            finish()
        }
    }

    /**
     * Overwrites the shared holder's income value with the decimal string, so 45000 becomes
     * "45000".
     */
    fun updateIncomeSelected(incomeSelected: Int) {
        ResponseDataHolderForm.incomeSlider = incomeSelected.toString()
        incomeSelected.toString()
    }

    /**
     * Goes to ONDCFinanceIntroActivity and finishes instead of calling the default back handling.
     */
    override fun onBackPressed() {
        val intent = Intent(this, ONDCFinanceIntroActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onStart() {
        super.onStart()

        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_INCOMESLIDER_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // Reports the exit with the time elapsed since startScreenTime.
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_INCOMESLIDER_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
