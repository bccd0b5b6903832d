/*
 * Wraps a single string, one per spinner entry.
 */
package aldavia.easypay.com.aepsandroid.model

data class SpinnerModel(
    val s: String
)
