/*
 * The radio group sets selectedProcess, and the proceed button reads it to build the
 * RegistrationActivity intent. That intent carries two extras, "mobileNo" and "kycProcessType".
 * show is overridden so that a commit after the state is saved neither throws nor stops the app.
 * The close icon and the proceed button both dismiss the dialog.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.RegistrationActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants.REG_PROCESS_TYPE
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Lets the user choose manual or eKYC registration for mobileNumber, then opens
 * RegistrationActivity with that choice. A dialog the framework re-creates gets mobileNumber back
 * from its saved state.
 */
class RegistraionProcessSelectionDialog(var mobileNumber: String = "") : DialogFragment(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * These views are looked up in onCreateDialog and must not be used before it runs.
     */
    private lateinit var tvRadioGroupRegProcess: RadioGroup
    private lateinit var tvLabelMobile: TextView
    private lateinit var btnProceedKyc: AppCompatButton
    private lateinit var ivClose: ImageView
    /**
     * Until the user picks a radio button, proceeding sends REG_MANUAL.
     */
    private var selectedProcess: String =
        REG_PROCESS_TYPE.REG_MANUAL// Default selection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state. If
     * an IllegalStateException is still thrown, it is caught and nothing is shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_reg_process_select)

        // Initialize UI components
        tvRadioGroupRegProcess = dialog.findViewById(R.id.tvRadioGroupRegProcess)
        tvLabelMobile = dialog.findViewById(R.id.tvLabelMobile)
        btnProceedKyc = dialog.findViewById(R.id.btnProceedKyc)
        ivClose = dialog.findViewById(R.id.ivClose)

        // Setup listeners
        ivClose.setOnClickListener(this)
        btnProceedKyc.setOnClickListener(this)
        tvRadioGroupRegProcess.setOnCheckedChangeListener(this)

        // Set dynamic texts if needed
        savedInstanceState?.let { mobileNumber = it.getString("mobileNo", "") }
        tvLabelMobile.text = activity!!.getString(R.string.mobile_no) + " " + mobileNumber

        updateUI()

        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This writes the same key that onCreateDialog reads back.
        outState.putString("mobileNo", mobileNumber)
    }

    /**
     * Any other checked id, including -1 when the group is cleared, leaves selectedProcess
     * unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbtnManuallRegistraion -> {
                selectedProcess = REG_PROCESS_TYPE.REG_MANUAL
                updateUI()
            }
            R.id.rbtnEkycRegistraion -> {
                selectedProcess = REG_PROCESS_TYPE.REG_EKYC
                updateUI()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivClose -> {
                dismiss()
            }

            R.id.btnProceedKyc -> {
                val intent= Intent(activity, RegistrationActivity::class.java)
                intent.putExtra("mobileNo",mobileNumber)
                // The two branches differ only in the kycProcessType value. In each, the activity
                // is started before the dialog is dismissed.
                when (selectedProcess) {
                    REG_PROCESS_TYPE.REG_MANUAL -> {
                        intent.putExtra("kycProcessType",REG_PROCESS_TYPE.REG_MANUAL)
                        startActivity(intent)
                        dismiss()
                    }
                    REG_PROCESS_TYPE.REG_EKYC -> {
                        intent.putExtra("kycProcessType",REG_PROCESS_TYPE.REG_EKYC)
                        startActivity(intent)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Called once on creation and after each recognised radio change. It always leaves the proceed
     * button fully opaque and enabled.
     */
    private fun updateUI() {

        // Update the button state or additional UI if needed
        btnProceedKyc.alpha = 1.0f
        btnProceedKyc.isEnabled = true
    }
}
