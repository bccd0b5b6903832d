/*
 * Notifies an implementer that a fragment has been closed.
 */
package aldavia.easypay.com.aepsandroid.interfaces

interface OnFragmentCloseListener {
    fun onFragmentClosed()
}
