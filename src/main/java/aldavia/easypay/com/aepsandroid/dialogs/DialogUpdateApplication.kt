/*
 * Builds a full-screen, non-cancelable update prompt whose button opens this app's store page and
 * then closes the dialog. showStatusDialog binds the button and returns the same dialog for
 * chaining, without showing it.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

/**
 * The full-screen, no-title theme is passed to the Dialog constructor, so no requestWindowFeature
 * call is needed.
 */
class DialogUpdateApplication(var mContext: Context) : Dialog(mContext,
        android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private lateinit var btnUpdateApp: Button
    private val view: View
    private lateinit var tvLabelWarning: TextView

    init {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_app, null)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        super.setContentView(view)
    }

    fun showStatusDialog(): DialogUpdateApplication {

        tvLabelWarning = view.findViewById(R.id.tvLabelWarning)
        btnUpdateApp = view.findViewById(R.id.btnUpdateApp)
        btnUpdateApp.setOnClickListener {
            val appPackageName = mContext.packageName // getPackageName() from Context or Activity object
            // The market URI targets the installed store app; if no activity handles it, the catch
            // retries with the web URL for the same package.
            try {
                mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                // An exception from this fallback is not caught here, so dismiss below runs only
                // after one of the two launches succeeds.
                mContext.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
            dismiss()
        }
        return this
    }

}
