/*
 * A bottom sheet lets the user tick transaction categories and statuses, then either hands the
 * chosen codes to a caller-supplied callback or wipes the saved filter. onCreateDialog builds the
 * dialog, binds its views and gives each RecyclerView an adapter over the matching entity list,
 * with a callback that rebuilds the code lists from the entities' selected flags. Each rebuild
 * drops duplicate codes and then re-checks whether Apply may be pressed. updateUI touches
 * btnApply, so every view must be bound before the first call.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.TransactionCategoryAdapter
import aldavia.easypay.com.aepsandroid.adapters.TransactionStatusAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.entities.TransactionCategory
import aldavia.easypay.com.aepsandroid.entities.TransactionStatus

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The three selection lists are cleared and refilled in place, so any list the caller passes in
 * changes with every tick and receives the final selection when Apply is pressed. A sheet the
 * framework re-creates lists nothing and its choices reach no list.
 */
class BottomsheetTransactionFilterFragment(var mContext: Context = AEPSApplication.getInstance(),
                                           var arrayListCategory :ArrayList<TransactionCategory> = arrayListOf(),
                                           var arrayListStatus :ArrayList<TransactionStatus> = arrayListOf(),
                                           var arrayListOP :  ArrayList<String> = arrayListOf(),
                                           var arrayListST :  ArrayList<String> = arrayListOf(),
                                           var arrayListTxnStatus :  ArrayList<String> = arrayListOf(),
                                           var clearFilter : ((Any) -> Unit) = {},
                                           var filterTransaction : ((ArrayList<String>, ArrayList<String>, ArrayList<String>) -> Unit) = { _, _, _ -> })
    : BottomSheetDialogFragment(), View.OnClickListener{

    private lateinit var btnApply: Button
    private lateinit var recyclerviewCategory: RecyclerView
    private lateinit var recyclerviewStatus: RecyclerView
    private lateinit var tvClearTransactionDateFilter: TextView
    private lateinit var ivCloseDialog: ImageView
    private val TAG = "BottomsheetDateFilterFragment"

    private lateinit var layoutManagerTransCategory: LinearLayoutManager
    private lateinit var adapterTransCategory: TransactionCategoryAdapter
    private lateinit var layoutManagerStatus: LinearLayoutManager
    private lateinit var adapterStatus: TransactionStatusAdapter
    private lateinit var mView : View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog =  super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(R.layout.dialog_select_transaction_all_filter)

        // The double-bang lookups throw at creation if the layout lacks any of these ids.
        this.btnApply = dialog.findViewById<Button>(R.id.btnApply)!!
        this.recyclerviewCategory = dialog.findViewById<RecyclerView>(R.id.recyclerviewCategory)!!
        this.recyclerviewStatus = dialog.findViewById<RecyclerView>(R.id.recyclerviewStatus)!!
        this.tvClearTransactionDateFilter = dialog.findViewById(R.id.tvClearTransactionDateFilter)!!
        this.ivCloseDialog = dialog.findViewById(R.id.ivCloseDialog)!!

        // Run right after binding so Apply starts enabled when the caller passed in a non-empty
        // selection, and disabled when all three code lists are empty.
        updateUI()
        layoutManagerTransCategory = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        layoutManagerStatus = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        // The adapter gets the same list object that transactionFilterUpdate scans, so the
        // selected flags it reads are those of the rows shown.
        adapterTransCategory  = TransactionCategoryAdapter(mContext,arrayListCategory,{
            transactionFilterUpdate()
        })
        adapterStatus  = TransactionStatusAdapter(mContext,arrayListStatus,{
            transactionStatusFilterUpdate()
        })
        recyclerviewCategory.setNestedScrollingEnabled(false)
        recyclerviewStatus.setNestedScrollingEnabled(false)
        recyclerviewCategory.setHasFixedSize(false)
        recyclerviewStatus.setHasFixedSize(false)
        recyclerviewCategory.layoutManager = layoutManagerTransCategory
        recyclerviewStatus.layoutManager = layoutManagerStatus
        recyclerviewCategory.adapter = adapterTransCategory
        recyclerviewStatus.adapter = adapterStatus

        ivCloseDialog.setOnClickListener(this)
        tvClearTransactionDateFilter.setOnClickListener(this)
        btnApply.setOnClickListener(this)


        return dialog
    }



    // Rebuilds the operator and sub-type code lists from every selected category, then removes
    // duplicates by passing each list through a HashSet. For example, selected categories with
    // codes (A, X) and (A, Y) yield an operator list holding only A and a sub-type list holding X
    // and Y.
    private fun transactionFilterUpdate(){
        arrayListOP.clear()
        arrayListST.clear()
        val finalListOP: HashSet<String> = HashSet<String>()
        val finalListST: HashSet<String> = HashSet<String>()
        for (i in 0 until arrayListCategory.size) {
            if(arrayListCategory[i].selected){
                arrayListOP.add(arrayListCategory[i].oP)
                arrayListST.add(arrayListCategory[i].sT)
            }

        }
        // Each list is deduplicated on its own, so the two lists can differ in length. Their index
        // pairing is lost, and HashSet does not keep insertion order either.
        finalListOP.addAll(arrayListOP)
        finalListST.addAll(arrayListST)
        arrayListOP.clear()
        arrayListST.clear()
        arrayListOP.addAll(finalListOP)
        arrayListST.addAll(finalListST)

        updateUI()
    }

    // Collects the value of each selected status row and deduplicates it the same way, so a value
    // shared by two ticked rows appears once.
    private fun transactionStatusFilterUpdate(){
        arrayListTxnStatus.clear()
        val finalListTxnStatus: HashSet<String> = HashSet<String>()

        for (i in 0 until arrayListStatus.size) {
            if(arrayListStatus[i].selected){
                arrayListTxnStatus.add(arrayListStatus[i].value)
            }
        }
        finalListTxnStatus.addAll(arrayListTxnStatus)
        arrayListTxnStatus.clear()
        arrayListTxnStatus.addAll(finalListTxnStatus)

        updateUI()
    }

    // Apply stays enabled while any one of the three code lists has an entry, so a sheet with only
    // statuses ticked can still be applied.
    private fun updateUI(){
        if (arrayListOP.isEmpty() && arrayListST.isEmpty() && arrayListTxnStatus.isEmpty()){
            btnApply.setEnabled(false)
        }else{
            btnApply.setEnabled(true)
        }
    }

    @SuppressLint("LongLogTag")
    override fun onClick(v: View?) {
        // A null view matches no branch, so the click does nothing.
        when (v?.id) {
            R.id.ivCloseDialog -> {
                // Closing calls neither callback.
                dismiss()
            }R.id.tvClearTransactionDateFilter -> {
                //Clear the saved filter
                Preference.clearPreference(mContext, AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER)
                // The three code lists are not emptied here. Only the saved preference is cleared,
                // and the caller is told through the clear constant.
                clearFilter.invoke(AppConstants.TRANSACTION_FILTER_AEPS_ALL.FILTER_CLEAR)
                dismiss()
            }R.id.btnApply -> {
                // The live lists are passed, not copies, so the receiver sees the deduplicated
                // codes from the last tick.
                filterTransaction.invoke(arrayListOP,arrayListST,arrayListTxnStatus)
                dismiss()
            }
        }
    }


}
