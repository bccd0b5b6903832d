/*
 * Shows the agent's refer-and-earn screen. On start it logs a screen view and requests the agent's
 * referral code over the network. When the reply carries response code 200, it fills in the code,
 * the reward amount and the how-it-works texts, then builds a short Firebase Dynamic Link around
 * that code. The two share buttons depend on that link, held in shortLinkReferral. Until it is set
 * they only repeat the request, so the order is code reply, then link, then sharing. A
 * how-it-works panel swaps places with the main card, and both the back arrow and system back
 * close that panel before leaving the screen. Cached banner data is filtered into a horizontal
 * offers list.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.PayUBannerAdapter
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME.Companion.CLICKED_ON_COPY
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME.Companion.CLICKED_ON_HOW_REFERRAL_WORK
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME.Companion.OPEN_REFFERAL_REWARD
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT.Companion.CLICK_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT.Companion.SCREEN_VIEW
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN.Companion.REFER_EARN_SCREEN
import aldavia.easypay.com.aepsandroid.common.AppConstants.SINGULAR_CONSTANTS.Companion.REFEREARN
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityReferralRewardBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.model.ReferEarnResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.googleAnalyticsParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * Acts as the click listener for every tappable view wired in onCreate, and routes each tap by
 * view id in onClick.
 */
class ReferEarnActivity : BaseActivity(), View.OnClickListener {
    /**
     * Stays null until the dynamic-link task succeeds, and the share handlers test it to decide
     * whether sharing is possible yet.
     */
    private var shortLinkReferral: Uri? = null
    private var agentReferCode = ""

