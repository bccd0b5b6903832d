/*
 * Tells whether a Resource holds a success, an error or a pending load.
 */
package aldavia.easypay.com.aepsandroid.helper

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
