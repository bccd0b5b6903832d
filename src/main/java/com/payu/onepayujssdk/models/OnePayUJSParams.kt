package com.payu.onepayujssdk.models

/**
 * The data class for passing arguments to the payment interface.
 * @property environment : environment
 * @property merchantKey : merchant key
 * @property mobileNumber : User's mobile number
 * @property walletIdentifier : wallet identifier
 * @property walletUrn : wallet urn
 * @property referenceId : reference id
 * @property redirectUrl : redirect url
 * @property additionalParams : hashmap of additional params.
 * @property hashes : hashes passed to the SDK
 */
data class OnePayUJSParams (
    val environment: String,
    val merchantKey:String,
    val mobileNumber:String,
    val walletIdentifier:String,
    val walletUrn:String,
    val referenceId:String,
    val redirectUrl:String = "https://www.google.co.in/",
    val additionalParams: HashMap<String, Any>? = hashMapOf(),
    val hashes: OnePayUJSHashes? = null
)
