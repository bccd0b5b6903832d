package aldavia.easypay.com.aepsandroid.activities.payu.model

/**
 * Data class representing a single FAQ item.
 *
 * @param question The question text
 * @param answer The answer text
 * @param isExpanded Boolean to track if the answer is currently visible.
 */
data class FaqItem(
    val question: String,
    val answer: String,
    var isExpanded: Boolean = false
)
