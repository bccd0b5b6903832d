package com.payu.onepayujssdk.models

import com.payu.onepayujssdk.enums.EnvironmentType
import java.security.MessageDigest

/**
 * The OnePayUJS KYC params.
 * This is the data class to pass the keys for KYC calling through the SDK.
 */
data class OnePayUJSKYCParams (
    val clientTxnId:String,
    val customerMobile:String,
    val consent:String,
    val clientId: String,
    val entityId: String,
    val bankId: String,
    val modeId: String,
    val redirectionUrl: String,
    val secureCode: String,
    val environment: EnvironmentType
) {

    /**
     * Generate checksum
     * SHA-256 hex digest of the pipe-joined fields (without consent) and secureCode.
     */
    fun generateChecksum(): String {
        // Field order and the '|' separator must match what the verifier hashes. consent is left
        // out and secureCode is appended last.
        val checksumData = "$clientTxnId|$customerMobile|$clientId|$entityId|$bankId|$modeId|$redirectionUrl|$secureCode"
        val hashBytes = MessageDigest.getInstance("SHA-256")
            .digest(checksumData.toByteArray())
        // Each byte becomes two lowercase hex digits (0x0a gives "0a"), so the SHA-256 digest is
        // 64 characters.
        return hashBytes.fold("") { str, it -> str + "%02x".format(it) }
    }

    /**
     * Recomputed on every access. secureCode itself is not posted, only the checksum derived from
     * it.
     */
    val formPostData: Map<String, String>
        get() = mapOf(
            "clientTxnId" to clientTxnId,
            "customerMobile" to customerMobile,
            "consent" to consent,
            "clientId" to clientId,
            "entityId" to entityId,
            "bankId" to bankId,
            "modeId" to modeId,
            "redirectionUrl" to redirectionUrl,
            "checkSum" to generateChecksum()
        )
}
