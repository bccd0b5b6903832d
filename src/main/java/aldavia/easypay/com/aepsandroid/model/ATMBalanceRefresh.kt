/*
 * Declares an empty class with no state or behavior.
 */
package aldavia.easypay.com.aepsandroid.model

class ATMBalanceRefresh {
}
