/*
 * Success callback for a raw okhttp3 ResponseBody. Invoke logs it, then passes the same body on to
 * successHandler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.common.Log

import okhttp3.ResponseBody

class DoGetQrSuccess (val successHandler: (ResponseBody) -> Unit)
    : (ResponseBody) -> Unit
{
    override fun invoke(body: ResponseBody) {
        // Logging happens before the handler runs, so the entry is written even if successHandler
        // throws.
        Log.e("TAG", "QR code response -> "+body)
        successHandler(body)
    }
}