    private var shareVia = AppConstants.REFERRAL_CODE.REFERRAL_NORMAL
    private lateinit var binding: ActivityReferralRewardBinding
    private lateinit var repository: ApiRepo
    /**
     * Default amount, used only until a successful reply replaces it with the server's
     * refer_prize.
     */
    private var referAmount = "100"
    /**
     * Overwritten with the current time on each share tap before being logged, so it does not keep
     * the screen's opening time.
     */
    private var startScreenTime = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReferralRewardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(this@ReferEarnActivity, "Refer_Earn", SCREEN_VIEW, REFER_EARN_SCREEN, SCREEN_VIEW, startScreenTime, OPEN_REFFERAL_REWARD)
        repository = RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java))
        binding.whatsapp.setOnClickListener(this)
        binding.share.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.referHow.setOnClickListener(this)
        binding.referalCode.setOnClickListener(this)
        binding.digiGoldShare.setOnClickListener(this)
        binding.creditLineShare.setOnClickListener(this)
        binding.businessLoanShare.setOnClickListener(this)
        binding.currentAccountShare.setOnClickListener(this)
        // The referral code is fetched only when a connection is reported, and nothing else on the
        // screen loads it automatically.
        if(DeviceInfo.isInternetConnected(this)){
            getUserReferalCode()
        }else {
            onBackPressed()
            Utils.showToast(this, resources.getString(R.string.internet_not_available), 1)
        }


        // Banners come from a JSON string cached in shared preferences rather than from a network
        // call, and the list is built only when parsing yields a non-null object.
        val bannerImages = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.BANNERS)
        val bannerImagesResponse = AEPSApplication.gson.fromJson(bannerImages, BannerImagesResponse::class.java)
        bannerImagesResponse?.let { setBannerList(bannerImagesResponse) }

    }
    fun setBannerList(bannerImagesResponse: BannerImagesResponse?) {
        val images: ArrayList<BannerImagesResponse.DATA> = java.util.ArrayList()
        // The only call shown is inside a null check in onCreate, so the assertion holds there.
        val imageList = bannerImagesResponse!!.dATA
        if (imageList == null || imageList.isEmpty()) {
            return
        }

        for (data in imageList) {
            // Keeps only banners of this category, compared case-insensitively, so
            // "payu_referearn" also matches. When none match, the RecyclerView gets no layout
            // manager or adapter.
            if (data.CATEGORY.equals("PAYU_REFEREARN", ignoreCase = true)) {
                images.add(data)
            }
        }
        if (images.isEmpty()) {
            return
        }
        binding.rvOffers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        Log.d("imageuuuu", "${images.size}")
        // Each banner tap hands its URL to the shared redirection helper, with a "BANNER-<url>"
        // label and the current time.
        val adapter = PayUBannerAdapter(this, "footer", images) { url ->

            Utils.bannerRedirection(
                url.toString(), this, "TAG", Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"), "BANNER" + "-" + url
            )

        }
        binding.rvOffers.setAdapter(adapter)

    }

    private fun getUserReferalCode() {
        // The agent id, AID and device id are read from preferences under fixed keys and sent in
        // both the header and the body.
        val agentId = Preference.getStringPreference(this, "KALJWIUAUD")
        val aID = Preference.getStringPreference(this, "IUSIEFU23IA")

        val header = EPCoreEntity.EPHeader()
        // The current time in milliseconds serves as the request id, so repeated taps send
        // different ids.
        header.REQUEST_ID = System.currentTimeMillis()
        header.AID = aID
        header.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
        header.totalPrice = 0.0
        header.ST = "AEPS"
        header.OP = "AEPS"
        val reqObj = JsonObject()

        reqObj.addProperty("AGENT_ID", agentId)
        reqObj.addProperty("AID", aID)
        val eazyPayEntity = EPCoreEntity<Any>()
        eazyPayEntity.HEADER = header
        eazyPayEntity.DATA = reqObj

        val jsonRequest = VolleyJsonRequest.getInstance(this)
        jsonRequest.request(URLProvider.getInstance().getUrl(this, "general/agent-getAgentReferralCode"), eazyPayEntity, object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {

                val json12 = jsonObj.toString();
                // Parsed into a field rather than a local, because createDynamicLink later reads
                // it for the link preview's title, description and image.
                referEarnResponse = AEPSApplication.gson.fromJson(json12, ReferEarnResponse::class.java)
                referEarnResponse?.let {
                    // Any other response code leaves the code text, the amounts and the link
                    // unset, and the share buttons keep retrying this request.
                    if (it.rESPCODE == 200) {
                        val rewards = it.dATA.rewards
                        agentReferCode = it.dATA.referralCode
                        binding.referalCode.text = agentReferCode
                        referAmount = it.dATA.refer_prize
                        val mText = String.format(resources.getString(R.string.refer_and_earn_upto_), referAmount)
                        val str = SpannableStringBuilder(mText)

                        // The bold span covers the last referAmount.length + 1 characters, which
                        // assumes the formatted text ends with the amount. For example, with a
                        // 24-character text and amount "100", the span runs from index 20 to 24.
                        str.setSpan(StyleSpan(Typeface.BOLD), mText.length - referAmount.length - 1, mText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.referText.text = str
                        binding.howWorks.howToFirst.text = String.format(resources.getString(R.string.earn_up_to_200_by_referring), referAmount)
                        binding.howWorks.howToSecond.text = String.format(resources.getString(R.string.earn_step_2), referAmount)

                        Log.e("ReferEarnActivity", "REwards $rewards")
                        // Called only here, after the code is shown, because the link reads the
                        // code back from binding.referalCode.
                        createDynamicLink()
                    }
                }

            }

            // Errors only show the message, so shortLinkReferral stays null and a later share tap
            // repeats the request.
            override fun errorReceived(code: Int, message: String) {
                Toast.makeText(this@ReferEarnActivity, message, Toast.LENGTH_SHORT).show()
            }

        }, true);

    }

    private var referEarnResponse: ReferEarnResponse? = null

    /**
     * Builds a short-suffix link whose target URL carries the displayed referral code as the
     * invitedby query value. The link preview uses the server's title, description and image when
     * a reply was parsed, and fixed fallback texts otherwise. The build runs asynchronously, and
     * only its success handler makes sharing possible.
     */
    private fun createDynamicLink() {
        val dynamicLink =
            Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
                Log.e(TAG, "agentReferCode: ${binding.referalCode.text}")
                link = Uri.parse("https://referral.example/?invitedby=${binding.referalCode.text}")
                domainUriPrefix = "https://links.example"
                buildShortDynamicLink()
                androidParameters {
                    packageName
                    minimumVersion = 44

                }

                socialMetaTagParameters {
                    // Each preview field falls back to a fixed value when no reply was parsed;
                    // when referEarnResponse is non-null, its DATA values are used directly.
                    title = if (referEarnResponse == null) "Quickfund Refer & Earn"
                    else referEarnResponse!!.dATA.title

                    description = if (referEarnResponse == null) "Quickfund is India's one of its kind payment marketplace, which offers one-stop solution for all kinds of payments."
                    else referEarnResponse?.dATA!!.description
                    imageUrl = Uri.parse(if (referEarnResponse == null) "https://referral.example/images/agent_ledy.png"
                    else referEarnResponse?.dATA!!.imageUrl)
                }


                googleAnalyticsParameters {
                    campaign = "brand_capmain_referral"
                    content = "Refer and earn rewards on based of transactions done by recipient"
                    medium = "gpaisa_medium"
                    term = "gpaisa_term"
                    source = "gpaisa_source"

                }
            }

        // On failure the link stays null and the exception is only logged, so both share buttons
        // keep falling back to a new code request.
        dynamicLink.addOnSuccessListener { link ->

            shortLinkReferral = link.shortLink
            Log.e(TAG, "shortLink:-- " + shortLinkReferral + " ")
        }.addOnFailureListener { e ->
            Log.e(TAG, "Exception: ${e.printStackTrace()}")
        }
    }

    companion object {

        const val TAG = "ReferEarnActivity"
    }

    /**
     * A gone main card means the how-it-works panel is showing, so back restores the card and
     * bottom bar instead of closing the activity.
     */
    override fun onBackPressed() {
        if (binding.card1.visibility == View.GONE) {
            binding.howWorks.root.visibility = View.GONE
            binding.card1.visibility = View.VISIBLE
            binding.bottomView.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {

        when(view!!.id){
            R.id.ivBack->{
                // Repeats the back logic, so the arrow and system back behave the same way.
                if (binding.card1.visibility == View.GONE) {
                    binding.howWorks.root.visibility = View.GONE
                    binding.card1.visibility = View.VISIBLE
                    binding.bottomView.visibility = View.VISIBLE
                } else {
                    onBackPressed()
                }
            }
            R.id.refer_how ->{
                Utils.trackFirebaseAnalyticsEvent(
                    this@ReferEarnActivity,
                    "Refer_Earn",
                    CLICK_EVENT,
                    REFER_EARN_SCREEN,
                    CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    CLICKED_ON_HOW_REFERRAL_WORK
                )
                // Hiding the main card is the state that onBackPressed and the back arrow check to
                // decide whether to close the panel.
                binding.card1.visibility = View.GONE
                binding.bottomView.visibility = View.GONE
                binding.howWorks.root.visibility = View.VISIBLE
            }
            R.id.whatsapp -> {
                // With no link yet, the tap starts a new fetch when online, or shows a not-found
                // toast when offline. It then returns, so the user must tap again once the link
                // exists.
                if (shortLinkReferral == null) {
                    if(DeviceInfo.isInternetConnected(this))
                        getUserReferalCode()
                    else {
                        Toast.makeText(this, getString(R.string.Referral_code_not_found), Toast.LENGTH_SHORT).show()

                    }
                    return
                }
                val pm = packageManager
                try {
                    val message = "Hey! Check out this great app, Quickfund to Transfer money, AePS transactions, Micro ATM transactions and earn commissions. Just click on " + shortLinkReferral + " or enter this code " + binding.referalCode.text.toString().trim() + " while registration and refer this app to your friends to earn rewards."
                    val waIntent = Intent(Intent.ACTION_SEND)
                    waIntent.type = "text/plain"
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(this@ReferEarnActivity, "Refer_Earn", CLICK_EVENT, REFER_EARN_SCREEN,
                        CLICK_EVENT,
                        startScreenTime,
                        REFEREARN + "_WHATSAPP")
                    // getPackageInfo throws NameNotFoundException when the package is missing.
                    // That jumps to the catch before the intent is restricted to that package or
                    // started.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                    waIntent.setPackage("com.whatsapp")
                    waIntent.putExtra(Intent.EXTRA_TEXT, message)
                    startActivity(Intent.createChooser(waIntent, "Share with"))
                } catch (e: PackageManager.NameNotFoundException) {
                    Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.share -> {
                if (shortLinkReferral == null) {
                    if(DeviceInfo.isInternetConnected(this))
                        getUserReferalCode()
                    else {
                        Toast.makeText(this, getString(R.string.Referral_code_not_found), Toast.LENGTH_SHORT).show()

                    }
                    return
                }
                // Builds the same message text as the other share button, embedding the short link
                // and the trimmed code.
                val mes = "Hey! Check out this great app, Quickfund to Transfer money, AePS transactions, Micro ATM transactions and earn commissions. Just click on " + shortLinkReferral + " or enter this code " + binding.referalCode.text.toString().trim() + " while registration and refer this app to your friends to earn rewards."
                try {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        this@ReferEarnActivity,
                        "Refer_Earn",
                        CLICK_EVENT,
                        REFER_EARN_SCREEN,
                        CLICK_EVENT,
                        startScreenTime,
                        REFEREARN + "_MESSAGE"
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Quickfund Refer & Earn")
                    shareIntent.putExtra(Intent.EXTRA_TEXT, mes)
                    // The chooser lets the user pick any app that accepts plain text, and an
                    // ActivityNotFoundException is only logged.
                    startActivity(Intent.createChooser(shareIntent, "Share via"))
                } catch (e: ActivityNotFoundException) {
                    Log.d("Error", "Error")
                }
            }
            R.id.referal_code ->{
                Utils.trackFirebaseAnalyticsEvent(this@ReferEarnActivity, "Refer_Earn",
                    CLICK_EVENT,
                    REFER_EARN_SCREEN,
                    CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    CLICKED_ON_COPY)
                // A lone "-" in the code field is treated as having no code, so nothing is copied,
                // although the click is still logged.
                if (binding.referalCode.text.toString().trim() == "-") {
                    return
                }
                if (binding.referalCode.text.toString().trim().isNotEmpty()) {
                    try {
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        // The copied text is the trimmed code under the label "referral_code", and
                        // the toast echoes that code.
                        val clip = ClipData.newPlainText("referral_code", binding.referalCode.text.trim())
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(this, java.lang.StringBuilder().append(binding.referalCode.text.trim()).append(" ").append(getString(R.string.Referral_code_copied)).toString(), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
