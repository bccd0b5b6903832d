/*
 * Lists the limits of one transaction type, where each row opens to a seek bar and a number field
 * that edit the same amount. The chosen amount is written back into the row's value.setValue in
 * the shared items list, and onClick receives parentKey so the parent can mark its row. Only one
 * row is open at a time, tracked the same way the parent tracks its rows, and each header tap also
 * logs a Firebase click event. A row's range and starting point come from its min, max and set
 * strings, with fallbacks when the strings are missing or not numbers.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.payu.model.TransactionLimitResponse
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ItemTransactionLimitChildBinding
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class TransactionLimitChildAdapter(
    private val mContext: Context,
    private val items: ArrayList<TransactionLimitResponse.DATA.Value>,
    private val parentKey: String,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no limit row is open. Each bind compares its position with this value to decide
     * whether the container is visible.
     */
    private var expandedChildPosition = -1
    /**
     * This holder is closed directly when another row is tapped open, so the adapter needs no
     * rebind.
     */
    private var expandedViewHolder: ViewHolderLimit? = null
    /**
     * The defaults are logged only once per position for this adapter instance, rather than on
     * every rebind or scroll.
     */
    private val loggedPositions = mutableSetOf<Int>()
    inner class ViewHolderLimit(var binding: ItemTransactionLimitChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The holder keeps its current watcher so the next bind can remove it first. Otherwise
        // watchers would pile up, and older ones would react to the new row's text using their own
        // captured range and position.
        private var limitWatcher: TextWatcher? = null

        @SuppressLint("SetTextI18n")
        fun bindData(position: Int) {
            val item = items[position]
            val value = item.value

            // Missing or non-numeric strings fall back to min 0, max 100 and set equal to min. For
            // example, "100", "5000" and a null set value give 100, 5000 and 100.
            val defaultMin = value?.defaultMin?.toIntOrNull() ?: 0
            val defaultMax = value?.defaultMax?.toIntOrNull() ?: 100
            val defaultSet = value?.setValue?.toIntOrNull() ?: defaultMin
            if (position !in loggedPositions) {
                Log.d("defaultMin", defaultMin.toString())
                Log.d("defaultMax", defaultMax.toString())
                Log.d("defaultSet", defaultSet.toString())
                loggedPositions.add(position)
            }
            binding.textTransactionLimitType.text = item.displayName


            binding.textMaxLimit.text = defaultMax.toString()
            binding.minValue.text = defaultMin.toString()
            binding.maxValue.text = defaultMax.toString()
            // Integer division gives the midpoint label. For example, 100 and 5000 give 2550, and
            // 0 and 5 give 2.
            binding.midValue.text = ((defaultMax + defaultMin) / 2).toString()

            val isExpanded = (position == expandedChildPosition)
            binding.limitContainer.isVisible = isExpanded
            binding.ivShowDetails.setImageResource(
                if (isExpanded) R.drawable.ic_baseline_expand_more_24
                else R.drawable.right_arrow_icon
            )

            // The listener captures this bind's position, so it is compared with the open position
            // at tap time.
            binding.layLimit.setOnClickListener {
                if (expandedChildPosition == position) {
                    // collapse current
                    binding.limitContainer.isVisible = false
                    binding.ivShowDetails.setImageResource(R.drawable.right_arrow_icon)

                    expandedChildPosition = -1
                    expandedViewHolder = null
                } else {
                    // collapse previously expanded
                    expandedViewHolder?.binding?.limitContainer?.isVisible = false
                    expandedViewHolder?.binding?.ivShowDetails?.setImageResource(R.drawable.right_arrow_icon)

                    // expand clicked one
                    binding.limitContainer.isVisible = true
                    binding.ivShowDetails.setImageResource(R.drawable.ic_baseline_expand_more_24)

                    // update tracking
                    expandedChildPosition = position
                    expandedViewHolder = this
                }

                // The event is sent on every header tap, whether the row opens or closes. Its text
                // reads "Clicked on <parentKey> : <displayName>".
                Utils.trackFirebaseAnalyticsEvent(
                    mContext,
                    "PayU",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PAYU_TRANSACTION_LIMIT_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    "Clicked on $parentKey : ${item.displayName}"
                )
            }

            // Setup seekbar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { binding.seekLimit.min = defaultMin }
            // SeekBar.min exists only from API 26. On older versions the bar's lower end stays at
            // 0, so only max follows the row's range there.
            binding.seekLimit.max = defaultMax
            // The start value is clamped into the range. For example, with 100..5000 a set value
            // of 9000 starts at 5000, and 50 starts at 100.
            var safeDefault = defaultSet
            if (safeDefault < defaultMin) safeDefault = defaultMin
            if (safeDefault > defaultMax) safeDefault = defaultMax

            binding.seekLimit.progress = safeDefault
            // The old watcher is removed before setText. The watcher for this bind is added only
            // after the initial text is in place, so filling the field does not count as a user
            // edit.
            limitWatcher?.let { binding.editLimit.removeTextChangedListener(it) }
            binding.editLimit.setText(safeDefault.toString())
            // This is a local value for each bind, captured by the watcher. It holds the last
            // in-range amount, used to undo entries above the max.
            var lastValidValue = safeDefault.toString()
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Commas and surrounding spaces are removed before parsing, so "1,200" reads as
                // 1200. Text that is still not a number returns with no change, and empty text is
                // ignored.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrEmpty()) {
                        val value = s.toString().replace(",", "").trim().toIntOrNull() ?: return
                        if (value in defaultMin..defaultMax) {
                            // Only update if value actually changed
                            if (value.toString() != items[position].value?.setValue) {
                                onClick(parentKey)
                                items[position].isSelected = true
                                // Setting progress from code reports fromUser as false, so the
                                // seek listener does not write text back into the field.
                                binding.seekLimit.progress = value
                                items[position].value?.setValue = value.toString()
                                lastValidValue = value.toString()   // ✅ update last valid value
                            }

                            // ✅ normal stroke
                            val drawable = binding.editLimit.background.mutate()
                            if (drawable is GradientDrawable) {
                                drawable.setStroke(2, mContext.getColor(R.color.border))
                                binding.editLimit.background = drawable
                            }

                            // ✅ hide error if valid range
                            binding.tvError.isVisible = false
                        }
                        // An amount below the min is still stored and the field turns red with an
                        // error. The bar and lastValidValue are left unchanged.
                        if (value < defaultMin) {
                            // keep typed value
                            items[position].value?.setValue = value.toString()
                            // ✅ stroke red if below min
                            val drawable = binding.editLimit.background.mutate()
                            if (drawable is GradientDrawable) {
                                drawable.setStroke(2, mContext.getColor(R.color.red))
                                binding.editLimit.background = drawable
                            }
                            binding.tvError.isVisible = true
                            binding.tvError.text = "Amount must be greater than $defaultMin"
                        }
                        // An amount above the max is replaced with lastValidValue, which runs this
                        // method again with an in-range value. For example, with 100..5000 and a
                        // last value of 2000, typing 20000 puts 2000 back.
                        if (value > defaultMax) {
                            // restore last valid typed value
                            binding.editLimit.setText(lastValidValue)
                            // The cursor moves to the end of the restored text, because setText
                            // would otherwise leave it at the start.
                            binding.editLimit.setSelection(lastValidValue.length)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
            limitWatcher = watcher
            binding.editLimit.addTextChangedListener(watcher)
            binding.seekLimit.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Only drags by the user are handled. Progress set by the text watcher is
                    // ignored, so the field and the bar do not drive each other in a loop.
                    if (fromUser) {
                            // This setText runs the text watcher, which stores an in-range amount
                            // and calls onClick before the two lines below do the same.
                            binding.editLimit.setText(progress.toString())
                            binding.editLimit.setSelection(binding.editLimit.text.length)
                            items[position].value?.setValue = progress.toString()
                            onClick(parentKey)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return ViewHolderLimit(ItemTransactionLimitChildBinding.inflate(inflater, parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder creates only ViewHolderLimit instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderLimit).bindData(position)
    }

    override fun getItemCount(): Int = items.size
}
