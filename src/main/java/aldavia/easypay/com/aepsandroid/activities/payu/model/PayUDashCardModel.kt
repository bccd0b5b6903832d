/*
 * Holds one card's title, highlighted word, description and image id.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

data class PayUDashCardModel(
    val title: String,
    val highlightedWord: String,
    val description: String,
    val imageResId: Int
)
