package aldavia.easypay.com.aepsandroid.common

/** Presenter of the MVP address screens: EventBus registration, error reporting and cancelling. */
interface BasePresenter {
    fun registerBus()
    fun unRegisterBus()
    fun onError(message: String)
    fun cancelAllRequest()
}
