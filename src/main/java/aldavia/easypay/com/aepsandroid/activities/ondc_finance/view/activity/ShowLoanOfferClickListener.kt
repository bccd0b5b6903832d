/*
 * Holds two layouts, five text views, the ShowLoanOffer screen and four object references given at
 * construction. On every click it forwards all of them, plus the clicked view, to
 * handleOfferClick, so the screen owns the click logic.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import kotlin.jvm.internal.Ref

class ShowLoanOfferClickListener(
    val firstLayout: LinearLayout,
    val secondLayout: LinearLayout,
    val firstText: TextView,
    val secondText: TextView,
    val thirdText: TextView,
    val fourthText: TextView,
    val fifthText: TextView,
    val offer: ShowLoanOffer,
    val ref0: Ref.ObjectRef<*>,
    val ref1: Ref.ObjectRef<*>,
    val ref2: Ref.ObjectRef<*>,
    val ref3: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        offer.handleOfferClick(
            firstLayout, secondLayout, firstText, secondText,
            thirdText, fourthText, fifthText,
            ref0,
            ref1,
            ref2,
            ref3
        , view)
    }
}
