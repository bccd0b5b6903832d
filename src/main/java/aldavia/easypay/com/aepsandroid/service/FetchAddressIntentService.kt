/*
 * Turns a latitude and longitude from the intent into an address on the IntentService worker
 * thread. It reports through the ResultReceiver passed in the same intent. Success sends code 0
 * with the address lines joined by newlines plus the Address itself. Any failure sends code 1 with
 * a message and a null Address.
 */
package aldavia.easypay.com.aepsandroid.service

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver

import java.io.IOException
import java.util.Locale

class FetchAddressIntentService : IntentService("MyService") {

    private var receiver: ResultReceiver? = null

    override fun onHandleIntent(intent: Intent?) {
        val geocoder = Geocoder(this, Locale.ENGLISH)
        var errorMessage = ""

        if (intent == null) {
            return
        }

        // Missing extras default to 0.0, which is a valid coordinate, so a missing extra leads to
        // a lookup at (0, 0) rather than an error.
        val lat = intent.getDoubleExtra("lat", 0.0)
        val lng = intent.getDoubleExtra("long", 0.0)

        // If no receiver is supplied, the safe call in deliverResultToReceiver skips sending and
        // the result is dropped.
        receiver = intent.getParcelableExtra("aldavia.paisanikal.com.aepsandroid.RECEIVER")

        var addresses = emptyList<Address>()

        try {
            // Asks for at most one result. Geocoder throws IOException when the backend or network
            // fails, and IllegalArgumentException when latitude falls outside -90..90 or longitude
            // outside -180..180.
            addresses = geocoder.getFromLocation(
                lat,
                lng, 1
            )
        } catch (iox: IOException) {
            errorMessage = "Service not available"
        } catch (illegalArgument: IllegalArgumentException) {
            errorMessage = "Invalid lat long used"

            StringBuilder().append(errorMessage)
                .append(". Latitude = ")
                .append(lat)
                .append(" , Longitude =  ")
                .append(lng)
        }

        // An empty list sends the caught error message if there is one, otherwise "No address
        // found!".
        if (addresses.isEmpty()) {
            deliverResultToReceiver(1,
                if(errorMessage.isEmpty()) "No address found!" else errorMessage,null)
        } else {
            val address: Address = addresses[0]
            val addressFragments: MutableList<String> = mutableListOf()
            for (i in 0..address.maxAddressLineIndex) {
                addressFragments.add(address.getAddressLine(i))
            }

            deliverResultToReceiver(
                0,addressFragments.joinToString("\n"),
                address
            )
        }
    }

    /**
     * address is null on the failure path, so receivers must check the parcelable before using it.
     */
    private fun deliverResultToReceiver(resultCode: Int, message: String, address: Address?) {
        val bundle = Bundle()
        bundle.putString("aldavia.paisanikal.com.aepsandroid.RESULT_DATA_KEY", message)
        bundle.putParcelable("aldavia.paisanikal.com.aepsandroid.RESULT_DATA_KEY_ARRAY", address)
        receiver?.send(resultCode, bundle)
    }
}
