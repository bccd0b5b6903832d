/*
 * Shows banks in a RecyclerView from a SortedList kept in the order of the supplied comparator.
 * Each entity and its logo URL are bound into a RawBanksBinding, and the tapped entity is handed
 * to itemClicked. The SortedList callback turns each insert, removal, move and change into the
 * matching RecyclerView notification, so add, setBank, remove and replaceAll refresh only the
 * affected rows. The rows list, with its getCount and getItem, is separate from the displayed
 * data: getItemCount and onBindViewHolder read only from the SortedList.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.databinding.RawBanksBinding
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList

class NewBankAdapter(var mContext: Context, var mComparator: Comparator<BankDetailEntity>,var itemClicked: (Any?) -> Unit) :
    RecyclerView.Adapter<NewBankAdapter.ViewHolder>() {
    private var rows: List<Row>? = null
    var sections = ArrayList<String>()
    var sectionLetters = ArrayList<String>()
    private val mSectionPositions: ArrayList<Int>?


    fun setRows(rows: List<Row>) {
        this.rows = rows
    }

    /**
     * Throws if setRows has not been called yet, since rows starts as null.
     */
    fun getCount(): Int {
        return rows!!.size
    }


    fun getItem(position: Int): Row? {
        return rows!![position]
    }

    init {
        mSectionPositions = ArrayList()
    }

    inner class ViewHolder(var binding: RawBanksBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BankDetailEntity) {

            // Every bind walks the whole sorted list and appends to sections and
            // mSectionPositions, so both grow by the list size on each bind; an empty bankName
            // would throw at the index lookup.
            val size = mSortedList.size()

            // Record the first letter of every bank name and its position
            for (i in 0 until size) {
                val section = mSortedList[i].bankName[0].toString()
                sections.add(section)
                mSectionPositions?.add(i)
            }
            binding.setBank(item)
            // The logo URL is the fixed base from AppConstants with bankLogo appended directly.
            binding.setImageUrl(AppConstants.API_PARAM_VALUES.IMAGE_LOAD_BASE_URL+item.bankLogo)

            itemView.setOnClickListener {

                itemClicked.invoke(item)
            }

        }
    }

    private val mSortedList =
        SortedList(BankDetailEntity::class.java ,object :
            SortedList.Callback<BankDetailEntity?>() {
            override fun compare(o1: BankDetailEntity?, o2: BankDetailEntity?): Int {
                return mComparator.compare(o1, o2)
            }

            override fun onInserted(position: Int, count: Int) {
                notifyItemRangeInserted(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                notifyItemRangeRemoved(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int) {
                notifyItemRangeChanged(position, count)
            }

            override fun areContentsTheSame(
                oldItem: BankDetailEntity?,
                newItem: BankDetailEntity?
            ): Boolean {
                return oldItem == newItem
            }

            // Both checks use equals, so when SortedList meets an equal entry it sees identical
            // contents and sends no change notification for it.
            override fun areItemsTheSame(
                item1: BankDetailEntity?,
                item2: BankDetailEntity?
            ): Boolean {
                return item1==item2
            }
        })


    /**
     * Marker class for a row - Section header
     */
    class Item(val text: String) : Row()

    /**
     * Base row class
     */
    abstract class Row

    override fun getItemId(position: Int): Long {
        // Ids follow position, so an entry's id changes whenever it moves.
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemBinding = RawBanksBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )

        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return mSortedList.size()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mSortedList[position]
        holder.bind(item)
    }


    fun add(item: BankDetailEntity) {
        mSortedList.add(item)
    }

    fun setBank(arrayList: ArrayList<BankDetailEntity>) {
        // Adds to the current entries without clearing them; replaceAll swaps the whole set.
        mSortedList.addAll(arrayList)
    }

    fun remove(models: ArrayList<BankDetailEntity>) {
        // Batching merges the removals into combined notifications, which are sent at
        // endBatchedUpdates.
        mSortedList.beginBatchedUpdates()
        for (model in models) {
            mSortedList.remove(model)
        }
        mSortedList.endBatchedUpdates()
    }

    fun replaceAll(models: List<BankDetailEntity>) {
        mSortedList.beginBatchedUpdates()
        // Walking backwards keeps the indices still to be visited valid as entries are removed.
        // Anything not in models is dropped, and then addAll inserts the rest, matching entries
        // already present instead of duplicating them.
        for (i in mSortedList.size() - 1 downTo 0) {
            val model = mSortedList[i]
            if (!models.contains(model)) {
                mSortedList.remove(model)
            }
        }
        mSortedList.addAll(models)
        mSortedList.endBatchedUpdates()
    }

}
