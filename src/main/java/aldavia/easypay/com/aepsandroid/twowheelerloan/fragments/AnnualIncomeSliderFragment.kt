/*
 * Collects the yearly income for the two-wheeler loan flow through a text field and a seek bar
 * that keep each other in step, then hands the checked amount to the host. The seek bar maps each
 * position to minAmount plus a multiple of step. The text watcher keeps the rupee symbol in front
 * of the field and moves the seek bar to match a typed amount, so each control writes into the
 * other. The Next button strips the symbol and checks the amount against minAmount..maxAmount,
 * then either calls nextFragment or shows an error. Attach and detach log screen-enter and
 * screen-exit analytics events, and the exit event carries the time since attach.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentAnnualIncomeSliderTwoWheelerBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.twowheelerloan.contract.TwoWheelerJourneyContract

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

class AnnualIncomeSliderFragment : TwoWheelerJourneyBaseFragment(), TwoWheelerJourneyContract.BaseViewInterface,
    BackDisableFragment {
    internal lateinit var binding: FragmentAnnualIncomeSliderTwoWheelerBinding
    private lateinit var mActivity: Activity
    /**
     * Amount without the rupee symbol; it is set only when Next is pressed and is passed to
     * nextFragment.
     */
    private var income = ""
    /**
     * Seek bar amounts move in multiples of this from minAmount, so 50000 to 2500000 gives 245
     * positions.
     */
    private var step = 10000
    private var minAmount = 50000
    private var maxAmount = 2500000
    /**
     * Stamped in onAttach so that onDetach can work out how long the screen was shown.
     */
    private var startScreenTime = ""

    companion object {
        @JvmStatic
        fun newInstance(): AnnualIncomeSliderFragment = AnnualIncomeSliderFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentAnnualIncomeSliderTwoWheelerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNext.setSafeOnClickListener{
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.CLICK_EVENT,  AppConstants.FIREBASE_EVENT_SCREEN.ANNUAL_INCOME_SCREEN_TWO_WHEELER, AppConstants.FIREBASE_EVENT.CLICK_EVENT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_NEXT)
            // Rejects empty text, the literal text null and a field that holds only the rupee
            // symbol before anything is parsed.
            if("${binding.etMonthlyIncome.text}".trim() != "null" && "${binding.etMonthlyIncome.text}".isNotEmpty() && "${binding.etMonthlyIncome.text}" != getString(R.string.rupee_symbol)) {
                income = "${binding.etMonthlyIncome.text?.trim()}".replace(getString(R.string.rupee_symbol),"")
                // The range is inclusive: 50000 and 2500000 both pass, while 40000 or 2600000 show
                // the range error.
                if(income.toInt() in minAmount..maxAmount){
                    getHostActivity?.nextFragment(income,"",ArrayList())
                } else{
                    showErrorTextMsg(binding.annualError.tvErrorMsg, String.format(getString(R.string.amount_should_be),minAmount.toString(),maxAmount.toString()))
                }
            } else{
                showErrorTextMsg(binding.annualError.tvErrorMsg, getString(R.string.enter_annual_income))
            }
        }


        // The watcher must be attached before setSeekBar writes the starting amount, so the
        // initial 50000 already gets the rupee symbol and the cursor placement.
        setRupeeSymbolWithAmount()
        setSeekBar()
    }

    private fun setSeekBar() {
        binding.etMonthlyIncome.setText("$minAmount")
        // (2500000 - 50000) / 10000 = 245, so progress 0 is the minimum amount and 245 the
        // maximum.
        binding.seekbar.max = ((maxAmount - minAmount) / step)
        binding.seekbar.progress = (0)
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, changedByUser: Boolean) {
                if ("${binding.etMonthlyIncome.text}" != "$progress")
                    binding.etMonthlyIncome.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // Progress 7 gives 50000 + 7 * 10000 = 120000. The number is written without the
                // symbol and the watcher adds it.
                val amount = minAmount + (progress * step)
                binding.etMonthlyIncome.setText("$amount")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    // Keeps the rupee symbol in front of the typed amount and syncs the seek bar.
    private fun setRupeeSymbolWithAmount() {
        val rupee = getString(R.string.rupee_symbol)
        binding.etMonthlyIncome.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // The setText calls below re-enter this watcher. On that second pass the text
                // starts with the symbol, so this branch is skipped and the recursion stops.
                if(!"$text".startsWith(rupee)) {

                    if("$text".contains(rupee))
                    {
                        // The symbol is present but not first, for example when a digit is typed
                        // in front of it. Only the part after the last symbol is kept, so a 5
                        // typed before the symbol and 120000 leaves 120000.
                        val result = "$text".split(rupee).last()
                        binding.etMonthlyIncome.setText(getString(R.string.rupee_symbol) + result)
                        hideErrorMsg(result)
                        Selection.setSelection(binding.etMonthlyIncome.text, "${binding.etMonthlyIncome.text}".length)
                        // Returns early because the setText above has already re-run this watcher
                        // with the corrected text.
                        return
                    } else {
                        hideErrorMsg("$text")
                    }
                    // Plain digits such as 75000 get the symbol in front. This re-enters the
                    // watcher, which then runs the code below on the prefixed text.
                    binding.etMonthlyIncome.setText(getString(R.string.rupee_symbol) + text)
                }
                // Moves the cursor to the end so that, after setText, typing carries on after the
                // last digit.
                Selection.setSelection(binding.etMonthlyIncome.text, "${binding.etMonthlyIncome.text}".length)

                val result = "${binding.etMonthlyIncome.text}".split(rupee).last()
                hideErrorMsg(result)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    internal fun hideErrorMsg(text: String) {
        // There is nothing to parse when only the symbol is left in the field.
        if (text.isEmpty()) return

        // The error stays visible for amounts below minAmount. Amounts above maxAmount still hide
        // it here, and only the Next check catches them.
        if (binding.annualError.tvErrorMsg.visibility == View.VISIBLE && text.toInt() >= minAmount)
        {
            binding.annualError.tvErrorMsg.hide()
        }
        // Integer division snaps the value to a step: 125000 gives (125000 - 50000) / 10000 = 7.
        // When the position changes, onProgressChanged then rewrites the field with 120000.
        binding.seekbar.progress = ((text.toInt() - minAmount) / step)
    }


    override fun getViewActivity(): AppCompatActivity {
        // Non-null asserted, so this throws if the host activity is not available.
        return getHostActivity!!
    }

    override fun showNoInternet() {
        toast(requireActivity(), getString(R.string.internet_not_available))
    }

    override fun getContext(): Context {
        // Returns the activity rather than the fragment's own context, and throws when the
        // fragment is not attached.
        return requireActivity()
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    override fun showErrorAndFinish(message: String) {
        // The host activity is finished only when the alert's callback runs.
        Utils.showAlert(requireActivity(), message){
            getHostActivity?.finish()
        }
    }





    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to requireActivity when the given context is not an Activity.
        mActivity = context as? Activity ?: requireActivity()

        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        // The enter event uses the same time stamp that later gives the duration on detach.
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.SCREEN_ENTER,  AppConstants.FIREBASE_EVENT_SCREEN.ANNUAL_INCOME_SCREEN_TWO_WHEELER, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // Below Android M (API 23) the activity passed to this callback is stored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            mActivity = activity
    }
    override fun onDetach() {
        super.onDetach()
        // The exit event carries the time elapsed since startScreenTime was set in onAttach.
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ANNUAL_INCOME_SCREEN_TWO_WHEELER, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))

    }
}
