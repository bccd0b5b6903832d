/*
 * Joins the first and last length characters of data: "abcdef" with 2 gives "abef".
 */
package aldavia.easypay.com.aepsandroid.helper

import aldavia.easypay.com.aepsandroid.interfaces.KeyGeneratorEP

class KeyGeneratorImpl : KeyGeneratorEP
{
    override fun getString(data: String, length: Int): String = data.substring(0, length) + data.substring(data.length - length, data.length)
}
