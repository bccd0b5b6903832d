/*
 * Shows a video KYC card and opens its web link in Firefox. The link comes either from the
 * "videoKycLink" intent extra or from a server call in getVideoKycData, which shows the progress
 * group gp until a reply arrives and stores the link when the response code is "300". Tapping
 * btnVideoKyc is debounced, then openVideoKyc logs an analytics event and hands the link to
 * Firefox, or opens Firefox's Play Store page if Firefox is absent. The activity also receives
 * location callbacks, which can replay that tap, and handles a camera and audio permission result.
 */
package aldavia.easypay.com.aepsandroid.activities.videokyc

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.databinding.ActivityVideoKycBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.VideoKycDataResponse
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * Implements OnUserLocationListener so a location service can report back through
 * onUserLocationSuccess, onUserLocationFail and onUserLocationRequestAccept.
 */
class VideoKycActivity : BaseActivity(), OnUserLocationListener {

    companion object {
        const val TAG: String = "VideoKycActivity"
        const val MIN_CLICK_INTERVAL: Long = 500
        /**
         * The request code matched in onRequestPermissionsResult.
         */
        private const val PERMISSIONS_REQUEST_CODE = 10
        /**
         * Camera and audio permissions, in a form that can be passed to hasPermissions with the
         * spread operator.
         */
        var PERMISSIONS =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    private lateinit var binding: ActivityVideoKycBinding
    /**
     * Uptime of the previous tap on btnVideoKyc. Because it starts at 0, the first tap's elapsed
     * time is the whole uptime since boot, so that tap normally passes the debounce.
     */
    private var mLastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoKycBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivHomeBack.setOnClickListener {
            onBackPressed()
        }

        binding.textView2.setOnClickListener {
            onBackPressed()
        }

        // With the link supplied by the caller, no network call is made and the card is shown at
        // once. A null extra becomes an empty link.
        if (intent.hasExtra("videoKycLink")) {
            videoKycLink = intent.getStringExtra("videoKycLink") ?: ""
            gone(binding.gp)
            visible(binding.cvVideoKyc)
        } else {
            getVideoKycData()
        }
        // Every tap updates mLastClickTime, including taps that are ignored. Taps at 10000, 10400
        // and 11100 ms give gaps of 400 and 700, so only the first and third open the link. Steady
        // taps under 600 ms apart keep being ignored.
        binding.btnVideoKyc.setOnClickListener {
            val currentClickTime = SystemClock.uptimeMillis()
            val elapsedTime = currentClickTime - mLastClickTime
            mLastClickTime = currentClickTime
            // Ignore repeated taps within 600 ms
            if (elapsedTime <= 600L) return@setOnClickListener

            openVideoKyc()
        }
    }


    private var googleLocationReq: GooglFuesLocationService? = null
    private var videoKycLink: String = ""
    private var firstTimePermission: Boolean = false
    /**
     * When true, a successful location fix replays a tap on btnVideoKyc. A location failure resets
     * it.
     */
    private var aepsTransaction: Boolean = false
    /**
     * Timestamp of the latest tap, passed to the analytics event and overwritten on each call to
     * openVideoKyc.
     */
    private var startScreenTime: String = ""


