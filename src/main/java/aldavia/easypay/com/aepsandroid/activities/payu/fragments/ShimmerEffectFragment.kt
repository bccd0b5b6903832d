/*
 * Shows a shimmer placeholder while PayU basic details and banners load, then routes either to the
 * intro screen or to the dashboard. A load starts from onResume or from an
 * AgentStatusCheckResponse event, whichever comes first, and then calls
 * presenter.getBasicDetails(). The presenter answers through setPreviewDetailsData, which stores
 * the details and asks presenterIntro for banners. setBannerList caches the banners and calls
 * setBasicDetails, which picks the destination from detailsFlag. The field from records which
 * request is in flight, so showError knows whether to show the error panel or continue without
 * banners. Pull-to-refresh and "try again" restart the chain, and alreadyExist swaps the shimmer
 * for the user layout.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUDashboardIntroPresenter
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentShimmerEffectBinding
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.shashank.sony.fancytoastlib.FancyToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShimmerEffectFragment : Fragment(), PayUContract.View,PayUContract.DashboardIntroView {

    private var _binding: FragmentShimmerEffectBinding? = null
    private var mEventBus: EventBus? = null
    /**
     * Non-null access to _binding; it is valid only after onCreateView has set _binding, otherwise
     * !! throws.
     */
    private val binding get() = _binding!!
    private var presenter: PayUPresenter? = null
    private var presenterIntro: PayUDashboardIntroPresenter? = null
    private var previewDetailsResponse: PreviewDetailsResponse?=null
    private var bannerImagesResponse: BannerImagesResponse?=null
    /**
     * Set to "customer" before a details request and to "banner" before a banner request;
     * showError branches on it.
     */
    private var from: String = ""
    /**
     * Lets onResume and onEvent together start at most one automatic fetch per fragment instance;
     * refresh and "try again" ignore it.
     */
    private var hasLoadedOnce = false

    lateinit var mView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShimmerEffectBinding.inflate(inflater, container, false)
        // Resets the IS_FROM_PAYU preference to false each time this view is created.
        Preference.savePreference(requireActivity(), "IS_FROM_PAYU", false)
        (activity as MainActivity).findViewById<View>(R.id.toolbar)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mView = view
        // Both presenters take this fragment as their view and report back through the
        // PayUContract callbacks below.
        presenter = PayUPresenter(this)
        presenterIntro = PayUDashboardIntroPresenter(this)
        mEventBus = EventBus.getDefault()
        // Registration is paired with unregister in onDestroyView, so events are received only
        // while the view exists.
        mEventBus!!.register(this)
        binding.swipToRefresh.setOnRefreshListener {
            binding.swipToRefresh.isRefreshing=true
            activity?.let{
                Utils.showEmptyProgressDialogApp(
                    it,
                    it.getString(R.string.processing_pls_wait_for_while)
                )
                // "customer" makes a failed details request show the error panel in showError.
                from="customer"
                presenter!!.getBasicDetails()
                Utils.trackFirebaseAnalyticsEvent(it,
                    "PayU",
                    AppConstants.FIREBASE_EVENT.SCREEN_VIEW,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_SHIMMER,
                    AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    AppConstants.FIREBASE_CLICK_NAME.REFRESH_DASHBOARD_DATA)
            }

        }
        binding.btnTryAgain.setOnClickListener {
           activity?:return@setOnClickListener
            Utils.trackFirebaseAnalyticsEvent(requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_SHIMMER,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),AppConstants.FIREBASE_CLICK_NAME.CLICKED_TRY_AGAIN)
            // Restores the shimmer and hides the error panel before fetching again.
            binding.shimmerLayout.visibility=View.VISIBLE
            binding.layError.visibility=View.GONE
            from="customer"
            Log.d("comingFrom55", "customer")
            presenter!!.getBasicDetails()
        }
        binding.layoutUser.btnUseOk.setOnClickListener {
            activity?:return@setOnClickListener
            Utils.trackFirebaseAnalyticsEvent(requireActivity(), "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_SHIMMER,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),AppConstants.FIREBASE_CLICK_NAME.CLICKED_USE_OPENKART )
            val chromePackageName="com.android.chrome"
            val url="https://developer.vendor.example/navigate"
            val openKartIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            // Restricts the intent to the package in chromePackageName; if it is not installed,
            // startActivity throws ActivityNotFoundException.
            openKartIntent.setPackage(chromePackageName)
            try {
                startActivity(openKartIntent)
            } catch (e: ActivityNotFoundException) {
                // Chrome browser presumably not installed so allow user to choose instead
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AgentStatusCheckResponse){
        Log.e("In next api1111","Done")
        // Fetches only while attached and only if onResume has not already started the load.
        if (activity != null && isAdded && !isDetached && !hasLoadedOnce) {
            from="customer"
            Log.d("comingFrom66", "customer")
            presenter!!.getBasicDetails()
            hasLoadedOnce = true
        }
        // Removes the event from EventBus's sticky cache even when no fetch was started, so it is
        // not delivered again to later sticky subscribers.
        mEventBus!!.removeStickyEvent(event)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mEventBus?.unregister(this)
    }

    /**
     * Starts the shimmer, then after 3000 ms stops it and navigates to nav_pay_uActivity; the
     * Handler uses the calling thread's looper.
     */
    private fun loadData() {
        // Show shimmering view
        binding.shimmerLayout.startShimmer()

        // Simulate data loading delay
        Handler().postDelayed({
            // After the delay, stop the shimmer and navigate on
            binding.shimmerLayout.stopShimmer()
            Navigation.findNavController(mView).navigate(R.id.nav_pay_uActivity)
        }, 3000)
    }

    override fun onResume() {
        super.onResume()
        // Same guard as onEvent: the first of the two to run performs the fetch and sets
        // hasLoadedOnce.
        if (activity != null && isAdded && !isDetached && !hasLoadedOnce) {
            from="customer"
            Log.d("comingFrom77", "customer")
            presenter!!.getBasicDetails()
            hasLoadedOnce = true
        }
    }

    override fun PreviewDetailsSubmittedSuccess() {

    }
    /**
     * Details succeeded: the refresh spinner and progress dialog are cleared, and the chain
     * continues with the banner request.
     */
    override fun setPreviewDetailsData(resultModel: PreviewDetailsResponse?) {
        if (binding.swipToRefresh!=null)
        binding.swipToRefresh.isRefreshing=false
        Utils.hideEmptyProgressDialogApp()
     this.previewDetailsResponse=resultModel
        // Switches from to "banner" before the banner call, so a banner failure follows the
        // detailsFlag branch in showError instead of the error panel.
        from="banner"
        presenterIntro!!.getBannerImages()
    }

    override fun alreadyExist(message: String) {
        Utils.hideEmptyProgressDialogApp()
        if (!isAdded)return
        if (_binding==null)return
        binding.layoutUser.root.visibility=View.VISIBLE
        binding.shimmerLayout.visibility=View.GONE
       if (binding.swipToRefresh!=null)
        binding.swipToRefresh.isRefreshing=false
    }

    override fun showProgress() {
    }

    override fun setBannerList(response: BannerImagesResponse?) {
        // The cached preference is cleared and rewritten as JSON; for a null response, Gson writes
        // the string "null".
        this.bannerImagesResponse=response
        activity?.let {
            SharedPreferenceApp.clearPreference(it, AppConstants.UI.BANNERS)
            SharedPreferenceApp.savePreference(it, AppConstants.UI.BANNERS,Gson().toJson(response))
        }
        setBasicDetails()
    }

    /**
     * Runs only after both the details and banner steps have finished, or after a banner failure
     * when detailsFlag is not "N".
     */
    fun setBasicDetails(){
        if (!isAdded)return
       mView ?:return
        activity?.let {
            Utils.trackFirebaseAnalyticsEvent(it, "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_SHIMMER,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),AppConstants.FIREBASE_CLICK_NAME.BASIC_DETAILS_FETCH_SUCCESS)
        }
        // Only the exact value "N" leads to the intro screen; any other value goes to the
        // dashboard. Both bundles carry the same keys.
        if(previewDetailsResponse!!.dATA!!.detailsFlag=="N"){
            val activity = activity as MainActivity
            // The main activity receives the destination id before navigation.
            activity.updateMainTab(R.id.payUDashboardIntroFragment)
            Log.d("111111111111", "33333333" + R.id.payUDashboardIntroFragment)
            val bundle = Bundle()
            bundle.putSerializable("previewDetailsResponse",previewDetailsResponse)
            bundle.putSerializable("bannerImagesResponse",bannerImagesResponse)
            bundle.putString("from","main")
                Navigation.findNavController(mView)
                    .navigate(R.id.payUDashboardIntroFragment,bundle)
        }else{
            val activity = activity as MainActivity
            activity.updateMainTab(R.id.payUDashboardFragment)
            Log.d("111111111111", "4444444" + R.id.payUDashboardFragment)
            val bundle = Bundle()
            bundle.putSerializable("previewDetailsResponse",previewDetailsResponse)
            bundle.putSerializable("bannerImagesResponse",bannerImagesResponse)
            bundle.putString("from","main")
                Navigation.findNavController(mView)
                    .navigate(R.id.payUDashboardFragment,bundle)
        }
    }

    override fun hideProgress() {
    }

    override fun showToast(message: String) {
        activity?:return
        Utils.showToast(requireActivity(), message, FancyToast.ERROR)
    }

    override fun showError(message: String) {
        if (binding.swipToRefresh!=null)
        binding.swipToRefresh.isRefreshing=false
        Utils.hideEmptyProgressDialogApp()
        if (!isAdded)return
        // Example: if the banner request fails and detailsFlag is "Y", setBasicDetails navigates
        // to the dashboard with a null bannerImagesResponse; if detailsFlag is "N", the error
        // panel is shown instead.
        if (from=="customer"){
            showErrorDialog(message)
        }else{
            if(previewDetailsResponse!!.dATA!!.detailsFlag=="N"){
                showErrorDialog(message)
            }else{
                setBasicDetails()
            }
        }

    }
    /**
     * Returns early when the fragment, activity or view is gone, so late callbacks do not touch
     * the layout.
     */
    fun showErrorDialog(message: String){
        if (!isAdded)return
        activity?:return
        view?:return
        if (binding.shimmerLayout==null)return
       if (binding.layError==null)return
        binding.shimmerLayout.visibility=View.GONE
        binding.layError.visibility=View.VISIBLE
        binding.tvMessage.text=message
        // The failure message is appended to the analytics click name, separated by a space.
        activity?.let {
            Utils.trackFirebaseAnalyticsEvent(it, "PayU", AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.PAYU_SHIMMER,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),AppConstants.FIREBASE_CLICK_NAME.BASIC_DETAILS_FETCH_ERROR+" "+message)
        }
    }
    override fun showSnackBar(message: String) {
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun getViewActivity(): AppCompatActivity {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return requireActivity() as AppCompatActivity
    }
}
