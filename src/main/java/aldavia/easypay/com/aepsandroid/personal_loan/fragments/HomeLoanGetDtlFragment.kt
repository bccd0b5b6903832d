/*
 * Collects a home loan requirement on one screen. The user picks a loan purpose, an employment
 * type and an obligation type from chips, and picks an amount on a seek bar. onViewCreated builds
 * a PersonalLoanPresenter and calls coreControllerDtl; the HomeView callback coreControlResponse
 * then builds all chips and the slider from the HomeLoanGetCoreControllerDtl it receives. Chip
 * clicks and slider moves write into selection fields that outlive the view, and the submit button
 * validates them and navigates to the summary with them in a Bundle. onPause raises a flag so a
 * rebuilt view re-highlights the stored choices.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.CreateUserEnquiryResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentHomeLoanGetDtlBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.personal_loan.contract.PersonalLoanJourneyContract
import aldavia.easypay.com.aepsandroid.personal_loan.model.HomeLoanGetCoreControllerDtl
import aldavia.easypay.com.aepsandroid.personal_loan.presenter.PersonalLoanPresenter

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The fragment instance, and with it every selection field below, survives while it sits on the
 * back stack; only the view binding is dropped and recreated.
 */
class HomeLoanGetDtlFragment : Fragment(),
    PersonalLoanJourneyContract.HomeView {

    /**
     * Set in onCreateView and cleared in onDestroyView; coreControlResponse checks it for null
     * before touching any view, so a call there with no view returns at once.
     */
    private var _binding: FragmentHomeLoanGetDtlBinding? = null
    /**
     * Created anew in each onViewCreated, so every rebuilt view asks for the controller data
     * again.
     */
    private var presenter: PersonalLoanJourneyContract.PersonalLoanPresenter? = null
    /**
     * Holds the value text of the chosen loan purpose chip; while it is empty the submit check
     * treats the purpose as missing.
     */
    var selectedLoanType = ""
    /**
     * False until the first onPause and not reset anywhere in this class; coreControlResponse
     * reads it to choose between restoring the stored selections and starting fresh.
     */
    var flagTochkPauseCondition = false
    var selectedSalariedOrSelfEmployed = ""
    /**
     * Loan amount in rupees as a decimal string: set to the maximum on a fresh build and to min +
     * progress * 1000 whenever the slider moves.
     */
    var selectedLoanAmt = ""
    private var startScreenTime = ""
    /**
     * Holds the value text of the chosen obligation chip, and stays empty until one is clicked.
     */
    var selectedObligation = ""


    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView,
     * so code that can outlive the view must check _binding instead.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeLoanGetDtlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy so the fragment, which can stay alive on the back stack, does
        // not hold on to it; the selection fields are kept.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // coreControllerDtl is issued on every view creation, and the chips and the slider exist
        // only once coreControlResponse has run with a response.
        presenter = PersonalLoanPresenter(this@HomeLoanGetDtlFragment)
        presenter!!.coreControllerDtl()

        val llEmp = view.findViewById<LinearLayout>(R.id.llHomeLoanPurpose)
        val toolbarhomeLoanbnkDtl = binding.toolbarhomeLoanbnkDtl
        toolbarhomeLoanbnkDtl.tvToolbarTitle.text = "Loan Requirement"

        // Only the first space-separated word of the stored agent name is used in the greeting.
        val agentName =
            Preference.getStringPreference(requireContext(), "PREF_AGENT_NAME").split(" ")[0]
        binding.homeLoantvName.text = "Hi, $agentName! \uD83D\uDC4B"


        toolbarhomeLoanbnkDtl.ivHomeBack.setSafeOnClickListener {
            // Skips the click if the fragment is no longer added, since requireActivity and
            // requireContext throw when it is detached.
            if(!isAdded) return@setSafeOnClickListener

            requireActivity().onBackPressed()
            Utils.trackFirebaseAnalyticsEvent(
                requireContext(), "Home Loan",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_REQUIREMENT_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_BACK_ICON_TOOLBAR_HOME_LOAN_REQUIREMNET
            )
        }


        binding!!.btnSubmitHomeLoandata.setSafeOnClickListener {

            // Each of the three checks runs even after an earlier one fails, so every missing
            // choice shows its own error at the same time; valid only gates the navigation.
            var valid = true
            val bundle = Bundle()

            // Validate and handle the data here
            if (selectedLoanType.isNullOrEmpty()) {
                binding.tverroLoanType.visibility = View.VISIBLE
                binding.tverroLoanType.text = "Please select a loan purpose"
                valid = false
            } else {

                binding.tverroLoanType.visibility = View.GONE
            }


            if (selectedSalariedOrSelfEmployed.isNullOrEmpty()) {
                binding.tverroremptype.visibility = View.VISIBLE
                binding.tverroremptype.text = "Please select employment type"
                valid = false
            } else {

                binding.tverroremptype.visibility = View.GONE
            }

            if (selectedObligation.isNullOrEmpty()) {
                binding.tverrorobligayiontype.visibility = View.VISIBLE
                binding.tverrorobligayiontype.text = "Please select an obligation type"
                valid = false
            } else {

                binding.tverrorobligayiontype.visibility = View.GONE
            }




            // The amount is not checked here because selectedLoanAmt is filled when
            // coreControlResponse sets up the slider.
            if (valid) {


                // The values passed are the chips' value texts, not their keys, plus the amount as
                // a decimal string.
                bundle.putString("selectedLoanType", selectedLoanType)
                bundle.putString(
                    "selectedSalariedOrSelfEmployed",
                    selectedSalariedOrSelfEmployed
                )

                bundle.putString("selectedObligation", selectedObligation)
                bundle.putString("selectedLoanAmt", selectedLoanAmt)

                // Navigating away pauses this fragment, and onPause then sets the flag that makes
                // a return to this screen restore these same choices.
                findNavController().navigate(R.id.navtOSummaryHomeLoan, bundle)

                // Logged only after a valid submit has navigated; a failed validation sends no
                // event.
                Utils.trackFirebaseAnalyticsEvent(
                    requireContext(), "Home Loan",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_REQUIREMENT_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_NEXT_BTN_AFTER_SELTING_ALL_LOAN_REQUIREMNTS
                )


            }
        }
    }

    private fun resetBackgroundTintForObligation(textViewsObligation: Array<TextView>) {
        textViewsObligation.forEach {
            it.setBackgroundTintList(null)
        }
    }

    override fun onCreateUserEnquiry(response: CreateUserEnquiryResponse, userId: Int) {
        TODO("Not yet implemented")
    }

    override fun onUpdateOtherDetails(
        response: Any,
        email: String,
        brandList: List<SelectorData>
    ) {
        TODO("Not yet implemented")
    }

    override fun onPreleadSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData) {
        TODO("Not yet implemented")
    }

    override fun onLeadCreated(message: String) {
        TODO("Not yet implemented")
    }

    override fun onConsentResponse(key: ConsentKeyEnum) {
        TODO("Not yet implemented")
    }


    /**
     * Builds the three chip groups and the amount slider, but only when RESPCODE is 300; any other
     * code leaves the screen as it is. Each group acts as a single choice: a click clears the tint
     * of the other chips, tints the clicked chip caribbean green and stores its value text in the
     * matching selection field. When flagTochkPauseCondition is set, a chip whose value equals the
     * stored selection is tinted as it is built.
     */
    override fun coreControlResponse(response: HomeLoanGetCoreControllerDtl) {
        // Returning here when there is no view ensures that the binding getter used below finds
        // one.
        if (_binding == null) return
        try {


            if (response.RESPCODE == 300) {


                "$flagTochkPauseCondition"

                // Loop through the employmentType list
                for (returnSubResponse in response.data.employmentType) {
                    // Create a TextView
                    val chipView = TextView(requireContext())
                    // The chip shows the value text, and that same text is what gets stored on
                    // click and compared on restore; the key is not kept.
                    chipView.text = returnSubResponse.value

                    // Set padding and layout params
                    val paddingVertical =
                        resources.getDimensionPixelSize(R.dimen._5sdp)
                    val paddingHorizontal =
                        resources.getDimensionPixelSize(R.dimen._10sdp)
                    chipView.setPadding(
                        paddingHorizontal,
                        paddingVertical,
                        paddingHorizontal,
                        paddingVertical
                    )

                    // Set text size
                    val textSize = resources.getDimension(R.dimen._12sdp)
                    // getDimension already returns pixels, so the size is applied in
                    // COMPLEX_UNIT_PX to avoid scaling it a second time.
                    chipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    // setTextAppearance runs before setTextColor, so the black set next overrides
                    // any colour the style carries.
                    chipView.setTextAppearance(R.style.semi_bold_black)
                    chipView.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.black)
                    )

                    // Set layout parameters
                    val layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // Set gravity
                    chipView.layoutParams = layoutParams
                    chipView.gravity = Gravity.CENTER

                    // Set background using drawable resource
                    chipView.setBackgroundResource(R.drawable.home_loan_rounded_back)



                    // Apply margins to chipView if displayOrder is not 1
                    if (returnSubResponse.displayOrder != 1) {
                        // The chip with displayOrder 1 gets no left margin, so gaps appear only
                        // between chips; for example, orders 1, 2 and 3 get margins of 0, 10sdp
                        // and 10sdp.
                        val marginHorizontal =
                            resources.getDimensionPixelSize(R.dimen._10sdp)
                        // chipView.layoutParams is a plain ViewGroup.LayoutParams at this point,
                        // so the cast fails and a MarginLayoutParams copying its width and height
                        // is built instead.
                        val layoutParams = chipView.layoutParams as? ViewGroup.MarginLayoutParams
                            ?: ViewGroup.MarginLayoutParams(chipView.layoutParams)
                        layoutParams.leftMargin = marginHorizontal

                        // Apply the updated layout parameters to chipView
                        chipView.layoutParams = layoutParams
                    }

                    // On a rebuild after onPause, the chip matching the stored employment type is
                    // tinted again, and the stored value itself is left unchanged.
                    if(flagTochkPauseCondition&&returnSubResponse.value==selectedSalariedOrSelfEmployed){
                        chipView.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireContext(), R.color.app_mvp_caribbean_green
                            )
                        )

                    }

                    // Set click listener to change background color on click
                    chipView.setOnClickListener {
                        // Reset background tint for all TextViews
                        for (i in 0 until binding!!.llemptype.childCount) {
                            // Clears the tint on every child of llemptype so that only the clicked
                            // chip ends up tinted.
                            binding!!.llemptype.getChildAt(i).backgroundTintList = null
                        }

                        // Set the background tint for the clicked TextView
                        chipView.backgroundTintList = ContextCompat.getColorStateList(
                            requireContext(), R.color.app_mvp_caribbean_green
                        )

                        binding.tverroremptype.visibility = View.GONE
                        "Key: ${returnSubResponse.key}, Value: ${returnSubResponse.value}"

                        selectedSalariedOrSelfEmployed = "${returnSubResponse.value}"

                        // The hint changes only for the exact texts Salaried and Self Employed;
                        // any other employment value leaves the hint as it was last set.
                        if(returnSubResponse.value=="Salaried")
                        { binding.textEmpExpl.visibility = View.VISIBLE
                            binding.textEmpExpl.text = "If you are a salaried person then your minimum salary should be Rs. 20,000."}else if(returnSubResponse.value=="Self Employed") {
                            binding.textEmpExpl.visibility = View.VISIBLE
                            binding.textEmpExpl.text = "ITR is mandatory if you are a Self-employed."
                        }


                    }

                    // Add chipView to llemptype
                    binding!!.llemptype.addView(chipView)
                }


                // Purpose chips are laid out in rows created inside this container rather than
                // being added to it directly.
                val llPurpose2 = view?.findViewById<LinearLayout>(R.id.llHomeLoanPurpose)
                // Last loan purpose chip the user clicked
                var selectedPurposeView: TextView? = null
                var countTextView = 0
                var linearLayoutHorizontal: LinearLayout? = null


                // Loop through the loanPurpose list
                for (returnSubResponse in response.data.loanPurpose) {
                    // Indexes 0, 2, 4 and so on open a new row, so each row holds two chips; for
                    // example, five purposes give rows of 2, 2 and 1.
                    if (countTextView % 2 == 0) {
                        // Create a new horizontal LinearLayout for every two elements
                        linearLayoutHorizontal = LinearLayout(requireContext())
                        linearLayoutHorizontal.orientation = LinearLayout.HORIZONTAL

                        // Set vertical margin for linearLayoutHorizontal
                        val marginVertical = resources.getDimensionPixelSize(R.dimen._5sdp)
                        val llLayoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Only a bottom margin is set, spacing the rows 5sdp apart; horizontal
                        // gaps come from each chip's right margin.
                        llLayoutParams.bottomMargin = marginVertical
                        linearLayoutHorizontal.layoutParams = llLayoutParams

                        // Add the horizontal LinearLayout to llPurpose2
                        llPurpose2?.addView(linearLayoutHorizontal)
                    }


                    // Create a TextView
                    val chipView = TextView(requireContext())
                    chipView.text = returnSubResponse.value

                    // Set padding and layout params
                    val paddingVertical =
                        resources.getDimensionPixelSize(R.dimen._5sdp)
                    val paddingHorizontal =
                        resources.getDimensionPixelSize(R.dimen._10sdp)
                    chipView.setPadding(
                        paddingHorizontal,
                        paddingVertical,
                        paddingHorizontal,
                        paddingVertical
                    )

                    // Set text size
                    val textSize = resources.getDimension(R.dimen._12sdp)
                    chipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

                    chipView.setTextAppearance(R.style.semi_bold_black)
                    chipView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.black
                        )
                    )
                    // Set gravity
                    chipView.gravity = Gravity.CENTER

                    // Set background using drawable resource
                    chipView.setBackgroundResource(R.drawable.home_loan_rounded_back)


                    // Right margin used when adding chipView to its row
                    val marginHorizontal =
                        resources.getDimensionPixelSize(R.dimen._10sdp)

                    // These LinearLayout.LayoutParams are passed to addView below instead of being
                    // set on the chip, so the right margin applies inside the row.
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.rightMargin = marginHorizontal

                    // Restores the tint of the stored loan purpose when rebuilding after onPause.
                    if(flagTochkPauseCondition&&returnSubResponse.value==selectedLoanType){
                        chipView.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireContext(), R.color.app_mvp_caribbean_green
                            )
                        )

                    }
                    // Set click listener to change background color on click
                    chipView.setOnClickListener {
                        // Reset background tint for all TextViews
                        if (llPurpose2 != null) {
                            // Because purpose chips sit in nested rows, the reset recurses from
                            // the container's parent and clears the tint of every TextView under
                            // it at any depth, not just this group's.
                            resetBackgroundTint(llPurpose2.parent as ViewGroup)
                        }

                        // Set the background tint for the clicked TextView
                        chipView.backgroundTintList = ContextCompat.getColorStateList(
                            requireContext(), R.color.app_mvp_caribbean_green
                        )
                        selectedPurposeView = chipView


                        "Key: ${returnSubResponse.key}, Value: ${returnSubResponse.value}"

                        selectedLoanType = "${returnSubResponse.value}"

                        binding.tverroLoanType.visibility = View.GONE
                    }

                    // Add the TextView to the current horizontal LinearLayout
                    linearLayoutHorizontal?.addView(chipView, layoutParams)

                    // Increment the count for each TextView added
                    countTextView++
                }


                // Obligation Options View


                val llOBlayout = view?.findViewById<LinearLayout>(R.id.llobligation)

