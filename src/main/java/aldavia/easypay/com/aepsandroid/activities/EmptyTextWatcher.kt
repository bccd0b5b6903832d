package aldavia.easypay.com.aepsandroid.activities

import android.text.Editable
import android.text.TextWatcher

/**
 * No-op watcher; every callback ignores its arguments and does nothing.
 */
class EmptyTextWatcher : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun afterTextChanged(p0: Editable?) {}
}
