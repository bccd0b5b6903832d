/*
 * Declares DeleteKhataCustomer as an empty class with no properties or members.
 */
package aldavia.easypay.com.aepsandroid.model

class DeleteKhataCustomer
