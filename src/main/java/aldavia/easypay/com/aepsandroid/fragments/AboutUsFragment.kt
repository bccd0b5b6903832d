/*
 * Shows an about screen with a toolbar title, a back arrow and the app version name. The view
 * binding exists only between onCreateView and onDestroyView. The back arrow uses the host
 * activity captured in onAttach, which the fragment lifecycle runs before view creation. When the
 * view is destroyed, a host that implements OnFragmentCloseListener is told that the fragment
 * closed.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentAboutUsBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarBinding
import aldavia.easypay.com.aepsandroid.interfaces.OnFragmentCloseListener

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

class AboutUsFragment : Fragment() {

    private var _binding: FragmentAboutUsBinding? = null

    /**
     * Non-null accessor that throws if it is used before onCreateView or after onDestroyView
     * clears _binding.
     */
    private val binding get() = _binding!!
    private lateinit var toolbarBinding: ToolbarBinding
    private var closeListener: OnFragmentCloseListener? = null
    lateinit var mActivity: Activity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutUsBinding.inflate(inflater, container, false)
        toolbarBinding = binding.aboutUsTool

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.tvToolbarTitle.text = getString(R.string.about_easy_pay)
        toolbarBinding.ivHomeBack.setOnClickListener {
            mActivity.onBackPressed()
        }

            // The label is "Version" followed by two spaces and whatever name
            // Utils.getAppVersionName returns.
            binding.txtVersion.text = "Version  "+Utils.getAppVersionName(requireContext())

  }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentCloseListener)
            closeListener = context
        // Falls back to requireActivity when the attaching context is not itself an Activity.
        mActivity = if (context is Activity) context else requireActivity()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            this.mActivity = activity
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The listener is notified only after the binding is dropped, so a callback cannot reach
        // this fragment's views.
        closeListener?.onFragmentClosed()
    }



}
