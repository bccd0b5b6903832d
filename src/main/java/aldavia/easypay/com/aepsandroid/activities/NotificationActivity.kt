/*
 * Shows the agent's recent notifications in a paged, tab-filtered list and sends a tapped
 * notification to a detail, complaint, form, login or browser screen. The notification can come
 * from a list row or from the extras of the intent that opened the screen. getNotifications posts
 * the current page, and notificationResponse appends the rows and advances page. The scroll
 * listener asks for the next page when the last row comes into view and loading is true. An intent
 * carrying notificationType first refreshes the config through getConfig when the saved config
 * time is missing or old, then proceedForNotification dispatches on that type. On Android 13 and
 * later, setup, fetching and intent handling all wait until the notification permission is
 * granted.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.nsdl.NsdlFormInfoActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.MpinLogin
import aldavia.easypay.com.aepsandroid.adapters.NotificationAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.KeyExtractor
import aldavia.easypay.com.aepsandroid.common.KeyUtils
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityNotificationBinding
import aldavia.easypay.com.aepsandroid.entities.ConfigResponse
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.NotificationResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.helper.MainActivityState
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyStringRequest

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class NotificationActivity : BaseActivity(){

    /**
     * Backing list for the adapter: this same instance is handed to NotificationAdapter, so
     * responses append here and then notify the adapter. It only grows across pages and is never
     * cleared here.
     */
    private val notifications = ArrayList<NotificationResponse.DATA.ObjectData.Data.CurrentPageData>()
    private var binding: ActivityNotificationBinding? = null

    /**
     * 1-based number of the next page to request, sent as "pageNuber". It increments only after a
     * non-empty "300" response, so a failed page is requested again under the same number.
     */
    private var page = 1
    /**
     * Gate for the scroll listener: true lets the next downward scroll fetch a page. It is set
     * false when a scroll starts a fetch and when the last page arrives, and set back to true on
     * an error, a non-"300" code or a page that is not the last.
     */
    private var loading = true
    private var lastPageNumber = 0
    /**
     * Layout-manager metrics, refreshed on each downward scroll and compared to decide whether the
     * last row is showing.
     */
    var pastVisibleItems = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Timestamp in "yyyy-MM-dd HH:mm:ss", taken when a notification is handled and passed to
     * analytics and banner redirection.
     */
    private var startScreenTime = ""
    /**
     * True from the moment a page request is sent until its response, its error or a thrown
     * exception. getConfig reads it so that a config refresh does not start a second page request
     * while one is in flight.
     */
    private var requestPending = false


    /**
     * One callback object shared by every page request; each reply clears requestPending and ends
     * in updateUI(true).
     */
    private val notificationResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {

        override fun responseReceived(responce: JSONObject) {
            requestPending = false
            // gson maps the whole reply onto NotificationResponse, and the code below walks
            // dATA.objectData.data for the rows and the last page number.
            val notificationResponse =
                AEPSApplication.gson.fromJson(
                    responce.toString(),
                    NotificationResponse::class.java
                )
            // Only respcode "300" adds rows. Any other code or an error leaves the list and page
            // unchanged, lets scrolling ask for the page again, and refreshes the progress and
            // empty views.
            if (notificationResponse.rESPCODE == "300"){
                if(notificationResponse.dATA.objectData.data.currentPageData.isNotEmpty()){
                    // Example: with lastPageNumber 3, the reply for page 3 turns loading off so
                    // scrolling stops fetching, while pages 1 and 2 leave it on. An empty "300"
                    // page leaves loading as it was, which is false after a scroll-started fetch.
                    if(notificationResponse.dATA.objectData.data.lastPageNumber == page){
                        loading = false
                    }else{
                        loading = true
                    }
                    notifications.addAll(notificationResponse.dATA.objectData.data.currentPageData)
                    adapter?.notifyDataSetChanged()
                    page++
                }
            } else {
                loading = true
            }
            updateUI(true)
        }

        override fun errorReceived(code: Int, error: String) {
            // Turning loading back on lets the next downward scroll retry the same page number.
            loading = true
            requestPending = false
            updateUI(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationBinding.inflate(layoutInflater)
        // binding is set here before any other use; every later binding!! depends on this line.
        setContentView(binding!!.root)

        setSupportActionBar(binding!!.notificationToolbar.registrationToolBar)
        binding!!.notificationToolbar.tvToolbarTitle.text = getString(R.string.notifications)

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions set up and fetch at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askForNotificationPermission(savedInstanceState == null)
        } else {
            setupViews()
            getNotifications()
            // A null savedInstanceState means a fresh start. After recreation the launch intent is
            // not handled again, so the same notification does not open twice.
            if (savedInstanceState == null) onNewIntent(intent)
        }

        binding!!.notificationToolbar.ivHomeBack.setOnClickListener {
            onBackPressed()
        }

        // Resets the stored notification badge count to 0 each time this screen is created.
        SharedPreferenceApp.savePreference(this, "PREF_NOTIFICATION_BADGE", 0)
    }

    /**
     * firstStart plays the same role as the savedInstanceState == null check in onCreate.
     */
    private fun askForNotificationPermission(firstStart: Boolean) {
        /* if all permission not granted then ask for  permissions */
        if (hasPermissions()) {
            setupViews()
            getNotifications()
            if (firstStart) onNewIntent(intent)
        } else {
            // The list is not set up or fetched until onRequestPermissionsResult reports a grant.
            requestPermissions()
        }
    }

    private fun hasPermissions(): Boolean {
        /* Check whether the notification permission is granted */
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        // Request permission to post notifications
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            ),
            REQUEST_CODE_PERMISSIONS
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // all{} on an empty array returns true, so an empty grantResults counts as granted
            // here.
            val isAllGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (isAllGranted) {
                setupViews()
                getNotifications()
                // Unlike the other two paths, this one handles the intent without a first-start
                // check.
                onNewIntent(intent)
            }
        }
    }

    /**
     * Handles the launch intent, which onCreate and the permission paths pass in by hand, and any
     * intent delivered to a running instance. Only extras containing notificationType are acted
     * on.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val extras = intent?.extras
        Log.e(TAG, "onNewIntent called")
        if (extras != null) {
            if (extras.containsKey("notificationType")) {
                // KEY_SAVE_TIME holds epoch milliseconds as a string, written by getConfig. An
                // empty value means no config was ever saved, which forces getConfig. A
                // non-numeric value makes toLong throw.
                val oldTime = SharedPreferenceApp.getStringPreference(this, "KEY_SAVE_TIME")
                var mLastModifiedTime: String? = ""
                mLastModifiedTime = if (oldTime.isEmpty()) {
                    ""
                } else {
                    Utils.getDate(oldTime.toLong(), "dd/MM/yyyy HH:mm:ss.SSS")
                }
                val currentTime = Utils.getDate(System.currentTimeMillis(), "dd/MM/yyyy HH:mm:ss.SSS")
                Log.e(TAG, "oldTime--> $mLastModifiedTime")
                Log.e(TAG, "currentTime--> $currentTime")
                if (mLastModifiedTime == null || mLastModifiedTime.isEmpty()) {
                    getConfig(extras)
                } else {
                    // Both times are formatted with the same pattern and compared through
                    // Utils.dateDiff. Example: a diff of "12" refreshes the config, while "3" or
                    // an empty diff goes straight to proceedForNotification. toInt throws if the
                    // diff is not an integer string.
                    if (currentTime != null && (currentTime.isNotEmpty() && Utils.dateDiff(
                            currentTime,
                            mLastModifiedTime
                        ).length > 0) && Utils.dateDiff(
                            currentTime, mLastModifiedTime
                        ).toInt() >= 10
                    ) {
                        getConfig(extras)
                    } else {
                        proceedForNotification(extras)
                    }
                }
            }
        }
    }

    /**
     * Drops the stored ENC_KEY, fetches the config, decodes it with KeyUtils, stores the mobile
     * key and save time, and replaces AEPSApplication.config before dispatching. Without a
     * connection, only a toast is shown and the notification is not handled.
     */
    private fun getConfig(extras: Bundle) {
        try {
            Preference.clearPreference(this, "ENC_KEY")
            Utils.showProgressDialogApp(this, "Please Wait for while...")
            VolleyStringRequest.request(this,
                Request.Method.GET,
                URLProvider.getInstance().getContextUrl(this, "getconfig"),
                object : VolleyStringRequest.OnStringResponse {
                    override fun responseReceived(result: String) {

                        val keyExtractor: KeyExtractor = KeyUtils()
                        Utils.hideProgressDialogApp()
                        try {
                            // getActualKey turns the raw reply into a JSONObject. If it throws
                            // JSONException, nothing is saved and the notification is handled with
                            // the config already in memory.
                            val configObj = keyExtractor.getActualKey(result)
                            Log.e("SplashActivity", "Config----> " + configObj.toString(4))
                            if (configObj.has("mobileKey")) {
                                Preference.saveEncMobileKey(
                                    this@NotificationActivity,
                                    "MOBILE_KEY",
                                    configObj["mobileKey"].toString()
                                )
                            }
                            // Saving the current time restarts the age check in onNewIntent, so
                            // the next notification can skip the refresh.
                            SharedPreferenceApp.savePreference(
                                this@NotificationActivity,
                                "KEY_SAVE_TIME",
                                System.currentTimeMillis().toString()
                            )
                            AEPSApplication.config = AEPSApplication.gson.fromJson<Any>(
                                configObj.toString(),
                                object : TypeToken<ConfigResponse?>() {}.type
                            ) as ConfigResponse
                            // The notification is handled, and the list requested again when no page
                            // request is pending, only after AEPSApplication.config holds the new values.
                            proceedForNotification(extras)
                            if (!requestPending) getNotifications()

                        } catch (e: JSONException) {
                            Utils.hideProgressDialogApp()
                            Log.e(TAG, "getConfig: JSONException", e)
                            proceedForNotification(extras)
                        }
                    }

                    // On a request error, only the dialog is hidden; the notification is not
                    // dispatched.
                    override fun errorReceived(code: Int, error: String) {
                        Utils.hideProgressDialogApp()
                        Log.e(TAG, error)
                    }
                })
        } catch (ex: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                this, getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Records an analytics click, then routes on notificationType lowercased with Locale.ENGLISH,
     * so the payload's letter case does not matter and no device locale changes the match.
     */
    private fun proceedForNotification(extras: Bundle) {
        Log.e(TAG, extras?.getString("notificationType").toString())
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        // toString on a missing extra yields the text "null", which is what analytics receives for
        // an absent message or image.
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Notification",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.NOTIFICATION,
            extras.getString("notificationType")?.lowercase(
                Locale.ENGLISH
            ).orEmpty(),
            startScreenTime,
            clickName = AppConstants.FIREBASE_CLICK_NAME.NOTIFICATION_CLICKED,
            "",
            extras?.getString("message").toString(),
            extras?.getString("image").toString()
        )
        when (extras.getString("notificationType")?.lowercase(
            Locale.ENGLISH
        )) {
            AppConstants.NotificationType.GENERAL -> {
                // For "nsdl" with SESSION_ACTIVE set, MpinLogin opens and finishAffinity closes
                // this task's activities. Without a session, the NSDL form opens on top of this
                // screen.
                if (extras.getString("type")?.lowercase(
                        Locale.ENGLISH
                    ) == "nsdl") {
                    if (Preference.getBooleanPreference(this, "SESSION_ACTIVE")) {
                        startActivity(Intent(this, MpinLogin::class.java))
                        this.finishAffinity()
                    } else {
                        startActivity(Intent(this, NsdlFormInfoActivity::class.java))
                    }
                } else {
                    // Other general notifications pass their title, message, image and date extras
                    // as they are; a missing key is sent as null.
                    val intent = Intent(
                        this,
                        NotificationDetailPageActivity::class.java
                    )
                    intent.putExtra("title", extras.getString("title"))
                    intent.putExtra("message", extras.getString("message"))
                    intent.putExtra("image", extras.getString("image"))
                    intent.putExtra("date", extras.getString("date"))
                    startActivity(intent)
                }
            }
            AppConstants.NotificationType.COMPLAINT -> {
                val intent = Intent(this, ComplaintActivity::class.java)
                // The payload's "orderId" extra is passed on under the key "order_id".
                intent.putExtra("order_id", extras.getString("orderId"))
                intent.putExtra("op", extras.getString("op"))
                startActivity(intent)
            }
            AppConstants.NotificationType.INFO -> {
                // Info notifications need no further action
            }
            AppConstants.NotificationType.URL -> {
                // URLs containing "qualetro" are opened only in the pinned browser package. If that
                // package is absent, its store listing is opened instead.
                if (!extras.getString("notificationDetailUrl").isNullOrEmpty() && extras?.getString("notificationDetailUrl").toString().contains("qualetro")){
                    val uri =  Uri.parse(extras.getString("notificationDetailUrl"))
                    val intent = Intent(Intent.ACTION_VIEW,uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setPackage("org.mozilla.firefox")
                    try {
                        Log.d("VideoKyc", "onClick: inTryBrowser")
                        startActivity(intent)
                    }catch (ie :ActivityNotFoundException){
                        Log.e("VideoKyc", "onClick: in inCatchBrowser",ie)
                        val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en&gl=US")
                        val intent = Intent(Intent.ACTION_VIEW,uri)
                        startActivity(intent)
                    }
                }else if (extras.getString("notificationDetailUrl") != null){
                    val uri =  Uri.parse(extras.getString("notificationDetailUrl"))
                    val intent = Intent(Intent.ACTION_VIEW,uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        startActivity(intent)
                    }catch (ie :ActivityNotFoundException){
                        ie.printStackTrace()
                    }
                }

            }
        }
    }

    /**
     * Created in setupViews; the response callback reaches it with ?. because it stays null before
     * setup.
     */
    private var adapter: NotificationAdapter? = null
    /**
     * Wires the three tabs, the recycler, the adapter and the scroll listener. Every path runs it
     * before the first getNotifications, because the scroll listener dereferences
     * linearLayoutManager with !!.
     */
    private fun setupViews() {


        // Each tab shows its own underline in white and dims the other two, then passes a filter
        // string to the adapter's filter. The "all" tab passes an empty string.
        binding!!.txtAll.setOnClickListener {
            binding!!.vAll.visibility = View.VISIBLE
            binding!!.txtAll.setTextColor(ContextCompat.getColor(this,R.color.white))

            binding!!.vPayments.visibility = View.INVISIBLE
            binding!!.txtPayments.setTextColor(ContextCompat.getColor(this,R.color.app_mvp_gray_light))

            binding!!.vOffers.visibility = View.INVISIBLE
            binding!!.txtOffers.setTextColor(ContextCompat.getColor(this,R.color.app_mvp_gray_light))

            adapter?.filter
            adapter?.filter?.filter("")
        }

        // The payments tab filters by "Complaint", and the offers tab below filters by "General".
        binding!!.txtPayments.setOnClickListener {
            binding!!.vAll.visibility = View.INVISIBLE
            binding!!.txtAll.setTextColor(ContextCompat.getColor(this,R.color.app_mvp_gray_light))

            binding!!.vPayments.visibility = View.VISIBLE
            binding!!.txtPayments.setTextColor(ContextCompat.getColor(this,R.color.white))

            binding!!.vOffers.visibility = View.INVISIBLE
            binding!!.txtOffers.setTextColor(ContextCompat.getColor(this,R.color.app_mvp_gray_light))

            adapter?.filter
            adapter?.filter?.filter("Complaint")
        }

        binding!!.txtOffers.setOnClickListener {
            binding!!.vAll.visibility = View.INVISIBLE
            binding!!.txtAll.setTextColor(ContextCompat.getColor(this,R.color.app_mvp_gray_light))

            binding!!.vPayments.visibility = View.INVISIBLE
            binding!!.txtPayments.setTextColor(ContextCompat.getColor(this,R.color.app_mvp_gray_light))

            binding!!.vOffers.visibility = View.VISIBLE
            binding!!.txtOffers.setTextColor(ContextCompat.getColor(this,R.color.white))

            adapter?.filter
            adapter?.filter?.filter("General")
        }

        binding!!.rvNotification.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(this)
        binding!!.rvNotification.layoutManager = linearLayoutManager
        binding!!.rvNotification.itemAnimator = DefaultItemAnimator()

        // The first lambda handles a row tap by switching on the lowercased notificationType. The
        // second receives a count from the adapter and shows the empty view when that count is 0,
        // otherwise the list.
        adapter = NotificationAdapter(this,
            notifications, { data: NotificationResponse.DATA.ObjectData.Data.CurrentPageData ->
                when (data.notificationType.lowercase(Locale.ENGLISH)) {
                    AppConstants.NotificationType.GENERAL -> {
                        Log.d("aaaaaa111",data.type)
                        // Unlike proceedForNotification, a row compares type to "nsdl" exactly and
                        // opens the form without checking SESSION_ACTIVE.
                        if (data.type != null &&  data.type == "nsdl"){
                            startActivity(
                                Intent(
                                    this@NotificationActivity
                                    , NsdlFormInfoActivity::class.java
                                )
                            )
                        }else{
                            Log.d( "aaaaaa222", data.dropdown)
                            // Quotes are stripped from dropdown. Example: "\"abc\"" becomes abc,
                            // which is non-empty and not all digits, so it goes to
                            // Utils.bannerRedirection. "\"12\"" becomes 12, and a null dropdown
                            // becomes empty; both open the detail page.
                            val strNo = data.dropdown?.replace("\"", "") ?: ""
                            Log.d("aaaaaa222", strNo)
                            if (strNo.isNotEmpty() && !(TextUtils.isDigitsOnly(strNo))) {
                                MainActivityState.isRunning = false
                                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                                Utils.bannerRedirection(
                                    strNo, this@NotificationActivity, TAG,
                                    startScreenTime, "Notification-$strNo"
                                )

                            } else {
                                // The detail date prefers createdDt, reformatted by
                                // Utils.convertDateTimeAeps; otherwise sentDate is passed as it
                                // is.
                                val date = if (!data.createdDt.isNullOrEmpty())
                                    Utils.convertDateTimeAeps(data.createdDt!!, "dd-MMM-yyyy HH:mm:ss")
                                else data.sentDate

                                val intent = Intent(
                                    this@NotificationActivity,
                                    NotificationDetailPageActivity::class.java
                                )
                                intent.putExtra("title", data.title)
                                intent.putExtra("message", data.text)
                                intent.putExtra("image", data.imageUrl)
                                intent.putExtra("date", date)
                                startActivity(intent)
                            }
                        }
                  }
                    AppConstants.NotificationType.URL -> {
                        // Uses the same browser-package routing as proceedForNotification. Here
                        // the else branch parses any other value, including an empty URL, and a
                        // missing handler is silently ignored.
                        if (data.notificationDetailUrl.isNotEmpty() && data.notificationDetailUrl.contains("qualetro")){
                            val uri =  Uri.parse(data.notificationDetailUrl)
                            val intent = Intent(Intent.ACTION_VIEW,uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.setPackage("org.mozilla.firefox")
                            try {
                                Log.d("VideoKyc", "onClick: inTryBrowser")
                                startActivity(intent)
                            }catch (ie :ActivityNotFoundException){
                                Log.e("VideoKyc", "onClick: in inCatchBrowser",ie)
                                val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en&gl=US")
                                val intent = Intent(Intent.ACTION_VIEW,uri)
                                startActivity(intent)
                            }
                        }else{
                            val uri =  Uri.parse(data.notificationDetailUrl)
                            val intent = Intent(Intent.ACTION_VIEW,uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            try {
                                startActivity(intent)
                            }catch (ie :ActivityNotFoundException){
                            }
                        }

                    }
                    AppConstants.NotificationType.COMPLAINT -> {
                        // A complaint row without an orderId does nothing on tap.
                        if (data.orderId != null && data.orderId.isNotEmpty()){
                            val intent = Intent(this, ComplaintActivity::class.java)
                            intent.putExtra("order_id", data.orderId)
                            intent.putExtra("op", data.op)
                            startActivity(intent)
                        }
                    }
                }
            },
            { cnt ->
                if (cnt == 0) {
                    binding!!.rvNotification.visibility = View.GONE
                    binding!!.linearNodata.visibility = View.VISIBLE
                } else {
                    binding!!.linearNodata.visibility = View.GONE
                    binding!!.rvNotification.visibility = View.VISIBLE
                }
            })
        binding!!.rvNotification.adapter = adapter

        binding!!.rvNotification.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls (positive dy) can trigger a fetch.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager!!.childCount
                    totalItemCount = linearLayoutManager!!.itemCount
                    pastVisibleItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                    // Example: 10 rows visible, first visible position 25, 35 items in total gives
                    // 10 + 25 >= 35, so a fetch starts. loading is cleared first so that further
                    // scroll events during the request do not send duplicates.
                    if (loading && (visibleItemCount + pastVisibleItems >= totalItemCount)) {
                        loading = false;
                        getNotifications()
                    }
                }
            }
        })
    }

    /**
     * Builds an EPCoreEntity with a header from stored preferences and a JsonObject body carrying
     * the current page. It posts the entity with notificationResponse as the callback and page ==
     * 1 as the request's last flag.
     */
    private fun getNotifications() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.udid = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
            header.setTotalPrice(0.0);
            header.setREQUEST_ID(Preference.getIntPreference(this, "REQUEST_ID"))
            header.aid = Preference.getStringPreference(this, "IUSIEFU23IA")
            val data = JsonObject()
            data.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            data.addProperty("screenName", "test")
            data.addProperty("pageNuber", page.toString())
            data.addProperty("TXN_AMOUNT", "")
            data.addProperty("CN", "")
            data.addProperty("CUSTOMER_MOBILE", "")
            data.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.header = header
            epCoreEntity.data = data
            if (page > 1) {
                // Only pages after the first show the inline progress bar before the request.
                updateUI(false)
            }
            // Set before the request starts so that a getConfig reply arriving meanwhile does not
            // fetch again.
            requestPending = true
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "generalv2/agent-getRecentSentNotification"),
                epCoreEntity, notificationResponse, (page == 1)
            )

        } catch (ex: JSONException) {
            // Both catch paths clear requestPending and hide the progress bar, but leave loading
            // as it was.
            requestPending = false
            updateUI(true)
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", ex)
        } catch (ex: InternetNotAvailableException) {
            requestPending = false
            updateUI(true)
            Utils.showToast(
                this@NotificationActivity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * isReady false shows the progress bar. Whether the list or the empty view shows depends only
     * on whether notifications is empty, not on the adapter's count callback.
     */
    private fun updateUI(isReady: Boolean) {

        if (isReady) {
            binding!!.progressBarNotification.visibility = View.GONE
        } else {
            binding!!.progressBarNotification.visibility = View.VISIBLE
        }

        if (!notifications.isEmpty()) {
            binding!!.linearNodata.visibility = View.GONE
            binding!!.rvNotification.visibility = View.VISIBLE
        } else {
            binding!!.rvNotification.visibility = View.GONE
            binding!!.linearNodata.visibility = View.VISIBLE
        }
    }

    /**
     * The toolbar back arrow also comes through here. With SESSION_ACTIVE set, the user goes to
     * MpinLogin and this task's activities are closed; otherwise back behaves normally.
     */
    override fun onBackPressed() {
        if(Preference.getBooleanPreference(this,"SESSION_ACTIVE")){
            startActivity(Intent(this,MpinLogin::class.java))
            finishAffinity()
        }else{
            super.onBackPressed()
        }

    }

    companion object {
        const val TAG = "NotificationActivity"
        /**
         * Matched in onRequestPermissionsResult to recognise the notification-permission reply.
         */
        private const val REQUEST_CODE_PERMISSIONS = 1212
    }
}
