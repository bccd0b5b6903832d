/*
 * Function object whose invoke relays any throwable to failureHandler without change.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class CheckComplaintStatusFailure(val failureHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }

}
