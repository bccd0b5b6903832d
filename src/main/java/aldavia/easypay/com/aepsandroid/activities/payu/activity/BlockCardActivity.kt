/*
 * Blocks or unblocks a card, with the activity acting as the view for a CardServicesPresenter that
 * makes the requests and reports back through the callbacks below. Block reasons come from the
 * "blockReasonList" intent extra or, without it, from the presenter, whose answer arrives in
 * SetReasonList. Both paths feed setReasonData, which builds a collapsible list of reason rows and
 * records the pick in selectedReason. The main button checks the input and calls callBlockApi. The
 * presenter then answers with SetBlockSuccess, which shows a dialog that finishes the screen, or
 * with showError. Each step logs a Firebase analytics event tagged with the block card screen.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.BlockReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.DisputeReasonList
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionLimitResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.CardServicesPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.Utils.getCurrentDate
import aldavia.easypay.com.aepsandroid.common.Utils.trackFirebaseAnalyticsEvent
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityBlockCardBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class BlockCardActivity : BaseActivity(), PayUContract.CardServicesView {
    private lateinit var binding: ActivityBlockCardBinding
    private lateinit var bindingToolbar: ToolbarPayUBinding
    /**
     * Assigned only when the intent carries the list; on the presenter path this lateinit field is
     * never set.
     */
    lateinit var blockReasonList: BlockReasonList
    /**
     * An empty string means no reason is picked. Block mode rejects it on submit, while unblock
     * mode always sends it empty.
     */
    var selectedReason: String = ""
    /**
     * Taken from the "type" extra, defaulting to "". Only "unblock" switches modes; any other
     * value takes the block path. The value is also put into analytics labels, e.g. "unblock card
     * Success".
     */
    var type = ""
    /**
     * Holds every radio button that setReasonData creates, so a click can uncheck the others by
     * hand. Each button sits inside its own row layout rather than directly in the RadioGroup, so
     * the group does not make the choice exclusive.
     */
    private val radioButtons = mutableListOf<RadioButton>()
    private lateinit var presenter: CardServicesPresenter


    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockCardBinding.inflate(layoutInflater)
        bindingToolbar = binding.toolbar
        setContentView(binding.root)
        bindingToolbar.tvToolbarTitle.text = getString(R.string.block_card)
        bindingToolbar.ivHomeBack.setOnClickListener {
            trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                FIREBASE_EVENT.SCREEN_EXIT,
                FIREBASE_EVENT_SCREEN.PAYU_BLOCK_CARD_SCREEN,
                FIREBASE_EVENT.SCREEN_EXIT,
                getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLOSE_BLOCK_CARD
            )
            onBackPressed()
        }
        trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            FIREBASE_EVENT.SCREEN_VIEW,
            FIREBASE_EVENT_SCREEN.PAYU_BLOCK_CARD_SCREEN,
            FIREBASE_EVENT.SCREEN_VIEW,
            getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            AppConstants.FIREBASE_CLICK_NAME.OPEN_BLOCK_CARD
        )
        binding.btnCancel.setOnClickListener {
            onBackPressed()
            trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                FIREBASE_EVENT.SCREEN_EXIT,
                FIREBASE_EVENT_SCREEN.PAYU_BLOCK_CARD_SCREEN,
                FIREBASE_EVENT.SCREEN_EXIT,
                getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                AppConstants.FIREBASE_CLICK_NAME.CLOSE_BLOCK_CARD
            )
        }


        presenter = CardServicesPresenter(this)
        type = intent.getStringExtra("type") ?: ""
        // Unblock mode clears the reason and hides the title and the picker, so only a comment is
        // asked for.
        if (type == "unblock") {
            binding.btnBlockCard.text = getString(R.string.unblock_card)
            selectedReason = ""
            binding.tvTitle.visibility = View.GONE
            binding.layReason.visibility = View.GONE

            bindingToolbar.tvToolbarTitle.text = getString(R.string.unblock_card)
        }

        // Reusing the caller's list avoids a request; otherwise the presenter fetches reasons by
        // the "BLOCK_CARD_REASON" key. This runs in both modes, even though the picker is hidden
        // when unblocking.
        if (intent.extras != null && intent.hasExtra("blockReasonList")) {
            // The cast expects the serialized extra to be a BlockReasonList.
            blockReasonList = intent.getSerializableExtra("blockReasonList") as BlockReasonList
            setReasonData(blockReasonList)
        } else {
            presenter.getReasonList("BLOCK_CARD_REASON")
        }


        // Append red asterisk to labels
        binding.tvTitle.text = appendRedAsterisk(binding.tvTitle.text.toString())
        // The labels get the marker in both modes, even when tvTitle is hidden.
        binding.tvComment.text = appendRedAsterisk(binding.tvComment.text.toString())

        binding.tvAdditionalDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The button is enabled only while the comment is longer than one character, e.g. "ok"
            // enables it and "a" disables it. A reason click also enables it, so the last event
            // decides the button state.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length > 1) {
                    binding.btnBlockCard.isEnabled = true
                    binding.btnBlockCard.alpha = 1f
                } else {
                    binding.btnBlockCard.isEnabled = false
                    binding.btnBlockCard.alpha = 0.5f
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.btnBlockCard.setOnClickListener {
            trackFirebaseAnalyticsEvent(
                this,
                "PayU",
                FIREBASE_EVENT.SCREEN_VIEW,
                FIREBASE_EVENT_SCREEN.PAYU_BLOCK_CARD_SCREEN,
                FIREBASE_EVENT.SCREEN_VIEW,
                getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                "Click on ${type} card"
            )
            // Both modes require a non-empty comment, but only block mode also requires a reason.
            // A one-character comment passes this check whenever the button is enabled.
            if (type == "unblock") {
                if (binding.tvAdditionalDetail.text == null || binding.tvAdditionalDetail.text.isEmpty()) {
                    toast(this, getString(R.string.please_enter_comments))
                    return@setOnClickListener
                }
                // The type is passed through so the presenter can tell block from unblock. Its
                // answer comes back through SetBlockSuccess or showError.
                presenter.callBlockApi(
                    selectedReason,
                    binding.tvAdditionalDetail.text.toString(),
                    type
                )
            } else {
                if (selectedReason == "") {
                    toast(this, getString(R.string.please_select_reason))
                    return@setOnClickListener
                }

                if (binding.tvAdditionalDetail.text == null || binding.tvAdditionalDetail.text.isEmpty()) {
                    toast(this, getString(R.string.please_enter_comments))
                    return@setOnClickListener
                }
                presenter.callBlockApi(
                    selectedReason,
                    binding.tvAdditionalDetail.text.toString(),
                    type
                )
            }
        }
    }

    /**
     * Adds one row per DATA entry, with the text taking 0.9 of the width and the radio button 0.1.
     * Rows are appended, so a second call adds the entries again. An empty DATA adds no rows, but
     * the layReason listener is still set.
     */
    private fun setReasonData(blockReasonList: BlockReasonList) {
        val reasons = blockReasonList.DATA

        for (text in reasons) {
            val rowLayout = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                weightSum = 1f
                setPadding(0, 0, 0, 0)
            }
            val textView = TextView(this).apply {
                this.text = text
                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                textSize = 14f
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0.9f
                )
            }
            val radioButton = RadioButton(this).apply {
                id = View.generateViewId()
                buttonTintList = getColorStateList(R.color.radio_selector)
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0.1f
                )
            }

            rowLayout.addView(textView)
            rowLayout.addView(radioButton)
            binding.radioGroupReasons.addView(rowLayout)
            binding.radioGroupReasons.check(radioButton.id) // Check the newly added radio button
            radioButtons.add(radioButton) // Keep track of the radio button

            // Click listeners
            radioButton.setOnClickListener {
                trackFirebaseAnalyticsEvent(
                    this,
                    "PayU",
                    FIREBASE_EVENT.SCREEN_VIEW,
                    FIREBASE_EVENT_SCREEN.PAYU_BLOCK_CARD_SCREEN,
                    FIREBASE_EVENT.SCREEN_VIEW,
                    getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    "Click on ${text}"
                )
                radioButtons.forEach { it.isChecked = false }
                radioButton.isChecked = true
                // The text view holds the DATA entry unchanged, so selectedReason is exactly the
                // server's reason string.
                selectedReason = textView.text.toString()
                binding.btnBlockCard.isEnabled = true
                binding.btnBlockCard.alpha = 1f
                binding.tvSelectedReason.text = text
                binding.tvSelectedReason.setTextColor(
                    getColor(R.color.app_mvp_gray_dark)
                )
                // Picking a reason collapses the list; a click on layReason is the only way to
                // open it again.
                binding.line.visibility = View.GONE
                binding.radioGroupReasons.visibility = View.GONE
                binding.ivShowDetails.setImageResource(R.drawable.right_arrow_icon)
            }
            rowLayout.setOnClickListener {
                trackFirebaseAnalyticsEvent(
                    this,
                    "PayU",
                    FIREBASE_EVENT.SCREEN_VIEW,
                    FIREBASE_EVENT_SCREEN.PAYU_BLOCK_CARD_SCREEN,
                    FIREBASE_EVENT.SCREEN_VIEW,
                    getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    "Click on ${text}"
                )
                radioButtons.forEach { it.isChecked = false }
                radioButton.isChecked = true
                selectedReason = textView.text.toString()
                binding.btnBlockCard.isEnabled = true
                binding.btnBlockCard.alpha = 1f
                binding.tvSelectedReason.text = text
                binding.tvSelectedReason.setTextColor(
                    getColor(R.color.app_mvp_gray_dark)
                )
                binding.line.visibility = View.GONE
                binding.radioGroupReasons.visibility = View.GONE
                binding.ivShowDetails.setImageResource(R.drawable.right_arrow_icon)
            }

            radioButtons.forEach { it.isChecked = false }

        }


        // Only opens the list; it never closes it, because closing happens only when a reason is
        // picked.
        binding.layReason.setOnClickListener {
            binding.line.visibility = View.VISIBLE
            binding.radioGroupReasons.visibility = View.VISIBLE
        }

    }

    /**
     * The presenter's answer to getReasonList is passed straight to setReasonData and is not
     * stored in blockReasonList.
     */
    override fun SetReasonList(blockReasonList: BlockReasonList) {
        setReasonData(blockReasonList)

    }

    /**
     * Dispute reasons are not used on this screen, so this callback does nothing.
     */
    override fun SetDisputeList(disputeReasonList: DisputeReasonList?) {

    }

    /**
     * Returns the text plus " *", with the color span covering only the added two characters. For
     * "Reason", start is 6 and end is 8. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
     * edge from taking the color.
     */
    private fun appendRedAsterisk(text: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.append(text)
        val start = spannable.length
        spannable.append(" *")
        val end = spannable.length
        spannable.setSpan(ForegroundColorSpan(0xFFFF0000.toInt()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Gives the presenter this activity as its context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showSnackBar(message: String) {

    }


    /**
     * Logs "<type> card Error", e.g. "block card Error", and then shows the message through
     * Utils.showAlertAndDismiss.
     */
    override fun showError(message: String) {
        trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            FIREBASE_EVENT.SCREEN_VIEW,
            FIREBASE_EVENT_SCREEN.PAYU_BLOCK_CARD_SCREEN,
            FIREBASE_EVENT.SCREEN_VIEW,
            getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            "${type} card Error"
        )
        Utils.showAlertAndDismiss(this, message)
    }

    override fun showToast(message: String) {

    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun transactionProfileSuccess(msg: String) {
    }


    /**
     * Logs "<type> card Success" and shows a success dialog. Because the dialog can't be
     * cancelled, the only way out is OK, which dismisses it and finishes this activity.
     */
    override fun SetBlockSuccess(msg: String) {
        trackFirebaseAnalyticsEvent(
            this,
            "PayU",
            FIREBASE_EVENT.SCREEN_VIEW,
            FIREBASE_EVENT_SCREEN.PAYU_BLOCK_CARD_SCREEN,
            FIREBASE_EVENT.SCREEN_VIEW,
            getCurrentDate("yyyy-MM-dd HH:mm:ss"),
            "${type} card Success"
        )
        val dialog = DialogAlert(this, "success")
        dialog.setMessage(msg)
        dialog.setNegativeButton(getString(R.string.ok)) {
            dialog.dismiss()
            finish()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun setTransactionLimit(transactionLimitResponse: TransactionLimitResponse?) {
    }

    override fun limitUpdateSuccess(transactionLimitResponse: String) {
    }

}
