/*
 * Holds the e-KYC address fragment's view and creates a RestApiImpl as its ApiRepository at
 * construction. It declares no methods beyond storing these two.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.apihelper.ApiRepository
import aldavia.easypay.com.aepsandroid.apihelper.RestApiImpl

class EkycAddressFragmentPresenterImpl(view: EkycAddressFragmentPresenter.View) : EkycAddressFragmentPresenter {

    var view: EkycAddressFragmentPresenter.View
    private var repository: ApiRepository


    init {
        this.view = view
        this.repository = RestApiImpl()
    }


}
