/*
 * A fragment that shows an Aadhaar explainer screen whose only button ends the hosting activity
 * with RESULT_OK, passing back that activity's own launch intent. The view binding exists only
 * between onCreateView and onDestroyView. mActivity is set in onAttach, which runs before any
 * click can use it.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments

import aldavia.easypay.com.aepsandroid.databinding.FragmentAadhaarExplainerBinding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AadhaarExplainerFragement : Fragment()  {

    private var _binding: FragmentAadhaarExplainerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAadhaarExplainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var fragement = this
        binding.btnProceed.setOnClickListener {
            // Returns the host's own intent as the result data, so the caller receives the extras
            // it sent.
            fragement.mActivity.setResult(Activity.RESULT_OK, fragement.mActivity.intent)
            fragement.mActivity.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    lateinit var mActivity: Activity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to requireActivity when the context is not itself an Activity.
        mActivity = if (context is Activity) context else requireActivity()
    }


    /**
     * The older onAttach(Activity) overload assigns mActivity only below API 23.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
        }

    }

    /**
     * newInstance stores its two strings under the keys "param1" and "param2" in the arguments
     * bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AadhaarExplainerFragement().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }


    }
}
