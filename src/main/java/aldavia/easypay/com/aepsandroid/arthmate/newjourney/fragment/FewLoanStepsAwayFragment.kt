/*
 * Shows a static step screen with a single action, a Continue button that asks the host activity
 * for the next fragment. While the view is built, it calls the host's progress callback with true.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.databinding.FragmentFewLoanStepsAwayBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FewLoanStepsAwayFragment : ArthmateNewJourneyBaseFragment(), BackDisableFragment {

    companion object {
        @JvmStatic
        fun newInstance(): FewLoanStepsAwayFragment {
            return FewLoanStepsAwayFragment()
        }
    }

    private var binding: FragmentFewLoanStepsAwayBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFewLoanStepsAwayBinding.inflate(inflater, container, false)
        // Unlike the selfie step, which calls this with no argument, this passes true explicitly.
        getHostActivity?.progressVisibilityCallBackFromFragment(true)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before onViewCreated, so the !! holds
        // here.
        binding!!.btnContinue.setOnClickListener {
            getHostActivity?.nextFragment()
        }
    }

}
