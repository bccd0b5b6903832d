/*
 * STAND-IN for the PayU SDK class com.payu.base.models.InternalConfig, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.base.models

/** Checkout state shared by the checkout screens: the offer that applies and the one the user chose. */
object InternalConfig {
    var selectedOfferInfo: SelectedOfferInfo? = null
    var userSelectedOfferInfo: OfferInfo? = null
}
