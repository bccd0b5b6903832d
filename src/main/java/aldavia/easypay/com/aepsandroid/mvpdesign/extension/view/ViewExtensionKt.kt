/*
 * Holds extension helpers for views: visibility switches, colouring a character range, loading
 * resource drawables and colours, short animations, and a click-listener wrapper.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.extension.view

import aldavia.easypay.com.aepsandroid.helper.SafeClickListener

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

/** use in view  */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun TextView.spanTextColor(color: Int, startColor: Int, endColor: Int) {
    // Rebuilds from the plain string, so any earlier spans are lost. Start is inclusive and end
    // exclusive, so (0, 4) colours the first four characters.
    val sb: SpannableString = SpannableString(this.text.toString())
    sb.setSpan(ForegroundColorSpan(color), startColor, endColor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = sb
}

fun TextInputLayout.spanTextColor(color: Int, startColor: Int, endColor: Int) {
    // Same range rule as the TextView version, applied to the hint.
    val sb: SpannableString = SpannableString(this.hint.toString())
    sb.setSpan(ForegroundColorSpan(color), startColor, endColor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.hint = sb
}

fun ImageView.setResourceImg(img : Int) {
    this.setImageDrawable(ContextCompat.getDrawable(this.context, img))
}

fun ImageView.rotate(degree: Float) {
    val duration: Long = 400
    // Animates to this absolute angle over 400 ms, so calling it twice with 180 leaves the view at
    // 180.
    this.animate().rotation(degree).duration = duration

}

fun TextView.setResourceColor(color: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, color))
}

fun View.setVisibilityAnimation(alpha: Float = 0.0f){
    // Alpha 0 (the default) takes effect at once, and any other value fades over 400 ms. Only
    // alpha changes, not visibility.
    val duration: Long = if (alpha == 0.0f) 0 else 400
    this.animate().alpha(alpha).duration = duration
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener {
        onSafeClick(it)
    })
}
