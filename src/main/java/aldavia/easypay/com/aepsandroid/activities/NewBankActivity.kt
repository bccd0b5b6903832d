/*
 * Shows a bank picker with two lists: a horizontal row of popular banks read from a bundled raw
 * JSON resource, and a vertical list of all banks fetched from the server. Picking a bank in
 * either list turns it into JSON, returns it under "OBJ_BANK" with RESULT_OK and closes the
 * screen. Text in the search field filters the full list by case-insensitive substring and hides
 * the popular row while any text is present. When the server responds, the full list goes to the
 * adapter and a side letter index is built; touching it maps the finger's Y position to a list
 * position. onCreate must create both adapters before getAllBanks, because the response handler
 * writes into them.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.NewBankAdapter
import aldavia.easypay.com.aepsandroid.adapters.PopulerBankAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityBankBinding
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

class NewBankActivity : BaseActivity() {
    var search_menu: Menu? = null
    var item_search: MenuItem? = null
    /**
     * Full server list, empty until bankResp replaces it. filter, displayListItem and updateUI all
     * read this field, so it must be reassigned rather than mutated if they are to see new data.
     */
    private var arrListOtherBank: ArrayList<BankDetailEntity> = ArrayList()
    private val TAG = "SearchBankActivity"
    private var adapterbank: NewBankAdapter? = null
    private var populerBankAdapter: PopulerBankAdapter? = null
    private val gson: Gson = Gson()
    private var searchView: EditText? = null
    /**
     * The popular adapter is built with the empty list held here at that moment.
     * readJsonPopulerBank then points this field at a new list, so the parsed banks reach the
     * adapter only through setBank in bankResp.
     */
    private var arrListPopulerBank: ArrayList<BankDetailEntity> = ArrayList()
    private var layoutManager: LinearLayoutManager? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var binding: ActivityBankBinding? = null

    // Custom fast scroller
    private var sideIndexHeight = 0
    /**
     * Shared by updateList, where it counts letters, and displayListItem, where it counts banks;
     * each overwrites it before use.
     */
    private var indexListSize = 0
    private var sideIndexX = 0f
    /**
     * Last finger Y in the side index's own pixel coordinates, set by the touch listener and
     * shifted by the gesture listener.
     */
    private var sideIndexY = 0f
    private var mGestureDetector: GestureDetector? = null
    private val alphabet = ArrayList<String>()
    /**
     * String.compareTo is case-sensitive, so every uppercase initial sorts before every lowercase
     * one ("Zeta" before "axis").
     */
    val ALPHABETICAL_COMPARATOR: Comparator<BankDetailEntity> =
        Comparator { bank1, bank2 -> bank1.bankName.compareTo(bank2.bankName) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Full-size window with a translucent backdrop, so the picker covers the calling screen as
        // an overlay.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.black_transparent)))
        setSupportActionBar(binding?.toolbarSearchSimple)
        binding?.tvToolbarTitle?.text = getString(R.string.select_your_bank)

        setSearchtollbar()

        mGestureDetector = GestureDetector(this, SideIndexGestureListener())
        searchView = findViewById<EditText>(R.id.toolbar_search_bank)
        searchView!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Trims, filters, then hides the other-bank label, list and side index when nothing
            // matches; for example "sta" keeps only banks whose lowercased name contains "sta".
            override fun afterTextChanged(s: Editable) {
                val text = s.toString().trim()
                if (text.trim().isNotEmpty()) {
                    binding?.tvPopulerBankLabel?.visibility = View.GONE
                    binding?.recyclerviewPopulerBank?.visibility = View.GONE
                } else {
                    binding?.tvPopulerBankLabel?.visibility = View.VISIBLE
                    binding?.recyclerviewPopulerBank?.visibility = View.VISIBLE
                }
                var list = filter(text)
                if (list.isEmpty()) {
                    binding?.tvOtherBankLabel?.visibility = View.GONE
                    binding?.recyclerviewSearchBank?.visibility = View.GONE
                    binding?.sideIndex?.visibility = View.GONE

                } else {
                    binding?.tvOtherBankLabel?.visibility = View.VISIBLE
                    binding?.recyclerviewSearchBank?.visibility = View.VISIBLE
                    binding?.sideIndex?.visibility = View.VISIBLE
                }
                adapterbank?.replaceAll(list)
            }
        })
        // Clicking the field runs initSearchView, which attaches another watcher of the same shape
        // that leaves the side index alone.
        searchView!!.setOnClickListener { initSearchView() }

        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        gridLayoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)

        binding?.recyclerviewSearchBank?.setLayoutManager(layoutManager)
        binding?.recyclerviewPopulerBank?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding?.recyclerviewSearchBank?.setHasFixedSize(true)
        binding?.recyclerviewPopulerBank?.setHasFixedSize(true)
        // The caller gets the bank as a JSON string and must parse it back into BankDetailEntity;
        // both adapters use the same key and result code.
        adapterbank = NewBankAdapter(this, ALPHABETICAL_COMPARATOR) { item ->
            val type = object : TypeToken<BankDetailEntity>() {}.type
            val stringObj = AEPSApplication.gson.toJson(item, type)
            val returnIntent = Intent()
            returnIntent.putExtra("OBJ_BANK", stringObj)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        populerBankAdapter = PopulerBankAdapter(this, arrListPopulerBank) { item ->
            val type = object : TypeToken<BankDetailEntity>() {}.type
            val stringObj = AEPSApplication.gson.toJson(item, type)
            val returnIntent = Intent()
            returnIntent.putExtra("OBJ_BANK", stringObj)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        binding?.recyclerviewPopulerBank?.setHasFixedSize(true)
        binding?.recyclerviewPopulerBank?.setAdapter(populerBankAdapter)
        binding?.recyclerviewSearchBank?.setAdapter(adapterbank)

        // The popular list is read locally right away. getAllBanks only starts the request; its
        // lists arrive later in bankResp.
        readJsonPopulerBank()
        getAllBanks()
    }

    /**
     * Walks the banks in their given order and records a letter each time the first character
     * changes, plus the last group. For example "Axis", "Baroda", "Bank", "3i" gives A, B, #. An
     * unsorted list repeats letters: "Axis", "Bank", "Allahabad" gives A, B, A. Grouping compares
     * characters before uppercasing, so "axis" followed by "Axis" adds "A" twice.
     */
    private fun setAlphabet(mAlphabetList: ArrayList<BankDetailEntity>) {
        val mAllList: MutableList<NewBankAdapter.Item> = ArrayList()

        // add every bank to the list and the first letter of each group of banks to the index
        var character: String? = null
        val patt = Pattern.compile("[0-9]")

        for (i in mAlphabetList.indices) {
            // get the first letter of the bank; digits are grouped under "#"
            var beginWith = mAlphabetList[i].bankName?.get(0).toString()
            // Only a single digit matches this pattern, so banks starting with any digit share the
            // "#" group.
            if (patt.matcher(beginWith).matches()) {
                beginWith = "#"
            }

            if (character != null && beginWith != character) {
                // the first letter changed, so the previous group is complete
                alphabet.add(character.uppercase(Locale.UK))
            }
            mAllList.add(NewBankAdapter.Item(mAlphabetList[i].bankName))
            character = beginWith
        }
        if (character != null) {
            alphabet.add(character.uppercase(Locale.UK))
        }
        // Rows are set first so the sidebar rebuilt by updateList belongs to the list now shown.
        adapterbank!!.setRows(mAllList)
        updateList()
    }

    /**
     * Splits the index height evenly across banks, not across letters. For a 600px index and 120
     * banks each bank gets 5px, so Y = 250 scrolls to position 50. With a zero height the step is
     * 0.0: any positive Y gives Infinity, which converts to Int.MAX_VALUE and fails the bounds
     * check, while Y = 0 gives NaN, which converts to 0.
     */
    fun displayListItem() {
        val layoutSideLayout = findViewById<LinearLayout>(R.id.sideIndex)
        sideIndexHeight = layoutSideLayout.getHeight()
        indexListSize = arrListOtherBank!!.size
        // compute height of each item in the layout and current finger position
        var itemPosition = (sideIndexY / (sideIndexHeight.toDouble() / indexListSize.toDouble())).toInt()

        if (itemPosition < arrListOtherBank.size) {
            val mLayoutManager = binding?.recyclerviewSearchBank?.layoutManager
            mLayoutManager?.scrollToPosition(itemPosition)
        }
    }

    /**
     * Rebuilds the sidebar from alphabet, or leaves it empty when there are no letters.
     */
    fun updateList() {
        val layoutSideIndex = findViewById<LinearLayout>(R.id.sideIndex)
        layoutSideIndex.removeAllViews()
        indexListSize = alphabet.size
        if (indexListSize < 1) {
            return
        }
        // Counts how many 20px slots fit in the current height; if the view is not yet laid out
        // the height is 0, so there are no slots.
        val indexHeight = layoutSideIndex.height / 20
        // Limit of how many items can be displayed on the screen
        // based on the height, 20 being the assumed item height
        val incrementFactor: Double = Math.floor(indexHeight.toDouble())

        // if the total alphabet items exceed the possible max size to be fit on the screen
        // then reduce the collapseCount to half
        var collapseCount = indexListSize
        // Halving stops at or below the slot count. For 26 letters and 300px there are 15 slots:
        // 26 becomes 13 and the step is 2, so letters 1, 3, …, 25 are shown. With 0 slots it
        // halves down to 0, the step stays 1 and all 26 letters are added. Integer halving reaches
        // 0, so the loop always ends.
        while (collapseCount > incrementFactor) {
            collapseCount = collapseCount / 2
        }
        // decide how many items to skip while adding to the sidebar;
        // when the collapseCount goes zero, every item is added.
        var increment = 1
        if (collapseCount > 0) {
            increment = indexListSize / collapseCount
        }

        // add letters to sidebar
        for (i in 1..indexListSize step increment) {
            val currenLetter = alphabet[i - 1].toString()
            val indexItemView = TextView(this)
            indexItemView.setText(currenLetter)
            indexItemView.gravity = Gravity.CENTER
            indexItemView.setTextColor(Color.BLACK)
            indexItemView.setPadding(0, 5, 0, 5)
            indexItemView.textSize = 13f
            indexItemView.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f)
            layoutSideIndex.addView(indexItemView)
        }
        // set the current sideLayoutheight in global variable.
        sideIndexHeight = layoutSideIndex.height
        // set touch event listener for the
        // sideLayout. so that finger movement on sidelayout
        // can be detected
        layoutSideIndex.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // if any motion is detected on sideLayout
                // the list will be scrolled
                // the current x and y position will be
                // saved in global variable
                sideIndexX = event.x
                sideIndexY = event.y
                displayListItem()
                return false
            }
        })
    }


    private fun setSearchtollbar() {
        binding?.ivHomeBack?.setOnClickListener { onBackPressed() }
    }

    private fun initSearchView() {
        val searchPlate = searchView!!.findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
        searchView!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val text = s.toString().trim()
                if (text.trim().isNotEmpty()) {
                    binding?.tvPopulerBankLabel?.visibility = View.GONE
                    binding?.recyclerviewPopulerBank?.visibility = View.GONE
                } else {
                    binding?.tvPopulerBankLabel?.visibility = View.VISIBLE
                    binding?.recyclerviewPopulerBank?.visibility = View.VISIBLE
                }
                val list = filter(text)
                if (list.isEmpty()) {
                    binding?.tvOtherBankLabel?.visibility = View.GONE
                    binding?.recyclerviewSearchBank?.visibility = View.GONE
                } else {
                    binding?.tvOtherBankLabel?.visibility = View.VISIBLE
                    binding?.recyclerviewSearchBank?.visibility = View.VISIBLE
                }
                adapterbank?.replaceAll(list)
            }
        })
    }

    /**
     * Circular reveal or hide of a view, centred vertically and horizontally on an action-bar icon
     * counted from the right edge.
     */
    private fun circleReveal(viewID: Int, posFromRight: Int, containsOverflow: Boolean, isShow: Boolean) {
        val myView = findViewById<View>(viewID)
        var width = myView.width

        // The expression subtracts (posFromRight × buttonWidth − buttonWidth / 2). With 48px
        // buttons, position 1 moves the centre 24px left and position 2 moves it 72px left.
        if (posFromRight > 0) width -= posFromRight * resources.getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) - resources.getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2

        if (containsOverflow) width -= resources.getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material)

        val cx = width
        val cy = myView.height / 2

        // The radius grows from 0 to the centre's x offset when showing and shrinks back to 0 when
        // hiding.
        val anim: Animator = if (isShow) ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0f, width.toFloat()) else ViewAnimationUtils.createCircularReveal(myView, cx, cy, width.toFloat(), 0f)

        anim.duration = 220.toLong()

        // make the view invisible when the animation is done
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view stays on screen until the hide animation ends, then becomes INVISIBLE;
                // when showing it is made visible before start.
                if (!isShow) {
                    myView.visibility = View.INVISIBLE
                } else {
                    super.onAnimationEnd(animation)
                }
            }
        })

        // make the view visible and start the animation
        if (isShow) myView.visibility = View.VISIBLE

        // start the animation
        anim.start()
    }

    /**
     * Lowercases with the default locale and trims both sides of the match. An empty query matches
     * every bank, because contains("") is true. The result is a new list in the same order as
     * arrListOtherBank.
     */
    fun filter(query: String): ArrayList<BankDetailEntity> {
        var query: String? = query
        query = query!!.lowercase(Locale.getDefault()).trim()
        val list: ArrayList<BankDetailEntity> = ArrayList()
        for (bank in arrListOtherBank) {
            if (bank.bankName.lowercase(Locale.getDefault()).trim().contains(query!!)) {
                list.add(bank)
            }
        }
        return list
    }

    /**
     * Parses the raw resource as a JSON array of BankDetailEntity with the shared Gson instance.
     */
    private fun readJsonPopulerBank() {
        val resources = resources
        val inputStream = resources.openRawResource(R.raw.populer_bank)
        val jsonPopulerBankList = readTextFile(inputStream)
        val type = object : TypeToken<ArrayList<BankDetailEntity>>() {}.type
        arrListPopulerBank = AEPSApplication.gson.fromJson(jsonPopulerBankList, type)
    }

    /**
     * Copies the stream in 1024-byte chunks. ByteArrayOutputStream.toString decodes with the
     * platform default charset. On an IOException it returns whatever was read before the failure.
     */
    fun readTextFile(inputStream: InputStream): String? {
        val outputStream = ByteArrayOutputStream()
        val buf = ByteArray(1024)
        var len: Int
        try {
            while ((inputStream.read(buf).also { len = it }) != -1) {
                outputStream.write(buf, 0, len)
            }
            outputStream.close()
            inputStream.close()
        } catch (e: IOException) {
        }
        return outputStream.toString()
    }


    /**
     * Expects the server's bank array under "DATA"; org.json throws JSONException if that key is
     * missing.
     */
    private val bankResp: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val jsonArray = jsonObj.getJSONArray("DATA")
            val type = object : TypeToken<List<BankDetailEntity?>?>() {}.type
            // Assigns the field before the calls below, so filter and the side index work on the
            // new list.
            arrListOtherBank = gson.fromJson<ArrayList<BankDetailEntity>>(jsonArray.toString(), type)
            populerBankAdapter?.setBank(arrListPopulerBank)
            adapterbank?.setBank(arrListOtherBank)

            // setBanks hides the spinner and shows the lists now that the full list is not empty;
            // setAlphabet then appends letters and builds the sidebar.
            setBanks()
            setAlphabet(arrListOtherBank)
        }

        // On error the previous lists and their visibility rules stay as they were; only the
        // spinner is hidden.
        override fun errorReceived(code: Int, message: String) {
            Utils.showToast(this@NewBankActivity, message, FancyToast.ERROR)
            updateUI(false)
        }
    }

    /**
     * Builds the request envelope. Its header holds fixed ST and OP values and an AID read from
     * preferences; its body holds userId and screenName, also read from preferences. The spinner
     * is shown before the request is queued.
     */
    private fun getAllBanks() {
        try {
            val mEPHeader = EPCoreEntity.EPHeader()
            mEPHeader.ST = "AEPS"
            mEPHeader.OP = "AEPS"
            mEPHeader.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            val mEPBody = JsonObject()
            mEPBody.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            mEPBody.addProperty("screenName", Preference.getStringPreference(this, "AIU@UALDK"))
            val mEPCoreEntity = EPCoreEntity<JsonObject?>()
            mEPCoreEntity.HEADER = mEPHeader
            mEPCoreEntity.DATA = mEPBody
            updateUI(true)
            VolleyJsonRequest.getInstance(this).request(URLProvider.getInstance().getUrl(this, "getallbank"), mEPCoreEntity, bankResp, false)
        } catch (e: JSONException) {
            // A JSON failure while building the request is only logged.
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Visibility of both lists and both labels depends only on whether the full list is empty, so
     * the popular row is hidden while nothing has come from the server, even if the popular data
     * is already parsed.
     */
    private fun updateUI(showProgress: Boolean) {
        if (showProgress) {
            binding?.progressBank?.visibility = View.VISIBLE
        } else {
            binding?.progressBank?.visibility = View.GONE
        }
        if (!arrListOtherBank.isEmpty()) {
            binding?.recyclerviewSearchBank?.visibility = View.VISIBLE
            binding?.recyclerviewPopulerBank?.visibility = View.VISIBLE
            binding?.tvPopulerBankLabel?.visibility = View.VISIBLE
            binding?.tvOtherBankLabel?.visibility = View.VISIBLE
        } else {
            binding?.recyclerviewSearchBank?.visibility = View.GONE
            binding?.recyclerviewPopulerBank?.visibility = View.GONE
            binding?.tvPopulerBankLabel?.visibility = View.GONE
            binding?.tvOtherBankLabel?.visibility = View.GONE
        }
    }

    private fun setBanks() {
        updateUI(false)
    }

    // Gesture detector for converting motion
    // to event
    inner class SideIndexGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * distanceX and distanceY are the previous position minus the current one, so subtracting
         * them moves the stored point with the finger. Scrolling happens only while both
         * coordinates are non-negative.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            sideIndexX = sideIndexX - distanceX
            sideIndexY = sideIndexY - distanceY
            if (sideIndexX >= 0 && sideIndexY >= 0) {
                displayListItem()
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

}
