/*
 * STAND-IN for the PayU SDK class com.payu.nfc.utils.FileUtils, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.nfc.utils

import java.io.File

object FileUtils {
    /** Deletes the file if there is one; a null or absent file is ignored. */
    fun delete(file: File?) {
        if (file != null && file.exists()) file.delete()
    }
}
