/*
 * Hosts the PayU introduction page: a greeting with the agent's initials, header and footer
 * banners, a slider, a promotion pager that advances by itself, and a bottom-sheet steps dialog
 * that leads into the PayU flow. Banner data comes from the arguments or, when absent, from the
 * presenter; setBannerList sorts it by category into the views and into stepsHeaderGif, which the
 * steps dialog reads. The dialog's proceed button reads the saved agent status and navigates to
 * one of two destinations carrying dashboardDetailsResponse. promotionHandler and stepsDialog are
 * the shared state that onDestroyView releases.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.NotificationActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.PayUBannerAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUDashboardIntroPresenter
import aldavia.easypay.com.aepsandroid.activities.profile_and_settings.ProfileAndSettingsActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentPayUDashboardIntroBinding
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.ArrayList
import java.util.Calendar

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PayUDashboardIntroFragment : Fragment(), PayUContract.DashboardIntroView {
    /**
     * Throws while _binding is null; it is assigned in onCreateView, so the getter works only from
     * then on.
     */
    private val binding get() = _binding!!
    private var param1: String? = null
    private var param2: String? = null
    private var _binding: FragmentPayUDashboardIntroBinding? = null
    /**
     * After onViewCreated this holds the view that onCreateView returned.
     */
    lateinit var mView: View
    private var presenter: PayUDashboardIntroPresenter? = null
    /**
     * Set only when the banners arrive through the arguments.
     */
    lateinit var bannerImagesResponse: BannerImagesResponse
    /**
     * Set only when the arguments carry previewDetailsResponse; the proceed button in the steps
     * dialog reads it and throws if it was never set.
     */
    lateinit var dashboardDetailsResponse: PreviewDetailsResponse
    /**
     * Header image URL for the steps dialog, filled from the last PAYU_STEPS banner by
     * setBannerList; a dialog opened before the banners arrive uses the initial value.
     */
    var stepsHeaderGif: String = ""
    private var stepsDialog: BottomSheetDialog? = null
    /**
     * Bound to the main looper so queued page advances can touch views; one shared instance lets
     * onDestroyView cancel all of them.
     */
    private val promotionHandler = Handler(Looper.getMainLooper())
    /**
     * The one pending static-page advance, kept so each new bind can cancel the previous one
     * before posting its own.
     */
    private var promotionAdvance: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read back under the same keys that newInstance writes.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_pay_u_dashboard_intro, container, false)
        // The binding inflates its own view tree, and its root is what this method returns and
        // what onViewCreated receives.
        _binding = FragmentPayUDashboardIntroBinding.inflate(inflater, container, false)

        // The host must be MainActivity, or this cast throws. The toolbars are hidden only when
        // the activity layout contains them and the PayU page is the one shown (the host shows it later).
        val activity: MainActivity = activity as MainActivity
        if (activity.findViewById<View>(R.id.toolbar) != null && parentFragment?.userVisibleHint != false) {
            activity.findViewById<LinearLayout>(R.id.toolbar).visibility = View.GONE
            activity.findViewById<RelativeLayout>(R.id.commonToolbar).visibility = View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From here on mView is the binding's root.
        mView = view
        presenter = PayUDashboardIntroPresenter(this)
        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(),
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_DASHBOARD_INTRO,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")!!,
            AppConstants.FIREBASE_CLICK_NAME.OPEN_DASHBOARD_INTRO
        )
        // Banners passed in the arguments are shown at once; otherwise the presenter is asked to
        // load them.
        if (arguments?.getSerializable("bannerImagesResponse") != null) {
            bannerImagesResponse =
                (arguments?.getSerializable("bannerImagesResponse") as? BannerImagesResponse)!!
            setBannerList(bannerImagesResponse)
        } else {
            presenter!!.getBannerImages()
        }

        // The as? cast followed by !! throws if the argument holds some other Serializable type.
        if (arguments?.getSerializable("previewDetailsResponse") != null) {
            dashboardDetailsResponse =
                (arguments?.getSerializable("previewDetailsResponse") as? PreviewDetailsResponse)!!
        }

        // Logs the tap, then opens the profile and settings screen.
        binding.layProfile.setOnClickListener {
            val todayDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "PayU",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_DASHBOARD_INTRO,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                todayDate!!,
                AppConstants.FIREBASE_CLICK_NAME.PROFILE_AND_SETTING_CLICKED,
            )
            startActivity(
                Intent(
                    requireActivity(),
                    ProfileAndSettingsActivity::class.java
                )
            )
        }

        // The greeting is the stored agent name followed by a fixed suffix character.
        binding.profileName.text =
            "Hello! " + Preference.getStringPreference(requireActivity(), "PREF_AGENT_NAME") + "\uD83D\uDC4B"
        val name: String = Preference.getStringPreference(requireActivity(), "PREF_AGENT_NAME")
        // Splits on each single whitespace character, so a run of spaces leaves empty parts
        // behind.
        val nameParts: List<String> = name.split("\\s".toRegex())

        // Worked cases: "Ravi Kumar Singh" gives "RK"; "Ravi" gives "R"; "Ravi  Kumar" with two
        // spaces splits into "Ravi", "", "Kumar" and gives only "R"; an empty name splits into one
        // empty part and gives no initials.
        var initials = ""

        if (nameParts.isNotEmpty()) {
            if (nameParts[0].isNotEmpty()) {
                initials += nameParts[0][0]
            }
            if (nameParts.size > 1 && nameParts[1].isNotEmpty()) {
                initials += nameParts[1][0]
            }
        }
        binding.tvInitials.text = initials

        // Loads the bundled raw animations into the two card icons.
        Glide.with(requireActivity())
            .load(R.raw.card_to_bank)
            .into(binding.ivCardToBank)

        Glide.with(requireActivity())
            .load(R.raw.need_cash)
            .into(binding.cardIcon)

        // Logs the tap under the HomeScreen category, then opens the notifications screen.
        binding.notificationIcon.setOnClickListener {
            val todayDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "HomeScreen",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PAYU_DASHBOARD_INTRO,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                todayDate!!,
                AppConstants.FIREBASE_CLICK_NAME.NOTIFICATION_CLICKED,
            )
            startActivity(Intent(requireContext(), NotificationActivity::class.java))
        }

        // step by step card for intro
        binding.layIntro.setOnClickListener {
            // Every card opens the same steps dialog; the string passed in only labels the
            // analytics event.
            showStepsDialog("Transfer to Bank")
        }
        binding.layGif.setOnClickListener { showStepsDialog("Header Banner") }
        binding.layTransferToBank.setOnClickListener {
            showStepsDialog("Activate Your Wallet")
        }
        binding.layNeedCash.setOnClickListener {
            showStepsDialog("Need Help")
        }


    }

    private fun isWithinAllowedTime(): Boolean {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) // Sunday=1, Monday=2, ..., Saturday=7
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY) // 24-hour format (0-23)

        // MONDAY until SATURDAY is days 2 to 6, Monday to Friday, and 11..17 covers 11:00 to
        // 17:59, both in the device's default time zone. Friday 17:30 gives day 6 and hour 17, so
        // true; Saturday noon gives day 7, so false; Monday 18:05 gives hour 18, so false.
        return dayOfWeek in Calendar.MONDAY until Calendar.SATURDAY && hourOfDay in 11..17
    }

    /**
     * Each call logs its source, then builds a new bottom sheet and stores it in stepsDialog,
     * which onDestroyView dismisses.
     */
    private fun showStepsDialog(from: String) {

        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(),
            "PayU",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_DASHBOARD_INTRO,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")!!,
            AppConstants.FIREBASE_CLICK_NAME.CLICKED_OPEN_INTRO_DIALOG + " from $from"
        )

        // Inflated without a parent; setContentView attaches it to the dialog.
        val dialog_view = layoutInflater.inflate(R.layout.dialog_payu_intro_steps, null)
        stepsDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogThemePayu).apply {
            setContentView(dialog_view)
        }
        stepsDialog!!.setCancelable(true)
        // The material bottom-sheet container exists only after setContentView. Expanding it and
        // skipping the collapsed state makes the sheet open at full height and hide in one drag
        // instead of stopping half way.
        val bottomSheet =
            stepsDialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        val imageView = stepsDialog!!.findViewById<ImageView>(R.id.ivStepsHeaderGif)

        // Uses whatever header URL setBannerList has stored at the moment the dialog opens.
        Glide.with(requireActivity())
            .load(stepsHeaderGif)
            .into(imageView!!)
        // The dialog is shown first; the cards below are hidden and then revealed one by one.
        stepsDialog!!.show()
        val card1 = stepsDialog!!.findViewById<View>(R.id.cvRegistration)
        val card2 = stepsDialog!!.findViewById<View>(R.id.cvAddMoney)
        val card3 = stepsDialog!!.findViewById<View>(R.id.cvVkyc)
        val card4 = stepsDialog!!.findViewById<View>(R.id.cvTransferMoney)
        val views = listOf(card1, card2, card3, card4)
        val animation =
            AnimationUtils.loadAnimation(context, R.anim.slide_in_left_to_right)


        // Each card is hidden, then shown 800 ms after the previous one, at 0, 800, 1600 and 2400
        // ms, sliding in with the same animation. Throws if a card id is missing from the layout.
        views.forEachIndexed { index, view ->
            view!!.visibility = View.INVISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                view.visibility = View.VISIBLE
                view.startAnimation(animation)
            }, (index * 800L))
        }

        val lottie = stepsDialog!!.findViewById<LottieAnimationView>(R.id.lottieSuccessPayu)
        // Starts at 3300 ms, 900 ms after the last card begins to slide in.
        Handler(Looper.getMainLooper()).postDelayed({
            lottie?.apply {
                visibility = View.VISIBLE
                playAnimation()
            }
        }, 3300L)

        // These views come from dialog_view, the same tree the dialog shows.
        val btnProceed: AppCompatButton = dialog_view.findViewById(R.id.btn_proceed)
        val profile_name: TextView = dialog_view.findViewById(R.id.profile_name)
        profile_name.text =
            "Hello! " + Preference.getStringPreference(requireActivity(), "PREF_AGENT_NAME") + "\uD83D\uDC4B"

        // After dismissing, the saved agent status JSON picks the route; Gson returns null for a
        // null string, and then nothing further happens.
        btnProceed.setOnClickListener {
            stepsDialog!!.dismiss()

            val navOptions =
                NavOptions.Builder().setPopUpTo(R.id.payUDashboardIntroFragment, false).build()
            val agent_status: String? = SharedPreferenceApp.getStringPreference(
                requireActivity(),
                AppConstants.UI.AGENT_APPROVE_STATUS
            )
            val statusCheckResponse = AEPSApplication.gson!!.fromJson<AgentStatusCheckResponse>(
                agent_status,
                AgentStatusCheckResponse::class.java
            )
            if (statusCheckResponse != null) {
                // With no proof number the flow goes to nav_pay_uActivity; otherwise to
                // payUPreviewDetailsFragment. Both branches bundle dashboardDetailsResponse, so it
                // must have been set from the arguments.
                if (statusCheckResponse.dATA.objectData.proofNumber.isNullOrEmpty()) {
                    Utils.trackFirebaseAnalyticsEvent(
                        requireActivity(),
                        "PayU",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.PAYU_DASHBOARD_INTRO,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")!!,
                        "Proceed to Aadhar From Intro"
                    )
                    Log.d("aaaaaaaaaaaaaaa", "aaaaaaaaaaaaaaaa")
                    val args = Bundle()
                    args.putSerializable(
                        "previewDetailsResponse",
                        dashboardDetailsResponse
                    )
                    findNavController().navigate(
                        R.id.nav_pay_uActivity,
                        args
                    )
                } else {
                    // The proof number is written into the response before it is bundled, so the
                    // preview screen receives it.
                    dashboardDetailsResponse.dATA.aadharNumber =
                        statusCheckResponse.dATA.objectData.proofNumber

                    Utils.trackFirebaseAnalyticsEvent(
                        requireActivity(),
                        "PayU",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.PAYU_DASHBOARD_INTRO,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")!!,
                        "Proceed to Preview Details From Intro"
                    )

                    val args = Bundle()
                    args.putSerializable(
                        "previewDetailsResponse",
                        dashboardDetailsResponse
                    )

                    findNavController().navigate(
                        R.id.payUPreviewDetailsFragment,
                        args,
                    )

                }
            }
        }
    }


    /**
     * Groups the banners by CATEGORY, compared ignoring case, into header, footer, slider, steps
     * and promotion, then fills each view whose group is not empty. Throws if the response is
     * null; a null or empty dATA list leaves every view as it was. Where one URL is kept (header,
     * footer, steps) the last matching entry wins.
     */
    override fun setBannerList(bannerImagesResponse: BannerImagesResponse?) {

        var adapter: PayUBannerAdapter?
        val footerBannerList = ArrayList<BannerImagesResponse.DATA>()
        val banner2List = ArrayList<BannerImagesResponse.DATA>()
        val payuPromotionList = ArrayList<BannerImagesResponse.DATA>()
        val data = bannerImagesResponse!!.dATA
        if (data != null && !data.isEmpty()) {
            var headerBanner = ""
            var footerBanner = ""
            for (datum in data) {
                if (datum.CATEGORY.equals("PAYU_FOOTER", ignoreCase = true)) {
                    footerBannerList.add(datum)
                    footerBanner = datum.IMAGEURL
                }
                if (datum.CATEGORY.equals("PAYU_SLIDER", ignoreCase = true)) {
                    banner2List.add(datum)
                }
                if (datum.CATEGORY.equals("PAYU_HEADER", ignoreCase = true)) {
                    headerBanner = datum.IMAGEURL
                }
                if (datum.CATEGORY.equals("PAYU_STEPS", ignoreCase = true)) {
                    stepsHeaderGif = datum.IMAGEURL
                }
                if (datum.CATEGORY.equals("PAYU_PROMOTION", ignoreCase = true)) {
                    payuPromotionList.add(datum)
                }
            }
            val images = ArrayList<String>()
            if (headerBanner.length > 0) {
                images.add(headerBanner)
            }
            if (footerBannerList.isNotEmpty()) {
                images.add(footerBanner)
            }

            // Both listener methods return false, which lets Glide go on to set the image or the
            // error on the target as usual.
            if (headerBanner != "") {
                Glide.with(requireActivity())
                    .load(headerBanner)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(binding.ivHeaderGif)
            }

            // Footer banners scroll horizontally; a tap hands the value the adapter reports to
            // Utils.bannerRedirection.
            if (footerBannerList.isNotEmpty()) {
                binding.rvOffers.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                Log.d("imageuuuu", footerBannerList.size.toString())
                adapter = PayUBannerAdapter(
                    requireContext(), "footer", footerBannerList
                ) { imageurl ->
                    Utils.bannerRedirection(
                        imageurl.toString(),
                        requireActivity(),
                        "TAG",
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")!!,
                        ("BANNER-$imageurl")
                    )
                }
                binding.rvOffers.adapter = adapter
            }
            // Slider banners scroll horizontally, and a tap on any of them opens the steps dialog.
            if (banner2List.isNotEmpty()) {
                binding.cardRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                Log.d("imageuuuu", footerBannerList.size.toString())
                adapter = PayUBannerAdapter(
                    requireContext(), "slider", banner2List
                ) { imageurl ->
                    showStepsDialog("Footer Banner")
                }
                binding.cardRecyclerView.adapter = adapter
            }

            // A GIF page plays once and advances when its animation ends; a static page advances
            // after 3 seconds. Advancing calls notifyItemChanged on the next page, so
            // onBindViewHolder runs for it again and restarts its GIF or timer, which keeps the
            // cycle going round the list.
            if (payuPromotionList.isNotEmpty()) {

                binding.vpFooterGifs.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): RecyclerView.ViewHolder {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_header_gif, parent, false)
                        // An anonymous holder is enough because the page only uses its itemView.
                        return object : RecyclerView.ViewHolder(view) {}
                    }

                    override fun getItemCount(): Int = payuPromotionList.size

                    override fun onBindViewHolder(
                        holder: RecyclerView.ViewHolder,
                        position: Int
                    ) {

                        val item = payuPromotionList[position]
                        val imageView = holder.itemView.findViewById<ImageView>(R.id.ivHeaderGifItem)
                        val imageUrl = item.IMAGEURL

                        // ACTION "CA" opens the steps dialog; any other value is logged and handed
                        // to Utils.bannerRedirection.
                        holder.itemView.setOnClickListener { view ->
                            Log.d("HeaderGifAction", "Clicked ACTION -> ${item.ACTION}")
                            if (item.ACTION != "CA") {
                                Utils.trackFirebaseAnalyticsEvent(
                                    requireActivity(),
                                    "PayU",
                                    AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_DASHBOARD_INTRO,
                                    AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
                                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")!!,
                                    ("BANNER-$imageUrl")
                                )
                                Utils.bannerRedirection(
                                    item.ACTION,
                                    requireActivity(),
                                    "TAG",
                                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")!!,
                                    ("BANNER-$imageUrl")
                                )
                            } else {
                                showStepsDialog("Need Help")
                            }
                        }

                        // Picked by file extension, ignoring case: "promo.GIF" takes the GIF path,
                        // while "promo.png", or a URL with a query after ".gif", takes the static
                        // path.
                        if (imageUrl.endsWith(".gif", ignoreCase = true)) {
                            Glide.with(holder.itemView.context)
                                .asGif()
                                .load(imageUrl)
                                .listener(object : RequestListener<GifDrawable> {
                                    override fun onResourceReady(
                                        resource: GifDrawable?,
                                        model: Any?,
                                        target: Target<GifDrawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // With one loop, onAnimationEnd fires once per play,
                                        // giving exactly one advance per play.
                                        resource?.setLoopCount(1) // play once
                                        resource?.start()

                                        resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                            override fun onAnimationEnd(drawable: Drawable?) {
                                                // move only one page at a time
                                                val next = (binding.vpFooterGifs.currentItem + 1) % payuPromotionList.size
                                                // Posted so the page change runs after the
                                                // drawable's callback returns, not inside it. Wrap
                                                // example: with 3 pages and current page 2, next is
                                                // (2+1)%3 = 0.
                                                binding.vpFooterGifs.post {
                                                    binding.vpFooterGifs.setCurrentItem(next, false)
                                                    binding.vpFooterGifs.adapter!!.notifyItemChanged(next)
                                                }
                                            }
                                        })
                                        // Returning false lets Glide still put the GIF into the
                                        // image view.
                                        return false
                                    }

                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<GifDrawable>?,
                                        isFirstResource: Boolean
                                    ): Boolean = false
                                })
                                .into(imageView)
                        } else {
                            // For static images
                            Glide.with(holder.itemView.context)
                                .load(imageUrl)
                                .into(imageView)

                            // move automatically to next page after 3 seconds
                            promotionAdvance?.let { promotionHandler.removeCallbacks(it) }
                            promotionAdvance = Runnable {
                                // Same wrap-around as the GIF path. Every bind of a static page
                                // replaces any pending advance, so only one advance waits at a
                                // time.
                                val next = (binding.vpFooterGifs.currentItem + 1) % payuPromotionList.size
                                binding.vpFooterGifs.setCurrentItem(next, false)
                                binding.vpFooterGifs.adapter!!.notifyItemChanged(next)
                            }
                            // Fires 3000 ms after the latest static-page bind.
                            promotionHandler.postDelayed(promotionAdvance!!, 3000)
                        }
                    }
                }
            }
        }

    }


    /**
     * These view callbacks have no effect on this screen.
     */
    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun showToast(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    /**
     * Throws if the host activity is not an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return (requireActivity() as AppCompatActivity)
    }

    override fun showError(message: String) {
    }

    override fun onDestroyView() {
        // Cancels every queued page advance, since those runnables use binding, and dismisses the
        // steps dialog, so neither outlives the view.
        promotionHandler.removeCallbacksAndMessages(null)
        stepsDialog?.dismiss()
        stepsDialog = null
        super.onDestroyView()
    }
    override fun onStop() {
        // Runs on every stop, including when the app goes to the background, so the exit event can
        // be logged more than once per visit.
        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(),
            "PayU",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.PAYU_DASHBOARD_INTRO,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")!!,
            AppConstants.FIREBASE_CLICK_NAME.CLOSE_DASHBOARD_INTRO
        )
        super.onStop()
    }

    companion object {
        /**
         * Stores both strings under the keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PayUDashboardIntroFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
