/*
 * Shows each document as an underlined label in a RecyclerView; tapping a label passes that
 * document's path and the adapter's context to PdfViewer.openFilePDF. There is only one view type,
 * so every holder is a ViewHolderDocument and onBindViewHolder can cast to it.
 */
package aldavia.easypay.com.aepsandroid.arthmate.adapter

import aldavia.easypay.com.aepsandroid.arthmate.models.Document
import aldavia.easypay.com.aepsandroid.databinding.ItemDocumentBinding
import aldavia.easypay.com.aepsandroid.helper.PdfViewer

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DocumentAdapter(var mContext: Context, var documentList: ArrayList<Document>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderDocument(
            ItemDocumentBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderDocument).bindData(position)
    }

    override fun getItemCount(): Int {
        return documentList.size
    }

    inner class ViewHolderDocument(var binding: ItemDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(position: Int) {
            // toString() on a null documentType gives the text "null", so a missing type still
            // shows as a label.
            val simpleSpannableString = SpannableString(documentList[position].documentType.toString())
            // The underline runs from index 0 to the full length of the same string, so the whole
            // label is underlined.
            simpleSpannableString.setSpan(UnderlineSpan(), 0, documentList[position].documentType.toString().length, 0)
            binding.tvUploadedDocuments.text = simpleSpannableString

            binding.tvUploadedDocuments.setOnClickListener {
                // The position is fixed at bind time, but the path is read from documentList when
                // the label is tapped.
                PdfViewer.openFilePDF(documentList[position].documentPath.toString(), mContext)
            }
        }
    }
}
