/*
 * Shows a dialog with no title that fills the screen width, fits its content height, and has a
 * transparent background. It sets up no listeners on the layout's views.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager

class SelectUploadFileType(var mContext: Context) : Dialog(mContext) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_upload_file_type)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)


    }
}
