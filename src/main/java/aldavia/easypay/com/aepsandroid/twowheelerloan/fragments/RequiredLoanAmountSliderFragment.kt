/*
 * Lets the user choose a two-wheeler loan amount by typing it or by dragging a seek bar, and keeps
 * the two in step. When the view is created, the minimum and maximum amounts are read from the
 * agent status JSON in shared preferences. The text watcher and the seek bar are then wired up.
 * The seek bar works in fixed steps above the minimum, and the text watcher turns typed text back
 * into progress. The Next button checks the amount against the bounds and passes it, with the
 * annual income argument, to the host activity.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentRequiredLoanAmountSliderTwoWheelerBinding
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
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

class RequiredLoanAmountSliderFragment : TwoWheelerJourneyBaseFragment(),
        TwoWheelerJourneyContract.BaseViewInterface,
    BackDisableFragment {
    var binding: FragmentRequiredLoanAmountSliderTwoWheelerBinding? = null
    private var mActivity: Activity? = null
    private var requiredAmount = ""
    private lateinit var annualIncome: String
    private var startScreenTime: String=""
    /**
     * Amount per seek bar unit; with min 50000 and max 2500000 the bar runs from 0 to (2500000 -
     * 50000) / 10000 = 245.
     */
    private var step: Int = 10000
    /**
     * Defaults that onViewCreated overwrites with the stored offer limits.
     */
    private var maxAmount: Int = 2500000
    private var minAmount: Int = 50000

    companion object {
        @JvmStatic
        fun newInstance() = RequiredLoanAmountSliderFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequiredLoanAmountSliderTwoWheelerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mActivity is set in onAttach, which runs before this, so it is usable here; the stored
        // JSON must contain openLeadFor2Wheeler or the !! below throws.
        val loanOfferResponse = AEPSApplication.gson.fromJson<AgentStatusCheckResponse>(
            SharedPreferenceApp.getStringPreference(mActivity, AppConstants.UI.AGENT_APPROVE_STATUS),
            AgentStatusCheckResponse::class.java)
        minAmount =  loanOfferResponse.dATA.objectData.openLeadFor2Wheeler!!.minimumAmount.toInt()
        maxAmount = loanOfferResponse.dATA.objectData.openLeadFor2Wheeler!!.maximumAmount.toInt()

        // Labels use integer division in thousands, so 50000 shows "50K" and 75500 shows "75K".
        binding?.tvMin?.text="${minAmount/1000}K"
        binding?.tvMax?.text="${maxAmount/1000}K"


        // A missing argument becomes the text "null", because toString on a null String? returns
        // that word.
        annualIncome = arguments?.getString("annualIncome").toString()
        binding!!.btnNext.setSafeOnClickListener {
            val currentData = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity!!,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REQUIRED_LOAN_AMOUNT_SCREEN_TWO_WHEELER,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentData,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_NEXT
            )

            val inputAmount = binding?.etRequiredAmount?.text.toString()
            // Rejects an empty field and a field holding only the rupee symbol before any parsing.
            if (inputAmount.trim() != "null" && inputAmount.length > 0 && inputAmount != getString(R.string.rupee_symbol)) {
                // The symbol is removed so that only digits are left for toInt.
                requiredAmount = binding?.etRequiredAmount?.text?.trim().toString().replace(getString(R.string.rupee_symbol), "")
                // Both bounds are inclusive: with 50000..2500000, 50000 passes and 40000 shows the
                // range error.
                if (minAmount <= requiredAmount.toInt() && requiredAmount.toInt() <= maxAmount) {
                    getHostActivity?.nextFragment(annualIncome, requiredAmount, arrayListOf())
                } else {
                    showErrorTextMsg(binding!!.annualError.tvErrorMsg, String.format(getString(R.string.amount_should_be),minAmount.toString(),maxAmount.toString()))
                }
            } else {
                showErrorTextMsg(binding!!.annualError.tvErrorMsg, getString(R.string.enter_required_amount))
            }
        }
        // The watcher must exist before setSeekBar writes the minimum into the field, so that the
        // first value also gets the symbol and sets progress 0.
        setRupeeSymbolWithAmount()
        setSeekBar()
    }

    private fun setRupeeSymbolWithAmount() {
        val rupeeSymbol = getString(R.string.rupee_symbol)

        // Keeps the rupee symbol in front of the typed amount and syncs the seek bar
        binding?.etRequiredAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The setText calls inside this method fire the watcher again; on that pass the text
            // starts with the symbol, so it only moves the cursor and syncs the bar, which ends
            // the loop.
            override fun afterTextChanged(s: Editable?) {
                val inputString = s.toString()
                if (!inputString.startsWith(rupeeSymbol)) {
                    // Text typed in front of the symbol, such as "5" + symbol + "1000", keeps only
                    // what follows the last symbol, so the leading 5 is dropped.
                    if (inputString.contains(rupeeSymbol)) {
                        val amount = inputString.split(rupeeSymbol).last()
                        binding?.etRequiredAmount?.setText(getString(R.string.rupee_symbol) + amount)
                        hideErrorMsg(amount)
                        // Moves the cursor to the end so that typing continues after the amount.
                        Selection.setSelection(binding?.etRequiredAmount?.text, binding!!.etRequiredAmount.text.toString().length)
                        return
                    }
                    hideErrorMsg(inputString)
                    // Text with no symbol at all, such as "1000" after the user deletes the
                    // symbol, gets the symbol added in front.
                    binding?.etRequiredAmount?.setText(getString(R.string.rupee_symbol) + inputString)
                }
                Selection.setSelection(binding?.etRequiredAmount?.text, binding!!.etRequiredAmount.text.toString().length)

                // This is empty when only the symbol is left, and hideErrorMsg skips empty input.
                val amount = binding!!.etRequiredAmount.text.toString().split(rupeeSymbol).last()
                hideErrorMsg(amount)
            }
        })
    }

    private fun setSeekBar() {
        binding?.etRequiredAmount?.setText(minAmount.toString())
        binding?.seekbar?.max = (maxAmount - minAmount) / step
        binding?.seekbar?.progress = 0

        binding!!.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                // Ignores changes set from code (from hideErrorMsg), so the bar and the text
                // watcher do not drive each other.
                if (!fromUser) return
                if (binding?.etRequiredAmount?.text.toString() != progress.toString())
                    binding?.etRequiredAmount?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // Turns progress into an amount, for example progress 3 with min 50000 gives
                // 80000.
                val value = minAmount + (progress * step)
                binding!!.etRequiredAmount.setText(value.toString())
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}
            override fun onStopTrackingTouch(seek: SeekBar?) {}
        })
    }

    /**
     * Syncs the bar to a typed amount and hides a visible error once the amount reaches the
     * minimum. The maximum is not checked here. With min 50000, "125000" gives progress 75000 /
     * 10000 = 7. Amounts below the minimum give a negative progress, which the ProgressBar clamps
     * to 0.
     */
    fun hideErrorMsg(amount: String) {
        if (amount.isNotEmpty()) {
            if (binding!!.annualError.tvErrorMsg.visibility == View.VISIBLE && amount.toInt() >= minAmount)
                binding!!.annualError.tvErrorMsg.hide()
            binding!!.seekbar.progress = (amount.toInt() - minAmount) / step
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Records the enter time here, because onDetach uses it to report how long the screen was
        // shown.
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity!!,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.REQUIRED_LOAN_AMOUNT_SCREEN_TWO_WHEELER,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        // mActivity is assigned only below API 23; on newer versions the Context overload sets it.
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            mActivity = activity
    }

    /**
     * Reports the screen exit with the enter time and the time elapsed since then.
     */
    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(
            mActivity!!,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.REQUIRED_LOAN_AMOUNT_SCREEN_TWO_WHEELER,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    override fun showNoInternet() {
        toast(requireActivity(), getString(R.string.internet_not_available))
    }

    /**
     * Returns the activity, and requireActivity throws while the fragment is detached.
     */
    override fun getContext(): Context = requireActivity()


    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(requireActivity(), message) {
            getHostActivity?.finish()
        }
    }

    /**
     * Throws if the fragment is not attached to the journey host activity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return getHostActivity!!
    }
}
