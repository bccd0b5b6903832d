/*
 * Renders one editable row per biller customer parameter and writes each row's value, fill state
 * and validation state back into the shared CustomerParams list. Every bind and every text change
 * passes that same list instance to setbillerDetails. Binding picks the input type and label and
 * replaces the row's TextWatcher, which is kept in the view's tag. It then applies a fixed or
 * stored value. The watcher checks later typing against a rule chosen by the row's regex prefix.
 * Status fields hold the strings "1" or "0".
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerDetailsResponse
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

/**
 * Entries of mList are changed in place, so the caller's list and this adapter always share state.
 */
class BillerDetailsAdapter(
    private val context: Context,
    private val mList: ArrayList<BillerDetailsResponse.ObjectData.BillerDetail.CustomerParams>,
    private var setbillerDetails: (ArrayList<BillerDetailsResponse.ObjectData.BillerDetail.CustomerParams>) -> Unit
) : RecyclerView.Adapter<BillerDetailsAdapter.ViewHolder>() {


    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillerDetailsAdapter.ViewHolder {
        // inflates the raw_biller_details layout
        // and returns the view holder
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.raw_biller_details, parent, false)
        return ViewHolder(itemView)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: BillerDetailsAdapter.ViewHolder, @SuppressLint("RecyclerView") position: Int) {


        val billerDetails = mList[position]
        // This runs on every bind, even when nothing in the row has changed.
        setbillerDetails(mList)

        // Any dataType other than exactly "NUMERIC" gets plain text input.
        if(billerDetails.dataType =="NUMERIC"){
            holder.tvBillerDetail.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }else{
            holder.tvBillerDetail.inputType = InputType.TYPE_CLASS_TEXT
        }

        // Only the label marks a mandatory field, and nothing here blocks an empty one.
        if(billerDetails.mandatory=="Y"){
            holder.textInputLayoutBiller.text = billerDetails.paramName+" *"
        }else{
            holder.textInputLayoutBiller.text = billerDetails.paramName
        }

        (holder.tvBillerDetail.tag as? TextWatcher)?.let { holder.tvBillerDetail.removeTextChangedListener(it) }

        // A non-empty fixedValue is shown read-only and counts as filled and valid without any
        // typing. Other rows show their stored value and count as filled only when it is not
        // blank, with validRegex left as it was.
        if(billerDetails.fixedValue!=""){
            holder.tvBillerDetail.setText(billerDetails.fixedValue)
            holder.tvBillerDetail.isEnabled = false

            mList[position].fillStatus = "1"
            // The value is read back from the view after setText, so it matches the fixed value
            // shown.
            mList[position].paramValue = holder.tvBillerDetail.text.toString()
            mList[position].validRegex = "1"
            setbillerDetails(mList)
        }else{
            // Holders are recycled, so a view disabled for a fixed row would stay disabled here
            // without this line.
            holder.tvBillerDetail.isEnabled = true
            // No watcher is attached at this point, so restoring the stored text does not run
            // afterTextChanged.
            holder.tvBillerDetail.setText(mList[position].paramValue)
            mList[position].fillStatus = if (mList[position].paramValue.isNullOrBlank()) "0" else "1"
        }


        // The watcher is stored in the tag so the next bind of this holder can remove it.
        // Otherwise a recycled view would pile up watchers that still write to earlier positions.
        // The watcher uses the position captured at bind time.
        holder.tvBillerDetail.tag = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Emptiness and pattern checks use the trimmed text, but paramValue stores the
                // untrimmed view text. For example, " 98 " is checked as "98" and stored as " 98
                // ".
                val text = s.toString().trim()

                // Clearing the field marks it unfilled but leaves validRegex as it was.
                if (text.isEmpty() || text == "") {
                    mList[position].fillStatus = "0"
                    mList[position].paramValue = holder.tvBillerDetail.text.toString()
                    setbillerDetails(mList)
                } else {
                    if(mList[position].regex!=""){
                        // The regex field has the form KIND-N. For example, "FIXDIGIT-10" splits
                        // into ["FIXDIGIT","10"]. An unknown KIND changes neither validRegex nor
                        // the error shown.
                        val regex:List<String> = mList[position].regex.split("-")
                        if(regex[0] == "MOBILE"){
                            // This matches exactly 10 digits starting with 7, 8 or 9. "9876543210"
                            // passes and "6876543210" fails.
                            val mobileReg: String = "^[7-9][0-9]{9}$"
                            if (isValidMobile(mobileReg, text)){
                                mList[position].validRegex="1"
                                holder.textInputLayoutBillerDetail.isErrorEnabled = false
                            }
                            else{
                                mList[position].validRegex="0"
                                // The error is the invalid string followed by the parameter name.
                                // Disabling the error on a later match clears it.
                                holder.textInputLayoutBillerDetail.error = context.getString(R.string.invalid)+" "+mList[position].paramName
                            }
                        }else if(regex[0] == "FIXDIGIT"){
                            // FIXDIGIT needs exactly N digits. With N=6, "560001" passes and
                            // "56001" fails.
                            val digitReg: String = "^[0-9]{"+regex[1]+"}$"
                            if(isValidMobile(digitReg, text)){
                                mList[position].validRegex="1"
                                holder.textInputLayoutBillerDetail.isErrorEnabled = false
                            }
                            else{
                                mList[position].validRegex="0"
                                holder.textInputLayoutBillerDetail.error = context.getString(R.string.invalid)+" "+mList[position].paramName
                            }
                        }else if(regex[0] == "MAXDIGIT"){
                            // MAXDIGIT allows from 1 to N digits, because empty text was already
                            // handled above.
                            val digitReg: String = "^[0-9]{0,"+regex[1]+"}$"
                            if(isValidMobile(digitReg, text)){
                                mList[position].validRegex="1"
                                holder.textInputLayoutBillerDetail.isErrorEnabled = false
                            }
                            else{
                                mList[position].validRegex="0"
                                holder.textInputLayoutBillerDetail.error = context.getString(R.string.invalid)+" "+mList[position].paramName
                            }
                        }else if(regex[0] == "FIXALPHANUM"){
                            // FIXALPHANUM needs exactly N characters taken from letters, digits,
                            // '/', '@', '.' and '-'.
                            val digitReg: String = "^[A-Za-z0-9/@.-]{"+regex[1]+"}$"
                            if(isValidMobile(digitReg, text)){
                                mList[position].validRegex="1"
                                holder.textInputLayoutBillerDetail.isErrorEnabled = false
                            }
                            else{
                                mList[position].validRegex="0"
                                holder.textInputLayoutBillerDetail.error = context.getString(R.string.invalid)+" "+mList[position].paramName
                            }
                        }else if(regex[0] == "MAXALPHANUM"){
                            // MAXALPHANUM allows up to N of the same characters.
                            val digitReg: String = "^[A-Za-z0-9/@.-]{0,"+regex[1]+"}$"
                            if(isValidMobile(digitReg, text)){
                                mList[position].validRegex="1"
                                holder.textInputLayoutBillerDetail.isErrorEnabled = false
                            }
                            else{
                                mList[position].validRegex="0"
                                holder.textInputLayoutBillerDetail.error = context.getString(R.string.invalid)+" "+mList[position].paramName
                            }
                        }
                    }else{
                        // With no regex set, any non-empty text counts as valid.
                        mList[position].validRegex="1"
                    }
                    // A row is marked filled even when validRegex is "0", so callers must check
                    // both flags.
                    mList[position].fillStatus = "1"
                    mList[position].paramValue = holder.tvBillerDetail.text.toString()
                    setbillerDetails(mList)
                }
            }
        }
        // The watcher is attached after all setText calls above, so only user edits trigger it.
        holder.tvBillerDetail.addTextChangedListener(holder.tvBillerDetail.tag as TextWatcher)
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Pattern.matches compiles the pattern on each call and needs the whole input to match.
     */
    private fun isValidMobile(pattern: String,mobile: String): Boolean {
        return if (Pattern.matches(pattern, mobile)) {
            true
        } else false
    }


    // Holds the views of one biller parameter row
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvBillerDetail: TextView = itemView.findViewById(R.id.tvBillerDetail)
        val linearMenu: LinearLayout = itemView.findViewById(R.id.linearMenu)
        val textInputLayoutBiller: TextView = itemView.findViewById(R.id.textInputLayoutBiller)
        val textInputLayoutBillerDetail: TextInputLayout = itemView.findViewById(R.id.textInputLayoutBillerDetail)
    }
}
