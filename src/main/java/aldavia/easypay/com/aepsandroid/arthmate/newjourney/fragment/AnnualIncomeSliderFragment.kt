/*
 * Takes an income amount between minAmount and maxAmount from a text field and a seek bar that
 * stay in step, and submits it through the annual income presenter. The seek bar moves in steps of
 * step: its progress becomes minAmount + progress * step in the field. A typed amount moves the
 * seek bar back through hideErrorMsg. A text watcher keeps the currency symbol at the start of the
 * field, which is why the symbol is removed before any parsing. Next checks the number and its
 * range before calling updateBusinessDetails, and when that succeeds the host moves on to its next
 * fragment.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateJourneyActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateAnnualIncomePresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentAnnualIncomeSliderBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

class AnnualIncomeSliderFragment : ArthmateNewJourneyBaseFragment(),
    ArthmateJourneyContractInterface.ArthmateAnnualIncomeView, BackDisableFragment {

    var binding: FragmentAnnualIncomeSliderBinding? = null
    private lateinit var mActivity: Activity
    private var presenter: ArthmateJourneyContractInterface.ArthmateAnnualIncomePresenter? = null
    private var income: String = ""
    /**
     * Seek bar granularity: each progress unit adds 10,000 to the amount.
     */
    private var step: Int = 10000
    /**
     * Lower and upper bounds checked on Next; they also set the seek bar's range.
     */
    private var minAmount = 50000
    private var maxAmount = 2500000
    private var startScreenTime: String = ""

    companion object {
        @JvmStatic
        fun newInstance(): AnnualIncomeSliderFragment {
            return AnnualIncomeSliderFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnnualIncomeSliderBinding.inflate(inflater, container, false)
        presenter = ArthmateAnnualIncomePresenter(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnNext?.setSafeOnClickListener {

            val screenClickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ANNUAL_INCOME_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                screenClickTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_NEXT
            )

            // Calling toString on a null text yields "null", so that case is treated as empty, as
            // is a field holding only the currency symbol.
            if(binding?.etMonthlyIncome?.text.toString().trim()=="null" || binding?.etMonthlyIncome?.text.toString().isEmpty() || binding?.etMonthlyIncome?.text.toString() == getString(R.string.rupee_symbol)){
                showErrorTextMsg(
                    binding?.annualError?.tvErrorMsg!!,
                    getString(R.string.enter_annual_income))
            } else{
                // The currency symbol is removed before the value is parsed as a number.
                income =
                    binding?.etMonthlyIncome?.text?.trim().toString().replace(getString(R.string.rupee_symbol),"")
                // A value that does not parse as Long, such as "12a", fails the range check and
                // shows the same range message as an out-of-range number.
                val amount = income.toLongOrNull()
                if(amount != null && minAmount <= amount &&  amount <= maxAmount)
                    presenter!!.updateBusinessDetails(userId, income)
                else showErrorTextMsg(binding?.annualError?.tvErrorMsg!!,
                    String.format(
                        getString(R.string.amount_should_be),
                        minAmount.toString(),
                        maxAmount.toString())
                )
            }

        }
        // The symbol watcher must be attached before setSeekBar writes the starting amount, so
        // that the first value already gets the symbol.
        setRupeeSymbolWithAmount()
        setSeekBar()
    }

    private fun setSeekBar(){
        binding?.etMonthlyIncome?.setText(minAmount.toString())
        // Each progress unit is one step: (2,500,000 - 50,000) / 10,000 = 245, so progress runs
        // from 0 to 245.
        binding?.seekbar?.max = (maxAmount-minAmount)/step
        binding?.seekbar?.progress = 0
        binding?.seekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by code, as in hideErrorMsg, is ignored here; otherwise writing the
                // text would move the bar and the bar would rewrite the text in a loop.
                if (!fromUser) return
                // The field text carries the currency symbol, so it rarely equals the raw progress
                // number; in practice the haptic tick fires on most user moves.
                if(binding?.etMonthlyIncome?.text.toString()!=progress.toString()){
                    binding?.etMonthlyIncome?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                }
                // For example, progress 12 gives 50,000 + 12 * 10,000 = 170,000.
                val amt = minAmount + progress*step
                binding?.etMonthlyIncome?.setText(amt.toString())
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    private fun setRupeeSymbolWithAmount() {
        val currency: String = getString(R.string.rupee_symbol)
        binding?.etMonthlyIncome?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each setText here runs this watcher again. The second pass sees the symbol at the
            // start, so it only moves the cursor to the end and syncs the bar, which prevents
            // endless recursion.
            override fun afterTextChanged(s: Editable?) {
                val inputText = s.toString()
                if (!inputText.startsWith(currency)) {
                    if(inputText.contains(currency)){
                        // If the symbol is present but not first, for example "9" + symbol +
                        // "50000", only the text after the last symbol is kept and the symbol is
                        // put back in front, giving symbol + "50000".
                        val withoutSym = inputText.split(currency).last()
                        binding?.etMonthlyIncome?.setText(getString(R.string.rupee_symbol)+withoutSym)
                        hideErrorMsg(withoutSym)
                        Selection.setSelection(binding?.etMonthlyIncome?.text!!, binding?.etMonthlyIncome?.text.toString().length)
                        return
                    }else {
                        hideErrorMsg(inputText)
                        binding?.etMonthlyIncome?.setText(getString(R.string.rupee_symbol) + inputText)
                    }
                }
                Selection.setSelection(binding?.etMonthlyIncome?.text!!, binding?.etMonthlyIncome?.text.toString().length)
                val withoutSymbol = binding?.etMonthlyIncome?.text.toString().split(currency).last()
                hideErrorMsg(withoutSymbol)
            }
        })
    }

    internal fun hideErrorMsg(withoutSymbol: String) {
        if (withoutSymbol.isNotEmpty() ) {
            // Text that does not parse as a number leaves both the error and the seek bar as they
            // are.
            val amount = withoutSymbol.toLongOrNull() ?: return
            // The error is hidden once the amount reaches minAmount; amounts above maxAmount also
            // hide it until Next checks them again.
            if (binding?.annualError?.tvErrorMsg?.isVisible == true && amount >= minAmount)
                binding?.annualError?.tvErrorMsg?.hide()

            // For example, 175,000 gives (175,000 - 50,000) / 10,000 = 12. Amounts below the
            // minimum clamp to 0. SeekBar itself limits values above its max of 245.
            val x = ((amount - minAmount) / step).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
            binding?.seekbar?.progress = x

        }
    }

    override fun onUpdateBusinessDetails(response: Any) {
        // When the income has been saved, the host moves on to its next fragment.
        getHostActivity?.nextFragment()
    }

    override fun getViewActivity(): AppCompatActivity {
        return getHostActivity!!
    }

    override fun showNoInternet() {
        toast(requireActivity(), getString(R.string.internet_not_available))
    }

    override fun getContext(): Context {
        return requireActivity()
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(requireActivity(), message) {
            getHostActivity?.finish()
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ANNUAL_INCOME_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }
    override fun onAttach(activity: Activity) {
        // The activity argument is used only below API 23; from then on mActivity comes from
        // onAttach(Context).
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.mActivity = activity
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Time on screen since the enter timestamp, sent with the exit event.
        val timeSpentInScreen = Utils.calculateTimeBetween(startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ANNUAL_INCOME_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = timeSpentInScreen
        )
    }
}
