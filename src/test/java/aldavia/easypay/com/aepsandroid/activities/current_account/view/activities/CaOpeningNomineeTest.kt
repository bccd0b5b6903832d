/*
 * Robolectric tests of AdditionalDetailsActivity opened with isNomineeDetailsRequired set. They
 * drive its nominee step through the rule's context and idleUntil polling. The relation list loads
 * later, so each test waits for its items and lays the RecyclerView out by hand before clicking a
 * card. The two helpers find the newest showing dialog in ShadowDialog's list: address fills the
 * address sheet, and pickDate sets the date picker. Each helper waits for its dialog to appear,
 * and pickDate also waits for it to close, so the next step never meets a stale dialog.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Account opening, additional details. With only the nominee still needed the screen opens on
 * the nominee step (relations from the bank's master data); an empty nominee name is refused, and
 * a minor nominee the bank refuses sends no guardian.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaOpeningNomineeTest {
    /**
     * Gives each test its context, idleUntil polling and, in the second test, the bank's alert.
     */
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun nomineeStepRefusesAnEmptyName() {
        // The analytics the screens log go through the Facebook SDK, which the app starts from its manifest.
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        // The id and token are set before sdkInitialize, and all three calls run before the
        // activity is built.
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        val screen = Robolectric.buildActivity(AdditionalDetailsActivity::class.java,
            Intent(standIn.context, AdditionalDetailsActivity::class.java).putExtra("isNomineeDetailsRequired", true))
            .setup().get()
        val relations = screen.findViewById<RecyclerView>(R.id.rvNominee)
        // The relations arrive after setup returns, so nothing can be clicked until the adapter
        // has at least one item.
        standIn.idleUntil { (relations.adapter?.itemCount ?: 0) > 0 }
        // With no measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null and fail the !!.
        relations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        relations.layout(0, 0, 1080, 400)
        relations.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardview).performClick()

        val name = screen.findViewById<EditText>(R.id.edtNomineeName)
        // Two spaces, not an empty string: the name still counts as missing when it holds only
        // blanks.
        name.setText("  ")
        screen.findViewById<View>(R.id.btn_proceed).performClick()
        // The refusal is the field's error text, not a toast or dialog.
        assertEquals(screen.getString(R.string.enter_valid_nominee_name), name.error.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun refusedMinorNomineeSendsNoGuardian() {
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        val screen = Robolectric.buildActivity(AdditionalDetailsActivity::class.java,
            Intent(standIn.context, AdditionalDetailsActivity::class.java).putExtra("isNomineeDetailsRequired", true))
            .setup().get()
        val relations = screen.findViewById<RecyclerView>(R.id.rvNominee)
        // Waits for more than three items so that position 3 exists; the 1200-pixel height lays
        // out that fourth row.
        standIn.idleUntil { (relations.adapter?.itemCount ?: 0) > 3 }
        relations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        relations.layout(0, 0, 1080, 1200)
        relations.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.cardview).performClick() // Son
        screen.findViewById<EditText>(R.id.edtNomineeName).setText("Ravi Verma")
        Finger.tap(screen.findViewById<View>(R.id.edtNomineeDob))
        // DatePicker months start at 0, so 4 is May: 10 May 2015 makes the nominee a minor.
        pickDate(2015, 4, 10)
        // the nominee's address with its pincode mistyped, then the guardian's
        Finger.tap(screen.findViewById<View>(R.id.tvAddNomineeAddress))
        address("041100")
        Finger.tap(screen.findViewById<View>(R.id.btn_proceed))
        // Proceeding with a minor opens a second sheet, where more fills the guardian's name and
        // date of birth before Save.
        val guardian = address("411001") {
            it.findViewById<EditText>(R.id.edtGuardianName).setText("Asha Verma")
            Finger.tap(it.findViewById<View>(R.id.edtGuardianDob))
            // Month 0 is January.
            pickDate(1990, 0, 15)
        }
        // Proceed is only tapped once the guardian sheet has closed.
        standIn.idleUntil { !guardian.isShowing }
        Finger.tap(screen.findViewById<View>(R.id.btn_proceed))

        // The bank refuses the nominee: that is what the agent reads, and no guardian is sent after it.
        val refused = standIn.alert()
        // Waits until no progress dialog shows, so every request has answered before the alerts
        // are counted.
        standIn.idleUntil { ShadowDialog.getShownDialogs().none { it is EPProgressDialog && it.isShowing } }
        // Exactly one showing alert, carrying the nominee's refusal; any alert about a guardian
        // would lengthen this list.
        assertEquals(listOf("Invalid nominee pincode."), ShadowDialog.getShownDialogs().filter { it is DialogAlert && it.isShowing }
            .map { it.findViewById<TextView>(R.id.tvMessage).text.toString() })
        assertEquals(true, refused.isShowing)
    }

    /** Fills the address sheet that shows, with [pincode], and saves it. */
    private fun address(pincode: String, more: (Dialog) -> Unit = {}): Dialog {
        // The address sheet is the dialog that has a btnSave view.
        standIn.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btnSave) != null } }
        // Takes the last match, because sheets shown earlier stay in ShadowDialog's list.
        val sheet = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.btnSave) != null }
        sheet.findViewById<EditText>(R.id.edtHouseNo).setText("12")
        sheet.findViewById<EditText>(R.id.edtStreet).setText("MG Road")
        sheet.findViewById<EditText>(R.id.edtCity).setText("Pune")
        sheet.findViewById<EditText>(R.id.edtState).setText("Maharashtra")
        sheet.findViewById<EditText>(R.id.edtPincode).setText(pincode)
        // Runs after the address lines and before Save, so the extra fields are saved with the
        // address.
        more(sheet)
        Finger.tap(sheet.findViewById<View>(R.id.btnSave))
        // Returned so the caller can wait for the sheet to close.
        return sheet
    }

    private fun pickDate(year: Int, month: Int, day: Int) {
        standIn.idleUntil { ShadowDialog.getShownDialogs().any { it is DatePickerDialog && it.isShowing } }
        val picker = ShadowDialog.getShownDialogs().last { it is DatePickerDialog && it.isShowing } as DatePickerDialog
        picker.updateDate(year, month, day)
        Finger.tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE))
        // Waits for the picker to close, so a later picker is never confused with this one.
        standIn.idleUntil { !picker.isShowing }
    }
}
