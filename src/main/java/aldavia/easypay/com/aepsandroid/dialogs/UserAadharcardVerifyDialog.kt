/*
 * Shows one Aadhaar detail record for confirmation and passes the user's choice to a callback. The
 * framework runs onCreate, then onCreateDialog, which puts the layout into the dialog, binds its
 * views, loads the photo with Glide, joins the address into one line and wires both buttons. show
 * is replaced so that a late call does not throw.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.model.AadharcardDetailResponse
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide

/**
 * Shows the fetched Aadhaar details for confirmation. itemClicked gets 1 on Proceed and 0 on
 * Cancel. A dialog the framework re-creates shows no details and its buttons only close it.
 */
class UserAadharcardVerifyDialog(
    var mContext: Context = AEPSApplication.getInstance(),
    var aadharcardDetailResponse: AadharcardDetailResponse.DATA = AadharcardDetailResponse.DATA(),
    itemClicked: (Int) -> Unit = {}
) : DialogFragment() {

    // Bound in onCreateDialog after setContentView; reading one earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var tvAadharName: TextView
    private lateinit var aadhar_imgperson: ImageView
    private lateinit var btnProceed: Button
    private lateinit var btnCancel: Button
    private lateinit var tvAadharDob: TextView
    private lateinit var tvAadharGender: TextView
    private lateinit var tvAadharEmailAddress: TextView
    private lateinit var tvAadharAddress: TextView
    private lateinit var tvAadharNumber: TextView
    val TAG: String = ""
    // Mutable, and the button listeners read it at click time, so a callback swapped in after
    // construction is the one that gets called.
    var itemClicked = itemClicked
    private val addressBuilder = StringBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The layout goes into the dialog rather than through onCreateView, so the views below are
        // found on the dialog itself.
        dialog.setContentView(R.layout.dialog_user_aadhar_verify)


        aadhar_imgperson = dialog.findViewById(R.id.aadhar_imgperson)
        tvAadharName = dialog.findViewById(R.id.tvAadharName)
        tvAadharDob = dialog.findViewById(R.id.tvAadharDob)
        tvAadharGender = dialog.findViewById(R.id.tvAadharGender)
        tvAadharEmailAddress = dialog.findViewById(R.id.tvAadharEmailAddress)
        tvAadharAddress = dialog.findViewById(R.id.tvAadharAddress)
        tvAadharNumber = dialog.findViewById(R.id.tvAadharNumber)
        btnProceed = dialog.findViewById(R.id.btnProceed)
        btnCancel = dialog.findViewById(R.id.btnCancel)

        // With the default application context, Glide ties this load to the app's lifetime, not
        // the fragment's.
        Glide.with(mContext).load(aadharcardDetailResponse.aadhaarPhoto).into(aadhar_imgperson)

        // Gives houseNo-landMark,street,location,postOffice,city,state-pinCode, with hyphens
        // before the landmark and the PIN and commas between the rest.
        addressBuilder.append(aadharcardDetailResponse.houseNo)
            .append("-" + aadharcardDetailResponse.landMark)
            .append("," + aadharcardDetailResponse.street)
            .append("," + aadharcardDetailResponse.location)
            .append("," + aadharcardDetailResponse.postOffice)
            .append("," + aadharcardDetailResponse.city)
            .append("," + aadharcardDetailResponse.state)
            .append("-" + aadharcardDetailResponse.pinCode)

        tvAadharName.setText(aadharcardDetailResponse.aadhaarName)
        tvAadharDob.setText(aadharcardDetailResponse.dOB)
        tvAadharGender.setText(aadharcardDetailResponse.gender)
        tvAadharEmailAddress.setText(aadharcardDetailResponse.email)
        tvAadharAddress.setText(addressBuilder.toString())
        tvAadharNumber.setText(aadharcardDetailResponse.aadhaarNo)

        // Each button runs the callback before dismissing, reporting 1 or 0 on the click that
        // closes the dialog.
        btnProceed.setOnClickListener {
            itemClicked(1)
            dialog.dismiss()

        }

        btnCancel.setOnClickListener {
            itemClicked(0)
            dialog.dismiss()
        }


        return dialog
    }

    // Commits its own add transaction allowing state loss, so a call made after the host saved its
    // state does not throw as commit() would. Any IllegalStateException still raised, such as for
    // an already-added fragment, is printed and logged instead of crashing.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Log.e(TAG, "IllegalStateException ${Unit}")
        }
    }
}
