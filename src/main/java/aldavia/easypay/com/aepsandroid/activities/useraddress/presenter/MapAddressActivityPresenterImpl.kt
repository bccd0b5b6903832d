/*
 * Presenter for the map address screen that turns the model's position into an address through a
 * repository built on restApiGoogle. getAddressFromLatLng checks connectivity and shows progress.
 * On success it writes the response into the model and then tells the view to render it. Failures
 * posted as sticky ApiError events on the EventBus reach onItemsResponse only between registerBus
 * and unRegisterBus, and the dialog it shows closes the screen.
 */
package aldavia.easypay.com.aepsandroid.activities.useraddress.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ApiError
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.dialogs.CustomAlertDialog
import aldavia.easypay.com.aepsandroid.dialogs.OnConfirmAlertDialogListener
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MapAddressActivityPresenterImpl(var view: MapAddressActivityPresenter.SearchLocationManuallyActivityView) : MapAddressActivityPresenter {

    private var repository: ApiRepo? = null
    private var mEventBus: EventBus? = null

    private val permissions = ArrayList<String>()
    private var permissionsToRequest: ArrayList<String>? = null

    init {
        mEventBus = AEPSApplication.eventBus
        repository = RepositoryImpl(AEPSApplication.restApiGoogle)
    }

    override fun registerBus() {
        mEventBus!!.register(this)
    }

    override fun unRegisterBus() {
        mEventBus!!.unregister(this)
    }

    override fun onError(message: String) {

    }

    /**
     * Because the subscription is sticky, an ApiError posted before registration is still
     * delivered once registerBus runs. Removing the event at the end stops it from being delivered
     * again. For a finishing activity the dialog is skipped, but the progress is still hidden.
     */
    @Subscribe(sticky = true)
    fun onItemsResponse(event: ApiError) {
        if (!view.getViewActivity().isFinishing) {
            val confirmAlertDialog =
                CustomAlertDialog(view.getViewActivity(), object : OnConfirmAlertDialogListener {

                    override fun setOnPositiveClick() {
                        view.getViewActivity().finish()
                    }

                    override fun setOnNegativeClick() {
                        view.getViewActivity().finish()
                    }
                })
            confirmAlertDialog.showAlertDialog(view.getViewActivity().getString(R.string.unable_to_identify_location), view.getViewActivity().getString(R.string.enter_address_maanually_or_try_again), "ENTER MANUALLY", "")
        }
        view.hideProgress()
        mEventBus!!.removeStickyEvent(event)
    }

    override fun cancelAllRequest() {
        AEPSApplication.getClient().dispatcher.cancelAll()
    }


    override fun getAddressFromLatLng() {
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            view.showProgress()
            // The request comes from the view's model. The response is stored in
            // mapSelectActivityDomain before setAddressFromLatLng runs, so it is already in place
            // when the view is notified. A null error message only hides the progress.
            repository!!.apiGooglePlaceFromLatLng(view.doRetriveModel().googleRequestAddress, {
                view.hideProgress()
                view.doRetriveModel().mapSelectActivityDomain.googleAddressFromLatLngResponse = it
                view.setAddressFromLatLng()
            }, {
                view.hideProgress()
                if (it != null) {
                    view.showError(it)
                }
            })
        } else {
            view.getViewActivity().toast(view.getViewActivity().getString(R.string.network_err))
        }
    }


}