    /**
     * Opens whatever videoKycLink currently holds, whether it came from the intent or from the
     * server reply.
     */
    private fun openVideoKyc() {
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this, "Video_KYC",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.VIDEO_KYC_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.SINGULAR_CONSTANTS.SELFVERIFICATION_VIDEOKYC
        )
        if (isFirefoxInstalled()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoKycLink))
            // setPackage limits resolution to Firefox. NEW_TASK starts the browser in its own
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("org.mozilla.firefox")
            startActivity(intent)
        } else {
            // Without Firefox, the user is sent to its store listing, and the KYC link is not
            // opened.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en&gl=US")
            )
            startActivity(intent)
        }
    }

    /**
     * Scans the full installed-application list by package name and stops at the first match. The
     * cost grows with the number of installed apps.
     */
    private fun isFirefoxInstalled(): Boolean {
        val installedApplications =
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (applicationInfo in installedApplications) {
            if (applicationInfo.packageName == "org.mozilla.firefox") {
                return true
            }
        }
        return false
    }

    /**
     * Returns true only when every listed permission is granted. Called with no arguments, it
     * returns true.
     */
    fun hasPermissions(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(getViewActivity(), it) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Gives hasPermissions and the permission alert this activity as their context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * When offline, the method only shows a toast and leaves gp and cvVideoKyc as they were. When
     * online, it wraps a header and a JSON payload in an EPCoreEntity and posts it to the
     * "generalv2/agent-weblinkVideoKyc" path resolved by URLProvider. The reply arrives in
     * responseReceived or errorReceived.
     */
    fun getVideoKycData() {

        if (ConnectivityReviever.isNetworkConnected(this)) {
            visible(binding.gp)
            gone(binding.cvVideoKyc)
            val epHeader: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            // The current time in milliseconds serves as the request id. AID and AGENT_ID both
            // come from the same stored preference.
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            epHeader.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            epHeader.setAGENT_ID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            epHeader.setUDID(Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            epHeader.setTotalPrice(0.0)
            epHeader.setST("")
            epHeader.setOP("")
            // The payload fills agentId and agentMstId from one preference, and CN and
            // mobileNumber both from the agent mobile preference.
            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            jsonObject.addProperty("agentId", Preference.getStringPreference(this, "KALJWIUAUD"))
            jsonObject.addProperty("agentMstId", Preference.getStringPreference(this, "KALJWIUAUD"))
            jsonObject.addProperty("screenName", "test")
            jsonObject.addProperty("CN", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            jsonObject.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            jsonObject.addProperty("mobileNumber", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))

            val coreEntity = EPCoreEntity<Any>()
            coreEntity.setHEADER(epHeader)
            coreEntity.setDATA(jsonObject)

            VolleyJsonRequest.getInstance(this)
                    .request(URLProvider.getInstance().getUrl(this, "generalv2/agent-weblinkVideoKyc"),
                            coreEntity, object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            val videoKycDataResponse: VideoKycDataResponse? = AEPSApplication.getGson().fromJson(jsonObj.toString(), VideoKycDataResponse::class.java)
                            // The spinner is hidden and the card shown before the response code is
                            // checked, so the card also appears on a failure reply.
                            gone(binding.gp)
                            visible(binding.cvVideoKyc)
                            // Only the code "300" stores a link. Any other code shows a
                            // non-cancelable alert whose action finishes the activity.
                            if (videoKycDataResponse != null && videoKycDataResponse.rESPCODE == "300") {
                                videoKycLink = videoKycDataResponse.dATA.objectData.webLink
                            } else {
                                Utils.showAlertNonCancel(this@VideoKycActivity, videoKycDataResponse!!.rESPMSG) {
                                    finish()
                                }
                            }
                        }

                        // A network or server error also ends the activity once the alert is acted
                        // on.
                        override fun errorReceived(code: Int, message: String) {
                            Utils.showAlertNonCancel(this@VideoKycActivity, message) {
                                finish()
                            }
                        }

                    }, false)
        } else {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
            }
            PERMISSIONS_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Utils.showAlert(getViewActivity(),
                            getString(R.string.req_cam_locn_permi),
                            getString(R.string.cam_permisson),
                            { view ->
                                run {
                                    // Opens this app's system settings page so the user can grant
                                    // the permissions by hand.
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.data = Uri.fromParts("package", packageName, null)
                                    startActivity(intent)
                                }
                            },
                            { view ->
                                run {
                                }
                            })
                }
            }
        }
    }

    /**
     * performClick goes through the same 600 ms debounce as a real tap.
     */
    override fun onUserLocationSuccess(location: Location) {
        if (aepsTransaction) {
            binding.btnVideoKyc.performClick()
        }
    }

    /**
     * Clearing the flag stops a later successful fix from replaying the tap.
     */
    override fun onUserLocationFail(failMessage: String) {
        aepsTransaction = false
        Toast.makeText(this, failMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onUserLocationRequestAccept() {

    }
}
