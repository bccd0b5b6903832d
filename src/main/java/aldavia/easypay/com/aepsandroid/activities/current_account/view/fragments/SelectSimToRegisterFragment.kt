/*
 * A bottom sheet that lets the user choose a SIM slot and confirm a 10-digit mobile number, then
 * passes the slot, number and carrier text to MobileNumberVerificationFragment and closes itself.
 * onAttach stores the host activity and a start timestamp and logs screen entry. onViewCreated
 * wires the listeners and requests SMS and contacts permissions; once they are granted,
 * extractSimDetails reads the device subscriptions from the presenter and fills the SIM cards,
 * prefilling and masking any readable numbers. Card taps set selectedSimSlot and copy the full
 * number into the input. Proceed validates both, and analytics events use startScreenTime to
 * report time spent on the screen.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.SelectSimToRegisterContract
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.SelectSimToRegisterPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentSelectSimBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.SubscriptionInfo
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalveVan.neompin.utility.res.SdkMpinRes

import org.json.JSONObject

class SelectSimToRegisterFragment : BottomSheetDialogFragment(), SelectSimToRegisterContract.View {
    /**
     * Assigned only in openMobileNumberFragment, so reading it before a successful Proceed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mobileNumberVerificationFragment: MobileNumberVerificationFragment
    /**
     * Set in onAttach; colors, dialogs, toasts and analytics all use it, so any access before
     * attach throws.
     */
    lateinit var mActivity: Activity
    private var _binding: FragmentSelectSimBinding? = null
    /**
     * Non-null view of _binding, which onCreateView sets; reading it before then throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated before the permission request is launched; extractSimDetails
     * dereferences it with !!, so SIM details can only be read after that point.
     */
    private var presenter: SelectSimToRegisterPresenter? = null
    /**
     * 0 means no slot chosen, and Proceed refuses with a toast; 1 or 2 is set by a card tap, or by
     * extractSimDetails when exactly one SIM is found.
     */
    private var selectedSimSlot: Int = 0
    private var mView: View? = null
    private val TAG = "SelectSimToRegisterFragment"
    /**
     * selectedNumber is set by a valid Proceed or by a single-SIM prefill, and
     * openMobileNumberFragment passes it on; the setter below does not touch the input field.
     */
    fun getSelectedNumber(): String {
        return selectedNumber
    }

    fun setSelectedNumber(selectedNumber: String) {
        this.selectedNumber = selectedNumber
    }

    /**
     * Empty until a number is accepted or prefilled.
     */
    private var selectedNumber: String = ""

    /**
     * A "yyyy-MM-dd HH:mm:ss" timestamp taken at attach; Proceed and onDetach measure time spent
     * from it.
     */
    private var startScreenTime = ""

    override fun onStart() {
        super.onStart()
        // Runs here because the dialog created in onCreateDialog exists by onStart.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectSimBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Forces the sheet fully open each time it is shown, instead of stopping at peek
            // height; the !! throws if the design_bottom_sheet container is not found.
            BottomSheetBehavior.from(bottomSheetInternal!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Lets the presenter contract reach the host activity; it throws if called before onAttach.
     */
    override fun getViewActivity(): Activity {
        return mActivity
    }

    /**
     * Commits with state loss, so showing after the host has saved its state does not throw,
     * though the sheet may not survive a restore. An IllegalStateException is only printed, so a
     * failed show leaves no sheet and no error for the caller.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (illegalStateException: IllegalStateException) {
            illegalStateException.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        presenter = SelectSimToRegisterPresenter()

        binding.ivCloseDialog.setOnClickListener { dismiss() }
        binding.btnExit.setOnClickListener { dismiss() }

        // Only afterTextChanged acts. When the text reaches exactly 10 characters, it hides the
        // keyboard and makes Proceed look active. The alpha is visual only: Proceed stays
        // clickable and validates on click.
        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.etMobileNumber.text.length == 10) {
                    hideKeyboardFrom(mActivity, binding.etMobileNumber)
                    binding.btnProceed.alpha = 1f
                }
            }
        })

        // Selects slot 1 and logs the tap. The input is filled from the masked view's hint, which
        // holds the unmasked number, when that view is visible; otherwise the input is cleared for
        // typing. The colors then swap so only card 1 is highlighted.
        binding.cvSim1.setOnClickListener {
            selectedSimSlot = 1
            val clickTime =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("On click selectsim", "HOMEMVP" + clickTime)
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                AppConstants.FIREBASE_CLICK_NAME.MOBILE_NUMBER_SELECTION
            )
            // tvMaskedNumber1 becomes GONE in extractSimDetails when no usable number was read,
            // which is what this check detects.
            if (binding.tvMaskedNumber1.visibility == View.VISIBLE) {
                binding.etMobileNumber.setText(binding.tvMaskedNumber1.hint)
                binding.etMobileNumber.setSelection(binding.etMobileNumber.length())
                binding.btnProceed.alpha = 1f
            } else {
                binding.etMobileNumber.setText("")
            }
            binding.cvSim1.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.app_mvp_purple))
            binding.cvSim2.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.gray_light))
            binding.tvSim1.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            binding.tvDetails.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            binding.tvMaskedNumber1.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            binding.tvSim2.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
            binding.tvDetails2.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
            binding.tvMaskedNumber2.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
        }

        // Mirror of the card 1 handler for slot 2, with the highlight colors swapped the other
        // way.
        binding.cvSim2.setOnClickListener {
            selectedSimSlot = 2
            val clickTime =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("On click selectsim", "HOMEMVP" + clickTime)
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                AppConstants.FIREBASE_CLICK_NAME.MOBILE_NUMBER_SELECTION
            )
            if (binding.tvMaskedNumber2.visibility == View.VISIBLE) {
                binding.etMobileNumber.setText(binding.tvMaskedNumber2.hint)
                binding.etMobileNumber.setSelection(binding.etMobileNumber.length())
                binding.btnProceed.alpha = 1f
            } else {
                binding.etMobileNumber.setText("")
            }
            binding.cvSim2.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.app_mvp_purple))
            binding.cvSim1.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.gray_light))
            binding.tvSim2.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            binding.tvDetails2.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            binding.tvMaskedNumber2.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
            binding.tvSim1.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
            binding.tvDetails.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
            binding.tvMaskedNumber1.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
        }

        // The permission result callback decides whether SIM details are read, settings are
        // offered or a rationale is shown.
        askForContactAndSmsPermissions()

        binding.btnProceed.setOnClickListener {
            // Example: "9876543210" passes; "5123456789" fails on its first digit; "987654321"
            // fails on length. The slot check only runs once the number is valid.
            val mobileNumber: String = binding.etMobileNumber.text.toString()
            // A valid number has 10 digits and does not start with 0-5
            if (mobileNumber.isEmpty() || mobileNumber.length != 10 || mobileNumber[0] in '0'..'5') {
                binding.etMobileNumber.error = getString(R.string.enter_valid_mobile_no)
            } else {
                if (selectedSimSlot == 0) {
                    toast(mActivity, getString(R.string.select_either_slots))
                } else {
                    selectedNumber = mobileNumber
                    openMobileNumberFragment()
                }
            }
            // Runs on every Proceed click, valid or not, after a possible dismiss; it reports the
            // time since attach.
            val timeSpent = Utils.calculateTimeBetween(startScreenTime)
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                null,
                timeSpent
            )
        }

    }


    /**
     * From API 23, the request goes through the launcher and its callback; below that, permissions
     * are granted at install, so SIM details are read directly.
     */
    private fun askForContactAndSmsPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestMultiplePermissions.launch(
                arrayOf(
                    Manifest.permission.READ_SMS,
                    Manifest.permission.READ_CONTACTS,
                )
            );
        } else
            extractSimDetails()

    }

    /**
     * Registered in a property initializer, so registration happens at construction; the Activity
     * Result API requires this before the fragment is started.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { permissions ->
            val allGranted = permissions.entries.all {
                Log.d("test006", "${it.key} = ${it.value}")
                it.value
            }
            if (allGranted) {
                extractSimDetails()
            } else {
                // After a denial, no rationale for either permission means the system will not
                // show the prompt again, so only the app settings page can grant them; otherwise
                // the user gets an explanation and another request.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) && !shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_SMS
                    )
                ) {
                    openPermissionsSettings()
                } else {
                    requestPermissionDialog()
                }
            }
        }

    /**
     * Positive relaunches the permission request, which returns to the launcher callback. Negative
     * closes the alert, shows a toast and dismisses the whole sheet, since the screen cannot read
     * SIMs without permissions. Being non-cancelable forces one of the two choices.
     */
    private fun requestPermissionDialog() {
        val alert =
            DialogAlert(mActivity, "warning")
        alert.setMessage(getString(R.string.we_need_contacts_and_sms_permission_to_serve_you))
        alert.setPositiveButton(
            getString(R.string.proceed),
            View.OnClickListener {
            askForContactAndSmsPermissions()
            })
        alert.setNegativeButton(
            getString(R.string.cancel),
            View.OnClickListener {
            alert.dismiss()
            Toast.makeText(
                mActivity,
                getString(R.string.we_need_contacts_and_sms_permission_to_serve_you),
                Toast.LENGTH_SHORT
            ).show()
            dismiss()
            })
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Sends the user to this app's details page in system settings and dismisses the sheet, so
     * nothing here rechecks permissions on return. Cancel also dismisses the sheet after a toast
     * naming the permissions as mandatory.
     */
    private fun openPermissionsSettings() {

        val alert =
            DialogAlert(mActivity, "warning")
        alert.setMessage(getString(R.string.we_need_contacts_and_sms_permission_to_serve_you))
        alert.setPositiveButton("Open Settings", View.OnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", mActivity.packageName, null)
            intent.data = uri
            startActivity(intent)
            dismiss()
        })
        alert.setNegativeButton(getString(R.string.cancel), View.OnClickListener {
            alert.dismiss()
            Toast.makeText(
                mActivity,
                getString(R.string.mandatory_permissions),
                Toast.LENGTH_SHORT
            ).show()
            dismiss()
        })
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Carrier text comes from the card matching selectedSimSlot: tvDetails for 1, tvDetails2
     * otherwise. The next sheet is non-cancelable and shown on the host's FragmentManager, which
     * needs an AppCompatActivity or the cast throws. This sheet then dismisses itself, so only one
     * sheet remains.
     */
    private fun openMobileNumberFragment() {
        val carrierDetailsText =
            if (selectedSimSlot == 1) binding.tvDetails.text.toString() else binding.tvDetails2.text.toString()
        mobileNumberVerificationFragment =
            MobileNumberVerificationFragment.newInstance(
                selectedSimSlot,
                selectedNumber,
                carrierDetailsText
            )
        mobileNumberVerificationFragment.isCancelable = false
        mobileNumberVerificationFragment.show(
            (mActivity as AppCompatActivity).supportFragmentManager,
            TAG
        )
        dismiss()

    }

    /**
     * Only a list of one or two entries fills the cards; an empty list switches to the no-SIM
     * layout.
     */
    override fun extractSimDetails() {
        val list: List<SubscriptionInfo?> = presenter!!.getSubscriptionInfo(requireContext())
        if (list.isNotEmpty()) {
            binding.clSimDetails.visibility = View.VISIBLE
            binding.llGetNumber.visibility = View.VISIBLE
            // With one SIM, card 2 is hidden and slot 1 is selected and highlighted without a tap.
            if (list.size == 1) {
                binding.cvSim2.visibility = View.GONE
                val firstSubscriptionInfo = list[0]
                // A null carrierName becomes the text "null" for the drawable lookup; the !!
                // requires the presenter to return a resource id.
                binding.ivCarrierImage1.setImageResource(
                    presenter?.getCarrierDrawable(
                        firstSubscriptionInfo?.carrierName.toString()
                    )!!
                )
                binding.tvDetails.text = firstSubscriptionInfo?.carrierName
                binding.cvSim1.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.app_mvp_purple
                    )
                )
                binding.tvSim1.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                binding.tvMaskedNumber1.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                binding.tvDetails.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                selectedSimSlot = 1
                // A number is used only if it has at least 10 characters; longer values keep the
                // last 10, e.g. "+919876543210" becomes "9876543210". Masking replaces characters
                // 2 to 7 of the 10, so "9876543210" shows as "98*** ***10", while the hint keeps
                // the full number.
                var firstNumber = firstSubscriptionInfo?.number
                if (!(firstNumber.isNullOrEmpty()) && firstNumber.length > 9) {
                    if (firstNumber.length > 10)
                        firstNumber = firstNumber.substring(firstNumber.length - 10)
                    selectedNumber = firstNumber
                    binding.btnProceed.alpha = 1f
                    // Only this single-SIM branch explicitly enables the button.
                    binding.btnProceed.isEnabled = true

                    binding.etMobileNumber.setText(firstNumber)
                    binding.etMobileNumber.setSelection(binding.etMobileNumber.length())
                    binding.tvMaskedNumber1.hint = firstNumber
                    binding.tvMaskedNumber1.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                    var maskedNumber = firstNumber
                    maskedNumber = maskedNumber.replace(maskedNumber.substring(
                        maskedNumber.length - 8,
                        maskedNumber.length - 2
                    ), "*** ***")
                    binding.tvMaskedNumber1.text = maskedNumber
                } else
                    binding.tvMaskedNumber1.visibility = View.GONE
            } else if (list.size == 2) {
                val firstSubscriptionInfo = list[0]
                binding.ivCarrierImage1.setImageResource(
                    presenter?.getCarrierDrawable(
                        firstSubscriptionInfo?.carrierName.toString()
                    )!!
                )
                binding.tvDetails.text = firstSubscriptionInfo?.carrierName
                val secondSubscriptionInfo = list[1]
                binding.ivCarrierImage2.setImageResource(
                    presenter?.getCarrierDrawable(
                        secondSubscriptionInfo?.carrierName.toString()
                    )!!
                )
                binding.tvDetails2.text = secondSubscriptionInfo?.carrierName

                var firstNumber = firstSubscriptionInfo?.number
                val secondNumber = secondSubscriptionInfo?.number
                if (!(firstNumber.isNullOrEmpty()) && firstNumber.length > 9) {
                    if (firstNumber.length > 10)
                        firstNumber = firstNumber.substring(firstNumber.length - 10)
                    binding.etMobileNumber.setText(firstNumber)
                    binding.etMobileNumber.setSelection(binding.etMobileNumber.length())
                    binding.btnProceed.alpha = 1f
                    binding.tvMaskedNumber1.hint = firstNumber
                    var maskedNumber = firstNumber
                    maskedNumber = maskedNumber.replace(maskedNumber.substring(
                        maskedNumber.length - 8,
                        maskedNumber.length - 2
                    ), "*** ***")
                    binding.tvMaskedNumber1.text = maskedNumber
                } else
                    binding.tvMaskedNumber1.visibility = View.GONE
                // The same trim and mask are applied to the second number; when it is usable, it
                // overwrites whatever the first number put in the input.
                if (!(secondNumber.isNullOrEmpty()) && secondNumber.length > 9) {
                    var sMobileNumber: String
                    if (secondNumber.length > 10)
                        sMobileNumber = secondNumber.substring(secondNumber.length - 10)
                    else
                        sMobileNumber = secondNumber
                    binding.etMobileNumber.setText(sMobileNumber)
                    binding.etMobileNumber.setSelection(binding.etMobileNumber.length())
                    binding.btnProceed.alpha = 1f
                    binding.tvMaskedNumber2.hint = sMobileNumber
                    var maskedNumber = sMobileNumber
                    maskedNumber = maskedNumber.replace(maskedNumber.substring(
                        maskedNumber.length - 8,
                        maskedNumber.length - 2
                    ), "*** ***")
                    binding.tvMaskedNumber2.text = maskedNumber
                } else
                    binding.tvMaskedNumber2.visibility = View.GONE

                // When both SIMs report non-empty numbers, the input is cleared and Proceed dimmed
                // so the user picks a card, which refills the input from that card's hint. If only
                // one number is usable, the input keeps it but the slot is still 0 until a tap.
                if (!(firstNumber.isNullOrEmpty()) && !(secondNumber.isNullOrEmpty())) {
                    binding.etMobileNumber.text.clear()
                    binding.btnProceed.alpha = 0.3f
                }

            }

            // The header asks the user to select when a number was prefilled, and to enter one
            // when the input is empty.
            if (binding.etMobileNumber.text.length > 0)
                binding.tvHeader.text = getString(R.string.select_the_mobile)
            else
                binding.tvHeader.text = getString(R.string.enter_the_mobile)

        } else {
            // No subscriptions: the SIM section is hidden and the no-SIM layout shown.
            binding.clSimDetails.visibility = View.GONE
            binding.clNoSimDetails.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the soft keyboard using the given view's window token; no flags are passed.
     */
    fun hideKeyboardFrom(context: Context, view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The incoming requestCode is replaced by myRequestCode_M from the host, which must be a
     * BaseActivity or the cast throws. Only for 1122 with RESULT_OK is SdkMpinRes.resmpin parsed
     * as JSON and its "response" value toasted; a missing key makes getString throw JSONException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val myRequestCode = (activity as BaseActivity).myRequestCode_M
        super.onActivityResult(myRequestCode, resultCode, data)
        if (myRequestCode == 1122 && resultCode == Activity.RESULT_OK) {
            if (!SdkMpinRes.resmpin.isNullOrEmpty()) {
                val result = JSONObject(SdkMpinRes.resmpin)
                toast(mActivity, result.getString("response"))
            }
        }
    }

    /**
     * Uses the context itself when it is an Activity, else the host activity. It then records the
     * start time and logs screen entry.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = if (context is Activity) {
            context
        } else {
            requireActivity()
        }
        startScreenTime =
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Attach selectsim", "HOMEMVP" + startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * The deprecated overload only acts below API 23, where it repeats the attach set-up with the
     * given activity.
     */
    @SuppressWarnings("deprecation")
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
            startScreenTime =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("On Attach selectsim", "HOMEMVP" + startScreenTime)
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Current Account",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime
            )
        }
    }

    /**
     * Logs screen exit with the attach timestamp and the time spent since then.
     */
    override fun onDetach() {
        super.onDetach()
        // The duration runs from attach; card taps and Proceed log their own click time.
        val endTime = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Detach selectsim", "HOMEMVP" + endTime)
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
