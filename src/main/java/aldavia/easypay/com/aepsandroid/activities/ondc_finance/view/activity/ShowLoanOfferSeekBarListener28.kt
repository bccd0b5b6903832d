/*
 * Applies one seek bar to whichever loan filter the screen's currentFilterOption names: tenure,
 * loan amount, interest or EMI. For each one, it stores the progress on the screen, writes a
 * formatted label into the text view held by the shared Ref, and sets the matching filterValue
 * string. Tenure and loan amount replace the raw progress at the bar's ends, and EMI is clamped to
 * the smallest offered EMI.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.common.Utils

import android.widget.SeekBar
import android.widget.TextView

import kotlin.jvm.internal.Ref

@Suppress("NAME_SHADOWING", "SetTextI18n")
class ShowLoanOfferSeekBarListener28(private val showLoanOffer: ShowLoanOffer, private val ondcetMonthlyIncomeFiltr: Ref.ObjectRef<TextView>) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags are handled. Progress set in code, such as the EMI snap below, calls
        // back with fromUser false and so does not re-enter this branch.
        if (fromUser) {
            // An option value that matches none of the four strings leaves all filter values
            // unchanged.
            when (showLoanOffer.currentFilterOption) {
                "llTenure" -> {
                    showLoanOffer.storedTenureProgress = progress
                    ondcetMonthlyIncomeFiltr.element.setText("${showLoanOffer.storedTenureProgress} Months")
                    showLoanOffer.filterValueTenure = showLoanOffer.storedTenureProgress.toString()
                    val max = showLoanOffer.tenureList.maxOrNull()
                    val min = showLoanOffer.tenureList.minOrNull()
                    if (max != null && min != null) {
                        min
                        // At the right end, the largest value in tenureList replaces the raw
                        // progress. For example, a bar max of 60 with a largest tenure of 48 shows
                        // "48 Months" and stores "48". When tenureList is empty, this is skipped.
                        if (seekBar?.progress == seekBar?.max) {
                            "llfunctionmax $max"
                            ondcetMonthlyIncomeFiltr.element.setText("$max Months")
                            showLoanOffer.filterValueTenure = "$max".toString()
                        }
                    }
                    "llTenure $progress"
                }

                "llLoan" -> {
                    showLoanOffer.storedLoanProgress = progress
                    // formatAmount receives the progress as a decimal string, and the same
                    // unformatted digits go into filterValueLoan.
                    ondcetMonthlyIncomeFiltr.element.setText(Utils.formatAmount("${showLoanOffer.storedLoanProgress}"))
                    showLoanOffer.filterValueLoan = "${showLoanOffer.storedLoanProgress}".toString()
                    "llloan $progress"
                    // At the left end, minIntValue replaces the progress in both the label and the
                    // filter. SeekBar.min is only available from API 26.
                    if (seekBar?.progress == seekBar?.min) {
                        "llfunctionMin ${showLoanOffer.minIntValue}"
                        ondcetMonthlyIncomeFiltr.element.setText(Utils.formatAmount("${showLoanOffer.minIntValue}"))
                        showLoanOffer.filterValueLoan = "${showLoanOffer.minIntValue}".toString()
                    }
                }

                "llInterest" -> {
                    showLoanOffer.storedInterestProgress = progress
                    // The label appends " .00%" to the integer progress, so 12 reads "12 .00%"
                    // while filterValueRoi keeps "12".
                    ondcetMonthlyIncomeFiltr.element.setText("${showLoanOffer.storedInterestProgress} .00%")
                    showLoanOffer.filterValueRoi = showLoanOffer.storedInterestProgress.toString()
                }

                "llEmi" -> {
                    // Null EMIs are dropped first. If no EMI remains, the whole branch is skipped
                    // and the previous EMI label and value stay unchanged.
                    val min = showLoanOffer.emiList.filterNotNull().minOrNull()
                    if (min != null) {
                        val min = min
                        showLoanOffer.storedEmiProgress = progress
                        // Keep the EMI slider from going below the smallest EMI on offer
                        if (progress < min) {
                            // For example, with a minimum of 1500 and progress 900, the thumb
                            // moves to 1500, and both the stored progress and the filter become
                            // 1500.
                            seekBar?.progress = min

                            showLoanOffer.storedEmiProgress = min
                            showLoanOffer.filterValueEmi = min.toString()
                        }
                        ondcetMonthlyIncomeFiltr.element.setText(Utils.formatAmount("${showLoanOffer.storedEmiProgress}"))
                        showLoanOffer.filterValueEmi = showLoanOffer.storedEmiProgress.toString()

                        "llEmi $progress"
                    }
                }
            }
        }
    }
    /**
     * Touch start and stop need no action, because every update happens in onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {


    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {


    }
}
