/*
 * Shows the user's credit score from a CreditScoreResponse passed in the launching Intent, with a
 * status label, coloured gauge borders and account totals. onCreate reads the extras first:
 * ClickSource, mslUserResponse, creditScore and isFromOtp. It then sets the text blocks and the
 * button labels from the score, and parses the report string for account totals. Next it chooses a
 * status tier and a single marker segment on a second border, and starts a Timer that sweeps the
 * gauge up to the score. The creditscore field, set once in onCreate, is read again by the Next
 * button's click handler to choose where to navigate. onStart and onStop record the screen's enter
 * and exit times for analytics.
 */
package aldavia.easypay.com.aepsandroid.activities.creditscore.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.creditscore.model.CreditScoreResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslCheckUserResponse
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLGetUserDetailsActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityShowCreditScoreBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.mvpdesign.custom.DifferentColorCircularBorder

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.ekn.gruzer.gaugelibrary.Range

import java.util.Timer
import java.util.TimerTask

import org.json.JSONException
import org.json.JSONObject

class ShowCreditScoreActivity : BaseActivity() {


    private lateinit var binding: ActivityShowCreditScoreBinding
    private lateinit var bindingToolbar: ToolbarBinding
    /**
     * Stays non-null only when the launching Intent carries mslUserResponse; this switches the
     * Next button into the MSL flow and shows the toolbar numbering.
     */
    private var checkUserResponse: MslCheckUserResponse? = null
    /**
     * Stays at 0.00 when no response arrives, so every later check treats that case like the -1/0
     * "no history" score.
     */
    var creditscore = 0.00
    /**
     * Shared with the sweep task scheduled in onCreate, which cancels it once the sweep reaches
     * the score.
     */
    var timer = Timer()
    /**
     * Set from the isFromOtp extra; only the value "Y" opens the success dialog at the end of
     * onCreate.
     */
    var isFromOtp = "N"
    val TAG = "ShowCreditScoreActivity"
    var source = ""
    /**
     * Set in onCreate and again in each onStart; the banner click and onStop measure the time on
     * screen from it.
     */
    private var startScreenTime = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShowCreditScoreBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)

        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        val data = intent.extras
        if (data != null) {
            source = data.getString("ClickSource") ?: ""
            checkUserResponse = data.getSerializable("mslUserResponse") as MslCheckUserResponse?
        }

        // The initial button label depends on whether the MSL user response is present. A Business
        // Loan source then overrides that label, and the score branch further down may override it
        // again.
        if (checkUserResponse != null) {
            bindingToolbar.tvNumbering.visibility = View.VISIBLE
            binding.btnNext.text = getString(R.string.next)
        } else {
            bindingToolbar.tvNumbering.visibility = View.GONE
            binding.btnNext.text = getString(R.string.go_to_dashboard)
        }
        if (source == "Business Loan") {
            bindingToolbar.tvNumbering.visibility = View.GONE
            binding.btnNext.text = getString(R.string.go_to_business_loan_button)
        }
        bindingToolbar.tvToolbarTitle.text = getString(R.string.credit_Score)

        // The zero-balance account banner is only made visible in the below-650 branch further
        // down.
        binding.cvZeroBalCA.setOnClickListener {
            Utils.bannerRedirection("CA", this@ShowCreditScoreActivity, TAG, startScreenTime, "BANNER-CA")
        }
        bindingToolbar.ivHomeBack.setOnClickListener {
            val `in` = Intent(this@ShowCreditScoreActivity, MainActivity::class.java)
            `in`.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(`in`)
        }
        // The three targets are checked in order: the Business Loan source first, then the MSL
        // details screen, then the dashboard. The first two finish this activity and the dashboard
        // route clears the task.
        binding.btnNext.setOnClickListener {
            if (source == "Business Loan") {
                startActivity(Intent(this@ShowCreditScoreActivity, MSLActivity::class.java))
                finish()
                return@setOnClickListener
            }
            if (checkUserResponse != null) {
                // creditscore is read when the button is clicked, not when the listener is set, so
                // it holds the parsed value. For example, a score of 700, or 0 when no response
                // arrived, opens MSLGetUserDetailsActivity; a score of 620 falls through to
                // MainActivity.
                if (creditscore >= 650 || creditscore == -1.toDouble() || creditscore == 0.toDouble()) {
                        val intent = Intent(this@ShowCreditScoreActivity, MSLGetUserDetailsActivity::class.java)
                        intent.putExtra("userResponse", checkUserResponse)
                        startActivity(intent)
                        finish()
                        return@setOnClickListener
                }

            }
            val `in` = Intent(this@ShowCreditScoreActivity, MainActivity::class.java)
            `in`.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(`in`)
        }
        // The type check yields null when the extra is missing or holds another type. That null
        // case leads to the toast below and leaves creditscore at 0.
        val response = if (intent.getSerializableExtra("creditScore") is CreditScoreResponse) {
            intent.getSerializableExtra("creditScore") as CreditScoreResponse
        } else {
            null
        }


        isFromOtp = intent.getStringExtra("isFromOtp") ?: "N"
        val layout = findViewById<RelativeLayout>(R.id.interior)
        val layout1 = findViewById<RelativeLayout>(R.id.interior1)

        // Create object DifferentColorCircularBorder for each RelativeLayout
        val border1 = DifferentColorCircularBorder(layout)
        val border2 = DifferentColorCircularBorder(layout1)

        // Four adjacent bands share their end values (145–215, 215–270, 270–325, 325–395),
        // coloured red, orange, yellow-green and green. The marker segments added to border2
        // further down use the same colours and fall inside the matching band.
        border1.addBorderPortion(applicationContext, Color.parseColor("#EB5757"), 145, 215)
        border1.addBorderPortion(applicationContext, Color.parseColor("#F2994A"), 215, 270)
        border1.addBorderPortion(applicationContext, Color.parseColor("#B4CF0C"), 270, 325)
        border1.addBorderPortion(applicationContext, Color.parseColor("#0CCF9E"), 325, 395)

        if (response == null) {
            Toast.makeText(this@ShowCreditScoreActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_LONG
            ).show()
        } else {
            // This value drives the text blocks here, the status tier below, the sweep end point
            // and the Next button's target.
            creditscore = response.dATA.objectData.creditScore.toDouble()
            // The special scores -1 and 0 are excluded, so they get the "eligible" text in the
            // else branch instead of the below-650 text. Example: 640 takes this branch and 650
            // does not.
            if (creditscore < 650 && creditscore != "-1".toDouble() && creditscore != "0".toDouble()) {
                binding.txtBelow1.visibility = View.VISIBLE
                binding.txtBelow2.visibility = View.VISIBLE
                binding.txtAbove1.visibility = View.GONE
                binding.txtAbove2.visibility = View.GONE
                binding.layLoan.visibility = View.GONE
                binding.cvZeroBalCA.visibility = View.VISIBLE
                binding.txtGold.visibility = View.VISIBLE
                // This replaces the Next label set earlier, because a score in this range always
                // leads the click handler to the dashboard unless the source is Business Loan.
                binding.btnNext.text = getString(R.string.go_to_dashboard)
                if (source == "Business Loan") {
                    binding.btnNext.text = getString(R.string.go_to_business_loan_button)
                    binding.btnDashboard.visibility = View.GONE
                }
            } else {
                binding.txtBelow1.visibility = View.GONE
                binding.txtBelow2.visibility = View.GONE
                // This text is always replaced by one of the two assignments just below.
                binding.txtAbove1.text = getString(R.string.congratulations_) +Preference.getStringPreference(this,"PREF_AGENT_NAME")+ getString(R.string.excellent_credit_score);
                if (creditscore == "-1".toDouble() || creditscore == "0".toDouble()) {
                    binding.txtAbove1.text = getString(R.string.congratulations_)+Preference.getStringPreference(this,"PREF_AGENT_NAME") + getString(R.string.you_are_eligible)
                } else {
                    binding.txtAbove1.text = getString(R.string.congratulations_)+Preference.getStringPreference(this,"PREF_AGENT_NAME") + getString(R.string.you_have_an)
                }
                binding.txtAbove1.visibility = View.VISIBLE
                binding.txtAbove2.visibility = View.VISIBLE
                binding.layLoan.visibility = View.VISIBLE
                binding.cvZeroBalCA.visibility = View.GONE
                binding.txtGold.visibility = View.GONE
            }
            try {
                // A null or empty report hides the totals layout without attempting to parse it.
                if (response.dATA.objectData.creditXmlReport.isNullOrEmpty()) {
                    binding.layTotal.visibility = View.GONE
                } else {
                    // The report string is parsed as a JSON object. All three values sit under
                    // INProfileResponse > CAIS_Account > CAIS_Summary, and each is read with
                    // getInt.
                    val main =
                        JSONObject(response.dATA.objectData.creditXmlReport)
                    // The three fields are set in order. A JSONException on a missing key hides
                    // layTotal.
                    binding.tvActiveAccount.text = main.getJSONObject("INProfileResponse")
                        .getJSONObject("CAIS_Account")
                        .getJSONObject("CAIS_Summary")
                        .getJSONObject("Credit_Account")
                        .getInt("CreditAccountActive").toString()
                    binding.tvDefaultAccount.text = main.getJSONObject("INProfileResponse")
                        .getJSONObject("CAIS_Account")
                        .getJSONObject("CAIS_Summary")
                        .getJSONObject("Credit_Account")
                        .getInt("CreditAccountDefault").toString()
                    binding.tvAverage.text = main.getJSONObject("INProfileResponse")
                        .getJSONObject("CAIS_Account")
                        .getJSONObject("CAIS_Summary")
                        .getJSONObject("Total_Outstanding_Balance")
                        .getInt("Outstanding_Balance_All").toString()
                }
            } catch (e: JSONException) {
                binding.layTotal.visibility = View.GONE
                e.message
                e.printStackTrace()
            }
        }

        // The tiers are checked in order: -1 or 0 means no history, 1–5 means defaulter, then up
        // to 600 poor, 600–700 average, 700–780 good and 780–900 excellent. A score above 900
        // matches no branch, so the status text stays as the layout sets it.
        if (creditscore == -1.toDouble() || creditscore == 0.toDouble()) {
            binding.txtValue.text = creditscore.toString()
            binding.txtStatus.text = getString(R.string.no_history)
            binding.txtStatus.setTextColor(
                ContextCompat.getColor(
                    this@ShowCreditScoreActivity,
                    R.color.app_mvp_experian1
                )
            )
        } else if (creditscore <= 5 && creditscore >= 1) {
            binding.txtValue.text = creditscore.toString()
            binding.txtStatus.text = getString(R.string.defaulter)
            binding.txtStatus.setTextColor(
                ContextCompat.getColor(
                    this@ShowCreditScoreActivity,
                    R.color.app_mvp_experian1
                )
            )
        } else if (creditscore <= 600) {
            // Within each tier, only the sub-range that holds the score adds one segment 10 wide
            // to border2. Example: 520 adds the 180–190 segment. A score from 6 to 300 still reads
            // "poor" but adds no segment.
            if (creditscore <= 600 && creditscore > 550) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#EB5757"),
                    200,
                    210
                )
            }
            if (creditscore <= 550 && creditscore > 450) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#EB5757"),
                    180,
                    190
                )
            }
            if (creditscore <= 450 && creditscore > 300) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#EB5757"),
                    155,
                    165
                )
            }
            binding.txtValue.text = creditscore.toString()
            binding.txtStatus.text = getString(R.string.poor)
            binding.txtStatus.setTextColor(
                ContextCompat.getColor(
                    this@ShowCreditScoreActivity,
                    R.color.app_mvp_experian1
                )
            )
        } else if (creditscore > 600 && creditscore <= 700) {
            // Example: 645 lands in the 630–670 sub-range and adds the 240–250 segment. It is
            // labelled Average even though the below-650 text blocks are shown.
            if (creditscore <= 700 && creditscore > 670) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#F2994A"),
                    260,
                    270
                )
            }
            if (creditscore <= 670 && creditscore > 630) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#F2994A"),
                    240,
                    250
                )
            }
            if (creditscore <= 630 && creditscore > 600) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#F2994A"),
                    220,
                    230
                )
            }
            binding.txtValue.text = creditscore.toString()
            binding.txtStatus.text = getString(R.string.Average)
            binding.txtStatus.setTextColor(
                ContextCompat.getColor(
                    this@ShowCreditScoreActivity,
                    R.color.app_mvp_experian2
                )
            )
        } else if (creditscore > 700 && creditscore <= 780) {
            // A score of exactly 780 takes this branch through its 760–780 sub-range, not the
            // excellent branch.
            if (creditscore <= 780 && creditscore > 760) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#B4CF0C"),
                    310,
                    320
                )
            }
            if (creditscore <= 760 && creditscore > 730) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#B4CF0C"),
                    290,
                    300
                )
            }
            if (creditscore <= 730 && creditscore > 700) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#B4CF0C"),
                    270,
                    280
                )
            }
            binding.txtValue.text = creditscore.toString()
            binding.txtStatus.text = getString(R.string.good)
            binding.txtStatus.setTextColor(
                ContextCompat.getColor(
                    this@ShowCreditScoreActivity,
                    R.color.app_mvp_experian3
                )
            )
        } else if (creditscore > 780 && creditscore <= 900) {
            if (creditscore <= 900 && creditscore > 850) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#0CCF9E"),
                    370,
                    380
                )
            }
            if (creditscore <= 850 && creditscore > 800) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#0CCF9E"),
                    350,
                    360
                )
            }
            // The >= 780 test can only be met by values above 780 here, because the outer branch
            // excludes 780 itself.
            if (creditscore <= 800 && creditscore >= 780) {
                border2.addBorderPortion1(
                    applicationContext,
                    Color.parseColor("#0CCF9E"),
                    330,
                    340
                )
            }
            binding.txtValue.text = creditscore.toString()
            binding.txtStatus.text = getString(R.string.excellent)
            binding.txtStatus.setTextColor(
                ContextCompat.getColor(
                    this@ShowCreditScoreActivity,
                    R.color.app_mvp_experian4
                )
            )
        }

        // These are the sweep steps at intervals of 50. The task stops at the first step that is
        // at least the score and then shows the exact score.
        val seekArc = doubleArrayOf(300.0, 350.0, 400.0, 450.0, 500.0, 550.0, 600.0, 650.0, 700.0, 750.0, 800.0, 850.0, 900.0)
        var i = 0
        // onCreate already runs on the UI thread, so this block runs right away. The TimerTask
        // itself runs on the Timer's own thread.
        runOnUiThread {
            // The sweep starts with no delay and ticks every 100 ms. Example: for 720, the steps
            // 300 through 700 are shown over nine ticks, and on the tenth tick 750 ≥ 720 stops the
            // timer and shows 720. For -1 or 0, the first tick stops it at once.
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    if (seekArc[i] >= creditscore) {
                        timer.cancel()
                        showArcGauge(creditscore)
                    } else {
                        showArcGauge(seekArc[i])
                        i++
                    }
                }
            }, 0, 100)
        }


        if (isFromOtp == "Y") {
            // The dialog cannot be cancelled, so only the OK button closes it.
            val alert = DialogAlert(this@ShowCreditScoreActivity, "success")
            alert.setMessage(getString(R.string.credit_score_Success))
            alert.setNegativeButton(getString(R.string.ok)) { v1 -> alert.dismiss() }
            alert.setCancelable(false)
            alert.show()
        }

    }

    /**
     * Builds four colour ranges whose bounds match the status tiers in onCreate: 300–600, 600–700,
     * 700–780 and 780–900.
     */
    fun showArcGauge(value: Double) {
        val r1 = Range()
        r1.color = Color.parseColor("#ce0000")
        r1.from = 300.0
        r1.to = 600.0
        val r2 = Range()
        r2.color = Color.parseColor("#EFBB01")
        r2.from = 600.0
        r2.to = 700.0
        val r3 = Range()
        r3.color = Color.parseColor("#A9D161")
        r3.from = 700.0
        r3.to = 780.0
        val r4 = Range()
        r4.color = Color.parseColor("#009900")
        r4.from = 780.0
        r4.to = 900.0
    }

    override fun onStart() {
        super.onStart()
        // This resets the start time on every return to the screen, so each onStop measures only
        // the latest visit.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Start", "HOMEMVP$startScreenTime")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Credit Score",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.SHOW_CREDIT_SCORE,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // The time passed since startScreenTime, as used for both the log line and the avgTime
        // argument below.
        val screenExitTime = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Stop", "HOMEMVP$screenExitTime")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Credit Score",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.SHOW_CREDIT_SCORE,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
