/*
 * STAND-IN for the PayU SDK class com.payu.otpassist.utils.OtpAssistUtils, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.otpassist.utils

import com.payu.otpassist.models.LogLevel
import com.payu.otpassist.models.OtpAssistEndpoint
import java.net.URLDecoder

object OtpAssistUtils {
    private const val PROD_URL = "https://api.payu.in"
    private const val TEST_URL = "https://apitest.payu.in"

    /** Splits post data "k1=v1&k2=v2" into a map; values are URL-decoded. */
    fun parsePostData(postData: String): Map<String, String> {
        val map = HashMap<String, String>()
        for (pair in postData.split("&")) {
            val index = pair.indexOf('=')
            if (index <= 0) continue
            map[pair.substring(0, index)] = URLDecoder.decode(pair.substring(index + 1), "UTF-8")
        }
        return map
    }

    fun buildUrl(isProduction: Boolean, logLevel: LogLevel, endpoint: OtpAssistEndpoint): String =
        (if (isProduction) PROD_URL else TEST_URL) + endpoint.path
}
