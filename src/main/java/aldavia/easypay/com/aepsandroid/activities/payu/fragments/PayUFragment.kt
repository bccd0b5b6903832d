/*
 * Runs the screen where a user types or scans a 12-digit Aadhaar number before moving on to a PayU
 * preview step. It receives a serialized PreviewDetailsResponse as an argument, writes the entered
 * digits into it, and passes the same object on to the preview fragment. A text watcher keeps the
 * field grouped in blocks of four and sets a validity flag from a Verhoeff check; the confirm
 * button reads that flag. A one-time data-security consent bottom sheet appears until a preference
 * records acceptance. Camera permission is checked or requested before the QR scanner opens, and
 * analytics events mark opening, clicks and closing.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.QRCodeScanActivity
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.VerhoeffAlgorithm
import aldavia.easypay.com.aepsandroid.databinding.FragmentPayUBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PayUFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null getter below throws if
     * anything touches the binding outside that window.
     */
    private var _binding: FragmentPayUBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the consent bottom sheet built in showAlertDialog so its button handlers can dismiss
     * it.
     */
    private var alertDialog: BottomSheetDialog? = null
    /**
     * Rewritten on every text change with the Verhoeff result for the space-stripped input, then
     * read by the confirm button.
     */
    private var isAadharValidation: Boolean = false
    var isValidAadhar: Boolean = false
    /**
     * Assigned in onViewCreated from the fragment arguments; its aadharNumber is overwritten
     * before it is forwarded.
     */
    lateinit var previewDetailsResponse: PreviewDetailsResponse
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_CAMERA = 1010
    /**
     * Reset to false on each scan tap; a granted result opens the scanner only while this is
     * false.
     */
    private var firstTimePermission = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentPayUBinding.inflate(inflater, container, false)

        (activity as? MainActivity)?.findViewById<LinearLayout>(R.id.toolbar)?.visibility =
            View.GONE
        (activity as? MainActivity)?.findViewById<RelativeLayout>(R.id.commonToolbar)?.visibility =
            View.VISIBLE

        (activity as? MainActivity)?.findViewById<TextView>(R.id.toolBarTitle)?.text =
            getString(R.string.aadhar_number_)
        (activity as? MainActivity)?.findViewById<ImageView>(R.id.ivHomeBack)?.visibility =
            View.VISIBLE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.findViewById<ImageView>(R.id.ivHomeBack)
            ?.setOnClickListener {
                // Sends a normal back press, which reaches the callback registered below and
                // navigates up.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        // Callers must put a PreviewDetailsResponse under this exact key; a missing or different
        // value makes the !! throw here.
        previewDetailsResponse =
            (arguments?.getSerializable("previewDetailsResponse") as? PreviewDetailsResponse)!!

        Log.d("bbbbbbbbbbbbbb", "bbbbbbbbbbbbb")
        // Tied to viewLifecycleOwner, so the callback is removed with the view and back presses
        // pop the navigation graph instead of finishing the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })

        // The sheet keeps appearing on each visit until the Enable button stores true under this
        // key.
        if (!SharedPreferenceApp.getBooleanPreference(
                requireActivity(),
                "IS_SECURITY_CONSENT_ACCEPT"
            )
        ) {
            showAlertDialog()
        }
        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(),
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_AADHAR,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.OPEN_PAYU_AADHAR
        )
        // Together with the action-mode callback below, which refuses to create a mode, this
        // blocks the selection menu, so text cannot be copied or pasted into the number field.
        binding.aepssearchEdtaadhar.isLongClickable = false;
        binding.aepssearchEdtaadhar.isLongClickable = false;
        binding.aepssearchEdtaadhar.customSelectionActionModeCallback =
            object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                }

            }
        // isEditing and the temporary removal of the listener stop the setText call in
        // afterTextChanged from re-entering this watcher.
        binding.aepssearchEdtaadhar.addTextChangedListener(object : TextWatcher {
            private var isEditing = false
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on each keystroke, partial input included, so the flag reflects only the
                // text as it stands now.
                if (!VerhoeffAlgorithm.validateVerhoeff(
                        s.toString().trim().replace(" ", "")
                    )
                ) {
                    isAadharValidation = false
                } else {
                    isAadharValidation = true
                }
                // The error appears only for exactly 12 digits that fail the check; for example,
                // 11 digits show no message even though confirming would fail.
                if (s.toString().trim().replace(" ", "").length == 12 && !isAadharValidation) {
                    binding.txtInvalidAadharNo.visibility = View.VISIBLE
                } else {
                    binding.txtInvalidAadharNo.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Empty text is skipped, so clearing the field does no reformatting.
                if (!isEditing && !editable.isNullOrEmpty()) {
                    isEditing = true

                    val cleanString = editable.toString().replace(" ", "")
                    // Regroups digits in fours, e.g. "123456789" becomes "1234 5678 9", whatever
                    // spacing the user typed.
                    val formattedString: String = cleanString.chunked(4).joinToString(" ")

                    // Counts the digits to the left of the cursor in the old text so the cursor
                    // can be placed after the same digit once spaces move.
                    val cursor = binding.aepssearchEdtaadhar.selectionEnd
                        .coerceIn(0, editable.toString().length)
                    val digitsBefore = editable.toString().substring(0, cursor).replace(" ", "").length
                    binding.aepssearchEdtaadhar.removeTextChangedListener(this)
                    binding.aepssearchEdtaadhar.setText(formattedString)

                    try {
                        // One space sits before every fourth digit after the first block: 5 digits
                        // before the cursor give 5 + (4/4) = 6, just after "1234 5"; 4 give 4 + 0
                        // = 4, before the space; 0 give 0 + (-1/4) = 0 because integer division
                        // truncates toward zero. The result is capped at the text length.
                        val position = Math.min(digitsBefore + (digitsBefore - 1) / 4, formattedString.length)
                        binding.aepssearchEdtaadhar.setSelection(position)
                    } catch (e: Exception) {
                        // Falls back to the end of the text if the computed position is rejected.
                        binding.aepssearchEdtaadhar.setSelection(formattedString.length) // Fallback
                    }

                    // Reattached only after the new text and selection are set, so those changes
                    // produce no callbacks.
                    binding.aepssearchEdtaadhar.addTextChangedListener(this)
                    isEditing = false
                }
            }
        })

        // Logs the click, then opens the scanner directly if the camera is allowed or requests
        // permission first; a grant continues in onRequestPermissionsResult.
        binding.layScanQR.setOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "Aeps",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.AEPS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.AEPS_SCAN_CARD_CLICKED
            )
            firstTimePermission = false
            if (!hasCameraPermission()) {
                // True after an earlier denial that was not permanent, so an explanation is shown
                // before asking again; the empty second lambda makes dismissing the alert do
                // nothing.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    )
                ) {
                    Utils.showAlert(requireActivity(),
                        getString(R.string.please_provice_camera_permission_read_the_document),
                        "Camera Permission",
                        {
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(Manifest.permission.CAMERA),
                                MY_PERMISSIONS_REQUEST_CAMERA
                            )
                        },
                        { }
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.CAMERA),
                        MY_PERMISSIONS_REQUEST_CAMERA
                    )
                }
            } else {
                val intent = Intent(requireActivity(), QRCodeScanActivity::class.java)
                startActivityForResult(intent, AppConstants.UI.SCREEN_QR_CODE_SCAN)
            }
        }
        binding.btnConfirm.setOnClickListener {

            // The Verhoeff flag alone does not fix the length, so the 12-digit count is checked
            // too before continuing.
            if (isAadharValidation && binding.aepssearchEdtaadhar.text.toString()
                    .replace(" ", "").length == 12
            ) {
                Utils.trackFirebaseAnalyticsEvent(
                    requireActivity(),
                    "PayU",
                    AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_AADHAR,
                    AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    AppConstants.FIREBASE_CLICK_NAME.ENTER_VALID_AADHAR
                )
                // Stores the digits without spaces, then serializes the updated object under the
                // same key that onViewCreated reads, for the preview fragment.
                previewDetailsResponse.dATA.aadharNumber =
                    binding.aepssearchEdtaadhar.text.toString().replace(" ", "")

                val bundle = Bundle()
                bundle.putSerializable("previewDetailsResponse", previewDetailsResponse)
                Navigation.findNavController(view).navigate(
                    R.id.payUPreviewDetailsFragment,
                    bundle
                )

            } else {
                // Not cancelable, so only the OK button closes the error.
                val dialogValidation = DialogAlert(requireActivity(), "error")
                dialogValidation.setMessage(getString(R.string.aadhar_valid_no))
                dialogValidation.setNegativeButton(requireActivity().getString(R.string.ok)) {
                    dialogValidation.dismiss()
                }
                dialogValidation.setCancelable(false)
                dialogValidation.show()
            }
        }
    }

    /**
     * Builds the consent sheet, logs that it opened, and shows it fully expanded; because it
     * cannot be cancelled, it closes only through one of its two buttons.
     */
    private fun showAlertDialog() {
        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(),
            "PayU",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_AADHAR,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CLICKED_OPEN_DATA_SECURITY_DIALOG
        )
        val view =
            requireActivity().layoutInflater.inflate(R.layout.dialog_data_security_consent, null)
        alertDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogThemePayu)
        alertDialog?.setContentView(view)
        alertDialog!!.setCancelable(false)
        // design_bottom_sheet is the container the dialog creates around the content view, so it
        // exists only after setContentView above.
        val behavior: BottomSheetBehavior<View> =
            BottomSheetBehavior.from(
                alertDialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            )

        // Set state to STATE_EXPANDED when the dialog appears
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, the sheet never stops at a half-height state.
        behavior.skipCollapsed = true

        alertDialog!!.show()

        val btnCancel = view.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnEnable = view.findViewById<AppCompatButton>(R.id.btnEnable)

        // Accepting saves the consent flag, so later visits skip showShowing this sheet, then
        // simply closes it, leaving the user on this screen.
        btnEnable.setOnClickListener {
            // The isAdded and activity checks return early when the fragment is no longer
            // attached, before requireActivity would throw.
            if (!isAdded) return@setOnClickListener // Prevent crash if fragment is detached
            val context = activity ?: return@setOnClickListener
            Utils.trackFirebaseAnalyticsEvent(
                context,
                "PayU",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_AADHAR,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_TO_AGREE_CONTINUE
            )
            SharedPreferenceApp.savePreference(
                requireActivity(),
                "IS_SECURITY_CONSENT_ACCEPT",
                true
            )
            alertDialog!!.dismiss()
        }

        // Cancelling closes the sheet and triggers back, which the registered callback turns into
        // navigateUp; consent is not saved, so the sheet returns on the next visit.
        btnCancel.setOnClickListener {
            if (!isAdded) return@setOnClickListener // Prevent crash if fragment is detached
            val context = activity ?: return@setOnClickListener
            Utils.trackFirebaseAnalyticsEvent(
                context,
                "PayU",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_AADHAR,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_CANCEL
            )
            alertDialog!!.dismiss()
            context.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Below API 23 permissions are granted at install time, so true is returned without a check.
     */
    fun hasCameraPermission(): Boolean {
        return if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M)
            true
        else ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // An empty permissions array is returned for an interrupted request, which is ignored
        // here.
        if (permissions.isEmpty()) return

        // A grant for the camera request opens the scanner, provided firstTimePermission is still
        // false.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED && !firstTimePermission
        ) {

            val intent = Intent(requireActivity(), QRCodeScanActivity::class.java)
            startActivityForResult(intent, AppConstants.UI.SCREEN_QR_CODE_SCAN)
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_DENIED
        ) {
            Utils.showAlert(requireActivity(),
                getString(R.string.please_provice_camera_permission_read_the_document),
                "Camera Permission",
                {
                    // Opens this app's system details page, identified by a package: Uri, where
                    // the user can grant the camera manually.
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                },
                { }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the view tree.
        _binding = null
    }

    override fun onStop() {
        // Logged before super.onStop on every stop, including when the app goes to the background,
        // not only when the user leaves this screen.
        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(),
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_AADHAR,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.CLOSE_PAYU_AADHAR
        )
        super.onStop()
    }

}
