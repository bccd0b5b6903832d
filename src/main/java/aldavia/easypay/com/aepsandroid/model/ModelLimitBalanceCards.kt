/*
 * Pairs a title string with an amount stored as a Double.
 */
package aldavia.easypay.com.aepsandroid.model

data class ModelLimitBalanceCards(
    val title: String,
    val amount: Double
)
