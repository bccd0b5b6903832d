package aldavia.easypay.com.aepsandroid.mvp.presenter

import aldavia.easypay.com.aepsandroid.model.UpiQRcodeRequest

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpiQRActivityPresenterImpl(var view: QRActivityPresenter.View) : QRActivityPresenter {

    /**
     * The returned Disposable is not kept, which is why the CheckResult lint warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    override fun getQR(upiQRcodeRequest: UpiQRcodeRequest) {
        view.showProgress()
        Single.fromCallable { loadInBackground(upiQRcodeRequest) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    view.hideProgress()
                    view.setQRCode(result)
                }, { error ->
                    view.hideProgress()
                    error.printStackTrace()
                    error.printStackTrace().toString()
                })

    }

    private fun getUPIString(payeeAddress: String?, payeeName: String?, trxnRefId: String?, trxnNote: String?, payeeAmount: String?, currencyCode: String?, mc: String?): String {
        val builder = StringBuilder("upi://pay?")
                .append("pa=" + payeeAddress)
                .append("&pn=" + payeeName)
        // pa and pn are always written; the optional keys follow only when non-empty, in the order
        // mc, tr, tn, am, cu, with values appended as given.
        if (!mc.isNullOrEmpty()) builder.append("&mc=" + mc)
        if (!trxnRefId.isNullOrEmpty()) builder.append("&tr=" + trxnRefId)
        if (!trxnNote.isNullOrEmpty()) builder.append("&tn=" + trxnNote)
        if (!payeeAmount.isNullOrEmpty()) builder.append("&am=" + payeeAmount)
        if (!currencyCode.isNullOrEmpty()) builder.append("&cu=" + currencyCode)
        return builder.toString()
    }


    /**
     * Blocking and CPU-bound; getQR runs it on the io scheduler rather than the main thread.
     */
    fun loadInBackground(upiQRcodeRequest: UpiQRcodeRequest): Bitmap {

        val QR_WIDTH = 512
        val QR_HEIGHT = 512

        val writer = QRCodeWriter()

        val upi = getUPIString(upiQRcodeRequest.vpa,
                upiQRcodeRequest.name,
                upiQRcodeRequest.pspTxnId,
                upiQRcodeRequest.note,
                upiQRcodeRequest.amount, "INR",
                upiQRcodeRequest.mcc
        )
        var bitMatrix: BitMatrix? = null
        try {
            // A WriterException leaves bitMatrix null, so the !! below throws, and the Single
            // hands that error to getQR's error consumer.
            bitMatrix = writer.encode(upi, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT)
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        val width = bitMatrix!!.width
        val height = bitMatrix.height
        // RGB_565 is enough because only pure black and white pixels are written.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        // One setPixel call per module: 512 × 512 gives 262,144 calls.
        for (x in 0 until width) {
            for (y in 0 until height) {
                bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }

        return bmp
    }
}
