package com.payu.assetprovider.model

import com.payu.assetprovider.enums.DrawableType

/** A fetched image: a PictureDrawable or a Bitmap, or nothing when the fetch failed. */
data class ImageDetails(
    val resDrawable: Any? = null,
    val drawableType: DrawableType? = null
)
