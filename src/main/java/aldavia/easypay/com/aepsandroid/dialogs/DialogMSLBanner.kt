/*
 * Shows a full-screen, non-cancelable banner that displays an amount in an animated digit ticker.
 * Views are looked up in setShowAlert, not in init, so that method must be called before showing;
 * it returns the same dialog for chaining. Both the close icon and the banner body call yesClick
 * and then dismiss. These are the only ways out, because back presses and outside taps are
 * disabled.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView

class DialogMSLBanner(var mContext: Context) : Dialog(mContext) {

    private lateinit var ivClosePoster: ImageView
    private lateinit var lottieSuccess: LottieAnimationView


    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_msl_offer_banner)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

    }

    fun setShowAlert(amount:String,yesClick: View.OnClickListener) : DialogMSLBanner{
        ivClosePoster = findViewById(R.id.ivClosePoster)
        val tvAmount = findViewById<TickerView>(R.id.tvAmount)
        val layMslBanner = findViewById<LinearLayout>(R.id.layMslBanner)

        ivClosePoster.setOnClickListener {
            yesClick.onClick(it)
            dismiss()

        }
        layMslBanner.setOnClickListener {
            yesClick.onClick(it)
            dismiss()
        }

        // The ticker needs its number character list before its text is set, so that digit changes
        // can animate.
        tvAmount.setCharacterLists(TickerUtils.provideNumberList())
        tvAmount.text = Utils.makeAmountWithCommaSeparatorSingle(amount)
        return this
    }


}
