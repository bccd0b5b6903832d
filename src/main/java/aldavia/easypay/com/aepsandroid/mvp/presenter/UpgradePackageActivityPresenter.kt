/*
 * Contract for the package upgrade screen: the presenter supplies the fragment list and loads
 * subscription plans, and the view's setViews takes no arguments.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.baseframework.BaseView

import androidx.fragment.app.Fragment

interface UpgradePackageActivityPresenter {
    fun listFragment(): ArrayList<Fragment>
    interface View : BaseView {
        fun setViews()
    }

    fun getSubscriptionPlan()
}
