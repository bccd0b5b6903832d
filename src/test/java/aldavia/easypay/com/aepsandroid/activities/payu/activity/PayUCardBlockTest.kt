/*
 * Checks card blocking and unblocking, starting from the PayU dashboard. The test adds a PayU
 * customer for the rule's agent and opens the dashboard through PayUFromHome. It then goes from
 * the card view to card services, to the block screen, and back again. Each screen is built from
 * the intent the previous one started. After the block, the services activity is paused and
 * resumed so its list is refreshed before the unblock. An unblock without a comment must show the
 * app's toast and leave the card blocked; adding a comment then lets it go through.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.payu.fragments.PayUFromHome
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.AccountEndpoints
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import aldavia.easypay.com.aepsandroid.activities.Page
import org.robolectric.shadows.ShadowToast

/**
 * From the PayU tab: card services blocks the card with a reason and a comment, then unblocks it;
 * an unblock without a comment is the app's own error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayUCardBlockTest {
    /**
     * The rule starts and stops the backend around each test and provides the agent.
     */
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun cardIsBlockedAndUnblockedFromCardServices() {
        // The customer is registered under the rule's agent's mobile number with a balance of
        // 250.0; customer.cardActive is the state the test watches.
        val customer = AccountEndpoints.addPayUCustomer(BackendStandIn.state(), standIn.agent.mobile, "Asha", "Verma", 250.0)
        val route = PayUFromHome(standIn)
        val dashboard = route.open(R.id.payUDashboardFragment)
        dashboard.requireView().findViewById<View>(R.id.txtViewCard).performClick()
        // nextStartedActivity removes one intent per call and returns null when none are left,
        // which ends the sequence. last takes the final intent for CardServicesActivity and throws
        // if there is none.
        val servicesIntent = generateSequence { shadowOf(route.home.home).nextStartedActivity }
            .last { it.component?.className == CardServicesActivity::class.java.name }
        val controller = Robolectric.buildActivity(CardServicesActivity::class.java, servicesIntent).setup()
        val services = controller.get().findViewById<RecyclerView>(R.id.rv_card_services)

        // Taps the services entry whose text matches the block-card string.
        route.tap(services, controller.get().getString(R.string.block_card))
        val block = route.started(controller.get(), BlockCardActivity::class.java)
        val reasons = block.findViewById<RadioGroup>(R.id.radioGroupReasons)
        // The reasons are added to the group after the screen starts, so the test waits for the
        // first one.
        route.waitFor { reasons.childCount > 0 }
        (reasons.getChildAt(0) as LinearLayout).getChildAt(1).performClick()
        block.findViewById<TextView>(R.id.tvAdditionalDetail).text = "Card lost in the market"
        // The reason and the comment read under their labels, and the buttons come after them.
        val page = block.window.decorView
        Page.screenshot(page, "payu-block-card")
        // The value under "Reason for blocking the card *" must be the chosen reason's text, and
        // the value under "Comment *" must be the typed comment.
        assertEquals(listOf(((reasons.getChildAt(0) as LinearLayout).getChildAt(0) as TextView).text.toString(), "Card lost in the market"),
            listOf("Reason for blocking the card *", "Comment *").map { Page.value(page, it) })
        // The last line read from the page is the two buttons' text, Cancel then Block card.
        assertEquals("Cancel Block card", Page.lines(page).last())
        block.findViewById<View>(R.id.btnBlockCard).performClick()
        // Blocking turns the customer's cardActive flag off in the backend.
        route.waitFor { !customer.cardActive }

        // Back on card services, the refreshed card offers unblocking.
        controller.pause().resume()
        // Waits until the list has items again and its first entry reads as the unblock string,
        // which shows the card was reloaded.
        route.waitFor { (services.adapter?.itemCount ?: 0) > 0 && label(services) == controller.get().getString(R.string.unblock_card) }
        route.tap(services, controller.get().getString(R.string.unblock_card))
        val unblock = route.started(controller.get(), BlockCardActivity::class.java)
        val button = unblock.findViewById<View>(R.id.btnBlockCard)
        button.performClick()
        // Pressing the button with an empty comment shows the please-enter-comments toast.
        assertEquals(unblock.getString(R.string.please_enter_comments), ShadowToast.getTextOfLatestToast())
        // The card is still blocked after the rejected attempt.
        assertFalse(customer.cardActive)

        unblock.findViewById<TextView>(R.id.tvAdditionalDetail).text = "Card found at home"
        button.performClick()
        // With a comment entered, the unblock turns cardActive back on.
        route.waitFor { customer.cardActive }
        assertTrue(customer.cardActive)
    }

    /** The first service's title, as the grid binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun label(list: RecyclerView): String {
        // An unchecked cast is used so the adapter's create and bind methods can be called with a
        // plain ViewHolder.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A new holder is created and bound for position 0, so this does not depend on which rows
        // are laid out.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val texts = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT collects views whose text contains "card", ignoring case.
        holder.itemView.findViewsWithText(texts, "card", View.FIND_VIEWS_WITH_TEXT)
        // If no view matches, the result is the string "null".
        return (texts.firstOrNull() as? TextView)?.text.toString()
    }
}
