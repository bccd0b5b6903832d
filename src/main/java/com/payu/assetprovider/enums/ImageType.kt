package com.payu.assetprovider.enums

/** Image formats told apart by the URL's path suffix. */
enum class ImageType {
    SVG
}
