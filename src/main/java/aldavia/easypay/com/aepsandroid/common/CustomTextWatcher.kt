package aldavia.easypay.com.aepsandroid.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Groups an Aadhaar number in fours while it is typed: "123456789012" shows as "1234 5678 9012".
 * Subclasses override onTextChanged to validate the formatted text.
 */
open class CustomTextWatcher(private val editText: EditText?) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val formatted = format(s.toString())
        if (formatted == s.toString()) return
        formatting = true
        s.replace(0, s.length, formatted)
        formatting = false
        editText?.setSelection(s.length)
    }

    companion object {
        /** Keeps the digits and puts a space after every fourth one. */
        @JvmStatic
        fun format(text: String): String =
            text.filter { it in '0'..'9' }.chunked(4).joinToString(" ")
    }
}
