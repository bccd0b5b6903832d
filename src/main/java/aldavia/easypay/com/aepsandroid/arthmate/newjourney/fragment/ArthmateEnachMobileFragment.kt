/*
 * Inflates the e-NACH mobile layout. Tapping the send-SMS button calls the host's nextFragment,
 * and the host activity picks the following step.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateEnachMobileBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ArthmateEnachMobileFragment : ArthmateNewJourneyBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): ArthmateEnachMobileFragment {
            return ArthmateEnachMobileFragment()
        }
    }

    /**
     * Assigned in onCreateView; onViewCreated reads btnSendSms from it.
     */
    private var binding: FragmentArthmateEnachMobileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so the fragment manager attaches the root.
        binding = FragmentArthmateEnachMobileBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnSendSms?.setOnClickListener {
            // If getHostActivity is null, the tap has no effect.
            getHostActivity?.nextFragment()
        }
    }
}
