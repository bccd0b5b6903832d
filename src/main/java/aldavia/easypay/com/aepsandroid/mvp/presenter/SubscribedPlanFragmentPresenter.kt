/*
 * Contract for the subscribed-plans fragment, whose view exposes its orderedList of
 * SubscribedModel entries as a val property.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.model.SubscribedModel

interface SubscribedPlanFragmentPresenter {
    interface View : BaseView {
        val orderedList: ArrayList<SubscribedModel>
    }
}
