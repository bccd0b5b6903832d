/*
 * Shows a borderless, full-width dialog holding only the offer card layout. It wires no listeners,
 * so it closes through the default back-press and outside-touch cancelling.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window

class DialogOfferPoint(
        var mContext: Context,
    ) : Dialog(mContext) {


    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_offer_card)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    fun showDialog() {
        show()
    }
}
