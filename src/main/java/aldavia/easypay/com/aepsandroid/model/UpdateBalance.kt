/*
 * Wraps one mutable balance value, held as a string, not a number.
 */
package aldavia.easypay.com.aepsandroid.model

class UpdateBalance(
    var balance: String = ""
)
