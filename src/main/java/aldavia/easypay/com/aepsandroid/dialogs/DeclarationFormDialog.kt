/*
 * Shows an image fetched from url by Glide in a DialogFragment with a transparent window that
 * closes on back press or on an outside touch. onCreate picks the light AppCompat alert theme.
 * onCreateDialog then builds the window from a layout and starts the load. onSaveInstanceState
 * writes url under the "url" key that onCreateDialog reads back.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The dialog is built by hand in onCreateDialog, with no onCreateView. A dialog the framework
 * re-creates gets url back from its saved state.
 */
class DeclarationFormDialog(var mContext: Context = AEPSApplication.getInstance(), var url: String = "") : DialogFragment() {

    /**
     * Assigned in onCreateDialog from the inflated layout and null before then.
     */
    var imageview: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog, because super.onCreateDialog builds
        // the dialog with it.
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_AppCompat_Light_Dialog_Alert
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // to set background as transparent
        dialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_diclaration_form)
        imageview = dialog.findViewById(R.id.imageViewDiclaration)
        // A saved state without a "url" entry yields an empty string, and that replaces any url
        // given to the constructor.
        savedInstanceState?.let { url = it.getString("url", "") }

        // When mContext is the default application instance, Glide ties this request to the
        // application lifecycle rather than to the fragment.
        Glide.with(mContext)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide apply its own failure handling to the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the loaded drawable on imageview as usual.
                    return false
                }
            })
            .into(imageview!!)
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("url", url)
    }
}
