/*
 * Declares the contract between the MSL screens and their presenter as two interfaces nested in an
 * otherwise empty class. A screen such as MslLoanProcessingFragment implements MslView and builds
 * an MslPresenter with itself as the view. It then calls presenter methods, and results come back
 * through the MslView callbacks.
 */
package aldavia.easypay.com.aepsandroid.activities.msl

import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslLeadCreate
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse

class MslContract {

  interface MslPresenter {
    fun checkUser()
    fun getStatus()
    fun addBank(accNo: String, ifscCode: String)
    fun getWebViewUrl()
    fun getAllLenders(from: String)
    fun getPromotionVideos()
    fun getBank()
    fun createApplication()
    fun createLead(leadCreate: MslLeadCreate)
    fun saveLeadDetails(lead: String)
  }

  interface MslView {

    fun showNoInternet()
    fun showErrorAndFinish(message: String)
    /**
     * This callback, showMslWebView, showLoanApproved and showProcessing take the response as Any,
     * so each implementer must cast it to the response type it expects, as showMslWebView in
     * MslLoanProcessingFragment does.
     */
    fun setUserResponseToView(userResponse: Any, respCode: Int?)
    fun showApplication(
      application: String,
      userResponse: MslApplicationResponse?
    )

    fun showMslWebView(response: Any, respCode: Int?)
    fun showLoanApproved(response: Any, respCode: Int?)
    fun showProcessing(response: Any, respCode: Int?)
    fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse)
    fun setLendersToView(
      allLendersResponse: AllLendersResponse,
      resCode: Int,
      from: String
    )

    fun NoLenderFound()
    fun showError(message: String, from: String)
    fun setLeadDetails(message: String)
  }
}
