/*
 * Account menu screen hosted in MainActivity. When the view is created, it reads the cached agent
 * status and stored preferences to enable, dim or hide entries, and it wires each entry to a
 * Firebase click event followed by an activity launch or a network call. The certificate entries
 * fetch a Base64 PDF through the repository and keep it in base64Certificate. They then either
 * request storage permission, with the flow resuming in onRequestPermissionsResult, or call
 * openCertficate to write and open the file. onResume relabels the subscription entry and loads
 * bank details from preferences or from the server. Logout is confirmed in a bottom sheet, sent to
 * the server, and on success clears local stores while carrying over device and SIM values. The
 * fragment is registered with the default EventBus from onViewCreated to onDestroyView, and
 * onEvent applies agent status updates.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.BuildConfig
import aldavia.easypay.com.aepsandroid.DownloadTask
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BankDetailsActivity
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.LimitBalanceActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.PrintableBannerActivity
import aldavia.easypay.com.aepsandroid.activities.ReferEarnActivity
import aldavia.easypay.com.aepsandroid.activities.SplashActivity
import aldavia.easypay.com.aepsandroid.activities.TransactionActivity
import aldavia.easypay.com.aepsandroid.activities.UpgradePackageActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.hdfcergo.HdfcErgoInsuranceActivity
import aldavia.easypay.com.aepsandroid.activities.khatabook.KhatabookActivity
import aldavia.easypay.com.aepsandroid.activities.profile_and_settings.ProfileAndSettingsActivity
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ComingSoonDialog
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentUserAccountBinding
import aldavia.easypay.com.aepsandroid.entities.AgentBankDetail
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.LogoutResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.OnJsonResponse

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Type
import java.nio.charset.Charset

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class UserAccountFragment : Fragment() {
    private var manager: DownloadManager? = null
    private val TAG = "UserAccountFragment"
    /**
     * Request code for BankDetailsActivity. onActivityResult refreshes bank data when a run with
     * this code ends with RESULT_OK.
     */
    private val REQUEST_CODE_BANKDETAILS = 111
    /**
     * Compared in onActivityResult, where an OK result restarts MainActivity as a new, cleared
     * task.
     */
    private val REQUEST_CODE_LANGUAGE_CHANGE = 222
    /**
     * Set only in getDeviceData, from the BANKDETAILS preference. The TDS certificate entry
     * fetches only while this is non-null; otherwise it sends the user to add bank details.
     */
    private var agentBankDetails: AgentBankDetail? = null
    /**
     * Built in onCreate, so every call into it has to come after that point.
     */
    private lateinit var repository: ApiRepo
    /**
     * Keeps the last certificate payload between the fetch and a later permission grant, so
     * onRequestPermissionsResult can still write the file.
     */
    private var base64Certificate: String? = null
    /**
     * Request code that onRequestPermissionsResult matches for the storage permission.
     */
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    private var agentDetailsData: AgentBankDetail? = null
    /**
     * The default EventBus, registered in onViewCreated and unregistered in onDestroyView.
     */
    private var mEventBus: EventBus? = null
    private var _binding: FragmentUserAccountBinding? = null
    /**
     * Throws if used before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Starts as an empty response and is replaced in onViewCreated when a cached status string
     * exists.
     */
    private var agentStatusCheckResponse: AgentStatusCheckResponse = AgentStatusCheckResponse()
    /**
     * Assigned each time logout is tapped, so it holds only the most recent confirmation sheet.
     */
    private lateinit var mVPBottomsheetDialog: MVPBottomsheetDialog
    /**
     * False only when the stored base URL context equals BASE_PAISA_NIKAL_CONTECT. The
     * subscription visibility rule in onViewCreated reads it.
     */
    var iseasypayc: Boolean = true
    /**
     * Set to the current time just before most click events are sent, and passed along as their
     * start time.
     */
    private var startScreenTime: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wraps the REST interface created from the application's shared Retrofit instance.
        repository = RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java))

    }




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Preference.getStringPreference(requireActivity(), "PREF_AGENT_NAME")
        Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE_ACCOUNT")
        Preference.getStringPreference(requireActivity(), "SYRIADSKJF")
        Preference.getStringPreference(requireActivity(), "IUSIEFU23IA")

        // Registration lasts for one view. onDestroyView unregisters, so a recreated view can
        // register again; the default EventBus rejects a second registration of a subscriber that
        // is still registered.
        mEventBus = EventBus.getDefault();
        if (mEventBus != null) {
            mEventBus!!.register(this);
        }

        // Both certificate entries stay disabled unless the cached status says otherwise. A
        // missing cache or missing fields leave them false.
        var isAgentCertiShow = false
        var isTDSCertiShow = false
        val checkResponse =
            SharedPreferenceApp.getStringPreference(
                requireContext(),
                AppConstants.UI.AGENT_APPROVE_STATUS
            )
        if (!checkResponse.isNullOrEmpty()) {
            // Parses the cached JSON agent status. For example, a cache whose objectData has
            // isAgentCertiShow true and no isTdsCertiShow enables the agent entry and leaves the
            // TDS entry off.
            agentStatusCheckResponse =
                AEPSApplication.gson.fromJson(
                    checkResponse,
                    AgentStatusCheckResponse::class.java
                )
            isAgentCertiShow = agentStatusCheckResponse.dATA?.objectData?.isAgentCertiShow ?: false
            isTDSCertiShow =
                agentStatusCheckResponse.dATA?.objectData?.isTdsCertiShow ?: false
        }



        binding.agentCertificate.apply {
            // Disabled entries are drawn at half opacity and ignore taps. onEvent later applies
            // the same rule to fresh status.
            alpha = if (isAgentCertiShow) 1f else 0.5f
            isEnabled = isAgentCertiShow
        }

        binding.tdsCertificate.apply {
            alpha = if (isTDSCertiShow) 1f else 0.5f
            isEnabled = isTDSCertiShow
        }


        var appContext: String =
            SharedPreferenceApp.getStringPreference(requireActivity(), AppConstants.BASE_URL_CONTEXT)
        // An empty context counts as the default, so only a stored BASE_PAISA_NIKAL_CONTECT value
        // sets iseasypayc to false.
        if (appContext.isNotEmpty()) {
            iseasypayc = (appContext !=AppConstants.BASE_PAISA_NIKAL_CONTECT)
        } else {
            iseasypayc = true
        }


        // Most menu clicks below follow the same order: stamp startScreenTime, send a Firebase
        // click event tagged with its click name, then act.
        binding.profileSetting.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MENU_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.PROFILE_AND_SETTING_CLICKED
            )
            startActivity(Intent(context, ProfileAndSettingsActivity::class.java))
        }

        // There are three cases. Subscribed MODEL_ONE_AGENT agents with iseasypayc true lose only
        // the subscription entry. Any other subscribed agent loses the certificate, TDS,
        // subscription and banner entries together with their containers. Unsubscribed agents see
        // all of them. For example, a subscribed MODEL_ONE_AGENT agent whose context is
        // BASE_PAISA_NIKAL_CONTECT falls into the second case.
        if (Preference.getBooleanPreference(
                requireActivity(),
                "SUBCRIPTION_STATUS"
            ) && Preference.getStringPreference(requireContext(), "PREF_AGENT_CODE_TO_SHOW") == "MODEL_ONE_AGENT" && iseasypayc){
            binding.linearSubscription.visibility = View.GONE
        }else if (Preference.getBooleanPreference(
                requireActivity(),
                "SUBCRIPTION_STATUS"
            )
        ) {
            binding.agentCertificate.visibility = View.GONE
            binding.tdsCertificate.visibility = View.GONE
            binding.linearSubscription.visibility = View.GONE
            binding.linearPrintableBanner.visibility = View.GONE
            binding.layPB.visibility = View.GONE
            binding.layTDS.visibility = View.GONE
            binding.layCertificate.visibility = View.GONE

        } else {
            binding.agentCertificate.visibility = View.VISIBLE
            binding.tdsCertificate.visibility = View.VISIBLE
            binding.linearSubscription.visibility = View.VISIBLE
            binding.linearPrintableBanner.visibility = View.VISIBLE
            binding.layPB.visibility = View.VISIBLE
            binding.layTDS.visibility = View.VISIBLE
            binding.layCertificate.visibility = View.VISIBLE
        }
        binding.agentCertificate.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MENU_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.AGENT_CERTIFICATE_CLICKED
            )
            getAgentCertificate()
        }



        binding.tdsCertificate.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MENU_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.TDS_CERTIFICATE_CLICKED
            )
            // The TDS download needs bank details loaded by getDeviceData. Without them, an alert
            // offers BankDetailsActivity, and its OK result runs getBankData through
            // onActivityResult.
            if (agentBankDetails != null) {
                getAgentTDSCertificate()
            } else {
                activity?.let {
                    Utils.showAlert(
                        requireActivity(),
                        getString(R.string.pls_add_tds_certificate),
                        "TDS certificate"
                    ) {
                        startActivityForResult(
                            Intent(activity, BankDetailsActivity::class.java),
                            REQUEST_CODE_BANKDETAILS
                        )

                    }
                }
            }
        }

        binding.linearPrintableBanner.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MENU_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.PRINTABLE_BANNER_CLICKED
            )
            startActivity(
                Intent(
                    requireActivity(),
                    PrintableBannerActivity::class.java
                )
            )
        }

        binding.linearKhataBook.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MENU_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.KHATA_CLICKED
            )
            startActivity(
                Intent(
                    requireActivity(),
                    KhatabookActivity::class.java
                )
            )
        }
        binding.linearBalances.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MENU_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.BALANCES_CLICKED
            )
            startActivity(
                Intent(
                    requireActivity(),
                    LimitBalanceActivity::class.java
                )
            )
            LimitBalanceFragment()
        }
        binding.linearTransaction.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MENU_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.TRANSACTION_CLICKED
            )
            startActivity(
                Intent(
                    requireActivity(),
                    TransactionActivity::class.java
                )
            )
            AllTransactionFragment()
        }

        // startScreenTime is not refreshed here, so this event carries the time of the previous
        // click, or an empty string if there has been none yet.
        binding.refer.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MENU_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICK_ON_REFFERAL_REWARDS
            )
            startActivity(
                Intent(
                    requireActivity(),
                    ReferEarnActivity::class.java
                )
            )
        }

        binding.insurance.setOnClickListener {
            // The HDFC Ergo health insurance journey (nav_hdfc_insurance).
            startActivity(Intent(requireActivity(), HdfcErgoInsuranceActivity::class.java))
        }
        binding.investment.setOnClickListener {
            val dialog = ComingSoonDialog(requireActivity())
            if (!dialog.isAdded && !dialog.isVisible) {
                dialog.show(requireActivity().supportFragmentManager, "coming_soon")
            }

        }
        binding.account.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MENU_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.ACC_CLICKED
            )
            startActivityForResult(
                Intent(activity, BankDetailsActivity::class.java),
                REQUEST_CODE_BANKDETAILS
            )
        }

        // Logout is confirmed in a bottom sheet first, and only its confirm action calls
        // callApiForLogout.
        binding.logout.setOnClickListener {
            mVPBottomsheetDialog =
                MVPBottomsheetDialog.newInstance(
                    "logout",
                    getString(R.string.sure_you_want_logout),
                    getString(R.string.when_app_open_req_pass)) {
                    callApiForLogout()
                }
            mVPBottomsheetDialog.show(parentFragmentManager, TAG)
        }

        binding.linearSubscription.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MENU_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.ORDERDEVICE_CLICKED
            )
            startActivity(
                Intent(
                    requireActivity(),
                    UpgradePackageActivity::class.java
                )
            )
        }

        binding.linearEmailID.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.MENU_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.EMAILUS_CLICKED
            )
            openEmailIntent()
        }

        // Opens the agent portal inside the in-app WebviewActivity, passing the address in the
        // loadWebUrl extra.
        binding.linearPortalLink.setOnClickListener {
            val intent = Intent(requireActivity(), WebviewActivity::class.java)
            intent.putExtra("loadWebUrl", "https://portal.example/web-mpm/agentlogin")
            startActivity(intent)
        }
    }

    /**
     * Fetches the TDS certificate and hands it to openCertficate, first requesting storage
     * permission when hasReadWritePermission reports that it is missing. Does nothing if the
     * fragment has no activity.
     */
    private fun getAgentTDSCertificate() {
        activity?.let { act ->
            if (!DeviceInfo.isInternetConnected(act)) {
                // Because let is inline, this return leaves getAgentTDSCertificate itself, so no
                // progress dialog is shown while offline.
                Utils.showAlert(act, getString(R.string.internet_not_available))
                return
            }

            // Hidden again in both the success callback and the error callback.
            Utils.showProgressDialogApp(act, getString(R.string.pls_wait))
            val body = JSONObject()
            // The agent id is read from the preference stored under IUSIEFU23IA and sent as AID.
            body.put(
                "AID",
                Preference.getStringPreference(act, "IUSIEFU23IA")
            )
            repository.agentCertificateTDS(body, { commonResponse ->
                Utils.hideProgressDialogApp()
                // Only status 200 counts as success; any other status shows the server message as
                // an error toast.
                if (commonResponse.status == 200) {
                    base64Certificate = commonResponse.objectData?.dATA
                    if (!hasReadWritePermission()) {
                        // When the system wants a rationale, an alert explains the need and
                        // requests the permission only on confirm; otherwise the request goes
                        // straight out. In both cases the file is opened later from
                        // onRequestPermissionsResult.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                act,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            Utils.showAlert(
                                act,
                                getString(R.string.provide_permission_storage),
                                "Storage Permission",
                                {
                                    ActivityCompat.requestPermissions(
                                        act,
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        MY_PERMISSIONS_REQUEST_STORAGE
                                    )
                                },
                                {}
                            )
                        } else {
                            ActivityCompat.requestPermissions(
                                act,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }
                    } else {
                        openCertficate()
                    }
                } else {
                    Utils.showToast(act, commonResponse.message, FancyToast.ERROR)
                }
            }, { error ->
                Utils.hideProgressDialogApp()
                // Errors are shown only while the fragment is visible, so a reply that arrives
                // after leaving the screen stays silent.
                if (isVisible)
                    Utils.showToast(act, error, FancyToast.ERROR)
            })
        }
    }

    /**
     * Recomputed through Utils.getIPAddress on every read. callApiForLogout reads it twice, once
     * for the log line and once for the request body.
     */
    val ipPhone: String?
        get() = Utils.getIPAddress(
            true
        )


    /**
     * Sends the logout request wrapped in EPCoreEntity, and if the server answers RESPCODE 200,
     * runs logout to clear local state. Without a connection it only shows a toast.
     */
    fun callApiForLogout() {
        if (DeviceInfo.isInternetConnected(requireActivity())) {
            Log.e(TAG, "ipAddress: $ipPhone")
            val aID =
                Preference.getStringPreference(requireActivity(), "IUSIEFU23IA")

            val requestHeader: EPCoreEntity.EPHeader =
                EPCoreEntity.EPHeader()
            // The request id is the current time in milliseconds.
            requestHeader.REQUEST_ID = System.currentTimeMillis()
            requestHeader.AID=aID
            requestHeader.totalPrice=0.0
            requestHeader.ST="AEPS"
            requestHeader.OP="AEPS"

            val requestData = JsonObject()
            requestData.addProperty(
                "userId", Preference.getStringPreference(
                    requireActivity(),
                    "QKUEIUADE"
                )
            )
            requestData.addProperty(
                "screenName", "test"
            )

            requestData.addProperty(
                "language", "english"
            )
            requestData.addProperty(
                "MobileNo",
                Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE")
            )
            // The device description joins brand and model with a space.
            requestData.addProperty("deviceDtl", Build.BRAND + " " + Build.MODEL)
            requestData.addProperty("OS", "Android")
            requestData.addProperty("IP", ipPhone)
            val params =
                EPCoreEntity<JsonObject>()
            params.setHEADER(requestHeader)
            params.setDATA(requestData)

            VolleyJsonRequest.getInstance(requireActivity()).request(
                URLProvider.getInstance().getUrl(
                    requireActivity(),
                    "agentlogout"
                ),
                params,
                object : OnJsonResponse {
                    override fun responseReceived(jsonObject: JSONObject) {

                        val decryptJson = jsonObject.toString()

                        // The reply is mapped onto LogoutResponse with the app's shared Gson.
                        val response = AEPSApplication.gson.fromJson(
                            decryptJson,
                            LogoutResponse::class.java
                        )
                        // Any other response code leaves the session as it is and shows nothing.
                        if (response.RESPCODE.equals("200")) {
                            logout()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // Shown only while attached. An empty message falls back to the generic
                        // try-again text.
                        if (activity != null) {
                            Toast.makeText(
                                requireActivity(),
                                if (message.isEmpty()) getString(R.string.some_thing_wants_wrong_please_try_after_some_time) else message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                },
                true
            )
        } else {
            Utils.showToast(
                requireActivity(),
                getString(R.string.internet_not_available),
                FancyToast.INFO
            )
        }
    }

    /**
     * Same flow as getAgentTDSCertificate, but against the agent certificate endpoint. Both
     * methods write into base64Certificate, so whichever reply arrives last is the one opened.
     */
    private fun getAgentCertificate() {
        activity?.let {
            if (!DeviceInfo.isInternetConnected(it)) {
                Utils.showAlert(it, getString(R.string.internet_not_available))
                return
            }

            Utils.showProgressDialogApp(requireActivity(), getString(R.string.please_wait))
            val body = JSONObject()
            body.put(
                "AID",
                Preference.getStringPreference(it, "IUSIEFU23IA")
            )
            repository.agentCertificate(body, { commonResponse ->
                Utils.hideProgressDialogApp()
                if (commonResponse.status == 200) {
                    base64Certificate = commonResponse.objectData?.dATA
                    if (!hasReadWritePermission()) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                it,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            Utils.showAlert(
                                it,
                                getString(R.string.provide_permission_storage),
                                "Storage Permission",
                                {
                                    ActivityCompat.requestPermissions(
                                        requireActivity(),
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        MY_PERMISSIONS_REQUEST_STORAGE
                                    )
                                },
                                {}
                            )
                        } else {
                            ActivityCompat.requestPermissions(
                                it,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_STORAGE
                            )
                        }
                    } else {
                        openCertficate()
                    }
                } else {
                    Utils.showToast(it, commonResponse.message, FancyToast.ERROR)
                }
            }, { error ->
                Utils.hideProgressDialogApp()
                if (isVisible)
                    Utils.showToast(it, error, FancyToast.ERROR)
            })
        }
    }

    private fun getPrintableBanner() {
        activity?.let {
            if (!DeviceInfo.isInternetConnected(it)) {
                Utils.showAlert(it, getString(R.string.internet_not_available))
                return
            }

            Utils.showProgressDialogApp(requireActivity(), getString(R.string.please_wait))
            val body = JSONObject()
            body.put(
                "AID",
                Preference.getStringPreference(it, "IUSIEFU23IA")
            )
            repository.agentPrintableBanner(body, {
                Utils.hideProgressDialogApp()
                getDownloadFile("https://www.clickdimensions.com/links/TestPDFfile.pdf")
            }, { error ->
                Utils.hideProgressDialogApp()
                if (isVisible)
                    Utils.showToast(it, error, FancyToast.ERROR)
            })
        }
    }


    private fun getDownloadFile(docUrl: String) {
        activity?.let {
            if (DeviceInfo.isInternetConnected(it)) {
                val pdfFolder =
                    File(
                        "" + it.getExternalFilesDir(
                            Environment.DIRECTORY_DOWNLOADS
                        )
                    )
                pdfFolder.mkdirs()

                val file =
                    File(pdfFolder, "PB_" + Utils.getCurrentTimeMilli() + ".pdf")
                if (!file.exists()) {
                    DownloadTask(
                        it,
                        file,
                        getString(R.string.downloading_form),
                        "open"
                    ).execute(docUrl)
                } else {
                    FileUtils.openFile(it, file, Uri.fromFile(file))
                }
            } else {
                Utils.showAlert(it, getString(R.string.internet_not_available))
            }
        }
    }

    /**
     * Writes base64Certificate as a PDF into the app's external Downloads folder and opens it.
     * With no payload it does nothing.
     */
    private fun openCertficate() {
        base64Certificate?.let {
            val file =
                File("" + activity?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
            file.mkdirs()
            ("EP_" + Utils.getCurrentTimeMilli() + ".pdf").apply {
                val f = File(file, this)
                // Both branches open the file; the write happens only when no file of that name
                // exists yet.
                if (!f.exists()) {
                    val pdfAsBytes = android.util.Base64.decode(
                        it.toByteArray(Charset.forName("UTF8")), android.util.Base64.DEFAULT
                    )
                    // Opened with append set to false, so the decoded bytes replace any content at
                    // that path.
                    val os = FileOutputStream(f, false)
                    os.write(pdfAsBytes)
                    os.flush()
                    os.close()
                    activity?.let { ac ->
                        FileUtils.openFile(ac, f, Uri.fromFile(f))
                    }
                } else {
                    activity?.let { ac ->
                        FileUtils.openFile(ac, f, Uri.fromFile(f))
                    }
                }
            }
        }
    }

    /**
     * Fetches the agent's bank details and stores them as JSON in the BANKDETAILS preference.
     * agentBankDetails picks them up on the next getDeviceData call.
     */
    private fun getBankData() {
        try {
            val requestHeader: EPCoreEntity.EPHeader =
                EPCoreEntity.EPHeader()
            requestHeader.ST = "AEPS"
            requestHeader.OP = "AEPS"
            requestHeader.AID = Preference.getStringPreference(
                requireActivity(), "IUSIEFU23IA"

            )

            val requestData = JsonObject()
            requestData.addProperty(
                "userId", Preference.getStringPreference(
                    requireActivity(),
                    "QKUEIUADE"
                )
            )
            requestData.addProperty(
                "screenName", Preference.getStringPreference(
                    requireActivity(),
                    "AIU@UALDK"
                )
            )
            requestData.addProperty(
                "agentMstId", Preference.getStringPreference(
                    requireActivity(),
                    "KALJWIUAUD"
                )
            )
            val params =
                EPCoreEntity<JsonObject>()
            params.setHEADER(requestHeader)
            params.setDATA(requestData)
            VolleyJsonRequest.getInstance(requireActivity()).request(
                URLProvider.getInstance().getUrl(
                    requireActivity(),
                    "agentBankDetails"
                ), params, object : OnJsonResponse {
                    override fun responseReceived(response: JSONObject) {
                        // Success here is RESP_CODE 300. The details are stored only when
                        // DATA.agentDetails.agentBankDetail exists and is not JSON null.
                        if (response.getInt("RESP_CODE") == 300) {
                            if (response.has("DATA")) {
                                val dataObj = response.getJSONObject("DATA")
                                if (dataObj.has("agentDetails")) {
                                    val agentDetailObj =
                                        dataObj.getJSONObject("agentDetails")
                                    if (agentDetailObj.has("agentBankDetail") && agentDetailObj.get(
                                            "agentBankDetail"
                                        ) != JSONObject.NULL
                                    ) {
                                        val agentBankDetail =
                                            agentDetailObj.getJSONObject("agentBankDetail")
                                        val modelType: Type =
                                            object :
                                                TypeToken<AgentBankDetail?>() {}.type
                                        // Parsed into AgentBankDetail and written back with Gson,
                                        // so the stored JSON holds only the fields that class
                                        // maps.
                                        val response = AEPSApplication.gson.fromJson<Any>(
                                            agentBankDetail.toString(),
                                            modelType
                                        ) as AgentBankDetail?

                                        activity?.let {
                                            Preference.savePreference(
                                                it,
                                                "BANKDETAILS",
                                                AEPSApplication.gson.toJson(response)
                                            );
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // A failed request shows nothing to the user.
                    override fun errorReceived(code: Int, err: String) {
                    }
                }, true
            )
        } catch (e: JSONException) {
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                requireActivity(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request is handled. A grant writes and opens the certificate held in
        // base64Certificate, while a denial or an empty result does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCertficate()
            }
        }
    }

    // Write storage permission only matters from API 23 up to API 32
    fun hasReadWritePermission(): Boolean {
        // For example, on SDK 33 the outer check passes and the inner one fails, so the method
        // returns true without asking the system.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                val result: Int =
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                if (result == PackageManager.PERMISSION_GRANTED) {
                    return true
                }
                return false
            } else
                true
        } else {
            true
        }
    }


    /**
     * Builds a support email prefilled with the agent id, name and mobile number from preferences,
     * and hands it to an email app.
     */
    private fun openEmailIntent() {
        val to = "contact@support.example"
        val email = arrayOf(to)

        val subject = "Acme ID: " + Preference.getStringPreference(requireActivity(), "IUSIEFU23IA")

        val message =
            "Write your query here..\n\n" + "\n" + "Acme ID: " + Preference.getStringPreference(requireActivity(), "IUSIEFU23IA") + "\n" + "Name: " + Preference.getStringPreference(requireActivity(), "PREF_AGENT_NAME") + "\n" + "Mobile Number: " + Preference.getStringPreference(requireActivity(), "PREF_AGENT_MOBILE") + "\n" + "================================" + "\n"

        Uri.encode(subject)
        Uri.encode(message)

        try {
            val emailIntent =
                Intent(Intent.ACTION_SENDTO)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, email)
            emailIntent.putExtra(Intent.EXTRA_TEXT, message)
            // ACTION_SENDTO with a mailto: URI limits the choice to email apps. If none is
            // installed, startActivity throws ActivityNotFoundException, which is caught below.
            emailIntent.data = Uri.parse("mailto:")
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireActivity(),
                "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the label and bank details follow changes made in
        // other activities. The casts below require the host to be MainActivity.
        getDeviceData()
        (activity as MainActivity).findViewById<LinearLayout>(R.id.toolbar).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<RelativeLayout>(R.id.commonToolbar).visibility =
            View.GONE
    }

    /**
     * Sets the subscription label from the cached agent status and makes sure bank details are
     * loaded for MODEL_ONE_AGENT agents.
     */
    fun getDeviceData() {
        var agentApproveStatusResponse = SharedPreferenceApp.getStringPreference(
            requireActivity(),
            AppConstants.UI.AGENT_APPROVE_STATUS
        )
        // Gson returns null for an empty cache string, and the check below handles that case.
        val tempAgentStatusResponse = AEPSApplication.gson.fromJson(
            agentApproveStatusResponse,
            AgentStatusCheckResponse::class.java
        )

        // aepsWithholdAmount true shows the subscription label. False, a missing field or no cache
        // shows the order device label.
        if (tempAgentStatusResponse != null && tempAgentStatusResponse.dATA?.objectData?.aepsWithholdAmount == true) {
            binding.tvSubscription.text = getString(R.string.subscription)
        } else {
            binding.tvSubscription.text = getString(R.string.order_device)
        }

        // Agents other than MODEL_ONE_AGENT lose the account entry and never load bank details.
        // agentBankDetails therefore stays null for them, and the TDS entry leads to the bank
        // details alert.
        if (Preference.getStringPreference(
                requireActivity(),
                "PREF_AGENT_CODE_TO_SHOW"
            ) != "MODEL_ONE_AGENT") {
            binding.account.visibility = View.GONE
        } else {
            if (Preference.getStringPreference(requireActivity(), "BANKDETAILS").isNotEmpty()) {
                val agentBankDetailStr = Preference.getStringPreference(
                    requireActivity(),
                    "BANKDETAILS"
                )
                agentBankDetails = AEPSApplication.gson.fromJson(
                    agentBankDetailStr,
                    AgentBankDetail::class.java
                )
            } else {
                // With no cached details yet, they are fetched, which fills the preference for the
                // next call.
                getBankData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The code compared is the one stored in myRequestCode_M on the host BaseActivity, not the
        // requestCode argument. The cast requires the host to be a BaseActivity.
        val realRequestCode = (activity as BaseActivity).myRequestCode_M
        if (realRequestCode == REQUEST_CODE_BANKDETAILS && resultCode == Activity.RESULT_OK) {
            getBankData()
        } else if (realRequestCode == REQUEST_CODE_LANGUAGE_CHANGE && resultCode == Activity.RESULT_OK) {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }


    /**
     * Clears local session state after a successful server logout and restarts the app at
     * SplashActivity. Values that must survive, such as the SIM binding flag and device ids, are
     * read first, the stores are cleared, and then the values are written back, so the reads have
     * to stay before clearAll.
     */
    private fun logout() {
        // DEBUG_MODE builds use the UAT topic; all other builds use the production topic.
        val topicName =
            if (BuildConfig.DEBUG_MODE)
                "UAT_EASYPAY_ALL_AGENT"
            else
                "PROD_EASYPAY_ALL_AGENT"
        // Unsubscribing runs asynchronously and only success is logged. The logout carries on
        // without waiting for it.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName)
            .addOnSuccessListener { task: Void? ->
                Log.e(TAG, "msg_unsubscribed--> $topicName")
            }
        activity?.let {
            val notificationManager =
                it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var isCamInfoShown =
                SharedPreferenceApp.getBooleanPreference(it, "PREF_CAMERA_INFO")

            var sim_binding_completed =
                Preference.getBooleanPreference(
                    it,
                    "SIM_BINDING_COMPLETED"
                );


            var ca_journey_shown =
                Preference.getBooleanPreference(
                    it,
                    "CA_JOURNEY_SHOWN"
                );


            var device_id =
                Preference.getNonVolatilePreference(
                    it,
                    "DEVICE_ID"
                );

            var device_unique_id =
                Preference.getNonVolatilePreference(
                    it,
                    "DEVICE_UNIQUE_ID"
                );


            var customer_unique_id =
                Preference.getNonVolatilePreference(
                    it,
                    "CUSTOMER_UNIQUE_ID"
                );


            var customer_sim_number =
                Preference.getNonVolatilePreference(
                    it,
                    "CUSTOMER_SIM_NUMBER"
                );


            var customer_account_number =
                Preference.getNonVolatilePreference(
                    it,
                    "CUSTOMER_ACCOUNT_NUMBER"
                );


            var customer_account_ifsc =
                Preference.getNonVolatilePreference(
                    it,
                    "CUSTOMER_ACCOUNT_IFSC"
                );


            var sim_slot =
                Preference.getNonVolatilePreference(
                    it,
                    "SIM_SLOT"
                );

            var sim_subscription_id =
                Preference.getNonVolatilePreference(
                    it,
                    "SIM_SUBSCRIPTION_ID"
                );


            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "User_Acc",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.USER_ACC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.LOGOUT
            )
            // Pending notifications are removed before the stores are wiped.
            notificationManager.cancelAll()
            Preference.clearAll(it)

            SharedPreferenceApp.clearAll(it)

            // Resets the base URL context to AppConstants.BASE_URL_CONTEXT after the clear.
            URLProvider.getInstance().setBaseContext(
                it,
                AppConstants.BASE_URL_CONTEXT
            )


            // Marks the tutorial and the intro screen as seen once the stores have been cleared.
            Preference.savePreference(
                it,
                "PREF_TUTORIAL",
                true
            )


            Preference.savePreference(
                it,
                "SIM_BINDING_COMPLETED",
                sim_binding_completed
            );

            Preference.savePreference(
                it,
                "CA_JOURNEY_SHOWN",
                ca_journey_shown
            );


            Preference.saveNonVolatilePreference(
                it,
                "DEVICE_ID",
                device_id
            );

            Preference.saveNonVolatilePreference(
                it,
                "DEVICE_UNIQUE_ID",
                device_unique_id
            );

            Preference.saveNonVolatilePreference(
                it,
                "CUSTOMER_UNIQUE_ID",
                customer_unique_id
            );


            Preference.saveNonVolatilePreference(
                it,
                "CUSTOMER_SIM_NUMBER",
                customer_sim_number
            );


            Preference.saveNonVolatilePreference(
                it,
                "CUSTOMER_ACCOUNT_NUMBER",
                customer_account_number
            );

            Preference.saveNonVolatilePreference(
                it,
                "CUSTOMER_ACCOUNT_IFSC",
                customer_account_ifsc
            );

            Preference.saveNonVolatilePreference(
                it,
                "SIM_SLOT",
                sim_slot
            );

            Preference.saveNonVolatilePreference(
                it,
                "SIM_SUBSCRIPTION_ID",
                sim_subscription_id
            );


            Preference.savePreference(
                it,
                "IntroScreen",
                true
            )

            // The camera info flag is written back only when it was true.
            if (isCamInfoShown) {
                SharedPreferenceApp.savePreference(
                    it,
                    "PREF_CAMERA_INFO",
                    isCamInfoShown
                )
            }

            // Cancels the unique work named work_destroy_session.
            AEPSApplication.getWorkManager().cancelUniqueWork("work_destroy_session")
            startActivity(Intent(it, SplashActivity::class.java))
            // finishAffinity closes this activity and the ones below it in the task, leaving the
            // splash screen as the new start.
            it.finishAffinity()
        }
    }

    /**
     * Receives AgentStatusCheckResponse events on the main thread and applies the same enable and
     * opacity rule as onViewCreated, treating missing fields as false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(agentCurrentStatus: AgentStatusCheckResponse) {
        if (activity != null && isAdded && !isDetached) {

            // The status the host keeps after this view was made (at start): the certificate entries follow it.
            val objectData = agentCurrentStatus.dATA?.objectData
            binding.agentCertificate.apply {
                alpha = if (objectData?.isAgentCertiShow == true) 1f else 0.5f
                isEnabled = objectData?.isAgentCertiShow == true
            }
            binding.tdsCertificate.apply {
                alpha = if (objectData?.isTdsCertiShow == true) 1f else 0.5f
                isEnabled = objectData?.isTdsCertiShow == true
            }
        }
        // The sticky event is removed even when the views were not updated, so a later
        // registration does not receive it again.
        mEventBus!!.removeStickyEvent(agentCurrentStatus);
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated.
        if (mEventBus != null) {
            mEventBus!!.unregister(this);
        }
    }
}
