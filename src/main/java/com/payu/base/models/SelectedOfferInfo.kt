package com.payu.base.models

/** The offers that apply to the payment, keyed by offer key (plus SKU id for SKU offers), and their totals. */
class SelectedOfferInfo(
    var offerMap: HashMap<String, OfferInfo>? = null,
    var isSkuOffer: Boolean = false,
    var isAutoApply: Boolean = false,
    var totalInstantDiscount: Double? = null,
    var totalCashbackDiscount: Double? = null
)
