package aldavia.easypay.com.aepsandroid.helper

/**
 * Application-scoped flag tracking whether the main activity is running.
 */
object MainActivityState {
    var isRunning: Boolean = false
}
