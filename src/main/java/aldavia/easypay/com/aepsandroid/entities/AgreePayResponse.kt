/*
 * Holds one payment response as a single immutable value: the amount and currency, order and
 * transaction identifiers, payer contact and address details, a status code with its messages, a
 * hash, and five udf fields.
 */
package aldavia.easypay.com.aepsandroid.entities

/**
 * Every property is a non-null String except payment_mode, the only nullable one, and
 * response_code, an Int. As a data class it gets equals, hashCode, toString and copy from these
 * properties.
 */
data class AgreePayResponse(
        val address_line_1: String,
        val address_line_2: String,
        val amount: String,
        val cardmasked: String,
        val city: String,
        val country: String,
        val currency: String,
        val description: String,
        val email: String,
        val error_desc: String,
        val hash: String,
        val name: String,
        val order_id: String,
        val payment_channel: String,
        val payment_datetime: String,
        val payment_mode: String?,
        val phone: String,
        val response_code: Int,
        val response_message: String,
        val state: String,
        val transaction_id: String,
        val udf1: String,
        val udf2: String,
        val udf3: String,
        val udf4: String,
        val udf5: String,
        val zip_code: String
)
