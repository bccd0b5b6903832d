/*
 * Asks the user to turn on location in a borderless, full-width dialog. Cancel only closes it; the
 * turn-on button closes it and then runs agreeForGpsLocation.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

class DialogLocationAccess(
        var mContext: Context,
        var agreeForGpsLocation: () -> Unit
) : Dialog(mContext) {

    private lateinit var btnTernOn: TextView
    private lateinit var btnCancel: TextView


    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_location_access)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        btnTernOn = findViewById(R.id.tvTernOn)
        btnCancel = findViewById(R.id.icCancelLocation)

        btnCancel.setOnClickListener {
            dismiss()
        }

        btnTernOn.setOnClickListener {
            // The dialog is gone before agreeForGpsLocation runs, so anything the callback shows
            // next does not appear beneath it.
            dismiss()
            agreeForGpsLocation()
        }

    }

    fun showDialog() {
        show()
    }

}
