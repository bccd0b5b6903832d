/*
 * Shows a dialog with no title and a transparent window background, sized to 90% of the screen in
 * each direction. Back presses and outside taps are turned off, so the ready button's dismiss is
 * the only way out.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment

class KycUploadDocumentTutorialDialog() : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with the next line this blocks back presses and outside taps, leaving btnReady
        // as the exit.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_aepsadd)

        // Size the dialog to 90% of the screen
        val metrics = DisplayMetrics()
        // The dialog is sized from the host activity's display metrics, so the fragment must be
        // attached when the dialog is built.
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        // For example, a 1080 by 2400 pixel screen gives a 972 by 2160 dialog.
        val width = (metrics.widthPixels * 0.90).toInt()
        val height = (metrics.heightPixels * 0.90).toInt()
        dialog.window?.setLayout(width, height)
        val btnReady = dialog.findViewById<Button>(R.id.btnReady)
        btnReady.setOnClickListener {
            dismiss()
        }

        return dialog
    }

}
