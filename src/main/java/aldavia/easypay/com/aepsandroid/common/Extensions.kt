package aldavia.easypay.com.aepsandroid.common

import android.content.Context
import android.text.InputFilter
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Short toast; nothing happens without a context or a message. */
fun toast(context: Context?, message: CharSequence?) {
    if (context == null || message.isNullOrEmpty()) return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastFrom")
fun Context.toast(message: CharSequence?) = toast(this, message)

fun visible(view: View?) {
    view?.visibility = View.VISIBLE
}

@JvmName("visibleView")
fun View.visible() = visible(this)

fun gone(view: View?) {
    view?.visibility = View.GONE
}

@JvmName("goneView")
fun View.gone() = gone(this)

/** Calls action with each value the LiveData publishes while owner is active. */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(owner) { action(it) }
}

@JvmName("observeOn")
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) = observe(this, liveData, action)

/** Stars out all but the last four characters: "123456789012" gives "********9012". */
fun mask(value: String?): String {
    if (value == null) return ""
    return if (value.length > 4) "*".repeat(value.length - 4) + value.takeLast(4) else value
}

fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.log() {
    Log.e("LOG", this)
}

/** The digits of the field's text, dropping the rupee sign and separators: "₹1,50,000" gives "150000". */
fun getAmountOnly(editText: EditText?): String =
    editText?.text?.toString()?.filter { it in '0'..'9' } ?: ""

val EditText.amountOnly: String
    @JvmName("amountOnlyOf") get() = getAmountOnly(this)

/**
 * Input filter for name fields: a typed or pasted chunk is kept only if it is all letters and
 * spaces, otherwise the whole chunk is dropped.
 */
fun getCharacterFilter(editText: EditText?): InputFilter = InputFilter { source, _, _, _, _, _ ->
    if (source.isEmpty() || source.all { it in 'a'..'z' || it in 'A'..'Z' || it == ' ' }) source else ""
}

@JvmName("characterFilterOf")
fun EditText.getCharacterFilter(): InputFilter = getCharacterFilter(this)
