/*
 * Shows the agent's AEPS transactions for a chosen range of days. On creation both ends of the
 * range are set to today and the list is fetched at once. The date pickers call back into setDate,
 * which updates the range and fetches again unless the end day falls before the start day. getData
 * sends the range text to the back end. On a 200 response Gson parses the TRANSACTION_DETAILS
 * array into list, and setList then either binds RecycleAdapter or shows the no-data view.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityTransactionHistoryBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.TRANSACTION_DETAIL
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyLog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.sql.Timestamp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AgentTransactionHistory : BaseActivity() {

    private lateinit var binding : ActivityTransactionHistoryBinding

    /**
     * Holds the last parsed response; it stays null until the first 200 response arrives.
     */
    private var list: List<TRANSACTION_DETAIL>? = null
    /**
     * The range ends as Date objects. setDate compares them to reject an end day that falls before
     * the start day.
     */
    private var dateFrom: Date? = null
    private var dateTo: Date? = null
    /**
     * Epoch millis of the chosen ends. setDate only runs its range check once toValid is above
     * zero, which onCreate already ensures.
     */
    private var fromValid: Long = 0
    private var toValid: Long = 0
    /**
     * Day-level format. It is used for the text fields sent to the server and for comparing two
     * dates by calendar day only.
     */
    private val formatter = SimpleDateFormat("dd-MM-yyyy")
    private var format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var time: Long = 0
    private val gson = Gson()

    /**
     * This is the dialog for date selection
     */
    class DatePickerFragment : DialogFragment() {

        // Builds a picker that opens on today. On OK it reports the chosen day to the host
        // activity through setDate, tagged with the "from" or "to" argument.
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            // Use the current date as the default date in the picker
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            // Set by the click handlers in onCreate to "from" or "to"; setDate treats any value
            // other than "from" as the end date.
            val from = arguments!!.getString("stringVariable")
            // Create a new instance of DatePickerDialog and return it
            val dialog = object : DatePickerDialog(activity!!, null, year, month, day) {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        val year = datePicker.year
                        val month = datePicker.month
                        val day = datePicker.dayOfMonth
                        val cal = Calendar.getInstance()
                        // set(year, month, day) leaves the hour, minute and second at the current
                        // time. Two picks of the same day can therefore differ in millis, which is
                        // why setDate also compares the formatted days.
                        cal.set(year, month, day)
                        (activity as AgentTransactionHistory).setDate(cal.timeInMillis, from!!)
                    }
                    // Calling super keeps the dialog's default dismiss handling for every button.
                    super.onClick(dialog, which)
                }
            }

            // Stops any future day from being picked.
            dialog.datePicker.maxDate = System.currentTimeMillis()
            return dialog
        }
    }

    /**
     * This method is called to set date on screen
     */
    fun setDate(time: Long, from: String) {
        // Updates one end of the range, shows it as dd-MM-yyyy, then checks the range and fetches
        // new data when it is valid.
        val timeStamp = Timestamp(time)
        if (from == "from") {
            this.time = time
            binding.fromDate.setText(formatter.format(time))
            fromValid = time
            dateFrom = Date(timeStamp.time)
        } else {
            this.time = time
            binding.toDate.setText(formatter.format(time))
            toValid = time
            dateTo = Date(timeStamp.time)
        }
        if (this.toValid > 0L) {
            // An error is shown only when the end falls on an earlier calendar day. For example,
            // from the 10th to the 9th is rejected. A same-day pair with different times formats
            // equal, so it passes through to getData.
            if (!dateTo!!.after(dateFrom) && (dateTo != dateFrom && formatter.format(dateTo) != formatter.format(dateFrom))) {
                // Hides the previous results so they are not read as belonging to the invalid
                // range.
                binding.recycleView.setVisibility(View.GONE)
                binding.noData.setVisibility(View.VISIBLE)
                Toast.makeText(this, getString(R.string.select_greater_todate), Toast.LENGTH_SHORT).show()
            } else {
                // Both fields are filled from onCreate onward, so in practice this fetches
                // whenever the range is valid.
                if (binding.fromDate.text.toString().isNotEmpty() && binding.toDate.text.toString().isNotEmpty()) {
                    getData()
                }
            }
        }
    }

    /**
     * This method is used for calling data from back-end.
     */
    private fun getData() {
        try {
            // The request has a header carrying identity values from preferences, with zero
            // amounts and the current millis as REQUEST_ID, plus a data object naming the user and
            // the range.
            val requestEntity = EPCoreEntity<JsonObject>()
            val header = EPCoreEntity.EPHeader()
            header.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            header.CUSTOMER_CHARGE = 0.0
            header.PAYABLE_AMOUNT = 0.0
            header.REQUEST_ID = System.currentTimeMillis()
            header.TXN_AMOUNT = 0.0
            header.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
            header.totalPrice = 0.0

            val data = JsonObject()
            data.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            data.addProperty(
                    "screenName",
                    Preference.getStringPreference(this, "AIU@UALDK")
            )
            data.addProperty("mobile", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            data.addProperty("OP", "AEPS")
            data.addProperty("ST", "REMWALTOACC")
            data.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            // The range is sent exactly as displayed, in dd-MM-yyyy form.
            data.addProperty("TRANSACTION_FROMDT", binding.fromDate.text.toString())
            data.addProperty("TRANSACTION_TODT", binding.toDate.text.toString())

            requestEntity.HEADER = header
            requestEntity.DATA = data
            VolleyJsonRequest.getInstance(this).request(
                    URLProvider.getInstance().getUrl(
                            this,
                            "general/agent-getallaepsTransaction"
                    ),
                    requestEntity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            // Only RESP_CODE 200 updates the screen; any other code leaves the
                            // current list and views as they are.
                            if (jsonObj.getInt("RESP_CODE") == 200) {
                                val data: JSONObject = jsonObj.getJSONObject("DATA")

                                val jArray: JSONArray = data.getJSONArray("TRANSACTION_DETAILS")

                                // TypeToken keeps the generic List element type at runtime, so
                                // Gson builds TRANSACTION_DETAIL objects rather than maps.
                                val type =
                                    object : TypeToken<List<TRANSACTION_DETAIL?>?>() {}.type

                                val userArray: List<TRANSACTION_DETAIL> = gson.fromJson(jArray.toString(), type)

                                list = userArray
                                setList()
                            }
                        }

                        // Transport or server failures reported by VolleyJsonRequest are shown to
                        // the user as an alert.
                        override fun errorReceived(code: Int, message: String) {
                            Utils.showAlert(this@AgentTransactionHistory, message)
                        }
                    },
                    true
            )
        } catch (e: JSONException) {
            // Reached if building the request or parsing the response throws JSONException; it is
            // only logged, so the screen keeps its previous state.
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (ae: InternetNotAvailableException) {
            Utils.showToast(
                    this,
                    getString(R.string.internet_not_available),
                    FancyToast.ERROR
            )
        }
    }

    /**
     * This method is used for showing data on screen.
     */
    private fun setList() {
        // A null list or an empty list both show the no-data view instead of the recycler.
        if (list != null && list!!.isNotEmpty()) {
            binding.noData.setVisibility(View.GONE)
            binding.recycleView.setVisibility(View.VISIBLE)
            binding.recycleView.adapter = RecycleAdapter(this, list!!) {

            }
        } else {
            binding.recycleView.setVisibility(View.GONE)
            binding.noData.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Adapter that lists the agent's transactions.
     */
    class RecycleAdapter(
            val context: Context,
            val services: List<TRANSACTION_DETAIL>,
            code: String = "",
            var isToShowRefund: String = "",
            val clicked: (Int) -> Unit
    ) : RecyclerView.Adapter<RecycleAdapter.MenuHolder>() {

        private var inflater: LayoutInflater? = null
        private var _code: String = ""

        init {
            inflater = LayoutInflater.from(context)
            this._code = code
        }

        /**
         * Renders one row as "ST / ORDERID / date / status / amount / commission". The status is
         * wrapped in a font tag, and Html.fromHtml turns that tag into colored text.
         */
        override fun onBindViewHolder(holder: MenuHolder, position: Int) {

            val service = services[position]

            val data =
                service.sT.plus(" / ").plus(service.oRDERID).plus(" / ").plus(Utils.changeDataFormat(service.tRANSACTIONDATE)).plus(" / ")

            var txnStatus = ""
            // FAILED is shown in red, while REFUNDED and SUCCESS share green. Every other status
            // falls into the middle branch.
            if(service.txnStatus.toString().equals("FAILED")){
                txnStatus = "<font color='#EE0000'>" + service.txnStatus + "</font>"
            }else  if(!service.txnStatus.toString().equals("REFUNDED") && !service.txnStatus.toString().equals("SUCCESS")) {
                txnStatus = "<font color='#00000'>" + service.txnStatus + "</font>"
            }else{
                txnStatus = "<font color='#81C639'>" + service.txnStatus + "</font>"
            }

            val txnData = " / ".plus(service.tRANSFERAMOUNT.toDouble()).plus(" / ").plus(service.commission.toDouble())
            holder.textView.text = Html.fromHtml(data+ txnStatus+txnData)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
            return MenuHolder(inflater!!.inflate(R.layout.item_agent_transation_history, null))
        }

        override fun getItemCount(): Int {
            // There is one row per parsed transaction, and the list is fixed when the adapter is
            // created.
            return services.size
        }

        class MenuHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.textView)

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.senderToolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.recycleView.layoutManager = LinearLayoutManager(this)

        // Both ends start at today, so the first getData call covers today's transactions only.
        val cal = Calendar.getInstance()
        val date = cal.time
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        val formattedDate = dateFormat.format(date)
        this.dateFrom = date
        this.dateTo = date
        this.fromValid = date.time
        this.toValid = date.time
        this.binding.fromDate.setText(formattedDate)
        this.binding.toDate.setText(formattedDate)

        // Opens the picker for the start date.
        binding.fromBtn.setOnClickListener {
            val newFragment = DatePickerFragment()
            val args = Bundle()
            args.putString("stringVariable", "from")
            newFragment.arguments = args
            newFragment.show(supportFragmentManager, "tag")
        }
        // Opens the picker for the end date from a tap on the end date field itself.
        binding.toDate.setOnClickListener {
            val newFragment = DatePickerFragment()
            val args = Bundle()
            args.putString("stringVariable", "to")
            newFragment.arguments = args
            newFragment.show(supportFragmentManager, "tag")
        }

        // Fetches right away for the default range, without waiting for a pick.
        getData()
    }
}
