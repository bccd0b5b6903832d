/*
 * Collects an employment type from a two-entry spinner and a company name, then forwards both to
 * ONDCFinanceForm. The next button starts disabled and dimmed, and the text watcher on the company
 * field is the only code that enables it. The watcher enables it only while the name passes the
 * length and character checks; otherwise it shows an error. The spinner listener keeps
 * selectedItem in step with the chosen entry, and the button's click handler reads both values
 * when it builds the Intent.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcEmpTypeBinding
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatButton

class OndcEmpType : BaseActivity() {

    private var binding: ActivityOndcEmpTypeBinding?=null
    /**
     * Set only by the spinner listener and stays empty until a selection event arrives.
     */
    var selectedItem: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOndcEmpTypeBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Stays disabled until afterTextChanged accepts a name, and the 0.5 alpha marks it as
        // disabled.
        binding?.btnNextEmpType?.setEnabled(false)
        binding?.btnNextEmpType?.setAlpha(0.5F)

        var emtype = "Employment Type *"
        var clr = Color.RED

        val spannableString = SpannableString(emtype)
        val foregroundColorSpan = ForegroundColorSpan(clr)

        val c_btn:AppCompatButton=findViewById(R.id.btnNextEmpType)

        // The span covers only the asterisk: "*" is at index 16 of "Employment Type *", so
        // characters 16 to 17 turn red and the label text keeps its normal colour.
        spannableString.setSpan(foregroundColorSpan, emtype.indexOf("*"), emtype.indexOf("*") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.TvondcEmptype?.setText(spannableString)

        // Spinner positions index this list, so position 0 gives "Salaried" and position 1 gives
        // "Self Employment".
        val items = listOf("Salaried","Self Employment")

        val adapter = ArrayAdapter(this, R.layout.ondc_custom_spinner_dropdown,items )
        adapter.setDropDownViewResource(R.layout.ondc_custom_spinner_item)

        binding?.ondcSpinner?.adapter = adapter

        binding?.ondcSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedItem = items[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }


        binding?.etCompanyNameOndc?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: ""

                // Check if the input meets the criteria:
                // 1. At least 3 characters long
                // 2. Contains only letters and spaces
                if (input.trim().length >= 3 && input.all { it.isLetter() || it.isWhitespace() }) {
                    // Valid input
                    binding?.btnNextEmpType?.isEnabled = true
                    binding?.btnNextEmpType?.alpha = 1.0f
                    binding?.tverrormsg?.visibility = View.GONE // Hide the error message

                } else {
                    // Invalid input
                    binding?.btnNextEmpType?.isEnabled = false
                    binding?.btnNextEmpType?.alpha = 0.5f
                    binding?.tverrormsg?.visibility = View.VISIBLE // Show the error message
                    // Text made only of spaces is not empty, so it gets the minimum three
                    // characters message rather than the required message.
                    binding?.tverrormsg?.text = if (input.isEmpty()) {
                        getString(R.string.company_name_is_required) // Message when input is empty
                    } else {
                        getString(R.string.minimum_three_characters_required) // Message when input is not valid
                    }
                }
            }

        })


        binding?.btnNextEmpType?.setOnClickListener {
            // The text is trimmed before sending, and the length check counted it trimmed too.
            val companyNameEt: String = "${binding?.etCompanyNameOndc?.text.toString().trim()}"
            Log.e("companyNameEt", "$companyNameEt")
            // ONDCFinanceForm receives the extras "selectedItem" and "companyNameEmpID"; if no
            // spinner event has arrived, selectedItem can still be empty.
            val intent = Intent(this, ONDCFinanceForm::class.java).apply {
                putExtra("selectedItem", selectedItem)
                putExtra("companyNameEmpID", companyNameEt)
            }
            Log.e("companyNameInputParam", selectedItem)
            startActivity(intent)
            // Finishing here means Back from the form does not return to this screen.
            this.finish()
        }

    }

    /**
     * Back opens OndcIncomeSlider as a new activity and finishes this one, instead of relying on
     * the back stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, OndcIncomeSlider::class.java))
        finish()
    }

}
