/*
 * Serializable plan record holding an optional channels object, with a price label as its text
 * form.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.model

import java.io.Serializable

import org.json.JSONObject

data class Plans(var plan_id: String,
                var planCode: String,
                var duration: String,
                var amount: String,
                var channels: JSONObject?): Serializable {
    /**
     * For duration "1 Month" and amount "99" this gives "1 Month : ₹ 99".
     */
    override fun toString(): String {
        return "$duration : \u20B9 $amount"
    }
}
