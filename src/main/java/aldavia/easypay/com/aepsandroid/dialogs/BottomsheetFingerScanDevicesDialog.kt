/*
 * Presents a bottom sheet of fingerprint scanner radio buttons, pre-checks the one named by
 * finger_spdevices, and when the choice changes, hands the chosen button's text to
 * FingerprintScanActivity after a 700 ms delay. The binding is inflated in onCreateView and used
 * in onViewCreated, and onStart turns on edge-to-edge drawing. There are two factories. The
 * companion one stores two string arguments and fixes the device name to "devices". The instance
 * one takes a context and a device name and attaches an empty Bundle.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.FingerprintScanActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.databinding.BottomsheetFingerprintScanMvpBinding
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The host activity is cast to FingerprintScanActivity when a device is picked, so the sheet must
 * be shown from that activity. A sheet the framework re-creates starts with no device checked.
 */
class BottomsheetFingerScanDevicesDialog(
    var mContext: Context = AEPSApplication.getInstance(),
    var finger_spdevices: String = ""
) : BottomSheetDialogFragment() {
    /**
     * The binding getter throws if it is read before onCreateView assigns this field.
     */
    private var _binding: BottomsheetFingerprintScanMvpBinding? = null

    private val binding get() = _binding!!

    private val TAG = "MslRedirectToLoanDialog"

    private var mView: View? = null

    override fun onStart() {
        super.onStart()
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomsheetFingerprintScanMvpBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(

            param1: String, param2: String
        ) = BottomsheetFingerScanDevicesDialog(AEPSApplication.instance, "devices").apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)

            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the style before the dialog is built; the theme itself comes from the overridden
        // getTheme above.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * This factory needs an existing instance to call it, and the fragment it returns carries an
     * empty argument Bundle.
     */
    fun newInstance(
        mContext: Context,
        finger_spdevices: String
    ): BottomsheetFingerScanDevicesDialog {
        val args = Bundle()
        val fragment = BottomsheetFingerScanDevicesDialog(mContext, finger_spdevices)
        fragment.arguments = args
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // Each name selects a fixed child index, so the radio buttons in the layout must stay in
        // this order: "MORPHO" checks child 1. Any other string, including an empty one, leaves
        // every button unchecked.
        when (finger_spdevices) {
            "MANTRA" -> {
                val rb = binding.rgDevices.getChildAt(0) as RadioButton
                // Pre-checking runs before the change listener is attached below, so it does not
                // send a device to the activity.
                rb.isChecked = true
            }

            "MORPHO" -> {
                val rb = binding.rgDevices.getChildAt(1) as RadioButton
                rb.isChecked = true
            }

            "TATVIK" -> {
                val rb = binding.rgDevices.getChildAt(2) as RadioButton
                rb.isChecked = true
            }

            "STARTEK" -> {
                val rb = binding.rgDevices.getChildAt(3) as RadioButton
                rb.isChecked = true
            }
        }


        binding.ivCancel.setOnClickListener {
            this.dismiss()
        }

        binding.rgDevices.setOnCheckedChangeListener { group, checkedId ->
            // This will get the radiobutton in the group that is selected by our user
            val checkedRadioButtonId = binding.rgDevices.checkedRadioButtonId
            // The button is looked up from the group's checked id instead of the listener's
            // checkedId argument; both refer to the same selection.
            val radioButton: RadioButton = binding.rgDevices.findViewById(checkedRadioButtonId)
            val idx = binding.rgDevices.indexOfChild(radioButton)
            val radioText = radioButton.text.toString()

            val handler = Handler(Looper.getMainLooper())
            // The cast throws ClassCastException if the host is another activity, and it happens
            // before the delay starts.
            val scanActivity = requireActivity() as FingerprintScanActivity
            // The post is never cancelled, so the device still reaches the activity even if the
            // sheet is dismissed within the 700 ms.
            handler.postDelayed(Runnable {
                scanActivity.setDeviceToSpinner(radioText)
            }, 700)


        }

    }
}
