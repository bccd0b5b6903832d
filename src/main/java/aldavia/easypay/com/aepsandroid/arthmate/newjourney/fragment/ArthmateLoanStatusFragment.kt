/*
 * Shows a loan status screen whose only behaviour is a button that closes the host activity. The
 * view is inflated from its binding in onCreateView, and the listener is attached in
 * onViewCreated, once that binding exists. Nothing is loaded or passed in.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateLoanStatusBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ArthmateLoanStatusFragment : ArthmateNewJourneyBaseFragment() {

    private lateinit var binding: FragmentArthmateLoanStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArthmateLoanStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGoToDashBoard.setOnClickListener {
            // The safe call means a click while no host activity is available does nothing.
            getHostActivity?.finish()
        }
    }

    companion object {
        /**
         * Builds the fragment without arguments.
         */
        @JvmStatic
        fun newInstance() = ArthmateLoanStatusFragment()
    }
}
