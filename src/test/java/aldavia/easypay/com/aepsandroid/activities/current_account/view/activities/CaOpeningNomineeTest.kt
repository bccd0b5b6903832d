package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Account opening, additional details. With only the nominee still needed the screen opens on
 * the nominee step (relations from the bank's master data); an empty nominee name is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaOpeningNomineeTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun nomineeStepRefusesAnEmptyName() {
        // The analytics the screens log go through the Facebook SDK, which the app starts from its manifest.
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        val screen = Robolectric.buildActivity(AdditionalDetailsActivity::class.java,
            Intent(standIn.context, AdditionalDetailsActivity::class.java).putExtra("isNomineeDetailsRequired", true))
            .setup().get()
        val relations = screen.findViewById<RecyclerView>(R.id.rvNominee)
        standIn.idleUntil { (relations.adapter?.itemCount ?: 0) > 0 }
        relations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        relations.layout(0, 0, 1080, 400)
        relations.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardview).performClick()

        val name = screen.findViewById<EditText>(R.id.edtNomineeName)
        name.setText("  ")
        screen.findViewById<View>(R.id.btn_proceed).performClick()
        assertEquals(screen.getString(R.string.enter_valid_nominee_name), name.error.toString())
    }
}
