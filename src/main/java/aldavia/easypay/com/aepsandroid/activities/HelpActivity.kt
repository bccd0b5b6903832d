/*
 * Shows a help screen with the app name and version, and sends taps on its rows to other screens
 * or to an email app. onCreate inflates the view binding and installs the included toolbar as the
 * action bar. It then registers the activity itself as the click listener for the back icon and
 * five rows. onClick dispatches on the tapped view's id, and the contact row builds a prefilled
 * support email from values read through Preference.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityHelpBinding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

class HelpActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any view access; touching it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding : ActivityHelpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeLayoutToolbar.registrationToolBar.let { setSupportActionBar(it) }
        binding.includeLayoutToolbar.tvToolbarTitle.text = getString(R.string.help)
        // Hides this toolbar element on the help screen.
        binding.includeLayoutToolbar.registrationPersonalinfo.visibility = View.GONE
        // Shows the app name, one space, then the version string from Utils, for example "name
        // 1.2".
        binding.tvAppVersionName.text =
            resources.getString(R.string.app_name) + " " + Utils.getAppVersionName(this)
        binding.includeLayoutToolbar.ivHomeBack.setOnClickListener(this)
        binding.linearLayoutFAQ.setOnClickListener(this)
        binding.linearLayoutContactUs.setOnClickListener(this)
        binding.linearLayoutTermsAndPrivacy.setOnClickListener(this)
        binding.linearLayoutAppInfo.setOnClickListener(this)
        binding.linearLayoutVideoTut.setOnClickListener(this)

    }

    /**
     * The non-null assertion makes a null view throw; ids not listed match no branch and nothing
     * happens.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivHomeBack -> onBackPressed()
            R.id.linearLayoutFAQ -> startActivity(Intent(this, FAQActivity::class.java))
            R.id.linearLayoutContactUs -> openEmailIntent()
            R.id.linearLayoutTermsAndPrivacy -> {
                val mIntent = Intent(this, MainTermsAndConditionActivity::class.java)
                // Extra passed as true so the terms screen can tell it was opened from another
                // screen.
                mIntent.putExtra("isFromOtherScreen", true)
                startActivity(mIntent)
            }
            R.id.linearLayoutAppInfo -> startActivity(Intent(this, AppInfoActivity::class.java))
            R.id.linearLayoutVideoTut -> startActivity(
                Intent(
                    this,
                    VideoViewActivity::class.java
                )
            )
        }
    }


    private fun appUrl(URL: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(URL)
        startActivity(intent)
    }

    private fun openEmailIntent() {
        val to_email_array = arrayOf("support@acme.example")
        // The subject and the body's first line read the same stored key. The body also adds the
        // stored name and mobile number, each concatenated exactly as returned.
        val emailSubject = "Acme ID: " + Preference.getStringPreference(this, "IUSIEFU23IA")
        val emailBody = "Write your query here..\n\n\n" +
                "Acme ID: " + Preference.getStringPreference(this, "IUSIEFU23IA") + "\n" +
                "Name: " + Preference.getStringPreference(this, "PREF_AGENT_NAME") + "\n" +
                "Mobile Number: " + Preference.getStringPreference(this, "PREF_AGENT_MOBILE") + "\n" +
                "================================" + "\n"
        try {
            // ACTION_SENDTO with a bare mailto: URI resolves only to email handlers; recipient,
            // subject and text travel as extras.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, to_email_array)
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
            emailIntent.data = Uri.parse("mailto:")
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }
}
