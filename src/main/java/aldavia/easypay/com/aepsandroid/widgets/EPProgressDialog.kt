/*
 * A ProgressDialog with the MyTheme style whose content is replaced by progress_layout. dismiss
 * does nothing when the dialog is not showing. It catches and prints any exception thrown while
 * dismissing instead of letting it propagate.
 */
package aldavia.easypay.com.aepsandroid.widgets

import aldavia.easypay.com.aepsandroid.R
import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle

class EPProgressDialog(context: Context) : ProgressDialog(context, R.style.MyTheme) {

    private var animation: AnimationDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_layout)
    }

    override fun dismiss() {
        try {
            if (isShowing)
                super.dismiss()
        } catch (ex: Exception) {
            ex.toString()
            ex.printStackTrace()
        }
    }
}
