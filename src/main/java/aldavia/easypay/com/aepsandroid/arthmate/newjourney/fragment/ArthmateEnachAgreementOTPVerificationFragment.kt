/*
 * Inflates the e-NACH agreement OTP verification layout. When the verify button is tapped, it
 * hands control back to the host activity through nextFragment.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateEnachAgreementOtpVerificationBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ArthmateEnachAgreementOTPVerificationFragment : ArthmateNewJourneyBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): ArthmateEnachAgreementOTPVerificationFragment {
            return ArthmateEnachAgreementOTPVerificationFragment()
        }
    }

    /**
     * Assigned in onCreateView; onViewCreated reads btnVerify from it, so that method depends on
     * this order.
     */
    private var binding: FragmentArthmateEnachAgreementOtpVerificationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so the fragment manager attaches the returned root itself.
        binding =
            FragmentArthmateEnachAgreementOtpVerificationBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnVerify?.setOnClickListener {
            // getHostActivity may be null, and then the tap does nothing.
            getHostActivity?.nextFragment()
        }
    }
}
