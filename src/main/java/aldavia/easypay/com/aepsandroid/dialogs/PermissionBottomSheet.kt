/*
 * Shows a bottom sheet with one row per requested permission title, then lets the user go on once
 * a declaration checkbox is ticked. Titles come from the caller and are looked up in a fixed table
 * of icon and description. Titles not in the table add nothing. Back presses and outside taps are
 * turned off, so Allow is the only way to close the sheet. Allow dismisses the sheet and then
 * calls the caller's onClick.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.WebviewTnCActivity
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.model.PermissionItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Each entry of permissionList must match a permissionData key exactly, for example "Phone State".
 * A title such as "phone state" shows no row.
 */
class PermissionBottomSheet(
    private val context: Context,
    private val permissionList: List<String>,
    private val onClick: () -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    /**
     * Holds the accepted titles and their rows. Descriptions are read from context once, when the
     * sheet is built.
     */
    private val permissionData = mapOf(
        "Contact" to PermissionItem(
            "Contact",
            context.getString(R.string.to_send_and_receive_payments_within_your_contacts),
            R.drawable.ic_mvp_contact
        ),
        "Camera" to PermissionItem(
            "Camera",
            context.getString(R.string.to_take_pictures_and_record_video),
            R.drawable.ic_camera_mvp
        ),
        "Storage" to PermissionItem(
            "Storage",
            context.getString(R.string.to_access_photos_and_media_on_your_device),
            R.drawable.ic_storage_mvp
        ),
        "Location" to PermissionItem(
            "Location",
            context.getString(R.string.to_access_this_device_s_location),
            R.drawable.mvp_location1
        ),
       "SMS" to PermissionItem(
            "SMS",
            context.getString(R.string.to_send_and_view_sms_messages),
           R.drawable.ic_sms_mvp
        ),
        "Phone State" to PermissionItem(
            "Phone State",
            context.getString(R.string.to_make_and_manage_phone_calls),
            R.drawable.ic_phone_state_mvp
        ),
        "Bluetooth" to PermissionItem(
            "Bluetooth",
            context.getString(R.string.to_find_connect_and_determine_the_relative_position_of_nearby_devices),
            R.drawable.ic_bluetooth_mvp
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_permissions, null)
        setContentView(view)
        // With both cancel flags off, the sheet stays up until Allow is pressed with the
        // declaration checked.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val container = view.findViewById<LinearLayout>(R.id.permissionsContainer)
        val checkBoxDeclaration = view.findViewById<CheckBox>(R.id.checkBoxDeclaration)
        val btnAllow = view.findViewById<Button>(R.id.btnAllow)
        val tvPrivacyPolicy = view.findViewById<TextView>(R.id.tvPrivacyPolicy)

        // Dynamically add permission items
        permissionList.forEach { title ->
            permissionData[title]?.let { item ->
                val permissionView = LayoutInflater.from(context).inflate(R.layout.item_permission, container, false)
                // Rows follow the order of permissionList. A title listed twice adds two identical
                // rows. The row is inflated against container only for its layout params and is
                // added by hand below.
                permissionView.findViewById<ImageView>(R.id.imgIcon).setImageResource(item.iconResId)
                permissionView.findViewById<TextView>(R.id.tvTitle).text = item.title
                permissionView.findViewById<TextView>(R.id.tvDescription).text = item.description
                container.addView(permissionView)
            }
        }

        // Handle privacy policy click
        tvPrivacyPolicy.text = Html.fromHtml(context.getString(R.string.terms_of_use_and_privacy_policy))
        // The whole privacy text is one click target. It opens WebviewTnCActivity and passes the
        // page URL under the "loadWebUrl" extra.
        tvPrivacyPolicy.setOnClickListener {
            val intent = Intent(context, WebviewTnCActivity::class.java)
            intent.putExtra("loadWebUrl", "https://app.example/privacypolicies.html")
            context.startActivity(intent)
        }

        // Handle checkbox and button enable/disable logic
        checkBoxDeclaration.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The listener runs only when the checkbox state changes, so the button's starting
                // state comes from the layout.
                btnAllow.isEnabled = true
                btnAllow.alpha = 1.0f  // Enable the button
            } else {
                btnAllow.isEnabled = false
                btnAllow.alpha = 0.6f  // Disable the button
            }
        }

        // Handle button click
        btnAllow.setOnClickListener {
            // The checkbox is checked again here, so a tap on an enabled button with the box
            // unticked shows the toast instead of continuing.
            if (checkBoxDeclaration.isChecked) {
                // The sheet is dismissed before onClick runs, so the callback starts while the
                // sheet is already closing.
                dismiss()
                onClick()
                Log.d("hasPermissions", "proceedBtn1111111")

            } else {
                // Show a Toast prompting the user to accept the terms
                Toast.makeText(context, "Please accept the privacy policy", Toast.LENGTH_SHORT).show()
                Log.d("hasPermissions", "proceedBtn2222222")

            }
        }
    }
}
