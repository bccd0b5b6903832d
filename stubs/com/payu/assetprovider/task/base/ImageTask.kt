/*
 * STAND-IN for the PayU SDK class com.payu.assetprovider.task.base.ImageTask, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.assetprovider.task.base

import com.payu.assetprovider.model.ImageDetails

/** A task that loads an image from the first of the given URLs. */
abstract class ImageTask {
    abstract fun fetchImage(vararg urls: String): ImageDetails
}
