package aldavia.easypay.com.aepsandroid

import android.os.Handler

object RepeatHelper {
    // Runs todo after delay and then again every delay milliseconds, until the returned
    // handler's callbacks are removed.
    fun repeatDelayed(delay: Long, todo: () -> Unit): Handler {
        val handler = Handler()

        val runTodo = object : Runnable {
            override fun run() {
                todo()
                handler.postDelayed(this, delay)
            }
        }

        handler.postDelayed(runTodo, delay)
        return handler
    }
}
