/*
 * Holds a notification where every field has a default, so partially filled instances can be
 * built.
 */
package aldavia.easypay.com.aepsandroid.model

data class Notification(
    val doc_id: Int = 0,
    val imageUrl: String? = null,
    val notificationId: Int = 0,
    val sentDate: String? = null,
    val text: String? = null,
    val title: String? = null,
    val isLoading: Boolean = false
)
