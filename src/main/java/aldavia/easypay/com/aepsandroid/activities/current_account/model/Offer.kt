/*
 * Describes one offer card for the current-account screens, with header, body and action text that
 * Gson can fill from JSON.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import aldavia.easypay.com.aepsandroid.R
import com.google.gson.annotations.SerializedName

/**
 * offerImageUrl is an Int drawable resource id, and it defaults to ic_offer_image_current_account.
 */
data class Offer(

    @SerializedName("offerHeader")
    var offerHeader: String = "",

    @SerializedName("offerText")
    var offerText: String = "",

    @SerializedName("actionText")
    var actionText: String = "",

    @SerializedName("offerImageUrl")
    var offerImageUrl: Int = R.drawable.ic_offer_image_current_account
)
