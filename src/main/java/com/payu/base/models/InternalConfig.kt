package com.payu.base.models

/** Checkout state shared by the checkout screens: the offer that applies and the one the user chose. */
object InternalConfig {
    var selectedOfferInfo: SelectedOfferInfo? = null
    var userSelectedOfferInfo: OfferInfo? = null
}
