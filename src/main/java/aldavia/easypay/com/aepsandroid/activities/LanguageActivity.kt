package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.databinding.ActivityLanguageBinding
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton

/**
 * Language pick. The chosen code is stored for ContextWrapper/LocaleHelper; from Splash the agent
 * goes on to the tutorial with the pass-through extras, from Settings the app restarts on Splash
 * so every screen picks up the new language.
 */
class LanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageBinding
    private var isFromSetting = false
    private lateinit var languages: Map<RadioButton, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isFromSetting = intent.getBooleanExtra("isFromSetting", false)

        languages = mapOf(
            binding.rbEnglish to "en", binding.rbHindi to "hi", binding.rbBengali to "bn",
            binding.rbGujarati to "gu", binding.rbKannada to "kn", binding.rbMalayalam to "ml",
            binding.rbMarathi to "mr", binding.rbOdia to "or", binding.rbPunjabi to "pa",
            binding.rbTamil to "ta", binding.rbTelugu to "te"
        )
        // The buttons sit in a ConstraintLayout, not a RadioGroup, so one check clears the others.
        val current = ContextWrapper.getLanguage(this)
        for ((button, code) in languages) {
            button.isChecked = code == current
            button.setOnClickListener {
                for (other in languages.keys) other.isChecked = other == button
            }
        }

        binding.includeLayoutToolbar.tvToolbarTitle.text = getString(R.string.language_change)
        binding.includeLayoutToolbar.ivHomeBack.setOnClickListener { finish() }
        binding.ivBack.visibility = if (isFromSetting) View.VISIBLE else View.GONE
        binding.ivBack.setOnClickListener { finish() }
        binding.btnNext.setOnClickListener { saveLanguage() }
        binding.fab.setOnClickListener { saveLanguage() }
    }

    private fun saveLanguage() {
        val code = languages.entries.firstOrNull { it.key.isChecked }?.value ?: "en"
        ContextWrapper.persist(this, code)
        if (isFromSetting) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            return
        }
        // Splash's pass-through extras go on unchanged to the tutorial, which hands them to login.
        val next = Intent(this, TutorialActivity::class.java)
        intent.extras?.let { next.putExtras(it) }
        startActivity(next)
        finish()
    }
}
