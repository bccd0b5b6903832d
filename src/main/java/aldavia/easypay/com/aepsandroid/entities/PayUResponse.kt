/*
 * Holds one payment transaction record as read-only values: id is a Long, is_seamless an Int and
 * every other field, including amount, a String, so callers must parse numbers themselves.
 */
package aldavia.easypay.com.aepsandroid.entities

/**
 * Every parameter defaults to 0 or an empty string, so on the JVM a no-argument constructor also
 * exists and callers may name only the fields they have; equals, hashCode, toString and copy cover
 * all 39 properties.
 */
data class PayUResponse(

        val id: Long = 0,

        val mode: String = "",

        val status: String = "",

        val unmappedstatus: String = "",

        val key: String = "",

        val txnid: String = "",

        val transaction_fee: String = "",

        val amount: String = "",

        val cardCategory: String = "",

        val discount: String = "",

        val addedon: String = "",

        val productinfo: String = "",

        val email: String = "",

        val phone: String = "",

        val udf1: String = "",

        val hash: String = "",

        val field1: String = "",

        val field2: String = "",

        val field3: String = "",

        val field4: String = "",

        val field5: String = "",

        val field6: String = "",

        val field7: String = "",

        val field8: String = "",

        val field9: String = "",

        val payment_source: String = "",

        val PG_TYPE: String = "",

        val bank_ref_no: String = "",

        val ibibo_code: String = "",

        val error_code: String = "",

        val Error_Message: String = "",

        val card_token: String = "",

        val name_on_card: String = "",

        val card_no: String = "",

        val issuing_bank: String = "",

        val card_type: String = "",

        val is_seamless: Int = 0,

        val surl: String = "",

        val furl: String = ""


)
