package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.model.SubscribedModel

interface SubscribedPlanFragmentPresenter {
    interface View : BaseView {
        /**
         * Entries may be null, as the element type allows.
         */
        val orderedList: ArrayList<SubscribedModel?>
    }
}
