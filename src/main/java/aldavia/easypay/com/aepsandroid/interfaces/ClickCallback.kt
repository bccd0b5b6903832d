/*
 * Reports a tap on a list item by its position.
 */
package aldavia.easypay.com.aepsandroid.interfaces

interface ClickCallback {
    fun onItemClick(position: Int)
}
