/*
 * Returns a String produced from data and a given length.
 */
package aldavia.easypay.com.aepsandroid.interfaces

interface KeyGeneratorEP {
    fun getString(data: String, length: Int): String
}
