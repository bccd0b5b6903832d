/*
 * Turns a group of TextViews into a single-choice amount picker. Construction registers this one
 * listener on every view in the list. Each click first restyles all of them with the purple
 * outline and purple text. It then fills the clicked view purple with white text and passes that
 * view's text to onAmountSelect.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class AmountClickListener(
    val list: List<TextView>,
    val fragment: Fragment,
    val onAmountSelect: (String) -> Unit
) : View.OnClickListener {


    init {
        list.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View?) {
        list.forEach {
            it.setTextColor(
                ContextCompat.getColor(
                    fragment.requireActivity(),
                    R.color.app_mvp_purple
                )
            )
            it.background = ContextCompat.getDrawable(
                fragment.requireActivity(),
                R.drawable.border_purple_light_rounded_mvp
            )
        }
        (v as TextView).apply {
            background = ContextCompat.getDrawable(
                fragment.requireActivity(),
                R.drawable.bg_background_purple_rounded_mvp
            )
            setTextColor(
                ContextCompat.getColor(
                    fragment.requireActivity(),
                    R.color.white
                )
            )
        }

        // The callback receives the label unchanged, e.g. "500" when the view reads "500".
        onAmountSelect(
            v.text.toString()
        )

    }
}
