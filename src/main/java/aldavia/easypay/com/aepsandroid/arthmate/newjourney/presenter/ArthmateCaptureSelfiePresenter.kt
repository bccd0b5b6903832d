/*
 * Holds only the view's context and adds no behaviour of its own to the selfie capture contract.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter

import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface

class ArthmateCaptureSelfiePresenter(private val view : ArthmateJourneyContractInterface.ArthmateCaptureSelfieView)
    : ArthmateJourneyContractInterface.ArthmateCaptureSelfiePresenter {
    private val mContext = view.getContext()
}
