/*
 * A view model holding a search request and a domain of responses for the manual location search
 * screen.
 */
package aldavia.easypay.com.aepsandroid.activities.useraddress

import aldavia.easypay.com.aepsandroid.common.BaseViewModel
import aldavia.easypay.com.aepsandroid.entities.GoogleRequestAddress
import aldavia.easypay.com.aepsandroid.entities.GoogleSearchManuallyRequest

import android.content.Context

class SearchLocationManuallyActivityModel(mContext: Context) : BaseViewModel(mContext) {
    private val permissions = ArrayList<String>()
    private var permissionsToRequest: ArrayList<String>? = null

    val googleRequestAddress: GoogleRequestAddress = GoogleRequestAddress()


    var domain: SearchLocationManuallyActivityDomain = SearchLocationManuallyActivityDomain()

    /**
     * A getter over domain, read on every access, so replacing domain is visible here.
     */
    val domainSearch: SearchLocationManuallyActivityDomain
        get() = domain

    /**
     * Replaceable request object; googleSearchManuallyRequest below always returns whichever
     * instance is stored here at the time.
     */
    var searchLocationManually = GoogleSearchManuallyRequest()

    val googleSearchManuallyRequest: GoogleSearchManuallyRequest
        get() = searchLocationManually

}
