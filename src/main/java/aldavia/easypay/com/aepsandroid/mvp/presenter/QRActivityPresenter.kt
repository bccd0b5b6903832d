/*
 * Contract for a QR screen: getQR takes a UpiQRcodeRequest, and the view's setQRCode is overloaded
 * to accept either a raw ResponseBody or an already decoded Bitmap, each of which may be null.
 */
package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.model.UpiQRcodeRequest

import android.graphics.Bitmap

import okhttp3.ResponseBody

interface QRActivityPresenter {
    interface View : BaseView {
        fun setQRCode(responseBody: ResponseBody?)
        fun setQRCode(qrBitmap: Bitmap?)
    }

    fun getQR(upiQRcodeRequest: UpiQRcodeRequest)
}
