/*
 * Shows a loan offer for the user id passed in the intent's "ARGUMENTS" extra and lets the user
 * change the amount and tenure to ask for a recalculation. onCreate asks the presenter for a
 * calculation by sanction amount, and the presenter answers through the View callbacks.
 * showLoanDetails stores the response, fills the views, rebuilds the tenure list and restores the
 * last chosen tenure. Edits to the amount field or tenure spinner re-check whether the
 * recalculation button is enabled. That button's checks need the stored response, so they only run
 * after showLoanDetails has been called once.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.arthmate.adapter.SpinnerAdapter
import aldavia.easypay.com.aepsandroid.arthmate.contract.BankLoanDisburseContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.BankLoanResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanSummaryData
import aldavia.easypay.com.aepsandroid.arthmate.models.GetUserDocDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.LoanDisbursalResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.presenter.BankLoanPresenter
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityBankLoanDisburseBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import org.json.JSONObject

class BankLoanDisburseActivityTemp : BaseActivity(), BankLoanDisburseContractInterface.View {

    private var spinnerAdapter: SpinnerAdapter? = null

    private lateinit var binding: ActivityBankLoanDisburseBinding
    private var userId: String = ""
    /**
     * Last offer from the presenter; it stays null until showLoanDetails runs, and the
     * recalculation click handler checks it first.
     */
    private var response: BankLoanResponse? = null
    private var selectedTenure: String = ""
    /**
     * Tenure used as the baseline when deciding whether the user has changed anything since the
     * offer was shown.
     */
    private var uniqueSelectedTenure: String = ""
    private var spinnerItemData: SelectorData? = null

    lateinit var presenter: BankLoanDisburseContractInterface.Presenter

    /**
     * Backing list shared with the spinner adapter, so clearing and refilling it in
     * showLoanDetails changes the spinner's items in place.
     */
    private val selectedData: MutableList<SelectorData> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankLoanDisburseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An absent extra leaves an empty user id, which is still sent to the presenter.
        userId = intent?.extras?.getString("ARGUMENTS") ?: ""

        presenter = BankLoanPresenter(this)
        (presenter as BankLoanPresenter).getLoanCalculationBySanctionAmount(userId)

        binding.btnGetUpdatedCalculation.hide()
        binding.btnContinue.text = getString(R.string.go_to_dashboard)

        binding.btnGetUpdatedCalculation.setOnClickListener {
            if (response != null) {
                if (getLoanAmount().isEmpty()) {
                    toast(this, getString(R.string.enter_loan_amount))
                    return@setOnClickListener
                }
                // Both bounds come from the stored response. For example, with an approved amount
                // of 50000 and a minimum of 10000, an input of 60000 or 5000 is rejected with a
                // toast and no request is made.
                if (getLoanAmount().toDouble() > response?.dATA?.aPPROAVEDSANCTIONAMOUNT!!) {
                    toast(this, getString(R.string.loan_amount_validation))
                    return@setOnClickListener
                }
                if (getLoanAmount().toDouble() < response?.dATA?.lenderDetail?.offerMinAmount?.toDouble()!!) {
                    toast(this, "Please enter minimum loan amount of " + response?.dATA?.lenderDetail?.offerMinAmount)
                    return@setOnClickListener
                }

                (presenter as BankLoanPresenter).getLoanCalculationByTenureOrAmount(userId, getTenure(), getLoanAmount())
            } else {
                toast(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
            }
        }

        binding.btnContinue.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java).apply {
                addFlags(0)
            }
            startActivity(intent)
            finish()
        }
        binding.spinnerTenure.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                setTextAppearance(
                    adapterView?.getChildAt(0) as TextView,
                    R.style.font_black_semiBold
                )
                // The chosen item is kept so showLoanDetails can select it again after the list is
                // rebuilt.
                spinnerItemData = selectedData[pos]

                selectedTenure = spinnerItemData?.value ?: selectedData[pos].value

                // The baseline is only filled while it is empty, so later spinner picks do not
                // move it.
                if (uniqueSelectedTenure.isEmpty() && uniqueSelectedTenure != selectedTenure) {
                    uniqueSelectedTenure = selectedTenure
                }
                handleCalculationBtnEnable()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.etLoanAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    handleCalculationBtnEnable()
                }
            }
        })
    }

    private fun handleCalculationBtnEnable() {
        // The 300 ms delay lets the text or selection settle first. The button is enabled when the
        // field text differs from the sanction amount's string form, or when the selected key
        // differs from the baseline. Keys equal values here because items are built as
        // SelectorData(i, i).
        Handler(Looper.getMainLooper()).postDelayed({
            binding.btnGetUpdatedCalculation.isEnabled =
                binding.etLoanAmount.text.toString() != response?.dATA?.sANCTIONAMOUNT.toString()
                        || uniqueSelectedTenure != (binding.spinnerTenure.selectedItem as SelectorData).key
        }, 300)
    }

    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }

    override fun showError(message: String, from: String) {
        toast(this, message)
    }

    override fun showError(message: String) {
        toast(this, message)
    }

    override fun showLoanDetails(response: BankLoanResponse) {
        this.response = response
        binding.tvSanctionAmount.text =
            getString(R.string.rupee_symbol) + response.dATA?.aPPROAVEDSANCTIONAMOUNT
        // The cursor is placed at the end so typing continues after the pre-filled amount.
        binding.etLoanAmount.setText(response.dATA?.sANCTIONAMOUNT.toString())
        binding.etLoanAmount.setSelection(binding.etLoanAmount.text.toString().length)
        binding.etLoanAmount.isFocusable = true
        binding.tvInterestRate.text = "${response.dATA?.rATEOFINTEREST}% p.a"
        binding.tvEmiPerMonth.text =
            getString(R.string.rupee_symbol) + response.dATA?.iNSTALLMENT
        binding.tvTotalCharge.text =
            getString(R.string.rupee_symbol) + response.dATA?.tOTALCHARGE
        if (selectedData.isNotEmpty()) {
            selectedData.clear()
        }

        // The list is rebuilt from the lender's tenure list on every response, with each tenure
        // used as both key and value.
        for (i in response.dATA?.lenderDetail?.tenureList!!) {
            selectedData.add(SelectorData(i, i))
        }
        // Resets the baseline to the tenure selected before this response, so re-selecting it does
        // not count as a change.
        uniqueSelectedTenure = selectedTenure
        setupTenureSpinner()
        // Posted to the main looper so the selection is applied after the adapter has taken in the
        // refilled list; the lookup uses SelectorData's own matching through getPosition.
        Handler(Looper.getMainLooper()).post {
            spinnerItemData?.let {
                binding.spinnerTenure.setSelection((binding.spinnerTenure.adapter as SpinnerAdapter).getPosition(it))
            }
        }
        binding.tvDisburseAmount.text =
            getString(R.string.your_loan_amount_of_is_ready_to_disburse_)
    }

    /**
     * Creating the loan leads to mandate setup for the same user id, and this screen is closed.
     */
    override fun onCreateLoanResponse(response: JSONObject) {
        val intent = Intent(this, SetupEnachActivity::class.java).apply {
            putExtra("ARGUMENTS", userId)
        }
        startActivity(intent)
        finish()
    }

    override fun onLoanDisbursalResponse(response: LoanDisbursalResponse) {
        TODO("Not yet implemented")
    }

    override fun onLoanSummaryResponse(response: GetLoanSummaryData) {
        TODO("Not yet implemented")
    }

    override fun onUserDocDetailsResponse(response: GetUserDocDetailsResponse) {
        TODO("Not yet implemented")
    }

    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
        TODO("Not yet implemented")
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Reads the value of the current spinner item; this assumes the spinner has an adapter with a
     * selection.
     */
    private fun getTenure(): String {
        return (binding.spinnerTenure.selectedItem as SelectorData).value
    }

    // A trailing decimal point is dropped before the amount is parsed
    private fun getLoanAmount(): String {
        return if (binding.etLoanAmount.text.toString().endsWith(".")) {
            binding.etLoanAmount.text.toString().replace(".", "")
        } else {
            binding.etLoanAmount.text.toString()
        }
    }

    private fun setupTenureSpinner() {
        // The adapter is created only once; later calls rely on the shared selectedData list to
        // update the items.
        if (spinnerAdapter == null) {
            spinnerAdapter = SpinnerAdapter(
                this, R.layout.spinner_item_mvp, selectedData as java.util.ArrayList<SelectorData>
            )
            binding.spinnerTenure.adapter = spinnerAdapter
        }
    }

    /**
     * API 23 added the single-argument setTextAppearance; older devices use the form that takes a
     * Context.
     */
    private fun setTextAppearance(textView: TextView, resId: Int) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(resId)
        } else {
            textView.setTextAppearance(textView.context, resId)
        }
    }
}
