/*
 * Saved install referrer snapshot returned by getSavedReferrerData.
 */
package aldavia.easypay.com.aepsandroid.network

data class ReferrerData(
    val raw: String,
    val params: Map<String, String>,
    val clickTs: Long,
    val installTs: Long,
    val hasMeaningful: Boolean
)
