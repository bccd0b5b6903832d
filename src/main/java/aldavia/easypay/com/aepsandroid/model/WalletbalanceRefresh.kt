/*
 * Declares a class with no members, so its instances carry no data.
 */
package aldavia.easypay.com.aepsandroid.model

class WalletbalanceRefresh {
}
