package com.payu.base.models

/** One offer; a SKU offer names the SKU it is for. */
class OfferInfo(
    var offerKey: String? = null,
    var isSkuOffer: Boolean = false,
    var sku: Sku? = null
)
