package aldavia.easypay.com.aepsandroid.entities

/**
 * PAYMENT block of the request header: how the customer is paid (MODE, e.g. "CASH") and to whom
 * (ID, the customer's mobile number).
 */
class PaymentEntity {
    var MODE: String? = null
    var ID: String? = null
}
