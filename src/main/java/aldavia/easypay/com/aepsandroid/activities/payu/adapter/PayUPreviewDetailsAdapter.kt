/*
 * Lists preview fields as label and value rows through view binding. Each row shows the item's
 * paramName, with a red asterisk appended when mandatory is "Y". It also shows the item's
 * paramValue, which is passed through maskString first when paramKey is "aadhar" or "pancard".
 */
package aldavia.easypay.com.aepsandroid.activities.payu.adapter

import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.databinding.RawPayuPreviewDetailsBinding
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PayUPreviewDetailsAdapter(
    private val context: Context,
    val mList: List<PreviewDetailsResponse.DATA.BasicDetails>,
    var setDetails : (Any?)->Unit) : RecyclerView.Adapter<PayUPreviewDetailsAdapter.MenuHolder>() {

    private var lastPosition: Int = -1
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
        val binding: RawPayuPreviewDetailsBinding =
            RawPayuPreviewDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        return MenuHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        var data = mList[position]

        holder.binding.lTitle.text = data.paramName
        Log.d("nameeeeeeeeee", data.paramName)
        // Only the last character, the asterisk, is coloured. For paramName "PAN" the text is "PAN
        // *" of length 5, and the span covers index 4 to 5. This spannable replaces the plain
        // title set just above.
        if(data.mandatory == "Y"){
            val inputText = "${data.paramName} *"
            val spannableInputString = SpannableString(inputText)
            val colorSpan = ForegroundColorSpan(Color.RED)
            spannableInputString.setSpan(
                colorSpan, inputText.length-1, inputText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.binding.lTitle.setText(spannableInputString)
        }

        if(data.paramKey != "aadhar" && data.paramKey != "pancard"){
            holder.binding.txtValue.setText(data.paramValue)
        }else{
            holder.binding.txtValue.setText(maskString(data.paramValue))
        }

    }
    /**
     * Replaces every character except the last four with an asterisk, so "123456789012" becomes
     * "********9012". Input of four characters or fewer comes back unchanged.
     */
    fun maskString(input: String): String {

        return if (input.length > 4) {
            val firstPart = "*".repeat(input.length - 4)
            val lastPart = input.takeLast(4)
            "${firstPart}${lastPart}"
        } else {
            input
        }
    }

    class MenuHolder(var binding: RawPayuPreviewDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
