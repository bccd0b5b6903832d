package aldavia.easypay.com.aepsandroid.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/**
 * A page as a person reads it: the shown words (a text, or the hint of an empty box) line by line, top to
 * bottom and left to right within a line, wherever they sit in the view tree.
 */
object Page {
    fun lines(root: View): List<String> {
        shadowOf(Looper.getMainLooper()).idle() // laid out as drawn
        val words = ArrayList<IntArray>() // top, bottom, left, index into texts
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown || v.width == 0 || v.height == 0) return
            if (v is TextView) {
                val t = (v.text?.takeIf { it.isNotBlank() } ?: v.hint?.takeIf { it.isNotBlank() })?.toString()?.trim()
                if (t != null) {
                    val at = IntArray(2).also { v.getLocationInWindow(it) }
                    words.add(intArrayOf(at[1], at[1] + v.height, at[0], texts.size)); texts.add(t)
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        words.sortWith(compareBy({ it[0] }, { it[2] }))
        val lines = ArrayList<MutableList<IntArray>>()
        for (w in words) {
            val line = lines.lastOrNull()
            val first = line?.first()
            // one line: each word's middle is within the other's height
            if (first != null && (w[0] + w[1]) / 2 in first[0] until first[1] && (first[0] + first[1]) / 2 in w[0] until w[1]) line.add(w)
            else lines.add(mutableListOf(w))
        }
        return lines.map { l -> l.sortedBy { it[2] }.joinToString(" ") { texts[it[3]] } }
    }

    /** [Finger.screenshot] of [root] once it is laid out. */
    fun screenshot(root: View, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        Finger.screenshot(root, name)
    }

    /** The value a person reads for [label]: the rest of the label's line, or else the next line. */
    fun value(root: View, label: String): String {
        val lines = lines(root)
        val i = lines.indexOfFirst { it == label || it.startsWith("$label ") }
        if (i < 0) throw AssertionError("no label \"$label\" on the page: $lines")
        return lines[i].removePrefix(label).trim().ifEmpty { lines.getOrElse(i + 1) { "" } }
    }

    /** Whether a box's refusal [words] shows whole in the window, right under the box's field. */
    fun refusalUnder(box: com.google.android.material.textfield.TextInputLayout, words: String): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ArrayList<View>().also { box.findViewsWithText(it, words, View.FIND_VIEWS_WITH_TEXT) }.singleOrNull() ?: return false
        val seen = android.graphics.Rect()
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        return shown.getGlobalVisibleRect(seen) && seen.height() == shown.height && top(shown) >= top(box.editText!!) + box.editText!!.height
    }
}
