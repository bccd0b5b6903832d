/*
 * Loads the AEPS bank list from the getallbank service, shows it in one list together with the
 * bundled popular banks, and returns the bank that is tapped. onCreate wires the toolbar, the list
 * and the search box, then calls getAllBanks. The response builds the SelectBankAdapter. Only
 * after that does typing filter the list and toggle the popular grid through popBankListener. The
 * adapter's pick callback ends in returnBank. A failed request leaves no adapter, so the not-found
 * layout shows and the search box does nothing.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.SelectBankAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivitySearchBankBinding
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONObject

/**
 * Bank picker on SelectBankAdapter: row 0 the popular banks (raw populer_bank), then the banks of
 * getallbank. Typing filters the other-bank list; while a query is typed the popular grid is
 * hidden (RecyclerviewPopBank). The pick goes back as JSON under OBJ_BANK, as from NewBankActivity.
 */
class SearchBankActivity : BaseActivity() {

    /** Told whether the popular-bank grid shows (1) or hides (0). */
    interface RecyclerviewPopBank {
        fun onPopularBankChange(state: Int)
    }

    private lateinit var binding: ActivitySearchBankBinding
    private var adapter: SelectBankAdapter? = null
    /**
     * Stays null unless setRecyclerviewPopBank is called. Every notification goes through a safe
     * call, so with no listener the grid state is simply not reported.
     */
    private var popBankListener: RecyclerviewPopBank? = null

    fun setRecyclerviewPopBank(listener: RecyclerviewPopBank) {
        popBankListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.includeLayoutToolbar.registrationToolBar)
        binding.includeLayoutToolbar.tvToolbarTitle.text = getString(R.string.select_bank)
        binding.includeLayoutToolbar.ivHomeBack.setOnClickListener { onBackPressed() }
        binding.recyclerviewSearchBank.layoutManager = LinearLayoutManager(this)
        binding.bankdetailsEdtsearchcity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Nothing happens until a response has built the adapter, and nothing happens
                // while the adapter reports fewer than two items.
                if (adapter == null || adapter!!.itemCount < 2) return
                // An empty box reports 1 so the popular grid shows again, and any text reports 0:
                // typing "sb" sends 0, and clearing it sends 1.
                popBankListener?.onPopularBankChange(if (s.isNullOrEmpty()) 1 else 0)
                // The adapter's own filter runs on every text change, so each keystroke filters
                // the list again.
                adapter!!.GetFilter().filter(s.toString())
            }
        })
        getAllBanks()
    }

    private fun popularBanks(): ArrayList<BankDetailEntity> {
        // The whole raw resource is read into one string, and use closes the reader even when
        // reading throws.
        val text = resources.openRawResource(R.raw.populer_bank).bufferedReader().use { it.readText() }
        // Gson returns null for an empty resource, which becomes an empty list, so row 0 always
        // holds a list.
        return AEPSApplication.gson.fromJson(text, object : TypeToken<ArrayList<BankDetailEntity>>() {}.type)
            ?: ArrayList()
    }

    private fun getAllBanks() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.ST = "AEPS"
            header.OP = "AEPS"
            // The header and body are filled only from stored preferences read under these keys;
            // nothing the user typed is sent.
            header.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            val body = JsonObject()
            body.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            body.addProperty("screenName", Preference.getStringPreference(this, "AIU@UALDK"))
            val entity = EPCoreEntity<JsonObject>()
            entity.HEADER = header
            entity.DATA = body
            // The spinner is shown before the call and hidden again in both callbacks.
            binding.progressBank.visibility = View.VISIBLE
            VolleyJsonRequest.getInstance(this).request(URLProvider.getInstance().getUrl(this, "getallbank"), entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        binding.progressBank.visibility = View.GONE
                        val banks: ArrayList<BankDetailEntity> = AEPSApplication.gson.fromJson(
                            jsonObj.getJSONArray("DATA").toString(),
                            object : TypeToken<ArrayList<BankDetailEntity>>() {}.type
                        )
                        // Key 0 holds the popular banks and key 1 the server's banks. The popular
                        // list is read from the resource again on every response.
                        val rows = HashMap<Int, ArrayList<BankDetailEntity>>()
                        rows[0] = popularBanks()
                        rows[1] = banks
                        // The not-found layout depends only on the server list: an empty DATA
                        // array shows it even though the popular row still has banks.
                        binding.layoutBankNotFound.root.visibility = if (banks.isEmpty()) View.VISIBLE else View.GONE
                        // A new adapter replaces any earlier one, and a tapped bank comes back
                        // through the lambda to returnBank.
                        adapter = SelectBankAdapter(this@SearchBankActivity, rows) { bank -> returnBank(bank) }
                        binding.recyclerviewSearchBank.adapter = adapter
                    }

                    override fun errorReceived(code: Int, message: String) {
                        binding.progressBank.visibility = View.GONE
                        // On failure no adapter is set, so the list stays empty and the text
                        // watcher ignores typing.
                        binding.layoutBankNotFound.root.visibility = View.VISIBLE
                    }
                }, false)
        } catch (e: InternetNotAvailableException) {
            // When no connection is available only this toast appears, and no adapter is built.
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    private fun returnBank(bank: BankDetailEntity) {
        // Calling finish right after setResult delivers the result to the caller as this screen
        // closes.
        setResult(Activity.RESULT_OK, Intent().putExtra("OBJ_BANK", AEPSApplication.gson.toJson(bank)))
        finish()
    }
}
