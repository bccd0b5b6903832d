package com.payu.assetprovider.enums

/** What ImageDetails.resDrawable holds. */
enum class DrawableType {
    PictureDrawable,
    Bitmap
}
