package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils

import android.os.Bundle
import android.widget.TextView

import java.util.Calendar

class AppInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_info)

        var cal = Calendar.getInstance()
        // The year is read from the device calendar each time the screen is created.
        var year = cal.get(Calendar.YEAR)
        var version = findViewById<TextView>(R.id.tvVersionName)
        var copyright = findViewById<TextView>(R.id.copyrightTag)
        version.text = "Version " + Utils.getAppVersionName(this)
        copyright.text = "Copyright " + '\u00A9' + " " + year + " Northwind Ltd"
    }
}
