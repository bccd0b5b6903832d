/*
 * Shows a fixed list of telecom circles that can be searched, and returns the chosen one to the
 * activity that started it. onCreate finds the list, the back button and the search box by id. It
 * puts a ShowCircleAdapter over the states list and sends every change to the search text into the
 * adapter's filterList. A tap sets RESULT_OK with the chosen value under "key" and finishes, which
 * is the extra MobileOperatorActivity reads. onStart and onStop log screen enter and exit
 * analytics events, the same way the operator screen does.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.recharge.adapter.ShowCircleAdapter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SelectCircleActivity : BaseActivity() {

    /**
     * There are 23 circle names, shown in this order before any filtering; the adapter gets this
     * list when it is created.
     */
    val states = listOf(
        "Andhra Pradesh Telangana",
        "Assam",
        "Bihar Jharkhand",
        "Chennai",
        "Delhi NCR",
        "Gujarat",
        "Haryana",
        "Himachal Pradesh",
        "Jammu Kashmir",
        "Karnataka",
        "Kerala",
        "Kolkata",
        "Madhya Pradesh Chhattisgarh",
        "Maharashtra Goa",
        "Mumbai",
        "North East",
        "Orissa",
        "Punjab",
        "Rajasthan",
        "Tamil Nadu",
        "UP East",
        "UP West",
        "West Bengal"
    )

    /**
     * Set in onStart, and onStop uses it to report both the start time and the time spent on the
     * screen.
     */
    private var startScreenTime = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_circle)

        var rec_states = findViewById<RecyclerView>(R.id.slt_circle)
        var ivHomeBack = findViewById<ImageView>(R.id.ivHomeBack_showcircle)
        var searchState = findViewById<EditText>(R.id.search_state)

        // The back click is logged before navigating back; no result is set here, unlike the item
        // click.
        ivHomeBack.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Prepaid Mobile Recharge", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                screenName = AppConstants.FIREBASE_EVENT_SCREEN.SHOW_SIM_STATES_SCREEN, type = AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                time = Utils.getCurrentDateTime(), clickName = AppConstants.FIREBASE_CLICK_NAME.BACK_BUTTON_CLICKED_SIM_CIRCLE_SCREEN
            )
            onBackPressed()
        }

        // The watcher is added before the adapter exists, but it only fires on text changes, which
        // come after onCreate has set the adapter.
        searchState.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("currentText", s.toString())
                
                // Leading and trailing spaces are trimmed before filtering, so a box holding only
                // spaces passes "" to filterList.
                val searchText = s.toString().trim()
                // Filter the circle list by the trimmed search text
                (rec_states.adapter as ShowCircleAdapter).filterList(searchText)
            }
        })


        rec_states.layoutManager = LinearLayoutManager(this)
        // The adapter starts with the full states list; filterList narrows it as the user types.
        val adapter = ShowCircleAdapter(states)
        rec_states.adapter = adapter

        adapter.setOnItemClickListener(object : ShowCircleAdapter.onItemClickListener {
            // Whatever String the adapter passes here is returned unchanged as the result.
            override fun onItemClick(position: String) {
                Utils.trackFirebaseAnalyticsEvent(
                    this@SelectCircleActivity,
                    "Prepaid Mobile Recharge",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    screenName = AppConstants.FIREBASE_EVENT_SCREEN.SHOW_SIM_STATES_SCREEN,
                    type = AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    time = Utils.getCurrentDateTime(), clickName = AppConstants.FIREBASE_CLICK_NAME.CHANGE_SIM_CIRCLE
                )
                val returnIntent = Intent()
                // "key" is the extra name the caller reads in its onActivityResult.
                returnIntent.putExtra("key", position.toString())
                setResult(Activity.RESULT_OK, returnIntent)
                // Finishing right after setResult sends RESULT_OK and the extra back to the
                // caller.
                finish()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The start time is a "yyyy-MM-dd HH:mm:ss" string, sent with the enter event and kept for
        // onStop.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this, "Prepaid Mobile Recharge", AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            screenName = AppConstants.FIREBASE_EVENT_SCREEN.SHOW_SIM_STATES_SCREEN, type = AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            time = startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        Utils.calculateTimeBetween(startScreenTime)
        // The exit event carries the original start time and, as avgTime, the time between that
        // start and now.
        Utils.trackFirebaseAnalyticsEvent(
            this, "Prepaid Mobile Recharge", AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            screenName = AppConstants.FIREBASE_EVENT_SCREEN.SHOW_SIM_STATES_SCREEN, type = AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            time = startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
