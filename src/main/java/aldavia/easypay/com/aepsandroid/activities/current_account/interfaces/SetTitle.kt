/*
 * Contract for anything that can be given a title string through setTitle.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.interfaces

interface SetTitle {
    fun setTitle(title: String)
}
