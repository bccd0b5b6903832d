/*
 * Masks displayed text by wrapping it in a CharSequence that keeps the source's length but returns
 * a bullet at every index, so the view lays out one dot per real character.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

class DotTransformationMethod : TransformationMethod {

    override fun getTransformation(
        source: CharSequence,
        view: View
    ): CharSequence = PasswordCharSequence(source)

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) = Unit

    class PasswordCharSequence(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        /**
         * Slices the real source and wraps the slice again, so any range taken from the masked
         * text, such as a selection, still reads as bullets.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = PasswordCharSequence(source.subSequence(startIndex, endIndex))
        override fun get(index: Int): Char = '•'
    }
}
