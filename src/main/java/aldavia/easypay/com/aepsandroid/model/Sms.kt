/*
 * Plain holder for one text message's fields, all nullable and unset initially.
 */
package aldavia.easypay.com.aepsandroid.model

class Sms {
    var id: String? = null
    var address: String? = null
    var msg: String? = null
    var readState: String? = null
    var time: String? = null
    var folderName: String? = null
}
