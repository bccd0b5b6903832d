package aldavia.easypay.com.aepsandroid.activities.onboarding.model

/**
 * One service shown on the login preview picker: its id, name and icon drawable.
 */
data class Item(
    val id: Int,
    val name: String,
    val image: Int
)
