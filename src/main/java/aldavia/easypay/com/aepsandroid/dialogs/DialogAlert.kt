/*
 * Shows a bottom-sheet dialog with a two-button layout, configured by chaining setMessage,
 * setPositiveButton and setNegativeButton, each of which returns this. The constructor's status is
 * only applied inside setMessage, which swaps the app logo for a Lottie animation chosen by that
 * status, so status has no effect until setMessage is called. Each button setter makes its button
 * visible. The button then runs its callback and dismisses the sheet.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogAlert(mContext: Context, status: String) :
    BottomSheetDialog(mContext, R.style.BottomSheetDialogTheme) {



    private var inflater: LayoutInflater? = null
    private var btnOk: Button? = null
    private var btnCancel: Button? = null
    private var txtMessage: TextView? = null
    /**
     * Root of the inflated layout; every view lookup in the setters searches it.
     */
    private lateinit var mView: View
    private var statusstr:String?=null

    init {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_two_button, null)
        statusstr=status
        // The content view is installed once here; the setters only change views inside it.
        super.setContentView(mView)
    }

    fun setMessage(message: String): DialogAlert {
        val messageView = mView.findViewById<TextView>(R.id.tvMessage)
        val appLogo = mView.findViewById<ImageView>(R.id.ivAppLogo)
        val lottieAnim = mView.findViewById<LottieAnimationView>(R.id.lottieApp)
        val progressBar = mView.findViewById<ProgressBar>(R.id.progressBar2)
        val llButton = mView.findViewById<LinearLayout>(R.id.layButton)
        messageView.text = message
       // Vibrates on every setMessage call, passing 500 to the helper.
       Utils.vibrateDevice(context,500)

        // Comparisons are exact and case-sensitive. A status matching none of the six keeps the
        // logo and message as laid out. The six strings are distinct, so at most one branch runs.
        if (statusstr.equals("success")){
            appLogo.visibility=View.GONE
            lottieAnim.visibility=View.VISIBLE
            lottieAnim.setAnimation(R.raw.ic_mvp_successfull)
        }
        if (statusstr.equals("warning")){
            appLogo.visibility=View.GONE
            lottieAnim.visibility=View.VISIBLE
            lottieAnim.setAnimation(R.raw.ic_mvp_warning )
        }
        // "coming" hides the message and shows the animation view without setting any animation on
        // it.
        if (statusstr.equals("coming")){
            appLogo.visibility=View.GONE
            messageView.visibility=View.GONE
            lottieAnim.visibility=View.VISIBLE
        }
        if (statusstr.equals("error")){
            appLogo.visibility=View.GONE
            lottieAnim.visibility=View.VISIBLE
            lottieAnim.setAnimation(R.raw.ic_mvp_failed)
        }
        // "alreadyLogin" hides the button row and shows the progress bar in its place.
        if (statusstr.equals("alreadyLogin")){
            appLogo.visibility=View.GONE
            lottieAnim.visibility=View.VISIBLE
            lottieAnim.setAnimation(R.raw.ic_mvp_details_saved)
            llButton.visibility=View.GONE
            progressBar.visibility=View.VISIBLE
        }
        if (statusstr.equals("alert")){
            appLogo.visibility=View.GONE
            lottieAnim.visibility=View.VISIBLE
            lottieAnim.setAnimation(R.raw.ic_mvp_warning)
        }

        return this
    }


    /**
     * Positive button
     *
     */
    fun setPositiveButton(btnText: String, yesClick: View.OnClickListener): DialogAlert {
        btnOk = mView.findViewById(R.id.tvOk)
        btnOk!!.visibility = View.VISIBLE
        btnOk!!.text = btnText
        // The callback receives the clicked view before the sheet is dismissed.
        btnOk!!.setOnClickListener { v ->
            yesClick.onClick(v)
            dismiss()
        }
        return this
    }

    /**
     * Negative button
     *
     */
    fun setNegativeButton(btnText: String, noClick: View.OnClickListener): DialogAlert {
        // Adding a negative button makes the sheet non-cancelable, so back presses and outside
        // taps no longer close it.
        setCancelable(false)
        btnCancel = mView.findViewById(R.id.tvCancel)
        btnCancel!!.visibility = View.VISIBLE
        btnCancel!!.text = btnText
        btnCancel!!.setOnClickListener { v ->
            noClick.onClick(v)
            dismiss()
        }
        return this
    }

}
