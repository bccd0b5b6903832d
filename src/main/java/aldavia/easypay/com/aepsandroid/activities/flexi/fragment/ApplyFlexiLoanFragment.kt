/*
 * Collects a monthly business income that must lie between the minimum and maximum in
 * FlexiLoanActivity.Arguments, then posts it to the lending platform. onCreate reads the arguments
 * before onViewCreated uses them. setDetails fills the field with the minimum, ties a seekbar to
 * the field in steps of 1000 and keeps the field formatted with a rupee prefix and comma grouping.
 * On Next the text is stripped of that formatting, checked against the bounds and sent with the
 * user id. A response code of 300 restarts FlexiLoanActivity on fragment 1 and finishes the
 * current activity; any other code shows a toast.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.flexi.BaseFlexiFragment
import aldavia.easypay.com.aepsandroid.activities.flexi.activity.FlexiLoanActivity
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentApplyFlexiLoanBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast

import com.google.gson.JsonObject

import org.json.JSONObject

class ApplyFlexiLoanFragment : BaseFlexiFragment() {
    /**
     * Read with !! in setAmount, in the seekbar setup and in validation, so the bundle must
     * contain ARGUMENTS or those calls throw.
     */
    private var argument: FlexiLoanActivity.Arguments? = null
    /**
     * Gives the amount covered by each seekbar position; a range of 10000 to 50000 gives a seekbar
     * max of 40.
     */
    private val step: Int = 1000
    var binding: FragmentApplyFlexiLoanBinding? = null
    private var userId: String? = null

    /**
     * Holds the cleaned digit string that the Next handler sets and updateUserBusinessDetails
     * sends.
     */
    private var income: String = ""

    companion object {
        @JvmStatic
        fun newInstance(): ApplyFlexiLoanFragment {
            return ApplyFlexiLoanFragment()
        }
    }

    /**
     * newInstance attaches no bundle, so a caller must set arguments for argument and userId to be
     * filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            argument = arguments!!.getParcelable("ARGUMENTS")
            userId = arguments!!.getString("userId", "").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplyFlexiLoanBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDetails()
        binding!!.btnNext.setOnClickListener {
            val incomeString = binding!!.etMonthlyIncome.text.toString()
            // Rejects text that is empty, the word null, or only the rupee symbol left after the
            // digits are deleted.
            if (incomeString.trim() == "null" || incomeString.isEmpty() || incomeString == getString(
                    R.string.rupee_symbol
                )
            ) {
                requestFocus(binding!!.etMonthlyIncome, "Enter Amount")
                return@setOnClickListener
            } else {
                // For example, "₹12,500" becomes "12500".
                income =
                    binding!!.etMonthlyIncome.text.toString().trim()
                        .replace(getString(R.string.rupee_symbol), "")
                        .replace(",", "")
                // Catches text such as a lone comma that is not empty before cleaning but is empty
                // after it.
                if (income.isEmpty()) {
                    requestFocus(binding!!.etMonthlyIncome, "Enter Amount")
                    return@setOnClickListener
                }
                // toLongOrNull gives null for decimals or letters, and both bounds are inclusive:
                // with a minimum of 10000, 9999 fails and 10000 passes.
                val amount = income.toLongOrNull()
                if (amount == null || argument!!.minAmount > amount || amount > argument!!.maxAmount) {
                    requestFocus(
                        binding!!.etMonthlyIncome,
                        "Amount should be between ${argument!!.minAmount} to ${argument!!.maxAmount}"
                    )
                    return@setOnClickListener
                }
            }
            updateUserBusinessDetails()
        }
    }

    private fun requestFocus(et: EditText, errorMsg: String) {
        et.requestFocus()
        et.error = errorMsg
    }

    private fun setDetails() {
        setAmount()
        val rupeeSymbol = getString(R.string.rupee_symbol)
        // Keeps the rupee prefix and comma grouping on the income field while typing
        binding!!.etMonthlyIncome.addTextChangedListener(object : TextWatcher {
            // Calling setText re-enters this watcher. On that second pass the text starts with the
            // symbol, so only the cursor moves and the recursion stops. For example, "5000"
            // becomes "₹5,000", and the re-entry sees the prefix.
            override fun afterTextChanged(strings: Editable?) {
                if (strings != null) {
                    val etString = strings.toString()
                    if (!etString.startsWith(rupeeSymbol)) {
                        // Covers a symbol that is present but not in front, as when the user types
                        // before it. "3₹1,000" splits to "1,000", and the field becomes "₹1,000",
                        // dropping the digits before the symbol.
                        if (etString.contains(rupeeSymbol)) {
                            val amt = etString.split(rupeeSymbol).last().replace(",", "")
                            binding!!.etMonthlyIncome.setText("${getString(R.string.rupee_symbol)}${
                                Utils.makeAmountWithCommaSeparator(
                                    amt
                                )
                            }")
                            Selection.setSelection(
                                binding!!.etMonthlyIncome.text,
                                binding!!.etMonthlyIncome.text.length
                            )
                            return
                        } else {
                            // Covers text without any symbol, such as the seekbar's "25,000",
                            // which becomes "₹25,000".
                            val amt = etString.replace(",", "")
                            binding!!.etMonthlyIncome.setText("${getString(R.string.rupee_symbol)}${
                                Utils.makeAmountWithCommaSeparator(
                                    amt
                                )
                            }")

                        }
                    }
                    // Keeps the cursor at the end so that typing continues after the last digit.
                    Selection.setSelection(
                        binding!!.etMonthlyIncome.text,
                        binding!!.etMonthlyIncome.text.length
                    )
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding!!.seekbar.also {
            // Integer division truncates any remainder of the range that is smaller than one step.
            it.max = (argument!!.maxAmount - argument!!.minAmount).toInt() / step
        }.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Also runs for changes the code makes itself, since fromUser is ignored. Progress
                // 15 with a minimum of 10000 gives 25000, which is written as "25,000", and the
                // watcher then adds the symbol.
                val amount = argument!!.minAmount.toDouble() + (progress * step)
                binding!!.etMonthlyIncome.setText(Utils.makeAmountWithCommaSeparator(amount.toInt().toString()))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * Labels the seekbar ends with the bounds divided by 1000 and a K suffix, and starts the field
     * at the minimum so Next passes validation without any edits.
     */
    fun setAmount() {
        binding!!.ettenure.hide()
        binding!!.etMonthlyIncome.alpha = 1f
        binding!!.startLimit.text = "${argument!!.minAmount / 1000}K"
        binding!!.endLimit.text = "${argument!!.maxAmount / 1000}K"
        binding!!.etMonthlyIncome.setText(
            "${getString(R.string.rupee_symbol)}${Utils.makeAmountWithCommaSeparator(argument!!.minAmount.toString())}"
        )
        binding!!.tvMonthlyIncomeTitle.text = "Monthly Business Income"
        binding!!.tvIncomeNote.text = "Your monthly income will help us in providing a customized loan offer for you"
    }

    private fun updateUserBusinessDetails() {
        // Without a connection only a toast is shown and no request is made.
        if (ConnectivityReviever.isNetworkConnected(mActivity)) {
            val jsonBody = JsonObject()
            jsonBody.addProperty("userId", userId)
            jsonBody.addProperty("annualIncome", income)
            val address = JsonObject()
            address.addProperty("propertyTypeCode", "PropertyType.Owned")
            jsonBody.add("address", address)
            // REQUEST_ID is the current time in milliseconds; AID and MID are read from the same
            // preference key, and UDID from another.
            val header = EPCoreEntity.EPHeader()
            header.setREQUEST_ID(System.currentTimeMillis())
            header.setAID(Preference.getStringPreference(mActivity, "IUSIEFU23IA"))
            header.setMID(Preference.getStringPreference(mActivity, "IUSIEFU23IA"))
            header.setUDID(Preference.getStringPreference(mActivity, "LJRAKLIQUSUQ"))
            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.setDATA(jsonBody)
            epCoreEntity.setHEADER(header)
            VolleyJsonRequest.getInstance(mActivity).request(
                URLProvider.getInstance()
                    .getUrlForMvp(mActivity, "lending-platform-update-business-detail-flexi"),
                epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // getInt throws JSONException if RESP_CODE is missing; only 300 counts as
                        // success.
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            // Opens FlexiLoanActivity with the user id on fragment index 1, and
                            // finishes the current activity so that Back does not return to this
                            // form.
                            val intent = Intent(activity, FlexiLoanActivity::class.java)
                            intent.putExtra("USER_ID", userId)
                            intent.putExtra("CURRENT_FRAGMENT", 1)
                            intent.putExtra("", income)
                            mActivity.startActivity(intent)
                            mActivity.finish()
                        } else {
                            Toast.makeText(mActivity, jsonObj.getString("RESP_MSG"), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    // On a request error the user stays on this form and can press Next again.
                    override fun errorReceived(code: Int, message: String) {
                        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
                    }
                }, true
            )
        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.internet_not_available), Toast.LENGTH_SHORT)
                .show()
        }
    }

}
