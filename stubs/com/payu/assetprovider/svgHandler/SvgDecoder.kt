/*
 * STAND-IN for the PayU SDK class com.payu.assetprovider.svgHandler.SvgDecoder, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.assetprovider.svgHandler

import android.graphics.drawable.PictureDrawable
import com.caverock.androidsvg.SVG
import java.io.InputStream

/** Renders an SVG document into a Picture (through AndroidSVG). */
object SvgDecoder {
    fun decode(input: InputStream): PictureDrawable =
        PictureDrawable(SVG.getFromInputStream(input).renderToPicture())
}
