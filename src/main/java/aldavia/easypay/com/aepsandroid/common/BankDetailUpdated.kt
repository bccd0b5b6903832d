package aldavia.easypay.com.aepsandroid.common

/**
 * Sticky EventBus event posted when the agent's bank details were saved; the balance page
 * shows them again on it.
 */
class BankDetailUpdated(
    var message: String = ""
)
