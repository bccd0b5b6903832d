/*
 * Holds the subscribed-plans view passed at construction and declares nothing else.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

class SubscribedPlanFragmentPresenterImpl(view: SubscribedPlanFragmentPresenter.View) :
    SubscribedPlanFragmentPresenter {
    var view: SubscribedPlanFragmentPresenter.View
    init {
        this.view = view
    }
}
