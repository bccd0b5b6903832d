/*
 * Declares a class with no members, so instances carry only their type.
 */
package aldavia.easypay.com.aepsandroid.model

class UpdateKhataPaymentList
