/*
 * A full-screen consent dialog built with view binding. The allow button only dismisses, and
 * allowClicked is attached to every dismissal, so it fires however the dialog closes. A
 * declaration checkbox toggles whether allow is enabled. The window is made edge-to-edge, and the
 * root turns system bar insets into padding on the main container. The policy text opens a web
 * view activity.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.WebviewTnCActivity
import aldavia.easypay.com.aepsandroid.databinding.DialogAskPermissionsBinding

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

class DialogAskPermissions(
    var mContext: Context,
    var allowClicked: () -> Unit
) : Dialog(mContext, R.style.Dialog_Fullscreen) {

    private var _binding: DialogAskPermissionsBinding? = null
    private val binding get() = _binding!!

    private val view: View

    init {
        _binding = DialogAskPermissionsBinding.inflate(LayoutInflater.from(mContext))
        view = binding.root
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The binding already exists at this point, so the insets listener can be attached to its
        // root before the root becomes the content view.
        makeDialogEdgeToEdge()

        // Set the content view
        super.setContentView(view)

        // The listener fires only on changes, so the button's starting enabled state and alpha
        // come from the layout, not from this code.
        binding.checkBoxDeclaration.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.btnAllow.isEnabled = true
                binding.btnAllow.alpha = 1.0f

            } else {
                binding.btnAllow.isEnabled = false
                binding.btnAllow.alpha = 0.6f
            }
        }

        // Because the callback hangs on dismissal rather than on the button, it also runs on back
        // press or a dismiss from code, whether or not the box was ticked.
        setOnDismissListener {
            allowClicked()
        }
        binding.btnAllow.setOnClickListener {
            dismiss()
        }
        // Html.fromHtml renders any markup held in the string resource instead of showing it as
        // literal text.
        binding.tvPrivacyPolicy.text =
            Html.fromHtml(mContext.getString(R.string.terms_of_use_and_privacy_policy))
        binding.tvPrivacyPolicy.setOnClickListener {
            val intent = Intent(mContext, WebviewTnCActivity::class.java)
            intent.putExtra("loadWebUrl", "https://company.example/privacypolicies.html")
            mContext.startActivity(intent)
        }
    }

    private fun makeDialogEdgeToEdge() {
        // Enable edge-to-edge for window
        window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Lay out content behind the status and navigation bars
        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Pass the window insets through unchanged
        window?.decorView?.setOnApplyWindowInsetsListener { view, windowInsets ->
            windowInsets
        }

        // Only top and bottom padding are set, and sides are forced to zero. For example, a 24px
        // status bar and a 48px navigation bar give binding.main a top of 24 and a bottom of 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            // Get the insets for system bars
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply padding to your content view to avoid content behind system bars
            binding.main.updatePadding(
                left = 0,
                top = systemBarsInsets.top,
                right = 0,
                bottom = systemBarsInsets.bottom
            )

            windowInsets
        }
    }
}
