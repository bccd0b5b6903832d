/*
 * Shows the home loan intro screen. It inflates a view binding, titles the toolbar, loads a remote
 * image with Glide, and wires the back icon and the next button. Each click, and each onStart and
 * onStop, also sends an analytics event through Utils.trackFirebaseAnalyticsEvent, with
 * startScreenTime as its time. The binding exists only between onCreateView and onDestroyView, so
 * any view access must stay inside that window.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentHomeLoanIntroBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide

class HomeLoanIntroFragment : Fragment() {

    /**
     * A nullable backing field lets onDestroyView release the view tree while the fragment
     * instance itself stays alive.
     */
    private var _binding: FragmentHomeLoanIntroBinding? = null
    /**
     * Throws NullPointerException if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Passed as the time to every analytics call here, and in onStop to Utils.calculateTimeBetween
     * to produce avgTime.
     */
    private var startScreenTime: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeLoanIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.toolbarhomeLoan.run {
            this.tvToolbarTitle.text = "Home Loan"

            this.ivHomeBack.setSafeOnClickListener {
                // The handler dispatches back navigation first and only then logs the click with
                // the back icon's click name.
                requireActivity().onBackPressed()
                Utils.trackFirebaseAnalyticsEvent(
                    requireContext(),
                    "Home Loan",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_MAIN_SCREEN,
                    type = AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    time = startScreenTime,
                    clickName = AppConstants.FIREBASE_CLICK_NAME.CLICKED_BACK_ICON_TOOLBAR_HOME_LOAN_MAIN_SCREEN
                )
            }
        }

        // The image loads asynchronously, and Glide ties the request to the given context.
        Glide.with(requireContext())
            .load("https://images.app.example/android/homeLoanDashboard.png")
            .into(binding.ivHomeLoanMainicon)
        binding.btnNextHomeLoanExpl.setSafeOnClickListener {
            // Navigates by destination id directly rather than through a Directions object, so no
            // argument bundle goes with it.
            findNavController().navigate(R.id.homeloandtl)
            // The event is logged after navigate returns, with the apply-now click name for
            // HOME_LOAN_MAIN_SCREEN.
            Utils.trackFirebaseAnalyticsEvent(
                requireContext(),
                "Home Loan",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_MAIN_SCREEN,
                type = AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                time = startScreenTime,
                clickName = AppConstants.FIREBASE_CLICK_NAME.CLICKED_APPLY_NOW_HOME_LOAN_MAIN_SCREEN
            )


        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field after the view is destroyed keeps the fragment from holding the dead
        // view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this screen from a later destination or from
        // the background records another SCREEN_ENTER.
        Utils.trackFirebaseAnalyticsEvent(
            requireContext(),
            "Home Loan",
            eventName = AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            screenName = AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_MAIN_SCREEN,
            type = AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            time = startScreenTime,
        )
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the SCREEN_ENTER sent in onStart, and adds avgTime computed by
        // Utils.calculateTimeBetween from startScreenTime.
        Utils.trackFirebaseAnalyticsEvent(
            requireContext(),
            "Home Loan",
            eventName = AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            screenName = AppConstants.FIREBASE_EVENT_SCREEN.HOME_LOAN_MAIN_SCREEN,
            type = AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            time = startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
