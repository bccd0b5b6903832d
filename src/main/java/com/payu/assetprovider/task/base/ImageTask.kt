package com.payu.assetprovider.task.base

import com.payu.assetprovider.model.ImageDetails

/** A task that loads an image from the first of the given URLs. */
abstract class ImageTask {
    abstract fun fetchImage(vararg urls: String): ImageDetails
}
