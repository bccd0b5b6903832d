/*
 * Contract for the e-KYC address fragment, whose view adds nothing to BaseView.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.baseframework.BaseView

interface EkycAddressFragmentPresenter {

    interface View : BaseView {

    }
}
