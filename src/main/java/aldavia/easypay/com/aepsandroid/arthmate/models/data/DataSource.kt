/*
 * Supplies fixed label lists for the document-type pickers for address proof and business proof;
 * only the address list opens with a prompt entry.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models.data

fun getAddressProfDocumentsType(): List<String> = listOf(
    "Select document type",
    "Electricity Bill",
    "Rent Agreement",
    "UDYAAM Certificate"
)

fun getBusinessProfDocumentsType(): List<String> = listOf(
    "Shop Act",
    "Bank Statement",
    "Rent Agreement",
    "UDYAAM Certificate"
)
