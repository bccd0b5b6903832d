/*
 * Mutable data holder with an integer order id, two string ids, a message, an integer commission
 * and a string charge.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.model

data class Subscription(var ORDERID : Int,
                        var OPTRANSID : String,
                        var PARTNERREQID : String,
                        var MESSAGE : String,
                        var COMMISSION : Int,
                        var CHARGE: String)
