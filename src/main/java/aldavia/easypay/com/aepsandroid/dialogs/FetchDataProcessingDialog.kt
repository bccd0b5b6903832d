/*
 * Inflates a progress layout into a borderless dialog for use while data is fetched. showDialog
 * only makes it non-cancelable and returns the same dialog, so showing it takes a chained call
 * such as show().
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

class FetchDataProcessingDialog(mContext: Context) : Dialog(mContext) {

    private val view: View

    init {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_fetch_detail_progress, null)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.setContentView(view)
    }

    fun showDialog(): FetchDataProcessingDialog {
        setCancelable(false)
        return this
    }
}
