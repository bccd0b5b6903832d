/*
 * Holds the key names for passing a hash name and string.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.other

object Constants {
    /* For hashGeneration */
    const val HASH_NAME = "hashName"
    const val HASH_STRING = "hashString"
}
