/*
 * Contract for e-KYC registration, whose EkycRegistraionView adds nothing to BaseView.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.baseframework.BaseView

interface EkycRegistraionPresenter {

    interface EkycRegistraionView : BaseView {

    }


}
