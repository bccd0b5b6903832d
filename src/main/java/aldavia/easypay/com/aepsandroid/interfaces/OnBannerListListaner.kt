/*
 * Callback that delivers an ArrayList of BannerDataList.Banner entries to its implementer.
 */
package aldavia.easypay.com.aepsandroid.interfaces

import aldavia.easypay.com.aepsandroid.entities.BannerDataList

import java.util.ArrayList

interface OnBannerListListaner {
    fun onBannerList(arraylistBanners: ArrayList<BannerDataList.Banner>)
}
