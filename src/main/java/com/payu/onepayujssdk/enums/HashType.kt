package com.payu.onepayujssdk.enums

/**
 * The enum Hash type.
 * This enum contains the structure for supported hash types.
 */
enum class HashType {
    /**
     * Renaming a constant changes its name() and breaks valueOf lookups by name.
     */
    CARD,
    WALLET,
    KYC
}
