/*
 * Shows a pre-login preview screen with a horizontal carousel of service cards that scrolls itself
 * on a timer, plus buttons for the login and terms screens. onCreate builds the carousel, copies
 * optional launch extras into fields, and wires the two buttons. The login button forwards those
 * fields as extras. The handler and runnable made while building the carousel are posted in
 * onResume and removed in onPause, so scrolling runs only while the screen is in front.
 * redirectToMain picks the main or terms screen from a stored agreement flag, and onActivityResult
 * handles a returned bundle.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.ui.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.LoginActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.MainTermsAndConditionActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.adapter.TutorialServiceAdapter
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.Item
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityLoginPreviewNewBinding
import aldavia.easypay.com.aepsandroid.utils.discrete_view.DSVOrientation
import aldavia.easypay.com.aepsandroid.utils.discrete_view.DiscreteScrollView
import aldavia.easypay.com.aepsandroid.utils.discrete_view.InfiniteScrollAdapter
import aldavia.easypay.com.aepsandroid.utils.discrete_view.transform.ScaleTransformer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import kotlin.sequences.flatten

class LoginPreviewActivity : BaseActivity(), DiscreteScrollView.OnItemChangedListener<TutorialServiceAdapter.ViewHolder> {
    private lateinit var binding: ActivityLoginPreviewNewBinding
    private var context: Context? = null
    private var data: List<Item>? = null
    private var adapter: TutorialServiceAdapter? = null
    /**
     * Index of the card the next timer tick scrolls to. It climbs from 0 up to the list size and
     * then wraps back to 0.
     */
    private var currentItem = 0
    /**
     * Set only when the launch extra isFrom equals "loginScreen"; isForgotLogin is its counterpart
     * for "forgotScreen".
     */
    private var isDirectLogin: Boolean = false
    private var isForgotLogin: Boolean = false
    private var isFrom: String? = null
    private var mobileNo: String? = null
    private var password: String? = null
    private var infiniteAdapter: InfiniteScrollAdapter<*>? = null
    /**
     * Both lateinit members are assigned in setPreviewServicesAdapter, which onCreate calls before
     * onResume or onPause can touch them.
     */
    private lateinit var runnable: Runnable
    private lateinit var handler: Handler

    /**
     * These start as empty strings, so the login button can always forward them even when the
     * launch intent carried none.
     */
    private var queryParam = ""
    private var referralCode: String = ""
    private var token: String = ""
    private var contactNo: String = ""
    private var agentCode: String = ""
    private var ts: String = ""
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginPreviewNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The carousel is built before the extras are read. It depends on none of them, only on
        // string and drawable resources.
        setPreviewServicesAdapter()
        context = this


        // The elvis fallback keeps referralCode non-null even if the extra exists but holds null.
        if (intent != null && intent.hasExtra("referralCode")) {
            referralCode = intent.getStringExtra("referralCode") ?: ""
            Log.e("LoginActivity","referralCode: $referralCode")
        }
        if (intent != null && intent.hasExtra("queryParam")) {
            queryParam = intent.getStringExtra("queryParam") ?: ""
        }
        // Credentials are copied only when both extras are non-null and the mobile number is not
        // empty. isFrom then chooses the flag: "loginScreen" sets isDirectLogin, "forgotScreen"
        // sets isForgotLogin, and any other value, including null, sets neither.
        if (intent != null && intent.getStringExtra("mobileNumber") != null && intent.getStringExtra("password") != null) {
            if (intent.getStringExtra("mobileNumber") != "") {
                isFrom = intent.getStringExtra("isFrom")
                mobileNo = intent.getStringExtra("mobileNumber")
                password = intent.getStringExtra("password")
                if (isFrom.equals("loginScreen")) {
                    isDirectLogin = true
                } else if (isFrom.equals("forgotScreen")) {
                    isForgotLogin = true
                }
            }
        }

        // All four values are copied together or not at all. If any one extra is missing, every
        // one of them stays an empty string.
        if (intent != null && intent.getStringExtra("token") != null && intent.getStringExtra("contactNo") != null && intent.getStringExtra("agentCode") != null && intent.getStringExtra("ts") != null) {
            token = intent.getStringExtra("token") ?: ""
            contactNo = intent.getStringExtra("contactNo") ?: ""
            agentCode = intent.getStringExtra("agentCode") ?: ""
            ts = intent.getStringExtra("ts") ?: ""
        }
        // Kept as a local because only the login click lambda below captures it.
        var deeplinkfor: String? = ""
        if (intent != null && intent.hasExtra("deeplinkfor")) {
            deeplinkfor = intent.getStringExtra("deeplinkfor")
        }


        // Inside this lambda the local val intent shadows the activity's intent, so getIntent() is
        // used to read session_exp and LOGGED_OUT from the launch intent. LOGGED_OUT is forwarded
        // only when it was true. mobileNo and password may still be null here.
        binding.loginBtnNewUser.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("token",token)
            intent.putExtra("referralCode", referralCode)
            intent.putExtra("contactNo",contactNo)
            intent.putExtra("session_exp", getIntent().getBooleanExtra("session_exp", false))
            intent.putExtra("agentCode",agentCode)
            intent.putExtra("ts",ts)
            intent.putExtra("isFrom",isFrom)
            intent.putExtra("mobileNumber",mobileNo)
            intent.putExtra("password",password)
            intent.putExtra("queryParam",queryParam)
            intent.putExtra("deeplinkfor",deeplinkfor)
            intent.putExtra("title",getString(R.string.log_in_with_mobile_number))
            if (getIntent().getBooleanExtra("LOGGED_OUT", false)) {
                intent.putExtra("LOGGED_OUT", true)
            }
            startActivity(intent)
        }
        binding.layTermsAndConditions.setOnClickListener {
            val intent = Intent(this, MainTermsAndConditionActivity::class.java)
            intent.putExtra("isFromOtherScreen",true)
            startActivity(intent)
        }
    }

    /**
     * Fills the carousel with four services repeated seven times, 28 items in all. Ids 1 to 4
     * recur, so an id alone does not identify a position.
     */
    private fun setPreviewServicesAdapter() {
        data = listOf(
            Item(1, getString(R.string.ondc), R.drawable.services_ondc),
            Item(2, getString(R.string.digital_current_account), R.drawable.services_digital_current_account),
            Item(3, getString(R.string.connected_banking), R.drawable.services_connected_banking),
            Item(4, getString(R.string.loan), R.drawable.services_loan),
            Item(1, getString(R.string.ondc), R.drawable.services_ondc),
            Item(2, getString(R.string.digital_current_account), R.drawable.services_digital_current_account),
            Item(3, getString(R.string.connected_banking), R.drawable.services_connected_banking),
            Item(4, getString(R.string.loan), R.drawable.services_loan),
            Item(1, getString(R.string.ondc), R.drawable.services_ondc),
            Item(2, getString(R.string.digital_current_account), R.drawable.services_digital_current_account),
            Item(3, getString(R.string.connected_banking), R.drawable.services_connected_banking),
            Item(4, getString(R.string.loan), R.drawable.services_loan),
            Item(1, getString(R.string.ondc), R.drawable.services_ondc),
            Item(2, getString(R.string.digital_current_account), R.drawable.services_digital_current_account),
            Item(3, getString(R.string.connected_banking), R.drawable.services_connected_banking),
            Item(4, getString(R.string.loan), R.drawable.services_loan),
            Item(1, getString(R.string.ondc), R.drawable.services_ondc),
            Item(2, getString(R.string.digital_current_account), R.drawable.services_digital_current_account),
            Item(3, getString(R.string.connected_banking), R.drawable.services_connected_banking),
            Item(4, getString(R.string.loan), R.drawable.services_loan),
            Item(1, getString(R.string.ondc), R.drawable.services_ondc),
            Item(2, getString(R.string.digital_current_account), R.drawable.services_digital_current_account),
            Item(3, getString(R.string.connected_banking), R.drawable.services_connected_banking),
            Item(4, getString(R.string.loan), R.drawable.services_loan),
            Item(1, getString(R.string.ondc), R.drawable.services_ondc),
            Item(2, getString(R.string.digital_current_account), R.drawable.services_digital_current_account),
            Item(3, getString(R.string.connected_banking), R.drawable.services_connected_banking),
            Item(4, getString(R.string.loan), R.drawable.services_loan)
        )

        // generateSequence returns the same list on every call, so the sequence repeats it
        // endlessly, and flatten yields its items in order. Because the sequence is lazy, building
        // it does no work.
        val infiniteList = generateSequence { data }.flatten()
        binding.itemPicker.setOrientation(DSVOrientation.HORIZONTAL)
        // Registering this activity routes each settled card to onCurrentItemChanged with its
        // adapter position.
        binding.itemPicker.addOnItemChangedListener(this)
        adapter = TutorialServiceAdapter(data)
        binding.itemPicker.adapter = adapter
        // A 500 ms transition finishes well before the next 2000 ms timer tick.
        binding.itemPicker.setItemTransitionTimeMillis(500)
        binding.itemPicker
            .setItemTransformer(
                ScaleTransformer.Builder()
                    .setMinScale(0.8f)
                    .build()
            )
        // Runs the change handler once for the first card, index 0, so it gets the same treatment
        // as later changes.
        data?.let { onItemChanged(it[currentItem]) }
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread here, so every tick touches the views on the UI thread.
        handler = Handler()
        // Auto-scrolls the picker every 2 seconds, jumping back to the start after the last item
        runnable = object : Runnable {
            // With 28 items, ticks smooth-scroll to positions 0 through 27, incrementing after
            // each. When currentItem reaches 28, the else branch resets it to 0 and jumps without
            // animation. The next tick then smooth-scrolls to 0, which is already showing.
            override fun run() {
                if (currentItem <= data!!.size - 1) {
                    binding.itemPicker.smoothScrollToPosition(currentItem)
                    currentItem++
                } else {
                    currentItem = 0
                    binding.itemPicker.scrollToPosition(currentItem)
                }
                // The runnable reposts itself, so the loop keeps going until onPause removes it.
                handler.postDelayed(this, 2000)
            }
        }
    }

    /**
     * Called for the first card and for every card change; its body does nothing.
     */
    private fun onItemChanged(item: Item) {
    }

    override fun onResume() {
        super.onResume()
        // The first tick comes 100 ms after resuming. Scrolling continues from whatever
        // currentItem held when the screen paused.
        handler.postDelayed(runnable, 100)
    }

    override fun onPause() {
        super.onPause()
        // Removing the pending post stops the loop. Without it, the next onResume would start a
        // second chain and scrolling would run at double rate.
        handler.removeCallbacks(runnable)
    }

    override fun onCurrentItemChanged(viewHolder: TutorialServiceAdapter.ViewHolder?, adapterPosition: Int) {
        // The adapter is built on the same data list, so adapterPosition indexes it directly.
        onItemChanged(data!![adapterPosition])
    }
    private fun redirectToMain() {
        // If the stored agreement flag is true, the method stamps the time, logs an analytics
        // event, and opens MainActivity with any deeplink target. Otherwise it opens the terms
        // screen. In both cases finishAffinity closes this task's activities, so pressing back
        // does not return here.
        if (Preference.getBooleanPreference(this, "PREF_AGENT_AGREE_TERMS_CONDITION")) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            // track screen analytics
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Login",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.LOGIN_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.LOGIN
            )

            // At this point intent still means the activity's launch intent. The local val intent
            // declared below shadows it only from then on.
            var deeplinkfor: String? = ""
            if (intent != null && intent.hasExtra("deeplinkfor")) {
                deeplinkfor = intent.getStringExtra("deeplinkfor")
            }

            val intent = Intent(this@LoginPreviewActivity, MainActivity::class.java)
            intent.putExtra("deeplinkfor", deeplinkfor)
            startActivity(intent)
            finishAffinity()
        } else {
            val intent = Intent(this, MainTermsAndConditionActivity::class.java)
            startActivity(intent)
            finishAffinity()
        }
    }


    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch is chosen from BaseActivity's stored request code, not the requestCode
        // parameter. Nothing happens unless the result is RESULT_OK and that code is 100. The
        // parameter data shadows the data field inside this method.
        val myrequestCode_M = super.getMyRequestCode_M()
        if (resultCode == RESULT_OK) {
            if (myrequestCode_M == 100) {
                val result = data?.extras
                // The value is compared with Boolean true, so a string "true" would not count as
                // an error. If the extras are null, result is null and control falls into the else
                // branch, where each get yields null and toString() produces "null". The toast
                // uses the context field set in onCreate.
                if (result?.get("isError") == true) {
                    Log.d("bundleDataaaaaaaaa11", result?.get("message").toString())
                    Toast.makeText(context, result?.get("message").toString(), Toast.LENGTH_SHORT).show()
                } else {
                    Log.d("bundleDataaaaaaaaaname", result?.get("name").toString())
                    Log.d("bundleDataaaaaaaaadob", result?.get("dob").toString())
                    Log.d("bundleDataaaaaaaaagender", result?.get("gender").toString())
                    Log.d("bundleDataaaaaaaaaaddress", result?.get("address").toString())
                    Log.d("bundleDataaaaaaaaaaddress_careof", result?.get("address_careof").toString())
                    Log.d("bundleDataaaaaaaaaaddress_house", result?.get("address_house").toString())
                    Log.d("bundleDataaaaaaaaaaddress_loc", result?.get("address_loc").toString())
                    Log.d("bundleDataaaaaaaaaaddress_street", result?.get("address_street").toString())
                    Log.d("bundleDataaaaaaaaaaddress_landmark", result?.get("address_landmark").toString())
                    Log.d("bundleDataaaaaaaaaaddress_vtc", result?.get("address_vtc").toString())
                    Log.d("bundleDataaaaaaaaaaddress_pc", result?.get("address_pc").toString())
                    Log.d("bundleDataaaaaaaaaaddress_po", result?.get("address_po").toString())
                    Log.d("bundleDataaaaaaaaaaddress_subdist", result?.get("address_subdist").toString())
                    Log.d("bundleDataaaaaaaaaaddress_dist", result?.get("address_dist").toString())
                    Log.d("bundleDataaaaaaaaaaddress_state", result?.get("address_state").toString())
                    Log.d("bundleDataaaaaaaaaaddress_country", result?.get("address_country").toString())
                    Log.d("bundleDataaaaaaaaamaskedAadhaarNumber", result?.get("maskedAadhaarNumber").toString())
                    Log.d("bundleDataaaaaaaaamobileHash", result?.get("mobileHash").toString())
                    Log.d("bundleDataaaaaaaaaemailHash", result?.get("emailHash").toString())
                    Log.d("bundleDataaaaaaaaaisXmlVerify", result?.get("isXmlVerify").toString())
                    Log.d("bundleDataaaaaaaaaisMobileVerified", result?.get("isMobileVerified").toString())
                    Log.d("bundleDataaaaaaaaaisEmailVerified", result?.get("isEmailVerified").toString())
                    Log.d("bundleDataaaaaaaaaimagebase64", result?.get("imagebase64").toString())
                    Log.d("bundleDataaaaaaaaazipFileBase64", result?.get("zipFileBase64").toString())
                    Log.d("bundleDataaaaaaaaacode", result?.get("code").toString())
                    Log.d("bundleDataaaaaaaaaisError", result?.get("isError").toString())
                    Log.d("bundleDataaaaaaaaarequestId", result?.get("requestId").toString())
                    Log.d("bundleDataaaaaaaaagenDate", result?.get("genDate").toString())
                    Log.d("bundleDataaaaaaaaasharecode", result?.get("sharecode").toString())
                }
            }
        }
    }

}
