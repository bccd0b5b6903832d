/*
 * Describes one operator by name, id, code, image string and a JSONObject of channels, with every
 * field mutable and the class marked Serializable.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.model

import java.io.Serializable

import org.json.JSONObject

data class Operator(
    var operator_name: String,
    var operator_id: String,
    var operator_code: String,
    var operator_image: String,
    var channels: JSONObject
) : Serializable
