/*
 * Exception thrown when no network connection is available, with an optional message.
 */
package aldavia.easypay.com.aepsandroid.exceptions

class InternetNotAvailableException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
}
