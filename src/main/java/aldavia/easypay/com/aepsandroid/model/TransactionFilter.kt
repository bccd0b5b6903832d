/*
 * Holds a mutable date string and integer type, with defaults.
 */
package aldavia.easypay.com.aepsandroid.model

data class TransactionFilter(
    var date: String = "",
    var type: Int = 0
)
