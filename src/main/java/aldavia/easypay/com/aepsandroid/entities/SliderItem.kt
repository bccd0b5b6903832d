/*
 * Holds one slider entry's description and image URL, both defaulting to empty strings.
 */
package aldavia.easypay.com.aepsandroid.entities

data class SliderItem (
    var description:String = "",
    var imageUrl:String = ""
)
