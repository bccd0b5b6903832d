/*
 * Keeps a nullable brand selector list in a ViewModel so it outlives configuration changes of its
 * owner.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.models

import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData

import androidx.lifecycle.ViewModel

class BrandListViewModel : ViewModel() {
    var brandList: List<SelectorData>? = null
}
