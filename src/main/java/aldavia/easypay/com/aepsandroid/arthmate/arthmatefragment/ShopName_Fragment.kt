/*
 * Shows a single-input screen whose Next button only calls mActivity.nextFragment(). Nothing typed
 * into the field is read or stored by this class.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateSingleInputBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ShopName_Fragment : BaseArthmateFragment() {
    private var _binding: FragmentArthmateSingleInputBinding? = null
    /**
     * Throws if used before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentArthmateSingleInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The click advances the flow without checking the input field.
        binding.next.setOnClickListener {
            mActivity.nextFragment()
        }
    }
}
