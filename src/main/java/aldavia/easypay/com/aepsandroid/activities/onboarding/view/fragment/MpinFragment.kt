/*
 * Collects a four-digit MPIN typed twice into two rows of single-character fields and submits it
 * through NewOnboardingPresenter, either to set it or to reset it, depending on a mode string
 * passed in the arguments. Text watchers and key listeners on the eight fields tint them, move
 * focus forward and back, and capture pin and confirmPin, and the set button captures both again
 * and validates them before calling the presenter. The presenter answers through the View
 * callbacks: SetMpinresponse and GetResetMpinResponse save a flag and open VerifyFragment, while
 * clearMpin shows a message and empties every field. Alongside this, a looping video plays on a
 * TextureView, the Firebase messaging token is sent to the server until a saved flag records
 * success, a help link fetches problem categories, and attach and detach log analytics events with
 * the time spent on screen.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.view.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.LoginActivity
import aldavia.easypay.com.aepsandroid.activities.help.MainHelpActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.contract.NewOnBoardingInterface
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.OccupationTypeResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SaveAgentBasicDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SendOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SetMpinresponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyMpinResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.presenter.NewOnboardingPresenter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentMpinBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryResponse
import aldavia.easypay.com.aepsandroid.entities.TokenUpdateResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject

import java.util.Locale

import org.json.JSONObject

class MpinFragment : Fragment(), NewOnBoardingInterface.View {

    /**
     * Assigned in onCreateView, and every view access in this class goes through binding.
     */
    private var _binding: FragmentMpinBinding? = null
    /**
     * Assigned in onAttach, so it is set before any click handler or onDetach can read it for
     * analytics.
     */
    lateinit var mActivity: Activity

    /**
     * Valid only once onCreateView has run; before that the !! throws a NullPointerException.
     */
    private val binding
        get() = _binding!!


    /**
     * Created only when the TextureView surface becomes available, so the destroy callback checks
     * isInitialized before releasing it.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Kept so it can be released together with the player when the texture is destroyed.
     */
    private var videoSurface: Surface? = null
    /**
     * Created in onViewCreated with this fragment as its view, and the submit paths call it
     * through ?. so nothing is sent while it is null.
     */
    var presenter: NewOnboardingPresenter? = null
    /**
     * These are written by the confirm-row watcher and read again from the fields on each set
     * press.
     */
    var pin: String = ""
    var confirmPin: String = ""
    /**
     * Holds the argument stored under "resetMpin". The exact text "resetMpin" selects the reset
     * path, while any other value or null selects the set path, because equals on a null String?
     * returns false.
     */
    private var mpinReset: String? = null
    /**
     * Filled by the token success listener and passed on to the server call.
     */
    private var firebaseToken: String = ""
    /**
     * Set in onAttach in "yyyy-MM-dd HH:mm:ss" form; every analytics event sends it, and onDetach
     * uses it to measure time on screen.
     */
    private var startScreenTime: String = ""

    companion object {

        /**
         * onViewCreated reads the mode back with this same literal key.
         */
        private const val ARG_MODE = "resetMpin"

        /**
         * Passing "resetMpin" gives the reset flow; any other string gives the set flow.
         */
        fun newInstance(mode: String): MpinFragment {
            return MpinFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MODE, mode)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentMpinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = NewOnboardingPresenter(this)
        // Must run after binding exists; it also uses the confirm row to move focus once the first
        // row is full.
        setupMpinFields()
        setupMpinConfirmFields()
        // The video starts only once the texture has a surface. Each availability creates a new
        // player and each destruction releases it, so showing the view again restarts playback
        // from scratch.
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val surface = Surface(surface)
                videoSurface = surface
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow setSurface directly.
                mediaPlayer = MediaPlayer.create(requireActivity(), R.raw.open_mpin_video)
                mediaPlayer.setSurface(surface)
                mediaPlayer.isLooping = true
                mediaPlayer.start()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                // Handle surface size change if needed
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                if (this@MpinFragment::mediaPlayer.isInitialized) {
                    mediaPlayer.release()
                }
                videoSurface?.release()
                videoSurface = null
                // Returning true lets the TextureView release the SurfaceTexture at once, since
                // nothing renders into it after this.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                // Handle frame updates if needed
            }
        }
        // Read here rather than in the click handler, so the mode is fixed for the life of this
        // view.
        mpinReset = arguments?.getString("resetMpin")


        // The token arrives asynchronously, and the listener may fire after the fragment has left,
        // which is why it checks isAdded and activity.
        val token = FirebaseMessaging.getInstance().token
        token.addOnSuccessListener { s ->
            // Avoid callbacks if fragment is not attached
            if (!isAdded) return@addOnSuccessListener
            val ctx = activity ?: return@addOnSuccessListener

            firebaseToken = s
            "FirebaseToken: $firebaseToken"
            SharedPreferenceApp.getBooleanPreference(ctx, "token_added").toString()

            // The token is sent only while "token_added" is false. callApiToSendTokenToServer sets
            // the flag only on a "300" response, so after a failure a later view creation tries
            // again.
            if (!SharedPreferenceApp.getBooleanPreference(ctx, "token_added")) {
                if (isAdded) {
                    callApiToSendTokenToServer(firebaseToken)
                }
            }
        }



        binding.tvFacingIssue.setSafeOnClickListener {
            // Opens help for the login category; see getCategoryList.
            getCategoryList()
        }

        binding.btnDoLater.setOnClickListener {
            // Delegates to the activity's back handling and does not save anything.
            requireActivity().onBackPressed()
        }

        binding.btnSetMpin.setSafeOnClickListener {

            // pin is taken only when all four first-row fields are filled; otherwise it is empty.
            val mpinFields = listOf(binding.edtMpinOne, binding.edtMpinTwo, binding.edtMpinThree, binding.edtMpinFour)
            pin = if (mpinFields.all { it.text.length == 1 }) collectPinFromEditTexts(mpinFields) else ""
            // confirmPin is captured even when its row is partial. For example, an empty first row
            // with confirm 1357 gives pin "" and shows the empty message.
            confirmPin = collectPinFromEditTexts(listOf(binding.edtMpinCnfOne, binding.edtMpinCnfTwo, binding.edtMpinCnfThree, binding.edtMpinCnfFour))

            // The mode chooses both the analytics click name and which presenter request is made.
            if (mpinReset.equals("resetMpin")) {

                // mActivity is set in onAttach, which always precedes any click on this view.
                mActivity?.let { mActivity ->
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity, "New OnBoarding",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.SET_MPIN_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_RESET_MPIN)
                }

                callReSetMpinApi()
            } else {


                mActivity?.let { mActivity ->
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity, "New OnBoarding",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.SET_MPIN_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_SET_MPIN)
                }

                callSetMpinApi()
            }
        }

    }


    /**
     * Wires the first row. One character tints a field and moves focus on, an emptied field is
     * untinted and focus moves back, a complete row passes focus to the first confirm field,
     * delete in an empty field clears the previous one, and tapping any field hides the error.
     */
    private fun setupMpinFields() {
        val editTextFields = listOf(
            binding.edtMpinOne,
            binding.edtMpinTwo,
            binding.edtMpinThree,
            binding.edtMpinFour
        )


        // Used only so that focus can jump to its first field when the first row is complete.
        val cnfEditTextFields = listOf(
            binding.edtMpinCnfOne,
            binding.edtMpinCnfTwo,
            binding.edtMpinCnfThree,
            binding.edtMpinCnfFour
        )

        editTextFields.forEachIndexed { index, currentEditText ->
            currentEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only a field holding exactly one character advances focus.
                    if (s?.length == 1) {
                        // Change the background tint color
                        ViewCompat.setBackgroundTintList(
                            currentEditText,
                            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.app_mvp_purple))
                        )

                        // The last field has no next field; afterTextChanged handles a full row
                        // instead.
                        if (index < editTextFields.size - 1) {
                            editTextFields[index + 1].requestFocus()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clears done in code also reach this branch (the delete handler and
                    // clearMpin), so they also move focus back.
                    if (s?.length == 0) {
                        ViewCompat.setBackgroundTintList(
                            currentEditText,
                            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.otp_background))
                        )
                        if (index > 0) {
                            editTextFields[index - 1].requestFocus()
                        }
                    }


                    // Checked on every change, deletions included, so focus jumps only while all
                    // four fields hold one character. When the fourth digit is typed,
                    // onTextChanged cannot advance and this line moves focus to the confirm row.
                    if (editTextFields.all { it.text.length == 1 }) {

                        // MPIN complete, move on to the confirm fields
                        cnfEditTextFields[0].requestFocus()
                    }
                }
            })

            // Delete in an empty field changes no text, so the watcher cannot see it, and this key
            // listener handles that case instead.
            currentEditText.setOnKeyListener { _, keyCode, event ->

                if (keyCode == KeyEvent.KEYCODE_DEL && currentEditText.text.isEmpty() && event.action == KeyEvent.ACTION_DOWN) {
                    if (index > 0) {
                        // Clearing a field that held a digit fires its own afterTextChanged with
                        // length 0, which moves focus one more step back when index - 1 > 0, so
                        // focus is requested after the clear to end on the cleared field.
                        editTextFields[index - 1].text.clear() // Remove the number from previous field
                        editTextFields[index - 1].requestFocus()
                    }
                    // The key is consumed even in the first field, where nothing is cleared.
                    true
                } else {
                    false
                }
            }

            // Tapping a field hides the current error so a new attempt starts without a stale
            // message.
            currentEditText.setOnClickListener {

                binding.txtMobilErrorMpin.visibility = View.GONE
                binding.txtMobilErrorMpin.text = ""
            }


        }
    }



    /**
     * Wires the confirm row in the same way as the first row. It also captures pin and confirmPin
     * after each change and hides the keyboard once all four confirm fields are full.
     */
    private fun setupMpinConfirmFields() {
        val cnfEditTextFields = listOf(
            binding.edtMpinCnfOne,
            binding.edtMpinCnfTwo,
            binding.edtMpinCnfThree,
            binding.edtMpinCnfFour
        )

        cnfEditTextFields.forEachIndexed { index, currentEditText ->
            currentEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.length == 1) {
                        ViewCompat.setBackgroundTintList(
                            currentEditText,
                            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.app_mvp_purple))
                        )
                        if (index < cnfEditTextFields.size - 1) {
                            cnfEditTextFields[index + 1].requestFocus()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s?.length == 0) {
                        ViewCompat.setBackgroundTintList(
                            currentEditText,
                            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.otp_background))
                        )
                        if (index > 0) {
                            cnfEditTextFields[index - 1].requestFocus()
                        }
                    }

                    val length = s?.length.toString()
                    // pin and confirmPin are captured only once all four first-row fields hold one
                    // character. The confirm row may still be partial at that point. Example:
                    // first row 1357 and confirm "13" give confirmPin "13", which then fails the
                    // match check.
                    if (binding.edtMpinOne.text.length == 1 && binding.edtMpinTwo.text.length == 1 &&
                        binding.edtMpinThree.text.length == 1 && binding.edtMpinFour.text.length == 1
                    ) {

                        pin = collectPinFromEditTexts(listOf(binding.edtMpinOne,binding.edtMpinTwo,binding.edtMpinThree,binding.edtMpinFour))
                        confirmPin = collectPinFromEditTexts(listOf(binding.edtMpinCnfOne, binding.edtMpinCnfTwo, binding.edtMpinCnfThree, binding.edtMpinCnfFour))
                    }

                    // Any confirm field works for hideKeyboard, because only its window token is
                    // used.
                    if (cnfEditTextFields.all { it.text.length == 1 }) {


                        hideKeyboard(cnfEditTextFields[index])
                    }
                }
            })

            // Here focus moves before the clear, so the cleared field's own afterTextChanged then
            // moves focus one step further back. For example, delete in empty field three focuses
            // field two, clears it, and ends on field one.
            currentEditText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && currentEditText.text.isEmpty() && event.action == KeyEvent.ACTION_DOWN) {
                    if (index > 0) {
                        cnfEditTextFields[index - 1].requestFocus()
                        cnfEditTextFields[index - 1].text.clear()
                    }
                    true
                } else {
                    false
                }
            }

            currentEditText.setOnClickListener {

                binding.txtMobilErrorMpin.visibility = View.GONE
                binding.txtMobilErrorMpin.text = ""
            }
        }
    }


    /**
     * Concatenates the field texts in list order, and an empty field adds nothing. For example,
     * "1", "", "3", "4" gives "134", which then fails the equality check against a full four-digit
     * entry.
     */
    fun collectPinFromEditTexts(editTexts: List<EditText>): String {
        // Use joinToString to concatenate the text from all EditText fields
        return editTexts.joinToString(separator = "") { it.text.toString() }
    }

    private fun storePin(pin: String) {
        Toast.makeText(requireActivity(), pin, Toast.LENGTH_SHORT).show()
    }

    /**
     * The View callbacks left empty here are part of NewOnBoardingInterface.View, and this screen
     * takes no action on them.
     */
    override fun VerifyOtp(verifyOtpResponse: VerifyOtpResponse) {

    }

    override fun SaveAgentBasicDetailsResponse(saveAgentBasicDetailsResponse: SaveAgentBasicDetailsResponse) {
    }

    /**
     * Handles a successful set: saves "IS_MPINSET" as true, then shows VerifyFragment in
     * "MpinVerifyed" mode with isCancelable false, so back or an outside tap cannot dismiss it.
     */
    override fun SetMpinresponse(setMpinresponse: SetMpinresponse) {

        Preference.savePreference(requireActivity(), "IS_MPINSET", true)
        val bottomSheetFragment = VerifyFragment.newInstance("MpinVerifyed")
        bottomSheetFragment.isCancelable = false
        bottomSheetFragment.show(requireFragmentManager(), bottomSheetFragment.tag)
    }

    /**
     * Same as the set result, but opens VerifyFragment in "ResetMpin" mode.
     */
    override fun GetResetMpinResponse(resetMpin: SetMpinresponse) {
        Preference.savePreference(requireActivity(), "IS_MPINSET", true)
        val bottomSheetFragment = VerifyFragment.newInstance("ResetMpin")
        bottomSheetFragment.isCancelable = false
        bottomSheetFragment.show(requireFragmentManager(), bottomSheetFragment.tag)
    }

    override fun OccupationTypeResponse(occupationTypeResponse: OccupationTypeResponse) {
    }

    override fun VerifyMpinresponse(verifyMpinResponse: VerifyMpinResponse) {

    }

    override fun PanValidateResponse(panValidateResponse: PanValidateResponse) {

    }

    override fun otpReceived(sendOtpResponse: SendOtpResponse) {
    }

    override fun showToast(message: String) {

    }

    override fun showError(message: String) {

    }

    override fun showSnackBar(message: String) {


    }

    /**
     * Shows the message first, then empties all eight fields. The clears fire the watchers, which
     * untint the fields and move focus back; pin and confirmPin keep their old values, but the
     * next button press captures them again.
     */
    override fun clearMpin(message: String) {

        val editTextFields = listOf(
            binding.edtMpinOne,
            binding.edtMpinTwo,
            binding.edtMpinThree,
            binding.edtMpinFour
        )

        val cnfEditTextFields = listOf(
            binding.edtMpinCnfOne,
            binding.edtMpinCnfTwo,
            binding.edtMpinCnfThree,
            binding.edtMpinCnfFour
        )
        // Clearing does not count as a click, so this message stays visible until the user taps a
        // field.
        binding.txtMobilErrorMpin.visibility = View.VISIBLE
        binding.txtMobilErrorMpin.text = message

        for (editText in editTextFields) {
            editText.text.clear() // Clears the text in each EditText
        }

        for (editText in cnfEditTextFields) {
            editText.text.clear() // Clears the text in each EditText
        }

    }

    override fun showProgress() {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun hideProgress() {

    }

    /**
     * The cast throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    /**
     * Checks run in order: both strings non-empty, then equal, then not a trivial pattern, and
     * only then is presenter.getMpin called. For example, 1357/1357 is sent, 1357/1358 shows the
     * mismatch message, and 4567/4567 shows the repetitive message.
     */
    fun callSetMpinApi() {

        // This checks the captured strings, not the fields. pin stays empty until the first row is
        // complete.
        if (pin.isNotEmpty() && confirmPin.isNotEmpty()) {

            // This compares whole strings, so a partial confirmPin such as "135" fails against
            // "1357".
            if (pin != confirmPin) {
                binding.txtMobilErrorMpin.visibility = View.VISIBLE
                binding.txtMobilErrorMpin.text = getString(R.string.mpin_does_not_match)

            } else {
                if (isInvalidMpin(pin)) {
                    binding.txtMobilErrorMpin.visibility = View.VISIBLE
                    binding.txtMobilErrorMpin.text = getString(R.string.no_repetitive_mpin)
                } else {
                    presenter?.getMpin(pin)
                }

            }

        } else {
            binding.txtMobilErrorMpin.visibility = View.VISIBLE
            binding.txtMobilErrorMpin.text = getString(R.string.mpin_is_empty)
        }

    }


    /**
     * Same checks as callSetMpinApi, but a valid pin goes to presenter.getResetMpin.
     */
    fun callReSetMpinApi() {

        if (pin.isNotEmpty() && confirmPin.isNotEmpty()) {

            if (pin != confirmPin) {
                binding.txtMobilErrorMpin.visibility = View.VISIBLE
                binding.txtMobilErrorMpin.text = getString(R.string.mpin_does_not_match)

            } else {
                if (isInvalidMpin(pin)) {
                    binding.txtMobilErrorMpin.visibility = View.VISIBLE
                    binding.txtMobilErrorMpin.text = getString(R.string.no_repetitive_mpin)
                } else {
                    presenter?.getResetMpin(pin)
                }

            }

        } else {
            binding.txtMobilErrorMpin.visibility = View.VISIBLE
            binding.txtMobilErrorMpin.text = getString(R.string.mpin_is_empty)
        }

    }


    /*
    * Method to check if mpin is incremental generated mpin or repeatative digits
    * */
    private fun isInvalidMpin(mpin: String): Boolean {
        // Check if all digits are the same (e.g., 1111, 2222)
        if (mpin.all { it == mpin.first() }) {
            // Also true for an empty string, since all finds nothing to test; both callers reject
            // empty input first.
            return true
        }

        // Check if MPIN is a sequential increasing or decreasing number
        val increasingSequence = "1234567890" // Ascending sequence
        val decreasingSequence = "9876543210" // Descending sequence

        // in tests for a substring. For example, "4567" and "7890" match the ascending sequence
        // and "3210" matches the descending one, while "0123" passes because 0 ends the ascending
        // sequence rather than starting it.
        return mpin in increasingSequence || mpin in decreasingSequence
    }

    @SuppressLint("ServiceCast")
    fun hideKeyboard(view: View) {
        // If the fragment is detached, context is null and the call does nothing.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Clears one stored preference, starts LoginActivity with NEW_TASK and CLEAR_TOP, then
     * finishAffinity closes this activity and the ones below it in the task.
     */
    fun goToMainActivity() {
        Preference.clearPreference(requireContext(), "KALJWIUAUD")
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        activity?.finishAffinity()
    }


    /**
     * Acts only below API 23; on newer versions the Context overload records the activity, start
     * time and enter event.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            mActivity?.let { mActivity ->
                Utils.trackFirebaseAnalyticsEvent(
                    mActivity, "New OnBoarding",
                    AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.SET_MPIN_SCREEN,
                    AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Falls back to requireActivity when the context is not itself an Activity.
        mActivity = if (context is Activity) context else requireActivity()
        // The start time is reset on every attach, so each attach starts a new timing window.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        mActivity?.let { mActivity ->
            Utils.trackFirebaseAnalyticsEvent(
                mActivity, "New OnBoarding",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.SET_MPIN_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
        }
    }


    /**
     * Logs the exit event with the time since startScreenTime, computed by
     * Utils.calculateTimeBetween.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity?.let {
            Utils.trackFirebaseAnalyticsEvent(
                it, "New OnBoarding",
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.SET_MPIN_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime)
            )
        }
    }


    /**
     * With a network connection, shows a progress dialog, builds an EPCoreEntity from stored
     * preference values, and posts it to "generalv2/agent-getAllProblemsList". A "300" reply opens
     * MainHelpActivity for the login category, an error reply shows an alert, and with no
     * connection a toast is shown instead.
     */
    fun getCategoryList() {
        if (ConnectivityReviever.isNetworkConnected(requireActivity())) {
            Utils.showProgressDialogApp(
                requireActivity(),
                getString(R.string.please_wait)
            )
            val mainHeaders = EPCoreEntity.EPHeader()
            // The request id is the current time in milliseconds.
            mainHeaders.REQUEST_ID = System.currentTimeMillis()
            mainHeaders.AID =
                Preference.getStringPreference(requireActivity(), "IUSIEFU23IA")
            mainHeaders.AGENT_ID =
                Preference.getStringPreference(requireActivity(), "IUSIEFU23IA")
            mainHeaders.UDID =
                Preference.getStringPreference(requireActivity(), "LJRAKLIQUSUQ")
            mainHeaders.totalPrice = 0.0
            mainHeaders.ST = ""
            mainHeaders.OP = ""

            val body = JsonObject().apply {
                addProperty(
                    "userId",
                    Preference.getStringPreference(requireActivity(), "QKUEIUADE")
                )
                addProperty(
                    "AID",
                    Preference.getStringPreference(requireActivity(), "IUSIEFU23IA")
                )
                addProperty("screenName", "test")
                addProperty(
                    "CN",
                    Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE")
                )
                addProperty(
                    "mobileNumber",
                    Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE")
                )
            }

            val requestBody = EPCoreEntity<JsonObject>()
            requestBody.HEADER = mainHeaders
            requestBody.setDATA(body)

            val volleyReq = VolleyJsonRequest.getInstance(requireActivity())
            volleyReq.request(
                URLProvider.getInstance().getUrl(
                    requireActivity(),
                    "generalv2/agent-getAllProblemsList"
                ),
                requestBody,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The dialog is hidden before the attachment check, so it closes even if
                        // the fragment has already left.
                        Utils.hideProgressDialogApp()
                        // Returns without touching the UI once the fragment is detached.
                        val ctx = activity ?: return
                        val response = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            HelpCategoryResponse::class.java
                        )

                        if (response != null) {

                            // "300" is the code treated as success here, and also in the token
                            // response.
                            if (response.rESPCODE == "300") {

                                // The default object is sent when no category is named login; if
                                // several match, the last one wins.
                                var helpObject:HelpCategoryObjectData = HelpCategoryObjectData()

                                val categoryList = response.dATA.objectData
                                for(data in categoryList){
                                    // Lowercasing with a fixed locale keeps the comparison
                                    // independent of device language, so "Login" and "LOGIN" both
                                    // match.
                                    val categoryName = data.categoryName.lowercase(Locale.ENGLISH)
                                    if(categoryName=="login"){
                                        helpObject = data
                                    }
                                }
                                // The stored agent mobile number travels with the chosen category
                                // to the help screen.
                                helpObject.mobileNo=Preference.getStringPreference(ctx, "PREF_AGENT_MOBILE")

                                    startActivity(
                                        Intent(ctx, MainHelpActivity::class.java)
                                            .putExtra("data", helpObject)
                                            .putExtra(AppConstants.UI.ISFORSINGLEISSUE, true)
                                    )

                            }

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        // Reads activity again, because the fragment may have detached while the
                        // request ran.
                        val ctx = activity ?: return
                        Utils.showAlert(ctx, message)
                    }
                },
                false
            )

        } else {
            Toast.makeText(
                requireActivity(),
                getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Sends the token together with stored identifiers to "generalv2/agent-setAgentFcmToken", but
     * only when the fragment is attached and the device is online. A "300" reply saves
     * "token_added" as true so that onViewCreated stops sending; an error leaves the flag
     * unchanged.
     */
    private fun callApiToSendTokenToServer(token: String) {

        // The activity is captured once here and used by the callbacks, even if the fragment
        // detaches before the reply arrives.
        val context = this.activity ?: return

    if (DeviceInfo.isInternetConnected(context)) {

        val aid = Preference.getStringPreference(context, "IUSIEFU23IA")

        val mainHeaders: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
        mainHeaders.REQUEST_ID = System.currentTimeMillis()
        mainHeaders.AID = aid
        mainHeaders.totalPrice = 0.0
        // ST and OP are "AEPS" for this request, whereas the help request sends them empty.
        mainHeaders.ST = "AEPS"
        mainHeaders.OP = "AEPS"

        val body = JsonObject().apply {
            addProperty(
                "agentCode",
                Preference.getStringPreference(context, "IUSIEFU23IA")
            )
            addProperty("token", token)
            addProperty(
                "userId",
                Preference.getStringPreference(context, "QKUEIUADE")
            )
            addProperty("screenName", "test")
        }

        val requestBody = EPCoreEntity<JsonObject>()
        requestBody.HEADER = mainHeaders
        requestBody.setDATA(body)

        val volleyReq = VolleyJsonRequest.getInstance(context)

        volleyReq.request(
            URLProvider.getInstance().getUrl(context, "generalv2/agent-setAgentFcmToken"),
            requestBody,
            object : VolleyJsonRequest.OnJsonResponse {

                override fun responseReceived(jsonObj: JSONObject) {
                    val response = AEPSApplication.gson.fromJson(
                        jsonObj.toString(),
                        TokenUpdateResponse::class.java
                    )
                    if (response.rESPCODE == "300") {
                        // The flag is written through SharedPreferenceApp, the same store
                        // onViewCreated reads it from.
                        SharedPreferenceApp.savePreference(context, "token_added", true)
                    }
                }

                override fun errorReceived(code: Int, message: String) {

                }
            },
            false
        )

    }
}

}
