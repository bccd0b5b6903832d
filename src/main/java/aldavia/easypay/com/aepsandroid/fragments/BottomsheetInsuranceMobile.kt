/*
 * Shows a bottom sheet with one mobile-number field and checks the entry when the agree button is
 * pressed. onCreateDialog opens the sheet fully once it is shown, and onCreateView inflates the
 * binding that every later step reads. onViewCreated then wires the field and the two buttons. The
 * checks run in a fixed order and stop at the first failure, which puts an error message under the
 * field. Typing again clears that message.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.databinding.DialogInsuranceNumberBinding
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for a mobile number. btnClicked gets the trimmed number only after every check below
 * passes, and then the sheet closes. A sheet the framework re-creates hands the number to no
 * eligibility check.
 */
class BottomsheetInsuranceMobile(var mContext: Context = AEPSApplication.getInstance(),var btnClicked: ((mobileNo: String) -> Unit) = {}): BottomSheetDialogFragment() {

    // Root of the inflated layout. It is set in onCreateView and given the sheet background there.
    private lateinit var mView: View
    private val TAG = "BottomsheetInsuranceMobile"
    private var _binding: DialogInsuranceNumberBinding? = null
    // Throws until onCreateView has set _binding, so it is read only from onViewCreated and the
    // listeners installed there.
    private val binding get() = _binding!!
    @SuppressLint("RestrictedApi")
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs when the dialog appears. Setting STATE_EXPANDED opens the sheet at full height
        // rather than its collapsed height. The cast fails if the dialog has no
        // design_bottom_sheet view.
        dialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet: FrameLayout = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        })
        return dialog
    }
    override fun onStart() {
        super.onStart()
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogInsuranceNumberBinding.inflate(inflater, container, false)
        mView =  binding.root
        mView.setBackgroundResource(R.drawable.bg_bottom_sheet_dialog_fragment)
        return mView
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        binding.textInputMobileNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit hides the message left by a failed check, so an old error does not stay
                // on screen while the number is being corrected.
                binding.textInputMobileNumber.isErrorEnabled = false
            }
        })
        binding.btnAgree.setOnClickListener {
            // Empty or blank text gets its own message before the length check runs.
            if(binding.textInputMobileNumber.editText?.text.toString().trim().length<=0) {
                binding.textInputMobileNumber.error = mContext.getString(R.string.please_enter_mobile_number)
                return@setOnClickListener
            }
            // Only a trimmed length of exactly 10 passes. For example, " 98765 " trims to 5
            // characters and is rejected here.
            if(binding.textInputMobileNumber.editText?.text.toString().trim().length>0
                && binding.textInputMobileNumber.editText?.text.toString().trim().length!=10) {
                binding.textInputMobileNumber.error = mContext.getString(R.string.invalid_monile_number)
                return@setOnClickListener
            }
            // Runs after the length check, so get(0) always finds a character; moving it earlier
            // would throw on empty input. A first digit from 0 to 4 is rejected: "4123456789"
            // gives 4 and fails, while "9876543210" gives 9 and goes on.
            if(Character.getNumericValue(binding.textInputMobileNumber.editText?.text.toString().trim().get(0)) in 0..4){
                binding.textInputMobileNumber.error = getString(R.string.mobile_no_start_from)
                return@setOnClickListener
            }
            // Clears the error state before the callback and dismiss run.
            binding.textInputMobileNumber.isErrorEnabled = false
            btnClicked(binding.textInputMobileNumber.editText?.text.toString().trim())
            dismiss()
        }
        // Closes without calling btnClicked, so the caller receives no number.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
