/*
 * Downloads an image from the first URL given and wraps it in an ImageDetails tagged with its
 * drawable kind. If the URL path ends in "svg", the image is decoded to a PictureDrawable;
 * otherwise it is decoded as a bitmap. An invalid URL, no URL, or an exception while connecting or
 * decoding is logged and answered with a default ImageDetails instead of being thrown. The URL
 * constructor runs outside the try, so its MalformedURLException would propagate as declared.
 */
package com.payu.assetprovider.task

import android.graphics.BitmapFactory
import android.graphics.drawable.PictureDrawable
import android.util.Log
import android.webkit.URLUtil
import com.payu.assetprovider.enums.DrawableType
import com.payu.assetprovider.enums.ImageType
import com.payu.assetprovider.model.ImageDetails
import com.payu.assetprovider.svgHandler.SvgDecoder
import com.payu.assetprovider.task.base.ImageTask
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class ImageFetchTask : ImageTask() {
    @Throws(MalformedURLException::class)
    override fun fetchImage(vararg urls: String): ImageDetails {
        // Only the first URL is used, and any further arguments are ignored.
        if (urls.isNotEmpty()) {
            if (URLUtil.isValidUrl(urls[0])) {
                val url = URL(urls[0])
                var connection: HttpURLConnection? = null
                try {
                    connection = url.openConnection() as HttpURLConnection
                    connection.connect()

                    // The check looks only at the path, so "/img/logo.svg?v=2" still counts as
                    // SVG, while a path ending in a capitalised "SVG" does not.
                    if (url.path.endsWith(ImageType.SVG.name.lowercase())) {
                        val svgToDrawable = PictureDrawable(
                            SvgDecoder.decode(connection.inputStream).picture
                        )
                        return ImageDetails(
                            resDrawable = svgToDrawable,
                            drawableType = DrawableType.PictureDrawable
                        )
                    }
                    else {
                        // BitmapFactory returns null instead of throwing for data it cannot
                        // decode, so this branch can return a null bitmap without reaching the
                        // catch.
                        return ImageDetails(
                            resDrawable = BitmapFactory.decodeStream(connection.inputStream),
                            drawableType = DrawableType.Bitmap
                        )
                    }
                } catch (e: Exception) {
                    Log.e(
                        ImageFetchTask::class.simpleName,
                        "Exception while Fetching Image : ${e.message}"
                    )
                    return ImageDetails()
                } finally {
                    // This runs after the return value is built, so the stream is fully decoded
                    // before the connection closes.
                    connection?.disconnect()
                }
            }
        }

        Log.e(
            ImageFetchTask::class.simpleName,
            "Invalid image url, cannot fetch image"
        )
        return ImageDetails()
    }

}
