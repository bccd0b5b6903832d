/*
 * OndataNotFound passes an Int flag whose meaning each caller sets.
 */
package aldavia.easypay.com.aepsandroid.interfaces

interface OnRecyclerviewNodata {
    fun OndataNotFound(flag: Int)
}
