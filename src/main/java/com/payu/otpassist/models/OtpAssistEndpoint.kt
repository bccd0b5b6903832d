package com.payu.otpassist.models

/** PayU API paths used by OTP assist. */
enum class OtpAssistEndpoint(val path: String) {
    CHECK_SECURE_TXN("/check_secure_txn_status")
}
