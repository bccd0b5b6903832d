/*
 * Pairs a title with an image URL. Both default to empty strings and may be null.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

data class Summary(
    var title: String? = "",
    var imageUrl: String? = ""
)
