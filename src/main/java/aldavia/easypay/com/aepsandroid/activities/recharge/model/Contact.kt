/*
 * Immutable pair of a contact's display name and phone number.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.model

data class Contact(val name: String, val phoneNumber: String)
