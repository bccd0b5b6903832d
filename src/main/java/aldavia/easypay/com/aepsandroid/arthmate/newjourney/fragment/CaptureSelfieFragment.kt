/*
 * Runs the selfie capture step as the view for a presenter. onCreateView inflates the layout,
 * calls the host's progress callback and builds an ArthmateCaptureSelfiePresenter bound to this
 * fragment, which reports back through the show* callbacks. Those callbacks show a toast or an
 * alert, and in one case close the host. getContext returns the activity stored in onAttach, so it
 * depends on attach having run first.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateCaptureSelfiePresenter
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentCaptureSelfieBinding
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

class CaptureSelfieFragment : ArthmateNewJourneyBaseFragment(),
    ArthmateJourneyContractInterface.ArthmateCaptureSelfieView, BackDisableFragment {

    companion object {
        @JvmStatic
        fun newInstance(): CaptureSelfieFragment {
            return CaptureSelfieFragment()
        }
    }

    private var binding: FragmentCaptureSelfieBinding? = null
    lateinit var mActivity: Activity
    private var presenter: ArthmateJourneyContractInterface.ArthmateCaptureSelfiePresenter? =
        null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaptureSelfieBinding.inflate(inflater, container, false)

        getHostActivity?.progressVisibilityCallBackFromFragment()
        // The presenter gets this fragment as its view, and a new one is built on every
        // onCreateView.
        presenter = ArthmateCaptureSelfiePresenter(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showNoInternet() {
       requireActivity().toast(getString(R.string.internet_not_available))
    }

    /**
     * mActivity is lateinit, so calling this before onAttach throws
     * UninitializedPropertyAccessException.
     */
    override fun getContext(): Context = mActivity
    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    override fun showErrorAndFinish(message: String) {
        // The host activity is finished only from the alert's callback, after the message has been
        // shown.
        Utils.showAlert(requireActivity(), message){
            getHostActivity?.finish()
        }
    }

    /**
     * Throws NullPointerException when no host activity is available.
     */
    override fun getViewActivity(): AppCompatActivity = getHostActivity!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? Activity ?: requireActivity()
    }

    /**
     * Deprecated in Java
     */
    override fun onAttach(activity: Activity) {
        // super receives the host from requireActivity() instead of the parameter; on M and later,
        // mActivity is left to onAttach(Context).
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }
}
