/*
 * Shows the gold intro screen, with headings painted in a gold gradient and a Get Started button
 * that opens DigiGoldActivity and closes this screen. onCreate switches to English before
 * inflating the layout, and onStop restores the locale captured at construction. onStart records
 * the entry time as a string and logs a screen-enter analytics event. onStop logs the matching
 * exit with the time elapsed since that mark, so the two callbacks work as a pair.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.LayoutDigiGoldIntroBinding
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Locale

class DigiGoldIntroActivity : BaseActivity() {

    private var binding: LayoutDigiGoldIntroBinding?= null
    /**
     * Set in onStart and read in onStop; it is empty until the first onStart runs.
     */
    private var startScreenTime = ""
    private val defaultLocale = Locale.getDefault()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setDefaultLocale(Locale("en"), resources)
        binding = LayoutDigiGoldIntroBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.tvGold?.let { setGoldenColor(it) }
        binding?.tvTitle?.let { setGoldenColor(it) }
        binding?.tvFewSteps?.let { setGoldenColor(it) }
        binding?.tvAccessible?.let { setGoldenColor(it) }

        binding?.btnGetStarted?.setOnClickListener {

            // This timestamp uses the same pattern as the screen enter and exit events, so all of
            // them are recorded in one format.
            var currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_INTRO_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,currentDateTime,
                AppConstants.FIREBASE_CLICK_NAME.DG_INTRO_GET_STARTED_CLICKED
            )

            // Copies the string stored under the other preference key into PREF_AGENT_DIGIGOLD
            // before the dashboard is launched.
            Preference.savePreference(this@DigiGoldIntroActivity, "PREF_AGENT_DIGIGOLD",Preference.getStringPreference(
                this@DigiGoldIntroActivity,
                "IUSIEFU23IA"))
            startActivity(Intent(this@DigiGoldIntroActivity, DigiGoldActivity::class.java))
            // Finishing takes the intro off the task, so pressing back on the dashboard does not
            // return here.
            finish()
        }

        binding?.ivBack?.setOnClickListener { finish() }


    }

    /**
     * The gradient runs vertically from y 0 to one line height. Because positions is null, the
     * four colors are spaced evenly. MIRROR reflects the gradient beyond that height: with a 60 px
     * line height, the second line, from 60 to 120, runs from dull_gold_4 back to dull_gold_1.
     */
    private fun setGoldenColor(tv: TextView) {
        val paint = tv.paint
        val height: Float = tv.lineHeight.toFloat()
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            0f,
            height,
            intArrayOf(
                ContextCompat.getColor(this, R.color.dull_gold_1),
                ContextCompat.getColor(this, R.color.dull_gold_2),
                ContextCompat.getColor(this, R.color.dull_gold_3),
                ContextCompat.getColor(this, R.color.dull_gold_4),
            ),
            null,
            Shader.TileMode.MIRROR
        )
        paint.shader = textShader
    }

    override fun onStart() {
        super.onStart()

        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(this,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_INTRO_SCREEN,AppConstants.FIREBASE_EVENT.SCREEN_ENTER,startScreenTime)

    }

    override fun onStop() {
        super.onStop()
        Utils.setDefaultLocale(defaultLocale, resources)

        // Passes null where a click name would go, plus the time elapsed since startScreenTime as
        // worked out by Utils.
        Utils.trackFirebaseAnalyticsEvent(this,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_INTRO_SCREEN,AppConstants.FIREBASE_EVENT.SCREEN_EXIT,startScreenTime,
            null, Utils.calculateTimeBetween(startScreenTime)
        )

    }
}
