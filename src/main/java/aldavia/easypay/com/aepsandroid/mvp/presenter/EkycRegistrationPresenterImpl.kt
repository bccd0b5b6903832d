/*
 * Holds the registration view and a RestApiImpl used as its ApiRepository, both set once in init.
 * The class declares no further behaviour.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.apihelper.ApiRepository
import aldavia.easypay.com.aepsandroid.apihelper.RestApiImpl

class EkycRegistrationPresenterImpl(view: EkycRegistraionPresenter.EkycRegistraionView) :
    EkycRegistraionPresenter {

    private var repository: ApiRepository
    var view: EkycRegistraionPresenter.EkycRegistraionView


    init {
        this.view = view
        this.repository = RestApiImpl()
    }


}
