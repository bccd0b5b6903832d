/*
 * Shared ViewModel with a category string, a position and an observable selected position.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OndcSharedViewModel : ViewModel() {

    var categories = ""

    var pos = 0

    var globalSelectedPosition = MutableLiveData<Int>()

    /**
     * Uses setValue, so it must run on the main thread; observers then receive -1.
     */
    fun deselectAllRadioButtons() {
        globalSelectedPosition.value = -1 // Deselect all
    }
}
