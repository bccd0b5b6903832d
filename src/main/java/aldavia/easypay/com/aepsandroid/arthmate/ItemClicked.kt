/*
 * Single-method listener that receives a clicked item's Int position.
 */
package aldavia.easypay.com.aepsandroid.arthmate

interface ItemClicked {
    fun itemClickedPosition(position: Int)
}
