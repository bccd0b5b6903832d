/*
 * Collects an applicant's annual income, limited to a minimum and maximum that arrive as a
 * parcelable Arguments under the "ARGUMENTS" key. The slider and the keyboard both write to the
 * same EditText: moving the slider sets min plus progress times step, and a text watcher keeps the
 * rupee symbol in front of the digits. On Next the symbol is stripped and the value is parsed and
 * range-checked, then stored in inputDetails.annualIncome before the activity moves on. onResume
 * restores a stored value, and onAttach and onDetach log screen entry and exit, sharing
 * startScreenTime so the exit event can report elapsed time.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.LayoutApplyForBusinessLoanIncomeMslBinding

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

class SelectorSliderAnualIncomeFragment : BaseArthmateFragment() {
    /**
     * Size of one slider tick in currency units, so progress p maps to minAmount + p * 10000.
     */
    private val step = 10000
    private var _binding: LayoutApplyForBusinessLoanIncomeMslBinding? = null
    private var argument: Arguments? = null
    private var startScreenTime: String = ""
    var income = ""
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            LayoutApplyForBusinessLoanIncomeMslBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rupee = getString(R.string.rupee_symbol)
        binding.toolbarUpiProcess.visibility = View.GONE
        // Must run before setAmount and the slider setup below, because both use argument!! and
        // throw if the bundle had no "ARGUMENTS".
        argument = arguments?.getParcelable("ARGUMENTS")
        binding.etMonthlyIncome.hint = getString(R.string.enter_annual_income)
        setAmount()
        binding.etMonthlyIncome.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()

                // Keep the rupee symbol as the single prefix of the entered amount
                if (!text.startsWith(rupee)) {
                    // The symbol is somewhere other than the start, so only the text after its
                    // last occurrence is kept: "12₹300" splits into "12" and "300" and becomes
                    // "₹300". setText re-enters this watcher, which then sees the prefix and only
                    // moves the cursor.
                    if (text.contains(rupee)) {
                        binding.etMonthlyIncome.setText(rupee + text.split(rupee).last())
                        Selection.setSelection(
                            binding.etMonthlyIncome.text,
                            binding.etMonthlyIncome.text.length
                        )
                        return
                    } else {
                        // Bare digits such as "45000" become "₹45000", and an emptied field
                        // becomes just the symbol. That is why Next also rejects text equal to the
                        // symbol alone.
                        binding.etMonthlyIncome.setText(rupee + text)
                    }
                }
                // Putting the cursor at the end lets further typing append after the digits.
                Selection.setSelection(
                    binding.etMonthlyIncome.text,
                    binding.etMonthlyIncome.text.length
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Integer division drops any remainder. With min 100000 and max 1055000, the slider gets
        // 95 steps and tops out at 1050000, so the maximum can only be reached by typing.
        binding.seekbar.max = (argument!!.maxAmount - argument!!.minAmount).toInt() / step
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // For example, progress 3 with min 100000 gives 130000. The bare digits are
                // written and the text watcher then adds the symbol.
                val amount = argument!!.minAmount.toDouble() + (progress * step)
                binding.etMonthlyIncome.setText(amount.toInt().toString())
                // Moving the slider clears any stale validation error.
                if (binding.etMonthlyIncome.error != null)
                    binding.etMonthlyIncome.error = null
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        binding.btnNextIncome.setOnClickListener {
            val amountEntered = binding.etMonthlyIncome.text.toString()
            binding.etMonthlyIncome.error = null
            // Rejects an empty field, the symbol alone, or the literal text "null".
            if (amountEntered.trim() == "null" || amountEntered.isEmpty() || amountEntered == getString(
                    R.string.rupee_symbol
                )
            ) {
                binding.etMonthlyIncome.error = getString(R.string.enter_amount)
                binding.etMonthlyIncome.requestFocus()
                return@setOnClickListener
            }
            // Trims the text and removes every symbol occurrence, leaving digits that must parse
            // as a Long below.
            income =
                binding.etMonthlyIncome.text?.trim().toString().replace(getString(R.string.rupee_symbol),"")
            val incomeValue = income.toLongOrNull()
            // Non-numeric text and values outside the inclusive range min..max both get the same
            // range message.
            if (incomeValue == null || argument!!.minAmount > incomeValue || incomeValue > argument!!.maxAmount) {
                binding.etMonthlyIncome.error =
                    String.format(
                        getString(R.string.amount_should_be),
                        argument!!.minAmount.toString(),
                        argument!!.maxAmount.toString()
                    )
                binding.etMonthlyIncome.requestFocus()
                return@setOnClickListener
            }

            // The value is stored before navigation so that onResume can restore it when the user
            // comes back.
            inputDetails.annualIncome = income.toInt()
            val screenName= AppConstants.FIREBASE_EVENT_SCREEN.ARHTMATE_BUSINESS_LOAN
            val eventCategory=AppConstants.FIREBASE_EVENT.CLICK_EVENT
            val eventAction=AppConstants.FIREBASE_EVENT.CLICK_EVENT
            val clickName=AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_ANNUAL_INCOME_ENTERED
            val eventTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "ARHTMATE", eventCategory, screenName, eventAction, eventTime,clickName)
            mActivity.nextFragment()
        }


    }

    override fun onResume() {
        super.onResume()
        // Only a positive stored income is restored, replacing the text that setAmount cleared,
        // and the watcher adds the symbol. Null or zero leaves the field empty.
        if (inputDetails.annualIncome != null && inputDetails.annualIncome!! > 0) {
            binding.etMonthlyIncome.setText(inputDetails.annualIncome.toString())
            binding.etMonthlyIncome.error = null
        }
    }

    /**
     * Resets the field and labels. Limits are shown in thousands using integer division, so 150000
     * shows "150K" and 1999 shows "1K".
     */
    fun setAmount() {
        binding.ettenure.visibility = View.GONE
        binding.etMonthlyIncome.alpha=1.0f
        binding.startLimit.setText("${argument!!.minAmount / 1000}K")
        binding.endLimit.setText("${argument!!.maxAmount / 1000}K")
        binding.etMonthlyIncome.text?.clear()

        binding.etMonthlyIncome.error = null
        binding.tvMonthlyIncomeTitle.setText(getString(R.string.annual_income))
        binding.tvIncomeNote.setText(getString(R.string.arthmate_income_note))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        var screenName= AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ENTER_ANNUAL_INCOME_SCREEN
        var eventCategory=AppConstants.FIREBASE_EVENT.SCREEN_ENTER
        var eventAction=AppConstants.FIREBASE_EVENT.SCREEN_ENTER
        // Kept in a field so that onDetach can compute how long the screen was shown.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity, "ARHTMATE", eventCategory, screenName, eventAction, startScreenTime)
    }

    override fun onDetach() {
        super.onDetach()
        var screenName= AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ENTER_ANNUAL_INCOME_SCREEN
        var eventCategory=AppConstants.FIREBASE_EVENT.SCREEN_EXIT
        var eventAction=AppConstants.FIREBASE_EVENT.SCREEN_EXIT
        // Reuses the entry timestamp and adds the time elapsed since entry to the exit event.
        Utils.trackFirebaseAnalyticsEvent(mActivity, "ARHTMATE", eventCategory, screenName, eventAction, startScreenTime,null,Utils.calculateTimeBetween(startScreenTime))
    }


    /**
     * Income bounds for this screen. writeToParcel and createFromParcel must use the same order:
     * minAmount first, then maxAmount.
     */
    data class Arguments(
        val minAmount: Long, val maxAmount: Long
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(minAmount)
            parcel.writeLong(maxAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Arguments> {
            override fun createFromParcel(parcel: Parcel): Arguments {
                // Kotlin evaluates arguments from left to right, so the first long read becomes
                // minAmount, matching the write order.
                return Arguments(parcel.readLong(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<Arguments?> {
                return arrayOfNulls(size)
            }
        }
    }
}
