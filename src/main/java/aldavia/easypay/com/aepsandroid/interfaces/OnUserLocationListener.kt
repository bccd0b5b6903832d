/*
 * Reports a location fix, a failure message, or that a location request was accepted.
 */
package aldavia.easypay.com.aepsandroid.interfaces

import android.location.Location

interface OnUserLocationListener {
    fun onUserLocationSuccess(location: Location)
    fun onUserLocationFail(failMessage: String)
    fun onUserLocationRequestAccept()
}
