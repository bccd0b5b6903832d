package com.payu.nfc.utils

import java.io.File

object FileUtils {
    /** Deletes the file if there is one; a null or absent file is ignored. */
    fun delete(file: File?) {
        if (file != null && file.exists()) file.delete()
    }
}
