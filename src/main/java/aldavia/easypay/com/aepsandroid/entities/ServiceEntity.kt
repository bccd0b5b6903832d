package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * One service tile: id, name (subcategory), icon and description ("0" marks an inactive service).
 * The Services page reads the list from getServiceCategories, where category names the service
 * family (AEPS, DMT, ...) that decides the screen a tap opens; the icon is the app's own.
 */
data class ServiceEntity(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("subcategory") var subcategory: String = "",
    var imgRes: Int = 0,
    @SerializedName("description") var description: String = "",
    @SerializedName("category") var category: String = ""
)
