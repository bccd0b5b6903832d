/*
 * Pairs a value with a Status and an optional message. Only error sets a message; success and
 * loading leave it null.
 */
package aldavia.easypay.com.aepsandroid.helper

data class Resource< out T>(val status: Status, val data: T?, val message: String?){
    companion object {

        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
