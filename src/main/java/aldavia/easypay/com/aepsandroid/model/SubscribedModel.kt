package aldavia.easypay.com.aepsandroid.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A feature the agent has already bought (getSubscriptionPlan's orderedDeviceList): what it is,
 * which plan, what was paid and the (expected) delivery date.
 */
@Parcelize
data class SubscribedModel(
    @SerializedName("featureName") var featureName: String = "",
    @SerializedName("planName") var planName: String = "",
    @SerializedName("amount") var amount: Double = 0.0,
    @SerializedName("deliveryDt") var deliveryDt: String = ""
) : Parcelable
