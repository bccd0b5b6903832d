/*
 * STAND-IN for the PayU SDK class com.payu.base.models.OfferInfo, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.base.models

/** One offer; a SKU offer names the SKU it is for. */
class OfferInfo(
    var offerKey: String? = null,
    var isSkuOffer: Boolean = false,
    var sku: Sku? = null
)
