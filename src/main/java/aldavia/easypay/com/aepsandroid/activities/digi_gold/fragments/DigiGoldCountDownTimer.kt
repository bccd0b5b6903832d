/*
 * Counts down in one-second ticks, copying the time left into the dashboard fragment's millis
 * field and its time label. When time runs out, it disables the buy, sell and transactions
 * controls and asks the fragment's presenter for gold rates again.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class DigiGoldCountDownTimer(millis: Long, private val fragment: DigiGoldDashboardFragment) :
    CountDownTimer(millis, 1000) {
    /**
     * Stores the time left on the fragment before it formats the label.
     */
    override fun onTick(millisUntilFinished: Long) {
        fragment.millis = millisUntilFinished
        if (fragment.binding.tvTimeRemaining != null) {
            // Seconds are the total seconds minus the whole minutes counted in seconds. For
            // example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as Time : 02:05.
            // Minutes are not capped, so 65 minutes prints as 65.
            fragment.binding.tvTimeRemaining.text = (("Time : " + String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                millisUntilFinished
                            )
                        )
            )))
        }
    }

    override fun onFinish() {
        // The three views are disabled only when none of them is null, and gold rates are
        // requested only in that case.
        fragment.binding.btnBuyNow?.let { btnBuyNow ->
            fragment.binding.btnSell?.let { btnSell ->
                fragment.binding.tvTransactions?.let { tvTransactions ->
                    btnBuyNow.isClickable = false
                    btnSell.isClickable = false
                    tvTransactions.isClickable = false

                    btnBuyNow.isEnabled = false
                    btnSell.isEnabled = false
                    tvTransactions.isEnabled = false

                    fragment.presenter?.getGoldRates()
                }
            }
        }
    }
}
