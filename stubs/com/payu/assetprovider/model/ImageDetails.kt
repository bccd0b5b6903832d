/*
 * STAND-IN for the PayU SDK class com.payu.assetprovider.model.ImageDetails, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.assetprovider.model

import com.payu.assetprovider.enums.DrawableType

/** A fetched image: a PictureDrawable or a Bitmap, or nothing when the fetch failed. */
data class ImageDetails(
    val resDrawable: Any? = null,
    val drawableType: DrawableType? = null
)
