/*
 * Shows the home loan eligibility explainer: a looping animation under a toolbar titled Loan
 * Eligibility, with a back icon, an apply button and a close button. Each click first performs its
 * action (going back, navigating to the loan details destination, or finishing the activity), then
 * logs a Firebase click event naming that button. onStart and onStop log screen enter and exit
 * events, and the exit event carries a duration from calculateTimeBetween. The binding sits in a
 * nullable field that onCreateView fills, and a non-null getter reads it.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentHomeLoanExplFragmnetBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class HomeLoanExplFragmnet : Fragment() {

    private var _binding: FragmentHomeLoanExplFragmnetBinding? = null
    /**
     * lateinit and assigned in onViewCreated; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var animationView: LottieAnimationView

    /**
     * Passed as the start time to every analytics event here and to calculateTimeBetween in
     * onStop.
     */
    private var startScreenTime = ""

    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment using ViewBinding
        _binding = FragmentHomeLoanExplFragmnetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarhomeLoanbnkDtl.apply {
            tvToolbarTitle.text = "Loan Eligibility"
        }

        // Looked up by id on the root view instead of through the binding, so the id must exist in
        // the inflated layout.
        animationView = view.findViewById(R.id.lottiehomeANim)
        animationView.setAnimation(R.raw.anim_home_loan_icon)
        // INFINITE makes the animation loop for as long as the view is shown, instead of playing
        // once.
        animationView.setRepeatCount(LottieDrawable.INFINITE)
        animationView.playAnimation()
        binding.toolbarhomeLoanbnkDtl.ivHomeBack.setSafeOnClickListener {
            requireActivity().onBackPressed()
            Utils.trackFirebaseAnalyticsEvent(
                requireContext(), "Home Loan", FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.HOME_LOAN_EXPLANATION_CRITERIA, FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                FIREBASE_CLICK_NAME.CLICKED_BACK_ICON_TOOLBAR_HOME_LOAN_CRITERIA_SCREEN
            )
        }
        binding.btnWantApply.setSafeOnClickListener {
            // getHomeLoandtl must be an action or destination id in the NavController's graph, or
            // navigate throws IllegalArgumentException.
            findNavController().navigate(R.id.getHomeLoandtl)
            Utils.trackFirebaseAnalyticsEvent(
                requireContext(), "Home Loan", FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.HOME_LOAN_EXPLANATION_CRITERIA, FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                FIREBASE_CLICK_NAME.CLICKED_YES_IAM_FOR_HOME_LOAN
            )
        }
        binding.btnCloset.setSafeOnClickListener {
            // finish() closes the whole hosting activity, not just this fragment, so the user
            // leaves the loan flow.
            requireActivity().finish()
            Utils.trackFirebaseAnalyticsEvent(
                requireContext(), "Home Loan", FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.HOME_LOAN_EXPLANATION_CRITERIA, FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                FIREBASE_CLICK_NAME.CLICKED_NO_THANKS_FOR_HOME_LOAN
            )
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from the background logs another enter event.
        Utils.trackFirebaseAnalyticsEvent(
            requireContext(), "Home Loan", FIREBASE_EVENT.SCREEN_ENTER,
            FIREBASE_EVENT_SCREEN.HOME_LOAN_EXPLANATION_CRITERIA, FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the onStart event; the exit event carries the duration calculateTimeBetween
        // derives from startScreenTime.
        Utils.trackFirebaseAnalyticsEvent(
            requireContext(), "Home Loan", FIREBASE_EVENT.SCREEN_EXIT,
            FIREBASE_EVENT_SCREEN.HOME_LOAN_EXPLANATION_CRITERIA, FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime, null, Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
