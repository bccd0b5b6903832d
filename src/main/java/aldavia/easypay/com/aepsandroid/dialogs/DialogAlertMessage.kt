/*
 * Builds a confirmation dialog from a layout inflated once at construction; it cannot be closed by
 * back press or an outside tap. showDialog fills the title and message and wires the two text
 * actions, then returns this without showing, so the caller chains show(). Proceed runs the
 * callback before dismissing, while cancel only dismisses.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class DialogAlertMessage(
    var mContext: Context,
    var proceed: () -> Unit
) : Dialog(mContext) {

    private lateinit var tvTitle: TextView
    private lateinit var tvProceed: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvMessage: TextView
    /**
     * Inflated with a null parent before init runs, so every findViewById in showDialog searches
     * this same tree rather than the window.
     */
    private val view: View =
        LayoutInflater.from(mContext).inflate(R.layout.dialog_alert_message, null)

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        super.setContentView(view)
    }

    fun showDialog(t: String, s: String): DialogAlertMessage {

        tvMessage = view.findViewById(R.id.tvMessage)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvCancel = view.findViewById(R.id.tvCancel)
        tvProceed = view.findViewById(R.id.tvProceed)

        tvMessage.text = s
        tvTitle.text = t

        // Proceed is the only path that reaches the caller; cancel gives no notice unless a
        // dismiss listener is attached elsewhere.
        tvProceed.setOnClickListener {
            proceed()
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
        return this
    }

}
