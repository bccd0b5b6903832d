/*
 * Inflates the terms layout, fills its title and body from string resources once the view exists,
 * and wires Close to navigate up. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.databinding.FragmentTermConditionBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * termConditionFragment of nav_hdfc_insurance: the HDFC Ergo terms inside the insurance journey;
 * Close goes back to the register form.
 */
class TermConditionFragment : Fragment() {

    /**
     * Nullable so that onDestroyView can drop it. The !! reads below assume they run only while
     * the view exists.
     */
    private var binding: FragmentTermConditionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTermConditionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both texts come from resources at runtime rather than from the layout, so the layout's
        // own text is replaced.
        binding!!.tvTitleTermCon.text = getString(R.string.terms_and_conditions)
        binding!!.tvTermCon.text = getString(R.string.reg_hdfc_ergo_terms)
        binding!!.btnClose.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be collected while the fragment itself
        // lives on without a view.
        binding = null
    }
}
