package com.ixrotia.mpinsdk.customui

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ixrotia.mpinsdk.R

/**
 * MPIN entry field: digits only, shown masked, at most `numDigits` of them (6 unless the layout
 * says otherwise). The screens read the entered PIN through [getText].
 */
class PinEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PinEntryView, defStyleAttr, 0)
        val numDigits = a.getInt(R.styleable.PinEntryView_numDigits, 6)
        a.recycle()
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(numDigits))
    }
}
