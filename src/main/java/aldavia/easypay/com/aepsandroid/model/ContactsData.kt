/*
 * Holds one contact's name and number, each defaulting to an empty string.
 */
package aldavia.easypay.com.aepsandroid.model

data class ContactsData(
    val contactName: String = "",
    val contactNumber: String = ""

)
