package aldavia.easypay.com.aepsandroid.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The words a page shows, as a person reads them: each shown TextView's text in the order the page
 * lays them out (a placeholder hint where it has no text), so a value can be read as the line after its label.
 */
object PageText {
    fun lines(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown || v.width == 0 || v.height == 0) return
            if (v is TextView) (v.text.takeIf { it.isNotEmpty() } ?: v.hint)?.toString()?.takeIf { it.isNotBlank() }?.let { out += it.trim() }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The line shown right after the line [label]. */
    fun after(root: View, label: String): String? {
        val all = lines(root)
        val at = all.indexOf(label)
        if (at < 0) throw AssertionError("no \"$label\" on the page: $all")
        return all.getOrNull(at + 1)
    }
}
