package aldavia.easypay.com.aepsandroid.common

/** State of a [Resource] handed from a view model to its screen. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
