package com.payu.assetprovider.svgHandler

import android.graphics.drawable.PictureDrawable
import com.caverock.androidsvg.SVG
import java.io.InputStream

/** Renders an SVG document into a Picture (through AndroidSVG). */
object SvgDecoder {
    fun decode(input: InputStream): PictureDrawable =
        PictureDrawable(SVG.getFromInputStream(input).renderToPicture())
}
