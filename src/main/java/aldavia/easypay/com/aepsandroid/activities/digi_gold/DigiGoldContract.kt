/*
 * Declares the contract between the digi-gold screen and its presenter. The presenter side lists
 * requests for rates, locker details, registration, buying, selling, invoices, banners, promotion
 * videos and transactions. The view side lists the callbacks that receive rates, banners, videos
 * and per-block results.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold

import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.BuyGoldResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.DGTransactionsResponse
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse

import java.text.ParseException

interface DigiGoldContract {
    interface DigiGoldView: BaseView{
        fun setRates(rate: String, sellRate: String)
        fun setBannerList(bannerImagesResponse: BannerImagesResponse)
        fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse)
        @Throws(InternetNotAvailableException::class, ParseException::class)
        fun setDetailsToFragmentView(response: Any, blockId: String)
        fun callRatesProcedure()
    }
    interface DigiGoldPresenter{
        fun getGoldRates()
        @Throws(InternetNotAvailableException::class)
        fun getLockerDetails()
        fun isUserRegistered()
        fun buyGold(details: BuyGoldResponse.DATA, blockId: String?)
        fun sellGold(buySummary: BuyGoldResponse.DATA, blockId: String?)
        fun getInvoiceDetails(merchantTransId: String)
        fun getBannerImages()
        fun getPromotionVideos()
        fun getTransactionDetails(transactionDetails: DGTransactionsResponse.DATA, transactionType: String)
        fun getTransactionsByType(transType: String)
    }
}
