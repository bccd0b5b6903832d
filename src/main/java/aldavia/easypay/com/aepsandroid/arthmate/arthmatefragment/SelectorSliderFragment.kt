/*
 * Lets the user pick a loan amount between the minimum and maximum passed in the "ARGUMENTS"
 * Parcelable, either by dragging a SeekBar in 1000-unit steps or by typing into a text field. A
 * TextWatcher keeps the rupee symbol at the start of that field. The Next button strips the
 * symbol, checks the number against the inclusive range, stores it in inputDetails.loanAmount and
 * advances the flow. onAttach and onDetach send screen enter and exit analytics events, and the
 * exit event carries the time since startScreenTime. argument is read in onViewCreated, and every
 * later use dereferences it with !!.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.LayoutApplyForBusinessLoanIncomeMslBinding

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import kotlinx.parcelize.Parcelize

class SelectorSliderFragment : BaseArthmateFragment() {
    private var _binding: LayoutApplyForBusinessLoanIncomeMslBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the last submitted text with the rupee symbol removed, and only once it is non-empty
     * and not the bare symbol.
     */
    var income: String = ""
    private var argument: Arguments? = null

    /**
     * Both bounds are inclusive when the Next button validates the amount. They also set the
     * SeekBar range and the "K" labels.
     */
    @Parcelize
    data class Arguments(
        val minAmount: Long,
        val maxAmount: Long
    ) : Parcelable

    /**
     * One SeekBar tick equals this many amount units, so the slider can only produce minAmount
     * plus a multiple of 1000.
     */
    val step: Int = 1000
    private var startScreenTime = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recorded here so that onDetach can report how long the screen was attached.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            context = mActivity,
            module = "ARHTMATE",
            eventName = FIREBASE_EVENT.SCREEN_ENTER,
            screenName = FIREBASE_EVENT_SCREEN.ARTHMATE_ENTER_LOAN_AMOUNT_SCREEN,
            type = FIREBASE_EVENT.SCREEN_ENTER,
            time = startScreenTime
        )
    }

    override fun onDetach() {
        super.onDetach()
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "ARHTMATE",
            FIREBASE_EVENT.SCREEN_EXIT,
            FIREBASE_EVENT_SCREEN.ARTHMATE_ENTER_LOAN_AMOUNT_SCREEN,
            FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutApplyForBusinessLoanIncomeMslBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val currencySymbol = getString(R.string.rupee_symbol)
        binding.toolbarUpiProcess.visibility = View.GONE
        // A missing "ARGUMENTS" entry leaves this null, and the first !! use on the SeekBar setup
        // below then throws.
        argument = arguments?.getParcelable("ARGUMENTS")
        // Keeps the rupee symbol as the prefix of the amount field
        binding.etMonthlyIncome.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val currentText = s.toString()

                // Calling setText inside afterTextChanged re-enters this watcher. On that second
                // pass the text starts with the symbol, so only the else branch runs and the
                // recursion stops.
                if (!currentText.startsWith(currencySymbol)) {
                    var newText = currentText

                    // If the user typed in front of the symbol, everything after the last symbol
                    // is kept. For example "5<symbol>100" splits to "100", so the stray "5" is
                    // dropped.
                    if (currentText.contains(currencySymbol)) {
                        newText = currentText.split(currencySymbol).last()
                    }

                    binding.etMonthlyIncome.setText(getString(R.string.rupee_symbol) + newText)
                    // Moves the cursor to the end so that further typing goes after the digits and
                    // not in front of the prefix.
                    Selection.setSelection(
                        binding.etMonthlyIncome.text,
                        binding.etMonthlyIncome.text.length
                    )
                } else {
                    Selection.setSelection(
                        binding.etMonthlyIncome.text,
                        binding.etMonthlyIncome.text.length
                    )
                }

            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                // Ignore
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Ignore
            }
        })
        // Ticks = range / step with integer division. With min 10000 and max 105500, 95500 / 1000
        // gives 95, so the slider's top value is 105000 and it cannot reach the exact max.
        binding.seekbar.max = ((argument!!.maxAmount - argument!!.minAmount).toInt()) / step
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps a tick to an amount. With min 10000 and progress 5 this gives 10000 + 5000
                // = 15000, which is written as "15000" and then prefixed with the symbol by the
                // watcher above.
                val value = argument!!.minAmount.toDouble() + (progress * step)
                binding.etMonthlyIncome.setText(value.toInt().toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // setAmount clears the field first, and the next line then writes minAmount. Because the
        // watcher is already attached, the shown default gets the symbol prefix.
        setAmount()

        binding.etMonthlyIncome.setText(argument!!.minAmount.toString())
        binding.btnNextIncome.setOnClickListener {
            val s = binding.etMonthlyIncome.text.toString()
            // Rejects an empty field, a field holding only the symbol, or the literal text "null".
            // Any of these shows the enter_amount error.
            if (s.trim() != "null" && s.isNotEmpty() && s != getString(R.string.rupee_symbol)) {
                income = binding.etMonthlyIncome.text?.trim().toString().replace(
                    getString(R.string.rupee_symbol), ""
                )

                val limit = Pair(argument!!.minAmount, argument!!.maxAmount)
                // Non-digit text such as "12a" gives null here and falls to the range error. With
                // min 10000 and max 500000, "600000" also fails and shows amount_should_be filled
                // with both bounds.
                val amount = income.toLongOrNull()
                if (amount != null && limit.first <= amount && (amount <= limit.second)) {
                    // This toInt cannot overflow only while the accepted range stays within Int.
                    inputDetails.loanAmount = income.toInt()
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "ARHTMATE",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.ARHTMATE_BUSINESS_LOAN,
                        FIREBASE_EVENT.CLICK_EVENT,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        FIREBASE_CLICK_NAME.ARTHMATE_LOAN_AMOUNT_ENTERED
                    )
                    mActivity.nextFragment()
                } else {
                    binding.etMonthlyIncome.error = String.format(
                        getString(R.string.amount_should_be),
                        argument!!.minAmount.toString(),
                        argument!!.maxAmount.toString()
                    )
                }
            } else {
                binding.etMonthlyIncome.error = getString(R.string.enter_amount)
            }
        }


    }

    override fun onResume() {

        // onResume runs after onViewCreated, so a previously saved amount replaces the minAmount
        // default when the user comes back to this step.
        inputDetails.loanAmount?.let {
            binding.etMonthlyIncome.setText(it.toInt().toString())
        }
        super.onResume()
    }

    fun setAmount() {
        binding.ettenure.visibility = View.GONE
        binding.etMonthlyIncome.alpha = 1.0f
        // Integer division for the labels. For example 10000 becomes "10K" and 2500 becomes "2K".
        binding.startLimit.text = "${argument!!.minAmount / 1000}K"
        binding.endLimit.text = "${argument!!.maxAmount / 1000}K"
        binding.etMonthlyIncome.text.clear()
        binding.tvMonthlyIncomeTitle.text = getString(R.string.enter_loan_amount_arthmate)
        binding.tvIncomeNote.text = getString(R.string.enter_amount_required)
    }
}
