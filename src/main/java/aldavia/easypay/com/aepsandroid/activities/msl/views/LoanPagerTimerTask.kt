/*
 * Runs on the timer's thread and posts the update Runnable to the handler's thread on each tick.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

import android.os.Handler

import java.util.TimerTask

class LoanPagerTimerTask(private val handler: Handler, private val update: Runnable) : TimerTask() {
    override fun run() {
        handler.post(update)
    }
}
