/*
 * Four mutable string fields, each defaulting to empty, grouped into one request value.
 */
package aldavia.easypay.com.aepsandroid.entities

data class GoogleSearchManuallyRequest(
        var sensor: String = "",
        var key: String = "",
        var components: String = "",
        var input: String = ""
)
