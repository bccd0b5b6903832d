/*
 * Shows a full-screen capture-face tutorial. Its OK button stores true under PREF_CAMERA_INFO
 * through SharedPreferenceApp and then closes it; showDialog only displays it.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.AppCompatButton

class DialogTutorialCapturFace(
    var mContext: Context,
) : Dialog(mContext) {

    val clonse: AppCompatButton

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_tut_capture_face)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        clonse = findViewById(R.id.btnOk)
        clonse.setOnClickListener {
            // The flag is saved only from this button, so closing by back press or outside touch
            // leaves it unset.
            SharedPreferenceApp.savePreference(mContext, "PREF_CAMERA_INFO", true)
            dismiss()

        }

    }

    fun showDialog() {
       show()

    }


}
