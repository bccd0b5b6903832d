package aldavia.easypay.com.aepsandroid.activities.onboarding.contract

/**
 * Declares a single callback, onBackPressedFragment, that answers with a Boolean.
 */
interface DataSharing {
    fun onBackPressedFragment():Boolean
}
