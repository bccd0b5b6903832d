/*
 * Shows a two-page onboarding pager and then hands off to the login screen. onCreate builds the
 * pages and wires the pager, its dot indicator and the Skip, Next and terms buttons. It also
 * copies login-related intent extras into fields. Every page change redraws the dots, and on page
 * index 1 it switches Next to its get-started text and reveals the secure and terms sections.
 * Skip, the adapter's callback and Next on the last page all lead to startLogin, which marks the
 * tutorial as seen in preferences and forwards the stored extras to LoginActivity.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.TutorialPagerAdapter
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.AppConstants.SINGULAR_CONSTANTS
import aldavia.easypay.com.aepsandroid.common.DepthPageTransformer
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityTutorialBinding
import aldavia.easypay.com.aepsandroid.model.TutorialData

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class TutorialActivity : BaseActivity() {
    private lateinit var binding: ActivityTutorialBinding

    private lateinit var layouts: ArrayList<TutorialData>
    private var queryParam: String = ""
    /**
     * Filled from the hasReferCode extra and passed to LoginActivity under the key referralCode
     * instead.
     */
    private var referralCode = ""
    private val TAG = "TutorialActivity"

    private lateinit var tutorialAdapter: TutorialPagerAdapter

    /**
     * Created together with timerTask in startTimer and cleared together in cancelTimer, so either
     * both are set or both are null.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /**
     * Rebuilt on every addBottomDots call, with one ImageView per tutorial page.
     */
    private lateinit var dots: Array<ImageView?>

    /**
     * Login values read from the launching intent in onCreate. Each stays an empty string when its
     * extra is absent, and startLogin forwards them under the same keys.
     */
    private var token: String = ""
    private var contactNo: String = ""
    private var agentCode: String = ""
    private var ts: String = ""
    private var mobileNumber: String = ""
    private var password: String = ""

    private var isFrom: String = ""

    /**
     * Set only in startLogin, so the Next and terms click events hold its initial value until
     * login has been started once.
     */
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The dot row is sized from the same method, so the pager and the indicator both have two
        // entries.
        layouts = fillTutorialScreenImages()
        binding.viewPagerTutorial.setPageTransformer(DepthPageTransformer())

        // The lambda lets the adapter's own action start login, the same as Skip.
        tutorialAdapter = TutorialPagerAdapter(this, layouts) {
            startLogin()
        }
        binding.viewPagerTutorial.adapter = tutorialAdapter
        binding.viewPagerTutorial.setPageTransformer(DepthPageTransformer())
        // Each selected page redraws the indicator and the last-page controls for that position.
        binding.viewPagerTutorial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                addBottomDots(position, binding.linearLayoutDots)
            }
        })
        // Draws the dots for page 0 once, 100 ms after setup, independent of the page callback.
        binding.viewPagerTutorial.postDelayed({ addBottomDots(0, binding.linearLayoutDots) }, 100)
        binding.btnTutorialSkip.setOnClickListener {
            startLogin()
        }
        binding.btnTutorialNext.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this@TutorialActivity,
                "Tutorial",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.TUTORIAL_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                SINGULAR_CONSTANTS.CLICK_ON_NEXT
            )
            // Index 1 is the last of the two pages, so there Next starts login; on any other page
            // it advances one page.
            if (binding.viewPagerTutorial.currentItem != 1) changeTutorial() else startLogin()
        }
        binding.layTermsAndConditions.setOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                this@TutorialActivity,
                "Tutorial",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.TUTORIAL_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                SINGULAR_CONSTANTS.CLICK_ON_TERMS_AND_CONDITIONS
            )
            startActivity(Intent(this, MainTermsAndConditionActivity::class.java).apply {
                putExtra(
                    "isFromOtherScreen",
                    true
                )
            })
        }
        // Missing string extras fall back to empty strings, so these fields never hold null.
        if (intent.extras != null) {
            token = intent.getStringExtra("token") ?: ""
            contactNo = intent.getStringExtra("contactNo") ?: ""
            agentCode = intent.getStringExtra("agentCode") ?: ""
            ts = intent.getStringExtra("ts") ?: ""
            mobileNumber = intent.getStringExtra("mobileNumber") ?: ""
            password = intent.getStringExtra("password") ?: ""
            isFrom = intent.getStringExtra("isFrom") ?: ""
            queryParam = intent.getStringExtra("queryParam") ?: ""

        }

        if(intent != null) {
            if (intent.hasExtra("hasReferCode")) {
                referralCode = intent.getStringExtra("hasReferCode") ?: ""
                Log.e(TAG, "hasReferCode: $referralCode")
            }
        }

    }

    /**
     * Moves one page forward with animation and wraps from the last page back to 0. With two
     * pages, page 0 goes to 1 and page 1 goes to 0.
     */
    private fun changeTutorial() {
        if (tutorialAdapter.itemCount - 1 == binding.viewPagerTutorial.currentItem) {
            binding.viewPagerTutorial.setCurrentItem(0, true)
        } else {
            binding.viewPagerTutorial.setCurrentItem(
                binding.viewPagerTutorial.currentItem + 1, true
            )
        }
    }

    /**
     * Rebuilds the dot row from scratch. It adds one dot per page, using the drawable at the same
     * index in the inactive array, then gives dot pos the active array's drawable at that index. A
     * pos of -1 leaves every dot inactive; any other pos must be below the page count. The button
     * text and the secure and terms sections follow the pager's current item, not pos.
     */
    fun addBottomDots(pos: Int, linearLayoutDots: LinearLayout?) {
        // Calls fillTutorialScreenImages again only for its size, which keeps the dot count equal
        // to the pager's page count.
        dots = arrayOfNulls(fillTutorialScreenImages().size)
        val activeDots = resources.obtainTypedArray(R.array.array_dot_active_mvp_new)
        val inactiveDots = resources.obtainTypedArray(R.array.array_dot_not_active_new)
        linearLayoutDots!!.removeAllViews()
        for (i in dots.indices) {
            dots[i] = ImageView(this)
            dots[i]?.setPadding(10, 10, 10, 10) //10 is the padding size, you may change it as you wish
            dots[i]?.setImageResource(inactiveDots.getResourceId(i, -1))
            linearLayoutDots.addView(dots[i])
        }
        if (pos != -1) if (dots.isNotEmpty()) dots[pos]?.setImageResource(
            activeDots.getResourceId(
                pos, -1
            )
        )
        linearLayoutDots.invalidate()
        if (binding.viewPagerTutorial.currentItem == 1) {
            binding.btnTutorialNext.text = resources.getString(R.string.get_started)
            binding.laySecure.visibility = View.VISIBLE
            binding.layTermsAndConditions.visibility = View.VISIBLE
        } else {
            binding.btnTutorialNext.text = resources.getString(R.string.next)
            binding.laySecure.visibility = View.GONE
            binding.layTermsAndConditions.visibility = View.GONE
        }
    }

    /**
     * Returns two entries that are the same TutorialData instance, so both pages show one title
     * and description.
     */
    fun fillTutorialScreenImages(): ArrayList<TutorialData> {
        val list = ArrayList<TutorialData>()
        var data = TutorialData()
        data.title = getString(R.string.make_your_shop_a_mini_atm)
        data.desc = getString(R.string.provide_withdrawal_and_other_financial)
        list.add(data)
        list.add(data)

        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    /**
     * Stops auto-advance whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        cancelTimer()
    }

    /**
     * Cancels timerTask along with timer, relying on startTimer having set both. A second call
     * does nothing because timer is already null by then.
     */
    private fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
            timerTask!!.cancel()
            timerTask = null
        }
    }

    /**
     * Advances one page every 5000 ms after a first 5000 ms delay. TimerTask runs on the timer's
     * background thread, so the page change is posted to the UI thread.
     */
    private fun startTimer() {
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread { changeTutorial() }
            }
        }
        timer!!.scheduleAtFixedRate(timerTask, 5000, 5000)
    }

    private fun startLogin() {
        // Recorded just before the tutorial event, so the event carries the time login was chosen.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this@TutorialActivity,
            "Tutorial",
            FIREBASE_EVENT.CLICK_EVENT,
            FIREBASE_EVENT_SCREEN.TUTORIAL_SCREEN,
            FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            SINGULAR_CONSTANTS.TUTORIALS
        )


        // Persists PREF_TUTORIAL as true to mark the tutorial as completed for code that reads
        // this preference.
        Preference.savePreference(
            this@TutorialActivity,
            "PREF_TUTORIAL",
            true
        )
        // Stays an empty string when no deeplinkfor extra was passed; if the key is present, its
        // value is forwarded as given.
        var deeplinkfor: String? = ""
        if(intent != null) {
            if (intent.hasExtra("deeplinkfor")) {
                deeplinkfor = intent.getStringExtra("deeplinkfor")
            }
        }
        startActivity(Intent(this@TutorialActivity, LoginActivity::class.java).apply {
            putExtra("token", token)
            putExtra("referralCode", referralCode)
            putExtra("contactNo", contactNo)
            // session_exp is read straight from the incoming intent and defaults to false.
            putExtra("session_exp", intent.getBooleanExtra("session_exp", false))
            putExtra("agentCode", agentCode)
            putExtra("ts", ts)
            putExtra("isFrom", isFrom)
            putExtra("mobileNumber", mobileNumber)
            putExtra("password", password)
            putExtra("queryParam",queryParam)
            putExtra("deeplinkfor",deeplinkfor)
            putExtra("title", getString(R.string.log_in_with_mobile_number))
            // LOGGED_OUT is forwarded only when it was true on the incoming intent; otherwise
            // LoginActivity receives no such key.
            if (intent.getBooleanExtra(
                    "LOGGED_OUT",
                    false
                )
            ) putExtra("LOGGED_OUT", true)
        })
    }
}
