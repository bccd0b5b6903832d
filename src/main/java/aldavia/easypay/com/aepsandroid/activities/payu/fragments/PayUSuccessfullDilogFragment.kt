/*
 * Shows a success screen, records two analytics events when its view is created, and after five
 * seconds moves on to the PayU dashboard destination. It passes along the same
 * PreviewDetailsResponse with "from" set to "preview". The response must be placed in the
 * arguments under "previewDetailsResponse" by whoever navigates here. newInstance only stores two
 * plain strings, which onCreate reads back into param1 and param2.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [PayUSuccessfullDilogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PayUSuccessfullDilogFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onViewCreated before the delayed navigation callback reads it.
     */
    lateinit var previewDetailsResponse: PreviewDetailsResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pay_u_successfull_dilog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must exist and be a PreviewDetailsResponse; if it is absent or of another
        // type, the safe cast gives null and !! throws NullPointerException.
        previewDetailsResponse = (arguments?.getSerializable("previewDetailsResponse") as? PreviewDetailsResponse)!!
        // One timestamp is shared by both events so they carry the same time.
        val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(requireActivity(),
            AppConstants.FACEBOOK_EVENTS.DM_Wallet_Created,                                     AppConstants.FIREBASE_EVENT.SCREEN_ENTER,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_DASHBOARD,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, currentDate,
            AppConstants.FACEBOOK_EVENTS.DM_Wallet_Created1
                )
        Utils.trackFirebaseAnalyticsEvent(requireActivity(),
            AppConstants.FACEBOOK_EVENTS.DM_Sign_Up,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,AppConstants.FIREBASE_EVENT_SCREEN.PREVIEW_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            currentDate, AppConstants.FACEBOOK_EVENTS.DM_Sign_Up1)
        // The callback is posted to the main looper and is not cancelled when the view is
        // destroyed, so it can run after the user has left this screen.
        Handler(Looper.getMainLooper()).postDelayed({
            // If the fragment is no longer attached, the callback returns early so
            // findNavController is not called on a detached fragment.
            if (!isAdded) return@postDelayed
            val bundle = Bundle()
            bundle.putSerializable("previewDetailsResponse",previewDetailsResponse)
            // Marks the origin as "preview"; ShimmerEffectFragment sends "main" to the same
            // destination.
            bundle.putString("from","preview")
            findNavController().navigate(R.id.payUDashboardFragment,bundle)
        }, 5000)
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PayUSuccessfullDilogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PayUSuccessfullDilogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
