/*
 * Shows the same progress_layout as EPProgressDialog but hides the lottieLoading view after
 * setContentView, so no loading animation is visible. dismiss is guarded the same way: it only
 * acts while showing and it prints any exception instead of throwing it.
 */
package aldavia.easypay.com.aepsandroid.widgets

import aldavia.easypay.com.aepsandroid.R
import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class EPProgressEmptyDialog(context: Context) : ProgressDialog(context, R.style.MyTheme) {

    private var animation: AnimationDrawable? = null
    private var lottieLoading: LottieAnimationView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_layout)
        lottieLoading = findViewById(R.id.lottieLoading)
        // The safe call means a layout without this id leaves the dialog unchanged instead of
        // failing.
        lottieLoading?.visibility = View.GONE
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
