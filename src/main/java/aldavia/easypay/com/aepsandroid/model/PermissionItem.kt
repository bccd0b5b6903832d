/*
 * Pairs a title and description with an icon resource id as one immutable value.
 */
package aldavia.easypay.com.aepsandroid.model

data class PermissionItem(
    val title: String,
    val description: String,
    val iconResId: Int
)
