/*
 * Shows the Udyam Aadhaar screen using agent status JSON cached in shared preferences. onCreate
 * parses that JSON with Gson, loads the Udyam image into the view with Glide and keeps the
 * registration link in a field. The upload and register taps each log a Firebase click event and
 * then open UploadCertificateActivity or WebviewActivity. The link is filled in during onCreate,
 * before either click handler can run.
 */
package aldavia.easypay.com.aepsandroid.activities.udyam_registraion

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

class udyam_reg : BaseActivity() {
    /**
     * Starts as "" and is replaced only when the parsed status is used; the register tap passes
     * whatever value it holds.
     */
    private var udyamaadharlink:String=""
    private var udyamAadharImage:String=""
    private var agentStatusCheckResponse: AgentStatusCheckResponse = AgentStatusCheckResponse()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_udyam_reg)
        val uploadUdyam:Button=findViewById(R.id.upload_udyam)
        val hoimeback:ImageView=findViewById(R.id.ivHomeBack)
        val gstreg:TextView=findViewById(R.id.registernow)
        val udyamimg:ImageView=findViewById(R.id.udyam_img)

        uploadUdyam.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this, "Udyam Aadhaar", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.UDYAM_AADHAAR,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, Utils.getCurrentDate(
                    "yyyy-MM-dd HH:mm:ss"
                ), AppConstants.FIREBASE_CLICK_NAME.UDYAM_AADHAAR_UPLOAD_CERTIFICATE_CLICKED
            )
            val intent = Intent(this, UploadCertificateActivity::class.java)
            this.startActivity(intent)
        }
        hoimeback.setOnClickListener{
            onBackPressed()
        }
        // Reads the agent status JSON stored under AGENT_APPROVE_STATUS.
        var udyamstatus:String= SharedPreferenceApp.getStringPreference(this,
            AppConstants.UI.AGENT_APPROVE_STATUS)
        agentStatusCheckResponse = AEPSApplication.gson.fromJson(udyamstatus,
            AgentStatusCheckResponse::class.java)
        if (agentStatusCheckResponse!=null){
            // Both values come from the nested dATA.objectData of the parsed response.
            udyamaadharlink= agentStatusCheckResponse.dATA.objectData.udyamaadharlink
            udyamAadharImage=agentStatusCheckResponse.dATA.objectData.udyamImage
            // Glide loads the image URL into udyam_img asynchronously, tied to this activity's
            // lifecycle.
            Glide.with(this).load(udyamAadharImage).into(udyamimg)
        }
        gstreg.setOnClickListener{
            Utils.trackFirebaseAnalyticsEvent(
                this, "Udyam Aadhaar", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.UDYAM_AADHAAR,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, Utils.getCurrentDate(
                    "yyyy-MM-dd HH:mm:ss"
                ), AppConstants.FIREBASE_CLICK_NAME.UDYAM_AADHAAR_REGISTER_CLICKED
            )
            val intent = Intent(this, WebviewActivity::class.java)
            // WebviewActivity receives the link under the "udyam" key.
            intent.putExtra("udyam", udyamaadharlink)
            this.startActivity(intent)
        }

    }
}
