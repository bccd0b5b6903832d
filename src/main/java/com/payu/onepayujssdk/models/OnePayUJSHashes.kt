package com.payu.onepayujssdk.models

/**
 * The OnePayUJS hashes.
 * This is the data class to pass the hashes to the SDK for various operations.
 *
 * @property cardHash : card hash
 */
data class OnePayUJSHashes(
    val cardHash:String? = null
)