// Loop through the obligationType list
                for (returnSubResponse in response.data.obligationType) {
                    // Create a TextView
                    val chipView = TextView(requireContext())
                    // Obligation chips follow the employment chip pattern, except that their
                    // horizontal padding is 12sdp rather than 10sdp.
                    chipView.text = returnSubResponse.value

                    // Set padding and layout params
                    val paddingVertical =
                        resources.getDimensionPixelSize(R.dimen._5sdp)
                    val paddingHorizontal =
                        resources.getDimensionPixelSize(R.dimen._12sdp)
                    chipView.setPadding(
                        paddingHorizontal,
                        paddingVertical,
                        paddingHorizontal,
                        paddingVertical
                    )

                    // Set text size
                    val textSize = resources.getDimension(R.dimen._12sdp)

                    chipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    chipView.setTextAppearance(R.style.semi_bold_black)
                    chipView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.black
                        )
                    )

                    // Set layout parameters
                    val layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // Set gravity
                    chipView.layoutParams = layoutParams
                    chipView.gravity = Gravity.CENTER

                    // Set background using drawable resource
                    chipView.setBackgroundResource(R.drawable.home_loan_rounded_back)



                    // Apply margins to chipView if displayOrder is not 1
                    if (returnSubResponse.displayOrder != 1) {
                        val marginHorizontal =
                            resources.getDimensionPixelSize(R.dimen._10sdp)
                        val layoutParams = chipView.layoutParams as? ViewGroup.MarginLayoutParams
                            ?: ViewGroup.MarginLayoutParams(chipView.layoutParams)
                        layoutParams.leftMargin = marginHorizontal

                        // Apply the updated layout parameters to chipView
                        chipView.layoutParams = layoutParams
                    }

                    // Restores the tint of the stored obligation when rebuilding after onPause.
                    if(flagTochkPauseCondition&&returnSubResponse.value==selectedObligation){
                        chipView.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                requireContext(), R.color.app_mvp_caribbean_green
                            )
                        )

                    }

                    // Set click listener to change background color on click
                    chipView.setOnClickListener {
                        // Reset background tint for all TextViews
                        llOBlayout?.let { layout ->
                            for (i in 0 until layout.childCount) {
                                // Unlike the recursive reset used for purposes, this clears only
                                // the direct children of llobligation, where the obligation chips
                                // are added.
                                layout.getChildAt(i).backgroundTintList = null
                            }
                        }


                        // Set the background tint for the clicked TextView
                        chipView.backgroundTintList = ContextCompat.getColorStateList(
                            requireContext(), R.color.app_mvp_caribbean_green
                        )
                        binding.tverrorobligayiontype.visibility = View.GONE

                        selectedObligation = "${returnSubResponse.value}"

                    }

                    // Add chipView to llOBlayout
                    llOBlayout?.addView(chipView)
                }


                // If a bound's key is absent, that bound stays blank: the label shows it as it is,
                // and the slider math below counts it as 0.
                var minLoanAmt = ""
                var maxLoanAmt = ""



                for (returnSubResponse in response.data.loanAmtRange) {
                    // Entries are matched by exact key, and a later entry with the same key
                    // overwrites an earlier one; other keys in loanAmtRange are ignored.
                    if (returnSubResponse.key == "ABHL.MinLoanAmt") {
                        minLoanAmt = returnSubResponse.value ?: ""
                    } else if (returnSubResponse.key == "ABHL.MaxLoanAmt") {
                        maxLoanAmt = returnSubResponse.value ?: ""
                    }
                }



                binding.homeloanSliderMin.text = "₹${Utils.makeAmountWithCommaSeparator(minLoanAmt)}"
                binding.homeloanSliderMax.text = "₹${Utils.makeAmountWithCommaSeparator(maxLoanAmt)}"

                // A non-numeric or blank amount falls back to 0, so a missing minimum makes the
                // slider start at 0 rupees.
                val minLoanAmountInt = minLoanAmt.toIntOrNull() ?: 0
                val maxAmt = maxLoanAmt.toIntOrNull() ?: 0

                // Calculate the maximum progress value
                val maxProgress = (maxAmt - minLoanAmountInt) / 1000


                // One progress step is 1,000 rupees; for example, min 500000 and max 5000000 give
                // (5000000 - 500000) / 1000 = 4500 steps. Integer division drops any remainder
                // below 1,000, so with a max of 5000500 the top step still maps to 5000000.
                binding.homeLoanSeekbar.max = maxProgress
                if(flagTochkPauseCondition){
                    // Maps the stored amount back to a step; for example, 2500000 with a min of
                    // 500000 gives (2500000 - 500000) / 1000 = 2000. A stored amount that does not
                    // parse falls back to the maximum.
                    val progress = ((selectedLoanAmt.toIntOrNull() ?: maxAmt) - minLoanAmountInt) / 1000
                    binding.homeLoanSeekbar.progress = progress
                    binding.homeloanseekbarAmt.text = "₹${Utils.makeAmountWithCommaSeparator(selectedLoanAmt)}"
                }else{

                    // A fresh screen starts at the maximum. selectedLoanAmt is set directly
                    // because the listener is attached only after this line, so setting progress
                    // here does not reach onProgressChanged.
                    binding.homeLoanSeekbar.progress=maxProgress
                    binding.homeloanseekbarAmt.text="₹${Utils.makeAmountWithCommaSeparator(maxLoanAmt)}"
                    selectedLoanAmt =  maxLoanAmt.toString()

                }






                // Set text color and update TextViews on Seek bar change


                binding.homeLoanSeekbar.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    // Runs for programmatic changes as well as drags, since fromUser is not
                    // checked; for example, min 500000 at progress 2000 gives 500000 + 2000 * 1000
                    // = 2500000, which is written to the label and to selectedLoanAmt.
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        val currentAmount = minLoanAmountInt + (progress * 1000)
                        binding.homeloanseekbarAmt.text = "₹${Utils.makeAmountWithCommaSeparator(currentAmount.toString())}"

                        selectedLoanAmt = currentAmount.toString()



                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        // Called when the user starts tracking the seek bar
                    }

                    // Logs once per drag, when the touch ends, rather than once for each progress
                    // step.
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        Utils.trackFirebaseAnalyticsEvent(
                            requireContext(), "Home Loan",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_REQUIREMENT_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                            AppConstants.FIREBASE_CLICK_NAME.CLICKED_SEEKBAR_FOR_HOME_LOAN_REQUIREMNTS
                        )

                }

                }


                )


            }


        }
        catch ( e:IllegalStateException){
            // Ignored: the fragment may no longer be attached when the response arrives

        }


    }


    /**
     * Clears the background tint of every TextView under parent, including subclasses such as
     * Button, and descends into nested ViewGroups; all other views are left as they are.
     */
    private fun resetBackgroundTint(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is TextView) {
                child.backgroundTintList = null  // Reset background tint for TextView
            } else if (child is ViewGroup) {
                resetBackgroundTint(child)  // Recursively reset background tint for child ViewGroups
            }
        }
    }

    /**
     * Throws ClassCastException if the host activity is not an AppCompatActivity, and
     * IllegalStateException if the fragment is detached.
     */
    override fun getViewActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    override fun showNoInternet() {
        TODO("Not yet implemented")
    }

    override fun showError(message: String, from: String) {
        // Shows the message through Utils.showAlert; requireContext throws if the fragment is
        // detached when this is called.
        Utils.showAlert(requireContext(), message)
    }

    override fun showErrorAndFinish(message: String) {
        TODO("Not yet implemented")
    }


    override fun onPause() {
        super.onPause()
        // Set once this screen is paused (for example on moving to the summary). The fields
        // outlive the view, so when the view is rebuilt, coreControlResponse re-tints the chips
        // matching the stored selections and restores the slider instead of resetting it to the
        // maximum.
        flagTochkPauseCondition = true
    }

    override fun onResume() {
        super.onResume()
        "$selectedLoanAmt $selectedLoanType,$ $selectedLoanAmt, $selectedSalariedOrSelfEmployed"
    }

    override fun onStart() {
        super.onStart()

        // Logs a screen entry on every start, so coming back from the summary screen logs another
        // entry.
        Utils.trackFirebaseAnalyticsEvent(
            requireContext(),
            "Home Loan",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_REQUIREMENT_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )

    }

    override fun onStop() {
        super.onStop()

        // Pairs with the entry event in onStart; the exit event also carries avgTime, computed
        // from startScreenTime by Utils.calculateTimeBetween.
        Utils.trackFirebaseAnalyticsEvent(
            requireContext(), "Home Loan",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_REQUIREMENT_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
