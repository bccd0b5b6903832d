/*
 * STAND-IN for the PayU SDK class com.payu.base.models.SelectedOfferInfo, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.base.models

/** The offers that apply to the payment, keyed by offer key (plus SKU id for SKU offers), and their totals. */
class SelectedOfferInfo(
    var offerMap: HashMap<String, OfferInfo>? = null,
    var isSkuOffer: Boolean = false,
    var isAutoApply: Boolean = false,
    var totalInstantDiscount: Double? = null,
    var totalCashbackDiscount: Double? = null
)
