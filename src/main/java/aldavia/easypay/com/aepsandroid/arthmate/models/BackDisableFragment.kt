/*
 * Declares an empty marker interface with no members to implement.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

interface BackDisableFragment {
}
